/*
 * Int value that always returns the integer fixed at construction.
 */
package unnamed;

import com.drarovan.ramona.core.IntValue;

public class ConstantValue implements IntValue {
    public ConstantValue(final int value) {
        this.value = value;
    }

    @Override
    public int getInt() {
        return value;
    }

    private final int value;
}
