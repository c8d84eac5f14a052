package oracle.sysman.emo.adm.schema.index;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.IndexMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.schema.table.TableConst;

/**
**	This is the data source for the Index columns table
**
*/

public class IndexColumnDataSource extends AbstractTwoDDataSource
{


  /**
   * One entry per table column, in the order COLUMN_NAME, DATATYPE, SORTING_ORDER, ORDER;
   * getColumnType reads it without a bounds check.
   */
  private static final int s_columnTypes[] = {
    0,
    0,
    4,
    1

  };

  /*
   ***********************************************
   * Index Column Types - for use by canBeIndexed
   ***********************************************
   */

  final static int COL_NON_STANDARD    = -1;   // non-standard column
  final static int COL_STANDARD        =  0;   // standard column
  final static int NON_INDEXABLE_COL   =  1;   // non-indexable table column

  /**
   * Despite the s_ prefix, both arrays are per instance and are filled in the constructor with the
   * locale's text.
   */
  private final String[] s_columnNames;
  private final String[] s_colSortingChoices;

  private IndexColumnUIDataSource m_columnUIDS = null;

  private IndexColumns m_columns = null;

  // This record is used only when creating a table index and holds all of the table columns
  // that the user has to pick from
  // If we are editing or viewing an index, this member will be null
  private AvailTabColumns m_tabColumns = null;

  // This number holds the selection from the UI in the specific case of creating an index
  // NOTE: this correspond to AVAIL_COL, not to INDEX_COL
  private int m_selectedIndex=0;

  public boolean      m_colExprAdded = false;

  // this variable needs to be in order columnNames
  private int [] m_sortingStatus = {
    1,
    1,
    1,
    1
  };


  /**
   * These indexes must match the positions in s_columnNames, s_columnTypes and m_sortingStatus.
   */
  private static final int COLUMN_NAME  = 0;
  private static final int DATATYPE     = 1;
  private static final int SORTING_ORDER = 2;
  private static final int ORDER        = 3;

  /**
   * A row whose data type equals this text is a column expression: its name is neither escaped for
   * display nor for SQL, and it stays editable.
   */
  private static final String COL_EXPR = "COLUMN EXPRESSION";

  /**
  **	Construct a new Table Columns Data source
  */
  public IndexColumnDataSource(IndexColumns columns, Locale locale)
  {
    m_columns = columns;
    // m_tabColumns exists only while creating, so every method that dereferences it without a null
    // check is valid only in that mode.
    if (columns.isCreating())
    {
      m_tabColumns = new AvailTabColumns();
    }
    // The locale must be set before the bundle lookups below, which read it back through
    // getLocale.
    setLocale(locale);

    final ResourceBundle rb_index = ResourceBundle.getBundle(IndexMsg.class.getName(), getLocale());
    final ResourceBundle rb_db = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

    s_columnNames = new String[4];
    s_columnNames[COLUMN_NAME]  = rb_db.getString("COLUMN_NAME");
    s_columnNames[DATATYPE]     = rb_db.getString("DATA_TYPE");
    s_columnNames[SORTING_ORDER] = rb_index.getString("SORTING_ORDER");
    s_columnNames[ORDER]        = rb_db.getString("ORDER");

    s_colSortingChoices = new String[2];
    s_colSortingChoices[0] = rb_index.getString("ASC");
    s_colSortingChoices[1] = rb_index.getString("DESC");
  }

  public IndexColumns getIndexColumns()
  {
    return(m_columns);
  }

  public void removeColumns()
  {

    // Either member may be null; m_tabColumns always is when viewing or editing.
    if (m_tabColumns != null)
      m_tabColumns.removeAllColumns();

    if (m_columns != null)
      m_columns.removeAllColumns();
  }

  /**
   * Valid only while creating, because m_tabColumns is dereferenced directly.
   */
  public void setSchemaName(String schema)
  {
    m_tabColumns.setSchemaName(schema);
  }

