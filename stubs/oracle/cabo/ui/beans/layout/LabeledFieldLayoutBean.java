/*
 * Stand-in for the UI framework's labeled field layout bean (the maker's library, not fetched): renders as
 * an HTML div element with its attributes and children.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class LabeledFieldLayoutBean extends BaseMutableUINode
{
  public LabeledFieldLayoutBean()
  {
    super(null, "div");
  }

  public void setLabelWidth(String labelWidth)
  {
    setText("labelWidth", labelWidth);
  }

  public void setFieldWidth(String fieldWidth)
  {
    setText("fieldWidth", fieldWidth);
  }

  public void setWidth(String width)
  {
    setText("width", width);
  }
}
