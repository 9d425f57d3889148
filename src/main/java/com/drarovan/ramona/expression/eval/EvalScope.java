/*
 * Flat name-to-value table; define overwrites any earlier value, and lookup tells undefined from
 * null: after define("x", null), lookup("x") returns null but lookup("y") throws.
 */
package com.drarovan.ramona.expression.eval;

import java.util.HashMap;
import java.util.Map;

public class EvalScope {
  private final Map<String, Object> values = new HashMap<>();

  public void define(String name, Object value) {
    values.put(name, value);
  }

  public boolean isDefined(String name) {
    return values.containsKey(name);
  }

  public Object lookup(String name) {
    if (!values.containsKey(name)) {
      throw new IllegalArgumentException("Undefined name: " + name);
    }
    return values.get(name);
  }
}
