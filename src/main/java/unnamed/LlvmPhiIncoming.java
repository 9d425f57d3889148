/*
 * Pairs a phi input value with its source block label.
 */
package unnamed;

final class LlvmPhiIncoming
{

    LlvmPhiIncoming(final LlvmValue value, final String block)
    {
        this.value = value;
        this.block = block;
    }

    final LlvmValue value;
    final String block;

}
