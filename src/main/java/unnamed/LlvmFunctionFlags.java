package unnamed;

/**
 * Flags of a function definition; the writer takes them but prints none.
 */
final class LlvmFunctionFlags
{
}
