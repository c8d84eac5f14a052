/*
 * Declares, as interface constants, the LOAD_-prefixed key strings for each load option, plus the
 * numeric and boolean defaults that LoadAttributes copies in its constructor; a class implementing
 * the interface can use these names unqualified.
 */
package oracle.sysman.emo.util.data;

/**
 * Constants used in the LoadBean.
 */
public interface LoadConstants{
    public static final String BAD = "LOAD_BAD";
    public static final String BINDSIZE = "LOAD_BINDSIZE";
    public static final String CONTROL = "LOAD_CONTROL";
    public static final String DATA = "LOAD_DATA";
    public static final String DIRECT = "LOAD_DIRECT";
    public static final String DISCARD = "LOAD_DISCARD";
    public static final String DISCARDMAX = "LOAD_DISCARDMAX";
    public static final String ERRORS = "LOAD_ERRORS";
    public static final String LOAD_FILE = "LOAD_FILE";
    public static final String LOAD = "LOAD_LOAD";
    public static final String LOAD_LOGFILE = "LOAD_LOGFILE";
    public static final String PARFILE    = "LOAD_PARFILE";
    public static final String PARALLEL   = "LOAD_PARALLEL";
    public static final String READSIZE   = "LOAD_READSIZE";
    public static final String ROWS   = "LOAD_ROWS";
    public static final String SKIP   = "LOAD_SKIP";
    public static final String SKIP_UNUSABLE_INDEXES = "LOAD_SKIP_UNUSABLE_INDEXES";
    public static final String SKIP_INDEX_MAINTENANCE    = "LOAD_SKIP_INDEX_MAINTENANCE";
    public static final String DATABASE_USERID    = "LOAD_USERID";
    public static final String LOAD_TYPE    = "LOAD_TYPE";
    public static final String MAX_RECORD_SIZE = "LOAD_MAX_RECORD_SIZE";
    public static final String COMMIT_DISCONTINUE = "LOAD_COMMIT_DISCONTINUE";

    // Default attributes

    public static final long defaultBindSize  = 65535;
    public static final long defaultDiscardMax = 0;
    public static final long defaultMaxErrorsSize = 50;
    public static final long defaultMaxLoadRecords = 0;
    public static final long defaultReadSize = 65535;
    public static final long defaultRows = 64;
    public static final long defaultSkip = 0;
    public static final boolean defaultSkipUnusableIndexes = false;
    public static final boolean defaultSkipIndexMaintenance = false;
}
