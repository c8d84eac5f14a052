package oracle.sysman.emo.adm.instance.swrf;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class SnapshotsDataSource extends AbstractTwoDDataSource
{
  // per-column types, sorting status and header resource keys
  private int[] columnTypes       = {100,1,0,0,101,105};
  /**
   * sort() resets every entry to 1 and marks the sorted column 2 for ascending or 3 for
   * descending. The last column starts at 0 until any sort runs.
   */
  private int[] sortingStatus     = {1,1,1,1,1,0};
  /**
   * An empty name gives an empty header with no resource lookup; see getColumnNames.
   */
  private String[] columnNames    = { "ID", "INSTANCE_NUMBER", "CAPTURE_TIME", "COLLECTION_LEVEL", "WITHIN_BASELINE_RANGE", "" };
 
  private ArrayList m_objects;
  private ArrayList m_removedSnapshots = new ArrayList();


  // --------------- Constructor ----------------------
  public SnapshotsDataSource(ArrayList objs)
  {
    // Kept by reference, so sorting and row removal reorder and shrink the caller's list.
    m_objects = objs;
    if (objs != null)
      sort(2, true);  // sort according to Capture Time
  }

  public void setObjects(ArrayList objs)
  { 
    // Not re-sorted here, unlike the constructor.
    m_objects = objs; 
  }

  // --------------- Table data source methods ---------------

  public int getColumnCount()
  {
    return columnTypes.length;
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public String [] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    String [] newcol = new String [columnNames.length];

    for (int i = 0; i < columnNames.length; i++)
    {
      if (columnNames[i].equals(""))
        newcol[i] = "";
      else
        newcol[i] = rb.getString(columnNames[i]);
      }

  return newcol;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    // A null list counts as zero rows.
    return (m_objects == null) ? 0 : m_objects.size();
  }

  /**
   * Returns the index of the first row that has a capture timestamp
   * at or after searchTime.
   * <p>
   * Returns the number of rows (i.e., m_objects.size()) if all
   * rows have times < searchTime.
   *
   * @param  searchTime
   * @return the index described above
   */
  public int findIndexForTime(Timestamp searchTime)
  {
    int i;
    Timestamp currentTime;

    if(m_objects == null)
      return 0;

    // Re-sorting here changes the row order for every other caller too. E.g. capture times 10:00,
    // 11:00, 12:00: searching 10:30 gives 1, and searching 13:00 gives 3.
    sort(2, true);  // must be sorted by capture time, or this won't work

    for(i=0; i< m_objects.size(); i++)
    {
      currentTime = (Timestamp) getObjectAt(i)[2];
      if(currentTime.compareTo(searchTime) >= 0)
        break;
    }
    
    return i;
  } 

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if ( columnIndex == 2 )  // the Capture Time column
    {
      DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
          DateFormat.MEDIUM, getLocale());
      return formatter.format((Timestamp)getObjectAt(rowIndex)[columnIndex]);
    }

    // The unnamed last column shows the snapshot ID again.
    if (columnIndex == columnTypes.length - 1)
      return getObjectAt(rowIndex)[0];

    return getObjectAt(rowIndex)[columnIndex];
  }

  /**
   * Return the snapshot ID in this row as an int.
   */
  public int getSnapIDAt(int rowIndex)
  {
    return ((Integer)getObjectAt(rowIndex)[0]).intValue(); 
  }

  /** 
   * Go through list looking for any row with the snapid <= the
   * given snap ID. Remove those rows.
   * This method keeps track of all the rows that are removed so
   * a call to restoreRemovedRows can succeed.
   */
  public void removeRowsBefore(int snapID)
  {
    // need to sort so we can access in order 
    sort(0, true);

    // Sorted by ID, so only the head needs checking, and the bound is inclusive. E.g. IDs 5, 6, 7
    // with snapID 6 remove 5 and 6. The list stays sorted by ID afterward.
    while(m_objects.size() > 0 &&
          getSnapIDAt(0) <= snapID)
    {
      // keep track of removed rows
      m_removedSnapshots.add(m_objects.get(0));
      m_objects.remove(0);
    }
  }
 
  /**
   * Removes the first row whose startup time differs from the begin
   * snapshot's startup time, together with all rows after it.
   * <p>
   * If no row has a startup time different from begin's, the list
   * does not change.
   * <p>
   * This method keeps track of all the removed rows so that
   * restoreRemovedRows can put them back in place.
   * 
   * @param  begin  the snapshot whose startup time is compared against
   */
  public void removeAfterInstanceShutdown(Object[] begin)
  {
    int i=0;
    boolean found_shutdown = false;
    // Uses the current row order without sorting, so "after" means after in that order, which is
    // by ID if removeRowsBefore ran first.
    Timestamp t = SnapshotsDataSource.getStartupTime(begin);

    // look for the first row whose startup time is different
    // from begin's.  if none is found, this list does not change
    // and we simply return.
    for(i=0; i<m_objects.size(); i++)
    {
      if( !t.equals(SnapshotsDataSource.getStartupTime(getObjectAt(i))))
      {
        found_shutdown = true;
        break;
      }
    }

    if(!found_shutdown)
      return;

    // remove that row and all rows after it
    while(i < m_objects.size())
    {
      m_removedSnapshots.add(m_objects.get(i));
      // Removing at i shifts the tail down, so i stays fixed until the list ends there.
      m_objects.remove(i);
    }
  }

  /**
   * Restores all the rows removed by removeRowsBefore and
   * removeAfterInstanceShutdown, then sorts by capture time.
   */
  public void restoreRemovedRows()
  {
    // restore all the removed rows
    while(m_removedSnapshots.size() > 0)
    {
      m_objects.add(m_removedSnapshots.get(0));
      m_removedSnapshots.remove(0);
    }
    // Restored rows are appended and the whole list is re-sorted, so it ends up in capture time
    // order whatever its order before. The removed list is left empty, so a second call only
    // re-sorts.
    sort(2, true);
  }

  public Object [] getObjectForSnapID(int snapid)
  {
    int i;
    Object [] o;
    // Searches only rows still present, so removed rows are not found; a miss returns null.
    for(i=0; i<m_objects.size(); i++)
    {
      o = getObjectAt(i);
      if(snapid == (SnapshotsDataSource.getSnapID(o)).intValue())
        return o;
    }
    return null;
  }

  // A utility method
  public Object[] getObjectAt(int row)
    { return (Object[])m_objects.get(row); }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  { 
    return true; 
  }


  public void sort(int columnIndex, boolean ascending)
  {
    Collections.sort(m_objects, new SnapshotsComparator(columnIndex, ascending));

    for (int i = 0; i < sortingStatus.length; i++)
      sortingStatus[i] = 1;

    sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

  // ------------------- Static helper method ----------------

  public static Integer getSnapID(Object[] o)
  {
    return (Integer) o[0];
  }

  public static Timestamp getCaptureTime(Object[] o)
  {
    return (Timestamp) o[2];
  }

  public static boolean getIsBaseline(Object [] o)
  {
    String s = (String) o[4]; 

    // Null and empty both mean the snapshot is outside any baseline.
    if(s != null && !s.equals(""))
      return true;

    return false;
  }

  public static Timestamp getStartupTime(Object[] o)
  {
    return (Timestamp) o[5];
  }

}
