package com.drarovan.ramona.expression;

/**
 * An expression of the expression language.
 */
public class Expression {
  private boolean named;

  public boolean isNamed() {
    return named;
  }

  public void setNamed(boolean named) {
    this.named = named;
  }

  /**
   * @return the value of the expression
   */
  public Object evaluate() {
    throw new IllegalStateException("A bare expression has no value");
  }
}
