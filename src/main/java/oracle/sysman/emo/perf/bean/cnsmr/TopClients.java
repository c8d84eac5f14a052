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
import oracle.sysman.emo.perf.metric.ash.AshClientSystemData;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The data source for the 'Top Clients' tab
 *
 */
public class TopClients extends TopConsumers 
{
 // Columns of the data table
 protected String [][] METRIC_COLUMNS = null;
 // Metadata for stat metric results
 protected static TypeHeader s_header;

 /**
  * One header shared by all instances. The column names must match the keys used by getColumns,
  * isSameRow and setKeyValues, such as "client".
  */
 static
 {
  s_header = new TypeHeader();
  s_header.addColType(new ColType("client"         , Metric.TYPES[1])); 
  s_header.addColType(new ColType("actPct5min"     , Metric.TYPES[0])); 
  s_header.addColType(new ColType("aggrEnabled"    , Metric.TYPES[1])); 
  s_header.addColType(new ColType("sqlTraceEnabled", Metric.TYPES[1])); 
  s_header.addColType(new ColType("sqlTraceWaits"  , Metric.TYPES[1])); 
  s_header.addColType(new ColType("sqlTraceBinds"  , Metric.TYPES[1])); 
  s_header.addColType(new ColType("elapTimeDelta"  , Metric.TYPES[0])); 
  s_header.addColType(new ColType("cpuTimeDelta"   , Metric.TYPES[0])); 
  s_header.addColType(new ColType("phyIODelta"     , Metric.TYPES[0])); 
  s_header.addColType(new ColType("elapTimeCumul"  , Metric.TYPES[0])); 
  s_header.addColType(new ColType("cpuTimeCumul"   , Metric.TYPES[0])); 
  s_header.addColType(new ColType("phyIOCumul"     , Metric.TYPES[0])); 
 }
 

  /*--------------------------------------------------------------*/
  /* Public Methods                                               */
  /*--------------------------------------------------------------*/                                                                
  /**
    * Get the title of the data table
    */                                                                
  public String getTitle()
    {
      // Get the localized strings
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      return rb.getString("TOP_CONSUMERS");
    }

  /**
    * Get the metric name used to get top consumer data
    */                                                                
  public String getStatMetricName()
    {
      return "TOP_CLIENTS";
    }

  /**
    * Get the SQLtrace enabled metric
    */                                                                
  public String getSQLTraceEnabledMetricName()
    {
      return "SQL_TRACE_ENABLED_CLIENT";
    }
   
