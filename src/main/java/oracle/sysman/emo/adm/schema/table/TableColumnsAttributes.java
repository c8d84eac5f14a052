package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

/**
 * Attributes of the column component of a table: the column list, the selected
 * column, the default LOB attributes and the defining SQL text.
 */
public class TableColumnsAttributes extends ComponentAttributes
{
	/**
	 * 0 when defined by columns, 1 when defined by SQL, as TableColumns.validate reads it.
	 */
	private int m_definedUsing = 0;	
	private Vector m_columnList = new Vector ();
	private String m_sql = "";

		private LobSegmentAttributes m_lobDefaultAttrs = null;
	/**
	 * May hold an out-of-range value such as -2; the per-column getters treat that as no
	 * selection.
	 */
	private int m_selectedCol = 0;

	public Object clone() 
	{
		// clone all members and override them below as needed
		TableColumnsAttributes clone = null;

		// super.clone copies the fields, so the column list and the default LOB attributes are
		// replaced below to keep the clone from sharing them.
		clone = (TableColumnsAttributes) super.clone();

		// the clone gets its own column list holding copies of the named columns only
		clone.m_columnList = new Vector ();			
	
		OneTableColumnAttributes col;
		
			// Ordinals are set to 1..n and the new flag is cleared on this object's own columns,
			// not only on the copies. Unnamed columns get an ordinal but are left out of the
			// clone, so positions can differ: with an unnamed second column, ordinal 3 sits at
			// index 1 of the clone.
			for (int i=0; i<m_columnList.size(); i++)
		{
				col = (OneTableColumnAttributes) m_columnList.elementAt(i);
					col.setOrdinal((short) (i+1));
				if (!("".equals(col.getColumnName())))
				{
					col.setNew(false);
					clone.m_columnList.addElement(col.clone());
				}
		   }

			// After super.clone both objects point to the same default attributes, so the clone's
			// are replaced with a copy.
			if(clone.getLobDefaultAttrs() != null  && getLobDefaultAttrs() != null)
			   clone.setLobDefaultAttrs((LobSegmentAttributes)(getLobDefaultAttrs().clone())); 

	  return clone;
	} // clone method


	/* 
	 * this method allows the user to pull the method in which this table is defined : either through column defs or sql statement. 
	 */
	public int getDefinedUsing()
	{
		return m_definedUsing;
	}

	/**
	 * this method allows the caller to set the method in which this table is defined.
	 */
	public void setDefinedUsing(int value)
	{
	   m_definedUsing = value;
	}

	/** this Method allows the user to get the default Lob attributes.
		*     @see  LobSegmentAttributes
		*     @return LobSegmentAttributes  The default LOB attributes
		*/
		public LobSegmentAttributes getLobDefaultAttrs() 
		{ 
			return m_lobDefaultAttrs;
		}

	public void setLobDefaultAttrs(LobSegmentAttributes value) 
	{
		m_lobDefaultAttrs = value;
	}

		/** this Method allows the user to get the Lob for the selected column.
			*
			*     @return LobSegmentAttributes  The selected column's LOB attributes, or null
			*/
		public LobSegmentAttributes getLobAttrs()
		{
				LobSegmentAttributes lobAttrs = null;

				// An out-of-range selection, such as -2, gives null.
				if ((m_selectedCol > -1) && (m_selectedCol < getColumnCount())) 
				{
						OneTableColumnAttributes col = getColumnAt(m_selectedCol);

						if (col != null)
				{
								lobAttrs =  col.getLobAttrs();
					}
	}	// end if

		return lobAttrs;
	}	// end getLobAttrs

	public void setLobAttrs(LobSegmentAttributes value)
		{
				// With an out-of-range selection the value is dropped.
				if ((m_selectedCol > -1) && (m_selectedCol < getColumnCount()))
		{
				OneTableColumnAttributes col = getColumnAt(m_selectedCol);
           		if (col != null)
				{
							col.setLobAttrs(value);
   				}	// end if
	}
		}	// end setLobAttrs

		/** this Method gets the user's column selection.
	  *     @see  TableColumnsAttributes#m_selectedCol
		*     @return  int The index of the column that is currently selected
		*/
	public int getSelectedIndex()
	{
		return m_selectedCol;
	}

