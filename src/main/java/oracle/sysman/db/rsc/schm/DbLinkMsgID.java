/*
 * Defines the string keys shared by DbLinkMsg and its locale bundles. Each constant's value equals
 * its own name, so the same key can also be written as a literal.
 */
package oracle.sysman.db.rsc.schm;

public class DbLinkMsgID {
    /**
     * As compile-time constants, these values are inlined into the classes that use them, so
     * changing one requires recompiling those bundles.
     */
    public static final String CREATE_HEADER = "CREATE_HEADER";
    public static final String EDIT_HEADER = "EDIT_HEADER";
    public static final String VIEW_HEADER = "VIEW_HEADER";
    public static final String TEST = "TEST";
    public static final String PUBLIC_TEXT = "PUBLIC_TEXT";
    public static final String CONNECT_AS = "CONNECT_AS";
    public static final String CONNECTED_USER = "CONNECTED_USER";
    public static final String CURRENT_USER = "CURRENT_USER";
    public static final String FIXED_USER = "FIXED_USER";
    public static final String USER = "USER";
    public static final String USERNAME = "USERNAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String CONFIRM_PASSWORD = "CONFIRM_PASSWORD";
}
