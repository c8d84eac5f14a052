/*
 * Presents the rows of a SqlSetDataSource as a table that can be filtered and sorted. The
 * constructor copies the source's rows into sortingList and sorts them by column 4, descending.
 * filterByName either restores every row or keeps only rows whose name matches a case-insensitive
 * pattern, then sorts by column 0, ascending. getRowCount, getDataAt and getUrlAt all read
 * sortingList, so a row index is a position in the filtered, sorted view and not in the source.
 * sort also records the chosen column and direction in the source. setSTS must be called before
 * getUrlAt, and setLocale before dates are formatted.
 */
package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.regexp.RE;

public class SqlSetUIDataSource extends SimpleTableUIDataSource {
	
   /**
    * Supplies the context path, target name and target type that getUrlAt puts into each link.
    */
   private SqlSet              m_STS        = null;
   /**
    * Locale used to format the date columns 3 and 4 in getDataAt.
    */
   protected Locale            m_locale;
   protected SqlSetDataSource  ds           = null;
   /**
    * The rows currently shown, as Object[] taken from ds. It is rebuilt by filtering and reordered
    * by sort.
    */
   protected ArrayList         sortingList;

   public static final int BLOCKSIZE = 25;

   public void setSTS(SqlSet s) { m_STS = s; }
   public void setLocale(Locale l) {m_locale = l;}

   public SqlSetUIDataSource(SqlSetDataSource tableDataSource) {
      super(tableDataSource);

      ds = tableDataSource;

      sortingList = new ArrayList(ds.getObjects());

      if(sortingList != null) {
         // The comparator compares column 4 as a Timestamp, so sorting it descending shows the
         // latest row first.
         sort(4, false);
      }

      setIndexOfFirstVisibleRow(0);  // Init. the index of the first visible element to 0
   }

   
   public void filterByName(String nameReg)
   {
	      // The match-everything pattern skips the regex pass and copies every source row back,
	      // sorted by name.
	      if (nameReg.equals(".*")) {
	    	  reinitializeSortingList();
	      } else {
	    	  filterByRegExp(nameReg, 0);
	    	  // After filtering, the view is sorted by name and returned to its first row, because
	    	  // the old offset may lie beyond the end of the shorter list.
	    	  sort(0, true);
		      setIndexOfFirstVisibleRow(0);
	      }
   }


   /**
    * Rebuilds sortingList from the source rows whose name, read with SqlSetDataSource.getName,
    * matches regExp. A null pattern leaves the view unchanged.
    */
   public void filterByRegExp(String regExp, int columnIndex)
   {
      if (regExp == null) {
         return;
      }

      // Invalid patterns and matching failures are ignored
      try {
         // The pattern is compiled before the list is cleared. An invalid pattern therefore throws
         // before anything is removed, and the previous view stays as it was.
         RE r = new RE(regExp, RE.MATCH_CASEINDEPENDENT);

         sortingList.clear();
         for (int i = 0; i < ds.getRowCount(); i++) {
            Object[] row = ds.getObjectAt(i);
            String val = SqlSetDataSource.getName(row);

            // match searches for the pattern anywhere in the name. Without anchors, "abc" also
            // keeps a set named MY_ABC_SET.
            if (r.match(val))
               sortingList.add(row);
         }
      }
      catch (Exception e) {
      }
   }

   public void reinitializeSortingList()
   {
      // A new list is built so that the clear() in filterByRegExp empties only this view and not
      // the list returned by ds.getObjects().
      sortingList = new ArrayList(ds.getObjects());
      sort(0, true);
   }

   /**
    * Columns 3 and 4 come back as medium date-time strings in m_locale. Column 5 returns column
    * 0's value. Any other column returns the raw cell.
    */
   public Object getDataAt(int rowIndex, int columnIndex) {

      Object[] row = (Object[])sortingList.get(rowIndex);
      if(columnIndex == 3
            || columnIndex == 4)
      {
         DateFormat formatter = DateFormat.getDateTimeInstance (
            DateFormat.MEDIUM,DateFormat.MEDIUM,m_locale );
         return formatter.format((Timestamp)row[columnIndex]);
      }
      else if(columnIndex == 5)
      {
         // Column 5 repeats the value of column 0
         return row[0];
      }
      else
         return row[columnIndex];
   }

   public String getFormValueName(int columnIndex){

      // Every column submits its value under the same form field name.
      return "sqlsetName";
   }

   public int getRowCount() {

      return sortingList.size();
   }

   public void sort(int columnIndex, boolean ascending) {

      // Besides reordering the view, the column and direction are passed to the underlying
      // SqlSetDataSource so that it can report the current sort state.
      Collections.sort(sortingList, new RowComparator(columnIndex, ascending));
      ((SqlSetDataSource)getTwoDDataSource()).setSortingStatus(columnIndex, ascending);
   }

   // Custom comparator used to sort different columns

   class RowComparator implements Comparator {

      /**
       * Cell index compared. Indexes 0 to 2 hold Strings and all others hold Timestamps.
       */
      private int columnIndex;
      private boolean ascending;

      public RowComparator(int columnIndex, boolean ascending) {

         this.columnIndex = columnIndex;
         this.ascending   = ascending;
      }

      /**
       * Two comparators are equal when they sort the same column in the same direction.
       */
      public boolean equals(Object obj) {

         if (!(obj instanceof RowComparator))
         return false;

         RowComparator c = (RowComparator)obj;

         return ((c.columnIndex == columnIndex) && (c.ascending == ascending));
      }

      public int compare(Object o1, Object o2) {

         Object[] col1 = (Object[])o1;
         Object[] col2 = (Object[])o2;

         // Columns other than 0, 1 and 2 are cast to Timestamp. A descending sort swaps the
         // operands instead of negating the result.
         if(columnIndex != 0
               && columnIndex != 1
               && columnIndex != 2)
         {
            Timestamp s1 = (Timestamp)col1[columnIndex];
            Timestamp s2 = (Timestamp)col2[columnIndex];
            if(ascending)
               return (s1).compareTo((s2));
            else
               return (s2).compareTo((s1));
         }
         else
         {
            String s1 = (String)col1[columnIndex];
            String s2 = (String)col2[columnIndex];
            if(ascending)
               return (s1).compareTo((s2));
            else
               return (s2).compareTo((s1));
         }

      }
   }

   // Builds the view link for the sqlset in the given cell
   public String getUrlAt(int rowIndex, int columnIndex) {

      // The link uses the value getDataAt returns for this cell. For example, with context path
      // "/em", target "db1", type "t1" and name "S1", it is
      // "/em/console/database/instance/sqlSet?event=view&target=db1&type=t1&sqlsetName=S1".
      return (new StringBuffer())
                .append(m_STS.getContextPath () + "/console/database/instance/sqlSet")
                .append("?event=view")
                .append("&target=")
                .append(m_STS.getTargetName())
                .append("&type=")
                .append(m_STS.getTargetType())
                .append("&sqlsetName=")
                .append((String)getDataAt(rowIndex,columnIndex))
                .toString();
   }

}
