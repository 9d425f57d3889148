/*
 * Empty class with no members.
 */
package unnamed;

final class LlvmFunctionFlags
{
}
