/*
 * Stand-in for the UI framework's spacer bean (the maker's library, not fetched): renders as
 * an HTML span element with its attributes and children.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class SpacerBean extends BaseMutableUINode
{
  public SpacerBean()
  {
    super(null, "span");
  }

  public SpacerBean(int width, int height)
  {
    this();
    setWidth(width);
    setText("height", String.valueOf(height));
  }

  public void setWidth(int width)
  {
    setText("width", String.valueOf(width));
  }

  /**
   * As many blanks as the width.
   */
  protected void renderChildren(RenderingContext context) throws java.io.IOException
  {
    String width = getText(context, "width");
    int n = (width == null) ? 1 : Integer.parseInt(width);
    for (int i = 0; i < n; i++)
      context.getOutputMethod().writeRawText("&nbsp;");
  }
}
