package oracle.sysman.emSDK.admObj;

/**
 * A named administered object with its own Attributes: its name is the name of its current
 * attributes, which the loaders read.
 */
public class AdminObject extends BaseAdminObject
{
  public String getName()
  {
    Attributes attrs = getCurrentAttributes();
    return (attrs != null && attrs.name != null) ? attrs.name : super.getName();
  }

  public void setName(String name)
  {
    super.setName(name);
    Attributes attrs = getCurrentAttributes();
    if (attrs != null)
      attrs.name = name;
  }

  public Attributes getCurrentAttributes()
  {
    return (Attributes)getCurrentBaseAttributes();
  }

  public void setCurrentAttributes(Attributes attrs)
  {
    if (attrs != null && attrs.name == null)
      attrs.name = super.getName();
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
