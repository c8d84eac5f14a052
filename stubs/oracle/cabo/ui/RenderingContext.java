/*
 * Stand-in for the UI framework's rendering context (the maker's library, not fetched): where a page
 * being rendered writes its HTML.
 */
package oracle.cabo.ui;

import oracle.cabo.ui.io.OutputMethod;

public interface RenderingContext
{
  public OutputMethod getOutputMethod();
}
