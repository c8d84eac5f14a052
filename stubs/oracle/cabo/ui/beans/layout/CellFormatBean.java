/*
 * Stand-in for the UI framework's cell format bean (the maker's library, not fetched): renders as
 * an HTML td element with its attributes and children.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class CellFormatBean extends BaseMutableUINode
{
  public CellFormatBean()
  {
    super(null, "td");
  }

  public void setVAlign(String vAlign)
  {
    setText("vAlign", vAlign);
  }

  protected String renderAttributes(RenderingContext context)
  {
    return htmlAttribute(context, "valign", "vAlign");
  }
}
