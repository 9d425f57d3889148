/*
 * Four characters packed into one int, the first in the highest byte; toString unpacks them in the
 * same order.
 */
package unnamed;

public final class FourCharCode
{
    /**
     * Characters are not masked, so each must fit in 8 bits to round-trip: 'T','E','S','T' packs
     * to 0x54455354.
     */
    public static FourCharCode of(final char a, final char b, final char c, final char d)
    {
        return new FourCharCode((a << 24) | (b << 16) | (c << 8) | d);
    }

    private FourCharCode(final int code)
    {
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }

    @Override
    public String toString()
    {
        return "" + (char) (code >>> 24) + (char) ((code >> 16) & 0xff) + (char) ((code >> 8) & 0xff) + (char) (code & 0xff);
    }

    private final int code;
}
