/*
 * Token marking the end of the input; its text is always empty.
 */
package com.drarovan.ramona.expression.scanner;

public class EndToken extends Token {
  public EndToken(int position) {
    super("", position);
  }
}
