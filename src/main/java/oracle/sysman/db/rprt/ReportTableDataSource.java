/*
 * Loads one configuration report for a monitored database target from repository views and serves
 * it as a sortable two-dimensional table of strings. The constructor takes a resource bundle for
 * the request locale and looks up header keys for the report type. It then builds the SQL for that
 * type, binds target or search values, and copies every result row into String arrays before
 * closing the JDBC resources. Later calls read only that in-memory copy, either as a normal table
 * or, in properties format, turned into name/value pairs. Sorting reorders the shared row list
 * with one comparator per column and records per-column flags that callers read back. Static
 * helpers map a report type to its display name, page index and repository view name.
 */
package oracle.sysman.db.rprt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.rprt.DBConfigCommonMsg;

/**
 * ReportTableDataSource is TableDataSource class that provides data for
 * all Report Table format propeties and Tabular Report.
 * 
 */

public class ReportTableDataSource extends AbstractTwoDDataSource
		implements ReportConstants {
	  /**
	   * Log4j category shared by all instances; query failures and out-of-range row reads are
	   * logged here.
	   */
	  private static Category s_log = Category.getInstance(
      "oracle.sysman.db.rprt.ReportTableDataSource");

	/** result set of the report query */
	ResultSet result = null;

	/** count of columns in table report */
	private int m_columnCount = 0;

	/** list of rows in table report */
	private List rows;

	/** columnNames for this table */
	private String[] m_columnNames;

	/** types of columns for this table (text, number, date) */
	private int[] m_columnTypes;

	/** type of report.  used to determine database query, columnNames, columnTypes */
	private String m_reportType = "";
	
	/** format type.  table or property */
	private int m_formatType;

    /** status of column sorts */
    protected int sortingStatus[] = null;

    /** comparators for sorting rows */
    protected BaseComparator[] columnComparator = null;

    /** index of the last sorted column */
    protected int sortedColumnIndex = -1;

    /** the status of last sorted column */
    protected boolean sortedColumnAscending = true;
	
	/** flag indicating if any rac database exists in table */
	private boolean m_bRacInstExists = false;
	
    /**
     * Starts as the JVM default locale; the constructor replaces it with the request locale, which
     * then drives date formatting in _getRows and in the date comparators.
     */
    private Locale m_locale = java.util.Locale.getDefault();
    /**
     * Field initializers run before the constructor body, so a bundle already exists before
     * _setResourceBundle swaps in the one for the request locale.
     */
    protected ResourceBundle m_rb = ResourceBundle
    					.getBundle(DBConfigCommonMsg.class.getName(),
                				   m_locale);

    /**
     * Must run before setColumnNames and before any getString call in the constructor, so that
     * headers, prompts and error titles come out in the request's language.
     */
    private void _setResourceBundle(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // use the locale of the request
        m_locale = request.getLocale();
        m_rb = ResourceBundle
                .getBundle(DBConfigCommonMsg.class.getName(),
                           m_locale);
    }

	/**
	 * Maps a report type to its localized title using the request locale. reportType must be
	 * non-null, since equals is called on it. Any type not listed, including the dblist variants,
	 * gets the UNKNOWN_DISPLAY_NAME text.
	 */
	public static String reportDisplayName(PageInfo pageInfo, String reportType) {
        ResourceBundle rb = ResourceBundle.getBundle(DBConfigCommonMsg.class.getName(),
                pageInfo.getServletRequest().getLocale());
        if (rb == null) {
            rb = ResourceBundle.getBundle(DBConfigCommonMsg.class.getName(),
                    Locale.getDefault());
        }

		if (reportType.equals("initParams")) {
			return rb.getString(
				"INIT_PARAMS_DISPLAY_NAME");
		} 
		else if (reportType.equals("initParamsHistory")) {
			return rb.getString(
				"INIT_PARAMS_HISTORY_DISPLAY_NAME");
		}
		else if (reportType.equals("datafiles")) {
			return rb.getString(
				"DATAFILES_DISPLAY_NAME");
		} 
		else if (reportType.equals("redoLogs")) {
			return rb.getString(
				"REDO_DISPLAY_NAME");
		} 
		else if (reportType.equals("tablespaces")) {
			return rb.getString(
				"TABLESPACES_DISPLAY_NAME");
		} 
		else if (reportType.equals("dbNInstanceInfo")) {
			return rb.getString(
				"INSTANCEINFO_DISPLAY_NAME");
		}
		else if (reportType.equals("controlfiles")) {
			return rb.getString(
				"CONTROLFILES_DISPLAY_NAME");
		}
		else if (reportType.equals("sga")) {
			return rb.getString(
				"SGA_DISPLAY_NAME");
		}
		else if (reportType.equals("rollbacksegs")) {
			return rb.getString(
				"ROLLBACKSEGS_DISPLAY_NAME");
		}
        else if (reportType.equals("ha")) {
            return rb.getString(
                    "HA_DISPLAY_NAME");
        } 
		else if (reportType.equals("license")) {
			return rb.getString(
				"LICENSE_DISPLAY_NAME");
		}
			
		else {
			return rb.getString(
				"UNKNOWN_DISPLAY_NAME");
		}
	}
	
	/**
	 * Gives a report's position among the report pages. Both init-parameter reports share page 1,
	 * while dbNInstanceInfo and any unknown type fall through to 0. Like reportDisplayName, it
	 * needs a non-null reportType.
	 */
	public static int reportPageIndex(String reportType) {
		if (reportType.equals("initParams") 
			|| reportType.equals("initParamsHistory")) {
			return 1;
		} 
		else if (reportType.equals("sga")) {
			return 2;
		}
		else if (reportType.equals("tablespaces")) {
			return 3;
		}
		else if (reportType.equals("datafiles")) {
			return 4;
		}
		else if (reportType.equals("controlfiles")) {
			return 5;
		}
		else if (reportType.equals("redoLogs")) {
			return 6;
		}
		else if (reportType.equals("rollbacksegs")) {
			return 7;
		}
        else if (reportType.equals("ha")) {
            return 8;
        }
		else if (reportType.equals("license")) {
			return 9;
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Names the repository view behind each report type. The constant sits on the left of each
	 * equals, so a null type is accepted and, like any unknown type, yields an empty string.
	 */
	public static String repositoryTableName(String reportType) {
		if ("initParams".equals(reportType)
			|| "initParamsHistory".equals(reportType)) {
			return "mgmt$db_init_params";
		}
		else if ("datafiles".equals(reportType)) {
			return "mgmt$db_datafiles";
		}
		else if ("redoLogs".equals(reportType)) {
			return "mgmt$db_redoLogs";
		}
		else if ("tablespaces".equals(reportType)) {
			return "mgmt$db_tablespaces";
		}
		else if ("dbNInstanceInfo".equals(reportType)) {
			return "mgmt$db_dbNInstanceInfo";
		}
		else if ("controlfiles".equals(reportType)) {
			return "mgmt$db_controlfiles";
		}
		else if ("sga".equals(reportType)) {
			return "mgmt$db_sga";
		}
		else if ("rollbacksegs".equals(reportType)) {
			return "mgmt$db_rollback_segs";
		}
        else if ("ha".equals(reportType)) {
            return "mgmt$ha_info";
        }
		else if ("license".equals(reportType)) {
			return "mgmt$db_license";
		}
		else {
			return "";
		}
	}

	
	/**
	 * Runs the report query for the given report type and target.
	 * With the properties format, the data is not a table but a list of
	 * Name-Value pairs.  The name column can be obtained from the resource
	 * bundle for the message, and the Value column is dynamic.
	 */
	public ReportTableDataSource(
		PageInfo pageInfo,
		String reportType,
		String target,
		String targetType,
		String instance,
		int formatType,
		Hashtable errors) {

        // Done first because setColumnNames, the RAC prompts in _getRows and the error title in
        // the catch block all read m_rb or m_locale.
        _setResourceBundle(pageInfo);

		m_reportType = reportType;
		m_formatType = formatType;
		// Header keys come from the report descriptor, independent of the query. The sort arrays
		// are sized from them, while m_columnTypes is sized from the query result.
		setColumnNames(reportType);
		// Search text from the list page; it picks the SQL for dblist reports and may be bound as
		// a parameter below.
		String searchName = 
			pageInfo.getServletRequest().getParameter("list_dbname");
	
		//get database connection
		ServletContext servletContext = pageInfo.getServletContext();
		ConnectionService connSrv = (ConnectionService) ServiceUtil
				.getService(servletContext, ConnectionService.class.getName());
		OracleConnection oconn = null;
		
				
		// Stays empty when the report type matches none of the branches below.
		String sql = "";
		// Each per-target query here takes exactly two parameters, target name then target type,
		// and the binding code below relies on that order; the ha query is the one exception.
		if (m_reportType.equals("initParams")) {
		sql =
			"SELECT name " 
			+ "\"Parameter Name\", " 
			+ "value \"Value\", "
			+ "isdefault \"Default\"" 
			+ " FROM MGMT$DB_INIT_PARAMS" 
			+ " WHERE target_name=? AND target_type = ?"
			+ " ORDER BY name";		
		}
		else if (m_reportType.equals("initParamsHistory")) {
		sql =
			"SELECT delta_time " 
			+ "\"Delta Time\", "
			+ "operation \"Operation\", "
			+ "name \"Name\", "
			+ "old_value \"Old Value\", "
			+ "new_value \"New Value\""
			+ " FROM mgmt$delta_init"
			+ " WHERE target_name=? AND target_type = ?"
			+ " ORDER BY delta_time desc";
		}
		else if (m_reportType.equals("datafiles")) {
		// Sizes are divided by 1024 twice to give megabytes and formatted with TO_CHAR, so they
		// reach Java as text and sort as strings. A max_file_size of 0 is shown as UNLIMITED.
		sql =
		    "SELECT file_name " 
			+ "\"File Name\", "
			+ "status \"Status\", "
			+ "tablespace_name \"" 
			+ "Tablespace\", "
			+ "TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') \""
			+ "File Size(M)\", "			
			+ "autoextensible \"Autoextensible\", "
			+ "TO_CHAR(increment_by,'999999990D000') \""
			+ "Increment (Blocks)\", "
			+ "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),"
			+	"'99999990D000')) \"Max File Size(M)\" "
			+ "FROM MGMT$DB_DATAFILES"
			+ " WHERE target_name=? AND target_type = ?" 
			+ " ORDER BY file_name";			
		
		}
		else if (m_reportType.equals("redoLogs")) {
			// Numeric columns are wrapped in TO_CHAR, so they are typed as text here. The ORDER BY
			// on group_num still gives numeric order when the report loads.
			sql = 
			"SELECT TO_CHAR(group_num) \"Group#\", "
			+ "status \"Status\", "
			+ "TO_CHAR(members) \"Members\", "
			+ "file_name \"Log File\" ,"
			+ "archived \"Archived\", "
			+ "TO_CHAR((logsize/1024), '99G999G990') \"Size(K)\", "
			+ "TO_CHAR(sequence_num) \"Sequence#\", "
			+ "TO_CHAR(first_change_scn) \"First Change#\""
			+ " FROM MGMT$DB_REDOLOGS"
			+ " WHERE target_name=? AND target_type = ?"
			+ " ORDER BY group_num";
		}
		else if (m_reportType.equals("tablespaces")) {
			// NVL turns missing sizes into 0 before formatting, and a null max_extents is shown as
			// UNLIMITED.
			sql =
			"SELECT tablespace_name \"Name\", "
			+ "status \"Status\", " 
			+ " contents \"Type\", "
			+ "extent_management \"Ext Management\", "
			+ "allocation_type \"Allocation\", "
			+ "logging \"Enable Logging\", "
			+ "TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') \""
			+ "Size(M)\", "
			+ "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') \""
			+ "Init Ext(K)\", "
			+ "TO_CHAR(NVL(increment_by,0),'999999990D00') \""
			+ "Increase %\", "
			+ "DECODE(max_extents,null,'" 
			+ "UNLIMITED',TO_CHAR(max_extents)) \""
			+ "Maximum Extents\""
			+ " FROM MGMT$DB_TABLESPACES WHERE target_name =? AND target_type = ?"
			+ " ORDER BY tablespace_name";
		}
		else if (m_reportType.equals("dbNInstanceInfo")) {
			// Has no ORDER BY. The Read Only Mode column sits inside an SQL comment and is not
			// selected.
			sql =
			"SELECT database_name \"Database Name\", "
			+ "instance_name \"Instance Name\", "
			+ "global_name \"Global DB Name\", "
			+ "banner \"DB Version\", "
			+ "host \"Host Name\", "
			+ "startup_time  \"Instance Start Time\", "
			+ "logins \"Restricted Mode\", "
			+ "log_mode  \"Archive Log Mode\""
			+ "/*, null \"Read Only Mode\"*/"
			+ " FROM MGMT$DB_DBNINSTANCEINFO" 
			+ " WHERE target_name=? AND target_type = ? " ;			
		}
		else if (m_reportType.equals("controlfiles")) {
			// The two date columns are not wrapped in TO_CHAR. If the view types them as DATE or
			// TIMESTAMP, _getRows formats them in the request locale.
			sql =
			"SELECT file_name \"File Name\", "
			+ "status \"Status\", "
			+ "creation_date \"Creation Date\", "
			+ "TO_CHAR(sequence_num) \"Sequence #\", "
			+ "TO_CHAR(change_num) \"Last Change SCN\", "
			+ "mod_date \"Last Modified At\""
			+ " FROM MGMT$DB_CONTROLFILES" 
			+ " WHERE target_name =? AND target_type = ?"
			+ " ORDER BY file_name";
		}
		else if (m_reportType.equals("sga")) {
			sql =
			"SELECT sganame \"Name\", "
			+ "TO_CHAR(sgasize,'99G999G990D900') \"Size\""
			+ " FROM MGMT$DB_SGA WHERE target_name= ? AND target_type = ?"	
			+ " ORDER BY sganame";		
		}
		else if (m_reportType.equals("rollbacksegs")) {
			sql =
			"SELECT rollname \"Name\", "
			+ "status \"Status\", "
			+ "tablespace_name \"Tablespace\", "
			+ "TO_CHAR(extents) \"Extents\", "
			+ "TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') \"" 
			+ "Size(M)\", "
			+ "TO_CHAR(NVL(initial_size/1024,0),'99G999G990') \"" 
			+ "Initial Size(K)\","
			+ "TO_CHAR(NVL(next_size/1024,0),'99G999G990') \"" 
			+ "Next Size(K)\","
			+ "maximum_extents \""
			+ "Maximum Extents\""
			+ " FROM mgmt$db_rollback_segs WHERE target_name =? AND target_type = ?"
			+ " ORDER BY rollname ";
		}
		
        else if (m_reportType.equals("ha")) {
            // Seven subqueries against dual are cross-joined, so the result is one row, and each
            // NVL(..., '') gives a blank when a source view has no match. Each subquery takes its
            // own target name and type pair, fourteen placeholders in all.
            sql =
                    "select to_char(p1.end_time), "
                            + "p2.value, "
                            + "p3.value, "
                            + "p4.estimated_mttr, "
                            + "p5.force_logging, "
                            + "p6.value, "
                            + "p7.value from "
                            + "(select nvl((select end_time from mgmt$ha_backup "
                            + "where database_name=? "
                            + "and target_type = ? " + "), '') \"END_TIME\" "
                            + "from dual) p1, "
                            + "(select nvl((select value from mgmt$ha_rman_config "
                            + "where target_name=? "
                            + "and target_type = ? "
                            + "and name='CONTROLFILE AUTOBACKUP'), '') \"VALUE\" "
                            + "from dual) p2, "
                            + "(select nvl((select value from mgmt$ha_rman_config "
                            + "where target_name=? "
                            + "and target_type = ? "
                            + "and name='CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE'), '')"
					+ " \"VALUE\" " + "from dual) p3, "
					+ "(select nvl((select estimated_mttr from mgmt$ha_mttr "
					+ "where database_name=? "
					+ "and target_type = ? " + "), '') \"ESTIMATED_MTTR\" "
					+ "from dual) p4, "
					+ "(select nvl((select force_logging from mgmt$ha_info "
                    + "where target_name=? "
                    + "and target_type = ? " + "), '') \"FORCE_LOGGING\" "
                    + "from dual) p5, "
                    + "(select nvl((select value from mgmt$ha_init_params "
                    + "where target_name=? "
                    + "and target_type = ? "
                    + "and name='db_recovery_file_dest'), '') \"VALUE\" "
                    + "from dual) p6, "
                    + "(select nvl((select value from mgmt$ha_init_params "
                    + "where target_name=? "
                    + "and target_type = ? "
                    + "and name='db_recovery_file_dest_size'), '') \"VALUE\" "
                    + "from dual) p7 "; 

        }
        else if (m_reportType.equals("license")) {
			sql =
			"SELECT TO_CHAR(sessions_max) \"Maximum Sessions\", "
			+ "TO_CHAR(sessions_warning) \"Warning Sessions\", "			
			+ "TO_CHAR(sessions_current) \"Current Sessions\", "
			+ "TO_CHAR(sessions_highwater) \"Highwater Sessions\", "
			+ "TO_CHAR(users_max) \"Maximum Users\""
			+ " FROM mgmt$db_license"
			+ " WHERE target_name=? AND target_type = ?"
			+ " ORDER BY sessions_max ";	
					
		}
        else if (m_reportType.indexOf("dblist") >= 0) {
            // Any report type containing dblist runs the database list query; which variant
            // depends on the form of the search text.
            sql = getListSql(searchName);
        }	
		
		// Declared outside the try so the finally block can close them on every path. result is a
		// field but is closed there too, so later reads use only rows.
		PreparedStatement stmt = null;
		Exception ex = null;	
		try {
 	
			oconn = (OracleConnection) connSrv.getConnection(pageInfo.getServletRequest());

            stmt = oconn.prepareStatement(sql);

            stmt.clearParameters();
            
            /*
             * keep this SQL statement constant,
             * this statement will be checked later in order to get desired parameter values (as shown below)
            */
            String sqlForAllDB = 
            		"SELECT i.target_name \"Database Name\", "
                    + " p.property_value as property_value, "
                    + " i.host_name " + "\"Host\", "
                    + " i.collection_timestamp " + "\"Last Collection Time\""
					+ " FROM mgmt$db_dbNInstanceInfo i, mgmt_target_properties p"
					+ " WHERE i.target_type = 'oracle_database' " 
            		+ " AND " 
    				+ " i.target_guid = p.target_guid(+) "
    				+ " AND " 
    				+ " p.property_name (+) = 'RACOption' "
					+ " AND "
                    + " UPPER(i.target_name) LIKE ? "
                    + " ORDER BY i.target_name ";
                
            String tmpSQL = sqlForAllDB;

            // Equality holds only when getListSql took its unquoted branch, whose text is
            // identical to sqlForAllDB. That query filters on UPPER(target_name), so the search
            // text is uppercased and wrapped in wildcards for a case-insensitive substring match.
            if (sql.equals(tmpSQL)) {
                // No search, an empty one or the all_databases choice binds a lone %, so every
                // database name matches.
                if("all_databases".equals(searchName) || searchName == null || "".equals(searchName)) {
                	// default case
					stmt.setString(1, "%");
				} else {
					// A * typed by the user becomes the SQL wildcard %: for example prod*db turns
					// into prod%db and is bound as %PROD%DB%.
					if (searchName.indexOf("*") >= 0) {
						searchName = _replaceChar(searchName, "*", "%");
						stmt.setString(1, "%" + (searchName.toUpperCase()) + "%");
					} else {
						// Without a *, the text is still matched anywhere in the name: db1 is
						// bound as %DB1%.
						stmt.setString(1, "%" + (searchName.toUpperCase()) + "%");
					}
				}
			} else if (searchName != null && 
            		   searchName.startsWith("\"") && searchName.endsWith("\"")) {
            	// A quoted search means an exact name. The quotes are dropped and the bare text is
            	// bound with no added wildcards, against the case-sensitive target_name LIKE of
            	// getListSql's quoted branch.
            	searchName = searchName.substring(1, searchName.length() - 1);
            	stmt.setString(1, searchName);         	
            } else if (m_reportType.equals("ha")){
                // Each pass fills one subquery's pair in the ha query: the first pass sets
                // placeholders 1 and 2, the second 3 and 4, and so on. The array length must
                // therefore equal the number of subqueries.
                for (int i = 1; i <= ReportDescriptors.s_haIds.length; i++) {
                    stmt.setString(2 * i - 1, target);
                    stmt.setString(2 * i, targetType);
                }           
            } else {
				//following report types have rac database as target
				if (targetType != null
						&& targetType.equals("rac_database")
						&& (m_reportType.equals("dbNInstanceInfo")
								|| m_reportType.equals("initParams") 
								|| m_reportType.equals("initParamsHistory")
								|| m_reportType.equals("sga"))) {
					// For these four reports on a cluster target, a named instance is queried as
					// its own oracle_database target; without an instance the cluster target
					// itself is used.
					if (instance != null && instance.length() > 0) {
						stmt.setString(1, instance);
						stmt.setString(2, "oracle_database");						
					} else {
	                    stmt.setString(1, target);
						stmt.setString(2, targetType);                    
					}
				} else {
					stmt.setString(1, target);
					stmt.setString(2, targetType);
				}
            }

            result = stmt.executeQuery();

            ResultSetMetaData md = result.getMetaData();
            
            // The column count and types come from the query result, not from the descriptor's
            // header keys.
            m_columnCount = md.getColumnCount();
            m_columnTypes = new int[m_columnCount];

            for (int i = 1; i <= m_columnCount; i++) {
                int columnType = md.getColumnType(i);
                // Type codes used here and by setColumnComparators are 1 number, 2 date, 0 text
                // and 100 link. Dates get 2 and are sorted by reading back the strings that
                // _getRows formats them into; columns wrapped in TO_CHAR arrive as text and get 0.
                // In dblist reports, columns 0 and 2 get 100 unless numeric or date.
                if (columnType == Types.NUMERIC) {
                    // number
                    m_columnTypes[i - 1] = 1;
                } else if (columnType == Types.TIMESTAMP || columnType == Types.DATE) {
                    m_columnTypes[i - 1] = 2;
                } else if((0 == i - 1 || 2 == i - 1) && m_reportType != null 
                        && m_reportType.indexOf("dblist") >= 0) {
                    // type: url
                    m_columnTypes[i - 1] = 100;
                }else {
                    m_columnTypes[i - 1] = 0;
                }
            }

            //get a java object version of all rows
            rows = _getRows(result, m_columnCount);

            //utility method: init sort flag arrays
            initializeColumnSortStatus();

            //utility method: assign comparator for column
            setColumnComparators();
            
            // Each query with an ORDER BY sorts on its first column, and initParamsHistory sorts
            // on it descending. So column 0 is only flagged as sorted, and a later sort on column
            // 0 reverses the list instead of resorting it.
            if ("initParamsHistory".equals(m_reportType)) {
				//set to descending the deltas.
				//next sort will switch to ascending if user requests
				//used instead of the sort() method
            	setSortState(0, false);
            } else {
            	setSortState(0, true);
            }

		} catch (SQLException e) {
			// On failure the error table gets a localized title and the driver message. rows stays
			// null, so in table format getRowCount reports 0 and getDataAt returns empty strings.
			errors.put("titleText", m_rb.getString("SQL_EXCEPTION"));
			errors.put("mainText", e.getMessage());
		      if(s_log.isEnabledFor(Priority.ERROR))
		      {
		        s_log.error(new StringBuffer().append(" SQL Exception: ").append(e.getMessage()).toString());
		      }
		} finally {
			// Closing here does not affect later reads, because _getRows has already copied every
			// value into String arrays.
			JDBCUtil.close(oconn, stmt, result);
		}
	} // end constructor


    /**
     * Replaces each run of target characters in source with one replacement. StringTokenizer
     * treats target as a set of delimiter characters and skips empty tokens, so a**b becomes a%b.
     * Leading and trailing matches are restored by the startsWith and endsWith checks: with * and
     * %, *ab* becomes %ab%.
     */
    public static String _replaceChar(String source, String target,
                                      String replacement) {
        // Null arguments, or a source without the target, come back unchanged.
        if (source == null || target == null || replacement == null ||
            source.indexOf(target) < 0)
            return source;
        // A source that is exactly the target would yield no tokens, so it is handled directly.
        if (source.equals(target))
            return replacement;
        StringTokenizer tk = new StringTokenizer(source, target, false);
        StringBuffer newStr = new StringBuffer();
        if (source.startsWith(target))
            newStr.append(replacement);
        while (tk.hasMoreTokens()) {
            newStr.append(tk.nextToken());
            if (tk.hasMoreTokens())
                newStr.append(replacement);
        }
        if (source.endsWith(target))
            newStr.append(replacement);
        return newStr.toString();
    }
    
    /**
     * Builds the database list query. A search wrapped in double quotes, after trimming, selects
     * the exact-name variant that compares target_name without UPPER. Anything else, including
     * null, gets the case-insensitive form that the constructor recognizes by text equality with
     * sqlForAllDB. Both outer-join the RACOption property, so databases without it still appear,
     * with a null property value.
     */
    private static String getListSql(String searchName) {
        if (searchName != null) {
            searchName = searchName.trim();
            if (searchName.startsWith("\"") && searchName.endsWith("\""))
                return "SELECT i.target_name \"" + 
            		"Database Name\", "
                    + " p.property_value as property_value, " 
                    + " i.host_name \"Host"
                    + "\", "
                    + " i.collection_timestamp \"" + 
                    		"Last Collection Time\""
					+ " FROM mgmt$db_dbNInstanceInfo i, mgmt_target_properties p"
					+ " WHERE i.target_type = 'oracle_database' " 
                    + " AND " 
					+ " i.target_guid = p.target_guid(+) "
					+ " AND " 
					+ " p.property_name (+) = 'RACOption' "
					+ " AND "					
                    + "i.target_name LIKE ? "
                    + " ORDER BY i.target_name ";
        }
        return "SELECT i.target_name \"" + 
        	"Database Name\", "
                + " p.property_value as property_value, " 
                + " i.host_name \""
                + "Host\", "
                + " i.collection_timestamp \"" +
                "Last Collection Time\""
				+ " FROM mgmt$db_dbNInstanceInfo i, mgmt_target_properties p"
				+ " WHERE i.target_type = 'oracle_database' " 
                + " AND " 
    			+ " i.target_guid = p.target_guid(+) "
    			+ " AND " 
    			+ " p.property_name (+) = 'RACOption' "
            	+ " AND " 
                + " UPPER(i.target_name) LIKE ? "
                + " ORDER BY i.target_name ";
    }


	/**
	 * In table format the count comes from the query metadata, not from the number of header keys.
	 */
	public int getColumnCount() {
	  // format type 1 is the properties format
	  return (m_formatType==1) ? 2 : m_columnCount;
	}

	/**
	 * Properties format turns each selected column into a row, so the row count is the column
	 * count. Table format counts the loaded rows and treats a failed load as zero.
	 */
	public int getRowCount() {
	  return (m_formatType==1) ? m_columnCount : ((rows == null) ? 0 : rows.size());
	}

	/**
	 * Properties format reads only the first loaded row. Row n shows header key n from the bundle
	 * in column 0 and value n of that first row in column 1; for example getDataAt(2, 1) returns
	 * the third column of the first row.
	 */
	public Object getDataAt(int rowIndex, int columnIndex) {	
		if (m_formatType == 1) {
	
			if (columnIndex == 0) {
				// resource bundle lookup to return column names for properties
				if (m_columnNames != null && rowIndex < m_columnNames.length) {
					return m_rb.getString(m_columnNames[rowIndex]);
				}
			} else {
				if (rows != null && rows.size() > 0) {
					String[] row = (String[]) rows.get(0);
					return row[rowIndex];
				} 
			}
			return "";
		}
		else {
	
			// An empty or failed load yields an empty string for any cell rather than an
			// exception.
			if (rows == null || rows.size() == 0) {
				return "";
			}
        
			if (rowIndex >= 0 && rowIndex < rows.size()) {
				String[] row = (String[]) rows.get(rowIndex);
				return row[columnIndex];
			} else {
				if(s_log.isEnabledFor(Priority.DEBUG))
                    s_log.error(new StringBuffer()
                          .append(" getDataAt(): Array Out of Bounds.  rows.size() ")
                          .append(rows.size())
                          .append(" rowIndex: ")
                          .append(rowIndex)
                          .toString());
				return "";
			}
		}
	}	

	/**
	 * Translates each descriptor key through the bundle. Properties format returns null, because
	 * its names appear as data in column 0 instead.
	 */
	public String[] getColumnNames() {
		
		if (m_formatType == 1 || m_rb == null 
			|| m_columnNames == null) {
			return null;
		}
	
		String[] columnNames = new String[m_columnNames.length];
		int size = m_columnNames.length;
		for (int i=0; i< size; i++) {
			columnNames[i] = m_rb.getString(m_columnNames[i]);
		}
		return columnNames;
	}

	public int getColumnType(int columnIndex) {
	  // dbNInstanceInfo and ha always report text whatever the SQL types are, so they get string
	  // comparators and the instance start time sorts as text.
	  if((m_reportType.equals("dbNInstanceInfo")) || (m_reportType.equals("ha")))
	  {
		return 0;
	  }
	  if(m_columnTypes != null)
	  {
		return m_columnTypes[columnIndex];
	  }
	  else
	  {
		//send unknown
		return 0;
	  }
	}

	/**
	 * Returns 1 for unsorted, 2 for ascending or 3 for descending, as set by sort and
	 * setSortState.
	 */
	public int getColumnSortingStatus(int columnIndex) { 
		return sortingStatus[columnIndex];
	}


	/** 
	 * initialize array that tracks sorting on column names
	 */
	protected void initializeColumnSortStatus() {
		//all columns are unsorted initially.  fill array with values
		sortingStatus = new int[m_columnNames.length];
		for (int i = 0; i < m_columnNames.length; i++) {
			sortingStatus[i] = 1;
		}
	}

	/**
	 * initialize array of comparators for sorting rows
	 */	
	protected void setColumnComparators() {
		//assign a comparator for each column
		columnComparator = new BaseComparator[m_columnNames.length];
		for (int columnIndex = 0;
			 columnIndex < m_columnNames.length;
			 columnIndex++) {
			// Type 1 gets numeric comparison, 0 string and 2 date; anything else, such as the 100
			// link columns of dblist reports, falls to string comparison.
			if (getColumnType(columnIndex) == 1) {
				columnComparator[columnIndex] =
					new NumericComparator(columnIndex);
			} else if (getColumnType(columnIndex) == 0) {
				columnComparator[columnIndex] =
					new StringComparator(columnIndex);
			}else if (getColumnType(columnIndex) == 2) {
				// the format that formatTimestamp writes the dates in
				columnComparator[columnIndex] =
					new DateComparator(columnIndex, DateFormat.getDateTimeInstance(
						DateFormat.LONG, DateFormat.MEDIUM, m_locale));
			
			}else {
				columnComparator[columnIndex] =
					new StringComparator(columnIndex);
			}
		}
	}

	  
	/** 
	 *  rows must be in a list that supports sorting w/ an instance of Comparator 
	 */
	private List _getRows(ResultSet result, int num) throws SQLException {
		List rowList = new ArrayList();
		ResultSetMetaData md = result.getMetaData();
		
		// Every value is copied to a String, so sorting and display need no open result set.
		while (result.next()) {
			String[] row = new String[num];
			for (int i = 0; i < num; i++) {
			   if (md != null 
					&& ((md.getColumnType(i + 1) == Types.DATE)
					|| (md.getColumnType(i + 1) == Types.TIMESTAMP))) {
					// Dates and timestamps are formatted in the request locale with a long date
					// and a medium time, the same pattern the date comparator parses.
					row[i] = formatTimestamp(result.getTimestamp(i + 1), m_locale);					
			   } else {
				   row[i] = result.getString(i + 1);
			   }
			   // SQL nulls, and the text "null" that formatTimestamp yields for a null date,
			   // become a single space. Such a cell skips the dblist and ha relabeling below.
			   if (row[i] == null || row[i].equals("null")) {
					row[i] = " ";		
			   } else if (m_reportType != null 
			   			 && m_reportType.indexOf("dblist") >= 0
						 && i == 1) {
					// Column 1 of the list query holds the RACOption property. YES shows the RAC
					// prompt and sets the flag read by isRacInstExists; any other non-null value
					// shows the database prompt.
					if ("YES".equals(row[i].trim())) {
						m_bRacInstExists = true;
						row[i] = m_rb.getString("RAC_PROMPT");
					} else {
						row[i] = m_rb.getString("DATABASE_SHORT_PROMPT");						
					}
			   } else if (m_reportType != null && m_reportType.equals("ha") && i == 2 && row[i].indexOf("DISK") != -1){
				   // For ha column 2, a value mentioning DISK is cut down to the text between its
				   // first and last single quote: X 'Y' becomes Y.
				   int start = row[i].indexOf("\'")+1;
				   int end = row[i].lastIndexOf("\'");
				   row[i] = row[i].substring(start, end);
			   }
			}
			rowList.add(row);
		}
		return rowList;
	}

	/**
	 * A null timestamp makes format throw, so the fallback returns "null", which _getRows then
	 * blanks. The formatter is created anew on each call.
	 */
	static String formatTimestamp(Timestamp timestamp, Locale locale) {
       try {
           return DateFormat.getDateTimeInstance(DateFormat.LONG,
                                                 DateFormat.MEDIUM,
                                                 locale).format(timestamp);
       }
	   catch(Exception e) {
           return String.valueOf(timestamp);
       }
	}

    /**
     * Sort the rows by the requested column.  The rows are maintained
     * as a list of arrays of attributes that are the columns of
     * the row.  These are sorted by using a comparator that
     * compares the values of each row for the target column.
     */
    public void sort(int columnIndex, boolean ascending) {

         // Reversing assumes rows is still ordered on this column, as sort and the constructor's
         // setSortState leave it. The same column in the same direction returns without changing
         // any flag.
         if (columnIndex == sortedColumnIndex) {
             //column already sorted.  check status and reverse if necessary
             if (sortedColumnAscending == ascending) {
                 return; //column already sorted in requested order
             } else {
                 //Column already sorted in opposite order.
                 //Reverse the order of the elements in rows list
                 Collections.reverse(rows);
             }
         } else {
            //new column selected for sorting.
            //sort the rows array by the selected column in requested direction
            columnComparator[columnIndex].setAscending(ascending);
            // The comparator's direction is set before sorting. Collections.sort is stable, so
            // rows equal on this column keep their previous order.
            Collections.sort(rows, columnComparator[columnIndex]);
         }

         //set sort variables to show current column and direction and flags
         sortedColumnIndex = columnIndex;
         sortedColumnAscending = ascending;
		
         //set flags: 1 not sorted, 2 ascending, 3 descending
         for (int i = 0; i < sortingStatus.length; i++) {
           sortingStatus[i] = 1;
         }
         sortingStatus[columnIndex] =
             (ascending ? 2 : 3);
     }
      
    /**
     *Allows programmatic setting of the sort flags for a column.
     *This does NOT actually call the Collections.sort method.
     *The purpose is to allow sorting functionality to be implemented
     *without sorting the rows.  This makes sense, for example,
     *if the data populating the table was already supplied in a
     *previously sorted order (such as specifying 'Order By' clause
     *in SELECT query.)
     */
     public void setSortState(int columnIndex, boolean ascending){
       //init vars
       sortedColumnIndex = columnIndex;
       // Only the remembered column, direction and flags change. A later sort on this column in
       // the other direction therefore just reverses rows, which relies on rows already being in
       // the stated order.
       sortedColumnAscending = ascending;
		
       //set flags to indicate sort
       for (int i = 0; i < sortingStatus.length; i++) {
         sortingStatus[i] = 1;
       }
       sortingStatus[columnIndex] =
         (ascending ? 2 : 3);
    }


	/**
	 * Leaves m_columnNames null for a null or empty type, and getColumnNames and getDataAt check
	 * for that. The returned ids are used as bundle keys.
	 */
	private void setColumnNames(String reportType) {
	  if (m_rb == null) 
	  {
		return;
	  }
	  
	  if (reportType == null || reportType.equals("")) 
	  {
		return;
	  }
		
	  m_columnNames = ReportDescriptors.getReportTableColumnIds(reportType);
	}

	
	/**
	 * Meaningful only after construction, once _getRows has seen a RACOption value of YES in a
	 * dblist report.
	 */
	boolean isRacInstExists() {
		return m_bRacInstExists;
	}


}
