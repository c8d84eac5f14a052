/*
 * Stand-in for the enterprise wallet service, the certificate authority (a host) that issues a
 * user's wallet. None runs beside this console, so this class is the authority: its root is a key
 * pair and a self-signed certificate kept as ca-cert.der and enc-ca-key.der (PKCS#8, encrypted
 * with the CA wallet password) in the servlet context's /euser/rootCA, under the directory of the
 * setting console.webRoot, where the enrollment's CA login (EnrollBean.verifyCA) finds them. As a
 * real authority has its root before anyone logs in to it, start() makes the root with the CA
 * wallet password of the setting euser.caWalletPassword, where that is set and no root is there
 * yet; without it there is no root, and the CA login and the wallets fail. Each wallet is a new
 * key pair and its certificate signed by that root, made by PhaosWallet.
 */
package oracle.sysman.db.eusr.svc;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.cert.X509Certificate;

import oracle.sysman.emSDK.conf.ConfigManager;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pkcs.PKCSException;
import org.bouncycastle.pkcs.jcajce.JcaPKCS8EncryptedPrivateKeyInfoBuilder;
import org.bouncycastle.pkcs.jcajce.JcePKCSPBEOutputEncryptorBuilder;

public class WalletWrapper
{
  public static final int WALLET_OK = 0;
  public static final int WALLET_MALFORMED_URL = 1;
  public static final int WALLET_INCORRECT_CA_PWD = 2;
  public static final int WALLET_UNKNOWN_ERROR = 3;
  public static final int WALLET_ADMIN_NOT_FOUND = 4;

  /** The days that the root's certificate and a user's certificate are valid. */
  private static final int ROOT_DAYS = 3650;
  private static final int USER_DAYS = 180;

  private int m_status = WALLET_OK;

  /** The root's folder; null where console.webRoot is not set, and no authority is found. */
  static File getRootLocation()
  {
    String webRoot = ConfigManager.getInstance(null).getProperty("console.webRoot");
    return (webRoot == null) ? null : new File(webRoot, "euser" + File.separator + "rootCA");
  }

  /**
   * Sets up the authority, as its installation does: makes the root with the password of the
   * setting euser.caWalletPassword where that is set and no root is there yet.
   */
  public static synchronized void start() throws Exception
  {
    File root = getRootLocation();
    String caPassword = ConfigManager.getInstance(null).getProperty("euser.caWalletPassword");
    if (root != null && caPassword != null && !new File(root, "ca-cert.der").exists())
      makeRoot(new File(root, "ca-cert.der"), new File(root, "enc-ca-key.der"), caPassword);
  }

  /** The PKCS#12 bytes of a new wallet for the user dn; null, with the status, if none is issued. */
  public byte[] getWallet(String dn, String walletPassword, String caPassword)
  {
    File root = getRootLocation();
    if (root == null || !new File(root, "ca-cert.der").exists())
    {
      m_status = WALLET_ADMIN_NOT_FOUND;
      return null;
    }
    File caCert = new File(root, "ca-cert.der");
    File caKey = new File(root, "enc-ca-key.der");
    PhaosWallet wallet = new PhaosWallet();
    try
    {
      wallet.setDN(dn);
      wallet.setWalletPassword(walletPassword);
      wallet.setValidDays(USER_DAYS);
      wallet.setCA(caCert.getPath(), caKey.getPath(), caPassword);
      wallet.createWallet();
    }
    catch (PKCSException e)
    {
      // the root's key does not open with this password
      m_status = WALLET_INCORRECT_CA_PWD;
      return null;
    }
    catch (Exception e)
    {
      m_status = WALLET_UNKNOWN_ERROR;
      return null;
    }
    m_status = WALLET_OK;
    return wallet.getWallet();
  }

  private static void makeRoot(File caCert, File caKey, String caPassword) throws Exception
  {
    KeyPair keys = PhaosWallet.newKeyPair();
    X509Certificate cert = PhaosWallet.certify(new X500Name("CN=Enterprise User Wallet Service CA"),
                                               keys, null, keys.getPrivate(), ROOT_DAYS, true);
    caCert.getParentFile().mkdirs();
    Files.write(caKey.toPath(), new JcaPKCS8EncryptedPrivateKeyInfoBuilder(keys.getPrivate()).build(
      new JcePKCSPBEOutputEncryptorBuilder(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC)
        .setProvider(new BouncyCastleProvider()).build(caPassword.toCharArray())).getEncoded());
    Files.write(caCert.toPath(), cert.getEncoded());
  }

  public int getStatus()
  {
    return m_status;
  }
}
