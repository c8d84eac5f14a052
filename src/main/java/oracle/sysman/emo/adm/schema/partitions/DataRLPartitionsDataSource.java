package oracle.sysman.emo.adm.schema.partitions;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;

/**
 * Data source for subpartition rows whose partition values are lists. Whenever m_currType is 0 the
 * rows are partitions, and the work passes to DataRCPartitionsDataSource.
 */
public class DataRLPartitionsDataSource extends DataRCPartitionsDataSource
{
  /**
   * Column indices point into RLSUB_COLUMN_NAME_IDS, so they must stay in step with its order.
   * Index 0 is ACTION_PENDING.
   */
  private static final byte RLSUB_NAME_COL           = 1;      // name column in the subpartitions table
  private static final byte RLSUB_VALUES_COL         = 2;      // values column in the subpartitions table
  private static final byte RLSUB_TABLESPACE_COL     = 3;      // tablespace column in the subpartitions table
  private static final byte RLSUB_IDX_STATUS_COL     = 4;      // index status column in the subpartitions table

  private String[] m_RLSubColumnNames = null;

  /**
   * The order must match the RLSUB_*_COL indices above.
   */
  private static final String[] RLSUB_COLUMN_NAME_IDS =
  {
    "ACTION_PENDING",    // action pending column in the subpartitions table
    "SNAME",             // name column in the subpartitions table
    "VALUES",            // values column in the subpartitions table
    "TS",                // tablespace column in the subpartitions table
    "STATUS"             // index status column in the subpartitions table
  };

  private String m_errKey7 = null;       // error key prefix for values errors
  private String m_errNoVals = null;     // no values error string
  private String m_errDefLast = null;    // DEFAULT must be the only value of the last subpartition


  public DataRLPartitionsDataSource(DataPartitions partitions, String path, Locale locale)
  {
    super(partitions, path, locale);
    loadNLSStrings();
  }

  /**
   * returns number of columns for this list data source
   * @return int
   */
  public int getColumnCount()
  {
    if( m_currType == 0 )
    {
      return super.getColumnCount();           // if partition data source, offload to the superclass
    }
    else if( isCreating() || getIsTableType() )    // dealing with phantom subpartitions
      return 4;                                // or with table type
    return 5;
  }

  /**
   * returns a type of data in the column (String, checkbox, etc.)
   */
  public int getColumnType(int columnIndex)
  {

    if( m_currType == 0 )                              // if partition data source, offload to the superclass
    {
      return super.getColumnType(columnIndex);
    }
    else if( columnIndex == getFlaggedSelectionColIndex() )
      return 101;                                      // provided that this is index, format accordingly (checkbox)

    else if( columnIndex == RLSUB_TABLESPACE_COL )     // subpartition tblspc
      return 106;                                      // - combo

    else                                               // otherwise not to be edited
      return 0;
  }

  /**
   * gets column name for the specified column
   */
  public String[] getColumnNames()
  {
    if ( m_currType == 0 )                                   // if partition data source, offload to the superclass
    {
      return super.getColumnNames();
    }

    ArrayList cols = m_partitions.getSubpartitionColumnsList();
    if( cols != null && cols.size() > 0 )
    {
      // Work on a copy so the shared m_RLSubColumnNames array keeps its plain label. For column
      // REGION of type VARCHAR2 the values header becomes "<values label> - REGION (VARCHAR2)".
      // Only the first subpartition column is described.
      String[] names = new String[m_RLSubColumnNames.length];

      for( byte i = 0; i < m_RLSubColumnNames.length; i++ )
        names[i] = m_RLSubColumnNames[i];

      OnePartitionColAttributes pCol = (OnePartitionColAttributes)cols.get(0);
      StringBuffer sb = new StringBuffer(30);

      sb.append(names[RLSUB_VALUES_COL]);
      sb.append(" - ");
      sb.append(pCol.getColumnName());
      sb.append(" (");
      sb.append(pCol.getDataType());
      sb.append(')');
      names[RLSUB_VALUES_COL] = sb.toString();
      return names;
    }
    else
      return m_RLSubColumnNames;
  }

