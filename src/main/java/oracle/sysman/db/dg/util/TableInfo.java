package oracle.sysman.db.dg.util;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Holds one named table as column metadata plus rows. Each row is cast to String[] below, and a
 * cell's index is its column's position in the order addColumn was called.
 */
public class TableInfo
{
	/**
	 * Column metadata. Only the name is read in this class.
	 */
	private class ColumnInfo
	{
		private String name;
	    private String type;
	    private String maxLen;
    	private boolean isVisible;
    	private String formattedName;

    	public ColumnInfo(String _name, String _type, String _maxLen, boolean _isVisible, String _fName)
    	{
    		name 		  = _name;
    		type 		  = _type;
    		maxLen 		  = _maxLen;
    		isVisible 	  = _isVisible;
    		formattedName = _fName;
    	}

    	public String getName()
    	{
    		return name;
    	}
	}	
	
	//Table name
	private String name;
	
    //Vector of column names
    private Vector columns   = new Vector(); 

    //Vector of rows 
    private Vector rows = new Vector();
    
    private ResourceBundle m_DGBundle = null;
    
    public TableInfo(ResourceBundle bundle)
    {
    	m_DGBundle = bundle;
    }

    public void setName(String _name)
    {
        name = _name;
    }

    public void addColumn(String _name, String _type, String _maxLen, boolean _isVisible, String _fName)
    {
        columns.addElement(new ColumnInfo(_name, _type, _maxLen, _isVisible, _fName));
    }

    public int getNumColumns()
    {
        return columns.size();
    }

    /**
     * Appends a whole row, not a single cell. The conversion methods cast each element to
     * String[].
     */
    public void addValue(Object columnValue)
    {
        rows.addElement(columnValue);
    }
    
    /**
     * Returns the internal vector itself, so changes made by the caller are seen here.
     */
    public Vector getAllRows()
    {
    	return rows;
    }
    
    /**
     * Maps property name to value, keeping only rows whose name is known to propertyList. If the
     * name or value column is missing, an empty table is returned. When names repeat, the later
     * row overwrites the earlier one.
     */
    public Hashtable convertTableInfoToPropertyValue(StandbyProperties propertyList)
    {
    	/*Hashtable to store <propertyname,value>*/
    	Hashtable propValue = new Hashtable();
    	
    	/*Check whether name/value present or not*/
    	int nameCol  = getColumnByName("name");
 	    int valueCol = getColumnByName("value");
 
 	    if((nameCol == -1)||(valueCol == -1))
 	    {
 	    	return propValue;
 	    }
    
 	    /*Populate propValue hashtable*/
 	    for (int i = 0; i < rows.size(); i++)
        {
 	    	String str[] = (String[])rows.elementAt(i);
 	    	
 	    	if (propertyList.get(str[nameCol]) != null )
			{
 	    		String val = str[valueCol];
				if (val == null)
				{
					/*Default value depends on the property's table type*/
					val = "";
					// Hashtable.put rejects null values, so a null cell gets a default: "0" for
					// table type 1, "false" for type 3, otherwise "".
					if(StandbyProperties.getTableType(str[nameCol]) == 1)
					{	
						val = "0";
					}
					if(StandbyProperties.getTableType(str[nameCol]) == 3)
					{
						val = "false";
					}
				}
				
   	    		propValue.put(str[nameCol], val);
			}
 	    }
 	    
 	    return propValue;
    }
    
    /**
     * Gets Column index corresponding to a column name.
     *
     * @param   col	column name
     * @return 		Column index for given column name, or -1 if not found
     */
    public int getColumnByName(String col)
    {
    	//Find index corresponding to a column name.
    	for (int i = 0; i < columns.size(); i++)
        {
    		ColumnInfo ci = (ColumnInfo) columns.elementAt(i);
    		// Matching ignores case, and the first match wins if two columns share a name.
    		if (ci.getName().equalsIgnoreCase(col))
    		{
    			return i;
    		}
        }
    	
    	// Callers treat -1 as "skip the whole conversion", so a missing column yields no output
    	// apart from this log line.
    	StandbyUtil.logger.error("TableInfo.getColumnByName: column name " + col + " not found");
       
    	return -1;
    }
    
