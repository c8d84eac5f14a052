/*
 * Stand-in for the UI framework's simple tree data (the maker's library, not fetched): a tree node with
 * values by key, among them "text" and "expandable", and its children under "children".
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;

public class SimpleTreeData extends DictionaryData
{
  private ListDataObjectList m_children = new ListDataObjectList();

  public SimpleTreeData()
  {
    put("children", m_children);
  }

  public void setText(String text)
  {
    put("text", text);
  }

  /**
   * "expanded", "collapsed" or "no".
   */
  public void setExpandable(String expandable)
  {
    put("expandable", expandable);
  }

  public void addChild(SimpleTreeData child)
  {
    m_children.addItem(child);
  }
}