  /**
   * gets table data for table viewer
   */
  public Object getDataAt(
    int iRowIndex,
    int columnIndex)
  {
    if( m_currType == 0 )                                 // if partition data source, offload to the superclass
    {
      return super.getDataAt(iRowIndex, columnIndex);
    }
    else if( m_bInPMOP && m_currentOp != 1 )              // during the PMOP that is not merge
    {

      // Row 0 shows part2's values and any other row shows part3's. This branch is never reached
      // during a merge (op 1).
      if( columnIndex == RLSUB_VALUES_COL )                      // - for the middle row, display values of existing
      {
        OnePMOP pmop = getCurrentPMOP();
        if( iRowIndex == 0 )
        {
          return ((OneDataLPartitionAttributes)pmop.getPart2())
                 .getValuesStr(m_dateFormatter, m_locale);      // subpartition (1st of 2) in the PMOP
        }
        else
        {
          return ((OneDataLPartitionAttributes)pmop.getPart3())
                 .getValuesStr(m_dateFormatter, m_locale);      // subpartition (2nd of 2)
        }
      }
      else
      {
        return super.getDataAt(iRowIndex, columnIndex);  // for other than values column, offload to the superclass
      }
    }

    // get the object we are editing
    int rowIndex = getSubPartitionRowIndex(iRowIndex);
    OneDataLPartitionAttributes partAttr = null;

    // In the PMOP branch only a merge gets here. Rows at or after m_adjustedIndex2 read the next
    // stored subpartition, so the entry at m_adjustedIndex2 is skipped. These rows use the raw row
    // index, not the mapped one.
    if (m_currType == 2)
      partAttr = (OneDataLPartitionAttributes)getSubpartitionAt(rowIndex);

    else if (!m_bInPMOP)
      partAttr = (OneDataLPartitionAttributes)getSubpartitionAt(rowIndex);

    else if (iRowIndex < m_adjustedIndex2)
      partAttr = (OneDataLPartitionAttributes)getSubpartitionAt(iRowIndex);

    else
      partAttr =  (OneDataLPartitionAttributes)getSubpartitionAt(iRowIndex + 1);

    if (columnIndex == RLSUB_NAME_COL)
      return BeanUtils.prepForDisplay(partAttr.getPartitionName());

    else if (columnIndex == RLSUB_VALUES_COL)
    {
      OnePartitionColAttributes pCol = 
             (OnePartitionColAttributes)m_partitions.getSubpartitionColumnsList().get(0);

      // Date values are converted in place before they are formatted.
      if(pCol.isDate())
      {
            convertDateStrings(partAttr.getValues());
      }
      
      return partAttr.getValuesStr(m_dateFormatter, m_locale);
    }
    else if( columnIndex == RLSUB_TABLESPACE_COL )
    {
      String tblspc = partAttr.getTablespace();
      // The default-tablespace marker is shown as is and is not passed through prepForDisplay.
      // setDataAt mirrors this with prepForSQL.
      if (!(m_defaultTS.equals(tblspc)))
        tblspc = BeanUtils.prepForDisplay(tblspc);
      return tblspc;
    }
    else if (columnIndex == RLSUB_IDX_STATUS_COL)
      return partAttr.getStatus();
    else
      return null;
  }

