/*
 * Holds the fixed values shared by the database clone job: job type names, the logger category,
 * backup piece names, target types, Perl require lines, clone purposes, host and transfer modes,
 * metric column names, network file names and defaults, initialization parameter names, property
 * keys and delimiters. It has no behaviour; code that compares against these strings depends on
 * their exact spelling and case.
 */
package oracle.sysman.emo.util.dbclone;

/**
 * This class stores constants used in the dbclone job
 */
public class DBCloneConstants
{
    //Used to distinguish between a live backup and existing backup dbclone job.
    public static final String JOBTYPE_LIVE_BACKUP = "DBClone";
    public static final String JOBTYPE_EXISTING_BACKUP = "DBCloneExistingBackup";

    //The job logger category name
    public static final String LOG_CATEGORY = "em.jobs.dbclone";

    /**
     * Upper-case, so a case-sensitive equals only matches a value spelled the same way.
     */
    public static final String ARCHIVELOG_MODE = "ARCHIVELOG";
    //The name of the datafile backup piece
    public static final String DATAFILE_BACKUP_PIECE_NAME = "DATAFILE_BACKUP";
    //The name of the archive log backup piece
    public static final String ARCHIVELOG_BACKUP_PIECE_NAME = "LOG_BACKUP";
    //The prefix of all the archived log backup files
    public static final String ARCHIVELOG_PREFIX = "ARCH";
    //The name of the control file backup piece
    public static final String CONTROL_FILE_BACKUP_NAME = "CONTROL_FILE_BACKUP";

    /**
     * Target type names are lower case and must match exactly in string comparisons.
     */
    public static final String HOST_TARGET_TYPE = "host";
    public static final String ORACLE_DATABASE_TARGET_TYPE = "oracle_database";

    /**
     * Complete Perl statements ending in a newline, so they can be put straight in front of
     * generated script text. The path is resolved from EMDROOT when the script runs, and the
     * db_common line is the same one ValidateLoadPage's scripts begin with.
     */
    public static final String DB_COMMON_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";
    public static final String DB_CLONE_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n";

    /**
     * The three clone purposes; a job uses one of these values.
     */
    public static final String CLONE_PURPOSE_NORMAL = "NORMAL";
    public static final String CLONE_PURPOSE_STANDBY_NO_RECOVERY = "STANDBY_NO_RECOVERY";
    public static final String CLONE_PURPOSE_STANDBY_RECOVERY = "STANDBY_RECOVERY";
    public static final String OFFLINE_STATUS = "OFFLINE";

    /**
     * Whether the clone stays on the source host or goes to a different one.
     */
    public static final String SAME_HOST = "sameHost";
    public static final String DIFF_HOST = "diffHost";

    /**
     * Transfer method names, kept in lower case.
     */
    public static final String FTP = "ftp";
    public static final String HTTP = "http";

    /**
     * Buffer size in bytes for reading files: 32768 is 32 × 1024, or 32 KiB.
     */
    public static final int READ_FILE_BUFFERSIZE = 32768;

    /**
     * Metric column names; "General Status" contains a space and has to be used exactly as
     * written.
     */
    public static final String METRIC_TARGETNAME_COLNAME = "target_name";
    public static final String METRIC_TARGETTYPE_COLNAME = "target_type";
    public static final String METRIC_GENERAL_STATUS = "General Status";
    public static final String METRICCOLUMN_TNSADDRESS = "tnsAddress";
    public static final String METRICCOLUMN_VERSION = "version";

    public static final String LSNR_TNS_ADMN_PROPERTY = "ListenerOraDir";

    //Default listener protocol and port
    public static final String LSNR_DEFAULT_PROTOCOL = "PROTOCOL=TCP";
    /**
     * The same default port in two forms: a PORT=1521 key=value fragment for a listener address,
     * and the bare number text for places that need only the number. Change both together.
     */
    public static final String LSNR_DEFAULT_PORT = "PORT=1521";
    public static final String LSNR_DEFAULT_PORT_NUM = "1521";

    /**
     * Names of the network configuration files, in lower case.
     */
    public static final String LSNR_FILE_NAME="listener.ora";
    public static final String TNSNAMES_FILE_NAME="tnsnames.ora";
    public static final String SQLNET_FILE_NAME="sqlnet.ora";

