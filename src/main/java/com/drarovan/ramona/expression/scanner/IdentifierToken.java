package com.drarovan.ramona.expression.scanner;

/**
 * A name, with dots between its parts.
 */
public class IdentifierToken extends Token {
  public IdentifierToken(String text, int position) {
    super(text, position);
  }
}
