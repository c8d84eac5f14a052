package oracle.sysman.emSDK.admObj;

/**
 * A part of an administered object (its parent); the subclass keeps the part's attributes.
 */
public abstract class ComponentAdminObject extends BaseAdminObject
{
  public abstract ComponentAttributes getCurrentAttributes();
  public abstract ComponentAttributes getOriginalAttributes();
  public abstract void setCurrentAttributes(ComponentAttributes attr);
  public abstract void setOriginalAttributes(ComponentAttributes attr);

  public BaseAttributes getCurrentBaseAttributes()
  {
    return getCurrentAttributes();
  }

  public void setCurrentBaseAttributes(BaseAttributes attrs)
  {
    setCurrentAttributes((ComponentAttributes)attrs);
  }

  public BaseAttributes getOriginalBaseAttributes()
  {
    return getOriginalAttributes();
  }

  public void setOriginalBaseAttributes(BaseAttributes attrs)
  {
    setOriginalAttributes((ComponentAttributes)attrs);
  }
}
