package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The bean of the list-of-values page that picks a tablespace, optionally narrowed by a search
 * criteria; the chosen name goes back to the page at the destination. For a user's temporary
 * tablespace on a 10g database (tmptbsgrpfor10i) it offers the temporary tablespaces and the
 * temporary tablespace groups.
 */
public class SelectTablespaceObject extends AdminObject
{
  public boolean tmptbsgrpfor10i = false;

  private EMConnection m_conn;
  private Locale m_locale = Locale.getDefault();
  private String m_destination;
  private String m_tablespaceSearchCriteria;
  private SelectTablespaceDataSource m_tablespaceDataSource = null;
  private SelectTablespaceUIDataSource m_tablespaceUIDataSource = null;

  static final String ALL_TABLESPACES =
    "SELECT tablespace_name FROM sys.dba_tablespaces WHERE tablespace_name LIKE ? ORDER BY 1";
  static final String TEMPORARY_TABLESPACES_AND_GROUPS =
    "SELECT tablespace_name FROM sys.dba_tablespaces WHERE contents = 'TEMPORARY' AND tablespace_name LIKE ? " +
    "UNION SELECT group_name FROM sys.dba_tablespace_groups WHERE group_name LIKE ? ORDER BY 1";

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public EMConnection getEMConnection()
  {
    return m_conn;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public String getTablespaceSearchCriteria()
  {
    return m_tablespaceSearchCriteria;
  }

  public void setTablespaceSearchCriteria(String tablespaceSearchCriteria)
  {
    m_tablespaceSearchCriteria = tablespaceSearchCriteria;
  }

  /**
   * The names of the tablespaces that match the search criteria, read again from the database;
   * a failed query gives the names read so far.
   */
  public Vector getTablespaces()
  {
    Vector names = new Vector();
    String pattern = (m_tablespaceSearchCriteria != null && !m_tablespaceSearchCriteria.equals(""))
        ? SearchKeyUtils.convertSearchKey(m_tablespaceSearchCriteria) : "%";
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = m_conn.prepareStatement(tmptbsgrpfor10i ? TEMPORARY_TABLESPACES_AND_GROUPS : ALL_TABLESPACES);
      stmt.setString(1, pattern);
      if (tmptbsgrpfor10i)
        stmt.setString(2, pattern);
      result = stmt.executeQuery();
      while (result.next())
        names.addElement(result.getString(1));
    }
    catch (SQLException e)
    {
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    if (m_tablespaceDataSource != null)
      m_tablespaceDataSource.setTablespaceNames(names);
    return names;
  }

  /**
   * The table of the matching tablespaces; each call reads them again with the current criteria.
   */
  public SelectTablespaceUIDataSource getTablespaceDataSource()
  {
    if (m_tablespaceUIDataSource == null)
    {
      m_tablespaceDataSource = new SelectTablespaceDataSource(getTablespaces(), m_locale);
      m_tablespaceUIDataSource = new SelectTablespaceUIDataSource(m_tablespaceDataSource);
    }
    else
    {
      getTablespaces();
    }
    return m_tablespaceUIDataSource;
  }
}
