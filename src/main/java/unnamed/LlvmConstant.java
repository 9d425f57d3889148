/*
 * Wraps a value for use as a constant and classifies it by its text.
 */
package unnamed;

final class LlvmConstant
{

    LlvmConstant(final LlvmValue value)
    {
        this.value = value;
    }

    LlvmValue toValue()
    {
        return this.value;
    }

    boolean isConstant()
    {
        // Any text not beginning with "%" counts as constant.
        return !this.value.text.startsWith("%");
    }

    boolean isZero()
    {
        // Matches exact text only, so "0.0" or "00" are not treated as zero.
        switch (this.value.text)
        {
        case "0":
        case "0x0":
        case "false":
        case "null":
        case "zeroinitializer":
            return true;
        default:
            return false;
        }
    }

    final LlvmValue value;

}
