/*
 * Stand-in for the UI framework's hierarchical grid data proxy (the maker's library, not fetched): a
 * tree proxy that also gives the focus links, the bread crumbs and the expand-all links.
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public interface HGridDataProxy extends TreeDataProxy
{
  public String getFocusDestination(RenderingContext context, DataObject node, int depth);

  public DataObjectList getBreadCrumbs(RenderingContext context, DataObject root);

  public String getExpandAllDestination(RenderingContext context, DataObject focusRoot);

  public String getCollapseAllDestination(RenderingContext context, DataObject focusRoot);

  public boolean isExpandAllEnabled(RenderingContext context, DataObject focusRoot);
}
