/*
 * Token for a ')' character, which closes a parenthesised subexpression.
 */
package com.drarovan.ramona.expression.scanner;

public class ClosingParenthesisToken extends Token {
  public ClosingParenthesisToken(String text, int position) {
    super(text, position);
  }
}
