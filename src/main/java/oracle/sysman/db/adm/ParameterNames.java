package oracle.sysman.db.adm;

/**
 * This is a class with static constants for the names of page parameters
 * used in common across pages
 */
public class ParameterNames
{
	/**
	 * Request parameter names. Pages read them by these literal strings, so a changed value breaks
	 * existing links and forms.
	 */
	public static final String SOURCE               = "source";
	public static final String VALUE                = "value";
	public static final String EVENT                = "event";
	public static final String SELECTED             = "selected";
	/**
	 * This pageName indicates which page the request goes to in the case
	 * of using a generic servlet to service multiple pages.
	 */
	public static final String PAGE_NAME 			= "pageName";
	public static final String SNAME     			= "sname";
	public static final String ONAME 			    = "oname";
	public static final String OTYPE  				= "otype";
    /**
     * Kept separate from OTYPE, so a request can carry both.
     */
    public static final String TRUE_OTYPE           = "trueOtype";
	public static final String DELETE_URL 			= "deleteURL";
	public static final String CREATE_URL 			= "createURL";
	public static final String BACK_URL 			= "backURL";
	public static final String CANCEL_URL 			= "cancelURL";
	/**
	 * Same text as EventNames.CREATE_OK.
	 */
	public static final String CREATE_OK 			= "createOK";
	public static final String OPTION_CHOICE 		= "optionChoice";
	/**
	 * Same text as EventNames.REDISPLAY.
	 */
	public static final String REDISPLAY            = "redisplay";
	public static final String COL_NAME             = "colName";
	public static final String COL_INDEX			= "colIndex";
	public static final String ROW_INDEX            = "rowIndex";
    public static final String PARENT_COL_NAME      = "parentColName";
	public static final String LOCALE	     		= "locale";
	public static final String LAST_EVENT			= "lastEvent";
	public static final String DATABASE_PAGE_NUM 	= "dbPageNum"; //Implying we are currently in page #
	public static final String FROM_TABLE 			= "fromTable";
	public static final String OBJECT_TYPE 			= "objectType";

	/**Generate this "anemic" key for the generic beans. */
	public static final String DEFAULT_BEAN 		= "defaultBean";

	/**Generate this "anemic" key for the generic beans. */
	public static final String OBJECT_BEAN 			= "objectBean";

	/**The key making this generic for all pages. */
	public static final String MAIN_EMO_BEAN 		= "mainEmoBean";
	public static final String VIEW_BEAN 			= "viewBean";
	public static final String EDIT_VIEW_BEAN       = "editViewBean";
	/**
	 * Unlike the other values, this one starts with a capital letter. Keep the text exactly as it
	 * is.
	 */
	public static final String VIEWS_TABLEUI 		= "ViewsTableUI";
	public static final String DATA_SOURCE_BEAN 	= "dataSourceBean";
}
