/*
 * Supplies the service-and-module version of the RAC top-consumers view: rows are keyed by service
 * plus module, and an instance name is attached through m_instNumtoNameMap using each ASH row's
 * instance ID. The isSameRow and isSameSQLTraceRow overloads decide when ASH samples, stat rows,
 * SQL trace rows and enable settings describe the same consumer. When a trace row has no instance
 * name, it matches on service and module alone. setSelection fills m_selectedItems from HGrid
 * nodes under "service/module" keys, which getSelection, the trace-view helpers and the enable and
 * disable calls then read. Those enable and disable calls pass m_conn to ConsumerActionHandler.
 */
package oracle.sysman.emo.rac.perform.cnsmr;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerActionHandler;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerEnableInfo;
import oracle.sysman.emo.perf.bean.cnsmr.SMEnableInfo;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSource;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshSMSystemData;

import org.apache.log4j.Priority;

public class RacTopSM extends RacTopConsumers
{
	/**
	 * Built lazily by getColumns: null means not yet built, after which it holds 14 rows of
	 * {metric key, localized label}.
	 */
	protected String METRIC_COLUMNS[][] = null;

	public String getTitle() {
		ResourceBundle rb = ResourceBundle.getBundle(
				DBMsg.class.getName(), getLocale());
		return rb.getString("TOP_CONSUMERS");
	}

	public String getStatMetricName() {
		return "TOP_RAC_SM";
	}

	public String getSQLTraceEnabledMetricName() {
		return "SQL_TRACE_ENABLED_SM";
	}

	/**
	 * Returns the index value used in the HGrid
	 * 
	 * @param 
	 *            curRow current ValueRow
	 * @return index value used in the HGrid
	 */

	protected String getHGridIndexKey(ValueRow curRow) {
		// Only the module is trimmed, so serv "svcA" and mod " modB " give "svcA/modB".
		return (new StringBuffer().append(curRow.getValue("serv")).append("/")
				.append(curRow.getValue("mod").trim()).toString());
	}

