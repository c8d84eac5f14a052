package oracle.sysman.emo.adm.schema.partitions;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.db.adm.util.BeanUtils;

/**
 * Table model for range partitions. Columns are the action flag (0), the name (1), one high
 * value for each partitioning column, the tablespace, and the overflow tablespace or, for an
 * index, the status.
 */
public class DataRPartitionsDataSource extends DataPartitionsDataSource
{
  protected static final String[] COLUMN_NAME_IDS = {"ACTION_PENDING", "PNAME", "TS", "OVERTS", "STATUS"};

  /** For subpartition rows: true while the template is shown, false for a partition's subs. */
  protected boolean m_isSubTemplate = false;

  public DataRPartitionsDataSource(DataPartitions partitions, String path, Locale locale)
  {
    super(partitions, path, locale);
    m_columnNames = new String[COLUMN_NAME_IDS.length];
    for (int i = 0; i < COLUMN_NAME_IDS.length; i++)
      m_columnNames[i] = m_partitionMsgs.getString(COLUMN_NAME_IDS[i]);
    setupPartitionPrefix();
  }

  public int getColumnCount()
  {
    return m_partitions.getNumberColumns() + 4;
  }

  public int getColumnType(int columnIndex)
  {
    if (columnIndex == getFlaggedSelectionColIndex())
      return 101;
    if (columnIndex == getPartTablespaceColIndex()
        || (getIsTableType() && columnIndex == getPartOverflowTablespaceColIndex()))
      return 106;
    return 0;
  }

  public String[] getColumnNames()
  {
    int numCols = getColumnCount();
    String[] names = new String[numCols];
    names[0] = m_columnNames[0];
    names[1] = m_columnNames[1];
    ArrayList cols = m_partitions.getPartitionColumnsList();
    for (int i = 2; i < numCols - 2; i++)
    {
      OnePartitionColAttributes pCol = (OnePartitionColAttributes) cols.get(i - 2);
      names[i] = m_highValue + " - " + pCol.getColumnName() + " (" + pCol.getDataType() + ")";
    }
    names[numCols - 2] = m_columnNames[2];
    names[numCols - 1] = getIsTableType() ? m_columnNames[3] : m_columnNames[4];
    return names;
  }

  protected int getPartTablespaceColIndex()
  {
    return getColumnCount() - 2;
  }

  protected int getPartOverflowTablespaceColIndex()
  {
    return getColumnCount() - 1;
  }

  protected OneDataPartitionAttributes getOneNewPart()
  {
    OneDataRPartitionAttributes onePart = new OneDataRPartitionAttributes();
    for (int i = 0; i < m_partitions.getNumberColumns(); i++)
      onePart.getValues().add("");
    return onePart;
  }

  /**
   * The partition a row shows: during an operation, the partitions of the operation.
   */
  protected OneDataPartitionAttributes getRowPartition(int iRowIndex)
  {
    if (m_bInPMOP)
    {
      OnePMOP pmop = getCurrentPMOP();
      if (m_currentOp == 2 || m_currentOp == 1)
        return (iRowIndex == 0) ? pmop.getPart2() : pmop.getPart3();
      return (pmop.getPart2() != null) ? pmop.getPart2() : pmop.getPart1();
    }
    return getPartitionAt(getPartitionRowIndex(iRowIndex));
  }

  public int getRowCount()
  {
    if (m_bInPMOP)
      return (m_currentOp == 2 || (m_currentOp == 1 && m_bIsMergeChoice)) ? 2 : 1;
    return getPartitionRowCount();
  }

  public Object getDataAt(int iRowIndex, int columnIndex)
  {
    OneDataPartitionAttributes onePart = getRowPartition(iRowIndex);
    if (onePart == null || columnIndex == getFlaggedSelectionColIndex())
      return null;
    if (columnIndex == 1)
      return BeanUtils.prepForDisplay(onePart.getPartitionName());
    if (columnIndex == getPartTablespaceColIndex())
      return displayTS(onePart.getTablespace());
    if (columnIndex == getPartOverflowTablespaceColIndex())
      return getIsTableType() ? displayTS(onePart.getOverflowTablespace()) : onePart.getStatus();
    ArrayList values = ((OneDataRPartitionAttributes) onePart).getValues();
    int v = columnIndex - 2;
    return (v >= 0 && v < values.size()) ? values.get(v) : null;
  }

  private String displayTS(String ts)
  {
    return (ts == null || m_defaultTS.equals(ts)) ? ts : BeanUtils.prepForDisplay(ts);
  }

  public void setDataAt(int iRowIndex, int columnIndex, Object obj)
  {
    OneDataPartitionAttributes onePart = getRowPartition(iRowIndex);
    String value = (String) obj;
    if (columnIndex == 1)
      onePart.setPartitionName(BeanUtils.prepForSQL(value));
    else if (columnIndex == getPartTablespaceColIndex())
      onePart.setTablespace(m_defaultTS.equals(value) ? value : BeanUtils.prepForSQL(value));
    else if (columnIndex == getPartOverflowTablespaceColIndex())
    {
      if (getIsTableType())
        onePart.setOverflowTablespace(m_defaultTS.equals(value) ? value : BeanUtils.prepForSQL(value));
      else
        onePart.setStatus(value);
    }
    else if (columnIndex > 1)
    {
      ArrayList values = ((OneDataRPartitionAttributes) onePart).getValues();
      int v = columnIndex - 2;
      while (values.size() <= v)
        values.add("");
      values.set(v, processValues((OnePartitionColAttributes) m_partitions.getPartitionColumnsList().get(v), value));
    }
  }

