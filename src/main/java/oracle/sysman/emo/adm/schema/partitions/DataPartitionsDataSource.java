package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The table of the partitions of a table or an index, as the partition pages show and edit it:
 * one row a partition, or while a partition maintenance operation (PMOP) is set up, the rows of
 * that operation. The subclasses give the columns of each kind of partitioning; m_currType 0 is
 * the partition list, the composite subclasses use other values for subpartitions.
 */
public abstract class DataPartitionsDataSource extends AbstractTwoDDataSource
{
  protected static final int FLAG_COL = 0;

  protected DataPartitions m_partitions = null;
  protected ResourceBundle m_partitionMsgs = null;
  protected Locale m_locale = null;
  protected DateFormat m_dateFormatter = null;
  private String m_path = null;
  private String m_lovParams = "";

  /** 0 the partitions; the composite subclasses show subpartitions under other values. */
  protected byte m_currType = 0;
  /** The selected partition, and the operation being set up on it. */
  protected OneDataPartitionAttributes m_currPart = null;
  protected int m_currentOp = -1;
  protected boolean m_bInPMOP = false;
  protected boolean m_bIsMergeChoice = false;

  /** The selected row as shown, and its position in the whole list. */
  protected int m_selectedIndex = 0;
  protected int m_adjustedIndex = 0;
  protected int m_selectedIndex3 = 0;
  protected int m_adjustedIndex4 = 0;
  /** First visible row saved during a PMOP; -1 means none is saved. */
  protected int m_savedIndexOfVisibleRow = -1;

  protected String[] m_columnNames = null;
  protected String m_defaultTS = OneDataPartitionAttributes.DEFAULT_TABLESPACE;
  protected String m_highValue = null;
  protected String m_errKey1 = "partitions";
  protected String m_errKey3 = "tablespace";
  protected String m_errNoParts = null;
  protected String m_errNoValue = null;

  protected String m_partitionPrefix = "P";
  protected String m_prevParentName = null;
  protected String m_newPartName = "";
  protected String m_newTablespace = null;
  protected String m_newOverflowTablespace = null;
  protected int m_numPartitionsAdded = 0;
  /** The tablespaces, separated by commas, that new partitions take in turn; null for the default. */
  protected String m_tablespaceList = null;

  protected DataPartitionsUIDataSource m_dataPartitionsUIDataSource = null;

  /** The search matches, positions in the partition list, or null when all rows show. */
  private ArrayList m_aSearchReference = null;
  private String m_searchPartName = "";
  private boolean m_partsDisabled = false;
  private MessageFormat m_storageHdr = null;
  private MessageFormat m_lobAttrHdr = null;
  private MessageFormat m_statsHdr = null;
  private MessageFormat m_pmopHdr = null;

  public DataPartitionsDataSource(DataPartitions partitions, String path, Locale locale)
  {
    m_partitions = partitions;
    m_path = path;
    setLocale(locale);
    m_partitionMsgs = ResourceBundle.getBundle(WizardConstants.S_MSGS, m_locale);
    m_highValue = m_partitionMsgs.getString("VALUES");
    m_errNoParts = m_partitionMsgs.getString("ERR_NOPARTS");
    m_errNoValue = m_partitionMsgs.getString("MISSING_VALUE");
    m_storageHdr = new MessageFormat(m_partitionMsgs.getString("STORAGE") + ": {0}");
    m_lobAttrHdr = new MessageFormat(m_partitionMsgs.getString("SUB_LOB_ATTR_PAGE_HDR"));
    m_statsHdr = new MessageFormat(m_partitionMsgs.getString("SUB_STATS_PAGE_HDR"));
    m_pmopHdr = new MessageFormat(m_partitionMsgs.getString("ACTIONS") + ": {0}");
    m_numPartitionsAdded = partitions.getNumberPartitions();
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    m_locale = getLocale();
    m_dateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
  }

  // The subclasses' parts

  protected abstract OneDataPartitionAttributes getOneNewPart();

  protected abstract int getPartTablespaceColIndex();

  protected abstract int getPartOverflowTablespaceColIndex();

