/*
 * Stand-in for the UI framework's flow layout bean (the maker's library, not fetched): renders as
 * an HTML span element with its attributes and children.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class FlowLayoutBean extends BaseMutableUINode
{
  public FlowLayoutBean()
  {
    super(null, "span");
  }
}
