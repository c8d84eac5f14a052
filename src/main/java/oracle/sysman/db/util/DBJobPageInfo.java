package oracle.sysman.db.util;

/**
 * One page visited in a multi-page job flow: its sequence number and the index of its page
 * name, kept so that the Back button can return to it.
 */
public class DBJobPageInfo
{
  private int pageSeq;
  private int pageIndex;

  public DBJobPageInfo(int pageSeq, int pageIndex)
  {
    this.pageSeq = pageSeq;
    this.pageIndex = pageIndex;
  }

  public int getPageSeq()
  {
    return pageSeq;
  }

  public int getPageIndex()
  {
    return pageIndex;
  }
}
