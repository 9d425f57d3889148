/*
 * Reports a number token that Double.valueOf rejected, such as "1.2.3", passing its text and
 * position as message arguments 0 and 1.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.Token;

public class MalformedNumberException extends ExpressionParserException {
  private final Token token;

  public MalformedNumberException(Token token) {
    this.token = token;
  }

  @Override
  protected Object[] getMessageArguments() {
    return new Object[] { token.getText(), token.getPosition().toString() };
  }
}
