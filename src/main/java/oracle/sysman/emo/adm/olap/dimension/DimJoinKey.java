package oracle.sysman.emo.adm.olap.dimension;

/**
 * The child key columns of a hierarchy that join a level to its parent level (JOIN KEY columns
 * REFERENCES parent level).
 */
public class DimJoinKey implements Cloneable
{
  public String parentLevelName = "";
  public DimColumn[] childKeyColumns = new DimColumn[0];

  public Object clone()
  {
    DimJoinKey key = new DimJoinKey();
    key.parentLevelName = parentLevelName;
    key.childKeyColumns = new DimColumn[childKeyColumns.length];
    for (int i = 0; i < childKeyColumns.length; i++)
      key.childKeyColumns[i] = (DimColumn)childKeyColumns[i].clone();
    return key;
  }
}
