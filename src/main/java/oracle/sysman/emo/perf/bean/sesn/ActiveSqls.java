/*
 * Lists the SQL statements that a given set of sessions are running, as a paged table, and lets
 * the user mark rows, assess them, follow links to details, and load the marked statements into a
 * SQL tuning set. setSids must run before init, because getActiveSqls binds each session id into
 * the query and sort orders the rows by that id list. The rows are held in m_sqlList, which every
 * table, selection, link and tuning-set method reads. Selection flags live on the row objects
 * themselves, so they survive paging; doSqlAssessment sets m_bAssessment, which getImageAt checks
 * before it shows any severity icon.
 */
package oracle.sysman.emo.perf.bean.sesn;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.SqlDataObject;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.comm.sql.coll.SqlCollectionUtils;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * ClassName: ActiveSqls  <br>
 * Table data source listing the SQL statements of the given sessions. <br>
 */
public class ActiveSqls extends DBMonitoringTwoDDataSource
{
	/**
	 * Rows built by getActiveSqls, one SqlDataObject each, in the order left by sort; it is null
	 * until init runs.
	 */
	protected ArrayList  m_sqlList;
	/**
	 * Page size returned by getRows; it matches the 25-row window that getSelection and
	 * saveSelection handle.
	 */
	private int          m_rows=25;
	private String[]    m_sids;
	/**
	 * True only after doSqlAssessment has started and not failed; while it is false, getImageAt
	 * shows no status icon.
	 */
	private boolean      m_bAssessment=false;
	private String[]	 m_columnNames=null;
	private String       m_lastUpdatedTime=null;
	private String       m_currentUrl="";
	private boolean      m_bSWRF=false;
	private int          m_indexSelected=0;
	private String       m_stsName;
	private String       m_StsDescription;

	private static final Category s_log = Category.getInstance("em.db.perf.sql");

	/**
	 * One type code per table column, in the same order as the column index constants below.
	 */
	private static final int[] COLUMN_TYPES=
	{
		102,
		100,     // sql text
		100,
		1,    // buffer gets per exec
		1,    // disk reads per exec
		1,    // shared mem
		100,
		100,
		0,
		0
	};

	private static final String CONTROL_PATH_SESSION_DETAIL =
		"/console/database/instance/sessionDetails";
	private static final String SOURCE_NAME = "activeSqls";

	public static final int STATUS_COLUMN     		= 0;
	public static final int SQL_TEXT_COLUMN         = 1;
	public static final int SID_COLUMN   		    = 2;
	public static final int BUFFER_GETS_COLUMN      = 3;
	public static final int DISK_READS_COLUMN       = 4;
	public static final int SHAREABLE_MEM_COLUMN    = 5;
	public static final int EXECUTING_USER_COLUMN   = 6;
	public static final int PARSING_USER_COLUMN     = 7;
	public static final int APPLICATION_COLUMN      = 8;
	public static final int MODULE_COLUMN           = 9;
	public static final int TABLE_COLUMN_NUMBER    = 10;

	public ActiveSqls()
	{
		setIndexOfFirstVisibleRow(0);
		initTwoDDataSource();
	}

	public String getTitle()
	{
		ResourceBundle rb= ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

		return rb.getString("ACTIVE_SQL");
	}
	public String getHeader(){
		return getTitle();
	}

	public int getRows() {
	   return m_rows;
	}

	public MetricResult collectMetricResult() throws Exception {
		return null;
	}

	public String [] getSids()
	{
		return (m_sids);
	}
	public ArrayList getSqlDataList()
	{
		return (m_sqlList);
	}
	/**
	 * Splits a comma-separated id list, with empty tokens skipped and surrounding spaces kept; for
	 * example, "12,,7" gives {"12","7"}.
	 */
	public void setSids(String sidslist)
	{
		StringTokenizer st = new StringTokenizer(sidslist,",");
		int num = st.countTokens();
		m_sids = new String [num];
		for(int i = 0;i < num && st.hasMoreTokens();i++)
		{
			m_sids[i]= st.nextToken();
		}
	}
	public void setLastUpdatedTime(String lastUpdatedTime)
	{
		this.m_lastUpdatedTime=lastUpdatedTime;
	}

