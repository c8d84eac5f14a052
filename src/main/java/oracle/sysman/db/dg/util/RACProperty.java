/*
 * Exposes one per-instance property of a RAC database as a two-column table of instance name and
 * value for the table UI. The constructor loads localized column headers from the config bean's
 * bundle and registers itself as its own two-dimensional data source. It then calls getData, which
 * fills currentList from the database's current property map, and the row, cell and read-only
 * methods answer from that list.
 */
package oracle.sysman.db.dg.util;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table data source listing the per-instance values of a RAC property.
 */

public class RACProperty extends SimpleTableUIDataSource 
{
  /**
   * Column positions used by getDataAt, isReadOnly and getMaximumLength.
   */
  public static final int INST_COLUMN_INDEX = 0;
  public static final int VALUE_COLUMN_INDEX = 1;
  public static final int MAX_COLS = 2;

  private Vector origList = null;
  private Vector currentList = null;
  private Hashtable changeList = null;

  private DBInfo dbInfo;
  private ConfigInfo config = null;
  private ConfigBean configBean;
  private TableInfo tableInfo;
  
  public String[] m_columnNames;
  public String prop;

  RACProperty(ConfigBean bean, DBInfo db, String _prop)
  {
    configBean = bean;
    initializeStrings();

    if (bean == null)
      return;

    prop = _prop;
    config = bean.getConfig();
    dbInfo = db;

    setTwoDDataSource(this);
    getData();
  }

  private void initializeStrings()
  {
    m_columnNames = new String[2];
    m_columnNames[0] = configBean.getBundle().getString("INSTANCE_NAME");
    m_columnNames[1] = configBean.getBundle().getString("VALUE");
  }

  /**
   * Rebuilds currentList from scratch: instance i is looked up under the key prop + ":1:" + i, so
   * with prop "StandbyArchiveLocation" the first instance uses "StandbyArchiveLocation:1:0". An
   * instance without a value is logged and skipped, so row indexes match instance indexes only
   * while no earlier instance was skipped.
   */
  public void getData()
  {
    currentList = new Vector();
    Vector instanceList = dbInfo.getInstanceList();

    for (int i=0; i<instanceList.size(); i++)
    {
      InstanceInfo instInfo = (InstanceInfo)instanceList.elementAt(i);
      Hashtable curr = dbInfo.getCurrentProps();

      String RACprop = prop+":1:"+i;
      String val = (String)curr.get(RACprop);
      if (val != null)
      {
        PropertyInfo propInfo = new PropertyInfo(instInfo.getInstanceName(),
						 	   val,0,null);
        currentList.add(propInfo);
      }
      else
      {
        StandbyUtil.logger.error(
              "RACProperty.getData: RAC property not found : "+RACprop);

      } // end else
    } // end for
  }
  
  public ConfigInfo getConfig()
  {
    return config;
  }

 
  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getColumnType (int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    return null;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return 0;
  }
  

  /**
   * Reports zero rows until getData has built the list.
   */
  public int getRowCount()
  {
    if (currentList == null)
      return 0;
    return (currentList.size());
  }
  

  /**
   * rowIndex must be below getRowCount or elementAt throws; a column index other than 0 or 1
   * yields null.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
      PropertyInfo propInfo = (PropertyInfo) currentList.elementAt(rowIndex);

      switch (columnIndex)
      {
	case 0:
	    return propInfo.name;
	case 1:
	    return propInfo.value;
        default:
            return null;
      }

  }
  
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
   
    
  }
  
  
  /**
   * FlashRecoveryArea rows are entirely read-only; for every other property only the value column
   * is editable.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
   
    if (prop.equals("FlashRecoveryArea"))
 	return true;

    if (columnIndex == 1)
        return false;
     else
        return true;
  }

  public void sort(int columnIndex, boolean ascending)
  {
  }
  

  private int[] sortingStatus =  {1, 1};

  public final int[] columnTypes = {
            0,
	    0,
         };
  
  /**
   * Display widths: 10 for instance names, 30 for StandbyArchiveLocation values, 10 for other
   * values and 5 for any other column index.
   */
  public int getMaximumLength(int columnIndex)
  {
   
      switch (columnIndex)
      {
        case 0:
            return 10;
        case 1:
	    if (prop.equals("StandbyArchiveLocation"))
                return 30;
	    else
	        return 10;
        default:
            return 5;
      }
  }
    
}