    /**
     * Initialization parameter names in lower case. Numbered variants such as the online log
     * destinations 1 to 5 and the archive destinations 1 to 10 each get their own constant, one
     * per slot.
     */
    public static final String AUDIT_FILE_DEST = "audit_file_dest";
    public static final String BACKGROUND_DUMP_DEST = "background_dump_dest";
    public static final String CONTROL_FILES = "control_files";
    public static final String CLUSTER_DATABASE = "cluster_database";
    public static final String CLUSTER_DATABASE_INSTANCES = "cluster_database_instances";
    public static final String CORE_DUMP_DEST = "core_dump_dest";
    public static final String DB_CREATE_ONLINE_LOG_DEST="db_create_online_log_dest";
    public static final String DB_CREATE_ONLINE_LOG_DEST_1="db_create_online_log_dest_1";
    public static final String DB_CREATE_ONLINE_LOG_DEST_2="db_create_online_log_dest_2";
    public static final String DB_CREATE_ONLINE_LOG_DEST_3="db_create_online_log_dest_3";
    public static final String DB_CREATE_ONLINE_LOG_DEST_4="db_create_online_log_dest_4";
    public static final String DB_CREATE_ONLINE_LOG_DEST_5="db_create_online_log_dest_5";
    public static final String DB_CREATE_FILE_DEST="db_create_file_dest";
    public static final String DB_DOMAIN = "db_domain";
    public static final String DB_FILE_NAME_CONVERT = "db_file_name_convert";
    public static final String DB_NAME = "db_name";
    public static final String DB_RECOVERY_FILE_DEST = "db_recovery_file_dest";
    public static final String DB_RECOVERY_FILE_DEST_SIZE = "db_recovery_file_dest_size";
    public static final String DISPATCHERS = "dispatchers";
    public static final String EVENT = "event";
    public static final String FAL_CLIENT = "fal_client";
    public static final String FAL_SERVER = "fal_server";
    public static final String IFILE = "ifile";
    public static final String INSTANCE_NAME = "instance_name";
    public static final String INSTANCE_NUMBER = "instance_number";
    public static final String LOCAL_LISTENER = "local_listener";
    public static final String REMOTE_LISTENER = "remote_listener";
    public static final String LOG_ARCHIVE_DEST="log_archive_dest";
    public static final String LOG_ARCHIVE_DUPLEX_DEST="log_archive_duplex_dest";
    public static final String LOG_ARCHIVE_START="log_archive_start";
    public static final String LOG_ARCHIVE_CONFIG="log_archive_config";
    public static final String LOG_ARCHIVE_DEST_1="log_archive_dest_1";
    public static final String LOG_ARCHIVE_DEST_2="log_archive_dest_2";
    public static final String LOG_ARCHIVE_DEST_3="log_archive_dest_3";
    public static final String LOG_ARCHIVE_DEST_4="log_archive_dest_4";
    public static final String LOG_ARCHIVE_DEST_5="log_archive_dest_5";
    public static final String LOG_ARCHIVE_DEST_6="log_archive_dest_6";
    public static final String LOG_ARCHIVE_DEST_7="log_archive_dest_7";
    public static final String LOG_ARCHIVE_DEST_8="log_archive_dest_8";
    public static final String LOG_ARCHIVE_DEST_9="log_archive_dest_9";
    public static final String LOG_ARCHIVE_DEST_10="log_archive_dest_10";
    public static final String LOG_ARCHIVE_DEST_STATE_1="log_archive_dest_state_1";
    public static final String LOG_ARCHIVE_DEST_STATE_2="log_archive_dest_state_2";
    public static final String LOG_ARCHIVE_DEST_STATE_3="log_archive_dest_state_3";
    public static final String LOG_ARCHIVE_DEST_STATE_4="log_archive_dest_state_4";
    public static final String LOG_ARCHIVE_DEST_STATE_5="log_archive_dest_state_5";
    public static final String LOG_ARCHIVE_DEST_STATE_6="log_archive_dest_state_6";
    public static final String LOG_ARCHIVE_DEST_STATE_7="log_archive_dest_state_7";
    public static final String LOG_ARCHIVE_DEST_STATE_8="log_archive_dest_state_8";
    public static final String LOG_ARCHIVE_DEST_STATE_9="log_archive_dest_state_9";
    public static final String LOG_ARCHIVE_DEST_STATE_10="log_archive_dest_state_10";
    public static final String LOG_ARCHIVE_MIN_SUCCEED_DEST ="log_archive_min_succeed_dest";
    public static final String LOG_ARCHIVE_MAX_PROCESSES ="log_archive_max_processes";
    public static final String LOG_ARCHIVE_TRACE ="log_archive_trace";
    public static final String LOG_FILE_NAME_CONVERT = "log_file_name_convert";
    public static final String MTS_DISPATCHERS = "mts_dispatchers";
    public static final String ORACLE_TRACE_COLLECTION_PATH = "oracle_trace_collection_path";
    public static final String ORACLE_TRACE_FACILITY_PATH = "oracle_trace_facility_path";
    public static final String PLSQL_NATIVE_LIBRARY_DIR = "plsql_native_library_dir";
    public static final String SERVICE_NAMES = "service_names";
    public static final String SPFILE = "spfile";
    public static final String STANDBY_ARCHIVE_DEST = "standby_archive_dest";
    public static final String USER_DUMP_DEST = "user_dump_dest";
    /**
     * The leading underscore is part of the parameter name.
     */
    public static final String TRACE_EVENTS="_trace_events";
    public static final String THREAD="thread";
    public static final String DG_BROKER_CONFIG_FILE1="dg_broker_config_file1";
    public static final String DG_BROKER_CONFIG_FILE2="dg_broker_config_file2";

    /**
     * Database property keys in mixed case; password alone is all lower case, so each key has to
     * be used exactly as spelled.
     */
    public static final String DB_PROP_TARGET_TYPE = "INSTANCE";
    public static final String DB_PROP_MACHINE_NAME = "MachineName";
    public static final String DB_PROP_PORT = "Port";
    public static final String DB_PROP_SID = "SID";
    public static final String DB_PROP_ORACLE_HOME = "OracleHome";
    public static final String DB_PROP_USERNAME = "UserName";
    public static final String DB_PROP_PASSWORD = "password";

    //Parameter delimiters
    public static final String PARAM_DELIMITER = ":::";
    /**
     * Three-character separators, so a value that contains a single ':' or '#' is not split by
     * them.
     */
    public static final String PPP_DELIMITER = "###";
}