	public String getLastUpdatedTime()
	{
		return m_lastUpdatedTime;
	}
	public void setCurrentUrl(String currentUrl)
	{
		this.m_currentUrl=currentUrl;
	}
	public String getCurrentUrl()
	{
		return this.m_currentUrl;
	}
	/**
	 * Returns the text "true" or "false" rather than a boolean, depending on whether a
	 * last-updated time has been set to a non-empty value.
	 */
	public String getShowTime()
	{
		if (m_lastUpdatedTime==null || m_lastUpdatedTime.length()==0)
			return "false";
		else
			return "true";
	}



	public int getRowCount() {
		if (m_sqlList==null)
		   return 0;
		return m_sqlList.size();
	}

	/**
	 * Builds one map, with the key "selected", for each row in the 25-row window that starts at
	 * the first visible row; on the last page the list is shorter.
	 */
	public ArrayList getSelection() {
		ArrayList selected=new ArrayList();
		int BLOCK_SIZE=25;
		int firstVisibleRow=getIndexOfFirstVisibleRow();
		for (int i=0;i<BLOCK_SIZE;i++) {
			HashMap hm=new HashMap();
			if(i+firstVisibleRow<m_sqlList.size())
			{
			  SqlDataObject so=(SqlDataObject)m_sqlList.get(i+firstVisibleRow);
			  hm.put("selected",new Boolean(so.getSelected()));
			  selected.add(hm);
			}
		}
		return(selected);
	}

	/**
	 * rowNums are positions within the visible window, not absolute indexes: with the first
	 * visible row at 25, {0,3} selects rows 25 and 28.
	 */
	public void saveSelection(int[] rowNums) {
		int BLOCK_SIZE=25;
		if(m_sqlList==null || m_sqlList.size()==0)
		  return;
		for (int i=0;i<BLOCK_SIZE;i++) {
	    if(i+getIndexOfFirstVisibleRow()<m_sqlList.size())
		  {
			  SqlDataObject sdh=(SqlDataObject) m_sqlList.get(i+getIndexOfFirstVisibleRow());
			  sdh.setSelected(false);
		  }
		}

		// Only the visible window is cleared first, so rows marked on other pages keep their
		// flags.
		if (rowNums==null || rowNums.length==0)
			return;
		for (int i=0;i<rowNums.length;i++) {
				SqlDataObject sdh=(SqlDataObject) m_sqlList.get(rowNums[i]+getIndexOfFirstVisibleRow());
				sdh.setSelected(true);
		}

	}

	/**
	 * Scans the whole list rather than the current page, so a selection made on any page counts.
	 */
	public boolean somethingSelected()
	{
		for(int i=0;i < m_sqlList.size();i++)
		{
			SqlDataObject sdh=(SqlDataObject) m_sqlList.get(i);
			if(sdh.getSelected())
				return (true);
		}
		return (false);
	}

	public ArrayList getSelectedRows()
	{
		ArrayList al=new ArrayList();
		for(int i=0;i < m_sqlList.size();i++)
		{
			SqlDataObject sdh=(SqlDataObject) m_sqlList.get(i);
			if(sdh.getSelected())
				al.add(sdh);
		}
		return (al);
	}

	public String getStsDescription()
	{
		return m_StsDescription;
	}
	public void setStsDescription(String s)
	{
		m_StsDescription=s;
	}

	public String getStsName(){
		return m_stsName;
	}

	public void setStsName(String s){
		 m_stsName=s;
	}

