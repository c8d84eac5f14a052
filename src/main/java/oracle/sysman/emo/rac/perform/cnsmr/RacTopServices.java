/*
 * Specializes the RAC top-consumers view for services: metric rows are keyed by the "serv" value
 * plus an instance name, and module, action and client are left blank. The matching methods decide
 * which ASH, statistics and SQL trace rows describe the same service. setSelection and
 * getSelection carry the user's chosen services between the hierarchical grid and the table rows.
 * The selected services, held in m_selectedItems, then drive the SQL trace instructions and the
 * enable and disable actions, which go to ConsumerActionHandler through m_conn with the entry cast
 * to ServiceEnableInfo. getColumns caches the column keys and labels.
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
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSource;
import oracle.sysman.emo.perf.bean.cnsmr.ServiceEnableInfo;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshServiceSystemData;

import org.apache.log4j.Priority;

public class RacTopServices extends RacTopConsumers {

  /**
   * Built lazily by getColumns and then reused; null means it has not been built yet.
   */
  protected String[][] METRIC_COLUMNS = (String[][]) null;

  public String getTitle() {
    ResourceBundle rb = ResourceBundle.getBundle(
      DBMsg.class.getName(), getLocale());
    
    return rb.getString("TOP_CONSUMERS");
  }

  public String getStatMetricName() {
    return "TOP_RAC_SERVICE";
  }

  public String getSQLTraceEnabledMetricName() {
    return "SQL_TRACE_ENABLED_SERVICE";
  }

  /**
   * Grid rows are grouped by service name alone, so every instance of one service falls under one
   * key.
   */
  protected String getHGridIndexKey(ValueRow curRow) {
    return curRow.getValue("serv");
  }

  protected String getHGridRootName() {
    ResourceBundle rb = ResourceBundle.getBundle(
      TopConsumersMsg.class.getName(),
      getLocale());
    // View choice 1 roots the tree under the ACTIVE_SERVICE label, and any other value uses the
    // ENABLED_SERVICE label.
    if (m_viewChoice == 1)
      return rb.getString("ACTIVE_SERVICE");
    else
      return rb.getString("ENABLED_SERVICE");
  }

  /**
   * Copies the service and its instance name into a stats row, and sets the other key columns to
   * empty strings so the row is keyed by service and instance only.
   */
  protected void setKeyValues(ValueRow row, AshData ashRow) {
    RacAshServiceSystemData ashData = (RacAshServiceSystemData) ashRow;
    String instName = "";
    // Without an instance map the instance name stays empty instead of the lookup failing.
    if (m_instNumtoNameMap != null)
      instName = (String) m_instNumtoNameMap.get(ashData.getInstID());
    row.setValue("serv", ashData.getService());
    row.setValue("mod", "");
    row.setValue("act", "");
    row.setValue("client", "");
    row.setValue("instName", instName);
  }

  protected boolean isSameRow(AshData ashRow, ValueRow statRow) {
    RacAshServiceSystemData ashData = (RacAshServiceSystemData) ashRow;
    // Unlike setKeyValues, this assumes m_instNumtoNameMap is set, and a null map throws
    // NullPointerException.
    String instName = (String) m_instNumtoNameMap.get(ashData.getInstID());

    // Both service and instance must match, so the same service on two instances gives two
    // distinct stats rows.
    return statRow.getValue("serv").equals(ashData.getService()) &&
      statRow.getValue("instName").equals(instName);
  }

  /**
   * Compares the service only and ignores the trace row's instance.
   */
  protected boolean isSameRow(ValueRow sqlTraceRow, ValueRow statRow) {
    return statRow.getValue("serv").equals(sqlTraceRow.getValue("serv"));
  }

  /**
   * A trace row with a blank or absent instance name applies to the service on every instance;
   * otherwise it matches only the stats row of that instance. For example, trace row (serv "OLTP",
   * inst "") matches OLTP on any instance, while (serv "OLTP", inst "db2") matches only the db2
   * row.
   */
  protected boolean isSameSQLTraceRow(ValueRow statRow, ValueRow sqlTraceRow) {
    String sqlTraceInst = sqlTraceRow.getValue("sqlTraceInstName");
    if (sqlTraceInst != null && !sqlTraceInst.trim().equals("")) {
      return sqlTraceRow.getValue("serv").equals(statRow.getValue("serv")) &&
        sqlTraceInst.equals(statRow.getValue("instName"));
    } else {
      return sqlTraceRow.getValue("serv").equals(statRow.getValue("serv"));
    }
  }

  protected boolean isSameSQLTraceRow(AshData ashRow, ValueRow sqlTraceRow) {
    RacAshServiceSystemData ashData = (RacAshServiceSystemData) ashRow;
    String sqlTraceInst = sqlTraceRow.getValue("sqlTraceInstName");
    // Uses the same rule as the ValueRow overload, with the ASH row's instance id turned into a
    // name through m_instNumtoNameMap.
    String ashInst = (String) m_instNumtoNameMap.get(ashData.getInstID());
    if (sqlTraceInst != null && !sqlTraceInst.trim().equals("")) {
      return sqlTraceRow.getValue("serv").equals(ashData.getService()) &&
        sqlTraceInst.equals(ashInst);
    } else {
      return sqlTraceRow.getValue("serv").equals(ashData.getService());
    }
  }

  /**
   * A blank service name has no key to act on, so its row is shown disabled.
   */
  protected boolean isKeyDisabled(ValueRow currentRow) {
    String servStr = currentRow.getValue("serv");
    if (servStr.trim().equals(""))
      return true;
    else
      return false;
  }

  protected int getAshDimension() {
    return 4;
  }

  protected int getHierarchyIndex() {
    return 2;
  }

  /**
   * Builds the link to the single-instance top services page for the given instance name. An
   * instance with no target in m_instNametoTargetMap, or any exception while building the URL,
   * gives an empty string instead.
   */
  protected String getSingleInstDest(String instNameVal) {
    try {
      // A missing page info is only logged, and the method goes on.
      if (getPageInfo() == null && m_log.isDebugEnabled())
        m_log.debug("RacTopServices.getSingleInstDest: pageInfo is null.");
      String curInstTarget = (String) m_instNametoTargetMap.get(instNameVal);
      if (curInstTarget == null)
        return "";
      else
        return LinkingUtil.getTopServicesURL(getContextPath(), // Context Path
          "doLoad",// Action
          curInstTarget, // Target
          "oracle_database", // Target Type
          "15");
    } catch (Exception e) {
      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("RacTopServices.getSingleInstDest: got exception: " + e);
      return "";
    }
  }

  /**
   * Rebuilds m_selectedItems from grid node ids, keyed by service name, so two nodes with the same
   * service keep only the last one's settings; ids whose node is not found are skipped.
   */
  public void setSelection(Vector selUniqueIDs) {
    if (m_selectedItems == null) {
      m_selectedItems = new Hashtable();
    } else {
      m_selectedItems.clear();
    }
    for (int i = 0; i < selUniqueIDs.size(); i++) {
      DataObject curDBNode = getSelectedNode((String) selUniqueIDs.elementAt(i));
      if (curDBNode != null) {
        // Reads the service from "serviceBack" and the trace settings from the node's own keys,
        // which differ from the metric row keys.
        String service = (String) getNodeValue(curDBNode, "serviceBack");
        String aggrEnabled = (String) getNodeValue(curDBNode, "aggrEnabled");
        String sqlTraceEnabled = (String) getNodeValue(curDBNode, "traceEnabled");
        String waits = (String) getNodeValue(curDBNode, "traceWaits");
        String binds = (String) getNodeValue(curDBNode, "traceBinds");
        String instanceName = (String) getNodeValue(curDBNode, "traceInst");
        ServiceEnableInfo serviceEnableInfo = new ServiceEnableInfo(service, aggrEnabled,
          sqlTraceEnabled, waits, binds, instanceName);
        m_selectedItems.put(service, serviceEnableInfo);
      }
    }
  }

  /**
   * Returns one map per metric row, in row order, holding a Boolean under "selected".
   */
  public ArrayList getSelection() {
    ArrayList selection = new ArrayList();

    Vector vRowsVec = getMetricResult().getValueRows();
    Vector curServList = new Vector();
    for (int rowNum = 0; rowNum < vRowsVec.size(); rowNum++) {
      HashMap hm = new HashMap();
      ValueRow curRow = (ValueRow) vRowsVec.elementAt(rowNum);
      // For example, rows for OLTP on db1, OLTP on db2 and BATCH, with OLTP selected, give true,
      // false, false; curServList records the services already marked.
      String curKey = curRow.getValue("serv");
      // only the first row of each selected service is marked
      if ((m_selectedItems != null) && (m_selectedItems.containsKey(curKey))
        && !curServList.contains(curKey)) {
        curServList.add(curKey);
        hm.put("selected", new Boolean(true));
      } else {
        hm.put("selected", new Boolean(false));
      }

      selection.add(hm);
    }
    return selection;
  }

  public void setSelection(ArrayList selection) {
  }

  public SQLTraceEnableDataSource getNewSQLTraceEnableDataSource() {
    return new RacSQLTraceEnableDataSourceService(this);
  }

  public SQLTraceDisableDataSource getNewSQLTraceDisableDataSource() {
    return new RacSQLTraceDisableDataSourceService(this);
  }

  /**
   * Uses whichever entry the Hashtable enumeration yields first, which need not be the first
   * service selected. It needs at least one stored selection, because nextElement on an empty map
   * throws NoSuchElementException.
   */
  public String getViewSQLTraceCommand() {
    Enumeration e = m_selectedItems.elements();
    ServiceEnableInfo serviceEnableInfo = (ServiceEnableInfo) e.nextElement();
    String service = serviceEnableInfo.getService();
    return "trcsess [output=<output file name>] service=" + service + " <trace file name>";
  }

  public String getViewSQLTraceInstruction() {
    Enumeration e = m_selectedItems.elements();
    ServiceEnableInfo serviceEnableInfo = (ServiceEnableInfo) e.nextElement();
    String service = serviceEnableInfo.getService();
    // The service name fills the first placeholder of the VIEW_SQL_TRACE_INST_SERV message.
    String[] args = {service};
    return MessageFormat.format(getBundle().getString("VIEW_SQL_TRACE_INST_SERV"), args);
  }

  /**
   * Each action passes the shared connection and logger to ConsumerActionHandler, and the cast
   * requires the caller to pass a ServiceEnableInfo.
   */
  public void enableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception {
    ConsumerActionHandler.enableSQLTrace(m_conn, (ServiceEnableInfo) enableInfo, m_log);
  }

  public void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception {
    ConsumerActionHandler.disableSQLTrace(m_conn, (ServiceEnableInfo) enableInfo, m_log);
  }

  public void enableStatAggr(ConsumerEnableInfo enableInfo) throws Exception {
    ConsumerActionHandler.enableStatAggr(m_conn, (ServiceEnableInfo) enableInfo, m_log);
  }

  public void disableStatAggr(ConsumerEnableInfo enableInfo) throws Exception {
    ConsumerActionHandler.disableStatAggr(m_conn, (ServiceEnableInfo) enableInfo, m_log);
  }

  /**
   * Builds ten sortable headers, with the active percentage sorted descending; each sortIndex
   * names a key in the grid's data objects.
   */
  public DataObjectList initColumnHeaderData() {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("headerName", getBundle().getString("INSTANCE_NAME"));
    column.put("sort", "yes");
    column.put("sortIndex", "instName");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", getBundle().getString("ACT_PCT_5_MIN"));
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

  /**
   * Format entries are positional: the first four are text and the rest numeric.
   */
  public DataObjectList getColumnFormatData() {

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


  /**
   * Builds thirteen pairs of metric key and localized label on the first call and caches them in
   * METRIC_COLUMNS. Position matters, because SQLTraceDisableDataSource.setDataAt maps a column
   * index to the key in slot [0]; for example, index 6 maps to "sqlTraceInstName".
   */
  public String[][] getColumns() {
    if (METRIC_COLUMNS == null) {
      int i = 0;
      METRIC_COLUMNS = new String[13][2];
      METRIC_COLUMNS[i][0] = "serv";
      METRIC_COLUMNS[i][1] = getBundle().getString("SERVICE");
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

}
