/*
 * Wraps a Vector of search results and exposes list-style delegates plus an in-place sort. sort
 * copies the elements into an array, quicksorts that array with a caller-supplied comparator, then
 * refills the same Vector in sorted order.
 */
package oracle.sysman.db.eusr.dir;

import java.util.Vector;

import oracle.sysman.euser.AdminTRACE;

public class SearchResult
implements Cloneable
{
  private Vector m_results = null;
  /**
   * Static, so the comparator from the most recent sort call is shared by every instance, and two
   * sorts running at once on different threads can use each other's comparator.
   */
  private static SearchResultComparitor m_comp = null;

  public SearchResult() 
  { m_results = new Vector(); }

  public Vector
  getResults() { return m_results; }


  public int size() { return m_results.size(); }
  public Object elementAt(int i) { return m_results.elementAt(i); }
  public void copyInto(Object[] obj) { m_results.copyInto(obj); }
  public void addElement(Object obj) { m_results.addElement(obj); }
  public void removeAllElements() { m_results.removeAllElements(); }


  /**
   * An empty result set is left untouched, but the comparator is still recorded.
   */
  public void
  sort(SearchResultComparitor comp)
  {
    m_comp = comp;
    if ((m_results != null) && (m_results.size() > 0))
    {
      int len = m_results.size();
      Object[] buf = new Object[len];

      m_results.copyInto(buf);
      Object[] sortedBuf = getSortedBuffer(buf, len);
      m_results.removeAllElements();
      for (int i=0; i<len; i++)
      { m_results.addElement(sortedBuf[i]); }
    }
  }

  private Object[]
  getSortedBuffer(Object[] buf, int len)
  {
    qsort(buf, 0, (len-1));
    return buf;
  }

  /**
   * A middle-pivot partition sort. For [3,1,2] with pivot 1, the first swap gives [1,3,2]; then
   * the range 1..2 with pivot 3 swaps to [1,2,3]. The i<right and j>left checks keep the scans
   * inside the range when the comparator never reports less-than.
   */
  private void
  qsort(Object[] buf, int left, int right)
  {
    int i = left;
    int j = right;
    int idx = (left + right) / 2;
    Object x = buf[idx];

    while (true) 
    {
      while ((m_comp.isLessThan(buf[i], x)) && (i<right)) i++;
      while ((m_comp.isLessThan(x, buf[j])) && (j>left))  j--;
      if (i <=j)
      {
        Object y = buf[i];
        buf[i] = buf[j];
        buf[j] = y;
        i++; j--;
      }
      if (i > j)
      { break; }
    }

    if (left < j) qsort(buf, left, j);
    if (i < right) qsort(buf, i, right);
  }

  protected void
  debug(String s)
  { AdminTRACE.out("SearchResult: "+s); }

}
