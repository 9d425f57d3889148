package com.drarovan.ramona.expression.parser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.scanner.Token;

import org.junit.jupiter.api.Test;

class UnexpectedTokenExceptionTest {
  static class NumberToken extends Token {
    NumberToken(String text, int position) {
      super(text, position);
    }
  }

  static class ClosingParenthesisToken extends Token {
    ClosingParenthesisToken(String text, int position) {
      super(text, position);
    }
  }

  static class IdentifierToken extends Token {
    IdentifierToken(String text, int position) {
      super(text, position);
    }
  }

  @Test
  void namesTheFoundTokenItsTextPositionAndTheExpectedTokens() {
    UnexpectedTokenException e = new UnexpectedTokenException(new NumberToken("42", 7),
        new Class[] { ClosingParenthesisToken.class, IdentifierToken.class });
    assertArrayEquals(new Object[] { "number", "42", "7", "closing parenthesis, identifier" },
        e.getMessageArguments());
    assertEquals("Unexpected number \"42\" at 7, expected closing parenthesis, identifier", e.getMessage());
  }

  @Test
  void aNamedExpressionMarksItsExpressionNamed() {
    Expression expression = new Expression();
    NamedExpression named = new NamedExpression("gain", expression);
    assertTrue(named.getExpression().isNamed());
  }
}
