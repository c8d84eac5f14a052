package oracle.sysman.emo.net.common;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;

import org.apache.log4j.Category;

/**
 * This is the base class for implementing data source object to be used along with simple table.
 *
 */
public abstract class CommonDataSource extends SimpleTableUIDataSource
{

   private static final Category s_log =
      Category.getInstance("emo.net.common");

   protected int[] notSortableColumns = null;
   /**
    * One entry per column: 1 unsorted, 2 ascending, 3 descending. sort needs this array and
    * columnComparator set up first, or it throws NullPointerException.
    */
   protected int[] sortingStatus = null;
   protected BaseComparator[] columnComparator = null;
   protected int sortedColumnIndex = -1;
   protected boolean sortedColumnAscending = true;

   protected List m_rows;

   /**
    * Holds names of all the columns
    */
   protected String[] m_columnNames = null;

   /**
    * Selected index specific to current screen. Use getAbsoluteSelectedIndex() for the index in all rows.
    */
   protected int m_selectedIndex;

   /**
    * Column types.
    */
   protected int[] m_columnTypes;

   public static final int DEFAULTBLOCKSIZE = 25;

   protected int m_blockSize;

   /**
    * Constructor which intializes m_columnTypes and defaults any other values.
    *
    * @param columnTypes
    */
   public CommonDataSource(int[] columnTypes)
   {
      m_columnTypes = columnTypes;
      setIndexOfFirstVisibleRow(0);
      // Empty rather than null, so the loop in sort runs without a null check.
      notSortableColumns = new int[0];
      m_selectedIndex = 0;

      // Rows per page default to 25 until setBlockSize changes it.
      m_blockSize = DEFAULTBLOCKSIZE;
   }

   /**
    * Returns this object as TwoDDataSource. Derived classes may wish to override this.
    *
    * @return this
    */
   public TwoDDataSource getDataSource()
   {
      return this;
   }

   /**
    * Returns the type of a column.
    *
    * @param columnIndex
    * @return int Column type
    */
   public int getColumnType(int columnIndex)
   {
      return m_columnTypes[columnIndex];
   }

   /**
    * Gets the currently selected row index in the page. Add the offset (this value is calculated based on current
    * page number and page size)to get the absolute selected index.
    */
   public int getAbsoluteSelectedIndex()
   {
      // Example: first visible row 50 and page-local index 3 give absolute index 53 in m_rows.
      return m_selectedIndex + getIndexOfFirstVisibleRow();
   }

   /**
    * Gets selected row index.
    */
   public int getSelectedIndex()
   {
      return m_selectedIndex;
   }

   /**
    * Sets the selected row index. It should not be more than the page size.
    */
   public void setSelectedIndex(int index)
   {
      // Page-local index; getAbsoluteSelectedIndex adds the first visible row.
      m_selectedIndex = index;
   }

   /**
    * Sets which are non sortable columns.
    */
   protected void setNotSortableColumns(int[] columns)
   {
      notSortableColumns = columns;
   }

   /**
    * Initializes the column sorting status.
    */
   protected void initializeColumnSortStatus()
   {
      // m_columnNames must be set before this call; its length fixes the size of the status array.
      sortingStatus = new int[m_columnNames.length];
      for (int i = 0; i < m_columnNames.length;i++)
          sortingStatus[i] = 1;
   }

   /**
    * Sets the comparator for each column. Not called by default. Derived class must explicitly call this if required
    * to set the comparators.
    */
   protected void setColumnComparators()
   {
      // m_columnTypes must have an entry for every named column, or getColumnType throws.
      columnComparator = new BaseComparator[m_columnNames.length];

      for (int columnIndex = 0; columnIndex < m_columnNames.length;columnIndex++)
      {
         // Column type 1 is numeric
         if (getColumnType(columnIndex) == 1)
             columnComparator[columnIndex] = new NumericComparator(columnIndex);
         else
             columnComparator[columnIndex] = new StringComparator(columnIndex);
      }

   }


    /**
    * Returns the size of the blocks in which the pages send the results.
    *
    */
   public int getBlockSize()
   {
      return m_blockSize;
   }

    /**
    * Sets the size of the block.
    *
    */
   public void setBlockSize(int size)
   {
      m_blockSize = size;
   }


   /**
    * Returns the sorting status of the given column.
    *
    */
   public int getColumnSortingStatus(int columnIndex)
   {
      return sortingStatus[columnIndex];
   }

   /**
    * Gets the column names for this data source.
    *
    * @return m_columnNames;
    */
   public String[] getColumnNames()
   {
      return m_columnNames;
   }

   /**
    * Sets the column names for this data source.
    *
    * @param colNames Name of each column
    */
   public void setColumnNames(String[] colNames)
   {
      m_columnNames = colNames;
   }

