/*
 * Holds the choices a user makes for a recovery job against a database target: what to restore,
 * how, up to which time, SCN or log sequence, and from which source. It turns those choices into
 * an RMAN script. initialize and refreshTargetConnection pick a default object and operation type
 * from the status and archive mode read through RmanObject, and setters such as setObjectType and
 * setPitrType keep dependent choices consistent. generateRmanScript dispatches on objectType and
 * operationType to private builders that append command text. These builders read the inherited
 * datafiles and tablespaces arrays and their selected flags, and the result is stored with
 * setRmanScript. restoreSpfile, restoreControlfile and recoveryRemoteOp then run the stored script
 * remotely, the controlfile path optionally through a generated Perl program that also restarts
 * the database to mount.
 */
package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * 
 * This class contains all the properties of a recovery object. User page uses this
 * object to hold current user choices. The object is in one of Recover the Entire
 * Database, Recover Tablespace, Recover Datafile, Recover Archivelog, and Perform
 * the Manual Point-In-Time mode.
 *
 **/
public class RecoverObject extends RmanObject {
    /*
     * Define logger
     */
    private static final Category m_logger = Category.getInstance("em.jobs");

    /*
     * Current recovery object type. Possible object types are database, 
     * tablespaces, datafiles, archivelogs, tables, controlfile or spfile
     */
    private String objectType = "database";

    /*
     * Current restore operation type. Possible operation types include restore &
     * recover, restore only, recover only, block media recovery, flashback table
     * and undrop table
     */
    private String operationType = "restore_recover";

    /*
     * Current recovery type for restore&recover operation. Possible PITR (Point in Time
     * Recovery) types include most recent and point in time
     */
    private String pitrType = "recent";

    /*
     * PITR range type. Possible values are Last System Change Number (SCN), Last
     * Log Sequence or Last Time
     */
    private String rangeType = "time";

    /*
     * The starting time for PITR operation
     */
    private GregorianCalendar fromTime = new GregorianCalendar();

    /*
     * The ending time for PITR operation
     */
    private GregorianCalendar untilTime = new GregorianCalendar();

    /*
     * The starting SCN for SCN PITR operation
     */
    private int fromSCN;

    /*
     * The ending SCN for SCN PITR operation
     */
    private int untilSCN;

    /*
     * The starting log sequence for log sequence PITR operation
     */
    private int fromLogSeq;

    /*
     * The ending log sequence for log sequence PITR operation
     */
    private int untilLogSeq;

    /*
     * The thread number for log sequence PITR operation
     */
    private int thread = 1;

    /*
     * Flag indicating use flashback
     */
    private boolean useFlashback = false;

    /*
     * The oldest time and SCN available for flashback
     */
    protected Date oldestFlashbackTime = null;

    /**
     * Oldest SCN usable for flashback; stays 0 until initializeFlashbackRange reads a row, and
     * isWithinFlashbackRange compares it with untilSCN.
     */
    protected int oldestFlashbackSCN = 0;
    
    /*
     * Whether to open the database read only after point-in-time recovery
     */
    private boolean openReadOnly = false;

    /*
     * All available backup tags
     */
    private String backupTags[];

    /*
     * Backup tag the user specified
     */
    private String backupTag;

    /*
     * The auxiliary location for the instance used to recover tablespace 
     * to a point-in-time
     */
    private String auxLocation = "";

    /*
     * Flag indicating if need to update controlfile when restoring datafiles
     */
    private boolean bUpdateControlfile = true;

    /*
     * Type to rename the restored files
    */
    private String renameType = "NO";

    /*
     * The directory location where all datafiles are restored
     */
    private String commonDir = "";

    /*
     * The settings for the until time option
     */
    private String sUntilTime = "false";

    /*
     * The settings for the until SCN option
     */
    private String sUntilScn = "false";

    /*
     * The settings for the until log sequence option
     */
    private String sUntilSeq = "false";

    /*
     * Block recovery type
     */
    private String bmrType = "corruption_list";

    /*
     * Database block integrity validation flag
     */
    private boolean bValidateDatabase = false;

    /*
     * Flag indicating whether to use an autobackup to restore the file
     */
    private boolean bFromAutoBackup = true;

    /*
     * Current device type, disk or tape
     */
    private String deviceType = "disk";

    /*
     * Whether use recovery area or not
     */
    private boolean bFromRecoveryArea = true;

    /*
     * Database name used when restoring from the recovery area
     */
    private String databaseName = "";

    /*
     * Media management options 
     */
    private String mmvParms = "";
    /*
     * The tablespace dependent validation errors
     */
    private Vector validationErrors;

    /*
     * Hour & minutes arrays
     */
    private static String s_hours[];
    private static String s_minutes[];

    /**
     * fileSrc value for restoring the controlfile or spfile through the recovery catalog;
     * RECOVERY_AREA selects the recovery area, "disk" selects a disk autobackup, and the builders
     * treat any other value as tape.
     */
    public static final String RECOVERY_CATALOG = "recoveryCatalog";
    public static final String RECOVERY_AREA = "recoveryArea";

    /*
     * Flag indicating where to restore controlfile/spfile from. Possible
     * values are recovery catalog, recovery area, disk, and tape
     */
    private String fileSrc = "disk";

    /*
     * Name of spfile
     */
    private String spfileName = "";

    /*
     * Name of controlfile
     *
     */
    private String cfName = "";
    /**
     * Constructor.
     */
    public RecoverObject(){
        // Rebuilds the shared static hour and minute lists on every construction, so all instances
        // return the same arrays. Slot 0 of s_hours holds "12" and slots 1 to 11 hold "1" to "11",
        // matching the 12-hour values returned by getFromTimeHour and getUntilTimeHour.
        s_hours = new String[12];
        for (int i = 1; i < 12; i++) {
            s_hours[i] = (new Integer(i)).toString();
        }
        s_hours[0] = "12";
        // Minutes are zero padded to two digits, so index 5 becomes "05", matching the text
        // produced by getFromTimeMinute and getUntilTimeMinute.
        s_minutes = new String[60];
        for (int i = 0; i < 60; i++) {
            s_minutes[i] = (new Integer(i)).toString();
            if (i < 10) {
                s_minutes[i] = "0" + s_minutes[i];
            }
        }
    }

    /**
     * Initialize the recovery object by filling up many properties that
     * are always needed
     */
    public void initialize(EMConnection conn, EMConnection repos, String targetName,
            String targetType) {
        super.initialize(conn, repos, targetName, targetType);
        // Backup configuration is read only when a repository connection is given; with a null
        // repos this step is skipped.
        if (repos != null) {
            initBackupConfiguration(repos);
        }
        // Chooses defaults from status and archive mode. OPEN with ARCHIVELOG gives datafiles with
        // restore and recover, and MOUNTED with ARCHIVELOG gives the whole database with restore
        // and recover. OPEN or MOUNTED without archiving gives a database restore only, STARTED
        // gives a controlfile restore, and CLOSED gives an spfile restore. Any other status, such
        // as DOWN, leaves the current object and operation values unchanged.
        String status = getDbStatus();
        if (status.equals("OPEN") && getAlMode().equals("ARCHIVELOG")) {
            objectType = "datafiles";
            operationType = "restore_recover";
        } else if (status.equals("MOUNTED") && getAlMode().equals("ARCHIVELOG")) {
            objectType = "database";
            operationType = "restore_recover";
        } else if ((status.equals("OPEN") || status.equals("MOUNTED"))
                && getAlMode().equals("NOARCHIVELOG")) {
            objectType = "database";
            operationType = "restore_only";
        } else if (status.equals("STARTED")) {
            objectType = "controlfile";
            operationType = "restore_only";
        } else if (status.equals("CLOSED")) {
            objectType = "spfile";
            operationType = "restore_only";
        }
        // The restore-from-recovery-area flag starts from the inherited use-recovery-area setting
        // and can be changed later through setFromRecoveryArea.
        setFromRecoveryArea(getUseRecoveryArea());
    }

    /**
     * Set the target database connection.
     */
    public void setTargetConnection(EMConnection conn) {
        // Replaces the connection used by every query and capability check in this class, such as
        // getBackupTags, initializeFlashbackRange and isTSPITRSupported.
        m_targetConn = conn;
    }

    /**
     * Refreshing the database connection to update properties that are used
     * by recovery, they are 1)DB STATUS, 2) DB MODE, 3) Datafiles with ONLINE/OFFLINE status
     */
    public void refreshTargetConnection() throws SQLException {
        // Status is re-read before mode because initDBMode in this class decides whether to skip
        // based on the status value; getDatafiles then runs with the refreshed connection.
        m_targetConn.refresh();
        initDBStatus();
        initDBMode();
        getDatafiles();
        // Unlike initialize, an OPEN database in ARCHIVELOG mode resets to whole-database restore
        // and recover rather than datafiles. Every call overwrites any object and operation choice
        // the user already made.
        if (getDbStatus().equals("STARTED")) {
            objectType = "controlfile";
            operationType = "restore_only";
        } else if (getDbStatus().equals("CLOSED")) {
            objectType = "spfile";
            operationType = "restore_only";
        } else {
            if (getAlMode().equals("ARCHIVELOG")) {
                operationType = "restore_recover";
                objectType = "database";
            } else {
                operationType = "restore_only";
                objectType = "database";
            }
        }
    }

