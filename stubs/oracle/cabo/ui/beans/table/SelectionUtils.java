/*
 * Stand-in for the UI framework's table selection helper (the maker's library, not fetched): reads which
 * rows of a posted table are selected. Row i is selected when its "selected" value is "true";
 * a single selection posts the row index as the table's own "selected" value.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.data.DataSet;

public class SelectionUtils
{
  public static int[] getSelectedIndices(DataSet data)
  {
    int length = data.getLength();
    int[] found = new int[length];
    int count = 0;
    for (int i = 0; i < length; i++)
      if ("true".equals(data.getItem(i).selectValue(null, "selected")))
        found[count++] = i;
    int[] indices = new int[count];
    System.arraycopy(found, 0, indices, 0, count);
    return indices;
  }

  /**
   * The selected row, or -1 when none is.
   */
  public static int getSelectedIndex(DataSet data)
  {
    Object selected = data.selectValue(null, "selected");
    if (selected == null)
      return -1;
    try
    {
      return Integer.parseInt(selected.toString());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }
}
