/*
 * Stand-in for the UI framework's form bean (the maker's library, not fetched): renders as
 * an HTML form element with its attributes and children.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class FormBean extends BaseMutableUINode
{
  public FormBean()
  {
    super(null, "form");
  }

  public void setName(String name)
  {
    setText("name", name);
  }

  public void setDestination(String destination)
  {
    setText("destination", destination);
  }

  protected String renderAttributes(RenderingContext context)
  {
    return htmlAttribute(context, "name", "name") + htmlAttribute(context, "action", "destination");
  }
}
