/*
 * Stand-in for the UI framework's row layout bean (the maker's library, not fetched): renders as
 * an HTML div element with its attributes and children.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class RowLayoutBean extends BaseMutableUINode
{
  public RowLayoutBean()
  {
    super(null, "div");
  }
}
