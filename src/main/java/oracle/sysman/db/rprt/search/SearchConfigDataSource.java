/*
 * Runs a configuration search against the repository and serves the rows as a sortable
 * two-dimensional table. The search constructor copies settings from a SearchConfigObject, sets
 * localized column headers for the search type, asks SearchConfigSqlGenerator for SQL and fetches
 * rows when a repository connection exists. Failures go into the caller's errors table under
 * titleText and mainText instead of being thrown. Fetching replaces the placeholder column kinds
 * and sort state with ones read from the query's metadata, then builds one comparator per column.
 * getDataAt, getColumnType, getImageAt and sort all read or reorder the shared m_rows list in
 * place.
 */
package oracle.sysman.db.rprt.search;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rprt.BaseComparator;
import oracle.sysman.db.rprt.DateComparator;
import oracle.sysman.db.rprt.NumericComparator;
import oracle.sysman.db.rprt.StringComparator;
import oracle.sysman.db.rprt.rules.RulesDataSource;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.rprt.search.SearchConfigMsg;

public class SearchConfigDataSource extends AbstractTwoDDataSource implements SearchConfigConstants {

	// Constants & variables
	private static Category s_log = Category.getInstance(SearchConfigDataSource.class.getName());

	/**
	 * Holds the header layout's count at first; the query's column count overwrites it once rows
	 * are fetched.
	 */
	private int m_columnCount;
	private String[] m_columnNames = null;
	/**
	 * Per-column kind: 0 text, 1 number, 2 date, 100 link column (the host, database or tablespace
	 * index).
	 */
	private int[] m_columnTypes = null;
	/**
	 * Per-column sort indicator: 1 none, 2 ascending, 3 descending.
	 */
	private int[] m_sortingStatus = null;
	/**
	 * Records the column and direction m_rows is currently ordered by, so sort can reverse the
	 * list instead of sorting it again.
	 */
	private int m_sortedColumnIndex;
	private boolean m_sortedColumnAscending;

	/**
	 * Holds one comparator per column, built from the column kinds. sort indexes it directly, so
	 * it stays null until a query has been fetched.
	 */
	private BaseComparator[] m_columnComparator = null;

	/**
	 * Each element is a String[] row of fetched values, reordered in place by sort.
	 */
	private List m_rows;

	private String m_consolePath;
	/**
	 * Query column positions shown as links; _setMetaData marks the matching columns as kind 100.
	 */
	private int m_hostColumnIndex;
	private int m_dbColumnIndex;
	private int m_tbspColumnIndex;

	private HttpServletRequest m_requestObject = null;
	private ResourceBundle m_rb = null;
	private Locale m_locale = Locale.getDefault();
	private String m_searchType = "";
	// ----------------------------------------------------------------------------
	/**
	 * SearchConfigDataSource constructor
	 *
	 * @param searchType String
	 * @param rb         ResourceBundle
	 */
	public SearchConfigDataSource(String searchType, ResourceBundle rb) {
		// If either argument is null, nothing is set up, and m_rows and m_columnNames stay null.
		if (searchType != null && rb != null) {
			// initialize empty table
			_initializeEmptyTable(searchType, rb);
		}
	}