  /**
   * A copy of the partition, for the "after" side of an operation.
   */
  protected OneDataPartitionAttributes getOneCopyPart(OneDataPartitionAttributes currPart)
  {
    return (OneDataPartitionAttributes) currPart.clone();
  }

  /**
   * Reads the partitions of the table that a new local index follows; the local index data
   * sources know how.
   */
  protected void initLocalPartitions() throws AdminObjectException
  {
  }

  // What the object is

  public DataPartitions getDataPartitions()
  {
    return m_partitions;
  }

  /**
   * 1 for a table, 3 for an index.
   */
  public byte getObjectType()
  {
    return m_partitions.getObjectType();
  }

  public boolean getIsTableType()
  {
    return getObjectType() == DataPartitions.TABLE;
  }

  public boolean isCreating()
  {
    return m_partitions.isCreating();
  }

  public boolean isEditing()
  {
    return !m_partitions.isCreating();
  }

  public String getPath()
  {
    return m_path;
  }

  public boolean getIs92()
  {
    return m_partitions.isVersionEqualOrHigher("9.2");
  }

  public boolean getIs10i()
  {
    return m_partitions.isVersionEqualOrHigher("10.0");
  }

  public boolean getIsIOTOverflow()
  {
    return m_partitions.isParentIOT() && m_partitions.isParentOverflowSet();
  }

  public boolean getIsRangeList()
  {
    return m_partitions.getPartitionType() == DataPartitionsAttributes.RANGE_LIST;
  }

  /**
   * Range-list partitioning of the object itself; for an index, that of its table.
   */
  public boolean getIsObjectRangeList()
  {
    return ((DataPartitionsAttributes) m_partitions.getCurrentAttributes()).getObjectPartitionType()
      == DataPartitionsAttributes.RANGE_LIST;
  }

  public boolean getIsParts()
  {
    return true;
  }

  /**
   * The first LOB column of the table, or null.
   */
  public String getLobCol()
  {
    ArrayList lobs = m_partitions.getLOBColumns();
    return lobs.isEmpty() ? null : (String) lobs.get(0);
  }

  public boolean getPartsDisabled()
  {
    return m_partsDisabled;
  }

  public void setPartsDisabled(boolean disabled)
  {
    m_partsDisabled = disabled;
  }

  public boolean inPMOP()
  {
    return m_bInPMOP;
  }

  public OnePMOP getCurrentPMOP()
  {
    return ((DataPartitionsAttributes) m_partitions.getCurrentAttributes()).getPMOP();
  }

  // The partitions

  public int getNumberPartitions()
  {
    return m_partitions.getNumberPartitions();
  }

  public OneDataPartitionAttributes getPartitionAt(int index)
  {
    return m_partitions.getPartitionAt(index);
  }

  public boolean getHaveParts()
  {
    return getNumberPartitions() > 0;
  }

  /**
   * True when a partition was added in this session.
   */
  public boolean getNewPartitions()
  {
    for (int i = 0; i < getNumberPartitions(); i++)
      if (getPartitionAt(i).getIsNew())
        return true;
    return false;
  }

  /**
   * Adds a partition at the end; it becomes the current one.
   */
  public void addRow(OneDataPartitionAttributes onePart)
  {
    onePart.setIsNew(true);
    m_partitions.addPartition(onePart);
    m_currPart = onePart;
    buildSearchReference();
  }

  /**
   * Adds howMany new partitions, named from the partition prefix, each in the next tablespace of
   * the tablespace list.
   */
  public void addRows(int howMany)
  {
    for (int i = 0; i < howMany; i++)
    {
      OneDataPartitionAttributes onePart = getOneNewPart();
      onePart.setPartitionName(m_partitionPrefix + (++m_numPartitionsAdded));
      onePart.setTablespace(getNextTablespace(getNumberPartitions()));
      addRow(onePart);
    }
  }

  public void removeAllRows()
  {
    m_partitions.removeAllPartitions();
    m_numPartitionsAdded = 0;
    buildSearchReference();
  }

  // The tablespaces of new partitions

