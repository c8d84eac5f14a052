/*
 * Feeds a sortable table with either datafile rows or tablespace rows from a RecoverObject, a mode
 * chosen once in the constructor from the data source name. populate() loads the matching list
 * (corrupted or all datafiles, or all tablespaces), then runs the superclass populate and sorts on
 * the third column. getRowCount, getDataAt and setDataAt all read that list, so populate must run
 * first. Each row has a name, a number and a block text column whose read-only state RecoverObject
 * decides. A BmrTwoDUIDataSource wrapping this object is built on first request and reused.
 */
package oracle.sysman.emo.util.rec;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

import org.apache.log4j.Category;

public class BmrDataSource extends SortableDataSource
{
  private static final Category m_logger = Category.getInstance("em.jobs");
  protected final int BLOCK_SIZE = 10;
  protected final int NAME_IDX = 0;
  protected final int NUM_IDX = 1;
  protected final int STRING_IDX = 2;
  protected final int DATAFILES_DATASOURCE = 0;
  protected final int TABLESPACES_DATASOURCE = 1;
  private BmrTwoDUIDataSource bmrTwoDUIDataSource = null;
  private RecoverObject recoverObject = null;
  private String[] columnNames;
  private ArrayList selItems;
  private ArrayList m_datafiles;
  private ArrayList m_tablespaces;
  protected String searchPattern;
  protected DatafileItem[] allDatafiles;
  protected TablespaceItem[] allTablespaces;
  protected int dataSourceIdx;
  /**
   * Read directly by getColumnType, so a column index above 2 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int s_columnTypes[] = {
      0, 1, 0 };
  private ResourceBundle recoveryBundle;
  public String[] datafilesColNames;
  public String[] tablespacesColNames;

  public BmrDataSource(RecoverObject object, ResourceBundle bundle,
                       String dsName)
  {
    recoverObject = object;
    recoveryBundle = bundle;
    datafilesColNames = new String[3];
    datafilesColNames[0] = recoveryBundle.getString("DATAFILE_NAME");
    datafilesColNames[1] = recoveryBundle.getString("FILE_NUM");
    datafilesColNames[2] = recoveryBundle.getString("BLOCK_IDS");
    tablespacesColNames = new String[3];
    tablespacesColNames[0] = recoveryBundle.getString("TABLESPACE_NAME");
    tablespacesColNames[1] = recoveryBundle.getString("TABLESPACE_NUM");
    tablespacesColNames[2] = recoveryBundle.getString("BLOCK_ADDRESSES");

    // dsName must be non-null; any name other than bmrDatafilesDataSource, misspellings included,
    // selects tablespace mode.
    if (dsName.equals("bmrDatafilesDataSource"))
    {
      columnNames = datafilesColNames;
      dataSourceIdx = DATAFILES_DATASOURCE;
    }
    else
    {
      columnNames = tablespacesColNames;
      dataSourceIdx = TABLESPACES_DATASOURCE;
    }
  }

  /**
   * Returns the data type of the column at the given index of the columnNames
   * array.
   */
  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  /**
   * Returns the maximum size of each of the columns in the columnNames array */
  public int getMaximumLength(int columnIndex)
  {
    // Names allow 60 characters for datafiles and 30 for tablespaces, numbers allow 10 and the
    // block text 60; other indexes defer to the superclass.
    if (columnIndex == NAME_IDX)
    {
      if (dataSourceIdx == TABLESPACES_DATASOURCE)
        return 30;
      return 60;
    }
    else if (columnIndex == NUM_IDX)
    {
      return 10;
    }
    else if (columnIndex == STRING_IDX)
    {
      return 60;
    }
    else
    {
      return super.getMaximumLength(columnIndex);
    }
  }

  public String getSearchPattern()
  {
    return searchPattern;
  }

  public void setSearchPattern(String val)
  {
    searchPattern = val;
  }

  public BmrTwoDUIDataSource getBmrTwoDUIDataSource()
  {
    // Built on the first call with this object as its source and reused afterwards.
    if (bmrTwoDUIDataSource == null)
    {
      bmrTwoDUIDataSource = new BmrTwoDUIDataSource(this);
    }
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("BmrDataSource:getBmrTwoDUIDataSource");
    }
    return bmrTwoDUIDataSource;
  }

  public int getBlockSize()
  {
    return BLOCK_SIZE;
  }

  public void populate() throws Exception
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("BmrDataSource:populate()");
    }
    if (dataSourceIdx == DATAFILES_DATASOURCE)
    {
      // Only the 'corruption_list' type limits the list to corrupted datafiles; any other type
      // shows all of them.
      if(recoverObject.getBmrType().equals("corruption_list"))
      {
        m_datafiles = recoverObject.getCorruptedDatafiles();
      }
      else
      {
        m_datafiles = recoverObject.getAllDatafiles();
      }
    }
    else
    {
      m_tablespaces = recoverObject.getAllTablespaces();
    }
    // The list is assigned before this call and the sort; until populate runs it is null, so
    // getRowCount and getDataAt throw NullPointerException and getAllItems returns null.
    super.populate();
    this.sort(STRING_IDX, false);
  }

  public String[] getColumnNames()
  {
    return columnNames;
  }

  public void setColumnNames(String[] colNames)
  {
    columnNames = colNames;
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  public int getRowCount()
  {
    if (dataSourceIdx == DATAFILES_DATASOURCE)
      return m_datafiles.size();

    return m_tablespaces.size();
  }

  /**
   * Returns the stored list itself, so changes made by the caller change the table's rows.
   */
  public ArrayList getAllItems()
  {
    if (dataSourceIdx == DATAFILES_DATASOURCE)
      return m_datafiles;

    return m_tablespaces;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    switch (columnIndex)
    {
        case NAME_IDX:
          return true;
        case NUM_IDX:
          return true;
        case STRING_IDX:
          /* Since the BlockIDColumn is not editable in the case of
              Database Recovery, we have to set the return value here
              accordingly. */
          return recoverObject.isBlockIDColumnReadOnly();
        default:
          return true;
    }
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Column 1 comes back as an Integer; every index other than 0 and 1 returns the block text.
    if (dataSourceIdx == DATAFILES_DATASOURCE)
    {
      DatafileItem dfItem = (DatafileItem)m_datafiles.get(rowIndex);
      if (columnIndex == NAME_IDX)
        return dfItem.name;
      if (columnIndex == NUM_IDX)
        return new Integer(dfItem.fileNum);

      return dfItem.blockNums;
    }

    TablespaceItem tsItem = (TablespaceItem)m_tablespaces.get(rowIndex);
    if (columnIndex == NAME_IDX)
      return tsItem.name;
    if (columnIndex == NUM_IDX)
      return new Integer(tsItem.tsNum);

    return tsItem.DBAs;
  }

  /**
   * Only the block text column is stored, and it is trimmed: '  12,15 ' becomes '12,15'. Other
   * columns and null values are ignored, and a non-String value throws ClassCastException.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    if (columnIndex == STRING_IDX && obj != null)
    {
      String data = (String)obj;
      data = data.trim();
      if (dataSourceIdx == DATAFILES_DATASOURCE)
        ((DatafileItem)m_datafiles.get(rowIndex)).blockNums = data;
      else
        ((TablespaceItem)m_tablespaces.get(rowIndex)).DBAs = data;
    }
  }
}
