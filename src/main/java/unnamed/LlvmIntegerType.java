/*
 * Integral subtype with no members of its own.
 */
package unnamed;

abstract class LlvmIntegerType extends LlvmIntegralType
{
}