  /**
   * @return  columns of the data table
   */
  public String[][] getColumns()
  {
    // Built once per instance, with labels in the bundle's language at first call.
    if(METRIC_COLUMNS == null)
    {
      int i = 0;
      // The row order here fixes the column indexes used elsewhere: 0 is client, 1 is the activity
      // percentage, 2 is aggregation, 3 is trace enabled, and 4 and 5 are waits and binds. The
      // array size must equal the number of entries filled.
      METRIC_COLUMNS = new String[12][2];
      METRIC_COLUMNS[i][0] = "client";          
      METRIC_COLUMNS[i][1] = getBundle().getString("CLIENT_ID");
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

  /*--------------------------------------------------------------*/
  /* protected Methods                                            */
  /*--------------------------------------------------------------*/                                                                
  /** Whether the given column is hidden based on the current view choice
    * @param  column index for the column
    * @return true it column is hidden
    */                                                                
  public boolean isColumnHidden(int columnIndex)
    {
      // Column 2 is shown only when the view choice is 1.
      if(columnIndex == 2)
        // Hide the 'Aggregation Enabled' column 
        // unless the view choice is 1
        return (m_viewChoice != 1);
      else if(columnIndex == 4||columnIndex == 5)
        // hide waits and binds always
        return true;
      else
        return false;  
    }

  /**
    * Get the url of the data object at a given row and column
    *
    * @param  row index of the data object
    * @param  column index of the data object
    * @returns url of the data object
    */
  public String getUrlAt(int rowIndex, int columnIndex)
    {
      // Only the client column carries a link.
      if (columnIndex == 0)
      {
        // Link to go client details
        String contextPath = getContextPath();
        String event = "doLoad";
        String target = getTargetName();
        String type = getTargetType();
        String client = (String) getDataAt(rowIndex, 0);
        // If the client name is "", display a more user friendly 
        // string on the drill down page to prevent display of 
        // blank values.
        String unnamed = getBundle().getString("UNNAMED");
        // getDataAt shows blank IDs as the UNNAMED label; this maps the label back to a single
        // space for the details page.
        if(client.equals(unnamed))
          client = " ";
        String refreshChoice = getRefreshChoice();
        return LinkingUtil.getClientDetailsURL(contextPath, event, target, type, client, refreshChoice);
      }
      else
        // Only work on the first column
        return null;  
    }

  /*--------------------------------------------------------------*/
  /* Public Methods                                               */
  /*--------------------------------------------------------------*/                                                                
  /**
    * Get view trace command used in the view trace dialog 
    */                                                                
  public String getViewSQLTraceCommand()
    {
      // Get the selected item, there's only one, since the table is single row selectable
      Enumeration e = m_selectedItems.elements();
      // Requires at least one selected item; an empty table makes nextElement throw
      // NoSuchElementException.
      ClientEnableInfo clientEnableInfo = (ClientEnableInfo)e.nextElement();

      String client = clientEnableInfo.getClient();
      // The client ID is inserted as is, between the fixed placeholders.
      return "trcsess [output=<output file name>] clientid=" + client + " <trace file name>";  
   }

   /**
    * Get view trace instruction used in the view trace dialog 
    */                                                                
   public String getViewSQLTraceInstruction()
   {
      // Get the selected item, there's only one, since the table is single row selectable
      Enumeration e = m_selectedItems.elements();
      ClientEnableInfo clientEnableInfo = (ClientEnableInfo)e.nextElement();

      String client = clientEnableInfo.getClient();

      String args[] = {client};
      return MessageFormat.format(getBundle().getString("VIEW_SQL_TRACE_INST_CLIENT"), args);
   }

  /**
    * Set selected items in the table
    */                                                                
  public void setSelection(ArrayList selection)
  {
    // Create the hashtable to hold the selection in the first call
    // to this method
    if(m_selectedItems == null)
      m_selectedItems = new Hashtable();
    else 
      m_selectedItems.clear();
    // The old selection is already cleared, so a null or oversized input leaves nothing selected.
    if(selection == null)
     return;
    // The selection has to match with the table data
    if(selection.size() > getRowCount())
     return;
    // Update m_selectedItems based on input selection
    for(int i = 0; i < selection.size(); i++)
    {
      // Each entry must be a HashMap with a non-null Boolean under "selected". Entry i maps to row
      // first-visible plus i, so with the first visible row at 20, entry 3 is row 23.
      HashMap hm = (HashMap)(selection.get(i));
      Boolean selected = (Boolean)hm.get("selected");
      if(selected.booleanValue())
      {
        // Update Hashtable m_selectedItems
        int index = getIndexOfFirstVisibleRow() + i;
        String client = (String)(getDataAt(index, 0));
        String aggrEnabled = (String)(getDataAt(index, 2));
        String SQLTraceEnabled = (String)(getDataAt(index, 3));
        String waits = (String)(getDataAt(index, 4));
        String binds = (String)(getDataAt(index, 5));
        ClientEnableInfo clientEnableInfo = new ClientEnableInfo(client, aggrEnabled, SQLTraceEnabled, waits, binds);
        // Keyed by client ID, so a duplicate ID keeps only the last row.
        m_selectedItems.put(client, clientEnableInfo);
      }
    }
  }

/**
  * Get the selected items of the table. The result is
  * compatible with the format required by Baja Table Selection model.
  */
 public ArrayList getSelection()
  {
    ArrayList selection = new ArrayList();
    // Runs from the first visible row, matching the offset used in setSelection.
    for(int i = getIndexOfFirstVisibleRow(); i < getRowCount(); i++)
    {
      HashMap hm = new HashMap();
      // Compares the displayed value, in which blank IDs are replaced by the UNNAMED label.
      if((m_selectedItems != null) && m_selectedItems.containsKey((String)(getDataAt(i, 0))))
        hm.put("selected", new Boolean(true));
      else
        hm.put("selected", new Boolean(false));
     // Unnamed rows are flagged so the table does not allow selecting them.
     if(isRowSelectable(i))
       hm.put("selectionDisabled", new Boolean(false));
     else
       hm.put("selectionDisabled", new Boolean(true));

       selection.add(hm);
      }
     return selection;
  }

/**
	   * Enable the SQL trace 
	   */
	  public void enableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
	    {
	      // The enable info must be a ClientEnableInfo, or a ClassCastException is thrown.
	      ConsumerActionHandler.enableSQLTrace(m_conn, (ClientEnableInfo)enableInfo , m_log);
	    }

	  /**
	   * Disable the SQL trace. 
	   */
	  public void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
	    {
	      ConsumerActionHandler.disableSQLTrace(m_conn, (ClientEnableInfo)enableInfo , m_log);
	    }

	  /**
	   * Enable the Stat Aggregation
	   */
	  public void enableStatAggr(ConsumerEnableInfo enableInfo) throws Exception
	    {
	      ConsumerActionHandler.enableStatAggr (m_conn, (ClientEnableInfo)enableInfo  , m_log);
	    }

	  /**
	   * Disable the Stat Aggregation
	   */
	  public void disableStatAggr(ConsumerEnableInfo enableInfo) throws Exception
	    {
	      ConsumerActionHandler.disableStatAggr (m_conn, (ClientEnableInfo)enableInfo  , m_log);
	    }

	  /**
	   * Create a new SQLTraceEnableDS object for the selected items
	   */
	  public SQLTraceEnableDataSource getNewSQLTraceEnableDataSource()
	  {
	    return new SQLTraceEnableDataSourceClient(this);
	  }

  /*--------------------------------------------------------------*/
  /* protected Methods                                            */
  /*--------------------------------------------------------------*/                                                                
  /**
   * Get TypeHeader for client stat metric 
   * 
   * @return TypeHeader for client stat metric
   */
  protected TypeHeader getTypeHeader()
  {
    return s_header;
  }

  /*--------------------------------------------------------------*/
  /* Protected (pure) Methods                                     */
  /*--------------------------------------------------------------*/                                                                
  /**
   * Get the ASH dimension holding the client data
   * 
   * @return ASH dimension index
   */
  protected int getAshDimension()
  {
     // Rows of this dimension must be AshClientSystemData, since isSameRow and setKeyValues cast
     // to it.
     return 5;
  }

  /**
   * Check if a row in ASH data has a 'corresponding' row in the stat data. 
   *
   * @param ashRow   ASH data row 
   * @param statRow  stat result row 
   * 
   * @return true if the two rows related to the same object
   */
  protected boolean isSameRow(AshData ashRow, ValueRow statRow)
  {
    AshClientSystemData ashData= (AshClientSystemData)ashRow;
    // An exact, case-sensitive match of the client ID.
    return statRow.getValue("client").equals(ashData.getClientID());
  }

  /**
   * Check of a row in SQL 'select' metric associates with a row in   
   * the stat result metrics 
   * 
   * @param selRow   SQL select result row
   * @param statRow  stat result row
   * 
   * @return true if the row in select result corresponds to statRow
   */
  protected boolean isSameRow(ValueRow selRow, ValueRow statRow)
  {
    return statRow.getValue("client").equals(selRow.getValue("client"));
  }

  /**
   * Set key values to row using ASH Data 
   *
   * @param row object to be set
   * @param ashRow ASH data row supplying the key
   */
  protected void setKeyValues(ValueRow row, AshData ashRow)
  {
    AshClientSystemData ashData= (AshClientSystemData)ashRow;
    row.setValue("client", ashData.getClientID()); 
  }

  /**
   * Set key values for a row using ValueRow (of aggregated stat data) 
   *
   * @param row object to be set
   * @param statRow stat row supplying the key
   * 
   */
  protected void setKeyValues(ValueRow row, ValueRow statRow)
  {
      row.setValue("client", statRow.getValue("client")); 
  }
  

  /*--------------------------------------------------------------*/
  /* Private Methods                                              */
  /*--------------------------------------------------------------*/                                                                
  /**
   * Initialize this table with the given connection. It will retrieve the rows from the server.
   * 
   * @param conn  <code> EMConnection </code> to be used to get the rows
   */
  protected void init(EMConnection conn) throws Exception
  {
      // Initialize TopConsumers
      super.init(conn);

      // Sort by the activity percentage column, descending
      if(m_metricResult != null && m_metricResult.getValueRows() != null)
      {
        // Sorts by column 1, descending, and only when rows exist.
        sort(1, false);  
      }
  }
  
  /**
    * Get the Object at a given row and column
    *
    * @param  row  index of the Object
    * @param  column index of the Object
    * @returns Object at the give location
    */                                                                
  public Object getDataAt(int rowIndex, int columnIndex)
    {
      // Reads the metric result directly instead of calling super. "#.0" keeps one decimal and
      // drops a leading zero: 12.34 becomes "12.3" and 0.5 becomes ".5".
      if (columnIndex == 1)
      {
        // Format the percentage
        ValueRow valueRow = (ValueRow)m_metricResult.getValueRows().elementAt(rowIndex) ;
        DecimalFormat format = new DecimalFormat("#.0");
        return format.format(valueRow.getNumValue(m_cols[columnIndex][0]));
      }
      else if(columnIndex==0)
      {
        // for "client name", display a more user friendly 
        // string when the client name is null or blank
        // to prevent display of blank values.
        String value = (String) super.getDataAt(rowIndex, columnIndex);
          // Null or whitespace-only IDs become the UNNAMED label. The URL, selection and
          // selectability checks all rely on this replacement.
          if((value == null) || (value.trim().equals("")))
              value = getBundle().getString("UNNAMED");
          return value;
      }
      else 
        return super.getDataAt(rowIndex, columnIndex);
    }

 /**
  * Whether the given row can be selected; unnamed clients cannot.
  */
  public boolean isRowSelectable(int rowIndex)
  {
      // Decided on the displayed value, so rows shown with the UNNAMED label cannot be selected.
      String clientID = (String) getDataAt(rowIndex, 0);
      // If the client is unnamed, disable the row selection
      String unnamed = getBundle().getString("UNNAMED");
      if (clientID.equals(unnamed))
          return false;
      else
          return true;
  }

  /**
   * Check if a row in the select SQL result associates with a row in   
   * the stat result metrics 
   * 
   * @param row   A row in the statistics metric results
   * @param enableInfo  The enable information
   * 
   * @return true if the row in select result corresponds to statRow
   */
  protected boolean isSameRow(ValueRow row, ConsumerEnableInfo enableInfo)
  {
      ClientEnableInfo clientEnableInfo = (ClientEnableInfo) enableInfo;
      // An exact match of the stat row's client against the enable info's client.
      return row.getValue("client").equals(clientEnableInfo.getClient());
  }
}
