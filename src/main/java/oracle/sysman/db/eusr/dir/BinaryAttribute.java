package oracle.sysman.db.eusr.dir;

/**
 * A directory attribute whose value is binary, such as a user's wallet.
 */
public class BinaryAttribute extends Attribute
{
  private byte[] m_binaryValues;

  public BinaryAttribute(String attrName, byte[] binaryValues)
  {
    super(attrName, new String[0]);
    m_binaryValues = binaryValues;
  }

  public byte[] getBinaryValues()
  {
    return m_binaryValues;
  }
}
