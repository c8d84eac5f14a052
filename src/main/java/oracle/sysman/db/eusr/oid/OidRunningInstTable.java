/*
 * Builds a seven-column table of directory server instances for one target from two EMD metrics,
 * one for running instances and one for instances that are not running, and serves its cells,
 * links and status images to the table UI. The constructor fetches everything once through
 * retriveInstances. That method fills the rows with getRunningInstData first and getStopedInstData
 * second, so running rows come before stopped ones. Each row is an ArrayList of strings whose last
 * cell is a status marker read by getImageAt, and getUrlAt reads the config set from column 5.
 */
package oracle.sysman.db.eusr.oid;

import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class OidRunningInstTable extends OidTable implements OidConstants,
		OidMsgID
{

	/** 
	 * Constructs an OidRunningInstTable on a given target and target Type.
	 * 
	 * @param szTgtName
	 *            name of target
	 * @param szTgtType
	 *            Type of target
	 */
	public OidRunningInstTable(final PageInfo pageInfo,
			final String szTgtName,
			final String szTgtType)
	{

		super();
		s_log.debug("OidRunningInstTable:entered...");

		HttpServletRequest req = pageInfo.getServletRequest();

		// The context path is kept so getImageAt can prefix the up and down image paths with it.
		m_context = req.getContextPath();
		m_tgtName = szTgtName;
		m_tgtType = szTgtType;

		// Field initializers have already run after super(), so m_rsc and the empty m_rows exist
		// here, and a successful fetch replaces that empty list.
		retriveInstances(pageInfo);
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
		// Throws IndexOutOfBoundsException when either index falls outside the rows built from the
		// metrics.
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
		String szInst = (String) getDataAt(row, col);
		// Column 5 holds the config set number in both running and stopped rows; for instance "1"
		// with config set "0", the target properties passed to URLUtil.getURL gain instanceNum "1"
		// and configSetNum "0".
		String szConfigSet = (String) getDataAt(row, 5);

		String szURL = "oidConfigSet";
		Map myProp = OidUtil.getTargetProp(m_tgtName, m_tgtType);
		myProp.put("instanceNum", szInst);
		myProp.put("configSetNum", szConfigSet);
		szURL = URLUtil.getURL(szURL, myProp);

		return szURL;
	}

	// --- Public methods ---

	public ArrayList getTableRows()
	{
		return m_rows;
	}

	public boolean isOidRun()
	{
		return m_bOidRun;
	}

	public String getImageAt(final int row, final int col)
	{
		// Only the last column, the status, gets an image; with seven columns any col below 6
		// returns null.
		if (col < this.getColumnCount() - 1)
			return null;

		String status = (String) getDataAt(row, col);
		// The status string is the marker appended as the final cell by getRunningInstData or
		// getStopedInstData.
		if (status.equals(ft_running))
			return new StringBuffer().append(m_context).append("/images/up.gif").toString();

		else if (status.equals(ft_stoped))
			return new StringBuffer().append(m_context).append("/images/down.gif").toString();
		else
			return "/images/unknown.gif";
	}

	// --- Private methods ---

	private void retriveInstances(final PageInfo pageInfo)
	{

		// Get EMDClient
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx =  pageInfo.getServletContext();

		// A null client leaves m_rows as the empty list and m_bOidRun false.
		EMDClient emd = OidAdmin.getEmdClient(req, ctx, m_tgtName, m_tgtType);
		s_log.debug(new StringBuffer().append("retriveInstances:targetType/Name = ").append(m_tgtType)
			.append("/").append(m_tgtName).toString());
		s_log.debug(new StringBuffer().append("retriveInstances:EMDClient =").append(emd).toString());

		if (emd != null)
		{
			ArrayList tableData = new ArrayList();
			Vector queries = new Vector();
			// Results come back in query order, so result 0 is the running set and result 1 the
			// stopped set.
			queries.addElement(new MetricQuery(m_tgtType, m_tgtName, "LDAPserverRunningInstances"));
			queries.addElement(new MetricQuery(m_tgtType, m_tgtName, "OIDserverNotRunningInstances"));

			try
			{
				// - Fetch from EMD
				s_log.debug("retriveInstances:getting RunningInstances...");

				MetricResultSet rsEMD = emd.getMetrics(queries, false);
				s_log.debug(new StringBuffer().append("retriveInstances:rsEmd = ").append(rsEMD).toString());

				MetricResult res = rsEMD.getResult(0);
				s_log.debug(new StringBuffer().append("retriveInstances:Metric Result1 = ").append(res).toString());
				getRunningInstData(res, tableData);

				res = rsEMD.getResult(1);
				s_log.debug(new StringBuffer().append("retriveInstances:Metric Result2 = ").append(res).toString());
				getStopedInstData(res, tableData);

				// -Format and merge data
				m_rows = tableData;
			} catch (Exception e)
			{
				// On any failure, including a missing result, m_rows keeps its empty initial list
				// because the assignment was never reached, though m_bOidRun may already be true
				// if running rows were parsed first.
				s_log.debug(new StringBuffer().append("retriveInstances: exception:").append(e.getMessage())
					.toString());
				e.printStackTrace();
			}
		}

	}

	private void getRunningInstData(MetricResult res,
			final ArrayList tableData)
	{
		// for running instances

		if (res != null)
		{

			Vector rows = res.getValueRows();
			if (rows != null)
			{
				s_log.debug(new StringBuffer().append("getRunningInstData:rows size =").append(rows.size())
					.toString());
				int nSize2 = rows.size();
				ArrayList rowData = null;
				for (int i = 0; i < nSize2; i++)
				{
					ValueRow row = (ValueRow) rows.elementAt(i);
					if (row != null)
					{
						s_log.debug("getRunningInstData: ValueRow not null");

						// A row with at least one value marks the server as running, so isOidRun
						// stays false when every row is empty or there are no rows.
						int rowSize = row.getValues().size();
						if (rowSize > 0)
						{
							m_bOidRun = true;
							s_log.debug("getRunningInstData: at least one running instance");
						}
						s_log.debug(new StringBuffer().append("getRunningInstData: row ").append(i)
							.append("size=").append(row.getValues().size()).toString());
						rowData = new ArrayList();

					
						// get first data

						int nTmp = (int) row.getNumValue(0);
						// The first value is numeric, truncated to an int and stored as text, so
						// any fraction is dropped.
						rowData.add(new Integer(nTmp).toString());

						// add values

						for (int j = 1; j < rowSize - 1; j++)
						{
							// Values 1 through rowSize-2 are copied as strings; with six values
							// that is indexes 1 to 4, filling the host, port, up-since and
							// downtime count columns.
							String szTmp = row.getValue(j);
							s_log.debug(new StringBuffer().append("getRunningInstData:value =").append(szTmp)
								.toString());
							rowData.add(szTmp);
						}
						// get last data

						nTmp = (int) row.getNumValue(rowSize - 1);
						// The last value, converted like the first, lands in column 5, the config
						// set getUrlAt reads; a running row has rowSize+1 cells, which is seven
						// when rowSize is 6.
						rowData.add(new Integer(nTmp).toString());

						rowData.add(ft_running); // status

						tableData.add(rowData);

					}
				}
			}
		}
	}

	private void getStopedInstData(MetricResult res,
			final ArrayList tableData)
	{
		// for stoped instances
		s_log.debug("getStopedInstData:entered..");

		if (res != null)
		{

			Vector rows = res.getValueRows();
			if (rows != null)
			{
				s_log.debug(new StringBuffer().append("getStopedInstData:rows size =").append(rows.size())
					.toString());
				int nSize2 = rows.size();
				ArrayList rowData = null;
				for (int i = 0; i < nSize2; i++)
				{
					ValueRow row = (ValueRow) rows.elementAt(i);
					if (row != null)
					{
						s_log.debug("getStopedInstData: ValueRow not null");
						int rowSize = row.getValues().size();
						s_log.debug(new StringBuffer().append("getStopedInstData: row ").append(i)
							.append("size=").append(row.getValues().size()).toString());
						rowData = new ArrayList();

						// add values

						for (int j = 0; j < rowSize - 1; j++)
						{
							// Unlike running rows, every value but the last is copied as a string
							// starting at index 0.
							String szTmp = row.getValue(j);
							s_log.debug(new StringBuffer().append("getStopedInstData:value =").append(szTmp)
								.toString());
							rowData.add(szTmp);
						}

						// add mising attributes

						for (int d = 0; d < 3; d++)
						{
							// A stopped row ends up with rowSize+4 cells, so three values fill the
							// seven columns: values 0 and 1 go to columns 0 and 1, these labels
							// fill port, up-since and downtime count, and the last value goes to
							// column 5.
							rowData.add(m_rsc.getString("LABEL_NA"));
						}

						// get last data

						int nTmp = (int) row.getNumValue(rowSize - 1);
						rowData.add(new Integer(nTmp).toString());

						rowData.add(ft_stoped); // status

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
			m_rsc.getString("LABEL_INSTANCE_NUMBER"), m_rsc.getString("LABEL_HOST_NAME"),
			m_rsc.getString("LABEL_PORT_NUMBER"), m_rsc.getString("LABEL_UP_SINCE"),
			m_rsc.getString("LABEL_DOWNTIME_COUNT"), m_rsc.getString("LABEL_CONFIG_SET_NUMBER"),
			m_rsc.getString("LABEL_CURRENT_STATUS")};

	/**
	 * Indexed in parallel with columnNames, so both arrays must keep seven entries; the first and
	 * last columns carry codes 100 and 101 and the middle five carry 0.
	 */
	private int[] columnTypes =
	{ 100, 0, 0, 0, 0, 0, 101};
	/**
	 * Starts empty so getRowCount returns 0 when no client is found or retrieval fails.
	 */
	private ArrayList m_rows = new ArrayList();
	/**
	 * Status markers that getImageAt compares and that getDataAt returns for the status column.
	 */
	private static final String ft_running = "running";
	private static final String ft_stoped = "stoped";
	private String m_tgtName = "";
	private String m_tgtType = "";
	private String m_context = "";

	private boolean m_bOidRun = false;

	private static final Category s_log = Category.getInstance(OidRunningInstTable.class);

}
