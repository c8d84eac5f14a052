package oracle.sysman.emo.util.dbclone.xml;

/**
 * Common details of the source database.
 * Where details cannot be discovered,
 * the values will contain empty strings.
 */
public class CommonAttributes
{

    public String osName = "";
    public String osVersion = "";
    public String hostName = "";
    public String oracleHome = "";

    /**
     * This is the CURRENT Oracle SID
     */
    public String oracleSid = "";
    public String dbVersion = "";

    /**
     * Is the DB running on archivelog on or off
     */
    public String archLogMode = "";

    /**
     * The highest logfile sequence number in the database
     */
    public String maxLogSequence = "";

    /**
     * The path of the database's init*.ora file
     */
    public String initFile = "";

    /**
     * The path of the database's spfile
     */
    public String spFile = "";

    /**
     * Both values are in megabytes, as the XML names temp_space_MB and total_space_MB show, and
     * are kept as text.
     */
    public String tempSpace = "";
    public String totalSpace = "";

    /** 
     * DB_NAME for the current database
     */
    public String dbName = "";

    /**
     * The DB_ID of the database
     */
    public String dbID = "";

    /**
     * full|incremental_cumulative|incremental|cumulative
     * whatever type of backup is needed.
     */
    public String backupType = "";

    /**
     * The path to the source machine password file
     */
    public String passwordFile = "";

    /**
     * Every field starts as an empty string rather than null until a handler assigns it.
     */
    public CommonAttributes()
    {
    }


}
