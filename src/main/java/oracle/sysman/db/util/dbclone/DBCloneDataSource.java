package oracle.sysman.db.util.dbclone;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rprt.BaseComparator;
import oracle.sysman.db.rprt.DateComparator;
import oracle.sysman.db.rprt.NumericComparator;
import oracle.sysman.db.rprt.StringComparator;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *  Extends AbstractTwoDDataSource: for JROTable usage
 *
 *  <p>
 *
 *  DBCloneDataSource: a data source object for populating JROTable table
 *  sorting, editing, etc. when the table is rendered, so that DBCloneDataSource carries
 *  some information/logic of the bean
 *
 */

public class DBCloneDataSource extends AbstractTwoDDataSource
                  implements DBCloneConstants
{
    private static final Category m_logger = Category.getInstance ("em.jobs.dbclone");

    // Type of data source: must be one of the valid table types
     private String  m_type;

    // Possible values: keep source DF dir or keep all?
    private String  m_allDir = "KEEP_SOURCE_DIR";

    // Including the invisible column
    private int    m_columnCount = 0;

    // Names of columns (header)
    private String[]  m_columnNames = null;

    // Column types
    private int[] m_columnTypes = null;

    // Sorting status of each column
    private int  m_sortingStatus[] = null;
    /**
     * These two fields record the order m_rows is currently in. sort() trusts them to skip work or
     * to just reverse.
     */
    private int  m_sortedColumnIndex;
    private boolean m_sortedColumnAscending;
    /**
     * Indexed like m_columnNames, and rebuilt whenever the columns are reset.
     */
    private BaseComparator[] m_columnComparator = null;

    // Table content: list of objects where each object contains values for a row
    protected List m_rows;

    // Console path: needed for retrieving meta objects
    private String  m_consolePath;

    // Locale of the bean
    private Locale m_locale = Locale.US;

    // Resoure bundle
    private ResourceBundle m_rb = ResourceBundle.getBundle 
                              ( 
                                DBCloneCommonMsg.class.getName(),
                                m_locale
                              );

    // column might be read-only (like datafile list)
    private boolean m_readOnly  = false;

    /**
    * Constructor: take the bean and relavant data type
    *
    * @param beanObj Can not be null
    * @param type Identify the purpose of this data source; Can not be null
    */

    public DBCloneDataSource(DBCloneBean beanObj, String type, Hashtable errors)
    {
        String sql = null;

        // Returning here skips _initDataSource, so m_type, m_rows and the column arrays stay null.
        if(beanObj == null || type == null)
        {
            // m_rb is still the US bundle from the field initializer, because _initDataSource has
            // not yet switched it to the bean locale.
            errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
            return;
        }

        _initDataSource(beanObj, type);

        boolean isEmConnInvalid = false;

        // The SQL is built before any connection is picked. For file-list types with
        // isEmConnInvalid true, _getSql returns null, and _fetchRows then records INTERNAL_ERR
        // instead of querying.
        sql = _getSql(beanObj, type, isEmConnInvalid);

        if(sql == null || sql.length() == 0)
        {
            errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
            return;
        }

        if (type.equals("selectDestTable") ||
            type.equals("selectDatabaseTable") ||
            type.equals("selectHostTable"))
        {
            // Destination, database and host lists are fetched from the EM repository DB
            OracleConnection repConn = beanObj.getRepConnection();
            if(repConn != null)
                _fetchRows(repConn, sql, errors, type);
            else
            {
                errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
                errors.put("mainText", m_rb.getString("INVALID_REP"));
            }
        }
        else if(type.equals("datafileListTable") ||
                type.equals("controlfileListTable") ||
                type.equals("logfileListTable") ||
                type.equals("tempfileListTable"))
        {
            // File lists are fetched over the EM connection; without it the
            // repository connection is tried instead
            OracleConnection emConn = beanObj.getBeanEMConnection();
            // File lists are read over the EM connection. Without it, the repository fallback
            // below is tried.
            if(emConn != null)
                _fetchRows(emConn, sql, errors, type);
            else
            {
                OracleConnection repConn = beanObj.getRepConnection();
                isEmConnInvalid = true;
                if(repConn != null)
                {
                    sql = _getSql(beanObj, type, isEmConnInvalid);
                    _fetchRows(repConn, sql, errors, type);
                }
                else
                {
                    errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
                    errors.put("mainText", m_rb.getString("INVALID_REP"));
                }
            }
        }
        else
            errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
    }


    /**
    * Constructor taking the file list rows from a given list
    *
    * @param beanObj Can not be null
    * @param type Identify the purpose of this data source; several types: selectDestTable, datafileListTable,
    *                      controlfileListTable, logfileListTable and tempfileListTable
    * @param list Column names at index 1, column types at index 2, rows from index 3 on
    * @param errors Hashtable to put exception if any
    */

    public DBCloneDataSource(DBCloneBean beanObj, String type, ArrayList list, Hashtable errors)
    {
        String sql = null;

        if(beanObj == null || type == null)
        {
            errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
            return;
        }

        // Init data source
        _initDataSource(beanObj, type);

        boolean isEmConnInvalid = false;

        // This constructor still queries for the destination table. File-list types take their
        // rows from list, and any other type is recorded as an internal error.
        if (type.equals("selectDestTable"))
        {
            OracleConnection repConn = beanObj.getRepConnection();
            if(repConn != null)
            {
                // Proceed only when the connection is valid
                sql = _getSql(beanObj, type, isEmConnInvalid);
                if(sql == null || sql.length() == 0)
                    return;

                // Fetch rows from the database
                _fetchRows(repConn, sql, errors, type);
            }
            else
            {
                errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
                errors.put("mainText", m_rb.getString("INVALID_REP"));
            }
        }
        else if(type.equals("datafileListTable") ||
                type.equals("controlfileListTable") ||
                type.equals("logfileListTable") ||
                type.equals("tempfileListTable"))
        {
            // A null list gets the same messages as a missing repository connection.
            if(list != null)
            {
                int count = 0;

                // Set column number and names
                count = ((String[])list.get(1)).length;
                m_columnCount = count;
                m_columnNames = (String[])list.get(1);
                m_columnTypes = (int[])list.get(2);

                if (type.equals("datafileListTable"))
                {
                    // The header labels are written into the caller's names array itself. Columns
                    // not listed here keep their incoming names.
                    m_columnNames[0] = m_rb.getString ("COL_NAME");
                    m_columnNames[1] = m_rb.getString ("COL_STATUS");
                    m_columnNames[3] = m_rb.getString ("COL_SIZE");
                }
                else if(type.equals("controlfileListTable"))
                {
                    m_columnNames[0] = m_rb.getString ("COL_NAME");
                    m_columnNames[1] = m_rb.getString ("COL_STATUS");
                }
                else if(type.equals("logfileListTable"))
                {
                    m_columnNames[0] = m_rb.getString ("COL_GROUP");
                    m_columnNames[1] = m_rb.getString ("COL_MEMBER");
                    m_columnNames[2] = m_rb.getString ("COL_STATUS" );
                    m_columnNames[3] = m_rb.getString ("COL_SIZE"  );
                }
                else if(type.equals("tempfileListTable"))
                {
                    m_columnNames[0] = m_rb.getString ("COL_NAME");
                    m_columnNames[1] = m_rb.getString ("COL_STATUS");
                    m_columnNames[3] = m_rb.getString ("COL_SIZE");
                }

                // Labels needed for sorting purpose
                initializeColumnSortStatus(0, true);
                setColumnComparators();

                // List of Objects where each object represents a row of the table
                for (int i=3; i<list.size(); i++)
                    m_rows.add(resetOriginalNames((String[])list.get(i), type));
            }
            else
            {
                errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
                errors.put("mainText", m_rb.getString("INVALID_REP"));
            }
        }
        else
            errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
    }

    /**
     * Copies the original file name back into the displayed name column.
     */
    private String[] resetOriginalNames(String[] values, String type)
    {
        // This runs on the caller's arrays in place. Rows need at least 5, 3, 5 or 9 entries for
        // the respective types, or an ArrayIndexOutOfBoundsException follows. Column 0 (column 1
        // for log files) is the editable one and is reset from the copy of the original name.
        if(type.equals("datafileListTable"))
            values[0] = values[4];
        else if(type.equals("controlfileListTable"))
            values[0] = values[2];
        else if(type.equals("logfileListTable"))
            values[1] = values[4];
        else if(type.equals("tempfileListTable"))
            values[0] = values[8];

        return values;
    }

    /**
     * Initialize data source from the bean
     */
    private void _initDataSource(DBCloneBean bean, String type)
    {
        m_type = type;
        m_allDir = bean.getAllDir();
        m_consolePath = bean.getConsolePath();
        m_sortedColumnIndex = 0;
        m_sortedColumnAscending = true;

        m_locale = bean.getBeanLocale();

        m_rows = new ArrayList();

        // Resource bundle for the bean locale
        m_rb = ResourceBundle.getBundle ( DBCloneCommonMsg.class.getName(), m_locale );
    }

    /**
     * Doubles single quotes so the value can be placed inside a SQL string literal.
     */
    private static String _escapeQuotes(String value)
    {
        if(value == null)
            return null;
        // Doubling quotes keeps the value inside one SQL literal, e.g. it's becomes it''s. LIKE
        // wildcards % and _ in the value are left as they are.
        return value.replace("'", "''");
    }

    /**
     * Get SQL based on type and bean.
     *
     * @param bean Not null;
     * @param type Not null and not the empty string
     *
     * @return the corresponding sql
     */
    private String _getSql(DBCloneBean bean, String type, boolean isEmConnInvalid)
    {
        if(bean == null || type == null || type.length() == 0)
            return null;

        StringBuffer sql = new StringBuffer();
        if (type.equals("selectDestTable"))
        {
            sql.append("\nSELECT  comp.host_name \"Host Name\", \n")
                .append("          comp.home_location \"Oracle Home Location\", \n")
                .append("          comp.version \"Oracle Server Version\", \n")
                .append("          os.name \"O/S Type\", \n")
                .append("          os.base_version \"O/S Version\" \n")
                .append("FROM      MGMT$SOFTWARE_COMPONENTS comp, \n")
                .append("          MGMT$OS_SUMMARY os \n")
                .append("WHERE     comp.name         = 'oracle.rdbms")
                .append("' AND \n          comp.host_name    = os.host \n");

            String compDbVersion = bean.getCompatibleDbVersion();
            String compOSType = bean.getCompatibleOSType();
            String compOSVersion = bean.getCompatibleOSVersion();
            String searchName = bean.getSearchName();

            if(compDbVersion != null && compDbVersion.length() != 0)
            {
                // This keeps at most the first three dot-separated parts, each followed by a dot.
                // For example, "10.2.0.1.0" gives "10.2.0." and the filter LIKE '10.2.0.%', while
                // "9.2" gives "9.2.%".
                StringTokenizer tk = new StringTokenizer(compDbVersion.trim(), ".");
                String tmp = "";
                int count = 0;
                while( tk.hasMoreTokens() && count++ < 3 )
                    tmp += tk.nextToken()+".";
                sql.append(" AND comp.version ").append(" LIKE '").append(_escapeQuotes(tmp)).append("%' ");
            }

            if(compOSType != null && compOSType.length() != 0)
            {
                compOSType = _escapeQuotes(compOSType.toUpperCase());
                // There is no % around the OS type, so this is a case-insensitive whole-value
                // match, apart from any wildcards the value itself contains.
                sql.append(" AND UPPER(").append("os.name").
                        append(") LIKE '").append(compOSType).append("' ");
            }

            // The OS version is not used as a filter
            compOSVersion=null;

            if(compOSVersion != null && compOSVersion.length() != 0)
            {
                StringTokenizer tk = new StringTokenizer(compOSVersion.trim(), ".");
                String tmp = "";
                int count = 0;
                while( tk.hasMoreTokens() && count++ < 1 )
                    tmp += tk.nextToken()+".";
                sql.append(" AND os.base_version ").append(" LIKE '").append(_escapeQuotes(tmp)).append("%' ");
            }

            if(searchName != null && searchName.length() != 0)
            {
                searchName = _escapeQuotes(searchName.toUpperCase());
                sql.append(" AND UPPER(").append("comp.host_name");
                // The search text is uppercased on both sides and wrapped in %...%, so it matches
                // anywhere in the host name, ignoring case.
                sql.append(") LIKE '%").append(searchName).append("%' ");
            }

            if ( bean.getBsUsage().equals ( "NEW_BS" ) )
            {
                // This adds the source host and home as a literal row from dual, with the same
                // five columns as the first SELECT. UNION merges it with an identical repository
                // row. A null bean value is appended by StringBuffer as the text null.
                sql.append(" UNION \n");
                sql.append(" SELECT '").append(_escapeQuotes(bean.getSrcHostName())).append("', '")
                    .append(_escapeQuotes(bean.getSrcOracleHome())).append("', '")
                    .append(_escapeQuotes(bean.getCompatibleDbVersion())).append("', '")
                    .append(_escapeQuotes(bean.getCompatibleOSType())).append("', '")
                    .append(_escapeQuotes(bean.getCompatibleOSVersion())).append("' \n");
                sql.append(" FROM dual \n");
                // searchName was already escaped and uppercased above. The literal row is kept
                // only when the source host name matches the same search.
                if(searchName != null && searchName.length() != 0)
                {
                    searchName = searchName.toUpperCase();
                    sql.append(" WHERE UPPER('")
                       .append(_escapeQuotes(bean.getSrcHostName())).append("') LIKE '%")
                       .append(searchName).append("%' \n");
                }
            }
        }
        else if (type.equals("selectDatabaseTable"))
        {
            // Database and host targets are paired through emd_url. The six selected columns must
            // match the six headers and hidden index 6.
            sql.append("\nSELECT    db.target_name, \n")
                .append("          host.target_name, \n")
                .append("          v.property_value, \n")
                .append("          a.property_value, \n")
                .append("          os.name, \n")
                .append("\t         os.base_version \n")
                .append("FROM      mgmt_targets host, \n")
                .append("          mgmt_targets db, \n")
                .append("          mgmt_target_properties v, \n")
                .append("          mgmt_target_properties a, \n")
                .append("          mgmt$os_summary os  \n")
                .append("WHERE     db.target_type   = 'oracle_database' AND \n")
                .append("          host.target_type = 'host' AND \n")
                .append("          db.emd_url       =  host.emd_url AND \n")
                .append("\t         os.host          =  host.target_name AND \n")
                .append("\t         a.target_guid    =  db.target_guid AND \n")
                .append("          v.target_guid    =  db.target_guid AND \n")
                .append("          v.property_name  = 'Version' AND \n")
                .append("          a.property_name  = 'log_archive_mode' \n");

            String searchName = bean.getDatabaseSearchCriteria();
            if(searchName != null && searchName.length() != 0)
            {
                searchName = _escapeQuotes(searchName.toUpperCase());
                sql.append(" AND UPPER(").append("db.target_name");
                sql.append(") LIKE '%").append(searchName).append("%' ");
            }
        }
        else if (type.equals("selectHostTable"))
        {
            sql.append("\nSELECT  host.target_name, \n")
                .append("        os.name, \n")
                .append("\t       os.base_version \n")
                .append("FROM    mgmt_targets host, \n")
                .append("        mgmt$os_summary os  \n")
                .append("WHERE   host.target_type = 'host' AND \n")
                .append("\t       os.host          =  host.target_name ");

            String searchName = bean.getHostSearchCriteria();
            if(searchName != null && searchName.length() != 0)
            {
                searchName = _escapeQuotes(searchName.toUpperCase());
                sql.append(" AND UPPER(").append("host.target_name");
                sql.append(") LIKE '%").append(searchName).append("%' ");
            }
        }
        else // File list DS
        {
            // File lists are read from v$ views and need the EM connection. Returning null makes
            // the caller record an error.
            if(isEmConnInvalid)
            {
                m_logger.error("DBCloneDataSource._getSql(): Error: No EM connection!");
                return null;
            }

            if (type.equals("datafileListTable"))
            {
                // name is selected twice so column 4 keeps the original path after the user edits
                // column 0. UNION also drops duplicate rows.
                sql.append("\nSELECT name, status, file#, bytes/1024 \"SIZE(KB)\", name \n")
                    .append("FROM v$datafile \n")
                    .append("WHERE status <> 'OFFLINE' \n")
                    .append("UNION \n")
                    .append("SELECT name, status, file#, bytes/1024 \"SIZE(KB)\", name  \n")
                    .append("FROM v$datafile \n")
                    .append("WHERE status = 'OFFLINE' and file# in (SELECT file# FROM v$datafile_header) \n");
            }
            else if(type.equals("controlfileListTable"))
            {

                sql.append("\nSELECT name, status \n")
                   .append("FROM v$controlfile \n");
            }
            else if(type.equals("logfileListTable"))
            {

                // member is selected twice so column 4 keeps the original path after column 1 is
                // edited.
                sql.append("\nSELECT lf.group#, lf.member, l.status, l.bytes/1024 \"SIZE(KB)\", lf.member \n")
                    .append("FROM v$logfile lf, v$log l \n")
                    .append("WHERE l.group# = lf.group# \n");
            }
            else if(type.equals("tempfileListTable"))
            {

                sql.append("\nSELECT name, status, file#, bytes/1024 \"SIZE(KB)\" \n")
                    .append("FROM v$tempfile \n");
            }
        }
        // ORDER BY 1 is appended after any UNION, so it orders the whole result by the first
        // column. Every data source then starts with sort status set to column 0 ascending, which
        // matches this order and lets sort() only reverse the rows when column 0 is picked again.
        sql.append(" ORDER BY 1 \n"); // order is so important
        if(m_logger.isDebugEnabled())
            m_logger.debug("DBCloneDataSource._getSql(): sql = "+sql);
        return sql.toString();
    }

    /**
     * This appends the escaped source database name as a quoted literal with spaces around it,
     * e.g. 'DB1'. It does nothing if the buffer is null or empty or obj is not a DBCloneBean.
     */
    static void setTargetEqualClause(Object obj, StringBuffer sql)
    {
        if(sql == null || sql.length() == 0 || obj == null ||
           !(obj instanceof DBCloneBean) )
          return;

        String targetName = ((DBCloneBean)obj).getSrcDbName();
        sql.append(" '").append(_escapeQuotes(targetName)).append("' ");
    }

    /**
     *
     * @param conn Not null
     * @param sql Should be valid
     * @param errors Store the exception
     */
    private void _fetchRows(OracleConnection conn, String sql, Hashtable errors, String type)
    {
        // For query purpose
        PreparedStatement stmt = null;
        ResultSet result = null;

        if(conn != null && sql != null)
        {
            try
            {
                // No binding here
                stmt = conn.prepareStatement(sql);
                result = stmt.executeQuery();
                // Only the database and host LOVs carry the hidden column. Destination and
                // file-list types use the plain layout.
                if(type.equals("selectDatabaseTable") ||
                   type.equals("selectHostTable") )
                {
                    _setMetaDataForLOV(result);
                    _setRowsForLOV(result);
                }
                else
                {
                    _setMetaData(result);
                    _setRows(result);
                }
            }
            catch(SQLException e)
            {
                m_logger.error("DBCloneDataSource._fetchRows(): SQLException: "+e.getMessage());
                errors.put("titleText", m_rb.getString("SQL_EXCEPTION_ERR"));
                errors.put("mainText", e.getMessage());
            }
            finally
            {
                // This runs after both success and SQLException.
                JDBCUtil.close(stmt, result);
            }
        }
        else
            errors.put("titleText", m_rb.getString("INTERNAL_ERR"));
    }

    /**
     * @param result Not null
     */
    private void _setMetaData(ResultSet result) throws SQLException
    {
        ResultSetMetaData metadata = result.getMetaData();

        int columnType = 0;
        m_columnCount = metadata.getColumnCount();
        m_columnNames = new String[m_columnCount];
        m_columnTypes = new int[m_columnCount];
        for(int i=0; i<m_columnCount; i++)
        {
            m_columnNames[i] = metadata.getColumnName(i+1);
            columnType = metadata.getColumnType(i+1);
            // Numeric columns map to 1 and date/timestamp columns to 2, which decides the
            // comparator. Everything else is 0, string.
            if(columnType == Types.NUMERIC)
                m_columnTypes[i] = 1;
            else if(columnType == Types.TIMESTAMP || columnType == Types.DATE)
                m_columnTypes[i] = 2;
            else
                m_columnTypes[i] = 0;
        }
        // The query aliases are replaced by localized headers. Other types keep the metadata
        // column names.
        if(m_type.equals("selectDestTable"))
        {
            m_columnNames[0] = m_rb.getString ("COL_HOST");
            m_columnNames[1] = m_rb.getString ("COL_ORACLE_HOME");
            m_columnNames[2] = m_rb.getString ("COL_ORACLE_SERVER_VER");
            m_columnNames[3] = m_rb.getString ("COL_OS");
            m_columnNames[4] = m_rb.getString ("COL_OS_VERSION");
        }
        initializeColumnSortStatus(0, true);
        setColumnComparators();
    }

    private void _setMetaDataForLOV(ResultSet result)
    throws SQLException
    {
        ResultSetMetaData metadata = result.getMetaData();

        int columnType = 0;
        // LOV tables get one extra hidden column after the real ones. For example, the database
        // query returns 6 columns, so the count is 7 and the hidden column is index 6; the host
        // query returns 3, so the hidden column is index 3. getDataAt depends on these indexes.
        m_columnCount = metadata.getColumnCount()+1;// 1 more for hidden
          m_columnNames = new String[m_columnCount];
          m_columnTypes = new int[m_columnCount];

        // Metadata is read only for the real columns. The hidden last column is typed below.
        for(int i=0; i<m_columnCount-1; i++) // not for the last column
        {
            columnType = metadata.getColumnType(i+1);
              if(columnType == Types.NUMERIC)
                m_columnTypes[i] = 1;
              else if(columnType == Types.TIMESTAMP || columnType == Types.DATE)
                m_columnTypes[i] = 2;
              else
                m_columnTypes[i] = 0;
        }

        if(m_type.equals("selectDatabaseTable"))
        {
            m_columnNames[0] = m_rb.getString ("DB_COL_DATABASE");
            m_columnNames[1] = m_rb.getString ("COL_HOST");
            m_columnNames[2] = m_rb.getString ("DB_COL_DB_VERSION");
            m_columnNames[3] = m_rb.getString ("DB_COL_ARCHIVELOG");
            m_columnNames[4] = m_rb.getString ("COL_OS");
            m_columnNames[5] = m_rb.getString ("COL_OS_VERSION");
        }
        else if(m_type.equals("selectHostTable"))
        {
            m_columnNames[0] = m_rb.getString ("COL_HOST");
            m_columnNames[1] = m_rb.getString ("COL_OS");
            m_columnNames[2] = m_rb.getString ("COL_OS_VERSION");
        }

        m_columnNames[m_columnCount-1] = "Hidden"; // 1 more for hidden
         m_columnTypes[m_columnCount-1] = 105;

        initializeColumnSortStatus(0, true);
        setColumnComparators();
      }

    /**
     * @param result Not null
     */
      private void _setRows(ResultSet result) throws SQLException
    {
        while(result.next())
        {
            String[] data = new String[m_columnCount];
            for(int i=0; i<m_columnCount; i++)
            {
                // Values are trimmed, and both SQL NULL and the text "null" become "", so every
                // cell is a non-null String.
                data[i] = (result.getString(i+1));
                if(data[i] != null)
                {
                    data[i] = data[i].trim();
                    if(data[i].equals("null"))
                        data[i] = "";
                }
                else
                    data[i] = "";
            }
            m_rows.add(data);
        }
    }

    private void _setRowsForLOV(ResultSet result)
    throws SQLException
    {
        while(result.next())
        {
            String[] data = new String[m_columnCount];
            for(int i=0; i<m_columnCount-1; i++) // not for the hidden column
            {
                  data[i] = (result.getString(i + 1));
                  if(data[i] != null)
                {
                    data[i] = data[i].trim();
                    if(data[i].equals("null"))
                        data[i] = "";
                }
                else
                    data[i] = "";
            }

            // The hidden cell is stored empty. getDataAt supplies column 0 in its place.
            data[m_columnCount-1] = "";

            m_rows.add(data);
        }
    }

    /**
     * Reads the first row of a SQL result set into the given array
     *
     * @param conn Connection to query
     * @param sql Query to run
     * @param errors Hashtable to put exception if any
     * @param row Receives the column values of the first row
     */
    static void getRowFromResultSet(OracleConnection conn, String sql, Hashtable errors, String[] row)
    {
        // For query purpose
        PreparedStatement stmt = null;
        ResultSet result = null;
        ResultSetMetaData metadata = null;

        if(conn != null && sql != null)
        {
            try
            {
                // No binding here
                stmt = conn.prepareStatement(sql);
                result = stmt.executeQuery();
                metadata = result.getMetaData();
                int columnCount = metadata.getColumnCount();

                // Only the first row is read. row must hold at least columnCount entries. With no
                // rows, row is left untouched. Values are not trimmed, and SQL NULL stays null.
                if (result.next() && columnCount > 0)
                {
                    for(int i=0; i<columnCount; i++)
                    {
                        row[i] = (result.getString(i+1));
                    }
                }
            }
            catch(SQLException e)
            {
                // Only mainText is set here. Callers that need a title must add it.
                m_logger.error("DBCloneDataSource.getRowFromResultSet(): SQLException: "+e.getMessage()+" SQL is "+sql);
                errors.put("mainText", e.getMessage());
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }
        }
    }

    /**
     * Reads all rows of a SQL result set into the given list
     *
     * @param conn Connection to query
     * @param sql Query to run
     * @param errors Hashtable to put exception if any
     * @param rows Receives one String array per row
     */
    static void getRowsFromResultSet(OracleConnection conn, String sql, Hashtable errors, List rows)
    {
        // For query purpose
        PreparedStatement stmt = null;
        ResultSet result = null;
        ResultSetMetaData metadata = null;

        if(conn != null && sql != null)
        {
            try
            {
                // No binding here
                stmt = conn.prepareStatement(sql);
                result = stmt.executeQuery();
                metadata = result.getMetaData();
                int columnCount = metadata.getColumnCount();

                while (result.next())
                {
                    // Unlike _setRows, values keep SQL NULL as null and are not trimmed.
                    String[] row = new String[columnCount];
                    for(int i=0; i<columnCount; i++)
                    {
                        row[i] = (result.getString(i+1));
                    }
                    rows.add(row);
                }
            }
            catch(SQLException e)
            {
                m_logger.error("DBCloneDataSource.getRowsFromResultSet(): SQLException: "+e.getMessage());
                errors.put("mainText", e.getMessage());
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }
        }
    }

    ////////////////////////////////////////////////////////////
    //         AbstractTwoDDataSource methods                 //
    ////////////////////////////////////////////////////////////

      /**
     * Returns type of data source
     *
     * @return type of data source
     */
    String getType()
       {
       return m_type;
       }

    /**
     * Returns number of columns in object. Necessary for ordering the object
     * in rows and columns.
     *
     * @return column count
     */
    public int getColumnCount()
      {
        return m_columnCount;
      }

    /**
     * Returns number of rows in object. Necessary for ordering the object
     * in rows and columns.
     *
     * @return row count
     */
    public int getRowCount()
      {
        return m_rows.size();
      }

    /**
     * Returns type of the column: 0 for string, 1 for number, 2 for date.
     *
     * @param columnIndex   index of column
     * @return type of the column
     */
    public int getColumnType(int columnIndex)
      {
        // An index past the end falls back to 0, string. Negative indexes are not checked.
        if (m_columnTypes == null || m_columnTypes.length <= columnIndex)
            return 0;

        // Returning back the proper value.
        return m_columnTypes[columnIndex];
      }

    /**
     * Returns names of the columns, so that the names can be displayed
     * on column headers.
     *
     * @return names of the columns.
     */
    public String[] getColumnNames()
      {
        return m_columnNames;
      }

    /**
     * Returns data at a particular row and colum. Returns null if either
     * the row or the column index is invalid.
     *
     * @param  rowIndex     index of the row
     * @param  columnIndex  index of the column
     *
     * Prerequisite: rowIndex and columnIndex should be an integer
     * starting from 0
     *
     * @return the cell value
     */
    public Object getDataAt(int rowIndex, int columnIndex)
      {

        // If there is no data, then just return null
        if (m_rows.size() == 0 || m_rows.size() <= rowIndex)
            return null;

        Object[] row = (Object[]) m_rows.get(rowIndex);

        // Again, cary out some sanity
        if (row == null || row.length <= columnIndex)
            return null;

        // Sometimes we may have dataObject to be a link object.
        Object data = row[columnIndex];
        // Link cells return their trimmed text rather than the Link object.
        if (data != null && data instanceof Link)
        {
            return ((Link)data).getText().trim();
        }
        else
        {
            // The hidden LOV column holds "" in the row, so it returns the target name from column
            // 0 instead. Index 6 or 3 must stay in step with the query column count used in
            // _setMetaDataForLOV.
            if(m_type.equals("selectDatabaseTable") && columnIndex == 6)
                data = row[0];
            else if(m_type.equals("selectHostTable") && columnIndex == 3)
                data = row[0];

            return data;
        }
      }

    /**
     * Sets data at a particular row and colum for cell editor
     *
     * Prerequisite: rowIndex and columnIndex should be an integer
     * starting from 0
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
      {
        // obj must be a String. Rows from the list constructor or setData are the caller's arrays,
        // so edits show there too.
        String data = (String)obj;

        // If there is no data or the row index exceeds the limit, then just return
        if(rowIndex >= m_rows.size())
            return;

        // Get the data object for a particular row
        String[] row = (String[]) m_rows.get(rowIndex);

        // If the data is sane,  then set the value of a particular column/row.
        if (row != null && row.length > columnIndex)
            row[columnIndex] = data;
    }

    /**
     * Reason for not caching it, instead of asking each time from
     * dataSource is that this aspect can be viewed as part of data
     * source
     *
     */
    public int getColumnSortingStatus(int columnIndex)
      {
        // 1 means not sorted, 2 ascending, 3 descending. Out-of-range columns report not sorted.
        if (m_sortingStatus == null || m_sortingStatus.length <= columnIndex)
            return 1;

        return m_sortingStatus[columnIndex];
    }

    /**
     * Sorts the rows by the given column.
     *
     * @param columnIndex  column to sort by
     * @param ascending    sort direction
     */
    public void sort(int columnIndex, boolean ascending)
    {
	    // Do nothing if no change.
	    if (columnIndex == m_sortedColumnIndex)
	    {
	        if( m_sortedColumnAscending == ascending )
		    return;

	        // Just reverse order
	        Collections.reverse(m_rows);
	    }
	    else
	    {
	        // The comparator direction must be set before sorting. columnIndex must be below the
	        // comparator array length.
	        m_columnComparator[columnIndex].setAscending(ascending);
	        Collections.sort(m_rows, m_columnComparator[columnIndex]);
	    }

	    // Save the sorted column number and state
	    m_sortedColumnIndex = columnIndex;
	    m_sortedColumnAscending = ascending;

	    // Currently it's okay to change the sort arrow for all the cells
	    // given that we restrict the sort to just one column

	    // First set all the column sorting status as not sorted
	    for (int i = 0; i < m_sortingStatus.length;i++)
	        m_sortingStatus[i] = 1;

	    // Set appropriate value for the sorted column
	    m_sortingStatus[columnIndex] = ascending ?
	                                               2 :
	                                               3;
    }

    /**
     * Just initialized the column sort status
     */
    public void initializeColumnSortStatus(int columnIndex, boolean ascending)
    {
        // The array is sized from m_columnNames, so names must be set first, and columnIndex must
        // be inside it.
        m_sortingStatus = new int[m_columnNames.length];
        for(int i=0; i<m_sortingStatus.length; i++)
            m_sortingStatus[i] = 1;

        m_sortedColumnIndex = columnIndex;
        m_sortedColumnAscending = ascending;
        m_sortingStatus[m_sortedColumnIndex] = ascending ?
                                                         2 :
                                                         3;
    }

    /**
     * For each column, possibly set column comparator
     */
    protected void setColumnComparators()
    {
        // One comparator per column, chosen by getColumnType. Any type other than 1 or 2,
        // including the hidden column's type, gets a StringComparator.
        m_columnComparator = new BaseComparator[m_columnNames.length];

        for (int columnIndex = 0; columnIndex < m_columnNames.length; columnIndex++)
        {
            if (getColumnType(columnIndex) == 1)
            {
                m_columnComparator[columnIndex] = new NumericComparator(columnIndex);
            }
            else if (getColumnType(columnIndex) == 2)
            {
                m_columnComparator[columnIndex] = new DateComparator(columnIndex);
            }
            else
            {
                m_columnComparator[columnIndex] = new StringComparator(columnIndex);
            }
        }
    }

    /**
     * ReadOnly or NOT?: For example datafile list
     */
    public void setReadOnly(boolean readOnly)
    {
        m_readOnly = readOnly;
        if(m_logger.isDebugEnabled())
        {
            if(m_readOnly)
                m_logger.debug("DBCloneDataSource.setReadOnly(): readOnly: "+true);
            else
                m_logger.debug("DBCloneDataSource.setReadOnly(): readOnly: "+false);
        }
    }

    /**
     * Returns whether a particular cell is editable or not. By default
     * all cells are non-editable.
     *
     * @param  rowIndex    index of row
     * @param  columnIndex index of column
     */
    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        // m_type is null only when a constructor returned before _initDataSource.
        if(m_type == null)
            return true;

        if (m_type.equals("selectDestTable"))
        {
            return true;        // read only
        }
        else if (m_type.equals("selectDatabaseTable"))
        {
            return true;        // read only
        }
        else if (m_type.equals("selectHostTable"))
        {
            return true;        // read only
        }
        else if(m_type.equals("datafileListTable") &&
                columnIndex == 0)
        {
            // Only the file name column (the member column for log files) can be edited, and only
            // while m_readOnly is false. Every other cell is read-only.
            if(m_readOnly)
                return true;
            else
                return false;
        }                 // content only
        else if(m_type.equals("controlfileListTable") &&
                columnIndex == 0)
        {
            if(m_readOnly)
                return true;
            else
                return false;
        }                 // content only
        else if(m_type.equals("logfileListTable") &&
                columnIndex == 1)
        {
            if(m_readOnly)
                return true;
            else
                return false;
        } // content only
        else if(m_type.equals("tempfileListTable") &&
                columnIndex == 0)
        {
            if(m_readOnly)
                return true;
            else
                return false;
        }                 // content only
        return true;
    }

    /**
     * Returns the maximum allowed value (character) for a cell
     *
     * @param  columnNumber index of column
     */
    public int getMaximumLength(int columnNumber)
    {
        // Every column has the same 80-character limit.
        return 80;
    }

    /**
     * Returns a deep copy of rows.
     */
    public List getDataCopy()
    {
        // Each row array is copied, so later setDataAt calls do not reach the copy. All rows must
        // be String[].
        List rows = new ArrayList();
        for(int i=0; i<m_rows.size(); i++)
        {
            String[] arry = (String[])m_rows.get(i);
            String[] temp = new String [arry.length];
            for(int j=0; j<arry.length; j++)
                temp[j] = arry[j];
            rows.add(temp);
        }
        return rows;
    }

    /**
     * Set data back to its original
     * Warning: this method does not deep copy data
     *
     * @param rows the rows to use
     */
    public void setData(List rows)
    {
        // The list is kept, not copied, so sort and setDataAt change the caller's list. Sort
        // status is not reset, so the rows should already be in the recorded sort order.
        m_rows = rows;
    }

    /**
     * Logs all rows at debug level
     */
    private void _printRows()
    {
        if(m_rows == null || m_rows.size() == 0)
            return;
        for(int i=0; i<m_rows.size(); i++)
        {
            // The debug check runs per cell, so nothing is logged unless debug is enabled.
            for(int j=0; j<m_columnCount; j++)
            {
                if(m_logger.isDebugEnabled())
                    m_logger.debug("DBCloneBean._printRows(): ["+i+", "+j+"]: "+((String[])m_rows.get(i))[j]);
            }
        }
    }
}
