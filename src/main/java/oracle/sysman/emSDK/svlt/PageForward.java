package oracle.sysman.emSDK.svlt;

/**
 * Tells the console servlet where a request goes after a page handler has run:
 * a redirect to a URL, or a forward to a view or to another console path.
 */
public class PageForward
{
  private String path;
  private boolean redirect;

  public PageForward(String path)
  {
    this(path, false);
  }

  public PageForward(String path, boolean redirect)
  {
    this.path = path;
    this.redirect = redirect;
  }

  public String getPath()
  {
    return path;
  }

  public void setPath(String path)
  {
    this.path = path;
  }

  public boolean isRedirect()
  {
    return redirect;
  }

  public String toString()
  {
    return (redirect ? "redirect:" : "forward:") + path;
  }
}
