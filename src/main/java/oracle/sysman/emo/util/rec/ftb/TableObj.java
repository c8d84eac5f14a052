/*
 * Names a table by schema and table name; SortableDataSource sorts these by schemaName in column 0
 * and tableName in column 1.
 */
package oracle.sysman.emo.util.rec.ftb;

/**
 * This class defines a table, identified by its schema and table name
 */
public class TableObj
{
  String schemaName;
  String tableName;

  public TableObj(String schemaName, String tableName)
  {
    this.schemaName = schemaName;
    this.tableName = tableName;
  }

  /**
   * Sums both names' hashes, matching equals, which compares the same two fields.
   */
  public int hashCode()
  {
    return schemaName.hashCode() + tableName.hashCode();
  }

  public boolean equals(Object object)
  {
    TableObj to = (TableObj) object;
    return schemaName.equals(to.schemaName) && tableName.equals(to.tableName);
  }

  /**
   * Prints as schema.table.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(schemaName).append(".").append(tableName);
    return buf.toString();
  }
}
