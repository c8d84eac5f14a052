/*
 * Stand-in for the UI framework's text input bean (the maker's library, not fetched): renders as
 * an HTML input element with its attributes and children.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class TextInputBean extends BaseMutableUINode
{
  public TextInputBean()
  {
    super(null, "input");
  }

  public TextInputBean(String name)
  {
    super(null, "input");
    setText("name", name);
  }

  public void setColumns(int columns)
  {
    setText("columns", String.valueOf(columns));
  }

  public void setID(String id)
  {
    setText("id", id);
  }

  public void setName(String name)
  {
    setText("name", name);
  }

  public void setOnSubmitValidater(Object onSubmitValidater)
  {
    setText("onSubmitValidater", onSubmitValidater);
  }

  /**
   * The read-only flag is stored but never rendered, so this stub's input stays editable, unlike
   * the framework's read-only field.
   */
  public void setReadOnly(boolean readOnly)
  {
    setText("readOnly", String.valueOf(readOnly));
  }

  public void setShortDesc(String shortDesc)
  {
    setText("shortDesc", shortDesc);
  }

  public void setText(String value)
  {
    setText("value", value);
  }

  public void setTextBinding(String textBinding)
  {
    setText("textBinding", textBinding);
  }

  protected String renderAttributes(RenderingContext context)
  {
    return htmlAttribute(context, "id", "id") + htmlAttribute(context, "name", "name") + htmlAttribute(context, "value", "value") + htmlAttribute(context, "size", "columns") + htmlAttribute(context, "title", "shortDesc");
  }
}
