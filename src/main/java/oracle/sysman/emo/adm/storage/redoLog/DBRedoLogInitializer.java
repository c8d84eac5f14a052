package oracle.sysman.emo.adm.storage.redoLog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class initializes the <code>RedoLogAttributes</code>
 * object from the database. An instance of this class must be used to
 * initialize the <code>RedoLogAttributes</code> object.
 *
 * @see         oracle.sysman.emo.adm.EMObjectInitializer
 * @see         oracle.sysman.emo.adm.storage.redoLog.RedoLogAttributes
 */

public class DBRedoLogInitializer extends EMObjectInitializer
{
    // Instance of the RedoLogInitializer.
    // Used to get an instance using the Factory Method pattern.
    private static DBRedoLogInitializer s_instance = null;

    /**
     * Gets an instance of the DBRedoLogInitializer.
     *
     * @param   dbVersion  String containing the database version for which an initializer instance is required.  This parameter is currently unused in this implementation of the method.
     */
    public static EMObjectInitializer getInitializer(String dbVersion)
    {
        // The version is ignored, so every database version gets the same initializer.
        return getInstance();
    }

    /**
     * A single instance is created on first use and shared by all callers.
     */
    protected static DBRedoLogInitializer getInstance()
    {
        if (s_instance == null)
            s_instance = new DBRedoLogInitializer();

        return s_instance;
    }


    private String  getRedoLogInfoSQL() {
        // Size is returned in kilobytes, rounded up. 52428800 bytes gives 51200 and 1000 bytes
        // gives 1. Callers store it together with the unit code NUM_UNITS.
        return "SELECT ceil(bytes/1024), thread#, status  FROM v$log WHERE group#=?";
    } // end getRedoLogInfoSQL()


    private String  getRedoLogMembersInfoSQL() {
        return "SELECT member FROM v$logfile WHERE group#=?";
    } // end getRedoLogMembersInfoSQL()


    // Returns the first existing group number and the next free group number
    private String  getLogGroupNumber() {
    	// Column 1 is the lowest existing group and column 2 is one past the highest. With groups
    	// 1, 2 and 5 this gives "1" and "6", so gaps below the highest group are never reused.
    	return "SELECT MIN(group#), MAX(group#) + 1 FROM v$log";
    } // end getLogGroupNumber()

    /**
     * Populates the <code>RedoLogAttributes</code> instance with data from
     * the database. The <code>name</code> field of the
     * <code>RedoLogAttributes</code> instance must be set before calling this
     * method.
     *
     * @param   attribute       Attributes to initialize.
     * @param   conn            The connection to the database from which the
     *                          <code>Attributes</code> object is initialized.
     * @exception AdminObjectException when the database access fails.
     * @see oracle.sysman.emo.adm.storage.redoLog.RedoLogMemberList
     * @see oracle.sysman.emo.adm.storage.redoLog.RedoLogMember
     */
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
        RedoLogAttributes current = (RedoLogAttributes)attribute;

        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
			// A missing connection is reported the same way as a database failure, as an
			// AdminObjectException.
			if (conn == null)
                throw new SQLException();

            stmt = conn.prepareStatement(getRedoLogInfoSQL());
            // The group number held in name is bound as text.
            stmt.setString(1, current.name);
            result = stmt.executeQuery();

            if (result != null)
            {
                // If no row matches the group, size, unit, thread and status keep whatever values
                // they already had.
                if (result.next())
                {
                    current.m_fileSize      = result.getInt(1);
                    current.m_fileSizeUnit   = RedoLogAttributes.NUM_UNITS;
                    current.m_threadNum     = result.getInt(2);
                    current.m_status        = result.getString(3);
                } // end if (result.next())
            } // end if (result != null)

            // Closes the first query before the variables are reused. The finally block only
            // closes the last statement and result set assigned.
            JDBCUtil.close(stmt, result);

            // Retrieve SYSTEM tablespace name if ASM supported
            if (conn.isVersionEqualOrHigher("10.0"))
                initSystemDbfName(conn, current);

            stmt = conn.prepareStatement(getRedoLogMembersInfoSQL());
            stmt.setString(1, current.name);
            result = stmt.executeQuery();

