/*
 * Stand-in for the UI framework's data scope bean (the maker's library, not fetched): renders as
 * an HTML div element with its attributes and children.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;

public class DataScopeBean extends BaseMutableUINode
{
  public DataScopeBean()
  {
    super(null, "div");
  }

  /**
   * The data that the children see as current: the named data of the given source.
   */
  public void setCurrentDataBinding(String namespace, String name, String source)
  {
    setText("currentData", namespace + ":" + source + "/" + name);
  }
}
