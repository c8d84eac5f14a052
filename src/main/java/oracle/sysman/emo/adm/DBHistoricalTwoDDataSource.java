package oracle.sysman.emo.adm;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import oracle.sysman.emSDK.data.TableUIDataSource;

/**
 * A read-only table of historical data of an instance, over the snapshots between a start and an
 * end time. The subclass fills the column names and types, the row count and the cells; the
 * rest of the table behaviour has plain defaults here, as in DBMonitoringTwoDDataSource.
 * A sorting status is 0 when the column can not be sorted, 1 not sorted, 2 ascending,
 * 3 descending.
 */
public abstract class DBHistoricalTwoDDataSource extends DBHistoricalObject
    implements TableUIDataSource
{
    protected String                showAll = "no";
    protected int                   m_indexOfFirstVisibleRow = -1;
    protected String[]              m_columnNames = new String[0];
    protected int[]                 m_columnTypes = new int[0];
    protected int[]                 m_sortingStatus = new int[0];
    protected int                   m_rowNum = 0;
    protected Timestamp             m_startTimestamp = null;
    protected Timestamp             m_endTimestamp = null;

    public Timestamp getStartTimestamp()
    {
        return m_startTimestamp;
    }

    public void setStartTimestamp(Timestamp startTimestamp)
    {
        m_startTimestamp = startTimestamp;
    }

    public Timestamp getEndTimestamp()
    {
        return m_endTimestamp;
    }

    public void setEndTimestamp(Timestamp endTimestamp)
    {
        m_endTimestamp = endTimestamp;
    }

    public int getColumnCount()
    {
        return m_columnNames.length;
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    public int getColumnType(int columnIndex)
    {
        return m_columnTypes[columnIndex];
    }

    public int getRowCount()
    {
        return m_rowNum;
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }

    public void addRows(int howMany)
    {
    }

    public void removeRowAt(int index)
    {
    }

    /**
     * The rows stay in their order unless the subclass sorts them.
     */
    public void sort(int columnIndex, boolean ascending)
    {
    }

    public int getMaximumLength(int columnIndex)
    {
        return 10;
    }

    public DateFormat getDateFormat(int columnIndex)
    {
        return new SimpleDateFormat();
    }

    public String[] getEnumValues(int columnIndex)
    {
        return null;
    }

    public int getColumnAlignment(int columnIndex)
    {
        return 200;
    }

    public String getUrlAt(int rowIndex, int columnIndex)
    {
        return "";
    }

    public String getImageAt(int rowIndex, int columnIndex)
    {
        return null;
    }

    public String getFormValueName(int columnIndex)
    {
        return null;
    }

    public boolean isColumnHidden(int columnIndex)
    {
        return false;
    }

    public boolean isRowSelectable(int rowIndex)
    {
        return false;
    }

    public int getIndexOfFirstVisibleRow()
    {
        return m_indexOfFirstVisibleRow;
    }

    public void setIndexOfFirstVisibleRow(int index)
    {
        m_indexOfFirstVisibleRow = index;
    }

    public String getShowAll()
    {
        return showAll;
    }

    public void setShowAll(String showAll)
    {
        this.showAll = showAll;
    }

    public int getItemCount(int columnIndex)
    {
        return 1;
    }

    public int getItemType(int columnIndex, int itemIndex)
    {
        return 0;
    }

    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }

    public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }

    public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }
}
