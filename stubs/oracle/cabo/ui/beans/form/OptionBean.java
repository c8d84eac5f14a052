/*
 * Stand-in for the UI framework's option bean (the maker's library, not fetched): renders as
 * an HTML option element with its attributes and children.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class OptionBean extends BaseMutableUINode
{
  public OptionBean()
  {
    super(null, "option");
  }

  /**
   * The text is also the value.
   */
  public OptionBean(String text)
  {
    this(text, text);
  }

  public OptionBean(String text, String value)
  {
    super(null, "option");
    setText("text", text);
    setText("value", value);
  }

  public void setText(String text)
  {
    setText("text", text);
  }

  public void setValue(String value)
  {
    setText("value", value);
  }

  protected String renderAttributes(RenderingContext context)
  {
    return htmlAttribute(context, "value", "value");
  }
}