    /**
     * This method is used to set targetType.
     *
     */
    public void setTargetType(String targetType) {
        m_targetType = targetType;
    }
    /**
     * Override parent method to skip getting the value
     */
    public void initDBStatus() {
        // When the status is already DOWN and no target connection is set, the parent lookup is
        // skipped and the status stays DOWN.
        if (getDbStatus().equals("DOWN") && m_targetConn == null) {
            return;
        }
        super.initDBStatus();
    }
    /**
     * Override parent method to skip getting the value
     */
    public void initDBMode() {
        // Same guard for the archive mode: with status CLOSED and no connection, the previously
        // held mode value is kept.
        if (getDbStatus().equals("CLOSED") && m_targetConn == null) {
            return;
        }
        super.initDBMode();
    }
    /**
     * Check if TSPITR is supported
     */
    public boolean isTSPITRSupported() {
        // Without a target connection, tablespace point-in-time recovery is reported as
        // unsupported; otherwise the connection is asked about option code 17.
        if (m_targetConn == null) {
            return false;
        }
        return m_targetConn.isOptionSupported((short) 17);
    }

    /*
     * Getters and setters
     */
    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String type) {
        // The operation type is then adjusted in a fixed order. bmr is kept only for datafiles,
        // archivelogs always become restore_only, and tables force flashback_table unless
        // undrop_table is already chosen. A flashback_table operation on any non-table object
        // falls back to restore_recover. For example, moving from tables with flashback_table to
        // datafiles yields restore_recover, while moving to tables from restore_recover yields
        // flashback_table.
        objectType = type;
        //change operation type
        if (!objectType.equals("datafiles") && operationType.equals("bmr")) {
            operationType = "restore_recover";
        }
        if (objectType.equals("archivelogs")) {
            operationType = "restore_only";
        }
        if (objectType.equals("tables")
                && (operationType == null || (!operationType
                        .equals("flashback_table") && !operationType
                        .equals("undrop_table")))) {
            operationType = "flashback_table";
        }
        // This check runs after the tables rule, so the flashback_table chosen just above for
        // tables is never undone here.
        if (!objectType.equals("tables")
                && operationType.equals("flashback_table")) {
            operationType = "restore_recover";
        }
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String type) {
        // Sets the value as given, without the consistency adjustments that setObjectType applies.
        operationType = type;
    }

    public String getPitrType() {
        return (pitrType);
    }

    public void setPitrType(String type) {
        // Choosing point_in_time while restoring and recovering tablespaces resets renameType to
        // NO. The TSPITR script from getTSPITRCommand then carries no set newname commands unless
        // a rename type is chosen afterwards.
        pitrType = type;
        //change default recovery option
        if (this.getObjectType().equals("tablespaces")
                && this.getOperationType().equals("restore_recover")
                && pitrType.equals("point_in_time")) {
            this.setRenameType("NO");
        }
    }

    public String getRangeType() {
        return rangeType;
    }

    public void setRangeType(String type) {
        rangeType = type;
    }

    public String getFromDate() {
        // Text comes from the inherited getDate helper; setFromDate parses through setDate into
        // the same calendar object, so the hour, minute and AM/PM setters adjust that same
        // instance.
        return getDate(fromTime);
    }

    public void setFromDate(String value) {
        setDate(value, fromTime);
    }

    public void setFromTimeHour(String value) {
        // Stored on the 12-hour HOUR field, so "12" becomes 0 via % 12. Combined with
        // setFromTimeAmPm, 12 am is midnight and 12 pm is noon. Input that is not an integer makes
        // Integer.parseInt throw NumberFormatException.
        fromTime.set(GregorianCalendar.HOUR, Integer.parseInt(value) % 12);
    }

    public String getFromTimeHour() {
        int hour = fromTime.get(GregorianCalendar.HOUR);
        // Inverse of the setter: a stored 0 is shown as 12, so the value always matches an entry
        // of s_hours.
        String value = Integer.toString(hour == 0 ? 12 : hour);
        return value;
    }

    public void setFromTimeMinute(String value) {
        // Sets the minute as given; a lenient GregorianCalendar rolls values such as 75 into the
        // next hour when fields are recomputed.
        fromTime.set(GregorianCalendar.MINUTE, Integer.parseInt(value));
    }

    public String getFromTimeMinute() {
        String value =
                Integer.toString(fromTime.get(GregorianCalendar.MINUTE));
        // Pads single-digit minutes, so 7 becomes "07", matching the entries of s_minutes.
        if (value.length() == 1) {
            value = "0" + value;
        }
        return value;
    }

    public void setFromTimeSecond(String value) {
        fromTime.set(GregorianCalendar.SECOND, Integer.parseInt(value));
    }

    public String getFromTimeSecond() {
        String value =
                Integer.toString(fromTime.get(GregorianCalendar.SECOND));
        if (value.length() == 1) {
            value = "0" + value;
        }
        return value;
    }

    public void setFromTimeAmPm(String value) {
        // Only the exact lowercase "pm" selects PM; any other string, including "PM", selects AM.
        if (value.equals("pm")) {
            fromTime.set(GregorianCalendar.AM_PM, GregorianCalendar.PM);
        } else {
            fromTime.set(GregorianCalendar.AM_PM, GregorianCalendar.AM);
        }
    }

    public String getFromTimeAmPm() {
        if (fromTime.get(GregorianCalendar.AM_PM) == GregorianCalendar.PM) {
            return "pm";
        } else {
            return "am";
        }
    }

    public void setFromTime(GregorianCalendar st) {
        // Keeps the given calendar object itself, so later setFromTime* calls modify the caller's
        // calendar as well.
        fromTime = st;
    }

    public GregorianCalendar getFromTime() {
        //always set second to be zero
        setFromTimeSecond("0");
        // The seconds reset above changes the stored calendar, so after this getter
        // getFromTimeSecond also returns "00".
        return (fromTime);
    }

    public boolean getUseUntilTime() {
        // Only the exact string "true" from the radio setting enables an until time bound; any
        // other value disables it.
        if (sUntilTime.equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    public String getUseUntilTimeRadio() {
        return sUntilTime;
    }

    public void setUseUntilTimeRadio(String use) {
        // Stores the raw radio value; getUseUntilTime interprets it when the archivelog restore
        // command is built.
        sUntilTime = use;
    }

    public String getUntilDate() {
        return getDate(untilTime);
    }

    public void setUntilDate(String value) {
        setDate(value, untilTime);
    }

    public void setUntilTimeHour(String value) {
        // Same 12-hour handling as setFromTimeHour, applied to the end of the range that
        // getPITRCommand, getFlashbackCommand and the archivelog until clause use.
        untilTime.set(GregorianCalendar.HOUR, Integer.parseInt(value) % 12);
    }

    public String getUntilTimeHour() {
        int hour = untilTime.get(GregorianCalendar.HOUR);
        String value = Integer.toString(hour == 0 ? 12 : hour);
        return value;
    }

    public void setUntilTimeMinute(String value) {
        untilTime.set(GregorianCalendar.MINUTE, Integer.parseInt(value));
    }

    public String getUntilTimeMinute() {
        String value =
                Integer.toString(untilTime.get(GregorianCalendar.MINUTE));
        if (value.length() == 1) {
            value = "0" + value;
        }
        return value;
    }

    public void setUntilTimeSecond(String value) {
        untilTime.set(GregorianCalendar.SECOND, Integer.parseInt(value));
    }

    public String getUntilTimeSecond() {
        String value =
                Integer.toString(untilTime.get(GregorianCalendar.SECOND));
        if (value.length() == 1) {
            value = "0" + value;
        }
        return value;
    }

    public void setUntilTimeAmPm(String value) {
        if (value.equals("pm")) {
            untilTime.set(GregorianCalendar.AM_PM, GregorianCalendar.PM);
        } else {
            untilTime.set(GregorianCalendar.AM_PM, GregorianCalendar.AM);
        }
    }

    public String getUntilTimeAmPm() {
        if (untilTime.get(GregorianCalendar.AM_PM) == GregorianCalendar.PM) {
            return "pm";
        } else {
            return "am";
        }
    }

    public void setUntilTime(GregorianCalendar st) {
        untilTime = st;
    }

    public GregorianCalendar getUntilTime() {
        // Like getFromTime, zeroes the seconds on the stored calendar before returning it, so the
        // caller gets the same object that was changed.
        setUntilTimeSecond("0");
        return (untilTime);
    }

    public int getFromSCN() {
        return (fromSCN);
    }

    public void setFromSCN(int scn) {
        fromSCN = scn;
    }

    public boolean getUseUntilSCN() {
        // Read by getRestoreArchivelogCommand to decide whether an until scn bound follows the
        // from scn.
        if (sUntilScn.equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    public String getUseUntilScnRadio() {
        return sUntilScn;
    }

    public void setUseUntilScnRadio(String use) {
        sUntilScn = use;
    }

    public int getUntilSCN() {
        return (untilSCN);
    }

    public void setUntilSCN(int scn) {
        untilSCN = scn;
    }

    public int getFromLogSeq() {
        return (fromLogSeq);
    }

    public void setFromLogSeq(int logseq) {
        fromLogSeq = logseq;
    }

    public boolean getUseUntilLogSeq() {
        // Read by getRestoreArchivelogCommand to decide whether an until sequence bound is added
        // before the thread clause.
        if (sUntilSeq.equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    public String getUseUntilSeqRadio() {
        return sUntilSeq;
    }

    public void setUseUntilSeqRadio(String use) {
        sUntilSeq = use;
    }

    public int getUntilLogSeq() {
        return (untilLogSeq);
    }

    public void setUntilLogSeq(int logseq) {
        untilLogSeq = logseq;
    }

    public int getThread() {
        return (thread);
    }

    public void setThread(int th) {
        // Thread number appended to log sequence ranges in getPITRCommand and
        // getRestoreArchivelogCommand; defaults to 1.
        thread = th;
    }

    public String getBackupTag() {
        return (backupTag);
    }

    public void setBackupTag(String tag) {
        backupTag = tag;
    }

    /**
     * Get all backup tags
     */
    public String[] getBackupTags() {
        // The tag list is computed once per object and cached in backupTags. Later calls return
        // the same array without querying, even when the first attempt failed and produced an
        // empty array.
        if (backupTags != null) {
            return backupTags;
        }
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Vector tagVector = new Vector();
        try {
            String setDBSql =
                "begin dbms_rcvman.setDatabase(null,null,null,null); " + "end;";
            // dbms_rcvman.setDatabase with all-null arguments runs on the target connection before
            // the tag query. That statement is closed before the variable is reused for the query.
            stmt = m_targetConn.prepareStatement(setDBSql);
            stmt.execute();
            stmt.close();
            // From version 10 the tags come from v$backup_files rows of file type PIECE or
            // DATAFILE with status AVAILABLE; older releases read every row of v$backup_piece. No
            // de-duplication is done, so the same tag can appear once per row.
            if (isDB10orHigher()) {
                stmt =
                        m_targetConn
                                .prepareStatement("SELECT tag FROM v$backup_files WHERE (file_type = 'PIECE' or file_type = 'DATAFILE') and status = 'AVAILABLE'");
            } else {
                stmt =
                        m_targetConn
                                .prepareStatement("SELECT tag FROM v$backup_piece");
            }
            rs = stmt.executeQuery();
            // Tags are collected in query order; a null tag column is added as a null entry.
            while (rs.next()) {
                String tag = rs.getString(1);
                tagVector.add(tag);
            }
            stmt.close();
        } catch (SQLException e) {
            m_logger
                    .error("RecoverObject.getBackupTags() SQLException: " + e);
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        // Copies the Vector into a right-sized array, so zero rows produce an empty array rather
        // than null.
        backupTags = new String[tagVector.size()];
        tagVector.copyInto(backupTags);
        tagVector.removeAllElements();
        return (backupTags);
    }

    /**
     * Check if flashback can be used
     */
    public boolean isFlashbackUsable() {
        // A restored or created controlfile, as reported by getControlfileRestored, rules out
        // flashback regardless of the inherited flashback-on setting.
        if (getControlfileRestored()) {
            return false;
        } else {
            return getFlashbackOn();
        }
    }

    /**
     * Check if the range specifed by the user is within the flashback range
     */
    public boolean isWithinFlashbackRange() {
        // Resets useFlashback and sets it as a side effect, so generateRmanScript uses flashback
        // only after this check succeeds or setUseFlashback forces it. For range type time, the
        // until time must be no earlier than oldestFlashbackTime, which initializeFlashbackRange
        // must already have loaded. For scn, untilSCN must be at least oldestFlashbackSCN: with
        // oldest 1000, 1200 passes and 900 fails. logseq and any other type give false.
        useFlashback = false;
        if (getRangeType().equals("time")) {
            useFlashback =
                    untilTime.getTime().compareTo(oldestFlashbackTime) >= 0;
        } else if (getRangeType().equals("scn")) {
            useFlashback = getUntilSCN() >= oldestFlashbackSCN;
        }
        return useFlashback;
    }

    /**
     * Get the oldest SCN and time for whole database flashback
     */
    public void initializeFlashbackRange() {
        // Loads only once: a non-null oldest time means the values were already read. If the view
        // returns no row, both fields keep null and 0 and the next call queries again.
        if (oldestFlashbackTime != null) {
            return;
        }
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt =
                    m_targetConn
                            .prepareStatement("SELECT oldest_flashback_scn, oldest_flashback_time from v$flashback_database_log");
            rs = stmt.executeQuery();
            if (rs.next()) {
                // Only the first row of v$flashback_database_log is used, and the SCN is read as
                // an int.
                oldestFlashbackSCN = rs.getInt(1);
                oldestFlashbackTime = rs.getTimestamp(2);
            }
            stmt.close();
        } catch (SQLException e) {
            m_logger
                    .error("RecoverObject.initializeFlashbackRange() SQLException: "
                            + e);
        } finally {
            JDBCUtil.close(stmt, rs);
        }
    }

    public String getUseFlashback() {
        if (useFlashback) {
            return "true";
        } else {
            return "false";
        }
    }

    public void setUseFlashback(String use) {
        // Only the exact string "true" enables flashback; the flag is overwritten again by any
        // later isWithinFlashbackRange call.
        useFlashback = use.equals("true");
    }

    public int getOldestFlashbackSCN() {
        return (oldestFlashbackSCN);
    }

    public String getOldestFlashbackTime() {
        // Formats with the inherited locale in medium date and time style;
        // initializeFlashbackRange must have loaded a time first, since DateFormat.format rejects
        // null.
        DateFormat df =
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                        DateFormat.MEDIUM, getLocale());
        return df.format(oldestFlashbackTime);
    }

    public boolean getOpenReadOnly() {
        return (openReadOnly);
    }

    public void setOpenReadOnly(boolean readonly) {
        openReadOnly = readonly;
    }

    public String getAuxLocation() {
        return (auxLocation);
    }

    public void setAuxLocation(String loc) {
        // Directory passed to RMAN as the auxiliary destination in getTSPITRCommand, placed inside
        // single quotes.
        auxLocation = loc;
    }

    public String getRenameType() {
        return (renameType);
    }

    public void setRenameType(String type) {
        // Values checked in this class are NO, for no set newname commands, and OMF, for
        // RMAN-generated names; any other value renames into commonDir through renameFilesWithDir.
        renameType = type;
    }

    public String getCommonDir() {
        return (commonDir);
    }

    public void setCommonDir(String dir) {
        // Target directory for non-OMF renames; getRenameCommand passes it to renameFilesWithDir.
        commonDir = dir;
    }

    /**
     * Add onto the new file name for all selected datafiles
     */
    public void renameFilesWithDir(String dir) {
        //append trailing "/" or "\" or "]"
        int slash = dir.lastIndexOf('/');
        int backslash = dir.lastIndexOf('\\');
        int bracket = dir.lastIndexOf(']');
        // The last of '/', '\' or ']' fixes the separator style, and that same character is
        // appended when the path does not already end with it. For example, "/u01/data" has '/' at
        // index 4 and length 9, so it becomes "/u01/data/". "C:\data\" already ends at its
        // separator and is kept as is.
        int index = Math.max(Math.max(slash, backslash), bracket);
        // An empty dir gives index -1 and a length-1 of -1, so nothing is appended. A non-empty
        // dir must contain one of the three characters, since otherwise charAt(-1) is reached and
        // throws StringIndexOutOfBoundsException.
        if ((dir.length() - 1) > index) {
            dir += dir.charAt(index);
        }
        String newDir = dir;
        // Only selected datafiles get a new name: the directory plus the file name taken from the
        // old path by getFileNameFromPath. Unselected entries keep their previous newName.
        for (int i = 0; i < datafiles.length; i++) {
            if (datafiles[i].selected) {
                datafiles[i].newName =
                        newDir + getFileNameFromPath(datafiles[i].name);
            }
        }
    }

    public boolean getUpdateControlfile() {
        return (bUpdateControlfile);
    }

    public void setUpdateControlfile(boolean update) {
        // When false, restore-only scripts omit switch datafile all, and isOfflineNeeded returns
        // false for restore_only, so no offline or online commands are added.
        bUpdateControlfile = update;
    }

    public boolean getObjectTypeDatabaseTipRestartDisabled() {
        // Returns false only for an OPEN database, so the restart tip is enabled just in that
        // state.
        if (getDbStatus().equals("OPEN")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean getObjectTypeDatabaseTipRestoreDisabled() {
        // The restore tip is enabled, meaning false is returned, for a MOUNTED database in
        // NOARCHIVELOG mode or for any OPEN database; every other combination disables it.
        if (getAlMode().equals("NOARCHIVELOG") && getDbStatus().equals("MOUNTED")) {
            return false;
        }

        if (getDbStatus().equals("OPEN")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean getObjectTypeDatabaseDisabled() {
        // ARCHIVELOG mode always enables the database choice. In NOARCHIVELOG mode it stays
        // enabled only when the database is OPEN or MOUNTED; STARTED and any other status disable
        // it.
        if (getAlMode().equals("ARCHIVELOG")) {
            return false;
        } else {
            if (getDbStatus().equals("OPEN")) {
                return false;
            } else if (getDbStatus().equals("MOUNTED")) {
                    return false;
            } else if (getDbStatus().equals("STARTED")) {
                    return true;
            } else {
                return true;
            }
        }

    }

    public boolean getObjectTypeTablespacesDisabled() {
        // Tablespace, datafile and archivelog choices depend only on archive mode and are enabled
        // exactly in ARCHIVELOG mode, in line with the restore-only defaults initialize picks
        // without archiving.
        if (getAlMode().equals("ARCHIVELOG")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean getObjectTypeDatafilesDisabled() {
        // Same rule as for tablespaces: disabled outside ARCHIVELOG mode.
        if (getAlMode().equals("ARCHIVELOG")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean getObjectTypeArchivelogsDisabled() {
        // Same rule as for tablespaces: disabled outside ARCHIVELOG mode.
        if (getAlMode().equals("ARCHIVELOG")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean getObjectTypeTablesDisabled() {
        // Tables are enabled in ARCHIVELOG mode, and in NOARCHIVELOG mode only when the database
        // is OPEN; MOUNTED, STARTED and any other status disable them.
        if (getAlMode().equals("ARCHIVELOG")) {
            return false;
        } else {
            if (getDbStatus().equals("OPEN")) {
                return false;
            } else {
                if (getDbStatus().equals("MOUNTED")) {
                    return true;
                } else if (getDbStatus().equals("STARTED")) {
                        return true;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Mark the given tablespaces as selected
     */
    public void setSelectedTablespaces(Vector selected) {
        // Rewrites the selected flag of every tablespace. Names found in the vector by exact,
        // case-sensitive equals become selected and all others are cleared, so an empty vector
        // deselects everything. Vector entries that match no tablespace are ignored.
        for (int i = 0; i < tablespaces.length; i++) {
            boolean found = false;
            for (int j = 0; j < selected.size(); j++) {
                if (tablespaces[i].name.equals(selected.elementAt(j))) {
                    found = true;
                    break;
                }
            }
            tablespaces[i].selected = found;
        }
    }

    /**
     * Check if the set of tablespaces can be used in tablespace point-in-time
     * recovery
     */
    public void checkTSPITRDependency() {
        // Builds a quoted, comma separated list of the selected names, so USERS and TOOLS give
        // 'USERS','TOOLS'. At least one tablespace must be selected: with none, the buffer is
        // empty and deleteCharAt(-1) throws StringIndexOutOfBoundsException before any query runs.
        StringBuffer tsBuf = new StringBuffer();
        for (int i = 0; i < tablespaces.length; i++) {
            if (tablespaces[i].selected) {
                tsBuf.append("'").append(tablespaces[i].name).append("',");
            }
        }
        // Removes the trailing comma left by the loop.
        tsBuf.deleteCharAt(tsBuf.length() - 1);
        // Selects dependency rows where exactly one tablespace of the pair lies inside the chosen
        // set and the other lies outside it.
        String sql =
                "SELECT ts1_name, ts2_name, reason FROM sys.ts_pitr_check where ( ts1_name IN ("
                        + tsBuf.toString() + ") AND ts2_name NOT IN ("
                        + tsBuf.toString() + ") ) " + "OR ( ts1_name NOT IN ("
                        + tsBuf.toString() + ") AND ts2_name IN ("
                        + tsBuf.toString() + ") )";
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // The error list is reused across calls and emptied first, so getValidationErrors reflects
        // only the latest check; it stays null until this method has run once.
        if (validationErrors == null) {
            validationErrors = new Vector();
        } else {
            validationErrors.removeAllElements();
        }
        try {
            stmt = m_targetConn.prepareStatement(sql);
            rs = stmt.executeQuery();
            while (rs.next()) {
                String ts1 = rs.getString(1);
                String ts2 = rs.getString(2);
                String reason = rs.getString(3);
                // Errors are stored as pairs: first the tablespace name, or both names joined by a
                // space, then the reason, so even indexes hold names and odd indexes hold reasons.
                // A ts2 value of "-1" marks a row that names only ts1.
                if (ts2.equals("-1")) {
                    validationErrors.add(ts1);
                } else {
                    validationErrors.add(ts1 + " " + ts2);
                }
                validationErrors.add(reason);
            }
            stmt.close();
        } catch (SQLException e) {
            m_logger
                    .error("RecoverObject.checkTSPITRDependency() SQLException: "
                            + e);
            // On failure the exception text is added as a single entry, so the list then no longer
            // follows the name and reason pairing.
            validationErrors.add(e.toString());
        } finally {
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Get TSPITR dependency errors
     */
    public Vector getValidationErrors() {
        return validationErrors;
    }

    /*
     * Bmr getters and setters
     */
    public String getBmrType() {
        return (bmrType);
    }

    public void setBmrType(String type) {
        // Values handled by getBMRCommand are corruption_list, block_id and block_address.
        bmrType = type;
    }

    public boolean getValidateDatabase() {
        return (bValidateDatabase);
    }

    public void setValidateDatabase(boolean validate) {
        bValidateDatabase = validate;
    }

    public boolean isBlockIDColumnReadOnly() {
        // Block IDs are read-only only in corruption_list mode, where the script uses the
        // corruption list instead of user-entered blocks.
        return (bmrType.equals("corruption_list"));
    }

    public String getFileSrc() {
        return (fileSrc);
    }

    public void setFileSrc(String src) {
        // Compared with RECOVERY_CATALOG, RECOVERY_AREA and "disk" by the controlfile and spfile
        // builders; any other value is handled as tape.
        fileSrc = src;
    }

    public long getDbid() {
        // The DBID lives on the current backup configuration, not on this object; a value above 0
        // makes the controlfile and spfile scripts start with set dbid.
        return (getCurrentConfig().dbid);
    }

    public void setDbid(long id) {
        getCurrentConfig().dbid = id;
    }

    public boolean getFromAutoBackup() {
        return (bFromAutoBackup);
    }

    public void setFromAutoBackup(boolean fromAutoBackup) {
        bFromAutoBackup = fromAutoBackup;
    }

    public String getDeviceType() {
        return (deviceType);
    }

    public void setDeviceType(String type) {
        deviceType = type;
    }

    public boolean getFromRecoveryArea() {
        return (bFromRecoveryArea);
    }

    public void setFromRecoveryArea(boolean fromRecoveryArea) {
        bFromRecoveryArea = fromRecoveryArea;
    }

    public String getDatabaseName() {
        return (databaseName);
    }

    public void setDatabaseName(String name) {
        databaseName = name;
    }

    public String getAutoBackupLocation() {
        // Stored on the current backup configuration; the controlfile and spfile builders replace
        // a null value with an empty string before building their script.
        return (getCurrentConfig().diskAutoBackupLoc);
    }

    public void setAutoBackupLocation(String loc) {
        getCurrentConfig().diskAutoBackupLoc = loc;
    }

    public String getTapeParms() {
        // Read from the current configuration; a non-empty value adds a parms clause to sbt
        // channel allocation.
        return (getCurrentConfig().tapeParms);
    }

    public void setTapeParms(String parms) {
        getCurrentConfig().tapeParms = parms;
    }

    /**
     * Check if the current controlfile is a restored or created one
     */
    public boolean getControlfileRestored() {
        // A controlfile type of BACKUP or CREATED counts as restored. This disables flashback in
        // isFlashbackUsable and makes complete database recovery open with resetlogs.
        String cfType = getControlfileType();
        return cfType.equals("BACKUP") || cfType.equals("CREATED");
    }

    public String getSpfileName() {
        return (spfileName);
    }

    public void setSpfileName(String name) {
        // An empty name restores without a target path; a non-empty one adds a to 'name' clause to
        // the restore spfile command.
        spfileName = name;
    }

    public String getCfName() {
        return (cfName);
    }

    public void setCfName(String name) {
        // A non-empty name restores the controlfile to that path and changes how
        // restoreControlfile runs the script. It then goes through restoreControlFileRemoteOp,
        // which restarts to mount with this file, and the script omits its own shutdown and
        // startup.
        cfName = name;
    }

    /**
     * generate the rman script
     **/
    public void generateRmanScript() {
        // Controlfile and spfile restores store their builder output without the outer run block,
        // since those builders place run blocks themselves around channel allocation; all other
        // operations are wrapped by getRunBlock.
        String script = "";
        if (objectType.equals("controlfile")) {
            //if restore controlfile only, no run block
            script = getRestoreControlfileCommand();
            setRmanScript(script);
            return;
        } else if (objectType.equals("spfile")) {
            script = getRestoreSPFILECommand();
            setRmanScript(script);
            return;
        }
        // For restore_recover, database point-in-time with useFlashback set produces a flashback
        // script, and tablespace point-in-time produces TSPITR. Every other case concatenates the
        // restore command with the recover command built with recoverOnly false, so no shutdown,
        // channel or offline steps are repeated. recover_only passes true to add those steps, and
        // bmr builds block recovery. An unknown operation type leaves an empty body inside the run
        // block.
        if (operationType.equals("restore_recover")) {
            //restore&recover
            if (objectType.equals("database")
                    && getPitrType().equals("point_in_time") && useFlashback) {
                //using flashback
                script = getFlashbackCommand();
            } else if (objectType.equals("tablespaces")
                    && getPitrType().equals("point_in_time")) {
                //tspitr
                script = getTSPITRCommand();
            } else {
                //using rman restore&recover
                script = getRestoreCommand() + getRecoverCommand(false);
            }
        } else if (operationType.equals("restore_only")) {
            //restore only
            script = getRestoreCommand();

        } else if (operationType.equals("recover_only")) {
            //recover only
            script = getRecoverCommand(true);
        } else if (operationType.equals("bmr")) {
            script = getBMRCommand();
        }
        // For example, restore only of selected ONLINE datafiles 3 and 5 on an open database from
        // 9.0.1 on gives run {, an sql offline line for each file, restore datafile 3,5; and the
        // closing }.
        script = getRunBlock(script);
        setRmanScript(script);
    }

    /**
     * Depending on the current restore operation object type, call
     * the corresponding restore command method
     */
    private String getRestoreCommand() {
        // Any other object type, such as tables, yields an empty restore command.
        if (objectType.equals("database")) {
            return getRestoreDatabaseCommand();
        } else if (objectType.equals("tablespaces")) {
            return getRestoreTablespaceCommand();
        } else if (objectType.equals("datafiles")) {
            return getRestoreDatafileCommand();
        } else if (objectType.equals("archivelogs")) {
            return getRestoreArchivelogCommand();
        }
        return "";
    }

    /**
     * Depending on the current recover operation object type, call
     * the corresponding recover command method
     */
    private String getRecoverCommand(boolean recoverOnly) {
        // Archivelogs and any other type yield an empty recover command.
        if (objectType.equals("database")) {
            return getRecoverDatabaseCommand(recoverOnly);
        } else if (objectType.equals("tablespaces")) {
            return getRecoverTablespaceCommand(recoverOnly);
        } else if (objectType.equals("datafiles")) {
            return getRecoverDatafileCommand(recoverOnly);
        }
        return "";
    }

    /**
     * Generate flashback database command, with shutdown immediate and startup mount
     * if needed
     */
    private String getFlashbackCommand() {
        StringBuffer script = new StringBuffer();
        // The shutdown and startup mount pair is added only for an OPEN database outside embedded
        // DB console mode; otherwise the script begins directly with the flashback command.
        if (!getEmbeddedDBConsoleMode() && getDbStatus().equals("OPEN")) {
            script.append("shutdown immediate;\n");
            script.append("startup mount;\n");
        }
        script.append("flashback database to");
        // Time uses untilTime formatted by getDateTimeStr; any other range type, including logseq,
        // produces the scn form with untilSCN.
        if (getRangeType().equals("time")) {
            script.append(" time ").append(
                    getDateTimeStr(untilTime)).append(
                    ";\n");
        } else {
            script.append(" scn ").append(getUntilSCN()).append(
                    ";\n");
        }
        // Flashback always ends by opening the database: read only through an sql command when
        // requested, otherwise with resetlogs.
        if (openReadOnly) {
            script.append("sql 'alter database open read only';\n");
        } else {
            script.append("alter database open resetlogs;\n");
        }
        return (script.toString());
    }

    /**
     * Generate tspitr command
     */
    private String getTSPITRCommand() {
        StringBuffer script = new StringBuffer();
        // Renames come first, so their set newname commands precede the recover command.
        if (!renameType.equals("NO")) {
            script.append(getRenameCommand());
        }
        // Produces, for example, recover tablespace 'USERS' until scn 5000 auxiliary destination =
        // '/aux' followed by a separate ; line. The until clause is added only for point_in_time,
        // the only case generateRmanScript routes here.
        script.append("recover tablespace ");
        script.append(getTSForRestoreRecover());
        if (getPitrType().equals("point_in_time")) {
            script.append(getPITRCommand());
        }
        script.append(" auxiliary destination = '").append(auxLocation).append("'\n");
        script.append(";\n");
        return (script.toString());
    }

    /**
     * Generate restore database command, add shutdown immediate & startup mount
     * first if needed
     */
    private String getRestoreDatabaseCommand() {
        StringBuffer script = new StringBuffer();
        // Same guard as getFlashbackCommand: only an OPEN database outside embedded mode is shut
        // down and started to mount first.
        if (!getEmbeddedDBConsoleMode() && getDbStatus().equals("OPEN")) {
            script.append("shutdown immediate;\n");
            script.append("startup mount;\n");
        }
        //allocate channels if restore&recover or restore 
        if (!isDB901orHigher()) {
            // Releases before 9.0.1 get explicit allocate channel lines from
            // getChannelAllocationFor8i inside the run block; newer releases get none.
            script.append(this.getChannelAllocationFor8i());
        }
        if (!renameType.equals("NO")) {
            script.append(getRenameCommand());
        }
        script.append("restore database");
        // point_in_time puts the until clause on the restore, tag restores from the chosen
        // backupTag, and recent adds nothing.
        if (pitrType.equals("point_in_time")) {
            script.append(getPITRCommand());
        } else if (pitrType.equals("tag")) {
            script.append(" from tag '").append(backupTag).append("'");
        }
        script.append(";\n");
        //switch datafiles
        if (!renameType.equals("NO")
                && (operationType.equals("restore_recover")
                        || (operationType.equals("restore_only") && getUpdateControlfile()))) {
            // switch datafile all is emitted only after renames: always for restore_recover, and
            // for restore_only only when updateControlfile is true.
            script.append("switch datafile all;\n");
        }
        //if the database is in noarchivelog mode, execute recover and
        //alter database open resetlogs
        if (getAlMode().equals("NOARCHIVELOG")) {
            // Without archiving, the restore is completed here with recover database noredo and
            // open resetlogs, for restore_only as well as restore_recover.
            script.append("recover database noredo;\n");
            script.append("alter database open resetlogs;\n");
        }
        return (script.toString());
    }

    /**
     * Generate restore tablespace command, offline command
     */
    private String getRestoreTablespaceCommand() {
        StringBuffer script = new StringBuffer();
        //allocate channels if restore&recover or restore 
        if (!isDB901orHigher()) {
            script.append(this.getChannelAllocationFor8i());
        }
        //offline tablespace if restore&recover or restore unless it is nomount
        script.append(getOfflineCommand());
        // Offline commands precede renames and the restore; getOfflineCommand returns nothing
        // unless isOfflineNeeded holds.
        if (!renameType.equals("NO")) {
            script.append(getRenameCommand());
        }
        script.append("restore tablespace ").append(getTSForRestoreRecover());
        // The until clause is added only for restore_only, because a point_in_time tablespace job
        // under restore_recover is routed to getTSPITRCommand instead. A tag is applied for both
        // operations.
        if (operationType.equals("restore_only")
                && pitrType.equals("point_in_time")) {
            script.append(getPITRCommand());
        } else if (pitrType.equals("tag")) {
            script.append(" from tag '").append(backupTag).append("'");
        }
        script.append(";\n");
        //switch datafiles
        if (!renameType.equals("NO")
                && (operationType.equals("restore_recover")
                        || (operationType.equals("restore_only") && getUpdateControlfile()))) {
            script.append("switch datafile all;\n");
        }
        return (script.toString());
    }

    /**
     * Generate restore datafile command, offline command
     */
    private String getRestoreDatafileCommand() {
        StringBuffer script = new StringBuffer();
        //allocate channels if restore&recover or restore 
        if (!isDB901orHigher()) {
            script.append(this.getChannelAllocationFor8i());
        }
        //offline datafiles if restore&recover or restore unless it is nomount
        script.append(getOfflineCommand());
        if (!renameType.equals("NO")) {
            script.append(getRenameCommand());
        }
        // Datafiles are listed by number through getDFForRestoreRecover, for example 3,5; the same
        // until and tag rules as for tablespaces apply.
        script.append("restore datafile ").append(getDFForRestoreRecover());
        if (operationType.equals("restore_only")
                && pitrType.equals("point_in_time")) {
            script.append(getPITRCommand());
        } else if (pitrType.equals("tag")) {
            script.append(" from tag '").append(backupTag).append("'");
        }
        script.append(";\n");
        //switch datafiles
        if (!renameType.equals("NO")
                && (operationType.equals("restore_recover")
                        || (operationType.equals("restore_only") && getUpdateControlfile()))) {
            script.append("switch datafile all;\n");
        }
        return (script.toString());
    }

    /**
     * Generate restore archivelog command
     */
    private String getRestoreArchivelogCommand() {
        StringBuffer script = new StringBuffer();
        //allocate channels if restore&recover or restore 
        if (!isDB901orHigher()) {
            script.append(this.getChannelAllocationFor8i());
        }
        // Builds one restore archivelog command from the range type. For example, scn with fromSCN
        // 100 and the until flag on with untilSCN 200 gives from scn 100 until scn 200;, while
        // without the flag it gives from scn 100;. Log sequence ranges always carry the thread,
        // and an unknown range type leaves the bare restore archivelog text with no terminator.
        script.append("restore archivelog ");
        if (rangeType.equals("time")) {
            script.append("from time ").append(
                    getDateTimeStr(fromTime));
            if (getUseUntilTime()) {
                script.append(" until time ").append(
                        getDateTimeStr(untilTime)).append(
                        ";\n");
            } else {
                script.append(";\n");
            }
        } else if (rangeType.equals("scn")) {
            script.append("from scn ").append(
                    getFromSCN());
            if (getUseUntilSCN()) {
                script.append(" until scn ").append(
                        getUntilSCN()).append(";\n");
            } else {
                script.append(";\n");
            }
        } else if (rangeType.equals("logseq")) {
            script.append("from sequence ").append(
                    getFromLogSeq());
            if (getUseUntilLogSeq()) {
                script.append(" until sequence ").append(
                        getUntilLogSeq()).append(" thread ").append(
                        getThread()).append(";\n");
            } else {
                script.append(" thread ").append(getThread()).append(
                        ";\n");
            }
        }
        return (script.toString());
    }

    /**
     *  Generate restore controlfile command
     */
    private String getRestoreControlfileCommand() {
        StringBuffer script = new StringBuffer();
        // set dbid is emitted only for a positive DBID and only from version 9.0.1; the spfile
        // builder has no version check.
        if (getDbid() > 0 && isDB901orHigher()) {
            //set dbid for rman
            script.append("set dbid ").append(getDbid()).append(";\n");

        }
        // Four sources are handled: recovery catalog, recovery area, disk, and tape for any other
        // fileSrc value.
        if (fileSrc.equals(RECOVERY_CATALOG)) {
            //restore controlfile from recovery catalog
            if (!isDB901orHigher()) {
                // Before 9.0.1, the catalog restore gets its own run block so channels can be
                // allocated around it.
                script.append("run {\n");
                script.append(this.getChannelAllocationFor8i());
            }

            if (cfName != null && cfName.length() > 0) {
                script.append("restore controlfile to '").append(cfName).append("';\n");
            } else {
                script.append("restore controlfile;\n");
            }

            if (!isDB901orHigher()) {
                script.append("}\n");
            }
        } else {
            //restore controlfile from backup set
            if (getAutoBackupLocation() == null) {
                //go with default value
                setAutoBackupLocation("");
            }
            // The autobackup location was normalized above, so a null value is now empty. A
            // recovery area source gives, for example, restore controlfile from autobackup
            // recovery area='/fra' db_name=PROD;.
            if (fileSrc.equals(RECOVERY_AREA)) {
                //restore controlfile from recovery area
                if (cfName != null && cfName.length() > 0) {
                    script.append("restore controlfile to '").append(cfName).append("'")
                                        .append(" from autobackup recovery area='");
                } else {
                    script.append("restore controlfile from autobackup recovery area='");
                }
                //add recovery area
                script.append(getRecoveryArea());
                script.append("' db_name=");
                //add db name
                script.append(getDatabaseName());
                script.append(";\n");
            } else if (fileSrc.equals("disk")) {
                //restore controlfile from disk
                script.append("set controlfile autobackup format for device type disk to '")
                        .append(getCurrentConfig().getDiskAutoBackupFormat())
                        .append("';\n");
                // The disk variant sets the autobackup format from the current configuration
                // outside the run block, then allocates one disk channel named oem_restore inside
                // it.
                script.append("run {\n");
                script.append("allocate channel oem_restore type disk;\n");
                if (cfName != null && cfName.length() > 0) {
                    script.append("restore controlfile to '").append(cfName).append("'")
                          .append(" from autobackup;\n");
                } else {
                    script.append("restore controlfile from autobackup;\n");
                }
                script.append("}\n");
            } else {
                //restore controlfile from tape
                script.append("run {\n");
                // Tape uses one sbt channel named oem_restore, with a parms clause only when tape
                // parameters are non-empty.
                if (getTapeParms().length() > 0) {
                    script.append("allocate channel oem_restore type sbt parms '")
                        .append(getTapeParms()).append("';\n");
                } else {
                    script.append("allocate channel oem_restore type sbt;\n");
                }
                if (cfName != null && cfName.length() > 0) {
                    script.append("restore controlfile to '").append(cfName).append("'")
                        .append(" from autobackup;\n");
                } else {
                    script.append("restore controlfile from autobackup;\n");
                }

                script.append("}\n");
            }
        }
        // Without a target file name, the script restarts the database to mount itself; with a
        // name, restoreControlFileRemoteOp performs that restart with the given file instead.
        if (cfName == null || cfName.length() <= 0) {
        //bounce db
        script.append("shutdown immediate;\n");
        script.append("startup mount;\n");
        }
        return (script.toString());
    }

    /**
     * Generate restore spfile command
     */
    private String getRestoreSPFILECommand() {
        StringBuffer script = new StringBuffer();
        // The DBID is set whenever it is positive, without the version check used for the
        // controlfile.
        if (getDbid() > 0 ) {
            //set dbid for rman
            script.append("set dbid ").append(getDbid()).append(";\n");
        }
        if (fileSrc.equals(RECOVERY_CATALOG)) {
            // The catalog source forces a nomount start before the restore; the backup-set branch
            // below does the same.
            script.append("startup force nomount;\n");
            //restore spfile from recovery catalog
            if (spfileName != null && spfileName.length() > 0) {
                script.append("restore spfile to '").append(spfileName).append("';\n");
            } else {
                script.append("restore spfile;\n");
            }
        } else {
            //restore spfile from backup set
            if (getAutoBackupLocation() == null) {
                //go with default value
                setAutoBackupLocation("");
            }
            script.append("startup force nomount;\n");
            // Same four-source layout as the controlfile restore, applied to the spfile. The
            // script always ends with shutdown immediate and adds no restart.
            if (fileSrc.equals(RECOVERY_AREA)) {
                //restore spfile from recovery area
                if (spfileName != null && spfileName.length() > 0) {
                    script.append("restore spfile to '").append(spfileName).append("'")
                                        .append(" from autobackup recovery area='");
                } else {
                    script.append("restore spfile from autobackup recovery area='");
                }
                //add recovery area
                script.append(getRecoveryArea());
                script.append("' db_name=");
                //add db name
                script.append(getDatabaseName());
                script.append(";\n");
            } else if (fileSrc.equals("disk")) {
                //restore spfile from disk
                script.append("set controlfile autobackup format for device type disk to '")
                        .append(getCurrentConfig().getDiskAutoBackupFormat())
                        .append("';\n");
                script.append("run {\n");
                script.append("allocate channel oem_restore type disk;\n");
                if (spfileName != null && spfileName.length() > 0) {
                    script.append("restore spfile to '").append(spfileName).append("'")
                                    .append(" from autobackup;\n");
                } else {
                    script.append("restore spfile from autobackup;\n");
                }
                script.append("}\n");
            } else {
                //restore spfile from tape
                script.append("run {\n");
                if (getTapeParms().length() > 0) {
                    script.append("allocate channel oem_restore type sbt parms '")
                                .append(getTapeParms()).append("';\n");
                } else {
                    script.append("allocate channel oem_restore type sbt;\n");
                }
                if (spfileName != null && spfileName.length() > 0) {
                        script.append("restore spfile to '").append(spfileName).append("'")
                            .append(" from autobackup;\n");
                } else {
                    script.append("restore spfile from autobackup;\n");
                }
                script.append("}\n");
            }
        }
        //bounce db
        script.append("shutdown immediate;\n");
        return (script.toString());
    }

    /**
     * Generate recovery database command
     */
    private String getRecoverDatabaseCommand(boolean recoverOnly) {
        StringBuffer script = new StringBuffer();
        //followings are needed for recover only operation
        if (recoverOnly) {
            // Recover-only jobs bring an OPEN database down to mount without the embedded-mode
            // check used by the restore and flashback builders. After a restore (recoverOnly
            // false), these steps already came from the restore builder.
            if (getDbStatus().equals("OPEN")) {
                script.append("shutdown immediate;\n");
                script.append("startup mount;\n");
            }
            if (!isDB901orHigher()) {
                //for 8i, channels must be allocated
                script.append(this.getChannelAllocationFor8i());
            }
        }
        //generate recover
        script.append("recover database");
        // The until clause follows getPITRCommand, for example recover database until scn 5000;.
        if (pitrType.equals("point_in_time")) {
            //add until clause
            script.append(getPITRCommand()).append(";\n");
        } else {
            script.append(";\n");
        }
        //generate alter database open readonly/resetlogs
        if (pitrType.equals("point_in_time")) {
            // After point-in-time recovery the database opens read only on request, otherwise with
            // resetlogs. Complete recovery opens with resetlogs only when the controlfile was
            // restored or created, otherwise with a plain open.
            if (openReadOnly) {
                script.append("sql 'alter database open read only';\n");
            } else {
                script.append("alter database open resetlogs;\n");
            }
        } else {
            if (getControlfileRestored()) {
                script.append("alter database open resetlogs;\n");
            } else {
                script.append("alter database open;\n");
            }
        }
        return (script.toString());
    }

    /**
     * Generate recovery tablespace command
     */
    private String getRecoverTablespaceCommand(boolean recoverOnly) {
        StringBuffer script = new StringBuffer();
        //followings are needed for recover only operation
        if (recoverOnly) {
            // Recover-only tablespace jobs add channels for pre-9.0.1 releases and take the
            // tablespaces offline first, because no restore step did so earlier in the script.
            if (!isDB901orHigher()) {
                //for 8i, channels must be allocated
                script.append(this.getChannelAllocationFor8i());
            }
            //offline is needed
            script.append(getOfflineCommand());
        }
        //generate recover tablespace XXX
        script.append("recover tablespace ");
        // The online command that follows mirrors getOfflineCommand, bringing back only selected
        // tablespaces whose recorded status is ONLINE.
        script.append(getTSForRestoreRecover());
        script.append(";\n");
        //generate online command
        script.append(getOnlineCommand());
        return (script.toString());
    }

    /**
     * Generate recovery datafile command
     */
    private String getRecoverDatafileCommand(boolean recoverOnly) {
        StringBuffer script = new StringBuffer();
        //followings are needed for recover only operation
        if (recoverOnly) {
            if (!isDB901orHigher()) {
                //for 8i, channels must be allocated
                script.append(this.getChannelAllocationFor8i());
            }
            // Same offline, recover, online sequence as for tablespaces, keyed by datafile number.
            script.append(getOfflineCommand());
        }
        script.append("recover datafile ");
        script.append(getDFForRestoreRecover()).append(";\n");
        script.append(getOnlineCommand());
        return (script.toString());
    }

    /**
     * Generate bmr command
     */
    private String getBMRCommand() {
        StringBuffer script = new StringBuffer();
        // compareTo equal to 0 is plain string equality. block_id adds datafile N block list for
        // each datafile with a non-empty blockNums, for example blockrecover datafile 4 block
        // 12,13;. block_address does the same per tablespace with its DBAs, and an unrecognized
        // type produces just the terminating semicolon.
        if (bmrType.compareTo("corruption_list") == 0) {
            script.append("blockrecover corruption list");
        } else if (bmrType.compareTo("block_id") == 0) {
            script.append("blockrecover");
            for (int i = 0; i < datafiles.length; i++) {
                if (datafiles[i].blockNums != null
                        && datafiles[i].blockNums.length() > 0) {
                    script.append(" datafile ").append(
                            datafiles[i].fileNum);
                    script.append(" block ").append(
                            datafiles[i].blockNums);
                }
            }
        } else if (bmrType.compareTo("block_address") == 0) {
            script.append("blockrecover");
            for (int i = 0; i < tablespaces.length; i++) {
                if (tablespaces[i].DBAs != null
                        && tablespaces[i].DBAs.length() > 0) {
                    script.append(" tablespace ").append(
                            tablespaces[i].name);
                    script.append(" dba ").append(tablespaces[i].DBAs);
                }
            }
        }
        script.append(";");
        return (script.toString());
    }

    /**
     * Generate set newname command
     */
    private String getRenameCommand() {
        //set selected flag for the affected files
        this.getDatafiles();
        // getDatafiles runs first, then the selected flags are rewritten. Database renames select
        // every datafile, tablespace renames select exactly the datafiles whose tsNum matches a
        // selected tablespace, and datafile renames keep the user's own selection. These flags
        // persist and are read later by the offline, online and datafile list builders.
        if (getObjectType().equals("database")) {
            for (int i = 0; i < datafiles.length; i++) {
                datafiles[i].selected = true;
            }
        } else if (getObjectType().equals("tablespaces")) {
            for (int i = 0; i < datafiles.length; i++) {
                datafiles[i].selected = false;
                for (int j = 0; j < tablespaces.length; j++) {
                    if (tablespaces[j].selected
                            && datafiles[i].tsNum == tablespaces[j].tsNum) {
                        datafiles[i].selected = true;
                    }
                }
            }
        }
        StringBuffer script = new StringBuffer();
        // OMF lets RMAN name each selected file with to NEW. Any other rename type first computes
        // newName values under commonDir through renameFilesWithDir, then emits a set newname by
        // old and new path for each selected file with a non-empty new name.
        if (renameType.equals("OMF")) {
            //for OMF, let rman generate new names for selected datafiles
            for (int i = 0; i < datafiles.length; i++) {
                if (datafiles[i].selected) {
                    script.append("set newname for datafile ").append(
                            datafiles[i].fileNum).append(" to NEW;\n");
                }
            }
        } else {
            //non OMF, rename into the common directory
            renameFilesWithDir(getCommonDir());
            for (int i = 0; i < datafiles.length; i++) {
                if (datafiles[i].selected && datafiles[i].newName != null
                        && datafiles[i].newName.length() > 0) {
                    script.append("set newname for datafile '").append(
                            datafiles[i].name).append("' to '").append(
                            datafiles[i].newName).append("';\n");
                }
            }
        }
        return (script.toString());
    }

    /**
     * Generate PITR phrase
     */
    private String getPITRCommand() {
        // Returns an until clause with a leading space, for example until scn 5000 or until logseq
        // 42 thread 1. An unknown range type gives an empty string, so callers then restore or
        // recover without a bound.
        if (rangeType.equals("time")) {
            return (" until time " + getDateTimeStr(untilTime));
        } else if (rangeType.equals("scn")) {
            return (" until scn " + getUntilSCN());
        } else if (rangeType.equals("logseq")) {
            return (" until logseq " + getUntilLogSeq() + " thread " + getThread());
        }
        return ("");
    }

    /**
     * Generate sql alter tablespace offline command
     */
    private String getOfflineCommand() {
        // Only selected items whose status is ONLINE are taken offline, so items already offline
        // are left alone and getOnlineCommand later skips them too. Tablespace names are
        // double-quoted inside the single-quoted sql text.
        if (!isOfflineNeeded()) {
            return ("");
        }
        StringBuffer script = new StringBuffer();
        if (objectType.equals("tablespaces")) {
            for (int i = 0; i < tablespaces.length; i++) {
                if (tablespaces[i].selected && tablespaces[i].status.equals("ONLINE")) {
                    script.append("sql 'alter tablespace \"").append(tablespaces[i].name).append(
                            "\" offline immediate';\n");
                }
            }
        } else if (objectType.equals("datafiles")) {
            for (int i = 0; i < datafiles.length; i++) {
                if (datafiles[i].selected && datafiles[i].status.equals("ONLINE")) {
                    script.append("sql 'alter database datafile ").append(
                            datafiles[i].fileNum).append(" offline';\n");
                }
            }
        }
        return (script.toString());
    }

    /**
     * Generate sql alter tablespace online command
     */
    private String getOnlineCommand() {
        // Mirrors getOfflineCommand with the same guard and ONLINE filter; for datafiles it also
        // requires restore_recover or recover_only.
        if (!isOfflineNeeded()) {
            return ("");
        }
        StringBuffer script = new StringBuffer();
        if (objectType.equals("tablespaces")) {
            for (int i = 0; i < tablespaces.length; i++) {
                if (tablespaces[i].selected && tablespaces[i].status.equals("ONLINE")) {
                    script.append("sql 'alter tablespace \"").append(tablespaces[i].name).append(
                            "\" online';\n");
                }
            }
        } else if (objectType.equals("datafiles")) {
            if (operationType.equals("restore_recover")
                    || operationType.equals("recover_only")) {
                for (int i = 0; i < datafiles.length; i++) {
                    if (datafiles[i].selected && datafiles[i].status.equals("ONLINE")) {
                        script.append("sql 'alter database datafile ")
                                .append(datafiles[i].fileNum).append(" online';\n");
                    }
                }
            }
        }
        return (script.toString());
    }

    /**
     * Check if we need to add offline or online command
     */
    private boolean isOfflineNeeded() {
        // Offline and online steps are generated only for an OPEN database, never for archivelogs,
        // and for restore_only only when updateControlfile is true; every other case returns true.
        if (!getDbStatus().equals("OPEN")) {
            return false;
        }
        if (objectType.equals("archivelogs")) {
            return false;
        }
        if (operationType.equals("restore_only") && !getUpdateControlfile()) {
            return false;
        }
        return true;
    }

    /**
     * Combine all selected tablespaces
     */
    private String getTSForRestoreRecover() {
        StringBuffer script = new StringBuffer();
        // Joins the selected names as quoted items separated by comma and space, for example
        // 'USERS', 'TOOLS'; with none selected the result is empty.
        boolean needComma = false;
        for (int i = 0; i < tablespaces.length; i++) {
            if (tablespaces[i].selected) {
                if (needComma) {
                    script.append(", ");
                } else {
                    needComma = true;
                }
                script.append("'").append(tablespaces[i].name).append("'");
            }
        }
        return script.toString();
    }

    /**
     * Combine all selected datafiles
     */
    private String getDFForRestoreRecover() {
        StringBuffer script = new StringBuffer();
        // Emits each number followed by a comma, then drops the last comma, so files 3 and 5 give
        // 3,5. At least one datafile must be selected, since an empty buffer makes substring(0,
        // -1) throw StringIndexOutOfBoundsException.
        for (int i = 0; i < datafiles.length; i++) {
            if (datafiles[i].selected) {
                script.append(datafiles[i].fileNum).append(",");
            }
        }
        return script.substring(0, script.length() - 1);
    }

    /**
     * Add run block to the specified command
     */
    private String getRunBlock(String command) {
        StringBuffer script = new StringBuffer();
        //add run block
        script.append("run {\n");
        script.append(command);
        script.append("}\n");
        return (script.toString());
    }

    /**
     * Generate channel allocation for 8i
     */
    private String getChannelAllocationFor8i() {
        StringBuffer script = new StringBuffer();
        BackupConfig currentConfig = getCurrentConfig();
        // Disk channels are named oem_recovery_disk1 up to the disk parallelism, so parallelism 2
        // gives disk1 and disk2. Tape channels are numbered the same way with type 'SBT_TAPE' and
        // the configured parms when non-empty. With neither disk nor tape enabled, the result is
        // empty.
        if (currentConfig.getUseDisk()) {
            //generate allocate channel oem_recovery_diskx type disk
            for (int i = 0; i < currentConfig.getDiskParallelism(); i++) {
                script.append("allocate channel oem_recovery_disk"+(i+1)+" type disk;\n");
            }
        }
        if (currentConfig.getUseTape()) {
            //generate allocate channel oem_recovery_sbtx type ... parms ...
            for (int i = 0; i < currentConfig.tapeParallelism; i++) {
                script.append("allocate channel oem_recovery_sbt"+(i+1) + " type 'SBT_TAPE'");
                if (currentConfig.getTapeParms().length() > 0) {
                    script.append(" parms '").append(currentConfig.getTapeParms()).append("'");
                }
                script.append(";\n");
            }
        }
        return (script.toString());
    }

    /**
     * Add run block and channel allocation for 8i
     */
    private String getRunBlockFor8i(String command) {
        // Like getRunBlock, but places the pre-9.0.1 channel allocation before the command inside
        // the block.
        StringBuffer script = new StringBuffer();
        //add run block
        script.append("run {\n");
        script.append(getChannelAllocationFor8i());
        script.append(command);
        script.append("}\n");
        return (script.toString());
    }

    /**
     * Job type
     */
    public String getJobType() {
        return "Recovery";
    }

    /**
     * Db could be down, the script is run remotely through rman
     */
    public ArrayList restoreSpfile() {
        ArrayList result;
        // An empty stored script is generated now; otherwise the stored script is replaced with
        // getRmanScriptCopy before it runs.
        if (getRmanScript().length() == 0) {
            generateRmanScript();
        } else {
            setRmanScript(getRmanScriptCopy());
        }
        result = rmanScriptRemoteOp(getRmanScript());
        return (result);
    }

    /**
     * Db could be down, the script is run remotely through rman
     */
    public ArrayList restoreControlfile() {
        ArrayList result;
        if (getRmanScript().length() == 0) {
            generateRmanScript();
        } else {
            setRmanScript(getRmanScriptCopy());
        }
        result = null;
        // With a target file name, the script goes through restoreControlFileRemoteOp, which also
        // restarts the database to mount with that file; otherwise the script runs as is, with its
        // own shutdown and startup mount.
        if (cfName != null && cfName.length() > 0) {
            result = restoreControlFileRemoteOp(getRmanScript(), cfName);
        } else {
            result = rmanScriptRemoteOp(getRmanScript());
        }
        
        return (result);
    }

    /**
     * Get the list of possible values for hours
     */
    public String[] getHoursListSource() {
        return (s_hours);
    }
    /**
     * Get the list of possible values for minutes
     */
    public String[] getMinutesListSource() {
       return (s_minutes);
    }

    /**
     * Run the rman recovery script
     */
    public ArrayList recoveryRemoteOp() {
        //reset the script from its copy
        setRmanScript(getRmanScriptCopy());
        // Always replaces the current script with its copy before running, unlike restoreSpfile
        // and restoreControlfile, which generate a script when none is stored.
        return rmanScriptRemoteOp(getRmanScript());
    }
    /**
     * Validate database
     */
    public ArrayList validateDatabase() {
        // Runs a fixed validation script, independent of the object and operation settings.
        String script = "backup validate noexclude database;\n";
        return rmanScriptRemoteOp(script);
    }
    /**
     * Run the rman script remotely, then bounce the database to mount
     * with the given controlfile
     */
    public ArrayList restoreControlFileRemoteOp(String rmanScript, String controlfile) {
        StringBuffer stdin = new StringBuffer();
        // Builds a Perl program, passed to remoteOp, that loads rman.pl, takes the target home and
        // SID from its arguments and sets connection variables. Each user-supplied value sits
        // inside a q'...' literal after quotePerlLiteral escapes its backslashes and single
        // quotes.
        stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/rman/rman.pl\";\n\n").append(
            "$target_home = $ARGV[0]; \n").append("$target_sid = $ARGV[1]; \n").append(
            "set_target_env(); \n").append("$db_username = q'").append(
            quotePerlLiteral(getTargetUserName(), '\'')).append(
            "'; \n").append("$db_password = q'").append(
            quotePerlLiteral(getTargetPassword(), '\'')).append("'; \n").append(
            "$db_role = q'").append(quotePerlLiteral(getTargetRole().toUpperCase(), '\'')).append("'; \n");
        // The connect string is the cluster TNS address for rac_database targets, a TNS descriptor
        // from host, port and SID when host and port are both set, and an empty string otherwise.
        if (m_targetType.equals("rac_database")) {
            stdin.append("$db_connect_string = q'").append(quotePerlLiteral(RacTargetUtil.getRacTNSAddress(
                        getRepConnection(), m_targetName, m_targetType), '\'')).append("'; \n");
        } else if (m_host != null && m_port != null) {
            stdin.append("$db_connect_string = q'").append(
                quotePerlLiteral(getTNSDescriptor(m_host, m_port, m_sid), '\'')).append("'; \n");
        } else {
            stdin.append("$db_connect_string = '';\n");
        }
        if (getUseRC()) {
            stdin.append("$use_rcvcat = 'YES';\n");
        } else {
            stdin.append("$use_rcvcat = 'NO';\n");
        }
        String blackoutTargetType;
        // The blackout target type is rac_database for cluster targets and oracle_database for all
        // others.
        if (isRacTarget()) {
            blackoutTargetType = "rac_database";
        } else {
            blackoutTargetType = "oracle_database";
        }
        stdin.append("$blackout_target_type = q'").append(blackoutTargetType).append("'; \n");        
        // Catalog credentials are written even when use_rcvcat is NO. The RMAN script goes into a
        // double-quoted Perl string through getEscapedOutputForPerl rather than quotePerlLiteral.
        stdin.append("$rcvcat_username = q'").append(quotePerlLiteral(getRcUsername(), '\'')).append(
            "'; \n").append("$rcvcat_password = q'").append(quotePerlLiteral(getRcPassword(), '\'')).append("'; \n").append(
            "$rcvcat_connect_string = q'").append(quotePerlLiteral(getRcConnStr(), '\'')).append("'; \n").append(
            "$rman_script=\"").append(getEscapedOutputForPerl(rmanScript)).append("\";\n").append(
            "$code = rman($use_rcvcat, $db_connect_string);\n").append(
            "# if rman() returns error, exit\n");
        // A non-zero code from rman() ends the program with that code, so bounce_db runs only
        // after rman() returns zero. bounce_db receives the controlfile name wrapped in single
        // quotes inside a q`...` literal, which is why backticks are escaped for this value.
        stdin.append(
            "EMD_PERL_DEBUG(\"code=$code\n\");\n").append("exit($code) if ($code);\n").append(
            "$to_state = \"mount\";\n").append("EMD_PERL_DEBUG(\"assigned to_state to mount\n\");\n").append(
            "$code = bounce_db(q`'").append(quotePerlLiteral(controlfile, '`')).append("'`);\n").append(
            "EMD_PERL_DEBUG(\"bounce_db() returned $code\n\");\n").append("exit($code);\n");

        // Only the RMAN script is logged at debug level; the Perl text holding the credentials is
        // not logged.
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("RecoverObject.restoreControlFileRemoteOp: rman script is "
                + rmanScript);
        }
        return remoteOp(stdin.toString());
    }

    /**
     * Escape backslashes and the given delimiter so the value can be placed
     * inside a Perl q-quoted string using that delimiter
     */
    private static String quotePerlLiteral(String value, char delim) {
        // A null value is returned unchanged. Each backslash and each delimiter gets a backslash
        // before it, so a'b\c with delimiter ' becomes a\'b\\c and can sit inside a Perl q string
        // that uses that delimiter.
        if (value == null) {
            return value;
        }
        StringBuffer buf = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == delim) {
                buf.append('\\');
            }
            buf.append(c);
        }
        return buf.toString();
    }
}
