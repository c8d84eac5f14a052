/*
 * Stand-in for building a user's wallet with the certificate library of the maker's crypto
 * toolkit, which is not available: the wallet's settings are kept, and createWallet fails, so
 * that the caller reports that no local wallet could be made.
 */
package oracle.sysman.db.eusr.svc;

public class PhaosWallet
{
  private String m_dn;
  private String m_caCertFile;
  private byte[] m_wallet;

  public void setDN(String dn) { m_dn = dn; }
  public void setWalletPassword(String password) { }
  public void setValidDays(int days) { }

  public void setCA(String caCertFile, String encCaKeyFile, String caPassword)
  {
    m_caCertFile = caCertFile;
  }

  public void printAttributes()
  {
    System.out.println("PhaosWallet: dn=" + m_dn + " ca=" + m_caCertFile);
  }

  public void createWallet() throws Exception
  {
    throw new Exception("No certificate library is available to make a wallet for " + m_dn);
  }

  public byte[] getWallet()
  {
    return m_wallet;
  }
}
