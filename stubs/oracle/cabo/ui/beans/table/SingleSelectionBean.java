/*
 * Stand-in for the UI framework's single selection bean (the maker's library, not fetched): the
 * selection of a table where one row at a time is chosen.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.data.DataSet;

public class SingleSelectionBean
{
  public static int getSelectedIndex(DataSet data)
  {
    return SelectionUtils.getSelectedIndex(data);
  }
}
