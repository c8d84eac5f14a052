package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class holds the SQL, column metadata and URL used to list
 * the objects of one database object type.
 */

public class DBObjectsMCWInfo
{
	private String	m_id = null;
	private String	m_sql = null;
	private String[] m_mcwColumnNames = null;
	private int[]    m_mcwColumnTypes = null;
	private String	 m_url = null;
	private int[] m_sqlBindingMetadata = null;	
	/**
	 * Stays null until getRows succeeds. DBObjectDescriptor reads it to decide whether it can run
	 * its tablespace-group lookup.
	 */
	private EMConnection m_emConnection = null;
	

	public static final int BIND_OBJECT_NAME = 0;
	public static final int BIND_SCHEMA_NAME = 1;
	/**
	 * Bounds the digit scan in getPrimarySortingColumn to 0..7, so a sort column given as 8 or 9
	 * is never recognised.
	 */
	public static final int MAX_NUM_ORDER_BY = 8; /* Assuming we allow max of 8 primary columns for sorting */	

	/**
	 * Constructor. MCW = Multiple Column Wrapping; subclasses may override
	 * the cell accessors to describe how columns are combined in the UI.
	 * @param id the database object type
	 * @param sql the SQL used to fetch the rows
	 * @param columnNames the column names
	 * @param columnTypes the column types
	 * @param url the URL for this object type
	 */
	public DBObjectsMCWInfo(String id, String sql, String[] columnNames,
			int[] columnTypes, String url)
	{
		m_id           = id;
		m_sql          = sql;
		m_mcwColumnNames = columnNames;
		m_mcwColumnTypes = columnTypes;
		m_url            = url;
	}

	public String getId()
	{
		return m_id;
	}

	public String getDisplayName()
	{
		return m_id;
	}

	public String getSQL()
	{
		return m_sql;
	}

	public void setSQL(String sql)
	{
		m_sql = sql;
	}

	public String[] getColumnNames()
	{
		return m_mcwColumnNames;
	}

	public void setColumnNames(String [] colNames)
	{
		m_mcwColumnNames = colNames;
	}

	public int[] getColumnTypes()
	{
		return m_mcwColumnTypes;
	}

	public void setColumnTypes(int [] colTypes)
	{
		m_mcwColumnTypes = colTypes;
	}

	public String getURL()	{
		return m_url;
	}

	public void setURL(String url) {
		m_url = url;
	}

	public int[] getSQLBindingMetadata()
	{
		return m_sqlBindingMetadata;
	}

	public void setSQLBindingMetadata(int[] sqlBindingMetaData)
	{
		m_sqlBindingMetadata = sqlBindingMetaData;
	}


    /**
     * Returns the list of result rows of the provided SQL. For DATAFILES
     * the rows of the two datafile queries are combined instead.
     * @param emConnection   EMConnecction to the database
     * @param sql			 The SQL that was used to generate the rows
	 * @param bindings		 Bindings for the SQL
	 * @param length         The number of rows to retrieve
     * @return The list of result rows
     * @see #getDataAt(int,int,int,HttpServletRequest)
     */
    public List getRows(EMConnection emConnection, String sql, String [] bindings, int length)
    	throws SQLException
    {	
		// For DATAFILES the sql argument is ignored. Two fixed queries run with the same bindings,
		// each capped at length, so up to 2 * length rows can come back.
		List rows;

		if (this.getId().equals("DATAFILES"))
		{
			String firstsql = "";
			// The first datafile query has a separate form for 10.1 or higher.
			if(emConnection.isVersionEqualOrHigher("10.1"))
				firstsql = DBObjectsSQLList.df_1_sql_10g;
			else
				firstsql = DBObjectsSQLList.df_1_sql;
			String secondsql = DBObjectsSQLList.df_2_sql;

			if (bindings == null)
			{
				rows = emConnection.executeQuery(firstsql, length);
				// The second query's rows are appended in place to the first query's list, so that
				// list must accept addAll.
				rows.addAll(emConnection.executeQuery(secondsql,length));
			}
			else
			{
				rows = emConnection.executeQuery(firstsql, bindings, length);
				rows.addAll(emConnection.executeQuery(secondsql,bindings,length));
			}

			// The connection is recorded only after the queries succeed. An SQLException leaves
			// any previously recorded connection in place.
			m_emConnection =  emConnection;
		}
		else
		{
			if (bindings == null)
				rows = emConnection.executeQuery(sql,length);
			else
				rows = emConnection.executeQuery(sql, bindings, length);

			m_emConnection =  emConnection;
		}

		
		return rows;
    }

	/**
     * Getter method to return the EMConnection object
	 * @return m_emConnection EMConnection object
     */
	public EMConnection getEMConnection()
	{
		return m_emConnection;
	}


    /**
     * Returns the row data for the given column and row, specified by the
     * column index and row index. Returns null unless overridden.
     * @param  rowIndex     The row index, where the first row is row 0.
     * @param  columnIndex  The columnIndex index, where the first column
     *                      is column 0.
     * @param  itemIndex	THe item index.
     * @param  req	 	The page request.
     * @return Object		Row value
     * @see #DBObjectsMCWInfo(String,String,String[],int[],String)
     */
	public Object getDataAt(int rowIndex, int columnIndex, int itemIndex,
							HttpServletRequest req)
	{
		return null;
	}

