/*
 * Reports an identifier the evaluation scope does not define, passing its text and position as
 * message arguments 0 and 1.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.Token;

public class UndefinedNameException extends ExpressionParserException {
  private final Token token;

  public UndefinedNameException(Token token) {
    this.token = token;
  }

  @Override
  protected Object[] getMessageArguments() {
    return new Object[] { token.getText(), token.getPosition().toString() };
  }
}
