package oracle.sysman.emo.util.reorg;

/**
 * One cell of a table row: its value, its link and image, and, in a column of several items,
 * the items as cells of their own.
 */
public class ReorgUIDSCell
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
  public ReorgUIDSCell[] items = null;

  /** Row values, kept on the row's first cell; a dep index of -1 is a row of no partitioned object. */
  public boolean isSelected = false;
  public Object reorgObject = null;
  public int reorgDepIndex = -1;
}
