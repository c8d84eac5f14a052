package oracle.sysman.emo.adm.olap.dimension;

/**
 * Names the level attribute (levelAttributeName) that a dimension attribute takes on one level.
 */
public class LevelAttributeName implements Cloneable
{
  public String levelName = "";
  public String levelAttributeName = "";

  public Object clone()
  {
    LevelAttributeName lan = new LevelAttributeName();
    lan.levelName = levelName;
    lan.levelAttributeName = levelAttributeName;
    return lan;
  }
}
