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
  public Object inlineStyle;
  public Cell[] items;
}
