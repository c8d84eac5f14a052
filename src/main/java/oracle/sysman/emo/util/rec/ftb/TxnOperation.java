/*
 * Holds one operation of a transaction as four public strings; TxnInfoDataSource shows them as
 * columns 0 to 3 in this order, and SortableDataSource's StringComparator reads the same fields by
 * column index when sorting.
 */
package oracle.sysman.emo.util.rec.ftb;

/**
 * This class defines an operation of a transaction: operation/table owner/table name/undo SQL
 */
public class TxnOperation
{
  public String operation;
  public String tableOwner;
  public String tableName;
  public String undoSQL;

  public TxnOperation(String operation, String tableOwner, String tableName, String undoSQL)
  {
    this.operation = operation;
    this.tableOwner = tableOwner;
    this.tableName = tableName;
    this.undoSQL = undoSQL;
  }

  /**
   * Sums the four fields' hashes; equals compares all four, so equal operations hash alike.
   */
  public int hashCode()
  {
    return operation.hashCode() + tableOwner.hashCode() + tableName.hashCode() + undoSQL.hashCode();
  }

  public boolean equals(Object object)
  {
    TxnOperation txnOper = (TxnOperation) object;
    return operation.equals(txnOper.operation) && tableOwner.equals(txnOper.tableOwner) &&
           tableName.equals(txnOper.tableName) && undoSQL.equals(txnOper.undoSQL);
  }

  /**
   * Each field gets a leading space and its name, so TxnInfo.toString can append operations one
   * after another.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(" operation = ").append(operation);
    buf.append(" tableOwner = ").append(tableOwner);
    buf.append(" tableName = ").append(tableName);
    buf.append(" undoSQL = ").append(undoSQL);
    return buf.toString();
  }
}
