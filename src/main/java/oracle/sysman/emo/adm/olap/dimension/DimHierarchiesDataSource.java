/*
 * Presents the dimension's hierarchies as a two-column table of name and level count. The table
 * reads from the same Vector as DimensionAttributes.m_hierarchies, so sorting, renaming and row
 * removal change the dimension's own list in place. A selected row index, set by the UI, decides
 * which hierarchy getSelHier, getAvailLevels, getLevelsDOList and getLevelsForHeader describe. A
 * separate choice cursor is reset by getDimHiers and advanced by getTextDimHier to walk the list
 * for a choice control. renameLevel carries a level rename into every hierarchy's rollup and join
 * keys, and a single table UI wrapper is created on first request.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.cabo.ui.data.tree.TreeDataProxy;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.olap.util;

/**
 * Hierarchies data source for the hierarchy pane.
 *
 * Holds the set of hierarchies for the dimension and supports editing and
 * removal of them. Also acts as the wrapper for the data source of the UI
 * table for the hierarchies pane. See DimHierarchiesUIDataSource.
 */
 
public class DimHierarchiesDataSource extends AbstractTwoDDataSource
{
  /**
   * Column type codes returned by getColumnType, indexed by HIER_NAME and NUM_LEVELS.
   */
  private static final int[] s_columnTypes = {
    0, 
    1
  };

  /**
   * Although named like a static, this is an instance array filled in the constructor; its length
   * fixes the column count and the size of both sorting arrays.
   */
  private final String[] s_columnNames;  
  
  private DimHierarchiesUIDataSource m_hiersUIDS = null ;
  /**
   * Same Vector object as DimensionAttributes.m_hierarchies, so every change made through this
   * class is seen by the dimension.
   */
  private Vector                     m_hierarchies = null;
  private Vector                     m_levels = null;
  /**
   * Rebuilt on every getAvailLevels call; the setter can replace it with a caller's list.
   */
  private Vector                     m_availLevelNames = 
                                          new Vector(1);
  private Vector                     m_selLevelNames = new Vector(1);

  /**
   * When true, getAvailLevels offers every level as available and selects none.
   */
  private boolean                    m_addMode = false;
  /**
   * getLevelsDOList and getLevelsForHeader fall back to row 0 when this is past the last row, but
   * getSelHier does not, so it must be a valid row there.
   */
  private int                        m_selectedIndex = 0;
  /**
   * Choice cursor, reset to 0 by getDimHiers and moved one step by each getTextDimHier call.
   */
  private int                        m_ChoiceIndex = 0;

  private static final int           HIER_NAME = 0;
  private static final int           NUM_LEVELS = 1;

  /**
   * Both bundles are loaded for getLocale when the object is built, before the constructor body
   * reads the header strings from them.
   */
  private ResourceBundle             m_rbDim = ResourceBundle.getBundle(DimensionMsg.class.getName(), getLocale());
  private ResourceBundle             m_rbDB = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