	/**
	 * Runs one anonymous PL/SQL block that creates a tuning set, fills it from the cursor cache
	 * with the marked statements, and returns null on success or the database error message on
	 * failure.
	 */
	public String doCreateSTS(EMConnection conn)
	{
		OracleCallableStatement sqlStmt = null;
        String error=null;
        String stmt="DECLARE sqlset_cur  dbms_sqltune.sqlset_cursor;"
        	+ " basic_filter  VARCHAR2(";
		String sigs="";

		// For each marked row, one sql_id test is added to a string literal in the PL/SQL block,
		// so quotes inside it are doubled; two ids a and b give "basic_filter := 'sql_id = ''a''
		// or sql_id = ''b''".
		for(int i=0;i < m_sqlList.size();i++)
		{
			SqlDataObject ssi=(SqlDataObject) m_sqlList.get(i);
			if(ssi.getSelected())
			{
				if(sigs.equals(""))
					sigs = sigs + " basic_filter := 'sql_id = ''" + ssi.getSql().getSqlId() + "''";
				else
					sigs = sigs + " or sql_id = ''" + ssi.getSql().getSqlId() + "''";
			}
		}
		// The filter variable is sized from the filter text plus 100; for example, a 60-character
		// filter declares VARCHAR2(160).
		stmt = stmt + new Integer(sigs.length()+100).toString();  //allot some extra bytes

		// The "'; " after sigs closes the string literal opened in the first filter term.
		stmt = stmt + "); BEGIN dbms_sqltune.create_sqlset(?, ?); "
        		+ " "+ sigs + "'; "
     	+ "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE( "
		+ "dbms_sqltune.select_cursor_cache(basic_filter, NULL, NULL, NULL, NULL, 1, NULL)"
		+ " ) P; "
        +" dbms_sqltune.load_sqlset(?, sqlset_cur); "
		 +" END; ";
		try
		{
			// Bind 1 is the set name and bind 2 its description for create_sqlset; bind 3 repeats
			// the name so that load_sqlset fills the same set.
			sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);
			sqlStmt.setString(1,m_stsName);
			sqlStmt.setString(2,m_StsDescription);
			sqlStmt.setString(3,m_stsName);
			sqlStmt.execute();
		}
		catch (SQLException e)
		{
			s_log.error(e,e);
			error=e.getMessage();
			return (error);
		}
        finally
        {
            JDBCUtil.close(sqlStmt);
        }
		return (error);
	}

   /**
    * rowIndex is an absolute index into m_sqlList; the status column has no case here and yields
    * null, since getImageAt shows that column.
    */
   public Object getDataAt(int rowIndex, int columnIndex)
	{
		SqlDataObject sqlData =
		(SqlDataObject)m_sqlList.get(rowIndex);
		SqlEntity sql         = sqlData.getSql();
		Object value          = null;


		switch(columnIndex)
		{


			case ActiveSqls.SQL_TEXT_COLUMN:
				// The text is cut to its first 50 characters for display; the full text stays on
				// the row object.
				String sqlText = sqlData.getSqlText();
				// limited the sql text to 50 characters
				int length = sqlText.length();
				if(length > 50)
				     value = sqlText.substring(0,50);
				else
				     value = sqlText;
				break;
			case ActiveSqls.SID_COLUMN:


				value = new Integer(sqlData.getSid());
				break;

			case ActiveSqls.BUFFER_GETS_COLUMN:
				value = new Long(sql.getBufferGetsPerExec());
				break;
			case ActiveSqls.DISK_READS_COLUMN:
				value = new Long(sql.getDiskReadsPerExec ());
				break;
			case ActiveSqls.SHAREABLE_MEM_COLUMN:
				value = new Long(sqlData.getSharableMem ());
				break;
			case ActiveSqls.EXECUTING_USER_COLUMN:
				value = sqlData.getExecutingUser();
				break;
			case ActiveSqls.PARSING_USER_COLUMN:
				value = sqlData.getParsingUser();
				break;
			case ActiveSqls.APPLICATION_COLUMN:
				value = sqlData.getApplication();
				break;
			case ActiveSqls.MODULE_COLUMN:
				value = sqlData.getModule();
				break;

		}

		return(value);
	}

	public int getColumnCount()
	{
		return (ActiveSqls.TABLE_COLUMN_NUMBER);
	}

	/**
	 * The names are built once and cached, so a later change of locale does not change them; the
	 * order must match the column index constants.
	 */
	public String[] getColumnNames()
	{
		if(m_columnNames == null)
		{
			m_columnNames = new String[TABLE_COLUMN_NUMBER];

			ResourceBundle rb= ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
			int i=0;
			m_columnNames[i++]  = rb.getString("ASSESSMENT");
			m_columnNames[i++]  = rb.getString("TSQL_TEXT");
			m_columnNames[i++]  = rb.getString("TS_SID");
			m_columnNames[i++]  = rb.getString("TSQL_EXEC_GETS");
			m_columnNames[i++]  = rb.getString("TSQL_EXEC_READS");
			m_columnNames[i++]  = rb.getString("TSQL_SHARE_MEM");
			m_columnNames[i++]  = rb.getString("TS_DBUSER");
			m_columnNames[i++]  = rb.getString("PARSING_USER");
			m_columnNames[i++]  = rb.getString("TSQL_APPLICATION");
			m_columnNames[i++]  = rb.getString("TSQL_MODULE");

		}
		return (m_columnNames);
	}

	public void setSWRF(boolean isSWRF)
	{
		m_bSWRF = isSWRF;
	}
	public boolean getSWRF()
	{
		return m_bSWRF;
	}

	/**
	 * Stores an absolute index: a window position of 2 with the first visible row at 50 gives 52.
	 */
	public void setSelectedIndex(int selectedIndex)
	{
		m_indexSelected=selectedIndex+getIndexOfFirstVisibleRow();
	}

	public int getSelectedIndex()
	{
		return m_indexSelected;
	}

	public boolean isRowSelectable(int rowNum)
	{
		return true;
	}

	public void doSqlAssessment(EMConnection cxn)
	{
		// The flag is set before any step runs and is cleared again if a step below
		// throws.
		m_bAssessment=true;

		try{
			// The plans are collected first and passed to assessSqls, so the assessment can use
			// them.
			HashMap plans  = new HashMap();
			// For each sql statement, get the execution plan
			plans = SqlCollectionUtils.getSqlExplainPlans(m_sqlList, cxn, plans);

			// Fill in the full sql texts of the statements.
			SqlCollectionUtils.setFullSqlTexts(m_sqlList, cxn);
			// Assess statements in order to assign them severities.
			OurBajaContext context=getBajaContext();
			String targetName=getTargetName();
			String targetType=getTargetType();
			SqlCollectionUtils.assessSqls(m_sqlList, cxn, context, targetName, targetType,plans);
		}catch(Exception e)
		{
			s_log.error(e,e);
			m_bAssessment=false;
		}
	}


  /**
   * Builds the tuning link for one row from its sql id and plan hash, and passes the current URL
   * along with them.
   */
  public String getSqlTuningUrlAt(int rowIndex)
  {
	  SqlDataObject sqlData =
		  (SqlDataObject)m_sqlList.get(rowIndex);
	  SqlEntity sqlEntity = sqlData.getSql ();
	  String targetName = getTargetName ();
	  String targetType = getTargetType ();
	  String sqlId = sqlEntity.getSignature ();
	  long planHashValue = sqlEntity.getPlanHashValue ();
	  String plahHashValueStr = null;
	  // A negative plan hash value is passed on as null, so the link carries no plan.
	  if(planHashValue >= 0)
		  plahHashValueStr = planHashValue + "";
     return LinkingUtil.getSqlTuningOneStmtURL(getContextPath(),
	                                    targetName,
                                        targetType,
                                        sqlId,
										plahHashValueStr,
										getCurrentUrl());


   }

  protected String[][] getColumns() {
	return null;
  }

  protected int[] getColumnTypes() {
	return COLUMN_TYPES;
  }

  /**
   * Loads the rows and chooses the display node; an empty list, or a null one when no query
   * applies, selects "emptyNode".
   */
  protected void init(EMConnection conn) throws Exception {
	m_sqlList = getActiveSqls(conn);
	if(m_sqlList==null || m_sqlList.size()==0)
	{
	  m_node="emptyNode";
	}
	else
	{
		sort(m_sqlList,m_sids);
	  m_node="okNode";
	}
  }



	/**
	 * Each column's sorting status starts at 0; both arrays have TABLE_COLUMN_NUMBER entries.
	 */
	protected void initTwoDDataSource() {
		m_columnTypes = COLUMN_TYPES;
		m_sortingStatus = new int[TABLE_COLUMN_NUMBER];
		for (int iTmp = 0; iTmp < m_columnTypes.length; iTmp++)
		{
			m_sortingStatus[iTmp] = 0;
		}

	}

	/**
	 * Returns a link by column: the SID column goes to session details, the SQL text and status
	 * columns to statement details, and the two user columns to the user page; every other column
	 * gets null.
	 */
	public String getUrlAt(int rowIndex, int columnIndex)
	{
		String value   = null;

		if (columnIndex == ActiveSqls.SID_COLUMN)
		{
			String sid = (((Integer)getDataAt(rowIndex, ActiveSqls.SID_COLUMN)).toString());

			value = LinkingUtil.getSessionDetailsURL(getContextPath(),
							 CONTROL_PATH_SESSION_DETAIL, "doLoad",
							 getTargetName(),
							 getTargetType(),
							 sid,
							 SOURCE_NAME,
				 "1");


		}
		else if (columnIndex == ActiveSqls.SQL_TEXT_COLUMN || columnIndex == ActiveSqls.STATUS_COLUMN)
		{
			SqlDataObject sqlData =
			  (SqlDataObject)m_sqlList.get(rowIndex);
			SqlEntity sqlEntity      =   sqlData.getSql ();

			// Which kind of link is used depends on m_bSWRF: in SWRF mode it is built from the
			// signature and plan hash, otherwise from parsing schema, hash value, address and
			// child number.
			if(m_bSWRF)  {

				value = LinkingUtil.getSQLDetailsURL10i(getContextPath (),
				        getTargetName (),
						getTargetType (),
						sqlEntity.getSignature (),
						sqlEntity.getPlanHashValue () + "");
			}
			else         {
			    value = LinkingUtil.getSQLDetailsURLPre10i(getContextPath (),
				getTargetName (),
				getTargetType (),
				sqlEntity.getParsingSchema (),
				sqlEntity.getHashValue (),
				sqlEntity.getAddress (),
				sqlEntity.getChildNumber () + "",
				sqlEntity.getPlanHashValue ()+"");
		  }
		}
		else if (columnIndex == ActiveSqls.PARSING_USER_COLUMN ||
			   columnIndex == ActiveSqls.EXECUTING_USER_COLUMN) {
			String userName = (String)getDataAt(rowIndex,columnIndex);
			value         = LinkingUtil.getViewUserURL(getContextPath (),
			getTargetName(),
			getTargetType(),
			userName,
			getCurrentUrl());

   		}
		else
		{
			value     = null;
		}


		return(value);
	}

	/**
	 * For the status column, picks an icon from the row's severity; for example, 27 shows
	 * critical, 22 shows warning and 10 shows ok.
	 */
	public String getImageAt(int rowIndex, int columnIndex)
	{
		String indicator = null;

		if (columnIndex == ActiveSqls.STATUS_COLUMN) {

			SqlDataObject sqlData = (SqlDataObject)m_sqlList.get(rowIndex);
			SqlEntity sql         = sqlData.getSql();

			int severity = sql.getSeverity();
			// Without a successful assessment there is no severity worth showing, so no icon is
			// returned.
			if(!m_bAssessment)
				return null;

			indicator = "images/ok.gif";

			if (severity >= 25){
			indicator="images/critical.gif";
			}
			else if (severity >= 20){
				indicator="images/warning.gif";
			}
		}
 		return(this.getContextPath ()+("/")+indicator);
	}

    /**
     * Overrides the alignment only for the status column and the SID column; every other column
     * uses the base class alignment.
     */
    public int getColumnAlignment(int columnIndex) {
  	  if(columnIndex==0)
  	    return 203;
  	  if(columnIndex==2)
  	    return 202;
  	  return (super.getColumnAlignment(columnIndex));

    }


	/**
	 * In SWRF mode the status column (0) and the parsing user column (7) are hidden; outside SWRF
	 * mode every column is shown.
	 */
	public boolean isColumnHidden(int columnIndex){

		//hide the status and parsing user columns in SWRF mode
		if(!m_bSWRF) {
			return false;
		}
		else {
			if ((columnIndex == 0 ) || (columnIndex == 7 ))
				return true;
		}
		return false;
	}


	public String getNoData()
	{
		ResourceBundle rb= ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		return rb.getString("TABLE_NO_DATA");
	}

	/**
	 * The query text depends on the number of sids, the SWRF feature, compatibility with 9.0 or
	 * higher, and extra privileges; when it is null, no query is run and null is returned.
	 */
	protected ArrayList getActiveSqls(EMConnection conn)  throws SQLException
	{
		PreparedStatement stmt= null;
		ResultSet result = null;
		boolean bSWRF = conn.isFeatureEnabled(0);
		boolean b9i = conn.isCompatibleVersionEqualOrHigher("9.0");
		boolean sysPriv = conn.hasAdditionalDbappsPrivs();
		String sql=ActiveSqlsSQLList.getActiveSqlsQuery
		(m_sids.length,bSWRF, b9i, sysPriv);


		if(sql==null)
			return null;
		try{

			stmt=conn.prepareStatement(sql);
			// Each sid is bound twice, at positions i+1 and i+1+n; for sids {5,9} the binds are
			// 1=5, 2=9, 3=5, 4=9.
			for(int i=0;i<m_sids.length;i++)
			{
				stmt.setString(i+1,m_sids[i]);
				stmt.setString((i+1)+m_sids.length,m_sids[i]);
			}
			result=stmt.executeQuery();
			ArrayList sqlList=new ArrayList();
			while(result.next()) {
			  SqlDataObject sqlObject=createSqlDataObject(result, conn);
			  sqlList.add(sqlObject);
			}
			return sqlList;
		}
		finally {
	  	  JDBCUtil.close(stmt,result);
		}
	}

	 /**
	  * Reads the columns by position, so the order here must match the select list of the query;
	  * changing one without the other shifts every later value.
	  */
	 private SqlDataObject  createSqlDataObject(ResultSet rs,  EMConnection cxn)
	 throws SQLException   {

		int  count = 1;  // used as column index

		long executions;
		long diskReads;
		String signature = rs.getString(count++);
		long planHashValue = rs.getLong(count++);
		String hashValue  = rs.getString(count++);
		String address = rs.getString(count++);
		String sqlText    = rs.getString(count++);

		diskReads = rs.getLong(count++);
		long bufferGets = rs.getLong(count++);
		executions = rs.getLong(count++);
		long sharableMem = rs.getLong(count++);
		// Read and discarded so that count stays aligned with the next column.
		rs.getInt(count++);
		int sorts = rs.getInt(count++);
		long parseCalls = rs.getLong(count++);
		int commandType = rs.getInt(count++);
		int childNumber  = rs.getInt(count++);
		rs.getInt(count++);
		long rowsProcessed=rs.getLong(count++);
		String executingUser=rs.getString(count++);
		String parsingUser=rs.getString(count++);
		int sid=rs.getInt(count++);

		String module=rs.getString(count++);
		String action=rs.getString(count++);
		int openVersions = rs.getInt(count++);

		SqlEntity sql=new SqlEntity(signature,planHashValue,childNumber,hashValue,address);
		sql.setSqlText(sqlText);
		sql.setCommandType(commandType);
		sql.setSharableMem(sharableMem);
		sql.setExecutions(executions);
		sql.setParseCalls(parseCalls);
		sql.setOpenVersions(openVersions);
		sql.setDiskReads(diskReads);
		// The per-execution values use integer division and are 0 when there were no executions;
		// for example, 1000 buffer gets over 3 executions give 333.
		if(executions == 0){
         	sql.setDiskReadsPerExec(0);
		}
		else{
			sql.setDiskReadsPerExec(diskReads/executions);
		}
		sql.setBufferGets(bufferGets);
		if(executions == 0){
			sql.setBufferGetsPerExec( (0));
		}
		else{
			sql.setBufferGetsPerExec(bufferGets/executions);
		}

		sql.setRowsProcessed(rowsProcessed);
		sql.setSorts(sorts);
		sql.setParsingUser(parsingUser);
		sql.setExecutingUser(executingUser);
		sql.setSid(sid);
		sql.setModule(module);
		// The action column is stored as the application, so APPLICATION_COLUMN shows the action.
		sql.setApplication(action);

		SqlDataObject sqlData=new SqlDataObject(sql) ;
	    return sqlData;
	 }

	 /**
	  * Moves rows, in place, so that they follow the order of the sids; rows of the last sid, and
	  * rows matching no sid, stay after the grouped ones.
	  */
	 private void sort(ArrayList sqlList, String []sids)
	 {
		 int sid, i=0, idx=0, j=0;
		 SqlDataObject sqlData, sqlData2;

		 int size = sqlList.size();
		 // The last sid is never processed; a sid that is not a number becomes -1 and so matches
		 // only rows with sid -1.
		 for(i=0; i<sids.length-1;i++) {
				sid = -1;
				try{
					sid =  Integer.parseInt(sids[i]);
				}catch(Exception e) { }

			 // Swaps each matching row into position idx; for example, sids "12,7" and row sids
			 // [7,12,7] give [12,7,7].
			 for(j=idx; j<size; j++) {
				 sqlData = (SqlDataObject) sqlList.get(j);
					if(sid == sqlData.getSid()) {
						sqlData2 = (SqlDataObject) sqlList.get(idx);
						sqlList.set(idx, sqlData);
						sqlList.set(j, sqlData2);
						idx++;
					}
				}
			}

	 }
}
