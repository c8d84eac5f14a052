/*
 * Stand-in for the UI framework's bulleted list bean (the maker's library, not fetched): renders as
 * an HTML ul element with its attributes and children.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class BulletedListBean extends BaseMutableUINode
{
  public BulletedListBean()
  {
    super(null, "ul");
  }

  public void setRows(int rows)
  {
    setText("rows", new Integer(rows));
  }

  public int getRows()
  {
    Integer rows = (Integer) getAttributeValue(oracle.cabo.ui.AttributeKey.getAttributeKey("rows"));
    return (rows == null) ? 0 : rows.intValue();
  }

  /**
   * Each child is one item of the list.
   */
  protected void renderChildren(RenderingContext context) throws java.io.IOException
  {
    for (int i = 0; i < getIndexedChildCount(); i++)
    {
      context.getOutputMethod().writeRawText("<li>");
      getIndexedChild(i).render(context, this);
      context.getOutputMethod().writeRawText("</li>");
    }
  }
}
