/*
 * Stand-in for the UI framework's UI node (the maker's library, not fetched): a piece of a page that
 * writes itself as HTML.
 */
package oracle.cabo.ui;

import java.io.IOException;

public interface UINode
{
  public void render(RenderingContext context, UINode parent) throws IOException;
}
