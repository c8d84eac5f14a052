package oracle.sysman.emSDK.nav;

/**
 * Base of the link factories: holds the factory's name.
 */
public abstract class BaseLinkFactory implements LinkFactory
{
  private String name;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }
}
