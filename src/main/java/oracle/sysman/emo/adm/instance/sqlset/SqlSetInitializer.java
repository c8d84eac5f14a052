/*
 * Fills a SqlSet bean's lists from the database and drops SQL tuning sets. initialize runs the
 * definitions query and appends one six-slot row per result to m_sqlsets, in the slot order that
 * SqlSetDataSource's static getters read. initializeSTSContent queries by the selected set's id
 * and rebuilds m_STSContent with ten-slot rows laid out as STSContentDataSource expects.
 * SQLExceptions are logged, not thrown; deleteSTS also returns the message. Content loading and
 * deleting read the bean's selected set, so setSelectedSet must come first.
 */
package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Loads SQL tuning sets and their statements, and drops SQL tuning sets.
 */
public class SqlSetInitializer
{
    /**
     *
     * @param attribute
     * @param con
     * @return void
     */
    public static void initialize(SqlSet attribute, EMConnection con)
    {
        // Rows are appended without clearing m_sqlsets, so a second call adds every definition
        // again.
        initializeSqlSets(attribute, con);
    }

    /**
     * Loads all SQL tuning set definitions into the bean's list.
     *
     * @param attribute -
     *            the bean to fill
     * @param con -
     *            the database connection
     */
    private static void initializeSqlSets(SqlSet attribute, EMConnection con)
    {

        PreparedStatement sqlStmt = null;
        ResultSet resultSet = null;

        try
        {
            // A missing connection goes through the same catch-and-log path, and the list is left
            // unchanged.
            if (con == null)
                throw new SQLException();

            sqlStmt = con.prepareStatement(SqlSetSQLList.getSqlSets);
            resultSet = sqlStmt.executeQuery();

            while (resultSet.next())
            {
                initializeSqlSets(resultSet, attribute.m_sqlsets);
            }
        }
        catch (SQLException e)
        {
            s_log.error(e, e);
        }

        finally
        {
            // Runs whether the query succeeded or failed, so the statement and result set are
            // released either way.
            JDBCUtil.close(sqlStmt, resultSet);
        }

        return;
    }


    /**
     *
     * @param resultSet
     * @param list
     * @return void
     */
    public static void initializeSqlSets(ResultSet resultSet, ArrayList list)
    {
        try
        {
            // COLUMN_SIZE is 6, giving slots 0 to 5 for the six selected columns.
            Object[] row = new Object[SqlSetSQLList.COLUMN_SIZE];
            String name = resultSet.getString(SqlSetSQLList.COLUMN_NAME);
            String owner = resultSet.getString(SqlSetSQLList.COLUMN_OWNER);
            // A null owner or description becomes an empty string; the timestamps stay null when
            // the database value is NULL.
            if (owner == null) owner = "";
            String description = resultSet.getString(SqlSetSQLList.COLUMN_DESCRIPTION);
            if (description == null) description = "";
            Timestamp created  = resultSet.getTimestamp(SqlSetSQLList.COLUMN_CREATED);
            Timestamp last_mod = resultSet.getTimestamp(SqlSetSQLList.COLUMN_LAST_MODIFIED);
            // getInt yields 0 for a NULL id. The value is boxed as an Integer because
            // SqlSetDataSource.getID casts slot 5 to Integer.
            Integer   id = new Integer(resultSet.getInt(SqlSetSQLList.COLUMN_ID));

            row[0] = name;
            row[1] = owner;
            row[2] = description;
            row[3] = created;
            row[4] = last_mod;
            row[5] = id;
            list.add(row);
        }
        catch (SQLException e)
        {
            s_log.error(e, e);
        }
    }

    /**
     * Loads the statements of the selected SQL tuning set into the bean's list.
     *
     * @param attribute -
     *            the bean holding the selected set
     * @param con -
     *            the database connection
     */
    public static void initializeSTSContent(SqlSet attribute, EMConnection con)
    {

        PreparedStatement sqlStmt = null;
        ResultSet resultSet = null;

        try
        {
            if (con == null)
                throw new SQLException();

            sqlStmt = con.prepareStatement(SqlSetSQLList.getSTSContent);
            // getSelectedID reads slot 5 of the selected row, so the query returns only that set's
            // statements.
            sqlStmt.setInt(1, attribute.getSelectedID());
            resultSet = sqlStmt.executeQuery();

            // Clearing only after executeQuery succeeds keeps the previous content when preparing
            // or running the query fails.
            attribute.m_STSContent.clear();
            while (resultSet.next())
            {
                SqlSetInitializer.initializeSTSContent(resultSet, attribute.m_STSContent);
            }
        }
        catch (SQLException e)
        {
            s_log.error(e, e);
        }

        finally
        {
            JDBCUtil.close(sqlStmt, resultSet);
        }

        return;
    }


