package oracle.sysman.emo.util.rec.ftb;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * TxnInfoDataSource is a thin layer over the FlashbackObject
 * class.  It defines the table data (ie, sorting, labels, container methods)
 * for displaying the operations of a transaction
 */
public class TxnInfoDataSource extends SortableDataSource
{
  private FlashbackObject m_object = null;
  private String[] m_columnNames = null;
  private SimpleTableUIDataSource m_uiDataSource = null;
  /**
   * Every column has type 0, so all four are sorted with the string comparator.
   */
  private final static int[] s_columnTypes = { 0, 0, 0, 0 };
  private ArrayList m_operations = null;

  /**
   * These indexes match the field order StringComparator uses for TxnOperation rows: operation,
   * owner, table name, undo SQL.
   */
  protected final static int OPERATION_COL_IDX = 0;
  protected final static int TABLE_OWNER_COL_IDX = 1;
  protected final static int TABLE_NAME_COL_IDX = 2;
  protected final static int UNDO_SQL_COL_IDX = 3;
  
  public static final String FLASHBACK_DEST = "/console/database/rec/flashback";

  public TxnInfoDataSource(FlashbackObject object, ResourceBundle recoveryBundle)
  {
    m_object = object;
    m_columnNames = new String[4];
    m_columnNames[OPERATION_COL_IDX] = recoveryBundle.getString("OPERATION_COL");
    m_columnNames[TABLE_OWNER_COL_IDX] = recoveryBundle.getString("TABLE_OWNER_COL");
    m_columnNames[TABLE_NAME_COL_IDX] = recoveryBundle.getString("TABLE_NAME_COL");
    m_columnNames[UNDO_SQL_COL_IDX] = recoveryBundle.getString("UNDO_SQL_COL");
  }

  public String getDestination()
  {
    return FLASHBACK_DEST;
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getTxnInfoUIDataSource()
  {
    if (m_uiDataSource == null)
    {
      m_uiDataSource = new SimpleTableUIDataSource(this);
    }
    return m_uiDataSource;
  }

 /**
  * The localized column names for the table.
  */
  public String[] getColumnNames()
  {
    return m_columnNames;
  }

 /**
  * get the number of rows to display in the table.
  */
  public int getRowCount()
  {
    // Valid only after populate has set m_operations.
    return m_operations.size();
  }

 /**
  * get the number of columns to display in the table.
  */
  public int getColumnCount()
  {
    return m_columnNames.length;
  }

 /**
  * populate the table with the operations of the flashback object's transaction
  */
  public void populate()
    throws InvalidTableNameException, InternalErrorException, Exception
  {
    // This is the transaction's own operations list, not a copy, so sorting this table reorders
    // the transaction's operations too.
    m_operations = m_object.getTxnInfo().operations;
    super.populate();
  }

  /**
   * return the table cell data for this row and column position.
   */
  public Object getDataAt(int row, int column)
  {
    // A null field appends as the text "null", and a column outside the four indexes yields an
    // empty string.
    StringBuffer buf = new StringBuffer();
    TxnOperation op = (TxnOperation) m_operations.get(row);
    if (column == OPERATION_COL_IDX)
    {
      buf.append(op.operation);
    }
    else if (column == TABLE_OWNER_COL_IDX)
    {
      buf.append(op.tableOwner);
    }
    else if (column == TABLE_NAME_COL_IDX)
    {
      buf.append(op.tableName);
    }
    else if (column == UNDO_SQL_COL_IDX)
    {
      buf.append(op.undoSQL);
    }
    return buf.toString();
  }

  /**
   * for the super class to get the items to sort
   */
  protected ArrayList getAllItems()
  {
    return m_operations;
  }
}
