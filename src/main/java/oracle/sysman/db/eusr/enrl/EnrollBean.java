/*
 * Holds one session's state for the enrollment pages: directory login defaults, the CA wallet
 * password, and whether new users get a wallet. caLogin first logs into the directory through the
 * inherited loginDirectory, then checks the CA files under the WRL against the supplied password.
 * Only after both succeed does it store that password and the WRL. createDirectoryUser and
 * enrollEmd pass the stored wallet password to createWallet for the new entry's DN before calling
 * createUser, so they depend on a prior successful caLogin. The CA user and password accessors
 * alias the inherited directory user and password.
 */
package oracle.sysman.db.eusr.enrl;

import com.phaos.crypto.PrivateKeyPKCS8;

import java.io.File;
import java.io.FileInputStream;

import oracle.sysman.db.eusr.DirectoryBean;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

public 
class EnrollBean extends DirectoryBean implements EnrollConstants,EuserMsgID
{
	/**
	 * Starts true and is only changed through setGenerateWallet; the controller reads it to choose
	 * whether createDirectoryUser builds a wallet.
	 */
	boolean		generateWallet=true;

	String		caWalletPasswd;
	
	String		authenticationHeader;
	String		directorySettingsHeader;
	String 		loginButtonLabel;

	public EnrollBean(){
		super();

		setPageTitle(new EuserMsg().getString("ENROLL_LOGIN"));
		setPageHeader(new EuserMsg().getString("ENROLL_LOGIN"));

		directorySettingsHeader ="Directory Settings";
		authenticationHeader = "Authentication";
		loginButtonLabel = "login";

		setDirectoryHost("dirhost.example");
		setDirectoryPort("389");
		setDirectoryUser("orcladmin");
		setDirectoryPasswd("<directory-password>");
		setCaWalletPasswd("<ca-wallet-password>");
	}

	/**
	 * These share storage with the directory login fields, so setting the CA user also changes the
	 * directory user.
	 */
	public String getCaUser() {return getDirectoryUser();}
	public void setCaUser(String user) {setDirectoryUser(user);}

	public String getCaPasswd() {return getDirectoryPasswd();}
	public void setCaPasswd(String passwd) {setDirectoryPasswd(passwd);}

	public String getCaWalletPasswd() {return caWalletPasswd;}
	public void setCaWalletPasswd(String walletPasswd){
			caWalletPasswd = walletPasswd;
	}

	public boolean isGenerateWallet() {return generateWallet;}
	public void setGenerateWallet(boolean flag){generateWallet=flag;}
	/*
		Checks that the CA certificate and encrypted CA key files are
		readable and that the key can be decrypted with the given password.
	*/
	public void verifyCA(String wrl,String caWalletPasswd)	throws Exception{
		
		// With separator "/" and wrl "/app/euser/rootCA", this gives
		// "/app/euser/rootCA/ca-cert.der".
		String sep = (String)System.getProperties().get("file.separator");
		String caCertDER = wrl+sep+"ca-cert.der";
		String caKeyDER = wrl+sep+"enc-ca-key.der";
		
		// verify files
		File certFile = new File(caCertDER);
		if(!certFile.exists() || !certFile.canRead()){
			throw new Exception("ca-cert.der not exist or cannot be read");
		}
		File keyFile = new File(caKeyDER);
		if(!keyFile.exists() || !keyFile.canRead()){
			throw new Exception("enc-ca-key.der not exist or cannot be read");
		}
		// load test: decrypting the key checks the password
		try{
			// Building the key decrypts it, so any exception here, including an I/O failure, is
			// reported as a wrong password and its cause is dropped.
			new PrivateKeyPKCS8(caWalletPasswd,new FileInputStream(caKeyDER));
		}catch(Exception e){
			throw new Exception("CA password is not correct");
		}
		
	}
	public void caLogin(String host,String port,String caUser,String caPasswd,String caWalletPasswd,String wrl) throws Exception{
		//see if directory login is good.
		loginDirectory(host,port,caUser,caPasswd);
		// see if CA files good and password passes.
		verifyCA(wrl,caWalletPasswd);
		// Reached only if both checks above returned, so a failed login leaves the previously
		// stored password and WRL in place.
		setCaWalletPasswd(caWalletPasswd);
		setWRL(wrl);
	}

	public void createDirectoryUser(String base, String fname,
		String sname, String userId, String userPasswd, boolean wallet) 
		throws Exception {

		// When wallet is false, no DN is built and createUser is told no wallet exists.
		if (wallet){
			// userId "ann.lee" with base "dc=com" gives "cn=ann.lee,dc=com".
			String dn = "cn=" + userId + "," + base;

			debug("createDirectoryUser: dn="+dn+"; wallet="+wallet);

			// create wallet
			createWallet(dn, userPasswd, getCaWalletPasswd());
			debug("createDirectoryUser: create wallet ok");
		}

		// create user if wallet ok.
		createUser(base, fname, sname, userId, userPasswd, wallet);
	}
	public void enrollEmd(String base, String company,String server,
		String walletPasswd)
		throws Exception {

		String fname = server;
		String sname = company;
		// server "emd1" and company "acme" give userId "emd1.acme"; the wallet password also
		// becomes the user password, and a wallet is always created.
		String userId = fname + "." + sname;
		String userPasswd = walletPasswd;

		String dn = "cn=" + userId + "," + base;

		// create wallet
		createWallet(dn, userPasswd, getCaWalletPasswd());

		// create user if wallet ok.
		createUser(base, fname, sname, userId, userPasswd,true);
	}
    /**
     * Returns the key unchanged, with no message lookup.
     */
    public static String getStr(String key)
    {
        return key;
    }     
	
}