	// ----------------------------------------------------------------------------
	/**
	 * SearchConfigDataSource constructor
	 *
	 * @param searchConfigObject SearchConfigObject
	 * @param errors             Hashtable
	 */
	public SearchConfigDataSource(SearchConfigObject searchConfigObject, Hashtable errors)
	{
		// setup search specific variables
		initDataSource(searchConfigObject);

		// initialize empty table
		_initializeEmptyTable(searchConfigObject.getSearchType(),
				searchConfigObject.getBeanResourceBundle());

		// generate sql query based on input criteria
		SearchConfigSqlGenerator sqlGen = new SearchConfigSqlGenerator(searchConfigObject);
		
		// English fallbacks, used when the search object has no resource bundle.
		String errorTitleText = "Internal Error";
		String errorMainTextRep = "Invalid repository connection.";
		String errorMainTextQuy = "Invalid query.";
		String errorMainTextObj = "Invalid search object or query generator.";
		
		if (sqlGen != null && searchConfigObject != null) {
			// get SQL statement for selected search options
			String searchSql = sqlGen.getSql(errors);
			ResourceBundle rb = searchConfigObject.getBeanResourceBundle();
			if (rb != null) {
				errorTitleText = rb.getString("INTERNAL_ERROR");
				errorMainTextRep = rb.getString("INVALID_REP");
				errorMainTextQuy = rb.getString("INVALID_QUY");
				errorMainTextObj = rb.getString("INVALID_OBJ");
			}
			
			// fetch rows to be displayed
			if (searchSql != null && searchSql.length() != 0) {
				// Headers were set above, so without a connection the page still gets an empty
				// table with column names alongside the error.
				OracleConnection repConn = SearchConfigUtil.getRepConnection(searchConfigObject.getPageInfo());
			
				if (repConn != null) {
					fetchRows(repConn, searchSql, sqlGen, errors);		
				} else {
					errors.put("titleText", errorTitleText);
					errors.put("mainText", errorMainTextRep);
				}
			} else {
				// add general error if there are no error has been already
				if (errors == null || errors.isEmpty()) {
					errors.put("titleText", errorTitleText);
					errors.put("mainText", errorMainTextQuy);
				}
			}
		} else {
			// add general error because sql query generator does not exist
			errors.put("titleText", errorTitleText);
			errors.put("mainText", errorMainTextObj);
		}
	}

	/**
	 * initDataSource
	 *
	 * @param searchConfigObject SearchConfigObject
	 */
	private void initDataSource(SearchConfigObject searchConfigObject)
	{
		// The column indexes feed the link marking in _setMetaData; the locale feeds rule
		// localization and date formatting in _setRows.
		m_consolePath = searchConfigObject.getConsolePath();
		m_hostColumnIndex = searchConfigObject.getHostColumnIndex();
		m_dbColumnIndex = searchConfigObject.getDbColumnIndex();
		m_tbspColumnIndex = searchConfigObject.getTbspNameColumnIndex();

		m_requestObject = searchConfigObject.getRequestObject();
		m_rb = searchConfigObject.getBeanResourceBundle();
		m_locale = searchConfigObject.getBeanLocale();
		m_searchType = searchConfigObject.getSearchType();

		// Rows start empty. Sort state defaults to column 0 ascending, as _setMetaData sets it for
		// every search but rules.
		m_columnCount = 0;
		m_sortedColumnIndex = 0;
		m_sortedColumnAscending = true;
		m_rows = new ArrayList();
	}

	/**
	 * getConsolePath
	 *
	 * @return String
	 */
	public String getConsolePath() {
		return m_consolePath;
	}

	/**
	 * getHostColumnIndex
	 *
	 * @return int
	 */
	public int getHostColumnIndex() {
		return m_hostColumnIndex;
	}

	/**
	 * getDbColumnIndex
	 *
	 * @return int
	 */
	public int getDbColumnIndex() {
		return m_dbColumnIndex;
	}

	/**
	 * getTbspColumnIndex
	 *
	 * @return int
	 */
	public int getTbspColumnIndex() {
		return m_tbspColumnIndex;
	}

	// ----------------------------------------------------------------------------
	/**
	 * fetchRows using an sql generated by sqlGen and repConn
	 *
	 * @param repConn OracleConnection
	 * @param sql     String
	 * @param sqlGen  SearchConfigSqlGenerator
	 * @param errors  Hashtable
	 */
	private void fetchRows(OracleConnection repConn, String sql, SearchConfigSqlGenerator sqlGen, 
		Hashtable errors)
	{
		PreparedStatement statement = null;
		ResultSet result = null;

		if (repConn != null && sql != null) {
			try {	
				// create prepared statement and execute query
				statement = repConn.prepareStatement(sql);
				// _setMetaData must run before _setRows, because the row loop sizes each row from
				// the m_columnCount that the metadata sets.
				result = statement.executeQuery();	

				// read the metadata and store data types
				_setMetaData(result);

				// read rows and set the data
				_setRows(result);
				
				// This runs after all rows are read, so RulesDataSource.reMapRows gets rule names
				// and messages already localized by _setRows.
				if (m_searchType != null && m_searchType.equals("rules")) {
					m_rows = RulesDataSource.reMapRows(1, 
						3, 2, m_rows);
				}
			} catch (SQLException e) {
				// The driver's message becomes the page text. Any rows read before the exception
				// stay in m_rows.
				String errorTitleText = "Search Error: SQLException";
				String errorMsg = e.getMessage();
				
				if (m_rb != null) {
					errorTitleText = m_rb.getString("SEARCH_ERROR_SQL");
				}
				errors.put("titleText", errorTitleText);
				errors.put("mainText", errorMsg);
				
				if (s_log.isEnabledFor(Priority.ERROR)) {
					s_log.error("fetchRows(): SQLException: " + e.getMessage());
				}
			} finally {
				// Closes the statement and result set on both success and failure; the repository
				// connection itself is not closed here.
				JDBCUtil.close(statement, result);
			}
		}
	}

