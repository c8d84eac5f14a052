package oracle.sysman.emo.perf.bean.sql;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.SqlDataObject;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.DBHistoricalTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.model.OraSQL;
import oracle.sysman.emo.perf.comm.sql.coll.SqlCollectionUtils;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.MetadataConstants;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The class extends the TwoDataSource and overrides the public methods.
 */
public class TopSqlHist extends DBHistoricalTwoDDataSource {
	
	// Snap ID
	protected int m_startID = -1;
	protected int m_endID = -1;
	protected String m_StsDescription;
	protected String m_stsName;
	
	static final Category s_log = Category.getInstance("em.db.perf.sql");  
	
	// row data
	private ArrayList m_topSqlData = new ArrayList(0);

	// error message
	private String m_errMessage;

	// Selected index
	private int m_indexSelected = 0;

	// Database Version
	private boolean m_b9i;
    private boolean m_bSWRF;

	// whether the data access is ok, this will be used to make sure that data source node will always be 'okNode'
	private boolean m_isDataAccessOk;
	
	// SVG or URL, in case SVG is disabled
	private boolean m_useSVG = true;
	
	private ResourceBundle m_resourceBundle;
	
	// Static variables used in SQL details assessment
	private static boolean MIN_INIT = false;
	private static boolean FULL_INIT = true;
	
	// flag to indicate whether sql details assessment has been attempted.  If false, no
	// severity image icon is shown.
	private boolean m_bAssessment = false;
	
	// Array of OraSQL returned by the facade for SQL
	private OraSQL[] m_oraSQLs = null;
	
	private static int DEFALT_NUM_ROWS = 20;
	
	//
	// Columns
	//
	private static final int STATUS_COLUMN = 0;
	/**
	 * Indexes into the 15-column pre-10i layout, including STATUS_COLUMN above. They must match
	 * the order of the arrays in _setupColumnTypes and _setupColumnNames.
	 */
	private static final int SQL_TEXT_COLUMN = 1;
	private static final int BUFFER_GETS_COLUMN = 2;
	private static final int GETS_PERCENT_COLUMN = 3;
	private static final int EXEC_GETS_COLUMN = 4;
	private static final int TSQL_EXECS_COLUMN = 5;
	private static final int DISK_READS_COLUMN = 6;
	private static final int READS_PERCENT_COLUMN = 7;
	private static final int EXEC_READS_COLUMN = 8;
	private static final int CPU_TIME_COLUMN = 9;
	private static final int ELAPSED_TIME_COLUMN = 10;
	private static final int PARSE_CALLS_COLUMN = 11;
	private static final int SORTS_COLUMN = 12;
	private static final int SHARE_MEM_COLUMN = 13;
	private static final int MODULE_COLUMN = 14; 
	
	/**
	 * Indexes into the 6-column SWRF layout. They must match the order of the SWRF arrays in both
	 * setup methods.
	 */
	private static final int SWRF_SQL_TEXT_COLUMN = 0;
	private static final int SWRF_ELAPSED_TIME_PECT_COLUMN = 1;
	private static final int SWRF_CPU_TIME_COLUMN = 2;
	private static final int SWRF_WAIT_TIME_COLUMN = 3;
	private static final int SWRF_ELAPSED_TIME_PER_EXEC_COLUMN = 4;
	private static final int SWRF_MODULE_COLUMN = 5;
	
    /**
     * Initializes this TwoDDataSource.
     *
     * @param conn DB Connection
     *
     * @throws SQLException If database errors occur
     */
	public void init(EMConnection conn) throws SQLException {
        try {
		    super.init(conn, conn.getDBID(), conn.getInstanceNumber());

			// set flag to false so those LAGs set based on "lite mode" don't appear. 
			// LAGs set only on "full mode".
			m_bAssessment = false;

            // check if the database is 9i
            m_b9i = conn.isVersionEqualOrHigher("9.0");
            m_bSWRF = conn.isFeatureEnabled(0);

            // The column types and names depend on m_bSWRF, so it must be set first. The sorting
            // status is sized from the column count that results.
            m_columnTypes = _setupColumnTypes();
            m_columnNames = _setupColumnNames();
            _setupSortingStatus();
        } catch (Exception e) {
            // With m_isInitialized false, doGetData skips the fetch and getNode reports errNode.
            // getNoData returns this message.
            m_isInitialized = false;
            m_errMessage = e.toString();

            if (s_log.isEnabledFor(Priority.ERROR)) {
                s_log.error((new StringBuffer()).append(" - TopSqlHist.init failed with exception: ").append(e.toString()).toString());

                StringWriter stack = new StringWriter(1000);
                e.printStackTrace(new PrintWriter(stack));
                s_log.error(stack.toString());
            }
        }
    }

	/**
     * sets up the array for column types
     *
     */
    private int[] _setupColumnTypes() {
        if (m_bSWRF) {
            // 10i colums: 6
            int[] colTypes10i = {
                    100, // sql text
                    1, // elapsed time percent
                    1, // CPU time
                    1, // Wait time
                    1, // elapsed time per execution
                    0 // module
                    };
            return colTypes10i;
        } else {
            // pre-10i columns: 15
            int[] colTypesPre10i = {
                    102, // Status icons
                    100, // sql text
                    1, // Buffer gets
                    1, // gets percent 
                    100, // gets per exec
                    1, // executions
                    1, // disk reads
                    1, // reads percent
                    100, // disk reads per exec 
                    1, // CPU time
                    1, // elapsed time
                    1, // parse calls
                    1, // Sorts 
                    1, // Sharable memory
                    0	// Module
                    };
            return colTypesPre10i;
        }
    }
	/**
     * sets up the array for column names
     *
     */
    private String[] _setupColumnNames() {
        String colNames[] = null;
        ResourceBundle rb = _getResourceBundle();
        if (m_bSWRF) {
            // 10i colums
            String[] colNames10i = { 
                    rb.getString("TSQL_TEXT"), // sql text
                    rb.getString("ELAPSED_TIME_PERCENT"), // elapsed time
                    rb.getString("2442"), // CPU time
                    rb.getString("WAIT_TIME_SEC"), // Wait Time
                    rb.getString("ELAPSED_TIME_PER_EXEC"), // Elapsed Time per Exec
                    rb.getString("TSQL_MODULE") // Module
                    };
            colNames = colNames10i;
        } else {
            // pre-10i columns: 15
            String[] colNamesPre10i = { 
                    rb.getString("ASSESSMENT"), // SQL Assessment
                    rb.getString("TSQL_TEXT"), // sql text
                    rb.getString("TSQL_BUFFER_GETS"), // Buffer gets
                    rb.getString("TSQL_GETS_PERCENT"), // % Total buffer gets
                    rb.getString("TSQL_EXEC_GETS"), // buf gets per exec
                    rb.getString("TSQL_EXECS"), // Executions
                    rb.getString("TSQL_DISK_READS"), // disk reads
                    rb.getString("TSQL_READS_PERCENT"), // % Total disk reads
                    rb.getString("TSQL_EXEC_READS"), // disk reads per exec
                    rb.getString("2442"), // CPU time
                    rb.getString("2443"), // elapsed time
                    rb.getString("TSQL_PARSE_CALLS"), // parse calls
                    rb.getString("TSQL_SORTS"), // Sorts
                    rb.getString("TSQL_SHARE_MEM"), // Sharable memory
					rb.getString("TSQL_MODULE") }; // Module
            colNames = colNamesPre10i;
        }
        return colNames;
    }

    /**
     * Setups the initial sorting status indictor for individual columns. 
     *
     */
    private void _setupSortingStatus() {
		// Every column starts in status 1, meaning sortable but not yet sorted.
		m_sortingStatus = new int[getColumnCount()];
		for (int i = 0; i < getColumnCount(); i++) {
			m_sortingStatus[i] = 1;
		}  
    }

