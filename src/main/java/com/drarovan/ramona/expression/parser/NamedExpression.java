package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.Expression;

/**
 * A simple helper class which associates an identifier with an expression.
 */
class NamedExpression {
  final String text;
  final Expression expression;

  NamedExpression(String text, Expression expression) {
    this.text = text;
    this.expression = expression;
    expression.setNamed(true);
  }

  public String getText() {
    return text;
  }

  public Expression getExpression() {
    return expression;
  }
}
