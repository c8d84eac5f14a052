package oracle.sysman.db.rsc.schm;

/**
The java file contains the key strings used in retrieving the text strings used in the user interface for the Create/Edit Table Type screens
These key strings are found in TableTypeMsg
*/
public class TableTypeMsgID
{
    /**
     * Each value equals its constant name and is the lookup key in TableTypeMsg and in every
     * localized copy. Keys are case-sensitive, so changing a value without updating all bundles
     * makes lookups fail.
     */
    public static final String DATATYPE = "DATATYPE";
    public static final String TYPE = "TYPE";
    public static final String LENGTH = "LENGTH";
    public static final String PRECISION = "PRECISION";
    public static final String TYPE_REF = "TYPE_REF";
    public static final String CHOOSE_PREDEF_TYPE = "CHOOSE_PREDEF_TYPE";
    public static final String CHOOSE_USER_TYPE = "CHOOSE_USER_TYPE";
    public static final String APPLIES_LENGTH = "APPLIES_LENGTH";
    public static final String APPLIES_NUMBER = "APPLIES_NUMBER";
    public static final String CREATE_TABLETYPE = "CREATE_TABLETYPE";
    public static final String EDIT_TABLETYPE = "EDIT_TABLETYPE";
    public static final String VIEW_TABLETYPE = "VIEW_TABLETYPE";
    public static final String COMPILE_ERROR_MSG = "COMPILE_ERROR_MSG";
}
