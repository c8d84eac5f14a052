package oracle.sysman.emo.adm.schema.table;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

/**
 * Column component of a Table. Its TableColumnsAttributes instance is kept in the
 * parent Table's current and original attributes and is gotten/set via the
 * getCurrent/OriginalAttributes methods.
 */
public class TableColumns extends ComponentDBObject implements TableConst
{
	/**
	 * Created lazily by getSQLGenerator; the SQL getters below cast it to
	 * TableColumnsSQLGenerator.
	 */
	private TableColumnsSQLGenerator m_SQLGenerator = null;

	private TableColumnDataSource m_columnDS = null;
	/**
	 * One TableLob is shared by all columns; getLob changes which column is selected and does not
	 * create one per column.
	 */
	private TableLob	  m_lob 	= null;

	private DBTableColumnsInitializer m_columnsInit = null;

	public String getDestination()
	{
		Table table = (Table) getParentAdminObject();
		return table.getDestination();
	} 

		/** this Method allows the user to retrieve the selected Lob that a column points to.
	  *     @param selectedColIndex The selected column index for which you want to get the
		*			associated lob attributes.
		*     @return TableLob  The lob associated with the selected column.
		*/
		public TableLob getLob(int selectedColIndex)
		{ 
			 // Created once, with the parent table, and reused for every index.
			 if (m_lob == null)
			 {
				  m_lob = new TableLob((SchemaObject) getParentAdminObject());
			 }

			 ((TableColumnsAttributes) getCurrentAttributes()).setSelectedIndex(selectedColIndex);
			  
			 // The index is stored even when out of range (getDefaultLob passes -2), which makes
			 // the per-column LOB getters return null. Only an in-range index also moves the
			 // selection in the original attributes. That selection is matched by ordinal because
			 // the original list leaves out unnamed columns, so its positions can differ.
			 if ((selectedColIndex > -1) && (selectedColIndex < getNumberColumns()))
			 {
				  OneTableColumnAttributes currCol = getColumnAt(selectedColIndex);
				  // selects the matching column in the original attributes
				  getOrigColumn(currCol.getOrdinal());
			 }

			return m_lob;
		}

		/**
	 * Allow the setting of LOB. 
	 */
	public void setLob(TableLob lob) 
	{
	   m_lob = lob;	
	}

		/** this Method allows the user to retrieve the Lob of the selected column for the UI;
	  *     if it has no attributes yet, it is initialized as a new segment.
		*      @see  TableColumns#getLob(int)
		*      @see  TableLob
		*     @return a TableLob  the currently selected UI Lob
		*/
		public TableLob getUILob()
		 { 
				// The index passed on is the one already selected, so the selection stays the
				// same; it does not fall back to 0 as getSelectedCol does.
				int selectedIndex = ((TableColumnsAttributes) getCurrentAttributes()).getSelectedIndex();
				TableLob lob = getLob (selectedIndex);
				LobSegmentAttributes lobAttrs = (LobSegmentAttributes) lob.getCurrentAttributes();
				// initLob runs only when the shared TableLob has no attributes yet; an existing
				// segment is kept as it is.
				if (lobAttrs == null)
				{
					 initLob(lob, true);
				} 
			return lob;  
		 }

		/** this Method allows the user to retrieve the default Lob.
	 *     gets the element -2 lob  
		*     @see  TableColumns#getLob(int)
		*      @see  TableLob
		*     @return a TableLob  
		*/
		public TableLob getDefaultLob()
		{
			 // -2 is outside any column range, so no column is selected afterwards and
			 // getSelectedCol then reports 0.
			 TableLob lob = getLob(-2);
		   	 // The check is on the default attributes, but initLob itself creates attributes only
		   	 // when the TableLob has none of its own.
		   	 if (getLobDefaultAttrs() == null)
			 {
				  initLob(lob, true);
			 }
			return lob;
		}

