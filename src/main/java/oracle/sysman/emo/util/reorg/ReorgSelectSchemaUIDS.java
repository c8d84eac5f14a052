/*
 * A two-column table model for a schema selection list. Column 0 stores the schema name; column 1
 * is derived from it and returns that name passed through BeanUtils.prepForDisplay. The
 * constructor reads the header text from the ReorgMsg bundle in the bean's locale and gives each
 * column sorting status 1 and a string comparator.
 */
package oracle.sysman.emo.util.reorg;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.reorg.ReorgMsg;

public class ReorgSelectSchemaUIDS extends ReorgUIDS
{
  private static final int[] columnTypes = { 
    0,
    105
  };
  private String[] columnNames = null;
  private int sortingStatus[] = { 1, 1 }; 
  private String m_selectionType = null;
  private ReorgSelectSchemaBean m_bean = null;
  
  public ReorgSelectSchemaUIDS(String selectionType, ReorgSelectSchemaBean bean)
  {
    super( columnTypes );
    ResourceBundle rb = ResourceBundle.getBundle(ReorgMsg.class.getName(), bean.getLocale());
    
    columnNames = new String[columnTypes.length];
    columnNames[0] = rb.getString("SCHEMA");
    columnNames[1] = "";
    setColumnNames( columnNames );
    
    m_selectionType = selectionType;
    m_bean = bean;   

    indexOfFirstVisibleRow = 0;
    
    for (int i=0; i< columnNames.length; i++)
    {
     setColumnSortingStatus(i,
                             sortingStatus[i]);
     setComparator(i, new ReorgUIDSComparatorString(i) );
    }
  }
  
  /**
   * Any request for column 1 reads column 0, so the same name comes back whatever the selection
   * type; column 0 and any other index go straight to the stored data.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // The extra column returns the schema name from column 0
    if (columnIndex == 1 && m_selectionType.equals("selectSchema"))
    {
      columnIndex = 0;
      String schema = (String)super.getDataAt(rowIndex,columnIndex);
      return BeanUtils.prepForDisplay(schema);
    }
    else if( columnIndex == 1 )
    {
      String schema = (String)super.getDataAt(rowIndex,0);
      return BeanUtils.prepForDisplay(schema);
    }
    else 
    {
      return super.getDataAt(rowIndex,columnIndex);
    }
  }
  
  /**
   * Every column reports the same form value name, so a submitted choice is always named Schema.
   */
  public String getFormValueName(int columnIndex)
  {
    return "Schema";
  }
  
  /**
   * Sorting is left entirely to ReorgUIDS.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    super.sort(columnIndex, ascending);
  } 
}