  /**
   * sets table data for table viewer
   */
  public void setDataAt(
    int rowIndex,
    int columnIndex,
    Object obj)
  {
    if( m_currType == 0 )                                  // if partition data source, offload to the superclass
    {
      super.setDataAt(rowIndex, columnIndex, obj);
    }
    else if( m_bInPMOP )
    {
      if( columnIndex == RLSUB_VALUES_COL )                      // if values being set
      {
        OnePMOP pmop = getCurrentPMOP();
        Object setObj = obj;                               // start off with just string value

        // A read-only values cell is stored as the raw string. Otherwise the text is parsed into a
        // value list.
        if( !isReadOnly(rowIndex, columnIndex) )           // if not read only - calc list
        {
          OnePartitionColAttributes pCol = (OnePartitionColAttributes)m_partitions.getSubpartitionColumnsList().get(0);
          setObj = processValues(pCol, (String)obj);
        }

        if( rowIndex == 0 )                                // first partition in PMOP
        {
          ((OneDataLPartitionAttributes)pmop.getPart2()).setValues(setObj);
        }
        else                                               // second partition in PMOP
        {
          ((OneDataLPartitionAttributes)pmop.getPart3()).setValues(setObj);
        }
      }
      else
      {
        super.setDataAt(rowIndex, columnIndex, obj); // otherwise affect phantom partitions
      }
    }
    else
    {                                                // we are editing an existing subpartition object
      OneDataLPartitionAttributes partAttr =
          (OneDataLPartitionAttributes)getSubpartitionAt(getSubPartitionRowIndex(rowIndex));

      if( columnIndex == RLSUB_NAME_COL )            // subpartition name
        partAttr.setPartitionName(BeanUtils.prepForSQL(( String ) obj));

      else if( columnIndex == RLSUB_VALUES_COL )    // subpartition values
      {
        // The returned PMOP is not used here.
        getCurrentPMOP();
        Object setObj = obj;

        if (!isReadOnly(rowIndex, columnIndex))
        {
          OnePartitionColAttributes pCol = (OnePartitionColAttributes)m_partitions.getSubpartitionColumnsList().get(0);
          setObj = processValues(pCol, (String)obj);
        }
        partAttr.setValues(setObj);
      }
      else if( columnIndex == RLSUB_TABLESPACE_COL )    // subpartition tblspc
      {
        String tblspc = (String)obj;
        if(!(m_defaultTS.equals(tblspc)))
          tblspc = BeanUtils.prepForSQL(tblspc);
        partAttr.setTablespace(tblspc);
      }
      else if( columnIndex == RLSUB_IDX_STATUS_COL )
        partAttr.setStatus(( String ) obj);
    }
  }

  /**
   * sets which cells are read only, returns result
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Op 9 edits values, so only the values column stays editable.
    if( m_bInPMOP && m_currentOp == 9 )          // for edit values PMOP
      return columnIndex != RLSUB_VALUES_COL;    // all but values column - read only.
    else
      return super.isReadOnly(rowIndex, columnIndex);
  }

  /**
   * returns the maximum length to be set for the specified column
   */
  public int getMaximumLength(int columnIndex)
  {
    if( m_currType == 0 )            // if partition data source, offload to the superclass
      return super.getMaximumLength(columnIndex);

    else if( columnIndex == RLSUB_NAME_COL )
      return 25;

    else if( columnIndex == RLSUB_VALUES_COL )
      return 35;

    else
      return 10;
  }

  /**
   * Errors are keyed by a prefix plus a 1-based row, so the third subpartition's name error is
   * m_errKey6 + "[3]". A later error with the same key replaces an earlier one. Names must be 1 to
   * 32 characters long.
   */
  public void validateSubs(Hashtable errors)
  {
 
    MessageFormat msgFormat = null;
   
    // some Sub Partitions have invalid values
    int numSubs = m_partitions.getNumberSubpartitions();
    for (int i = 0; i < numSubs; i++)
    {
      OneDataLPartitionAttributes oneSub = 
        (OneDataLPartitionAttributes)m_partitions.getSubpartitionAt(i);
      if (oneSub != null)
      {
        String pname = oneSub.getPartitionName();
        String ts = oneSub.getTablespace();
        if ((pname == null)||(pname.length() == 0))
          errors.put(m_errKey6 + "[" + (i + 1) + "]",m_errNoValue);

        else if(pname.length() > 32)
        { 
          msgFormat = new MessageFormat(m_errLongSname);
          Object [] args = {pname};
          errors.put(m_errKey6 + "[" + (i + 1) + "]",msgFormat.format(args)); 
        }

        if ( ts == null || ts.length() == 0)
          errors.put(m_errKey3 + "[" + (i + 1) + "]",m_errNoValue);
        
        else  // is the oneSub tableSpace(ts) valid?
        { 
          try
          {
            // The default tablespace is not checked. An AdminObjectException from the check is
            // swallowed, and the row is left without an error.
            if (!m_defaultTS.equals(ts))
              checkTablespaceExists(BeanUtils.prepForDisplay(ts), 
                                  m_errKey3 + "[" + (i + 1) + "]", errors);
          }
          catch (AdminObjectException aoe)
          {
            // ignore
          }
        }

        ArrayList values = oneSub.getValues();
        if (values.size() < 1)
          errors.put(m_errKey7 + "[" + (i + 1) + "]",m_errNoValue);
        else
        {
          Object oneValue = null;
          for (int k = 0; k < values.size(); k++)
          {
            if (values.get(k) instanceof String) // default value
            {
              oneValue = (String)values.get(k);
              // DEFAULT is accepted only as the single value of the last subpartition. Anywhere
              // else it is reported as m_errDefLast.
              if ("DEFAULT".equalsIgnoreCase(((String)oneValue).trim())
                    && (i != (numSubs - 1) || values.size() > 1))
                errors.put(m_errKey7 + "[" + (i + 1) + "]",m_errDefLast);
            }
          }
        }
      } // oneSub
    }// numSubs
  }

