/*
 * Stand-in for the UI framework's rendering context proxy (the maker's library, not fetched): hands
 * every call on to the context a subclass gives.
 */
package oracle.cabo.ui;

import oracle.cabo.ui.io.OutputMethod;

public abstract class RenderingContextProxy implements RenderingContext
{
  protected abstract RenderingContext getRenderingContext();

  public OutputMethod getOutputMethod()
  {
    return getRenderingContext().getOutputMethod();
  }
}
