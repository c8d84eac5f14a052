package oracle.sysman.emSDK.nav;

/**
 * A link of the navigation path that only names a link for the link factories to fill in, such as
 * "/" or "targets".
 */
public class SelectionLink extends Link
{
  public SelectionLink(String name)
  {
    setName(name);
  }
}
