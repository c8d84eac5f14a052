package oracle.sysman.emo.adm.olap.dimension;

/**
 * A column of a dimension's source table: it keys a level, a join key or a level attribute.
 */
public class DimColumn implements Cloneable
{
  public String tableName = "";
  public String columnName = "";

  public Object clone()
  {
    DimColumn col = new DimColumn();
    col.tableName = tableName;
    col.columnName = columnName;
    return col;
  }
}
