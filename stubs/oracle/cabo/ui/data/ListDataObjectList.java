/*
 * Stand-in for the UI framework's list data object list (the maker's library, not fetched): a growable
 * list of data objects.
 */
package oracle.cabo.ui.data;

import java.util.ArrayList;

public class ListDataObjectList implements DataObjectList
{
  private ArrayList m_items = new ArrayList();

  public void addItem(DataObject item)
  {
    m_items.add(item);
  }

  public void removeItem(int index)
  {
    m_items.remove(index);
  }

  public void clear()
  {
    m_items.clear();
  }

  public int getLength()
  {
    return m_items.size();
  }

  public DataObject getItem(int index)
  {
    return (DataObject) m_items.get(index);
  }
}
