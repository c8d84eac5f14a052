package oracle.sysman.emo.adm.olap;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.olap.CubeMsg;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
<p>Class Description:</p>
<br>This class provides APIs to set and send message to be displayed on the pages.
 *
 **/
public class Message
{
	/**********************************************************
	 *                       CONSTANTS                        *
	 **********************************************************/

	// for message
	// message types.
	final static public String MESSAGE_TYPE_ERROR = "error";
	final static public String MESSAGE_TYPE_INFORMATION = "info";
	final static public String MESSAGE_TYPE_WARNING = "warning";
	final static public String MESSAGE_TYPE_CONFIRMATION = "confirmation";

	final private static String KEYWORD_TITLE_TEXT = "titleText";
	final private static String KEYWORD_MAIN_TEXT = "mainText";
	final private static String KEYWORD_MESSAGE_TYPE = "messageType";


	/**********************************************************
	 *                        VARIABLES                       *
	 **********************************************************/

	// headers for messages
	private static ResourceBundle rsMsg = ResourceBundle.getBundle(CubeMsg.class.getName(), Locale.getDefault());
	/**
	 * These headers are read once, when the class is first loaded. A key missing from the bundle
	 * throws MissingResourceException and the class fails to initialise.
	 */
	private final static String Header_Error = rsMsg.getString("MESSAGE_TYPE_ERROR");
	private final static String Header_Info = rsMsg.getString("MESSAGE_TYPE_INFORMATION");
	private final static String Header_Warning = rsMsg.getString("MESSAGE_TYPE_WARNING");
	private final static String Header_Confirm = rsMsg.getString("MESSAGE_TYPE_CONFIRMATION");
	private final static String Header_ValidationError = rsMsg.getString("MESSAGE_TYPE_VALIDATION_ERROR");
	private final static String Header_ExceptionError = rsMsg.getString("MESSAGE_TYPE_EXCEPTION_ERROR");
	private final static String Header_SQLError = rsMsg.getString("ERROR_MSG_SQL_ERROR");


	/**********************************************************
	 *                         METHODS                        *
	 **********************************************************/

	// send all messages whose text in page information is not null.
	public static void sendMessage(PageInfo pageInfo)
	{
		// to be sure, send ALL kind of messages, so no extra messge is left in the pageinfo.
		sendMessage(pageInfo, MESSAGE_TYPE_ERROR);
		sendMessage(pageInfo, MESSAGE_TYPE_WARNING);
		sendMessage(pageInfo, MESSAGE_TYPE_CONFIRMATION);
		sendMessage(pageInfo, MESSAGE_TYPE_INFORMATION);
	}

	/**
	 * Returns true only when a message of this type was waiting in the session.
	 */
	public static boolean sendMessage(PageInfo pageInfo, String messageType)
	{
		boolean bSend = false;

		if ((pageInfo != null) && (messageType != null))
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			// getSession(true) creates a session when the request has none, so these session calls
			// never get a null session.
			HttpSession session = request.getSession(true);
			Object msg;

			// A pending message moves from the session to this request and is cleared from the
			// session, so it is shown only once.
			if ((msg = session.getAttribute(messageType)) != null)
			{
				request.setAttribute(messageType, msg);
				// When several types are pending, this ends as the last type sent. With the
				// four-type overload, information wins over error.
				request.setAttribute(KEYWORD_MESSAGE_TYPE, messageType);
				session.setAttribute(messageType, null);
				bSend = true;
			}
		}

