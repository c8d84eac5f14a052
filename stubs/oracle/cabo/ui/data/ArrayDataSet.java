/*
 * Stand-in for the UI framework's array data set (the maker's library, not fetched): a list over an
 * array of data objects.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public class ArrayDataSet implements DataSet
{
  private DataObject[] m_items;

  public ArrayDataSet(DataObject[] items)
  {
    m_items = items;
  }

  public int getLength()
  {
    return m_items.length;
  }

  public DataObject getItem(int index)
  {
    return m_items[index];
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    return null;
  }
}