  /**
   * While editing, only new partitions can change; during a move only the tablespace, during a
   * merge nothing, and the second row of a split keeps its high values.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    if (isCreating())
      return false;
    if (m_bInPMOP)
    {
      if (m_currentOp == 4)
        return columnIndex != getPartTablespaceColIndex();
      if (m_currentOp == 1)
        return true;
      return m_currentOp == 2 && rowIndex == 1 && columnIndex > 1
        && columnIndex < getPartTablespaceColIndex();
    }
    return !getPartitionAt(getPartitionRowIndex(rowIndex)).getIsNew();
  }

  /**
   * The SQL literal of a value typed for the column: MAXVALUE, DEFAULT and NULL as they are, a
   * date as TO_DATE, a string in quotes; a number as typed.
   */
  protected String processValues(OnePartitionColAttributes pCol, String value)
  {
    if (value == null)
      return "";
    String v = value.trim();
    String upper = v.toUpperCase();
    if (v.length() == 0 || upper.equals("MAXVALUE") || upper.equals("DEFAULT") || upper.equals("NULL")
        || v.startsWith("'") || upper.startsWith("TO_DATE("))
      return v;
    if (pCol.isDate())
      return "TO_DATE('" + v + "', 'YYYY-MM-DD')";
    if (pCol.isNumber())
      return v;
    return "'" + v + "'";
  }

  /**
   * Puts the dates of the dictionary's form, TO_DATE(' 2001-01-01 00:00:00', 'SYYYY-MM-DD
   * HH24:MI:SS', ...), in the short form that the page takes, TO_DATE('2001-01-01', 'YYYY-MM-DD').
   */
  protected void convertDateStrings(ArrayList values)
  {
    for (int i = 0; i < values.size(); i++)
    {
      String v = ((String) values.get(i)).trim();
      if (v.toUpperCase().startsWith("TO_DATE(") && v.indexOf('\'') >= 0)
      {
        String date = v.substring(v.indexOf('\'') + 1).trim();
        int end = date.indexOf(' ');
        if (end < 0 || end > date.indexOf('\''))
          end = date.indexOf('\'');
        values.set(i, "TO_DATE('" + date.substring(0, end) + "', 'YYYY-MM-DD')");
      }
    }
  }

  public void setSubpartitionType(boolean isTemplate)
  {
    m_isSubTemplate = isTemplate;
  }

  // Generating the high values

  /**
   * The high values of column col: a date that grows by range units of field (a Calendar field)
   * for each partition, from start.
   */
  public void autoGenVals(int col, Date start, int field, int range)
  {
    if (start == null)
      return;
    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
    Calendar cal = Calendar.getInstance();
    cal.setTime(start);
    for (int i = 0; i < getNumberPartitions(); i++)
    {
      cal.add(field, range);
      setValueAt(i, col, "TO_DATE('" + fmt.format(cal.getTime()) + "', 'YYYY-MM-DD')");
    }
  }

  /**
   * The high values of column col: start plus range for the first partition, and so on.
   */
  public void autoGenVals(int col, int start, int range)
  {
    BigDecimal val = BigDecimal.valueOf(start);
    for (int i = 0; i < getNumberPartitions(); i++)
    {
      val = val.add(BigDecimal.valueOf(range));
      setValueAt(i, col, val.toString());
    }
  }

  private void setValueAt(int partIdx, int col, String value)
  {
    ArrayList values = ((OneDataRPartitionAttributes) getPartitionAt(partIdx)).getValues();
    while (values.size() <= col)
      values.add("");
    values.set(col, value);
  }

  // Operations that only range partitions have

  /**
   * A partition merges with its neighbour: there must be one.
   */
  public boolean allowMerge()
  {
    return getNumberPartitions() > 1;
  }

  /**
   * The split partition keeps its values in the second part; the first gets values to enter.
   */
  public void splitPMOP()
  {
    super.splitPMOP();
    OneDataRPartitionAttributes first = (OneDataRPartitionAttributes) getCurrentPMOP().getPart2();
    for (int i = 0; i < first.getValues().size(); i++)
      first.getValues().set(i, "");
  }

  /**
   * Every partition needs a value for each partitioning column.
   */
  public void validatePartitions(Hashtable errors)
  {
    super.validatePartitions(errors);
    for (int i = 0; i < getNumberPartitions(); i++)
    {
      ArrayList values = ((OneDataRPartitionAttributes) getPartitionAt(i)).getValues();
      for (int c = 0; c < m_partitions.getNumberColumns(); c++)
        if (c >= values.size() || ((String) values.get(c)).trim().length() == 0)
          errors.put("value" + (c + 1) + "[" + (i + 1) + "]", m_errNoValue);
    }
  }
}