		/** this Method gets the m_lobDefaultAttrs attribute value.
		*     @return LobSegmentAttributes
		*/
		public LobSegmentAttributes getLobDefaultAttrs()
		{
			 return ((TableColumnsAttributes) getCurrentAttributes()).getLobDefaultAttrs();
		}

		/** this Method sets the m_lobDefaultAttrs attribute value.
	  *     @param  value  LobSegmentAttributes  
		*/
		public void setLobDefaultAttrs (LobSegmentAttributes value)
		{
			 ((TableColumnsAttributes) getCurrentAttributes()).setLobDefaultAttrs(value);
		}

	/**
	 * this Method allows the user to retrieve this objects instance of EMObjectInitializer
		*     @see  DBTableColumnsInitializer
	 *     @return the columns initializer for initialization type 0, null otherwise
	 */
	public EMObjectInitializer getInitializer()
	{
		Table table 		= (Table) getParentAdminObject();
		int				iniType = table.getInitializationType();
		
		// Other initialization types get no initializer from this component.
		if( iniType == 0 )
		{
			return getColumnsInitializer();
		}

		return null;
	}

	/**
	 * this method allows the user to initialize this component of Table
	 *     @return none
		*	@exception AdminObjectException - an error occurred during initialization
	 */
	public void initialize() throws AdminObjectException
	{
				// Creating: super.initialize is not called and the original attributes are left as
				// they are.
				if (!(isInitialized()) && (isCreating()))
				{
					 // when creating, mark every column and its LOB segment as new
					 TableColumnsAttributes curr = (TableColumnsAttributes) (getCurrentAttributes());
					 OneTableColumnAttributes col = null;
					 // getColumnCount adds one blank column to an empty list, so this loop runs at
					 // least once.
					 for (int i = 0; i < curr.getColumnCount(); i++)
					 {
						  col = curr.getColumnAt(i);
						  col.setNew(true);
						  // LOB column
						  if (col.getColumnType() == 1)
						  {
								LobSegmentAttributes lobAttrs = col.getLobAttrs();
								// LOB columns with null attributes are skipped.
								if (lobAttrs != null)
								{
									 lobAttrs.setSegmentName("");
									 lobAttrs.setIncludeSegmentName (true);
									 lobAttrs.setNew(true);
								}
						  } 
					 }
					}
				else if (!(isInitialized()))
				{
							// The initializer loads the columns first, so the LOB pass below sees
							// them.
							super.initialize();
							TableColumnsAttributes curr = (TableColumnsAttributes) (getCurrentAttributes());
							OneTableColumnAttributes col = null;
							// After this loop the current attributes are cloned into the
							// originals; the clone drops unnamed columns and renumbers the
							// ordinals of the current columns as well.
							for (int i = 0; i < curr.getColumnCount(); i++)
							{
								 col = curr.getColumnAt(i);
								 // LOB column
								 if (col.getColumnType() == 1)
								 {
										// getLob(i) also selects column i in the current and
										// original attributes, so after the loop the last LOB
										// column is the selected one.
										initLob(getLob(i), false);
							}
						}
						// the original attributes become a copy of the initialized current ones
						this.setOriginalAttributes((ComponentAttributes)(curr.clone())); 
					}

	}// end method

	public int getDefinedUsing()
	{ 
				return ((TableColumnsAttributes) (getCurrentAttributes())).getDefinedUsing(); 
	}

	public void setDefinedUsing(int defUsing)
	{ 
				((TableColumnsAttributes) (getCurrentAttributes())).setDefinedUsing(defUsing); 
	}

	/** this Method allows the user to check if the table attributes have any Lob columns.
		*     @return boolean  true if any LOB column is defined
		*/
	public boolean hasLOBColumns()
	{
		// Column type 1 is the LOB type, as in initialize.
		for (int i=0; i < getNumberColumns(); i++)
		if (getColumnAt(i).getColumnType() == 1)
		return true;

		return false;
	}