  /**
   * Headers are filled first because initializeColumnSortStatus and setColumnComparators size
   * their arrays from s_columnNames.length.
   */
  public DimHierarchiesDataSource(DimensionAttributes dimAttrs)
  {
    m_hierarchies = dimAttrs.m_hierarchies;
    m_levels = dimAttrs.m_levels;
    s_columnNames = new String[2];
    s_columnNames[HIER_NAME] = m_rbDB.getString("NAME");
    s_columnNames[NUM_LEVELS] = m_rbDim.getString("LEVELS");
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public void 
  setAddMode()
  {
     m_addMode = true;
  }

  public void 
  clearAddMode()
  {
     m_addMode = false;
  }

  /**
   * Unlike getRowCount, this expects m_hierarchies to be non-null.
   */
  public boolean isHasHiers()
  {
	  if ( m_hierarchies.size() > 0 )
		  return true;
	  else
		  return false;
  }
	  
  public String getSelHier()
  {
	  DimHierarchy hier = (DimHierarchy)(m_hierarchies.elementAt(m_selectedIndex));
	  return hier.hierarchyName;
  }

  /**
   * Rebuilds both name lists on each call: every level starts as available, then, outside add
   * mode, each name in the selected hierarchy's rollup moves to the selected list in rollup order.
   * Example: levels A, B, C and rollup [C, A] give available [B] and selected [C, A]. getSelLevels
   * only returns the list left by the last call, so this must run first.
   */
  public Vector getAvailLevels() throws AdminObjectException
  {
	  // An alias of m_levels, not a copy; only names are copied into the new lists.
	  Vector availLevels = m_levels; 
	  DimLevel level = null;
	  int numAllLevels = m_levels.size();
	  Vector tempAvailLevels = new Vector();
	  m_availLevelNames = new Vector(1);
	  m_selLevelNames = new Vector(1);
	  for ( int i = 0; i < numAllLevels; i++ )
	  {
		  level = (DimLevel)(availLevels.elementAt(i));
		  m_availLevelNames.addElement(level.levelName);
	  }
	  if ( !m_addMode )
     {
	     DimHierarchy hier = DimHelper.findHierarchy(m_hierarchies,getSelHier());
	     String[] rollup = hier.levelRollup;
	     int numInRollup = rollup.length;
	     String levelInRollup = null;
	     for ( int j = 0; j < numInRollup; j++ )
	     {
	        levelInRollup = rollup[j];
	        // Rollup names that match no level are skipped, so the selected list can be shorter
	        // than the rollup.
	        for ( int k = 0; k < numAllLevels; k++ )
	        {
	           level = (DimLevel)(m_levels.elementAt(k));
	           if ( level.levelName.equals(levelInRollup) )
		   {
		      m_availLevelNames.removeElement(level.levelName);
		      m_selLevelNames.addElement(level.levelName);
	              // Setting k to the count ends the scan at the first match, so each rollup entry
	              // moves at most one name.
	              k = numAllLevels;
	           }
	        }
	     }
     }
	  return m_availLevelNames;
  }

  public void setAvailLevels(Vector availLevelNames)
  {
	  m_availLevelNames = availLevelNames;
  }

  public Vector getSelLevels() throws AdminObjectException
  {
	  return m_selLevelNames;
  }

  public void setSelLevels(Vector selLevelNames)
  {
	  m_selLevelNames = selLevelNames;
  }

   /**
    * Builds a chain from the rollup in which each level is the only child of the one before, and
    * every level but the last is marked expandable as "expanded"; for rollup [YEAR, QUARTER,
    * MONTH] the tree is YEAR > QUARTER > MONTH. The rollup needs at least one level, since the
    * root levelTree[0] is what gets wrapped and returned.
    */
   public DataObjectList getLevelsDOList()
   {
      int selectedHier = 0;
      // Falls back to the first hierarchy when the selected index is past the end, for example
      // after rows were removed.
      if ( m_selectedIndex < getRowCount() )
         selectedHier = m_selectedIndex; 
      DimHierarchy hier = (DimHierarchy)(m_hierarchies.elementAt(selectedHier));
	  int numLevels = hier.levelRollup.length;
      int iLastLeaf = numLevels - 1;
	  SimpleTreeData[] levelTree = new SimpleTreeData[numLevels];
      for ( int i = 0; i < numLevels; i++ )
      {
 		 levelTree[i] = new SimpleTreeData();
		 levelTree[i].setText(hier.levelRollup[i]);
         if ( i < iLastLeaf )
            levelTree[i].setExpandable(
			"expanded");
         if ( i != 0 )
			 levelTree[i-1].addChild(levelTree[i]);
      }	  
      return new LevelDataObjList(levelTree[0]);
   }

   public TreeDataProxy getLevelsTDProxy()
   {
	   return null;
   }

   /**
    * Resets the cursor so a caller walking the returned list with getTextDimHier starts at the
    * first hierarchy.
    */
   public Vector getDimHiers()
   {
	  m_ChoiceIndex = 0;
      return m_hierarchies;
   }

   /**
    * Reads the hierarchy at the cursor without moving it; once the cursor passes the last row the
    * result is "".
    */
   public String getValueDimHier()
   {
	  DimHierarchy dimHier = getItem(m_ChoiceIndex);
	  return (dimHier != null ? dimHier.hierarchyName : "");
   }

   /**
    * Returns the current name, then advances, so reading getValueDimHier before getTextDimHier for
    * each entry yields value and text for the same hierarchy.
    */
   public String getTextDimHier()
   {
	  String result = getValueDimHier();
	  m_ChoiceIndex++;
	  return result;
   }

   /**
    * Built once and reused, so the table UI keeps its state across calls.
    */
   public DimHierarchiesUIDataSource getDimHierarchiesUI()
   {
      if ( m_hiersUIDS == null )
		m_hiersUIDS = new DimHierarchiesUIDataSource(this);
      return m_hiersUIDS;
   }

   public void setSelectedIndex(int sel)
   {
      m_selectedIndex = sel;
   }

   public int getSelectedIndex()
   {
	  return m_selectedIndex; 
   }
    
   /**
    * Fills the LEVELS_FOR pattern with the selected hierarchy's name as its only argument, using
    * the same row-0 fallback as getLevelsDOList.
    */
   public String getLevelsForHeader()
   {
      MessageFormat msgFmt = new MessageFormat(m_rbDim.getString("LEVELS_FOR"));      
      int selectedHier = 0;
      if ( m_selectedIndex < getRowCount() )
         selectedHier = m_selectedIndex; 
      Object[] args =
      { 
         getDataAt(selectedHier,HIER_NAME)
      };
      return msgFmt.format(args);    
   }

   public int getColumnCount()
   {
    return s_columnNames.length;
   }

   public int getColumnType(int columnIndex)
   {
      return s_columnTypes[columnIndex];
   }

   public String[] getColumnNames()
   {
    return s_columnNames;
   }

   public int getRowCount()
   {
      if(m_hierarchies != null)
         return m_hierarchies.size();
      else
         return 0;
   }

   /**
    * Case-insensitive name match returning the first hit; null when the list is null or empty,
    * when the name fails util.isValidString, or when nothing matches.
    */
   public DimHierarchy getDimHierarchy(String sName)
  {
		DimHierarchy dimHierarchy = null;
		int size;
		if(m_hierarchies != null && (size = m_hierarchies.size()) > 0 && util.isValidString(sName))
		{
			for(int i = 0; i < size; i++)
			{
				dimHierarchy = (DimHierarchy)m_hierarchies.elementAt(i);
				if( sName.equalsIgnoreCase(dimHierarchy.hierarchyName) )
					return dimHierarchy;
			}
		}
		return dimHierarchy = null;
	}

   
   /**
    * Indexes at or past the row count give null; the index must not be negative.
    */
   public DimHierarchy getItem(int index)
   {
      return getRowCount() > index ? (DimHierarchy)m_hierarchies.elementAt(index) : null;
   }

   /**
    * Both columns yield null when there are no hierarchies; the level count is also null for an
    * empty rollup, otherwise the rollup length as an Integer.
    */
   public Object getDataAt(int rowIndex, int columnIndex)
   {
      switch (columnIndex)
      {
         case HIER_NAME:
         {
            if ( m_hierarchies.size() == 0 )
               return null;
            else
               return (((DimHierarchy)(m_hierarchies.elementAt(rowIndex))).hierarchyName);
         }
         case NUM_LEVELS:
         {
            if ( (m_hierarchies.size() == 0) ||
			 (((DimHierarchy)(m_hierarchies.elementAt(rowIndex))).levelRollup.length == 0) )
               return null;
            else
               return (new Integer(((DimHierarchy)(m_hierarchies.elementAt(rowIndex))).levelRollup.length));
         }
         default:
            return null;
      }
   }

   public boolean isReadOnly(int rowIndex,int columnIndex)
   {
      return true;
   }

   /**
    * Only the name column is written; values for other columns are ignored.
    */
   public void setDataAt(int rowIndex, int columnIndex, Object obj)
   {
      DimHierarchy hier = (DimHierarchy)(m_hierarchies.elementAt(rowIndex));
      switch (columnIndex)
      {
         case HIER_NAME:
            hier.hierarchyName = (String)obj;
            break;

         default:
            break;
      }
   }

   public boolean isColumnHidden (int columnIndex)
   {
		return false;
   }
  
   /**
    * Removes from the shared list without adjusting m_selectedIndex; the row-0 fallbacks elsewhere
    * cover an index left past the end.
    */
   public void removeRowAt(int index)
   {
      m_hierarchies.removeElementAt(index);
   }
   
   /**
    * Exposes the level tree as a one-item list whose only item is the tree's root.
    */
   class LevelDataObjList implements DataObjectList
   {
	SimpleTreeData m_levels;

	public LevelDataObjList(SimpleTreeData levels)
	{
	  m_levels = levels;
	}

	public int getLength()
	{
	  return 1; 
	}

	public DataObject getItem(int index)
	{
	  // Index 0 yields the root; indexes of 1 or more give null.
	  return ( ((m_levels != null) && (index < 1)) ? m_levels : null );
	}

   }
	
   //////////////////////////////////////////////////////////////////////////////
   // SORTING data 
   //////////////////////////////////////////////////////////////////////////////
   protected int[] m_sortingStatus = null;

   protected BaseComparator[] m_columnComparator = null;

   protected int m_sortedColumnIndex = -1;
   protected boolean m_sortedColumnAscending = true;
   
	/**
	 * Every column starts with status 1, the same value sort resets them to.
	 */
	protected void initializeColumnSortStatus()
	{
		int numSortedCols =
		s_columnNames.length ;
		m_sortingStatus = new int[numSortedCols];
		for (int i=0;i<numSortedCols;i++)
			m_sortingStatus[i] = 1;
    }

	/**
	 * The level count column always reports 0, whatever its stored status.
	 */
	public int getColumnSortingStatus(int columnIndex)
	{
		if (columnIndex == NUM_LEVELS)
			return 0;
		return m_sortingStatus[columnIndex];
	}

	/**
	 * Every column, including the level count, gets a StringComparator keyed by its index.
	 */
	protected void setColumnComparators()
	{
		int numSortedCols =
		s_columnNames.length ;    

		m_columnComparator = new BaseComparator[numSortedCols];
		for (int columnIndex =0;columnIndex<numSortedCols;columnIndex++)
		m_columnComparator[columnIndex] = new StringComparator(columnIndex);
	}
   
	/**
	 * If the column matches m_sortedColumnIndex, the list is reversed when the direction differs
	 * and left alone when it matches; otherwise the column's comparator takes the direction and
	 * the shared list is sorted with it. All statuses then reset to 1, and the name column gets 2
	 * for ascending or 3 for descending, so sort(HIER_NAME, false) leaves statuses {3, 1}.
	 */
	public void sort(int columnIndex, boolean ascending)
	{
		if (columnIndex == m_sortedColumnIndex)
		{
			if (m_sortedColumnAscending == ascending)
			return;
			else
			Collections.reverse(m_hierarchies);
		}
		else
		{
			m_columnComparator[columnIndex].setAscending(ascending);
			Collections.sort(m_hierarchies,m_columnComparator[columnIndex]);
		}
		for (int i=0;i<m_sortingStatus.length;i++)
			m_sortingStatus[i] = 1;
		// only the name column shows a sort direction
		if (columnIndex == HIER_NAME)
			m_sortingStatus[columnIndex]= ((ascending)? 2:3);  
	}
   
	/**
	 * setAscending changes the shared instance in m_columnComparator, so the direction persists
	 * until the next sort call sets it.
	 */
	abstract class BaseComparator implements Comparator
	{
		protected int columnIndex;
		protected boolean ascending;

		public BaseComparator(int columnIndex, boolean ascending)
		{
			this.columnIndex = columnIndex;
			this.ascending = ascending;
		}

		public BaseComparator(int columnIndex)
		{
			this(columnIndex, true); // Ascending by default
		}

		public void setAscending(boolean value)
		{
			ascending = value;
		}

		public abstract int compare(Object o1, Object o2);
	}
   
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

		/**
		 * Compares hierarchy names with String.compareTo, which is case-sensitive, so "Sales"
		 * sorts before "geo"; descending swaps the operands rather than negating the result.
		 */
		public int compare(Object o1, Object o2)
		{
			DimHierarchy dim1 = (DimHierarchy)o1;
			DimHierarchy dim2 = (DimHierarchy)o2;
			String value1 = null;
			String value2 = null;
			if( columnIndex == HIER_NAME )
			{
				value1 = dim1.hierarchyName;
				value2 = dim2.hierarchyName;
			}
			if (ascending)
				return value1.compareTo(value2);
			else
				return value2.compareTo(value1);
		}
   }
   
