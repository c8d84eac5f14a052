package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Data source for the table of export/import dump files.
 */
public class FilesTableDS extends AbstractTwoDDataSource
{
    /**
     * Translated column names
     */
    private String[] m_columnNames = null;

    /**
     * Externalized string IDs for the column names
     */
    private static String[] m_columnNameIDs =
       {"FILE_NAME"};

    private static String[] m_columnNameIDsExport10i =
       {"FILE_DIRECTORY", "FILE_NAME", "MAX_FILE_SIZE"};

    private static String[] m_columnNameIDsImport10i =
       {"FILE_DIRECTORY", "FILE_NAME"};

    /**
     * column type - constant
     */
    private int[] m_columnTypes = { 0 };

    private int[] m_columnTypes10i = { 4, 0, 0, 4 };

    /**
     * Attached Exportbeans and importbeans
     */
    private ExportBean m_exportbean;
    private ImportBean m_importbean;

    /**
     * The last selected index
     */
    private int m_selectedIndex = 0;

    /**
     * The locale
     */
    private Locale m_locale = Locale.getDefault();

    private static String[] SIZE_UNITS = {"K_BYTES",
                                          "M_BYTES",
                                          "G_BYTES"};

    private boolean isExport = true;

    private String[] m_sizeUnits = null;

    /**
     * Each constructor sets one bean and leaves the other null. isExport decides which bean every
     * method reads.
     */
    private boolean is10i() {
       return (isExport?m_exportbean.isDB10orHigher():m_importbean.isDB10orHigher());
    }

