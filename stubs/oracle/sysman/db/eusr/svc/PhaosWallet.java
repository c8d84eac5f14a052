/*
 * Stand-in for building a user's wallet with the certificate library of the maker's crypto
 * toolkit, which is not available; Bouncy Castle does the work: a new RSA key pair for the dn, its
 * certificate signed by the certificate authority whose certificate (DER) and password encrypted
 * PKCS#8 key are given, and the two as a PKCS#12 wallet under the wallet password.
 */
package oracle.sysman.db.eusr.svc;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.jcajce.JcePKCSPBEInputDecryptorProviderBuilder;

public class PhaosWallet
{
  private static final long DAY = 24L * 60 * 60 * 1000;

  private String m_dn;
  private String m_walletPassword;
  private int m_validDays = 180;
  private String m_caCertFile;
  private String m_encCaKeyFile;
  private String m_caPassword;
  private byte[] m_wallet;

  public void setDN(String dn) { m_dn = dn; }
  public void setWalletPassword(String password) { m_walletPassword = password; }
  public void setValidDays(int days) { m_validDays = days; }

  public void setCA(String caCertFile, String encCaKeyFile, String caPassword)
  {
    m_caCertFile = caCertFile;
    m_encCaKeyFile = encCaKeyFile;
    m_caPassword = caPassword;
  }

  public void printAttributes()
  {
    System.out.println("PhaosWallet: dn=" + m_dn + " ca=" + m_caCertFile + " days=" + m_validDays);
  }

  /** Issues the wallet; a CA file that can't be read or a wrong CA password throws. */
  public void createWallet() throws Exception
  {
    X509Certificate caCert;
    FileInputStream in = new FileInputStream(m_caCertFile);
    try
    {
      caCert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
    }
    finally
    {
      in.close();
    }
    PrivateKey caKey = new JcaPEMKeyConverter().getPrivateKey(
      new PKCS8EncryptedPrivateKeyInfo(Files.readAllBytes(Paths.get(m_encCaKeyFile)))
        .decryptPrivateKeyInfo(new JcePKCSPBEInputDecryptorProviderBuilder()
          .setProvider(new BouncyCastleProvider()).build(m_caPassword.toCharArray())));
    KeyPair user = newKeyPair();
    X509Certificate cert = certify(X500Name.getInstance(new X500Principal(m_dn).getEncoded()), user, caCert, caKey,
                                   m_validDays, false);
    KeyStore wallet = KeyStore.getInstance("PKCS12");
    wallet.load(null, null);
    wallet.setKeyEntry(m_dn, user.getPrivate(), m_walletPassword.toCharArray(), new Certificate[] { cert, caCert });
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    wallet.store(out, m_walletPassword.toCharArray());
    m_wallet = out.toByteArray();
  }

  public byte[] getWallet()
  {
    return m_wallet;
  }

  static KeyPair newKeyPair() throws Exception
  {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    return generator.generateKeyPair();
  }

  /**
   * A certificate of the subject's key for the days from now, signed by the issuer's key (the
   * subject's own where issuerCert is null); a CA's certificate says that it is one.
   */
  static X509Certificate certify(X500Name subject, KeyPair keys, X509Certificate issuerCert,
                                 PrivateKey issuerKey, int days, boolean ca) throws Exception
  {
    Date now = new Date();
    X500Name issuer = (issuerCert == null) ? subject
                    : X500Name.getInstance(issuerCert.getSubjectX500Principal().getEncoded());
    JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuer,
      new BigInteger(64, new SecureRandom()), now, new Date(now.getTime() + days * DAY), subject, keys.getPublic());
    builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
    return new JcaX509CertificateConverter().getCertificate(
      builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(issuerKey)));
  }
}
