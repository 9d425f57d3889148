package unnamed;

/**
 * A target of a block's terminator.
 */
interface LlvmTerminator
{
}
