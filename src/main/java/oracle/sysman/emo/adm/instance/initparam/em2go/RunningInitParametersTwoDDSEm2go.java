/*
 * Provides running parameters as a two-column table of name and value read straight from each
 * OneInitParameterAttribute row. Header labels come from the bundle keys NAME and VALUE, with
 * English text when no bundle is passed; the name column is always read-only and the value column
 * follows the row's isReadOnly flag.
 */
package oracle.sysman.emo.adm.instance.initparam.em2go;

import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.initparam.RunningInitParametersTwoDDS;

public class RunningInitParametersTwoDDSEm2go extends RunningInitParametersTwoDDS

{

    protected String[]         columnNames = null;

    public RunningInitParametersTwoDDSEm2go(
        InitParametersAttributesList paramsList, java.util.ResourceBundle msgBundle)
    {
        super(paramsList, msgBundle);
        
        //i18n
        columnNames = new String[2];
        
        // With a bundle, getString throws MissingResourceException for an absent key, so both NAME
        // and VALUE must be defined.
        if(msgBundle == null)
        {
            columnNames[0] = "Name";
            columnNames[1] = "Value";
        }
        
        else
        {
            columnNames[0] = msgBundle.getString("NAME");
            columnNames[1] = msgBundle.getString("VALUE");
        }
        //endi18n
                
        initRowComparators();
    }

    public void initRowComparators(){}

    public String[] getColumnNames()
    {
      //  i18n start
      if ( columnNames == null )
      {
        columnNames = new String[2];
        columnNames[0] = "Name";
        columnNames[1] = "Value";
      } //end i18n

      return columnNames;
    }

    public Object getRowDataAt(Object row, int columnIndex)
    {
        OneInitParameterAttribute att = (OneInitParameterAttribute) row;
        // Any column index other than 0 or 1 returns this empty string.
        Object st = "";
        switch(columnIndex)
        {
        case 0:
            st = (Object) att.name;
            break;
        case 1:
            st = att.value;
            break;
        default:
        }
        return st;
    }

    public boolean isRowReadOnlyAt(Object row,int columnIndex)
    {
        if(columnIndex == 1)
        {
            OneInitParameterAttribute att = (OneInitParameterAttribute)row;
            return att.isReadOnly;
        }
        return true;
    }
}
