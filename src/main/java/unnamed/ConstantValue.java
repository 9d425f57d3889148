package unnamed;

import com.drarovan.ramona.core.IntValue;

// An int that never changes.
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
