/*
 * Stand-in for the UI framework's paged data object list (the maker's library, not fetched): one block
 * of another list, from a start index, of at most a block size of items.
 */
package oracle.cabo.ui.data;

public class PagedDataObjectList implements DataObjectList
{
  private DataObjectList m_list;
  private int m_blockSize;
  private int m_start;

  public PagedDataObjectList(DataObjectList list, int blockSize, int startIndex)
  {
    m_list = list;
    m_blockSize = blockSize;
    m_start = (startIndex < 0) ? 0 : startIndex;
  }

  public int getLength()
  {
    int left = m_list.getLength() - m_start;
    if (left < 0)
      return 0;
    return (m_blockSize > 0 && left > m_blockSize) ? m_blockSize : left;
  }

  public DataObject getItem(int index)
  {
    return m_list.getItem(m_start + index);
  }
}
