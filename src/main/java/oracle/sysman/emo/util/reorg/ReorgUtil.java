/*
 * Reorganization helpers centred on executeQuery, which runs any SELECT and returns each row as an
 * array of column strings. Two lookups are built on it and read only the first row: a database
 * target's host, Oracle home and SID, and the next job sequence value. Before failing,
 * getDBProperty logs the session attributes through dumpSession. Three path helpers choose '/' or
 * '\' by whichever appears later in the path and return null when neither is present.
 */
package oracle.sysman.emo.util.reorg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ReorgUtil
{
    private static final Category m_logger = Category.getInstance("emo.util.reorg");

    /**
     * Returns the first matching row as {host target name, OracleHome value, SID value}, all
     * strings from executeQuery. When there are no rows, or the query could not run, the session
     * is logged and an AdminObjectException is thrown with the NO_TARGET_PROPS message followed by
     * the database name.
     */
    public static String[] getDBProperty(Connection repConn, String DBName, ReorgBean reorgBean) throws AdminObjectException
    {
        String[] bindVars = new String[1];
        bindVars[0] = DBName;

        ArrayList list = executeQuery(repConn,
                        "select host.target_name, h.property_value, s.property_value from mgmt_targets host, mgmt_targets db, mgmt_target_properties h, mgmt_target_properties s where (db.target_type = 'oracle_database' or db.target_type ='rac_database') and host.target_type = 'host' and db.host_name = host.target_name and s.target_guid = db.target_guid and h.target_guid = db.target_guid and h.property_name = 'OracleHome' and s.property_name = 'SID' and db.target_name = ?", bindVars);
        if (list == null || list.size() == 0)
        {
            dumpSession(reorgBean.getSession());
            throw new AdminObjectException(reorgBean.getMessage("NO_TARGET_PROPS") + DBName);
        } 
        else
        {
            String[] row = (String[])list.get(0);
            return row;
        }
    }

    /**
     * Reads column 0 of the first row, so it needs a usable connection and a query that returns a
     * row.
     */
    public static String getNextJobSequence(Connection repConn)
    {
        String nextSeq;
        ArrayList list = executeQuery(repConn, "select db_job_sequence.nextval from dual", null);
        String[] row = (String[])list.get(0);
        nextSeq = row[0];
        return nextSeq;
    }

    /**
     * Returns null for a null connection or null SQL. Otherwise it returns a list, which stays
     * empty, or holds only the rows read so far, when a SQLException is logged. Callers must tell
     * these cases apart by checking for both null and empty.
     */
    public static ArrayList executeQuery(Connection conn, String sql, String[] bindingVariables)
    {
        if(conn == null)
        {
            m_logger.error("ReorgUtil.executeQuery(): NULL connection!");
            return null;
        }
        if(sql==null)
        {
            m_logger.error("ReorgUtil.executeQuery(): NULL sql!");
            return null;
        }
        PreparedStatement stmt = null;
        ResultSet result = null;
        ResultSetMetaData metadata = null;
        ArrayList rows = new ArrayList();
        if(m_logger.isDebugEnabled())
            m_logger.debug("ReorgUtil.executeQuery(): SQL: " + sql);
        try
        {
            stmt = conn.prepareStatement(sql);
            // Bind variables are bound in order as strings, to JDBC positions starting at 1.
            if(bindingVariables!=null)
                for(int i=0; i < bindingVariables.length; i++)
                    stmt.setString(i+1,bindingVariables[i]);
            result = stmt.executeQuery();
            metadata = result.getMetaData();

            int columnCount = metadata.getColumnCount();
            if(m_logger.isDebugEnabled())
                m_logger.debug("ReorgUtil.executeQuery(): Column count: " + columnCount);

            String[] row = null;

            int i = 0;

            // Each row gets a new array of getString values, so SQL NULL columns appear as null
            // entries.
            while(result.next())
            {
                row = new String[columnCount];
                for(i=0; i < columnCount; i++)
                    row[i] = result.getString(i+1);
                rows.add(row);
            }

        }
        catch(SQLException e)
        {
            m_logger.error("ReorgUtil.executeQuery(): SQLException: " + e.getMessage() +
                           " SQL is " + sql);
        }
        finally
        {
            // Closes the statement and result set on both the success and the failure path.
            JDBCUtil.close(stmt, result);
        }
        return rows;
    }

    /**
     * A null or empty subDir returns path unchanged. For example, "/u01/app" with "x" gives
     * "/u01/app/x", "C:\ora" gives "C:\ora\x", and "app" with no separator gives null.
     */
    public static String addSubdir(String path, String subDir)
    {
        if(subDir == null || subDir.equals(""))
            return path;

        int slash = -1;
        int backslash = -1;

        slash = path.lastIndexOf('/');
        backslash = path.lastIndexOf('\\');

        if(slash > backslash)
            return path + "/" + subDir;

        if(backslash > slash)
            return path + "\\" + subDir;

        // Neither a slash nor backslash was found - can't add subdir!
        return null;
    }

    public static String getDirAboveLeaf(String path)
    {
        if(path == null)
            return null;

        if(path.equals(""))
            return "";

        int slash = -1;
        int backslash = -1;

        slash = path.lastIndexOf('/');
        backslash = path.lastIndexOf('\\');

        // Chomp off a single trailing slash or backslash.
        if(slash == path.length() - 1)
        {
            path = path.substring(0,slash);
            slash = path.lastIndexOf('/');
        }
        else if(backslash == path.length() - 1)
        {
            path = path.substring(0,backslash);
            backslash = path.lastIndexOf('\\');
        }

        if(slash > backslash)
            return path.substring(0,slash);

        if(backslash > slash)
            return path.substring(0,backslash);

        // Reached when no separator remains, for example with "abc", or with "/", which becomes ""
        // after the trailing separator is removed.
        return null;
    }

    /**
     * Appends "dbs" and a separator of the same kind as the last one in the path. For example,
     * "/u01/oracle" gives "/u01/oracle/dbs/", and a path with no separator gives null.
     */
    public static String getDBPath(String oracleHome)
    {
        int slash = 0;
        int backslash = 0;
        slash = oracleHome.lastIndexOf('/');
        backslash = oracleHome.lastIndexOf('\\');

        if(slash > backslash)
            return oracleHome + "/" + "dbs" + "/";

        if(backslash > slash)
            return oracleHome + "\\" + "dbs" + "\\";

        // Neither a slash nor backslash was found - can't add "/" or "\"!
        return null;
    }

    /**
     * Does nothing unless ReorgBean's logger is enabled for ERROR. Otherwise each attribute with a
     * non-empty name is logged at error level along with its value.
     */
    public static void dumpSession(HttpSession session)
    {
        if (!ReorgBean.s_log.isEnabledFor(Priority.ERROR)) {
            return;
        }
        
        Enumeration attributeNames = session.getAttributeNames();
        String name = null;
        while (attributeNames.hasMoreElements())
        {
            name = (String)attributeNames.nextElement();
            if (name != null && !name.equals(""))
                ReorgBean.s_log.error("ReorgUtil session attribute " + name + " = " + session.getAttribute(name));
        }
    }
}
