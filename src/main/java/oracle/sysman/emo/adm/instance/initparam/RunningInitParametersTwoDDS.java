/*
 * Maps each parameter attribute row to nine table columns, with headers taken from the message
 * bundle, or English defaults when no bundle is given. Only the Value column can be edited, and
 * only for rows not marked read-only. The comparators for the help, revisions, basic, default and
 * dynamic columns are flipped after the parent sets them up.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.util.ResourceBundle;

/*
 * Data Source for the running parameters table.
 */
public class RunningInitParametersTwoDDS extends InitParametersTwoDDataSource
{
  protected String[] columnNames=null;

  public RunningInitParametersTwoDDS(InitParametersAttributesList paramsList,
                              ResourceBundle msgBundle)
  {
    super(paramsList, msgBundle);
    columnNames =new String[9];
    if (msgBundle == null)
    {
      columnNames[0]    = "Name";
      columnNames[1]    = "Help";
     	columnNames[2]    = "Revisions";
      columnNames[3]   = "Value";
      columnNames[4]    = "Type";
      columnNames[5]   = "Basic";
      columnNames[6] = "Default";
      columnNames[7] = "Dynamic";
      columnNames[8]= "Category";

    } else {
      columnNames[0]    = msgBundle.getString("NAME");
      columnNames[1]    = msgBundle.getString("HELP");
     	columnNames[2]    = msgBundle.getString("REVISIONS");
      columnNames[3]   = msgBundle.getString("VALUE");
      columnNames[4]    = msgBundle.getString("TYPE");
      columnNames[5]   = msgBundle.getString("BASIC");
      columnNames[6] = msgBundle.getString("DEFAULT");
      columnNames[7] = msgBundle.getString("DYNAMIC");
      columnNames[8]= msgBundle.getString("CATEGORY");
    }
    // Runs only after the header names are filled in.
    initRowComparators();
  }

  public void initRowComparators()
  {
    super.initRowComparators();
    setComparatorFlip(1, true);
    setComparatorFlip(2, true);
    setComparatorFlip(5, true);
    setComparatorFlip(6, true);
    setComparatorFlip(7, true);
  }

  public String[] getColumnNames()
  {
    return columnNames;
  }

  public Object getRowDataAt(Object row, int columnIndex)
  {
    OneInitParameterAttribute att= (OneInitParameterAttribute)row;
    Object st = "";
    switch (columnIndex)
    {
      case 0:       st = att.name; break;
      // Gives "" when there is no help ID.
      case 1:
                if (att.helpID!=null)
                {
                  st = att.helpID;
                }
                break;
      case 2:
      				// Gives "" when there are no recorded changes, so this column mixes strings
      				// and Integers.
      				if (att.historicalChanges > 0) {
      					st = new Integer(att.historicalChanges);
      				}
      				break;
      case 3:      st = att.value; break;
      case 4:       st = att.type; break;
      case 5:      st = new Boolean(att.isBasic); break;
      case 6:    st = new Boolean(att.isDefault); break;
      // Immediate (1) and deferred (2) count as dynamic; not dynamic (0) and error (-1) show
      // false.
      case 7:    st = new Boolean(att.isDynamic>0);break;
      // The category is used as a bundle key, so a category missing from a given bundle makes
      // getString throw MissingResourceException.
      case 8:   st = (getMsgBundle() == null) ? att.category : getMsgBundle().getString(att.category); break;
    }
    // An index outside 0 to 8 returns "".
    return st;
  }

  public boolean isRowReadOnlyAt(Object row, int columnIndex)
  {
    if (columnIndex == 3)
    {
      OneInitParameterAttribute att= (OneInitParameterAttribute)row;
      return att.isReadOnly;
    }
    return true;
  }
}