    /**
     * The method that does the actual data population. In this case, this method will
     * fetch the Top N SQLs of the database instance for the requested interval.
     *
     * @throws Exception If database errors occur
     */
	public void doGetData() throws Exception {
		// All state is reset before the fetch, so a failed or empty fetch leaves an empty table
		// with the selection on row 0.
		_setupSortingStatus();
		
		// set selection to first row
		setIndexOfFirstVisibleRow(0);
		m_indexSelected = 0;
		
		m_rowNum = 0;
		m_topSqlData = new ArrayList(0);
		m_bAssessment = false;
		
		if (m_isInitialized && m_isIntervalValid) {
			try {
				
				// get the requested interval
				Interval requested = m_timeInterval.getInterval();
				
				OraSQL[] topSqls = m_oraInstance.getTopSQL(MetadataConstants.TOPSQL_BUFFER_GETS, -1, requested);
				m_oraSQLs = topSqls;
				
				// Set row number
				m_rowNum = topSqls.length;
				m_topSqlData = new ArrayList(m_rowNum);

				//	Loop thru the returned arrays to populate data structure
				for (int i = 0; i < m_rowNum; i++) {

                    SqlDataHolder dataHolder = new SqlDataHolder();
					
					// The interval bounds are read from the first statement's buffer-gets
					// timestamps only. They also give the snapshot IDs used when a tuning set is
					// created.
					if (i == 0) {
						// set start and end timestamps from the very first one
						// (assuming all have the same timestamps)
						Timestamp[] allTimestamps = topSqls[i].getBufferGets(requested).getTimestamps();
						if (allTimestamps != null && allTimestamps.length > 0) {
							m_startTimestamp = allTimestamps[0];
							m_endTimestamp = allTimestamps[allTimestamps.length - 1];
                            m_startID = m_oraInstance.getSnapIdForTimestamp(m_startTimestamp);
                            m_endID = m_oraInstance.getSnapIdForTimestamp(m_endTimestamp);                                                      
						} else {
							m_startTimestamp = null;
							m_endTimestamp = null;
						}
					}			

					dataHolder.m_rowName = topSqls[i].getText();

                    if (!m_bSWRF) {
					    // read per exec %
					    dataHolder.m_readsPercent = topSqls[i].getPercentTotalReads(requested).getDiff();
					    dataHolder.m_readsPerExec = topSqls[i].getDiskReadsPerExec(requested).getDiff();
					    // get per exec %
					    dataHolder.m_getsPercent = topSqls[i].getPercentTotalGets(requested).getDiff();
					    dataHolder.m_getsPerExec = topSqls[i].getBufferGetsPerExec(requested).getDiff();
                    }
					
					// In SWRF mode a plan hash value that is not numeric throws here. The catch
					// below then reports the whole fetch as failed.
					dataHolder.m_sqlList = createSqlDataObject(topSqls[i], requested, m_b9i, m_bSWRF);
					
					// set the full sql text
					dataHolder.m_sqlList.setSqlText(dataHolder.m_rowName);
					
					// Set init level for this
					dataHolder.m_initLevel = TopSqlHist.MIN_INIT;
						
					dataHolder.m_selected = false;
					
					m_topSqlData.add(dataHolder);
				}
                
                // The initial order is descending on elapsed-time percent for SWRF and on buffer
                // gets otherwise.
                if (m_bSWRF) {
                    // sort in descending order of elapsed time for initial display
                    m_sortingStatus[SWRF_ELAPSED_TIME_PECT_COLUMN] = 3;
                    sort(SWRF_ELAPSED_TIME_PECT_COLUMN, false);
                } else {
					// sort in descending order of buffer gets
					m_sortingStatus[BUFFER_GETS_COLUMN] = 3;
					sort(BUFFER_GETS_COLUMN, false);                    
                }

				// By now, all should be great
				m_isDataAccessOk = true;
			} catch (Exception e) {
				// A failure sets the row count to 0 and makes getNode return errNode.
				m_isDataAccessOk = false;
				m_rowNum = 0;

				m_errMessage = e.toString();

				if (s_log.isEnabledFor(Priority.ERROR)) {
					s_log.error((new StringBuffer()).append(" - TopSqlHist.doGetData failed with exception: ").append(e.toString()).toString());

					StringWriter stack = new StringWriter(1000);
					e.printStackTrace(new PrintWriter(stack));
					s_log.error(stack.toString());
				}				
			}			
		}
		
		if (s_log.isEnabledFor(Priority.DEBUG)) {
			s_log.debug((new StringBuffer()).append(" - TopSqlHist.doGetData num statement: ").append(m_rowNum).toString());
		}

	}

    /**
     * Sets the list of SQL statements data into this hist page.  This is a SWRF only method.
     * 
     * @param al ArrayList of SqlDataHolder objects
     */
    public void setSqlData(ArrayList al) {
		// This forces the SWRF layout whatever init detected. The caller's list is held directly
		// and its holders must be SqlDataHolder instances; a null list throws on size().
		m_bAssessment = false;
        m_b9i = true;
        m_bSWRF = true;
            
        m_columnTypes = _setupColumnTypes();
        m_columnNames = _setupColumnNames();
        m_topSqlData = al;
        m_rowNum = al.size();
        _setupSortingStatus();
        
		// set selection to first row
		setIndexOfFirstVisibleRow(0);
		m_indexSelected = 0;        
        
        // The status was just reset to 1, so this first sort is descending.
        sort(SWRF_ELAPSED_TIME_PECT_COLUMN, false);
        m_isDataAccessOk = true;
    }
	
	/**
	 * This method implements PersistGetData.
	 *
	 * @return      TwoDDataSource object.
	 */
	public TwoDDataSource getTwoDUIDataSource() {
		return this;
	}	
	
	/**
     * This method returns the node of the top100 instance statement
     *
     * @return The Subtabs Node
     */
	public String getNode() {
		// okNode needs a successful init, a valid interval and a successful fetch or setSqlData.
		return (m_isInitialized && m_isIntervalValid && m_isDataAccessOk ? "okNode" : "errNode");
	}
	
	/**
	 * The method used to obtain the view label that holds the viewlet.
	 *
	 * @return View label.
	 */
	public String getViewLabel() {
		return _getResourceBundle().getString("TOP_SQL_HEADER");
	}	
    
   	/**
     * This method returns the header for the Sql Data Source Hist
     *
     * @return The Subtabs Header
     */
	public String getHeader() {
		return _getResourceBundle().getString("TOP_SQL_HEADER");
	}
    
    /**
     * This method returns the error message set in the initialize failure
     *
     * @return the error message
     */
	public String getNoData() {
		return m_errMessage;
	}
	
	/**
     * This method returns the header for the Top Sql table
     * 
     * @return The table Header
     */
	public String getTableHeader() {
		return getHeader();
	}
	
	/**
     * This method returns the data collection time interval
     *
     * @return Collection time interval description
     */
	public String getCollectionInterval() {
		
		// Both bounds are needed. Otherwise an empty string is returned rather than a half-filled
		// range.
		if (m_startTimestamp != null && m_endTimestamp != null) {

			String startTime = (DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale())).format(m_startTimestamp);
			String endTime = (DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale())).format(m_endTimestamp);        

			MessageFormat mf = new MessageFormat(_getResourceBundle().getString("TIME_INTERVAL_DESC"));
			String[] args = { startTime, endTime };

