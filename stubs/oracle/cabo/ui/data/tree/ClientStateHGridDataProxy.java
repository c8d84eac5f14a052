/*
 * Stand-in for the UI framework's client-state hierarchical grid proxy (the maker's library, not
 * fetched): the grid's open branches are kept by the browser as a state string that each
 * expand, collapse, focus or expand-all request posts back with the root and the node.
 */
package oracle.cabo.ui.data.tree;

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

  public String toString()
  {
    return "state=" + m_state + " root=" + m_root + " node=" + m_node
      + " expandAll=" + m_expandAll + " breadCrumbs=" + m_breadCrumbsEnabled;
  }
}
