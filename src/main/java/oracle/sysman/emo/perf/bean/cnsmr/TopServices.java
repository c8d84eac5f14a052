/*
 * Shows database services as a table of top consumers on top of TopConsumers, with one row per
 * service keyed by the "serv" column. getColumns pairs each metric key with a localized label, and
 * getDataAt formats the activity percentage and turns blank service names into the localized
 * unnamed label. After init the rows are sorted on column 1. The selection round-trips through
 * m_selectedItems: getSelection turns it into one map per row, setSelection rebuilds it from such
 * maps, and the trace and aggregation actions and the trace command text act on the
 * ServiceEnableInfo entries it holds.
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
import oracle.sysman.emo.perf.metric.ash.AshServiceSystemData;
import oracle.sysman.util.jdbc.EMConnection;

/**
	This is the bean that deals with Top Service Details
   *
 */

public class TopServices extends TopConsumers {

	/**
	 * Built by the first call to getColumns and then reused by this instance, so the labels keep
	 * the locale in force at that first call.
	 */
	protected String[][] METRIC_COLUMNS = null;

	/**
	 * Shared by all instances and returned by getTypeHeader; "serv" is the key column that
	 * isSameRow compares and setKeyValues copies.
	 */
	protected static TypeHeader s_header = new TypeHeader();


    /**
     * Static initializer block for this class.
     */
    static
    {
        s_header.addColType(new ColType("serv", Metric.TYPES[1]));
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
        // The bundle is looked up again on every call.
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        return rb.getString("TOP_CONSUMERS");
    }

	public String getStatMetricName(){
		return "TOP_SERVICE";
	}

	public String getSQLTraceEnabledMetricName(){
		return "SQL_TRACE_ENABLED_SERVICE";
	}

