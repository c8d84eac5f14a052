/*
 * Stand-in for the UI framework's bound value (the maker's library, not fetched): a value worked out
 * while a page is rendered.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public interface BoundValue
{
  public Object getValue(RenderingContext context);
}
