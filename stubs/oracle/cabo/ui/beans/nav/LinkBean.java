/*
 * Stand-in for the UI framework's link bean (the maker's library, not fetched): renders as
 * an HTML a element with its attributes and children.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class LinkBean extends BaseMutableUINode
{
  public LinkBean()
  {
    super(null, "a");
  }

  public LinkBean(String text, String destination)
  {
    super(null, "a");
    setText("text", text);
    setText("destination", destination);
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
    return htmlAttribute(context, "href", "destination");
  }
}
