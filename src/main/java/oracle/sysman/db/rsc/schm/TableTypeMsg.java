package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
The java file contains the text strings used in the user interface for the Create/Edit/View Table Type screens
*/
public class TableTypeMsg extends ListResourceBundle
{
    /**
       Returns an object array containing name/text pairs for UI strings.

       @return a two-dimensional array of name/value pairs
    */
    public Object[][] getContents()
    {
        // Called once by ListResourceBundle, on the first key lookup, to build its lookup map.
        return contents;
    }
    
    /**
     * Every key must be a TableTypeMsgID constant. A null key or value makes loading throw
     * NullPointerException, and a repeated key keeps only its last value. Localized bundles fall
     * back to this class for any key they omit.
     */
    static final Object[][] contents =
    {
        {TableTypeMsgID.DATATYPE, "Datatype"},
        {TableTypeMsgID.TYPE, "Type"},
        {TableTypeMsgID.LENGTH, "Length"},
        {TableTypeMsgID.PRECISION, "Precision"},
        {TableTypeMsgID.TYPE_REF, "User defined object will be a reference (REF)"},
        {TableTypeMsgID.CHOOSE_PREDEF_TYPE, "Predefined Type"},
        {TableTypeMsgID.CHOOSE_USER_TYPE, "User Defined Object Type"},
        {TableTypeMsgID.APPLIES_LENGTH, "Only applies to CHAR, VARCHAR, NUM, FLOAT, and RAW"},
        {TableTypeMsgID.APPLIES_NUMBER, "Only applies to NUMBER"},
        {TableTypeMsgID.CREATE_TABLETYPE, "Create Table Type"},
        {TableTypeMsgID.EDIT_TABLETYPE, "Edit Table Type"},
        {TableTypeMsgID.VIEW_TABLETYPE, "View Table Type"},
        {TableTypeMsgID.COMPILE_ERROR_MSG, "The Table Type created has compilation errors. An INCOMPLETE temporary object with the name you specified here has been created in your database."},
    };
}