	/**
	 * _setMetaData
	 *
	 * @param result ResultSet
	 * @throws SQLException
	 */
	private void _setMetaData(ResultSet result) throws SQLException
	{
		// Column kinds come from the query, not the header layout, so m_columnTypes is resized to
		// the query's column count. setColumnComparators runs last because it reads these kinds
		// through getColumnType.
		ResultSetMetaData metadata = result.getMetaData();
		m_columnCount = metadata.getColumnCount();
		m_columnTypes = new int[m_columnCount];
		
		// get column types
		for (int i = 0; i < m_columnCount; i++) {
			// Array positions are 0-based and JDBC's are 1-based, hence i + 1.
			int columnType = metadata.getColumnType(i + 1);
			
			// set data type: 1 = number, 2 = date, 0 = string
			if (columnType == Types.NUMERIC) {
				m_columnTypes[i] = 1;
			} else if (columnType == Types.DATE || columnType == Types.TIMESTAMP) {
				m_columnTypes[i] = 2;
			} else {
				m_columnTypes[i] = 0;
			}
			
			// set hyper link columns
			if (i == m_dbColumnIndex || i == m_hostColumnIndex || i == m_tbspColumnIndex) {
				m_columnTypes[i] = 100;
			}
		}
		
		// initialize sort status array; a rules search comes ordered by rule_level descending
		initializeColumnSortStatus(0, !"rules".equals(m_searchType));

		// set column comparators
		setColumnComparators();
	}

	/**
	 * _setRows read rows and set the data
	 *
	 * @param result ResultSet
	 * @throws SQLException
	 */
	private void _setRows(ResultSet result) throws SQLException
	{	
		while (result.next()) {
			String[] data = new String[m_columnCount];
			for (int i = 0; i < m_columnCount; i++) {	
				// set string
				data[i] = result.getString(i + 1);	
					
				// trim string
				if (data[i] != null) {
					data[i] = data[i].trim();
					
					if (data[i].equals("null")) {
						data[i] = "";
					} else if (m_searchType != null && m_searchType.equals("rules") && i == 5) {
						// In a rules search, column 5 holds the rule message and column 1 the rule
						// name. Both are replaced by their localized text for m_locale.
						data[i] = RulesDataSource.getLocalizableRuleMsg(m_locale, data[i]);
					} else if (m_searchType != null && m_searchType.equals("rules") && i == 1) {
						data[i] = RulesDataSource.getLocalizableRuleName(m_locale, data[i]);
					} else if ("initParamsDelta".equals(m_searchType) && i == 5) {
						// Column 5 is read again as a timestamp, so the stored text is the
						// locale-formatted date rather than the driver's string.
						data[i] = NLSUtil.getFormattedDate(m_locale, result.getTimestamp(i + 1));
					}
				} else {
					data[i] = "";
				}
			}
			// Rows keep the query's order; the sort state set in _setMetaData assumes that order.
			m_rows.add(data);
		}
	}

