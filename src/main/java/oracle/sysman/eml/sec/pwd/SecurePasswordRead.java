package oracle.sysman.eml.sec.pwd;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Reads the verifier of the console administrator's password from its password file (the first
 * line: the SHA-256 digest of the password, in hex), and makes the verifier of a given password,
 * so that the two can be compared without the password being kept.
 */
public class SecurePasswordRead
{
  private String m_file;

  public SecurePasswordRead(String passwordFile)
  {
    m_file = passwordFile;
  }

  /** The administrator's verifier; null if the file has none. */
  public String getAdminFingerprint() throws IOException
  {
    BufferedReader in = new BufferedReader(new FileReader(m_file));
    try
    {
      String line = in.readLine();
      return line == null ? null : line.trim();
    }
    finally
    {
      in.close();
    }
  }

  /** The verifier of password. */
  public String getUserFingerPrint(String password) throws NoSuchAlgorithmException
  {
    byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
    StringBuffer hex = new StringBuffer();
    for (int i = 0; i < d.length; i++)
      hex.append(Integer.toHexString((d[i] & 0xff) | 0x100).substring(1));
    return hex.toString();
  }
}
