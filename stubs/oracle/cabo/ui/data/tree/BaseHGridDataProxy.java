/*
 * Stand-in for the UI framework's base hierarchical grid proxy (the maker's library, not fetched): no
 * expand or collapse links unless a subclass gives them.
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class BaseHGridDataProxy implements HGridDataProxy
{
  public String getExpandDestination(RenderingContext context, DataObject node, int depth)
  {
    return null;
  }

  public String getCollapseDestination(RenderingContext context, DataObject node, int depth)
  {
    return null;
  }
}