  //===========================================================================

  public void validateOnePartSubs(Hashtable errors, OneDataRPartitionAttributes onePart)
  {
 
    // Same checks as validateSubs, applied to one partition's subpartitions, except that
    // tablespace existence is not checked.
    MessageFormat msgFormat = null;
   
    // some Sub Partitions have invalid values
    int numSubs = onePart.getNumberSubpartitions();

    for (int i = 0; i < numSubs; i++)
    {
      OneDataLPartitionAttributes oneSub = 
        (OneDataLPartitionAttributes)onePart.getSubpartitionAt(i);
      if (oneSub != null)
      {
        String pname = oneSub.getPartitionName();
        String ts = oneSub.getTablespace();
        if ((pname == null)||(pname.length() == 0))
          errors.put(m_errKey6 + "[" + (i + 1) + "]",m_errNoValue);

        else if(pname.length() > 32)
        { 
          msgFormat = new MessageFormat(m_errLongSname);
          Object [] args = {pname};
          errors.put(m_errKey6 + "[" + (i + 1) + "]",msgFormat.format(args)); 
        }

        if ( ts == null || ts.length() == 0)
          errors.put(m_errKey3 + "[" + (i + 1) + "]",m_errNoValue);

        ArrayList values = oneSub.getValues();
        if (values.size() < 1)
          errors.put(m_errKey7 + "[" + (i + 1) + "]",m_errNoValue);
        else
        {
          Object oneValue = null;
          for (int k = 0; k < values.size(); k++)
          {
            if (values.get(k) instanceof String) // default value
            {
              oneValue = (String)values.get(k);
              if ("DEFAULT".equalsIgnoreCase(((String)oneValue).trim())
                    && (i != (numSubs - 1) || values.size() > 1))
                errors.put(m_errKey7 + "[" + (i + 1) + "]",m_errDefLast);
            }
          }
        }
      } // oneSub
    }// numSubs
  }



  /**
   * loads strings used for NLS
   */
  private void loadNLSStrings()
  {
    // Column headers and m_errKey7 both come from the "VALUES" message.
    m_RLSubColumnNames = new String[RLSUB_COLUMN_NAME_IDS.length]; // load column names

    for( byte i = 0; i < RLSUB_COLUMN_NAME_IDS.length; i++ )
      m_RLSubColumnNames[i] = m_partitionMsgs.getString(RLSUB_COLUMN_NAME_IDS[i]);

    // error strings

    m_errKey7 = m_partitionMsgs.getString("VALUES");
    m_errNoVals = m_partitionMsgs.getString("ERR_NOVALS");
    m_errDefLast = m_partitionMsgs.getString("DEFAULT_LAST");

  }

  protected OneDataPartitionAttributes getOneNewSub()
  {
    return new OneDataLPartitionAttributes();
  }

  /**
   * Status is copied only for index types, never for table type.
   */
  protected OneDataPartitionAttributes getOneCopySub(
    OneDataPartitionAttributes currSub)
  {
    OneDataLPartitionAttributes newSub = new OneDataLPartitionAttributes();
    newSub.setPartitionName(currSub.getPartitionName());
    newSub.setTablespace(currSub.getTablespace());

    if( !getIsTableType() )
        newSub.setStatus(currSub.getStatus());

    newSub.setValues(((OneDataLPartitionAttributes)currSub).getValues());
    newSub.setConvertedDates(((OneDataLPartitionAttributes)currSub).getConvertedDates());
    return newSub;
  }

