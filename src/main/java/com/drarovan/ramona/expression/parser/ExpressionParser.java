/*
 * Parses an arithmetic string into a tree of Expression nodes by recursive descent, keeping one
 * token of lookahead from a Scanner. parseSum calls parseProduct, which calls parseFactor, so *
 * and / bind tighter than + and -, and parentheses recurse back into parseSum. Names are checked
 * against the scope while parsing but read from it only when the tree is evaluated.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvalScope;
import com.drarovan.ramona.expression.scanner.ClosingParenthesisToken;
import com.drarovan.ramona.expression.scanner.EndToken;
import com.drarovan.ramona.expression.scanner.IdentifierToken;
import com.drarovan.ramona.expression.scanner.NumberToken;
import com.drarovan.ramona.expression.scanner.OpeningParenthesisToken;
import com.drarovan.ramona.expression.scanner.OperatorToken;
import com.drarovan.ramona.expression.scanner.Scanner;
import com.drarovan.ramona.expression.scanner.Token;

public class ExpressionParser {
  private final Scanner scanner;
  private final EvalScope scope;
  private Token token;

  public ExpressionParser(String text, EvalScope scope) {
    this.scanner = new Scanner(text);
    this.scope = scope;
    // Primes the lookahead so that every parse method can inspect token before consuming it.
    this.token = scanner.next();
  }

  public Expression parse() throws ExpressionParserException {
    Expression expression = parseSum();
    // After the top-level sum, any token but the end means trailing input, such as the ')' in
    // "1+2)".
    if (!(token instanceof EndToken)) {
      throw new UnexpectedTokenException(token, new Class[] { OperatorToken.class, EndToken.class });
    }
    return expression;
  }

  private Expression parseSum() throws ExpressionParserException {
    Expression left = parseProduct();
    // The loop nests to the left, so "8-3-2" becomes (8-3)-2 and evaluates to 3.
    while (isOperator("+") || isOperator("-")) {
      char operator = take().getText().charAt(0);
      left = new Arithmetic(operator, left, parseProduct());
    }
    return left;
  }

  private Expression parseProduct() throws ExpressionParserException {
    Expression left = parseFactor();
    while (isOperator("*") || isOperator("/")) {
      char operator = take().getText().charAt(0);
      left = new Arithmetic(operator, left, parseFactor());
    }
    return left;
  }

  private Expression parseFactor() throws ExpressionParserException {
    Token t = take();
    if (t instanceof NumberToken) {
      try {
        return new Constant(Double.valueOf(t.getText()));
      } catch (NumberFormatException e) {
        throw new MalformedNumberException(t);
      }
    }
    if (t instanceof IdentifierToken) {
      // A name unknown at parse time fails here rather than during evaluation.
      if (!scope.isDefined(t.getText())) {
        throw new UndefinedNameException(t);
      }
      return new Name(t.getText(), scope);
    }
    if (t instanceof OperatorToken && t.getText().equals("-")) {
      // Unary minus becomes 0 minus its operand and covers one factor only, so "-2*3" parses as
      // (0-2)*3.
      return new Arithmetic('-', new Constant(0.0), parseFactor());
    }
    if (t instanceof OpeningParenthesisToken) {
      Expression inner = parseSum();
      // The inner sum stops at the first token it cannot use, and that token must be the closing
      // parenthesis.
      if (!(token instanceof ClosingParenthesisToken)) {
        throw new UnexpectedTokenException(token, new Class[] { OperatorToken.class, ClosingParenthesisToken.class });
      }
      take();
      return inner;
    }
    throw new UnexpectedTokenException(t, new Class[] { NumberToken.class, IdentifierToken.class });
  }

  private boolean isOperator(String text) {
    return token instanceof OperatorToken && token.getText().equals(text);
  }

  /**
   * Returns the current lookahead and advances; once the text is used up the scanner keeps
   * returning end tokens.
   */
  private Token take() {
    Token t = token;
    token = scanner.next();
    return t;
  }

  private static final class Constant extends Expression {
    private final Object value;

    Constant(Object value) {
      this.value = value;
    }

    @Override
    public Object evaluate() {
      return value;
    }
  }

  private static final class Name extends Expression {
    private final String name;
    private final EvalScope scope;

    Name(String name, EvalScope scope) {
      this.name = name;
      this.scope = scope;
    }

    @Override
    public Object evaluate() {
      Object value = scope.lookup(name);
      // Observable values are unwrapped on each evaluation, so the result follows later changes to
      // the named value.
      return value instanceof ObservableValue ? ((ObservableValue) value).get() : value;
    }
  }

  private static final class Arithmetic extends Expression {
    private final char operator;
    private final Expression left;
    private final Expression right;

    Arithmetic(char operator, Expression left, Expression right) {
      this.operator = operator;
      this.left = left;
      this.right = right;
    }

    @Override
    public Object evaluate() {
      // Each operand must evaluate to a Number, or the cast throws ClassCastException; constants
      // always hold Doubles.
      double a = ((Number) left.evaluate()).doubleValue();
      double b = ((Number) right.evaluate()).doubleValue();
      switch (operator) {
        case '+':
          return a + b;
        case '-':
          return a - b;
        case '*':
          return a * b;
        // The parser only builds nodes with '+', '-', '*' or '/', so the default case is division.
        default:
          return a / b;
      }
    }
  }
}
