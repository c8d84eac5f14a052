/*
 * Stand-in for the UI framework's stack layout bean (the maker's library, not fetched): renders as
 * an HTML div element with its attributes and children.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class StackLayoutBean extends BaseMutableUINode
{
  public StackLayoutBean()
  {
    super(null, "div");
  }

  public void setSeparator(oracle.cabo.ui.UINode separator)
  {
    setText("separator", separator);
  }
}
