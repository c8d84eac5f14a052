/*
 * Stand-in for the UI framework's base hierarchical grid proxy (the maker's library, not fetched): no
 * links and no bread crumbs unless a subclass gives them.
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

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

  public String getFocusDestination(RenderingContext context, DataObject node, int depth)
  {
    return null;
  }

  public DataObjectList getBreadCrumbs(RenderingContext context, DataObject root)
  {
    return null;
  }

  public String getExpandAllDestination(RenderingContext context, DataObject focusRoot)
  {
    return null;
  }

  public String getCollapseAllDestination(RenderingContext context, DataObject focusRoot)
  {
    return null;
  }

  public boolean isExpandAllEnabled(RenderingContext context, DataObject focusRoot)
  {
    return false;
  }
}
