/*
 * Defines the string keys under which the trigger screens look up their text in TriggerMsg. Each
 * constant's value is spelled the same as its name, and each one has a matching row in
 * TriggerMsg's contents.
 */
package oracle.sysman.db.rsc.schm;

/**
The java file contains the keyed pairs to be used to retrieve UI strings for Trigger
*/
public class TriggerMsgID
{
    /**
     * These are compile-time constants, so Java copies their values into every class that uses
     * them. Changing a value needs those classes rebuilt, or a stale caller would still look up
     * the old key and get MissingResourceException.
     */
    public static final String VIEW_TRIGGER = "VIEW_TRIGGER";
    public static final String CREATE_TRIGGER = "CREATE_TRIGGER";
    public static final String EDIT_TRIGGER = "EDIT_TRIGGER";
    public static final String ENABLE = "ENABLE";
    public static final String TRIGGER_BODY = "TRIGGER_BODY";
    public static final String TRIGGER_ON = "TRIGGER_ON";
    public static final String WHEN = "WHEN";
    public static final String EVENT = "EVENT";
    public static final String TRIGGER_FOR_EACH_ROW = "TRIGGER_FOR_EACH_ROW";
    public static final String UPDATE_OF_COLUMNS = "UPDATE_OF_COLUMNS";
    public static final String REFNG_OLD_AS = "REFNG_OLD_AS";
    public static final String REFNG_NEW_AS = "REFNG_NEW_AS";
    public static final String CONDITION = "CONDITION";
    public static final String TRIGGERING_STMT = "TRIGGERING_STMT";
    public static final String REFERENCING = "REFERENCING";
    public static final String OLD_AS = "OLD_AS";
    public static final String NEW_AS = "NEW_AS";
    /**
     * Keys the text shown as an error, whose English form says the table name must be given first.
     */
    public static final String UPDATE_COL_ERROR = "UPDATE_COL_ERROR";
    public static final String FIRE_TRIGGER = "FIRE_TRIGGER";
    public static final String FIRE_TRIGGER_ON_EVENT = "FIRE_TRIGGER_ON_EVENT";
    public static final String BEFORE = "BEFORE";
    public static final String AFTER = "AFTER";
    public static final String INSERT = "INSERT";
    public static final String DELETE = "DELETE";
    public static final String UPDATE = "UPDATE";
    public static final String REPLACE_IF_EXISTS = "REPLACE_IF_EXISTS";
    public static final String ON_TABLE = "ON_TABLE";
    public static final String ON_VIEW = "ON_VIEW";
    public static final String ON_SCHEMA = "ON_SCHEMA";
}