   /**
    * Gets the number of columns
    *
    * @return m_columnNames.length
    */
   public int getColumnCount()
   {
      // Assuming that column count does not change after it has been added.
      return m_columnNames.length;
   }

   /**
    * Gets the number of rows.
    *
    * @return Size of m_rows.
    */
   public int getRowCount()
   {
      if (s_log.isDebugEnabled())
      {
         s_log.debug(new StringBuffer().append("CommonDataSource.m_rows: ").append(m_rows).toString());
      }

      // No row list yet counts as zero rows.
      if (m_rows == null)
            return 0;
      else
            return m_rows.size();
   }

   /**
    * Gets the data that is present at the specified location.
    *
    * @param rowIndex Row index at which the data needs to be retrieved
    * @param columnIndex Column index at which the data needs to be retrieved
    * @return An Object indicating the content of this cell or null
    */
   public Object getDataAt(int rowIndex, int columnIndex)
   {
     // Each row is an Object[] indexed by column; rowIndex is absolute in m_rows.
     Object[] row = (Object[])m_rows.get(rowIndex);

     Object retObj = row[columnIndex];

    return retObj;
   }

   /**
    * Sorts the data based on the column index and whether it's ascending or not. It uses Collections.sort.
    * Note: m_rows passed to sort has to be a List object, otherwise it won't work.
    *
    * @param columnIndex
    * @param ascending
    */
    public void sort(int columnIndex, boolean ascending)
    {

        // Sorting a column listed as not sortable does nothing; sortingStatus stays unchanged.
        for(int i = 0; i < notSortableColumns.length; i++)
          if (columnIndex == notSortableColumns[i])
              return;

        if (columnIndex == sortedColumnIndex)
        {
            if (sortedColumnAscending == ascending)
                return;

            // Same column, opposite direction: relies on the rows already being ordered by this
            // column, so a reverse replaces a full sort.
            Collections.reverse(m_rows);
        }
        else
        {
           // One comparator instance per column is reused, so its direction is overwritten on
           // every sort.
           columnComparator[columnIndex].setAscending(ascending);
           initializeBeforeSorting(columnIndex);
           Collections.sort(m_rows, columnComparator[columnIndex]);
        }

        // After a sort, exactly one column is marked 2 (ascending) or 3 (descending); all others
        // are 1.
        for(int i=0;i < sortingStatus.length; i++)
             sortingStatus[i]=1; // Reset the status of all columns

        sortingStatus[columnIndex] = (ascending  ? 2 : 3);
    }

    /**
     * This method should be overridden for additional processing before the sort.
     *
     */
    public void initializeBeforeSorting(int columnIndex)
    {
    }

