/*
 * Builds the service/module Top Consumers table by overriding the TopConsumers hooks, with each
 * row keyed by a service name plus a module name. A static TypeHeader declares the fourteen metric
 * columns, and getColumns lazily pairs each column name with a localized header. The isSameRow and
 * setKeyValues overloads compare and copy only the "serv" and "mod" keys across ASH rows,
 * statistics rows, SQL-trace rows and enable-info objects. setSelection turns checked rows into
 * SMEnableInfo objects stored in m_selectedItems under a "service/module" key. getSelection, the
 * trace-command texts and the enable/disable actions all work from that map.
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
import oracle.sysman.emo.perf.metric.ash.AshSMSystemData;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Service/Module ASH Top Consumers table.
 */

public class TopSM extends TopConsumers
{
    /**
     * Stays null until the first getColumns call fills it, after which it is reused, so headers
     * keep the locale of that first call.
     */
    protected String[][] METRIC_COLUMNS = null;

    protected static TypeHeader s_header;

    /**
     * Runs once at class load. The service, module and flag columns share one metric type, and the
     * activity and delta/cumulative columns use the other; getDataAt and the key methods look
     * these columns up by the names given here.
     */
    static 
    {
        s_header = new TypeHeader();
        s_header.addColType(new ColType("serv",  Metric.TYPES[1]));
        s_header.addColType(new ColType("mod",   Metric.TYPES[1]));
        s_header.addColType(new ColType("actPct5min",   Metric.TYPES[0]));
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
        // Loads the DBMsg bundle directly for the current locale on each call instead of going
        // through getBundle().
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                getLocale());

