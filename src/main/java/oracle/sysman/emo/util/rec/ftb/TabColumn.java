/*
 * Holds one column of a table as its owning TableObj and a name, with a data type that
 * SortableDataSource compares for sort column 1, after columnName for column 0.
 */
package oracle.sysman.emo.util.rec.ftb;

/**
 * This class defines a column of a table, identified by its table and column name
 */
public class TabColumn
{
  TableObj tableObj;
  String columnName;
  String dataType;
  String displayType;

  public TabColumn(TableObj tableObj, String columnName, String dataType)
  {
    this.tableObj = tableObj;
    this.columnName = columnName;
    this.dataType = dataType;
  }

  public TabColumn(TableObj tableObj, String columnName)
  {
    this.tableObj = tableObj;
    this.columnName = columnName;
  }

  /**
   * Adds the two hashes so columns that equals matches, on the same two fields, hash alike;
   * dataType and displayType play no part.
   */
  public int hashCode()
  {
    return tableObj.hashCode() + columnName.hashCode();
  }

  public boolean equals(Object object)
  {
    TabColumn tabCol = (TabColumn) object;
    return tableObj.equals(tabCol.tableObj) && columnName.equals(tabCol.columnName);
  }

  public String toString()
  {
    return columnName;
  }
}
