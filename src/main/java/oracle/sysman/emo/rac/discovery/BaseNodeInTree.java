package oracle.sysman.emo.rac.discovery;

import java.util.Hashtable;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * A node of a tree shown in a hierarchical grid. Each node has an ID unique among all nodes, an
 * expansion state ("expanded", "collapsed" or "noChildren"), a selection (null for a node that
 * can't be selected) and named attribute values. As a data object it answers "uniqueID", "name"
 * (and "text"), "type", "host", "expandable", "selected" and "nodes" (the children), and any
 * attribute name.
 */
public abstract class BaseNodeInTree implements DataObject
{
  protected BaseNodeInTree()
  {
    m_uniqueID = _nextUniqueID();
  }

  public String getUniqueID()
  {
    return m_uniqueID;
  }

  public abstract String getName();

  public abstract String getType();

  public abstract String getHost();

  /** The children, or null for a leaf. */
  public DataObjectList getChildren()
  {
    return null;
  }

  public String getExpandable()
  {
    return m_expandable;
  }

  public void setExpandable(String expandable)
  {
    m_expandable = expandable;
  }

  public Boolean getSelected()
  {
    return m_selected;
  }

  public void setSelected(Boolean selected)
  {
    m_selected = selected;
  }

  public Object getAttributeValue(String name)
  {
    return m_attributes.get(name);
  }

  public void setAttributeValue(String name, Object value)
  {
    if (value == null)
      m_attributes.remove(name);
    else
      m_attributes.put(name, value);
  }

  /** The text of the node in the breadcrumbs. */
  public String getFocusText()
  {
    return getName();
  }

  /** The destination that focuses on the node; null when the grid's own destination is used. */
  public String getFocusDestination()
  {
    return null;
  }

  /**
   * Fills path with the nodes from this node down to the node of the ID, both included; true when
   * it is found, else path is left as it was.
   */
  public boolean fromThisNodeToSpecifiedNode(Vector path, String uniqueID)
  {
    path.addElement(this);
    if (m_uniqueID.equals(uniqueID))
      return true;
    DataObjectList children = getChildren();
    if (children != null)
      for (int i = 0; i < children.getLength(); i++)
      {
        Object child = children.getItem(i);
        if (child instanceof BaseNodeInTree &&
            ((BaseNodeInTree) child).fromThisNodeToSpecifiedNode(path, uniqueID))
          return true;
      }
    path.removeElementAt(path.size() - 1);
    return false;
  }

  /** Returns this node or the descendant of the ID, or null. */
  public BaseNodeInTree getNodeByUniqueID(String uniqueID)
  {
    Vector path = new Vector();
    return fromThisNodeToSpecifiedNode(path, uniqueID) ? (BaseNodeInTree) path.lastElement() : null;
  }

  /** Adds the selected nodes of this subtree, in depth-first order. */
  public void getSelectedNodes(Vector selected)
  {
    if (Boolean.TRUE.equals(m_selected))
      selected.addElement(this);
    DataObjectList children = getChildren();
    if (children != null)
      for (int i = 0; i < children.getLength(); i++)
        if (children.getItem(i) instanceof BaseNodeInTree)
          ((BaseNodeInTree) children.getItem(i)).getSelectedNodes(selected);
  }

  /**
   * Selects the selectable nodes of this subtree whose positions (counted in depth-first order
   * among the selectable nodes) are listed, and deselects the others.
   */
  public void setNodesSelected(int[] indexes)
  {
    Vector selectable = new Vector();
    _getSelectableNodes(selectable);
    for (int i = 0; i < selectable.size(); i++)
    {
      boolean selected = false;
      for (int j = 0; indexes != null && j < indexes.length; j++)
        selected |= (indexes[j] == i);
      ((BaseNodeInTree) selectable.elementAt(i)).setSelected(Boolean.valueOf(selected));
    }
  }

  public void expandNode(String uniqueID)
  {
    BaseNodeInTree node = getNodeByUniqueID(uniqueID);
    if (node != null && !"noChildren".equals(node.getExpandable()))
      node.setExpandable("expanded");
  }

  public void collapseNode(String uniqueID)
  {
    BaseNodeInTree node = getNodeByUniqueID(uniqueID);
    if (node != null && !"noChildren".equals(node.getExpandable()))
      node.setExpandable("collapsed");
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if ("uniqueID".equals(select))
      return m_uniqueID;
    if ("name".equals(select) || "text".equals(select))
      return getName();
    if ("type".equals(select))
      return getType();
    if ("host".equals(select))
      return getHost();
    if ("expandable".equals(select))
      return m_expandable;
    if ("selected".equals(select))
      return m_selected;
    if ("nodes".equals(select))
      return getChildren();
    return (select == null) ? null : m_attributes.get(select.toString());
  }

  private void _getSelectableNodes(Vector selectable)
  {
    if (m_selected != null)
      selectable.addElement(this);
    DataObjectList children = getChildren();
    if (children != null)
      for (int i = 0; i < children.getLength(); i++)
        if (children.getItem(i) instanceof BaseNodeInTree)
          ((BaseNodeInTree) children.getItem(i))._getSelectableNodes(selectable);
  }

  private static synchronized String _nextUniqueID()
  {
    return String.valueOf(++s_lastUniqueID);
  }

  private static int s_lastUniqueID = 0;

  private String m_uniqueID;
  private String m_expandable = "noChildren";
  private Boolean m_selected = null;
  private Hashtable m_attributes = new Hashtable();
}
