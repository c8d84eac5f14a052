package oracle.sysman.db.dg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.rprt.StringComparator;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * This class is a data source for a table that shows the list of all standbys of a configuration,
 * along with their name and type (physical/logical)
 * This table is kept read-only and it's up to the logic to determine which one to select
 */
public class DataProtectionTable extends SimpleTableUIDataSource
{

  // column indexes for the table
  public static final int NAME_COLUMN_INDEX            = 0;
  public static final int TYPE_COLUMN_INDEX            = 1;

  // a vector of DBInfo objects for all standbys of this DG configuration
  private Vector m_dbList = new Vector();
  private ConfigInfo m_configInfo = null;
  private boolean m_nonSupportedDB = false;
  private boolean m_supportedDB = false;
  // resource bundle for localized messages
  private ResourceBundle m_DGBundle;
  private String[]  s_columnNames;

  private int[] m_sortingStatus =
  {
    1,
    1,
  };

  public final static int s_columnTypes[] ={
    0,
    0
    };
  
   /**
   * Table UI dataSource constructor.
   * ConfigInfo contains an array list of target databases
   * This class does not need to do anything to update this list
   * as these are read-only
   */ 
  DataProtectionTable(ConfigInfo configInfo, ResourceBundle bundle)
  {
  	m_configInfo = configInfo;
    m_DGBundle = bundle;

	// Unlike DBList, this requires a non-null configInfo and DB list. With any standby present,
	// the protection mode string must also be non-null.
	Vector allDBList = m_configInfo.getDBList();
	String curProtModeStr = m_configInfo.getCurProtectionMode();
    
    // Initialize the column names
    s_columnNames = new String[2];
    s_columnNames[NAME_COLUMN_INDEX]    = m_DGBundle.getString("LOGXPTMODE_NAME");
    s_columnNames[TYPE_COLUMN_INDEX]  = m_DGBundle.getString("LOGXPTMODE_STANDBY_TYPE");
   
    for (int i=0; i<allDBList.size(); i++)
    {
      DBInfo dbInfo = (DBInfo)allDBList.elementAt(i);
      if (! dbInfo.isPrimary())
      {
      	// ignore 9i logical standbys in protection mode "1", and disabled or unhealthy standbys
        if( (curProtModeStr.equals("1") && dbInfo.is9i() && dbInfo.isLogicalStandby())
            || !dbInfo.isEnabled()
            || !dbInfo.isStatusHealthy())
        {
        	// The flag is only ever set, never cleared. It records that at least one standby was
        	// left out of the table.
        	setNonSupportedDB(true);
        }
        else
        {
        	// This is set if any listed standby uses SYNC. getSelection then picks every SYNC row.
        	if(isDBLogXptModeSYNC(dbInfo))
        		setSupportedDB(true);
        	
        	// add to the list of standbys
        	m_dbList.addElement(dbInfo);
        }
      }
    }

    // set this object as the table's data source
    setTwoDDataSource(this);
  }

  public void setBundle(ResourceBundle bundle)
  {
    m_DGBundle = bundle;
  }

  public ConfigInfo getConfig()
  {
    return m_configInfo;
  }

  private void setNonSupportedDB(boolean nonSupported)
  {
  	m_nonSupportedDB = nonSupported;
  }
  
  public boolean getNonSupportedDB()
  {
  	return m_nonSupportedDB;
  }  
  
	private boolean isDBLogXptModeSYNC(DBInfo dbInfo) 
	{
		// The match is exact and case-sensitive. A null mode throws.
		return dbInfo.getLogXptMode().equals("SYNC");
	}
  
  private void setSupportedDB(boolean supported)
  {
  	m_supportedDB = supported;
  }
  
  public boolean getSupportedDB()
  {
  	return m_supportedDB;
  }
  
  // -------------------- SimpleTableUIDataSource implementation ---------------------------

  /**
   * Returns the number of columns in this table.
   */
  public int getColumnCount()
  {
    return s_columnNames.length;
  }

