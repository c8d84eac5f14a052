package oracle.sysman.db.dg.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.uix.DBCredentialsManager;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

/**
 * This class contains utilities used by the standby bean
 * 
 */

public class StandbyUtil {
	// jdbc connection factory
	private static ConnectionFactory s_connFactory = new ConnectionFactory();

	// maximum allowed object name length in bytes
	public static final int MAX_NAME_LEN = 30;

	// The following constants determine the bits to test for when waiting 
	// for dg to start. The values are matched against the flags in the 
	// X$RFMP table.
	public static final int WAIT_FOR_DATAGUARD_MASK = 3353;
	public static final int WAIT_FOR_DATAGUARD_BIT = 1;

	// defines the key for the em.properties value that determines whether
	// static registration of sids should be allowed in the create wizard.
	public static final String EM_DG_STATIC_REG_MODE = "oracle.sysman.db.dg.staticRegMode";

	public static final Category logger = Category.getInstance("em.dataguard");

	//store a formatter object so we don't need to create a new one each time.
	private static final NumberFormat m_sizeFormatter = NumberFormat.getNumberInstance();

	/**
	 * These flags are static, so one setting applies to every request and user served by this JVM.
	 */
	private static boolean devMode = false;
	private static boolean dg9iMode = false;
	private static boolean dgRACMode = false;
	private static boolean dgTestMode = false;
	private static boolean staticRegMode = false;
	//the following attribute is used to store the a flag in the HttpServletRequest
	//in case we want the view to forward the request, rather than us and retrieve the dispatcher here.
	static final String PAGE_FORWARD_ATTR = "fwdRqd";

	/**
	 * Takes the RAC target name as its single bind value. It returns the MachineName property of
	 * every member target of that rac_database, one row per member.
	 */
	public static final String RAC_HOST_SQL="select p3.property_value " + 
		      "from mgmt_target_memberships p1, mgmt_targets p2, mgmt_target_properties p3 "+
		        "where p1.composite_target_guid = p2.target_guid " +
                   "and p2.target_name = ? " + 
                   "and p1.composite_target_type = 'rac_database' " + 
		   	       "and p1.member_target_guid = p3.target_guid " + 
		   	       "and p3.property_name='MachineName'";


	/**
	 * Gets the String representation of the stack trace of an 
	 * Exception or Throwable.
	 *
	 * @param		t		the Throwable.
	 * @return				the stack trace as a String.
	 */
	public static String getStackTrace(Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		return sw.toString();
	}

	/**
	 * Formats the String passed in to start with a capital letter.
	 * The first letter of the String passed in is capitalized, and 
	 * the rest of the String is transformed to be all lowercase 
	 * characters.
	 *
	 * @param		str		the String to be formatted.
	 * @return				the formatted String.
	 */
	public static String FormatString(String str) {
		if ((str == null) || (str.equals("")))
			return "";
		char ch = str.charAt(0);
		ch = Character.toUpperCase(ch);
		// "hELLO" becomes "Hello". A single character string is just uppercased.
		String newStr = (new StringBuffer()).append(ch).append(str.toLowerCase().substring(1)).toString();
		return newStr;
	}

