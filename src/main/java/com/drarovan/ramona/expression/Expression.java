/*
 * Base expression with a named flag; evaluate throws IllegalStateException, so each subclass must
 * supply its own value.
 */
package com.drarovan.ramona.expression;

public class Expression {
  private boolean named;

  public boolean isNamed() {
    return named;
  }

  public void setNamed(boolean named) {
    this.named = named;
  }

  public Object evaluate() {
    throw new IllegalStateException("A bare expression has no value");
  }
}
