/*
 * Supplies the English text for the trigger screens as a ListResourceBundle. Each row pairs a
 * TriggerMsgID key with its display string, and the standard ResourceBundle machinery calls
 * getContents to build its key lookup. Code reads this text through that lookup rather than from
 * the array directly.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
The java file contains the text strings used in the user interface for the Create/Edit/View Trigger screens
*/
public class TriggerMsg extends ListResourceBundle
{
    /**
       Returns an object array containing name/text pairs for UI strings.

       @return a two-dimensional array of name/value pairs
    */
    public Object[][] getContents()
    {
        // Returns the one shared static array on every call, not a copy, so any change a caller
        // makes to it would alter the table itself.
        return contents;
    }
    
    /**
     * Every row needs a non-null key and value, since ListResourceBundle rejects null with a
     * NullPointerException. The ON_TABLE, ON_VIEW and ON_SCHEMA texts end in a colon and a space.
     */
    static final Object[][] contents =
    {
        {TriggerMsgID.VIEW_TRIGGER, "View Trigger"},
        {TriggerMsgID.CREATE_TRIGGER, "Create Trigger"},
        {TriggerMsgID.EDIT_TRIGGER, "Edit Trigger"},
        {TriggerMsgID.ENABLE, "Enable"},
        {TriggerMsgID.TRIGGER_BODY, "Trigger Body"},
        {TriggerMsgID.TRIGGER_ON, "Trigger On"},
        {TriggerMsgID.WHEN, "When"},
        {TriggerMsgID.EVENT, "Event"},
        {TriggerMsgID.TRIGGER_FOR_EACH_ROW, "Trigger for each row"},
        {TriggerMsgID.UPDATE_OF_COLUMNS, "Update of Columns"},
        {TriggerMsgID.REFNG_OLD_AS, "Referencing Old as"},
        {TriggerMsgID.REFNG_NEW_AS, "Referencing New as"},
        {TriggerMsgID.CONDITION, "Condition"},
        {TriggerMsgID.TRIGGERING_STMT, "Triggering Statement"},
        {TriggerMsgID.REFERENCING, "Referencing"},
        {TriggerMsgID.OLD_AS, "Old as"},
        {TriggerMsgID.NEW_AS, "New as"},
        {TriggerMsgID.UPDATE_COL_ERROR, "Table name must be specified first"},
        {TriggerMsgID.FIRE_TRIGGER, "Fire Trigger"},
        {TriggerMsgID.FIRE_TRIGGER_ON_EVENT, "Fire Trigger On Event"},
        {TriggerMsgID.BEFORE, "Before"},
        {TriggerMsgID.AFTER, "After"},
        {TriggerMsgID.INSERT, "Insert"},
        {TriggerMsgID.DELETE, "Delete"},
        {TriggerMsgID.UPDATE, "Update"},
        {TriggerMsgID.REPLACE_IF_EXISTS, "Replace If Exists"},
        {TriggerMsgID.ON_TABLE, "Table: "},
        {TriggerMsgID.ON_VIEW, "View: "},
        {TriggerMsgID.ON_SCHEMA, "Schema: "},
    };
}
