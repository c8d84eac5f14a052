package oracle.sysman.emSDK.admObj;

/**
 * The values of a named administered object.
 */
public abstract class Attributes extends BaseAttributes
{
  public String name = null;
}
