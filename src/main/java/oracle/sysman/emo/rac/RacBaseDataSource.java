/*
 * Serves a list of Object-array rows to a table as a read-only data source, with optional
 * filtering on one column, in-place sorting and localized headings. Subclasses supply the column
 * names, types and sort-state arrays through the abstract myGet methods, which the getters here
 * read on each call. Every row lookup goes through getFilteredObjects, which rebuilds its view
 * from the backing list each time, so when sort() reorders the backing list the view follows. The
 * locale, context path, servlet context and request stored here serve subclasses that build links
 * and images.
 */
package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.style.CSSStyle;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public abstract class RacBaseDataSource extends SimpleTableUIDataSource
{
	private int [] columnTypes = null;
	private int[] sortingStatus = null;
	private String[] columnNames = null;

	
	private int         m_filterIndex = -1;
	private String      m_filter = null;
	private ArrayList   m_objects;
	private Locale      m_locale = Locale.getDefault();
	private String      m_contextPath = "/em";
	private ServletContext m_servContext = null;
	private HttpServletRequest m_servRequest = null;

	private static CSSStyle s_warningStyle = null;
	private static CSSStyle s_criticalStyle = null;

    public RacBaseDataSource(ArrayList objs)
	{
		m_objects = objs;
        indexOfFirstVisibleRow = -1;
	}

	public void setColumnTypes(int [] types) {
		this.columnTypes = types;
	}

	public abstract int [] myGetColumnTypes();


	public void setColumnNames(String [] names) {
		this.columnNames = names;
	}

	public abstract String [] myGetColumnNames();



	public void setFilter(int colIndx, String filter)
	{
		m_filterIndex = colIndx;
		m_filter = filter;
	}

	public void setSortingStatus(int [] status) {
		this.sortingStatus = status;
	}
	public abstract int[] myGetSortingStatus();

	public void setObjects(ArrayList objs)
	{
		m_objects = objs;
	}

	public ArrayList getObjects()
	{
		return m_objects;
	}

	/**
	 * With no filter set, a column index of -1 or the value ALL, the backing list itself is
	 * returned; otherwise a new list holds the rows whose cell in that column equals the filter
	 * string, in backing-list order.
	 */
	public ArrayList getFilteredObjects()
	{
		if (m_filter == null
			|| m_filterIndex == -1
			|| "ALL".equals(m_filter))
		{
			return m_objects;
		}

		ArrayList objs = new ArrayList();

		for (int i=0; i < m_objects.size(); i++)
		{
			Object [] row = ((Object[]) m_objects.get(i));

			if (row[m_filterIndex].equals(m_filter))
			{
				objs.add(row);
			}

		}

		return objs;
	}

	public int getColumnCount()
	{
		return myGetColumnTypes().length;
	}

	public int getColumnType(int columnIndex)
	{
		return myGetColumnTypes()[columnIndex];
	}

	public String [] getColumnNames()
	{

		// Each heading key is looked up in the RacCommonMsg bundle for the stored locale; an empty
		// key gives an empty heading without a lookup, and a key absent from the bundle makes
		// getString throw MissingResourceException.
		ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
		String newcol[] = new String[myGetColumnNames().length];

		for (int i=0; i < myGetColumnNames().length; i++)
		{
			if (myGetColumnNames()[i].equals(""))
			{
				newcol[i] = "";
			}
			else
			{
				newcol[i] = rb.getString(myGetColumnNames()[i]);
			}

		}

		return newcol;
	}

	public int getColumnSortingStatus(int columnIndex)
	{
		return myGetSortingStatus()[columnIndex];
	}

	/**
	 * A null backing list reports zero rows; row indices here and in getDataAt and getObjectAt
	 * refer to the filtered view, not the backing list.
	 */
	public int getRowCount()
	{
		if (getFilteredObjects() != null){
			return getFilteredObjects().size();
		}
		else
		{
			return 0;
		}
    }

	public Object getDataAt(int rowIndex, int columnIndex) {
		if (getFilteredObjects() != null){
			return ((Object[]) getFilteredObjects().get(rowIndex))[columnIndex];
		}
		else
		{
			return null;
		}
	}

	/**
	 * Writes are ignored, matching isReadOnly, which reports every cell read-only.
	 */
	public void setDataAt(int rowIndex, int columnIndex, Object obj) {
	}

	public Object [] getObjectAt(int row)
	{
		if (getFilteredObjects() != null)
		{
			return (Object [])getFilteredObjects().get(row);
		}
		else
		{
			return null;
		}

	}

	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		return true;
	}

	/**
	 * Hook for subclasses that sort a column by something other than the raw cell; the comparator
	 * calls it for both rows.
	 */
	protected Object getColDataForSort(Object []row, int colInd)
	{
		return row[colInd];
	}

   /**
    * Sorts the backing list itself, then marks the chosen column 2 for ascending or 3 for
    * descending and every other column 1, writing into the subclass's array in place; a null
    * status array skips that step.
    */
   public void sort(int columnIndex, boolean ascending) {
		   // sort the rows by the selected column, and set the sorting order
		   Collections.sort(m_objects,
							new RowComparator(columnIndex, ascending));

		   if (myGetSortingStatus() == null)
		   {
				return;
		   }

		   for (int i=0; i < myGetSortingStatus().length; i++)
		   {
				   myGetSortingStatus()[i] = 1;
		   }

		   myGetSortingStatus()[columnIndex] =  ascending ? 2 :
			   3;
   }

	class RowComparator implements Comparator
	{
		private int columnIndex;
		private boolean ascending;

		/**
			Creates a new RowComparator.

			@param columnIndex  the index of our sort column
			@param ascending    true if we should sort ascending
		*/
		public RowComparator(int columnIndex, boolean ascending)
		{
			this.columnIndex = columnIndex;
			this.ascending = ascending;
		}

		/**
			This required method lets us compare objects in our list
			for equality.  We consider two RowComparators to be equal
			if they have the same field values.
		*/
		public boolean equals(Object obj)
		{
			if (!(obj instanceof RowComparator))
				return false;
			RowComparator c = (RowComparator)obj;
			return ((c.columnIndex == columnIndex) && (c.ascending == ascending));
		}

		/**
			Compares two rows by the value in the sort column.

			Values are compared as numbers where possible; if they cannot be
			parsed as numbers, they are compared as strings.  The order is
			reversed when sorting descending.
		*/
		public int compare(Object o1, Object o2)
		{
			// We really deal with Object arrays, since we're emulating rows in a table
			Object []col1 = (Object[]) o1;
			Object []col2 = (Object[]) o2;

			// Get the objects from the selected column index
			Object s1 = getColDataForSort(col1, columnIndex);
			Object s2 = getColDataForSort(col2, columnIndex);

			// Null cells become empty strings, which fail numeric parsing and so are compared as
			// strings, coming before any non-empty string when ascending.
			if (s1 == null){
				s1 = "";
			}
			if (s2 == null){
				s2 = "";
			}

			// Columns of every type except 100 and 103 are compared as numbers: String cells are
			// parsed through Float, so only float precision is kept, and other cells must be
			// Numbers. If either conversion fails, both cells are compared as strings, and a cast
			// failure there makes the rows compare equal.
			if ((getColumnType(columnIndex) != 100)
				&& getColumnType(columnIndex) != 103)
			{
				// Numeric comparison, falling back to string comparison
				double d1 = 0.0;
				double d2 = 0.0;

				try
				{

					if (s1 instanceof java.lang.String)
					{
						d1 = Float.valueOf((String)s1).doubleValue();
					}
					else
					{
						d1 = ((Number)s1).doubleValue();
					}

					if (s2 instanceof java.lang.String)
					{
						d2 = Float.valueOf((String) s2).doubleValue();
					}
					else
					{
						d2 = ((Number)s2).doubleValue();
					}

					// Ascending returns here; descending leaves the try and reaches the reversed
					// comparison below, so 3 and 10 give -1 ascending and 1 descending.
					if (ascending)
					{
						return ((d1 > d2) ?  1 : ((d1 < d2) ? -1 : 0));
					}

				}
				catch(Exception e)
				{

					try
					{
						if (ascending)
						{
							return ((String)s1).compareTo((String)s2);
						}
						else
						{
							return ((String)s2).compareTo((String)s1);
						}
					}
					catch(Exception ee)
					{
						return 0;
					}

				}

				return ((d2 > d1) ?  1 : ((d2 < d1) ? -1 : 0));


			} // end if

			// Only the part before the first '|' is compared
			int ind=((String)s1).indexOf("|");
			if(ind != -1)
				s1 = ((String)s1).substring(0, ind);
			ind=((String)s2).indexOf("|");
			if(ind != -1)
				s2 = ((String)s2).substring(0, ind);
			double d1 = 0.0;
			double d2 = 0.0;
			try
			{
				d1 = Double.parseDouble((String)s1);
				d2 = Double.parseDouble((String)s2);
				if (ascending)
				{
					return ((d1 > d2) ?  1 : ((d1 < d2) ? -1 : 0));
				}
			}
			catch (NumberFormatException e)
			{

				if (ascending)
				{
					return ((String)s1).compareTo((String)s2);
				}
				else
				{
					return ((String)s2).compareTo((String)s1);
				}

			}

			return ((d2 > d1) ?  1 : ((d2 < d1) ? -1 : 0));
		}
	};

	protected Locale getLocale()
	{
		return m_locale;
	}

	public void setLocale(Locale l)
	{
		m_locale = l;
	}
	public String getContextPath() {
		return m_contextPath;
	}

	public void setContextPath (String s) {
		m_contextPath = s;
	}

	/**
	 * For context path /em, x becomes /em/x; a null or empty path returns the argument unchanged.
	 */
	public String addContextPath (String s) {
		if ((m_contextPath != null) && ! m_contextPath.equals("")) {
			return m_contextPath + "/" + s;
		} else {
			return s;
		}
	}
	/**
	 * Same as addContextPath with console/ inserted: /em/console/x, or console/x without a path.
	 */
	public String addContextPathWithConsole (String s) {
		if ((m_contextPath != null) && ! m_contextPath.equals("")) {
			return m_contextPath +"/"+ "console/" + s;
		} else {
			return "console/" + s;
		}
	}
	public void setServletContext (ServletContext context) {
		m_servContext = context;
	}

	public ServletContext getServletContext () {
		return m_servContext;
	}
	public void setServletRequest (HttpServletRequest request) {
		m_servRequest = request;
	}

	public HttpServletRequest getServletRequest () {
		return m_servRequest;
	}

	/**
	 * Created on first call and then shared by every instance, as is the critical style below.
	 */
	public static CSSStyle getWarningStyle()
	{
		if (s_warningStyle == null)
		{
			CSSStyle style = new CSSStyle();
			style.setProperty("color", "#ff9900");
			s_warningStyle = style;
		}

		return s_warningStyle;
	}

	public static CSSStyle getCriticalStyle()
	{
		if (s_criticalStyle == null)
		{
			CSSStyle style = new CSSStyle();
			style.setProperty("color", "#ff0000");
			s_criticalStyle = style;
		}

		return s_criticalStyle;
	}
}