            // The member list is cleared before reloading, so calling initialize again on the same
            // object does not duplicate members.
            if (result != null)
            {
                // Add new members to the attributes (members list)
                current.m_members.removeAllMembers();

                String memberName   = null,
                       filePath     = null,
                       fileSeparator = "";
                int    i            = 0;

                boolean bOsm;

                while (result.next())
                {
                    // Reset for every row, since only '+'-prefixed members get ASM attributes.
                    bOsm = false;

                    // Split each member into directory and file name
                    memberName = result.getString(1);
                    filePath = "";

                    // Use slash if the path contains one, otherwise backslash
                    fileSeparator = memberName.length() > 0 && memberName.indexOf("/") != -1 ? "/" : "\\";

                    // A leading '+' marks an ASM name. ASM names always use '/', whatever
                    // separator the check above picked.
                    if (memberName != null &&
                        memberName.startsWith("+"))
                    {
                        fileSeparator = "/";
                        bOsm = true;
                    }

                    // Splits the member into directory and file name at the last separator.
                    // "/u01/oradata/redo01.log" gives path "/u01/oradata/" and name "redo01.log".
                    // "+DATA/orcl/onlinelog/group_1.261.1" gives path "+DATA/orcl/onlinelog/" and
                    // name "group_1.261.1". With no separator the path stays "" and the whole
                    // string is the name.
                    i = memberName.lastIndexOf(fileSeparator);
                    if (i >= 0)
                    {
                        filePath = memberName.substring(0, i + 1);
                        memberName = memberName.substring(i + 1);
                    }
                    current.m_members.addMember(memberName, filePath);

                    // If ASM enabled, set OSM attributes
                    if (bOsm)
                    {
                        // The member just added is the last element, so the ASM attributes apply
                        // to it.
                        RedoLogMember lastMember = (RedoLogMember) current.m_members.lastElement();
                        // Set OSM attributes (ASM selection: "use oracle managed")
                        int index = filePath.indexOf("/");
                        // The disk group is the text between the leading '+' and the first '/'.
                        // For "+DATA/orcl/onlinelog/" this is "DATA".
                        String diskGroup = index > 0 ? filePath.substring(1, index) : filePath.substring(1);
                        lastMember.setupOsmAttributes (diskGroup, "", memberName, filePath);
                    }
                } // end while (result.next())
            } // end if (result != null)
        } // end try block
        catch (SQLException e)
        {
            throw new AdminObjectException(e.getMessage());
        } // end catch (SQLException e)
        finally
        {
            JDBCUtil.close(stmt, result);
        } // end finally
    } // end initialize()


    /**
     * Populates default data into the <code>RedoLogAttributes</code> instance.
     *
     * @param   attribute       Attributes to initialize.
     * @param   conn            The connection to the database from which the
     *                          <code>Attributes</code> object is initialized.
     * @exception AdminObjectException when the database access fails.
     * @see oracle.sysman.emo.adm.storage.redoLog.RedoLogMemberList
     * @see oracle.sysman.emo.adm.storage.redoLog.RedoLogMember
     */
    public void initializeWithDefaults(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
        RedoLogAttributes current = (RedoLogAttributes)attribute;
		// Defaults are applied first. The queries below then overwrite only the name, size and
		// member.
		current.setDefault();
        String firstGroup = "";

        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            if (conn == null)
                throw new SQLException();

            stmt = conn.prepareStatement(getLogGroupNumber());
            result = stmt.executeQuery();

            if (result != null)
            {
                if (result.next())
                {
                    firstGroup = result.getString(1);
                    // The new group takes the next free number. Size and member directory are
                    // copied from the lowest-numbered existing group.
                    current.name = result.getString(2);
                } // end if (result.next())
            }// end if (result != null)

            JDBCUtil.close(stmt, result);

            // There was no group initialized in v$log table.
            // In this case, return from here
            if (firstGroup.equals(""))
              return;

            stmt = conn.prepareStatement(getRedoLogInfoSQL());
            stmt.setString(1, firstGroup);
            result = stmt.executeQuery();

            if (result != null)
            {
                // Only the size is copied. Thread and status keep the defaults set above.
                if (result.next())
                    current.m_fileSize = result.getInt(1);
            } // end if (result != null)

            JDBCUtil.close(stmt, result);

            // Retrieve SYSTEM tablespace name if ASM supported
            boolean isOsmPossible = false;
            if (conn.isVersionEqualOrHigher("10.0"))
            {
                  // might already be populated for like-type adds
                  initSystemDbfName(conn, current);

                // ASM is assumed when the SYSTEM data file name starts with '+'.
                if (current.m_systemDbfName != null &&
                    current.m_systemDbfName.startsWith("+") )
                    isOsmPossible = true;
            }

            // For group "4" this gives "redo4.log".
            String memberName = getDefaultMemberName(current.name);
            String filePath = null;


            // When the connection reports option 2 as supported, the member name is left blank.
            if (conn.isOptionSupported((short) 2))
                memberName = "";

            stmt = conn.prepareStatement(getRedoLogMembersInfoSQL());
            stmt.setString(1, firstGroup);
            result = stmt.executeQuery();

            if (result != null)
            {
                if (result.next())
                {
                    // Only the first member's directory of the existing group is used.
                    filePath = parseDefaultPath(result.getString(1));
                } // end if (result.next())
            }

            stmt.close();

            // A non-empty OMF path overrides both the derived path and the member name. The name
            // becomes the localized DEFAULT_OPT label.
            if(RedoLogAttributes.m_OMFPath != null && (!RedoLogAttributes.m_OMFPath.equals(""))){
                memberName = ResourceBundle.getBundle(DBObjectMsg.class.getName(), this.getLocale()).getString("DEFAULT_OPT");
                filePath = RedoLogAttributes.m_OMFPath;
            }
            // Add new members to the attributes (members list)
            current.m_members.addMember (memberName, filePath);

            // If ASM enabled, set OSM attributes
            if (isOsmPossible)
            {
                RedoLogMember lastMember = (RedoLogMember) current.m_members.lastElement();
                // Set OSM attributes (ASM selection: "use oracle managed")
                int index = current.m_systemDbfName.indexOf("/");
                // "+DATA/orcl/datafile/system.256.1" gives disk group "DATA". "+DATA" with no '/'
                // gives "DATA" as well.
                String diskGroup = index > 0 ? current.m_systemDbfName.substring(1, index) : current.m_systemDbfName.substring(1);
                // Only the disk group is carried over. The other ASM attributes are passed as
                // empty strings.
                lastMember.setupOsmAttributes (diskGroup, "", "", "");
            }
        } // end try block
        catch (SQLException e)
        {
            throw new AdminObjectException(e.getMessage());
        } // end catch (SQLException e)
        finally
        {
            JDBCUtil.close(stmt, result);
        } // end finally
    } // end initializeWithDefaults()

    // Retrieve SYSTEM tablespace name
    private static void initSystemDbfName(EMConnection conn, RedoLogAttributes current)
    {
        // Validate parameters
        if (current == null || conn == null) return;

        PreparedStatement stmt = null;
        ResultSet result = null;

        // Initialize SYSTEM tablespace name if not already available
        if (current.m_systemDbfName == null ||
            current.m_systemDbfName.length() == 0)
        {
            // Failures are ignored and the name keeps its prior value, so callers then treat the
            // database as non-ASM.
            try
            {
                // Get SYSTEM tablespace name
                stmt = conn.prepareStatement("SELECT file_name FROM dba_data_files WHERE tablespace_name like 'SYSTEM'");

                result = stmt.executeQuery();

                // Only the first SYSTEM data file returned is used, trimmed.
                if (result != null && result.next())
                    current.m_systemDbfName = result.getString(1).trim();
            }
            catch (SQLException e) { return; }
            finally { JDBCUtil.close(stmt, result); }
        }
    }


    /**
     * Returns the default member name for the given redo log group.
     *
     * @param   name            String with the name of the parent redo log
     */
     public String getDefaultMemberName(String name)
     {
        String defaultName = new StringBuffer().append("redo").append(name).append(".log").toString();
        return defaultName;
    } // end getDefaultMemberName()

    /**
     * Populates the name of redolog field. This is used during LIKE type RedoLog
     * creation.
     */
    public void initializeRedoLogName(Attributes attribute, EMConnection conn) throws AdminObjectException
    {

        RedoLogAttributes current = (RedoLogAttributes)attribute;

        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            if (conn == null)
                throw new SQLException();

            stmt = conn.prepareStatement(getLogGroupNumber());
            result = stmt.executeQuery();
            if (result != null)
            {
                if (result.next())
                {
                    // Only the group number is set, to one past the highest existing group.
                    // Members and size are left as they are.
                    current.name = result.getString(2);
                } // end if (result.next())
            }// end if (result != null)
        }
        catch (SQLException e)
        {
            throw new AdminObjectException(e.getMessage());
        } // end catch (SQLException e)
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    } // end initializeRedoLogName()

        /**
     * Returns the directory part of a redo log member's full path
     * @param   filename        String with full path to member name
     */
    private String parseDefaultPath(String filename)
    {
    	String fileSeparator = filename.indexOf("/") != -1 ? "/" : "\\";
        fileSeparator = filename != null && filename.startsWith("+") ? "/" : fileSeparator;

        // Returns the directory including its trailing separator, or "" when there is none.
        // "C:\oradata\redo01.log" gives "C:\oradata\".
        int     lastindex   = filename.lastIndexOf(fileSeparator);
        if (lastindex >= 0)
            return filename.substring(0, lastindex + 1);
        return "";
    } // end parseDefaultPath()

} // end class DBRedoLogInitializer
