/*
 * 32-bit integer type named "i32".
 */
package unnamed;

final class LlvmI32Type extends LlvmIntegerType
{

    @Override
    int getBitWidth()
    {
        return 32;
    }

}
