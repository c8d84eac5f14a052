/*
 * Stand-in for the UI framework's client-state hierarchical grid proxy (the maker's library, not
 * fetched): the grid's open branches are kept by the browser as a state string that each
 * expand, collapse, focus or expand-all request posts back with the root and the node.
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public class ClientStateHGridDataProxy extends BaseHGridDataProxy
{
  private String m_state;
  private String m_root;
  private String m_node;
  private Boolean m_expandAll;
  private boolean m_breadCrumbsEnabled = true;

  public ClientStateHGridDataProxy()
  {
  }

  public ClientStateHGridDataProxy(String state, String root)
  {
    m_state = state;
    m_root = root;
  }

  public ClientStateHGridDataProxy(String state, String root, String node)
  {
    this(state, root);
    m_node = node;
  }

  public ClientStateHGridDataProxy(String state, String root, boolean expandAll)
  {
    this(state, root);
    m_expandAll = Boolean.valueOf(expandAll);
  }

  public void setBreadCrumbsEnabled(boolean enabled)
  {
    m_breadCrumbsEnabled = enabled;
  }

  /**
   * The node that a posted node index names: the nodes of the tree counted depth first from the
   * root (0), children under "nodes" (or "children"); null past the end.
   */
  public DataObject getTreeNode(RenderingContext context, DataObject root, int index)
  {
    return findNode(context, root, new int[] { index });
  }

  private DataObject findNode(RenderingContext context, DataObject node, int[] left)
  {
    if (node == null)
      return null;
    if (left[0]-- == 0)
      return node;
    Object children = node.selectValue(context, "nodes");
    if (children == null)
      children = node.selectValue(context, "children");
    if (children instanceof DataObjectList)
    {
      DataObjectList list = (DataObjectList) children;
      for (int i = 0; i < list.getLength(); i++)
      {
        DataObject found = findNode(context, list.getItem(i), left);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  public String toString()
  {
    return "state=" + m_state + " root=" + m_root + " node=" + m_node
      + " expandAll=" + m_expandAll + " breadCrumbs=" + m_breadCrumbsEnabled;
  }
}
