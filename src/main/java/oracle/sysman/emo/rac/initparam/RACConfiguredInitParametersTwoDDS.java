/*
 * Supplies nine columns for each init parameter row of a RAC table: instance, name, help, value,
 * type, constraint, basic, dynamic and category. Headers come from the resource bundle, or from
 * fixed English labels when no bundle is given. Reads and writes map column indexes to fields of
 * OneInitParameterAttribute. Only the value (3) and instance (0) columns can be set, and only
 * those two can ever be editable.
 */
package oracle.sysman.emo.rac.initparam;

import java.util.ResourceBundle;

import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.InitParametersTwoDDataSource;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;

public class RACConfiguredInitParametersTwoDDS extends InitParametersTwoDDataSource
{
  /**
   * Header labels, index-aligned with the columns in getRowDataAt.
   */
  private String[] columnNames = null;

  public RACConfiguredInitParametersTwoDDS(InitParametersAttributesList paramsList, ResourceBundle msgBundle )
  {
    super(paramsList, msgBundle);
    columnNames = new String[9];
    // The index i advances once per label, so labels land at indexes 0 to 8 in column order.
    int i = 0;
    if ( msgBundle == null )
    {
      columnNames[i++] = "Instance";
      columnNames[i++] = "Name";
      columnNames[i++] = "Help";
      columnNames[i++] = "Value";
      columnNames[i++] = "Type";
      columnNames[i++] = "Constraint";
      columnNames[i++] = "Basic";
      columnNames[i++] = "Dynamic";
      columnNames[i++] = "Category";
    }
    else
    {
      columnNames[i++] = msgBundle.getString("INSTANCE");
      columnNames[i++] = msgBundle.getString("NAME");
      columnNames[i++] = msgBundle.getString("HELP");
      columnNames[i++] = msgBundle.getString("VALUE");
      columnNames[i++] = msgBundle.getString("TYPE");
      columnNames[i++] = msgBundle.getString("CONSTRAINT");
      columnNames[i++] = msgBundle.getString("BASIC");
      columnNames[i++] = msgBundle.getString("DYNAMIC");
      columnNames[i++] = msgBundle.getString("CATEGORY");
    }
    
    initRowComparators();
    
  }
  
  public void initRowComparators()
  {
    super.initRowComparators();

    // Flips are set for instance (0), help (2), basic (6) and dynamic (7). The base class defines
    // what a flip does.
    setComparatorFlip(0, true);
    setComparatorFlip(2, true);
    setComparatorFlip(6, true);
    setComparatorFlip(7, true);
  }

  // column name for each column
  public String[] getColumnNames()
  {
 
     return columnNames ;

  }

  // set the row data at the specified column
  public void setRowDataAt(Object object, int columnIndex, Object data)
  {
    OneInitParameterAttribute att = (OneInitParameterAttribute)object;
    // Other column indexes are ignored, and the data for columns 3 and 0 must be a String.
    if (columnIndex == 3)
    {
      att.value = (String)data;
    }
    else if (columnIndex == 0)
    {
      att.sid=(String)data;
    }

  }

  // get the row data at the specified column
  public Object getRowDataAt(Object o, int columnIndex)
  {
    OneInitParameterAttribute att = (OneInitParameterAttribute)o;
    // The default "" is returned for a null help ID, an unknown column index or an unknown
    // uniqueness code.
    Object  st = "";
    switch (columnIndex )
    {
    case 0:
      st=att.sid;
      break;
    case 1: st = att.name;break;
    case 2:
       if (att.helpID != null)
         st = att.helpID;
       break;
    case 3: st = att.value;break;
    case 4: st = att.type;break;
    case 5:
       // The uniqueness code maps to a label: 0 gives "None", 1 gives "Unique" and 2 gives
       // "Identical". These inner returns leave the method, so there is no fall-through into case
       // 6.
       switch (att.valueUniqueness)
      {
      case 0:
        st = "None";return st;
      case 1:
        st = "Unique";return st;
      case 2:
        st = "Identical";return st;
      default:
        return st;
      }
    case 6: st = new Boolean(att.isBasic); break;

    case 7:
      // Any isDynamic above zero counts as dynamic, so 0 gives false and 3 gives true.
      st = (att.isDynamic > 0) ? new Boolean(true) : new Boolean(false);
      break;
    // With a bundle, the category string is used as a key to look up its localized label.
    case 8: st = (getMsgBundle() == null) ? att.category : getMsgBundle().getString(att.category); break;
    }
    return st;
  }


  public boolean isRowReadOnlyAt(Object o, int columnIndex)
  {
    OneInitParameterAttribute att = (OneInitParameterAttribute)o;
    // The value is editable only when the parameter is specified and not read-only. The instance
    // is editable only when editStatus is 1 and uniqueness is not 2 (Identical). Every other
    // column is read-only.
    if (columnIndex == 3)
      return (att.isReadOnly || !att.isSpecified);
    else if (columnIndex==0)
    {
      return (att.editStatus != 1 || att.valueUniqueness == 2);
    }
    else
    {
      return true;
    }
  }
}
