/*
 * Fills a materialized view log's attribute object from the dictionary in a fixed order of five
 * queries. The first reads the log table's degree and cache setting. The second reads the master
 * table name and the log options. The third checks for a primary key on the master table. The
 * fourth reads the master columns still open for filtering, and the fifth reads the current filter
 * columns. The second query sets m_onTableName, and the remaining three are bound to it. A shared
 * instance without instance fields serves every caller. Two queries grow extra columns or change a
 * view prefix on version 9.0 and later. Every SQLException is rethrown as AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.mvlog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The class keeps only a static reference to its shared instance. Every attribute value lives in
 * the MViewLogAttributes passed to each call.
 */
public class DBMViewLogInitializer extends EMObjectInitializer
{
    //instance of the DBMViewLogInitializer
    private static DBMViewLogInitializer s_instance = null;


    /**
     * Desc: instance of materialized view log initializer that matches the
     *       database version
     * @param  dbVersion -- database version string
     * @return EMObjectInitializer
     */
    public static EMObjectInitializer getInitializer(String dbVersion)
    {
        // there is only one initializer, so it is always returned
        return DBMViewLogInitializer.getInstance();
    }

    /**
     * Desc: Creates the class instance if there isn't one already
     * @return DBMViewLogInitializer
     */

    protected static DBMViewLogInitializer getInstance()
    {
        // The instance is built on first use and returned on every later call.
        if (s_instance == null)
            s_instance = new DBMViewLogInitializer();

        return s_instance;
    }


