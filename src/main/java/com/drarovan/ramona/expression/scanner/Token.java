/*
 * Holds a token's source text and its start offset.
 */
package com.drarovan.ramona.expression.scanner;

public class Token {
  private final String text;
  private final int position;

  public Token(String text, int position) {
    this.text = text;
    this.position = position;
  }

  /**
   * For example, ClosingParenthesisToken loses its suffix, gets a space where a lowercase letter
   * meets an uppercase one, and becomes "closing parenthesis". A class named just Token stays
   * "token".
   */
  public static String getTypeName(Class type) {
    String name = type.getSimpleName();
    if (name.endsWith("Token") && name.length() > "Token".length()) {
      name = name.substring(0, name.length() - "Token".length());
    }
    return name.replaceAll("(?<=[a-z0-9])(?=[A-Z])", " ").toLowerCase();
  }

  public String getText() {
    return text;
  }

  public Integer getPosition() {
    return position;
  }
}