  /**
   * returns true if "DEFAULT" set as partition values for the last subpartition
   * @return boolean
   */
  private boolean isDEFAULTSet()
  {
    // Only the first value of the last subpartition is looked at, and only when getIs92() holds.
    if( getNumberSubpartitions() > 0 && getIs92() )
    {
      ArrayList values = ((OneDataLPartitionAttributes)getSubpartitionAt(getNumberSubpartitions() - 1)).getValues();
      if( values.size() > 0 && values.get(0) instanceof String &&
         "DEFAULT".equalsIgnoreCase(((String)values.get(0)).trim()) )
        return true;
    }
    return false;
  }

  /**
   * returns true if it is allowable to add a subpartition with DEFAULT value
   * @return boolean
   */
  public boolean getCanUseDef()
  {
    return getHaveParts() && getIs92() && !isDEFAULTSet();
  }

  /**
   * sets DEFAULT as values for the last subpartition in a collection
   */
  public void setDEFAULT()
  {
    ((OneDataLPartitionAttributes)getSubpartitionAt(getNumberSubpartitions() - 1)).setValues("DEFAULT");
  }

  /**
   * returns true if the subpartition can be created
   * @return boolean
   */
  public boolean getCanAdd()
  {
    // After DEFAULT is set no subpartition can be added, because DEFAULT must stay last.
    if( m_currType == 0 )
      return super.getCanAdd();

    else
      return !isDEFAULTSet();
  }

  /**
   * returns true if the user is allowed to use the merge menu option
   * @return boolean
   */
  public boolean allowMerge()
  {
    // A merge needs at least two subpartitions.
    return m_currType == 0 ? super.allowMerge() : getNumberSubpartitions() > 1;
  }

  /**
   * performs a split subpartition operation.
   */
  public void splitPMOP()
  {
    if( m_currType == 0 )            // if partition data source, offload to the superclass
      super.splitPMOP();

    else
    {
      m_bInPMOP = true;
      OnePMOP pmop = null;
      // Both halves start as full copies of the current subpartition, for example SP1 becomes
      // SP1_1 and SP1_2. splitPMOPFinish later trims part3's values.
      OneDataLPartitionAttributes part1 = (OneDataLPartitionAttributes)getOneCopySub(m_currSub);

      part1.setPartitionName(m_currSub.getPartitionName() + "_1");

      OneDataLPartitionAttributes part2 = (OneDataLPartitionAttributes)getOneCopySub(m_currSub);

      part2.setPartitionName(m_currSub.getPartitionName() + "_2");

      // Op 2 marks a split. m_currentOp must agree with it, because getDataAt and isReadOnly
      // branch on it.
      pmop = new OnePMOP(m_adjustedIndex2, 2, m_currSub, part1, part2, true);

      pmop.setIdx3(m_adjustedIndex);

      m_currentOp = 2;

      m_partitions.setPMOP(pmop);
      saveVisibleIndex();
    }
  }

  /**
   * performs a merge subpartition operation
   */
  public void mergePMOP()
  {
    if( m_currType == 0 )            // if partition data source, offload to the superclass
      super.mergePMOP();

    else
    {
      m_bInPMOP = true;
      m_bIsMergeChoice = true;

      // Op 1 marks a merge. Part2 stays null until mergePMOPFinish stores the chosen partner.
      OnePMOP pmop = new OnePMOP(m_adjustedIndex2, 1, m_currSub, null, getOneNewSub(), true);

      pmop.setIdx3(m_adjustedIndex);
      m_newTablespace = ( ( OneDataRPartitionAttributes )m_currPart ).getRealTablespace();    // set up tblspc for new partition

      // If the current partition has no tablespace of its own, fall back to the partitions'
      // tablespace.
      if( m_newTablespace == null || m_newTablespace.length() == 0 )
        m_newTablespace = m_partitions.getRealTablespace();

      m_selectedIndex3 = 0;
      m_currentOp = 1;

      m_partitions.setPMOP(pmop);
      saveVisibleIndex();
    }
  }

