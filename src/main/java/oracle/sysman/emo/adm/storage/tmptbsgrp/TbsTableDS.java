package oracle.sysman.emo.adm.storage.tmptbsgrp;

import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.TmptbsgrpMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Two-column table model (name, size) over a group's tablespaces. A view table reads the group's
 * own list. An editable table works on copies that apply and revert can snapshot and restore.
 */
public class TbsTableDS extends AbstractTwoDDataSource
{


  public static final int      TBSNAME_INDEX      = 0;
    public static final int      TBSSIZE_INDEX         = 1;

  /**
   * Each instance has its own, filled by setColumnNames. Its length (2) sets the column count
   * even before the headings are filled.
   */
  private String[] m_columnNames    = new String[2];
  private int[]           m_columnTypes    = {0, 0};
  private int[]           m_viewColumnTypes = {0, 0};

  private TmptbsGroup  m_tmptbsgrp;
  private TmptbsObjectList m_origtbslist;
  private TmptbsObjectList m_currenttbslist;

  private TbsTableUI  m_tbstableUI;
  
  /**
   * These stay null for view tables, because setDefault skips the sort setup for them.
   */
  protected int[] sortingStatus = null;
  protected BaseComparator[] columnComparator = null;
  protected int sortedColumnIndex = -1;
  protected boolean sortedColumnAscending = true;
  
  private boolean m_isView = false;
  
  /**
   * Constructs a TbsTableDS object
   *
   * @param tmptbsgrp  the temporary tablespace group shown in the table
   * @param isView     true if the table is read-only view
   *
   * @throws oracle.sysman.emSDK.admObj.AdminObjectException
   */
  public TbsTableDS(TmptbsGroup tmptbsgrp, boolean isView) throws AdminObjectException
  {
    m_tmptbsgrp = tmptbsgrp;
    m_isView = isView;
    setDefault();
  }

    public boolean isView()
    {
      return m_isView;
    }
    
    
    /**
     * Replaces only the displayed list. The snapshot is untouched, so revert discards this list.
     */
    public void setTbsList(TmptbsObjectList v)
    {
      m_currenttbslist = v;
    }

  /**
   * Initializes the column names from the resource bundle.
   */
  public void setColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(TmptbsgrpMsg.class.getName(), getLocale());

