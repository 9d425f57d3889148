package com.drarovan.ramona.expression.parser;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Exception of the expression parser; its message is the pattern named after the exception's class, filled
 * with the message arguments.
 */
public abstract class ExpressionParserException extends Exception {
  protected abstract Object[] getMessageArguments();

  @Override
  public String getMessage() {
    ResourceBundle messages = ResourceBundle.getBundle("com.drarovan.ramona.expression.parser.Messages");
    return MessageFormat.format(messages.getString(getClass().getSimpleName()), getMessageArguments());
  }
}
