/*
 * The four linkage kinds.
 */
package unnamed;

enum LlvmLinkageType
{
    PRIVATE, INTERNAL, WEAK, EXTERNAL
}