    /*
     * Appends primary log records to the log summary.
     * 
     * @param 	logEntries			container for log entries
     * @param 	primaryTableInfo	table containing primary log entry information
     * @param	dbInfo				database the log entries are destined for
     * @param	isPrimaryRAC		is the primary database a RAC database?
     */    
    public void appendPrimaryToLogSummary(Vector logEntries, TableInfo primaryTableInfo, DBInfo dbInfo, boolean isPrimaryRAC)
    {
		/*Get indexes of column*/
		int logCol   			= primaryTableInfo.getColumnByName("LOG_SEQ");
		int statusCol 			= primaryTableInfo.getColumnByName("STATUS");
		int timeGeneratedCol 	= primaryTableInfo.getColumnByName("TIME_GENERATED");
  	    int timeCompletedCol    = primaryTableInfo.getColumnByName("TIME_COMPLETED");
  	    
  	    // These columns are only looked up for 10i. 9i needs only SITE_NAME as the destination.
  	    // For any other release nameCol stays -1 and the method adds nothing.
  	    int resetLogsCol = -1;
		int nameCol		 = -1;
		int threadCol	 = -1;
		int firstSCNCol  = -1;
		int nextSCNCol   = -1;
		int sizeCol      = -1;
  	    
  	    if(dbInfo.is10i())
  	    {
  	    	resetLogsCol = primaryTableInfo.getColumnByName("RESETLOGS_ID");
  	    	nameCol 	 = primaryTableInfo.getColumnByName("STANDBY_NAME");
  	    	threadCol 	 = primaryTableInfo.getColumnByName("THREAD");
  	    	firstSCNCol  = primaryTableInfo.getColumnByName("FIRST_CHANGE#");
  	    	nextSCNCol	 = primaryTableInfo.getColumnByName("NEXT_CHANGE#");
  	    	sizeCol 	 = primaryTableInfo.getColumnByName("SIZE (KBs)");
  	    }
  	    else if(dbInfo.is9i())
  	    {
  	    	nameCol = primaryTableInfo.getColumnByName("SITE_NAME");
  	    }
  	    
  	    if ((nameCol == -1)||(logCol == -1)||(statusCol == -1)||(timeGeneratedCol == -1)||(timeCompletedCol == -1))
  	    {
  	    	return;
  	    }
  	    
  	    // Columns are read from primaryTableInfo, not from this table. Only the status label comes
  	    // from this object's bundle.
  	    if (dbInfo.is10i() && ((resetLogsCol == -1)||(threadCol == -1)||(firstSCNCol == -1)||(nextSCNCol == -1)||(sizeCol == -1)))
  	    {
  	    	return;
  	    }
  	    
  	    /*Get all values of the column*/
  	    Vector prows = primaryTableInfo.getAllRows();
  	    
  	    // Looked up once, because every primary entry gets the same "not received" label.
  	    // ResourceBundle.getString throws if the key is absent.
  	    String status = m_DGBundle.getString("LFD_STATUS_NOT_RECEIVED");
  	    
  	    /*Add entries to the vector*/
  	    for (int i = 0; i < prows.size(); i++)
        {
  	    	// Only rows whose status is ARCHIVED (case ignored) and whose destination equals the
  	    	// broker name (case-sensitive) are added.
  	    	String str[] = (String[])prows.elementAt(i);
  	    	
  	    	/*Skip entries that are not archived*/
  	    	if (!str[statusCol].equalsIgnoreCase("ARCHIVED"))
  	    	{
  	    		continue;
  	    	}
  	    	
  	    	/*Archived log entry destined for broker*/
  	    	if (str[nameCol] == null)
  	    	{
  	    		continue;
  	    	}
  	    	if (str[nameCol].equals(dbInfo.getBrokerName()))
  	    	{
  	    		if(dbInfo.is10i())
  	    		{
  	    			addLogSummaryRow(logEntries, dbInfo, isPrimaryRAC, str[threadCol], str[logCol], status, 
  	    					str[resetLogsCol], str[firstSCNCol] , str[nextSCNCol], str[sizeCol], 
  	    					str[timeGeneratedCol], str[timeCompletedCol]);  			
  	    		}
  	    		else if(dbInfo.is9i())
  	    		{
  	    			addLogSummaryRow(logEntries, dbInfo, isPrimaryRAC, null, str[logCol], status, 
	    							 null, null , null, null, str[timeGeneratedCol], str[timeCompletedCol]);  			
  	    		}
  	    	}
        }
    }    
    
    /*
     * Appends log entry to vector based on Database type and configuration for RAC.
     *
     * @param 	logEntries		container for log entries
     * @param	dbinfo			dbinfo related to log entries
     * @param 	isPrimaryRAC	is primary configured for RAC
     * @param 	log				Primary Log sequence number
     * @param 	status			log status
     * @param 	timeGenerated	time log generated
     * @param 	timeCompleted	time log completed
     */    
    private void addLogSummaryRow(Vector logEntries, DBInfo dbInfo, boolean isPrimaryRAC, 
    		String thread, String log, String status, String resetLogsID, String firstSCN, String lastSCN, String size, String timeGenerated, String timeCompleted)
    {
    	/*Check only if 10i*/
    	if(dbInfo.is10i() == true)
    	{
    		// 10i layout has 8 columns. For RAC, thread is put first, giving 9 columns with the
    		// rest shifted by one. For example, log is at index 0 without RAC and at index 1 with
    		// it.
    		int colCount = 8;
    		if (isPrimaryRAC == true)
    		{
    			colCount++;
    		}
    		    		
    		int colIndex = 0;
    		String[] rowData = new String[colCount];
    		
    		if (isPrimaryRAC == true)
    		{
    			rowData[colIndex++] = thread;
    		}
    		rowData[colIndex++] = log;
    		rowData[colIndex++] = status;
    		rowData[colIndex++] = resetLogsID;
    		rowData[colIndex++] = firstSCN;
    		rowData[colIndex++] = lastSCN;
    		rowData[colIndex++] = size;
    		rowData[colIndex++] = timeGenerated;
    		rowData[colIndex++] = timeCompleted;
    		
    		logEntries.addElement(rowData);
    	}
    	else
    	{
    		// A database that is neither 10i nor 9i gets no row.
    		if (dbInfo.is9i() == true)
    		{
	    		// 9i layout has 4 columns. The RAC flag and the thread are ignored.
	    		int colCount = 4;
	    		int colIndex = 0;
	    		String[] rowData = new String[colCount];
	    		
	    		rowData[colIndex++] = log;
	    		rowData[colIndex++] = status;
	    		rowData[colIndex++] = timeGenerated;
	    		rowData[colIndex++] = timeCompleted;
	    		
	    		logEntries.addElement(rowData);
    		}
    	}
    }
    
