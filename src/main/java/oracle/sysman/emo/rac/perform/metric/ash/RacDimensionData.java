package oracle.sysman.emo.rac.perform.metric.ash;

import java.util.ArrayList;
import java.util.Collections;

import oracle.sysman.emo.perf.metric.ash.AshCountComparator;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.ash.WorkingMemory;

/**
 * RacDimensionData.java
 *
 * Stores a number of series of data (whose count is based by hierarchyCount)
 * where each series has four levels of data: event, class, system and database.
 * The manipulation of data is left to subclasses.
 */
public abstract class RacDimensionData extends DimensionData
{
    /**
     * Constructor which takes in how many dimensions /series that the data will have
     *
     * @param hierarchyCount The number of dimensions to hold
     */
    public RacDimensionData(int hierarchyCount)
    {
       // The base class gets the same series count. This class also keeps its own array with one
       // slot per series, and the slots start null.
       super(hierarchyCount);
       m_hierarchyData = createRacHierarchyArray(hierarchyCount);
    }

    /**
     * Sets the data for a particular series (represented by hierarchy). This function
     * transforms to work/memory storage to summary/display storage, pruning, etc.
     *
     * @param hierarchy The series index
     * @param eventLevelMem The data at the event level
     * @param classLevelMem The data at the class level
     * @param systemLevelMem The data at the system level
     * @param databaseLevelMem The data at the database level
     */
    public void setDataForHierarchy(int hierarchy,
                                    WorkingMemory eventLevelMem,
                                    WorkingMemory classLevelMem,
                                    WorkingMemory systemLevelMem,
                                    WorkingMemory databaseLevelMem)
    {
       // A series is created on first use and reused afterwards. The hierarchy index must be
       // within 0 to hierarchyCount minus 1, or this throws ArrayIndexOutOfBoundsException.
       if (m_hierarchyData[hierarchy] == null)
       {
          m_hierarchyData[hierarchy] = createRacHierarchy();
       }

       // Class data must be stored before event data, because event pruning at wait state i reads
       // the pruned class rows at that same index. A null level leaves whatever the series already
       // holds.
       if (classLevelMem != null)
       {
          m_hierarchyData[hierarchy].setClassLevelData(new AshData[classLevelMem.getWaitStateCount()][]);
          for (int j = 0; j < classLevelMem.getWaitStateCount(); j++)
          {
             m_hierarchyData[hierarchy].setClassLevelDataAt(j,
                                                            pruneClassLevelData(classLevelMem.getAshData(j)));
          }
       }

       if (eventLevelMem != null)
       {
          // When class memory is given, it must have at least as many wait states as event memory,
          // since the class data is read at each event index. The event and class levels share the
          // count array set next.
          m_hierarchyData[hierarchy].setEventLevelData(new AshData[eventLevelMem.getWaitStateCount()][]);
          m_hierarchyData[hierarchy].setCount(new int[eventLevelMem.getWaitStateCount()]);
          for (int i = 0; i < eventLevelMem.getWaitStateCount(); i++)
          {
             m_hierarchyData[hierarchy].getCount()[i] = eventLevelMem.getCount(i);
             // Without class memory, the event rows are stored unpruned.
             if (classLevelMem == null)
             {
                m_hierarchyData[hierarchy].setEventLevelDataAt(i, eventLevelMem.getAshData(i));
             }
             else
             {
                m_hierarchyData[hierarchy].setEventLevelDataAt(i,
                                                               pruneEventLevelData(eventLevelMem.getAshData(i),
                                                                                   m_hierarchyData[hierarchy].getClassLevelData()[i]));
             }
          }
       }

       if (systemLevelMem != null)
       {
          // At the system and database levels, only the row arrays are pruned. Their counts are
          // copied from working memory as they are.
          m_hierarchyData[hierarchy].setSystemLevelData(new AshData[systemLevelMem.getWaitStateCount()][]);
          m_hierarchyData[hierarchy].setSystemLevelCount(new int[systemLevelMem.getWaitStateCount()]);
          for (int j = 0; j < systemLevelMem.getWaitStateCount(); j++)
          {
             m_hierarchyData[hierarchy].setSystemLevelDataAt(j,
                                                             pruneSystemLevelData(systemLevelMem.getAshData(j)));
             m_hierarchyData[hierarchy].setSystemLevelCountAt(j, systemLevelMem.getCount(j));
          }
       }

       if (databaseLevelMem != null)
       {
          m_hierarchyData[hierarchy].setDatabaseLevelData(new AshData[databaseLevelMem.getWaitStateCount()][]);
          m_hierarchyData[hierarchy].setDatabaseLevelCount(new int[databaseLevelMem.getWaitStateCount()]);
          for (int j = 0; j < databaseLevelMem.getWaitStateCount(); j++)
          {
             m_hierarchyData[hierarchy].setDatabaseLevelDataAt(j,
                                                               pruneDatabaseLevelData(databaseLevelMem.getAshData(j)));
             m_hierarchyData[hierarchy].setDatabaseLevelCountAt(j, databaseLevelMem.getCount(j));
          }
       }
    }