        return rb.getString("TOP_CONSUMERS");
    }

    public String getStatMetricName()
    {
        return "TOP_SM";
    }
    
    public String getSQLTraceEnabledMetricName()
    {
        return "SQL_TRACE_ENABLED_SM";
    }

    public String[][] getColumns()
    {
        //// COLUMN_NAME, COLUMN_HEADER ////

        if (METRIC_COLUMNS == null)
        {
            int i =0;
            // The size must match the fourteen assignments below; adding a column without raising
            // it throws ArrayIndexOutOfBoundsException.
            METRIC_COLUMNS = new String[14][2];
            
            METRIC_COLUMNS[i][0] = "serv";
            METRIC_COLUMNS[i][1] = getBundle().getString("SERVICE");
            i++;
            METRIC_COLUMNS[i][0] = "mod";
            METRIC_COLUMNS[i][1] =  getBundle().getString("MODULE");
            i++;
            METRIC_COLUMNS[i][0] = "actPct5min";
            METRIC_COLUMNS[i][1] =  getBundle().getString("ACT_PCT_5_MIN");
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
            // Display order pairs each delta with its cumulative column, unlike the order in
            // s_header.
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

    public boolean isColumnHidden(int columnIndex)
    {
        // The aggregation column shows only when m_viewChoice is 1. Waits, binds and instance name
        // are always hidden, but setSelection still reads them to fill SMEnableInfo.
        if (columnIndex == 3) // AGGR_ENABLED
        {
            return (m_viewChoice != 1);
        }
        else if (columnIndex == 5  || // waits
                 columnIndex == 6  || // binds
                 columnIndex == 7)        // instance_name
        {
        return true;
        }             


        return false;
    }

    public String getUrlAt(int rowIndex, int columnIndex)
    {
        String contextPath = getContextPath();
        String event = "doLoad";
        String target = getTargetName();
        String type = getTargetType();
        // Reads raw values through super, so a blank service stays blank here rather than becoming
        // the "UNNAMED" text shown by this class's getDataAt.
        String service = (String) super.getDataAt(rowIndex, 0);
        String module = (String) super.getDataAt(rowIndex, 1);
        String pageNum = "1";
        String refreshChoice = m_refreshChoice;

        // Only columns 0 and 1 get links, matching getLinkColIndex; the page number is always "1"
        // and any other column returns null.
        if (columnIndex == 0)
        {
            return LinkingUtil.getServiceDetailsURL(contextPath, event, target, type, service, pageNum, refreshChoice);
        }
        else if (columnIndex == 1)
        {
            return LinkingUtil.getSMDetailsURL(contextPath, event, target, type, service, module, pageNum, refreshChoice);
        }
        return null;
    }

    public String getViewSQLTraceCommand()
    {
        String service;
        String module;

        //uses the first selected item
        Enumeration e = m_selectedItems.elements();
        // Requires at least one selected item, since nextElement throws on an empty map. Hashtable
        // enumeration order is unspecified, so "first" is whichever entry it yields.
        SMEnableInfo smInfo = (SMEnableInfo) e.nextElement();
        service = smInfo.getService();
        module = smInfo.getModule();
        
        // The angle-bracket parts are placeholders the user replaces with real file names.
        return "trcsess [output=<output file name>] service="+
                service+" module="+module+
                " <trace file name>";
    }

    public String getViewSQLTraceInstruction()
    {
        String service;
        String module;

        //uses the first selected item
        Enumeration e = m_selectedItems.elements();
        SMEnableInfo smInfo = (SMEnableInfo) e.nextElement();
        service = smInfo.getService();
        module = smInfo.getModule();

        // Service fills argument {0} and module fills argument {1} of the bundle pattern.
        String[] args = { service, module };

        return MessageFormat.format(getBundle().getString("VIEW_SQL_TRACE_INST_SM"), args);
    }

    /**
     * Caches the rows selected in the table.
     */
    public void setSelection(ArrayList selection)
    {
        //initialize selected items (in case this is the first time
        //some items are selected), otherwise remove all the items
        if (m_selectedItems == null)
        {
            // The map is always reset, so each call replaces the previous selection instead of
            // adding to it.
            m_selectedItems = new Hashtable();
        }
        else
        {
            m_selectedItems.clear();
        }

        if (selection == null)
        {
            return; //nothing selected yet.
        }

        // More entries than rows is treated as invalid, leaving the selection empty.
        if (selection.size() > getRowCount())
        {
            return;
        }
        
        for (int i = 0; i < selection.size(); i++)
        {
            HashMap hm = (HashMap) selection.get(i);
            // Each entry must carry a non-null Boolean under "selected", or booleanValue throws.
            Boolean selected = (Boolean) hm.get("selected");
            
            if (selected.booleanValue())
            {
                // Entry i maps to a visible row. For example, with row 10 as the first visible
                // row, entry 2 maps to row 12.
                int index = getIndexOfFirstVisibleRow() + i;

                // Keys come from super's raw values so they match the keys getSelection builds.
                // Columns 3 to 7 fall through to super in getDataAt anyway.
                String service = (String)super.getDataAt(index, 0);
                String module = (String)super.getDataAt(index, 1);
                String aggrEnabled = (String)getDataAt(index, 3);
                String SQLTraceEnabled = (String)getDataAt(index, 4);
                String waits = (String)getDataAt(index, 5); 
                String binds = (String)getDataAt(index, 6);
                String instanceName = (String)getDataAt(index, 7);
                
                // A second row with the same service and module overwrites the earlier entry.
                SMEnableInfo smInfo = new SMEnableInfo(service, module, aggrEnabled, 
                                                       SQLTraceEnabled, waits, binds,                                                    
                                                       instanceName);
                   
                //use <service>/<module> as unique key
                m_selectedItems.put(service+"/"+module, smInfo);
                
            }
        }
    }

    /**
     * Returns the selection state of each visible row.
     */
    public ArrayList getSelection()
    {
        ArrayList selection = new ArrayList();
        
        HashMap hm;
        String service,module;

        // One entry per row from the first visible row to the end, in the same order setSelection
        // indexes them.
        for (int i = getIndexOfFirstVisibleRow(); i < getRowCount(); i++)
        {
            hm = new HashMap();
            service = (String)super.getDataAt(i, 0);
            module = (String)super.getDataAt(i, 1);
            
            // The map is null until setSelection has run once.
            if (m_selectedItems != null &&
                m_selectedItems.containsKey(service+"/"+module))
            {
                hm.put("selected", new Boolean(true));
            }
            else
            {
                hm.put("selected", new Boolean(false));
            }

            // Rows with a blank service are shown with their checkbox disabled.
            if (this.isRowSelectable(i))
            {
                hm.put("selectionDisabled", new Boolean(false));
            }
            else
            {
                hm.put("selectionDisabled", new Boolean(true));
            }
            
            selection.add(hm);
        }

        return selection;
    }

    /**
     * Enable SQL trace on this service/module
     *      
     * @exception Exception a general exception if anything goes wrong
     */
    public void enableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
    {
        // Each of the four actions casts to SMEnableInfo and delegates to ConsumerActionHandler
        // with the shared connection and log. Any other ConsumerEnableInfo subtype throws
        // ClassCastException.
        ConsumerActionHandler.enableSQLTrace(m_conn, (SMEnableInfo)enableInfo,  m_log);
    }
    
    /**
     * Disable SQL trace on this service/module
     *
     * @exception Exception a general exception if anything goes wrong
     */
    public void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception
    {
        ConsumerActionHandler.disableSQLTrace(m_conn, (SMEnableInfo)enableInfo,  m_log);        
    }

    /**
     * Enable Statistics Aggregation on this service/module
     *
     * @exception Exception a general exception if anything goes wrong
     */
    public void enableStatAggr(ConsumerEnableInfo enableInfo) throws Exception
    {
        ConsumerActionHandler.enableStatAggr(m_conn, (SMEnableInfo)enableInfo,  m_log);
    }
    
    /**
     * Disable Statistics Aggregation on this service/module
     *
     * @exception Exception a general exception if anything goes wrong
     */
    public void disableStatAggr(ConsumerEnableInfo enableInfo) throws Exception
    {
        ConsumerActionHandler.disableStatAggr(m_conn, (SMEnableInfo)enableInfo,  m_log);
    }

    protected int[] getLinkColIndex()
    {
        int[] cols = new int[] {0,1};
        return cols;
    }

    public SQLTraceEnableDataSource getNewSQLTraceEnableDataSource()
    {
        // The data source is given this table so it can reach its state.
        return new SQLTraceEnableDataSourceSM(this);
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
        AshSMSystemData ashData = (AshSMSystemData)ashRow;
        // equals is called on the statistics values, so statRow must hold non-null "serv" and
        // "mod". A row matches only when both keys are equal.
        return (statRow.getValue("serv").equals(ashData.getService()) &&
                statRow.getValue("mod").equals(ashData.getModule()));
    }

    protected boolean isSameRow(ValueRow sqlTraceRow, ValueRow statRow)
    {
        return (statRow.getValue("serv").equals(sqlTraceRow.getValue("serv")) &&
                statRow.getValue("mod").equals(sqlTraceRow.getValue("mod")));
    }

    protected void setKeyValues(ValueRow row, AshData ashRow)
    {
        AshSMSystemData ashData = (AshSMSystemData)ashRow;
        // Only the two key columns are seeded; the other columns are left for the caller to fill.
        row.setValue("serv", ashData.getService());
        row.setValue("mod", ashData.getModule());
    }

    protected void setKeyValues(ValueRow row, ValueRow statRow)
    {
        row.setValue("serv", statRow.getValue("serv"));
        row.setValue("mod", statRow.getValue("mod"));
    }

    protected void init(EMConnection conn) throws Exception
    {
        super.init(conn);
        
        //order by the 5 minute activity column, descending
        if (m_metricResult != null &&
            m_metricResult.getValueRows() != null)
        {    
            sort(2, false);
        }
    }

    protected int getHierarchyIndex()
    {
        return 1;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        if (columnIndex == 2) //ACT_PCT_5_MIN
        {
            // Bypasses super and formats the numeric value as text, so this column returns a
            // String.
            ValueRow valueRow = (ValueRow)m_metricResult.getValueRows().elementAt(rowIndex);
            // "#.0" keeps one decimal and drops a leading zero: 12.34 becomes "12.3" and 0.5
            // becomes ".5".
            DecimalFormat format = new DecimalFormat("#.0");
            return format.format(valueRow.getNumValue(m_cols[columnIndex][0]));
        }
        else if (columnIndex == 1 || columnIndex == 0)
        {
            String value = (String) super.getDataAt(rowIndex, columnIndex);

            // A null or blank key is shown as the localized "UNNAMED" label. This affects display
            // only, since the other methods read keys through super.
            if (value == null || value.trim().equals(""))
            {
                value = getBundle().getString("UNNAMED");
            }
            return value;
        }
        else
        {
            return super.getDataAt(rowIndex, columnIndex);
        }
    }

    public boolean isRowSelectable(int rowIndex)
    {
        // Only the raw service is checked; a blank module alone does not block selection.
        String service = (String)super.getDataAt(rowIndex, 0); 
        
        if (service != null && !service.trim().equals(""))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    protected boolean isSameRow(ValueRow row, ConsumerEnableInfo enableInfo)
    {
        SMEnableInfo smInfo = (SMEnableInfo)enableInfo;

        // Matches on both keys; the row's "serv" and "mod" must be non-null.
        return (row.getValue("serv").equals(smInfo.getService()) &&
                row.getValue("mod").equals(smInfo.getModule()));
    }
}
