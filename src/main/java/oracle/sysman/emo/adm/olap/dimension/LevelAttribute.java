package oracle.sysman.emo.adm.olap.dimension;

/**
 * An attribute of a level: the column that the level determines (ATTRIBUTE level DETERMINES
 * column), with its OLAP name, display name and description.
 */
public class LevelAttribute implements Cloneable
{
  public String attributeName = "";
  public String displayName = "";
  public String description = "";
  public DimColumn attrColumn = null;

  public Object clone()
  {
    LevelAttribute attr = new LevelAttribute();
    attr.attributeName = attributeName;
    attr.displayName = displayName;
    attr.description = description;
    attr.attrColumn = (attrColumn == null) ? null : (DimColumn)attrColumn.clone();
    return attr;
  }
}
