/*
 * Stand-in for the UI framework's styled text bean (the maker's library, not fetched): renders as
 * an HTML span element with its attributes and children.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class StyledTextBean extends BaseMutableUINode
{
  public StyledTextBean()
  {
    super(null, "span");
  }

  public StyledTextBean(String styleClass)
  {
    super(null, "span");
    setText("styleClass", styleClass);
  }

  public StyledTextBean(String text, String styleClass)
  {
    super(null, "span");
    setText("text", text);
    setText("styleClass", styleClass);
  }

  public void setText(String text)
  {
    setText("text", text);
  }

  public void setStyleClass(String styleClass)
  {
    setText("styleClass", styleClass);
  }

  public void setLabeledNodeID(String labeledNodeID)
  {
    setText("labeledNodeID", labeledNodeID);
  }

  protected String renderAttributes(RenderingContext context)
  {
    return htmlAttribute(context, "class", "styleClass");
  }
}
