package oracle.sysman.db.eusr.net;

/**
 * Tags the searches of the directory administrator by what they look for, so that the entries
 * they deliver are collected; types from SEARCH_TYPE_LAST on are not.
 */
public class NNFLAdministratorSearch
{
  public static final int SEARCH_ENTERPRISE_USERS     = 0;
  public static final int SEARCH_ENTERPRISE_DOMAINS   = 1;
  public static final int SEARCH_ENTERPRISE_ROLES     = 2;
  public static final int SEARCH_ENTERPRISE_DATABASES = 3;
  public static final int SEARCH_MAPPINGS             = 4;
  public static final int SEARCH_ORACLE_CONTEXTS      = 5;
  public static final int SEARCH_CATALOGS             = 6;
  public static final int SEARCH_ALL_ENTRIES          = 7;
  public static final int SEARCH_TYPE_LAST            = 8;

  private int m_search = SEARCH_TYPE_LAST;

  public void setSearch(int search) { m_search = search; }
  public int getSearch() { return m_search; }
}
