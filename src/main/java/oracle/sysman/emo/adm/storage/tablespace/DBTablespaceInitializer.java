/*
 * Reads one tablespace's properties from the data dictionary by name and writes them into a
 * TablespaceAttributes object and its storage, extent-management, threshold and assigned-instance
 * sub-objects. initialize runs a query chosen by server version and maps the status, contents and
 * allocation strings to numeric codes and flags. On 8.2 and newer servers it then looks up the
 * default temporary tablespace; on 10.0 and newer it also reads space usage, alert thresholds and
 * the default permanent tablespace. It finally runs the undo-instance lookup. One lazily created
 * static instance is shared, and each helper prepares its own statement and closes it in a finally
 * block.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.NumberFormat;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.StorageClauseAttributesNLS;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The DBTablespaceInitializer class queries the database for a given
 * tablespace object and fills the database tablespace attribute.
 */


public class DBTablespaceInitializer extends EMObjectInitializer
{
    /**
     * Get an instance
     */

    public static DBTablespaceInitializer getInstance()
    {
        // Creates the shared instance on the first call; later calls return the same object held
        // in s_instance.
        if (s_instance == null)
            s_instance = new DBTablespaceInitializer();

        return s_instance;
    }



    /**
     * The API gathers all the information of a tablespace from the DB and populates the attribute structure.
     *
     * @param attribute   The global attribute of the details of a tablespace.
     * @param connection  used to make DB call to gather information.
     * @exception AdminObjectException    This is a generic exception which the API throws.
     */

