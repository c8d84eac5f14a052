package oracle.sysman.emo.adm.olap.dimension;

/**
 * A hierarchy of a dimension: its levels from the top down (levelRollup) and the join keys
 * between them. A hierarchy not yet in the database has a negative id.
 */
public class DimHierarchy implements Cloneable
{
  public int id = -1;
  public String hierarchyName = "";
  public String displayName = "";
  public String description = "";
  public String[] levelRollup = new String[0];
  public DimJoinKey[] joinKeys = new DimJoinKey[0];

  public Object clone()
  {
    DimHierarchy hier = new DimHierarchy();
    hier.id = id;
    hier.hierarchyName = hierarchyName;
    hier.displayName = displayName;
    hier.description = description;
    hier.levelRollup = levelRollup.clone();
    hier.joinKeys = new DimJoinKey[joinKeys.length];
    for (int i = 0; i < joinKeys.length; i++)
      hier.joinKeys[i] = (DimJoinKey)joinKeys[i].clone();
    return hier;
  }
}
