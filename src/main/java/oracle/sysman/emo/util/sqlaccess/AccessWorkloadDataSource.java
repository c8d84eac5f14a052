package oracle.sysman.emo.util.sqlaccess;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Table data for the SQL Access workload page. It holds one row per workload statement tied to a
 * recommendation that has actions, loaded once in the constructor, plus a bar series built from
 * the top rows.
 */
public class AccessWorkloadDataSource extends AbstractTwoDDataSource
{

   //constants for columns of result VECTOR
   public static final int WKLD_SQL_ID_COLUMN = 0;
   public static final int WKLD_SQL_TEXT_COLUMN = 1;
   public static final int WKLD_REC_ID_COLUMN = 2;
   public static final int WKLD_PERCENTAGE_COLUMN = 3;
   /**
    * Annotation status is the ninth column. It is loaded with each row but left out of
    * getColumnCount.
    */
   public static final int WKLD_ANNO_COLUMN = 8;

   private String[] ColumnNames;

   public static final int WKLD_MAX_BAR_COUNT = 20;
   /**
    * Statement text longer than this is cut to 300 characters and "..." is added, giving 303
    * characters at most.
    */
   private static final int WKLD_MAX_SQL_LENGTH = 300;

   //#uigen begin (do not modify or delete comments starting with //#uigen)
   static private final int[] ColumnTypes =
   {100, 0, 100, 1, 1, 1, 1, 1, 0};

   /**
    * One entry per visible column: 1 is unsorted, 2 is ascending and 3 is descending. Column 3
    * starts at 3 to match the ORDER BY 4 DESC in WORKLOAD_STMTS.
    */
   private int[] sortingStatus =
   {1, 1, 1, 3, 1, 1, 1, 1};

   private int m_querySwitch;
   private int m_rowCount;
   private Vector m_resultSet;

   private boolean m_isPrivilegeType = true;


   /**
    * The result produced by running the analysis.
    */
   private String m_targetAnalysis = null;

   private String m_default = null;
   private Vector m_rows = null;
   private Vector m_barRows = null;
   private SimpleChartDataSource m_barDataSource;

   private static final Category s_log = Category.getInstance(AccessWorkloadDataSource.class);

   /**
    * Runs the workload query once. Any exception ends loading and is logged: rows read so far are
    * kept, and the bar data source stays null.
    */
   public AccessWorkloadDataSource(EMConnection conn, String task_id, ResourceBundle rb)
   {

      //copy in the column names
      ColumnNames = new String[]{
            rb.getString("STMT_ID"),
            rb.getString("STATEMENT"),
            rb.getString("REC_ID"),
            rb.getString("WORKLOAD_PERC"),
            rb.getString("ORIG_COST"),
            rb.getString("NEW_COST"),
            rb.getString("SQL_PERC"),
            rb.getString("EXEC_COUNT"),
            "annotation_status",};

      // Fields are still null at this point, so both vectors are always created.
      if (m_rows == null)
      {
         m_rows = new Vector();
         m_barRows = new Vector();
      }

      ResultSet result = null;
      PreparedStatement stmt = null;
      try
      {
         stmt = conn.prepareStatement(
                        SqlAccessSQLList.WORKLOAD_STMTS);
         // WORKLOAD_STMTS uses :1 three times. Each occurrence is bound by position, so all three
         // get the task id.
         stmt.setString(1, task_id);
         stmt.setString(2, task_id);
         stmt.setString(3, task_id);

         String sql_id = null;
         Double d = null;

         result = stmt.executeQuery();
         int bar_count = 0;
         while (result.next())
         {
            //
            // get each row in a String[]
            //  column i is read from ResultSet column i + 1
            //
            String[] column = new String[ColumnNames.length];
            for (int i = 0; i < ColumnNames.length; i++)
            {
               // The statement text comes back as a CLOB. getSubString counts from 1, and the
               // length fits an int once it is capped at 300.
               if (i == 1)  //This is the large clob object
               {   //statement text, truncate it 
                  Clob clob = (Clob) result.getObject(2);
                  long c_size = clob.length();
                  if (c_size <= WKLD_MAX_SQL_LENGTH)
                  {
                     column[i] = clob.getSubString(1, new Long(c_size).intValue());
                  }
                  else
                  {
                     column[i] = new StringBuffer().append(
                           clob.getSubString(1, new Long(WKLD_MAX_SQL_LENGTH).intValue())).
                           append("...").
                           toString();
                  }
               }
               else
               {
                  column[i] = result.getString(i + 1);
               }
            }

            sql_id = column[0];
            // Parsing a Double trims the leading blank that to_char leaves for the sign, so "
            // 15.00" becomes 15.0.
            d = new Double(column[3]);  // % vs. total if only reccommended stmts ran
            Object[] oarr =
            {sql_id, d};

            //add to vector
            m_rows.addElement(column);

            // Only the first 20 rows in query order feed the chart, which are the largest workload
            // shares. The table keeps every row.
            if (bar_count < WKLD_MAX_BAR_COUNT)
            {
               m_barRows.addElement(oarr);
               bar_count += 1;
            }

         }  //end while


         m_barDataSource = new SimpleChartDataSource(m_barRows);
      }

      catch (SQLException e)
      {
         s_log.error(e, e);
      }

      catch (Exception e)
      {
         s_log.error(e, e);
      }

      finally
      {
         JDBCUtil.close(stmt, result);
      }
   }


