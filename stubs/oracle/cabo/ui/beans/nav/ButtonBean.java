/*
 * Stand-in for the UI framework's button bean (the maker's library, not fetched): renders as
 * an HTML button element with its attributes and children.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class ButtonBean extends BaseMutableUINode
{
  public ButtonBean()
  {
    super(null, "button");
  }

  public void setText(String text)
  {
    setText("text", text);
  }

  public void setDestination(String destination)
  {
    setText("destination", destination);
  }

  protected String renderAttributes(RenderingContext context)
  {
    return htmlAttribute(context, "onclick", "destination");
  }
}
