/*
 * Serves a list of findings rows to a table, where each row is an Object[] holding the finding ID,
 * message, impact percentage (Double), a list of {type, count} recommendation pairs and impact in
 * minutes at index 5. Construction sorts the list in place by impact, highest first. Later sort
 * calls reorder the same list and record which column was sorted so headers can show it. Every
 * cell read goes through getRowAt, so row indexes follow the current sort order. getFindingDetails
 * copies one row, plus the elapsed time set earlier, into a FindingInfo.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * This Class provides the information about the findings to be displayed in UI

 */

public class HDMFindingsDataSource
  extends AbstractTwoDDataSource
{

      /**
       * Column 0 is labelled as the finding ID, yet getDataAt shows the formatted impact there and
       * sorting on it orders by impact.
       */
      static final int FINDING_ID_COLUMN               =  0;
      static final int FINDING_MESSAGE_COLUMN          =  1;
      static final int IMPACT_COLUMN                   =  2;
      static final int REC_TYPE_COLUMN                 =  3;
      static final int REC_COUNT_COLUMN                =  4;
      static final int IMPACT_MIN_COLUMN               =  5;
      static final int NUM_RESULTS_COLUMNS             =  6;
      /**
       * Sort state for columns 0 to 2 only: 1 means unsorted, 2 ascending, 3 descending. The
       * constructor's sort overwrites these starting values, leaving {3, 1, 1}.
       */
      private int[] sortingStatus = {1, 1, 0};

      private int m_rowCount;
      private ArrayList m_findingsList;   // Each element is an Object[]: ID, message, impact, rec-list, ..., impact-min (index 5)
      /**
       * Stays 0 unless setDBElapsedTime is called; getFindingDetails copies it into each
       * FindingInfo it builds.
       */
      private long m_dbElapsedTime;

      ResourceBundle m_rb=null;
      private boolean m_bFromRepository;
      private NumberFormat m_numberFormat = NumberFormat.getInstance();

      public HDMFindingsDataSource(ArrayList findingsList, ResourceBundle rb)
      {
          this(findingsList, rb, false);
          m_numberFormat = NumberFormat.getNumberInstance(getLocale());
          m_numberFormat.setMaximumFractionDigits(2);
      }

      public HDMFindingsDataSource(ArrayList findingsList, ResourceBundle rb, boolean bFromRepository)
      {
          m_findingsList = findingsList;
          m_rb=rb;
          // Sorting column 0 descending puts the highest-impact finding first. It runs before the
          // repository flag and the final number format are assigned, and sort uses neither.
          sort(FINDING_ID_COLUMN, false);
          m_bFromRepository = bFromRepository;
          m_numberFormat = NumberFormat.getNumberInstance(getLocale());
          // At most two fraction digits, so an impact of 12.3456 is shown as 12.35.
          m_numberFormat.setMaximumFractionDigits(2);
      }

      void setDBElapsedTime(long dbElapsedTime)
      {
          m_dbElapsedTime = dbElapsedTime;
      }

      public int getRowCount()
      {
          // Reads the live size of the stored list reference, so rows added or removed by the
          // list's owner show up at once.
          return m_findingsList.size();
      }

      public int getColumnCount()
      {
          return NUM_RESULTS_COLUMNS;
      }

      public Object[] getRowAt(int row)
      {
          // The index is into the current sorted order; an out-of-range index makes ArrayList
          // throw IndexOutOfBoundsException.
          return (Object[]) m_findingsList.get(row);
      }

      public Object getDataAt(int rowIndex, int columnIndex)
      {
          double val;
          Object[] rowData = getRowAt(rowIndex);
          switch (columnIndex)
          {
             case FINDING_ID_COLUMN:
                            // The first displayed column shows the formatted impact
                            val = ((Double)rowData[2]).doubleValue();
                            return m_numberFormat.format(val);
             case FINDING_MESSAGE_COLUMN:
                            return rowData[1];
             // Other columns return the raw array element, e.g. column 3 gives the recommendation
             // list and column 5 the Long minutes.
             default:
                            return rowData[columnIndex];
             }
      }

      public String getRecCountAt(int rowIndex, int columnIndex)
      {
          Object[] rowData = getRowAt(rowIndex);
          ArrayList recSummaryVector;
          recSummaryVector = (ArrayList) rowData[3];
          // Despite its name, columnIndex selects an entry in the row's recommendation list, not a
          // table column; element 1 of that entry is the count, held as a String.
          Object[] recSummaryItem = (Object[]) recSummaryVector.get(columnIndex);
          String recCount = (String) recSummaryItem[1];
          return recCount;
      }

      public String getRecTypeAt(int rowIndex, int columnIndex)
      {
          Object[] rowData = getRowAt(rowIndex);
          ArrayList recSummaryVector ;
          recSummaryVector = (ArrayList) rowData[3];
          Object[] recSummaryItem = (Object[]) recSummaryVector.get(columnIndex);
          // Element 0 of the recommendation entry is its type label.
          String recType = (String) recSummaryItem[0];
          return recType;
      }

      public int getRecTypeCountAt(int rowIndex)
      {
          Object[] rowData = getRowAt(rowIndex);
          ArrayList recSummaryVector ;
          recSummaryVector = (ArrayList) rowData[3];
          // Gives the number of recommendation entries, which bounds the index passed to
          // getRecTypeAt and getRecCountAt.
          return recSummaryVector.size();
      }

      protected FindingInfo getFindingDetails(String findingID)
      {
         // Linear scan in current sort order: the first row whose ID equals findingID wins, and
         // null comes back when none matches, including when findingID is null.
         for (int i=0; i<m_findingsList.size(); i++)
         {
            Object[] rowData = getRowAt(i);
            if (rowData[0].equals(findingID))
            {
               // Once a row with the findingID is found, store the data in the row in a FindingDetails object and return it.
               FindingInfo findingDetails = new FindingInfo(m_rb);
               findingDetails.setMessage( (String) rowData[1]);
               findingDetails.setImpactInPct( (Double) rowData[2]);
               // Index 2 must hold a Double and index 5 a Long, or these casts throw
               // ClassCastException.
               findingDetails.setImpactInMin( (Long) rowData[5]);
               findingDetails.setDbElapsedTime(m_dbElapsedTime);
               return findingDetails;
            }
         }
         return null;
      }

      public void sort(int columnIndex, boolean ascending)
      {
          // Sorts the list in place, so row indexes that callers hold refer to different findings
          // after this call.
          Collections.sort(m_findingsList,new RowComparator(columnIndex, ascending));
          for (int i=0; i<sortingStatus.length; i++)
              sortingStatus[i] = 1;
          // Every tracked column is reset to 1 before the sorted one is marked; columnIndex must
          // be 0 to 2 for this status update.
          sortingStatus[columnIndex] = ascending ? 2 : 3;
      }

      public int getColumnSortingStatus(int columnIndex)
      {
          return sortingStatus[columnIndex];
      }


      /**
       * Orders row arrays for sort: column 0 compares impact Doubles, and every other index
       * compares message Strings.
       */
      class RowComparator implements Comparator
      {
              private int m_columnIndex = 0;
              private boolean m_ascending = false;

              public RowComparator(int columnIndex, boolean ascending)
              {
                      m_columnIndex = columnIndex;
                      m_ascending = ascending;
              }

              public int compare(Object o1, Object o2)
              {
                      Object[] col1 = (Object[])o1;
                      Object[] col2 = (Object[])o2;
                      int  columnIndex = m_columnIndex;
                      String s1;
                      String s2;
                      Double d1;
                      Double d2;


                      // The findings id column sorts by impact; all other columns sort by message
                      if (m_columnIndex == FINDING_ID_COLUMN) {
                          // E.g. impacts 20.0 and 5.0 sorted descending: d2.compareTo(d1) is 5.0
                          // against 20.0, which is negative, so the 20.0 row comes first.
                          columnIndex = IMPACT_COLUMN;
                          d1 = (Double)(col1[columnIndex]);
                          d2 = (Double)(col2[columnIndex]);
                          if(m_ascending)
                               return d1.compareTo(d2);
                          else
                               return d2.compareTo(d1);
                      }
                      else {
                           // Message order uses String.compareTo, which is case-sensitive, so
                           // "Zeta" sorts before "alpha" ascending; a null message throws
                           // NullPointerException.
                           columnIndex = FINDING_MESSAGE_COLUMN;
                           s1 = (String)(col1[columnIndex]);
                           s2 = (String)(col2[columnIndex]);
                           if(m_ascending)
                                return s1.compareTo(s2);
                           else
                               return s2.compareTo(s1);


                      }
              }

              /**
               * Two comparators are equal when they sort the same column in the same direction.
               */
              public boolean equals(Object obj)
              {
                      if(!(obj instanceof RowComparator))
                              return false;
                      RowComparator c = (RowComparator)obj;
                      return c.m_columnIndex == m_columnIndex &&
                                      c.m_ascending == m_ascending;
              }
      }



}
