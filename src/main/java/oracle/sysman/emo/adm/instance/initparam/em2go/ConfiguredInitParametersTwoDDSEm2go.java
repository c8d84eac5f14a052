/*
 * Serves init parameter attributes as a two-column table, name then value: getRowDataAt reads
 * fields of each OneInitParameterAttribute row, setRowDataAt writes back only the value, and
 * isRowReadOnlyAt locks the name column while the value column follows the row's own flag. Header
 * labels come from the bundle keys NAME and VALUE, or fixed English text when no bundle is given.
 */
package oracle.sysman.emo.adm.instance.initparam.em2go;

import oracle.sysman.emo.adm.instance.initparam.ConfiguredInitParametersTwoDDS;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;

public class ConfiguredInitParametersTwoDDSEm2go extends ConfiguredInitParametersTwoDDS

{
  protected String[]         columnNames         = null;

  public ConfiguredInitParametersTwoDDSEm2go(InitParametersAttributesList paramsList,
                                             java.util.ResourceBundle     msgBundle)
  {
    super(paramsList, msgBundle);

    //i18N Start
    columnNames = new String[2];
    
    int i = 0;
    
    // ResourceBundle.getString throws MissingResourceException for an absent key, so a supplied
    // bundle must hold both NAME and VALUE.
    if(msgBundle == null)
    {
      columnNames[i++] = "Name";
      columnNames[i++] = "Value";    
    }
    else
    {
      columnNames[i++] = msgBundle.getString("NAME");
      columnNames[i++] = msgBundle.getString("VALUE");    
    }
    // End    
    initRowComparators();
  }

  public void initRowComparators()
  {
  }

  public String[] getColumnNames()
  {
    //  i18n start
    if (columnNames == null)
    {
      columnNames = new String[2];
      columnNames[0] = "Name";
      columnNames[1] = "Value";
    } //end i18n
    return columnNames;
  }

  /**
   * Writes to any column but 1 are ignored; row must be a OneInitParameterAttribute and obj a
   * String, or the casts throw ClassCastException.
   */
  public void setRowDataAt(Object     row,
                           int columnIndex, Object obj)
  {
    OneInitParameterAttribute att = (OneInitParameterAttribute) row;
    if (columnIndex == 1)
    {
      att.value = (String)obj;
    }
  }

  public Object getRowDataAt(Object row,
                             int columnIndex)
  {
    OneInitParameterAttribute att = (OneInitParameterAttribute) row;
    // Column indexes other than 0 and 1 fall through to this empty string.
    Object st = "";
    switch (columnIndex)
    {
    case 0:
      st = (Object)att.name;
      break;
    case 1:
      st = att.value;
      break;
    default:
    }
    return st;
  }

  public boolean isRowReadOnlyAt(Object row,
                                 int columnIndex)
  {
    if (columnIndex == 1)
      return ((OneInitParameterAttribute) row).isReadOnly;
    return true;
  }



}
