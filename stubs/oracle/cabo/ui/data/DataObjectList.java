/*
 * Stand-in for the UI framework's list of data objects (the maker's library, not fetched).
 */
package oracle.cabo.ui.data;

public interface DataObjectList
{
  public int getLength();

  public DataObject getItem(int index);
}