  /**
   * performs necessary operation after an attempt to edit values was made
   */
  public void editValsPMOP()
  {
    // Op 9 edits values. Part2 and part3 are both copies of the current subpartition.
    m_bInPMOP = true;

    OnePMOP pmop = new OnePMOP(m_adjustedIndex2, 9, m_currSub, getOneCopySub(m_currSub),
                               getOneCopySub(m_currSub), m_currPart, true);

    m_currentOp = 9;

    m_partitions.setPMOP(pmop);
    saveVisibleIndex();
  }

  protected void mergePMOPFinish()
  {
    if( m_currType == 0 )            // if partition data source, offload to the superclass
    {
      super.mergePMOPFinish();
    }
    else
    {
      OnePMOP pmop = getCurrentPMOP();
      OneDataLPartitionAttributes newPart = (OneDataLPartitionAttributes)pmop.getPart3();
      // The chosen row is relative to the visible page and is mapped past the row at
      // m_adjustedIndex2. First visible row 10 plus m_selectedIndex3 3 gives 13. With
      // m_adjustedIndex2 at 12 that becomes index 14.
      int adjustedSelIndex3 = m_dataPartitionsUIDataSource.getIndexOfFirstVisibleRow() + m_selectedIndex3;
      int selIndex = adjustedSelIndex3 < m_adjustedIndex2 ? adjustedSelIndex3 : adjustedSelIndex3 + 1;
      OneDataLPartitionAttributes selPart = (OneDataLPartitionAttributes)getSubpartitionAt(selIndex);

      newPart.setPartitionName(BeanUtils.prepForSQL(m_newPartName));
      newPart.setTablespace(BeanUtils.prepForSQL(m_newTablespace));
      if (getIsIOTOverflow())
      {
        String overTS = BeanUtils.prepForSQL(m_newOverflowTablespace);      
        newPart.setOverflowTablespace(overTS.length() > 0 ? overTS : m_defaultTS);
      }

      newPart.setIsNewStorage(true);          // check NEW_STORAGE option
    
      ArrayList valSet1 = ((OneDataLPartitionAttributes)pmop.getPart1()).getValues();
      ArrayList valSet2 = selPart.getValues();

      // If either side has DEFAULT as its first value, the merged subpartition gets only DEFAULT.
      if( (valSet1.size() > 0 && valSet1.get(0) instanceof String && "DEFAULT".equalsIgnoreCase(((String)valSet1.get(0)).trim())) ||
          (valSet2.size() > 0 && valSet2.get(0) instanceof String && "DEFAULT".equalsIgnoreCase(((String)valSet2.get(0)).trim())) )
        newPart.setValues("DEFAULT");
      else
      {
        newPart.setValues(valSet1);                     // combine list of values for the new subpartition
        newPart.addValues(valSet2);
      }

      newPart.incrPendingPMOPs();
      ((OneDataRPartitionAttributes)m_currPart).incrPendingSubPMOPs();

      // The higher index is always removed and replaced first, so the lower index stays valid for
      // the last removal. After that the new subpartition sits one position lower.
      if( m_adjustedIndex2 < selIndex )
      {
        // we'll replace the selected partition in the partition list with new partition
        //  and merge the other partition into it
        ( ( OneDataRPartitionAttributes )m_currPart ).removeSubpartitionAt(selIndex);
        ( ( OneDataRPartitionAttributes )m_currPart ).addSubpartitionAt(newPart, selIndex);
        ( ( OneDataRPartitionAttributes )m_currPart ).removeSubpartitionAt(m_adjustedIndex2);

        // Position of the merged row within its block of 10. selIndex 14 gives (14 - 1) % 10 = 3.
        int newSel = (selIndex - 1) % 10;

        setSelectedIndex2(newSel);
        m_savedIndexOfVisibleRow2 = m_dataPartitionsUIDataSource.getIndexOfFirstVisibleRow();
      }
      else
      {
        ( ( OneDataRPartitionAttributes )m_currPart ).removeSubpartitionAt(m_adjustedIndex2);
        ( ( OneDataRPartitionAttributes )m_currPart ).addSubpartitionAt(newPart, m_adjustedIndex2);
        ( ( OneDataRPartitionAttributes )m_currPart ).removeSubpartitionAt(selIndex);
        int newSel = (m_adjustedIndex2 - 1) % 10;

        setSelectedIndex2(newSel);

        // A result of 9 means the merged row moved back into the previous block of 10, so the
        // saved first visible row drops by 10. For example, m_adjustedIndex2 20 gives 9, and a
        // saved row of 20 becomes 10.
        if( newSel == 9 && m_savedIndexOfVisibleRow2 >= 10 )
        {
          m_savedIndexOfVisibleRow2 -= 10;
        }
      }

      // Record the partner chosen for the merge and its stored index before the PMOP is saved.
      pmop.setPart2(selPart);
      pmop.setIdx2(selIndex);
      m_partitions.savePMOP();

      m_newPartName = "";
    }
  }