  /**
   * Returns the data type for the given column.
   */
  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }
  /**
   * Returns the user-visible column names for the table.
   * The length of the array must be equal to the number of columns.
   */
  public String[] getColumnNames()
  {
    return s_columnNames;
  }

  /**
   * Indicates whether and how the given column is sorted.
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    // 1 means unsorted, and sort sets 2 for ascending or 3 for descending.
    return m_sortingStatus[columnIndex];
  }

  /**
   * Returns the number of rows for the table.
   */
  public int getRowCount()
  {
    return m_dbList.size();
  }

  /**
   * Returns the data at the specified cell of the table.
   * The caller must verify that the object returned by this
   * method is of the expected type for the given row/
   * For example, if the table cell at row 1, column 2 is
   * expected to contain a string, then when the caller
   * retrieves this value it must cast it into a string.
   */
  /*
   * @param rowIndex   the row of the cell.
   * @param columnIndex   the column of the cell.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
  	// On an empty table every cell is null. Otherwise a row outside the list throws.
  	if(getRowCount() > 0)
  	{
  	    DBInfo dbInfo = (DBInfo)m_dbList.elementAt(rowIndex);
	  	
	    switch(columnIndex)
	    {
	    case NAME_COLUMN_INDEX:
	      return dbInfo.getName();
	    case TYPE_COLUMN_INDEX:
	      return dbInfo.getTypeString();
	    }
	    return null;
    }
    else
    {
    	return null;
    }
  }


  private static boolean booleanValueOf(Object obj) 
  {
    if (obj instanceof Boolean) {
      return ((Boolean)obj).booleanValue();
    }
    else if (obj instanceof Integer)
      return ((Integer)obj).intValue() != 0;

    String str = obj.toString();
    return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on");
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj) {
  }

  public boolean isReadOnly(int rowIndex, int columnIndex) {
    return true;
  }
  
  /**
   * Sorts the contents of the table by the specified table column.
   * @param columnIndex   the column to be sorted.
   * @param ascending     determines the sort direction: either ascending or descending.
   */
  public void sort(int columnIndex, boolean ascending) 
  {
    // This reorders m_dbList in place, so later row indexes in getDataAt and getSelection follow
    // the sorted order.
    Collections.sort(m_dbList,new StringComparator(columnIndex,ascending));
    // reset the sort status of all columns
    for(int i=0; i< m_sortingStatus.length; i++)
    {
      m_sortingStatus[i] = 1;
    }
    // mark the sort direction of the given column
    m_sortingStatus[columnIndex] = (ascending ? 2 : 3);
  }

  /**
   * Returns the maximum length of an editable cell.
   * If the column type is not string, or has no practical 
   * maximum length, then you should return the integer value 5.
   */
  /*
   * @param columnIndex   the column of the cell.
   */
  public int getMaximumLength(int columnIndex)
  {
    switch (columnIndex)
    {
      case NAME_COLUMN_INDEX: return 31;
      case TYPE_COLUMN_INDEX: return 31;
      default: return 5;
    }
  }
  
  /**
   * Returns one map per row, in row order. For example, rows [ASYNC, SYNC, SYNC] give [unselected,
   * selected+disabled, selected+disabled], and rows [ASYNC, ARCH] select only the first. An empty
   * table gives an empty list.
   */
  public  List getSelection() 
  {
  		List tableSelection = new ArrayList();
  		// initialize to false indicating, no default selected DB
  		boolean gotSelected = false;
  		
	  	for(int i=0; i<getRowCount(); i++)
	  	{
	      DBInfo dbInfo = (DBInfo)m_dbList.elementAt(i);
	      boolean selected = false;
	      boolean disabled = false;
	      if(getSupportedDB() && isDBLogXptModeSYNC(dbInfo))
	      {
	      	selected = true;
	      	disabled = true;
	      }

			// if no standby uses SYNC log transport, select the first one by default
			if(!getSupportedDB() && i == 0)
			{
		      selected = true;
			}
		// Each row map holds exactly the keys "selected" and "disabled" with Boolean values.
		HashMap rowSelection = new HashMap();
		rowSelection.put("selected", new Boolean(selected));
		rowSelection.put("disabled", new Boolean(disabled));

		tableSelection.add(rowSelection);
	
    }
    return tableSelection;
	}
  
}
