/*
 * Supplies the client-keyed version of the RAC top consumers page on top of RacTopConsumers. It
 * names the metrics to read, fills and matches value rows by client ID and instance name, and
 * turns selected grid nodes into ClientEnableInfo objects. setSelection(Vector) fills
 * m_selectedItems, which getSelection and the SQL trace text methods then read, so it must run
 * before them. Enable and disable actions pass the given ClientEnableInfo to ConsumerActionHandler
 * on m_conn. The column methods describe the grid headers, sort keys and formats, and the metric
 * table's column keys and labels.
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
import oracle.sysman.emo.perf.bean.cnsmr.ClientEnableInfo;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerActionHandler;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerEnableInfo;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSource;
import oracle.sysman.emo.perf.bean.cnsmr.SQLTraceEnableDataSourceClient;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshClientSystemData;

import org.apache.log4j.Priority;

public class RacTopClients extends RacTopConsumers
{
  /**
   * Constants
   */
  //column names get from the database (SQL)
  private static final String CLIENT_COL_NAME ="client";
  //columns displayed in the hGrid
  protected String[][] METRIC_COLUMNS = null;
  

  public RacTopClients()
  {
  }
  
  public String getTitle()
  {
    // The title comes from DBMsg, while the root names below come from TopConsumersMsg; both use
    // the page locale.
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    return rb.getString("TOP_CONSUMERS");
  }

  public String getStatMetricName()
  {
    return "TOP_RAC_CLIENT";
  }
  
  public String getSQLTraceEnabledMetricName()
  {
    return "SQL_TRACE_ENABLED_CLIENT";
  }

  /**
   * Get the client name used as the hGrid index key
   */
  protected String getHGridIndexKey(ValueRow curRow)
  {
    // Rows of the same client on different instances return the same key.
    return curRow.getValue(CLIENT_COL_NAME);
  }
  
  /**
   * Get hierarchical root name depending on the view choice
   */
  protected String getHGridRootName()
  {
    ResourceBundle rb = ResourceBundle.getBundle(TopConsumersMsg.class.getName(), getLocale());
    
    // View choice 1 labels the root as active clients; any other value labels it as enabled
    // clients.
    if(m_viewChoice == 1)
      return rb.getString("ACTIVE_CLIENT");
    else
      return rb.getString("ENABLED_CLIENT");
  }

  public String getFirstHGridColumn()
  {
    return getBundle().getString("CLIENT");
  }

  
  public String getFirstHGridColKey()
  {
    return "clientID";
  }
  
  protected void setKeyValues(ValueRow row, AshData ashRow)
  {
    // The cast fails for any ASH record that is not a RacAshClientSystemData.
    RacAshClientSystemData ashData = (RacAshClientSystemData) ashRow;
    String instName = "";
    
    // Without an instance map the instance name stays empty; an instance ID missing from the map
    // yields null.
    if (m_instNumtoNameMap != null)
    {
       instName = (String)m_instNumtoNameMap.get(ashData.getInstID());
    }
    
    // Service, module and action are blanked because this view is keyed only by client and
    // instance.
    row.setValue("serv", "");
    row.setValue("mod", "");
    row.setValue("act", "");
    row.setValue(CLIENT_COL_NAME, ashData.getClientID());
    row.setValue("instName", instName);
  }
  
  protected boolean isSameRow(AshData ashRow, ValueRow statRow)
  {
    RacAshClientSystemData ashData = (RacAshClientSystemData) ashRow;
    // The map must exist and contain this instance ID, since the looked-up name is trimmed in the
    // comparison below.
    String instName = (String)m_instNumtoNameMap.get(ashData.getInstID());
    
    // Client and instance name must both match after trimming, so "app1 " and "app1" count as the
    // same client.
    return (statRow.getValue(CLIENT_COL_NAME).trim().equals(ashData.getClientID().trim()) &&
          statRow.getValue("instName").trim().equals(instName.trim()));
  }
  
  protected boolean isSameRow(ValueRow sqlTraceRow, ValueRow statRow)
  {
    // Only the client is compared; the instance is ignored here.
    return (statRow.getValue(CLIENT_COL_NAME).trim().equals(sqlTraceRow.getValue(CLIENT_COL_NAME).trim()));
  }
  
  protected boolean isSameRow(ValueRow row, ConsumerEnableInfo enableInfo)
  {
    ClientEnableInfo clientEnableInfo = (ClientEnableInfo) enableInfo;
    // Matches on the client alone, trimmed on both sides.
    return (row.getValue(CLIENT_COL_NAME).trim().equals(clientEnableInfo.getClient().trim()));
  }
  
  protected boolean isSameSQLTraceRow(ValueRow statRow, ValueRow sqlTraceRow)
  {
    String sqlTraceInst = sqlTraceRow.getValue("sqlTraceInstName");
    // A null, empty or single-space trace instance name means the trace row is not tied to an
    // instance, so the client alone decides; a trace row for app1 with instance " " matches app1
    // on every instance.
    if ((sqlTraceInst == null) || (sqlTraceInst.equals("")) || (sqlTraceInst.equals(" ")))
    {
       return (statRow.getValue(CLIENT_COL_NAME).trim().equals(sqlTraceRow.getValue(CLIENT_COL_NAME).trim()));
    }
    else
    {
       // Otherwise the instance names must also be equal, and these are compared untrimmed, unlike
       // the client IDs.
       return ((statRow.getValue(CLIENT_COL_NAME).trim().equals(sqlTraceRow.getValue(CLIENT_COL_NAME).trim())) && (sqlTraceInst.equals(statRow.getValue("instName"))));
    }
  }
 
  protected boolean isSameSQLTraceRow(AshData ashRow, ValueRow sqlTraceRow)
  {
    RacAshClientSystemData ashData = (RacAshClientSystemData) ashRow;
    String sqlTraceInst = sqlTraceRow.getValue("sqlTraceInstName");
    // Translates the ASH instance number to a name so it can be compared with the trace row's
    // instance name.
    String ashInst = (String)m_instNumtoNameMap.get(ashData.getInstID());
    
    // Same rule as the stat-row version: a blank trace instance means the match depends on the
    // client alone.
    if ((sqlTraceInst == null) || (sqlTraceInst.equals("")) || (sqlTraceInst.equals(" ")))
    {
       return (sqlTraceRow.getValue(CLIENT_COL_NAME).trim().equals(ashData.getClientID().trim()));
    }
    else
    {
       return ((sqlTraceRow.getValue(CLIENT_COL_NAME).trim().equals(ashData.getClientID().trim())) && (sqlTraceInst.equals(ashInst))); 
    }
  }

  protected boolean isKeyDisabled(ValueRow currentRow)
  {
    String clientStr = currentRow.getValue(CLIENT_COL_NAME);

    // A client that is empty or only whitespace counts as disabled; the value must not be null,
    // since it is trimmed.
    if (clientStr.trim().equals(""))
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  
  protected int getAshDimension()
  {
    return 5;
  }

  protected int getHierarchyIndex()
  {
    return 0;
  }
  
  protected String getSingleInstDest(String instNameVal)
  {
    String curInstTarget =null;
    String destLink = "";

    try
    {
      // A missing page info is only logged at debug level; the method still goes on to build the
      // link.
      if((getPageInfo() == null) && m_log.isDebugEnabled())
        m_log.debug((new StringBuilder()).append("RacTopClients.getSingleInstDest: pageInfo is null.").toString());
      // Resolves the instance name to its monitored target through m_instNametoTargetMap.
      curInstTarget = (String)m_instNametoTargetMap.get(instNameVal);
      // no target known for this instance: no link
      if (curInstTarget == null)
      {
        return ("");
      }
      else
      {
         // Links to the Top Clients page of that instance target, typed as oracle_database.
         return (LinkingUtil.getTopClientsURL(getContextPath(), "doLoad", curInstTarget, "oracle_database", "15"));
      }
    }
    catch(Exception e)
    {
      // Any failure while building the link is logged at error level and the empty destLink is
      // returned, so callers get no link instead of an exception.
      if(m_log.isEnabledFor(Priority.ERROR)) {
        m_log.error((new StringBuilder()).append("RacTopClients.getSingleInstDest: got exception: ").append(e).toString());
      }
    }
    return destLink;
  }
    
  public void setSelection(Vector selUniqueIDs)
  {
    // The table is cleared and reused, so each call replaces the previous selection entirely.
    if(m_selectedItems == null)
      m_selectedItems = new Hashtable();
    else
      m_selectedItems.clear();
    for(int i = 0; i < selUniqueIDs.size(); i++)
    {
      DataObject curDBNode = getSelectedNode((String)selUniqueIDs.elementAt(i));
      // IDs whose node cannot be found are skipped.
      if(curDBNode != null)
      {
        // Entries are keyed by the client stored in clientIDBack, so two selected nodes of the
        // same client leave a single entry, and the later node wins.
        String client = (String)getNodeValue(curDBNode, "clientIDBack");
        String aggrEnabled = (String)getNodeValue(curDBNode, "aggrEnabled");
        String sqlTraceEnabled = (String)getNodeValue(curDBNode, "traceEnabled");
        String waits = (String)getNodeValue(curDBNode, "traceWaits");
        String binds = (String)getNodeValue(curDBNode, "traceBinds");
        ClientEnableInfo clientEnableInfo = new ClientEnableInfo(client, aggrEnabled, sqlTraceEnabled, waits, binds);
        m_selectedItems.put(client, clientEnableInfo);
      }
    }
  }

  public ArrayList getSelection()
  {
    // Returns one map per metric row, in row order, each holding a Boolean under "selected".
    ArrayList selection = new ArrayList();
    Vector vRowsVec = getMetricResult().getValueRows();
    Vector curClientList = new Vector();

    for(int rowNum = 0; rowNum < vRowsVec.size(); rowNum++)
    {
      HashMap hm = new HashMap();
      ValueRow curRow = (ValueRow)vRowsVec.elementAt(rowNum);
      String curKey = curRow.getValue(CLIENT_COL_NAME);
      // Only the first row of each selected client is marked, and curClientList records the
      // clients already marked. With rows A, A, B and only A selected, the result is true, false,
      // false.
      if((m_selectedItems != null) && m_selectedItems.containsKey(curKey))
      {
        if(curClientList.contains(curKey))
          hm.put("selected", new Boolean(false));
        else
        {
          hm.put("selected", new Boolean(true));
          curClientList.add(curKey);
        }
      } else
      {
        hm.put("selected", new Boolean(false));
      }
      selection.add(hm);
    }
      
    return selection;
  }

  public SQLTraceEnableDataSource getNewSQLTraceEnableDataSource()
  {
    return new SQLTraceEnableDataSourceClient(this);
  }
  
  public SQLTraceDisableDataSource getNewSQLTraceDisableDataSource()
  {
    return new RacSQLTraceDisableDataSourceClient(this);
  }
  
  public String getViewSQLTraceCommand()
  {
    // Uses whichever entry the Hashtable enumerates first; with several selected clients that
    // order is not defined. At least one client must be selected, or nextElement throws
    // NoSuchElementException.
    Enumeration e = m_selectedItems.elements();
    ClientEnableInfo clientEnableInfo = (ClientEnableInfo)e.nextElement();
    String client = clientEnableInfo.getClient();
    // Builds a trcsess command line for this client ID; the angle-bracket parts are placeholders
    // the user fills in.
    return "trcsess [output=<output file name>] clientid=" + client + " <trace file name>";
  }
  
  public String getViewSQLTraceInstruction()
  {
    // Same first-entry rule and non-empty requirement as getViewSQLTraceCommand.
    Enumeration e = m_selectedItems.elements();
    ClientEnableInfo clientEnableInfo = (ClientEnableInfo)e.nextElement();
    String client = clientEnableInfo.getClient();
      
    String[] args = { client };
    // The client ID fills argument {0} of the localized instruction text.
    return MessageFormat.format(getBundle().getString("VIEW_SQL_TRACE_INST_CLIENT"), args); 
  }  

  public void enableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
  {
    // This and the three actions below cast to ClientEnableInfo, so callers must pass client
    // entries such as those built by setSelection. Each runs on m_conn and logs to m_log.
    ConsumerActionHandler.enableSQLTrace(m_conn, (ClientEnableInfo)enableInfo, m_log);
  }

  public void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.disableSQLTrace(m_conn, (ClientEnableInfo)enableInfo, m_log);
  }

  public void enableStatAggr(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.enableStatAggr(m_conn, (ClientEnableInfo)enableInfo, m_log);
  }

  public void disableStatAggr(ConsumerEnableInfo enableInfo) throws Exception
  {
    ConsumerActionHandler.disableStatAggr(m_conn, (ClientEnableInfo)enableInfo, m_log);
  }
  /**
   * Initialize the column header data (sort etc.)
   */
   public DataObjectList initColumnHeaderData()
   {
      // Ten sortable headers in display order, each naming the row key used to sort it. Only the
      // active percentage column is marked descending; the rest carry "yes".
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
    * Initialize the column data format
    */
   public DataObjectList getColumnFormatData()
   {
      // Positional format entries: eleven in all, the first four text and the remaining seven
      // numeric.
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
   * Get table column names
   */
  public String[][] getColumns()
  {
     // Built once per object. Labels are read from getBundle on the first call, so a later locale
     // change does not relabel the cached array.
     if (METRIC_COLUMNS == null)
     {
        int i = 0;
        // Thirteen [column key, label] pairs; each label line post-increments i, which moves on to
        // the next pair.
        METRIC_COLUMNS = new String[13][2];
        METRIC_COLUMNS[i][0] = CLIENT_COL_NAME;
        METRIC_COLUMNS[i++][1] = getBundle().getString("CLIENT");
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
        METRIC_COLUMNS[i++][1] = getBundle().getString("PHYSICAL_IO_CUMUL");
     }
     
     return METRIC_COLUMNS;
  }
  
  /**
   * This overload changes nothing; m_selectedItems is set only by the Vector overload.
   */
  public void setSelection(ArrayList selection)
  {
  }
  
}