    public void initialize(Attributes attribute, EMConnection connection)
            throws AdminObjectException
    {
        // The cast requires a TablespaceAttributes; any other Attributes subtype raises
        // ClassCastException, which the SQLException handler below does not convert.
        TablespaceAttributes   tablespaceAttr = (TablespaceAttributes)attribute;
        PreparedStatement      stmt           = null;
        ResultSet              result         = null;

        try
        {
            // A null connection becomes an SQLException so it leaves through the same catch as
            // query failures, reaching the caller as an AdminObjectException.
            if (connection == null)
                throw new SQLException();

            // These flags gate reading columns 13 and 14, which getTablespaceInitializationSQL
            // fills with real values only above the same version bounds (13 from 8.2, 14 from
            // 10.0).
            boolean b82orNewer  = connection.isVersionEqualOrHigher("8.2");
            boolean b10iorhigher = connection.isVersionEqualOrHigher("10.0");

            String name = tablespaceAttr.name;

            // Every query variant keeps the same column order and selects at least 13 columns,
            // using null placeholders on older servers, so positions 1 to 12 are read the same way
            // for all versions.
            stmt = connection.prepareStatement(getTablespaceInitializationSQL(connection));
            stmt.setString(1, name);
            result = stmt.executeQuery();

            // When no tablespace has exactly this name, nothing is written and the method returns
            // normally, leaving the attributes as they were.
            if (result.next())
            {
                String   status      = result.getString(1);
                String   type        = result.getString(2);
                String   logging     = result.getString(3);
                String   extentMgmt  = result.getString(4);

                // Reset first so a reused attribute object cannot keep an earlier true; mode codes
                // are 7 for offline or read-only with no online file, 6 for read-only with an
                // online file, and 5 for any other status such as ONLINE.
                tablespaceAttr.m_bReadOnly = false;
                if (status.equals("OFFLINE"))
                {
                    // OFFLINE
                    tablespaceAttr.m_mode = 7;
                }
                else if (status.equals("READ ONLY"))
                {
                    // Read Only
                    tablespaceAttr.m_bReadOnly = true;
                    // The helper returns true as soon as the count of ONLINE data files is
                    // nonzero, so a read-only tablespace with 2 of 3 files online gets mode 6; a
                    // query error makes it return false, giving mode 7.
                    if (allDatafilesOnline(name, connection))
                        tablespaceAttr.m_mode = 6;
                    else
                        tablespaceAttr.m_mode = 7;
                }
                else
                {
                    tablespaceAttr.m_mode = 5;
                }

                // Set before the helper calls below: m_bTemp picks the temp-file query in
                // initThresholdsInfo and m_bUndo gates initializeAssignedInstance. A PERMANENT
                // value leaves both false.
                tablespaceAttr.m_bTemp   = type.equals("TEMPORARY");
                tablespaceAttr.m_bUndo   = type.equals("UNDO");

                // Sub-objects are created only when absent, so objects the caller already attached
                // are filled in place, not replaced.
                if (tablespaceAttr.m_tsStorageAttr == null)
                    tablespaceAttr.m_tsStorageAttr = new TSStorageAttributes();

                if (tablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr == null)
                    tablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr = new TSExtentMgmtAttributes();

                if (tablespaceAttr.m_tsStorageAttr.m_storageClauseAttr == null)
                    tablespaceAttr.m_tsStorageAttr.m_storageClauseAttr = new StorageClauseAttributesNLS();

                TSStorageAttributes s          = tablespaceAttr.m_tsStorageAttr;
                TSExtentMgmtAttributes e       = tablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr;
                StorageClauseAttributesNLS c   = tablespaceAttr.m_tsStorageAttr.m_storageClauseAttr;

                s.m_bUseDefaults                    = false;
                s.m_bLogging                        = logging.equalsIgnoreCase("LOGGING");
                // The constant-first comparison turns the null that pre-8.1 queries select for
                // column 4 into false instead of an exception.
                e.m_bLocal                          = "LOCAL".equalsIgnoreCase(extentMgmt);
                // getInt yields 0 for SQL NULL, so block size is 0 on servers before 8.2, where
                // column 5 is selected as null.
                s.m_blockSize                       = result.getInt(5);
                // Columns 6, 7 and 11 are divided by 1024 in SQL, so a 65536-byte initial extent
                // arrives here as 64.
                c.m_initExtentSize     = result.getInt(6);
                c.m_initExtentSizeUnit = 2; // sizes are queried in KB
                c.m_nextExtentSize     = result.getInt(7);
                c.m_nextExtentSizeUnit = 2; // sizes are queried in KB
                c.m_minExtents                      = result.getInt(8);
                c.m_maxExtents                      = result.getInt(9);
                c.m_pctIncrease                     = result.getInt(10);
                s.m_minExtentSize                   = result.getInt(11);

                // Codes are 0 for SYSTEM, 1 for UNIFORM and 2 for USER or any other value,
                // including the null selected before 8.1.
                String allocationStr   = result.getString(12);
                // values from DB: SYSTEM, UNIFORM, USER
                if ("SYSTEM".equalsIgnoreCase(allocationStr))
                    e.m_allocation = 0;
                else if ("UNIFORM".equalsIgnoreCase(allocationStr))
                {
                    e.m_allocation      = 1;

                    // uniform size is the initial extent size
                    e.m_uniAllocSize     = c.m_initExtentSize;
                    // For example, a uniform tablespace with 1024 KB extents gets m_uniAllocSize
                    // 1024 with the same KB unit code as the initial extent.
                    e.m_uniAllocSizeUnit = c.m_initExtentSizeUnit;
                }
                else
                    e.m_allocation = 2;

                if  (b82orNewer)
                {
                    // getDefaultTempTablespace returns "" when the property is missing, so the
                    // comparison is then false; the match ignores case.
                    tablespaceAttr.m_bDefaultTemp =
                        getDefaultTempTablespace(connection).equalsIgnoreCase(name);
                    e.m_bAutoSegmentMgmt = result.getString(13).equalsIgnoreCase("AUTO");
                }

                if (b10iorhigher)
                {
                    // bft is only ever set to true here, never reset to false.
                    if (result.getString(14).equalsIgnoreCase("YES"))
                        tablespaceAttr.bft    = true;
                    // Fills size, usage and alert-threshold fields; it needs m_bTemp already set.
                    initializeThresholdsAttributes(connection, tablespaceAttr);

                    // Unlike the temp check this comparison is case-sensitive; the lookup returns
                    // "" on any query error, which leaves the flag false.
                    tablespaceAttr.m_bDefaultPermanent =
                        getDefaultPermanentTablespace(connection).equals(name);
                }

                // Called for every version; the helper returns early itself unless the tablespace
                // is undo, the server is 9.0 or newer and option 2 is supported.
                initializeAssignedInstance(connection, tablespaceAttr);
            }
        }
        catch(SQLException e)
        {
            // Only the message text is kept; SQLState and vendor error code of the original
            // exception are not carried over.
            throw new AdminObjectException(e.getMessage());
        }
        finally
        {
            // Release resources.
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * Holds the shared initializer returned by getInstance; null until the first call.
     */
    private static DBTablespaceInitializer     s_instance = null;

    /**
     * Reads DEFAULT_TEMP_TABLESPACE from database_properties using the overridable SQL from
     * getDefaultTempTablespaceSQL, returning the first row's value or "" when there is none.
     */
    public String getDefaultTempTablespace(EMConnection connection)
            throws SQLException
    {
        String           tablespace = null;
        PreparedStatement  stmt = null;
        ResultSet          result = null;

        // Checked before the try, so this exception reaches the caller directly rather than being
        // rewrapped.
        if (connection == null)
            throw new SQLException();

        try
        {
            stmt = connection.prepareStatement(getDefaultTempTablespaceSQL());
            result = stmt.executeQuery();
            if (result.next())
                tablespace = result.getString(1);
        }
        catch( SQLException e)
        {
            // Rethrown as a new SQLException holding only the message, so error code and SQLState
            // are lost.
            throw new SQLException(e.getMessage());
        }
        finally
        {
            // Release resources.
            JDBCUtil.close(stmt, result);
        }

        // Normalising null to "" lets callers compare the result without a null check.
        if (tablespace == null)
            tablespace = "";
        return tablespace;
    }


    /**
     * Same lookup as the temporary one but for DEFAULT_PERMANENT_TABLESPACE with inline SQL; the
     * empty catch below turns any query error into a "" result instead of an exception.
     */
    public String getDefaultPermanentTablespace(EMConnection connection)
            throws SQLException
    {
        String           tablespace = null;
        PreparedStatement  stmt = null;
        ResultSet          result = null;

        if (connection == null)
            throw new SQLException();

        try
        {
            stmt = connection.prepareStatement("SELECT property_value from database_properties " +
                                               "WHERE property_name = 'DEFAULT_PERMANENT_TABLESPACE'");
            result = stmt.executeQuery();
            if (result.next())
                tablespace = result.getString(1);
        }
        catch( SQLException e)
        {
        }
        finally
        {
            // Release resources.
            JDBCUtil.close(stmt, result);
        }

        if (tablespace == null)
            tablespace = "";
        return tablespace;
    }



    /**
     * Joins v$datafile to dba_data_files on file number and counts ONLINE files of the tablespace,
     * returning true for a nonzero count; errors are printed and give false.
     */
    private boolean allDatafilesOnline (String tbspcName, EMConnection connection)
    {
        boolean offline = false;
        PreparedStatement    stmt = null;
        ResultSet            result = null;

        try
        {
            stmt = connection.prepareStatement("SELECT count(*) from v$datafile, dba_data_files " +
                                               "WHERE v$datafile.FILE# = dba_data_files.FILE_ID " +
                                               "AND v$datafile.status = 'ONLINE' and dba_data_files.tablespace_name = ?");
            stmt.setString(1, tbspcName);
            // count(*) yields exactly one row, so the loop body runs once and its value decides
            // the result.
            for (result = stmt.executeQuery(); result.next();)
            {
                int numDatafilesOnline = result.getInt(1);
                if (numDatafilesOnline == 0)
                    offline = false;
                else
                    offline = true;
            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Release resources.
            JDBCUtil.close(stmt, result);
        }
        // Still false here if the query failed, since offline is only assigned inside the loop.
        return offline;
    }

    /**
     * Return the SQL statement for gathering tablespace data
     */

    protected String getTablespaceInitializationSQL(EMConnection conn)
    {
        // Versions are tested from newest to oldest and the first match wins, so a 10.2 server
        // gets the 14-column query.
        if (conn.isVersionEqualOrHigher("10.0"))
        {
            return "SELECT status, contents," +
                "logging, extent_management," +
                "block_size, " +
                "(initial_extent / 1024), " +
                "(next_extent / 1024), " +
                "min_extents, max_extents, " +
                "pct_increase, " +
                "(min_extlen / 1024), " +
                "allocation_type," +
                "segment_space_management, " +
                "bigfile  " +
                "FROM sys.dba_tablespaces " +
                "WHERE tablespace_name = ?";
        }
        else if (conn.isVersionEqualOrHigher("8.2"))
        {
            // Same as the 10.0 query without the bigfile column, giving 13 columns.
            return "SELECT status, contents," +
                "logging, extent_management," +
                "block_size, " +
                "(initial_extent / 1024), " +
                "(next_extent / 1024), " +
                "min_extents, max_extents, " +
                "pct_increase, " +
                "(min_extlen / 1024), " +
                "allocation_type," +
                "segment_space_management FROM sys.dba_tablespaces " +
                "WHERE tablespace_name = ?";
        }
        else if (conn.isVersionEqualOrHigher("8.1"))
        {
            // Block size and segment space management are selected as null on this version.
            return "SELECT status, contents," +
                "logging, extent_management," +
                "null, " +
                "(initial_extent / 1024), " +
                "(next_extent / 1024), " +
                "min_extents, max_extents, " +
                "pct_increase, " +
                "(min_extlen / 1024), " +
                "allocation_type," +
                "null FROM sys.dba_tablespaces " +
                "WHERE tablespace_name = ?";
        }
        else
        {
            // Extent management and allocation type are null here too, so e.m_bLocal becomes false
            // and e.m_allocation becomes 2.
            return "SELECT status, contents," +
                "logging, null," +
                "null, " +
                "(initial_extent / 1024), " +
                "(next_extent / 1024), " +
                "min_extents, max_extents, " +
                "pct_increase, " +
                "(min_extlen / 1024), null," +
                "null FROM sys.dba_tablespaces " +
                "WHERE tablespace_name = ?";
        }
    }

    /**
     * Return the SQL statement for gathering default temp
     * tablespace data
     */
    protected String getDefaultTempTablespaceSQL()
    {
        // Protected so a subclass can supply a different query; getDefaultTempTablespace reads
        // only column 1 of the first row.
        return "SELECT property_value from database_properties " +
            "WHERE property_name = 'DEFAULT_TEMP_TABLESPACE'";
    }

    /**
     * Stores the trimmed name of the first instance whose undo_tablespace parameter equals this
     * tablespace's name; a blank name is stored as null, and no row leaves the field unchanged.
     */
    protected void initializeAssignedInstance(EMConnection connection, TablespaceAttributes att)
            throws SQLException
    {
        // m_bUndo must already have been set by initialize, or this always returns early.
        if (!att.m_bUndo ||
            !connection.isVersionEqualOrHigher ("9.0") ||
            !connection.isOptionSupported ((short) 2))
        {
            return;
        }
        PreparedStatement stmt   = null;
        ResultSet result = null;


        try
        {
            // Prepare the sql statements to read data.
            String tempStr ="SELECT instance_name";
            tempStr += " FROM gv$instance i, gv$parameter p";
            // The gv$ views span all instances and the join on inst_id pairs each instance with
            // its own parameter value.
            tempStr += " WHERE i.inst_id = p.inst_id AND name='undo_tablespace' AND value=?";
            stmt = connection.prepareStatement (tempStr);
            stmt.setString (1, att.name);

            // Query database and process result set.
            result = stmt.executeQuery();

            if (result.next())
            {
                att.m_assignedInstance = result.getString (1);

                // Trimming and turning "" into null means callers only need a null test to know
                // whether an instance is assigned.
                if (att.m_assignedInstance != null)
                {
                    att.m_assignedInstance = att.m_assignedInstance.trim ();
                    if( att.m_assignedInstance.equals ("") )
                        att.m_assignedInstance = null;
                }
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }

    //
    // private helpers

    private void initializeThresholdsAttributes (EMConnection connection, TablespaceAttributes tablespaceAttr)
            throws SQLException
    {
        // Repeats initialize's version check so the method is also correct when called on its own.
        if (!connection.isVersionEqualOrHigher ("10.0"))
            return;

        // A new object starts with its defaults, which the calls below then overwrite.
        if (tablespaceAttr.m_tsThresholdsAttr == null)
            tablespaceAttr.m_tsThresholdsAttr = new TSThresholdsAttributes(); // use defaults

        TSThresholdsAttributes thrA = tablespaceAttr.m_tsThresholdsAttr;

        // fill out
        TSThresholds.initAlertsPackageAvailable (connection, thrA);
         TSThresholds.initDatabaseDefaultThresholds (connection, thrA);
        initThresholdsInfo (connection, tablespaceAttr, thrA);
        // Must follow initAlertsPackageAvailable, since it returns immediately unless
        // m_alertsPackageAvailable was set there.
        initTablespaceThresholds (connection, tablespaceAttr, thrA);
    }

    /**
     * Fills size in MB, used MB and percent used as formatted strings; for example 100 MB of data
     * files with 25 MB free gives about 100.000, 75.000 and 75.00 (TO_CHAR pads with leading
     * spaces).
     */
    private void initThresholdsInfo (EMConnection connection, TablespaceAttributes tablespaceAttr, TSThresholdsAttributes thrA)
            throws SQLException
    {
        String  sql;

        // For temporary tablespaces, used space comes from bytes_cached in v$temp_extent_pool and
        // only locally managed ones match, so other tablespaces return no row.
        if (tablespaceAttr.m_bTemp)    // temp tablespace
        {
            sql =
                "SELECT " +
                    "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), " +
                    "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99,999,999.999'), " +
                    "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00') " +
                    "FROM sys.dba_tablespaces d, " +
                    "(select tablespace_name, sum(bytes) bytes from dba_temp_files " +
                        "group by tablespace_name) a, " +
                    "(select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool " +
                        "group by tablespace_name) t " +
                    "WHERE d.tablespace_name = a.tablespace_name(+) " +
                    "AND d.tablespace_name = t.tablespace_name(+) " +
                    "AND d.extent_management like 'LOCAL' " +
                    "AND d.contents like 'TEMPORARY' and d.tablespace_name = ? " +
                    "ORDER BY 1";
        }
        else
        {
            // NVL and the outer joins turn a tablespace with no free-space rows into 0 free bytes,
            // so it shows as 100 percent used.
            sql = "SELECT " +
                "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), " +
                "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999'), " +
                "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') " +
                "FROM sys.dba_tablespaces d, " +
                "(select tablespace_name, sum(bytes) bytes from dba_data_files " +
                "group by tablespace_name) a, " +
                "(select tablespace_name, sum(bytes) bytes from dba_free_space " +
                "group by tablespace_name) f " +
                "WHERE d.tablespace_name = a.tablespace_name(+) " +
                "AND d.tablespace_name = f.tablespace_name(+) " +
                "AND d.tablespace_name = ?";
        }

        PreparedStatement        stmt = null;
        ResultSet                result = null;

        try
        {
            stmt = connection.prepareStatement(sql);
            stmt.setString(1, tablespaceAttr.name);
            result = stmt.executeQuery();

            // When no row is returned the three fields keep their previous values.
            if (result.next())
            {
                thrA.m_size = result.getString(1);
                thrA.m_used = result.getString(2);
                thrA.m_perc = result.getString(3);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

    }

    /**
     * Calls dbms_server_alert.get_threshold for this tablespace with the fixed codes in the block,
     * then sets the option to disable, amount or percent from the warning and critical values, or
     * to defaults when the server reports ORA-13799.
     */
    private void initTablespaceThresholds (EMConnection connection, TablespaceAttributes tablespaceAttr, TSThresholdsAttributes thrA)
            throws SQLException
    {
        if (!thrA.m_alertsPackageAvailable)
            return;

        OracleCallableStatement stmt = null;

        try
        {
            // Bind markers 1 to 6 are OUT values registered below and marker 7 is the tablespace
            // name; the literal numbers and null are passed unchanged.
            String plsql = "begin dbms_server_alert.get_threshold(" +
                "9000,?,?,?,?,?,?,null," +
                "5,?); end;";

            stmt = (OracleCallableStatement)connection.prepareCall(plsql);

            stmt.clearParameters();

            stmt.registerOutParameter(1, Types.NUMERIC);
            // Warning and critical values are read as text from positions 2 and 4; the other
            // outputs are registered but not read.
            stmt.registerOutParameter(2, Types.VARCHAR);
            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.registerOutParameter(5, Types.NUMERIC);
            stmt.registerOutParameter(6, Types.NUMERIC);

            stmt.setString(7, tablespaceAttr.name);

            stmt.execute();

            // warning and critical values both 0 mean the thresholds are disabled
            String  sWarning  = stmt.getString(2);
            String  sCritical = stmt.getString(4);
            // Both strings must parse as numbers; Double.valueOf otherwise throws
            // NumberFormatException, which the SQLException handler does not catch.
            double  dWarning  = Double.valueOf(sWarning).doubleValue();
            double  dCritical = Double.valueOf(sCritical).doubleValue();

            if (dWarning == 0.0 && dCritical == 0.0)
                thrA.m_spaceThresholdsTbspcOption = "disable";
            else if (dWarning > 100.0) // values above 100 cannot be percentages, so they are amounts
            {
                // Only the warning value chooses this branch; for example a warning of 524288000
                // bytes becomes 500 and 1610612736 becomes 1,536 in the default locale's grouping.
                thrA.m_spaceThresholdsTbspcOption = "amount";
                // convert bytes to MB with at most 3 fraction digits
                NumberFormat   nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(3);
                dWarning = dWarning / 1024 / 1024;
                thrA.m_spaceThresholdSizeWarning = nf.format(dWarning);
                dCritical = dCritical / 1024 / 1024;
                thrA.m_spaceThresholdSizeCritical = nf.format(dCritical);
            }
            else
            {
                // Percent values keep the server's original strings, such as 85 and 97, without
                // reformatting.
                thrA.m_spaceThresholdsTbspcOption = "percent";
                thrA.m_spaceThresholdPercWarning  = sWarning;
                thrA.m_spaceThresholdPercCritical = sCritical;
            }
        }
        catch (SQLException e)
        {
            // ORA-13799: the database defaults are in use
            if (e.getMessage().startsWith("ORA-13799"))
                thrA.m_spaceThresholdsTbspcOption = "defaults";
            else
                throw e;
        }
        finally
        {
            // Only the callable statement needs closing because the OUT values are read from it
            // directly, without a result set.
            JDBCUtil.close(stmt);
        }
    }

}