	/** this Method allows the user to check if the table attributes have 2 or more Lob columns
		*     @return boolean  true if they are present
		*/
	public boolean hasMultiLOBs()
	{
		// Returns true on the second LOB column found; a single LOB column gives false.
		boolean found = false;   
		
		for (int i=0; i < getNumberColumns(); i++)
		if (getColumnAt(i).getColumnType() == 1)
		{
			if (found)
			return true;
			found = true;
		}

		return false;
	}

	/** this Method allows the user to get the current attributes of a particular LOB column.
	  *     @param  lobCol  the column name
		*     @return LobSegmentAttributes  
		*/
	public LobSegmentAttributes getColumnLOBAttrs (String lobCol)
	{
		// Returns the first column with that name, or null when none matches.
		for (int i=0; i < getNumberColumns(); i++)
		{
			if (getColumnAt(i).getColumnName().equals(lobCol))
			 { return getColumnAt(i).getLobAttrs(); }
		}

		return null;

	}

	/**
	 * This Method allows the user to return any invalid fields.
	 * @param  errors   Hashtable to fill in with error msgs.
	 * @return none
	 */
	public void validate(Hashtable errors)
	{ 
		Table tbl = (Table)  getParentAdminObject();

		// 0 means defined by columns, 1 by SQL; any other value adds no errors.
		switch (getDefinedUsing()){
			// defined by columns
			case 0 : boolean validCols = false;
						 // Keys are this prefix plus the 1-based position, e.g. "columnsTableUI:3"
						 // for index 2.
						 String key = "columnsTableUI:";
						// Columns without a name are skipped. At most one error is recorded per
						// column, and the size error takes precedence over the nested-table one.
						for (int i = getNumberColumns()-1; i >= 0; i--)
						{
							OneTableColumnAttributes column = getColumnAt(i);
							if(column.getColumnName() != null && column.getColumnName().length() > 0){
								validCols = true;
								// A size is required when the datatype is DATA_TYPES[0], [7] or
								// [10], or a precision is set, and the length is still -1.
								if ((column.getDatatype() != null && 
								(column.getDatatype().equals(DATA_TYPES[0]) || 
								 column.getDatatype().equals(DATA_TYPES[7]) || 
								 column.getDatatype().equals(DATA_TYPES[10]) || 
								 column.getPrecision() != -1)) && column.getLength() == -1)
								{  
									   Integer intObj = new Integer (i+1);
										 Object [] args = new Object [] {intObj, column.getColumnName()};
										 errors.put(key + intObj.toString(), tbl.getNLSMsg("COLUMN_SIZE_ERR",args));
								}
								// nested table column
								else if(column.getColumnType() == 2 && column.getNestedTableName().length() == 0)
								{
										Integer intObj = new Integer (i+1);
										Object [] args = new Object [] {intObj, column.getColumnName()};
										errors.put(key + intObj.toString(), tbl.getNLSMsg("COLUMN_NESTED_ERR",args));
								}
							}
						}

							// At least one named column is required.
							if (!validCols) 
									errors.put ("columnsTableUI", tbl.getNLSMsg ("COLUMN_ERR"));
							break;
						
			// defined by SQL
			case 1 	  : if (getDefineSQL() == null || getDefineSQL().trim().length() == 0)
            						errors.put ("defineSQL", tbl.getNLSMsg ("DEF_SQL_ERR"));
				break;

		}
	}

	public String getDefineSQL()
	{
		return ((TableColumnsAttributes) (getCurrentAttributes())).getDefineSQL(); 
	}

	public void setDefineSQL(String value)
	{
		  // Exactly one trailing semicolon is removed: "SELECT 1;;" is stored as "SELECT 1;".
		  // value must not be null.
		  if (value.endsWith(";"))
				value = value.substring(0,value.length()-1);

			((TableColumnsAttributes) (getCurrentAttributes())).setDefineSQL (value); 
	}

		/** this Method allows the user to get the dataSource for the column attributes.

		@return TableColumnDataSource
	*/
	public TableColumnDataSource getColumnDS()
	{
		return m_columnDS;
	}

