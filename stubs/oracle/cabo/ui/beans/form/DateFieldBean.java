/*
 * Stand-in for the UI framework's date field bean (the maker's library, not fetched): renders as
 * an HTML input element with its attributes and children.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class DateFieldBean extends BaseMutableUINode
{
  public DateFieldBean()
  {
    super(null, "input");
  }

  public DateFieldBean(String name, String value)
  {
    super(null, "input");
    setText("name", name);
    setText("value", value);
  }

  public void setOnSubmitValidater(Object onSubmitValidater)
  {
    setText("onSubmitValidater", onSubmitValidater);
  }

  public void setText(String value)
  {
    setText("value", value);
  }

  public void setValueBinding(String valueBinding)
  {
    setText("valueBinding", valueBinding);
  }

  protected String renderAttributes(RenderingContext context)
  {
    return htmlAttribute(context, "name", "name") + htmlAttribute(context, "value", "value");
  }
}