	// ----------------------------------------------------------------------------
	/**
	 * getRuleNames
	 *
	 * @param pageInfo PageInfo
	 * @return String[]
	 */
	static String[] getRuleNames(PageInfo pageInfo) {
		// Returns the choices for a rule-name filter: a localized ANY first, then each distinct
		// rule name, localized, in the order of the raw names. Returns null if pageInfo is null,
		// no connection is available or the query fails. Example: names A, null and B give ANY, A,
		// B, with null skipped.
		if (pageInfo != null) {
			OracleConnection repConn = SearchConfigUtil.getRepConnection(pageInfo);
			PreparedStatement stmt = null;
			ResultSet result = null;
			Vector vect = new Vector();

			HttpServletRequest request = pageInfo.getServletRequest();

			final ResourceBundle r = NLSUtil.getBundle(SearchConfigMsg.class.getName(), request);

			Locale locale = request.getLocale();

			if (repConn != null) {
				try {
					stmt = repConn.prepareStatement("SELECT DISTINCT name FROM mgmt_dbconfig_rule_ids ORDER BY 1");
					result = stmt.executeQuery();
					
					// ANY is added before any rows are read, so an empty rule table still yields a
					// one-element array.
					vect.addElement(r.getString("ANY"));
					
					while(result.next()) {
						String name = result.getString(1);
						
						if (name != null && !name.equals("null")) {
							name = RulesDataSource.getLocalizableRuleName(locale, name);
							vect.addElement(name);
						}
					}
					
					String[] names = new String[vect.size()];
					
					vect.copyInto(names);
					
					return names;
				} catch (SQLException e) {
					if (s_log.isEnabledFor(Priority.ERROR)) {
						s_log.error("getRuleNames(): SQLException: " + e.getMessage());
					}
				} finally {
					// Closes only the statement and result set; the connection obtained above is
					// not closed here.
					JDBCUtil.close(stmt, result);
				}
			} else {
				if (s_log.isEnabledFor(Priority.ERROR)) {
					s_log.error("getRuleNames(): Invalid repository connection.");
				}	
			}
		} else {
			if (s_log.isEnabledFor(Priority.ERROR)) {
				s_log.error("getRuleNames(): Invalid PageInfo.");
			}
		}
		
		return null;
	}

	/**
	 * getColumnCount
	 *
	 * @return int
	 */
	public int getColumnCount() {
		return m_columnCount;
	}

	/**
	 * getRowCount
	 *
	 * @return int
	 */
	public int getRowCount() {
		return m_rows.size();
	}

	/**
	 * getColumnType
	 *
	 * @param columnIndex int
	 * @return int
	 */
	public int getColumnType(int columnIndex) {
		// A rules search reports column 0 as an image (kind 101) whatever _setMetaData stored.
		// setColumnComparators sees this kind too and gives that column a StringComparator.
		if (m_searchType != null && m_searchType.equals("rules") 
			&& columnIndex == 0) {
			// image column
			return 101;
		}
		
		return m_columnTypes[columnIndex];
	}

	/**
	 * getColumnNames
	 *
	 * @return String[]
	 */
	public String[] getColumnNames() {
		return m_columnNames;
	}

	/**
	 * getDataAt
	 *
	 * @param rowIndex    int
	 * @param columnIndex int
	 * @return Object
	 */
	public Object getDataAt(int rowIndex, int columnIndex) {
		// An out-of-range row or column returns null rather than throwing. A Link cell yields its
		// trimmed text; any other cell is returned as stored.
		if (m_rows.size() != 0 && m_rows.size() > rowIndex) {
			// Rows are stored as String[], which can be read through an Object[] reference.
			Object[] row = (Object[])m_rows.get(rowIndex);

			if (row != null && row.length > columnIndex) {
				Object data = row[columnIndex];

				if (data != null && data instanceof Link) {
					return ((Link)data).getText().trim();
				} else {
					return data;
				}
			}
		}

		return null;
	}
			
	/**
	 * getImageAt
	 *
	 * @param rowIndex int
	 * @param columnIndex int
	 * @return String
	 */
	public String getImageAt(int rowIndex, int columnIndex) { 
		// Maps the rules level in column 0 to an icon under the request's context path: 0 and 1
		// give warning.gif, 2 gives critical.gif. Other values, other columns and other search
		// types give null.
		if (m_searchType != null && m_searchType.equals("rules") && columnIndex == 0) {	
			String value = (String)getDataAt(rowIndex, columnIndex);
					
			if (value != null && value.length() > 0) {
				value = value.trim();
				if (value.equals("0")) {
					return m_requestObject.getContextPath() + "/images/warning.gif";	
				} else if (value.equals("1")) {
					return m_requestObject.getContextPath() + "/images/warning.gif";			
				} else if (value.equals("2")) {
					return m_requestObject.getContextPath() + "/images/critical.gif";
				}
			}
		}
		
		return null;
	}

