/*
 * Token for a run of digits and dots, which the parser converts with Double.valueOf.
 */
package com.drarovan.ramona.expression.scanner;

public class NumberToken extends Token {
  public NumberToken(String text, int position) {
    super(text, position);
  }
}
