package com.drarovan.ramona.expression.scanner;

/**
 * A number literal.
 */
public class NumberToken extends Token {
  public NumberToken(String text, int position) {
    super(text, position);
  }
}