  public void setIndexName(String index)
  {
    m_tabColumns.setIndexName(index);
  }

  /*
  **	This method will return the TableUIDataSource for a particular table,
  **	if nothing is found, create the bean.
  */
  public IndexColumnUIDataSource getColumnsTableUI()
  {
    if(m_columnUIDS == null)
    {
      m_columnUIDS = new IndexColumnUIDataSource(this);
    }

    return(m_columnUIDS);
  }

  /*
  **	Return the number of columns
  */
  public int getColumnCount()
  {
    return s_columnNames.length;
  }

  /*
  **	Return the columns type
  */
  public int getColumnType(int columnIndex)
  {
    return(s_columnTypes[columnIndex]);
  }


  public String[] getColumnNames()
  {
    return(s_columnNames);
  }

  /**
   * While creating, rows are the available table columns; otherwise they are the existing index
   * columns.
   */
  public int getRowCount()
  {
    if (m_columns.isCreating())
      return(m_tabColumns.getNumberColumns());
    else
      return(m_columns.getNumberColumns());
  }

  /*
  **	In the case of an index, we have two different distinct sets of data:
  **	- when creating an index, we get the Table Column that are available for indexing
  **	- otherwise, we work directly on indexColumn
  **
  **	Specifically, as far as this method is concerned, no check will be performed
  **	in order to make sure we are within the boundaries of the row, so any unchecked exception
  **	can be thrown if the wrong index is used.
  */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (m_columns.isCreating())
    {
      final OneAvailTabColAttributes column = getTableColumnAt(rowIndex);
      switch (columnIndex)
      {
      case COLUMN_NAME:
	// Table column names go through prepForDisplay here and through prepForSQL in setDataAt;
	// column expressions are passed through unchanged both ways.
	if (column.m_datatype.equals(COL_EXPR))
	  return(column.m_name);
	else
	  return(BeanUtils.prepForDisplay(column.m_name));
      case DATATYPE:
	return(column.m_datatype);
      case SORTING_ORDER:
	final ResourceBundle rb = ResourceBundle.getBundle(IndexMsg.class.getName(), getLocale());
	return(column.m_bDesc ? rb.getString("DESC") : rb.getString("ASC"));
      case ORDER:
	// A position of zero or less means the column is not in the index and shows as an empty
	// string; ordersSet relies on that empty string.
	if (column.m_position <= 0)
	  return("");
	else
	  return(new Integer(column.m_position));
      }
    }
    else
    {
      final OneIndexColumnAttributes indexColumn = getIndexColumnAt(rowIndex);
      switch (columnIndex)
      {
      case COLUMN_NAME:
	return(BeanUtils.prepForDisplay(indexColumn.m_name));
      case DATATYPE:
	return(indexColumn.m_datatype);
      case SORTING_ORDER:
	final ResourceBundle rb = ResourceBundle.getBundle(IndexMsg.class.getName(), getLocale());
	return(indexColumn.m_bDesc ? rb.getString("DESC") : rb.getString("ASC"));
      }
    }
    // Reached for an unknown column index, and for ORDER when not creating.
    return(null);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Short-circuiting keeps getTableColumnAt from running when not creating, where m_tabColumns
    // is null.
    if (columnIndex == COLUMN_NAME)
      return(!m_columns.isCreating() || !getTableColumnAt(rowIndex).m_datatype.equals(COL_EXPR));
    else if (columnIndex == SORTING_ORDER)
      return(!m_columns.isCreating());
    else if (columnIndex == ORDER)
      return(!canBeIndexed(rowIndex, columnIndex));
    else
      return(true);
  }

  /*
  * Tells whether the order cell of the given row may be edited:
  * only while creating, and only for indexable columns or column expressions
  */
  private boolean canBeIndexed(int rowIndex, int columnIndex)
  {
    // columnIndex is always ORDER when called from isReadOnly, so isSortingCol is true there.
    boolean isCreating   = m_columns.isCreating();
    boolean canIndex     = true;
    short   colType      = 0;
    boolean isSortingCol = (columnIndex == ORDER);


    String datatype;

    datatype = (String)getDataAt(rowIndex, DATATYPE);

    // If no entry matches, colType ends equal to DATA_TYPES.length, which marks a non-standard
    // type.
    for (colType = 0; colType < TableConst.DATA_TYPES.length; colType++)
    {

      // Reduce a data type that starts like DATA_TYPES[17] to its base name
      if ( datatype.startsWith(TableConst.DATA_TYPES[17]) )
	{
	  // The reduction changes datatype itself, so it holds for later iterations. A value starting
	  // with DATA_TYPES[17] is cut at its first space, and if what is left ends in ")" it becomes
	  // exactly DATA_TYPES[17].
	  int spaceIndex = datatype.indexOf(" ");
	  if (spaceIndex != -1)
	    datatype = datatype.substring(0,spaceIndex);

	  if ( datatype.endsWith(")") )
	    datatype = TableConst.DATA_TYPES[17];
	}

      if( datatype.equals(TableConst.DATA_TYPES[colType]) )
	break;
    }


    // colType contains the type of the column

    int columnType = COL_NON_STANDARD;

    if (colType < TableConst.DATA_TYPES.length) // Must be standard column
    {
      columnType = COL_STANDARD;
    }

    // These DATA_TYPES positions are treated as not indexable even though they match a standard
    // type.
    if ( colType == 8
	 || colType == 9
	 || colType == 10
	 || colType == 13
	 || colType == 14
	 || colType == 15
	 || colType == 16 )
      {

	columnType = NON_INDEXABLE_COL;
      }


    // Both non-standard and non-indexable rows take this branch; only a column expression keeps
    // canIndex true.
    if ((columnType != COL_STANDARD)  // Must be standard or functional
	|| (columnType == NON_INDEXABLE_COL) ) // Must not be a non-indexable column
    {
      // Check for Column expression
      if (! datatype.equals(COL_EXPR) )
      {
	canIndex = false;
      }
    }

    if (isCreating && canIndex && isSortingCol )
      return true;
    else
      return false;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    // Edits always target the available table columns, so this is meaningful only while creating.
    // A null row is ignored.
    final OneAvailTabColAttributes column = getTableColumnAt(rowIndex);
    if (column == null)
      return;
    switch (columnIndex)
    {
    case COLUMN_NAME:
      if (column.m_datatype.equals(COL_EXPR))
	column.m_name = (String)obj;
      else
	column.m_name = BeanUtils.prepForSQL((String)obj);
      break;
    case SORTING_ORDER:
      final ResourceBundle rb = ResourceBundle.getBundle(IndexMsg.class.getName(), getLocale());
      // Any value other than the localized DESC text, including null, means ascending; it must
      // match the text offered by getEnumValues.
      column.m_bDesc = rb.getString("DESC").equals((String)obj);
      break;
    case ORDER:
      final String position = (String)obj;
      // Null or empty clears the position and deselects the column. Any other text must parse as a
      // short, or NumberFormatException is thrown; for example, "40000" is out of range.
      if (position == null || position.equals(""))
      {
	column.m_position = 0;
	column.m_selected = false;
      }
      else
      {
	column.m_selected = true;
	column.m_position = Short.parseShort(position);
      }
      break;
    }
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // The ORDER column is shown only while creating.
    if (columnIndex == ORDER)
      return(!m_columns.isCreating());
    else
      return(false);

  }

  /**
  **	return the column enumeration, must be the same for all row
  */
  public String[] getEnumValues(int columnIndex)
  {

    // The same sorting choices are returned for every column index.
    return(s_colSortingChoices);

  }

  public void addColumnExpression()
  {
    final OneAvailTabColAttributes colExp = new OneAvailTabColAttributes();
    colExp.m_datatype = COL_EXPR;
    m_tabColumns.addColumn(colExp);
    // Cleared again by populateTableColumns.
    m_colExprAdded = true;
  }

  public void removeColumnExpressionAt(int index)
  {
    m_tabColumns.removeColumnAt(index);
  }

  public boolean isTableColumnsEmpty()
  {
    return(m_tabColumns.getNumberColumns() == 0);
  }

  public void populateTableColumns(boolean needToAddColExpr) throws SQLException
  {
    m_tabColumns.populateTableColumns(m_columns, needToAddColExpr);
    m_colExprAdded = false;
  }

  public void resetBooleanNumericalColumns()
  {
    m_tabColumns.resetBooleanNumericalColumns();
  }

  public boolean updateIndexColumns()
  {
    final IndexColumnsAttributes indColAttr = (IndexColumnsAttributes) m_columns.getCurrentAttributes();

    return(m_tabColumns.updateIndexColumns(indColAttr));
  }

  public void setAliasExpression(String expr)
  {
    final IndexColumnsAttributes indColAttr = (IndexColumnsAttributes) m_columns.getCurrentAttributes();
    indColAttr.m_aliasExpression = expr;
  }

  public String getAliasExpression()
  {
    final IndexColumnsAttributes indColAttr = (IndexColumnsAttributes) m_columns.getCurrentAttributes();
    return(indColAttr.m_aliasExpression);
  }

  /**
  **	This method  is used to check that we have at least one index colum
  */
  public boolean ordersSet()
  {
  	// When not creating this returns false, so validate always reports the missing-order message
  	// in that mode.
  	boolean bSet = false;

    if (!m_columns.isCreating())
      return(false);
    // An empty or absent list counts as set, so only the row-count error is raised for it.
    if (m_tabColumns == null || isTableColumnsEmpty())
      return(true);
    for (int i=0; i < getRowCount(); i++)
    	 if (!getDataAt(i, ORDER).equals(""))
	   bSet = true;
    return(bSet);
  }

  public void validate(Hashtable errors)
  {
    final ResourceBundle rb = ResourceBundle.getBundle(IndexMsg.class.getName(), getLocale());
    final ResourceBundle rbTmp = ResourceBundle.getBundle(SchemaTempMsg.class.getName(), getLocale());

    // All three checks use the same key, so a later failure overwrites an earlier message and only
    // the last one is kept.
    if (getRowCount() == 0)
      errors.put("columnsTableUI", rbTmp.getString("INDEX_POPULATE_INDEX_COLS"));
    if (!ordersSet())
      errors.put("columnsTableUI", rb.getString("INDEX_OBJ_COLUMNS_ORDER_MISSING"));
    // This also calls updateIndexColumns on the current attributes, so validating has side
    // effects.
    if (!updateIndexColumns()) // this is to make sure that we don't have holes
      errors.put("columnsTableUI", rb.getString("INVALID_ORDER"));
  }

  private boolean getBooleanValue(String value)
  {
    return(value.equalsIgnoreCase("true") || value.equalsIgnoreCase("on"));
  }

  public OneAvailTabColAttributes getTableColumnAt(int index)
  {
    return(m_tabColumns.getColumnAt(index));
  }

  private OneIndexColumnAttributes getIndexColumnAt(int index)
  {
    return(m_columns.getColumnAt(index));
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  public int getSelectedIndex()
  {
    return(m_selectedIndex);
  }

   /*
    * Returns a String array of columns vector names
    *
    */
    public String[] getIndexColumnNames() {

    /*
     *  Initialize local vars
     */
    String[] columnNames = null;
    // Returns null rather than an empty array when there are no rows; names are in display form.
    int rowCount         = getRowCount();
    if (rowCount > 0)
    {
      /*
     *  Set range on columnNames object
     */
      columnNames = new String[rowCount];

      /*
     *  Loop through obtaining column names
     *  while setting them in the String object
     */
      for (int i=0; i < rowCount; i++)
	columnNames[i] = (String) getDataAt(i, COLUMN_NAME);
    }

    /*
     * Return array of column names
     */
    return columnNames;
  }



}
