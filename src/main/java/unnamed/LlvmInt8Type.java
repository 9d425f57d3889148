/*
 * 8-bit integer type named "i8".
 */
package unnamed;

final class LlvmInt8Type extends LlvmIntegerType
{

    @Override
    int getBitWidth()
    {
        return 8;
    }

}
