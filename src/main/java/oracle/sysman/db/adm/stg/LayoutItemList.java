package oracle.sysman.db.adm.stg;

import java.util.Vector;

/**
 * The items of a storage I/O layout, found by element index or name, with the item at the
 * root of the layout (the file or object whose layout it is).
 */
public class LayoutItemList extends Vector
{
  private IOLayoutItem m_root;

  public IOLayoutItem getRoot() { return m_root; }
  public void setRoot(IOLayoutItem root) { m_root = root; }

  public IOLayoutItem findLayoutItemWithIndex(int index)
  {
    for (int i = 0; i < size(); i++)
    {
      IOLayoutItem item = (IOLayoutItem) elementAt(i);
      if (item.getIndex() == index)
        return item;
    }
    return null;
  }

  public IOLayoutItem findLayoutItemWithName(String name)
  {
    for (int i = 0; i < size(); i++)
    {
      IOLayoutItem item = (IOLayoutItem) elementAt(i);
      if (name != null && name.equals(item.getName()))
        return item;
    }
    return null;
  }

  /** Removes the item with the given element index, if the list holds it. */
  public void removeElementWithIndex(int index)
  {
    IOLayoutItem item = findLayoutItemWithIndex(index);
    if (item != null)
      removeElement(item);
  }
}
