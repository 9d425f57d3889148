/*
 * Token for a name: a letter or underscore, then letters, digits, underscores or dots.
 */
package com.drarovan.ramona.expression.scanner;

public class IdentifierToken extends Token {
  public IdentifierToken(String text, int position) {
    super(text, position);
  }
}
