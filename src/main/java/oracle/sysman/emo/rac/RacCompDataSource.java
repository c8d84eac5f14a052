package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.ecm.policy.util.PolicyUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.perf.bean.hdm.HDMConstants;
import oracle.sysman.emo.perf.bean.hdm.HDMTaskCommonAttributes;

/**
 * A data source for the cluster components paging table.
 */
public class RacCompDataSource extends RacBaseDataSource {
	/**
	 * Matched with String.indexOf, so it is a literal character, not a regex. Only the first
	 * occurrence splits a value.
	 */
	public static final String DELIMITER = "|";

	public static final int NAME_COL 		= 0;
	public static final int STATUS_COL 		= 1;
	public static final int ALERTNUM_COL 	= 2;
	public static final int ADVICE_COL 		= 3;

	private		String[] 	columnNames = null;	
	private	final String[]	fixedColumnNames = { "NAME", "STATUS", "NUM_OF_ALERTS", "VIOLATIONS" };
	// column types: 100 string, 102 image with text, 103 multiple items
	private static final	int[] 	columnTypes = { 100, 102, 103, 100 };
	private	int[]			mysortingStatus = null;
	private	int[]			sortingStatus = { 1, 1, 1, 1 };

	// hdm column
	private	boolean		isHdmColumnVisible = false;
	/**
	 * The optional HDM column always sits right after the four fixed columns, at index 4. When it
	 * is visible, every user metric column shifts one place right.
	 */
	private final int	HDM_COL = fixedColumnNames.length;
	
	private String m_metricNames[];
	
	/**
	 * 
	 * @param objs list of objects
	 */
	public RacCompDataSource( ArrayList objs){
		super(objs);
	}	
	
	/**
	 * get column names for paging table
	 */
	public String[] myGetColumnNames(){
		return columnNames;
	}

	/**
	 * Returns the types of each column.
	 *
	 * @return array of types of each column
	 */
	public int[] myGetColumnTypes(){
		int cols = fixedColumnNames.length;

		// Before setColumnNames runs, only the four fixed columns are described.
		if(columnNames != null)
			cols = columnNames.length;

		int[] mycolumnTypes = new int[cols];
		for( int i= 0;i < fixedColumnNames.length; i++)
			mycolumnTypes[i] = columnTypes[i];
		
		int currentIndex = fixedColumnNames.length;
		
		// set hdm column type
		if(isHdmColumnVisible)
			mycolumnTypes[currentIndex++] = 100;

		if(getObjects()== null || getObjects().size() == 0)
			return mycolumnTypes;

		// now iterator the first row to see if cell value is multi type
		Object[] objs = (Object[])getObjects().get(0);
		// Only the first row decides each metric column's type. A cell containing the delimiter
		// makes the whole column multi-item (103). Every cell from here on must be a non-null
		// String.
		for( int i=currentIndex;i<cols;i++){
			String values = (String)objs[i];	// assume all alert cells value are string type
			if( values.indexOf(DELIMITER) != -1)
				mycolumnTypes[i] = 103;
			else
				mycolumnTypes[i] = 100;
		}
		return mycolumnTypes;
	}

	/**
	 * get all sorting status for paging table
	 *
	 * @return a array that containing sorting status of each column
	 */
	public int[] myGetSortingStatus(){
		// This array is built once and cached, so its length follows columnNames as it stood on
		// the first call. Set the column names before the table first asks for sorting status.
		if(mysortingStatus== null){
			int cols = fixedColumnNames.length;

			if(columnNames != null)
				cols = columnNames.length;

			mysortingStatus = new int[cols];
			for( int i= 0;i < fixedColumnNames.length; i++)
				mysortingStatus[i] = sortingStatus[i];
			// remaining columns get the same status
			for( int i=fixedColumnNames.length;i<cols;i++)
				mysortingStatus[i] = 1;			
		}
		return mysortingStatus;
	}	
	
	public void setIsHdmColumnVisible(boolean b){
		isHdmColumnVisible = b;
	}
	
	public boolean isHdmColumnVisible(){
		return isHdmColumnVisible;
	}

