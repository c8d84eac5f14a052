/*
 * Stand-in for the UI framework's data object (the maker's library, not fetched): a value found by a key.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public interface DataObject
{
  public Object selectValue(RenderingContext context, Object select);
}
