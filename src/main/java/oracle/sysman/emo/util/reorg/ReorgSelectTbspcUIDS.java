/*
 * A four-column table model for the tablespace list that ReorgSelectTbspcBean.search fills.
 * Columns 0 and 1 store the name and the extent management; columns 2 and 3 are derived from them.
 * Column 2 returns the name through BeanUtils.prepForDisplay and column 3 returns the raw extent
 * management. getFormValueName names column 3 "ExtentMgmt" and every other column "Tablespace".
 */
package oracle.sysman.emo.util.reorg;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.reorg.ReorgMsg;

public class ReorgSelectTbspcUIDS extends ReorgUIDS
{
  private static final int[] columnTypes = { 
    0, // tablespace
    0, // extent management
    105,
    105
  };
  private String[] columnNames = null;
  private int sortingStatus[] = { 1, 1, 1, 1 }; 
  private String m_selectionType = null;
  private ReorgSelectTbspcBean m_bean = null;
  
  public ReorgSelectTbspcUIDS(String selectionType, ReorgSelectTbspcBean bean)
  {
    super( columnTypes );
    ResourceBundle rb = ResourceBundle.getBundle(ReorgMsg.class.getName(), bean.getLocale());
    
    columnNames = new String[columnTypes.length];
    columnNames[0] = rb.getString("TABLESPACE");
    columnNames[1] = rb.getString("EXTENT_MGMT");
    columnNames[2] = "";
    columnNames[3] = "";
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
   * Column 2 yields the display-prepared name on both branches, so the selection type does not
   * change its value.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Column 2 returns the tablespace name, column 3 the extent management
    if (columnIndex == 2 && m_selectionType.equals("selectTablespace"))
    {
      columnIndex = 0;
      String tbspc = (String)super.getDataAt(rowIndex,columnIndex);
      return BeanUtils.prepForDisplay(tbspc);
    }
    else if( columnIndex == 2 )
    {
      String tablespace = (String)super.getDataAt(rowIndex,0);
      String extentmgmt = (String)super.getDataAt(rowIndex,1);
      return BeanUtils.prepForDisplay(tablespace);
    }
    else if (columnIndex == 3)
    {
      // Unlike the name in column 2, the extent management is returned without prepForDisplay.
      columnIndex = 1;
      return super.getDataAt(rowIndex,columnIndex);
    }
    else 
    {
      return super.getDataAt(rowIndex,columnIndex);
    }
  }
  
  public String getFormValueName(int columnIndex)
  {
    if (columnIndex == 3)
      return "ExtentMgmt";
    else
      return "Tablespace";
  }
  
  /**
   * Sorting is left entirely to ReorgUIDS.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    super.sort(columnIndex, ascending);
  } 
}
