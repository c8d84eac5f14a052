/*
 * Bundles directory user-search limits (maximum time and result count) with the search filter and
 * search base, and checks that the filter and base are present.
 */
package oracle.sysman.db.eusr.dir;

public class Options
extends CorbaConverter
{
  public int m_maxTime = 0;
  public int m_maxResults = 0;
  public String m_userSearchFilter = null;
  public String m_userSearchBase = null;

  public 
  Options(int time, int results, String filter, String base)
  {
    m_maxTime = time;
    m_maxResults = results;
    m_userSearchFilter = filter;
    m_userSearchBase = base;
  }

  public int
  getMaxTime()
  { return m_maxTime; }

  public int
  getMaxResults()
  { return m_maxResults; } 

  public String
  getUserSearchFilter()
  { return m_userSearchFilter; }

  public String
  getUserSearchBase()
  { return  m_userSearchBase; }

  /**
   * Valid only when both the filter and the base are non-null and non-empty; the time and result
   * limits are not checked.
   */
  public boolean
  validContent()
  {
    boolean bad = false;


    if ((m_userSearchFilter == null) || (m_userSearchFilter.length() <= 0))
    { bad = true; }
    if ((m_userSearchBase == null) || (m_userSearchBase.length() <= 0))
    { bad = true; }
    return (!bad);
  }

  public Object 
  getCorbaRec()
  { 
    Object ret = null;

    try
    {
      throw new Exception ("unexpected existing object type!");
    }
    catch (Exception e)
    { e.printStackTrace(); }
    return ret;
  }
}
