/*
 * Splits an expression string into tokens on demand, one per call to next. The cursor position
 * starts at zero, and each token records the offset where it starts.
 */
package com.drarovan.ramona.expression.scanner;

public class Scanner {
  private final String text;
  private int position;

  public Scanner(String text) {
    this.text = text;
  }

  public Token next() {
    while (position < text.length() && Character.isWhitespace(text.charAt(position))) {
      position++;
    }
    int start = position;
    // Once only whitespace remains, every call returns an end token at the text length.
    if (position == text.length()) {
      return new EndToken(start);
    }
    char c = text.charAt(position);
    // Digits and dots are gathered greedily, so "1.2.3" becomes one number token that fails later
    // in the parser.
    if (Character.isDigit(c) || c == '.') {
      while (position < text.length() && (Character.isDigit(text.charAt(position)) || text.charAt(position) == '.')) {
        position++;
      }
      return new NumberToken(text.substring(start, position), start);
    }
    // Dots are allowed inside names, so "a.b2" is a single identifier.
    if (Character.isLetter(c) || c == '_') {
      while (position < text.length() && (Character.isLetterOrDigit(text.charAt(position))
          || text.charAt(position) == '_' || text.charAt(position) == '.')) {
        position++;
      }
      return new IdentifierToken(text.substring(start, position), start);
    }
    // Every other character forms a one-character token.
    position++;
    if (c == '(') {
      return new OpeningParenthesisToken(String.valueOf(c), start);
    }
    if (c == ')') {
      return new ClosingParenthesisToken(String.valueOf(c), start);
    }
    return new OperatorToken(String.valueOf(c), start);
  }
}
