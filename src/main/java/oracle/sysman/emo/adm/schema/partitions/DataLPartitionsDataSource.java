/*
 * Presents list partitions as a five-column table for the partition pages, reading and writing
 * OneDataLPartitionAttributes by row. Normally each row maps to a partition through
 * getPartitionRowIndex. While m_bInPMOP is set, the table instead shows one row: the partition of
 * the current operation. The last column holds the overflow tablespace for a table and the status
 * for an index, and getDataAt, setDataAt and getColumnType all branch on getIsTableType the same
 * way.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.util.Locale;

import oracle.sysman.db.adm.util.BeanUtils;

/**
 * Table model for list partitions. Columns are the action flag (0), the name (1), the values
 * (2), the tablespace (3), and the overflow tablespace or, for an index, the status (4).
 */
public class DataLPartitionsDataSource extends DataPartitionsDataSource
{
  private static final int VALUES_COL = 2;
  private static final int TABLESPACE_COL = 3;
  private static final int OVERFLOW_TABLESPACE_COL = 4;
  private static final String[] COLUMN_NAME_IDS = {"ACTION_PENDING", "PNAME", "VALUES", "TS", "OVERTS", "STATUS"};

  public DataLPartitionsDataSource(DataPartitions partitions, String path, Locale locale)
  {
    super(partitions, path, locale);
    // Only the first five ids are used; for an index the fifth heading is then replaced by STATUS.
    m_columnNames = new String[OVERFLOW_TABLESPACE_COL + 1];
    for (int i = 0; i <= OVERFLOW_TABLESPACE_COL; i++)
      m_columnNames[i] = m_partitionMsgs.getString(COLUMN_NAME_IDS[i]);
    if (!getIsTableType())
      m_columnNames[OVERFLOW_TABLESPACE_COL] = m_partitionMsgs.getString("STATUS");
    setupPartitionPrefix();
  }

  public int getColumnCount()
  {
    return OVERFLOW_TABLESPACE_COL + 1;
  }

  public int getColumnType(int columnIndex)
  {
    if (columnIndex == getFlaggedSelectionColIndex())
      return 101;
    // The overflow column takes type 106 only for tables; the index status column falls through to
    // 0.
    if (columnIndex == TABLESPACE_COL || (getIsTableType() && columnIndex == OVERFLOW_TABLESPACE_COL))
      return 106;
    return 0;
  }

  protected int getPartTablespaceColIndex()
  {
    return TABLESPACE_COL;
  }

  protected int getPartOverflowTablespaceColIndex()
  {
    return OVERFLOW_TABLESPACE_COL;
  }

  protected OneDataPartitionAttributes getOneNewPart()
  {
    return new OneDataLPartitionAttributes();
  }

  public int getRowCount()
  {
    // With m_bInPMOP set, rowPartition ignores the row index, so the single row always resolves to
    // the operation's partition.
    return m_bInPMOP ? 1 : getPartitionRowCount();
  }

  private OneDataLPartitionAttributes rowPartition(int rowIndex)
  {
    if (m_bInPMOP)
    {
      OnePMOP pmop = getCurrentPMOP();
      // The operation's second partition is preferred when it exists, else the first.
      return (OneDataLPartitionAttributes) ((pmop.getPart2() != null) ? pmop.getPart2() : pmop.getPart1());
    }
    return (OneDataLPartitionAttributes) getPartitionAt(getPartitionRowIndex(rowIndex));
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    OneDataLPartitionAttributes onePart = rowPartition(rowIndex);
    switch (columnIndex)
    {
      case 1: return BeanUtils.prepForDisplay(onePart.getPartitionName());
      case VALUES_COL: return onePart.getValuesStr(m_dateFormatter, m_locale);
      case TABLESPACE_COL: return onePart.getTablespace();
      case OVERFLOW_TABLESPACE_COL:
        return getIsTableType() ? onePart.getOverflowTablespace() : onePart.getStatus();
      default: return null;
    }
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    OneDataLPartitionAttributes onePart = rowPartition(rowIndex);
    String value = (String) obj;
    switch (columnIndex)
    {
      // Names are prepared for SQL when stored and for display when read back in getDataAt.
      case 1: onePart.setPartitionName(BeanUtils.prepForSQL(value)); break;
      case VALUES_COL: onePart.setValues(value); break;
      case TABLESPACE_COL: onePart.setTablespace(value); break;
      case OVERFLOW_TABLESPACE_COL:
        if (getIsTableType())
          onePart.setOverflowTablespace(value);
        else
          onePart.setStatus(value);
        break;
      default: break;
    }
  }

  /**
   * While editing, only new partitions change; during a move only the tablespace.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    if (isCreating())
      return false;
    if (m_bInPMOP)
      return m_currentOp == 4 && columnIndex != TABLESPACE_COL;
    return !rowPartition(rowIndex).getIsNew();
  }
}
