/*
 * Stand-in for the UI framework's table layout bean (the maker's library, not fetched): renders as
 * an HTML table element with its attributes and children.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class TableLayoutBean extends BaseMutableUINode
{
  public TableLayoutBean()
  {
    super(null, "table");
  }
}
