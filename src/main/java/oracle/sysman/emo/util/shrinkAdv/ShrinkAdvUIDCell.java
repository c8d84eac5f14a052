package oracle.sysman.emo.util.shrinkAdv;

/**
 * One cell of a table row: its value, its link and image, and, in a column of several items,
 * the items as cells of their own.
 */
public class ShrinkAdvUIDCell
{
  public Object data = null;
  public boolean readOnly = false;
  public String url = null;
  public String image = null;
  public String shortDesc = null;
  public String styleClass = null;
  public String onClick = null;
  public String imageWidth = null;
  public String imageHeight = null;
  public ShrinkAdvUIDCell[] items = null;

  /** Row values, kept on the row's first cell. */
  public boolean isSelected = false;
  public boolean isDisabled = false;
  public boolean isRendered = true;

  public ShrinkAdvUIDCell()
  {
  }

  /**
   * A cell of a column of several items.
   */
  public ShrinkAdvUIDCell(int itemCount)
  {
    items = new ShrinkAdvUIDCell[itemCount];
    for (int i = 0; i < itemCount; i++)
      items[i] = new ShrinkAdvUIDCell();
  }
}