    /**
     * Gets the data at a level for a particular series
     *
     * @param hierarchy Index representing the particular series
     * @param level The particular ash level (0 event, 1 class, 2 system, 3 database)
     * @return Returns the data at the particular level and series
     */
    public AshData[][] getLevelData(int hierarchy, int level)
    {

       // The series must already have been set by setDataForHierarchy, or its null slot throws
       // NullPointerException. A level outside 0 to 3 returns null.
       AshData[][] data = (AshData[][])null;
       switch (level)
       {
          case 0:
             data = m_hierarchyData[hierarchy].getEventLevelData();
             break;
          case 1:
             data = m_hierarchyData[hierarchy].getClassLevelData();
             break;
          case 2:
             data = m_hierarchyData[hierarchy].getSystemLevelData();
             break;
          case 3:
             data = m_hierarchyData[hierarchy].getDatabaseLevelData();
             break;
          default:
             break;
       }
       return data;
    }

    /**
     * Gets the count for the data stored at a level for a particular series at
     * a particular wait state index.
     * <p/>
     * The event and class levels share the event level count.
     *
     * @param hierarchy Index representing the particular series
     * @param level The particular ash level (0 event, 1 class, 2 system, 3 database)
     * @param waitStateIdx The wait state index
     * @return Returns the count at the particular level, wait state and series
     */
    public int getLevelCountForWaitState(int hierarchy, int level, int waitStateIdx)
    {
       // Levels 0 and 1 both read the event level count array. An unknown level gives 0.
       int count = 0;
       switch (level)
       {
          case 1:
          case 0:
             count = m_hierarchyData[hierarchy].getCount()[waitStateIdx];
             break;
          case 2:
             count = m_hierarchyData[hierarchy].getSystemLevelCount()[waitStateIdx];
             break;
          case 3:
             count = m_hierarchyData[hierarchy].getDatabaseLevelCount()[waitStateIdx];
             break;
          default:
             break;
       }
       return count;
    }

    /**
     * Gets the count at the event level by a particular series and wait event index
     *
     * @param hierarchy Index representing the particular series
     * @param index Index of the wait event
     * @return Returns the count at the particular wait event index and hierarchy index
     */
    public int getCount(int hierarchy,
                        int index)
    {
       return m_hierarchyData[hierarchy].getCount()[index];
    }

    /**
     * Gets the total count with all wait event indexes
     *
     * @param hierarchy Index representing the particular series
     * @return Returns the total count at the event level by a particular series
     */
    public int getCount(int hierarchy)
    {
       // This sums every wait state at the event level. For example, counts {3, 0, 5} give 8, and
       // an empty array gives 0.
       int totalCount = 0;
       int[] count = m_hierarchyData[hierarchy].getCount();
       for (int i = 0; i < count.length; i++)
       {
          totalCount += count[i];
       }
       return totalCount;
    }

    /**
     * Prunes the data at the database level (sorting it by count and
     * limiting the row count to the top count of the database level)
     *
     * @param databaseData The data to prune
     * @return Returns a pruned version of the data
     */
    protected AshData[] pruneDatabaseLevelData(AshData[] databaseData)
    {
       // Zero or one row needs no sort or cut, and the same array is returned.
       if (databaseData.length < 2)
       {
          return databaseData;
       }
       ArrayList dataList = new ArrayList(databaseData.length);
       for (int i = 0; i < databaseData.length; i++)
       {
          dataList.add(i, databaseData[i]);
       }
       // The list is sorted first so that the cut below keeps the rows that come first in
       // comparator order.
       Collections.sort(dataList, AshCountComparator.getInstance());
       // 3 is the database level
       if (databaseData.length > getTopCount(0, 3))
       {
          // getTopCount(0, 3) is the database level limit. For example, 12 rows with a limit of 5
          // keep the first 5. Clearing the subList view shortens the list, not the input array.
          dataList.subList(getTopCount(0, 3), dataList.size()).clear();
       }

       databaseData = new AshData[dataList.size()];
       // A new array is returned, and the input array is left unchanged.
       databaseData = (AshData[])dataList.toArray(databaseData);
       return databaseData;
    }

    /**
     * Creates the hierarchy array where each entry is a series
     *
     * @param length Number of series the array will hold
     * @return Returns the array or series of data
     */
    protected RacHierarchyData[] createRacHierarchyArray(int length)
    {
       // Subclasses may override this to supply another array type. The slots stay null until
       // setDataForHierarchy fills them.
       return new RacHierarchyData[length];
    }

    /**
     * Create a given series of level data
     *
     * @return Returns one series of data
     */
    protected RacHierarchyData createRacHierarchy()
    {
       // This is called once per series index, the first time setDataForHierarchy reaches that
       // index.
       return new RacHierarchyData();
    }

    protected RacHierarchyData[] m_hierarchyData = null;
}