    /**
     * Constructor. To set the ExportBean
     *
     * @param exportbean the parent class. in this case ExportBean.
     */
    public FilesTableDS(ExportBean exportbean)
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
    public FilesTableDS(ImportBean importbean)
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
      // Export and import share the same 10i type array.
      if (is10i())
        return m_columnTypes10i[columnIndex];
      return m_columnTypes[columnIndex];
    }

    /**
     * @return Number of columns
     */
    public int getColumnCount()
    {
      // In the 10i layout, export shows directory, name and maximum size (3 columns) and import
      // shows directory and name (2). Older databases show only the file name.
      if (is10i())
      {
        if (isExport)
          return m_columnNameIDsExport10i.length;
        else
          return m_columnNameIDsImport10i.length;
      }
      else
        return m_columnNameIDs.length;
    }

    /**
     * @return Number of rows
     */
    public int getRowCount()
    {
        // The row count follows the file-name vector. addRow and removeRow keep the directory and
        // size vectors at the same length.
        if (isExport)
            if (m_exportbean.getDumpFileNames() == null)
                return 0;
            else
                return m_exportbean.getDumpFileNames().size();
        else
          if (m_importbean.getImportFile() == null)
            return 0;
          else
            return m_importbean.getImportFile().size();
    }

    /**
     * @return String [] array of column names
     */
    public String[] getColumnNames()
    {
        String[] columnNameIDs = null;
        if (is10i())
        {
          if (isExport)
            columnNameIDs = m_columnNameIDsExport10i;
          else
            columnNameIDs = m_columnNameIDsImport10i;
        }
        else
          columnNameIDs = m_columnNameIDs;
       // Translated again on every call, so a changed locale or database version takes effect.
       // getMaxSizeUnits instead caches its result.
       m_columnNames = getTranslatedText(columnNameIDs);
      return m_columnNames;
    }

    private String[] getTranslatedText(String[] textIDs)
    {
        if (textIDs == null) return null;

        int len = textIDs.length;
        String[] columnNames = new String[len];
        // ResourceBundle.getString throws MissingResourceException if an ID has no entry in the
        // bundle.
        ResourceBundle rb
            = ResourceBundle.getBundle(
                 ExportMsg.class.getName(), getLocale());
        for (int i=0; i<len; i++)
           columnNames[i] = rb.getString(textIDs[i]);
        return columnNames;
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
      // Every cell is editable.
      return false;
    }
    /**
     * @param columnIndex column number
     * @return Maximum length of the string in the column
     */
    public int getMaximumLength(int columnIndex)
    {
      // 10i widths are directory 25, file name 80 and maximum size 10. The single older file-name
      // column gets 50.
      if (is10i()) {
        if (columnIndex == 0)
          return 25;
        else if (columnIndex == 1)
          return 80;
        else
          return 10;
      }
      else
        return 50;
    }

    /**
     * Maps a column to the bean's vector for it. Returns null for a column with no vector, e.g.
     * column 1 before 10i; getDataAt then returns null and setDataAt does nothing.
     */
    private Vector getVectorAt(int columnIndex)
    {
      Vector vector = null;
      if (isExport) {
        if (is10i()) {
          if (columnIndex == 0)
            vector = m_exportbean.getFileDirectoryObjects();
          else if (columnIndex == 1)
            vector = m_exportbean.getDumpFileNames();
          else if (columnIndex == 2)
            vector = m_exportbean.getFileMaxSizes();
        }
        else {
          if (columnIndex == 0)
            vector = m_exportbean.getDumpFileNames();
        }
      }
      else
        if (is10i()) {
          if (columnIndex == 0)
              vector = m_importbean.getFileDirectoryObjects();
            else if (columnIndex == 1)
              vector = m_importbean.getImportFile();
            else if (columnIndex == 2)
              vector = m_importbean.getFileMaxSizes();
        }
        else {
          if (columnIndex == 0)
            vector = m_importbean.getImportFile();
        }

      return vector;
    }
    /**
     * @param rowIndex row number
     * @param columnIndex column number
     * @return the value at specified row/col
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
      Vector vector = getVectorAt(columnIndex);
      if (vector == null)
        return null;
      // elementAt throws ArrayIndexOutOfBoundsException for a row past the end of the vector.
      Object item = vector.elementAt(rowIndex);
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
      Vector vector = getVectorAt(columnIndex);
      if (vector == null)
        return;
      // The cast throws ClassCastException for a non-String value.
      String item = (String)obj;
      vector.setElementAt(item, rowIndex);
      // If the file names changed, set them again on the bean
      if (isExport)
      {
         // Identity check: only a file-name edit is pushed back through the bean's setter.
         // Directory and size edits are written into their vectors only.
         if (vector == m_exportbean.getDumpFileNames())
           m_exportbean.setDumpFileNames(vector);
      }
     else
     {
        if (vector == m_importbean.getImportFile())
           m_importbean.setImportFile(vector);
     }
   }
    /**
     * This method is to add a new row to the table
     */
    public void addRow()
    {
       Vector fileDirs = null;
       Vector fileNames = null;
       Vector fileSizes = null;
       if (isExport) {
         fileDirs = m_exportbean.getFileDirectoryObjects();
         fileNames = m_exportbean.getDumpFileNames();
         fileSizes = m_exportbean.getFileMaxSizes();
       }
       else {
         fileDirs = m_importbean.getFileDirectoryObjects();
         fileNames = m_importbean.getImportFile();
         fileSizes = m_importbean.getFileMaxSizes();
       }

       // Each non-null column vector gets an empty entry, so the parallel vectors keep one element
       // per row.
       String null_elem = "";
       if (fileDirs != null) {
         fileDirs.add(null_elem);
       }
       if (fileNames != null) {
         fileNames.add(null_elem);
       }
       if (fileSizes != null) {
         String auto_extend = "";
         fileSizes.add(auto_extend);
       }
       // fileNames must not be null here. Selection moves to the new last row: 3 rows become 4, so
       // the index is 3.
       m_selectedIndex = fileNames.size()-1;
       // The bean's file-name setter is called after every change to the row structure.
       if (isExport)
           m_exportbean.setDumpFileNames(fileNames);
       else
           m_importbean.setImportFile(fileNames);
    }

    /**
     * This method is to remove a row
     *
     * @param selectedIndex the row index to remove
     */
    public void removeRow(int selectedIndex)
    {
       Vector fileDirs = null;
       Vector fileNames = null;
       Vector fileSizes = null;
       if (isExport) {
         fileDirs = m_exportbean.getFileDirectoryObjects();
         fileNames = m_exportbean.getDumpFileNames();
         fileSizes = m_exportbean.getFileMaxSizes();
       }
       else {
         fileDirs = m_importbean.getFileDirectoryObjects();
         fileNames = m_importbean.getImportFile();
         fileSizes = m_importbean.getFileMaxSizes();
       }
       // At least one file row is always kept: with one row or fewer, nothing is removed.
       // fileNames must not be null.
       if (fileNames.size() <= 1)
          return;
       // The same index is removed from each vector so the rows stay aligned.
       if (fileDirs != null)
         fileDirs.removeElementAt(selectedIndex);
       if (fileNames != null)
         fileNames.removeElementAt(selectedIndex);
       if (fileSizes != null)
         fileSizes.removeElementAt(selectedIndex);
       // Selection stays at the removed position, or moves up one when the last row was removed.
       // With 4 rows, removing index 3 selects 2.
       if (selectedIndex < fileNames.size())
         m_selectedIndex = selectedIndex;
       else
         m_selectedIndex = selectedIndex - 1;
       if (isExport)
         m_exportbean.setDumpFileNames(fileNames);
       else
         m_importbean.setImportFile(fileNames);

    }

    /**
     * This method is to move a row up
     *
     * @param selectedIndex the row index to move
     */
    public void moveRowUp(int selectedIndex)
    {
       Vector fileDirs = null;
       Vector fileNames = null;
       Vector fileSizes = null;
       if (isExport) {
         fileDirs = m_exportbean.getFileDirectoryObjects();
         fileNames = m_exportbean.getDumpFileNames();
         fileSizes = m_exportbean.getFileMaxSizes();
       }
       else {
         fileDirs = m_importbean.getFileDirectoryObjects();
         fileNames = m_importbean.getImportFile();
         fileSizes = m_importbean.getFileMaxSizes();
       }
       // Row 0 cannot move up, and out-of-range indexes are ignored. In both cases the bean's
       // setter is not called.
       if (selectedIndex>0 && selectedIndex<fileNames.size())
       {
         if (fileDirs != null) {
           // Each vector removes the entry and reinserts it one slot earlier, so all columns of
           // the row move together: index 2 becomes 1.
           Object temp = fileDirs.elementAt(selectedIndex);
           fileDirs.removeElementAt(selectedIndex);
           fileDirs.insertElementAt(temp, selectedIndex-1);
         }
         if (fileNames != null) {
           Object temp = fileNames.elementAt(selectedIndex);
           fileNames.removeElementAt(selectedIndex);
           fileNames.insertElementAt(temp, selectedIndex-1);
         }
         if (fileSizes != null) {
           Object temp = fileSizes.elementAt(selectedIndex);
           fileSizes.removeElementAt(selectedIndex);
           fileSizes.insertElementAt(temp, selectedIndex-1);
         }
         m_selectedIndex = selectedIndex - 1;
       } else
         return;

       if (isExport)
         m_exportbean.setDumpFileNames(fileNames);
       else
         m_importbean.setImportFile(fileNames);
    }

    /**
     * This method is to move a row down
     *
     * @param selectedIndex the row index to move
     */
    public void moveRowDown(int selectedIndex)
    {
       Vector fileDirs = null;
       Vector fileNames = null;
       Vector fileSizes = null;
       if (isExport) {
         fileDirs = m_exportbean.getFileDirectoryObjects();
         fileNames = m_exportbean.getDumpFileNames();
         fileSizes = m_exportbean.getFileMaxSizes();
       }
       else {
         fileDirs = m_importbean.getFileDirectoryObjects();
         fileNames = m_importbean.getImportFile();
         fileSizes = m_importbean.getFileMaxSizes();
       }
       // The last row cannot move down. With 4 rows, only indexes 0 to 2 qualify, and row 2
       // becomes 3.
       if (selectedIndex >= 0 && selectedIndex < fileNames.size()-1)
       {
         if (fileDirs != null) {
           Object temp = fileDirs.elementAt(selectedIndex);
           fileDirs.removeElementAt(selectedIndex);
           fileDirs.insertElementAt(temp, selectedIndex+1);
         }
         if (fileNames != null) {
           Object temp = fileNames.elementAt(selectedIndex);
           fileNames.removeElementAt(selectedIndex);
           fileNames.insertElementAt(temp, selectedIndex+1);
         }
         if (fileSizes != null) {
           Object temp = fileSizes.elementAt(selectedIndex);
           fileSizes.removeElementAt(selectedIndex);
           fileSizes.insertElementAt(temp, selectedIndex+1);
         }
         m_selectedIndex = selectedIndex + 1;
       } else
         return;

       if (isExport)
         m_exportbean.setDumpFileNames(fileNames);
       else
         m_importbean.setImportFile(fileNames);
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

    /**
     * @return String[] list of maximum file size units
     */
    public String[] getMaxSizeUnits()
    {
       // Translated once and cached, so a later setLocale does not change the units.
       if (m_sizeUnits == null)
              m_sizeUnits = getTranslatedText(SIZE_UNITS);

       return m_sizeUnits;
    }

    /**
     * @return String array enum elements
     */
    public String[] getEnumValues(int columnIndex)
    {
      // Only column 0, the directory, offers a list of choices. Every other column returns null.
      switch (columnIndex) {
        case 0:
               if (isExport)
                  return m_exportbean.getAllDirectoryObjects();
               else
                  return m_importbean.getAllDirectoryObjects();
      }

      return null;
    }

}