	/**
	 * set all column names of the paging table
	 *
	 * @param names name of user defined metrics
	 */
	public void setColumnNames( String[] names){
		int cols = fixedColumnNames.length;

		if(isHdmColumnVisible)
			cols++;

		if( names != null)
			cols+= names.length;

		// The column count is fixed here from the current HDM flag, so call setIsHdmColumnVisible
		// before this. If the flag is turned on afterwards, the arrays built from columnNames are
		// one slot short and writing the HDM type overflows.
		columnNames = new String[cols];
		// init names with fixed colunm names
		ResourceBundle rb = ResourceBundle.getBundle( RacCommonMsg.class.getName(), getLocale());
		for( int i= 0; i < fixedColumnNames.length; i++){
			columnNames[i] = rb.getString(fixedColumnNames[i]);
		}
		
		int currentIndex = fixedColumnNames.length;
		
		// hdm column
		if(isHdmColumnVisible){
			ResourceBundle dbMsg = ResourceBundle.getBundle( DBMsg.class.getName(), getLocale());
			columnNames[currentIndex++] = dbMsg.getString("PERFORMANCE_FINDINGS");
		}

		// Returning here leaves m_metricNames as it was before this call.
		if( names == null || names.length == 0)
			return;

		// add user defined metric names
		m_metricNames = new String[names.length] ;
		// Each name is expected as "header|metric|column". For example, "Load|cpu|util" gives the
		// header "Load" and stores "cpu|util", which getMetricDetailUrl later splits into metric
		// "cpu" and column "util". A name without a delimiter leaves both slots null.
		for( int i=currentIndex;i<cols;i++){
			String col = names[i - currentIndex]; // col containing metric name and column name
			int ind = col.indexOf(DELIMITER);     // should split names by DELIMITER
			if( ind != -1){
				columnNames[i] = col.substring(0,ind);
				m_metricNames[i-currentIndex] = col.substring(ind+1, col.length());
			}
		}
	}

	/**
	 * get column names
	 *
	 * @return name of the columns
	 */
	public String[] getColumnNames(){
		return columnNames;
	}
	
	/**
	 * Returns the URL string at rowIndex:columnIndex.
	 *
	 * @param rowIndex row position in paging table
	 * @param columnIndex column position in paging table
	 * 
	 * @return url string of the given row at column index
	 */
	public String getUrlAt(int rowIndex, int columnIndex){
		String url = null;
		// Column 0 holds the target name used by every link in the row.
		String target = (String)getDataAt( rowIndex, 0);  // TARGET_COL

		// no need to consider if column index greater than 1, since it's been assumed all 
		// user metric columns shared same url.
		if( columnIndex == NAME_COL){     // DISPLAYNAME_COL
			url = getDestUrl( target, getCompType());
		}else if( columnIndex == STATUS_COL){
			url = getStatusUrl( target, getCompType());
		}else if( columnIndex == ADVICE_COL){
			url = getAdviceUrl( target, getCompType());
		}else if(isHdmColumnVisible && columnIndex == HDM_COL){
			// super.getDataAt is used because this class's getDataAt replaces the HDM cell with a
			// count string. A task id of "-1" means no analysis exists, so the URL stays null.
			String hdmTaskID = ((HDMTaskCommonAttributes)super.getDataAt(rowIndex, columnIndex)).m_taskID;
			
			// if the clustet hasn't been analayzed by HDM (for whatever reason), then
			//  there would be no links ...
			if ( !(hdmTaskID.equals("-1") ) ) 
			{
				HashMap propMap = new  HashMap();
				propMap.put("target", target);
				propMap.put("type", getCompType());			
				propMap.put("event", "view");
				propMap.put(HDMConstants.TASK_ID_PARAM, hdmTaskID);
				url = URLUtil.getURL(getContextPath() + "/console/database/instance/hdm", propMap);
			}
		}else{ 
			// since user defined metrics share same url, need to add more checking logic from 
			// row data
			url = getMetricDetailUrl( target, getCompType(), columnIndex);
		}
		return url;
	}
	
	/**
	 * get count of table items in the specified column
	 *
	 * @param columnIndex column postion in the paing table
	 *	
	 * @return count of all items in the specified column
	 */
	public int getItemCount(int columnIndex){
		// Every column reports two items, including columns that render a single value.
		return 2;
	}
	
