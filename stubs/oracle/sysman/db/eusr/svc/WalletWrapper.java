/*
 * Stand-in for the client of the enterprise wallet service, the certificate authority that
 * issues a user's wallet; no such service runs beside this console, so every request ends
 * without a wallet and with the status WALLET_ADMIN_NOT_FOUND.
 */
package oracle.sysman.db.eusr.svc;

public class WalletWrapper
{
  public static final int WALLET_OK = 0;
  public static final int WALLET_MALFORMED_URL = 1;
  public static final int WALLET_INCORRECT_CA_PWD = 2;
  public static final int WALLET_UNKNOWN_ERROR = 3;
  public static final int WALLET_ADMIN_NOT_FOUND = 4;

  private int m_status = WALLET_OK;

  /** The DER bytes of a new wallet for the user dn; null, as no service issues one. */
  public byte[] getWallet(String dn, String walletPassword, String caPassword)
  {
    m_status = WALLET_ADMIN_NOT_FOUND;
    return null;
  }

  public int getStatus()
  {
    return m_status;
  }
}
