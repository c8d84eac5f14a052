/*
 * Builds a five-column table of directory security refresh events for the target named in the page
 * properties. The events come either live from the EMD or from the repository through a PL/SQL
 * procedure. The constructor calls retriveEvents once: a time period of "Real Time" goes to
 * getRealTimeData and getSecurityEvents, and any other value opens a repository connection and
 * groups cursor rows into table rows. Cells are read through getDataAt, and this table offers no
 * links or images.
 */
package oracle.sysman.db.eusr.oid;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class OidSecurityEventsTable extends OidTable implements OidConstants,
		OidMsgID
{

	/**
	 * Constructs an OidSecurityEventsTable for the target of the given page.
	 * 
	 * @param szTime
	 *            time period of the events; "Real Time" reads them from the EMD,
	 *            any other value from the repository
	 */
	public OidSecurityEventsTable(final PageInfo pageInfo, final String szTime)
	{

		super();
		s_log.debug("OidSecurityEventsTable:entered...");
	
		// szTime must not be null, since retriveEvents calls equals on it.
		retriveEvents(pageInfo, szTime);
	}

	// --- Data Source methods ---

	public int getColumnCount()
	{
		return columnNames.length;
	}

	public int getRowCount()
	{
		return m_rows.size();
	}

	public Object getDataAt(final int rowIndex, final int columnIndex)
	{
		ArrayList rowData = (ArrayList) m_rows.get(rowIndex);
		Object obj = rowData.get(columnIndex);
		return obj;
	}

	// --- abstract methods ---

	public String[] getColumnNames()
	{
		return columnNames;
	}

	public int getColumnType(final int col)
	{
		return columnTypes[col];
	}

	public String getUrlAt(final int row, final int col)
	{
	// Every cell is unlinked, so OidTableUI forwards null for all of them.
	return null;
	}

	// --- Public methods ---

	public ArrayList getTableRows()
	{
		return m_rows;
	}

	public String getImageAt(final int row, final int col)
	{
		return null;
	}

	// --- Private methods ---

	private void retriveEvents(final PageInfo pageInfo, String szTime)
	{
		    
		// Get EMDClient
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx =  pageInfo.getServletContext();
	
		// Without page properties the table stays empty; target and type come from the "target"
		// and "type" keys and may be null if absent.
		Map props = pageInfo.getProperties();
		if (props == null)
			return;
	
		String targetName = (String) props.get("target");
		String targetType = (String) props.get("type");

		s_log.debug("retriveEvents:target="+targetName);
		s_log.debug("retriveEvents:targetType = "+targetType);
		
		if(szTime.equals("Real Time"))
			getRealTimeData(req, ctx, targetName, targetType);
		else
		{
			ResultSet detailsResult = null;
			OracleConnection conn = null;
			OracleCallableStatement stmt = null;
	
			// for Repository based values
			ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(ctx,
					ConnectionService.class.getName());
			// With no connection service the repository path returns with no rows.
			if (connSrv == null)
			{
				s_log.debug("retriveEvents: connectionService = " + connSrv);
				return;
			}
	
			try
			{
				// Parameters bind by position: target name, target type and time period, then the
				// cursor read back as parameter 4.
				String query = "begin ldap_mntr.get_security_event_info(?,?,?,?); end;";
				s_log.debug("Query: " + query);
	
				conn = (OracleConnection) connSrv.getConnection(req);
				if (conn != null)
				{
					stmt = (OracleCallableStatement) conn.prepareCall(query);
					if (stmt != null)
					{
						stmt.clearParameters();
						stmt.setString(1, targetName);
						stmt.setString(2, targetType);
						stmt.setString(3, szTime);
	
	
						// The out cursor must be registered before execute so that getCursor(4)
						// can read it afterwards.
						stmt.registerOutParameter(4, OracleTypes.CURSOR);
	
						// The boolean only reports whether execute produced a result set directly;
						// it is logged and not otherwise used.
						boolean ignore = stmt.execute();	
						s_log.debug("retriveEvents:ignore: " + ignore);
						
	
						detailsResult = stmt.getCursor(4);
	
						s_log.debug("retriveEvent: detailsResult = " + detailsResult);
					
						// consecutive cursor rows with the same sample key form one table row
						ArrayList myRow  = new ArrayList();
						String szKey = "";
						String szValue = "";
						String szSample = "";
						boolean isFirst = true;
						
						while (detailsResult != null && detailsResult.next())
						{
				
							int nIdx = 2;
							 // Cursor column 1 is the sample key, and column 2 is the value placed
							 // in the next cell of the current row.
							 szValue = detailsResult.getString(nIdx);
							 szSample = detailsResult.getString(1);
							 s_log.debug("retriveEvent: szSample = " + szSample);
							
							 if(isFirst)
							 {
							 	szKey = szSample;
							 	isFirst = false;
							 }
							
							 // Keys A, A, B give the rows [a1, a2] and [b1], while A, B, A gives
							 // three rows because only a change from the previous key starts a new
							 // row; the cell count per row is how many cursor rows share the key,
							 // so it need not match the five columns.
							 if(szKey.equals(szSample))
							 {
							 	myRow.add(szValue);					 	
							 }
							 else
							 {
							 	m_rows.add(myRow);
							 	myRow  = new ArrayList();						 	
							 	szKey = szSample;
							 	myRow.add(szValue);
							}					 						
						
						}
	 
						// The last group is never flushed inside the loop, so it is added here; an
						// empty cursor adds nothing.
						if (!myRow.isEmpty())
							m_rows.add(myRow);						
						
					}
				}
			} catch (Exception e)
			{
				// Groups already added to m_rows before the failure stay in the table.
				e.printStackTrace();
				s_log.debug("retriveEvent:Exception " + e.getMessage());
	
			} finally
			{
	
				// Runs on success and failure alike, so the cursor, statement and connection
				// opened above are released.
				JDBCUtil.close(detailsResult);
				JDBCUtil.close(conn, stmt);
			}
		}
	}


private void getRealTimeData(HttpServletRequest req,ServletContext ctx, String tgtName, String tgtType)
	{
		
		
		// A null client leaves the table empty.
		EMDClient emd = OidAdmin.getEmdClient(req, ctx, tgtName, tgtType);
		s_log.debug("getRealTimeData:EMDClient =" + emd);

		if (emd != null)
		{
			ArrayList tableData = new ArrayList();			
			Vector queries = new Vector();
			queries.addElement(new MetricQuery(tgtType, tgtName, "OIDserverSecRefreshEvents"));
		

			try
			{
				// - Fetch from EMD
				
				MetricResultSet rsEMD = emd.getMetrics(queries, false);
				s_log.debug("getRealTimeData:rsEmd = " + rsEMD);

				MetricResult res = rsEMD.getResult(0);
				s_log.debug("getRealTimeData:Metric Result = " + res);
				getSecurityEvents(res, tableData);

		
				// -Format and merge data
				m_rows = tableData;
			} catch (Exception e)
			{
				// On failure m_rows stays empty because the parsed rows were never assigned to it.
				s_log.debug("retriveInstances: exception:" + e.getMessage());
				e.printStackTrace();
			}
		}
	}

	private void getSecurityEvents(MetricResult res,
			final ArrayList tableData)
	{
		// for security refresh events

		if (res != null)
		{

			Vector rows = res.getValueRows();
			if (rows != null)
			{
				s_log.debug("getSecurityEvents:rows size =" + rows.size());
				int nSize2 = rows.size();
				ArrayList rowData = null;
				for (int i = 0; i < nSize2; i++)
				{
					ValueRow row = (ValueRow) rows.elementAt(i);
					if (row != null)
					{
						s_log.debug("getSecurityEvents: ValueRow not null");
						// Each EMD row must hold at least six values; reading values 0, 2, 5, 4
						// and 3 in turn puts them in the column order instance, event time, user
						// DN, event result and event name, and value 1 is not shown.
						rowData = new ArrayList();					
	
						// get first data

						String szTmp = row.getValue(0);
					
						s_log.debug("getSecurityEvents:value =" + szTmp);
						rowData.add(szTmp);
	
						szTmp = row.getValue(2);
						s_log.debug("getSecurityEvents:value =" + szTmp);
						rowData.add(szTmp);
						
						szTmp = row.getValue(5);
						s_log.debug("getSecurityEvents:value =" + szTmp);
						rowData.add(szTmp);
						
						szTmp = row.getValue(4);
						s_log.debug("getSecurityEvents:value =" + szTmp);
						rowData.add(szTmp);
						
						szTmp = row.getValue(3);
						s_log.debug("getSecurityEvents:value =" + szTmp);
						rowData.add(szTmp);					

	
						tableData.add(rowData);
					}
				}
			}
		}
	}

	/**
	 * Declared before columnNames because instance initializers run in textual order and
	 * columnNames reads m_rsc while it is being built.
	 */
	private OidMsg m_rsc = new OidMsg();

	private String[] columnNames =
	{
			m_rsc.getString("LABEL_INSTANCE_NUMBER"), m_rsc.getString("LABEL_EVENT_TIME"),
			m_rsc.getString("LABEL_USER_DN"), m_rsc.getString("LABEL_EVENT_RESULT"),
			m_rsc.getString("LABEL_EVENT_NAME")};
	
		
	/**
	 * One zero code per entry in columnNames; the trailing comma adds no element.
	 */
	private int[] columnTypes =
	{ 0, 0, 0, 0, 0, };

	/**
	 * Repository results are appended to this list directly, while real-time results replace it
	 * only after parsing succeeds.
	 */
	private ArrayList m_rows = new ArrayList();
	
	
	private static final Category s_log = Category.getInstance(OidSecurityEventsTable.class);

}
