package oracle.sysman.db.eusr.dir;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A user's password, and the verifier that a database checks a logon against: the user name
 * and password, upper case, as 16-bit characters padded to 8 bytes, encrypted with DES in CBC
 * mode under a fixed key; the last block is the key of a second such encryption, whose last
 * block, as 16 hexadecimal digits, is the verifier.
 */
public class Password
{
  private static final byte[] FIXED_KEY =
    { 0x01, 0x23, 0x45, 0x67, (byte) 0x89, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF };

  private String m_userID;
  private String m_password;

  public Password(String userID, String password)
  {
    m_userID = userID;
    m_password = password;
  }

  /** The verifier of the user name and password; null when either is missing. */
  public String getO3LogonVerifier()
  {
    if (m_userID == null || m_password == null)
      return null;
    String s = (m_userID + m_password).toUpperCase();
    byte[] data = new byte[((s.length() * 2 + 7) / 8) * 8];
    for (int i = 0; i < s.length(); i++)
    {
      data[2 * i] = (byte) (s.charAt(i) >> 8);
      data[2 * i + 1] = (byte) s.charAt(i);
    }
    try
    {
      byte[] key2 = lastBlock(encrypt(FIXED_KEY, data));
      byte[] hash = lastBlock(encrypt(key2, data));
      StringBuffer buf = new StringBuffer();
      for (int i = 0; i < hash.length; i++)
      {
        buf.append(Character.toUpperCase(Character.forDigit((hash[i] >> 4) & 0xF, 16)));
        buf.append(Character.toUpperCase(Character.forDigit(hash[i] & 0xF, 16)));
      }
      return buf.toString();
    }
    catch (GeneralSecurityException e)
    {
      return null;
    }
  }

  private static byte[] encrypt(byte[] key, byte[] data) throws GeneralSecurityException
  {
    Cipher des = Cipher.getInstance("DES/CBC/NoPadding");
    des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"), new IvParameterSpec(new byte[8]));
    return des.doFinal(data);
  }

  private static byte[] lastBlock(byte[] data)
  {
    byte[] block = new byte[8];
    System.arraycopy(data, data.length - 8, block, 0, 8);
    return block;
  }
}