	protected String getHGridRootName() {
		ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(), getLocale());
		// A view choice of 1 gets the active label; any other value falls back to the enabled
		// label.
		if (m_viewChoice == 1)
			return rb.getString("ACTIVE_SM");
		else
			return rb.getString("ENABLED_SM");
	}

	/**
	 * Sets the specified column values in a ValueRow for key columns. The keys are: service and module.
	 * 
	 * @param 
	 *            row ValueRow to set
	 */

	protected void setKeyValues(ValueRow row, AshData ashRow) {
		// ashRow must be a RacAshSMSystemData or the cast throws ClassCastException.
		RacAshSMSystemData ashData = (RacAshSMSystemData) ashRow;
		// Starts as an empty string so that the row gets "" when no instance map is set. If the
		// map is set but lacks this instance ID, get returns null and instName becomes null.
		String instName = new String();
		if (m_instNumtoNameMap != null)
			instName = ((String) m_instNumtoNameMap.get(ashData.getInstID()));
		row.setValue("serv", ashData.getService());
		row.setValue("mod", ashData.getModule());
		// Action and client are blanked because consumers at this level are identified by service
		// and module only.
		row.setValue("act", "");
		row.setValue("client", "");
		row.setValue("instName", instName);
	}

	/**
	 * Returns the dimension for the ASH data to be merged in
	 * 
	 * @return dimension for the ASH data to be merged in
	 */
	protected int getAshDimension() {
		return 4;
	}

	/**
	 * Returns the hierarchy index used for the SM data
	 * 
	 * @return hierarchy index used for the SM data
	 */
	protected int getHierarchyIndex() {
		return 1;
	}

	/**
	 * Returns same row
	 * 
	 * @param 
	 *            ashRow AshData used to determine same row
	 * @param 
	 *            statRow ValueRow the row to compare with
	 * @return true if same row, false otherwise
	 */
	protected boolean isSameRow(AshData ashRow, ValueRow statRow) {
		// Unlike setKeyValues, this does not check the map for null, so m_instNumtoNameMap must be
		// set before rows are compared.
		RacAshSMSystemData ashData = (RacAshSMSystemData) ashRow;
		String instName = (String) m_instNumtoNameMap.get(ashData.getInstID());
		// Service and module are trimmed on both sides, but the instance name is compared exactly.
		// An unmapped instance ID yields null, and the comparison is then false.
		return (statRow.getValue("serv").trim().equals(ashData.getService().trim())
				&& statRow.getValue("mod").trim().equals(ashData.getModule().trim()) && statRow.getValue(
				"instName").equals(instName));
	}

	/**
	 * Returns same row
	 * 
	 * @param 
	 *            sqlTraceRow ValueRow used to determine same row
	 * @param 
	 *            statRow ValueRow the row to compare with
	 * @return true if same row, false otherwise
	 */
	protected boolean isSameRow(ValueRow sqlTraceRow, ValueRow statRow) {

		// Instance is ignored here, so stat rows for the same service and module on different
		// instances all match one trace row.
		return (statRow.getValue("serv").trim().equals(sqlTraceRow.getValue("serv").trim()) && statRow
				.getValue("mod").trim().equals(sqlTraceRow.getValue("mod").trim()));
	}

	/**
	 * Returns same row
	 * 
	 * @param 
	 *            row ValueRow used to determine same row
	 * @param 
	 *            enableInfo ConsumerEnableInfo the row to compare with
	 * @return true if same row, false otherwise
	 */
	protected boolean isSameRow(ValueRow row, ConsumerEnableInfo enableInfo) {
		SMEnableInfo smEnableInfo = (SMEnableInfo) enableInfo;
		// Only the row side is trimmed, so an enable setting whose service or module carries
		// spaces never matches.
		return (row.getValue("serv").trim().equals(smEnableInfo.getService()) && row.getValue("mod")
				.trim().equals(smEnableInfo.getModule()));
	}

	/**
	 * Returns same row
	 * 
	 * @param 
	 *            statRow ValueRow used to determine same row
	 * @param 
	 *            sqlTraceRow ValueRow the row to compare with
	 * @return true if same row, false otherwise
	 */
	protected boolean isSameSQLTraceRow(ValueRow statRow, ValueRow sqlTraceRow) {
		// A missing or blank trace instance means the trace covers every instance.
		String sqlTraceInst = sqlTraceRow.getValue("sqlTraceInstName");

		// Example: with sqlTraceInstName "", the trace row matches svcA/modB rows on both inst1
		// and inst2. With "inst1", it matches only the inst1 row, because the else branch also
		// compares instName exactly.
		if (sqlTraceInst == null || (sqlTraceInst.trim()).equals(""))
			return (sqlTraceRow.getValue("serv").trim().equals(statRow.getValue("serv").trim())
					&& sqlTraceRow.getValue("mod").trim().equals(statRow.getValue("mod").trim()));
		else
			return (sqlTraceRow.getValue("serv").trim().equals(statRow.getValue("serv").trim())
					&& sqlTraceRow.getValue("mod").trim().equals(statRow.getValue("mod").trim()) && sqlTraceInst
					.equals(statRow.getValue("instName")));
	}

	/**
	 * Returns same row
	 * 
	 * @param 
	 *            ashRow AshData used to determine same row
	 * @param 
	 *            sqlTraceRow ValueRow the row to compare with
	 * @return true if same row, false otherwise
	 */

	protected boolean isSameSQLTraceRow(AshData ashRow, ValueRow sqlTraceRow) {
		RacAshSMSystemData ashData = (RacAshSMSystemData) ashRow;
		String sqlTraceInst = sqlTraceRow.getValue("sqlTraceInstName");
		// Resolved the same way as in setKeyValues. An unmapped ID gives null, so an
		// instance-specific trace row then never matches this sample.
		String ashInst = (String) m_instNumtoNameMap.get(ashData.getInstID());

		if (sqlTraceInst == null || (sqlTraceInst.trim()).equals(""))
			return (sqlTraceRow.getValue("serv").trim().equals(ashData.getService().trim()) && sqlTraceRow
					.getValue("mod").trim().equals(ashData.getModule().trim()));
		else
			return (sqlTraceRow.getValue("serv").trim().equals(ashData.getService().trim())
					&& sqlTraceRow.getValue("mod").trim().equals(ashData.getModule().trim()) && sqlTraceInst
					.equals(ashInst));
	}

	/**
	 * 
	 * Checks to see if key value is disabled by checking the service column. If service key
	 * is not set, it is rollup
	 * 
	 * @param currentRow current row to check
	 * 
	 * @return true if service key column not set, otherwise false
	 */

	protected boolean isKeyDisabled(ValueRow currentRow) {
		String servStr = currentRow.getValue("serv");
		// A whitespace-only service counts as unset, which marks a rollup row. A null service
		// value would throw NullPointerException.
		if ((servStr.trim()).equals(""))
			return true;
		return false;
	}

	protected String getSingleInstDest(String instNameVal) {
		try {
			// A missing page info is only logged at debug level; building the link still goes
			// ahead.
			if ((getPageInfo() == null) && m_log.isDebugEnabled())
				m_log.debug("RacTopSM.getSingleInstDest: pageInfo is null.");
			// Maps the displayed instance name to its target. An unknown name, or any exception
			// while building the URL, yields "" instead of a link.
			String curInstTarget = (String) m_instNametoTargetMap.get(instNameVal);
			if (curInstTarget == null)
				return "";
			else
				return LinkingUtil.getTopSMURL(getContextPath(), "doLoad", curInstTarget, "oracle_database",
						"15");
		} catch (Exception e) {
			if (m_log.isEnabledFor(Priority.ERROR)) {
				m_log.error("RacTopSM.getSingleInstDest: got exception: " + e);
			}
			return "";
		}
	}

	public void setSelection(Vector selUniqueIDs) {
		// The map is reused and cleared, so each call replaces the previous selection rather than
		// adding to it.
		if (m_selectedItems == null)
			m_selectedItems = new Hashtable();
		else
			m_selectedItems.clear();
		String service;
		String module;
		String aggrEnabled;
		String sqlTraceEnabled;
		String waits;
		String binds;
		String instanceName;
		for (int i = 0; i < selUniqueIDs.size(); i++) {
			// IDs that no longer resolve to a node are skipped silently.
			DataObject curDBNode = getSelectedNode((String) selUniqueIDs.elementAt(i));
			if (curDBNode != null) {
				service = (String) getNodeValue(curDBNode, "serviceBack");
				module = (String) getNodeValue(curDBNode, "moduleBack");
				aggrEnabled = (String) getNodeValue(curDBNode, "aggrEnabled");
				sqlTraceEnabled = (String) getNodeValue(curDBNode, "traceEnabled");
				waits = (String) getNodeValue(curDBNode, "traceWaits");
				binds = (String) getNodeValue(curDBNode, "traceBinds");
				instanceName = (String) getNodeValue(curDBNode, "traceInst");

				// The values come from the hidden "...Back" node fields and the trace columns, and
				// are stored as they are, without trimming.
				SMEnableInfo smEnableInfo = new SMEnableInfo(service, module, aggrEnabled, sqlTraceEnabled,
						waits, binds, instanceName);

				// The key uses untrimmed service and module, in the same form that getSelection
				// builds. If two nodes share a service and module, the later one overwrites the
				// earlier.
				m_selectedItems.put(new StringBuffer().append(service).append("/").append(module).toString(),
						smEnableInfo);
			}
		}
	}

	/**
	 * Returns one map per metric row, in row order, each holding a "selected" Boolean.
	 */
	public ArrayList getSelection() {
		ArrayList selection = new ArrayList();
		Vector curSMList = new Vector();

		Vector vRowsVec = getMetricResult().getValueRows();
		for (int rowNum = 0; rowNum < vRowsVec.size(); rowNum++) {
			HashMap hm = new HashMap();

			ValueRow curRow = (ValueRow) (vRowsVec.elementAt(rowNum));
			String curKey = (new StringBuffer().append(curRow.getValue("serv")).append("/").append(
					curRow.getValue("mod")).toString());
			// curSMList lets only the first row for a key be marked. For example, svcA/modB rows
			// for inst1 then inst2 give true for inst1 and false for inst2.
			if (m_selectedItems != null && m_selectedItems.containsKey(curKey)
					&& !curSMList.contains(curKey)) {
				hm.put("selected", new Boolean(true));
				curSMList.add(curKey);
			} else {
				hm.put("selected", new Boolean(false));
			}

			selection.add(hm);
		}
		return selection;
	}

	public SQLTraceEnableDataSource getNewSQLTraceEnableDataSource() {
		return new RacSQLTraceEnableDataSourceSM(this);
	}

	public SQLTraceDisableDataSource getNewSQLTraceDisableDataSource() {
		return new RacSQLTraceDisableDataSourceSM(this);
	}

	public String getViewSQLTraceCommand() {
		// Needs at least one selected item, or nextElement throws NoSuchElementException. With
		// several selected, Hashtable order decides which one is used.
		Enumeration e = m_selectedItems.elements();
		SMEnableInfo smEnableInfo = (SMEnableInfo) e.nextElement();
		String service = smEnableInfo.getService();
		String module = smEnableInfo.getModule();
		// The bracketed output and trace file parts are left as placeholders for the user to fill
		// in.
		return "trcsess [output=<output file name>] service=" + service + " module=" + module
				+ " <trace file name>";
	}

	public String getViewSQLTraceInstruction() {
		// Picks the selected entry the same way as getViewSQLTraceCommand and has the same
		// non-empty requirement.
		Enumeration e = m_selectedItems.elements();
		SMEnableInfo smEnableInfo = (SMEnableInfo) e.nextElement();
		String service = smEnableInfo.getService();
		String module = smEnableInfo.getModule();
		Object[] args = { service, module };
		// Service and module fill message arguments 0 and 1, in that order.
		return MessageFormat.format(getBundle().getString("VIEW_SQL_TRACE_INST_SM"), args);
	}

	public void enableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception {
		// Requires an SMEnableInfo, as built by setSelection. Any failure from the handler
		// propagates to the caller.
		ConsumerActionHandler.enableSQLTrace(m_conn, (SMEnableInfo) enableInfo, m_log);
	}

	public void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception {
		ConsumerActionHandler.disableSQLTrace(m_conn, (SMEnableInfo) enableInfo, m_log);
	}

	public void enableStatAggr(ConsumerEnableInfo enableInfo) throws Exception {
		ConsumerActionHandler.enableStatAggr(m_conn, (SMEnableInfo) enableInfo, m_log);
	}

	public void disableStatAggr(ConsumerEnableInfo enableInfo) throws Exception {
		ConsumerActionHandler.disableStatAggr(m_conn, (SMEnableInfo) enableInfo, m_log);
	}

	public String[] getHGridRootData() {
		// Thirteen cells, with the localized root name in the second cell and every other cell
		// blank.
		String[] root_data = { "", getHGridRootName(), "", "", "", "", "", "", "", "", "", "", "" };
		return root_data;
	}

	public String getFirstHGridColumn() {
		return getBundle().getString("MODULE");
	}

	public String getFirstHGridColKey() {
		return "module";
	}

	/**
	 * Builds eleven sortable headers in display order; the module column is supplied separately by
	 * getFirstHGridColumn and getFirstHGridColKey. The sortIndex keys are HGrid node keys, not the
	 * metric keys used in getColumns.
	 */
	public DataObjectList initColumnHeaderData() {
		// Column headers of the HGrid
		GenDataObjectList list = new GenDataObjectList(false);
		DictionaryData column = new DictionaryData();

		column.put("headerName", getBundle().getString("SERVICE"));
		column.put("sort", "yes");
		column.put("sortIndex", "service");
		list.addItem(column);

		column = new DictionaryData();
		column.put("headerName", getBundle().getString("INSTANCE_NAME"));
		column.put("sort", "yes");
		column.put("sortIndex", "instName");
		list.addItem(column);

		column = new DictionaryData();
		column.put("headerName", getBundle().getString("ACT_PCT_5_MIN"));
		// Active percent is the only column with a descending default sort.
		column.put("sort", "descending");
		column.put("sortIndex", "activePercent");
		list.addItem(column);

		column = new DictionaryData();
		column.put("headerName", getBundle().getString("AGGR_ENABLED"));
		column.put("sort", "yes");
		column.put("sortIndex", "aggrEnabled");
		list.addItem(column);

		column = new DictionaryData();
		column.put("headerName", getBundle().getString("SQL_TRACE_ENABLED"));
		column.put("sort", "yes");
		column.put("sortIndex", "traceEnabled");
		list.addItem(column);

		column = new DictionaryData();
		column.put("headerName", getBundle().getString("ELAPSED_TIME_DELTA"));
		column.put("sort", "yes");
		column.put("sortIndex", "dbTimeDelta");
		list.addItem(column);

		column = new DictionaryData();
		column.put("headerName", getBundle().getString("ELAPSED_TIME_CUMUL"));
		column.put("sort", "yes");
		column.put("sortIndex", "dbTimeCum");
		list.addItem(column);

		column = new DictionaryData();
		column.put("headerName", getBundle().getString("CPU_TIME_DELTA"));
		column.put("sort", "yes");
		column.put("sortIndex", "dbCPUDelta");
		list.addItem(column);

		column = new DictionaryData();
		column.put("headerName", getBundle().getString("CPU_TIME_CUMUL"));
		column.put("sort", "yes");
		column.put("sortIndex", "dbCPUCum");
		list.addItem(column);

		column = new DictionaryData();
		column.put("headerName", getBundle().getString("PHYSICAL_IO_DELTA"));
		column.put("sort", "yes");
		column.put("sortIndex", "phyIODelta");
		list.addItem(column);

		column = new DictionaryData();
		column.put("headerName", getBundle().getString("PHYSICAL_IO_CUMUL"));
		column.put("sort", "yes");
		column.put("sortIndex", "phyIOCum");
		list.addItem(column);
		return list;
	}

	public DataObjectList getColumnFormatData() {
		// Builds twelve entries, five text formats followed by seven number formats, which is one
		// more than the headers from initColumnHeaderData.
		GenDataObjectList list = new GenDataObjectList(false);
		DictionaryData column = new DictionaryData();

		column.put("columnDataFormat", "textFormat");
		list.addItem(column);

		column = new DictionaryData();
		column.put("columnDataFormat", "textFormat");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "textFormat");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "textFormat");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "textFormat");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "numberFormat");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "numberFormat");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "numberFormat");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "numberFormat");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "numberFormat");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "numberFormat");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "numberFormat");
		list.addItem(column);
		return list;

	}

	public String[][] getColumns() {
		// Labels are looked up once and cached on this instance, so a later change of bundle
		// locale does not refresh them.
		if (METRIC_COLUMNS == null) {
			int i = 0;
			int tmp = 12;

			// tmp + 2 gives 14 rows, indexed 0 to 13, and i stops at 13 with the physical I/O
			// cumulative column.
			METRIC_COLUMNS = new String[tmp + 2][2];
			METRIC_COLUMNS[i][0] = "serv";
			METRIC_COLUMNS[i][1] = getBundle().getString("SERVICE");
			i++;
			METRIC_COLUMNS[i][0] = "mod";
			METRIC_COLUMNS[i][1] = getBundle().getString("MODULE");
			i++;
			METRIC_COLUMNS[i][0] = "actPct5min";
			METRIC_COLUMNS[i][1] = getBundle().getString("ACT_PCT_5_MIN");
			i++;
			METRIC_COLUMNS[i][0] = "aggrEnabled";
			METRIC_COLUMNS[i][1] = getBundle().getString("AGGR_ENABLED");
			i++;
			METRIC_COLUMNS[i][0] = "sqlTraceEnabled";
			METRIC_COLUMNS[i][1] = getBundle().getString("SQL_TRACE_ENABLED");
			i++;
			METRIC_COLUMNS[i][0] = "sqlTraceWaits";
			METRIC_COLUMNS[i][1] = getBundle().getString("WAITS");
			i++;
			METRIC_COLUMNS[i][0] = "sqlTraceBinds";
			METRIC_COLUMNS[i][1] = getBundle().getString("BINDS");
			i++;
			// The trace instance column shares its label with the instance column shown in the
			// HGrid headers.
			METRIC_COLUMNS[i][0] = "sqlTraceInstName";
			METRIC_COLUMNS[i][1] = getBundle().getString("INSTANCE_NAME");
			i++;
			METRIC_COLUMNS[i][0] = "elapTimeDelta";
			METRIC_COLUMNS[i][1] = getBundle().getString("ELAPSED_TIME_DELTA");
			i++;
			METRIC_COLUMNS[i][0] = "elapTimeCumul";
			METRIC_COLUMNS[i][1] = getBundle().getString("ELAPSED_TIME_CUMUL");
			i++;
			METRIC_COLUMNS[i][0] = "cpuTimeDelta";
			METRIC_COLUMNS[i][1] = getBundle().getString("CPU_TIME_DELTA");
			i++;
			METRIC_COLUMNS[i][0] = "cpuTimeCumul";
			METRIC_COLUMNS[i][1] = getBundle().getString("CPU_TIME_CUMUL");
			i++;
			METRIC_COLUMNS[i][0] = "phyIODelta";
			METRIC_COLUMNS[i][1] = getBundle().getString("PHYSICAL_IO_DELTA");
			i++;
			METRIC_COLUMNS[i][0] = "phyIOCumul";
			METRIC_COLUMNS[i][1] = getBundle().getString("PHYSICAL_IO_CUMUL");
		}
		return METRIC_COLUMNS;
	}

	public void setSelection(ArrayList selection) {
	}
}
