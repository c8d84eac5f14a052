/*
 * Feeds an alerts table whose rows are thirteen-cell Object arrays indexed by the column constants
 * here. The base class does filtering, sorting and cell lookup, while this class supplies nine
 * heading keys, the column types and a per-instance sort state. It also adds a severity icon, a
 * link to the metric details page and a per-severity row count. The last four cells are not shown
 * as columns; they carry the values the link needs.
 */
package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.intg.IntegrationManager;

public class RacAlertsDataSource extends RacBaseDataSource
{
	public static final int SEVERITYCOL   = 0;
	public static final int TARGETCOL     = 1;
	public static final int TYPECOL       = 2;
	public static final int CATEGORYCOL   = 3;
	public static final int METRICNAMECOL = 4;
	public static final int MSGCOL        = 5;
	public static final int TRIGGERTIMECOL = 6;
	public static final int LASTVALUECOL  = 7;
	public static final int UPLOADTIMECOL  = 8;
	public static final int ITYPECOL = 9;
	public static final int METRICCOL = 10;
	public static final int METRICCOLCOL = 11;
	public static final int KEYVALUECOL = 12;

	/**
	 * Row length is thirteen cells, but only SEVERITYCOL through UPLOADTIMECOL have names, types
	 * and sort entries, so getColumnCount reports nine.
	 */
	public static final int ALL_ALERTS_COLS = KEYVALUECOL + 1;
	// Column names are resource keys, so column headings can be localized

	public RacAlertsDataSource(ArrayList objs)
	{
		super(objs);
	}

	// resource keys for the column headings, looked up in getColumnNames
	static final private String [] columnNames = {"ALERTS_SEVERITY",
												  "ALERTS_TARGET",
												  "ALERTS_TYPE",
												  "ALERTS_CATEGORY",
												  "ALERTS_METRIC_NAME",
												  "ALERTS_MESSAGE",
												  "ALERTS_TRIGGERED",
												  "ALERTS_LAST_VALUE",
												  "ALERTS_TIME" };
	static final private int [] columnTypes =  {101,
												0,
												0,
												0,
												0,
												100,
												0,
												0,
												0};

	/**
	 * Held per instance rather than static, because sort() overwrites these entries in place;
	 * every column starts at 1.
	 */
	private int[] sortingStatus = {1,
								   1,
								   1,
								   1,
								   1,
								   1,
								   1,
								   1,
								   1};

	public String [] myGetColumnNames() {
		return columnNames;
	}

	public int [] myGetColumnTypes()
	{
		return columnTypes;
	}

	public int[] myGetSortingStatus()
	{
		return sortingStatus;
	}

	/**
	 * The column index is ignored: the image comes from the row's severity cell, which must hold
	 * an Integer.
	 */
	public String getImageAt(int rowIndex, int columnIndex)
	{

		Object [] row = getObjectAt(rowIndex);
		int severity = ((Integer)row[SEVERITYCOL]).intValue();
		return RacTargetUtil.getSeveritySource(severity, getContextPath());
	}

	public String getUrlAt(int rowIndex, int columnIndex)
	{
		Object []s = getObjectAt(rowIndex);
		// The keyValue entry is added only when the row has one, and timePeriod is always byDay;
		// the context and request are the ones stored through the base class setters.
		HashMap keyEventMap = new HashMap();
		keyEventMap.put("target", (String)s[TARGETCOL]);
		keyEventMap.put("type", (String)s[ITYPECOL]);
		keyEventMap.put("metric", (String)s[METRICCOL]);
		keyEventMap.put("metricColumn", (String)s[METRICCOLCOL]);
		if(s[KEYVALUECOL] != null) {
			keyEventMap.put("keyValue", (String)s[KEYVALUECOL]);
		}
		keyEventMap.put("timePeriod", "byDay");
	    String url = IntegrationManager.getPageURL(getServletContext(),
	                                               getServletRequest(),
	                                               "METRIC_DETAILS",
	                                               keyEventMap);
	    return url;
	}

	/**
	 * Counts over the filtered rows, so an active filter lowers the result; for severities 3, 5, 3
	 * a call with 3 returns 2.
	 */
	public int getSeverityCount(int severity) {
		int numSeverity = 0;
		int rowIndex;
		int numRows = getRowCount();

		for (rowIndex = 0; rowIndex < numRows; rowIndex++){
			Object [] row = getObjectAt(rowIndex);
			int rowSeverity = ((Integer)row[SEVERITYCOL]).intValue();
			if (severity == rowSeverity) {
				numSeverity++;
			}
		}

		return numSeverity;
	}
}
