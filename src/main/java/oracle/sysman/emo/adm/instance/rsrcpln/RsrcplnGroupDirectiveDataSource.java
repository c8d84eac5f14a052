package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

/**
 * RsrcplnGroupDirectiveDataSource creates the directive table Group Subplan
 */
public class RsrcplnGroupDirectiveDataSource extends AbstractTwoDDataSource  {

// Instance Variables
   Vector    m_selGrpsPlns = null;
   private RsrcplnGroupDirectiveBean m_bean = null;
   private boolean m_viewOnly = false;
   private Vector m_availGroupDirectives = null;
   private Vector m_tableData = null;
   private int[] sortingStatus = null;
   private BaseComparator[] columnComparator = null;
   private int sortedColumnIndex = -1;

   private boolean sortedColumnAscending = true;
   private static final int GROUP_COL  = 0;
   private static final int GROUP_DIRECTIVE_COL   = 1;
   private static final int NUM_COLUMNS       = 2;

   /**
    * The directives vector is stored without copying, so cell edits change the caller's directive
    * objects.
    */
   public RsrcplnGroupDirectiveDataSource(Vector directives, RsrcplnGroupDirectiveBean bean) {

      // Initialize
      m_availGroupDirectives = new Vector();
      m_tableData = new Vector();

      // Update parameters
      setDirectives(directives);
      // This must be assigned before the sort setup below, because both setup calls read column
      // names through the bean's getString.
      m_bean = bean;

      // Initialize sort variables
      initializeColumnSortStatus();
      setColumnComparators();
   }

   /**
    * Sets the directives in Group/Subplan Table
    * @param directives  Directives selected for current general object
    */
   public void setDirectives(Vector directives) {
      // The table keeps this reference, so later changes to the vector by other holders show up in
      // the table.
      m_tableData = directives;
   }

   /**
    * Gets the directives in Group/Subplan Table
    * @return Directives for current general object
    */
   public Vector getDirectives() {
      return m_tableData;
   }

   /**
    * Returns total number of columns Group/Subplan Table
    * @return number of columns
    */
   public int getColumnCount() {
      return getColumnNames().length;
   }

   /**
    * Only the directive column is an enumeration; every other index is treated as a string column.
    */
   public int getColumnType(int columnIndex) {
      // 0 is a string column, 4 an enumeration column
      int type = 0;
      if(GROUP_DIRECTIVE_COL == columnIndex)
         type = 4;
      return type;
   }

   /**
    * Gets the column names for Group/Subplan Table
    * @return new string arrays of column names
    */
   public String[] getColumnNames() {

      String[] columnNames = new String[NUM_COLUMNS];
      columnNames[GROUP_COL]  = m_bean.getString("GROUP");
      columnNames[GROUP_DIRECTIVE_COL]  = m_bean.getString("GROUP_DIRECTIVE");
      return columnNames;
   }

   /**
    * In view-only mode this reports 0 for every column, whatever the stored sort state is.
    */
   public int getColumnSortingStatus(int columnIndex) {
      int status = sortingStatus[columnIndex];
      if (getViewOnly()) status = 0;
      return status;
   }

   public int getRowCount() {
      // Requires the directives vector to be non-null.
      return m_tableData.size();
   }

   /*
   * Returns the possible values for the enumeration cells in a particular
   * column.  Returns null if the column is not an enumeration.
   */
   public String[] getEnumValues(int columnIndex) {

      // Only second column enumerated
      if(GROUP_DIRECTIVE_COL != columnIndex) {
         return null;
      }

      // Create enumeration including blank space at top row
      Vector availGroupDirectives = getAvailGroupDirectives();
      // There is one extra slot for the blank first choice. For example, two directives give ["",
      // d1, d2]. Elements must be Strings, or the cast below fails.
      String[] enumValues = new String[availGroupDirectives.size()+1];
      enumValues[0] = new String("");
      int i=1;

      // Add all remaining items
      Enumeration e = null;
      e = availGroupDirectives.elements();

      // Loop through directives
      while(e.hasMoreElements()) {
         // Set item
         enumValues[i] = (String)e.nextElement();
         i++;
      }
      return enumValues;
   }

   /**
    * Sets a list of all Group or Subplan directives. This is used to populate
    * the enumeration fields for new directives.
    */
   public void setAvailGroupDirectives(Vector availGroupDirectives) {
      m_availGroupDirectives = availGroupDirectives;
   }

