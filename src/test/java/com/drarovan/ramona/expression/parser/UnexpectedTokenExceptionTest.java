/*
 * Checks the errors ExpressionParser raises on bad input. Each test parses text against a shared
 * EvalScope in which gain is defined, expects a given ExpressionParserException subtype, and
 * compares its message or message arguments. A last test checks that wrapping an Expression in a
 * NamedExpression flags it as named.
 */
package com.drarovan.ramona.expression.parser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvalScope;

import org.junit.jupiter.api.Test;

class UnexpectedTokenExceptionTest {
  final EvalScope scope = new EvalScope();

  <T extends ExpressionParserException> T parseFails(Class<T> type, String text) {
    // gain is defined before parsing, so any failure comes from the syntax and not from an unknown
    // name.
    scope.define("gain", 1.0);
    return assertThrows(type, () -> new ExpressionParser(text, scope).parse());
  }

  @Test
  void namesTheFoundTokenItsTextPositionAndTheExpectedTokens() {
    UnexpectedTokenException e = parseFails(UnexpectedTokenException.class, "(gain 42");
    // The arguments are the token kind, its text, its position as a string, and the expected
    // tokens. In "(gain 42" the number starts at zero-based offset 6, just after "(gain ", and in
    // "gain)" the parenthesis sits at offset 4.
    assertArrayEquals(new Object[] { "number", "42", "6", "operator, closing parenthesis" },
        e.getMessageArguments());
    assertEquals("Unexpected number \"42\" at 6, expected operator, closing parenthesis", e.getMessage());
    assertEquals("Unexpected closing parenthesis \")\" at 4, expected operator, end",
        parseFails(UnexpectedTokenException.class, "gain)").getMessage());
  }

  @Test
  void aMalformedNumberIsReportedAtItsPosition() {
    assertEquals("Malformed number \"1.2.3\" at 0", parseFails(MalformedNumberException.class, "1.2.3 + gain").getMessage());
    // A lone dot also counts as a malformed number; in "gain * ." it sits at offset 7.
    assertEquals("Malformed number \".\" at 7", parseFails(MalformedNumberException.class, "gain * .").getMessage());
  }

  @Test
  void aNamedExpressionMarksItsExpressionNamed() {
    Expression expression = new Expression();
    NamedExpression named = new NamedExpression("gain", expression);
    assertTrue(named.getExpression().isNamed());
  }
}
