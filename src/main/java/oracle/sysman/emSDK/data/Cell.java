package oracle.sysman.emSDK.data;

/**
 * One cell of a TableUIDataSourceImpl: its value and what the view shows with it. A cell made
 * of several items holds them in items, each a Cell of its own.
 */
public class Cell
{
  public Object data;
  public String url;
  public String image;
  public String imageWidth;
  public String imageHeight;
  public String shortDesc;
  public String styleClass;
  public Object inlineStyle;
  public String onClick;
  public Cell[] items;
}