   /**
    * Gets a list of all Group or Subplan directives. This is used to populate
    * the enumeration fields for new directives.
    */
   public Vector getAvailGroupDirectives() {
      return m_availGroupDirectives;
   }

   /**
    * Sets Groups/Plans Map
    */
   public void setGrpsPlns(Vector selGrpsPlns) {
      m_selGrpsPlns = selGrpsPlns;
   }

   /**
   * Gets the data at a particular cell
   */
   public Object getDataAt(int rowIndex, int columnIndex) {

      // Get directive
      RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);

      // Get data
      Object data = null;
      String defaultPercentage= "NULL";
      if(GROUP_COL == columnIndex) {
         data = directive.group_or_subplan;
      } else if(GROUP_DIRECTIVE_COL == columnIndex) {
         // Any column other than the two known ones yields null.
         data = directive.group_directive;
      }
      return data;
   }

   /**
    * Sets the data at a particular cell
    */
   public void setDataAt(int rowIndex, int columnIndex, Object obj) {

      // Exit if out of range
      if(rowIndex+1 > getRowCount()) return;

      // Get directive
      RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);

      // Set data
      if(GROUP_COL == columnIndex) {
         // The value must be a String, or the cast throws ClassCastException.
         directive.group_or_subplan = (String)obj;
      } else if(GROUP_DIRECTIVE_COL == columnIndex) {
         directive.group_directive = (String)obj;
      }
   }

   /**
    * Support method for deleting row.
    */
   public void removeRowAt(int index) {
      // Later rows shift up by one. An index outside the rows throws
      // ArrayIndexOutOfBoundsException.
      m_tableData.removeElementAt(index);
   }

   /**
    * Gets the view-only property.
    */
   public boolean getViewOnly() {
      return m_viewOnly;
   }

   /**
    * Sets the view-only property.
    */
   public void setViewOnly(boolean viewOnly) {
      m_viewOnly = viewOnly;
   }

   /**
    * Reports whether the cell at row,col is read only.
    **/
   public boolean isReadOnly(int rowIndex, int columnIndex) {

      // The group column is always read-only
      boolean readOnly = (GROUP_COL == columnIndex);
      // View-only mode makes every cell read-only, including the directive column.
      if(getViewOnly()) readOnly = true;
      return readOnly;
   }

   /**
    * Sets up the column comparators for sorting and comparisons
    */
   protected void setColumnComparators() {

      int numCols = getColumnCount();
      columnComparator = new BaseComparator[numCols];
      BaseComparator comparator = null;
      for (int columnIndex = 0; columnIndex < numCols; columnIndex++) {

      // Comparator for this column
      comparator = new StringComparator(columnIndex);

         // Add to the array
         columnComparator[columnIndex] = comparator;
      }
   }

   /**
    * Sorts by the given column
    */
   public void sort(int columnIndex, boolean ascending) {

      // Sort and save
      columnComparator[columnIndex].setAscending(ascending);
      // This sorts the stored vector in place, so any holder of the same vector sees the new
      // order.
      Collections.sort(m_tableData, columnComparator[columnIndex]);
      sortedColumnIndex = columnIndex;
      sortedColumnAscending = ascending;

      // Set the sorting status: 1 unsorted, 2 ascending, 3 descending
      for(int i=0; i < sortingStatus.length; i++) {
         sortingStatus[i] = 1;
      }
      sortingStatus[columnIndex] = ascending ? 2 : 3;
   }

   /*
   * Initializes the Column Sort Status
   */
   protected void initializeColumnSortStatus() {

      // There is one status entry per column name, so indexes match the comparators and
      // getColumnSortingStatus.
      int numCols = getColumnNames().length;

      // Initialize entries to unsorted
      sortingStatus = new int[numCols];
      for(int i=0; i < numCols; i++) {
         sortingStatus[i] = 1;
      }
   }
   /**
   * Return a suggested maximum length for this column.  A return value of
   * 0 means that there is no suggested maximum.
   */
   public int getMaximumLength(int columnIndex) {
      // This passes the superclass suggestion through unchanged.
      int maxlen = super.getMaximumLength(columnIndex);
      return maxlen;
   }
}
