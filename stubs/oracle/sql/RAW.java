/*
 * Stand-in for the database vendor's JDBC driver API (oracle.sql.RAW): raw bytes, shown as hex.
 */
package oracle.sql;

public class RAW extends Datum
{
  public RAW(byte[] bytes)
  {
    super(bytes);
  }

  public byte[] getBytes()
  {
    return (byte[]) m_value;
  }

  public String stringValue()
  {
    byte[] bytes = getBytes();
    if (bytes == null)
      return null;
    StringBuffer hex = new StringBuffer();
    for (int i = 0; i < bytes.length; i++)
    {
      hex.append(Character.toUpperCase(Character.forDigit((bytes[i] >> 4) & 0xF, 16)));
      hex.append(Character.toUpperCase(Character.forDigit(bytes[i] & 0xF, 16)));
    }
    return hex.toString();
  }
}