    /**
    * Gets the readability for each cell.
    *
    * @param rowIndex Row index at which the data needs to be retrieved
    * @param columnIndex Column index at which the data needs to be retrieved
    * @return <code>true</code> if the data shown at that row/col can not be modified
    */
   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
      // By default each cell is readonly
      return true;
   }


   /**
    * Gets the alignment of the data for each column.
    *
    * @param columnIndex Column index
    * @return alignment constant
    */
   public int getColumnAlignment(int columnIndex)
   {
      // Same alignment for all the columns
      return 201;
   }

  /**
    * Returns the title of the table.
    * Each component should override this method to reflect the screen title.
    *
    * @return Title of the page
    */
   public String getTitle()
   {
      String[] args = new String[1];
      args[0] = getHeader();

      ResourceBundle res = ResourceBundle.getBundle(SDKUIMsg.class.getName());

      // The header fills argument {0} of the TITLE pattern; the default header is an empty string.
      return MessageFormat.format(res.getString("TITLE"), args);
   }

   /**
    * Returns the string to print for each of a top level table table.
    * Each component should override this method to reflect the header of the popup.
    * Return string is supposed to identify one object being displayed on the table.
    *
    *
    * @return Header of the table
    */
   public String getHeader()
   {
      return "";
   }


   /**
    * Removes the item at the given index.
    */
   public void removeItemAt(int index)
   {
      if (s_log.isDebugEnabled())
            s_log.debug("CommonDataSource.removeItemAt IN");

      // A null row list is ignored; the index is absolute, not page-local.
      if (m_rows != null)
         m_rows.remove(index);

      if (s_log.isDebugEnabled())
            s_log.debug("CommonDataSource.removeItemAt OUT");
   }

   /**
    * Comparator for numeric columns
    */
   class NumericComparator extends BaseComparator
   {
        public NumericComparator(int columnIndex, boolean ascending)
        {
            super(columnIndex, ascending);
        }

        public NumericComparator(int columnIndex)
        {
            super(columnIndex);
        }

        public int compare(Object o1, Object o2)
        {

            Object[] row1 = (Object[]) o1;
            Object[] row2 = (Object[]) o2;

            int rc = 0;

            String value1 = (String) row1[columnIndex];
            String value2 = (String) row2[columnIndex];

            BigDecimal n1 = null;
            BigDecimal n2 = null;

            // Each value is parsed on its own; one that fails stays null. A null cell throws
            // NullPointerException at trim.
            try
            {
                n1 = new BigDecimal(value1.trim());
            }
            catch (NumberFormatException nfe)
            {
                // Leave as null so comparison can occur
            }
            try
            {
                n2 = new BigDecimal(value2.trim());
            }
            catch (NumberFormatException nfe)
            {
                // Leave as null so comparison can occur
            }

            if (n1 == null && n2 == null)
                rc = 0;
            else if (ascending)
            {
                // Ascending example: "abc" vs "5" gives -1, and "5" vs "abc" gives 1.
                // BigDecimal.compareTo ignores scale, so "2.0" and "2.00" compare equal, and "10"
                // sorts after "9".
                if (n1 == null || n2 == null)
                    rc = (n1 == null) ? -1 : 1;
                else
                    rc = n1.compareTo(n2);
            }
            else
            {
                if (n1 == null || n2 == null)
                    rc = (n2 == null) ? -1 : 1;
                else
                    rc = n2.compareTo(n1);
            }
            return rc;

        }
   }

    /**
    * Comparator for String columns
    */
   class StringComparator extends BaseComparator
   {
        public StringComparator(int columnIndex, boolean ascending)
        {
            super(columnIndex, ascending);
        }

        public StringComparator(int columnIndex)
        {
            super(columnIndex);
        }

        public int compare(Object o1, Object o2)
        {

            Object[] row1 = (Object[]) o1;
            Object[] row2 = (Object[]) o2;

            String value1 = (String) row1[columnIndex];
            String value2 = (String) row2[columnIndex];

            // Plain String.compareTo is case-sensitive and by character code, so "B" sorts before
            // "a" and "10" before "9". Cells must be non-null Strings.
            if (ascending)
                return value1.compareTo(value2);
            else
                return value2.compareTo(value1);


        }
   }

   abstract class BaseComparator implements Comparator
   {
        protected int columnIndex;
        protected boolean ascending;

        public BaseComparator(int columnIndex, boolean ascending)
        {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }

        /**
         * Direction defaults to ascending.
         */
        public BaseComparator(int columnIndex)
        {
            this(columnIndex, true);
        }

        public void setAscending(boolean value)
        {
            this.ascending = value;
        }

        public abstract int compare(Object o1, Object o2);
   }

    /**
     * Static function for returning the UINode to be added to the table for
     * empty cell.
     *
     * @return The UINode object
     */
    public static UINode getEmptyUINode()
    {
        UINode[] addrList = new UINode[1];
        TableLayoutBean tableBean = new TableLayoutBean();

        // An empty table layout stands in for a cell with no content.
        return tableBean;
    }

    /**
     * Utiity function to get a properly intialized LabelValueList UINode.
     *
     * @return The bean object
     */
    public static BaseMutableUINode getLabelValueLayoutUINode()
    {
        LabeledFieldLayoutBean labeledFieldLayoutBean = new LabeledFieldLayoutBean();
        labeledFieldLayoutBean.setLabelWidth("25%");
        labeledFieldLayoutBean.setFieldWidth("80%");

        return labeledFieldLayoutBean;
    }

    /**
     * Static function for adding label/value pairs.
     * @param layoutBean The bean object created from getLabelValueLayoutUINode
     * @param label The label before the value
     * @param value The value
     */
    public static void addLabelValue(BaseMutableUINode layoutBean, String label, String value)
    {
        if(layoutBean != null)
        {
            // Label in prompt style followed by the value in data style; a null bean adds nothing.
            layoutBean.addIndexedChild(new StyledTextBean(label, "OraPromptText"));
            layoutBean.addIndexedChild(new StyledTextBean(value, "OraDataText"));
        }
    }

    public static void addValue(BaseMutableUINode layoutBean, String value)
    {
        if(layoutBean != null)
        {
            // The value alone, in prompt style rather than data style.
            layoutBean.addIndexedChild(new StyledTextBean(value, "OraPromptText"));
        }
    }

    public void setDataAt(int rowIndex,int columnIndex, Object obj)
    {
        if(s_log.isDebugEnabled())
            s_log.debug(new StringBuffer().append("Setting row=").append(rowIndex).append(" col=").append(columnIndex).append(" Data=[").append(obj).append("]").toString());

        Object[] row = (Object []) m_rows.get(rowIndex);

        if(s_log.isDebugEnabled())
            s_log.debug(new StringBuffer().append("Previous value=[").append(row[columnIndex]).append("]").toString());

        // Writes into the row array held by m_rows, so anything holding that row sees the change.
        row[columnIndex] = obj;
    }

}
