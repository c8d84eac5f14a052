package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DataRHPartitionsDataSource extends DataRCPartitionsDataSource
{
  /***************************************************************************
   * Constants
   **************************************************************************/
  // indices of column names
  protected static final byte   IDX_STATUS_COL           = 3;

  // For RangeHash composite partitions Create, Create like and modify page Schedule/PMOPs
  private String[]              m_RHSubColumnNames       = null;

  /**
   * Order must match the column indices used in getDataAt and setDataAt.
   */
  private static final String[] RHSUB_COLUMN_NAME_IDS    = { "ACTION_PENDING", "SNAME", "TS", "STATUS" };
  
	/***************************************************************************
   * Construction
   **************************************************************************/
  /***
   * Constructor
   * @param partitions
   * @param path
   * @param locale
   ***/
  public DataRHPartitionsDataSource(DataPartitions partitions, String path,
                                  Locale locale)
  {
    super(partitions, path, locale);
    loadNLSStrings();
  }

  /***************************************************************************
   * Operations
   **************************************************************************/
  /***
   * Return the subpartition column count; the Status column is hidden
   *  when creating or for a table.
   **/
  public int getColumnCount()
  {
    // When m_currType is 0 the superclass supplies the partition-level columns; any other value
    // shows the subpartitions of the current partition.
    if (m_currType == 0)
    {
      return super.getColumnCount();
    }

    // The Status column is last, so dropping it only needs a count of 3 instead of 4; the column
    // name array always keeps all four entries.
    if (isCreating() || getIsTableType())
    {
      return 3;
    }
    else
    {
      return 4;
    }
  }

  /***
   * Override column types for subpartition rows
   *
   * @param columnIndex
   * @return the column type
   **/
  public int getColumnType(int columnIndex)
  {
    if (m_currType == 0)
    {
      return super.getColumnType(columnIndex);
    }

    if (columnIndex == getFlaggedSelectionColIndex())
    {
      return 101;
    }
    else if (columnIndex == 1)
    {
      return 0;
    }
    else
    {
      return 106;
    }
  }

  /***
   * Return subpartition column names or use superclass
   * @return String[] column names
   ***/
  public String[] getColumnNames()
  {
    if (m_currType == 0)
    {
      return super.getColumnNames();
    }
    return m_RHSubColumnNames;
  }

  /***
   * Return data for current subpartition or current partition
   *
   * @param iRowIndex
   * @param columnIndex the column index
   *
   * @return the data value
   **/
  public Object getDataAt(int iRowIndex, int columnIndex)
  {
    // While a PMOP is in progress the superclass serves the rows even at subpartition level.
    if (m_currType == 0 || m_bInPMOP)
    {
      return super.getDataAt(iRowIndex, columnIndex);
    }
    // The visible row index is mapped to a subpartition index before the lookup.
    int rowIndex = getSubPartitionRowIndex(iRowIndex);
    OneDataPartitionAttributes partAttr = getSubpartitionAt(rowIndex);

    if (columnIndex == 1)
    {
      return BeanUtils.prepForDisplay(partAttr.getPartitionName());
    }
    else if (columnIndex == 2)
    {
      String tblspc = partAttr.getTablespace();
      // The default tablespace marker is returned unchanged; only real tablespace names go through
      // prepForDisplay. setDataAt skips prepForSQL for the same marker, so the two stay symmetric.
      if (!m_defaultTS.equals(tblspc))
      {
        tblspc = BeanUtils.prepForDisplay(tblspc);
      }
      return tblspc;
    }
    else if (columnIndex == IDX_STATUS_COL)
    {
      return partAttr.getStatus();
    }

    // Column 0 (ACTION_PENDING) and any other index return null here.
    return null;
  }

  /***
   * Update bean with new data value for current subpartition or current
   *   partition
   *
   * @param rowIndex
   * @param columnIndex
   * @param obj the new AttrValue
   **/
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    if (m_currType == 0 || m_bInPMOP)
    {
      super.setDataAt(rowIndex, columnIndex, obj);
    }
    else
    {
      OneDataPartitionAttributes partAttr = getSubpartitionAt(getSubPartitionRowIndex(rowIndex));

      if (columnIndex == 1)
      {
        partAttr.setPartitionName(BeanUtils.prepForSQL((String) obj));
      }
      else if (columnIndex == 2)
      {
        String tblspc = (String) obj;
        if (!m_defaultTS.equals(tblspc))
        {
          tblspc = BeanUtils.prepForSQL(tblspc);
        }
        partAttr.setTablespace(tblspc);
      }
      else if (columnIndex == IDX_STATUS_COL)
      {
        partAttr.setStatus((String) obj);
      }
    }

  }

  /***
   * Return whether the Coalesce Subpartition button should be enabled
   *
   * @return boolean - whether enabled
   ***/
  public boolean getCanCoalesce()
  {
    return isEditing() && !m_currPart.getIsNew() && m_currType == 1;
  }

  /***
   * Return whether the coalesce button should be disabled
   *
   * @return boolean
   **/
  public boolean getDisableCoalesce()
  {
    // Disabled unless there are at least 2 subpartitions and no subpartition PMOPs are pending;
    // with a single subpartition there is nothing to coalesce into.
    return !(getNumberSubpartitions() > 1 && !((DataPartitionsAttributes) m_partitions.getCurrentAttributes()).pendingSubPMOPs());
  }

  /***
   * Return whether the delete subpartition button should be disabled.
   *
   * @return boolean - whether disabled
   ***/
  public boolean getDisableDelete()
  {
    if (m_currType == 0)
    {
      return super.getDisableDelete();
    }

    if (isCreating())
    {
      // While creating, the last remaining subpartition cannot be deleted.
      return getNumberSubpartitions() <= 1;
    }
    else
    {
      // While editing, delete is enabled only if the partition is new or has new subpartitions.
      return !(((OneDataRPartitionAttributes) m_currPart).getNewSubpartitions() || m_currPart.getIsNew());
    }
  }

  /***
   * When editing subpartitions, only new subpartitions may be deleted
   *
   * @return boolean - whether delete is allowed
   **/
  public boolean allowDelete()
  {
    if (isCreating() || m_currType == 0)
    {
      return true;
    }

    return m_currSub.getIsNew();
  }

  /***
   * finish coalesce partition
   ***/
  public void coalescePMOPFinish()
  {
    try
    {
      // The coalesce runs first; the cached subpartitions are cleared and reread only if it
      // succeeds, so a failure leaves them as they were.
      coalesceSubpartition();

      // invalidate and reread subpartitions
      ((OneDataRPartitionAttributes) m_currPart).removeAllSubpartitions();

      initSubpartitions();
      ((DataPartitionsAttributes) m_partitions.getCurrentAttributes()).resetSubs();
      buildSearchReference();
    }
    catch (Exception e)
    {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  /***
   * Do the actual coalesce subpartition call
   *
   * @throws AdminObjectException
   **/
  private void coalesceSubpartition() throws AdminObjectException
  {
    EMConnection conn = m_partitions.getEMConnection();
    PreparedStatement stmt = null;
    try
    {
      // Builds, for example, ALTER TABLE S.T MODIFY PARTITION P COALESCE SUBPARTITION UPDATE
      // INDEXES PARALLEL 4, with each name passed through addQuotes.
      StringBuffer coalesceClause = new StringBuffer("ALTER TABLE ");
      coalesceClause.append(BeanUtils.addQuotes(m_partitions.getSchemaName()));
      coalesceClause.append(".");
      coalesceClause.append(BeanUtils.addQuotes(m_partitions.getTableName()));
      coalesceClause.append(" MODIFY PARTITION ");
      coalesceClause.append(BeanUtils.addQuotes(m_currPart.getPartitionName()));
      coalesceClause.append(" COALESCE SUBPARTITION");

      // apply the update indexes and parallel options of the current PMOP
      OnePMOP pmop = getCurrentPMOP();

      if (pmop.getUpdateIndexes())
      {
        // getIs10i selects UPDATE INDEXES; otherwise the UPDATE GLOBAL INDEXES form is used.
        if (getIs10i())
        {
          coalesceClause.append(" UPDATE INDEXES");
        }
        else
        {
          coalesceClause.append(" UPDATE GLOBAL INDEXES");
        }
      }

      // if we have parallel specified             
      if (pmop.getParallel())
      {
        coalesceClause.append(" PARALLEL");

        // check if we dont have default degree
        if (!pmop.getDefaultDegree())
        {
          // A degree of 0 or less leaves a bare PARALLEL, the same as the default degree.
          int degree = pmop.getDegree();

          // append degree only if valid degree value has been specified                 
          if (degree > 0)
          {
            coalesceClause.append(" ");
            coalesceClause.append(degree);
          }
        }
      }

      stmt = conn.prepareStatement(coalesceClause.toString());
      stmt.execute();
    }
    catch (SQLException e)
    {
      // throw an AdminObjectException on this one
      String message = e.getMessage();
      // getMessage can be null, so toString is used to keep some text in the thrown exception.
      if (message == null)
      {
        message = e.toString();
      }
      throw new AdminObjectException(message);
    }
    finally
    {
      // Closed on both success and failure.
      JDBCUtil.close(stmt);
    }
  }

  /***
   * Validate the part names and tablespaces of the passed in part
   * @param errors - Hashtable to hold errors
   * @param onePart - OneDataRPartitionAttributes to examine
   ***/
  public void validateOnePartSubs(Hashtable errors,
                                  OneDataRPartitionAttributes onePart)
  {
    MessageFormat msgFormat = null;
    String pname;
    String ts;
    int numSubs = onePart.getNumberSubpartitions();

    // loop over all subs
    for (int i = 0; i < numSubs; i++)
    {
      OneDataPartitionAttributes oneSub = onePart.getSubpartitionAt(i);
      if (oneSub != null)
      {
        // Check Part Name
        pname = oneSub.getPartitionName();
        ts = oneSub.getTablespace();

        if (pname == null || pname.length() == 0)
        {
          // Error keys use one-based positions, so the third subpartition gets the suffix [3].
          errors.put(m_errKey6 + "[" + (i + 1) + "]", m_errNoValue);
        }
        else
        {
          // Names longer than 32 characters are rejected; exactly 32 passes.
          if (pname.length() > 32)
          {
            // error out
            msgFormat = new MessageFormat(m_errLongSname);
            Object[] args = { pname };
            errors.put(m_errKey6 + "[" + (i + 1) + "]", msgFormat.format(args));
          }
        }

        // check tablespace name
        if (ts == null || ts.length() == 0)
        {
          errors.put(m_errKey3 + "[" + (i + 1) + "]", m_errNoValue);
        }
        else
        {
          // only check tablespace if not default
          try
          {
            // The default tablespace marker is not checked for existence.
            if (!m_defaultTS.equals(ts))
            {
              checkTablespaceExists(BeanUtils.prepForDisplay(ts), m_errKey3
                                                                  + "[" + (i + 1) + "]",
                                    errors);
            }
          }
          catch (AdminObjectException e)
          {
          }
        }
      }
    }
  }

  /***
   * Load the NLS subpartition column names
   ***/
  private void loadNLSStrings()
  {
    // for the composite RH partition
    m_RHSubColumnNames = new String[RHSUB_COLUMN_NAME_IDS.length];

    // The order of the IDs fixes the column indices: 1 is the name, 2 the tablespace and 3 the
    // Status (IDX_STATUS_COL).
    for (int i = 0; i < RHSUB_COLUMN_NAME_IDS.length; i++)
    {
      m_RHSubColumnNames[i] = m_partitionMsgs.getString(RHSUB_COLUMN_NAME_IDS[i]);
    }
  }
  
  /**
   * get a New One(subpartition).
   * @return OneDataPartitionAttributes
   */
  protected OneDataPartitionAttributes getOneNewSub()
  {
    return new OneDataPartitionAttributes();
  }
  
  /**
   * clone current subpartition.
   * @param currSub subpartition to copy
   * @return OneDataPartitionAttributes
   */
  protected OneDataPartitionAttributes getOneCopySub(
     OneDataPartitionAttributes currSub)
  {
    OneDataPartitionAttributes newSub = new OneDataPartitionAttributes();
    newSub.setPartitionName(currSub.getPartitionName());
    newSub.setTablespace(currSub.getTablespace());
    // Status is copied only when it is shown, matching the hidden Status column for tables.
    if (!getIsTableType())
    {
      // subpartition Status
      newSub.setStatus(currSub.getStatus());
    }
    return newSub;
  }
  /**
   * Subpartitions of this source are hash subpartitions.
   * @return boolean
   */
  public boolean getIsSubHash()
  {
    // Always true for this data source.
    return true;
  }
}