   /**
    * A way to override the JTable column max width for text columns.
    * For instance, set to zero to calculate like other columns, or set to less than 20.
    **/
   public int getMaximumLength(int columnIndex)
   {
      // Statement text may take 50 characters; every other column is limited to 4.
      if (columnIndex == WKLD_SQL_TEXT_COLUMN)
      {
         return 50;
      }
      return 4;
   }

   /**
    * Returns the number of columns in this dataset, without the trailing annotation column
    */
   public int getColumnCount()
   {
      return ColumnNames.length - 1;
   }

   public int getColumnType(int columnIndex)
   {
      return ColumnTypes[columnIndex];
   }

   public String[] getColumnNames()
   {
      return ColumnNames;
   }

   /**
    * Returns the total number of rows in the dataset
    */
   public int getRowCount()
   {
      return m_rows.size();
   }

   public int getQuerySwitch()
   {
      return m_querySwitch;
   }

   /**
    * Returns the value of cell at row,col             
    */
   public Object getDataAt(int rowIndex, int columnIndex)
   {
      // Row indexes follow the current sort order, because sort reorders m_rows.
      String[] column = (String[]) m_rows.elementAt(rowIndex);
      return column[columnIndex];
   }

   public Vector getBarRows()
   {
      return m_barRows;
   }

   public SimpleChartDataSource getBarDataSource()
   {
      return m_barDataSource;
   }

   /**
    * Set the value of this cell, no return value.
    * Used mostly by enumerators.
    */
   public void setDataAt(int rowIndex, int columnIndex, Object obj)
   {
      // Stored values must be Strings. The row array is changed in place.
      String[] column = (String[]) m_rows.elementAt(rowIndex);
      column[columnIndex] = (String) obj;
      m_rows.set(rowIndex, column);
   }

   /**
    * Set the image at row, col to the file.
    * Used mostly by enumerators.
    */
   public void setImageAt(String image, int rowIndex, int columnIndex)
   {
      //don't do anything yet.  Index of image should be in
      //column uv-columnIndex where uv is unique value
   }

   /**
    * Returns the image file name at row, col                                    
    */
   public String getImageAt(int rowIndex, int columnIndex)
   {
      return null;
   }


   /**
    * Returns the value used to determine whether or not a column is readonly.
    */
   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
      return true;
   }

   public boolean isColumnHidden(int rowIndex, int columnIndex)
   {
      if (columnIndex == WKLD_ANNO_COLUMN)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * Determine the boolean value of an object
    */
   private boolean objectToBoolean(Object obj)
   {
      // A Boolean is used as is and an Integer is true when non-zero. Anything else is true only
      // for "true" or "on", in any case.
      if (obj instanceof Boolean)
      {
         return ((Boolean) obj).booleanValue();
      }

      if (obj instanceof Integer)
      {
         return (((Integer) obj).intValue() != 0);
      }

      String str = obj.toString();
      if (str.equalsIgnoreCase("true") ||
            str.equalsIgnoreCase("on"))
      {
         return true;
      }
      return false;
   }

   public String[] getEnumValues(int columnIndex)
   {
      return null;
   }


   /**
    * Sorts the rows in place and resets the status of every other column to unsorted.
    */
   public void sort(int columnIndex, boolean ascending)
   {
      Collections.sort(m_rows, new RowComparator(columnIndex, ascending));
      for (int i = 0; i < sortingStatus.length; i++)
      {
         sortingStatus[i] = 1;
      }

      sortingStatus[columnIndex] = ascending ? 2 : 3;
   }

   public int getColumnSortingStatus(int columnIndex)
   {
      return sortingStatus[columnIndex];
   }

   class RowComparator implements Comparator
   {


      private int m_columnIndex = 0;
      private boolean m_ascending = false;

      public RowComparator(int columnIndex, boolean ascending)
      {
         m_columnIndex = columnIndex;
         m_ascending = ascending;
      }

      /**
       * Cells compare as numbers when both parse as numbers, otherwise as text with
       * String.compareTo. A null cell sorts before any value.
       */
      public int compare(Object o1, Object o2)
      {
         String[] str1 = (String[]) o1;
         String[] str2 = (String[]) o2;
         if (m_ascending)
         {
            return compareCells(str1[m_columnIndex], str2[m_columnIndex]);
         }
         else
         {
            return compareCells(str2[m_columnIndex], str1[m_columnIndex]);
         }
      }

      private int compareCells(String s1, String s2)
      {
         if (s1 == null)
         {
            return (s2 == null) ? 0 : -1;
         }
         if (s2 == null)
         {
            return 1;
         }
         try
         {
            return Double.compare(Double.parseDouble(s1.trim()), Double.parseDouble(s2.trim()));
         }
         catch (NumberFormatException e)
         {
            return s1.compareTo(s2);
         }
      }

      /**
       * Two comparators are equal when both the column and the direction match.
       */
      public boolean equals(Object obj)
      {
         if (!(obj instanceof RowComparator))
         {
            return false;
         }
         RowComparator c = (RowComparator) obj;
         return (c.m_columnIndex == m_columnIndex &&
               c.m_ascending == m_ascending);
      }

   } //END RowComparator
}
