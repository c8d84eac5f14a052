/*
 * Shared string constants used as query-parameter names, session and request attribute keys, and
 * bean names, so that the code writing a value and the code reading it agree on one key.
 * NetLinkFactory, for example, reads the session through HOST, LSN_TARGET_NAME and
 * LSN_TARGET_TYPE, and builds URLs with EVENT and SELECTED.
 */
package oracle.sysman.db.net;

/**
 * Holds only static final fields. Changing a value silently breaks any code that still uses the
 * old literal; NetLinkFactory, for instance, reads "host", "selected" and "pageHeader" both
 * through these constants and as bare strings.
 */
public class ParameterNames
{

	public static final String SOURCE            = "source";
	public static final String VALUE             = "value";
	/**
	 * Name of the query parameter that carries the requested action in listener URLs, as in
	 * event=editAddress or event=add.
	 */
	public static final String EVENT             = "event";
	public static final String STATE             = "state";
	/**
	 * Combined with a table prefix, as in "listenersList:selected". That string is the session
	 * key, and, with ':' encoded as %3A, the query parameter name in the listener edit link.
	 */
	public static final String SELECTED          = "selected";
    /**
     * Used as the session key for the host name in addHostLink; getNetAdminLink reads the same key
     * through the literal "host".
     */
    public static final String HOST              = "host";
	public static final String ID                = "id";

	public static final String PAGE_NAME         = "pageName";

	public static final String SNAME             = "netSName";
	public static final String ONAME             = "netOName";
	public static final String OTYPE             = "netOType";
	//used on confirmation page to specify url to return to if others are fired
	public static final String DELETE_URL        = "netDeleteURL";
	//used on confirmation page to specify url to return to given Back is Clicked
	public static final String BACK_URL        = "netBackURL";
	//used on confirmation page to specify url to return to given Cancel is Clicked
	public static final String CANCEL_URL        = "netCancelURL";
	//used to determine if create ok
	public static final String CREATE_OK             = "netCreateOK";
	//used to determine if update ok
	public static final String UPDATE_OK             = "netUpdateOK";


	public static final String OPTION_CHOICE         = "onetOtionChoice";


	public static final String COL_NAME      = "netColName";
	public static final String COL_INDEX     = "netColIndex";
    public static final String ROW_INDEX     = "netRowIndex";
	public static final String PARENT_COL_NAME      = "netParentColName";




	// Connect Descriptor specific constants
    public static final String NEW_TARGET_PORT      = "netNewTargetPort";
	public static final String OLD_TARGET_PORT      = "netOldTargetPort";


	public static final String LISTENER_STARTED     = "netLsnrStarted";
	public static final String PROTOCOL_CHANGED     = "netLsnrProtocolChanged";
	public static final String PASSWORD_CHANGED     = "netLsnrPasswordChanged";

	public static final String PAGE_TITLE			= "pageTitle";
	/**
	 * Must stay equal to the literal "pageHeader" that addListenerAddrLink reads from the request
	 * attributes.
	 */
	public static final String PAGE_HEADER			= "pageHeader";
	public static final String TITLE_TEXT			= "titleText";
	public static final String MAIN_TEXT			= "mainText";
	public static final String MSG_TEXT			    = "msgText";
	public static final String MSG_TABLE			= "msgTable";
	public static final String MSG_TYPE			= "messageType";
	public static final String ACTION_MESSAGE		= "actionMsg";
	public static final String ERROR_TABLE_KEY	= "errors";

    public static final String LSN_TARGET_HOST  = "lsnTHost";
    public static final String LSN_TARGET_TNS_ADMIN  = "lsnTTNSAdmin";
	/**
	 * Together with LSN_TARGET_TYPE, read from the session by NetLinkFactory.addListenerTargetLink
	 * to set the target and type properties of the selected link.
	 */
	public static final String LSN_TARGET_NAME  = "lsnTName";
	public static final String LSN_NAME         = "lsnName";
    public static final String LSN_TARGET_ORACLE_HOME    = "lsnTOHome";
    public static final String LSN_TARGET_SECURITY    = "lsnTSecurity";
    public static final String LSN_TARGET_STATUS    = "lsnTStatus";
	public static final String LSN_TARGET_ACTION        = "lsnTAction";
	public static final String LSN_TARGET_STOP	        = "lsnTStop";
	public static final String LSN_TARGET_START	        = "lsnTStart";
	public static final String LSN_TARGET_RESTART	    = "lsnTRestart";
	public static final String LSN_TARGET_TYPE	        = "lsnTType";
	/**
	 * The three status values hold distinct strings, so comparing a stored status with equals
	 * tells started, stopped and unknown apart.
	 */
	public static final String LSN_TARGET_STATUS_STARTED= "lsnTStatusStarted";
	public static final String LSN_TARGET_STATUS_STOPPED= "lsnTStatusStopped";
	public static final String LSN_TARGET_STATUS_UNKNOWN= "lsnTStatusUnKnown";

	public static final String MAIN_NET_BEAN	    = "mainNetBean";
	public static final String DEFAULT_BEAN	        = "defaultBean";
	public static final String OBJECT_BEAN	        = "objectBean";
	public static final String CONTROLLER_ID_BEAN   = "controllerIDBean";
	public static final String DEFAULT_MSG_BUNDLE =  "defaultMsgBundle";
	public static final String DEFAULT_BUNDLE_NAME =  "defaultMsgBundleName";

	public static final String LOGIN_BEAN		      = "netLoginBean";
	public static final String LISTENER_LOGIN_BEAN	  = "netLsnrLoginBean";
	public static final String LSNR_NAME_LOGIN_BEAN	  = "netLsnrNameLoginBean_";

	public static final String ACTION_STATUS		  = "actionStatus";
	public static final String VIEW_BEAN			  = "viewBean";
	public static final String EDIT_VIEW_BEAN		  = "editViewBean";
	public static final String VIEWS_TABLEUI		  = "ViewsTableUI";

	public static final String PAGE_NAME_INDEX		  = "netPageNameIndex";
	public static final String PAGE_SEQUENCE		  = "pageSequence";

	public static final String TEXT_KEY		  = "netTextKey";
	public static final String VALUE_KEY		  = "netValueKey";

}