			return (mf.format(args));	
		} else {
			return "";
		}
	}
	
	/**
     * Returns an ArrayList of HashMaps; each HashMap contains information
     * pertaining to the selected/not selected state of the SQL data.
     *
     * @return ArrayList of HashMaps containing the selected/not selected state of
     *         the SQL data in the current viewing window 
     */
	public ArrayList getSelection() {
		ArrayList selected = new ArrayList();
		// Only the 25 rows from the first visible row are reported. Near the end of the list fewer
		// maps are returned, one per existing row.
		int BLOCK_SIZE = 25;
		int firstVisibleRow = getIndexOfFirstVisibleRow();
		for (int i = 0; i < BLOCK_SIZE; i++) {
			HashMap hm = new HashMap();
			if (i + firstVisibleRow < m_topSqlData.size()) {
				SqlDataHolder sdh = (SqlDataHolder) m_topSqlData.get(i + firstVisibleRow);
				hm.put("selected", new Boolean(sdh.m_selected));
				
				selected.add(hm);
			}
		}
		return selected;
	}

	/**
     * Saves which rows are selected in the current viewing window.
     *
     * @param rowNums -- indexes of the selected rows, relative to the first
     *                   visible row. 
     */
	public void saveSelection(int rowNums[]) {
		// Clear previous values
		int BLOCK_SIZE = 25;
		// With no rows there is nothing to clear or mark.
		if(m_topSqlData == null || m_topSqlData.size() == 0) {
			return;
		}

		for (int i = 0; i < BLOCK_SIZE; i++) {
			// Only the rows in the current 25-row window are cleared; selections outside it are
			// kept.
			if (i + this.getIndexOfFirstVisibleRow() < m_topSqlData.size()) {
				SqlDataHolder sdh = (SqlDataHolder) m_topSqlData.get(i + this.getIndexOfFirstVisibleRow());
				sdh.m_selected = false;
			}
		}
		if (rowNums == null || rowNums.length == 0) {
			return;
		}

		for (int i = 0; i < rowNums.length; i++) {
			// Each index is relative to the first visible row and must fall inside the list, or
			// get throws.
			SqlDataHolder sdh = (SqlDataHolder) m_topSqlData.get(rowNums[i] + this.getIndexOfFirstVisibleRow());
			sdh.m_selected = true;
		}
	}
	
	/**
	*   Returns true if something selected, false otherwise.
	*/
	public boolean somethingSelected() {
		if (m_topSqlData == null) { //some errors.
			return false;
		}
		for (int i = 0; i < m_topSqlData.size(); i++) {
			SqlDataHolder sdh = (SqlDataHolder) m_topSqlData.get(i);

			if (sdh.m_selected) {
				return true;
			}
		}
		return false;
	}
	
	/**
     * Returns an ArrayList of Selected elemtns.
     *
     * @return ArrayList of SqlDataHolder objects of selected statements
     */
	public ArrayList getSelectedRows() {
		ArrayList al = new ArrayList();
		if (m_topSqlData != null) {
			for (int i = 0; i < m_topSqlData.size(); i++) {
				SqlDataHolder sdh = (SqlDataHolder) m_topSqlData.get(i);
				if (sdh.m_selected) {
					al.add(sdh);
				}
			}
		}
		return al;
	}

	/**
     * Performs SQL assessment on all SQLs.
     *
     * 
     * @throws Exception if database error occurs.
	 */
	public void doSqlAssessment() throws Exception {
            // SWRF data has no assessment column, so nothing is assessed and m_bAssessment is left
            // as it is.
            if(m_bSWRF) return;
		try {
			m_bAssessment = false;
			if (m_topSqlData == null || m_topSqlData.size() == 0) {
				return;
			}
			
			OurBajaContext context = getBajaContext();			
			Iterator iter = m_topSqlData.iterator();
			SqlDataHolder dataHolder = null;
			
			// just loop through each of the SQL statements and assess each of them
			while (iter.hasNext()) {
				dataHolder = (SqlDataHolder) iter.next();
				
				// pre-requisite for calling assessment is that we need SQL plan + sql text
				if (dataHolder.m_initLevel == TopSqlHist.MIN_INIT) {
					// SQL plan is only for 9i
					if (m_b9i) {
						// The plan lookup matches on the snapshot at m_endTimestamp and uses the
						// first 31 characters of the entity's current text as text_subset.
						_getSqlPlan(m_connection, m_endTimestamp, dataHolder.m_sqlList.getSql());
					}
					_getSqlText(m_connection, dataHolder.m_sqlList.getSql());
				}
				SqlCollectionUtils.newAssessSql(context, dataHolder.m_sqlList);
				
				// set the init level 
				dataHolder.m_initLevel = TopSqlHist.FULL_INIT;
			}
			// set flag - important for row color coding.
			m_bAssessment = true;
		} catch (Exception e) {
			if (s_log.isEnabledFor(Priority.ERROR)) {
				s_log.error((new StringBuffer()).append(" - TopSqlHist.doAssessment failed with exception: ").append(e.toString()).toString());

				StringWriter stack = new StringWriter(1000);
				e.printStackTrace(new PrintWriter(stack));
				s_log.error(stack.toString());
			}		
			throw e;
		}
	}
	
	/**
     * Creates a SQL tuning set based on all selected statements.  It uses sql_id to 
     * build basic filter.
     *
     * @return Error message if any
	 */
	public String doCreateSTS() {
		OracleCallableStatement sqlStmt = null;
		String error = null;
		
		String stmt = "DECLARE sqlset_cur  dbms_sqltune.sqlset_cursor; " + 
						"basic_filter  VARCHAR2(";
		String sigs = "";
		for (int i = 0; i < m_topSqlData.size(); i += 1) {
			SqlDataHolder sdh = (SqlDataHolder)m_topSqlData.get(i);
			if (sdh.m_selected) {
				if(sigs.equals("")) {
					sigs += " basic_filter := 'sql_id = ''" + _escapeFilterValue(sdh.m_sqlList.getSql().getSignature()) + "''";	
				} else {
					sigs += " or sql_id = ''" + _escapeFilterValue(sdh.m_sqlList.getSql().getSignature()) + "''"; 
				}
			}
		}
		// The filter variable is sized from the text that assigns it plus 100. That text also
		// holds " basic_filter := '" and the doubled quotes, so it is always longer than the value
		// it produces.
		stmt += (new Integer(sigs.length() + 100).toString());
		stmt += "); " + 
				"BEGIN " + 
				"dbms_sqltune.create_sqlset(?, ?); " +	
				" " + //sqlsetname, description
				sigs + "'; " +		//basic_filter
				"OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( " + 
					"dbms_sqltune.select_workload_repository(?, ?, basic_filter, " + 	//begin_snap, end_snap
					"NULL, NULL, " +
					"NULL, NULL, " +	 
					"1, NULL) " +
				") P; " +
				" " +
				"dbms_sqltune.load_sqlset(?, sqlset_cur);  " + 	//sqlsetname
				"END; ";
		try {
			sqlStmt = (OracleCallableStatement) m_connection.prepareCall(stmt);
			// The binds follow the placeholder order: set name and description for create_sqlset,
			// begin and end snap for select_workload_repository, then the name again for
			// load_sqlset.
			sqlStmt.setString(1, getStsName());
			sqlStmt.setString(2, getStsDescription());
			sqlStmt.setString(3, getStartID());
			sqlStmt.setString(4, getEndID());
			sqlStmt.setString(5, getStsName());
			sqlStmt.execute();
		} catch (SQLException e) {
			if(s_log.isEnabledFor(Priority.ERROR)) {
				s_log.error(e, e);
			}
		  // Failures come back as the message rather than being thrown; a null return means the
		  // set was created and loaded.
		  error = e.getMessage();
		  return error;
		} finally {
			JDBCUtil.close(sqlStmt);
		}    

		return error;
	}
	/**
     * Returns start snapshot ID.
     *
     * @return String start snapshot ID
     */
	public String getStartID() {
		// Before any fetch has found timestamps, this returns "-1".
		return (new Integer(m_startID)).toString();
	}

	/**
     * Returns end snapshot ID.
     *
     * @return String end snapshot ID
     */
	public String getEndID() {
		return (new Integer(m_endID)).toString();
	}
 
	/**
     * Returns the formatted begin snapshot timestamp.
     *
     * @return String begin snapshot timestamp
     */
	public String getBeginSnapshotTime() {
		DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
		if (m_startTimestamp == null) {
			return null;
		}
		return formatter.format(m_startTimestamp);
	}
 
	/**
     * Returns the formatted end snapshot timestamp.
     *
     * @return String end snapshot timestamp
     */
	public String getEndSnapshotTime() {
		DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
		if (m_endTimestamp == null) {
			return null;
		}
		return formatter.format(m_endTimestamp);	
	}

	/**
     * Returns STSWizard description.
     *
     * @return String STSWizard description
     */
	public String getStsDescription() {
		return m_StsDescription;
	}

	/**
     * Sets STSWizard description.
     *
     * @param s STSWizard description 
     */
	public void setStsDescription(String s) {
		m_StsDescription = s;
	}

	/**
     * Returns STSWizard name.
     *
     * @return String STSWizard name
     */
	public String getStsName() {
		return m_stsName;
	}

	/**
     * Sets STSWizard name.
     *
     * @param s STSWizard name 
     */
	public void setStsName(String s) {
		m_stsName = s;
	}	

	/**
	 * Validate data coming from STSWizard page.  
     *
     * @param errors receives the validation errors
	 */
	public void validate(java.util.Hashtable errors) {
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        // check for valid name for STSWizard
		if (m_stsName == null || m_stsName.equals("")) { 
			errors.put(rb.getString("NAME"), rb.getString("ENTER_VALID_NAME"));
		}
	}
	
    /*
     * Private/helper methods
     */
	/**
     * Returns the SqlDataObject for a particular SQL from an OraSQL object.
     *
     * @return SqlDataObject
     */    
	private static SqlDataObject createSqlDataObject(OraSQL oraSql, Interval interval, boolean b9i, boolean bSWRF) throws SQLException {
		
		// construct the sql entity
		SqlEntity sqlEnt = null;
        if (bSWRF) {
            // get plan hash value from top sql
			sqlEnt = new SqlEntity(oraSql.getSignature(), Long.parseLong(oraSql.getPlanHashValue()), -1, oraSql.getHashValue(), null);
            sqlEnt.setCpuTime(_getLongForDS(oraSql.getCPUTime(interval)));
            sqlEnt.setElapsedTime(_getLongForDS(oraSql.getElapsedTime(interval)));
			sqlEnt.setExecutions(_getLongForDS(oraSql.getExecutions(interval)));
            double pectElapsedTime = oraSql.getPercentElapsedTime(interval).getDiff();
            sqlEnt.setPercentElapsedTime(pectElapsedTime);
			sqlEnt.setModule(oraSql.getModule(interval));
        } else {
			sqlEnt = new SqlEntity(oraSql.getAddress(), oraSql.getHashValue(), -1);
			sqlEnt.setBufferGets(_getLongForDS(oraSql.getBufferGets(interval)));
			sqlEnt.setExecutions(_getLongForDS(oraSql.getExecutions(interval)));
			sqlEnt.setDiskReads(_getLongForDS(oraSql.getDiskReads(interval)));
			sqlEnt.setSorts(_getIntForDS(oraSql.getSorts(interval)));
			
			// double type, just set the last value (latest)
			double[] sharableMemValues = oraSql.getShareableMemory(interval).getValues();
			sqlEnt.setSharableMem((long) sharableMemValues[sharableMemValues.length - 1]);
			
			sqlEnt.setParseCalls(_getLongForDS(oraSql.getParseCalls(interval)));
			sqlEnt.setRowsProcessed(_getLongForDS(oraSql.getRowsProcessed(interval)));
			
			// just set a zero value for now
			sqlEnt.setOpenVersions(0);
			
			sqlEnt.setModule(oraSql.getModule(interval));
			
			// CPU and Elapsed times are only for 9i
			if (b9i) {
				sqlEnt.setCpuTime(_getLongForDS(oraSql.getCPUTime(interval)));
				sqlEnt.setElapsedTime(_getLongForDS(oraSql.getElapsedTime(interval)));
			}
        }
		
		return new SqlDataObject(sqlEnt);
	}
	
	/**
	 * Utility method to package original double values to long
	 * @param dSeries metric data series
	 *
	 * @return the long value.
	 */
	private static long _getLongForDS(IntervalDataSeries dSeries) {
		// longValue truncates toward zero, so 12.9 becomes 12.
		Double aDouble = new Double(dSeries.getDiff());
		return aDouble.longValue();
	}
	
	/**
	 * Utility method to package original double values to integer
	 * @param dSeries metric data series
	 *
	 * @return the int value.
	 */
	private static int _getIntForDS(IntervalDataSeries dSeries) {
		Double aDouble = new Double(dSeries.getDiff());
		// intValue truncates toward zero and clamps values beyond the int range to
		// Integer.MIN_VALUE or Integer.MAX_VALUE.
		return aDouble.intValue();
	}
	
	/**
	 * Escapes single quotes of a value placed in the basic filter, which is itself
	 * inside a PL/SQL string literal.
	 *
	 * @param value the filter value
	 * @return the escaped value
	 */
	private static String _escapeFilterValue(String value) {
		// The value lands inside a filter that is itself a PL/SQL string literal, so each quote is
		// doubled twice: a'b becomes a''''b in the block text, a''b in basic_filter and a'b in the
		// comparison.
		return value == null ? null : value.replace("'", "''''");
	}
	
	/**
	 * Get the SQL plan for a particular SQL statement using hash value and sql text.
	 *
	 * @param cxn EMConnection.
	 * @param endTime End snapshot time.
	 * @param sql oracle SQL
	 * @throws SQLException if database operation fails.
	 */
	private void _getSqlPlan(EMConnection cxn, Timestamp endTime, SqlEntity sql) throws SQLException {
		SqlPlanStepEntity planRoot = null;
		PreparedStatement stmt = null;
		ResultSet rset = null;
		
		// SQL plan is for 9i
		if (!m_b9i) {
			return;
		}
		
		try {
			String cmd;
			boolean is92;
			is92 = cxn.isVersionEqualOrHigher("9.2");
			if (is92) {
				// use plan_hash_value to join - this way we look for max cost for which we can get plan for same set of tables
				// with different join order
				cmd = "SELECT p.cost, p.cardinality, p.bytes, "
						+ " p.operation, p.options, p.object_owner, p.object_name, "
						+ "p.id, p.parent_id, p.object_node, p.cpu_cost, p.io_cost, " +
						// time column is not selected; -1 is used instead
						"-1 time, " +
						"pu.plan_hash_value " +
						"FROM perfstat.stats$sql_plan p, " +
						"(SELECT u.plan_hash_value, u.hash_value, " + 
						"u.snap_id snap_id, MAX(u.cost) " +
						"FROM perfstat.stats$sql_plan_usage u, " +
						"perfstat.stats$snapshot s " +
						"WHERE s.snap_time = :1 " + 
						"AND s.dbid = :2 " + 
						"AND s.instance_number = :3 " + 
						"AND s.dbid = u.dbid " +
						"AND s.instance_number = u.instance_number " + 
						"AND s.snap_id = u.snap_id " + 
						"AND u.hash_value = :4 " +
						"AND u.text_subset = :5 " +
						"GROUP BY u.dbid, u.instance_number, u.snap_id, u.hash_value, u.text_subset, u.plan_hash_value) pu " +
						"WHERE p.plan_hash_value = pu.plan_hash_value " +
						"ORDER BY p.parent_id NULLS FIRST, p.position";			
			} else {
				cmd = "SELECT p.cost, p.cardinality, p.bytes, "
						+ " p.operation, p.options, p.object_owner, p.object_name, "
						+ "p.id, p.parent_id, p.object_node, p.cpu_cost, p.io_cost, " +
						// time column is not selected; -1 is used instead
						"-1 time, " +
						"pu.plan_hash_value " +
						"FROM perfstat.stats$sql_plan p, " +
						"(SELECT u.plan_hash_value, u.hash_value, cost " +
						"FROM perfstat.stats$sql_plan_usage u " +
						"WHERE u.hash_value = :1 " +
						"AND u.text_subset = :2 " +
						"AND rownum = 1) pu " +
						"WHERE p.plan_hash_value = pu.plan_hash_value " +
						"ORDER BY p.parent_id NULLS FIRST, p.position";			
			}

			stmt = cxn.prepareStatement(cmd);
			int idx = 1;

			// The 9.2 query takes five binds (snap time, dbid, instance, hash, text subset) and
			// the older one takes two. idx keeps the hash and subset on the right positions in
			// both cases.
			if (is92) {
				long dbId = m_oraInstance.getDbId();
				int instanceNumber = m_oraInstance.getInstanceNumber();
				stmt.setTimestamp(idx++, endTime);
				stmt.setLong(idx++, dbId);
				stmt.setInt(idx++, instanceNumber);
			}
			stmt.setString(idx++, sql.getHashValue());

			// truncate sql text to the 31-character text subset
			if (sql.getSqlText().length() > 31) {
				stmt.setString(idx, sql.getSqlText().substring(0, 31));
			} else {
				stmt.setString(idx, sql.getSqlText());
			}
			
			rset = stmt.executeQuery();
			ArrayList steps = new ArrayList(32);

			// Steps whose parent has not been read yet are deferred and
			// connected to their parents after all rows are read.
			final int PARENTID_POS = 0;
			final int CHILD_POS = 1;
			LinkedList deferrals = new LinkedList();	

			while (rset.next()) {
				SqlPlanStepEntity step;
				String operation = rset.getString(4);  // 4. operation
				int id = rset.getInt(8);  // 8. id
				
				// Id 0 is the plan root and has no parent. Every other id looks up its parent in
				// steps, which is indexed by plan id.
				if (id != 0) {
					int parentId = rset.getInt(9);  // 9. parent_id
					SqlPlanStepEntity parent = (SqlPlanStepEntity)steps.get(parentId);
					step = new SqlPlanStepEntity(sql, parent, id, operation);
				
					// Save the node if its parent is not known yet.
					if (parent == null) {
						Object[] parentChildRel = new Object[2];
						parentChildRel[PARENTID_POS] = new Integer(parentId);
						parentChildRel[CHILD_POS] = step;
						deferrals.add(parentChildRel);
					}
				} else {
					step = new SqlPlanStepEntity(sql, id, operation);

					// Zeroth id is the plan root
					planRoot = step;
				}

				step.setOptions(rset.getString(5));  // 5. options
				
				step.setCost(rset.getLong(1));   // 1. cost
				step.setCardinality(rset.getLong(2));  // 2. cardinality
				step.setBytes(rset.getLong(3));  // 3. bytes
				
				step.setObjectOwner(rset.getString(6)); // 6. object_owner
				step.setObjectName(rset.getString(7)); // 7. object_name
								
				// steps vector is small
				int stepCount = steps.size();		
				// steps is kept so that steps.get(id) is the step with that plan id, with gaps
				// padded with null. For example, with size 2 and id 5, nulls go into slots 2, 3
				// and 4 and the step into slot 5.
				if (id < stepCount) {
					steps.set(id, step);
				} else {
					while (stepCount++ < id) {
						steps.add(null);
					}
					steps.add(step);			
				}
			}

			// More parents to connect
			ListIterator deferralIter = deferrals.listIterator();
			while (deferralIter.hasNext()) {
				Object[] parentChildRel = (Object[])deferralIter.next();
				SqlPlanStepEntity child = (SqlPlanStepEntity)parentChildRel[CHILD_POS];
				// By now every row is in steps, so a parent that was missing during the read is
				// found here.
				SqlPlanStepEntity parent = (SqlPlanStepEntity)steps.get(((Integer)(parentChildRel[PARENTID_POS])).intValue());
				child.setParent(parent);
			}
		} finally {
			JDBCUtil.close(stmt,rset);
		}

		// Only reference the plan when we are done.
		sql.setPlan(planRoot);
	}
	
	/**
	 * get the sql text for a SQL statement
	 * Populates SqlEntity with all information needed, which is sql text and command type.
	 *
	 * @param cxn EMConnection
	 * @param sqlEnt SQL entity
	 * @throws SQLException in case of failure
	 */
	private static void _getSqlText(EMConnection cxn, SqlEntity sqlEnt) throws SQLException {
		
		StringBuffer sqlText = new StringBuffer();
		
		PreparedStatement stmt = null;
		ResultSet rset = null;
		try {
			String cmd = 
				"SELECT sql_text, command_type FROM perfstat.stats$sqltext " +
				"WHERE hash_value = ? and text_subset = ? ORDER BY piece";

			stmt = cxn.prepareStatement(cmd);		
			stmt.setString(1, sqlEnt.getHashValue());
			
			// truncate sql text to the 31-character text subset
			if (sqlEnt.getSqlText().length() > 31) {
				stmt.setString(2, sqlEnt.getSqlText().substring(0, 31));
			} else {
				stmt.setString(2, sqlEnt.getSqlText());
			}
			
			rset = stmt.executeQuery();

			boolean isCommandSet = false;

			// The text comes in pieces ordered by piece and is joined in that order. The command
			// type is taken from the first row only. With no rows the text becomes empty and the
			// command type is left unchanged.
			while (rset.next()) {
				sqlText.append(rset.getString(1));
				if (!isCommandSet) {
					sqlEnt.setCommandType(rset.getInt(2));
					isCommandSet = true;
				}
			}
		} finally {
			JDBCUtil.close(stmt,rset);
		}
		
		sqlEnt.setSqlText(sqlText.toString());
	}
	
	/**
	 * Returns SqlDataObject for the selected row.
	 * @param sqlAddr (unused)
	 * @param sqlHash The SQL hash value.
	 *
	 * @return SqlDataObject for a particular SQL identified by sql hash value 
	 */
	public SqlDataObject getSqlDataObject(String sqlAddr, String sqlHash) {
		
		// Execution plan, sql text and assessment are loaded on demand.
		SqlDataHolder dataHolder = _getSqlDataHolderForHash(sqlHash);
		// Plan, full text and assessment are loaded on first request only. Any exception is
		// swallowed and leaves the row at MIN_INIT, so the next request tries again.
		if (dataHolder.m_initLevel == TopSqlHist.MIN_INIT) {
			try {
				_getSqlPlan(m_connection, m_endTimestamp, dataHolder.m_sqlList.getSql());
				_getSqlText(m_connection, dataHolder.m_sqlList.getSql());
				SqlCollectionUtils.newAssessSql(getBajaContext(), dataHolder.m_sqlList);
				dataHolder.m_initLevel = TopSqlHist.FULL_INIT;
			} catch (Exception e) {
			}
		}
		return dataHolder.m_sqlList;
	}	

	// Iterates through the ArrayList and fetches data hodler corresponding to
	// the SQL hash passed in.
	private SqlDataHolder _getSqlDataHolderForHash(String sqlHash) {
		SqlDataHolder dataHolder = null;
		SqlDataObject currObj = null;
		int i = 0;
		// When no row matches the hash, the last row examined is returned. With no rows, null is
		// returned.
		for (i = 0; i < m_topSqlData.size(); i++) {
			dataHolder = (SqlDataHolder) m_topSqlData.get(i);
			currObj = dataHolder.m_sqlList;
			if (sqlHash.equals(currObj.getSql().getHashValue())) {
				return dataHolder;
			}
		}
			
		return dataHolder;
	}
	
	/**
	 * Returns the SQL assessment icon.  In case Assessment has not been performed, it will return "null".
	 * @param rowIndex The row number.
	 * @param columnIndex The column number.
	 * @return the image URL String
	 */
	public String getImageAt(int rowIndex, int columnIndex) {
		
        String indicator = null;
        // Only the pre-10i status column has icons, and only after an assessment has run.
        if (columnIndex == STATUS_COLUMN && !m_bSWRF) {
            if (!m_bAssessment) {
               return null; 
            }
			SqlDataHolder dataHolder = (SqlDataHolder) m_topSqlData.get(rowIndex);
			SqlEntity sql = dataHolder.m_sqlList.getSql();
			int severity = sql.getSeverity();
			
			indicator = "images/ok.gif";
			// Severity 25 and above shows critical, 20 to 24 warning and anything lower ok. For
			// example, 22 gives warning.
			if (severity >= 25) {
				indicator = "images/critical.gif";
			} else if (severity >= 20) {
				indicator = "images/warning.gif";
			}
		} 
		return (this.getContextPath()) + "/" + indicator;
	}
	
	/**
	 * Returns column alignment.  Centers the assessment column and right-aligns the per-exec columns.
	 * @param columnIndex the column index
	 *             
	 * @return int indicating alignment
	 */
	public int getColumnAlignment(int columnIndex) {
	   // Only the pre-10i layout has the status column and the per-execution link columns that get
	   // their own alignment.
	   if (columnIndex == STATUS_COLUMN && !m_bSWRF) {	       
	       return 203;
	   } else if (!m_bSWRF && (columnIndex == EXEC_GETS_COLUMN || columnIndex == EXEC_READS_COLUMN)) {
		   return 202;
	   } else {
		   return super.getColumnAlignment(columnIndex);
	   }
	}
	
	/**
	 * Returns the image item spacing in terms of pixels.  
	 * 
	 * @return always 0
	 */
	public int getItemSpacing(int columnIndex) {
		return 0;
	}
	
	/**
	 * Overrides base class, returns null.
	 * 
	 * @param rowIndex (ignored)
	 * @param columnIndex (ignored)
	 * @return String representing image width
	 */
	public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex) {
		return null;
	}
	
	/**
	 * Overrides base class, returns null.
	 * 
	 * @param rowIndex (ignored)
	 * @param columnIndex (ignored)
	 * @return String representing image height
	 */	
	public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex) {
		return null;
	}
	
	/**
	 * Stores the selected index, relative to the first visible row.
	 * @param selectedIndex
	 */
	public void setSelectedIndex(int selectedIndex) {
		// The index is stored as an absolute row. For example, first visible row 25 and selected
		// index 3 give 28.
		m_indexSelected = selectedIndex + this.getIndexOfFirstVisibleRow();
	}

	/**
	 * Returns the selected index.
	 * @return selected index
	 */
	public int getSelectedIndex() {
		return m_indexSelected;
	}

	/**
     * Returns whether the row with given index in the model is selectable
     * 
     * @param rowIndex the row index (zero-based)
     * @return if it is true, the row is selectable; otherwise, it is not selectable
     */
	public boolean isRowSelectable(int rowIndex) {
		return true;
	}
	
	/**
	 * Override, hide the cpu time and elapsed time columns for 8i
	 * 
	 * @param columnIndex
	 * @return whether the column should be hidden
	 */
	public boolean isColumnHidden(int columnIndex) {
		// CPU and elapsed time are only collected for 9i and later, so older databases hide those
		// two columns.
		if (!m_b9i && (columnIndex == CPU_TIME_COLUMN || columnIndex == ELAPSED_TIME_COLUMN)) {
			return true;
		}
		return false;
	}
    
	public int getSqlTextColumnIndex() {
        if (m_bSWRF) {
            return SWRF_SQL_TEXT_COLUMN;
        } else {
		    return SQL_TEXT_COLUMN;
        }
	}
	
	/**
	 * Returns the details link for the given cell.
	 * @param rowIndex
	 * @param columnIndex
	 *
	 * @return value that represents url.
	 *
	 */
	public String getUrlAt(int rowIndex, int columnIndex) {	
		String value = null;
		// These links need both interval timestamps, which are set only when the fetch returned
		// timestamps.
		if (m_startTimestamp == null || m_endTimestamp == null)
			return null;
		if ((columnIndex == SQL_TEXT_COLUMN || columnIndex == EXEC_GETS_COLUMN || columnIndex == EXEC_READS_COLUMN)
                    && !m_bSWRF) {
			SqlDataHolder dataHolder = (SqlDataHolder) m_topSqlData.get(rowIndex);
			SqlEntity sql = dataHolder.m_sqlList.getSql();

			// truncate sql text to the 31-character text subset
			String sqlSubset = sql.getSqlText();
			if (sqlSubset != null && sqlSubset.length() > 31) {
				sqlSubset = sqlSubset.substring(0, 31);
			}
			String event;
			if (columnIndex == SQL_TEXT_COLUMN) {
				event = "doLoad";
			} else {
				event = "charts";
			}
			value = LinkingUtil.getHistoricalSQLDetailsURL(getContextPath(), getTargetName(), getTargetType(),
							Long.toString(m_startTimestamp.getTime()), Long.toString(m_endTimestamp.getTime()),
							sql.getHashValue(), sqlSubset, sql.getAddress(), event);
		} else if (columnIndex == SWRF_SQL_TEXT_COLUMN && m_bSWRF) {
            SqlDataHolder dataHolder = (SqlDataHolder) m_topSqlData.get(rowIndex);
			SqlEntity sql = dataHolder.m_sqlList.getSql();
			String event = "doLoad";

			value = LinkingUtil.getHistoricalSQLDetailsURL10i(getContextPath(), getTargetName(), getTargetType(),
                        Long.toString(m_startTimestamp.getTime()), Long.toString(m_endTimestamp.getTime()),
                        sql.getHashValue(), sql.getSignature(), ""+sql.getPlanHashValue(), 
                        event, "3");
        }
		return value;
	}

	/**
     * Returns the object stored at row, column.  Called by UI.
     *
     * @param rowIndex
     * @param columnIndex
     *
     * @return object stored in 2D container
     */
	public Object getDataAt(int rowIndex, int columnIndex) {
		SqlDataHolder dataHolder = (SqlDataHolder) m_topSqlData.get(rowIndex);
		// The layout used follows m_bSWRF as it is when this is called.
		return _getDataAt(dataHolder, columnIndex, this.m_bSWRF);
	}
	 
	/**
     * Returns the data in string format for the passed in row/column.
     *
     * @param dataHolder the data object
     * @param columnIndex data column index
     * @param bSWRF if false, return pre-10iR2 data; otherwise, return 10iR2 data
     *
     * @return the data in string format
     */
	private static String _getDataAt(SqlDataHolder dataHolder, int columnIndex, boolean bSWRF) {
        if (!bSWRF)
            return _getPre10iDataAt(dataHolder, columnIndex);
        else
            return _get10iDataAt(dataHolder, columnIndex);
    }

    /**
     * Returns the comparable data value for the passed in row/column.
     *
     * @param dataHolder the data object
     * @param columnIndex data column index
     * @param bSWRF if false, return pre-10iR2 data; otherwise, return 10iR2 data
     *
     * @return the data value
     */
    private static Comparable _getDataValueAt(SqlDataHolder dataHolder, int columnIndex, boolean bSWRF) {
        if (!bSWRF)
            return _getPre10iDataValueAt(dataHolder, columnIndex);
        else
            return _get10iDataValueAt(dataHolder, columnIndex);
    }
    
    /**
     * Returns the pre 10i data in string format for the passed in row/column.
     *
     * @param dataHolder
     * @param columnIndex
     *
     * @return object stored in 2D container
     */
	private static String _getPre10iDataAt(SqlDataHolder dataHolder, int columnIndex) {
		String item = null;
		switch(columnIndex) {
            case STATUS_COLUMN:
                item = String.valueOf(dataHolder.m_sqlList.getMaxSeverity());
                break;
			case BUFFER_GETS_COLUMN:
				item = String.valueOf(dataHolder.m_sqlList.getBufferGets());
				break;
			case EXEC_GETS_COLUMN:
                item = String.valueOf(formatRatio(dataHolder.m_getsPerExec));
				break;
			case TSQL_EXECS_COLUMN:
				item = String.valueOf(dataHolder.m_sqlList.getExecutions());
				break;
			case DISK_READS_COLUMN:
				item = String.valueOf(dataHolder.m_sqlList.getDiskReads());
				break;
			case EXEC_READS_COLUMN:
                item = String.valueOf(formatRatio(dataHolder.m_readsPerExec));
				break;
            case READS_PERCENT_COLUMN:
                item = formatPercent(dataHolder.m_readsPercent);
                break;
			case GETS_PERCENT_COLUMN:
                item = formatPercent(dataHolder.m_getsPercent);
				break;
			case SQL_TEXT_COLUMN:
				item = dataHolder.m_rowName;
				break;
			case SORTS_COLUMN:
				item = String.valueOf(dataHolder.m_sqlList.getSorts());
				break;
			case SHARE_MEM_COLUMN:
				item = String.valueOf(dataHolder.m_sqlList.getSharableMem());
				break;
			case PARSE_CALLS_COLUMN:
                item = String.valueOf(dataHolder.m_sqlList.getParseCalls());
				break;
			case CPU_TIME_COLUMN:
				item = formatMicroSecs(dataHolder.m_sqlList.getSql().getCpuTime());
				break;
			case ELAPSED_TIME_COLUMN:
				item = formatMicroSecs(dataHolder.m_sqlList.getSql().getElapsedTime());
				break;
			case MODULE_COLUMN:
				item = dataHolder.m_sqlList.getModule();
				break;
			default:
				if (s_log.isEnabledFor(Priority.DEBUG)) {
					s_log.debug((new StringBuffer()).append(" - TopSqlHist.getDataAt columnIndex ").append(columnIndex).toString());
				}
				break;
		}
		return item;		
	}

    /**
     * Returns the pre 10i data value at a particular row/column.
     *
     * @param dataHolder
     * @param columnIndex
     *
     * @return object stored in 2D container
     */
	private static Comparable _getPre10iDataValueAt(SqlDataHolder dataHolder, int columnIndex) {
        Comparable item = null;
		switch(columnIndex) {
            case STATUS_COLUMN:
                item = new Integer(dataHolder.m_sqlList.getMaxSeverity());
                break;
			case BUFFER_GETS_COLUMN:
				item = new Long(dataHolder.m_sqlList.getBufferGets());
				break;
			case EXEC_GETS_COLUMN:
                item = new Double(dataHolder.m_getsPerExec);
				break;
			case TSQL_EXECS_COLUMN:
				item = new Long(dataHolder.m_sqlList.getExecutions());
				break;
			case DISK_READS_COLUMN:
				item = new Long(dataHolder.m_sqlList.getDiskReads());
				break;
			case EXEC_READS_COLUMN:
                item = new Double(dataHolder.m_readsPerExec);
				break;
            case READS_PERCENT_COLUMN:
                item = new Double(dataHolder.m_readsPercent);
                break;
			case GETS_PERCENT_COLUMN:
                item = new Double(dataHolder.m_getsPercent);
				break;
			case SQL_TEXT_COLUMN:
				item = dataHolder.m_rowName;
				break;
			case SORTS_COLUMN:
				item = new Integer(dataHolder.m_sqlList.getSorts());
				break;
			case SHARE_MEM_COLUMN:
				item = new Long(dataHolder.m_sqlList.getSharableMem());
				break;
			case PARSE_CALLS_COLUMN:
                item = new Long(dataHolder.m_sqlList.getParseCalls());
				break;
			case CPU_TIME_COLUMN:
				item = new Long(dataHolder.m_sqlList.getSql().getCpuTime());
				break;
			case ELAPSED_TIME_COLUMN:
				item = new Long(dataHolder.m_sqlList.getSql().getElapsedTime());
				break;
			case MODULE_COLUMN:
				item = dataHolder.m_sqlList.getModule();
				break;
			default:
				if (s_log.isEnabledFor(Priority.DEBUG)) {
					s_log.debug((new StringBuffer()).append(" - TopSqlHist.getDataAt columnIndex ").append(columnIndex).toString());
				}
				break;
		}
		return item;		
	}

    /**
     * Returns the 10i data in string format for the passed in row/column.
     *
     * @param dataHolder
     * @param columnIndex
     *
     * @return object stored in 2D container
     */
	private static String _get10iDataAt(SqlDataHolder dataHolder, int columnIndex) {
		String item = null;
		switch(columnIndex) {
            case SWRF_SQL_TEXT_COLUMN:
                item = dataHolder.m_rowName;
                break;
			case SWRF_WAIT_TIME_COLUMN:
				// Wait time is elapsed minus CPU. For example, 5,000,000 µs elapsed and 3,200,000
				// µs CPU give 1,800,000 µs, shown as "1.80".
				long waitTime = dataHolder.m_sqlList.getSql().getElapsedTime() - dataHolder.m_sqlList.getSql().getCpuTime();
                item = formatMicroSecs(waitTime);
				break;
			case SWRF_CPU_TIME_COLUMN:
                item = formatMicroSecs(dataHolder.m_sqlList.getSql().getCpuTime());
				break;
			case SWRF_ELAPSED_TIME_PER_EXEC_COLUMN:
                double eTimePerExec = 0.0;

                // With zero executions the per-execution time is shown as 0.00 instead of dividing
                // by zero.
                if (dataHolder.m_sqlList.getExecutions() > 0) {
                    eTimePerExec = (
                            (double)dataHolder.m_sqlList.getSql().getElapsedTime()/
                            dataHolder.m_sqlList.getExecutions());
                }
                item = formatMicroSecs(eTimePerExec);
                break;
            case SWRF_MODULE_COLUMN:
				item = dataHolder.m_sqlList.getModule();
				break;
            case SWRF_ELAPSED_TIME_PECT_COLUMN:
                double pectElapsedTime = dataHolder.m_sqlList.getSql().getPercentElapsedTime();
                item = formatPercent(pectElapsedTime);
                break;
			default:
				if (s_log.isEnabledFor(Priority.DEBUG)) {
					s_log.debug((new StringBuffer()).append(" - TopSqlHist.getDataAt columnIndex ").append(columnIndex).toString());
				}
				break;
		}
		return item;		
	}
    /**
     * Returns the 10i data object at a particular row/column.
     *
     * @param dataHolder
     * @param columnIndex
     *
     * @return object stored in 2D container
     */
	private static Comparable _get10iDataValueAt(SqlDataHolder dataHolder, int columnIndex) {
        Comparable item = null;
		switch(columnIndex) {
            case SWRF_SQL_TEXT_COLUMN:
                item = dataHolder.m_rowName;
                break;
			case SWRF_WAIT_TIME_COLUMN:
				// Sort values must be of one type within a column for compareTo. Wait time is a
				// Long here while CPU time below is a Double.
				long waitTime = dataHolder.m_sqlList.getSql().getElapsedTime() - dataHolder.m_sqlList.getSql().getCpuTime();
                item = new Long(waitTime);
				break;
			case SWRF_CPU_TIME_COLUMN:
                item = new Double(dataHolder.m_sqlList.getSql().getCpuTime());
				break;
			case SWRF_ELAPSED_TIME_PER_EXEC_COLUMN:
                double eTimePerExec = 0.0;

                if (dataHolder.m_sqlList.getExecutions() > 0) {
                    eTimePerExec = (
                            (double)dataHolder.m_sqlList.getSql().getElapsedTime()/
                            dataHolder.m_sqlList.getExecutions());
                }
                item = new Double(eTimePerExec);
                break;
            case SWRF_MODULE_COLUMN:
				item = dataHolder.m_sqlList.getModule();
				break;
            case SWRF_ELAPSED_TIME_PECT_COLUMN:
                double pectElapsedTime = dataHolder.m_sqlList.getSql().getPercentElapsedTime();
                item = new Double(pectElapsedTime);
                break;
			default:
				if (s_log.isEnabledFor(Priority.DEBUG)) {
					s_log.debug((new StringBuffer()).append(" - TopSqlHist.getDataAt columnIndex ").append(columnIndex).toString());
				}
				break;
		}
		return item;		
	}
    
    private static String formatPercent(double val) {
        // At least one integer digit and exactly two decimals, so 0.5 becomes "0.50" and 7.5
        // becomes "7.50".
        DecimalFormat fmt = new DecimalFormat("#0.00");
        return fmt.format(val);        
    }
    
    private static String formatPercent3(double val) {
        DecimalFormat fmt = new DecimalFormat("#0.000");
        return fmt.format(val);        
    }
	
	/**
	 * Format value of microseconds so that it is shown in seconds
	 *	
	 * @param val the value in microseconds
	 * @return string value for microsecond
	 */
	private static String formatMicroSecs(long val) {
		// Microseconds are shown as seconds with two decimals. For example, 1,234,567 gives
		// "1.23".
		double secs = (val * 1.0)/1000000;
		DecimalFormat fmt = new DecimalFormat("#0.00");
		return fmt.format(secs);
	}

	/**
     * Format double value of microseconds so that it is shown in seconds
     *	
     * @param val value of microsecond.
     * @return the formatted value in seconds.
     */
	private static String formatMicroSecs(double val) {
		double secs = val / 1000000;
		DecimalFormat fmt = new DecimalFormat("#0.00");
		return fmt.format(secs);
	}
	
	/**
     * Format a double value to a long.
     *	
     * @param val value of ratio.
     * @return the new value of ratio.
     */
	private static long formatRatio(double val) {
		// Math.round rounds half up, so 2.5 becomes 3 and 2.4 becomes 2.
		return Math.round(val);
	}

    /**
     * Sorts the local data by the given column.  A column not sorted yet
     * is always sorted in descending order.
     *
	 * @param colIndex
	 * @param ascending flag
     */   
	public void sort(int colIndex, boolean ascending) {
		
		// A column still in status 1 has not been sorted yet, so its first sort is always
		// descending, whatever the caller asked for.
		if (m_sortingStatus[colIndex] == 1) {
			ascending = false;
		}
		
		// With no rows, the sorting status is left unchanged.
		if (m_topSqlData == null || m_topSqlData.size() == 0) {
			return;
		}

		// The comparator is used for sorting either ascending or decending.
		Collections.sort(m_topSqlData, new RowComparator(colIndex, ascending, m_bSWRF));
		
	    for (int i = 0; i < m_sortingStatus.length; i++)
	    {
			// revert all sortable columns to the not-sorted state
	    	if (m_sortingStatus[i] != 0)
	    	{
	    		m_sortingStatus[i] = 1;
	    	}
	    }
		// sort either ascending or descending.
		m_sortingStatus[colIndex] = (ascending ? 2 : 3);
	}
	
	/**
	 * Access resource bundle, loaded once.
	 */
	private ResourceBundle _getResourceBundle() {
		// The bundle is loaded once for the locale current at first use. Later locale changes do
		// not reload it.
		if (m_resourceBundle == null){
			m_resourceBundle = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		}
		
		return m_resourceBundle;
	}
	
	/**
	 * Accessor.
	 * @return Array of OraSQLs
	 */
	public OraSQL[] getOraSQLs() {
		return m_oraSQLs;
	}
	
	/**
	 * @return Internal interval
	 */
	public Interval getInterval() {
		return m_timeInterval.getInterval();
	}
	
	/**
	 * Accessor.
	 * @return True if use SVG, false if use image instead and encode URL
	 */
	public boolean getUseSVG() {
		return m_useSVG;
	}
	
	/**
	 * Accessor.
	 * @param b True if use SVG, false if use image instead and encode URL
	 */
	public void setUseSVG(boolean b) {
		m_useSVG = b;
	}
	
	/**
	 * The inverse of above method, for JSTL testing.
	 * @return !getUseSVG()
	 */
	public boolean getNotUseSVG() {
		return !m_useSVG;
	}
	
	/**
	 * Create SQL Tuning Set from given list of sql_ids, with a default name
	 * and an empty description.
	 */	
	public static String createSTSFromSQLIDs(String[] sqlIDs, String startSnapID,
	                                         String endSnapID, EMConnection connection) throws SQLException {
		return createSTSFromSQLIDs(sqlIDs, startSnapID, endSnapID, null, null, connection);
	}
	
	/**
	 * Create SQL Tuning Set from given list of sql_ids, filtering the workload
	 * repository between the given snapshots.
	 *
	 * @return the name of the SQL Tuning Set
	 */	
	public static String createSTSFromSQLIDs(String[] sqlIDs, String startSnapID, String endSnapID, String stsName, String stsDescription, EMConnection connection) throws SQLException {
		OracleCallableStatement sqlStmt = null;
		String stmt = "DECLARE sqlset_cur  dbms_sqltune.sqlset_cursor; " + 
						"basic_filter  VARCHAR2(";
		boolean bIsError = false;
		SQLException sqlException = null;
		
		String sigs = "";
		for (int i = 0; i < sqlIDs.length; i++) {
			if(sigs.equals("")) {
				sigs += " basic_filter := 'sql_id = ''" + _escapeFilterValue(sqlIDs[i]) + "''";
			} else {
				sigs += " or sql_id = ''" + _escapeFilterValue(sqlIDs[i]) + "''"; 
			}
		}
		stmt += (new Integer(sigs.length() + 100).toString());
		stmt += "); " + 
				"BEGIN " + 
				"dbms_sqltune.create_sqlset(?, ?); " +	
				" " + //sqlsetname, description
				sigs + "'; " +		//basic_filter
				"OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( " + 
					"dbms_sqltune.select_workload_repository(?, ?, basic_filter, " + 	//begin_snap, end_snap
					"NULL, NULL, " +
					"NULL, NULL, " +	 
					"1, NULL) " +
				") P; " +
				" " +
				"dbms_sqltune.load_sqlset(?, sqlset_cur);  " + 	//sqlsetname
				"END; ";
		try {
			sqlStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			if (stsName == null || stsName.equals("")) {
				// With no name given, a default is built from the current time in milliseconds.
				// That same name is bound for both create_sqlset and load_sqlset.
				stsName = "SQL_TUNING_" + new Date().getTime();
			}
			sqlStmt.setString(1, stsName);
			
			if (stsDescription == null) {
				stsDescription = "";
			}
			sqlStmt.setString(2, stsDescription);

			sqlStmt.setString(3, startSnapID);
			sqlStmt.setString(4, endSnapID);
			sqlStmt.setString(5, stsName);
			sqlStmt.execute();
		} catch (SQLException e) {
		  // The exception is held until the finally block has closed the statement, and is then
		  // rethrown to the caller.
		  bIsError = true;
		  sqlException = e;
		} finally {
			JDBCUtil.close(sqlStmt);
		}    

		if (bIsError) {
		  throw sqlException;
		}

		return stsName;
	}
	
    /*
     * Private classes
     */
	
	/**
	 * Row data holder.
     */
	protected class SqlDataHolder {
		
		/**
		 * m_rowName holds the full SQL text. It is both the text column shown and the text column
		 * sorted on.
		 */
		protected String m_rowName = null;						// this is set to the SQL text
		protected SqlDataObject m_sqlList = null;
		protected double m_readsPercent;
		protected double m_readsPerExec;
		protected double m_getsPercent;
		protected double m_getsPerExec;
		/**
		 * Compared against MIN_INIT and FULL_INIT to decide whether plan, text and assessment
		 * still need loading.
		 */
		protected boolean m_initLevel;
		protected boolean m_selected;
	}

    /**
     * Class used for comparison when sorting columns in this htpage.
     */
	protected class RowComparator implements Comparator {
		/**
		 * Values come from _getDataValueAt, so ordering follows the typed values rather than the
		 * formatted strings.
		 */
		private int columnIndex;
		private boolean ascending;
        private boolean bSWRF;
		
		public RowComparator(int columnIndex, boolean ascending, boolean bSWRF) {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
            this.bSWRF = bSWRF;
		}

		public int compare(Object obj1, Object obj2) {
			int res = 0;
			Comparable o1 = _getDataValueAt((SqlDataHolder) obj1, this.columnIndex, this.bSWRF);
			Comparable o2 = _getDataValueAt((SqlDataHolder) obj2, this.columnIndex, this.bSWRF);
			// A null value sorts after all non-null values in both directions, because only the
			// non-null comparison is reversed.
			if (o1 == null && o2 == null) {
			  res = 0;
			} else if (o1 == null && o2 != null) {
			  res = 1;
			} else if (o1 != null && o2 == null) {
			  res = -1;
			} else {
				if (this.ascending) {
					res = o1.compareTo(o2);
				} else {
					res = o2.compareTo(o1);				
			  	}
			}
			return res;
		}

		public boolean equals(Object obj) {
			if (!(obj instanceof RowComparator))
				return false;
			RowComparator c = (RowComparator) obj;
			// Equality uses column and direction only; bSWRF is not compared.
			return (c.columnIndex == this.columnIndex && c.ascending == this.ascending);
		}
	}
	
}//end of class