   /**
    * For every hierarchy, replaces the first rollup entry equal to the old name and the first join
    * key whose parent level has that name, editing the arrays in place. Matching is exact and
    * case-sensitive, unlike getDimHierarchy. Nothing changes when either name fails
    * util.isValidString or the list is null.
    */
   public void renameLevel(String oldLevelName, String newLevelName)
	{
		if ( util.isValidString(oldLevelName) && util.isValidString(newLevelName) && m_hierarchies != null )
		{
			int size = m_hierarchies.size();
			if ( size > 0 )
			{
				DimHierarchy dimHierarchy = null;
				for ( int i = 0; i < size; i++ )
				{
					dimHierarchy = (DimHierarchy)m_hierarchies.elementAt(i);
					String levelTree[] = null;
					int len;
					if ((levelTree = dimHierarchy.levelRollup) != null && (len = levelTree.length) > 0)
					{
						for ( int j = 0; j < len; j++ )
						{
							if ( oldLevelName.equals(levelTree[j]) )
							{
								levelTree[j] = newLevelName;
								// Only the first occurrence in a rollup is renamed.
								break;
							}
						}
					}
					DimJoinKey[] joinKey;
					int len1;
					if ((joinKey = dimHierarchy.joinKeys) != null && (len1 = joinKey.length) > 0)
					{
						for(int j = 0; j < len1; j++)
						{							
							if ( oldLevelName.equals(joinKey[j].parentLevelName) )
							{
								joinKey[j].parentLevelName = newLevelName;
								// Child key columns are left unchanged; only the parent level name
								// of the key is renamed.
								break;
							}
						}
					}
				}
			}
		}
	}
}