  public String getTablespaceList()
  {
    return (m_tablespaceList == null) ? "" : m_tablespaceList;
  }

  public void setTablespaceList(String tablespaceList)
  {
    m_tablespaceList = tablespaceList;
  }

  /**
   * The tablespace of the partition at position i: the names of the tablespace list in turn, or
   * the default when the list names none.
   */
  protected String getNextTablespace(int i)
  {
    ArrayList names = new ArrayList();
    StringTokenizer tokenizer = new StringTokenizer(getTablespaceList(), ",");
    while (tokenizer.hasMoreTokens())
    {
      String ts = tokenizer.nextToken().trim();
      if (ts.length() > 0)
        names.add(ts);
    }
    if (names.isEmpty())
      return m_defaultTS;
    String ts = (String) names.get(i % names.size());
    return m_defaultTS.equals(ts) ? ts : BeanUtils.prepForSQL(ts);
  }

  /**
   * Every partition takes its tablespace from the tablespace list again, in turn.
   */
  public void resetTablespaces()
  {
    for (int i = 0; i < getNumberPartitions(); i++)
      getPartitionAt(i).setTablespace(getNextTablespace(i));
  }

  // Columns

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  /**
   * The flag column shows only when an operation is pending, while editing; the overflow column
   * only for an index-organized table with an overflow segment.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    if (columnIndex == getFlaggedSelectionColIndex())
      return isCreating() || m_bInPMOP
        || !((DataPartitionsAttributes) m_partitions.getCurrentAttributes()).pendingPMOPs();
    if (getIsTableType() && columnIndex == getPartOverflowTablespaceColIndex())
      return !getIsIOTOverflow();
    return false;
  }

  public int getFlaggedSelectionColIndex()
  {
    return FLAG_COL;
  }

  /**
   * True when the row's partition has a pending operation.
   */
  boolean flagRow(int rowIndex)
  {
    return !m_bInPMOP && getPartitionAt(getPartitionRowIndex(rowIndex)).getPendingPMOPs();
  }

