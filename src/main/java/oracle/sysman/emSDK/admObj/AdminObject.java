package oracle.sysman.emSDK.admObj;

/**
 * A named administered object with its own Attributes.
 */
public class AdminObject extends BaseAdminObject
{
  public Attributes getCurrentAttributes()
  {
    return (Attributes)getCurrentBaseAttributes();
  }

  public void setCurrentAttributes(Attributes attrs)
  {
    setCurrentBaseAttributes(attrs);
  }

  public Attributes getOriginalAttributes()
  {
    return (Attributes)getOriginalBaseAttributes();
  }

  public void setOriginalAttributes(Attributes attrs)
  {
    setOriginalBaseAttributes(attrs);
  }
}
