package oracle.sysman.emo.adm.storage;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.stg.IOLayoutItem;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * One element of a file's storage layout, as its detail page shows it (name, type, size,
 * stripe size, description, sub-elements) and with the database files that depend on it.
 */
public class TopologyItem
{
  private static final String ELEMENT_DETAIL =
    "SELECT elem_name, elem_type, elem_size, elem_nsubelem, elem_descr, stripe_size " +
    "FROM v$map_element WHERE elem_idx = ?";
  private static final String ELEMENT_DEPENDENTS =
    "SELECT DISTINCT f.file_name FROM v$map_file f, v$map_file_io_stack s " +
    "WHERE s.file_map_idx = f.file_map_idx AND s.elem_idx = ? ORDER BY 1";

  private IOLayoutItem m_item;
  private Locale m_locale;
  private EMConnection m_conn;
  private String m_destination = null;
  private Vector m_dependents = new Vector();

  public TopologyItem(IOLayoutItem item, Locale locale, EMConnection conn)
  {
    m_item = item;
    m_locale = locale;
    m_conn = conn;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public IOLayoutItem getLayoutItem()
  {
    return m_item;
  }

  /** The files (names) that depend on the element, read by populateElementDepend. */
  public Vector getDependents()
  {
    return m_dependents;
  }

  private boolean check(Hashtable errors)
  {
    if (m_item != null && m_conn != null)
      return true;
    errors.put("mainText", ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale).getString("STG_SELECTION_ERROR"));
    return false;
  }

  /** Reads the element's detail from the mapping views; a failure goes into errors. */
  public void populateElementDetail(Hashtable errors)
  {
    if (!check(errors))
      return;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = m_conn.prepareStatement(ELEMENT_DETAIL);
      stmt.setInt(1, m_item.getIndex());
      result = stmt.executeQuery();
      if (result.next())
      {
        m_item.setName(result.getString(1));
        m_item.setType(result.getString(2));
        m_item.setSize(result.getString(3));
        m_item.setNumSubElements(result.getString(4));
        m_item.setDescription(result.getString(5));
        m_item.setStripeSize(result.getString(6));
      }
    }
    catch (SQLException e)
    {
      errors.put("mainText", e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /** Reads the files that depend on the element; a failure goes into errors. */
  public void populateElementDepend(Hashtable errors)
  {
    if (!check(errors))
      return;
    m_dependents = new Vector();
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = m_conn.prepareStatement(ELEMENT_DEPENDENTS);
      stmt.setInt(1, m_item.getIndex());
      result = stmt.executeQuery();
      while (result.next())
        m_dependents.addElement(result.getString(1));
    }
    catch (SQLException e)
    {
      errors.put("mainText", e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
}
