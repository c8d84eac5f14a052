/*
 * Stand-in for the UI framework's tree data proxy (the maker's library, not fetched): the links that
 * expand and collapse the branches of a tree.
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public interface TreeDataProxy
{
  public String getExpandDestination(RenderingContext context, DataObject node, int depth);

  public String getCollapseDestination(RenderingContext context, DataObject node, int depth);
}
