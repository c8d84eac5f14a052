package oracle.sysman.db.rsc.rec;

/**
 * The <code>CatalogMsgID</code> class contains message IDs which are keys in resource bundle
 * The messages in the resource bundles will be replaced at runtime
 * by the Strings corresponding to these IDs.
 */
public class CatalogMsgID 
{

      /**
       * Each value equals its constant's name and is the key stored in CatalogMsg. These are
       * compile-time constants, so callers get the string copied in when they compile. Changing a
       * value requires recompiling those callers.
       */
      public static final String RECOVERY_CATALOG = "RECOVERY_CATALOG";
      public static final String CATALOG_INFO = "CATALOG_INFO";
      public static final String SCHEDULE = "SCHEDULE";
      public static final String STATUS = "STATUS";
      public static final String RC_ERROR_TITLE = "RC_ERROR_TITLE";
      public static final String NO_DB_KEY_ERROR = "NO_DB_KEY_ERROR";
      public static final String UNREGISTER_SUCCESS = "UNREGISTER_SUCCESS";
      public static final String REGISTER_SUCCESS = "REGISTER_SUCCESS";
      public static final String RESYNC_SUCCESS = "RESYNC_SUCCESS";
      public static final String CONNECT_STR = "CONNECT_STR";
      public static final String VALIDATE_CATALOG = "VALIDATE_CATALOG";
      public static final String REGISTER = "REGISTER";
      public static final String UNREGISTER = "UNREGISTER";
      public static final String RESYNC = "RESYNC";
}
