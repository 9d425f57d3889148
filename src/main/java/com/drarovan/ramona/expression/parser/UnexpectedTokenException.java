package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.Token;

import unnamed.AssertionUtils;

/**
 * Exception meaning that an unexpected token was encountered.
 */
@SuppressWarnings({ "NonSerializableClassHasNonSerializableFieldInspection", "RedundantIfStatement" })
public class UnexpectedTokenException extends ExpressionParserException {
  private final Token token;
  private final Class[] expectedTypes;

  /**
   * Constructs an exception.
   *
   * @param token        token that was found but not expected
   * @param expectedType expected token type
   */
  @SuppressWarnings({ "unchecked", "ConstantConditions" })
  public UnexpectedTokenException(Token token, Class expectedType) {
    this(token, new Class[] { expectedType });
  }

  /**
   * Constructs an exception.
   *
   * @param token         token that was found but not expected
   * @param expectedTypes expected token types
   */
  @SuppressWarnings("ConstantConditions")
  public UnexpectedTokenException(Token token, Class[] expectedTypes) {
    assert AssertionUtils.check(token != null);
    assert AssertionUtils.check(expectedTypes != null);
    assert AssertionUtils.check(expectedTypes.length >= 1);
    this.token = token;
    this.expectedTypes = expectedTypes;
  }

  @SuppressWarnings("RawUseOfParameterizedType")
  @Override
  protected Object[] getMessageArguments() {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < expectedTypes.length; i++) {
      Class type = expectedTypes[i];
      if (i > 0) {
        builder.append(", ");
      }
      builder.append(Token.getTypeName(type));
    }
    return new Object[] {
        Token.getTypeName(token.getClass()), token.getText(),
        token.getPosition().toString(), builder.toString() };
  }
}
