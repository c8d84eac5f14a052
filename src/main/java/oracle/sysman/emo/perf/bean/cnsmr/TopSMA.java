/*
 * Presents database consumers keyed by service, module and action as a table. The shared header
 * defines fifteen columns, getColumns pairs each column key with a localized label, and getDataAt
 * formats the activity percentage and shows blank keys as unnamed. Rows from ASH data, SQL-trace
 * results, stat results and stored enable info are matched by the same three keys serv, mod and
 * act. setSelection stores chosen rows in m_selectedItems, and getSelection, the view-trace
 * methods and the enable/disable actions read from it.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSMASystemData;
import oracle.sysman.util.jdbc.EMConnection;

public class TopSMA extends TopConsumers
{
  // instance fields
  protected String[][]       METRIC_COLUMNS = null;

  // static fields
  protected static TypeHeader s_header = new TypeHeader();

  static {
    s_header.addColType(new ColType("serv", Metric.TYPES[1]));
    s_header.addColType(new ColType("mod", Metric.TYPES[1]));
    s_header.addColType(new ColType("act", Metric.TYPES[1]));
    s_header.addColType(new ColType("actPct5min", Metric.TYPES[0]));
    s_header.addColType(new ColType("aggrEnabled", Metric.TYPES[1]));
    s_header.addColType(new ColType("sqlTraceEnabled", Metric.TYPES[1]));
    s_header.addColType(new ColType("sqlTraceWaits", Metric.TYPES[1]));
    s_header.addColType(new ColType("sqlTraceBinds", Metric.TYPES[1]));
    s_header.addColType(new ColType("sqlTraceInstName", Metric.TYPES[1]));
    s_header.addColType(new ColType("elapTimeDelta", Metric.TYPES[0]));
    s_header.addColType(new ColType("cpuTimeDelta", Metric.TYPES[0]));
    s_header.addColType(new ColType("phyIODelta", Metric.TYPES[0]));
    s_header.addColType(new ColType("elapTimeCumul", Metric.TYPES[0]));
    s_header.addColType(new ColType("cpuTimeCumul", Metric.TYPES[0]));
    s_header.addColType(new ColType("phyIOCumul", Metric.TYPES[0]));
  }
  
  public String getTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle
        (DBMsg.class.getName(), this.getLocale());
    return rb.getString("TOP_CONSUMERS");
  }

  public String getStatMetricName()
  {
    return "TOP_SMA";
  }

  public String getSQLTraceEnabledMetricName()
  {
    return "SQL_TRACE_ENABLED_SMA";
  }

  public String[][] getColumns()
  {
    // Built only on the first call, so the labels keep the bundle locale in effect at that time.
    if (METRIC_COLUMNS==null) {
      int i=0;
      
      // Fifteen rows, one per header column. The display order pairs delta and cumulative values
      // for each measure. The last entry does not advance i, so i ends at 14.
      METRIC_COLUMNS = new String[15][2];

      METRIC_COLUMNS[i][0] = "serv";
      METRIC_COLUMNS[i++][1] = getBundle().getString("SERVICE");

      METRIC_COLUMNS[i][0] = "mod";
      METRIC_COLUMNS[i++][1] = getBundle().getString("MODULE");

      METRIC_COLUMNS[i][0] = "act";
      METRIC_COLUMNS[i++][1] = getBundle().getString("ACTION");

      METRIC_COLUMNS[i][0] = "actPct5min";
      METRIC_COLUMNS[i++][1] = getBundle().getString("ACT_PCT_5_MIN");

      METRIC_COLUMNS[i][0] = "aggrEnabled";
      METRIC_COLUMNS[i++][1] = getBundle().getString("AGGR_ENABLED");

      METRIC_COLUMNS[i][0] = "sqlTraceEnabled";
      METRIC_COLUMNS[i++][1] = getBundle().getString("SQL_TRACE_ENABLED");

      METRIC_COLUMNS[i][0] = "sqlTraceWaits";
      METRIC_COLUMNS[i++][1] = getBundle().getString("WAITS");

      METRIC_COLUMNS[i][0] = "sqlTraceBinds";
      METRIC_COLUMNS[i++][1] = getBundle().getString("BINDS");

      METRIC_COLUMNS[i][0] = "sqlTraceInstName";
      METRIC_COLUMNS[i++][1] = getBundle().getString("INSTANCE_NAME");

      METRIC_COLUMNS[i][0] = "elapTimeDelta";
      METRIC_COLUMNS[i++][1] = getBundle().getString("ELAPSED_TIME_DELTA");

      METRIC_COLUMNS[i][0] = "elapTimeCumul";
      METRIC_COLUMNS[i++][1] = getBundle().getString("ELAPSED_TIME_CUMUL");

      METRIC_COLUMNS[i][0] = "cpuTimeDelta";
      METRIC_COLUMNS[i++][1] = getBundle().getString("CPU_TIME_DELTA");

      METRIC_COLUMNS[i][0] = "cpuTimeCumul";
      METRIC_COLUMNS[i++][1] = getBundle().getString("CPU_TIME_CUMUL");

      METRIC_COLUMNS[i][0] = "phyIODelta";
      METRIC_COLUMNS[i++][1] = getBundle().getString("PHYSICAL_IO_DELTA");

      METRIC_COLUMNS[i][0] = "phyIOCumul";
      METRIC_COLUMNS[i][1] = getBundle().getString("PHYSICAL_IO_CUMUL");
    }
    return METRIC_COLUMNS;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    String contextPath = getContextPath();
    String event = "doLoad";
    String target = getTargetName();
    String type = getTargetType();
    // Keys are read through super so that blank values stay blank instead of becoming the unnamed
    // label.
    String service = (String)super.getDataAt(rowIndex, 0);
    String module = (String)super.getDataAt(rowIndex, 1);
    String action = (String)super.getDataAt(rowIndex, 2);
    String pageNum = "1";
    String refreshChoice = m_refreshChoice;

    // Column 0 links to the service page, column 1 to service plus module, and column 2 to
    // service, module and action. These are the indices from getLinkColIndex; any other column has
    // no link.
    if (columnIndex==0)
      return LinkingUtil.getServiceDetailsURL(contextPath, event, target, type, service, pageNum,
                                          refreshChoice);
    else if (columnIndex==1)
      return LinkingUtil.getSMDetailsURL(contextPath, event, target, type, service, module, 
                                          pageNum, refreshChoice);
    else if (columnIndex==2)
      return LinkingUtil.getSMADetailsURL(contextPath, event, target, type, service, module, action,
                                          refreshChoice);
    else 
      return null;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // The aggregation column (4) shows only when m_viewChoice is 1. Waits, binds and instance name
    // (6 to 8) are always hidden, but setSelection still reads them.
    if (columnIndex==4) {
      return m_viewChoice != 1;
    }
    else if (columnIndex==6 || columnIndex==7 || columnIndex==8) {
      return true;
    }
    else {
      return false;
    }
  }

  // Builds the trcsess command line for viewing the trace file.
  public String getViewSQLTraceCommand()
  {
    // Needs at least one selected item, since nextElement throws NoSuchElementException on an
    // empty table. Hashtable order is unspecified, so with several selections any one of them may
    // be used.
    Enumeration e = m_selectedItems.elements();
    SMAEnableInfo smaEnableInfo = (SMAEnableInfo)e.nextElement();
    String service = smaEnableInfo.getService();
    String module = smaEnableInfo.getModule();
    String action = smaEnableInfo.getAction();

    // Only the first selected row is used.
    return "trcsess [output=<output file name>] service=" + service + " module=" + module
           + " action=" + action + " <trace file name>";
  }
  
  // Builds the instruction text for viewing the trace file.
  public String getViewSQLTraceInstruction()
  {
    // Only the first selected row is used.
    Enumeration e = m_selectedItems.elements();
    SMAEnableInfo smaEnableInfo = (SMAEnableInfo)e.nextElement();

    String service = smaEnableInfo.getService();
    String module = smaEnableInfo.getModule();
    String action = smaEnableInfo.getAction();

    String[] args = {service, module, action};
    
    // The service, module and action fill placeholders {0}, {1} and {2} of the bundle pattern in
    // that order.
    return MessageFormat.format(getBundle().getString("VIEW_SQL_TRACE_INST_SMA"), args);
  }
  
  // Saves the user's selection in m_selectedItems as SMAEnableInfo objects,
  // keyed by "service/module/action".
  public void setSelection(ArrayList selection)
  {
    // The old selection is dropped first, so a null or rejected selection leaves nothing selected.
    if (m_selectedItems==null) {
      m_selectedItems = new Hashtable();
    }
    else
      m_selectedItems.clear();

    if (selection==null)
      return;

    // A selection with more rows than the current page is ignored.
    if (selection.size()>this.getRowCount())
      return;

    // Entry i maps to row getIndexOfFirstVisibleRow()+i; for example, with first visible row 20,
    // entry 3 is row 23.
    for (int i=0; i<selection.size(); i++) {
      HashMap hm = (HashMap)selection.get(i);
      Boolean selected = (Boolean)hm.get("selected");

      // Unboxes the flag, so a map without a "selected" entry throws NullPointerException.
      if (selected) {
        SMAEnableInfo smaEnableInfo = null;
        String aggrEnabled = null;
        String SQLTraceEnabled = null;
        String waits = null;
        String binds = null;
        String instanceName = null;
        int rowIndex = this.getIndexOfFirstVisibleRow()+i;
        // Raw keys are used so the map key matches the one getSelection builds.
        String service = (String)super.getDataAt(rowIndex, 0);
        String module = (String)super.getDataAt(rowIndex, 1);
        String action = (String)super.getDataAt(rowIndex, 2);

        // This class's getDataAt only changes columns 0 to 3, so columns 4 to 8 come straight from
        // the superclass.
        aggrEnabled = (String)this.getDataAt(rowIndex, 4);
        SQLTraceEnabled = (String)this.getDataAt(rowIndex, 5);
        waits = (String)this.getDataAt(rowIndex, 6);
        binds = (String)this.getDataAt(rowIndex, 7);
        instanceName = (String)this.getDataAt(rowIndex, 8);

        smaEnableInfo = new SMAEnableInfo(service, module, action, aggrEnabled, SQLTraceEnabled,
                                  waits, binds, instanceName);
        // The key is the three raw keys joined by "/". A row with the same three keys replaces an
        // earlier entry.
        m_selectedItems.put(service+"/"+module+"/"+action, smaEnableInfo);
      }
    }
  }

  // Return view-independent selection data.
  public ArrayList getSelection()
  {
    ArrayList selection = new ArrayList();

    // Makes one map per row from the first visible row to getRowCount, in the same order
    // setSelection reads them back.
    for (int i=this.getIndexOfFirstVisibleRow(); i<this.getRowCount(); i++) {
      HashMap hm = new HashMap();
      String service = (String)super.getDataAt(i, 0);
      String module = (String)super.getDataAt(i, 1);
      String action = (String)super.getDataAt(i, 2);

      // Builds the same raw "service/module/action" key as setSelection, so stored rows come back
      // marked as selected.
      if (m_selectedItems!=null && m_selectedItems.containsKey(service+"/"+module+"/"+action))
        hm.put("selected", new Boolean(true));
      else
        hm.put("selected", new Boolean(false));

      // Rows with a blank service are offered but disabled.
      if (isRowSelectable(i))
        hm.put("selectionDisabled", new Boolean(false));
      else
        hm.put("selectionDisabled", new Boolean(true));

      selection.add(hm);
    }
    return selection;

  }

  public void enableSQLTrace(ConsumerEnableInfo enableInfo)
    throws Exception
  {
    // Each of the four action methods casts to SMAEnableInfo, so any other ConsumerEnableInfo
    // subtype throws ClassCastException before the handler runs.
    ConsumerActionHandler.enableSQLTrace(m_conn, (SMAEnableInfo)enableInfo, m_log);
  }

  public void disableSQLTrace(ConsumerEnableInfo enableInfo)
    throws Exception
  {
    ConsumerActionHandler.disableSQLTrace(m_conn, (SMAEnableInfo)enableInfo, m_log);
  }

  public void enableStatAggr(ConsumerEnableInfo enableInfo)
    throws Exception
  {
    ConsumerActionHandler.enableStatAggr(m_conn, (SMAEnableInfo)enableInfo, m_log);
  }

  public void disableStatAggr(ConsumerEnableInfo enableInfo)
    throws Exception
  {
    ConsumerActionHandler.disableStatAggr(m_conn, (SMAEnableInfo)enableInfo, m_log);
  }

  protected int[] getLinkColIndex()
  {
    // These are the same link columns that getUrlAt handles.
    int[] cols = {0, 1, 2};

    return cols;
  }

  public SQLTraceEnableDataSource getNewSQLTraceEnableDataSource()
  {
    return new SQLTraceEnableDataSourceSMA(this);
  }

  protected TypeHeader getTypeHeader()
  {
    return s_header;
  }
  
  protected int getAshDimension()
  {
    return 4;
  }

  protected boolean isSameRow(AshData ashRow, ValueRow statRow)
  {
    AshSMASystemData ashData = (AshSMASystemData)ashRow;

    // All three keys must match. The stat row's value is the receiver of equals, so a null key
    // there throws NullPointerException.
    return statRow.getValue("serv").equals(ashData.getService()) &&
           statRow.getValue("mod").equals(ashData.getModule()) &&
           statRow.getValue("act").equals(ashData.getAction());
  }
  
  protected boolean isSameRow(ValueRow sqlTraceRow, ValueRow statRow)
  {
    // Uses the same three-key rule and null behaviour as the ASH comparison above.
    return statRow.getValue("serv").equals(sqlTraceRow.getValue("serv")) &&
           statRow.getValue("mod").equals(sqlTraceRow.getValue("mod")) &&
           statRow.getValue("act").equals(sqlTraceRow.getValue("act"));
  }
  
  protected void setKeyValues(ValueRow row, AshData ashRow)
  {
    AshSMASystemData ashData = (AshSMASystemData)ashRow;

    // Copies the ASH keys so the new row can later match stat rows by isSameRow.
    row.setValue("serv", ashData.getService());
    row.setValue("mod", ashData.getModule());
    row.setValue("act", ashData.getAction());
  }

  // Copy the key values of statRow to row
  protected void setKeyValues(ValueRow row, ValueRow statRow)
  {
    row.setValue("serv", statRow.getValue("serv"));
    row.setValue("mod", statRow.getValue("mod"));
    row.setValue("act", statRow.getValue("act"));
  }

  protected void init(EMConnection conn)
    throws Exception
  {
    // The superclass loads m_metricResult first. Sorting on column 3 with flag false runs only
    // when rows were returned.
    super.init(conn);
    if (m_metricResult!=null && m_metricResult.getValueRows()!=null) {
      this.sort(3, false);
    }
  }

  // Formats actPct5min and shows empty key values as unnamed.
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (columnIndex==3) {
      // Reads the raw number through the key in m_cols, bypassing the superclass. The pattern
      // "#.0" keeps one decimal and drops a leading zero: 12.34 gives "12.3" and 0.5 gives ".5".
      ValueRow valueRow = (ValueRow)m_metricResult.getValueRows().elementAt(rowIndex);

      DecimalFormat format = new DecimalFormat("#.0");
      return format.format(valueRow.getNumValue(m_cols[columnIndex][0]));
    }
    // Empty service, module or action names are shown as unnamed.
    else if (columnIndex==0 || columnIndex==1 || columnIndex==2) {
      String value = (String)super.getDataAt(rowIndex, columnIndex);
      // Whitespace-only names count as blank. The substitution affects display only; selection and
      // URLs use the raw values.
      if (value == null || value.trim().equals("")) 
        value = getBundle().getString("UNNAMED");
      return value;
    }
    else
      return super.getDataAt(rowIndex, columnIndex);
  }

  public boolean isRowSelectable(int rowIndex)
  {
    // Only the service is checked, so rows with a blank module or action can still be selected.
    String service = (String)super.getDataAt(rowIndex, 0);

    if (service == null || service.trim().equals(""))
      return false;
    else
      return true;
  }

  protected boolean isSameRow(ValueRow row, ConsumerEnableInfo enableInfo)
  {
    SMAEnableInfo smaEnableInfo = (SMAEnableInfo)enableInfo;

    // Matches a result row against stored enable info by the three keys.
    return row.getValue("serv").equals(smaEnableInfo.getService()) &&
           row.getValue("mod").equals(smaEnableInfo.getModule()) &&
           row.getValue("act").equals(smaEnableInfo.getAction());
  }
  
  
} // End of class TopSMA
