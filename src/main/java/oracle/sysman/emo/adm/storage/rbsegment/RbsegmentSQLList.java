/*
 * Keeps the rollback segment SQL in one place: the initializer binds the unquoted segment name
 * into the two queries, and the generator fills the `%s` slots of the ALTER templates.
 */
package oracle.sysman.emo.adm.storage.rbsegment;

/**
 This class contains the SQL statements used by the Rollback Segment package.

 */

public class RbsegmentSQLList
{

    //===========================================================================
    //  Public Constants
    //===========================================================================
    public static final String RbsegmentDetails =
        "SELECT status, tablespace_name, owner, " +
        "initial_extent/1024, " +
        "next_extent/1024, " +
        "min_extents, " +
        "max_extents " +
        "FROM sys.dba_rollback_segs " +
        "WHERE segment_name = ?";

    /**
     * Both queries divide by 1024, so sizes come back in kilobytes; `v$rollname` lets the segment
     * be matched by name.
     */
    public static final String RbsegmentOptSize =
        "SELECT v.optsize/1024 " +
        "FROM v$rollstat v, v$rollname n " +
        "WHERE n.usn = v.usn " +
        "AND n.name = ?";

    public static final String TakeOffline = "ALTER ROLLBACK SEGMENT \"%s\" OFFLINE";

    public static final String PlaceOnline = "ALTER ROLLBACK SEGMENT \"%s\" ONLINE";

    public static final String Shrink = "ALTER ROLLBACK SEGMENT \"%s\" SHRINK";

    /**
     * Appended after `Shrink`; the slots take the size and the K, M or empty suffix, so 100 and K
     * give " TO 100K".
     */
    public static final String ShrinkToSize = " TO %s%s";

    public static final String GetUndoManagementMode =
        "select value from v$parameter where name = 'undo_management'";

}
