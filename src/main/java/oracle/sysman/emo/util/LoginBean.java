package oracle.sysman.emo.util;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *  This class implements a bean for login page encapsulation
 */
public class LoginBean {

	// attributes
	private String userName	  	= null;
	private String password		= null;
	/**
	 * Passed unchanged to createConnection. getRoles lists the choices offered.
	 */
	private String role			= "normal"; // default role
	private String connectString	= null;

	private String roles[] = {"NORMAL", "SYSDBA", "SYSOPER"};

	/**
	 *  Constructor
	 */
	public LoginBean() {}

	/**
	 *  Get the value of userName
	 *
	 * @return String
	 */
	public String getUserName() {

		return this.userName;
	}

	/**
	 *  Set the value of userName
	 *
	 * @param  userName                      the value of name
	 */
	public void setUserName( String userName ) {

		this.userName = userName;
	}

	/**
	 *  Get the value of password
	 *
	 * @return String
	 */
	public String getPassword() {

	  return password;
   }

	/**
	 *  Set the value of password
	 *
	 * @param  password                      the value of password
	 */
	public void setPassword( String password ) {

		this.password = password;
	}

	/**
	 *  Get the available roles
	 *
	 * @return String[]
	 */
	public String[] getRoles() {

	   // Returns the bean's own array, so changes a caller makes to it alter the roles of this
	   // bean.
	   return roles;
	}

	/**
	 *  Get the value of role
	 *
	 * @return String
	 */
	public String getRole() {

	   return this.role;
	}

	/**
	 *  Set the value of role
	 *
	 * @param  role                      the value of role
	 */
	public void setRole( String role ) {

		this.role = role;
	}

	/**
	 * 	Get the connect string
	 *
	 * @return String
	 */
	public String getConnectString() {

		return this.connectString;
	}

	/**
	 *  Set the connect string
	 *
	 * @param  connectString                      the string value to connect to DB
	 */
	public void setConnectString( String connectString ) {

		this.connectString = connectString;
	}

	/**
	 *  Validate the values in LoginBean - basic validation
	 *
	 * @param  errors                      errors hashtable
	 */
	public void validate( Hashtable errors )
	{
		 // check to see if the name is filled in
		 if (userName == null || userName.equals(""))
		 {
			 // Errors are keyed by field name, and an empty string counts as missing. Existing
			 // entries are never removed.
			 errors.put("userName", "User name must be specified");
		 }
		 // check to see if the password is filled in
		 if (password == null || password.equals(""))
		 {
			 errors.put("password", "Password must be specified");
		 }
		 // check to see if the connect string is filled in
		 if (connectString == null || connectString.equals(""))
		 {
			 errors.put("connectString", "Connect string must be specified");
		 }
	 }

	/**
	 *  Login method invoked from presentation layer.
	 *
	 *  @param  errors                      errors hashtable
	 * @return EMConnection
	 */
	public EMConnection login(Hashtable errors) {

	   // first validate the values
	   validate(errors);

	   // Any entry already in the table, including one put there by the caller, stops the login
	   // before a connection is tried.
	   if (!errors.isEmpty()) {
		  errors.put("titleText","Error");
		  errors.put("mainText","Please correct the following errors");
		  return null;
	   }

	   // Stays null when the connection fails. The caller then finds titleText and mainText in
	   // errors.
	   EMConnection conn = null;

	   // try to login to db
	   try {
		   conn = (EMConnection)s_connFactory.createConnection(
		 	connectString, userName, password, role);
	   }

	   catch (SQLException e) {
		  // A SQLException shows only its message. Other exceptions use toString, which adds the
		  // class name.
		  errors.put("titleText","Database Error");
			errors.put("mainText",e.getMessage());
	   }

	   catch (Exception e) {
		  errors.put("titleText","Error");
		  errors.put("mainText",e.toString());
	   }

	   return conn;
	}

	// local static connection factory class
	private static ConnectionFactory s_connFactory = new ConnectionFactory();

}
