/*
 * Wraps one directory administrator session for enterprise-user pages. loginDirectory creates the
 * administrator object on first use, records the connection values in this bean and logs in
 * without SSL. The other operations reuse that logged-in administrator to change a user's
 * password, fetch the user's encrypted wallet, create wallets and create users. The administrator
 * is only created in loginDirectory, so every other operation needs a prior call to it on the same
 * bean, or it fails on the null field. Failures are logged through the inherited debug helper and
 * rethrown unchanged.
 */
package oracle.sysman.db.eusr;

import oracle.security.wallet.NZWallet;
import oracle.sysman.db.eusr.dir.Login;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.dir.Wallet;
import oracle.sysman.db.eusr.net.NNFLAdministrator;
import oracle.sysman.euser.AdminTRACE;

public class DirectoryBean extends EuserBean
{
  /**
   * Created lazily by loginDirectory and then reused for every later login and operation on this
   * bean.
   */
  NNFLAdministrator admin = null;

  String directoryHost;
  String directoryPort;
  String directoryUser = null;
  String directoryPasswd;

  /**
   * Holds the bytes from the last successful downloadWallet call, or null when no wallet was
   * found.
   */
  byte[] walletByteArray = null;

  public String getDirectoryHost()
  {
    return directoryHost;
  }
  public String getDirectoryPort()
  {
    return directoryPort;
  }
  public String getDirectoryUser()
  {
    return directoryUser;
  }
  public String getDirectoryPasswd()
  {
    return directoryPasswd;
  }
  public  byte[] getWalletByteArray()
  {
    return walletByteArray;
  }

  public void setDirectoryHost(String value)
  {
    directoryHost=value;
  }
  public void setDirectoryPort(String value)
  {
    directoryPort=value;
  }
  public void setDirectoryUser(String value)
  {
    directoryUser=value;
  }
  public void setDirectoryPasswd(String value)
  {
    directoryPasswd=value;
  }
  public void setWalletByteArray(byte[] value)
  {
    walletByteArray = value;
  }

  /**
   * The connection values are stored before the login attempt, so the getters return them even if
   * initializeDirectory throws.
   */
  public  void loginDirectory(String host, String port, String user, String passwd) throws Exception {
    if (admin == null) {
      admin = new NNFLAdministrator();
      AdminTRACE.setDebug(false);
    }

    setDirectoryHost(host);
    setDirectoryPort(port);
    setDirectoryUser(user);
    setDirectoryPasswd(passwd);

    try {
      Login login = new Login();
      login.setUserDN(user);
      login.setPassword(passwd);
      login.setHost(host);
      login.setPort(port);
      login.setSSLAuthenticationLevel(0);
      login.setSSLEnabled(false);
      admin.initializeDirectory(login);
    }
    catch (Exception e) {
      debug("loginDirectory error:" + e.getMessage());
      throw  e;
    }
  }
  public void changePasswd(String oldPasswd, String newPasswd, String confirmPasswd, String hint) throws Exception
  {
    try {
      // The DN comes from the current login, while the user ID is the value saved earlier by
      // loginDirectory.
      Login loginObj = admin.getLoginAuthorization();
      String userDN = loginObj.getUserDN();
      String userID = this.getDirectoryUser();
      int option = 2;
      debug("set passwd:userDN="+userDN + ", userID="+userID);
      admin.setEnterpriseUserPassword(userDN, userID, newPasswd, hint, option);
      debug("set passwd ok");
    } catch(Exception e)
      {
       debug("changePasswd error:",e);
       throw e;
      }
  }

  public byte[] downloadWallet(String walletPasswd) throws Exception {
    byte[] downloadWalletBytesArray = null;

    try {
      NZWallet nzWalletObj = null;
      Login login = admin.getLoginAuthorization();
      // A null wallet is not an error; the method then stores and returns null.
      Wallet eWallet = admin.getEnterpriseUserEncryptedWallet(login.getUserDN());
      if (eWallet != null) {
        downloadWalletBytesArray = eWallet.getPKCS12Wallet();
      }
      else {
        downloadWalletBytesArray = null;
      }
    }
    catch (Exception e) {
      downloadWalletBytesArray = null;
      throw e;
    }
    this.setWalletByteArray(downloadWalletBytesArray);
    return downloadWalletBytesArray;
  }
  public void createWallet(String dnStr, String userWalletPasswd, String rootPasswd) throws Exception {
    try {
      admin.createUserWallet(dnStr, userWalletPasswd, rootPasswd);
    } catch(Exception e) {
      debug("createWallet error:", e);
      throw e;
    }
  }
  public void createUser(String base,String first, String last, String email, String password, boolean createWallet)
      throws Exception {

    // For first Ann and last Lee the six values are Ann Lee, Ann, Lee, Ann.Lee, Ann.Lee and Ann
    // Lee, and the name is Ann.Lee.
    String[] multiName = new String[6];
          multiName[0] = first + " " + last;
          multiName[1] = first;
          multiName[2] = last;
          multiName[3] = first + "." + last;
          multiName[4] = first + "." + last;
          multiName[5] = first + " " + last;
    String name = first + "." + last;
    try {
        User user = new User();
        user.setDN(base, name, multiName);
        // The email argument doubles as the user ID below, and the stored address gets a fixed
        // domain suffix appended.
        user.setEmail(email + "@mycompany.com");
        user.setPassword(password);
        user.setWalletStatus(createWallet);
        user.setUserID(email);
        user.setSurname(last);

        admin.createEnterpriseUser(user);
    }
    catch (Exception e) {
      debug("createUser error:" + e.getMessage());
      throw  e;
    }
  }

  /**
   * setWRL
   *
   * @param wrl String
   */
  public void setWRL(String wrl)
  {
    admin.setUseRACA(false);
    admin.setWRL(wrl);
  }
}
