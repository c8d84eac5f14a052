package oracle.sysman.emo.net.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way encryption of listener passwords: the password's SHA-1 digest, of which the first 8
 * bytes are kept, stored in the configuration as 16 hex digits. The same password always gives
 * the same value, so a typed password is checked by encrypting it and comparing.
 */
public class WorkBench
{
    /**
     * Returns the encrypted password as stored: hex digits; no password (null) stays null.
     */
    public static String encrypt(String password)
    {
        if (password == null)
            return null;
        return new String(RepConversion.bArray2nibbles(getEncryptBytes(password)));
    }

    /**
     * Returns the encrypted password as bytes.
     */
    public static byte[] getEncryptBytes(String password)
    {
        try
        {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(password.getBytes("UTF-8"));
            byte[] encrypted = new byte[_ENCRYPTED_LENGTH];
            System.arraycopy(digest, 0, encrypted, 0, _ENCRYPTED_LENGTH);
            return encrypted;
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    private static final int _ENCRYPTED_LENGTH = 8;

    private WorkBench()
    {
    }
}
