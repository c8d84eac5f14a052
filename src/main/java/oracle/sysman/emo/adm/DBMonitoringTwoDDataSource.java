/*
 * Base class for monitoring tables filled from one agent MetricResult, served through the
 * TableUIDataSource interface. init collects the result and sets the node to "emptyNode" or
 * "okNode". Only when a result exists does it build the column names, types and sort status from
 * the subclass's getColumns pairs of metric key and header. Cells are read from the result's value
 * rows by key. Columns of type 1 are returned and compared as numbers, and link columns get type
 * 100. sort reorders the result's own row vector, so later getDataAt calls follow the sorted
 * order. Most other interface methods return fixed defaults or do nothing.
 */
package oracle.sysman.emo.adm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class DBMonitoringTwoDDataSource extends DBMonitoringObject
    implements TableUIDataSource
{

    // set default value for show all rows
    protected String showAll = "no";
    // index of the first visible row, -1 by default
    protected int m_indexOfFirstVisibleRow = -1;

    /**
     * Returns this object, so callers get the table interface from the same instance.
     */
    public DBMonitoringTwoDDataSource getTwoDUIDataSource()
    {
        return this;
    }

    /**
     * Collects the metric result and sets the node accordingly; the table
     * data source is set up only when a result is available.
     */
    protected void init(EMConnection conn) throws Exception
    {
        // With a null result no column setup happens: m_cols stays null, getColumnCount and
        // getRowCount return 0, and the per-column arrays stay unset.
        m_metricResult = collectMetricResult();

        if (m_metricResult == null)
        {
            m_node = "emptyNode";
        }
        else
        {
            m_node = "okNode";
            initTwoDDataSource();
        }
    }

    // This should be implemented by all the subclasses
    protected abstract MetricResult collectMetricResult()
        throws Exception;

    /**
     * Return node
     */
    public String getNode()
    {
        return m_node;
    }


    /** ---------------------------------------
     * TWO D DATA SOURCE METHODS
     **/
    protected void initTwoDDataSource()
    {
        // Each entry is a pair: [0] is the metric column key used for value lookups and type
        // lookups, [1] is the header text.
        m_cols = getColumns();
        int colCount = m_cols.length;
        m_columnNames = new String[colCount];
        m_columnTypes = new int[colCount];
        m_sortingStatus = new int[colCount];
        TypeHeader typeHeader = null;
        Vector colTypes = new Vector();
        // Without a type header, every column that is not a link gets type 0.
        if (m_metricResult != null)
        {
            typeHeader = m_metricResult.getTypeHdr();
            colTypes = typeHeader.getColTypes();
        }

        for (int i=0; i<colCount; i++)
        {
            m_columnNames[i] = m_cols[i][1];
            // Link columns, only column 0 by default, get type 100 whatever their metric type.
            if (isLinkColIndex(i))
                m_columnTypes[i] = 100;
            else
            {
                if (typeHeader != null)
                {
                    // Metric type 0 maps to column type 1 and metric type 1 to column type 0; any
                    // other type ID leaves the array default 0.
                    int typePos = typeHeader.getColTypePos(m_cols[i][0]);
                    int typeID = ((ColType)colTypes.elementAt(typePos)).getTypeID();
                    if (typeID == 0)
                        m_columnTypes[i] = 1;
                    else if (typeID == 1)
                        m_columnTypes[i] = 0;
                }
                else
                    m_columnTypes[i] = 0;
            }
            // Every column starts with sort status 1; sort changes these later.
            m_sortingStatus[i] = 1;
        }
    }

    // indexes of the columns shown as links
    protected int[] getLinkColIndex()
    {
        // Subclasses override this to change which columns are links; a new array is built on each
        // call, and isLinkColIndex calls it on every loop pass.
        int[] cols = {0};
        return cols;
    }

    protected boolean isLinkColIndex(int i)
    {
        boolean rs = false;
        for (int j=0; j<getLinkColIndex().length; j++)
        {
            if (i == getLinkColIndex()[j])
            {
                rs = true;
                break;
            }
        }
        return rs;
    }

    // This should be implemented by all the subclasses
    protected abstract String[][] getColumns();

    // TableUIDataSource methods below
    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    public int getColumnCount()
    {
        // 0 before initTwoDDataSource has run, for example when no metric result was collected.
        return m_cols == null ? 0: m_cols.length;
    }

    public int getColumnType(int columnIndex)
    {
        return m_columnTypes[columnIndex];
    }

    // -------- top navigation sort ------
    public int getColumnSortingStatus(int columnIndex)
    {
        return m_sortingStatus[columnIndex];
    }

    public int getRowCount()
    {
        return (m_metricResult != null && m_metricResult.getValueRows() != null) ? m_metricResult.getValueRows().size(): 0;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Row indexes follow the current order of the result's row vector, which sort rearranges
        // in place.
        ValueRow valueRow = (ValueRow)(m_metricResult.getValueRows().elementAt(rowIndex));

        String value = valueRow.getValue(m_cols[columnIndex][0]);
        // Numeric column values are returned as longs, -1 when missing.
        if (getColumnType(columnIndex) == 1)
        {
            // A type 1 cell is returned as a Long; a missing value gives -1 instead of null.
            long iVal = -1;
            if (value != null)
                iVal = (long)(valueRow.getNumValue(m_cols[columnIndex][0]));
            return new Long(iVal);
        }
        return value;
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

    public void insertRowAt(int index)
    {
    }

    public void removeRowAt(int index)
    {
    }

    public void removeAllRows()
    {
    }

    public void moveRow(int oldIndex, int newIndex)
    {
    }

    //----  ColumnSortable implementation ----
    protected class RowComparator implements Comparator
    {
        private int columnIndex;
        private boolean ascending;

        public RowComparator(int columnIndex, boolean ascending)
        {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }

        public int compare(Object o1, Object o2)
        {
            // Null values sort after non-null ones in both directions, since the null checks
            // ignore the ascending flag.
            String s1 = ((ValueRow)o1).getValue(m_cols[columnIndex][0]);
            String s2 = ((ValueRow)o2).getValue(m_cols[columnIndex][0]);
            // handle null cases
            if (s1 == null && s2 == null)
            {
                return 0;
            }
            if (s1 == null && s2 != null)
            {
                return 1;
            }
            else if (s1 != null && s2 == null)
            {
                return -1;
            }

            if (getColumnType(columnIndex) == 1)
            {
                // Type 1 values are parsed as floats, so "9" comes before "10" in ascending order,
                // while the string comparison below would put "10" first.
                double d1 = Float.valueOf(s1).doubleValue();
                double d2 = Float.valueOf(s2).doubleValue();
                if (ascending)
                {
                    return d1 > d2 ? 1:( d1 < d2 ? -1:0);
                }
                else
                {
                    return d2 > d1 ? 1:( d2 < d1 ? -1:0);
                }
            }
            else
            if (ascending)
            {
                return s1.compareTo(s2);
            }
            else
            {
                return s2.compareTo(s1);
            }
        }

        public boolean equals(Object obj)
        {
            if (!(obj instanceof RowComparator))
            {
                return false;
            }
            RowComparator c = (RowComparator) obj;
            // Two comparators are equal when they sort the same column in the same direction.
            return c.columnIndex == columnIndex && c.ascending == ascending;
        }
    }

    public void sort(int columnIndex, boolean ascending)
    {
        // Collections.sort is stable, so rows with equal keys keep their previous relative order.
        Collections.sort(m_metricResult.getValueRows(), new RowComparator(columnIndex, ascending));

        // Any column with a nonzero status is reset to 1, then the sorted column gets 2 for
        // ascending or 3 for descending; for example [1,1,1] after sort(2, false) becomes [1,1,3],
        // and then sort(0, true) gives [2,1,1].
        for (int i=0;i<m_sortingStatus.length;i++)
        {
            if (m_sortingStatus[i] != 0)
            {
                m_sortingStatus[i] = 1;
            }
        }
        m_sortingStatus[columnIndex] = (ascending ? 2 : 3);
    }


    //--- NOT IMPLEMENTED ---
    // datetime column only
    public int getMaximumLength(int columnIndex)
    {
        return 10;
    }

    public DateFormat getDateFormat(int columnIndex)
    {
        return new SimpleDateFormat();
    }

    // enum column only
    public String[] getEnumValues(int columnIndex)
    {
        return null;
    }

    // alignment of column
    public int getColumnAlignment(int columnIndex)
    {
        return 200;
    }

    // column icon/link
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        // Two-argument form returns an empty string, while the three-argument form returns null.
        return "";
    }

    // two item column only
    public String getImageAt(int rowIndex, int columnIndex)
    {
        return null;
    }

    public String getImageWidthAt(int rowIndex, int columnIndex)
    {
        return null;
    }

    // ----  link part
    public String getShortDescAt(int rowIndex, int columnIndex)
    {
        return null;
    }

    // ---- styleClass part
    public void setStyleClassAt(String styleclass, int rowIndex, int columnIndex, int itemIndex)
    {
    }

    public void setStyleClassAt(String styleclass, int rowIndex, int columnIndex)
    {
    }

    public String getStyleClassAt(int rowIndex, int columnIndex)
    {
        return null;
    }

    public String getStyleClassAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }

    public Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }

    public Object getInlineStyleAt(int rowIndex, int columnIndex)
    {
        return null;
    }

    // --- link onclick part
    public void setOnClickAt(String onClick, int rowIndex, int columnIndex, int itemIndex)
    {
    }

    public String getOnClickAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }

    public String getOnClickAt(int rowIndex, int columnIndex)
    {
        return null;
    }

    public String getImageHeightAt(int rowIndex, int columnIndex)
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

    // number of items in cell
    public int getItemCount(int columnIndex)
    {
        // Fixed for every column, like the layout and spacing values below.
        return 2;
    }

    // layout of items in cell
    public int getItemLayout(int columnIndex)
    {
        return 500;
    }
    // space in between items in cell
    public int getItemSpacing(int columnIndex)
    {
        return 5;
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

    public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }

    public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }

    public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }

    public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }

    /**
     * Return index of row which is at top of visible area.
     */
    public int getIndexOfFirstVisibleRow()
    {
        // -1 until a caller sets it; nothing in this class changes it otherwise.
        return m_indexOfFirstVisibleRow;
    }

    /**
     * Set index of row which is at top of visible area.
     */
    public void setIndexOfFirstVisibleRow(int index)
    {
        m_indexOfFirstVisibleRow = index;
    }

    /**
     *return string for show all rows or not
     *@return string value for showAll option
     */
    public String getShowAll()
    {
        return showAll;
    }

    /**
     * Stored as given without checking; the default is "no".
     */
    public void setShowAll(String showAll)
    {
        this.showAll = showAll;
    }

    // protected instance fields
    protected String  m_node;
    /**
     * Also serves as the backing store that sort reorders.
     */
    protected MetricResult          m_metricResult;
    /**
     * Stays null until initTwoDDataSource runs.
     */
    protected String[][]            m_cols = null;
    protected int[]                 m_columnTypes;
    protected String[]              m_columnNames;
    protected int[]                 m_sortingStatus;
}