    /**
     * Returns the name of the image for the given column and row, specified
     * by the column index and row index. Returns null unless overridden.
     * @param rowIndex The row index, where the first row is row 0.
     * @param columnIndex The columnIndex index, where the first column
     *	is column 0.
     * @param  itemIndex	 The item index.
     * @param  req	 The page request.
     * @return String	 Image name
     * @see #getURL()
     * @see #DBObjectsMCWInfo(String,String,String[],int[],String)
     */
	public String getImageAt(int rowIndex, int columnIndex, int itemIndex,
							 HttpServletRequest req)
	{
		return null;
	}

	/**
	 * Returns the string form of the given data with all commas removed,
	 * or null if the data is null.
	 */
	protected String getStringWithoutCommas(Object data)
	{
		StringBuffer buf = new StringBuffer();

		if((data != null) && (data.toString().indexOf(",") != -1))
		{
			String current = null;
			// Each pass appends the text before the first remaining comma and continues after it.
			// Example: "1,234,567" becomes "1234567".
			for(current = data.toString(); current.indexOf(",") != -1; current = current.substring(current.indexOf(",") + 1))
				buf.append(current.toString().substring(0, current.indexOf(",")));
			buf.append(current);
			return buf.toString();
		}
		else if(data != null)
			return data.toString();
		else
			return null;
	}

    /**
     * Returns the width of the image for the given column and row,
     * specified by the column index and row index. Returns null unless overridden.
     * @param  rowIndex     The row index, where the first row is row 0.
     * @param  columnIndex  The columnIndex index, where the first column
     *                      is column 0.
     * @param  itemIndex	THe item index.
     * @param  req	 	The page request.
     * @return String	 	Image width
     * @see #getImageAt(int,int,int,HttpServletRequest)
     * @see #DBObjectsMCWInfo(String,String,String[],int[],String)
     */
	public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex,
								  HttpServletRequest req)
	{
		return null;
	}

    /**
     * Returns the height of the image for the given column and row,
     * specified by the column index and row index. Returns null unless overridden.
     * @param  rowIndex     The row index, where the first row is row 0.
     * @param  columnIndex  The columnIndex index, where the first column
     *                      is column 0.
     * @param  itemIndex	THe item index.
     * @param  req	 	The page request.
     * @return String		Image height
     * @see #getImageAt(int,int,int,HttpServletRequest)
     * @see #DBObjectsMCWInfo(String,String,String[],int[],String)
     */
	public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex,
								   HttpServletRequest req)
	{
		return null;
	}

    /**
     * Returns the number of data present the cell. If -1 returned, assumed
     * that super's implementation should be used as an approximation.
     * @param  columnIndex  The columnIndex index, where the first column
     *                      is column 0.
     * @return int		The number of data present the cell
     * @see #getItemSpacing(int)
     * @see #DBObjectsMCWInfo(String,String,String[],int[],String)
     */
	public int getItemCount(int columnIndex)
	{
		return -1;
	}

    /**
     * Returns the spacing for data present the cell.
     * @param  columnIndex  The columnIndex index, where the first column
     *                      is column 0.
     * @return int		The spacing for data present the cell
     * @see #getItemCount(int)
     * @see #DBObjectsMCWInfo(String,String,String[],int[],String)
     */
	public int getItemSpacing(int columnIndex)
	{
		return 0;
	}

    /**
     * Returns a constant describing the item.
     * @param  columnIndex  The columnIndex index, where the first column
     *                      is column 0.
     * @param  itemIndex	THe item index.
     * @return int		The constant describing the item
     * @see #getItemSpacing(int)
     * @see #getItemCount(int)
     * @see #DBObjectsMCWInfo(String,String,String[],int[],String)
     */
	public int getItemType(int columnIndex, int itemIndex)
	{
		return 0;
	}

	/*
	 *	getPrimarySortingColumn
	 *	<p>getPrimarySortingColumn determines the column
	 *	 with which to sort a result set. By
	 *	default this method looks for the value
	 *	in the ORDER BY clause of the given SQL query.
        *       Users should ideally try to override this method.
        *       The first digit (0..7) found in the ORDER BY clause,
        *       minus one, is returned.
	 *	@return int index of the primary ordering column,
	 *			with the first column being index number 0,
	 *			or -1 if none is found
	 */
    public int getPrimarySortingColumn()
    {
        String sql = getSQL();

        // A null or blank query has no ORDER BY, so no sorting column.
        if(sql == null || sql.trim().length() == 0)
            return -1;

	// The last ORDER BY is used so that one inside an earlier subquery is skipped. Only the
	// all-upper and all-lower spellings are found.
	int orderIndex = sql.lastIndexOf("ORDER BY");
        if(orderIndex == -1)
		orderIndex = sql.lastIndexOf("order by");

        if(orderIndex == -1)
        	return -1;

        String orderClause = sql.substring(orderIndex);
 	// Digits are tried by value, not by position: the smallest digit 0..7 anywhere in the clause,
 	// minus one, is returned. This also counts digits inside column names. Example: "ORDER BY 3
 	// DESC, 2" returns 1, and "ORDER BY 2" returns 1.
 	for (int i = 0; i < MAX_NUM_ORDER_BY; i++)
        {
            if (orderClause.indexOf(i+"") != -1)
            	return (i-1);
        }    
       
        return -1;
    }

}