		return bSend;
	}


	/**
	 * pageInfo must not be null. Unlike sendMessage, this method does not check it.
	 */
	public static void resetMessage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		session.setAttribute(MESSAGE_TYPE_ERROR, null);
		session.setAttribute(MESSAGE_TYPE_WARNING, null);
		session.setAttribute(MESSAGE_TYPE_CONFIRMATION, null);
		session.setAttribute(MESSAGE_TYPE_INFORMATION, null);
	}

	
	public static void setConfirmationMessage(PageInfo pi,
											  String confirmMsg)
	{
		// A new table is made for each call because setMessage writes the title and main text into
		// it.
		setConfirmationMessage(pi, confirmMsg, new Hashtable());
	}
	
	
	/**
	 * The caller's table is changed, with titleText and mainText overwritten, and then stored in
	 * the session itself.
	 */
	public static void setConfirmationMessage(PageInfo pi,
											  String confirmMsg,
											  Hashtable broadcastMsgAttrs)
	{
		setMessage(pi, confirmMsg, broadcastMsgAttrs, Header_Confirm, MESSAGE_TYPE_CONFIRMATION);
	}


	/**
	* Set error message to be displayed to the user.
	* @param pi current page info
	* @param errorMsg the message to be displayed to the user
	**/
	public static void setErrorMessage(PageInfo pi,
									   String errorMsg)
	{
		setErrorMessage(pi, errorMsg, new Hashtable());
	}

	
	public static void setErrorMessage(PageInfo pi,
									   String errorMsg,
									   Hashtable broadcastMsgAttrs)
	{
		setMessage(pi, errorMsg, broadcastMsgAttrs, Header_Error, MESSAGE_TYPE_ERROR);
	}


	public static void setSQLErrorMessage(PageInfo pi,
										  String errorMsg)
	{
		// SQL, exception and validation errors share the error slot and differ only in title. A
		// later one replaces an earlier pending one.
		setMessage(pi, errorMsg, new Hashtable(), Header_SQLError, MESSAGE_TYPE_ERROR);
	}


	/**
	* Set exception error message to be displayed to the user.
	* @param pi current page info
	* @param errorMsg the message to be displayed to the user
	**/
	public static void setExceptionErrorMessage(PageInfo pi,
												String errorMsg)
	{
		setExceptionErrorMessage(pi, errorMsg, new Hashtable());
	}

	
	public static void setExceptionErrorMessage(PageInfo pi,
									   			String errorMsg,
									   			Hashtable broadcastMsgAttrs)
	{
		setMessage(pi, errorMsg, broadcastMsgAttrs, Header_ExceptionError, MESSAGE_TYPE_ERROR);
	}


	/**
	* Set validation error message to be displayed to the user.
	* @param pi current page info
	* @param errorMsg the message to be displayed to the user
	**/
	public static void setValidationErrorMessage(PageInfo pi,
												 String errorMsg)
	{
		setValidationErrorMessage(pi, errorMsg, new Hashtable());
	}

	
	public static void setValidationErrorMessage(PageInfo pi,
									   			 String errorMsg,
									   			 Hashtable broadcastMsgAttrs)
	{
		setMessage(pi, errorMsg, broadcastMsgAttrs, Header_ValidationError, MESSAGE_TYPE_ERROR);
	}
	

	/**
	* Set information message to be displayed to the user.
	* @param pi current page info
	* @param infoMsg the message to be displayed to the user
	**/
	public static void setInformationMessage(PageInfo pi,
											 String infoMsg)
	{
		setInformationMessage(pi, infoMsg, new Hashtable());
	}

				
	public static void setInformationMessage(PageInfo pi,
											 String infoMsg,
											 Hashtable broadcastMsgAttrs)
	{
		setMessage(pi, infoMsg, broadcastMsgAttrs, Header_Info, MESSAGE_TYPE_INFORMATION);
	}
	

	/**
	* Set warning to be displayed to the user.
	* @param pi current page info
	* @param warningTxt the message to be displayed to the user
	**/
	public static void setWarningMessage(PageInfo pi,
									     String warningTxt)
	{
		setWarningMessage(pi, warningTxt, new Hashtable());
	}

	
	public static void setWarningMessage(PageInfo pi,
									     String warningTxt,
									     Hashtable broadcastMsgAttrs)
	{
		setMessage(pi, warningTxt, broadcastMsgAttrs, Header_Warning, MESSAGE_TYPE_WARNING);
	}


	public static void setMessage(PageInfo pageInfo,
						   		  String mainMessage,
						   		  Hashtable messageAttrs,
						   		  String Title,
						   		  String messageType)
	{
		// A null page, type or table is ignored without any sign to the caller.
		if ((pageInfo == null) || (messageType == null) || (messageAttrs == null))
		{
			return;
		}

		// Title and mainMessage must not be null, because Hashtable.put throws
		// NullPointerException on a null value.
		messageAttrs.put(KEYWORD_TITLE_TEXT, Title);
		messageAttrs.put(KEYWORD_MAIN_TEXT, mainMessage);

		setMessage(pageInfo, messageAttrs, messageType);
	}
	

	/**
	* Store the message attributes in the session under the given message type.
	* @param pageInfo current page info
	* @param messageAttrs the message attributes to be displayed to the user
	* @param messageType the message type
	**/
	public static void setMessage(PageInfo pageInfo,
						   		  Hashtable messageAttrs,
						   		  String messageType)
	{
		if ((pageInfo == null) || (messageType == null) || (messageAttrs == null))
		{
			return;
		}

		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		// This replaces any pending message of the same type. The table is kept by reference, so
		// later changes to it show up when the message is sent.
		session.setAttribute(messageType, messageAttrs);
	}
	
	

}
