package oracle.sysman.util.jdk;

import java.util.Vector;

/**
 * A Vector kept in the order of compareWithMask under the list's key mask. Subclasses say how
 * two items compare for each bit of a mask, and which items the list takes.
 */
public abstract class SortedList extends Vector
{
  /** The mask of the fields that identify an item (its key) and set the order. */
  protected int keyMask;

  public SortedList(int keyMask)
  {
    this.keyMask = keyMask;
  }

  /** Below, equal to or above 0 as item1 comes before, with or after item2 on the masked fields. */
  public abstract int compareWithMask(Object item1, Object item2, int mask);

  /** Throws ClassCastException for an item of a type the list does not take. */
  public abstract void checkInstanceOf(Object item) throws ClassCastException;

  /** How two items compare under the list's key mask. */
  public int compare(Object item1, Object item2)
  {
    return compareWithMask(item1, item2, keyMask);
  }

  /** false comes before true. */
  protected int compareBool(boolean b1, boolean b2)
  {
    return (b1 == b2) ? 0 : (b1 ? 1 : -1);
  }

  /** Inserts the item after the items that come before it, in place of the one with its key. */
  public synchronized void insertElement(Object item)
  {
    checkInstanceOf(item);
    removeKey(item);
    int i = size();
    while (i > 0 && compare(elementAt(i - 1), item) > 0)
      i--;
    insertElementAt(item, i);
  }

  /** The index of the item with the same key, or -1. */
  public int search(Object item)
  {
    for (int i = 0; i < size(); i++)
      if (compare(elementAt(i), item) == 0)
        return i;
    return -1;
  }

  /** Removes the item with the same key as item; false when there is none. */
  public synchronized boolean removeKey(Object item)
  {
    int i = search(item);
    if (i < 0)
      return false;
    removeElementAt(i);
    return true;
  }

  /**
   * Compares the original list with the current one by key: the items only in the original go
   * to deleted, those only in the current to added, and for the items in both that differ on the
   * fields of mask, the original item goes to oldValues and the current one to newValues.
   */
  public static void diff(SortedList original, SortedList current, SortedList deleted,
                          SortedList added, SortedList oldValues, SortedList newValues, int mask)
  {
    for (int i = 0; i < original.size(); i++)
    {
      Object item = original.elementAt(i);
      int j = current.search(item);
      if (j < 0)
        deleted.insertElement(item);
      else if (original.compareWithMask(item, current.elementAt(j), mask) != 0)
      {
        oldValues.insertElement(item);
        newValues.insertElement(current.elementAt(j));
      }
    }
    for (int j = 0; j < current.size(); j++)
    {
      Object item = current.elementAt(j);
      if (original.search(item) < 0)
        added.insertElement(item);
    }
  }
}