	/** this Method allows the user of table columns to set a datasource.

		@param ds TableColumnDataSource
	*/
	public void setColumnDS(TableColumnDataSource ds)
	{
		m_columnDS = ds;
	  }

		/** this Method gets the index of the selected column if one exists, 0 otherwise.
		*     @return int  The index (ordinal minus one)
		*/
	public int getSelectedCol()
	{
		// Anything below 1 or past the end reads as 0, e.g. -2 after getDefaultLob.
		int index = ((TableColumnsAttributes) (getCurrentAttributes())).getSelectedIndex();
		if (index < 1 || index >= getNumberColumns())
		{ index = 0; }

		return index;
	}

	/** this Method sets the index of a Column.
	  *     @param  index - the index of the column (ordinal minus one)
		*     @return none
		*/
	public void setSelectedCol(int index)
	{
		((TableColumnsAttributes) (getCurrentAttributes())).setSelectedIndex(index);
	} 

	/**
	 * Never 0: an empty list gets one blank column when it is read.
	 */
	public int getNumberColumns()
	{ return ((TableColumnsAttributes) (getCurrentAttributes())).getColumnCount(); }

	/**
	 * this method returns all columns that have a defined name, any undefined names will not be in the list
		*     @return ArrayList of OneTableColumnAttributes
	 */
		public ArrayList getDefinedColumns()
		{
				TableColumnsAttributes cols = (TableColumnsAttributes) (getCurrentAttributes());
				ArrayList defCols = new ArrayList (cols.getColumnCount());
				OneTableColumnAttributes attr;
				String colName;
				int count = 0;

				// The result holds the same column objects, in list order.
				for (int i = 0; i < cols.getColumnCount ();i++)
				{
						attr = cols.getColumnAt (i);
						colName = attr.getColumnName ();
						if (colName == null || colName.length () == 0) continue;
						defCols.add (attr);
				}

				return defCols;

		}// end method

		/** this Method allows the user to retrieve the column at the selected index.
	  *      @param index     Index of the column to return
		*      @return OneTableColumnAttributes  the column that is at the sel. index
		*/
		public OneTableColumnAttributes getColumnAt(int index)
		{
			return ((TableColumnsAttributes)(getCurrentAttributes())).getColumnAt(index);
		}

		public void addColumn(String colName,String dataType,short size,short precision,boolean allowNull,String defaultVal)
		{
			 // An empty schema name is used when none is given.
			 OneTableColumnAttributes attrs = setupColumn(colName,"",dataType,size,precision,allowNull,defaultVal, null);
			 addColumn(attrs);
		}

		public void addColumn(String colName,String schema,String dataType,short size,short precision,boolean allowNull,String defaultVal)
		{
			 OneTableColumnAttributes attrs = setupColumn(colName,schema,dataType,size,precision,allowNull,defaultVal, null);
			 addColumn(attrs);
		}

		public void addLobColumn(String colName,String dataType,short size,short precision,boolean allowNull,String defaultVal, LobSegmentAttributes lobAttrs)
		{
			 OneTableColumnAttributes attrs = setupColumn(colName,"",dataType,size,precision,allowNull,defaultVal, lobAttrs);
			 addColumn(attrs);
		}


		/**
	 * this method adds a column attributes instance to the end of the column list.
	 * the selected column becomes the column just added.
		*@param col OneTableColumnAttributes
	 */
		public void addColumn(OneTableColumnAttributes col)
		{
	    // The new column becomes the selected one.
	    TableColumnsAttributes current = (TableColumnsAttributes)getCurrentAttributes();
	    current.addColumn(col);
		}

	/**
	 * this method adds a column at a specified index, the one specified will become the column that is 
		 * currently selected.
		*@param  col OneTableColumnAttributes
			@param index 	the index into the column list.

	 */
		public void addColumnAt(OneTableColumnAttributes col,int index)
		{
				 // Only an existing position 0..count-1 inserts. An index equal to the count does
				 // nothing, so appending needs addColumn.
				 TableColumnsAttributes current = (TableColumnsAttributes)(getCurrentAttributes());
				 current.addColumnAt(col,index);
		}

