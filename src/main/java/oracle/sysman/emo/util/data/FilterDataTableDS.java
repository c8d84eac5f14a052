package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Data source for the table of export/import filter queries.
 */
public class FilterDataTableDS extends AbstractTwoDDataSource
{
    /**
     * column indexes
     */
    public static final int QUERY_COLUMN_INDEX = 0;
    /**
     * getDataAt and setDataAt test the literals 0 and 1 rather than these constants.
     */
    public static final int TABLES_COLUMN_INDEX = 1;

    /**
     * Default values
     */
    public static final int INITIAL_SELECTED_INDEX = 0;
    public static final String DEFAULT_QUERY = "";
    public static final String DEFAULT_TABLE = "";

    /**
     * Translated column names
     */
    private String[] m_columnNames = null;

    /**
     * Externalized string IDs for the column names
     */
    private static String[] m_columnNameIDs =
            {"FILTER_QUERY", "FILTER_NAME"};

    /**
     * column type - constant
     */
    private int[] m_columnTypes = { 0, 0 };

    /**
     * Attached Exportbeans and importbeans
     */
    private ExportBean m_exportbean;
    private ImportBean m_importbean;

    /**
     * The last selected index
     */
    private int m_selectedIndex = INITIAL_SELECTED_INDEX;

    /**
     * The locale
     */
    private Locale m_locale = Locale.getDefault();

    private boolean isExport = true;

    /**
     * Constructor. To set the ExportBean
     *
     * @param exportbean the parent class. in this case ExportBean.
     */
    public FilterDataTableDS(ExportBean exportbean)
    {
        m_exportbean = exportbean;
        m_importbean = null;
        isExport = true;
    }

    /**
     * Constructor. To set the ImportBeans
     *
     * @param importbean the parent class. in this case ImportBean.
     */
    public FilterDataTableDS(ImportBean importbean)
    {
        m_exportbean = null;
        m_importbean = importbean;
        isExport = false;
    }

    /**
     * @return String locale
     */
    protected Locale getLocale()
    {
        return m_locale;
    }

    /**
     * @param l Set locale
     */
    public void setLocale(Locale l)
    {
        m_locale = l;
    }

    /**
     * @param columnIndex Index of the column
     * @return int Type as defined by CellTypes
     */
    public int getColumnType (int columnIndex)
    {
      return m_columnTypes[columnIndex];
    }

    /**
     * @return Number of columns
     */
    public int getColumnCount()
    {
        // Always two columns. Column 1 reads the bean's filter tables.
        return m_columnNameIDs.length;
    }

    /**
     * @return Number of rows
     */
    public int getRowCount()
    {
        // The row count follows the query vector. addRow and removeRow keep the tables vector the
        // same length.
        if (isExport)
            if (m_exportbean.getFilterQuerys() == null)
                return 0;
            else
                return m_exportbean.getFilterQuerys().size();
        else
          if (m_importbean.getFilterQuerys() == null)
            return 0;
          else
            return m_importbean.getFilterQuerys().size();
    }

    /**
     * @return String [] array of column names
     */
    public String[] getColumnNames()
    {
        // Translated once and cached, so a later setLocale does not change the names.
        if (m_columnNames == null) {
            m_columnNames = new String[m_columnNameIDs.length];
            ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

            for (int i = 0; i < m_columnNameIDs.length; i++)
                m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
        }

        return m_columnNames;
    }

    /**
     * This method returns true if the cell is readonly or is false if the cell
     * is editable
     *
     * @param row row number
     * @param col column number
     * @return True  if the cell is readonly
     * @return False if the cell is editable
     */
    public boolean isReadOnly (int row, int col)
    {
      // Every cell is reported read-only, yet setDataAt below still writes when called.
      return true;
    }
    /**
     * @param columnIndex column number
     * @return Maximum length of the string in the column
     */
    public int getMaximumLength(int columnIndex)
    {
        // Widths are query 50, table 30 and any other column 40.
        if (columnIndex == 0)
            return 50;
        else if (columnIndex == 1)
            return 30;
        else
            return 40;
    }

    /**
     * @param rowIndex row number
     * @param columnIndex column number
     * @return the value at specified row/col
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
      // Any column other than 0 or 1 returns null. A row past the end throws
      // ArrayIndexOutOfBoundsException.
      Object item = null;
      if (columnIndex == 0) {
         if (isExport)
            item = m_exportbean.getFilterQuerys().elementAt(rowIndex);
        else
            item = m_importbean.getFilterQuerys().elementAt(rowIndex);
      }
      else if (columnIndex == 1) {
        if (isExport)
            item = m_exportbean.getFilterTables().elementAt(rowIndex);
        else
            item = m_importbean.getFilterTables().elementAt(rowIndex);
      }
      return item;
    }

    /**
     * This method is to set the data at a row/column position
     *
     * @param rowIndex row number
     * @param columnIndex column number
     * @param obj the data to set
     */
   public void setDataAt(int rowIndex, int columnIndex, Object obj)
   {
      // The casts throw ClassCastException for a non-String value. Columns other than 0 and 1 are
      // ignored.
      if (columnIndex == 0) {
         Vector vector;
         if (isExport)
           vector = m_exportbean.getFilterQuerys();
         else
           vector = m_importbean.getFilterQuerys();
         String item = (String)obj;
         vector.setElementAt(item, rowIndex);
      }
      else if (columnIndex == 1) {
         Vector vector;
         if (isExport)
           vector = m_exportbean.getFilterTables();
         else
           vector = m_importbean.getFilterTables();
         String item = (String)obj;
         vector.setElementAt(item, rowIndex);
      }
   }

   /**
    * Appends an empty query and an empty table together, so both vectors keep one entry per row.
    * Then selects the new last row: 2 rows become 3, so the index is 2. No bean setter is called.
    */
   public void addRow()
   {
      Vector querys;
      Vector tables;
      if (isExport) {
        querys = m_exportbean.getFilterQuerys();
        tables = m_exportbean.getFilterTables();
      }
      else {
        querys = m_importbean.getFilterQuerys();
        tables = m_importbean.getFilterTables();
      }

      String null_elem = "";
      querys.add(null_elem);
      tables.add(null_elem);
     m_selectedIndex = tables.size()-1;
   }

    public void removeRow(int selectedIndex)
    {
       Vector querys;
      Vector tables;
      if (isExport) {
        querys = m_exportbean.getFilterQuerys();
        tables = m_exportbean.getFilterTables();
      }
      else {
        querys = m_importbean.getFilterQuerys();
        tables = m_importbean.getFilterTables();
      }

      // Empty lists make this a no-op. Unlike FilesTableDS, the last remaining row can be removed.
      if (querys.size() > 0 && tables.size() > 0) {
        querys.removeElementAt(selectedIndex);
        tables.removeElementAt(selectedIndex);
      }
      else
          return;

      // Selection stays at the removed index or moves up one. Removing the only row leaves it at
      // -1.
      if (selectedIndex < tables.size())
         m_selectedIndex = selectedIndex;
       else
         m_selectedIndex = selectedIndex - 1;

      return;
    }

   /**
     * @return Last selected index - needed for UI selection purposes
     */
    public int getSelectedIndex()
    {
        return m_selectedIndex;
    }

    /**
     * @param index Sets the last selected index - needed for UI selection
     *              purposes
     */
    public void setSelectedIndex(int index)
    {
        m_selectedIndex = index;
    }
}
