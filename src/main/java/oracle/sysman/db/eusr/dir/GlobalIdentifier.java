package oracle.sysman.db.eusr.dir;

import java.security.SecureRandom;

/**
 * A new globally unique identifier for a directory entry: 16 random bytes, written as 32
 * upper-case hexadecimal digits.
 */
public class GlobalIdentifier
{
  private static final SecureRandom s_random = new SecureRandom();

  private byte[] m_id = new byte[16];

  public GlobalIdentifier()
  {
    s_random.nextBytes(m_id);
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < m_id.length; i++)
    {
      buf.append(Character.toUpperCase(Character.forDigit((m_id[i] >> 4) & 0xF, 16)));
      buf.append(Character.toUpperCase(Character.forDigit(m_id[i] & 0xF, 16)));
    }
    return buf.toString();
  }
}
