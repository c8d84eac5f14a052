package oracle.sysman.emo.adm.olap.dimension;

/**
 * An OLAP attribute of a dimension, made of one level attribute on each of its levels. Its type
 * is a descriptor code (3 long description, 4 short description, 9 end date, 10 time span, else
 * 0). An attribute not yet in the database has a negative id.
 */
public class DimAttribute implements Cloneable
{
  public int id = -1;
  public String attributeName = "";
  public String displayName = "";
  public String description = "";
  public int type = 0;
  public LevelAttributeName[] levelAttributeNames = new LevelAttributeName[0];

  public Object clone()
  {
    DimAttribute attr = new DimAttribute();
    attr.id = id;
    attr.attributeName = attributeName;
    attr.displayName = displayName;
    attr.description = description;
    attr.type = type;
    attr.levelAttributeNames = new LevelAttributeName[levelAttributeNames.length];
    for (int i = 0; i < levelAttributeNames.length; i++)
      attr.levelAttributeNames[i] = (LevelAttributeName)levelAttributeNames[i].clone();
    return attr;
  }
}
