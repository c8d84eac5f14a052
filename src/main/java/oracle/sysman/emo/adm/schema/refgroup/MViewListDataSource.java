/*
 * Presents a vector of MViewInfo entries as a read-only five-column table. Rows map to list
 * positions, and columns map to MViewInfo fields through the *_COL indexes. Headers are looked up
 * in resource bundles for the current locale. sort reorders the held list in place and records the
 * active column, and setMViewList reapplies that order to a newly supplied list.
 */
package oracle.sysman.emo.adm.schema.refgroup;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.RefGroupMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class MViewListDataSource extends AbstractTwoDDataSource
{
  // Column indexes
  private final static int SCHEMA_COL=0;
  private final static int NAME_COL=1;
  private final static int STATUS_COL=2;
  private final static int DATE_COL=3;
  private final static int JOBID_COL=4;
  /**
   * All five columns report the same type, 0.
   */
  private final static int[] columnTypes = {
    0, 0, 0, 0, 0
  };
  
  // Column names
  private final static String[] columnNames = {
    "SCHEMA", "NAME", "STATUS", "NEXT_DATE", "JOB_ID"
  };
  
  // Sorting status
  private int[] sortingStatus = {1, 1,
    1, 1, 1 };
  
  /**
   * Keeps the caller's vector itself rather than a copy, so sorting also reorders the caller's
   * list.
   */
  private Vector m_list = new Vector();
  
  /**
   * Unlike setMViewList, the constructor does not apply any sort.
   */
  public MViewListDataSource(Vector mvList)
  {
    m_list = mvList;
  }
  
  public void setMViewList(Vector mvList)
  {
    m_list = mvList;
    resort();
  }
  
  public Vector getMViewList()
  {
    return (m_list);
  }
    
  public int getColumnCount()
  {
    return (5);
  }
  
  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }
  
  public String[] getColumnNames()
  {
     ResourceBundle db_rb 
           = ResourceBundle.getBundle(DBObjectMsg.class
             .getName(), getLocale());

      ResourceBundle ref_rb
           = ResourceBundle.getBundle(RefGroupMsg.class
             .getName(), getLocale());
    
    
    String newcol[] = new String[columnNames.length];

    // The first four headers come from the DBObjectMsg bundle and only JOB_ID from RefGroupMsg.
    // JOBID_COL is the split point, so reordering the columns means moving keys between bundles.
    for (int i = 0; i < JOBID_COL; i++)
    {    
    	newcol[i] = db_rb.getString(columnNames[i]);
    }
    
    for (int i = JOBID_COL; i < columnNames.length; i++)
    {    
    	newcol[i] = ref_rb.getString(columnNames[i]);
    }
    
        
    return newcol;
  }
  
  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }
  
  public int getRowCount()
  {
    return (m_list.size());
  }
  
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    MViewInfo value = (MViewInfo) m_list.elementAt(rowIndex);
    
    switch (columnIndex)
    {
      case SCHEMA_COL:
        return (value.m_schema);
      case NAME_COL:
        return (value.m_name);
      case STATUS_COL:
        return (value.m_status);
      case DATE_COL:
        return (value.m_nextDate);
      case JOBID_COL:
        return (value.m_jobID);
    }
    
    // Any column index outside the five falls back to the name.
    return (value.m_name);
  }
  
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return (true);
  }
  
  /**
   * Collections.sort is stable, so ties keep their prior relative order. Every column is then
   * reset to 1 and the chosen one is marked 2 or 3.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    Collections.sort(m_list, new RowComparator(columnIndex, ascending));
    
    for (int i=0; i<sortingStatus.length; i++)
      sortingStatus[i] = 1;
    sortingStatus[columnIndex] = ascending ? 
      2 : 3;
  }
  
  /**
   * Uses the first column not marked 1. For example, the state {1,1,3,1,1} re-sorts by status,
   * descending. With no active sort, the list is left as given.
   */
  private void resort()
  {
    // Re-apply the active sort order to the new list
    for (int i=0; i<sortingStatus.length; i++)
    {
      if (sortingStatus[i] != 1)
      {
        sort(i, sortingStatus[i] == 2);
        break;
      }
    }
  }
  
  class RowComparator
    implements Comparator
  {
    private int columnIndex;
    private boolean ascending;
    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }
    
    /**
     * Compares the chosen column's strings lexically and case-sensitively, with null treated as
     * empty, so nulls come first when ascending. Job ids compare as text, so "10" sorts before
     * "9".
     */
    public int compare(Object o1, Object o2)
    {
      MViewInfo info1 = (MViewInfo) o1;
      MViewInfo info2 = (MViewInfo) o2;
      String str1 = "";
      String str2 = "";
      
      if (columnIndex == SCHEMA_COL)
      	{
        str1 = info1.m_schema;
        str2 = info2.m_schema;
      	}
      	else if (columnIndex == NAME_COL)
      	{
        str1 = info1.m_name;
        str2 = info2.m_name;
      	}
      	else if (columnIndex == STATUS_COL)
      	{
        str1 = info1.m_status;
        str2 = info2.m_status;
      	}
      	else if (columnIndex == DATE_COL)
      	{
        str1 = info1.m_nextDate;
        str2 = info2.m_nextDate;
      	}
      	else if (columnIndex == JOBID_COL)
      	{
        str1 = info1.m_jobID;
        str2 = info2.m_jobID;
      	}
      	if(str1 == null){
      		str1 = "";
      	} 
      	if(str2 == null){
      		str2 = "";
      	} 
      	
      
      
      
      if (ascending)
        return str1.compareTo(str2);
      else
        return str2.compareTo(str1);
    }
    
    public boolean equals(Object obj)
    {
      if (!(obj instanceof RowComparator))
        return false;
      RowComparator c = (RowComparator) obj;
      return c.columnIndex == columnIndex && c.ascending == ascending;
    }
  }


}