  protected void splitPMOPFinish()
  {
    if( m_currType == 0 )           // if partition data source, offload to the superclass
    {
      super.splitPMOPFinish();
    }
    else
    {
      OnePMOP pmop = getCurrentPMOP();

      // we need to adjust original partition values list for part2/part3 to prepare them for actual split

      Object oneValue = null;
      ArrayList values = ((OneDataLPartitionAttributes)pmop.getPart2()).getValues();
      ArrayList values2 = ((OneDataLPartitionAttributes)pmop.getPart3()).getValues();

      // Every value in part2 is removed from part3 so the halves don't overlap. Part2 {A,B} and
      // part3 {A,B,C} leave part3 as {C}. remove(Object) drops only the first match.
      for( int j = values.size() - 1; j >= 0; j-- )
      {
        oneValue = values.get(j);
        if( values2.contains(oneValue) )
          values2.remove(oneValue);
      }
      // replace the original subpartition in the list with the two new ones
      ( ( OneDataRPartitionAttributes )m_currPart ).removeSubpartitionAt(m_adjustedIndex2);
      // Part3 is inserted first and then part2 at the same index, which pushes part3 down. The
      // result is part2 followed by part3 where the original stood.
      pmop.getPart3().setIsNewStorage(true);
      ( ( OneDataRPartitionAttributes )m_currPart ).addSubpartitionAt(pmop.getPart3(), m_adjustedIndex2);
      pmop.getPart2().setIsNewStorage(true);
      ( ( OneDataRPartitionAttributes )m_currPart ).addSubpartitionAt(pmop.getPart2(), m_adjustedIndex2);

      pmop.getPart3().incrPendingPMOPs();
      pmop.getPart2().incrPendingPMOPs();
      ((OneDataRPartitionAttributes)m_currPart).incrPendingSubPMOPs();
      
      m_partitions.savePMOP();

      // The index is recorded only after savePMOP.
      pmop.setIdx2(m_adjustedIndex2);
    }
  }

  /**
   * Part1 is given part2's values before the shared values are removed. Then every value found in
   * both part2 and part3 is dropped from both. Part2 {A,B,C} and part3 {B,D} become {A,C} and {D}.
   */
  protected void editValsPMOPFinish()
  {
    OnePMOP pmop = getCurrentPMOP();

    ((OneDataLPartitionAttributes)pmop.getPart1()).setValues(((OneDataLPartitionAttributes)pmop.getPart2()).getValues());

    // remove the values shared by part2 and part3 from both lists

    Object oneValue = null;
    ArrayList values = ((OneDataLPartitionAttributes)pmop.getPart2()).getValues();
    ArrayList values2 = ((OneDataLPartitionAttributes)pmop.getPart3()).getValues();

    for( int j = values.size() - 1; j >= 0; j-- )
    {
      oneValue = values.get(j);
      if( values2.contains(oneValue) )
      {
        // Removing by index while walking backwards keeps the indices still to be visited valid.
        values.remove(j);
        values2.remove(oneValue);
      }
    }
    pmop.getPart1().incrPendingPMOPs();
    ((OneDataRPartitionAttributes)m_currPart).incrPendingSubPMOPs();
    m_partitions.savePMOP();
  }
}
