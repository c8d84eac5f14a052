package oracle.sysman.emSDK.tgt.home;

/**
 * A key column of a home page's alerts table: its header, the text of its cells and their style.
 */
public class HomeAlertKeyInfo
{
  private String header;
  private String text;
  private String style;

  public HomeAlertKeyInfo(String header, String text, String style)
  {
    this.header = header;
    this.text = text;
    this.style = style;
  }

  public String getHeader()
  {
    return header;
  }

  public String getText()
  {
    return text;
  }

  public String getStyle()
  {
    return style;
  }
}
