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
 * The bean of the list-of-values page that picks a schema, optionally narrowed by a search
 * criteria; the chosen name goes back to the page at the destination.
 */
public class SelectSchemaObject extends AdminObject
{
  private EMConnection m_conn;
  private Locale m_locale = Locale.getDefault();
  private String m_destination;
  private String m_schemaSearchCriteria;
  private Vector m_schemaNames = new Vector();
  private SelectSchemaDataSource m_schemaDataSource = null;
  private SelectSchemaUIDataSource m_schemaUIDataSource = null;

  static final String SCHEMAS =
    "SELECT username FROM sys.dba_users WHERE username LIKE ? ORDER BY username";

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

  public String getSchemaSearchCriteria()
  {
    return m_schemaSearchCriteria;
  }

  public void setSchemaSearchCriteria(String schemaSearchCriteria)
  {
    m_schemaSearchCriteria = schemaSearchCriteria;
  }

  /**
   * The schema names read again from the database, narrowed by the search criteria when asked
   * to; a failed query gives the names read so far.
   */
  public Vector getSchemaNames(boolean bUseCriteria)
  {
    m_schemaNames = new Vector();
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = m_conn.prepareStatement(SCHEMAS);
      if (bUseCriteria && m_schemaSearchCriteria != null && !m_schemaSearchCriteria.equals(""))
        stmt.setString(1, SearchKeyUtils.convertSearchKey(m_schemaSearchCriteria));
      else
        stmt.setString(1, "%");
      result = stmt.executeQuery();
      while (result.next())
        m_schemaNames.addElement(result.getString(1));
    }
    catch (SQLException e)
    {
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return m_schemaNames;
  }

  public SelectSchemaUIDataSource getSchemaDataSource()
  {
    if (m_schemaUIDataSource == null)
      resetSchemaDataSource();
    return m_schemaUIDataSource;
  }

  /**
   * Builds the table again from the schemas that match the current criteria.
   */
  public void resetSchemaDataSource()
  {
    m_schemaDataSource = new SelectSchemaDataSource(getSchemaNames(true));
    m_schemaDataSource.setLocale(m_locale);
    m_schemaUIDataSource = new SelectSchemaUIDataSource(m_schemaDataSource);
  }
}
