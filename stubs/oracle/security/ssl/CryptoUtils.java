/*
 * Stand-in for the maker's SSL toolkit CryptoUtils (oracle.security.ssl): the MD5 message
 * digest through java.security.
 */
package oracle.security.ssl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtils
{
    public static byte[] getMessageDigest(byte[] message)
    {
        try
        {
            return MessageDigest.getInstance("MD5").digest(message);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