	public String []  [] getColumns() {

		// Later calls return the cached array without reading the bundle again.
		if(METRIC_COLUMNS ==null){
			int i=0;

			// Thirteen rows, one per header column; i is bumped after every label except the last,
			// so the final entry lands at index 12.
			METRIC_COLUMNS = new String[13][2];
			
			METRIC_COLUMNS[i][0] = "serv";
			METRIC_COLUMNS[i++][1] = getBundle().getString("SERVICE");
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

     public boolean isColumnHidden(int columnIndex) {

		// In getColumns order these are aggrEnabled, sqlTraceWaits, sqlTraceBinds and
		// sqlTraceInstName; they stay in the data, and setSelection still reads them by index.
		if(columnIndex == 2 || columnIndex==4 || columnIndex==5 || columnIndex==6)
			return true;

		return false;
     }


	 public String getUrlAt(int rowIndex, int columnIndex) {
	 	// Only the service column links anywhere; every other column gets null.
	 	if(columnIndex == 0){
		 	String contextPath = getContextPath();
		 	String event = "doLoad";
		 	String target = getTargetName();
		 	String type = getTargetType();
			String service = (String)getDataAt(rowIndex, 0);
			String unnamed = getBundle().getString("UNNAMED");
			// The unnamed label becomes a single space, so the localized text never reaches the
			// details URL.
			if (service.equals(unnamed))
				service = " ";


		 	String pageNum = "1";
		 	String refreshChoice = m_refreshChoice;

		 	return LinkingUtil.getServiceDetailsURL(contextPath, event,  target,  type,  service,  pageNum,  refreshChoice );
	 	}
		else
	 		return null;
	 }



	public String getViewSQLTraceCommand(){

		String service = null;
        	// Reads only the first enumerated entry, so at least one service must be selected;
        	// with several, Hashtable enumeration order decides which one is used.
        	Enumeration e = m_selectedItems.elements();
		ServiceEnableInfo serviceEnableInfo = (ServiceEnableInfo)e.nextElement();
        	service = serviceEnableInfo.getService();



		// For service "sales" this gives "trcsess [output=<output file name>] service=sales <trace
		// file name>".
		return "trcsess [output=<output file name>]"
    			+ " service=" + service + " <trace file name>";

	}


	public String getViewSQLTraceInstruction(){
		String service = null;
        Enumeration e = m_selectedItems.elements();
		ServiceEnableInfo serviceEnableInfo = (ServiceEnableInfo)e.nextElement();
       	service = serviceEnableInfo.getService();

       	Object[] args = new Object[1];

        args[0]= service;

        // The service name fills argument {0} of the VIEW_SQL_TRACE_INST_SERV pattern.
        return MessageFormat.format(getBundle().getString("VIEW_SQL_TRACE_INST_SERV"), args);


	}


	/**
	 * Expects maps shaped like those from getSelection, where list position i stands for row
	 * getIndexOfFirstVisibleRow() + i; any earlier selection is discarded first.
	 */
	public void setSelection(ArrayList selection) {
		if (m_selectedItems == null) {
			m_selectedItems = new Hashtable<String, ServiceEnableInfo>();
		}
		else {
			m_selectedItems.clear();
		}

		// A null list leaves the selection empty.
		if (selection == null)
			return;

		// A list longer than the row count is ignored, leaving the selection empty.
		if(selection.size() > getRowCount())
			return;

		for(int i=0; i< selection.size(); i++){
			HashMap hm = (HashMap)selection.get(i);

			// Each map must hold a Boolean under "selected".
			Boolean selected = (Boolean)hm.get("selected");

			if(selected.booleanValue()){
				int index = getIndexOfFirstVisibleRow() + i;

				// Columns 0 and 2 to 6 hold service, aggrEnabled, sqlTraceEnabled, waits, binds
				// and instance name; column 0 already has the unnamed substitution applied.
				String service = (String)getDataAt(index, 0);
				String aggrEnabled = (String)getDataAt(index, 2);
				String SQLTraceEnabled =(String) getDataAt(index, 3);
				String waits = (String) getDataAt(index, 4);
				String binds= (String)getDataAt(index, 5);
				String instanceName=(String) getDataAt(index, 6);

				ServiceEnableInfo serviceEnableInfo = new ServiceEnableInfo(service, aggrEnabled, SQLTraceEnabled, waits, binds, instanceName);

				// Keyed by displayed service name, so two rows with the same name keep only the
				// later one.
				m_selectedItems.put(service, serviceEnableInfo);
			}
		}

	}

	public ArrayList getSelection() {

		ArrayList selection = new ArrayList();

		// One map per row from the first visible row onward, matching the offset setSelection adds
		// back.
		for(int i=getIndexOfFirstVisibleRow(); i < getRowCount(); i++){

			HashMap hm = new HashMap();

			// A row counts as selected when its displayed service name is a key in
			// m_selectedItems.
			if(m_selectedItems == null || !m_selectedItems.containsKey((String)getDataAt(i, 0))){
				hm.put("selected", new Boolean(false));
			}
			else
				hm.put("selected", new Boolean(true));

			// selectionDisabled is the inverse of isRowSelectable, so unnamed-service rows come
			// back disabled.
			if(isRowSelectable(i))
				hm.put("selectionDisabled", new Boolean(false));
			else
				hm.put("selectionDisabled", new Boolean(true));

			selection.add(hm);
		}

		return selection;

	}

	public void enableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception {
		// This and the three actions below cast to ServiceEnableInfo, so any other
		// ConsumerEnableInfo fails with ClassCastException; each uses the bean's m_conn and m_log.
		ConsumerActionHandler.enableSQLTrace(m_conn, (ServiceEnableInfo)enableInfo, m_log);
	}

	public void disableSQLTrace(ConsumerEnableInfo enableInfo) throws Exception {
		ConsumerActionHandler.disableSQLTrace(m_conn, (ServiceEnableInfo)enableInfo, m_log);
	}

	public void enableStatAggr(ConsumerEnableInfo enableInfo) throws Exception{
		ConsumerActionHandler.enableStatAggr(m_conn, (ServiceEnableInfo)enableInfo, m_log);
	}

	public void disableStatAggr(ConsumerEnableInfo enableInfo) throws Exception{
		ConsumerActionHandler.disableStatAggr(m_conn, (ServiceEnableInfo)enableInfo, m_log);
	}

	public SQLTraceEnableDataSource getNewSQLTraceEnableDataSource(){
		return new SQLTraceEnableDataSourceService(this);
	}

	protected TypeHeader getTypeHeader(){
		return s_header;
	}
	protected int getAshDimension(){
		return 4;
	}
	/**
	 * ashRow must be an AshServiceSystemData; rows match when the stat row's "serv" equals its
	 * service.
	 */
	protected boolean isSameRow(AshData ashRow, ValueRow statRow){
		AshServiceSystemData ashData = (AshServiceSystemData)ashRow;
		return statRow.getValue("serv").equals(ashData.getService());
	}

	protected boolean isSameRow(ValueRow sqlTraceRow, ValueRow statRow){
	 	return statRow.getValue("serv").equals(sqlTraceRow.getValue("serv"));
	}

	protected void setKeyValues(ValueRow row, AshData ashRow){
		AshServiceSystemData ashData = (AshServiceSystemData)ashRow;
		// Copies only the key; the remaining columns are filled elsewhere.
		row.setValue("serv", ashData.getService());

	}
	protected void setKeyValues(ValueRow row, ValueRow statRow){
		row.setValue("serv", statRow.getValue("serv") );
	}

	protected void init(EMConnection conn) throws Exception {

		// The superclass init runs first; sorting is skipped when there is no result or it has no
		// value rows.
		super.init(conn);

		if(m_metricResult!=null && m_metricResult.getValueRows()!=null)
			sort(1, false);
	}

	protected int getHierarchyIndex() {
		return 2;
	}

	public Object getDataAt(int rowIndex, int columnIndex) {
		// Column 1 is read from the raw numeric value and formatted with "#.0", e.g. 12.34 gives
		// "12.3" and 0.27 gives ".3", since # drops the leading zero.
		if (columnIndex == 1) {
			ValueRow valueRow = (ValueRow)m_metricResult.getValueRows().elementAt(rowIndex);
		    DecimalFormat format = new DecimalFormat("#.0");
		    return format.format(valueRow.getNumValue(m_cols[columnIndex][0]));
		}
		//convert service name to "UNNAMED" if it's null or blank
		else if (columnIndex == 0) {
			// Null, empty and whitespace-only names all show the UNNAMED label, which getUrlAt and
			// isRowSelectable compare against.
			String value = (String)super.getDataAt(rowIndex, columnIndex);
			if ((value == null) || value.trim().equals("")) {
				value = getBundle().getString("UNNAMED");
			}
			return value;
		}
		else
			return super.getDataAt(rowIndex, columnIndex);
	}
	
	/*
	 * Method : overrides isRowSelectable to avoid selection for unnamed services
	 * @params :  rowIndex : row on which selection is happening 
	 */
	public boolean isRowSelectable(int rowIndex) {
		// Relies on getDataAt's substitution, so a blank service name compares equal to the
		// unnamed label.
		String service = (String)getDataAt(rowIndex, 0);
		String unnamed = getBundle().getString("UNNAMED");
		if (service.equals(unnamed))
			return false;
		return true; 
	}
	


}
