package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorTest;
import oracle.sysman.db.eusr.dir.Login;

/**
 * A test support class for the AdministratorTest test suites.
 */

public abstract class NNFLAdministratorTest extends AdministratorTest{

	/**
	 * Initializes a Login object for the AdministratorTest test suites.
	 *
	 */
	public Login  getLogin() {
		Login obj = getNNFLLogin();
        return (obj);
	}	
	/**
	 * Has the Administartor set up, ready for testing.
	 *
	 */
	public abstract Administrator getAdministrator();

	private Login getNNFLLogin() {
        Login obj = new Login();
		obj.setNNFLLoginSSLLevel (Login.LOGIN_SSL_LEVEL_AUTH_NONE);
		obj.setNNFLLoginSSLLocation("");
		obj.setNNFLLoginSSLPassword("");
		obj.setHost("");
		obj.setPort("");
		obj.setUserDN("");
		obj.setPassword("");

        return (obj);
	}
}
