/*
 * Exposes a table of String[] rows, labelled by resource-bundle keys, as a two-dimensional data
 * source with per-column sorting. Rows come either from a supplied list or from populate(), which
 * runs the SQL on the connection set through setOSMConnection and then builds the sort-status and
 * comparator arrays. sort() depends on those two arrays, so with the SQL constructor populate()
 * must run before any sort. Sorting rearranges the shared rows list in place, and
 * getDataAt/setDataAt then read and write through the new order.
 */
package oracle.sysman.emo.adm.osm;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class OSMObjectsDataSource extends AbstractTwoDDataSource {

  	private String[] columnNames = null;
  	private String[] columnNameIDs = null;
  	private Locale  locale = Locale.getDefault();
    protected String sql;
    /**
     * Each element must be a String[] with at least getColumnCount() entries, because getDataAt,
     * setDataAt and every comparator cast and index it directly.
     */
    protected List rows = null;
    protected EMConnection emConnection = null;

	protected int[] sortingStatus = null;
	protected BaseComparator[] columnComparator = null;	
    protected int sortedColumnIndex = -1;
    protected boolean sortedColumnAscending = true;

    /**
     * Leaves rows null, so getRowCount() reports 0 until populate() runs.
     */
    public OSMObjectsDataSource(String sql, String[] columnIDs, Locale locale)
    {
      this.sql = sql;
      this.locale = locale;
      this.columnNameIDs = columnIDs;
    }

    public OSMObjectsDataSource(List rows, String[] columnIDs, Locale locale)
    {
      this.rows = rows;
      this.columnNameIDs = columnIDs;
      this.locale = locale;
    }

    public Locale getLocale()
    {
      return locale;
    }

    public void setOSMConnection(EMConnection conn)
    {
      this.emConnection = conn;      
    }

    public EMConnection getOSMConnection()
    {
      return this.emConnection;    
    }

    public String getSql()
    {
      return this.sql;
    }

    public void setSql(String sql)
    {
      this.sql = sql;
    }

    /**
     * Needs a connection set first, since emConnection starts null. The column count passed to
     * executeQuery comes from the column-ID array, so the ID array and the query's select list
     * must match in length.
     */
    public void populate()
      throws SQLException
    {
      // subclasses may override this and call super.populate()
      this.rows = this.emConnection.executeQuery(this.sql, this.getColumnCount());

      initializeColumnSortStatus();
      
      setColumnComparators();
    }

    protected void initializeColumnSortStatus()
    {
      // start off with none sorted (allow user to choose)
      sortingStatus = new int[getColumnCount()];
      // Status codes are 1 = none, 2 = ascending, 3 = descending, matching the values sort()
      // writes.
      for (int i=0; i< getColumnCount(); i++)
      {
        sortingStatus[i] = 1;
      }
    }

    // default implementation picks a comparator by column type:
    // 1 = numeric, 2 = date, anything else = string
    protected void setColumnComparators()
    {
        // One comparator per column, indexed by column position, which sort() selects by the same
        // index.
        columnComparator = new BaseComparator[getColumnCount()];
        
        for (int columnIndex = 0; columnIndex < this.getColumnCount(); columnIndex++)
        {
            if (this.getColumnType(columnIndex) == 1)
                columnComparator[columnIndex] = new NumericComparator(columnIndex);
            else if ( this.getColumnType(columnIndex) == 2)
                columnComparator[columnIndex] = new DateComparator(columnIndex);
            else
                // default to compare as String
                columnComparator[columnIndex] = new StringComparator(columnIndex);
        }
    }

    public int getColumnCount()
	{
		return this.columnNameIDs.length;
	}

	public int getColumnSortingStatus(int columnIndex)
	{
        // before any sort, every column is in the unsorted state
        if (this.sortingStatus == null)
            return 1;
        else
    		return sortingStatus[columnIndex];
	}

  	public String[] getColumnNames()
  	{
      // Names are built once and cached, so a later change of locale does not affect them.
      if (columnNames == null)
      {
        columnNames = new String[columnNameIDs.length];
        // Only the class name is used, as the bundle base name.
        ResourceBundle rb =
      	  ResourceBundle.getBundle(OsmObjectMsg.class.getName(), locale);
        for (int i=0; i< columnNameIDs.length; i++)
        {
          // A null or empty ID yields an empty header; any other ID must exist in the bundle or
          // getString throws MissingResourceException.
          if (columnNameIDs[i] != null && columnNameIDs[i].length() > 0)
            columnNames[i] = rb.getString(columnNameIDs[i]);
          else
            // specifying no column name avoids the overhead of calling the ResourceBundle.getString() except when needed
            columnNames[i] = "";
        }
      }
      return columnNames;
  	}
  	
    public int getRowCount()
	{
		if (rows == null)
			return 0;
		else
			return rows.size();
	}

    public Object getDataAt(int rowIndex, int columnIndex)
    {
		String[] row = (String[])rows.get(rowIndex);
        return row[columnIndex];
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
		String[] row = (String[])rows.get(rowIndex);
        row[columnIndex] = (String)obj;
    }

    /**
     * Compares against sortedColumnIndex and sortedColumnAscending. A new column is fully
     * re-sorted. The same column in the other direction is only reversed, because reversing rows
     * already sorted on that column gives the opposite order.
     */
    public void sort(int columnIndex, boolean ascending)
    {
        if (columnIndex != sortedColumnIndex )
        {
        	// Sets the direction on the shared comparator before sorting. Collections.sort is
        	// stable, so rows with equal keys keep their previous relative order.
        	columnComparator[columnIndex].setAscending(ascending);
            Collections.sort(rows, columnComparator[columnIndex]);
        }
        else if ( sortedColumnAscending != ascending)  // only support Descending, Ascending or None
        {
            Collections.reverse(rows);
        }
        else
            // nothing to do
            return;

  		// clear rest of columns (1 = none, 2 = ascending, 3 = descending)
        for (int i=0; i< sortingStatus.length; i++)
        	sortingStatus[i] = 1;
  		// For example, sort(2, false) on four columns leaves the status as {1, 1, 3, 1}.
  		sortingStatus[columnIndex] = ascending ? 2 :
  			3;
    }


  	/**
  	 * Direction is held inside each comparator, so one instance per column serves both orders.
  	 */
  	abstract class BaseComparator implements Comparator
  	{
    	protected int columnIndex;
        protected boolean ascending;
    	
     	public BaseComparator(int columnIndex, boolean asc)
    	{
      		this.columnIndex = columnIndex;
            ascending = asc;
    	}
    	
    	public BaseComparator(int columnIndex)
    	{
        // default sort order
   	        this(columnIndex, true);
    	}
        
        public void setAscending(boolean asc)
        {
            ascending = asc;
        }

        public abstract int compare(Object o1, Object o2);
    }
  	
  	
  	class StringComparator extends BaseComparator
  	{
    	public StringComparator(int columnIndex, boolean asc)
    	{
        super(columnIndex, asc);
    	}
    	
    	public StringComparator(int columnIndex)
    	{
        // default sort order
   	        super(columnIndex);
    	}

        /**
         * Nulls compare as empty strings, so they sort first when ascending. String.compareTo
         * orders by character code without regard to locale, so "10" sorts before "9".
         */
        public int compare(Object c1, Object c2)
  	    {
    		String[] row1 = (String[])c1;
    		String[] row2 = (String[])c2;
    		String s1 = row1[columnIndex];
    		String s2 = row2[columnIndex];
    		if (s1 == null) s1 = "";
    		if (s2 == null) s2 = "";
            if (ascending)
    		  return s1.compareTo(s2);
            else
              return s2.compareTo(s1); 
        }
  	}
  	
  	
  	class DateComparator extends BaseComparator
  	{	
    	public DateComparator(int columnIndex, boolean asc)
    	{
            super(columnIndex, asc);
    	}
    	
    	public DateComparator(int columnIndex)
    	{
            super(columnIndex);
    	}
        
  		public int compare(Object c1, Object c2)
  	    {
    		String[] row1 = (String[])c1;
    		String[] row2 = (String[])c2;
    		String d1 = row1[columnIndex];
    		String d2 = row2[columnIndex];
    		// Date.valueOf accepts only the yyyy-[m]m-[d]d form and throws
    		// IllegalArgumentException for anything else, which ends the whole sort.
    		java.sql.Date date1 = java.sql.Date.valueOf(d1);
			java.sql.Date date2 = java.sql.Date.valueOf(d2);
            if (ascending)
    		    return date1.compareTo(date2);
            else
                return date2.compareTo(date1);
        }
    }
  		
    
  	class NumericComparator extends BaseComparator
  	{      
    	public NumericComparator(int columnIndex, boolean asc)
    	{      
            super(columnIndex, asc);
    	}
    	
    	public NumericComparator(int columnIndex)
    	{
			super(columnIndex);
      	}

  		public int compare(Object c1, Object c2)
  	    {
    		String[] row1 = (String[])c1;
    		String[] row2 = (String[])c2;
    		String num1 = row1[columnIndex];
    		String num2 = row2[columnIndex];
			// A null or unparseable value stays null, and the comparisons below treat it as "not a
			// number".
			BigDecimal big1 = null;
            BigDecimal big2 = null;
			// Each value is parsed on its own; one that fails stays null.
			try {
				if (num1 != null)
					big1 = new BigDecimal(num1.trim());
			}
			catch (NumberFormatException e ) 
			{
				System.out.println("OSMObjectsDataSource NumberFormatException:" + e.getMessage());
			}
			try {
				if (num2 != null)
	    			big2 = new BigDecimal(num2.trim());
			}
			catch (NumberFormatException e ) 
			{
				System.out.println("OSMObjectsDataSource NumberFormatException:" + e.getMessage());
			}
			// Two non-numbers compare equal, so the stable sort keeps their existing order.
			if (big1 == null && big2 == null)
				return 0;

            if (ascending)	
            {
                // BigDecimal.compareTo ignores scale, so "1.0" and "1.00" compare equal.
                if ( big1 != null && big2 != null)
                    // ordinary case
                    return big1.compareTo(big2);
                else
                // we assume not a number sorts before those that are
                    return big1 == null ? -1 : 1;
            }
            else
            {
                // The mirror of the ascending branch, so non-numbers go last. For example, "10"
                // against "abc" gives 1 ascending ("abc" first) and -1 descending ("10" first).
                if ( big2 != null && big1 != null)
                    // ordinary case
                    return big2.compareTo(big1);
                else
                    return big2 == null ? -1 : 1;
            }
		}
  	}
}
