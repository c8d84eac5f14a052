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

  /**
   * A part joined to its parent takes the parent's mode: the part of an object being created is
   * created with it, that of an existing object is loaded from it.
   */
  public void setParentAdminObject(AdminObject parent)
  {
    super.setParentAdminObject(parent);
    if (parent != null)
      setCreating(parent.isCreating());
  }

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