    /**
     *
     * @param resultSet
     * @param list
     * @return void
     */
    public static void initializeSTSContent(ResultSet resultSet, ArrayList list)
    {
        try
        {
            // the SQL text is shortened to its first 60 characters
            Object[] row = new Object[SqlSetSQLList.STSCONTENT_SIZE];
            Clob clob_text  = resultSet.getClob(SqlSetSQLList.STSCONTENT_SQL_TEXT);
            String name = resultSet.getString(SqlSetSQLList.STSCONTENT_USER_NAME);
            if (name == null) name = "";
            // Both times are divided by 1,000,000; 2,500,000 becomes 2.5, which
            // STSContentDataSource displays as "2.50".
            Double elapsed = new Double(resultSet.getDouble(SqlSetSQLList.STSCONTENT_ELAPSED_TIME)/1000000);
            Double cputime = new Double(resultSet.getDouble(SqlSetSQLList.STSCONTENT_CPU_TIME)/1000000);
            Double exec = new Double(resultSet.getDouble(SqlSetSQLList.STSCONTENT_EXECUTIONS));
            Double opt = new Double(resultSet.getDouble(SqlSetSQLList.STSCONTENT_OPTIMIZER_COST));
            String module = resultSet.getString(SqlSetSQLList.STSCONTENT_MODULE);
            if (module == null) module = "";
            Double buffgets = new Double(resultSet.getDouble(SqlSetSQLList.STSCONTENT_BUFFER_GETS));
            Double diskreads = new Double(resultSet.getDouble(SqlSetSQLList.STSCONTENT_DISK_READS));
            // sql_id goes to slot 9, past the nine displayed columns. STSContentUIDataSource reads
            // it to build the SQL details link.
            String sql_id = resultSet.getString(SqlSetSQLList.STSCONTENT_SQL_ID);
            
            // getSubString starts at position 1 and returns up to 60 characters. "..." is appended
            // even when the text is shorter than that.
            row[0] = new StringBuffer().append(clob_text.getSubString(1, 60)).append("...").toString();
            row[1] = name;
            row[2] = elapsed;
            row[3] = cputime;
            row[4] = exec;
            row[5] = opt;
            // Module goes to slot 8 while buffer gets and disk reads take 6 and 7, matching
            // STSContentDataSource's column order. Its getDataAt returns slots 0, 1, 8 and 9 as
            // they are and formats the rest as numbers.
            row[8] = module;
            row[6] = buffgets;
            row[7] = diskreads;
            row[9] = sql_id;
            
            list.add(row);
        }
        catch (SQLException e)
        {
            s_log.error(e, e);
        }
    }


    /**
     *
     * @param attribute
     * @param con
     * @return String
     */
    public static String deleteSTS(SqlSet attribute, EMConnection con)
    {

        OracleCallableStatement sqlStmt = null;
        String error = null;

        try
        {
            if (con == null)
                throw new SQLException();

            sqlStmt = (OracleCallableStatement)con.prepareCall(SqlSetSQLList.deleteSTS);
            // The drop is bound by the selected set's name, not its id.
            sqlStmt.setString(1, attribute.getSelectedName());
            sqlStmt.execute();

        }
        catch (SQLException e)
        {
            s_log.error(e, e);
            // On failure the message is returned and the finally block still closes the statement;
            // on success null is returned.
            error = e.getMessage();
            return error;
        }

        finally
        {
            JDBCUtil.close(sqlStmt);
        }

        return error;
    }

    public SqlSetInitializer()
    {
    }

    public static final short               ERROR_FALSE = 0;

    public static final short               ERROR_TRUE = 1;

    private static Category s_log = 
        Category.getInstance("em.db.adm.inst.sqlset");
}