    /**
     * Desc: Initializes the attributes class using the object info coming from
     *       the database
     * @param  attribute -- Attributes reference to object attribute class
     * @param  conn      -- database connection used
     */
    public void initialize(Attributes attribute, EMConnection conn)
                    throws AdminObjectException
    {
        // The caller must pass MViewLogAttributes with m_schemaName and name already set, because
        // those two values are bound into the first two queries.
        MViewLogAttributes attr = (MViewLogAttributes)attribute;
        PreparedStatement stmt = null;
        ResultSet result = null;
        String sql = "";


        try
        {
            int i = 1;

            // A missing connection is raised as a SQLException so it goes through the same
            // wrapping into AdminObjectException below.
            if (conn == null)
                throw new SQLException();

            sql = getGeneralInitializationSQL(conn);
            stmt = conn.prepareStatement(sql);

            stmt.setString(i++, attr.m_schemaName);
            stmt.setString(i++, attr.name);

            result = stmt.executeQuery();

            // Only the first row is used. If the log table is not found, the general attributes
            // keep their earlier values and the original object name is not recorded.
            if (result.next())
            {
                //initialize general object attributes
                attr.setOrigObjName(attr.name);
                initializeGeneralAttributes(attr, result);
            }

            // Each statement is closed before its variables are reused for the next query.
            // Otherwise only the last pair would be released.
            JDBCUtil.close(stmt, result);



            // get the master table info
            sql = getMasterTableInfoSQL(conn);
            stmt = conn.prepareStatement(sql);

            i = 1;
            stmt.clearParameters();
            stmt.setString(i++, attr.m_schemaName);
            stmt.setString(i++, attr.name);

            result = stmt.executeQuery();
            // This row sets m_onTableName, which the following three queries bind. If no row
            // exists, the field keeps its earlier value and those queries use it.
            if (result.next())
            {
                initializeBasicAttributes(attr, result,conn);
            }

            JDBCUtil.close(stmt, result);

            // The master table name is captured only after the master-info query has set it.
            String sname = attr.m_schemaName;
            String oname = attr.m_onTableName;

            // check if table has primary key or not
            stmt =  conn.prepareStatement("SELECT constraint_name FROM sys.dba_constraints "+
                              "WHERE owner like ? AND table_name like ? AND "+
                              "constraint_type = 'P'");

            // The two binds fill the owner and table pattern of the primary-key constraint query.
            i = 1;
            stmt.clearParameters();
            stmt.setString(i++, attr.m_schemaName);
            stmt.setString(i++, attr.m_onTableName);

            result = stmt.executeQuery();
            // A single primary-key constraint row is enough to set the flag. No row clears it, so
            // an earlier true value does not linger.
            if (result.next())
            {
                attr.m_bHasPrimaryKey = true;
            }
            else
            {
                attr.m_bHasPrimaryKey = false;
            }

            JDBCUtil.close(stmt, result);

            // import master table column and available columns
            sql =  getAvailableColumnsSQL(conn);
            stmt = conn.prepareStatement(sql);
            i = 1;
            stmt.clearParameters();
            // Eight binds as four owner and master-table pairs. The first pair filters the column
            // list, the second the existing filter columns, the third the primary-key constraint,
            // and the fourth the constraint columns. The result is the master table's columns that
            // are neither filter columns nor primary-key columns.
            stmt.setString(i++, sname);
            stmt.setString(i++, oname);
            stmt.setString(i++, sname);
            stmt.setString(i++, oname);
            stmt.setString(i++, sname);
            stmt.setString(i++, oname);
            stmt.setString(i++, sname);
            stmt.setString(i++, oname);
            result = stmt.executeQuery();

            initializeAvailableColumnsAttributes(attr, result);
            JDBCUtil.close(stmt, result);



            // get the filter columns
            sql =  getFilterColumnsSQL(conn);
            stmt = conn.prepareStatement(sql);
            i = 1;
            stmt.clearParameters();
            // Four binds: the owner and table of the filter-column view, then the owner and table
            // of the primary-key constraint. This yields the filter columns minus the primary-key
            // columns.
            stmt.setString(i++, sname);
            stmt.setString(i++, oname);
            stmt.setString(i++, sname);
            stmt.setString(i++, oname);
            result = stmt.executeQuery();

            initializeFilterColumnsAttributes(attr, result);

        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize materialized " +
                                           "view log object: " + e.getMessage());
        }
        finally
        {
            // This runs on success and on failure, so the statement open when an exception escapes
            // mid-way is also released.
            JDBCUtil.close(stmt, result);
        }
    }

    public boolean stringToBoolean(String value)
    {

        // The comparison ignores case: "yes" or "YES" gives true, and every other value, "NO"
        // included, gives false. A null value throws NullPointerException.
        if (value.compareToIgnoreCase("YES") == 0)
            return true;
        else if (value.compareToIgnoreCase("NO") == 0)
            return false;
        else
            return false;
    }

    /**
     * Desc: initializes the master table related attributes
     * @param  mvLogAttr -- materialized view log attributes
     * @param  result    -- resultset from the query
     * @param  conn      -- database connection used
     */
    protected void initializeBasicAttributes(MViewLogAttributes mvLogAttr,
                                             ResultSet result, EMConnection conn)
                    throws AdminObjectException
    {
        // The version check decides whether columns 4 and 5 exist. This must match the query that
        // getMasterTableInfoSQL chose for the same connection. Below 9.0 the sequence and
        // new-value flags are left untouched.
        boolean isOracle9i = conn.isVersionEqualOrHigher("9.0");
        try
        {
            mvLogAttr.m_onTableName = result.getString(1).trim();
            mvLogAttr.m_bUseRowID = stringToBoolean(result.getString(2).trim());
            mvLogAttr.m_bUsePrimaryKey = stringToBoolean(result.getString(3).trim());

            if(isOracle9i)
            {
                mvLogAttr.m_bUseSequenceValue = stringToBoolean(result.getString(4).trim());
                mvLogAttr.m_bUseNewValue = stringToBoolean(result.getString(5).trim());
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize Table object: " +
                                           e.getMessage());
        }
    }

    /**
     * Desc: initializes the general attributes (parallel degree, cache)
     * @param  mvLogAttr -- materialized view log attributes
     * @param  result    -- resultset from the query
     */
    protected void initializeGeneralAttributes(MViewLogAttributes mvLogAttr,
                                               ResultSet result)
                    throws AdminObjectException
    {
        try
        {
            String degree;

            // The trim removes padding from the degree text so the equality checks match. For
            // example, "1" means serial. "DEFAULT" means parallel with the default degree, stored
            // as -1. "4" means parallel with degree 4. Any other non-numeric text throws
            // NumberFormatException, which this catch does not handle.
            degree = result.getString(1).trim();
            if (degree.equals("1"))
                mvLogAttr.m_bParallel = false;
            else
            {
                mvLogAttr.m_bParallel = true;
                if (degree.equals("DEFAULT"))
                {
                    mvLogAttr.m_bDefaultDegree = true;
                    mvLogAttr.m_degree = -1;
                }
                else
                {
                    mvLogAttr.m_bDefaultDegree = false;
                    mvLogAttr.m_degree = Integer.parseInt(degree);
                }
            }

            // Only "Y" turns caching on. The query's NVL turns a null cache value into "N", so a
            // null reads as off.
            mvLogAttr.m_bCache = result.getString(2).trim().equals("Y");

        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize Table object: " +
                                           e.getMessage());
        }
    }

    protected void initializeAvailableColumnsAttributes(MViewLogAttributes mvLogAttr,
                                                        ResultSet result)
                    throws AdminObjectException
    {

        // The list is cleared first, so running initialization again replaces its contents instead
        // of appending duplicates.
        mvLogAttr.m_availColumns.removeAllElements();
        String col;

        try
        {
            while (result.next())
            {
                col = result.getString(1).trim();
                mvLogAttr.m_availColumns.addElement(col);
            }

        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize Table object: " +
                                           e.getMessage());
        }
    }

    protected void initializeFilterColumnsAttributes(MViewLogAttributes mvLogAttr,
                                                     ResultSet result)
                    throws AdminObjectException
    {

        // The list is cleared first for the same reason, so repeated initialization does not grow
        // the filter-column list.
        mvLogAttr.m_filterColumns.removeAllElements();
        String col;

        try
        {
            while (result.next())
            {
                col = result.getString(1).trim();
                mvLogAttr.m_filterColumns.addElement(col);
            }

        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize Table object: " +
                                           e.getMessage());
        }
    }

    /**
     * Desc: returns the general initialization sql string
     * @return String
     */
    protected String getGeneralInitializationSQL(EMConnection conn)
    {
        // The log table is read from all_tables. NVL makes a null degree count as serial ('1') and
        // a null cache as off ('N'), so the trims in initializeGeneralAttributes never see null.
        return "SELECT NVL(DEGREE, '1'), NVL(CACHE, 'N') "+
                "FROM all_tables " +
                "WHERE owner = ? AND table_name = ?";
    }


    protected String getMasterTableInfoSQL(EMConnection conn)
    {
        // The column order must match the indexes read in initializeBasicAttributes: master,
        // rowids, primary_key, then sequence and include_new_values on 9.0 and later. DISTINCT
        // collapses repeated log rows into one.
        boolean isOracle9i = conn.isVersionEqualOrHigher("9.0");
        if(isOracle9i)
        {
            return "SELECT distinct master, rowids, primary_key, sequence, include_new_values FROM sys.dba_snapshot_logs " +
                "WHERE log_owner = ? and log_table = ?";
        }
        else
        {
            return "SELECT distinct master, rowids, primary_key FROM sys.dba_snapshot_logs " +
                "WHERE log_owner = ? and log_table = ?";
        }

    }


    protected String getAvailableColumnsSQL(EMConnection conn)
    {
        // The two variants differ only in whether the filter-column view is qualified with the sys
        // schema. Both take the same eight binds in the same order.
        boolean isOracle9i = conn.isVersionEqualOrHigher("9.0");
        if(isOracle9i)
        {
            return  "SELECT column_name FROM sys.dba_tab_columns "+
                "WHERE owner = ? and table_name = ? AND column_name not in "+
                "( SELECT column_name   "+
                "FROM dba_snapshot_log_filter_cols   "+
                "WHERE owner = ? and name = ?) MINUS "+
                "SELECT column_name FROM sys.dba_cons_columns "+
                "WHERE constraint_name in ( SELECT constraint_name "+
                "FROM sys.dba_constraints   "+
                "WHERE owner = ? and constraint_type = 'P' and table_name = ?) and owner = ?"+
                " and table_name = ?";
        }
        else
        {
            return  "SELECT column_name FROM sys.dba_tab_columns "+
                "WHERE owner = ? and table_name = ? AND column_name not in "+
                "( SELECT column_name   "+
                "FROM sys.dba_snapshot_log_filter_cols   "+
                "WHERE owner = ? and name = ?) MINUS "+
                "SELECT column_name FROM sys.dba_cons_columns "+
                "WHERE constraint_name in ( SELECT constraint_name "+
                "FROM sys.dba_constraints   "+
                "WHERE owner = ? and constraint_type = 'P' and table_name = ?) and owner = ?"+
                " and table_name = ?";
        }

    }


    protected String getFilterColumnsSQL(EMConnection conn)
    {
        // The two variants differ only in the sys qualifier on the filter-column view. Both take
        // four binds.
        boolean isOracle9i = conn.isVersionEqualOrHigher("9.0");
        if(isOracle9i)
        {
            return "SELECT column_name from dba_snapshot_log_filter_cols "+
                "WHERE owner = ? and name = ? and column_name not in ("+
                "SELECT column_name from sys.dba_cons_columns cc, "+
                "sys.dba_constraints c WHERE c.owner=? and c.table_name=? and "+
                "c.constraint_type='P' and cc.owner=c.owner and cc.constraint_name = c.constraint_name)";
        }
        else
        {
            return "SELECT column_name from sys.dba_snapshot_log_filter_cols "+
                "WHERE owner = ? and name = ? and column_name not in ("+
                "SELECT column_name from sys.dba_cons_columns cc, "+
                "sys.dba_constraints c WHERE c.owner=? and c.table_name=? and "+
                "c.constraint_type='P' and cc.owner=c.owner and cc.constraint_name = c.constraint_name)";
        }
    }

}