	/**
	 * getColumnSortingStatus
	 *
	 * @param columnIndex int
	 * @return int
	 */
	public int getColumnSortingStatus(int columnIndex) {
		// With no array yet, or an index past its end, the column reads as 1 (no sort indicator).
		if (m_sortingStatus != null && m_sortingStatus.length > columnIndex) {
			return m_sortingStatus[columnIndex];
		}

		return 1;
	}

	/**
	 * sort
	 *
	 * @param columnIndex int
	 * @param ascending   boolean
	 */
	public void sort(int columnIndex, boolean ascending) {
		// Same column and direction: nothing to do. Same column, opposite direction: reversing the
		// sorted list is enough. Otherwise a full sort runs with that column's comparator.
		// Example: rows on column 0 ascending, then sort(0, false) reverses them and sets status 3
		// for column 0 and 1 elsewhere. A rules search starts at column 0 descending, so sort(0,
		// false) keeps the query order.
		if (columnIndex == m_sortedColumnIndex) {
			if (m_sortedColumnAscending == ascending) {
				return;
			} else {
				Collections.reverse(m_rows);
			}
		} else {
			// The comparator keeps its direction setting, so it is set again before every use.
			m_columnComparator[columnIndex].setAscending(ascending);
			Collections.sort(m_rows, m_columnComparator[columnIndex]);
		}

		m_sortedColumnIndex = columnIndex;
		m_sortedColumnAscending = ascending;

		// update sorting status: 1 = none, 2 = ascending, 3 = descending
		for (int i = 0; i < m_sortingStatus.length; i++) {
			m_sortingStatus[i] = 1;
		}

		m_sortingStatus[columnIndex] = ascending
									   ? 2 : 3;
	}

	/**
	 * initializeColumnSortStatus
	 *
	 * @param columnIndex int
	 * @param ascending   boolean
	 */
	public void initializeColumnSortStatus(int columnIndex, boolean ascending) {
		// Sized from the header names, not the query's column count; columnIndex must fall within
		// it.
		m_sortingStatus = new int[m_columnNames.length];

		for (int i = 0; i < m_sortingStatus.length; i++) {
			m_sortingStatus[i] = 1;
		}

		m_sortedColumnIndex = columnIndex;
		m_sortedColumnAscending = ascending;

		m_sortingStatus[m_sortedColumnIndex] = ascending
											   ? 2 : 3;
	}

	/**
	 * setColumnComparators
	 */
	protected void setColumnComparators() {
		// Kinds 1 and 2 get numeric and date comparators; text, link (100) and image (101) columns
		// compare as strings.
		m_columnComparator = new BaseComparator[m_columnNames.length];

		for (int columnIndex = 0; columnIndex < m_columnNames.length;
				 columnIndex++) {
			if (getColumnType(columnIndex) == 1) {
				m_columnComparator[columnIndex] = new NumericComparator(
						columnIndex);
			} else if (getColumnType(columnIndex) == 2) {
				// the format that _setRows writes the dates in, through NLSUtil.getFormattedDate
				m_columnComparator[columnIndex] = new DateComparator(
						columnIndex, DateFormat.getDateTimeInstance(
						DateFormat.MEDIUM, DateFormat.MEDIUM, m_locale));
			} else {
				m_columnComparator[columnIndex] = new StringComparator(
						columnIndex);
			}
		}
	}

