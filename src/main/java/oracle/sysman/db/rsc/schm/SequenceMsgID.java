/*
 * Defines the lookup keys shared by SequenceMsg and its German, Spanish and French variants, each
 * value being the same text as its field name. All 32 keys have a row in each of the four bundles,
 * so a new key needs a row in every bundle: without one a locale falls back to the base text, and
 * if the base lacks it too, getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

/**
 * Class containing the msg ids that correspond to the msgs in SequenceMsg
 */
public class SequenceMsgID{

	/* General Message */
	public static final String SEQUENCE="SEQUENCE";
  	public static final String GENERAL="GENERAL";
  	public static final String CREATE_SEQUENCE="CREATE_SEQUENCE";
	public static final String VIEW_SEQUENCE="VIEW_SEQUENCE";
	public static final String EDIT_SEQUENCE="EDIT_SEQUENCE";
	
    // Type section
    public static final String TYPE = "TYPE";
    public static final String ASCENDING = "ASCENDING";
    public static final String DESCENDING = "DESCENDING";
    /**
     * The field order here differs from the row order in the bundles, which is harmless because
     * ResourceBundle finds text by key, not by position.
     */
    public static final String UNLIMITED = "UNLIMITED";
    public static final String MINIMUM = "MINIMUM";
    public static final String MAXIMUM = "MAXIMUM";
    public static final String VALUE = "VALUE";
    public static final String INITIAL = "INITIAL";
    public static final String INTERVAL = "INTERVAL";
    public static final String LAST_NUMBER = "LAST_NUMBER";
    public static final String CYCLE_VALUES_CHECKBOX = "CYCLE_VALUES_CHECKBOX";
    public static final String ORDER_VALUES_CHECKBOX = "ORDER_VALUES_CHECKBOX";

    // Cache Section
    public static final String CACHE_OPTIONS = "CACHE_OPTIONS";
    public static final String USE_CACHE = "USE_CACHE";
    public static final String NO_CACHE = "NO_CACHE";
    public static final String CACHE_SIZE = "CACHE_SIZE";
    public static final String CACHE_DEFAULT_OPTION = "CACHE_DEFAULT_OPTION";
    public static final String CACHE_SPECIFIC_OPTION = "CACHE_SPECIFIC_OPTION";
    public static final String CACHE_NONE_OPTION = "CACHE_NONE_OPTION";
	
	// Error messages
	public static final String NO_NAME_ERROR = "NO_NAME_ERROR";
	public static final String NO_SCHEMA_ERROR = "NO_SCHEMA_ERROR";
	public static final String MAXVAL_NOT_INT_ERROR = "MAXVAL_NOT_INT_ERROR";
	public static final String MINVAL_NOT_INT_ERROR = "MINVAL_NOT_INT_ERROR";
	public static final String INITIAL_NOT_INT_ERROR = "INITIAL_NOT_INT_ERROR";
	public static final String INTERVAL_NOT_INT_ERROR = "INTERVAL_NOT_INT_ERROR";
	public static final String INTERVAL_ZERO_ERROR = "INTERVAL_ZERO_ERROR";
	public static final String CACHE_NEG_ERROR = "CACHE_NEG_ERROR";
	}
