/*
 * Base for parse errors whose message is looked up in a resource bundle under the concrete
 * subclass's simple name and filled in by MessageFormat with that subclass's arguments.
 */
package com.drarovan.ramona.expression.parser;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public abstract class ExpressionParserException extends Exception {
  protected abstract Object[] getMessageArguments();

  @Override
  public String getMessage() {
    ResourceBundle messages = ResourceBundle.getBundle("com.drarovan.ramona.expression.parser.Messages");
    return MessageFormat.format(messages.getString(getClass().getSimpleName()), getMessageArguments());
  }
}