	/**
	 * get column's layout
	 *
	 * @param columnIndex column index
	 */
	public int getItemLayout(int columnIndex){
		return 500;
	}
	
	/**
	 * spacing between two items in the table column
	 *
	 * @param columnIndex column index
	 *
	 * @return spacing between two items in the column
	 */
	public int getItemSpacing(int columnIndex){
		return 10;
	}
	
	/**
	 * Returns the type of specified item in the column
	 *
	 * @param columnIndex column index
	 * @param itemIndex item in the column's index
	 *
	 * @return tye array of the column
	 */
	public int getItemType(int columnIndex, int itemIndex){
		// Alert counts are plain text. In metric columns, item 0 is text and later items are image
		// with text (102).
		switch(columnIndex){
			case 2:  // ALERTNUM_COL alerts
				return 100;

			default: // user metric.
				if(itemIndex == 0)
					return 100;
	
				return 102;
		}
	}
	
	/**
	 * get style of specified item in the column
	 *
	 * @param rowIndex row postion in paging table
	 * @param columnIndex column position in paging table
	 * @param itemIndex table item position in table column
	 *
	 * @return style of specified item
	 */
	public Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex){
		// only alerts column has multi item type
		if( columnIndex == ALERTNUM_COL && itemIndex == 0)
			return getWarningStyle();
		else if(columnIndex == ALERTNUM_COL)
			return getCriticalStyle();

		return null;
	}	
	
   /**
    * Not_AVAILABLE string
    *
    * @return the string not available
    */
    protected String getUnvailableString(){
        ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(),getLocale());
        return rb.getString("NOT_AVALIABLE");
    }

	/**
	 * get the specified cell value in the paging table
	 *
	 * @param rowIndex row postion in the paging table
	 * @param columnIndex column position in the paging table
	 *
	 * @return object instance of the specified cell
	 */
	public Object getDataAt(int rowIndex, int columnIndex){
		Object d = super.getDataAt(rowIndex, columnIndex);
		
		// The HDM cell holds HDMTaskCommonAttributes. Callers see its recommendation count, or the
		// not-available text when the count is null or blank.
		if(isHdmColumnVisible && columnIndex == HDM_COL){
			String ct = ((HDMTaskCommonAttributes)d).m_recCount;
			if(ct != null && !ct.trim().equals(""))
				d = ct;
			else
				d = getUnvailableString();
		}
		return d;
	}
	
	/**
	 * get data for sort in the paging table
	 *
	 * @param row rowIndex row position in paging table
	 * @param colInd column index in paging table
	 *
	 * @return object instance of the sort item
	 */
	protected Object getColDataForSort(Object[] row, int colInd){
		if(isHdmColumnVisible && colInd == HDM_COL){
			// Sorting treats a missing count as "0". Unlike getDataAt, a whitespace-only count is
			// not trimmed and is returned as is.
			String st = ((HDMTaskCommonAttributes)row[colInd]).m_recCount;
			
			if(st == null || st.equals(""))
				st = "0";
						
			return st;
		}
		
		return super.getColDataForSort(row, colInd);
	}

	/**
	 * Get data of specific item in column.
	 *
	 * @param rowIndex row postion in the table
	 * @param columnIndex column postion in the table
	 * @param itemIndex table item position in the table column
	 *
	 * @return object instance of the sepcified item
	 */
	public Object getDataAt(int rowIndex, int columnIndex, int itemIndex){
		// the alerts column used to group two columns information together: warning and critical
		// get data by ALERTNUM_COL	
		if( columnIndex == ALERTNUM_COL){
			// first item is warning data, second item is critical data
			String alerts = (String)((Object[])getObjects().get(rowIndex))[columnIndex];	// assume user metric column values are string type
			// An alerts cell holds "warning|critical". For example, "3|1" gives "3" for item 0 and
			// "1" for any other item. Without a delimiter, every item is null.
			int ind  = alerts.indexOf( DELIMITER);		// get warning alerts
			if( itemIndex ==0 && ind != -1)
				return alerts.substring(0,ind);
			else if( ind != -1){
				return alerts.substring(ind+1,alerts.length());	 // from delimiter + 1 to end of string
			}
			return null;
		}
		// user defined metrics cells also treat as multi type; the first item is the
		// value before the delimiter
		String values = (String)((Object[])getObjects().get(rowIndex))[columnIndex];	// assume user metric column values are string type
		int ind  = values.indexOf( DELIMITER);		// get warning value
		if( itemIndex ==0 && ind != -1)
			return values.substring(0,ind);

		return values;
	}

	/**
	 * get url string of the sepcified item, such as, link to alerts for 'warnings' or 'critical' alerts column in
	 * the paging table.
	 *
	 * @param rowIndex row postion in the paging table
	 * @param columnIndex column position in paging tabel
	 * @param itemIndex table item position in column
	 *
	 * @return url of the specified item in column
	 */
	public String getUrlAt(int rowIndex, int columnIndex, int itemIndex){
		String url = "";
		String target = (String)getDataAt( rowIndex, 0);  // TARGET_COL
		
		// Column 2 is the alerts column: item 0 links to warnings and item 1 to critical alerts.
		// Other items get an empty string, not null.
		if( columnIndex == 2){
			if( itemIndex == 0){
				url = getAlertUrl( target, getCompType(), true);
			}else if( itemIndex == 1){
				url = getAlertUrl( target, getCompType(), false);
			}
		}else if( itemIndex == 0){
			// since user defined metrics share same url, need to add more checking logic from 
			// row data
			url = getMetricDetailUrl( target, getCompType(), columnIndex);
		} else {
			url = null;
		}
		return url;
	}

	/**
	 * overrite this method because the alerts column is multi type, the
	 * severity is stored after the delimiter of the cell value
	 *
	 * @param rowIndex the row position in the paging table
	 * @param columnIndex the column position in paging table
	 * @param itemIndex item of the value in the column
	 *
	 * @return Severity icon source of the specified item in column, when itemIndex = 1,
	 *         because the alerts column value contains severity and count
	 */
	public String getImageAt(int rowIndex, int columnIndex, int itemIndex){
		// Only this method falls back to "/em" when there is no context path. The URL builders
		// concatenate getContextPath() directly.
		String s = getContextPath();
		if(s == null)
			s = "/em";
			
		// The severity is the text after the first delimiter. With no delimiter, ind is -1 and the
		// whole cell is parsed. Any cast, index or parse failure yields no image rather than an
		// error.
		if( itemIndex == 1){
			int sev = 15;
			try{
				String values = (String)((Object[])getObjects().get(rowIndex))[columnIndex];	// assume user metric column values are string type
				int ind  = values.indexOf( DELIMITER);		// get severity
				String value = values.substring(ind+1, values.length());
				sev = Integer.parseInt( value);
				return s + MetricUtil.getSeverityIconSource( sev);
			}catch( Exception ex){
				return null;
			}
		}
		return null;
	}

	/**
	 * get component type defaults to RAC database
	 *
	 * @return type of the component
	 */
	protected String getCompType(){
		// Every URL in this table uses this type, so subclasses override it to change the
		// component type.
		return "oracle_database";
	}

	/**
	 * get url to the alerts
	 *
	 * @param target name of the target
	 * @param type type of the target
	 * @param isWarning check the status of alerts to see if it is 'warning' or 'critical'
	 *
	 * @return url
	 */
	protected String getAlertUrl(String target, String type, boolean isWarning){ 
		String destPage = getContextPath() + "/console/" + "monitoring/statusCurrent";  
		String url = "";
		if( isWarning){
			// The two calls differ only in the severity filter passed, "warning" or "critical".
			url = TargetUtil.getDestination( null, null, target, type, null, "monitoring/statusCurrent", null, "warning", true, destPage);
		} else{
			url = TargetUtil.getDestination( null, null, target, type, null, "monitoring/statusCurrent", null, "critical", true, destPage);
		}
		return url;
	}

	/**
	 * get url to the table cell containing name column value
	 *
	 * @param target name of the cluster database
	 * @param type type of the cluster database
	 *
	 * @return url of the database instance's summary
	 */
	protected String getDestUrl( String target, String type){
		Hashtable params = new Hashtable();
		// Add the params to hashtable
		params.put( "target", target);
		params.put( "type", type);
		params.put( "event", "doLoad");
		String url = URLUtil.getURL( getContextPath() + "/console/database/instance/sitemap", params);
		return url;
	}

	/**
	 * get destination url for status column value
	 *
	 * @param target name of the database instance
	 * @param type type of a database instance
	 *
	 * @return url of the instance's availability page
	 */
	protected String getStatusUrl(String target, String type){
		String destPage = getContextPath() + "/console/" + "monitoring/availOverview";
		String url = TargetUtil.getDestination( null, null, target, type, null, "monitoring/availOverview", "byDay", null, true, destPage);
		return url;
	}

	/**
	 * get url to the table cell containing policy column value
	 *
	 * @param target name of the cluster database
	 * @param type type of the cluster database
	 *
	 * @return url to the advice page of the specified cluster database
	 */
	protected String getAdviceUrl(String target, String type){
		return getContextPath() + "/console/" + PolicyUtil.getRollupURL( target, type);
	}
	
	/**
	 * get url of the metric detial page
	 *
	 * @param target name of the cluster database
	 * @param type type of the cluster database
	 * @param columnIndex column position in paging table
	 *
	 * @return url of the metric detail
	 */
	protected String getMetricDetailUrl(String target, String type, int columnIndex){
		String metricName="", metricCol= "";
		if(m_metricNames != null){
			int metricStartIndex = fixedColumnNames.length;
			if(isHdmColumnVisible)
				metricStartIndex++;
			// Metric columns map onto m_metricNames by subtracting the start index. With HDM
			// visible, column 5 is metric 0. If the stored entry has no delimiter, metric name and
			// column stay empty strings.
			String metric = getMetricNames()[columnIndex - metricStartIndex];
			int ind = metric.indexOf( DELIMITER);
			if( ind != -1){
				metricName = metric.substring(0,ind);
				metricCol = metric.substring( ind + 1, metric.length());
			}
		}
		String destPage = getContextPath() + "/console/" + "monitoring/metricDetail";
		String url = TargetUtil.getMetricDetailDest( destPage, null, target, type, null, metricName, metricCol, "byDay", null, false, false);
		return url;
	}

	/**
	 * get user metric names
	 *
	 * @return the user defined metric name
	 */
	public String[] getMetricNames(){
		return m_metricNames;
	}

	/**
	 * get column alignment value
	 *
	 * @return the alignment value of the column
	 */	
	public int getColumnAlignment(int columnIndex){
		if( columnIndex == ADVICE_COL)
			return 202;
		
		//hdm column
		if(isHdmColumnVisible && columnIndex == HDM_COL)
			return 202;
			
		if(columnIndex == STATUS_COL)
			return 203;
	
		return super.getColumnAlignment(columnIndex);
	}

	/**
	 * get the image source of the specified cell
	 *
	 * @param rowIndex the row postion in the paging table
	 * @param columnIndex the column postion in the paging table
	 *
	 * @return icon source of the specified table cell value
	 */
	public String getImageAt(int rowIndex, int columnIndex){
		if(columnIndex == STATUS_COL){
			// The status cell must hold a non-null Integer. It is unboxed when passed to
			// getStatusIconDest(int).
			Integer st = (Integer)super.getDataAt(rowIndex,columnIndex);
			return getStatusIconDest(st);
		}
		// For every other column, the cell value itself is returned as the image source.
		return (String)getDataAt(rowIndex,columnIndex);
	}
    
	/**
	 * get status icon destination
	 *
	 * @param state availability status
	 *
	 * @return absolute icon source
	 */
	public String getStatusIconDest(int state){
		return getContextPath() + MetricUtil.getAvailClickableShortIconSource( state); 
	}
	
	/**
	 * get short description of availability status
	 *
	 * @param rowIndex row postion in paging table
	 * @param columnIndex column postion in the paging table
	 *
	 * @return short description of the avalibility icon
	 */
	public String getShortDescAt( int rowIndex, int columnIndex){
		if(columnIndex == STATUS_COL){
			Integer state = (Integer)super.getDataAt(rowIndex,columnIndex);
			String desc;
			try {
				// Any failure, including a null state, falls back to the not-available text.
				desc = MetricUtil.getAvailabilityLabel(getLocale(), state.intValue());
			}catch (Exception e) { 
				desc = getUnvailableString();
			}
			return desc;
		}
		return super.getShortDescAt(rowIndex, columnIndex);
	}
}
