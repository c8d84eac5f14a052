package oracle.sysman.emo.net.util;

/**
 * Converts between bytes and their hexadecimal text, two nibbles (hex digits) a byte, high nibble
 * first, as the network configuration files store binary values.
 */
public class RepConversion
{
    /**
     * Returns the bytes written by the hex digits; an odd last digit is ignored.
     */
    public static byte[] nibbles2bArray(byte[] nibbles)
    {
        byte[] bytes = new byte[nibbles.length / 2];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) ((Character.digit((char) nibbles[2 * i], 16) << 4)
                               | Character.digit((char) nibbles[2 * i + 1], 16));
        return bytes;
    }

    /**
     * Returns the hex digits (upper case) of the bytes.
     */
    public static byte[] bArray2nibbles(byte[] bytes)
    {
        byte[] nibbles = new byte[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++)
        {
            nibbles[2 * i] = (byte) Character.toUpperCase(Character.forDigit((bytes[i] >> 4) & 0xf, 16));
            nibbles[2 * i + 1] = (byte) Character.toUpperCase(Character.forDigit(bytes[i] & 0xf, 16));
        }
        return nibbles;
    }

    private RepConversion()
    {
    }
}
