package oracle.sysman.emSDK.nav;

import java.util.HashMap;
import java.util.Map;

/**
 * A link of the console's navigation (locator, tabs, global buttons, related links): a name that
 * identifies it, the text shown, the destination URL, an optional image and named properties
 * such as "target" and "type".
 */
public class Link implements Cloneable
{
  private String name;
  private String text;
  private String destination;
  private String image;
  private HashMap properties = new HashMap();

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getText()
  {
    return text;
  }

  public void setText(String text)
  {
    this.text = text;
  }

  public String getDestination()
  {
    return destination;
  }

  public void setDestination(String destination)
  {
    this.destination = destination;
  }

  public String getImage()
  {
    return image;
  }

  public void setImage(String image)
  {
    this.image = image;
  }

  public String getProperty(String key)
  {
    return (String) properties.get(key);
  }

  public void setProperty(String key, String value)
  {
    properties.put(key, value);
  }

  Map getProperties()
  {
    return properties;
  }

  /** A copy with its own properties. */
  public Object clone()
  {
    try
    {
      Link copy = (Link) super.clone();
      copy.properties = (HashMap) properties.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  public String toString()
  {
    return (text != null ? text : name) + (destination != null ? " -> " + destination : "");
  }
}
