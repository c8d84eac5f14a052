package oracle.sysman.db.dg.util;

import java.io.Serializable;

/**
 * One Data Guard property of a database or instance, by name and value, as the broker's
 * edit requests and the property tables carry it.
 */
public class PropertyInfo implements Serializable
{
  public String name;
  public String value;
  public int type;
  public String description;

  public PropertyInfo(String name, String value, int type, String description)
  {
    this.name = name;
    this.value = value;
    this.type = type;
    this.description = description;
  }
}