	/** this Method sets the attribute that holds the current column selected.
	  *     @see  TableColumnsAttributes#m_selectedCol
	  *     @param  value  The index of the column that is selected
		*     @return none
		*/
	public void setSelectedIndex(int value)
	{
		m_selectedCol = value;
	}

	public int getColumnCount()
	{

		// This goes through getColumnList, so an empty list first gets one blank column and the
		// count is never 0.
		return getColumnList().size();
	}

	/** this Method allows the user to retrieve the column at the given index.
	  *     @param  index The index (starting from 0) of the column to return.
		*     @return OneTableColumnAttributes  The column at the index, or null if out of range.
		*/
	public OneTableColumnAttributes getColumnAt(int index)
	{ 
		OneTableColumnAttributes col = null;

		if ((index > -1) && (index < getColumnList().size()))
		{
	   	col = (OneTableColumnAttributes) m_columnList.elementAt(index);
		}
	
		return col;
	}


	// Gets the column with the given colID: the positions colID-1 and colID are
	// tried first, then the whole list is searched.
	public OneTableColumnAttributes getColumnWithID(int colID)
	{
	  OneTableColumnAttributes retCol = null;
	  // Tries colID-1 as a list index and colID as a position before scanning the whole list;
	  // returns null when no column has that ID.
	  OneTableColumnAttributes col = getColumnAt(colID-1); // for list index
		
		// check the current col matches
		if( col != null && col.getColID() == colID ) 
			retCol = col;
		else
		{
		  col = getColumnAt(colID); // for ordinal
		  if( col != null && col.getColID() == colID )
			 retCol = col;
		}

		// This loop used only if either of early methods of getting col fail.
		if( retCol == null )
		{
		for (int i = 0; i < getColumnList().size(); i++)
		{
		  col = getColumnAt(i);
		  if (col != null && col.getColID() == colID )
		  {
		   retCol = col; break;
		  }
		}// end for
		}
		return retCol;
	}



	/**
	 * this Method allows the user to retrieve the column at the selected index.
	 * @see  TableColumnsAttributes#m_selectedCol
			* @return OneTableColumnAttributes
	 */
	public OneTableColumnAttributes getSelectedColumn()
	{
		return getColumnAt(getSelectedIndex());
	}


	public void addColumnAt(OneTableColumnAttributes col,int index)
	{
		// Existing positions only: on an empty list, or at an index equal to the size, nothing is
		// inserted and the selection stays.
		if (index > -1 && index < m_columnList.size())
	    {
			m_columnList.insertElementAt(col,index);
			setSelectedIndex(index);
	     }
	}

		// adds a column at the end of the list and selects it
		public void addColumn(OneTableColumnAttributes oneAttr)
{
				 m_columnList.addElement(oneAttr);
				 setSelectedIndex(m_columnList.size()-1);
}

	/**
	 * this method removes all columns from the components attributes.
	 */
	public void removeAllColumns()
	{
		m_columnList.removeAllElements();
		setSelectedIndex(0);
	}

	public void removeColumnAt(int index)
	{
		// Out-of-range indexes are ignored, and the selection is left unchanged either way.
		if (index > -1 && index < m_columnList.size())
		    {
		   	 m_columnList.removeElementAt(index);
			}
	}


	public String getColumnDataType(String columnName)
			{
		String datatype = null;

		if (getColumnList() != null)
	{
			int size = m_columnList.size();
			for (int i = 0; i < size; i++)
			{
					OneTableColumnAttributes column = (OneTableColumnAttributes) (m_columnList.elementAt(i));
					if (column.getColumnName() != null && column.getColumnName().equals(columnName))
					{
							datatype = column.getDatatype();
							break;
					}
			}
		}

		return datatype;
	 }// end getColumnDataType(

	  /**
	   * this Method returns the column list; an empty list first gets one new column,
		  * which becomes the selected one.
		  * @return Vector  the list of OneTableColumnAttributes
	   */
	protected Vector getColumnList()
	{ 
		// Reading an empty list adds one blank column and selects it, so even the getters can
		// change the list.
		if ( m_columnList !=null && (m_columnList.size() <= 0) )
		{
			  m_columnList.insertElementAt(new OneTableColumnAttributes(),0);
			  setSelectedIndex(0);
		}

		return m_columnList;
	}

		public String getDefineSQL()
		{
			return m_sql;
	 }

		public void setDefineSQL(String value)
		{
				m_sql = value;
	}

}
