package oracle.sysman.emo.adm.olap;

/**
 * What the OLAP pages share: the edit states of an item (-1 new, not yet listed; 0 as loaded;
 * 1 changed; 3 added in this session) and the paging of their tables in blocks of BLOCK_SIZE
 * rows.
 */
public class Definition
{
  public static final int BLOCK_SIZE = 10;

  public static final String STATE_NEW = "new";
  public static final String STATE_EDIT = "edit";

  /**
   * "new" for an item that is not yet listed (state -1), else "edit".
   */
  public static String getStateString(int state)
  {
    return (state == -1) ? STATE_NEW : STATE_EDIT;
  }

  /**
   * The row of the table's page that shows the row at index; 0 when no row is selected.
   */
  public static int getPageSelectedIndex(int index)
  {
    return (index < 0) ? 0 : index % BLOCK_SIZE;
  }

  /**
   * The first row of the page that shows the row at index.
   */
  public static int getPageStartIndex(int index)
  {
    return (index < 0) ? 0 : index - index % BLOCK_SIZE;
  }
}