		/**
		 * The selected index is not adjusted and can point past the end afterwards.
		 */
		public void removeColumnAt(int index)
		{ 
				((TableColumnsAttributes)(getCurrentAttributes())).removeColumnAt(index); 
		}

	/**
	 * The next read refills the list with one blank column, selected at 0.
	 */
	public void removeAllColumns()
		{ 
				((TableColumnsAttributes)(getCurrentAttributes())).removeAllColumns(); 
		}

	// get a column by ordinal from the original attributes
		public OneTableColumnAttributes getOrigColumn (short ordinal)
		{
				// Matches by ordinal, not position, because the original list leaves out unnamed
				// columns. A match also becomes the selected column of the original attributes;
				// the result is null when none matches.
				TableColumnsAttributes orig = (TableColumnsAttributes)(getOriginalAttributes());
				OneTableColumnAttributes origAttrs = null;

				for (int i = 0; i < orig.getColumnCount(); i++)
		{
				 OneTableColumnAttributes attr = orig.getColumnAt(i);
				 if (attr.getOrdinal() == ordinal)
				 {
						orig.setSelectedIndex(i);
						origAttrs = attr;
						break;
				 }
		}

				return origAttrs;

		}// end getOrigColumn


		/**
		 * Returns the first column with that name; columns with a null name never match.
		 */
		public OneTableColumnAttributes getColumn (String colName)
		{
				TableColumnsAttributes current = (TableColumnsAttributes)(getCurrentAttributes());
				OneTableColumnAttributes col = null;

				for (int i = 0; i < current.getColumnCount(); i++)
		{
				 OneTableColumnAttributes c = current.getColumnAt(i);
				 if (c.getColumnName() != null && c.getColumnName().equals(colName))
					 {
						col = c;
					break;
					 }
			}

				return col;
		}


	/**
	 * The matched column is not replaced: colToSet is inserted in front of it and becomes
	 * selected, shifting the old one down by one. With no match, colToSet is appended.
	 */
	public void setColumn(OneTableColumnAttributes colToSet)
			{
					TableColumnsAttributes curr = (TableColumnsAttributes)(getCurrentAttributes());
					OneTableColumnAttributes c;
					boolean found = false;

					for (int i = 0; i < curr.getColumnCount(); i++)
					{
							c = curr.getColumnAt(i);
							if(c.getColumnName() != null && c.getColumnName().equals(colToSet.getColumnName()))
							{
								// insert the new attribute at the matching column's position
									curr.addColumnAt(colToSet,i);
									found = true;
									break;
							}
					}

					if (!found) addColumn (colToSet); // not found, so add it

			}// end set


			/**
			 * Empty names are left out; the rest are passed through BeanUtils.prepForDisplay.
			 */
			public Vector getColumnNames(){
				Vector colNames = new Vector();

				for (int i = 0; i < getNumberColumns(); i++)
				{
			OneTableColumnAttributes colAttr = getColumnAt(i);
			if (!(colAttr.getColumnName().equals("")))
			   colNames.addElement(BeanUtils.prepForDisplay(colAttr.getColumnName()));
				}

				return colNames;
			}

	/**
	 * Created once and reused for every initialization.
	 */
	public DBTableColumnsInitializer getColumnsInitializer()
	{
		if( m_columnsInit == null )
			m_columnsInit = new DBTableColumnsInitializer();
	
		return m_columnsInit;
	}

	/**
	 * this Method allows the user to retrieve this objects instance of EMObjectSQLgenerator
		* if none exists, one will be created and returned.
	 */
		public EMObjectSQLGenerator getSQLGenerator()
		{
	  if (m_SQLGenerator == null)
			  m_SQLGenerator = new TableColumnsSQLGenerator();

	  return m_SQLGenerator;
		}

		public String getAddColumnSQL()
		{ return ((TableColumnsSQLGenerator) (getSQLGenerator())).getAddColumnSQL (this); }