	/**
	 * Checks if a site name is unique in the ConfigInfo object.
	 * The ConfigInfo object passed in is checked to see if the String
	 * passes in represents an already existing site name. If a DBInfo
	 * object has the same name as the String passed in, then false is
	 * returns. If no DBInfo objects match the String passed in (failure
	 * to match is case sensitive), then true is returned.
	 *
	 * @param config		the ConfigInfo object to be checked.
	 * @param newSiteName	the site name to check for uniqueness
	 * @return true			if site name is valid and unique,
	 *			false		if site name is not unique.
	 */
	public static boolean isSiteNameUnique(ConfigInfo config, String newSiteName) {
		for (Enumeration e = config.getDBList().elements();
			e.hasMoreElements();) {
			DBInfo siteInfo = (DBInfo) e.nextElement();
			String siteName = siteInfo.getBrokerName();
			if (((siteName != null) && (siteName.equals(newSiteName)))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks if a site exists in the ConfigInfo object.
	 * The ConfigInfo object passed in is checked to see if a DBInfo in 
	 * its site collection matches the target passed in by SID and host. 
	 * If one matches, then true is returned, otherwise false.
	 *
	 * @param config		the ConfigInfo object to be checked.
	 * @param newSite		the target info to look for
	 * @return true			if the site is already in the configuration,
	 *			false		otherwise.
	 */
	public static boolean isSiteAlreadyInConfig(ConfigInfo config, StandbyTargetInfo newSite) {
		for (Enumeration e = config.getDBList().elements();
			e.hasMoreElements();) {
			DBInfo siteInfo = (DBInfo) e.nextElement();
			if ((siteInfo != null) && (newSite != null) && (targetMatch(newSite, siteInfo)))
				return true;
		}
		return false;
	}

	/**
	 * Checks if a string will be a valid name length.
	 * This method adjusts for multibyte character sets: if the UTF8 
	 * form of the string exceeds the maximum length of 30 bytes, 
	 * false is returned. 
	 *
	 * @param		s		the string to checked for validity.
	 * @return true			if site name is valid,
	 *			false		if site name is invalid.
	 */
	public static boolean isValidNumBytes(String s) {
		boolean valid = true;
		try {
			// The limit is measured in UTF-8 bytes, not characters. If the encoding were
			// unavailable, valid stays true and the name is accepted.
			byte[] objectName = s.getBytes("UTF8");
			if (logger.isInfoEnabled())
				logger.info("StandbyUtil:isValidNumBytes len=" + objectName.length);
			if (objectName.length > MAX_NAME_LEN) {
				valid = false;
			}
		} catch (UnsupportedEncodingException use) {
			//do nothing for now
		} //end try 
		return valid;
	} //end isValidNumBytes

	/**
	 * Validates that a string will be valid when used as a naming
	 * object. This method shortens the string from the end until 
	 * it fits the maximum name length. Note that the object name 
	 * passed into this method is assumed to already adhere to Oracle 
	 * naming rules, except for the maximum length. 
	 * 
	 * @param	inString		the string to check for validity
	 * @return					the valid string
	 */
	public static String validateName(String inString) {
		//assume the string passed in is a considered to be a valid Oracle name
		//in that is meets the criteria for naming objects in oracle
		//except possibly for the max length issues.
		String retString = inString;
		// Characters are removed from the end one at a time until the UTF-8 form fits in
		// MAX_NAME_LEN bytes. A 32 character ASCII name becomes 30 characters. Twenty two-byte
		// characters (40 bytes) become 15 characters.
		while (!isValidNumBytes(retString)) {
			retString = retString.substring(0, retString.length() - 1);
		} //and shorten the string
		return retString;
	} //end validateName

	public static boolean isArchNT(String arch) {
		if (arch == null)
			return false;
		// Only the substrings "Windows" and "windows" are recognised. A null architecture counts
		// as not Windows.
		if ((arch.indexOf("Windows") == -1) && (arch.indexOf("windows") == -1)) {
			return false;
		} else {
			return true;
		}
	}

	/*
	 * Compare the two version strings passed to each other.
	 * If equal, return 0, if v1 is lesser, return -1, else return 1
	 */
	public static int compareVersion(String v1, String v2) {
		int compareValue = 0;
		String separator = new String(".");
		StringTokenizer version1 = new StringTokenizer(v1.trim(), separator);
		StringTokenizer version2 = new StringTokenizer(v2.trim(), separator);
		while (version1.hasMoreTokens() && version2.hasMoreTokens()) {
			int value1 = Integer.parseInt(version1.nextToken());
			int value2 = Integer.parseInt(version2.nextToken());
			if (value1 < value2) {
				compareValue = -1;
				break;
			} else if (value1 > value2) {
				compareValue = 1;
				break;
			}
		}
		return compareValue;
	}

	/**
	 * Handles exceptions caught in the beans.
	 * This method maps the error and stores it with an appropriate 
	 * error message in the "errors" attribute of the request.
	 *
	 * @param pageInfo	callback class for page service 
	 * @param	e		the caught exception which needs to be resolved.
	 * @param   resources resource bundle to use for messages.
	 */
	public static void handleError(PageInfo pageInfo, Exception e, ResourceBundle resources) {
		handleError(pageInfo, e, null, resources);
	}

	/**
	 * Handles exceptions caught in the beans.
	 * This method maps the error and stores it with an appropriate 
	 * error message in the "errors" attribute of the request.
	 *
	 * @param pageInfo	callback class for page service 
	 * @param	e		the caught exception which needs to be resolved.
	 * @param   dbName	the dbName we caught the error on, or null if none
	 * @param   resources resource bundle to use for messages.
	 */
	public static void handleError(PageInfo pageInfo, Exception e, String dbName, ResourceBundle resources) {
		HttpServletRequest request = pageInfo.getServletRequest();
		// Errors are added to any table already on the request, so several databases can report in
		// one page.
		Hashtable errors = (Hashtable) request.getAttribute("errors");
		if (errors == null) {
			errors = new Hashtable();
		}
		errors.put("titleText", resources.getString("ERROR"));
		errors.put("mainText", resources.getString("ERROR_MAIN_TEXT"));
		String err = mapError(e, resources);
		// With a dbName, the mapped message is stored under that name and mainText keeps the
		// generic text. Without one, the mapped message replaces mainText.
		if (dbName != null) {
			errors.put(dbName, err);
		} else {
			errors.put("mainText", err);
		}
		request.setAttribute("errors", errors);
	}

	/**
	 * Ensures minimum Version 9.2.0
	 * This method ensures that the EMConnection is connected 
	 * to a database that is of a supported version. 
	 * 
	 * @param conn			the EMConnection to check
	 * @return true			if the dbversion is valid
	 * @return false 		if the dbversion isn't valid 
	 */
	public static boolean isValidVersion(EMConnection conn) {
		if (conn.isVersionEqualOrHigher("9.2.0.0"))
			return true;
		return false;
	}

	public static boolean isValidUser(String msg) {
		// ORA-06550 anywhere in the message marks the user as unable to run the Data Guard calls.
		if (msg.indexOf("ORA-06550") != -1)
			return false;
		return true;
	}

	/**
	 * Handles relatively harmless errors caught in the beans.
	 * Errors meaning that Data Guard is unavailable, not accessible with 
	 * the connecting role or user, or not supported by the database version 
	 * are stored as an information message in the "info" attribute of the request.
	 * 
	 * @param conn			the EMConnection to check against
	 * @param pageInfo		callback class for page service 
	 * @param	e		    the caught exception which may be handled
	 * @param   dbName	    the dbName we caught the error on, or null if none
	 * @return true			if the info is handled and false otherwise 
	 */
	public static boolean handleInfo(EMConnection conn, PageInfo pageInfo, Exception e, String dbName) {

		boolean handled = false;
		String msg = e.getMessage();
		ResourceBundle resources = NLSUtil.getBundle(DGMsg.class.getName(), pageInfo.getServletRequest());
		//these errors mean Data Guard is unavailable
		if ((msg.indexOf("ORA-16525") != -1) || (msg.indexOf("ORA-16596") != -1) || (msg.indexOf("ORA-16532") != -1)) {
			msg = resources.getString("DATA_GUARD_UNAVAILABLE");
			handled = true;
		}
		if (!handled) {
			if (conn.getConnectingRole().equalsIgnoreCase("SYSOPER")) {
				msg = resources.getString("DATA_GUARD_NOT_ACCESSIBLE");
				handled = true;
			}
		}
		if (!handled) {
			if (!StandbyUtil.isValidVersion(conn)) {
				msg = resources.getString("DATA_GUARD_NOT_SUPPORTED");
				handled = true;
			}
		}
		if (!handled) {
			if (!StandbyUtil.isValidUser(msg)) {
				msg = resources.getString("DATA_GUARD_NOT_ACCESSIBLE");
				handled = true;
			}
		}
		// A new info table replaces any existing "info" attribute instead of being merged into it.
		// When nothing matched, the request is left untouched and the caller must report the error
		// itself.
		if (handled) {
			HttpServletRequest request = pageInfo.getServletRequest();
			Hashtable info = new Hashtable();
			info.put("titleText", resources.getString("INFORMATION"));
			info.put("mainText", msg);
			request.setAttribute("info", info);
		}
		return handled;
	}

	/**
	 * Maps errors to user friendly error messages. 
	 * In most instances the error message is returned unchanged. 
	 * A failure running SYS.DBMS_DRS (ORA-06550) is mapped to a 
	 * message telling the user that Data Guard is not accessible.
	 *
	 * @param		e		the error that needs to be mapped
	 * @param		resources		the resources needed to map errors 
	 * @return					the new mapped error message
	 */
	public static String mapError(Exception e, ResourceBundle resources) {
		String msg = e.getMessage();
		//without a message use the String representation of the exception
		if (msg == null) {
			msg = e.toString();
		}
		//dbms_drs failed to run, return correct msg.
		if ((msg.indexOf("SYS.DBMS_DRS") != -1) && (msg.indexOf("ORA-06550") != -1)) {
			return resources.getString("DATA_GUARD_NOT_ACCESSIBLE");
		}
		//default fall through is to have the error message be echoed to the user.
		return msg;
	}

	/**
	 * Waits for data guard to start. 
	 * This method polls the fixed table view X$RFMP once a second, at 
	 * most MAX_TRIES (180) times, until the flags tested against 
	 * WAIT_FOR_DATAGUARD_MASK show that Data Guard has started. 
	 * If the query fails, the error is logged and the method returns.
	 * 
	 * @param sess			the connection to the database. 
	 * @throws SQLException	the exception passed in
	 */
	public static void waitForDR(EMConnection sess) throws SQLException {
		waitForDR(sess, WAIT_FOR_DATAGUARD_MASK);
	}

	/**
	 * Waits for data guard to start. 
	 * This method accepts a connection and a bit mask, and polls until 
	 * the flags masked with the bit mask equal WAIT_FOR_DATAGUARD_BIT, 
	 * or until it times out. For more information see #waitForDR(sess).
	 * 
	 * @param sess			the connection to the database. 
	 * @param mask			the bitmask to test against.
	 * @throws SQLException	the exception passed in
	 */
	public static void waitForDR(EMConnection sess, int mask) throws SQLException {
		final int MAX_TRIES = 180;
		final String SQL = "SELECT FLAGS FROM X$RFMP";
		OraclePreparedStatement pstmt = null;
		OracleResultSet rset = null;
		//wait for 1 second before first try so that sometimes we avoid waiting
		try {
			Thread.sleep(1000);
		} catch (InterruptedException ie) {
		}
		// Every SQLException in this block is logged and swallowed, including one from
		// prepareStatement, and the method then returns normally. Callers carry on exactly as they
		// would after a successful wait or a timeout.
		try {
			int i = 0;
			int count = 0;
			pstmt = (OraclePreparedStatement) sess.prepareStatement(SQL);
			// At most MAX_TRIES passes run, each followed by a one second sleep. With the initial
			// pause, the wait is capped near 181 seconds plus query time. An interrupt only cuts
			// short the current sleep; the loop keeps going.
			while (count < MAX_TRIES) {
				rset = (OracleResultSet) pstmt.executeQuery();
				i = 0; //reset
				String value = null;
				while (rset.next()) {
					i++;
					if (i == 1)
						value = rset.getString(1);
				}
				// Anything other than exactly one row, or a null FLAGS value, ends the wait at
				// once instead of retrying.
				if (i != 1 || value == null) {
					return; //there should only be one row
					//but if we are having problems, then just bail out.
				}
				value.trim();
				if (value != null && value.length() > 0) {
					try {
						int iValue = Integer.valueOf(value).intValue();
						// The wait ends only when the masked flags equal WAIT_FOR_DATAGUARD_BIT
						// exactly. If any other bit inside the mask is also set, polling goes on,
						// so narrowing or widening the mask changes which states count as started.
						if ((iValue & mask) == WAIT_FOR_DATAGUARD_BIT) {
							if (logger.isInfoEnabled())
								logger.info("Waited " + count + " seconds for Data Guard to start.");
							return; //found the right time
						}
					} catch (NumberFormatException nfe) {
						logger.error("StandbyUtil:WaitForDataGuard: NumberFormatException");
						return; //numeric conversion failed, stop waiting
					}
				}
				//try again in 1 second
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ie) {
				}
				count++; //remember how many times we tried
				// Each pass gets a new result set from the same statement, so it is closed here.
				// The finally block closes the one still open when a return leaves the loop early.
				JDBCUtil.close(rset);
			} //repeat until either started or MAX_TRIES
			if (logger.isInfoEnabled())
				logger.info("Timed out after " + count + " seconds waiting for Data Guard to start.");
			//we will drop to here if we time out
			return;
		} catch (SQLException sqle) {
			//if we get an exception, then return OK
			logger.error("StandbyUtil:WaitForDataGuard: SQLException " + sqle.getMessage());
			return;
		} finally {
			JDBCUtil.close(pstmt, rset);
		}
	}

	public static boolean alreadyHandledError(VxxStandbyException e, StandbyInfo inst) {
		String msg = e.getMessage();
		// The error counts as handled when its message already appears anywhere within the
		// instance's error text.
		if (inst.error_text.indexOf(msg) != -1)
			return true;
		return false;
	}

	/**
	 * Alerts the user to a version error. 
	 * This method alerts the user when an error occurs that is caused 
	 * by the version of the database being earlier than the required
	 * version for a specific action to be completed, such as adding a
	 * standby database to a standby site.
	 * 
	 * @param    pageInfo    callback class for page service
	 * @param 	 error 		the error to display
	 * @param 	 conn 		the database connection needed to determine which version the user is connected to 
	 */
	public static void reportVersionError(PageInfo pageInfo, String error, EMConnection conn) {
		ResourceBundle resources = NLSUtil.getBundle(DGMsg.class.getName(), pageInfo.getServletRequest());
		Hashtable errors = new Hashtable();
		Object[] args = new Object[1];
		args[0] = conn.getDBVersion();
		String errmsg = MessageFormat.format(resources.getString("NOT_SUPPORTED"), args);
		errors.put("titleText", errmsg);
		errors.put("mainText", error);
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("errors", errors);
		return;
	}

	/**
	 * Replaces the message in the template with the specified arguments.
	 * This method accepts a key, generic message pair as well as the arguments to
	 * be inserted into the template.  
	 * 
	 * @param msg			The generic message type to choose from 
	 * @param args			The arguments to be inserted into the template
	 * @param resources 	The localized bundle object
	 */
	public static String getMessage(String msg, Object[] args, ResourceBundle resources) {
		return MessageFormat.format(resources.getString(msg), args);
	}

	/**
	 * Returns the generic message.
	 * This method accepts a key, generic message to return <p>
	 *
	 * @param msg			The generic message type to choose from 
	 * @param resources 	The localized bundle object
	 */
	public static String getMessage(String msg, ResourceBundle resources) {
		return resources.getString(msg);
	}

	/**
	 * Constructs the path to an image required by the UI.
	 * The path constructed enables clients to use a dispatcher to forward requests
	 * to a given image.
	 * 
	 * @param    pageInfo    callback class for page service
	 * @param	 image		the image that we require the full path location of	
	 */
	public static String getImagePath(PageInfo pageInfo, String image) {
		HttpServletRequest request = pageInfo.getServletRequest();
		// The image path is the context path plus "/" plus the image, followed by the target and
		// type parameters of the current request.
		String url = (new StringBuffer()).append(request.getContextPath()).append("/").append(image).toString();
		return ParamUtil.appendParams(url, "target,type", request);
	}

	/**
	 * Returns devMode.
	 * 
	 * @return 		the flag as a boolean value
	 */
	public static boolean getDevMode() {
		return devMode;
	}

	/**
	 * Sets devMode to the specified value.
	 * 
	 * @param		val			the value to set the flag to
	 */
	public static void setDevMode(boolean val) {
		devMode = val;
	}

	/**
	 * Sets the flag indicating whether the create wizard may query the 
	 * database for static registered database instances. 
	 *
	 * @param pageinfo     the JSP page info object
	 */
	public static void setStaticRegMode(PageInfo pageinfo) {
		// Once turned on, the mode stays on. To turn it on from the configuration,
		// an em.properties entry needs to be added with the following format:
		// oracle.sysman.db.dg.staticRegMode=TRUE

		staticRegMode = staticRegMode
				|| ConfigManager.getInstance(pageinfo.getServletContext()).getBooleanProperty(EM_DG_STATIC_REG_MODE, new Boolean("false"));

	}

	/**
	 * Returns whether the create wizard query the database for static 
	 * registered database instances. 
	 *
	 * @return value		if set we don't query for static config sids
	 */
	public static boolean getStaticRegMode() {
		return staticRegMode;
	}

	/**
	 * Returns dgMode.
	 * Different modes may turn on, perform different functionality within 
	 * the create standby DB wizard.
	 * 
	 * @param		mode	the mode to return the value for 
	 * @return				the flag as a boolean value
	 */
	public static boolean getDGMode(String mode) {
		if (mode == null) {
			return false;
		}
		// Names not listed here, including the ON and OFF forms accepted by setDGMode, return
		// false.
		if (mode.equals("9i")) {
			return dg9iMode;
		} else if (mode.equals("RAC")) {
			return dgRACMode;
		} else if (mode.equals("DGDevMode")) {
			return devMode;
		} else if (mode.equals("DGTestMode")) {
			return dgTestMode;
		} else if (mode.equals("staticReg")) {
			return staticRegMode;
		}

		return false;
	}

	/**
	 * Sets the specified dgMode.
	 * Modes ending in ON or OFF are switched accordingly; the others 
	 * are set to the value passed in.
	 * 
	 * @param		mode		the mode to set
	 * @param		val			the value to set the flag to
	 */
	public static void setDGMode(String mode, boolean val) {
		if (mode == null) {
			return;
		}
		// Mode names differ from those read by getDGMode. Dev and test modes are switched with the
		// ON and OFF suffixes, while "9i", "RAC" and "staticReg" take val. Unknown names are
		// ignored.
		if (mode.equals("9i")) {
			dg9iMode = val;
		}
		if (mode.equals("RAC")) {
			dgRACMode = val;
		}
		if (mode.equals("DGDevModeON")) {
			devMode = true;
		}
		if (mode.equals("DGDevModeOFF")) {
			devMode = false;
		}
		if (mode.equals("DGTestModeON")) {
			dgTestMode = true;
		}
		if (mode.equals("DGTestModeOFF")) {
			dgTestMode = false;
		}
		if (mode.equals("staticReg")) {
			staticRegMode = val;
		}

		if (mode.equals("staticRegModeON")) {
			staticRegMode = true;
		}
		if (mode.equals("staticRegModeOFF")) {
			staticRegMode = false;
		}
	}

	/**
	 * Logs the current mode settings. 
	 */
	public static void dumpDGModes() {
		if (logger.isInfoEnabled()) {
			logger.info("DumpDGModes: " + "9i=" + dg9iMode + ", RAC=" + dgRACMode + ", DEV=" + devMode + ", TEST=" + dgTestMode);
		}
	}

	/**
	 * Returns the Debug level to use.
	 * The level is 2 in devMode and 0 otherwise.
	 * 
	 * @return      the log level to use
	 */
	public static String getDebugLevel() {
		// The level is returned as a string, "2" or "0", not as a number.
		if (devMode)
			return "2";
		return "0";
	}

	/**
	 * Performs variable substitution using a StringBuffer.
	 * Each occurrence of "%s" in the statement is replaced by the next
	 * substitution param; occurrences without a param are dropped.
	 * 
	 * @param subs	the substitution params object
	 * @param stmt	the sql stmt to perform substitution on
	 * @return		the substituted string using a stringbuffer
	 */
	public static String doSubs(Vector subs, String stmt) {
		String sqlStatement = new String(stmt);
		if (subs != null) {
			StringBuffer newStr = new StringBuffer();
			new String("");
			int startPos = 0;
			int subPos = sqlStatement.indexOf("%s", startPos);
			int whichSub = 0;
			while (subPos != -1) {
				// Each "%s" takes the next entry of subs. Extra markers are removed, and extra
				// subs are ignored. "select %s from %s" with ["a"] gives "select a from ".
				newStr.append(sqlStatement.substring(startPos, subPos));
				if (whichSub < subs.size()) {
					newStr.append((String) subs.get(whichSub));
				} //if it doesn't grab it, the search string isn't filled in.
				startPos = subPos + 2;
				subPos = sqlStatement.indexOf("%s", startPos);
				whichSub++;
			}
			newStr.append(sqlStatement.substring(startPos));
			sqlStatement = newStr.toString();
		}
		return sqlStatement;
	}

	/**
	 * Generates a namespace of at most 8 characters.
	 * The namespace is a random number below 99, an underscore, and 
	 * the SID used for the Oracle database, cut to 8 characters.<p>
	 * @param sid 		The SID of the Oracle database being created.
	 * @return lockNameSpace the unique namespace <p>
	 **/
	public static String generateLockNameSpace(String sid) {
		final int upperLimit = 99; // upper range of random value
		// count ranges from 0 to 98. With count 42 and SID "ORCLSTBY", "42_ORCLSTBY" is cut to
		// "42_ORCLS".
		int count = (int) (Math.random() * upperLimit);
		String lns = Integer.toString(count) + "_" + sid;
		if (lns.length() > 8)
			lns = lns.substring(0, 8);
		return lns;
	}

	/**
	 * Tests SID and host for matches 
	 * 
	 * @param targetName	the name of the target
	 * @param targetType	the type if the target
	 * @param info			the standby info
	 * @param pageInfo		callback class for page service, services etc.
	 * @param resources 	resource bundle for error msgs
	 * @return				the result if the match
	 * @throws SQLException SQLException thrown by queries executed during the flow
	 */

	public static boolean targetMatch(String targetName, String targetType, StandbyTargetInfo info, PageInfo pageInfo, ResourceBundle resources)
			throws SQLException {
		DBInfo dbinfo = new DBInfo(resources);
		if (targetType.equals("rac_database")) {
			dbinfo.setRAC(true);
		}
		InstanceInfo instinfo = new InstanceInfo();
		instinfo.setSid(info.SID);
		instinfo.setHostName(info.hostName);
		dbinfo.addInstance(instinfo);
		return targetMatch(targetName, dbinfo, pageInfo);
	}

	/**
	 * Tests SID and host for matches
	 * 
	 * @param targetName 	Name of the target
	 * @param dbInfo		The dbinfo
	 * @param pageInfo		callback class for page service, services etc.
	 * @return            the result
	 * @throws SQLException SQLException thrown by queries executed during the flow
	 */
	public static boolean targetMatch(String targetName, DBInfo dbInfo, PageInfo pageInfo) throws SQLException {
		return targetMatch(targetName, dbInfo, pageInfo, null);
	}

	/**
	 * Tests SID and host for matches
	 * 
	 * @param targetName	name of the target
	 * @param dbInfo		the dbinfo
	 * @param pageInfo		callback class for page service, services etc.
	 * @param conn			the connection to use for service calls
	 * @return            the result
	 * @throws SQLException 
	 */
	public static boolean targetMatch(String targetName, DBInfo dbInfo, PageInfo pageInfo, OracleConnection conn) throws SQLException {
		HttpServletRequest request = pageInfo.getServletRequest();
		ServletContext context = pageInfo.getServletContext();
		boolean targetMatch = false;
		//find the discovered target	
		StandbyTargetInfo currinfo = null;
		// With no connection given, the repository connection from the ConnectionService is used
		// for the lookup.
		if (conn == null) {
			currinfo = StandbyTargetService.getDBTargetInfo(getRepConnection(pageInfo), targetName, dbInfo.getTargetType(), pageInfo);
		} else {
			currinfo = StandbyTargetService.getDBTargetInfo(conn, targetName, dbInfo.getTargetType(), pageInfo);
		}
		//first try to match the target name with the passed in site info
		if (currinfo != null) {
			targetMatch = targetMatch(currinfo, dbInfo);
		}
		//now try to match as an oracle_database
		if (!targetMatch && dbInfo.isRAC()) {
			if (conn == null) {
				currinfo = StandbyTargetService.getDBTargetInfo(getRepConnection(pageInfo), targetName, "oracle_database", pageInfo);
			} else {
				currinfo = StandbyTargetService.getDBTargetInfo(conn, targetName, "oracle_database", pageInfo);
			}
			//try matching to the discovered info
			if (currinfo != null) {
				targetMatch = targetMatch(currinfo, dbInfo);
			}
		}
		if (currinfo == null) {
			logger.error("StandbyUtil:targetMatch() Cannot get discovery info for target " + targetName);
		}
		return targetMatch;
	}

	/**
	 * Tests name and host for matches
	 * 
	 * @param currinfo	the current target info
	 * @param info		the standby info
	 * @return			result
	 */
	public static boolean targetMatch(StandbyTargetInfo currinfo, DBInfo info) {
		if ((currinfo == null) || (info == null) || (currinfo.SID == null) || (currinfo.hostName == null) || (info.getSid() == null)
				|| (info.getHostName() == null)) {
			logger.error("StandbyUtil:targetMatch(): null target info");
			return false;
		}
		boolean sidmatch = false;
		if (logger.isInfoEnabled()) {
			logger.info("StandbyUtil.targetMatch: discovered target sid: " + currinfo.SID);
			logger.info("StandbyUtil.targetMatch:              site sid: " + info.getSid());
			logger.info("StandbyUtil.targetMatch: discovered target host: " + currinfo.hostName);
			logger.info("StandbyUtil.targetMatch:              site host: " + info.getHostName());
		}
		// For a RAC site, any one instance whose SID and host both match is enough. Instances with
		// a null SID or host are skipped. The site-level SID and host must still be non-null,
		// because the check above rejects the whole match otherwise.
		if (info.isRAC()) {
			Vector instlist = info.getInstanceList();
			for (int i = 0; i < instlist.size(); i++) {
				InstanceInfo instinfo = (InstanceInfo) instlist.elementAt(i);
				if (((instinfo.getSid() != null) && (instinfo.getHostName() != null))) {
					// On Windows hosts SIDs compare without regard to case. Elsewhere they must
					// match exactly. Host names always compare ignoring case.
					if (isArchNT(currinfo.OS)) //for NT we are insensitive to case of sids.
						sidmatch = currinfo.SID.equalsIgnoreCase(instinfo.getSid());
					else
						sidmatch = currinfo.SID.equals(instinfo.getSid());
					String sitehost = instinfo.getHostName();
					String targethost = currinfo.hostName;
					//match on either short or fully qualified
					//if one is short form, convert the fully qualified 
					//to a short form to do the match
					if ((sitehost.indexOf(".") != -1) && (targethost.indexOf(".") == -1)) {
						sitehost = sitehost.substring(0, sitehost.indexOf("."));
						if (logger.isInfoEnabled())
							logger.info("StandbyUtil.targetMatch: shortened site host: " + sitehost);
					} else if ((sitehost.indexOf(".") == -1) && (targethost.indexOf(".") != -1)) {
						targethost = targethost.substring(0, targethost.indexOf("."));
						if (logger.isInfoEnabled())
							logger.info("StandbyUtil.targetMatch: shortened target host: " + targethost);
					}
					if ((targethost.equalsIgnoreCase(sitehost)) && (sidmatch)) { //if both match then true
						return true;
					}
				} else {
					logger.error("StandbyUtil:targetMatch(): null target info");
				} //if either is null then just skip it
			}
			return false;
		}
		//if the database is a single instance target
		if (isArchNT(currinfo.OS)) //for NT we are insensitive to case of sids.
			sidmatch = currinfo.SID.equalsIgnoreCase(info.getSid());
		else
			sidmatch = currinfo.SID.equals(info.getSid());
		String sitehost = info.getHostName();
		String targethost = currinfo.hostName;
		if ((sitehost.indexOf(".") != -1) && (targethost.indexOf(".") == -1)) { //if site is fully qualified
			//and target record isn't fully qualified then do match on short
			sitehost = sitehost.substring(0, sitehost.indexOf(".")); //actually shorten the string
			if (logger.isInfoEnabled())
				logger.info("StandbyUtil.targetMatch: shortened site host: " + sitehost);
		} else if ((sitehost.indexOf(".") == -1) && (targethost.indexOf(".") != -1)) { //if target fully qualified and site shortened
			//then shorten target 
			targethost = targethost.substring(0, targethost.indexOf(".")); //actually shorten the string
			if (logger.isInfoEnabled())
				logger.info("StandbyUtil.targetMatch: shortened target host: " + targethost);
		}
		if ((targethost.equalsIgnoreCase(sitehost)) && (sidmatch)) { //if both match then true
			return true;
		}
		return false;
	}

	/**
	 * Tests two host names to see if they match
	 * 
	 * This method returns true if the names match ignoring case. If only 
	 * one of them is fully qualified, it is shortened before comparing. 
	 * 
	 * @param host1 	host name to compare 
	 * @param host2 	host name to compare
	 * @return 			true if the names match, false otherwise
	 */
	public static boolean hostMatch(String host1, String host2) {
		String sitehost = host1;
		String targethost = host2;
		//two hosts can match if one is short and the other is fully
		//qualified but they have the same root name
		if ((sitehost.indexOf(".") != -1) && (targethost.indexOf(".") == -1)) { //if site is fully qualified
			//and target record isn't fully qualified then do match on short
			sitehost = sitehost.substring(0, sitehost.indexOf(".")); //actually shorten the string
			if (logger.isInfoEnabled())
				logger.info("StandbyUtil.hostMatch: shortened host: " + sitehost);
		} else if ((sitehost.indexOf(".") == -1) && (targethost.indexOf(".") != -1)) { //if target fully qualified and site shortened
			//then shorten target 
			targethost = targethost.substring(0, targethost.indexOf(".")); //actually shorten the string
			if (logger.isInfoEnabled())
				logger.info("StandbyUtil.hostMatch: shortened host: " + targethost);
		}
		if (sitehost.equalsIgnoreCase(targethost)) { //if both match then true
			return true;
		}
		return false;
	}

	/**
	 * Returns the discovered target name for the site
	 * 
	 * @param site		The site to find the discovered target for
	 * @param request	The servlet request object
	 * @param context	The servlet context object
	 * @return			the discovered target, or null if there is none
	 * @throws SQLException 	an exception executing sql	
	 */
	public static String getStandbyDiscoveredTarget(DBInfo site, HttpServletRequest request, ServletContext context) throws SQLException {
		//try single instance first, then rac
		StandbyTargetInfo info = StandbyTargetService.getDBTargetInfo(context, request, site.getHostName(), site.getSid(), "oracle_database");
		if (info == null)
			info = StandbyTargetService.getDBTargetInfo(context, request, site.getHostName(), site.getSid(), "rac_database");
		if (info != null)
			return info.targetName;
		return null;
	}

	/**
	 * Checks if a standby is a physical standby.
	 * @param site	the site to check
	 * @return		true if the standby type is "physical"
	 */
	public static boolean isPhysical(DBInfo site) {
		return site.getStandbyType().equals("physical");
	}

	/**
	 * Retrieve the credentials for the requested target and type.<br>
	 * @param pageInfo		callback class for page service, request, etc.<br>
	 * @param target		Target requested.<br>
	 * @param type			Credential type requested.<br>
	 * @return String[]		String array containing the appropriate credentials.<br>
	 * 		                Will contain:<br>
	 * 							- username<br>
	 * 							- password<br>
	 * 							- role<br>
	 * 							- connect descriptor<br>
	 **/
	public static String[] getCredentials(PageInfo pageInfo, String target, String type) {
		// getSession(true) creates an HTTP session if the request has none yet.
		String[] creds = DBCredentialsManager.getCredentials(pageInfo.getServletContext(), pageInfo.getServletRequest().getSession(true), target,
				type);
		return creds;
	}

	/**
	 * Returns the connection string to use for a site.
	 * For a RAC site (unless in RAC mode) the TNS address of the RAC 
	 * target is returned. Otherwise a host:port:sid string is formed 
	 * from the site's connect descriptor or, failing that, from the 
	 * discovered TNS address. 
	 * In the instance that the connection string is not valid, null will be returned.
	 * 
	 * @param pageInfo		callback class for page service, services etc.
	 * @param dbInfo		The DBInfo object to determine the site name for
	 * @return the connection string
	 */
	public static String getConnectString(PageInfo pageInfo, DBInfo dbInfo) {
		String connstring = null;
		// While the RAC mode flag is off, a RAC site connects through the TNS address of its
		// rac_database target. With the flag on, RAC sites take the host:port:sid path like
		// single-instance sites.
		if (dbInfo.isRAC() && !StandbyUtil.getDGMode("RAC")) {
			StandbyTargetInfo stbyInfo = dbInfo.getDBTargetInfo(pageInfo);
			if (stbyInfo != null) {
				connstring = RacTargetUtil.getRacTNSAddress(pageInfo, stbyInfo.getTargetName(), "rac_database");
			}
			return connstring;
		}
		connstring = getConnectString(dbInfo.getConnectDescriptor());
		// The site's own connect descriptor is preferred. The discovered TNS address is used only
		// when no host:port:sid can be taken from the descriptor.
		if (connstring == null) {
			//have to try to build it from the discovered target
			StandbyTargetInfo targetInfo = dbInfo.getDBTargetInfo(pageInfo);
			if (targetInfo != null) { //we have discovery info for this site
				connstring = getConnectString(targetInfo.TNSAddress);
				if (connstring == null) {
					logger.error("StandbyUtil:getConnectString: no host:port:sid found in connect string.");
				}
			}
		}
		return connstring;
	}

	/**
	 * Returns the dg broker connect string for a TNS Address.
	 * This method accepts a connection string in the TNS Address format, 
	 * and returns the connection string in host:port:sid format.
	 * 
	 * @param	tnsaddr 	the TNS address which needs to be converted
	 * @return				The converted host:port:sid connection string
	 */
	public static String getConnectString(String tnsaddr) {
		String SID = null;
		String host = null;
		String port = null;

		//use spaces, equal signs and parentheses as delimiters.
		StringTokenizer line_t = new StringTokenizer(tnsaddr, " =)(");
		while (line_t.hasMoreTokens()) {
			String token = line_t.nextToken();
			if ((token.equalsIgnoreCase("ADDRESS")) || (token.equalsIgnoreCase("CONNECT_DATA")))
				continue;
			if (token.equalsIgnoreCase("HOST"))
				host = line_t.nextToken();
			if (token.equalsIgnoreCase("SID"))
				SID = line_t.nextToken();
			if (token.equalsIgnoreCase("INSTANCE_NAME"))
				SID = line_t.nextToken();
			if (token.equalsIgnoreCase("PORT"))
				port = line_t.nextToken();
		}

		// null is returned when the host or the port was not found.
		if (host == null || port == null)
			return null;

		return new StringBuffer().append(host).append(":").append(port).append(":").append(SID).toString();
	} //end getConnectString

	/**
	 * compares two target strings to see if they are the same database
	 * This method accepts two connection strings and will compare there contents
	 * to see if they are equavalent.
	 *
	 * @param dest1			the first destination
	 * @param dest2			the second destination 
	 * @return  true		if the two are the same and false otherwise	
	 */
	public static boolean compareDestinations(String dest1, String dest2) {
		String host1, host2, port1, port2, sid1, sid2;

		StringTokenizer dest1_t = new StringTokenizer(dest1, ":");
		StringTokenizer dest2_t = new StringTokenizer(dest2, ":");

		// Both destinations must have exactly three ':'-separated parts, host:port:sid. Anything
		// else is logged and treated as different.
		if (dest1_t.countTokens() != 3 || dest2_t.countTokens() != 3) {
			if (logger.isInfoEnabled())
				logger.info("StandbyUtil.compareDestinations: invalid destinations : " + dest1 + " " + dest2);
			return false;
		}

		host1 = dest1_t.nextToken();
		host2 = dest2_t.nextToken();

		// Hosts compare through hostMatch, so a short and a qualified form of the same name match.
		// Port and SID then compare ignoring case.
		if (!hostMatch(host1, host2)) {
			return false;
		}

		port1 = dest1_t.nextToken();
		port2 = dest2_t.nextToken();

		if (!port1.equalsIgnoreCase(port2)) {
			return false;
		}

		sid1 = dest1_t.nextToken();
		sid2 = dest2_t.nextToken();

		if (!sid1.equalsIgnoreCase(sid2)) {
			return false;
		}

		return true;
	}

	public static EMConnection connectDB(String service, String username, String password, String role) throws SQLException {
		return (EMConnection) s_connFactory.createConnection(formDescriptor(service), username, password, role, false);
	}

	public static EMConnection connectDB(String[] creds) throws SQLException {
		// The array order is the one getCredentials returns: [0] user name, [1] password, [2] role
		// and [3] connect descriptor.
		return connectDB(creds[3], creds[0], creds[1], creds[2]);
	}

	public static OracleConnection getRepConnection(PageInfo pageinfo) throws SQLException {
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageinfo.getServletContext(),
				ConnectionService.class.getName());
		// null is returned when no ConnectionService is registered in this servlet context.
		if (connSrv == null)
			return null;
		return (OracleConnection) connSrv.getConnection(pageinfo.getServletRequest());
	}

	public static OracleConnection getPrivateRepConnection(PageInfo pageinfo) throws SQLException {
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageinfo.getServletContext(),
				ConnectionService.class.getName());
		if (connSrv == null)
			return null;
		return (OracleConnection) connSrv.getPrivateConnection();
	}

