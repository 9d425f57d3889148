/*
 * Token for any other single non-whitespace character, such as '+' or '*'.
 */
package com.drarovan.ramona.expression.scanner;

public class OperatorToken extends Token {
  public OperatorToken(String text, int position) {
    super(text, position);
  }
}
