/*
 * Shared string values for RMAN backup, recovery and catalog maintenance: target kinds, database
 * states, archiving modes, recovery and restore options, backup types, devices, job names and flow
 * types. Some values are given under two names: ARCHIVELOG and ARCHIVELOG_MODE, NOARCHIVELOG and
 * NOARCHIVELOG_MODE, and BACKUP_JOB_TYPE and BACKUP. MaintenanceObject compares its operation and
 * filter settings against literals equal to several of these values rather than against the
 * constants themselves.
 */
package oracle.sysman.emo.util.rec;

public interface RmanConstants {
	/* Targets */
	String DATABASE = "database";
	String DATAFILES = "datafiles";
	String TABLESPACES = "tablespaces";
	String ARCHIVELOGS = "archivelogs";
	String RECOVERYFILES = "recoveryfiles";
	String TABLES = "tables";
	String CONTROLFILE = "controlfile";
	String SPFILE = "spfile";

	/* Db Status */
	String OPEN = "OPEN";
	String MOUNTED = "MOUNTED";
	String STARTED = "STARTED";
	String CLOSED = "CLOSED";
	String DOWN = "DOWN";

	/* Archiving Modes */
	String ARCHIVELOG = "ARCHIVELOG";
	String NOARCHIVELOG = "NOARCHIVELOG";

	/* Recovery Types */
	String RECENT = "recent";
	/**
	 * Recovery point choices; TIME, SCN and LOGSEQ below name the kinds of point-in-time target.
	 */
	String PITR = "point_in_time";
	String TAG = "tag";

	String TIME = "time";
	String SCN = "scn";
	String LOGSEQ = "logseq";

	String RESTORE_RECOVER = "restore_recover";
	String RESTORE_ONLY = "restore_only";
	String RECOVER_ONLY = "recover_only";

	/* Block Media Recovery Constants */
	String BMR = "bmr";
	String CORRUPTION_LIST = "corruption_list";
	String BLOCK_ID = "block_id";
	String BLOCK_ADDRESS = "block_address";

	/* Methods */
	String TSPITR = "tspitr";

	/* Restore place constants */
	String COMMON = "COMMON";
	String OMF = "OMF";

	/* Backup types */
	String ALL = "all";
	String NONE = "none";
	String DELETE_ALL = "delete_all";
	String DELETE_OLD = "delete_old";
	String BACKUPSET = "BACKUPSET";
	String COMPRESSED_BACKUPSET = "COMPRESSED BACKUPSET";
	String COPY = "COPY";
	String FULL = "full";
	String INC1 = "inc1";

	/* Online offline constants */
	String ONLINE = "ONLINE";
	String OFFLINE = "OFFLINE";

	/* Misc */
	String NO = "NO";
	String YES = "YES";
	String ONLY = "ONLY";

	/* Device types */
	String DISK = "disk";
	String TAPE = "sbt";

	/* Rman jobs */
	String KBYTE_PER_SEC = "KBYTE_PER_SEC";
	String MBYTE_PER_SEC = "MBYTE_PER_SEC";
	String GBYTE_PER_SEC = "GBYTE_PER_SEC";

	String RMAN_JOB_TYPE = "Rman";
	/**
	 * The same text as the rman_script job parameter name that MaintenanceObject.getJobParameters
	 * builds from a literal.
	 */
	String RMAN_SCRIPT = "rman_script";

	String BACKUP_JOB_TYPE = "Backup";
	String SUGGESTED_BACKUP_JOB_TYPE = "SuggestedBackup";

	String DAILY_BACKUP_SCRIPT = "daily_backup_script";
	String WEEKLY_BACKUP_SCRIPT = "weekly_backup_script";
	String WEEKLY_BACKUP_DAY = "weekly_backup_day";

	/* Job Names */
	String BACKUP = "Backup";
	String RECOVERY = "Recovery";

	/* Constants for flow type */
	String BASIC = "basic";
	String ADVANCED = "advanced";
	String CATALOG_REGISTERED = "registered";

	/* Rec Catalog Operation (mnt_operation) */
	String CHANGE = "change";
	String CROSSCHECK = "crosscheck";
	String DELETE_OBSOLETE = "delete_obsolete";
	String DELETE_EXPIRED = "delete_expired";
	/* Rec Catalog Operation (Catalog) */
	String CATALOG = "catalog";
	String REGISTER = "register";
	String UNREGISTER = "unregister";
	String RESYNC = "resync";

	/* Online/archive mode constants */
	String ARCHIVELOG_MODE = "ARCHIVELOG";
	String NOARCHIVELOG_MODE = "NOARCHIVELOG";

	/* misc constants */
	String UNTIL = "until";
	String FOREVER = "forever";
}