    /*
     * Converts TableInfo to log summary.
     *
     * @param 	logEntries		container for log entries
     * @param 	dbinfo			dbinfo related to log entries
     * @param	isPrimaryRAC	is primary configured for RAC
     */
    public void convertToLogSummary(Vector logEntries, DBInfo dbInfo, boolean isPrimaryRAC)
    {
    	int logCol   			= this.getColumnByName("LOG_SEQ");
  	    int timeGeneratedCol 	= this.getColumnByName("TIME_GENERATED");
  	    int timeCompletedCol    = this.getColumnByName("TIME_COMPLETED");
  	    int statusCol 			= -1;
  	    int resetLogsCol		= -1;
  	    int threadCol			= -1;
  	    int firstSCNCol			= -1;
  	    int nextSCNCol			= -1;
  	    int sizeCol				= -1;
  	    
  	    // Status and the SCN, size and resetlogs columns exist only in 10i output.
  	    if (dbInfo.is10i())
  	    {
  	    	statusCol   = this.getColumnByName("STATUS");
  	    	threadCol 	= this.getColumnByName("THREAD");
  	    	resetLogsCol= this.getColumnByName("RESETLOGS_ID");
  	    	firstSCNCol	= this.getColumnByName("FIRST_CHANGE#");
  	    	nextSCNCol	= this.getColumnByName("NEXT_CHANGE#");
  	    	sizeCol		= this.getColumnByName("SIZE (KBs)");
  	    }
 	    
  	    // Missing columns mean nothing is appended to logEntries.
  	    if ((logCol == -1)||(timeGeneratedCol == -1)||(timeCompletedCol == -1))
 	    {
 	    	return;
 	    }
  	    
  	    if (dbInfo.is10i() == true)
  	    {
  	    	if ((statusCol == -1)||(resetLogsCol == -1)||(threadCol == -1)||(firstSCNCol == -1)||(nextSCNCol == -1)||(sizeCol == -1))
  	    	{
  	    		return;
  	    	}
  	    }
  	    
  	    for (int i = 0; i < rows.size(); i++)
  	    {
  	    	// Reset on every row so that one row's applied status is not carried into the next.
  	    	String status = m_DGBundle.getString("LFD_STATUS_NOT_APPLIED");
  	    	String[] row = (String[])rows.elementAt(i);
  	    	
  	    	// Rows are only added for a non-primary database. For a primary this method appends
  	    	// nothing.
  	    	if (!dbInfo.isPrimary())
  	    	{	
  	    		if (dbInfo.is10i())
  	    		{
  	    			// The match is exact and case-sensitive. Any other status keeps the "not
  	    			// applied" label.
  	    			if (row[statusCol].equals("COMMITTED_TRANSACTIONS_APPLIED"))
  	    			{
  	    				status = m_DGBundle.getString("LFD_STATUS_COMMIT_TXN_APPLIED");
  	    			}
  	    			if (row[statusCol].equals("PARTIALLY_APPLIED"))
  	    			{	
  	    				status = m_DGBundle.getString("LFD_STATUS_PARTIALLY_APPLIED");
  	    			}
  	    			addLogSummaryRow(logEntries, dbInfo, isPrimaryRAC, row[threadCol], row[logCol], status, 
  	    					row[resetLogsCol], row[firstSCNCol] , row[nextSCNCol], row[sizeCol], 
  	    					row[timeGeneratedCol], row[timeCompletedCol]);
  	    		}
  	    		/*9i specific check*/
  	    		else if (dbInfo.is9i())
  	    		{
  	    			// 9i has no status column, so every 9i row is labelled "not applied".
  	    			addLogSummaryRow(logEntries, dbInfo, isPrimaryRAC, null, row[logCol], status, 
  	    							 null, null , null, null, row[timeGeneratedCol], row[timeCompletedCol]);
  	    		}
  	    	}
  	    }
    }
  
}
