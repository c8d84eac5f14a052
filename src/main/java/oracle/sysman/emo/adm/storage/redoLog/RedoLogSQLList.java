package oracle.sysman.emo.adm.storage.redoLog;

public class RedoLogSQLList {
	public static final String RedoLogMembersInfo = "SELECT member FROM v$logfile WHERE group#=?";
	/**
	 * The first column is the size in KB rounded up: 1025 bytes gives 2.
	 */
	public static final String RedoLogInfo = "SELECT ceil(bytes/1024), thread#, status  FROM v$log WHERE group#=?";
	/**
	 * The second column is one above the highest group number; groups 1 to 3 give 4.
	 */
	public static final String LogGroupNumber = "SELECT MIN(group#), MAX(group#) + 1 FROM v$log";
	//***** Alter Redolog
	//Add log file group
  public static final String AddRedoLogGroup =   "ALTER DATABASE ADD LOGFILE GROUP ? ?";
  /**
   * Placeholders in order: thread number, group number, then the file and size clause.
   */
  public static final String AddRedoLogGroupWithThread = "ALTER DATABASE ADD LOGFILE THREAD ? GROUP ? ?";
	//Add a log file in existing group
	public static final String AddRedoLogMember =  "ALTER DATABASE ADD LOGFILE MEMBER ? TO GROUP ?";
	//Drop log file group
	public static final String DropRedoLogGroup =  "ALTER DATABASE DROP LOGFILE GROUP ?";
	//Rename log file
	public static final String RenameRedoLogMember = "ALTER DATABASE RENAME FILE ? TO ?";
	//Drop a log file from a group.
	public static final String DropRedoLogMember = "ALTER DATABASE DROP LOGFILE MEMBER ?";

}
