/*
 * Token for a '(' character, which opens a parenthesised subexpression.
 */
package com.drarovan.ramona.expression.scanner;

public class OpeningParenthesisToken extends Token {
  public OpeningParenthesisToken(String text, int position) {
    super(text, position);
  }
}
