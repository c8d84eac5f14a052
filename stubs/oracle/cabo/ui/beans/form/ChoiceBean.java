/*
 * Stand-in for the UI framework's choice bean (the maker's library, not fetched): renders as
 * an HTML select element with its attributes and children.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class ChoiceBean extends BaseMutableUINode
{
  public ChoiceBean()
  {
    super(null, "select");
  }

  public ChoiceBean(String name)
  {
    super(null, "select");
    setText("name", name);
  }

  public void setName(String name)
  {
    setText("name", name);
  }

  public void setReadOnly(boolean readOnly)
  {
    setText("readOnly", String.valueOf(readOnly));
  }

  public void setSelectedValue(String selectedValue)
  {
    setText("selectedValue", selectedValue);
  }

  public void setSelectedValueBinding(String selectedValueBinding)
  {
    setText("selectedValueBinding", selectedValueBinding);
  }

  public void setShortDesc(String shortDesc)
  {
    setText("shortDesc", shortDesc);
  }

  protected String renderAttributes(RenderingContext context)
  {
    return htmlAttribute(context, "name", "name") + htmlAttribute(context, "title", "shortDesc");
  }
}
