package oracle.sysman.emo.util.rec.ftb;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;

/**
 * The dependencies of the tables to flash back, as a tree for the hierarchical grid: each table
 * of the bean under the root, and under it the tables that depend on it (through foreign keys),
 * checked when the bean has them selected. Each node is a DictionaryData with owner, tableName,
 * selected, uniqueID and children. As a list it holds the nodes below the root, depth first.
 */
public class DependenciesHGrid implements DataObjectList
{
  private FlashbackObject m_bean;
  private ResourceBundle m_recoveryBundle;
  private DictionaryData m_root = null;

  public DependenciesHGrid(FlashbackObject bean, ResourceBundle recoveryBundle)
  {
    m_bean = bean;
    m_recoveryBundle = recoveryBundle;
  }

  /** The tree is built again from the bean's tables at its next use. */
  public void resetRootNode()
  {
    m_root = null;
  }

  private DictionaryData getRootNode()
  {
    if (m_root == null)
    {
      int[] id = { 0 };
      m_root = RecycleBinHGrid.newNode(id);
      m_root.put("text", m_recoveryBundle.getString("TABLE_DEPEND_COL"));
      try
      {
        ArrayList tables = m_bean.getFlashbackTables();
        for (int i = 0; i < tables.size(); i++)
        {
          TableObj table = (TableObj) tables.get(i);
          DictionaryData tableNode = addNode(m_root, table, id);
          ArrayList depends = m_bean.getDependencies(table);
          ArrayList selected = m_bean.getSelectedDependencies(table);
          for (int j = 0; j < depends.size(); j++)
          {
            DictionaryData node = addNode(tableNode, (TableObj) depends.get(j), id);
            node.put("selected", Boolean.valueOf(selected.contains(depends.get(j))));
          }
        }
      }
      catch (Exception e)
      {
        // A wrong table name or a failed query was reported when the tables were entered.
        FlashbackObject.logStackTrace(e);
      }
    }
    return m_root;
  }

  /**
   * Takes the check boxes of the page (see RecycleBinHGrid.setSelectedRows) and hands each
   * table's checked dependencies to the bean.
   */
  public void setSelectedRows(HttpServletRequest request, String prefix, String displayed)
  {
    DictionaryData root = getRootNode();
    RecycleBinHGrid.setSelectedRows(root, request, prefix, displayed);
    DataObjectList tables = (DataObjectList) root.get("children");
    for (int i = 0; i < tables.getLength(); i++)
    {
      DictionaryData tableNode = (DictionaryData) tables.getItem(i);
      DataObjectList depends = (DataObjectList) tableNode.get("children");
      ArrayList selected = new ArrayList();
      for (int j = 0; j < depends.getLength(); j++)
      {
        DictionaryData node = (DictionaryData) depends.getItem(j);
        if (((Boolean) node.get("selected")).booleanValue())
          selected.add(node.get("table"));
      }
      m_bean.setSelectedDependencies((TableObj) tableNode.get("table"), selected);
    }
  }

  public int getLength()
  {
    return nodes().size();
  }

  public DataObject getItem(int index)
  {
    return (DataObject) nodes().get(index);
  }

  private ArrayList nodes()
  {
    ArrayList nodes = new ArrayList();
    DataObjectList tables = (DataObjectList) getRootNode().get("children");
    for (int i = 0; i < tables.getLength(); i++)
    {
      nodes.add(tables.getItem(i));
      DataObjectList depends = (DataObjectList) ((DictionaryData) tables.getItem(i)).get("children");
      for (int j = 0; j < depends.getLength(); j++)
        nodes.add(depends.getItem(j));
    }
    return nodes;
  }

  private static DictionaryData addNode(DictionaryData parent, TableObj table, int[] id)
  {
    DictionaryData node = RecycleBinHGrid.newNode(id);
    node.put("owner", table.schemaName);
    node.put("tableName", table.tableName);
    node.put("table", table);
    ((ListDataObjectList) parent.get("children")).addItem(node);
    return node;
  }
}
