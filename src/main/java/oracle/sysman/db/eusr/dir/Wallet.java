package oracle.sysman.db.eusr.dir;

import java.io.Serializable;

/**
 * A user's wallet as the directory stores it: the PKCS#12 bytes.
 */
public class Wallet implements Serializable
{
  private byte[] m_pkcs12;

  public void setPKCS12Wallet(byte[] pkcs12)
  {
    m_pkcs12 = pkcs12;
  }

  public byte[] getPKCS12Wallet()
  {
    return m_pkcs12;
  }
}
