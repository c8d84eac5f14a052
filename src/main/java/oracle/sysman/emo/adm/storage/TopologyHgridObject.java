package oracle.sysman.emo.adm.storage;

import java.util.Locale;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.stg.IOLayoutItem;
import oracle.sysman.db.adm.stg.LayoutItemList;
import oracle.sysman.db.adm.stg.TopologyDataSource;
import oracle.sysman.db.util.GenDataObjectList;

/**
 * The storage layout of a file or object as a tree for the hierarchical grid: one node for each
 * layout element (text, itemName, type, size, description), its children under "nodes". A node
 * whose children are not read yet is "collapsed"; expanding it reads them.
 */
public class TopologyHgridObject
{
  private TopologyDataSource m_dataSource;
  private DictionaryData m_root = null;
  private String m_destination = null;
  private Locale m_locale = Locale.getDefault();
  private int m_selectedRow = -1;

  public TopologyHgridObject(TopologyDataSource dataSource)
  {
    m_dataSource = dataSource;
  }

  public TopologyDataSource getTopologyDataSource()
  {
    return m_dataSource;
  }

  /** A new layout: the tree is built again from it. */
  public void setTopologyDataSource(TopologyDataSource dataSource)
  {
    if (dataSource != m_dataSource)
      m_root = null;
    m_dataSource = dataSource;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setSelectedRow(int row)
  {
    m_selectedRow = row;
  }

  public int getSelectedRow()
  {
    return m_selectedRow;
  }

  /** The tree, from the root element of the layout; null when there is no layout. */
  public DataObject getTreeData()
  {
    if (m_root == null)
    {
      IOLayoutItem root = rootItem();
      if (root != null)
        m_root = createNode(root, 1);
    }
    return m_root;
  }

  private IOLayoutItem rootItem()
  {
    LayoutItemList list = (m_dataSource == null) ? null : m_dataSource.getData();
    if (list == null || list.isEmpty())
      return null;
    IOLayoutItem root = list.getRoot();
    if (root == null)
      root = list.findLayoutItemWithIndex(-1);
    return (root == null) ? (IOLayoutItem)list.elementAt(0) : root;
  }

  // the node of item, with its children to the given depth
  private DictionaryData createNode(IOLayoutItem item, int depth)
  {
    DictionaryData node = new DictionaryData();
    node.put("text", value(item.getName()));
    node.put("itemName", value(item.getName()));
    node.put("index", new Integer(item.getIndex()));
    node.put("type", value(item.getType()));
    node.put("size", value(item.getSize()));
    node.put("description", value(item.getDescription()));
    if (m_destination != null)
      node.put("destination", m_destination);
    if (item.getChildrenCount() == 0)
      node.put("expandable", "no");
    else if (depth > 0)
      addChildren(node, item, depth - 1);
    else
      node.put("expandable", "collapsed");
    return node;
  }

  private void addChildren(DictionaryData node, IOLayoutItem item, int depth)
  {
    LayoutItemList list = m_dataSource.getData();
    GenDataObjectList children = new GenDataObjectList(false);
    for (int i = 0; i < item.getChildrenCount(); i++)
    {
      IOLayoutItem child = list.findLayoutItemWithIndex(item.getChildAt(i));
      if (child != null)
        children.addItem(createNode(child, depth));
    }
    node.put("nodes", children);
    node.put("expandable", "expanded");
  }

  private static String value(String s)
  {
    return (s == null) ? "" : s;
  }

  /** Reads the children of the node's element and shows them. */
  public void expandTreeData(DataObject treeNode)
  {
    if (!(treeNode instanceof DictionaryData) || m_dataSource == null)
      return;
    Integer index = (Integer)treeNode.selectValue(null, "index");
    IOLayoutItem item = (index == null) ? null : m_dataSource.getData().findLayoutItemWithIndex(index.intValue());
    if (item == null)
      return;
    if (!item.getGrandChildrenDataAvailable())
      m_dataSource.addChildNodeInfo(item);
    addChildren((DictionaryData)treeNode, item, 0);
  }

  /** Reads the whole layout and shows every element. */
  public void expandAllTreeData()
  {
    IOLayoutItem root = rootItem();
    if (root == null)
      return;
    m_dataSource.addAllChildrenNodeInfo(root);
    m_root = createNode(root, Integer.MAX_VALUE);
  }
}
