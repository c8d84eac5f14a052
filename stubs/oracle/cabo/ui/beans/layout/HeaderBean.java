/*
 * Stand-in for the UI framework's header bean (the maker's library, not fetched): renders as
 * an HTML h2 element with its attributes and children.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class HeaderBean extends BaseMutableUINode
{
  public HeaderBean()
  {
    super(null, "h2");
  }

  public HeaderBean(String text)
  {
    super(null, "h2");
    setText("text", text);
  }

  public void setText(String text)
  {
    setText("text", text);
  }
}
