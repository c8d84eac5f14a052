/*
 * Checks logins against a password file for a fixed, built-in list of admin user IDs, on top of
 * SimpleUserManager. init reads the EMDROOT system property and turns the built-in comma list into
 * the admin array. It builds the password file path under that root from the password_file init
 * parameter, then hands the parameters to the base init. checkPassword returns true only for a
 * name in the admin list, matched ignoring case, whose password fingerprint equals the admin
 * fingerprint read from that file. init must therefore run before any password check.
 */
package oracle.sysman.db.eusr.umgr;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.eml.sec.pwd.SecurePasswordRead;

public class UserManager extends SimpleUserManager {

	private String m_password_file = null;
	private String m_emdroot = null;
	private String[] m_protected_users = null;

	public UserManager() {
	}

	public void init(Properties initParms) throws InstantiationException {
		// EMDROOT comes from JVM system properties, not from initParms; if it is unset, string
		// concatenation makes the path start with "null".
		m_emdroot = System.getProperty("EMDROOT");
		System.out.println("UserManager: root is " + m_emdroot);
		String admin_ids = getUserManagerProperty("oracle.sysman.usermanager.admin_users");
		
		if ( admin_ids != null) {
			// With the built-in list this yields {"ias_admin", "admin"}.
			m_protected_users = getUserIDsFromProperty(admin_ids);
		}else {
			System.out.println("UserManager: no admins!");
		}
		String password_file_name = initParms.getProperty("password_file");
		// For example, root /opt/em and password_file pw.txt give
		// /opt/em/sysman/j2ee/config/pw.txt.
		m_password_file = m_emdroot+"/sysman/j2ee/config/"+password_file_name;
		System.out.println("Password file is ["+m_password_file+"]");
		
		if ( m_password_file == null ) { 
			try {
				throw new Exception("no password_file property!");
			}
			catch ( Exception e) {
				e.printStackTrace();
			}
	    }
		else {
			System.out.println("password_file at ["+m_password_file+"]");
		}
		// The base init runs last, after the admin list and file path are set.
		super.init(initParms);
	}

	protected boolean userExists(String userName) {
		
		return true;
	}

	protected boolean checkPassword(String userName, String password) {
		boolean ret = false;
		// Names outside the admin list get false without the password file being touched.
		if ( checkProtectdUsers(userName) ){
			ret = checkSysmanPassword(userName,password);
		}
		else {
			System.out.println("UserManager: not checking password for ["+userName+"]");
		}
		return ret;
	}

	/** Check if this is an admin user, call this before checkSysmanPassword.
	 * @param userName
	 * @return true if this user id needs authentication
	 */
	private  boolean checkProtectdUsers(String userName) {
		boolean ret = false;		
		if ( (m_protected_users !=null) &&(m_protected_users.length > 0) )  {
			for(int i = 0; i < m_protected_users.length;i++) {
				// A null userName throws NullPointerException here once the list is non-empty.
				if ( userName.equalsIgnoreCase(m_protected_users[i]) ) {
					ret = true;
					break;
				}
			}
		}
		return ret;
	}

	protected boolean inGroup(String userName, String groupName) {
		System.out.println("UserManager: enter inGroup");
		 return true;
	}

	private  boolean checkSysmanPassword(String username, String password) {
		boolean ret = false;
		
		try {
			// A new reader is built on each check from the path fixed in init.
			SecurePasswordRead sp = new SecurePasswordRead(m_password_file);
			String valid_password_verifier = sp.getAdminFingerprint();
			String verifier = sp.getUserFingerPrint(password);
			// A missing fingerprint on either side gives false, and so does any exception, which
			// is printed and swallowed.
			if ( (verifier != null) && (valid_password_verifier != null) ) {
				ret =verifier.equalsIgnoreCase(valid_password_verifier);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	private String getUserManagerProperty(String usermanager_property) {
		 String ret =null;
		 // Only the admin-user key is known; any other key is logged and returns null.
		 if ( usermanager_property.equalsIgnoreCase("oracle.sysman.usermanager.admin_users") ) {
			 // the admin user list is hard coded
			 ret="ias_admin,admin";
		 }
		 else{
			 System.out.println("UserManager: bad property! "+usermanager_property);
		 }
		return ret;
	}
	
	
	private String[] getUserIDsFromProperty(String admin_ids) {
		String[] ret = null;
		Vector users = new Vector();
		// Splits on commas only, so spaces stay in the IDs: "a, b" gives "a" and " b". Empty
		// tokens are dropped, so "a,,b" gives two IDs.
		StringTokenizer list = new StringTokenizer(admin_ids,",");
		int count = list.countTokens();
		
		// The do-while is entered only when at least one token exists, because nextElement would
		// throw on none.
		if (count > 0 ){
			String item;
			do {
				item = (String)list.nextElement();
				users.addElement(item);
			}
			while(list.hasMoreElements());
			
		}
		// Input with no tokens returns null rather than an empty array, and checkProtectdUsers
		// treats null as having no admins.
		if (count > 0) {
			ret = new String[count];
			users.copyInto(ret);
		}
		return ret;
	}
}