	/**
	 * Creates an empty table from a search type.
	 * @param searchType
	 */
	private void _initializeEmptyTable(String searchType, ResourceBundle rb) {
		// Sets only the headers plus an all-text, unsorted placeholder state; _setMetaData later
		// replaces the kinds and sort state from the real query.
		if (searchType != null && rb != null) {
			m_rows = new ArrayList();

			// Any search type other than initParams, initParamsDelta, tbsp and datafile gets the
			// seven rules columns.
			if (searchType.equals("initParams")) {
				// initialize column names
				m_columnCount = 6;
				m_columnNames = new String[m_columnCount];
				
				m_columnNames[0] = rb.getString("PARAMETER_NAME");
				m_columnNames[1] = rb.getString("LAST_COLLECTED_VALUE");
				m_columnNames[2] = rb.getString("DATABASE_NAME");
				m_columnNames[3] = rb.getString("HOST_NAME");
				m_columnNames[4] = rb.getString("IS_DEFAULT");
				// The last column of every layout uses the fixed label TARGET TYPE rather than a
				// bundle key.
				m_columnNames[5] = "TARGET TYPE";
			} else if (searchType.equals("initParamsDelta")) {
				// initialize column names
				m_columnCount = 7;
				m_columnNames = new String[m_columnCount];
				
				m_columnNames[0] = rb.getString("PARAMETER_NAME");
				m_columnNames[1] = rb.getString("LAST_COLLECTED_VALUE");
				m_columnNames[2] = rb.getString("OLD_VALUE_COLUMN_NAME");
				m_columnNames[3] = rb.getString("DATABASE_NAME");
				m_columnNames[4] = rb.getString("HOST_NAME");
				m_columnNames[5] = rb.getString("LAST_UPDATED_AT");
				m_columnNames[6] = "TARGET TYPE";
			} else if (searchType.equals("tbsp")) {
				//	initialize column names
				m_columnCount = 13;
				m_columnNames = new String[m_columnCount];
				
				m_columnNames[0] = rb.getString("TABLESPACE_NAME");
				m_columnNames[1] = rb.getString("STATUS");
				m_columnNames[2] = rb.getString("EXTENT_MANAGEMENT");
				m_columnNames[3] = rb.getString("DATABASE_NAME");
				m_columnNames[4] = rb.getString("HOST_NAME");
				m_columnNames[5] = rb.getString("TBSP_TYPE");
				m_columnNames[6] = rb.getString("TBSP_ALLOCATION");
				m_columnNames[7] = rb.getString("TBSP_ENABLE_LOGGING");
				m_columnNames[8] = rb.getString("TBSP_SIZE_M");
				m_columnNames[9] = rb.getString("TBSP_INIT_EXT_K");
				m_columnNames[10] = rb.getString("TBSP_INC_PCT");
				m_columnNames[11] = rb.getString("TBSP_MAX_EXT");
				m_columnNames[12] = "TARGET TYPE";
			} else if (searchType.equals("datafile")) {
				//	initialize column names
				m_columnCount = 10;
				m_columnNames = new String[m_columnCount];
				
				m_columnNames[0] = rb.getString("DATAFILE_NAME");
				m_columnNames[1] = rb.getString("STATUS");
				m_columnNames[2] = rb.getString("DATABASE_NAME");
				m_columnNames[3] = rb.getString("HOST_NAME");
				m_columnNames[4] = rb.getString("TBSP_COLUMN");
				m_columnNames[5] = rb.getString("TBSP_SIZE_M");
				m_columnNames[6] = rb.getString("AUTOEXTENSIBLE");
				m_columnNames[7] = rb.getString("INCREMENT");
				m_columnNames[8] = rb.getString("MAX_SIZE_M");
				m_columnNames[9] = "TARGET TYPE";
			} else { // Rules Search
				//	initialize column names
				m_columnCount = 7;
				m_columnNames = new String[m_columnCount];
				
				m_columnNames[0] = rb.getString("RULE_LEVEL");
				m_columnNames[1] = rb.getString("RULE_NAME");
				m_columnNames[2] = rb.getString("RULE_VALUE");
				m_columnNames[3] =  rb.getString("DATABASE_NAME");
				m_columnNames[4] = rb.getString("HOST_NAME");
				m_columnNames[5] = rb.getString("RULE_MESSAGE");
				m_columnNames[6] = "TARGET TYPE";
			}

			// set column types
			m_columnTypes = new int[m_columnCount];
			m_sortingStatus = new int[m_columnCount];

			// initialize column types & sort status
			for (int i = 0; i < m_columnCount; i++) {
				m_columnTypes[i] = 0;
				m_sortingStatus[i] = 1;
			}
		}
	}

	public void setRequestObject(HttpServletRequest request) {
		// A null request leaves the current one in place; getImageAt uses the request to build
		// icon paths.
		if (request != null) {
			m_requestObject = request;
		}
	}
	
	public HttpServletRequest getRequestObject() {
		return m_requestObject;
	}
	
}