	public static boolean isConnectedToPrimary(ConfigBean bean) {
		if (bean == null)
			return false;
		DBInfo primary = bean.getConfig().getPrimary();
		if (primary == null)
			return false;
		// A lookup failure counts as not connected to the primary instead of being thrown.
		try {
			return targetMatch(bean.getTargetName(), primary, bean.getPageInfo());
		} catch (SQLException e) {
			if (logger.isInfoEnabled())
				logger.info("StandbyUtil.isConnectedToPrimary: SQLException " + e.getMessage());
			return false;
		}
	}

	public static String getOracleErrorFromString(String oerr) {
		if (oerr == null)
			return "";
		// The end is the first ':' after "ORA-". For "ORA-16525: text" the result is
		// "ORA-16525". A string without "ORA-" or without ':' gives "".
		int start = oerr.indexOf("ORA-");
		if (start != -1) {
			int end = oerr.indexOf(":", start);
			if (end != -1)
				return oerr.substring(start, end);
		}
		return "";
	}

	/*
	 * Returns a localized String that lets the user know when the page
	 * was loaded.
	 */
	public static String getPageRefreshTS(ResourceBundle resources, Locale locale) {
		// The long date and long time styles of the given locale are used.
		DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale);
		Object[] args = new Object[1];
		args[0] = dateFormat.format(new Date());
		return MessageFormat.format(resources.getString("PAGE_REFRESHED"), args);
	}

	/*
	 * Format the page title to include the user's name.
	 */
	public static String formatOEMTitle(HttpServletRequest request, String title) {
		String user = LoginUtil.getUserName(request);
		Object[] args = new Object[2];
		args[0] = user;
		args[1] = title;
		String page = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE_WITH_USER"), args);
		return page;
	}

	/** 
	 * Processes exceptions thrown within Data Guard.
	 * It sets the errors collection in the request context appropriately.
	 * 
	 * @param pageInfo	callback class for page service 
	 * @param exceptions	the exceptions thrown 
	 * @param resources		the resources to get strings from
	 */
	public static void processException(PageInfo pageInfo, Exception exceptions, ResourceBundle resources) {
		Hashtable errors;
		// A VxxStandbyException that carries its own error table is passed on as is. Any other
		// exception becomes a single entry keyed by the localized ERROR string, which
		// cleanUpErrors then promotes to mainText.
		if (exceptions instanceof VxxStandbyException) {
			if ((((VxxStandbyException) exceptions).errors != null))
				errors = ((VxxStandbyException) exceptions).errors;
			else {
				errors = new Hashtable();
				errors.put(resources.getString("ERROR"), mapError(exceptions, resources));
			}
		}
		else {
			errors = new Hashtable();
			errors.put(resources.getString("ERROR"), mapError(exceptions, resources));
		}
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("errors", cleanUpErrors(errors, resources));
	}

	/** 
	  * Returns a Hashtable of errors.
	  * The errors of a VxxStandbyException are returned if present; otherwise 
	  * the exception message (or its stack trace) is stored under the index.
	  * 
	  * @param index 		the index to use for adding error messages
	  * @param exceptions 	the exceptions to test for
	  * @return				the Hashtable of errors
	  */
	public static Hashtable getErrors(String index, Exception exceptions) {
		Hashtable errors;
		if (exceptions instanceof VxxStandbyException) {
			// The exception's own table is returned, not a copy, so callers that add to it also
			// change the exception. Only when there is no table or message is the stack trace
			// used, and it is then also logged.
			if ((((VxxStandbyException) exceptions).errors != null))
				errors = ((VxxStandbyException) exceptions).errors;
			else {
				errors = new Hashtable();
				String msg = exceptions.getMessage();
				if (msg == null) {
					StringWriter stack = new StringWriter(1000);
					exceptions.printStackTrace(new PrintWriter(stack));
					msg = stack.toString();
					logger.error(stack.toString()); //log the stack
				}
				errors.put(index, msg);
			}
		}
		else {
			errors = new Hashtable();
			String msg = exceptions.getMessage();
			if (msg == null) {
				StringWriter stack = new StringWriter(1000);
				exceptions.printStackTrace(new PrintWriter(stack));
				msg = stack.toString();
				logger.error(stack.toString()); //log the stack
			}
			errors.put(index, msg);
		}
		return errors;
	}

	/**
	 * Sets properties for a specified bean from the parameters of a request.
	 * Errors found while setting them are thrown together in a VxxStandbyException.
	 *
	 * @param bean 			the bean to set properties on
	 * @param request		the servlet request object
	 * @throws VxxStandbyException error processing the request 
	 */
	public static void setPropertiesFromRequest(Object bean, HttpServletRequest request) throws VxxStandbyException {
		Hashtable errors = new Hashtable();
		BeanUtils.setPropertiesFromRequest(bean, request, errors);
		//if we got any errors back, throw them.
		if (errors != null && !errors.isEmpty()) {
			throw new VxxStandbyException(errors);
		}
	}

	public static void printPropertiesFromRequest(HttpServletRequest request) {
		if (logger.isInfoEnabled()) {
			// log each parameter in the request with its values
			for (Enumeration parameterNames = request.getParameterNames();
				parameterNames.hasMoreElements();
				) { //while there are more params
				String paramName = (String) parameterNames.nextElement();
				logger.info("paramName=" + paramName);
				String[] paramValue = request.getParameterValues(paramName);
				for (int i = 0; i < paramValue.length; i++) {
					logger.info("paramValue=" + paramValue[i]);
				}
			}
		}
	}

	public static void checkErrors(Hashtable errors) throws VxxStandbyException {
		if (errors != null && !errors.isEmpty()) {
			throw new VxxStandbyException(errors);
		}
		return;
	}

	public static void checkHash(Hashtable hash, HttpServletRequest request, boolean warning, ResourceBundle resources) {
		//if hash is non-null and not empty then store it as warnings or infos
		if (hash != null && !hash.isEmpty()) {
			if (warning)
				request.setAttribute("warnings", hash);
			else
				request.setAttribute("infos", hash);
		}
		return;
	}

	public static void checkParam(Object param, String error) throws VxxStandbyException {
		if (param == null)
			throw new VxxStandbyException(error);
		return;
	}

	/**
	 * Returns the first *real* error found in the collection.
	 * This method searches the error collection and returns the first *real* 
	 * error found in a new collection.  In this way Oracle errors will bubble up to the top.
	 * If it can't find one, then it just returns the old list.
	 *
	 * @param errors		the error collection to intersect
	 * @param resources		the resources to get strings from
	 */
	public static Hashtable cleanUpErrors(Hashtable errors, ResourceBundle resources) {
		if (errors == null || errors.isEmpty()) {
			return errors; //if it's null return unchanged
		}
		Enumeration enumeration = errors.keys();
		String error = null; //copy of error from hashtable
		while (enumeration.hasMoreElements()) {
			//search the items in the enumeration
			String key = (String) enumeration.nextElement();
			// mainText and titleText are skipped because they hold the generic heading, not a
			// specific error. Hashtable key order is unspecified, so with several specific errors
			// the one chosen is not predictable. Keys must be Strings or the cast fails.
			if (key != null && !key.equals("mainText") && !key.equals("titleText")) {
				error = (String) errors.get(key);
				break;
			}
		}
		if (error == null) {
			return errors;
		} //didn't find it so return old errors
		// The result keeps only titleText and mainText. For example {titleText, mainText, db1:
		// "ORA-16525: ..."} becomes {titleText: ERROR, mainText: "ORA-16525: ..."}, and every
		// other entry is dropped.
		Hashtable newerr = new Hashtable();
		newerr.put("titleText", resources.getString("ERROR"));
		newerr.put("mainText", error);
		return newerr;
	}

	public static String getFileNameFromPath(String path) {
		int slash = path.lastIndexOf('/');
		int backslash = path.lastIndexOf('\\');
		int bracket = path.lastIndexOf(']');
		// '/', '\\' and ']' all count as separators, and the rightmost one wins. "/u01/dbs/a.dbf"
		// gives "a.dbf". With no separator, index is -1 and the whole path is returned.
		int index = Math.max(Math.max(slash, backslash), bracket);
		return path.substring(index + 1);
	}

	public static int findLastSeparator(String path) {
		int slash = path.lastIndexOf('/');
		int backslash = path.lastIndexOf('\\');
		int bracket = path.lastIndexOf(']');
		int index = Math.max(Math.max(slash, backslash), bracket);
		return index;
	}

	/**
	 * Executes an SQL query and returns a single record. 
	 * This method accepts an SQL query and returns a single record array. 
	 * An SQLException may occur during the processing of the request.
	 * 
	 * @param sess			The Connection to get the data from
	 * @param sql			The SQL to execute to get the data
	 * @param cols			The number of columns in the row
	 * @return    		   the array of columns in the row
	 * @throws SQLException SQLException this call may throw 
	 */
	public static String[] executeQuery(EMConnection sess, String sql, int cols) throws SQLException {
		List result = sess.executeQuery(sql, cols);
		// Exactly the first row is returned, and the query must return at least one row, or get(0)
		// throws IndexOutOfBoundsException.
		String[] row = (String[]) result.get(0);
		return row;
	}

	/**
	 * Executes an SQL query and returns a single col array.
	 * This method accepts an SQL query and returns an array of row items found. 
	 * An SQLException may occur during the processing of the request.
	 * 
	 * @param sess			The EMConnection to get the data from
	 * @param sql			The SQL to execute to get the data
	 * @return    		   the array of row data returned
	 * @throws SQLException SQLException thrown by queries executed during the flow
	 */
	public static String[] executeQuery(EMConnection sess, String sql) throws SQLException {
		List result = sess.executeQuery(sql, 1);
		String[] ret = new String[result.size()];
		for (int i = 0; i < result.size(); i++) {
			ret[i] = ((String[]) result.get(i))[0];
		}
		return ret;
	}

	/**
	 * Executes an SQL query and returns a 2d record array. 
	 * This method accepts an SQL query and returns an array of all rows. 
	 * An SQLException may occur during the processing of the request.
	 * 
	 * @param sess			The EMConnection to get the data from
	 * @param sql			The SQL to execute to get the data
	 * @param cols			The number of cols in the row
	 * @return    		   the array of rows
	 * @throws SQLException SQLException thrown by queries executed during the flow
	 */
	public static String[][] executeMultiColQuery(EMConnection sess, String sql, int cols) throws SQLException {
		List result = sess.executeQuery(sql, cols);
		String[][] ret = new String[result.size()][cols];
		for (int i = 0; i < result.size(); i++) {
			// The empty rows allocated above are replaced by the row arrays from the result list.
			ret[i] = (String[]) result.get(i);
		}
		return ret;
	}

	/**
	 * Returns the IP addr string of a host name
	 *
	 * @param hostname      hostname to get IP addr
	 * @return String       IP addr of host or null if not resolved
	 */
	public static String getIPAddr(String hostname) {
		if (hostname == null) {
			return null;
		}
		// The name is trimmed and lowercased before lookup. An unresolvable name gives null.
		hostname = hostname.trim().toLowerCase();
		try {
			String iaddr = InetAddress.getByName(hostname).getHostAddress();
			return iaddr;
		} catch (UnknownHostException e) {
			return null;
		}
	}

	/**
	 * Returns the path name portion of a path / file name.
	 * This method accepts an entire path file name (e.g.
	 * /local_home/oracle/product/9.0/Db/dbs/fox.dbf) and returns
	 * the path name component thereof.
	 * @param path			the path to check against
	 * @return 				the path of a file name
	 */
	public static String getPathNameFromPath(String path) {
		if (logger.isInfoEnabled())
			logger.info("\tchecking path = " + path);
		int slash = path.lastIndexOf('/');
		int backslash = path.lastIndexOf('\\');
		int bracket = path.lastIndexOf(']');
		int index = Math.max(Math.max(slash, backslash), bracket);
		if (index == -1) { //no index, then no path component
			return path;
		}
		// The trailing separator is not included. "/u01/dbs/a.dbf" gives "/u01/dbs".
		return path.substring(0, index);
	}

	/**
	 * Adds a path terminator to the end of a path string
	 * If the string doesn't already end with a separator, then each 
	 * kind of separator ('/', '\\' or ']') found in the string is 
	 * appended to it.
	 *
	 * @param	tf				the path to check
	 * @return 					the fixed path name
	 */
	public static String addTerminator(String tf) {
		//look for the value of the current index.
		int slash = tf.lastIndexOf('/');
		int backslash = tf.lastIndexOf('\\');
		int bracket = tf.lastIndexOf(']');
		int index = Math.max(Math.max(slash, backslash), bracket);
		//check to see if the max index is the actual length of the string
		if (index == (tf.length() - 1)) {
			return tf; //the end of the String contains a value
		}
		//else it doesn't so I need to terminate the name
		StringBuffer path = new StringBuffer(tf);
		// Each kind of separator found in the path is appended, in this order. "/u01/dbs" becomes
		// "/u01/dbs/", and a path holding both '/' and '\\' gets both.
		index = tf.indexOf('/');
		if (index != -1) {
			path.append("/");
		}
		index = tf.indexOf('\\');
		if (index != -1) {
			path.append("\\");
		}
		index = tf.indexOf(']');
		if (index != -1) {
			path.append("]");
		}
		return path.toString();
	}

	/**
	 * Creates a redirect URL with no params.
	 * 
	 * @param request       the JSP request object which aids in building the context, req path of URL
	 * @param eventName     the src page target
	 * @return constructed redirect URL
	 */
	public static String buildRedirectURL(HttpServletRequest request, String eventName) {
		return StandbyUtil.buildRedirectURL(request, eventName, null, null);
	}

	/**
	 * Creates a redirect URL with one param.
	 * This value of this method is that it sets redirect to true and builds
	 * a correctly formatted URL using a specified parameter name and value. 
	 * 
	 * @param request       the JSP request object which aids in building the context, req path of URL
	 * @param eventName     the src page target
	 * @param param1Name    the name of the parameter
	 * @param param1Value   the value of the parameter  
	 * @return constructed redirect URL
	 */
	public static String buildRedirectURL(HttpServletRequest request, String eventName, String param1Name, String param1Value) {
		String url = new StringBuffer().append(request.getContextPath()).append(
				StandbyUtil.buildURL(request, eventName, param1Name, param1Value)).toString();
		return url;
	}

	/**
	 * Builds a redirect URL.
	 * This value of this method is that it sets redirect to true and builds
	 * a correctly formatted URL using the specified parameter name and value. 
	 * 
	 * @param request       the JSP request object which aids in building the context, req path of URL
	 * @param eventName     the src page target
	 * @param param1Name    the name of the first parameter
	 * @param param1Value   the value of the first parameter  
	 * @param param2Name    the name of the second parameter
	 * @param param2Value   the value of the second parameter  
	 * @return constructed redirect URL
	 */
	public static String buildRedirectURL(HttpServletRequest request, String eventName, String param1Name, String param1Value, String param2Name,
			String param2Value) {
		String url = new StringBuffer().append(request.getContextPath()).append(
				StandbyUtil.buildURL(request, eventName, param1Name, param1Value, param2Name, param2Value)).toString();
		return url;
	}

	/**
	 * Builds a URL and supports the SetRedirect call.
	 * 
	 * @param request       the JSP request object which aids in building the context, req path of URL
	 * @param eventName     the src page target event
	 * @return constructed URL
	 */
	public static String buildURL(HttpServletRequest request, String eventName) {
		return StandbyUtil.buildURL(request, eventName, null, null);
	}

	/**
	 * Builds a URL and supports the SetRedirect call with one param.
	 * 
	 * @param request       the JSP request object which aids in building the context, req path of URL
	 * @param eventName     the src page target event
	 * @param param1Name    the name of the parameter
	 * @param param1Value   the value of the parameter  
	 * @return constructed URL
	 */
	public static String buildURL(HttpServletRequest request, String eventName, String param1Name, String param1Value) {
		return StandbyUtil.buildURL(request, eventName, param1Name, param1Value, null, null);
	}

	/**
	 * Builds a URL and supports the SetRedirect call with two params.
	 * This value of this method is that it sets redirect to true and builds
	 * a correctly formatted URL using the specified parameter name and value. 
	 * This is the central location to build the DG URLs.
	 * 
	 * @param request       the JSP request object which aids in building the context, req path of URL
	 * @param eventName     the src page target event
	 * @param param1Name    the name of the first parameter
	 * @param param1Value   the value of the first parameter  
	 * @param param2Name    the name of the second parameter
	 * @param param2Value   the value of the second parameter  
	 * @return constructed URL
	 */
	public static String buildURL(HttpServletRequest request, String eventName, String param1Name, String param1Value, String param2Name,
			String param2Value) {
		boolean hasParams = false;
		StringBuffer urlBuf = new StringBuffer("/console/database/dataguard");
		// hasParams is already true after redirect=true, so every later parameter is joined with
		// '&'. Event and parameter values are URL encoded; parameter names are not.
		urlBuf.append("?redirect=true");
		hasParams = true;
		//escape the event name
		if (eventName != null) {
			urlBuf.append("&event=").append(URLUtil.encode(eventName));
			hasParams = true;
		}
		// A parameter is added only when both its name and its value are non-null.
		if (param1Name != null && param1Value != null) {
			if (hasParams)
				urlBuf.append("&");
			else {
				urlBuf.append("?");
				hasParams = true;
			}
			urlBuf.append(param1Name).append("=").append(URLUtil.encode(param1Value));
		}
		if (param2Name != null && param2Value != null) {
			if (hasParams)
				urlBuf.append("&");
			else {
				urlBuf.append("?");
			}
			urlBuf.append(param2Name).append("=").append(URLUtil.encode(param2Value));
		}
		// The target and type parameters of the current request are appended. For example, event
		// "go" with a=b starts as "/console/database/dataguard?redirect=true&event=go&a=b".
		String urlStr = ParamUtil.appendParams(urlBuf.toString(), "target,type", request);
		return urlStr;
	}

	/**
	 * Return the appropriate status icon(s) based on the status.
	 * This static function is used to collect together the logic for determining
	 * which status icon(s) need to be returned for known status.
	 *  
	 * @param   pageinfo    callback class for page service, services etc.
	 * @param   status      the status of the target
	 * @param   resources   the resource bundle used for messages
	 * @return  status icon for the targets current status
	 */
	public static String getStatusIcon(PageInfo pageinfo, String status, ResourceBundle resources) {
		final String ok = "okind_status.gif";
		final String warning = "warning.gif";
		final String error = "criticalind_status.gif";
		final String nadmin = "unknown.gif";
		//for testing against target status code
		if (status.equalsIgnoreCase(resources.getString("NORMAL")) || (status.equalsIgnoreCase("Success"))) {
			return StandbyUtil.getImagePath(pageinfo, "images/" + ok);
		} else if ((status.equalsIgnoreCase(resources.getString("ERROR"))) || (status.equalsIgnoreCase("Failure"))) {
			return StandbyUtil.getImagePath(pageinfo, "images/" + error);
		} else if ((status.equalsIgnoreCase(resources.getString("WARNING"))) || (status.equalsIgnoreCase("Warning"))) {
			return StandbyUtil.getImagePath(pageinfo, "images/" + warning);
		}
		//in the fall through case don't know what state we are in
		return StandbyUtil.getImagePath(pageinfo, "images/" + nadmin);
	}

	/**
	 * Converts a host:port/service descriptor into a fully qualified
	 * (description=(address=...)) descriptor.
	 * Descriptors without a '/' are returned unchanged.
	 *
	 * @param descriptor  inbound descriptor to convert
	 * @return String descriptor converted connection description
	 */
	public static String formDescriptor(String descriptor) {
		int index = 0;
		// Only descriptors containing '/' are converted. "h1:1521/svc" becomes
		// "(description=(address=(host=h1)(protocol=tcp)(port=1521))(connect_data=(service_name=svc)(server=dedicated)))".
		// Anything without '/' is passed to the driver as is.
		if ((index = descriptor.indexOf("/")) == -1) {
			return descriptor;
		}
		String service = descriptor.substring(index + 1);
		StringTokenizer destTokenizer = new StringTokenizer(descriptor.substring(0, index), ":", false);
		if (destTokenizer.countTokens() == 0)
			return descriptor;
		String host = destTokenizer.nextToken();
		String port = destTokenizer.nextToken();
		String ret = (new StringBuffer()).
				append("(description=(address=(host=").append(host).append(")").append("(protocol=tcp)(port=").append(port).append("))").append(
				"(connect_data=(service_name=").append(service).append(")(server=dedicated)))").toString();
		return ret;
	}

	/**
	 * Sets the redirector flag in the request context
	 * This enables to determine in the view if we have to dispatch or forward</p>
	 * PageForwarder is a helper framework class
	 * 
	 * @param pageInfo	callback class for page service 
	 * @param pageFwd	the page forward bean 
	 */

	public static void setPageForward(PageInfo pageInfo, PageForward pageFwd) {
		HttpServletRequest request = pageInfo.getServletRequest();
		// The view checks this attribute to decide between forwarding and dispatching.
		request.setAttribute(PAGE_FORWARD_ATTR, pageFwd);
	}

	/**
	 * Verifies that the role of SYSDBA is used to connect to the DB <p>
	 * SYSDBA privileges are required for many Data Guard functions.<p>
	 *
	 * @param conn 		The EMConnection object to get the connecting role for<p>
	 * @throws 			VxxStandbyException error with connecting role <p>
	 */
	public static void checkSysdbaRole(EMConnection conn, ResourceBundle bundle) throws VxxStandbyException {
		// Only SYSDBA passes. SYSOPER and normal logins are rejected with the localized message.
		if (!conn.getConnectingRole().equalsIgnoreCase("SYSDBA")) {
			throw new VxxStandbyException(bundle.getString("SYSDBA_REQUIRED_ERROR"));
		}
		return;
	}

	/**
	 * Maps help pages in the console as needed.
	 * 
	 * @param   request 	the JSP servlet request page
	 * @param   page 		the page to map the help for
	 */
	public static String mapHelpPage(HttpServletRequest request, String page) {
		return StandbyUtil.mapHelpPage(request, page, "");
	}

	/**
	 * Maps help pages in the console as needed.
	 * 
	 * @param   request 	the JSP servlet request page
	 * @param   page 		the page to map the help for
	 * @param   event 		the event to map the page to
	 */
	public static String mapHelpPage(HttpServletRequest request, String page, String event) {
		String helpID = "oemdba_consens_data_guard_page";
		// Most pages must match exactly, but the edit pages match on a substring. Unmapped pages
		// keep the default topic and are logged. The topic is set on the request, and page is
		// returned unchanged.
		if (page.equals("database/dataguard/dataguardConfig")) {
			helpID = "oemdba_consens_data_guard_page";
		} else if (page.equals("database/dataguard/dataguardPerf")) {
			helpID = "oemdba_consens_data_guard_performance_overview_page";
		} else if (page.equals("database/dataguard/dataguardConfirm")) {
			helpID = "oemdba_consens_data_guard_page";
		} else if (page.equals("database/dataguard/removeObject")) {
			if (event.equals("removeConfig")) {
				helpID = "oemdba_consens_data_guard_remove_configuration_confirmation_page";
			} else {
				helpID = "oemdba_consens_data_guard_remove_database_confirmation_page";
			}
		} else if (page.indexOf("database/dataguard/editDatabase") != -1) {
			helpID = "oemdba_consens_standby_database_general_page";
		} else if (page.indexOf("database/dataguard/editStandbyProps") != -1) {
			helpID = "oemdba_consens_standby_database_standby_role_properties_page";
		} else if (page.indexOf("database/dataguard/editCommonProps") != -1) {
			helpID = "oemdba_consens_standby_database_common_properties_page";
		} else if (page.equals("database/dataguard/editProtMode")) {
			helpID = "oemdba_consens_data_guard_edit_protection_mode_select_page";
		} else if (page.equals("database/dataguard/editProtSRL")) {
			helpID = "oemdba_consens_data_guard_standby_redo_logs_page";
		} else if (page.equals("database/dataguard/editProtConfirmUpgrade")) {
			helpID = "oemdba_consens_data_guard_edit_protection_mode_confirmation_page";
		} else if (page.equals("database/dataguard/editProtConfirmDowngrade")) {
			helpID = "oemdba_consens_data_guard_edit_protection_mode_confirmation_page";
		} else if (page.equals("database/dataguard/addLsbySkip")) {
			helpID = "oemdba_consens_data_guard_add_logical_skip_page";
		} else if (page.equals("database/dataguard/confirmVerify")) {
			helpID = "oemdba_consens_data_guard_verify_page";
		} else if (page.equals("database/dataguard/logSummary")) {
			helpID = "oemdba_consens_data_guard_log_file_details_page";
		} else if (page.equals("database/dataguard/failover")) {
			helpID = "oemdba_consens_data_guard_failover_confirmation_page";
		} else if (page.equals("database/dataguard/failoverRedirect")) {
			helpID = "oemdba_consens_data_guard_failover_redirect_page";
		} else if (page.equals("database/dataguard/switchover")) {
			helpID = "oemdba_consens_data_guard_switchover_confirmation_page";
		} else if (page.equals("database/dataguard/dglogin")) {
			if (event.equals("applyCreds")) {
				helpID = "oemdba_consens_data_guard_host_login_page";
			} else {
				helpID = "oemdba_consens_data_guard_database_login_page";
			}
		} else if (page.equals("database/dataguard/dgRedirect")) {
			helpID = "oemdba_consens_data_guard_page";
		} else if (page.equals("/console/database/dataguard")) {
			helpID = "oemdba_consens_data_guard_page";
		} else if (page.equals("database/dataguard/processing")) {
			// A processing page with an unrecognised event keeps the default help topic without
			// logging anything.
			if (event.equals("verifyPage")) {
				helpID = "oemdba_consens_data_guard_verify_page";
			} else if (event.equals("switchoverProcPage")) {
				helpID = "oemdba_consens_data_guard_switchover_processing_page";
			} else if (event.equals("failoverProcPage")) {
				helpID = "oemdba_consens_data_guard_failover_processing_page";
			} else if (event.equals("editProtPage")) {
				helpID = "oemdba_consens_data_guard_edit_protection_mode_processing_page";
			} else if (event.equals("createNewPage")) {
				helpID = "oemdba_consens_add_standby_database_wizard_processing_page";
			}
		} else if (page.equals("database/dataguard/createName")) {
			helpID = "oemdba_consens_add_standby_database_wizard";
		} else if (page.equals("database/dataguard/createConnect")) {
			helpID = "oemdba_consens_add_standby_database_connect_page";
		} else if (page.equals("database/dataguard/createSource")) {
			helpID = "oemdba_consens_add_standby_database_wizard_backup_options_page";
		} else if (page.equals("database/dataguard/createBackup")) {
			helpID = "oemdba_consens_add_standby_database_wizard_backup_type_page";
		} else if (page.equals("database/dataguard/createAdvanced")) {
			helpID = "oemdba_consens_add_standby_database_wizard_file_locations_customize_page";
		} else if (page.equals("database/dataguard/createDest")) {
			helpID = "oemdba_consens_add_standby_database_wizard_file_locations_page";
		} else if (page.equals("database/dataguard/createSummary")) {
			helpID = "oemdba_consens_add_standby_database_wizard_review_page";
		} else if (page.equals("database/dataguard/createOptions")) {
			helpID = "oemdba_consens_add_standby_database_wizard_standby_configuration_page";
		} else if (page.equals("database/dataguard/createHome")) {
			helpID = "oemdba_consens_add_standby_database_wizard_standby_oracle_home_page";
		} else if (page.equals("database/dataguard/createWarning")) {
			helpID = "oemdba_consens_add_standby_database_wizard";
		} else if (page.equals("database/dataguard/createLogin")) {
			helpID = "oemdba_consens_data_guard_database_login_page";
		} else {
			logger.error("StandbyUtil.mapHelpPage: dghelp for " + page + " not mapped to any help ID.. Defaulting to " + helpID);
		}
		Help.setHelpTopic(request, helpID);
		return page;
	}

	/**
	 * Determines if the specified host is part of the cluster for the RAC database specified.
	 * The is done by first querying for the host machine names in the cluster for the rac target
	 * passed in.  Each of these names are checked agains the IP address that the supplied host
	 * name passed in resovles to.  If there is a match, and the host is discovered (or the 
	 * discovery lookup fails), then the host is part of that cluster, otherwise
	 * it is not.  An SQLException maybe thrown during the procesing of this method.<p>
	 * 
	 * @param pageinfo 		callback class for page service, request, etc.<br>
	 * @param ractarget 	the rac target to reterive the cluster hosts for.<br>
	 * @param host 	the host to determine if it is in the cluster<br>
	 * @return true 		if the host is in the cluster for the RAC target, and false if it isn't
	 * @throws SQLException     error with the query
	 */
	public static boolean isHostInCluster(PageInfo pageinfo, String ractarget, String host) throws SQLException {
		OraclePreparedStatement pstmt = null;
		OracleResultSet rset = null;
		Vector results = new Vector();
		String newaddr = getIPAddr(host);
		boolean incluster = false;
		// Cluster membership is decided by comparing resolved IP addresses, not names, so a short
		// name, a fully qualified name or an alias of a cluster machine all count. If the host
		// does not resolve, newaddr is null and no row can match.
		try {
			pstmt = (OraclePreparedStatement) getRepConnection(pageinfo).prepareStatement(StandbyUtil.RAC_HOST_SQL);
			pstmt.setString(1, ractarget);
			rset = (OracleResultSet) pstmt.executeQuery();
			while (rset.next()) {
				String addr = getIPAddr(rset.getString(1));
				if (addr != null && addr.equals(newaddr)) {
					incluster = true;
					break;
				}
			}
		} finally {
			JDBCUtil.close(pstmt, rset);
		}
		if (!incluster) {
			return false;
		}
		//now for this ip in the cluster, check if its discovered
		if (logger.isInfoEnabled()) {
			logger.info("StandbyUtil.isHostInCluster(): host  " + host + " is in the cluster for RAC database " + ractarget);
		}
		HttpServletRequest request = pageinfo.getServletRequest();
		ServletContext context = pageinfo.getServletContext();
		try {
			ResourceBundle resources = NLSUtil.getBundle(DGMsg.class.getName(), pageinfo.getServletRequest());
			// Once the IP is known to be in the cluster, the host must also be discovered. If the
			// discovery lookup itself throws, the host is still treated as in the cluster.
			if (StandbyTargetService.getDiscoveredTarget(context, request, host, "host", resources) != null) {
				return true;
			}
			if (logger.isInfoEnabled()) {
				logger.info("StandbyUtil.isHostInCluster(): host  " + host + " isn't discovered");
			}
		} catch (VxxStandbyException vxxse) {
			//the host is in the cluster, so still return true
			return true;
		}
		return false;
	}

	/**
	 * Logs all errors except listener or tns errors based off a set of error strings
	 * ORA-16548, ORA-16525 ORA-16541 ORA-16757 ORA-16532;
	 * those are logged as info instead.
	 *
	 * @param error The error to be logged, do nothing if it's null
	 */
	public static void logError(String error) {
		if (error == null)
			return;
		// These codes are logged at info level instead of error level. A message containing any
		// one of them is never logged as an error.
		if (error.indexOf("ORA-16548") == -1 && error.indexOf("ORA-16525") == -1 && error.indexOf("ORA-16541") == -1
				&& error.indexOf("ORA-16757") == -1 && error.indexOf("ORA-16532") == -1) {
			logger.error(error);
		} else {
			if (logger.isInfoEnabled())
				logger.info(error);
		}
	}


} //end StandbyUtil
