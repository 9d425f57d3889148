package com.drarovan.ramona.expression.scanner;

/**
 * The end of the text.
 */
public class EndToken extends Token {
  public EndToken(int position) {
    super("", position);
  }
}