		public String getModifyColumnSQL()
		{ return ((TableColumnsSQLGenerator) (getSQLGenerator())).getModifyColumnSQL (this); }

		public String getDropColumnSQL()
		{ return ((TableColumnsSQLGenerator) (getSQLGenerator())).getDropColumnSQL (this); }

		public String getCreateNestedTableColumnSQL(boolean isCreating)
		{ return ((TableColumnsSQLGenerator) (getSQLGenerator())).getCreateNestedTableColumnSQL (this, isCreating); }

	public ComponentAttributes getCurrentAttributes()
	{
  // The attributes live in the parent table's attributes, so replacing the table's attributes also
  // replaces these.
  Table table = (Table) getParentAdminObject();
		return ((TableAttributes) table.getCurrentAttributes()).getTableColumnsAttr();
	}

	public void setCurrentAttributes(ComponentAttributes obj)
	{
  Table table = (Table) getParentAdminObject();
  ((TableAttributes)table.getCurrentAttributes()).setTableColumnsAttr((TableColumnsAttributes)obj);	
	}

	public ComponentAttributes getOriginalAttributes()
	{
		Table table = (Table) getParentAdminObject();
  return ((TableAttributes) table.getOriginalAttributes()).getTableColumnsAttr();
	}

	public void setOriginalAttributes(ComponentAttributes obj)
	{
  Table table = (Table) getParentAdminObject();
  ((TableAttributes)table.getOriginalAttributes()).setTableColumnsAttr((TableColumnsAttributes)obj);
	}

	protected void setCurrentAndOriginal()
	{
		// Makes sure both the current and the original table attributes hold a columns entry;
		// existing entries are kept.
		Table table 									= (Table) getParentAdminObject();
		TableAttributes curTabAttr 		= (TableAttributes)table.getCurrentAttributes();

		if(curTabAttr.getTableColumnsAttr() == null)
			curTabAttr.setTableColumnsAttr( new TableColumnsAttributes());

		TableAttributes oriTabAttr 		= (TableAttributes)table.getOriginalAttributes();

		if(oriTabAttr.getTableColumnsAttr() == null)
			oriTabAttr.setTableColumnsAttr( new TableColumnsAttributes() );
	}

///////////////////////////////////  PRIVATE HELPER METHODS /////////////////////////////////////

		private OneTableColumnAttributes setupColumn(String colName, String schema, String dataType,short size,short precision,boolean allowNull,String defaultVal, LobSegmentAttributes lobAttrs){
				// The column gets the current attributes through its constructor but is not added
				// to the list here.
				OneTableColumnAttributes attrs =  new OneTableColumnAttributes((TableColumnsAttributes)getCurrentAttributes());
				attrs.setColumnName(colName);
				attrs.setSchemaName(schema);
				attrs.setDatatype(dataType);
				attrs.setLength(size);
				attrs.setPrecision(precision);
				attrs.setAllowNull(allowNull);
				attrs.setDefaultValue(defaultVal);
				attrs.setLobAttrs(lobAttrs);

				return attrs;
		}

	// Sets the TableLob's attributes if none and either sets to new or existing based
	// on input param.
	private void initLob (TableLob lob, boolean newSegment)
	{
				 // Attributes are created only when the TableLob has none. Only then is the
				 // tablespace copied from the parent table and the new flag set from newSegment.
				 LobSegmentAttributes lobAttrs = (LobSegmentAttributes) lob.getCurrentAttributes();
				 if (lobAttrs == null)
				 {
							lobAttrs = new LobSegmentAttributes();
							lob.setCurrentAttributes(lobAttrs);
							lob.setTablespace(((Table)getParentAdminObject()).getTablespace());
							lobAttrs.setNew(newSegment);
				 }
		// Any AdminObjectException from storage setup or initialize is discarded, so the caller
		// continues even if the LOB is only partly initialized.
		try
		{
				 // call storage init methods
						lob.storageNeedsInit();
							lob.initialize();
		}
		catch (AdminObjectException e)
		{
			// initialization errors are ignored
		}
	}

}
