package oracle.sysman.emo.net;

/**
 * Base of the net wizard beans: the pages of the wizard and the page shown, numbered from 1 up to
 * the last page.
 */
public abstract class NetNavObject
{
  /** The page names of the wizard, in order. */
  public abstract String[] getPages();

  public void setNavValue(int navValue)
  {
    m_navValue = navValue;
  }

  public int getNavValue()
  {
    return m_navValue;
  }

  public void setNavMaxValue(int navMaxValue)
  {
    m_navMaxValue = navMaxValue;
  }

  public int getNavMaxValue()
  {
    return m_navMaxValue;
  }

  private int m_navValue;
  private int m_navMaxValue;
}