  // Selection

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  /**
   * Selects the shown row; the current partition is the one it shows.
   */
  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
    int first = (m_dataPartitionsUIDataSource == null) ? 0
      : Math.max(0, m_dataPartitionsUIDataSource.getIndexOfFirstVisibleRow());
    if (first + index < getPartitionRowCount())
    {
      m_adjustedIndex = getPartitionRowIndex(first + index);
      m_currPart = getPartitionAt(m_adjustedIndex);
    }
  }

  public void setSelectedIndex3(int index)
  {
    m_selectedIndex3 = index;
  }

  public void setSelectedIndex4(int index)
  {
    m_adjustedIndex4 = index;
  }

  /**
   * The name typed for the partition that an operation makes or renames.
   */
  public void setNewPartName(String name)
  {
    m_newPartName = (name == null) ? "" : name;
  }

  /**
   * The page shows the partition list again, after the subpartitions of one.
   */
  public void showPartitions()
  {
    m_currType = 0;
  }

  public boolean getCurrentExists()
  {
    return m_currPart != null && !m_currPart.getIsNew();
  }

  public DataPartitionsUIDataSource getDataPartitionsUI()
  {
    if (m_dataPartitionsUIDataSource == null)
      m_dataPartitionsUIDataSource = new DataPartitionsUIDataSource(this, m_path, false, false);
    return m_dataPartitionsUIDataSource;
  }

  /**
   * The request parameters that the tablespace list of values carries back: the page's target,
   * type, schema and name, which find the table again.
   */
  public String getLOVParams()
  {
    return m_lovParams;
  }

  public void setLOVParams(String params)
  {
    m_lovParams = params;
  }

  protected void saveVisibleIndex()
  {
    DataPartitionsUIDataSource ui = getDataPartitionsUI();
    m_savedIndexOfVisibleRow = ui.getIndexOfFirstVisibleRow();
    ui.setIndexOfFirstVisibleRow(0);
  }

  protected void restoreVisibleIndex()
  {
    if (m_savedIndexOfVisibleRow >= 0)
    {
      getDataPartitionsUI().setIndexOfFirstVisibleRow(m_savedIndexOfVisibleRow);
      m_savedIndexOfVisibleRow = -1;
    }
  }

  // What the page offers

  public boolean getCanEditOpts()
  {
    return isCreating();
  }

  public boolean getCanAdd()
  {
    return !m_bInPMOP && !getPartsDisabled();
  }

  public boolean getDisableDelete()
  {
    if (isCreating())
      return getNumberPartitions() <= 1;
    return m_currPart == null || !m_currPart.getIsNew();
  }

  /**
   * Long lists of existing partitions can be searched; a short one clears the search.
   */
  public boolean getCanSearch()
  {
    if (!isCreating() && getNumberPartitions() > 10)
      return true;
    resetSearchPart();
    return false;
  }

  /**
   * Local indexes can be placed for the current partition once an operation on it is pending.
   */
  public boolean allowPlaceIndexes()
  {
    OnePMOP pmop = ((DataPartitionsAttributes) m_partitions.getCurrentAttributes()).findSelectedPMOP(m_currPart);
    if (pmop != null)
    {
      m_partitions.setPMOP(pmop);
      return true;
    }
    return false;
  }

  public String getStorageHdr()
  {
    return m_storageHdr.format(new Object[] {m_currPart.getPartitionName()});
  }

  public String getLobAttrHdr()
  {
    return m_lobAttrHdr.format(new Object[] {m_currPart.getPartitionName()});
  }

  public String getStatsHdr()
  {
    return m_statsHdr.format(new Object[] {m_currPart.getPartitionName()});
  }

  public String getPLIStorageHdr()
  {
    return getCurrentPMOP().getLocalIndexAt(m_adjustedIndex4).getIndexPartitionName();
  }

  /**
   * The header of the operation page, which names the partition of the operation.
   */
  public String getPMOPHdr()
  {
    return m_pmopHdr.format(new Object[] {getCurrentPMOP().getPart1().getPartitionName()});
  }

  // The segment, LOBs and statistics of the current partition

  public PartitionSegment getPartitionSegment()
  {
    return m_partitions.getPartitionSegmentAt(m_adjustedIndex);
  }

  public PartitionLOB getPartitionLOB()
  {
    String lobCol = getLobCol();
    if (lobCol == null || !getIsTableType())
      return null;
    return m_currPart.getLOB(true, (Table) m_partitions.getParentAdminObject(), lobCol);
  }

  public PartitionStats getPartitionStats()
  {
    return m_partitions.getPartitionStatsAt(m_adjustedIndex);
  }

  /**
   * True when a LOB segment of the partition has edits to save.
   */
  protected boolean haveLOBchanges(OneDataPartitionAttributes onePart)
  {
    ArrayList lobs = m_partitions.getLOBColumns();
    for (int i = 0; i < lobs.size(); i++)
    {
      PartitionLOB lob = onePart.getLOB(false, null, (String) lobs.get(i));
      if (lob != null && lob.getEditSQL().length() > 0)
        return true;
    }
    return false;
  }

  // Partition maintenance operations: each sets up the operation on the current partition; the
  // ones that need no dialog are pending at once, the others when the dialog finishes.

  private void startPMOP(int op, OneDataPartitionAttributes part2, OneDataPartitionAttributes part3)
  {
    m_bInPMOP = true;
    m_currentOp = op;
    m_partitions.setPMOP(new OnePMOP(m_adjustedIndex, op, m_currPart, part2, part3, false));
  }

  private void pendingPMOP(int op)
  {
    m_currentOp = op;
    m_partitions.addPMOP(new OnePMOP(m_adjustedIndex, op, m_currPart, null, false));
    m_currPart.incrPendingPMOPs();
  }

  public void truncatePMOP()
  {
    startPMOP(0, null, null);
  }

  /**
   * The partition merges with the next one into a new partition, the third and fourth part.
   */
  public void mergePMOP()
  {
    m_bIsMergeChoice = false;
    OneDataPartitionAttributes merged = getOneNewPart();
    merged.setTablespace(m_currPart.getTablespace());
    m_bInPMOP = true;
    m_currentOp = 1;
    m_partitions.setPMOP(new OnePMOP(m_adjustedIndex, 1, m_currPart, null, merged, merged, false));
    saveVisibleIndex();
  }

  /**
   * The partition splits into two new ones, shown as two rows.
   */
  public void splitPMOP()
  {
    OneDataPartitionAttributes part2 = getOneCopyPart(m_currPart);
    OneDataPartitionAttributes part3 = getOneCopyPart(m_currPart);
    part2.setPartitionName(m_partitionPrefix + (++m_numPartitionsAdded));
    part3.setPartitionName(m_partitionPrefix + (++m_numPartitionsAdded));
    startPMOP(2, part2, part3);
    saveVisibleIndex();
  }

  public void renamePMOP()
  {
    startPMOP(3, getOneCopyPart(m_currPart), null);
    saveVisibleIndex();
  }

  public void movePMOP()
  {
    startPMOP(4, getOneCopyPart(m_currPart), null);
    saveVisibleIndex();
  }

  public void rebuildIdxPMOP()
  {
    pendingPMOP(6);
  }

  public void unusableIdxPMOP()
  {
    pendingPMOP(7);
  }

  public void exchangePMOP()
  {
    startPMOP(8, new OneDataPartitionAttributes(), null);
  }

  public void deletePMOP()
  {
    startPMOP(11, null, null);
  }

  /**
   * A new partition, named from the prefix, in the partition's tablespace.
   */
  public void addPMOP()
  {
    OneDataPartitionAttributes oneRow = getOneNewPart();
    oneRow.setPartitionName(m_partitionPrefix + (m_numPartitionsAdded + 1));
    oneRow.setTablespace(m_defaultTS);
    m_bInPMOP = true;
    m_currentOp = 10;
    m_partitions.setPMOP(new OnePMOP(getNumberPartitions(), 10, oneRow, oneRow, false));
  }

  /**
   * The storage edits of the partition make one pending operation.
   */
  public void modifyStoragePMOP()
  {
    if (!m_currPart.getIsNewStorage()
        && ((m_currPart.getSegment(false) != null && m_currPart.getSegment(false).getEditSQL().length() > 0)
            || haveLOBchanges(m_currPart)))
    {
      pendingPMOP(12);
      m_currPart.setIsNewStorage(true);
    }
  }

  public void coalesceIdxPMOP()
  {
    pendingPMOP(13);
  }

  /**
   * Finishes the operation being set up: it becomes pending, and the page shows the partitions.
   */
  public void finishPMOP()
  {
    switch (m_currentOp)
    {
      case 0: truncatePMOPFinish(); break;
      case 1: mergePMOPFinish(); break;
      case 2: splitPMOPFinish(); break;
      case 3: renamePMOPFinish(); break;
      case 4: movePMOPFinish(); break;
      case 8: exchangePMOPFinish(); break;
      case 10: addPMOPFinish(); break;
      case 11: deletePMOPFinish(); break;
      default: break;
    }
    m_bInPMOP = false;
    restoreVisibleIndex();
  }

  protected void truncatePMOPFinish()
  {
    m_partitions.savePMOP();
    m_currPart.incrPendingPMOPs();
  }

  /**
   * The partition merges with the next one into a new partition named m_newPartName.
   */
  protected void mergePMOPFinish()
  {
    OnePMOP pmop = getCurrentPMOP();
    int next = m_adjustedIndex + 1;
    if (next >= getNumberPartitions())
      return;
    OneDataPartitionAttributes other = getPartitionAt(next);
    OneDataPartitionAttributes merged = pmop.getPart3();
    if (other instanceof OneDataRPartitionAttributes)
      ((OneDataRPartitionAttributes) merged).setValues(((OneDataRPartitionAttributes) other).getValues());
    merged.setPartitionName(BeanUtils.prepForSQL(m_newPartName));
    merged.setIsNew(true);
    pmop.setPart2(other);
    m_partitions.savePMOP();
    m_partitions.getPartitionList().set(next, merged);
    m_partitions.getPartitionList().remove(m_adjustedIndex);
    merged.incrPendingPMOPs();
    m_newPartName = "";
    buildSearchReference();
  }

  /**
   * The two rows of the split take the place of the partition.
   */
  protected void splitPMOPFinish()
  {
    OnePMOP pmop = getCurrentPMOP();
    m_partitions.savePMOP();
    ArrayList parts = m_partitions.getPartitionList();
    parts.set(m_adjustedIndex, pmop.getPart3());
    parts.add(m_adjustedIndex, pmop.getPart2());
    pmop.getPart2().incrPendingPMOPs();
    pmop.getPart3().incrPendingPMOPs();
    buildSearchReference();
  }

  protected void renamePMOPFinish()
  {
    String newName = BeanUtils.prepForSQL(m_newPartName.length() > 0 ? m_newPartName
                                          : getCurrentPMOP().getPart2().getPartitionName());
    m_currPart.setPartitionName(newName);
    getCurrentPMOP().getPart2().setPartitionName(newName);
    m_newPartName = "";
    m_partitions.savePMOP();
    m_currPart.incrPendingPMOPs();
  }

  protected void movePMOPFinish()
  {
    m_currPart.setTablespace(getCurrentPMOP().getPart2().getTablespace());
    m_partitions.savePMOP();
    m_currPart.incrPendingPMOPs();
  }

  protected void exchangePMOPFinish()
  {
    m_partitions.savePMOP();
    m_currPart.incrPendingPMOPs();
  }

  protected void addPMOPFinish()
  {
    OneDataPartitionAttributes newPart = getCurrentPMOP().getPart2();
    addRow(newPart);
    m_numPartitionsAdded++;
    m_partitions.savePMOP();
    newPart.incrPendingPMOPs();
  }

  /**
   * The partition leaves the list, and the operations pending on it no longer apply. A partition
   * added in this session needs no SQL: its delete is only temporary.
   */
  protected void deletePMOPFinish()
  {
    ((DataPartitionsAttributes) m_partitions.getCurrentAttributes()).adjustForDelete(m_currPart, false);
    if (m_currPart.getIsNew())
      getCurrentPMOP().setIsTemp(true);
    else
      m_partitions.savePMOP();
    m_partitions.getPartitionList().remove(m_currPart);
    m_currPart = (getNumberPartitions() > 0) ? getPartitionAt(0) : null;
    m_adjustedIndex = 0;
    m_selectedIndex = 0;
    buildSearchReference();
  }

  /**
   * Drops the operation being set up.
   */
  protected void cancelPMOP()
  {
    m_bInPMOP = false;
    m_partitions.setPMOP(null);
    m_currentOp = -1;
    m_newPartName = "";
    restoreVisibleIndex();
  }

  public void onCancelPMOP()
  {
    cancelPMOP();
  }

  // Names and validation

  /**
   * The prefix of the names of new partitions: the table's name, cut to leave room for a number.
   */
  protected void setupPartitionPrefix()
  {
    String name = m_partitions.getTableName();
    int max = getMaxPartitionNameLength() - 4;
    m_partitionPrefix = (name == null || name.length() == 0) ? "P"
      : (name.length() > max ? name.substring(0, max) : name) + "_P";
  }

  protected int getMaxPartitionNameLength()
  {
    return 30;
  }

  /**
   * Takes the partitioning type from what the wizard chose.
   */
  protected void setPartitionType()
  {
  }

  /**
   * Each partition needs a name, unique among the partitions, and where requireTS says so a
   * tablespace.
   */
  public void validatePartitions(Hashtable errors)
  {
    Hashtable names = new Hashtable();
    for (int i = 0; i < getNumberPartitions(); i++)
    {
      OneDataPartitionAttributes onePart = getPartitionAt(i);
      String name = onePart.getPartitionName();
      String key = "partitionName[" + (i + 1) + "]";
      Object[] args = {name};
      if (name == null || name.trim().length() == 0)
        errors.put(key, m_errNoValue);
      else if (names.put(name, name) != null)
        errors.put(key, MessageFormat.format(m_partitionMsgs.getString("PART_EXISTS"), args));
      else if (name.length() > getMaxPartitionNameLength())
        errors.put(key, MessageFormat.format(m_partitionMsgs.getString("NAME_TOO_LONG"), args));
      String ts = onePart.getTablespace();
      if (requireTS(onePart) && (ts == null || ts.length() == 0))
        errors.put(getTSErrKey() + "[" + (i + 1) + "]", m_errNoValue);
    }
  }

  /**
   * The key of the error of a partition without a tablespace.
   */
  protected String getTSErrKey()
  {
    return m_errKey3;
  }

  /**
   * Every partition of a new table or index names a tablespace; of an existing one, the new ones.
   */
  protected boolean requireTS(OneDataPartitionAttributes onePart)
  {
    return isCreating() || onePart.getIsNew();
  }

  /**
   * A table or index partitioned by some column needs a partition; each partition is checked.
   */
  public void validate(Hashtable errors)
  {
    if (m_partitions.getNumberColumns() > 0 && getNumberPartitions() < 1)
      errors.put(m_errKey1, m_errNoParts);
    else
      validatePartitions(errors);
  }

  /**
   * Puts an error under errKey when the database has no tablespace of that name.
   */
  protected void checkTablespaceExists(String ts, String errKey, Hashtable errors)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = m_partitions.getEMConnection().prepareStatement(
        "SELECT COUNT(*) FROM sys.dba_tablespaces WHERE tablespace_name = ?");
      stmt.setString(1, BeanUtils.prepForSQL(ts));
      rset = stmt.executeQuery();
      if (!rset.next() || rset.getInt(1) == 0)
        errors.put(errKey, ts);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * The name of a table as SQL takes it, schema first when it is given: "SCOTT"."T".
   */
  protected String prepSchemaAndTable(String name)
  {
    int dot = name.indexOf('.');
    if (dot < 0)
      return BeanUtils.addQuotes(BeanUtils.prepForSQL(name.trim()));
    return BeanUtils.addQuotes(BeanUtils.prepForSQL(name.substring(0, dot).trim())) + "."
      + BeanUtils.addQuotes(BeanUtils.prepForSQL(name.substring(dot + 1).trim()));
  }

  // Search by partition name

  public String getSearchPartName()
  {
    return m_searchPartName;
  }

  public void setSearchPartName(String name)
  {
    m_searchPartName = (name == null) ? "" : name;
    buildSearchReference();
  }

  public void resetSearchPart()
  {
    m_searchPartName = "";
    m_aSearchReference = null;
  }

  public void buildSearchReference()
  {
    buildSearchReference(getSearchPartName());
  }

  /**
   * Keeps the positions of the partitions whose names start with searchPartName, ignoring case;
   * a name in double quotes must match exactly. An empty one shows all.
   */
  public void buildSearchReference(String searchPartName)
  {
    m_aSearchReference = searchRefs(searchPartName, m_partitions.getPartitionList());
  }

  /**
   * The positions in parts that match the search, or null for all.
   */
  protected static ArrayList searchRefs(String search, ArrayList parts)
  {
    if (search == null || search.trim().length() == 0)
      return null;
    String s = search.trim();
    boolean exact = s.length() > 1 && s.startsWith("\"") && s.endsWith("\"");
    s = exact ? s.substring(1, s.length() - 1) : s.toUpperCase();
    ArrayList refs = new ArrayList();
    for (int i = 0; i < parts.size(); i++)
    {
      String name = ((OneDataPartitionAttributes) parts.get(i)).getPartitionName();
      if (exact ? name.equals(s) : name.toUpperCase().startsWith(s))
        refs.add(Integer.valueOf(i));
    }
    return refs;
  }

  public int getPartitionRowCount()
  {
    return (m_aSearchReference == null) ? getNumberPartitions() : m_aSearchReference.size();
  }

  /**
   * The position in the partition list of the shown row.
   */
  public int getPartitionRowIndex(int rowIndex)
  {
    if (m_aSearchReference == null)
      return rowIndex;
    return ((Integer) m_aSearchReference.get(rowIndex)).intValue();
  }
}
