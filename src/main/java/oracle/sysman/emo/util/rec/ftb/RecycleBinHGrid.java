package oracle.sysman.emo.util.rec.ftb;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The recycle bin as a tree for the hierarchical grid: the recycle bin at the root, the dropped
 * tables that match the bean's search schema and table under it, and each table's dropped
 * dependent objects (indexes, LOBs, triggers) under the table. Each node is a DictionaryData with
 * owner, objectName (the quoted name in the recycle bin), originalName, newName, objectType,
 * dropTime, selected, uniqueID and children. The view option picks the user's or the whole
 * database's recycle bin. As a list it holds the nodes below the root, depth first.
 */
public class RecycleBinHGrid implements DataObjectList
{
  private static final String COLUMNS =
    "object_name, original_name, type, droptime, base_object FROM ";

  private FlashbackObject m_bean;
  private ResourceBundle m_recoveryBundle;
  private DictionaryData m_root = null;
  private String m_viewOption = "viewUserRecycleBin";
  private boolean m_purgeDisabled = false;

  public RecycleBinHGrid(FlashbackObject bean, ResourceBundle recoveryBundle)
  {
    m_bean = bean;
    m_recoveryBundle = recoveryBundle;
  }

  public String getViewOption()
  {
    return m_viewOption;
  }

  /** "viewUserRecycleBin" or "viewDBARecycleBin". */
  public void setViewOption(String viewOption)
  {
    m_viewOption = viewOption;
  }

  /** Kept on the root node as "purgeDisabled", for the page's purge button. */
  public void setPurgeDisabled(boolean purgeDisabled)
  {
    m_purgeDisabled = purgeDisabled;
    if (m_root != null)
      m_root.put("purgeDisabled", Boolean.valueOf(purgeDisabled));
  }

  /** The tree is read again from the recycle bin at its next use. */
  public void resetRootNode()
  {
    m_root = null;
  }

  public DictionaryData getRootNode()
  {
    if (m_root == null)
    {
      int[] id = { 0 };
      m_root = newNode(id);
      m_root.put("text", m_recoveryBundle.getString("RECYCLE_BIN"));
      m_root.put("purgeDisabled", Boolean.valueOf(m_purgeDisabled));
      boolean dba = "viewDBARecycleBin".equals(m_viewOption);
      // The user's recycle bin has no owner column; its objects are the connected user's.
      String view = dba ? "owner, " + COLUMNS + "dba_recyclebin WHERE owner LIKE ? AND "
                        : "USER, " + COLUMNS + "user_recyclebin WHERE ";
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = m_bean.getTargetConnection().prepareStatement(
          "SELECT " + view + "original_name LIKE ? AND type = 'TABLE' ORDER BY 1, 3, 5");
        int i = 1;
        if (dba)
          stmt.setString(i++, m_bean.getTempSchemaNameForSQL());
        stmt.setString(i, m_bean.getTempTableNameForSQL());
        rs = stmt.executeQuery();
        while (rs.next())
        {
          DictionaryData table = addNode(m_root, rs, id);
          PreparedStatement depStmt = null;
          ResultSet depRs = null;
          try
          {
            depStmt = m_bean.getTargetConnection().prepareStatement(
              "SELECT " + view.substring(0, view.indexOf("WHERE ")) + "WHERE base_object = ? "
              + "AND type <> 'TABLE' ORDER BY 3, 2");
            depStmt.setLong(1, rs.getLong(6));
            depRs = depStmt.executeQuery();
            while (depRs.next())
              addNode(table, depRs, id);
          }
          finally
          {
            JDBCUtil.close(depStmt, depRs);
          }
        }
      }
      catch (SQLException e)
      {
        FlashbackObject.logStackTrace(e);
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    return m_root;
  }

  /**
   * The children of the node (with directOnly false, all the nodes below it, depth first); with
   * selectedOnly, only the selected ones.
   */
  public ArrayList getChildItems(DictionaryData node, boolean directOnly, boolean selectedOnly)
  {
    ArrayList items = new ArrayList();
    DataObjectList children = (DataObjectList) node.get("children");
    for (int i = 0; i < children.getLength(); i++)
    {
      DictionaryData child = (DictionaryData) children.getItem(i);
      if (!selectedOnly || isSelected(child))
        items.add(child);
      if (!directOnly)
        items.addAll(getChildItems(child, false, selectedOnly));
    }
    return items;
  }

  /** The selected nodes among the node and all the nodes below it. */
  public ArrayList getAllSelectedItems(DictionaryData node)
  {
    ArrayList items = getChildItems(node, false, true);
    if (isSelected(node))
      items.add(0, node);
    return items;
  }

  /**
   * Takes the check boxes of the page: "prefix:displayed" (the name given) lists the unique IDs
   * of the nodes that the page showed and "prefix:selected" those of the checked ones; shown
   * nodes not checked are cleared.
   */
  public void setSelectedRows(HttpServletRequest request, String prefix, String displayed)
  {
    setSelectedRows(getRootNode(), request, prefix, displayed);
  }

  static void setSelectedRows(DictionaryData root, HttpServletRequest request, String prefix,
                              String displayed)
  {
    String[] shown = request.getParameterValues(prefix + ":" + displayed);
    String[] checked = request.getParameterValues(prefix + ":selected");
    List selected = Arrays.asList(checked == null ? new String[0] : checked);
    for (int i = 0; shown != null && i < shown.length; i++)
    {
      DictionaryData node = findNode(root, shown[i]);
      if (node != null)
        node.put("selected", Boolean.valueOf(selected.contains(shown[i])));
    }
  }

  public String getOwnerByUniqueID(String uniqueID)
  {
    DictionaryData node = findNode(getRootNode(), uniqueID);
    return (node == null) ? null : (String) node.get("owner");
  }

  public String getObjectNameByUniqueID(String uniqueID)
  {
    DictionaryData node = findNode(getRootNode(), uniqueID);
    return (node == null) ? null : (String) node.get("objectName");
  }

  public int getLength()
  {
    return getChildItems(getRootNode(), false, false).size();
  }

  public DataObject getItem(int index)
  {
    return (DataObject) getChildItems(getRootNode(), false, false).get(index);
  }

  static DictionaryData newNode(int[] id)
  {
    DictionaryData node = new DictionaryData();
    node.put("uniqueID", Integer.toString(id[0]++));
    node.put("selected", Boolean.FALSE);
    node.put("children", new ListDataObjectList());
    return node;
  }

  static DictionaryData findNode(DictionaryData node, String uniqueID)
  {
    if (node.get("uniqueID").equals(uniqueID))
      return node;
    DataObjectList children = (DataObjectList) node.get("children");
    for (int i = 0; i < children.getLength(); i++)
    {
      DictionaryData found = findNode((DictionaryData) children.getItem(i), uniqueID);
      if (found != null)
        return found;
    }
    return null;
  }

  private static boolean isSelected(DictionaryData node)
  {
    return ((Boolean) node.get("selected")).booleanValue();
  }

  /** Adds a node for the row: owner, object name, original name, type, drop time. */
  private static DictionaryData addNode(DictionaryData parent, ResultSet rs, int[] id)
    throws SQLException
  {
    DictionaryData node = newNode(id);
    node.put("owner", FlashbackObject.addQuoteIfNecessary(rs.getString(1)));
    node.put("objectName", "\"" + rs.getString(2) + "\"");
    node.put("originalName", rs.getString(3));
    node.put("newName", rs.getString(3));
    node.put("objectType", rs.getString(4));
    node.put("dropTime", rs.getString(5));
    ((ListDataObjectList) parent.get("children")).addItem(node);
    return node;
  }
}