    // Set the column headings into an array
    m_columnNames[TBSNAME_INDEX]       = rb.getString("TBSNAME_COLUMN");
    m_columnNames[TBSSIZE_INDEX]         = rb.getString("SIZE");

  }
    
    private void initTbsList() throws AdminObjectException
    {
      if(isView())
      {
        // Shares the group's list object, so the table shows later changes made to that list.
        m_currenttbslist = m_tmptbsgrp.getTmptbsList();
      }
      else
      {
        // Two separate copies: the current one is shown and sorted, and the original one is the
        // revert point.
        m_currenttbslist = (TmptbsObjectList) m_tmptbsgrp.getTmptbsList().clone();
        m_origtbslist = (TmptbsObjectList) m_tmptbsgrp.getTmptbsList().clone();
      }
    }     

    public void apply()
    {
      // Makes the current rows the new revert point. Cloning keeps later sorts from changing the
      // snapshot.
      m_origtbslist = (TmptbsObjectList) m_currenttbslist.clone();
    }     

    public void revert()
    {
      m_currenttbslist = (TmptbsObjectList) m_origtbslist.clone();
    }     

    public int getColumnType(int columnIndex)
    {
      if(isView())
      {
        return m_viewColumnTypes[columnIndex];
      }
      else
      {
        return m_columnTypes[columnIndex];
      }
    }

  /**
   * Implements the abstract method from AbstractTwoDDataSource. Returns column count.
   *
   * @return  the number of columns
   */
  public int getColumnCount()
  {
    return m_columnNames.length;
  } // end getColumnCount //


  public int getRowCount()
  {
    return m_currenttbslist.getObjectList().size();
  }

  /**
   * Implements the abstract method from AbstractTwoDDataSource. Returns the column names.
   *
   * @return  Returns the string array of column names.
   */
  public String[] getColumnNames()
  {
    return m_columnNames;
  } // end getColumnNames //


  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }


    public int getMaximumLength(int columnIndex)
    {
      return 50;
    }    
    

  /**
   * Implements the abstract method from the Abstract2DDataSource. Gets data object at position (row,column)
   *
   * @param rowIndex
   * @param columnIndex
   *
   * @return Object
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {

    // A row index outside the list throws ArrayIndexOutOfBoundsException.
    TmptbsObject obj = (TmptbsObject) m_currenttbslist.getObjectList().elementAt(rowIndex);

    if(columnIndex == TBSNAME_INDEX )
    {
      return(obj.name);
    }
    else
    {
      // Any column other than TBSNAME_INDEX returns the size.
      return(new Integer(obj.size));
    }
  }

  /**
   * Implements the abstract method from the Abstract2DDataSource. Sets data object at position (row,column)
   *
   * @param rowIndex
   * @param columnIndex
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
   
  }

    /**
     * Accepts a Boolean as is; an Integer is true when non-zero; otherwise the string "true" or
     * "on" in any case.
     */
    private boolean objectToBoolean(Object obj)
    {
      if(obj instanceof Boolean)
        return((Boolean) obj).booleanValue();
      else if(obj instanceof Integer)
      {
        return(((Integer) obj).intValue() != 0);
      }
      else
      {
        String str=obj.toString();
        return(str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on"));
      }
    }

    /**
     * Built once per data source and reused afterwards.
     */
    public TbsTableUI getTbsTableUI() {
        if (m_tbstableUI == null) {
            m_tbstableUI = new TbsTableUI(this);
        }
        return m_tbstableUI;
    }
    
    public void setDefault() throws AdminObjectException
    {
      initTbsList();
      
      // View tables get no sort state. getColumnSortingStatus returns 0 for them instead of
      // reading the null array.
      if (!isView()) {
          initializeColumnSortStatus();
          setColumnComparators();
      }    
    }

	protected void initializeColumnSortStatus() {
		sortingStatus = new int[m_columnNames.length];
		for (int i = 0; i < m_columnNames.length; i++)
		{
			sortingStatus[i] = 1; //1 means column not sorted
		}
	}    
    
    public int getColumnSortingStatus(int columnIndex)
    {
      if(isView()) return 0;
      
      return sortingStatus[columnIndex];
    }

	protected void setColumnComparators() {
		columnComparator = new BaseComparator[m_columnNames.length];
		for (int columnIndex = 0; columnIndex < m_columnNames.length; columnIndex++)
		{
			// Every column uses StringComparator, which compares the size column numerically by
			// its column index.
			columnComparator[columnIndex] = new StringComparator(columnIndex);
		}
	}    

	/**
	 * If columnIndex equals sortedColumnIndex, the same direction returns at once and the other
	 * direction reverses in place. Any other column is re-sorted with its comparator.
	 */
	public void sort(int columnIndex, boolean ascending) {
		if (columnIndex == sortedColumnIndex) {
			if (sortedColumnAscending == ascending) {
				return;
			}
			m_currenttbslist.reverse();
		} else {
                  // The comparator for each column is reused, so its direction must be set before
                  // every sort.
                  columnComparator[columnIndex].setAscending(ascending);
                  m_currenttbslist.sort(columnComparator[columnIndex]);
		}

		// Reset every column so that only the column just sorted shows as sorted.
		for (int i = 0; i < sortingStatus.length; i++) {
			sortingStatus[i] = 1;
		}

		// 2 means sorted ascending, 3 sorted descending
		sortingStatus[columnIndex] = ascending ? 2 : 3;
	}    

    // -------------------------------------------------------------------------------
    // BaseComparator
    // -------------------------------------------------------------------------------
    // Derived from the Comparator interface, this is a little utility
    // class.  Since the actual sort algorithm gets pushed down into the
    // collections class, we don't want to implement our own algorithm.  Instead,
    // implementing the Comparator interface, and passing that into the
    // collections class is the preferred method.
    abstract class BaseComparator implements Comparator
    {
      // the following variables are used to make this particular
      // comparator sort in the correct direction.

      protected int columnIndex;
      protected boolean ascending;

      public BaseComparator(int columnIndex, boolean ascending)
      {
        this.columnIndex = columnIndex;
        this.ascending = ascending;
      }

      public BaseComparator(int columnIndex)
      {
        this(columnIndex, true);
      }

      public void setAscending(boolean value)
      {
        ascending = value;
      }

      public abstract int compare(Object obj1, Object obj2);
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
      public int compare(Object o1, Object o2)
      {

        TmptbsObject row1 = (TmptbsObject) o1;
        TmptbsObject row2 = (TmptbsObject) o2;


        String value1 = null;
        String value2 = null;
        Integer val1 = null;
        Integer val2 = null;

     
          // String.compareTo is case-sensitive and orders by character code.
          if(columnIndex == TBSNAME_INDEX)
          {
            value1 = row1.name;
            value2 = row2.name;
            if(ascending)
              return value1.compareTo(value2);
            else
              return value2.compareTo(value1);
          }
          else if(columnIndex == TBSSIZE_INDEX)
          {
              // Sizes compare as numbers: ascending, 20 comes before 100, where string order would
              // put "100" first.
              val1 = new Integer(row1.size);
              val2 = new Integer(row2.size);
             
              if(ascending)
                return val1.compareTo(val2);
              else
                return val2.compareTo(val1);
          }
        
        // Any other column index returns -1 for every pair.
        return -1;
       
      }
  }
  
}
