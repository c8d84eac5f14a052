package oracle.sysman.emo.adm.schema.partitions;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;

/**
 * Behaviour shared by the composite range partition data sources that
 * work with subpartitions and subpartition templates.
 */
public abstract class DataRCPartitionsDataSource extends
  DataRPartitionsDataSource
{
  /**
   * Values of m_currType for the per-partition sub list and the template; 0 means the partition
   * list.
   */
  static final byte SUBS = 1;
  static final byte SUBTEMP = 2;
  protected static final byte SUBPARTITION_COL = 5;
  // NLS-ed strings

  protected static final String[] COLUMN_NAME_IDS =
    {"ACTION_PENDING",
     "PNAME",
     "SUB_DEFAULT_TS",
     "OVERTS",
     "STATUS",
     "SUBPARTITIONS"};

  /**
   * Returned by getMaxPartitionNameLength.
   */
  protected static final byte MAX_COMP_PART_NAME_LEN = 18;


  // Which row of subpartitions is currently selected

  protected int m_selectedIndex2 = 0;
  /**
   * Position of the selected sub in the full, unfiltered list.
   */
  protected int m_adjustedIndex2 = 0;
  /**
   * First visible sub row saved during a PMOP; -1 means none is saved.
   */
  protected int m_savedIndexOfVisibleRow2 = 0;

  /**
   * The list of search matches, or null if all rows are displayed
   * If non-null, the list of Integers is the same indexing scheme as the valued-object.
   */
  private ArrayList m_aSearchReferenceSub = null;
  /**
   * The current search partition name or partial name or ""
   */
  private String m_searchSubPartName = "";

 // localized strings

  private MessageFormat m_subStorageHdr = null;
  private MessageFormat m_subLobAttrHdr = null;
  private MessageFormat m_subStatsHdr = null;
  private MessageFormat m_subHdr = null;
  private MessageFormat m_iSubHdr = null;
  private String        m_subTempHdr = null;
  private MessageFormat m_subPLIStorageHdr = null;
  // For data stores used when editing existing objects:

  protected DataPartitionsUIDataSource m_dataSubpartitionsUIDataSource = null;

  // The number of subpartitions added for the whole table
  protected int m_numSubpartitionsAdded = 0;

  // Used to add multiple swb rows
  protected int    m_numSubpartitionsToAdd = -1;
  /**
   * Number of parsed sub tablespaces; 0 makes getNextTablespaceS return the default.
   */
  private int      m_tsCountS = 0;

  protected ArrayList m_tablespacesS = null;
  protected String    m_tablespaceListS = null;

  protected String    m_subpartitionPrefix = null;
  /**
   * One character, taken from the localized sub prefix.
   */
  protected String    m_sPrefix = null;

  // When action is performed on partition, want to hide its subs.
  private boolean     m_hideSubpartitions = false;

  // NLS-ed strings
  private String m_globalStr = null;
  private String m_partSpecStr = null;
  private String m_noneStr = null;

  protected String m_errKey6 = null;
  protected String m_errKey7 = null;
  protected String m_errLongSname = null;

  // For localized message 
  
  protected String m_deletedSubName = null;

  // For data stores used when editing existing objects:
  // Which subpartition is currently selected
  protected OneDataPartitionAttributes m_currSub = null;


  // localized strings
  
  protected MessageFormat m_subSplitHdr = null;
  protected MessageFormat m_subRenameHdr = null;
  protected MessageFormat m_subMoveHdr = null;
  protected MessageFormat m_subMergeHdr = null;
  protected MessageFormat m_subMergeText = null;
  protected MessageFormat m_subExchangeHdr = null;
  protected MessageFormat m_subDeleteText = null;
  protected MessageFormat m_subRebuildText = null;
  protected MessageFormat m_subTruncateText = null;
  protected MessageFormat m_subUnusableIndexesText = null;
  protected MessageFormat m_subCoalesceIdxText = null;
  protected MessageFormat m_subEditValsHdr = null;
  protected MessageFormat m_subRebuildPartHdr = null;
  protected MessageFormat m_deleteSubText = null;

  /*----------------------------------------------------------------------------
                        Methods that can be overridden
   ----------------------------------------------------------------------------*/

  public void setHideSubs()
  {}

  public DataRCPartitionsDataSource(DataPartitions partitions, String path,
                                    Locale locale)
  {
    super(partitions, path, locale);
    // The template name counter starts at the existing template count, so new names continue after
    // it.
    m_numSubpartitionsAdded = partitions.getNumberSubpartitions();
    m_tablespacesS = new ArrayList(10);
    // Strings load in the constructor, after the superclass is set up, because which formats load
    // depends on isEditing.
    loadNLSStrings();
  }

  /*----------------------------------------------------------------------------
                        Methods which must be implemented
   ----------------------------------------------------------------------------*/

  protected abstract OneDataPartitionAttributes getOneNewSub();
  protected abstract OneDataPartitionAttributes getOneCopySub(OneDataPartitionAttributes onePart);
  protected abstract void validateOnePartSubs(Hashtable errors,
                                              OneDataRPartitionAttributes onePart);


  /*----------------------------------------------------------------------------
                        Methods which are overridden
   ----------------------------------------------------------------------------*/

  /**
   * Get the number of columns to display
   */
  public int getColumnCount()
  {
    // Besides one high-value column per partition column there are five more: action pending,
    // name, default tablespace, overflow or status, and subpartitions. For example, 2 partition
    // columns give 7 columns.
    return m_partitions.getNumberColumns() + 5;  
  }

  /**
   * Gets the column type for the given column
   */
  public int getColumnType( int columnIndex )
  {
    // The subpartition column shows a plain type when editing or when the object is not a table.
    if (columnIndex == getPartSubpartitionColIndex())
    {
      if (isEditing() || !getIsTableType())
        return 0;
    }

    return super.getColumnType(columnIndex);

  }

  /**
   * Get the column headers
   */
  public String[] getColumnNames()
  {
    DataPartitionsAttributes partitionAttr =
      (DataPartitionsAttributes)m_partitions.getCurrentAttributes();
    // Must agree with getColumnCount. The loop below fills indexes 2 to numCols-4 with high
    // values; the last three names follow it.
    int numCols = m_partitions.getNumberColumns() + 5;
    String[] names = new String[numCols];

    // 0th column is always "ACTION_PENDING"

    names[0] = m_columnNames[0];
    names[1] = m_columnNames[1];

    StringBuffer sb = new StringBuffer(20);
    int i;

    // add on all the column names

    for (i = 2; i < numCols-3; i++)
    {
      // Column i shows partition column i-2, since names 0 and 1 come first.
      OnePartitionColAttributes pCol = (OnePartitionColAttributes) partitionAttr.getPartitionColumns().get(i-2);
      sb.setLength(0);
      sb.append(m_highValue);
      sb.append(" - ");
      sb.append(pCol.getColumnName());
      sb.append(" (");
      sb.append(pCol.getDataType());
      sb.append(")");
      names[i] = sb.toString();
    }
    // With 2 partition columns these go to indexes 4, 5 and 6.
    names[i++] = m_columnNames[2];
    if (getIsTableType())
      names[i++] = m_columnNames[3];
    else
      names[i++] = m_columnNames[4];

    names[i] = m_columnNames[5];
    return names;
  }

  /**
   * Gets the data value at the given row and column
   */
  public Object getDataAt(int iRowIndex, int columnIndex)
  {
    // The display row is mapped through the partition search filter before lookup.
    int rowIndex = getPartitionRowIndex(iRowIndex);

    if (!m_bInPMOP && (columnIndex == getPartSubpartitionColIndex()))
    {
      OneDataRPartitionAttributes partitionAttr =
        (OneDataRPartitionAttributes) getPartitionAt(rowIndex);

      // When creating a table, a partition's own sub count takes precedence over the template
      // count. With neither, the none text is shown, which is the default tablespace text.
      if (!isEditing() && getIsTableType())
      {
        // only displays "n (<partition specific subtemplate)" for
        // table object type and create mode

        if ( partitionAttr.getNumberSubpartitions() > 0 )
        {
          StringBuffer sb =
            new StringBuffer(
              Integer.toString(partitionAttr.getNumberSubpartitions()));
          sb.append(" (");
          sb.append(m_partSpecStr);
          sb.append(")");
          return sb.toString();
        }
        else if ( m_partitions.getNumberSubpartitions() > 0 )
        {
          StringBuffer sb =
            new StringBuffer(
              Integer.toString(m_partitions.getNumberSubpartitions()));
          sb.append(" (");
          sb.append(m_globalStr);
          sb.append(")");
          return sb.toString();

        }
        else
          return m_noneStr;
      }

      // displays only number for all obj types and edit mode
      OneDataPartitionAttributes currPart = m_currPart;
      m_currPart = getPartitionAt(rowIndex);
      m_currPart = currPart;

      return Integer.toString(partitionAttr.getNumberSubpartitions());
    }
    return super.getDataAt(iRowIndex, columnIndex);

  }

  /**
   * Get the number of rows to display
   */
  public int getRowCount()
  {
    // During a PMOP the row count depends on the operation: split shows 2 rows, and merge of
    // partitions shows 2 or 1 depending on the merge choice.
    if (m_bInPMOP)
    {
      if (m_currentOp == 2)
        return 2; // split always shows 2 rows.
      else if (m_currentOp == 1)
      {
        if (m_currType == 0)
        {
          return (m_bIsMergeChoice ? 2 : 1);
        }
        else // op is to merge first sub with last sub...
        {
          // A sub merge lists every sub but one. For example, 4 subs give 3 rows.
          return ((OneDataRPartitionAttributes) m_currPart).getNumberSubpartitions() - 1;
        }
      }
      else
        return 1;
    }

    // Outside a PMOP the count depends on which list is shown; sub lists honour the search filter.
    if (m_currType == 0)  // an array of partitions
      return getPartitionRowCount( );
    else if (m_currType == SUBTEMP)
      return (m_partitions.getNumberSubpartitions());
    else // SUBS...
      return getSubPartitionRowCount( );
  }

  /**
   * Determines if the cell at the given row and column is read-only
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {

    // since editing maintain same logic, perform the logic once
    if (isEditing())
    {
      // in PMOP
      if (m_bInPMOP)
      {
        // in split
        if (m_currentOp == 2)
        {
          // In a split, the second row's high-value columns are fixed; its name and tablespace can
          // still change.
          if (rowIndex == 1 && (columnIndex > 1)
              && columnIndex < getPartTablespaceColIndex())
            return true;
        }
        // in move
        else if (m_currentOp == 4)
        {
          // A move can change only the tablespace.
          if (columnIndex != getPartTablespaceColIndex())
            return true;
        }
        // in merge
        else if (m_currentOp == 1)
          return true;
      }
      // not a PMOP
      else if (m_currType == 0)
      {
        // not flagged as new part
        OneDataPartitionAttributes partAttr =
          getPartitionAt(getPartitionRowIndex(rowIndex));
        // When editing, existing partitions are read-only, and the sub count column is always
        // read-only.
        if (!partAttr.getIsNew() ||
            columnIndex == getPartSubpartitionColIndex())
          return true;
      }
      // looking at subs
      else if (m_currType == SUBS)
      {
        // not flagged as new sub
        if (!getSubpartitionAt(
          getSubPartitionRowIndex(rowIndex)).getIsNew())
          return true;
      }
    }
    // in create
    else
    {
      // the subpartition column is read-only for partitions
      if (m_currType == 0 &&
          (columnIndex == getPartSubpartitionColIndex()))
        return true;
    }
    // everying else is OK
    return false;
  }

  /**
   * Determines if the given schema object column is hidden
   */
  public boolean isColumnHidden(int columnIndex)
  {
    // The sub count column is hidden whenever a PMOP is in progress or hiding was requested.
    if (columnIndex == getPartSubpartitionColIndex() && m_currType == 0 )
    {
      if (!m_hideSubpartitions && !m_bInPMOP)
        return false;
      else
        return true;
    }

    if (!isCreating())
    {
      // do not show PMOP flags unless there is something pending
      if (m_currType == 0 )
      {
        // The pending flag column shows only while editing and only when pending operations exist.
        if (columnIndex == getFlaggedSelectionColIndex()) // when editing
        {
          if (m_bInPMOP)
            return true;

          return !((DataPartitionsAttributes) m_partitions.getCurrentAttributes()).pendingPMOPs();
        }

      }
      else if (m_currType == SUBS)
      {
        if (columnIndex == getFlaggedSelectionColIndex())
        {
          if (m_bInPMOP)
            return true;

          return !((OneDataRPartitionAttributes) m_currPart).getPendingSubPMOPs();
        }
      }
    }

    return super.isColumnHidden(columnIndex);
  }

  /**
   * Get a copy of the given partition
   * @param currPart - current partition
   * @return partition
   */
  protected OneDataPartitionAttributes getOneCopyPart(
    OneDataPartitionAttributes currPart)
  {
    OneDataRPartitionAttributes newPart =
      (OneDataRPartitionAttributes)super.getOneCopyPart(currPart);
    // The copy keeps the source's sub count.
    newPart.setNumSubs(((OneDataRPartitionAttributes)currPart).getNumberSubpartitions());
    return newPart;
  }

  /**
   * Can you edit partition options?
   * @return true the options for a partition can be edited now
   */
  public boolean getCanEditOpts()
  {
    if (m_currType == 0)
      return super.getCanEditOpts();

    return false; // not allowed while working on the subs.
  }

  /**
   * @return true if looking at a list of partitions
   */
  public boolean getIsParts()
  {
    return (m_currType == 0);
  }

  /**
   * Composite partitioning is always used here.
   */
  public boolean getIsComposite()
  {
    return true;
  }

  public boolean isCurrentNew()
  {
    // In sub lists this reads m_currSub, which is only set by setSelectedIndex2.
    return (m_currType == 0 ? m_currPart.getIsNew() : m_currSub.getIsNew());
  }

  /**
   * @return true if the current partition or subpartition already exists
   */
  public boolean getCurrentExists()
  {
    // A negative original number marks a sub that does not exist yet.
    return (m_currType == 0 ? super.getCurrentExists() :
      (m_currSub.getOrigPartNum() >= 0));
  }

  /**
   * @return the storage head text or how this partition will show
   */
  public String getStorageHdr()
  {
    if (m_currType == 0 )
      return super.getStorageHdr();

    Object args[] = {m_currSub.getPartitionName()};
    return m_subStorageHdr.format(args);
  }

  /**
   * @return the lobs attributes head text or how this partition will show
   */
  public String getLobAttrHdr()
  {
    if (m_currType == 0 )
      return super.getLobAttrHdr();

    Object args[] = {m_currSub.getPartitionName()};
    return m_subLobAttrHdr.format(args);
  }

  /**
   * @return the stats head text or how this partition will show
   */
  public String getStatsHdr()
  {
    if (m_currType == 0 )
      return super.getStatsHdr();

    Object args[] = {m_currSub.getPartitionName()};
    return m_subStatsHdr.format(args);
  }
  
  /**
   * @return the local index storage page header 
   */
  public String getPLIStorageHdr()
  {
    if (m_currType == 0 )
      return super.getPLIStorageHdr();

    OnePMOP pmop = getCurrentPMOP();
    // Uses the local index at m_adjustedIndex4 in the current PMOP.
    Object args[] = {pmop.getLocalIndexAt(m_adjustedIndex4).getIndexPartitionName()};
    return m_subPLIStorageHdr.format(args);
  }


  /**
   * Can you add subpartitions or edit partition options?
   */
  public boolean getCanAdd()
  {
    if (m_currType == 0)
      return super.getCanAdd();

    return true;
  }

  /**
   * Can the user delete a [sub]partition selected?
   */
  public boolean getDisableDelete()
  {
    // At least one subpartition must remain, so delete is disabled at a count of 1 or less.
    if ( m_currType == 0 )
      return super.getDisableDelete( );

    // Must leave one partition/subpartition
    return (getNumberSubpartitions() <= 1);
  }

  /**
   * Can the current list be searched?
   */
  public boolean getCanSearch()
  {
    // Calling this getter has a side effect. When a sub list is not searchable (creating, or 10
    // subs or fewer) the sub search filter is cleared.
    if ( m_currType == 0 )
    {
      return super.getCanSearch( );
    }
    else if ( !isCreating() && (((OneDataRPartitionAttributes)m_currPart).getNumberSubpartitions() > 10) )
    {
      return true;
    }
    else
    {
      // Clear search, if list is small enough for scrolling.
      resetSearchSubPart();
      return false;
    }
  }

  /**
   * Is hash the selected subpartition method
   */
  public boolean getIsSubHash()
  {
    return false;
  }

  /**
   * Can index partitions be rebuilt
   * @return false
   */
  public boolean getCanRebuild()
  {
    return false;
  }

  public boolean getComputeStatsAllowed()
  {
    return false;
  }

  /**
   * Save the first visible row in the table for future use.
   */
  protected void saveVisibleIndex()
  {
    if (m_currType == 0 )
    {
      super.saveVisibleIndex();
    }
    else
    {
      // Saves the sub page position and shows the list from the top during the operation.
      m_savedIndexOfVisibleRow2 =
        m_dataSubpartitionsUIDataSource.getIndexOfFirstVisibleRow();
      m_dataSubpartitionsUIDataSource.setIndexOfFirstVisibleRow(
        0);
    }
  }

   /**
   * restore the first visible row in the table, this is used after
   * doing a PMOP
   */
  protected void restoreVisibleIndex()
  {
    if (m_currType == 0 )
    {
      super.restoreVisibleIndex();
    }
    else if ( m_savedIndexOfVisibleRow2 >= 0 )
    {
      // -1 means nothing is saved, so a second restore without a save does nothing.
      m_dataSubpartitionsUIDataSource.setIndexOfFirstVisibleRow(
        m_savedIndexOfVisibleRow2);
      m_savedIndexOfVisibleRow2 = -1;
    }
  }


  /*----------------------------------------------------------------------------
                        Methods which are NOT overridden
   ----------------------------------------------------------------------------*/

  /**
   * Get the number of range subpartitions
   * @return the number of range subpartitions
   */
  public int getNumberSubpartitions()
  {
    // Partition lists also fall through to the template count here.
    if (m_currType == SUBS) // an array of subpartitions
      return ((OneDataRPartitionAttributes)m_currPart).getNumberSubpartitions();

    // sub template
    return (m_partitions.getNumberSubpartitions());
  }

  /**
   * Load in the subpartition stuff for a partition
   */
  public void initSubpartitions()
  {
    if (isEditing())
    {
      resetSearchSubPart();
      // Subs of a partition being edited are loaded once. A new partition gets generated rows; an
      // existing one is read from the database.
      if (!((OneDataRPartitionAttributes) m_currPart).isSubsInitialized())
      {
        if (m_currPart.getIsNew())// create
        {
          // add as many as there should be
          addSRows(((OneDataRPartitionAttributes)m_currPart).getNumberSubpartitions());
          ((OneDataRPartitionAttributes) m_currPart).finishSubsInit();
        }
        else
        {
          // Load failures are ignored, and resetSubs runs either way.
          try
          {
            int pType;

            // Object type 3 takes its type from getObjectPartitionType rather than
            // getPartitionType.
            if (getObjectType() == 3)
            {
              pType = ((DataPartitionsAttributes) m_partitions.
                       getCurrentAttributes()).getObjectPartitionType();
            }
            else
            {
              pType = ((DataPartitionsAttributes) m_partitions.
                       getCurrentAttributes()).getPartitionType();
            }

            ((OneDataRPartitionAttributes) m_currPart).initDataSubpartitions(
                    pType,
                    m_partitions.getSchemaName(),
                    m_partitions.getTableName(),
                    m_partitions.getEMConnection(),
                    getObjectType());
          }

          catch(AdminObjectException adminObjectException)
          {
            // ignore
          }
          // this resets the attributes to the current state; which might have loaded data
          resetSubs();
        }
      } // if init not already done...
    } // if editing...
    // show the subs anytime--even if no details displayed.
    else
      ((OneDataRPartitionAttributes) m_currPart).saveSubs();

    // Every init starts the sub table at its first row.
    if (m_dataSubpartitionsUIDataSource != null)
        m_dataSubpartitionsUIDataSource.setIndexOfFirstVisibleRow(0);
  }

   /**
   * Prepare the subpartition template for display
   */
  public void initSubTemplate()
  {
    if (m_dataSubpartitionsUIDataSource != null)
      m_dataSubpartitionsUIDataSource.setIndexOfFirstVisibleRow(0);

    resetSubs();
  }

  /**
   * Displays the rows corresponding to subpartitions for a partition
   * @return DataPartitionsUIDataSource
   */
  public DataPartitionsUIDataSource getDataSubpartitionsUI()
  {
    if (m_dataSubpartitionsUIDataSource == null)
      m_dataSubpartitionsUIDataSource =
        new DataPartitionsUIDataSource(this, getPath(), true, false);

    return m_dataSubpartitionsUIDataSource;
  }

  /**
   * Get the index of the selected sub in the table (0 - based)
   * @return int
   */
  public int getSelectedIndex2()
  {
    int numDisplayableSubs = getSubPartitionRowCount();

    // The selection resets to row 0 when there is no subpartition table, when the index is out of
    // range, or when it lies past the rows left after the first visible row. For example, with 25
    // rows and the view at 20, only indexes 0 to 4 are kept.
    if ((m_dataSubpartitionsUIDataSource == null) ||
        (m_selectedIndex2 < 0) ||
        (m_selectedIndex2 >= numDisplayableSubs) ||
        (m_selectedIndex2 >=
         numDisplayableSubs -
         m_dataSubpartitionsUIDataSource.getIndexOfFirstVisibleRow()))
    {
      setSelectedIndex2(0);
    }

    return m_selectedIndex2;
  }

  /**
   * Set the index of the internal selected partition in the table,
   * indices are 0 based
   * @param index
   */
  public void setSelectedIndex2(int index)
  {
    m_selectedIndex2 = index;

    // m_adjustedIdx is the true index, which can be different:
    if ( m_dataSubpartitionsUIDataSource != null )
    {
      // Converts the on-page selection to a position in the full list: first visible row plus
      // selected row, mapped through the search filter. For example, view at 10 and selection 3
      // gives display row 13.
      m_adjustedIndex2 = getSubPartitionRowIndex( m_dataSubpartitionsUIDataSource.getIndexOfFirstVisibleRow( ) +
                                                  m_selectedIndex2 );
    }
    else
      m_adjustedIndex2 = 0;

    // note: m_currSub is the data attributes object
    m_currSub = getSubpartitionAt( m_adjustedIndex2 );
  }


  /**
   * Returns true if there are any subpartition set
   * @return true if subpartitions exist
   */
  public boolean getHaveSubs()
  {
    return (getNumberSubpartitions() > 0);
  }

  /**
   * Get the current number of subparts per partition; property
   * @return String
   */
  public String getNumSubparts()
  {
    // The template count lives in m_numSubpartitionsToAdd, which starts at -1.
    if ( m_currType == SUBTEMP )
      return BeanUtils.suppressValues(m_numSubpartitionsToAdd);

    return ((OneDataRPartitionAttributes)m_currPart).getNumSubparts();
  }

  /**
   * Set the number of subparts per partition; property
   * @param numSubparts String
   */
  public void setNumSubparts(String numSubparts)
  {
    if ( m_currType == SUBTEMP )
      m_numSubpartitionsToAdd = BeanUtils.suppressValues(numSubparts);
    else
      ((OneDataRPartitionAttributes)m_currPart).setNumSubparts(numSubparts);
  }

  /**
   * Get the current tablespace string for subpartition partition
   * @return the tablespace string
   */
  public String getTablespaceListS()
  {
    if ( m_currType == SUBTEMP )
    {
      // The template tablespace list defaults to the table's tablespace the first time it is read.
      if (m_tablespaceListS == null)
         m_tablespaceListS = m_partitions.getTablespace();

      return m_tablespaceListS;
    }
    else if ( m_currType == SUBS )
      return ((OneDataRPartitionAttributes)m_currPart).getTablespaceListS();
    else
      return "";
  }

  /**
   * Set the current tablespace string for subpartition partition
   * @param tablespaceList the tablespace string
   */
  public void setTablespaceListS(String tablespaceList)
  {
    if ( m_currType == SUBTEMP )
      m_tablespaceListS = tablespaceList;
    else if ( m_currType == SUBS )
      ((OneDataRPartitionAttributes)m_currPart).setTablespaceListS(tablespaceList);
  }

  public boolean getIsSubTemplate()
  {
    return ( m_currType == SUBTEMP );
  }

  /**
   * Get the storage attribute object for the subpartition
   * Note that this is used as a <B>read</B> method
   * @return PartitionSegment
   */
  public PartitionSegment getSubpartitionSegment()
  {
    // The partition index is passed even for the template; the flag tells which one applies.
    return
      m_partitions.getSubpartitionSegmentAt(m_adjustedIndex, m_adjustedIndex2, (m_currType == SUBTEMP));
  }

  /**
   * Get the LOB attribute object for the subpartition
   * Note that this is used as a <B>read</B> method
   * @return PartitionLOB
   */
  public PartitionLOB getSubpartitionLOB()
  {
    return
      m_partitions.getSubpartitionLOBSegmentAt(m_adjustedIndex,
                                               m_adjustedIndex2,
                                               (m_currType == SUBTEMP),
                                               getLobCol());
  }

  /**
   * Get the Stats attribute object for the subpartition
   * Note that this is used as a <B>read</B> method
   * @return PartitionStats
   */
  public PartitionStats getSubpartitionStats()
  {
    return
      m_partitions.getSubpartitionStatsAt(m_adjustedIndex, m_adjustedIndex2);
  }

  /**
   * Insert a subpartition row into the array at a specified location
   * @param index - row number to be inserted
   */
  public void insertSRowAt(int index)
  {
    if ( m_currType == SUBTEMP )
    {
      // Inserts relative to the visible page, so m_dataSubpartitionsUIDataSource must already
      // exist. Only template inserts advance the name counter.
      m_partitions.addSubpartitionAt(getOneNewSub(),
        m_dataSubpartitionsUIDataSource.getIndexOfFirstVisibleRow() + index);
          m_numSubpartitionsAdded++;
    }
    else
      ((OneDataRPartitionAttributes)m_currPart).addSubpartitionAt(getOneNewSub(),
        m_dataSubpartitionsUIDataSource.getIndexOfFirstVisibleRow() + index);

  }

  /**
   * Get the header for the subs page
   * @return the subs header
   */
  public String getSubHdr()
  {
    if ( m_currType == SUBTEMP )
      return m_subTempHdr;

    Object args[] = {m_currPart.getPartitionName()};

    if (getObjectType() == 3)
      return m_iSubHdr.format(args);

    return m_subHdr.format(args);
  }

  /**
   * Remove a subpartition row from the array at a specified location
   * @param index - row number to be removed
   */
  public void removeSRowAt(int index)
  {
    if (  m_currType == SUBTEMP )
    {
      // rowNum is mapped through the filter before removing, but its raw value is kept for the
      // page check.
      int rowNum = m_dataSubpartitionsUIDataSource.getIndexOfFirstVisibleRow() + index;
      m_partitions.removeSubpartitionAt(getSubPartitionRowIndex(rowNum));
      // When the removed row was the first row of a page of 10 and is now one past the last row,
      // the view moves back one page. For example, with 21 rows and the view at 20, removing row
      // 20 leaves 20 rows and moves the view to 10.
      if ((rowNum >= 10) && (rowNum == getSubPartitionRowCount()) && ((rowNum % 10) == 0))
         m_dataSubpartitionsUIDataSource.setIndexOfFirstVisibleRow(rowNum - 10);
    }
    else
    {
      // In the subpartition list the row removed is always the current selection in
      // m_adjustedIndex2, not rowNum. rowNum is only used to adjust the visible page afterwards.
      int rowNum = m_dataSubpartitionsUIDataSource.getIndexOfFirstVisibleRow() + index;

      // Assume it is a member of the whole partition:
      int newIdx = m_adjustedIndex2;

      // for a create case, the sub can just be removed, after post-validation
      // see if any changes need to be made to the storage of the one being removed.
      if (!isCreating())
      {
        DataPartitionsAttributes current =
          (DataPartitionsAttributes)m_partitions.getCurrentAttributes();
        OneDataPartitionAttributes onePart = m_currSub;
        // adjustForDelete runs while the sub is still in the list, before removeSubpartitionAt
        // below.
        current.adjustForDelete(onePart, true);

        // if a new part, there is no PMOP, after getting the tablespace changed, delete
        if (onePart.getIsNew())
        {
          // A new sub has no database operation to record, so its PMOP is only marked temporary
          // and the partition's added count is decremented. An existing sub keeps its name for the
          // deleted message and gets a saved PMOP and a pending count.
          getCurrentPMOP().setIsTemp(true);
          ((OneDataRPartitionAttributes) m_currPart).decrementAdded();
          // this will cause pmop to get set when storage page is filled
        }
        else
        {
          // set up pmop now
          m_deletedSubName = onePart.getPartitionName();
          m_partitions.savePMOP();
          ((OneDataRPartitionAttributes) m_currPart).incrPendingSubPMOPs( );
        }

      } // if not creating
      ((OneDataRPartitionAttributes)m_currPart).removeSubpartitionAt(newIdx);
      // rebuild the search reference list
      buildSearchReference();
      
      // The search list holds positions into the subpartition list, which have just shifted, so it
      // must be rebuilt before the page check counts rows.
      if ((rowNum >= 10) && (rowNum == getSubPartitionRowCount()) && ((rowNum % 10) == 0))
         m_dataSubpartitionsUIDataSource.setIndexOfFirstVisibleRow(rowNum - 10);
    }

  }

  public void setSubpartitionType(boolean st)
  {
    // Passing true selects the template and false the subpartition list. This never returns to the
    // partition list.
    m_currType = st ? SUBTEMP : SUBS;
  }

  public void setHideSubpartitions(boolean setTrue)
  {
    m_hideSubpartitions = setTrue;
  }

  /**
   * Add howMany subpartitions to list.
   * @param howMany
   */
  public void addSRows(int howMany)
  {
    // Row count is taken before adding, so the view can move to the first new row afterwards.
    int numOldRows = getRowCount();

    // if doing a HASH partition split or truncate, may need to do a sub description instead
    // only subs that are already committed on disk are listed on left side of sub page
    // could be within a partition (storage) or global hash (swb)
    if ( !isCreating() && ( m_currentOp != -1 || getCurrentPMOP().isSub() ) )
    {
      if (m_currType == SUBTEMP)
        m_numSubpartitionsAdded++;

      addSRow(getCurrentPMOP().getPart2());
      m_currentOp = -1;
    }
    else
    {
      OneDataPartitionAttributes oneRow = null;
      setupSubpartitionPrefix(m_currPart);
      // tablespace list may have changed from SWB page
      setupSubTablespaceLists();

      for (int i = 0; i < howMany; i++)
      {
        oneRow = getOneNewSub();
        if (m_currType == SUBTEMP)
        {
          // Template names use a running counter across the whole table that is incremented before
          // use. For example, a counter of 3 gives the prefix followed by 4.
          oneRow.setPartitionName(
             m_subpartitionPrefix +
             String.valueOf(++m_numSubpartitionsAdded));
        }
        else // swb sub...
        {
          oneRow.setPartitionName(
             m_subpartitionPrefix +
             String.valueOf(
               ((OneDataRPartitionAttributes)m_currPart).getNumSubpartsAdded() + 1));
        }
        // Tablespaces are handed out round robin by loop position.
        oneRow.setTablespace(
          getNextTablespaceS(i));
        addSRow(oneRow);
      }
    }
      // Need to move the visible area to where the new entries have been inserted.
    adjustVisibleRowAfterAddS(numOldRows);
  }

  /**
   * Unpacks the comma separated tablespace names for subs
   */
  protected void setupSubTablespaceLists(  )
  {
    String oneTS         = null;

    // preprocess the list of tablespaces tokenize them and copy them
    m_tsCountS = 0;
    m_tablespacesS.clear();

    if ( isCreating( ) )
    {
      if (m_currType == SUBTEMP)
      {
          // Do nothing if no tablespaces
          if (m_tablespaceListS == null)
            return;

          // Create a new StringTokenizer with commas specified as separators.
          StringTokenizer tokenizer = new StringTokenizer(m_tablespaceListS,",");
          m_tsCountS = tokenizer.countTokens();

          for (int i = 0; i < m_tsCountS; i++)
          {
            oneTS = tokenizer.nextToken().trim( );

            // Blank entries are dropped and the count is taken again after filtering. For example,
            // "A, ,B" gives 3 tokens but only 2 tablespaces.
            if( oneTS.length( ) > 0 )
              m_tablespacesS.add(oneTS);
          }
          m_tsCountS = m_tablespacesS.size();
      }
      else
      {
        // Do nothing if no tablespaces
        String tablespaceListS = ((OneDataRPartitionAttributes)m_currPart).getTablespaceListS();
        if (tablespaceListS == null)
          return;

        // Create a new StringTokenizer with commas specified as separators.
        StringTokenizer tokenizer = new StringTokenizer(tablespaceListS,",");
        m_tsCountS = tokenizer.countTokens();

        for (int i = 0; i < m_tsCountS; i++)
        {
          oneTS = tokenizer.nextToken().trim( );

          if( oneTS.length( ) > 0 )
            m_tablespacesS.add(oneTS);
        }
        m_tsCountS = m_tablespacesS.size();
      }
    }
    // editing
    else
    {
        // When editing, subs always get exactly one tablespace: the parent partition's real
        // tablespace.
        m_tsCountS = 1;
        m_tablespacesS.clear();
        m_tablespacesS.add(m_currPart.getRealTablespace());  // is either NONE or current selection.
    }
  }
 /**
   * Returns the correct nth tablespace
   * @param i the index number of the tuple row
   */
  protected String getNextTablespaceS(int i)
  {
    if ( m_tsCountS > 0)
    {
      // Round robin over the parsed list. For example, with 2 tablespaces, i = 3 picks entry 1.
      String tblspc = (String)m_tablespacesS.get(i % m_tsCountS);
      // The default tablespace marker is returned as is; real names go through prepForSQL.
      return (m_defaultTS.equals(tblspc) ? tblspc : BeanUtils.prepForSQL(tblspc));
    }
    // With no parsed tablespaces every row gets the default marker.
    return m_defaultTS;
  }

  /**
   * If the tablespace list for the parent has changed, need to reset all the
   * existing rows to be set to one of the new tablespaces.
   */
  public void resetSubTablespaces()
  {
    int numSubs = getNumberSubpartitions();
    OneDataPartitionAttributes oneSub = null;

    // The tablespace list is rebuilt before reassigning, so every existing sub gets a name from
    // the new list.
    setupSubTablespaceLists();

    for (int i = 0; i < numSubs; i++)
    {
      oneSub = getSubpartitionAt(i);
      oneSub.setTablespace(getNextTablespaceS(i));
    }
  }

  private void setupSubpartitionPrefix(OneDataPartitionAttributes onePart)
  {
    if (m_currType == SUBTEMP)
    {
      m_subpartitionPrefix = m_sPrefix;
    }
    // in edit mode, we update subs with row num only when parent changes.  The
    // improbable case where two partitions have same name is ignored.
    else
    {
      String tmpPrefix = onePart.getPartitionName();

      // A partition without a name falls back to the bare one-character sub prefix.
      if (tmpPrefix == null || tmpPrefix.length() == 0)
        m_subpartitionPrefix = m_sPrefix;
      else
      {
        // The partition name is cut to 25 characters before "_" and the sub prefix are added, so a
        // long parent name gives a 27-character prefix plus the row number.
        StringBuffer prefixSB = new StringBuffer(tmpPrefix);

        // keep the partition name part of the prefix at most 25 chars
        if (prefixSB.length() > 25)
           prefixSB.setLength(25);

        prefixSB.append("_").append(m_sPrefix);
        m_subpartitionPrefix = prefixSB.toString();
      }
    }
  }

  /**
   * Remove all subpartition rows
   */
  public void removeAllSRows()
  {
    if ( m_currType == SUBTEMP )
    {
      m_partitions.removeAllSubpartitions();
      m_numSubpartitionsAdded = 0;
    }
    else
      ((OneDataRPartitionAttributes)m_currPart).removeAllSubpartitions();
   }

  /*
   * Add a single row when part or sub dialog for a non-created object has been
   * confirmed.  The new row may contain a different tablespace from unselected
   * ones for the parent, or may have different local index parameters.
   */
  public void addSRow(OneDataPartitionAttributes onePart)
  {
    // Every row added through here counts as new and needs its storage built.
    onePart.setIsNew(true);
    onePart.setIsNewStorage(true);

    if ( m_currType == SUBTEMP )
      m_partitions.addSubpartition(onePart);
    else
      ((OneDataRPartitionAttributes)m_currPart).addSubpartition(onePart);

    // Adding a sub to an existing partition while editing records a PMOP. Both the sub at the
    // PMOP's first index and its partition are then marked pending.
    if ( isEditing( ) && (! m_currPart.getIsNew( ) )  )
    {
      // set-up an objectstate (a pmop)
      m_partitions.savePMOP( );
      getSubpartitionAt( getCurrentPMOP().getIdx1() ).incrPendingPMOPs( );
      ((OneDataRPartitionAttributes) m_currPart).incrPendingSubPMOPs();
    }
  }

  /**
   * Make sure nth subpartitions will be visible after add text is entered
   * @param firstNewRow
   */
   protected void adjustVisibleRowAfterAddS(int firstNewRow)
  {
    // calculations are zero based
    getDataSubpartitionsUI().setIndexOfFirstVisibleRow((firstNewRow / 10) * 10);
    // Pages hold 10 rows. For example, first new row 23 puts the view at 20 and selects row 3 on
    // that page.
    setSelectedIndex2(firstNewRow % 10);
  }

  /**
   * Add howMany partitions to list.
   * @param howMany
   */
  public void addRows(int howMany)
  {
    super.addRows(howMany);
    if ( ! isCreating() )
    {
      DataPartitionsAttributes current =
        (DataPartitionsAttributes)m_partitions.getCurrentAttributes();
      ((OneDataRPartitionAttributes)m_currPart).setNumSubs(current.
        getNumDefSubs());
    }
  }


/*----------------------------------------------------------------------------
                       PMOP-related methods
 ----------------------------------------------------------------------------*/

  /**
   * Revert the table of subpartitions back to original state
   */
  public void revertSubs()
  {
    if (m_currType == SUBTEMP)
    {
      m_partitions.revertSubs();
      // The template name counter is resynced to the reverted count, so later generated names
      // continue from it.
      m_numSubpartitionsAdded = m_partitions.getNumberSubpartitions();
    }
    else // SUBS
      ((OneDataRPartitionAttributes)m_currPart).revertSubs();
  }

  /**
   * Reset the rows of subpartitions back
   */
  public void resetSubs()
  {
    if ( m_currType == SUBTEMP )
      m_partitions.resetSubs();
    else // SUBS
      ((OneDataRPartitionAttributes)m_currPart).resetSubs();
  }

  public boolean isCurrentSubNew()
  {
    return m_currSub.getIsNew( );
  }

  /**
   * Returns true if subpartitions should NOT be displayed.  Note, a state can
   * exist whereby the subpartitions should not be displayed even tho
   * the data structure exists for them - such as when adding a partition.
   */
  public boolean isCurrentSubsHidden( )
  {
    return (((OneDataRPartitionAttributes)m_currPart).getSubsHidden());
  }

  /**
   * @return the maximum length for a partition name
   */
  protected int getMaxPartitionNameLength()
  {
    return MAX_COMP_PART_NAME_LEN;
  }

  protected OneDataPartitionAttributes getSubpartitionAt(int index)
  {
     if ( m_currType == SUBTEMP )
        return m_partitions.getSubpartitionAt(index);

     return ((OneDataRPartitionAttributes)m_currPart).getSubpartitionAt(index);
  }

  public PartitionSegment getPartitionSegment()
  {
    if (m_currType == 0 )
      return super.getPartitionSegment();

    return getSubpartitionSegment();
  }

  /**
   * Get the LOB attribute object for the partition
   * Note that this is used as a <B>read</B> method
   * @return PartitionLOB
   */
  public PartitionLOB getPartitionLOB()
  {
    if (m_currType == 0 )
      return super.getPartitionLOB();

    return getSubpartitionLOB();
  }

  /**
   * Get the Stats attribute object for the partition
   * Note that this is used as a <B>read</B> method
   * @return PartitionStats
   */
  public PartitionStats getPartitionStats()
  {
    if (m_currType == 0 )
      return super.getPartitionStats();

    return getSubpartitionStats();
  }


  /*----------------------------------------------------------------------------
                            Validation-related methods
   ----------------------------------------------------------------------------*/

  /**
   * Validate the current table
   * @param errors a Hashtable that will be filled in with errors
   */
  public void validate(Hashtable errors)
  {
    // Partition columns with no partitions is an error by itself; otherwise template subs and then
    // each partition's subs are checked.
    if ((m_partitions.getNumberColumns() > 0) && (getNumberPartitions() < 1))
    {
      errors.put(m_errKey1, m_errNoParts);
    }
    else
    {
      validatePartitions(errors);
      validateSubs(errors);
      validatePartSubs( errors );
    }
  }

  /**
   * Validate the subpartitions of the table
   * @param errors a Hashtable that will be filled in with errors
   */
  public void validateSubs(Hashtable errors)
  {
    MessageFormat msgFormat = null;
    // Only the subpartition template is checked here; each partition's own subs go through
    // validatePartSubs.
    for (int i=0; i < m_partitions.getNumberSubpartitions(); i++)
    {
      OneDataPartitionAttributes oneSub = m_partitions.getSubpartitionAt(i);
      if ( oneSub != null )
      {
        // perform name validations
        String pname = oneSub.getPartitionName();
        String ts = oneSub.getTablespace();

        if (pname == null || pname.length() == 0)
        {
          // Error keys carry the 1-based position. For example, the third sub is keyed with "[3]".
          errors.put(m_errKey6 + "[" + (i+1) + "]", m_errNoValue);
        }
        // Reject names longer than 32 chars
        else if (pname.length() > 32)
        {
          // Sub names longer than 32 characters are rejected.
          msgFormat = new MessageFormat(m_errLongSname);
          Object args[] = {pname};

          errors.put(m_errKey6 + "[" + (i+1) + "]", msgFormat.format(args));
        }

        if ( ts == null || ts.length( ) == 0 )
        {
          errors.put(m_errKey3 + "[" + (i+1) + "]", m_errNoValue );
        }
        else // look up TS
        {
          try
          {
            // The default tablespace marker is not looked up, and lookup failures are ignored.
            if ( ! m_defaultTS.equals( ts ) )
            {
              checkTablespaceExists(
                BeanUtils.prepForDisplay(ts),
                (m_errKey3 + "[" + (i+1) + "]"), errors);
            }
          }
          catch(AdminObjectException adminObjectException)
          {
            // ignore
          }
        }
      }
    }
  }

  /**
   * Validate the information about subpartitions for every partition
   */
  public void validatePartSubs( Hashtable errors )
  {
    int numParts = getNumberPartitions();

    for ( int j = 0; j < numParts; j++)
      validateOnePartSubs( errors,
                           (OneDataRPartitionAttributes)getPartitionAt(j));
  }

  /**
   * Validate the information about subpartitions for the current partition
   */
  public void validateCurrPartSubs(Hashtable errors)
  {
    validateOnePartSubs(errors,
      (OneDataRPartitionAttributes)m_currPart);

  }

  protected String getTSErrKey()
  {
    return m_errKey7;
  }

  protected boolean requireTS( OneDataPartitionAttributes onePart )
  {
    // When editing, only new partitions must name a tablespace.
    if ( isEditing( ) && ! onePart.getIsNew( ) )
      return false;

    return true;
  }


  /**
   * When the object name changes, regenerates partition and subpartition
   * names.
   */
  protected void checkForNameChange()
  {
    String newParentName = m_partitions.getObjectName();

    // Names are regenerated only when the object name changes. Each partition and sub is
    // renumbered from 1, so any names typed in are replaced.
    if ( ( newParentName != null )
         && (!newParentName.equals(m_prevParentName) ) )
    {
      // object name has changed, so get the new prefix
      setupPartitionPrefix();
      for (int i = 0; i < getNumberPartitions(); i++)
      {
        OneDataPartitionAttributes onePart = getPartitionAt(i);
        if ( onePart != null )
        {
          onePart.setPartitionName(m_partitionPrefix + String.valueOf(i+1));
          int numSubs = (( OneDataRPartitionAttributes ) onePart ).getNumberSubpartitions( ) ;

          // number might be zero since subs may not yet be initalized (or may just have none)
          if ( numSubs > 0 )
          {
            setPartitionType();
            setupSubpartitionPrefix(onePart);
            for ( int j = 0; j < numSubs; j++ )
            {
              OneDataPartitionAttributes oneSub =
                ((OneDataRPartitionAttributes)onePart).getSubpartitionAt(j);

              if ( oneSub != null )
                oneSub.setPartitionName(m_subpartitionPrefix + String.valueOf(j+1));
            }
          }
        }
      }
    }
  }

 /*----------------------------------------------------------------------------
                            Loads strings from properties
   ----------------------------------------------------------------------------*/

  /**
   * Load strings from the nls properties file
   */
  private void loadNLSStrings()
  {
    m_columnNames = new String[COLUMN_NAME_IDS.length];

    for (byte i=0; i<COLUMN_NAME_IDS.length; i++)
      m_columnNames[i] = m_partitionMsgs.getString(COLUMN_NAME_IDS[i]);

    StringBuffer prefixSB = new StringBuffer(
      m_partitionMsgs.getString("SPREFIX"));

    // One char prefix
    if ( prefixSB.length() > 1 )
      prefixSB.setLength(1);

    // Only the first character of the localized sub prefix is used.
    m_sPrefix = prefixSB.toString();
    m_subStorageHdr =
      new MessageFormat(
        m_partitionMsgs.getString("SUB_STORAGE_PAGE_HDR"));

    m_subLobAttrHdr =
      new MessageFormat(
        m_partitionMsgs.getString("SUB_LOB_ATTR_PAGE_HDR"));

    m_subStatsHdr =
      new MessageFormat(
        m_partitionMsgs.getString("SUB_STATS_PAGE_HDR"));

    m_subHdr =
      new MessageFormat(
        m_partitionMsgs.getString("SUB_PAGE_HDR"));

    m_iSubHdr =
      new MessageFormat(
        m_partitionMsgs.getString("ISUB_PAGE_HDR"));

    m_subTempHdr = m_partitionMsgs.getString("SUBTEMP_PAGE_HD");

    m_subPLIStorageHdr =
      new MessageFormat(
        m_partitionMsgs.getString("PLI_SUB_STORAGE_PAGE_HDR"));

    // The PMOP texts are loaded only in edit mode; in create mode these formats stay null.
    if (isEditing())
    {
      m_subSplitHdr =
        new MessageFormat(
          m_partitionMsgs.getString("SUB_SPLIT_PAGE_HDR"));

      m_subRenameHdr =
        new MessageFormat(
          m_partitionMsgs.getString("SUB_RENAME_PAGE_HDR"));

      m_subMoveHdr =
        new MessageFormat(
          m_partitionMsgs.getString("SUB_MOVE_PAGE_HDR"));

      m_subMergeHdr =
        new MessageFormat(
          m_partitionMsgs.getString("SUB_MERGE_PAGE_HDR"));

      m_subMergeText =
        new MessageFormat(
          m_partitionMsgs.getString("SUB_MERGE_SELECT"));

      m_subExchangeHdr =
        new MessageFormat(
          m_partitionMsgs.getString("SUB_EXCHANGE_PAGE_HDR"));
      m_subDeleteText =
        new MessageFormat(
          m_partitionMsgs.getString("CONFIRM_SUB_DELETE_QUESTION"));
      m_subRebuildText =
        new MessageFormat(
          m_partitionMsgs.getString("CONFIRM_SUB_REBUILD_QUESTION"));
      m_subTruncateText =
        new MessageFormat(
          m_partitionMsgs.getString("CONFIRM_SUB_TRUNCATE_QUESTION"));
      m_subUnusableIndexesText =
        new MessageFormat(
          m_partitionMsgs.getString("CONFIRM_SUB_UNUSABLE_INDEXES_QUESTION"));
      m_subCoalesceIdxText =
        new MessageFormat(
          m_partitionMsgs.getString("CONFIRM_SUB_COALESCE_IDX_QUESTION"));
      m_subEditValsHdr=
        new MessageFormat(
          m_partitionMsgs.getString("SUB_EDIT_VALS_PAGE_HDR"));
      m_subRebuildPartHdr =
        new MessageFormat(
          m_partitionMsgs.getString("SUB_REBUILDPART_PAGE_HDR"));
      m_deleteSubText =
        new MessageFormat(
          m_partitionMsgs.getString("SUB_DELETED"));
    }
  
    // localized strings..
    m_globalStr = m_partitionMsgs.getString("GLOBAL");
    m_partSpecStr = m_partitionMsgs.getString("PART_SPEC");
    // The none text is the default tablespace text.
    m_noneStr = m_defaultTS;
    m_errKey6  = m_partitionMsgs.getString("SNAME");
    m_errKey7  = m_partitionMsgs.getString("SUB_DEFAULT_TS");
    m_errLongSname  = m_partitionMsgs.getString("SUB_NAME_TOO_LONG");
  }


  /**
   * Gets the index of the tablespace column
   * @return int
   */
  protected int getPartTablespaceColIndex()
  {
    // In the partition list, with 7 columns, the tablespace is column 4, overflow is 5 and the sub
    // count is 6. In sub lists of tables the tablespace is last; for other objects it is last when
    // creating and second to last when editing.
    if (m_currType == 0 )
      return getColumnCount() - 3;
    else if (getIsTableType())
      return getColumnCount() - 1; // means no overflow
    else
      return (isCreating() ? getColumnCount() - 1 : getColumnCount() -2);
  }
  /**
   * Gets the index of the overflow tablespace column
   * @return int
   */
  protected int getPartOverflowTablespaceColIndex()
  {
    // -1 means table subs have no overflow column.
    if (m_currType == 0 )
      return getColumnCount() - 2;
    else if (!getIsTableType())
      return getColumnCount() - 1;

    // does not exist if table
    return -1;
  }


  /**
   * The subpartitioning column...
   */
  private int getPartSubpartitionColIndex()
  {
    // Always the last column, whichever list is shown.
    return getColumnCount() - 1;
  }

  /*----------------------------------------------------------------------------
                     PMOP-related methods
   ----------------------------------------------------------------------------*/

  /**
   * Get the header for the PMOP pages
   * @return String
   */
  public String getPMOPHdr()
  {
    if ( m_currType == 0 )
      return super.getPMOPHdr();

    // Operation codes: 2 split, 3 rename, 4 move (rebuild for object type 3), 1 merge, 8 exchange,
    // 9 edit values. Any other gives an empty header.
    if (m_currentOp == 2)
      return getSubSplitHdr();
    else if (m_currentOp == 3)
      return getSubRenameHdr();
    else if (m_currentOp == 4)
    {
      if ( getObjectType ( ) == 3 )
        return getSubRebuildPartHdr();
      else
        return getSubMoveHdr();
    }
    else if (m_currentOp == 1)
      return getSubMergeHdr();
    else if (m_currentOp == 8)
      return getSubExchangeHdr();
    else if (m_currentOp == 9)
      return getSubEditValsHdr();

    return "";
  }

   /**
   * @return the split header
   */
  public String getSubSplitHdr()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subSplitHdr.format(args);
  }

  /**
   * @return the rename Header
   */
  public String getSubRenameHdr()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subRenameHdr.format(args);
  }

  /**
   * @return the move Header
   */
  public String getSubMoveHdr()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subMoveHdr.format(args);
  }

  /**
   * @return the merge Header
   */
  public String getSubMergeHdr()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subMergeHdr.format(args);
  }

  /**
   * @return the merge text for choosing which sub to delete
   */
  public String getSubMergeText()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subMergeText.format(args);
  }

  /**
   * @return the exchange Header
   */
  public String getSubExchangeHdr()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subExchangeHdr.format(args);
  }

  /**
   * @return the text  describing the delete op
   */
  public String getSubDeleteText()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subDeleteText.format(args);
  }

  /**
   * @return the text  describing the rebuild  op
   */
  public String getSubRebuildText()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subRebuildText.format(args);
  }

   /**
   * @return the text  describing the deleted sub op
   */
  public String getDeletedSubText()
  {
    Object args[] = {m_deletedSubName };
    return m_deleteSubText.format(args);
  }

  /**
   * @return the text  describing the truncate  op
   */
  public String getSubTruncateText()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subTruncateText.format(args);
  }

  /**
   * @return the text  describing the unusable indexes  op
   */
  public String getSubUnusableIndexesText()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subUnusableIndexesText.format(args);
  }

  /**
   * @return the data editing Header
   */
  public String getSubEditValsHdr()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subEditValsHdr.format(args);
  }

  /**
   * @return the local rebuild  Header
   */
  public String getSubRebuildPartHdr()
   {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subRebuildPartHdr.format(args);
  }


  /**
   * @return the coalesce idx text
   */
  public String getSubCoalesceIdxText()
  {
    Object args[] = {m_currSub.getPartitionName()};
    return m_subCoalesceIdxText.format(args);
  }


  /**
   * Decide if pmop buttons are enabled for the current partition
   */
  public boolean getAllowPMOPs()
  {
    // cannot do anything with a new partition
    if ( isEditing( ) && ! m_currPart.getIsNew( ) )
      return true;

    // Operations are offered only for existing partitions while editing.
    return false;
  }

  /**
   * Decide if placing local indexes is permissible for the current selection
   */
  public boolean allowPlaceIndexes()
  {
    if ( m_currType == 0 )
      return super.allowPlaceIndexes( );
    else
    {
      OnePMOP pmop = ((DataPartitionsAttributes)m_partitions.getCurrentAttributes()).
        findSelectedPMOP(m_currSub);

      // Besides answering, a found PMOP becomes the current one.
      if (pmop != null)
      {
        // make the found operation the current one
        m_partitions.setPMOP(pmop);
        return true;
      }
      return false;
    }
  }

  /**
   * Decide if the place index pmop op exists in menu
   */
  public boolean getCanPlaceIndexesSubAction()
  {
    if (getIs10i( ) &&
         m_partitions.hasLocalIndexes() &&
         m_partitions.placeIndexSubPMOPExists())
      return true;
    else
      return false;
  }

  /**
   * Initialize dataSource for the exchange Op
   */
  public void exchangePMOP()
  {
    if ( m_currType == 0 )
      super.exchangePMOP();
    else
    {
      m_bInPMOP = true;
      // sub to right of arrow
      OneDataPartitionAttributes part1 = new OneDataPartitionAttributes();
      // The blank attributes object stands for the other side of the exchange until
      // exchangePMOPFinish sets its name.
      OnePMOP pmop = new OnePMOP(m_adjustedIndex2,
                                 8,
                                 m_currSub,
                                 part1,
                                 m_currPart,true);
      m_currentOp = 8;
      m_partitions.setPMOP(pmop);
    }
  }

  /**
   * Initialize dataSource for the rename Op
   */
  public void renamePMOP()
  {
    if (m_currType == 0)
      super.renamePMOP();
    else
    {
      m_bInPMOP = true;

      // make copies for the before and for the after
      OnePMOP pmop = new OnePMOP(m_adjustedIndex2,
                                 3,
                                 m_currSub,
                                 getOneCopySub(m_currSub),
                                 m_currPart,true);

      // Before and after copies let the dialog change the copy only; the visible page is saved for
      // restore.
      m_currentOp = 3;
      m_partitions.setPMOP(pmop);
      saveVisibleIndex();
    }
  }

  /**
   * Initialize dataSource for the move Op
   */
  public void movePMOP()
  {
    if (m_currType == 0)
      super.movePMOP();
    else
    {
      m_bInPMOP = true;

      // make copies for the before and for the after
      OnePMOP pmop = new OnePMOP(m_adjustedIndex2,
                                 4,
                                 m_currSub,
                                 getOneCopySub(m_currSub),
                                 m_currPart, true);

      m_currentOp = 4;
      m_partitions.setPMOP(pmop);
      saveVisibleIndex();
     }
  }

  /**
   * Initialize dataSource for the truncate Op
   */
  public void truncatePMOP()
  {
    if (m_currType == 0)
      super.truncatePMOP();
    else
    {
      // need only 1 item
      OnePMOP pmop = new OnePMOP(m_adjustedIndex2,
                                 0,
                                 m_currSub, m_currPart, true);
      // Truncate only sets the PMOP; the sub is marked pending in truncatePMOPFinish.
      m_currentOp = 0;
      m_partitions.setPMOP(pmop);
    }
  }

  /**
   * Initialize dataSource for the merge Op
   */
  public void mergePMOP()
  {
    super.mergePMOP();

    // make the 4th entry equal the primary number of subs.  The merge op
    // will offer a choice of whether to merge with first or last sub
    // if part 4 has more attributes, they are ignored
    OneDataRPartitionAttributes newPart =
      (OneDataRPartitionAttributes) getCurrentPMOP().getPart4();
    newPart.setNumSubs(
      ((DataPartitionsAttributes)m_partitions.getCurrentAttributes()).
                          getNumDefSubs());
    newPart.setSubsHidden(true);
  }

  /**
   * Initialize dataSource for the split Op
   */
  public void splitPMOP()
  {
    super.splitPMOP();
    ((OneDataRPartitionAttributes)getCurrentPMOP().getPart2()).
                                            setSubsHidden(true);
    ((OneDataRPartitionAttributes)getCurrentPMOP().getPart3()).
                                            setSubsHidden(true);
  }

  /**
   * Initialize dataSource for the index rebuild Op
   */
  public void rebuildIdxPMOP()
  {
    if (m_currType == 0)
      super.rebuildIdxPMOP();
    else
    {
      // need only 1 item
      OnePMOP pmop = new OnePMOP(m_adjustedIndex2,
                                 6,
                                 m_currSub,
                                 m_currPart, true);
      // Unlike truncate, index rebuild is added to the PMOP list and marked pending at once.
      m_currentOp = 6;
      m_partitions.addPMOP(pmop);

      // mark the sub as pending, in the pmop array as an operation
      m_currSub.incrPendingPMOPs( );

      ((OneDataRPartitionAttributes) m_currPart).incrPendingSubPMOPs();
     }
  }

   /**
   * Initialize dataSource for the modify storage Operation
   */
  public void modifyStoragePMOP()
  {
    // Storage changes make a PMOP only once. Marking the storage new stops a second call from
    // adding another.
    if (m_currType == 0)
      super.modifyStoragePMOP();
    else if (!m_currSub.getIsNewStorage() &&
        (m_currSub.getSegment(false).getEditSQL().length() > 0 ||
        haveLOBchanges(m_currSub)))
    {
      OnePMOP pmop = new OnePMOP(m_adjustedIndex2,
                                 12,
                                 m_currSub,
                                 m_currPart, true);
      m_currentOp = 12;
      m_partitions.addPMOP(pmop);
      m_currSub.setIsNewStorage(true);

      // mark the sub as pending, in the pmop array as an operation
      m_currSub.incrPendingPMOPs( );
      ((OneDataRPartitionAttributes) m_currPart).incrPendingSubPMOPs();
     }
  }

  /**
   * Initialize dataSource for the unusable index Op
   */
  public void unusableIdxPMOP()
  {
    if (m_currType == 0)
      super.unusableIdxPMOP();
    else
    {
      // need only 1 item
      OnePMOP pmop = new OnePMOP(m_adjustedIndex2,
                                 7,
                                 m_currSub,
                                 m_currPart,true);
      m_currentOp = 7;
      m_partitions.addPMOP(pmop);
      // mark the sub as pending, in the pmop array as an operation
      m_currSub.incrPendingPMOPs( );

      ((OneDataRPartitionAttributes) m_currPart).incrPendingSubPMOPs();
     }
  }

  /**
   * Initialize dataSource for the deletePMOP Op
   */
  public void deletePMOP()
  {
    if (m_currType == 0)
      super.deletePMOP();
    else
    {
      // need only 1 item
      OnePMOP pmop = new OnePMOP(m_adjustedIndex2,
                                 11,
                                 m_currPart, // parent
                                 m_currSub, true); // sub

      // This PMOP takes the parent before the sub, the reverse of the other sub operations.
      m_currentOp = 11;
      m_partitions.setPMOP(pmop);
    }
  }

  /**
   * Initialize dataSource for the addPMOP Op
   */
  public void addPMOP()
  {
    if (m_currType == 0)
      super.addPMOP();
    else
    {
      // set-up tablespace prefixes
      setupSubpartitionPrefix(m_currPart);
      setupSubTablespaceLists();

      // make a new row
      OneDataPartitionAttributes oneRow = getOneNewSub();
      oneRow.setPartitionName(m_subpartitionPrefix +
        String.valueOf((((OneDataRPartitionAttributes)m_currPart).getNumSubpartsAdded() + 1)));

      // Index 1 gives the second tablespace. With one tablespace, 1 % 1 picks it; with none, the
      // default is used.
      oneRow.setTablespace(getNextTablespaceS(1)); // picks out second entry, or default

      // need a second part, to initialize the dialog
      OnePMOP pmop = new OnePMOP(((OneDataRPartitionAttributes)m_currPart).
        getNumberSubpartitions(),
        10,
        m_currPart,
        oneRow, true);

      // The PMOP position equals the current sub count, so the new sub goes at the end.
      m_currentOp = 10;
      m_partitions.setPMOP(pmop);
    }
  }

  /**
   * Initialize dataSource for the coalesce index Op
   */
  public void coalesceIdxPMOP()
  {
    if (m_currType == 0)
      super.coalesceIdxPMOP();
    else
    {
      // need only 1 item
      OnePMOP pmop = new OnePMOP(m_adjustedIndex2,
                                 13,
                                 m_currSub,
                                 m_currPart,true);
      m_currentOp = 13;
      m_partitions.addPMOP(pmop);
      // mark the sub as pending, in the pmop array as an operation
      m_currSub.incrPendingPMOPs( );

      ((OneDataRPartitionAttributes) m_currPart).incrPendingSubPMOPs();
    }
  }

  /**
   * Operations that follow a non-deferred truncate  pmop
   */
  protected void truncatePMOPFinish()
  {
    if (m_currType == 0)
      super.truncatePMOPFinish();
    else
    {
      // put the object on the array of pmops
      m_partitions.savePMOP();
      // mark the sub as pending, in the pmop array as an operation
      m_currSub.incrPendingPMOPs( );

      ((OneDataRPartitionAttributes) m_currPart).incrPendingSubPMOPs();
     }
  }

  /**
   * Works for both subs and regular partitions
   */
  protected void renamePMOPFinish()
  {
    if ( m_currType == 0)
      super.renamePMOPFinish();
    else
    {
      // because m_currSub is an attributes object and not the relative position
      // it must indeed be updated.
      String newName = BeanUtils.prepForSQL(m_newPartName);
      // The new name goes to both the sub and the PMOP's copy. Only existing subs record a PMOP.
      m_currSub.setPartitionName(newName);

      // and the copy in the pmop object
      getCurrentPMOP().getPart2().setPartitionName(newName);

      m_newPartName = "";

      // for NON-new partitions,
      // put the object on the array of pmops
      if ( ! m_currSub.getIsNew( ) )
      {
        m_partitions.savePMOP();
        // mark the sub as pending, in the pmop array as an operation
        m_currSub.incrPendingPMOPs( );
        ((OneDataRPartitionAttributes) m_currPart).incrPendingSubPMOPs();
      }
    }
  }

  /**
   * Works for both subs and regular partitions when move non-deferred
   */
  protected void movePMOPFinish()
  {
    // For subs, the moved tablespace is copied from the PMOP's second part, and the storage is
    // flagged to be rebuilt.
    if ( m_currType == 0)
      super.movePMOPFinish();
    else
    {
      // because m_currSub is an attributes object and not the relative position
      // it must indeed be updated.
      m_currSub.setTablespace(getCurrentPMOP().getPart2().getTablespace());

      // to force the rebuild of storage
      m_currSub.setIsNewStorage(true);

      // only existing subs get a pmop
      if ( ! m_currSub.getIsNew( ) )
      {
        m_partitions.savePMOP();
        // mark the sub as pending, in the pmop array as an operation
        m_currSub.incrPendingPMOPs( );
        ((OneDataRPartitionAttributes) m_currPart).incrPendingSubPMOPs();
      }
    }
  }

  /**
   * Works for both subs and regular partitions when exchange non-deferred
   */
  protected void exchangePMOPFinish()
  {
    if ( m_currType == 0)
      super.exchangePMOPFinish();
    else
    {
      // update the new name into the tablename field...the part 1 has location.
      getCurrentPMOP().getPart2().setPartitionName(prepSchemaAndTable(m_newPartName));

      m_newPartName = "";
      m_partitions.savePMOP();
      // mark the sub as pending, in the pmop array as an operation
      m_currSub.incrPendingPMOPs( );
      ((OneDataRPartitionAttributes) m_currPart).incrPendingSubPMOPs();
     }
  }

  /**
   * Flags a subpartition row that has pending operations
   * @param rowIndex the row number
   */
  boolean flagSubRow(int rowIndex)
  {
    // The row is mapped through the sub search filter.
    return getSubpartitionAt(getSubPartitionRowIndex(rowIndex)
      ).getPendingPMOPs( );
  }


  /**
   * Flags a partition row that has pending operations on it or its subs
   */
  boolean flagRow(int rowIndex)
  {
     OneDataRPartitionAttributes partAttr =
        (OneDataRPartitionAttributes)getPartitionAt(
          getPartitionRowIndex(rowIndex));

    // A partition row is flagged for its own pending operations or for any of its subs'.
    return (partAttr.getPendingPMOPs( ) ||
            partAttr.getPendingSubPMOPs( ));

  }
  /**
   * Public interface: Reset the table back to it original state
   */
  public void onCancelEditSubs()
  {
    cancelEditSubs();
  }

  /**
   * Public interface: the subs page is done
   */
  public void onFinishSubs()
  {
    finishSubs();
  }

  /**
   * Cancel the changes made on the subs page
   */

  protected void cancelEditSubs()
  {
    // When creating there is nothing to undo. Freshly loaded subs are dropped; otherwise sub PMOPs
    // are reverted and the PMOP list is reset.
    if ( ! isCreating() )
    {
      // plain and simple
      if (((OneDataRPartitionAttributes)m_currPart).getSubsNewlyInitialized())
        ((OneDataRPartitionAttributes)m_currPart).removeAllSubpartitions();
      else // just revert
      {
        m_partitions.revertSubPMOPs();
        DataPartitionsAttributes current =
          (DataPartitionsAttributes)m_partitions.getCurrentAttributes();
        current.resetPMOPList();
      }
    }
  }


  /**
   * Initialize dataSource for partition for the current partition:
   * cancel whichever PMOP has been done so far.
   */
  protected void cancelPMOP()
  {
     super.cancelPMOP( );
  }

  /**
   * The edit sub page is done.
   */
  protected void finishSubs()
  {
    // Sub PMOPs are saved only when editing. Either way the subs become visible and no longer
    // count as newly loaded.
    if (!isCreating())
      m_partitions.saveSubPMOPs();

    ((OneDataRPartitionAttributes)m_currPart).setSubsHidden(false);
    ((OneDataRPartitionAttributes)m_currPart).setSubsNewlyInitialized(false);
  }

   // ************************************************************************
  //                              Search-related methods
  // ************************************************************************

  /**
   * Get the current number of rows to be displayed as filtered by
   * the search subpartition name string.
   */
  public int getSubPartitionRowCount()
  {
    return ( m_aSearchReferenceSub == null ? getNumberSubpartitions() :
             m_aSearchReferenceSub.size());
  }

  /**
   * From a given row index in the filtered displayed table,
   * get the index for the non-filtered data.
   * @param rowIndex displayed table row index
   * @return index for the non-filtered data
   */
  public int getSubPartitionRowIndex( int rowIndex )
  {
    // Rows past the end of the filtered list are returned unmapped.
    return ( m_aSearchReferenceSub == null ||
             rowIndex >= m_aSearchReferenceSub.size( ) ? rowIndex :
             ( ( Integer ) m_aSearchReferenceSub.get( rowIndex ) ).
             intValue());
  }

  /**
   * Get searchSubPartName
   * @return the partition name or partial name currently used for filtering
   */
  public String getSearchSubPartName( )
  {
    return m_searchSubPartName;
  }

  /**
   * Set searchSubPartName
   * @param searchSubPartName the partition name or partial name to be used for filtering
   */
  public void setSearchSubPartName( String searchSubPartName )
  {
    m_searchSubPartName = searchSubPartName;
  }

  /**
   * Clears the search filter
   */
  public void resetSearchSubPart( )
  {
    // Reset to show all rows
    m_aSearchReferenceSub = null;
    setSearchSubPartName( "" );
  }


   /**
   * Remove an entry from m_aSearchReferenceSub
   */
  public void removeSearchReferenceIndexSub( int rowIndex )
 {
   // An out-of-range index or a missing filter leaves the list unchanged.
   if (m_aSearchReferenceSub != null && m_aSearchReferenceSub.size() > 0)
   {
     if ( m_aSearchReferenceSub.size() > rowIndex )
     {
       m_aSearchReferenceSub.remove(rowIndex);
     }
   }
 }

  /**
   * Rebuilds the list of search matches for the partitions or subpartitions
   * currently shown.
   */
  public void buildSearchReference()
  {
    // Uses the partition or subpartition search text, whichever list is current.
    buildSearchReference(( m_currType == 0 ? getSearchPartName() :
                           getSearchSubPartName() ));
  }

  /**
   * The search is on either a subsection or partition section
   * @param searchPartName partition/sub-partition name filter
   */
  public void buildSearchReference(String searchPartName)
  {
    if ( m_currType == 0 )
      super.buildSearchReference( searchPartName );
    else
      buildSearchReference(searchPartName,
                           ((OneDataRPartitionAttributes)m_currPart).getSubpartitions( ));
  }


  /**
   * Rebuilds the list of search matches.
   * @param searchPartName partition/sub-partition name filter
   * @param aSubPartition - array to search thru
   */
   public void buildSearchReference(String searchPartName,
                                    ArrayList aSubPartition)
  {

    int iQuoteFirst;  // double-quote position in name
    int iQuoteLast;   // "
    boolean bMatchExact = false;
    String s;
    // Default the search list to null, which means all rows are displayed.
    ArrayList aSearchReference = null;

    // check if there are any to search...could be in create and not have any name yet.
    int iNumberPartitions = 0;

    // save the name for filter dialog to re-obtain
    setSearchSubPartName( searchPartName );


   // A null list counts as empty. An empty search or an empty list leaves the filter null, so all
   // rows show.
   if ( aSubPartition != null )
     iNumberPartitions = aSubPartition.size( );

    // It's possible to open a search panel without entering anything
    if ( (searchPartName != null) && (searchPartName.length() > 0) && iNumberPartitions > 0)
    {

      // Check for a quoted exact match
      if ((( iQuoteFirst = searchPartName.indexOf("\"") ) >= 0)
          && ( ( iQuoteLast = searchPartName.lastIndexOf("\"") ) >
            iQuoteFirst))
      {
        // A search holding two or more double quotes matches exactly and case-sensitively on the
        // text between the first and last quote. A single quote character falls through to a
        // contains search.
        searchPartName = searchPartName.
                         substring(iQuoteFirst + 1, iQuoteLast);
        // Non-exact searches uppercase only the search text; names are compared as stored.
        bMatchExact = true;
      }
      else
        // Handle case for non-exact matches.  Convert all strings to uppercase.
        searchPartName = searchPartName.toUpperCase();

      // Search the current partitions for a match on name containing or exact.
      aSearchReference = new ArrayList();
      // Once searching, no matches gives an empty list, which shows zero rows, unlike null.
      for (int i = 0; i < iNumberPartitions; i++)
      {
        OneDataPartitionAttributes tempPart
            = (OneDataPartitionAttributes)aSubPartition.get(i);

        // protect againt failed values
        if ( tempPart != null )
        {
          s = tempPart.getPartitionName();

          // Match either exactly or contains.  Add entry to list if match.
          if (bMatchExact)
          {
            if (s.equals(searchPartName))
              aSearchReference.add( new Integer( i ) );
          }
          else
          {
           if (s.indexOf(searchPartName) >= 0)
             aSearchReference.add( new Integer( i ) );
          }
        }
      }

      // Move the table view to the top of the filtered rows.
      if (m_dataSubpartitionsUIDataSource != null)
           m_dataSubpartitionsUIDataSource.setIndexOfFirstVisibleRow(0);
    }

    // Store the matches; null shows all rows
    m_aSearchReferenceSub = aSearchReference;
  }
}
