package oracle.sysman.emSDK.admObj;

/**
 * The values of a named administered object.
 */
public abstract class Attributes extends BaseAttributes
{
  public String name = null;

  /** Takes the values of from; a subclass copies its own after these. */
  public void copy(Attributes from)
  {
    name = from.name;
  }
}
