/*
 * Adapts the RAC top-consumers grid to consumers identified by service, module and action. ASH
 * samples and SQL-trace rows are matched to metric rows on those three values, with the instance
 * name added where the row carries one. The class also builds the grid's root row, column headers,
 * column formats and the metric column table. Selection takes two steps: setSelection(Vector)
 * rebuilds m_selectedItems from grid node values keyed as "service/module/action", and
 * getSelection and the view-trace text methods read that table afterwards, so it must be filled
 * first. Trace and aggregation actions pass the chosen SMAEnableInfo, with the inherited
 * connection and logger, to ConsumerActionHandler.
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
import oracle.sysman.emo.perf.bean.cnsmr.SMAEnableInfo;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSource;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshSMASystemData;

import org.apache.log4j.Priority;

public class RacTopSMA extends RacTopConsumers
{
  /**
   * Holds pairs of metric column key and localized label; it stays null until getColumns first
   * runs, and each instance then reuses the cached array.
   */
  protected String[][] METRIC_COLUMNS = (String[][])null;

  public String getTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
      DBMsg.class.getName(), getLocale());

    return rb.getString("TOP_CONSUMERS");
  }

  public String getStatMetricName() {
    return "TOP_RAC_SMA";
  }

  public String getSQLTraceEnabledMetricName() {
    return "SQL_TRACE_ENABLED_SMA";
  }

  /**
   * Only module and action are trimmed, so a row with serv "svc", mod " m1 " and act "a1 " gives
   * the key "svc/m1/a1", while leading or trailing spaces in the service stay in the key.
   */
  protected String getHGridIndexKey(ValueRow curRow)
  {
    return new StringBuffer().append(curRow.getValue("serv")).append("/").
    append(curRow.getValue("mod").trim()).append("/").
    append(curRow.getValue("act").trim()).toString();
  }

  protected String getHGridRootName()
  {
    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(), getLocale());
    // A view choice of 1 gets the active-consumers root label, and every other value falls through
    // to the enabled-consumers label.
    if (m_viewChoice == 1)
    {
      return rb.getString("ACTIVE_SMA");
    }

    return rb.getString("ENABLED_SMA");
  }

  /**
   * The instance name stays empty when no number-to-name map is loaded; if the map exists but
   * lacks the instance ID, the lookup puts null into the row. The client column is blanked because
   * these rows have no client part in their key.
   */
  protected void setKeyValues(ValueRow row, AshData ashRow)
  {
    RacAshSMASystemData ashData = (RacAshSMASystemData)ashRow;
    String instName = "";
    if (m_instNumtoNameMap != null)
    {
      instName = (String)m_instNumtoNameMap.get(ashData.getInstID());
    }
    row.setValue("serv", ashData.getService());
    row.setValue("mod", ashData.getModule());
    row.setValue("act", ashData.getAction());
    row.setValue("client", "");
    row.setValue("instName", instName);
  }

  /**
   * Service, module and action are compared after trimming both sides, but the instance name is
   * compared exactly, after mapping the sample's instance ID through m_instNumtoNameMap.
   */
  protected boolean isSameRow(AshData ashRow, ValueRow statRow)
  {
    RacAshSMASystemData ashData = (RacAshSMASystemData)ashRow;

    String instName = (String)this.m_instNumtoNameMap.get(ashData.getInstID());

    return 
      (statRow.getValue("serv")
      .trim().equals(ashData.getService().trim())) && 
      (statRow.getValue("mod")
      .trim().equals(ashData.getModule().trim())) && 
      (statRow.getValue("act")
      .trim().equals(ashData.getAction().trim())) && 
      (statRow.getValue("instName").
      equals(instName));
  }

  /**
   * Leaves the instance name out, so a trace row matches stat rows for the same service, module
   * and action on every instance.
   */
  protected boolean isSameRow(ValueRow sqlTraceRow, ValueRow statRow)
  {
    return 
      (statRow.getValue("serv")
      .trim().equals(sqlTraceRow.getValue("serv").trim())) && 
      (statRow.getValue("mod")
      .trim().equals(sqlTraceRow.getValue("mod").trim())) && 
      (statRow.getValue("act")
      .trim().equals(sqlTraceRow.getValue("act").trim()));
  }

  /**
   * Unlike the other matchers, this compares the raw values without trimming, so " svc" and "svc"
   * count as different rows here.
   */
  protected boolean isSameRow(ValueRow row, ConsumerEnableInfo enableInfo)
  {
    SMAEnableInfo smaInfo = (SMAEnableInfo)enableInfo;
    return (row.getValue("serv").equals(smaInfo.getService())) && 
      (row.getValue("mod").equals(smaInfo.getModule())) && 
      (row.getValue("act").equals(smaInfo.getAction()));
  }

  /**
   * A trace row whose instance name is null or blank matches stat rows on service, module and
   * action alone, whatever their instance. A named instance must also equal the stat row's
   * instName exactly.
   */
  protected boolean isSameSQLTraceRow(ValueRow statRow, ValueRow sqlTraceRow)
  {
    String sqlTraceInst = sqlTraceRow.getValue("sqlTraceInstName");
    if ((sqlTraceInst == null) || (sqlTraceInst.trim().equals("")))
    {
      return (sqlTraceRow.getValue("serv").trim().equals(statRow.getValue("serv").trim())) && (sqlTraceRow.getValue("mod").trim().equals(statRow.getValue("mod").trim())) && (sqlTraceRow.getValue("act").trim().equals(statRow.getValue("act").trim()));
    }
    return (sqlTraceRow.getValue("serv").trim().equals(statRow.getValue("serv").trim())) && (sqlTraceRow.getValue("mod").trim().equals(statRow.getValue("mod").trim())) && (sqlTraceRow.getValue("act").trim().equals(statRow.getValue("act").trim())) && (sqlTraceInst.equals(statRow.getValue("instName")));
  }

  /**
   * Follows the same rule as the stat-row overload, but the sample's instance ID is first turned
   * into a name through m_instNumtoNameMap before the exact comparison.
   */
  protected boolean isSameSQLTraceRow(AshData ashRow, ValueRow sqlTraceRow)
  {
    RacAshSMASystemData ashData = (RacAshSMASystemData)ashRow;

    String sqlTraceInst = sqlTraceRow.getValue("sqlTraceInstName");

    String ashInst = (String)this.m_instNumtoNameMap.get(ashData.getInstID());

    // A missing or blank trace instance name means the instance is not checked at all.
    if ((sqlTraceInst == null) || (sqlTraceInst.trim().equals("")))
    {
      return 
        (sqlTraceRow.getValue("serv").trim().equals(ashData.getService().trim())) && 
        (sqlTraceRow.getValue("mod").trim().equals(ashData.getModule().trim())) && 
        (sqlTraceRow.getValue("act").trim().equals(ashData.getAction().trim()));
    }
    return 
      (sqlTraceRow.getValue("serv")
      .trim().equals(ashData.getService().trim())) && 
      (sqlTraceRow.getValue("mod")
      .trim().equals(ashData.getModule().trim())) && 
      (sqlTraceRow.getValue("act")
      .trim().equals(ashData.getAction().trim())) && 
      (sqlTraceInst.equals(ashInst));
  }

  /**
   * A row whose service is empty or only whitespace, for example "  ", counts as disabled. Module
   * and action are not checked.
   */
  protected boolean isKeyDisabled(ValueRow currentRow)
  {
    String servStr = currentRow.getValue("serv");
    if (servStr.trim().equals(""))
    {
      return true;
    }
    return false;
  }

  protected int getAshDimension()
  {
    return 4;
  }
  protected int getHierarchyIndex() {
    return 0;
  }

  /**
   * Maps an instance name to its target and builds a top-SMA link for it. An unknown instance, or
   * any exception while building the link, gives an empty string rather than null. A null page
   * info is only logged at debug level and does not stop the lookup.
   */
  protected String getSingleInstDest(String instNameVal)
  {
    String curInstTarget;
    try {
      if ((getPageInfo() == null) && (this.m_log.isDebugEnabled()))
      {
        this.m_log.debug("RacTopSMA.getSingleInstDest: pageInfo is null.");
      }
      curInstTarget = (String)this.m_instNametoTargetMap.get(instNameVal);

      if (curInstTarget == null)
      {
        return "";
      }

      return LinkingUtil.getTopSMAURL(getContextPath(), "doLoad",
        curInstTarget, "oracle_database", "15");
    }
    catch (Exception e)
    {
      if (this.m_log.isEnabledFor(Priority.ERROR))
      {
        this.m_log.error("RacTopSMA.getSingleInstDest: got exception: " + e);
      }
    }

    return "";
  }

  /**
   * Rebuilds the selection from scratch, reusing the table if one exists. Ids with no matching
   * grid node are skipped. Because entries are keyed by the untrimmed "service/module/action"
   * string, two nodes with the same three values leave only the later node's enable info.
   */
  public void setSelection(Vector selUniqueIDs)
  {
    if (this.m_selectedItems == null)
    {
      this.m_selectedItems = new Hashtable();
    }
    else {
      this.m_selectedItems.clear();
    }

    for (int i = 0; i < selUniqueIDs.size(); ++i)
    {
      DataObject curDBNode = getSelectedNode((String)selUniqueIDs.elementAt(i));

      if (curDBNode != null)
      {
        String service = (String)getNodeValue(curDBNode, "serviceBack");
        String module = (String)getNodeValue(curDBNode, "moduleBack");
        String action = (String)getNodeValue(curDBNode, "actionBack");
        String aggrEnabled = (String)getNodeValue(curDBNode, "aggrEnabled");
        String sqlTraceEnabled = (String)getNodeValue(curDBNode, "traceEnabled");
        String waits = (String)getNodeValue(curDBNode, "traceWaits");
        String binds = (String)getNodeValue(curDBNode, "traceBinds");
        String instanceName = (String)getNodeValue(curDBNode, "traceInst");

        SMAEnableInfo smaEnableInfo = new SMAEnableInfo(service, module, action, aggrEnabled, sqlTraceEnabled, waits, binds, instanceName);

        this.m_selectedItems.put(new StringBuffer().append(service).append("/").append(module).append("/").
          append(action).toString(), smaEnableInfo);
      }
    }
  }

  /**
   * Returns one map per metric row, in row order, with a single "selected" flag. A row is flagged
   * only if its untrimmed key is in the selection and no earlier row had that key. For example,
   * with "svc/m/a" selected and two rows for it on different instances, the first gets true and
   * the second gets false.
   */
  public ArrayList getSelection()
  {
    ArrayList selection = new ArrayList();
    Vector vRowsVec = getMetricResult().getValueRows();

    Vector curSMAList = new Vector();

    for (int rowNum = 0; rowNum < vRowsVec.size(); ++rowNum)
    {
      HashMap hm = new HashMap();
      ValueRow curRow = (ValueRow)vRowsVec.elementAt(rowNum);

      String curKey = new StringBuffer().append(curRow.getValue("serv")).append("/").
        append(curRow.getValue("mod")).append("/").
        append(curRow.getValue("act")).toString();

      if ((this.m_selectedItems != null) && (this.m_selectedItems.containsKey(curKey)) && (!curSMAList.contains(curKey)))
      {
        hm.put("selected", new Boolean(true));
        curSMAList.add(curKey);
      }
      else
      {
        hm.put("selected", new Boolean(false));
      }

      selection.add(hm);
    }

    return selection; }

  /**
   * Hands this bean to the RAC SMA enable data source, which can then reach the same selection and
   * connection.
   */
  public SQLTraceEnableDataSource getNewSQLTraceEnableDataSource() {
    return new RacSQLTraceEnableDataSourceSMA(this);
  }

  public SQLTraceDisableDataSource getNewSQLTraceDisableDataSource() {
    return new RacSQLTraceDisableDataSourceSMA(this);
  }

  /**
   * Builds the trace command from whichever entry the Hashtable enumeration yields first; that
   * order is not selection order. At least one item must be selected, or nextElement throws
   * NoSuchElementException.
   */
  public String getViewSQLTraceCommand()
  {
    Enumeration e = this.m_selectedItems.elements();
    SMAEnableInfo smaEnableInfo = (SMAEnableInfo)e.nextElement();
    String service = smaEnableInfo.getService();
    String module = smaEnableInfo.getModule();
    String action = smaEnableInfo.getAction();

    return 
      "trcsess [output=<output file name>] " + 
      "service=" + service + " " + 
      "module=" + module + " " + 
      "action=" + action + " <trace file name>";
  }

  /**
   * Has the same one-entry precondition as getViewSQLTraceCommand. The message pattern gets
   * service as argument 0, module as 1 and action as 2.
   */
  public String getViewSQLTraceInstruction()
  {
    Enumeration e = this.m_selectedItems.elements();
    SMAEnableInfo smaEnableInfo = (SMAEnableInfo)e.nextElement();
    String service = smaEnableInfo.getService();
    String module = smaEnableInfo.getModule();
    String action = smaEnableInfo.getAction();

    String[] args = new String[3];
    args[0] = service;
    args[1] = module;
    args[2] = action;

    return MessageFormat.format(getBundle().getString("VIEW_SQL_TRACE_INST_SMA"), args);
  }

  /**
   * The cast means any ConsumerEnableInfo that is not an SMAEnableInfo fails with
   * ClassCastException before the handler is called; the three methods below share this rule.
   */
  public void enableSQLTrace(ConsumerEnableInfo enableInfo)
    throws Exception
  {
    ConsumerActionHandler.enableSQLTrace(this.m_conn, (SMAEnableInfo)enableInfo, this.m_log);
  }

  public void disableSQLTrace(ConsumerEnableInfo enableInfo)
    throws Exception
  {
    ConsumerActionHandler.disableSQLTrace(this.m_conn, (SMAEnableInfo)enableInfo, this.m_log);
  }

  public void enableStatAggr(ConsumerEnableInfo enableInfo)
    throws Exception
  {
    ConsumerActionHandler.enableStatAggr(this.m_conn, (SMAEnableInfo)enableInfo, this.m_log);
  }

  public void disableStatAggr(ConsumerEnableInfo enableInfo)
    throws Exception
  {
    ConsumerActionHandler.disableStatAggr(this.m_conn, (SMAEnableInfo)enableInfo, this.m_log);
  }

  /**
   * Root row of 13 values, where only index 2 holds text, the localized root label chosen by view
   * choice, and all other cells are empty.
   */
  public String[] getHGridRootData()
  {
    String[] root_data = { "", "", getHGridRootName(), "", "", "", "", "", "", "", "", "", "" };
    return root_data;
  }

  /**
   * The action is the grid's first, hierarchical column, so it does not appear in the header list
   * built by initColumnHeaderData.
   */
  public String getFirstHGridColumn()
  {
    return getBundle().getString("ACTION");
  }

  public String getFirstHGridColKey()
  {
    return "action";
  }

  /**
   * Builds 12 header entries, each with a sort key. Active percent is the only column marked
   * "descending", and the others are marked "yes". With the first column from getFirstHGridColumn,
   * this gives 13 columns, the same count as getColumnFormatData and getHGridRootData.
   */
  public DataObjectList initColumnHeaderData()
  {
    GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("headerName", getBundle().getString("MODULE"));
    column.put("sort", "yes");
    column.put("sortIndex", "module");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", getBundle().getString("SERVICE"));
    column.put("sort", "yes");
    column.put("sortIndex", "service");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", 
      getBundle().getString("INSTANCE_NAME"));
    column.put("sort", "yes");
    column.put("sortIndex", "instName");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", 
      getBundle().getString("ACT_PCT_5_MIN"));
    column.put("sort", "descending");
    column.put("sortIndex", "activePercent");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", 
      getBundle().getString("AGGR_ENABLED"));
    column.put("sort", "yes");
    column.put("sortIndex", "aggrEnabled");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", 
      getBundle().getString("SQL_TRACE_ENABLED"));
    column.put("sort", "yes");
    column.put("sortIndex", "traceEnabled");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", 
      getBundle().getString("ELAPSED_TIME_DELTA"));
    column.put("sort", "yes");
    column.put("sortIndex", "dbTimeDelta");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", 
      getBundle().getString("ELAPSED_TIME_CUMUL"));
    column.put("sort", "yes");
    column.put("sortIndex", "dbTimeCum");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", 
      getBundle().getString("CPU_TIME_DELTA"));
    column.put("sort", "yes");
    column.put("sortIndex", "dbCPUDelta");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", 
      getBundle().getString("CPU_TIME_CUMUL"));
    column.put("sort", "yes");
    column.put("sortIndex", "dbCPUCum");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", 
      getBundle().getString("PHYSICAL_IO_DELTA"));
    column.put("sort", "yes");
    column.put("sortIndex", "phyIODelta");
    list.addItem(column);

    column = new DictionaryData();
    column.put("headerName", 
      getBundle().getString("PHYSICAL_IO_CUMUL"));
    column.put("sort", "yes");
    column.put("sortIndex", "phyIOCum");
    list.addItem(column);

    return list;
  }

  /**
   * Builds 13 format entries: the first six are text and the last seven are numeric.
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
   * Builds the table once and caches it in METRIC_COLUMNS. Each of the 15 rows pairs a metric
   * column key with a localized label. The last entry has no increment because it fills index 14,
   * the final slot. Adding a column means enlarging the array as well as adding a row.
   */
  public String[][] getColumns() {
    if (this.METRIC_COLUMNS == null)
    {
      int i = 0;
      this.METRIC_COLUMNS = new String[15][2];
      this.METRIC_COLUMNS[i][0] = "serv";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("SERVICE");
      i++;

      this.METRIC_COLUMNS[i][0] = "mod";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("MODULE");
      i++;

      this.METRIC_COLUMNS[i][0] = "act";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("ACTION");
      i++;

      this.METRIC_COLUMNS[i][0] = "actPct5min";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("ACT_PCT_5_MIN");
      i++;

      this.METRIC_COLUMNS[i][0] = "aggrEnabled";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("AGGR_ENABLED");
      i++;

      this.METRIC_COLUMNS[i][0] = "sqlTraceEnabled";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("SQL_TRACE_ENABLED");
      i++;

      this.METRIC_COLUMNS[i][0] = "sqlTraceWaits";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("WAITS");
      i++;

      this.METRIC_COLUMNS[i][0] = "sqlTraceBinds";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("BINDS");
      i++;

      this.METRIC_COLUMNS[i][0] = "sqlTraceInstName";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("INSTANCE_NAME");
      i++;

      this.METRIC_COLUMNS[i][0] = "elapTimeDelta";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("ELAPSED_TIME_DELTA");
      i++;

      this.METRIC_COLUMNS[i][0] = "elapTimeCumul";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("ELAPSED_TIME_CUMUL");
      i++;

      this.METRIC_COLUMNS[i][0] = "cpuTimeDelta";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("CPU_TIME_DELTA");
      i++;

      this.METRIC_COLUMNS[i][0] = "cpuTimeCumul";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("CPU_TIME_CUMUL");
      i++;

      this.METRIC_COLUMNS[i][0] = "phyIODelta";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("PHYSICAL_IO_DELTA");
      i++;

      this.METRIC_COLUMNS[i][0] = "phyIOCumul";
      this.METRIC_COLUMNS[i][1] = getBundle().getString("PHYSICAL_IO_CUMUL");
    }

    return this.METRIC_COLUMNS;
  }

  /**
   * Does nothing, so only the Vector overload changes m_selectedItems.
   */
  public void setSelection(ArrayList selection)
  {
  }
}
