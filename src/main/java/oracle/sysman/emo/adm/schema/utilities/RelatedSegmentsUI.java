package oracle.sysman.emo.adm.schema.utilities;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class is used to implement user interfaces for multiple selections from
 * the "related segments" of a database object. It has methods used by the UIs
 * to retrieve the selected "related segments" and store states.
 *
 */
public class
RelatedSegmentsUI
{
	/**
	 * Not read anywhere in this class.
	 */
	private int			m_rowIndex = 0;
	/**
	 * A 1-based row number, set from the "Goto" request value in onGoto.
	 */
	private int			m_startIndex = 1;
	private int			m_selectedIndex = 0;
	private boolean		m_bSpaceColsUsed = false;
	/**
	 * Decides how saveTableSelection names the request parameter holding each row's check state.
	 */
	private boolean		m_bMultiSelectUsed = true;

	/**
	 * The bean is created once and re-initialized on later calls, so getBackendBean keeps
	 * returning the same instance.
	 */
	private RelatedSegments	m_segBean = null;
	/**
	 * A shallow copy of the bean's list. It feeds initColumnsInfo and getSegment.
	 */
	private ArrayList		m_segments = null;
	/**
	 * Null until initColumnsInfo runs. Most table accessors below dereference it without a check.
	 */
	private GenDataObjectList m_objectList = null;

	private String			m_selSegmentTrendTitle = null;

    private ResourceBundle	m_schemaMsgs = null;
    private ResourceBundle	m_dbMsgs = null;

	/**
	 * Rows per table page.
	 */
	private static final int BLOCKSIZE = 10;


	/**
	 * Initialize the UI with the specified locale and database object info.
	 *
	 * @param  locale The locale to be used to retrieve translated strings.
     * @param  schemaName The schema of the specified database object.
     * @param  objectName The name of the specified database object.
     * @param  objectType The type of the specified database object.
     * @param  conn A connection object used to establish the connection to the database.
     * @param  initSelected Passed on to the back-end bean when the related segments
     *         are initialized.
	 * @see #initRelatedSegments(String,String,String,EMConnection,boolean)
	 */
	public
	RelatedSegmentsUI(
		Locale locale,
		String schemaName,
		String objectName,
		String objectType,
		EMConnection conn,
		boolean initSelected)
	{
		// Segments are loaded before the bundles. Nothing on this path reads a message, because
		// column headers are built only in initColumnsInfo.
		initRelatedSegments(schemaName, objectName, objectType, conn, initSelected);

		// The bundle base name is taken from the class's name.
		m_schemaMsgs = ResourceBundle.getBundle(
            SchemaMsg.class.getName(), 
            locale );
		m_dbMsgs = ResourceBundle.getBundle(
            DBObjectMsg.class.getName(),
            locale );
	}

	/**
	 * Initialize the UI with the specified locale. You should call
	 * <code>initRelatedSegments</code> to set the database object properly
	 * before using the UI.
	 *
	 * @param  locale The locale to be used to retrieve translated strings.
	 * @see #initRelatedSegments(String,String,String,EMConnection,boolean)
	 */
	public
	RelatedSegmentsUI(
        Locale locale)
	{
		m_schemaMsgs = ResourceBundle.getBundle(
            SchemaMsg.class.getName(), 
            locale );
		m_dbMsgs = ResourceBundle.getBundle(
            DBObjectMsg.class.getName(),
            locale );
	}

	/**
	 * Initialize the UI with the specified database object. This will retrieve
	 * the related segments of the specifed database object.
	 *
	 * @param  schemaName The schema of the specified database object.
	 * @param  objectName The name of the specified database object.
	 * @param  objectType The type of the specified database object.
	 * @param  conn A connection object used to establish the connection to the database.
     * @param  initSelected Passed on to the back-end bean when the related segments
     *         are initialized.
	 */
	public final void
	initRelatedSegments(
		String schemaName,
		String objectName,
		String objectType,
		EMConnection conn,
		boolean initSelected)
	{
		// Re-initializing an existing bean keeps the object that callers already got from
		// getBackendBean.
		if (m_segBean == null)
			m_segBean = new RelatedSegments(schemaName, objectName, objectType, conn, initSelected);
		else
			m_segBean.initRelatedSegments(schemaName, objectName, objectType, conn, initSelected);
		// The clone keeps m_segments' size and order independent of later changes to the bean's
		// list object.
		m_segments = (ArrayList)m_segBean.getRelatedSegments().clone();
	}

	/**
	 * Initialize the UI with the specified database object. This will retrieve
	 * the related segments of the specifed database object.
	 *
	 * @param  schemaName The schema of the specified database object.
	 * @param  objectName The name of the specified database object.
	 * @param  objectType The type of the specified database object.
     * @param  initSelected Set to true if we want to initialize related segments with
     *         their selected attributes.
	 * @param  conn A connection object used to establish the connection to the database.
	 */
	public final void
	initRelatedSegments(
		String 		schemaName,
		String 		objectName,
		String 		objectType,
		boolean		initSelected,
  		EMConnection 	conn)
	{
		// This overload and the first one differ only in parameter order. It always passes
		// initSpace as false, so no size information is requested.
		initRelatedSegments(schemaName, objectName, objectType, initSelected, conn, false);
	}

    /**
     * Initialize the UI with the specified database object.
     *
     * @param  schemaName The schema of the specified database object.
     * @param  objectName The name of the specified database object.
     * @param  objectType The type of the specified database object.
     * @param  conn A connection object used to establish the connection to the database.
     * @param  initSelected Set to true if we want to initialize related segments with
     *         their selected attributes.
     * @param  initSpace Set to true if we want to initialize size information for each related segment
     */    
    public final void
	initRelatedSegments(
		String 		schemaName,
		String 		objectName,
		String 		objectType,
		boolean		initSelected,
        EMConnection conn,
		boolean		initSpace)
    {        
        if(m_segBean == null)
        {
        	m_segBean = new RelatedSegments(
            	schemaName, objectName, objectType, initSelected, conn, initSpace);
        }
        else
            m_segBean.initRelatedSegments(schemaName, objectName, objectType, initSelected, conn, initSpace);
        // Re-initializing does not rebuild an existing m_objectList, because initColumnsInfo
        // returns early once it is set.
        m_segments = (ArrayList)m_segBean.getRelatedSegments().clone();
    }
	/**
	 * Returns null when no bean exists or the bean reports no failure.
	 */
	public String getInitFailedError()
	{
		String error = null;
		if(m_segBean != null)
		{
			error = m_segBean.getInitFailedError();
		}
		return error;
	}

	/**
	 * Get the related segment at the specified row.
	 *
	 * @param  row The specified row in the list of related segments.
	 * @return A RelatedSegmentAttrs object representing the related segment at
	 *         the specified row.
	 */
	public RelatedSegmentAttrs
	getSegment(int row)
	{
		RelatedSegmentAttrs seg = null;
		// Out-of-range rows, negative ones included, give null instead of an exception.
		if(m_segments != null && row > -1 && row < m_segments.size())
		{
			seg = (RelatedSegmentAttrs)m_segments.get(row);
		}
		return seg;
	}

	/**
	 * Get the related segments currently selected.
	 * @return a list of RelatedSegmentAttrs representing the selected segments.
	 */
	public ArrayList
	getSelectedSegments()
	{
		ArrayList selected = new ArrayList();
		if(m_objectList != null)
		{
			// Walks all rows up to getMax, not just the visible page.
			int len = m_objectList.getMax();
			for(int i = 0; i < len; i++)
			{
				DictionaryData oneRow = (DictionaryData)m_objectList.getActualItem(i);

				Boolean bValue = (Boolean)oneRow.selectValue(null, UtilConst.RS_SELECT);
				boolean bSelect = false;

				// A row that never had RS_SELECT stored counts as unselected. initColumnsInfo only
				// stores it for rows selected at start.
				if(bValue != null)
					bSelect = bValue.booleanValue();

				if(bSelect)
				{
					// The segment is found through the row's RS_ID, not its position, so sorting
					// the table does not change which segments come back. An id outside the bean's
					// list is skipped.
					int index = ((Integer)oneRow.selectValue(null, UtilConst.RS_ID)).intValue();
					RelatedSegmentAttrs seg = null;
					if(index > -1 && index < m_segBean.getRelatedSegments().size())
					{
						seg = (RelatedSegmentAttrs)m_segBean.getRelatedSegments().get(index);
						if(seg != null)
						{
							selected.add(seg);
						}
					}
				}
			}
		}
		return selected;
	}
	
	/**
	 * Get the number of related segments that are currently selected.
	 * @return the number of selected segments.
	 */
	public int
	getPreviousSelectionCount()
	{
		return getSelectedSegments().size();
	}

	/**
	 * Return whether the cell at the specified row and column is read only.
	 *
	 * @param rowIndex The row of the cell.
	 * @param columnIndex The column of the cell.
	 * @return true if the cell is read only, otherwise false.
	 */
	public boolean
    isReadOnly(
        int rowIndex,
        int columnIndex)
    {
        boolean readOnly = true;
		// Only the first column is editable.
		if(columnIndex == 0)
		{
			readOnly = false;
		}
        return readOnly;
    }

	// return whether we want to use space columns (used space, allocated space, wasted space)
	public boolean getSpaceColsUsed()
	{
		return m_bSpaceColsUsed;
	}

	// set whether we want to use space columns (used space, allocated space, wasted space)
	public void setSpaceColsUsed(boolean value)
	{
		m_bSpaceColsUsed = value;
	}

	// return whether more than one segment is allowed to be selected
	public boolean getMultiSelectUsed()
	{
		return m_bMultiSelectUsed;
	}

	// set whether more than one segment is allowed to be selected
    public void setMultiSelectUsed(boolean value)
	{
		m_bMultiSelectUsed = value;
	}

	// set true if table is disabled.
	public void setTableDisabled(boolean value)
	{
		// Has no effect before initColumnsInfo has built the rows.
		if(m_objectList != null)
		{
			int len = m_objectList.getMax();
			for(int i = 0; i < len; i++)
			{
				DictionaryData oneRow = (DictionaryData)m_objectList.getActualItem(i);
				oneRow.put(UtilConst.RS_TABLE_DISABLED, new Boolean(value));
			}
		}
	}

    /**
     * Get the back-end bean that holds information of related segments and
     * has methods for us to call.
     *
     * @return the back-end bean that holds information of related segments.
     */
    public RelatedSegments
    getBackendBean()
    {
    	return m_segBean;
    }

	/**
	 * Initialize the list of columns shown by the utilities.
	 */
	public void initColumnsInfo()
	{
		// The table is built only once. Call setSpaceColsUsed before this method, because the
		// column set cannot change afterwards.
		if(m_objectList != null)
			return;

		if(m_segments == null)
			return;

		m_objectList = new GenDataObjectList();

		for(int i = 0; i < m_segments.size(); i++)
		{
			RelatedSegmentAttrs item = (RelatedSegmentAttrs)m_segments.get(i);

			DictionaryData oneRow = new DictionaryData();
            oneRow.put(UtilConst.RS_RELATED_SEGMENT, item);
			oneRow.put(UtilConst.RS_SCHEMA, item.getSchemaName());

            // A non-dependent segment shows its own object name. LOB partitions and subpartitions
            // show the LOB partition name. Any other dependent shows its dependent segment name.
            // Dependents always show the dependent segment type.
            if(!item.getDependent())
            {
                oneRow.put(UtilConst.RS_SEGMENT, item.getObjectName());
                oneRow.put(UtilConst.RS_TYPE, item.getObjectType());
            }
            else if (UtilConst.B_LOB_PART.equals(item.getDependentSegType()) ||
                UtilConst.B_LOB_SUBPART.equals(item.getDependentSegType()))
            {
                oneRow.put(UtilConst.RS_SEGMENT, item.getLobPartName());
                oneRow.put(UtilConst.RS_TYPE, item.getDependentSegType());
            }
            else
            {
                oneRow.put(UtilConst.RS_SEGMENT, item.getDependentSegName());
                oneRow.put(UtilConst.RS_TYPE, item.getDependentSegType());
            }
            oneRow.put(UtilConst.RS_TABLESPACE, item.getTablespace());
            // Stored so getSelectedSegments can map a row back to the bean's list after sorting.
            oneRow.put(UtilConst.RS_ID, new Integer(item.getId()));
			if(m_bSpaceColsUsed)
			{
				oneRow.put(UtilConst.RS_SPACE_USED, item.getSpaceUsed());
				oneRow.put(UtilConst.RS_SPACE_ALLOC, item.getSpaceAllocated());
				oneRow.put(UtilConst.RS_WASTED_SPACE, item.getWastedSpace());
			}
			if(item.getSelected())
			{
				oneRow.put(UtilConst.RS_SELECT, new Boolean(true));
			}
			m_objectList.addItem(oneRow);
		}

		// Four text columns, plus three space columns when enabled. getColumnFormats must return
		// the same count in the same order.
		int len = 4;
		if(m_bSpaceColsUsed)
			len = 7;
		ColumnInfo[] columnInfoArray = new ColumnInfo[len];

		columnInfoArray[0] = new ColumnInfo(getDBMsg("SCHEMA"), new NamedStringComparator(UtilConst.RS_SCHEMA), true); //NOT NLS
		columnInfoArray[1] = new ColumnInfo(getDBMsg("SEGMENT"), new NamedStringComparator(UtilConst.RS_SEGMENT), true);
		columnInfoArray[2] = new ColumnInfo(getDBMsg("TYPE"), new NamedStringComparator(UtilConst.RS_TYPE), true);
		columnInfoArray[3] = new ColumnInfo(getDBMsg("TABLESPACE"), new NamedStringComparator(UtilConst.RS_TABLESPACE), true);
		if(m_bSpaceColsUsed)
		{
			// Space values are compared numerically, so "9" sorts before "10".
			columnInfoArray[4] = new ColumnInfo(getSchemaMsg("SPACE_USED"), new DoubleComparator(UtilConst.RS_SPACE_USED), true);
			columnInfoArray[5] = new ColumnInfo(getSchemaMsg("SPACE_ALLOCATED"), new DoubleComparator(UtilConst.RS_SPACE_ALLOC), true);
			columnInfoArray[6] = new ColumnInfo(getSchemaMsg("WASTED_SPACE"), new DoubleComparator(UtilConst.RS_WASTED_SPACE), true);
		}
		m_objectList.setColumnInfo(columnInfoArray);
		m_objectList.setBlockSize(BLOCKSIZE);
		// Starts on the first page, with a 0-based start.
		m_objectList.setStart(0);
	}

	public String
	getSchemaName(int row)
	{
		// Requires initColumnsInfo to have run first.
		DictionaryData data = (DictionaryData)m_objectList.getItem(row);
		String schema = (String)data.selectValue(null, UtilConst.RS_SCHEMA);
		return schema;
	}

	public String
	getObjectName(int row)
	{
		DictionaryData data = (DictionaryData)m_objectList.getItem(row);
		String segment = (String)data.selectValue(null, UtilConst.RS_SEGMENT);
		return segment;
	}

	public String
	getObjectType(int row)
	{
		DictionaryData data = (DictionaryData)m_objectList.getItem(row);
		String type = (String)data.selectValue(null, UtilConst.RS_TYPE);
		return type;
	}

	public void
	setSegmentUsageTrendTitle(String title)
	{
		m_selSegmentTrendTitle = title;
	}

	// get the title used for the space usage trend page in the space summary section.
	public String
	getSegmentUsageTrendTitle()
	{
		// The title is built once and cached. Passing null to setSegmentUsageTrendTitle forces a
		// rebuild. m_objectList must already exist.
		if(m_selSegmentTrendTitle == null && m_schemaMsgs != null
			&& m_objectList.getLength() > 0)
		{
			String schema = getSchemaName(getSelectedIndex());
			String oname = getObjectName(getSelectedIndex());
			String otype = initCap(getObjectType(getSelectedIndex()));
			// For example, schema APP and segment ORDERS give "APP.ORDERS", and type TABLE becomes
			// "Table" for the {0} argument.
			String fullName = new StringBuffer().append(schema).append(".").append(oname).toString();
			MessageFormat msgFmt = new MessageFormat(m_schemaMsgs.getString("SPACE_USAGE_TREND_TITLE")); //NOT NLS
			Object[] args = { otype, fullName };
			m_selSegmentTrendTitle = msgFmt.format(args);
		}
		return m_selSegmentTrendTitle;
	}


	/**
	 * Get the currently selected row in the table of related segments.
	 *
	 * @return Index of the currently selected row.
	 */
	public int
	getSelectedIndex()
	{
		return m_selectedIndex;
	}

	/**
	 * Set the currently selected row in the table of related segments.
	 *
	 * @param index Index of the currently selected row.
	 */
    public void
	setSelectedIndex(int index)
    {
        m_selectedIndex = index;
    }

	/**
	 * Set the starting index of the segment that should be shown in the table.
	 */
	public void
	setStartIndex(int startIndex)
	{
		m_startIndex = startIndex;
	}

	/**
	 * Get the starting index of the segment that should be shown in the table.
	 *
	 * @return the starting index of the segment that should be shown in the table.
	 */
	public int
	getStartIndex()
	{
		return m_startIndex;
	}

	/**
	 * Get the number of related segments of this database obejct.
	 *
	 * @return the number of related segments of this database obejct.
	 */
	public int
	getLength()
	{
		int length = 0;
		if(m_segBean != null)
		{
			// Counts from the bean, so it works before the table is built. getSegmentsCount counts
			// table rows instead.
			length = m_segBean.getSegmentCount();
		}
		return length;
	}

	/**
	 * The "Goto" paging event handler.
	 *
	 * @param pageInfo    A PageInfo object that lets you read and manipulate
	 *                    a JSP page's contents.
	 */
	public void
	onGoto(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String value = request.getParameter("value"); //NOT NLS
		// The request value is 1-based. A missing value, or one that does not parse, goes to the
		// first row.
		if(value == null)
			value = "1";

		// Do the goto operation only if the segment list is larger than one block.
		if(getMaxValue() > getBlockSize())
		{
			int start = 1;
			if(value != null)
			{
				try
				{
					start = Integer.parseInt(value);
				}
				catch(NumberFormatException e)
				{
				}
			}
			// The list start is 0-based while m_startIndex keeps the 1-based value. For example,
			// "11" gives list start 10 and m_startIndex 11.
			m_objectList.setStart(start - 1);
			setStartIndex(start);
		}
	}

	public void
	saveTableSelection(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

        String key = UtilConst.RS_TBL_LENGTH;
		String value = request.getParameter(key);

		int len = 0;

		// A missing, blank or non-numeric length leaves len at 0, so no row is updated.
		if(value != null && !value.trim().equals(""))				//NOT NLS
			try
			{
				len = Integer.parseInt(value);
			}
			catch(Exception e)
			{
			}

		for(int i = 0; i < len; i++)
		{
             DictionaryData segmentData = (DictionaryData)m_objectList.getItem(i);
			 String selectKey = "";
			 if(m_bMultiSelectUsed)
				selectKey = new StringBuffer().append(UtilConst.RS_TBL_SELECTED_SEG).append(i).toString();
			 else
				selectKey = UtilConst.RS_TBL_SINGLE_SELECTED_SEG;
			String selectValue = request.getParameter(selectKey);
			// Every row in range is rewritten, so a row whose box is absent from the request
			// becomes unselected.
			if(selectValue != null && !selectValue.trim().equals("")	//NOT NLS
				&& (m_bMultiSelectUsed || selectValue.trim().equals(String.valueOf(i))))
				segmentData.put(UtilConst.RS_SELECT, new Boolean(true));
			else
				segmentData.put(UtilConst.RS_SELECT, new Boolean(false));
		}
	}

	/**
	 * The sort event handler.
	 *
	 * @param pageInfo    A PageInfo object that lets you read and manipulate
	 *                    a JSP page's contents.
	 */
	public void
	onSort(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getParameter("pageName");							//NOT NLS
		GenDataObjectList list = m_objectList;

		String sortValue = request.getParameter("value");			//NOT NLS
		String sortState = request.getParameter("state");			//NOT NLS
		// A missing or non-numeric value sorts column 0.
		if(sortValue == null)
			sortValue = "0";

		int columnIndex = 0;
		if(sortValue != null)
		{
			try
			{
				columnIndex = Integer.parseInt(sortValue);
			}
			catch(NumberFormatException e)
			{
			}

			// The given state is the current one, so the column is sorted the other way.
			if(sortState != null && !sortState.trim().equals(""))
			{
				boolean ascending = false;
				// Any state other than "ascending" counts as descending. For example, "ascending"
				// in the request leads to sort(col, false).
				if(sortState.equals("ascending"))					//NOT NLS
					ascending = true;
				list.sort(columnIndex, !ascending);
				list.setSortState(columnIndex, !ascending);
			}
			else
			{
				// With no state given, the column gets its first sort and is marked true.
				list.sort(columnIndex);
				list.setSortState(columnIndex, true);
			}
		}
	}

	/**
	 * Get the total number of rows in the table.
	 *
	 * @return the total number of rows in the table.
	 */
	public int
	getMaxValue()
	{
		// Requires initColumnsInfo to have run first.
		return m_objectList.getMax();
	}

	/**
	 * Return the block size of the table in the UI.
	 *
	 * @return the block size of the table in the UI.
	 */
	public int
	getBlockSize()
	{
		return m_objectList.getBlockSize();
	}

	/**
	 * Return the starting index plus one, for display in the UI.
	 *
	 * @return the starting index plus one.
	 */
	public int
	getStartIndexUI()
	{
		return getStartIndex() + 1;
	}

    /**
     * Return the list of related segments of the specified database object.
     *
     * @return the list of related segments of the specified database object.
     */

	public DataObjectList
	getSegmentsList() { return m_objectList; }

    /**
     * Return the column headers of the table in the UI.
     *
     * @return the column headers of the table in the UI.
     */
	public DataObjectList
	getColumnHeaders() { return m_objectList.getColumnData(); }

	/**
	 * Get column formats for the data in the table of related segments.
	 *
	 * @return column formats for the data in the table of related segments.
	 */
    public DataObjectList
    getColumnFormats()
    {
		// Must match initColumnsInfo column for column: four text formats, then three number
		// formats when space columns are used.
		GenDataObjectList list = new GenDataObjectList(false);
		DictionaryData column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
		list.addItem(column);
		column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
		list.addItem(column);
		column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
		list.addItem(column);
		column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
		list.addItem(column);
		if(m_bSpaceColsUsed)
		{
			column = new DictionaryData();
	        column.put("columnDataFormat", "numberFormat");
			list.addItem(column);
			column = new DictionaryData();
	        column.put("columnDataFormat", "numberFormat");
			list.addItem(column);
			column = new DictionaryData();
	        column.put("columnDataFormat", "numberFormat");
			list.addItem(column);
		}
        return list;
    }
	public final String
	getSchemaMsg(String msgID)
    {
        // ResourceBundle.getString throws MissingResourceException for an unknown key.
        return m_schemaMsgs.getString(msgID);
    }
	public final String
	getDBMsg(String msgID)
    {
        return m_dbMsgs.getString(msgID);
    }

	/**
	 * Orders rows by a string field parsed as a double. A value that does not parse counts as
	 * -1.0, so it sorts before any non-negative number. For example, "12.5" against "abc" compares
	 * 12.5 with -1.0 and returns a positive result.
	 */
	class DoubleComparator implements Comparator
    {
		String m_name = "";

		public
		DoubleComparator() {}

		public
		DoubleComparator(String n)
		{
			m_name = n;
		}

		public int
		compare(Object o1, Object o2)
		{
			DataObject obj1 = (DataObject) o1;
			DataObject obj2 = (DataObject) o2;
			double value1 = - 1.0;
			try
			{
				value1 = Double.valueOf((String)obj1.selectValue(null, m_name)).doubleValue();
			}
			catch(NumberFormatException e)
			{
				value1 = - 1.0;
			}
			double value2 = - 1.0;;
			try
			{
				value2 = Double.valueOf((String)obj2.selectValue(null, m_name)).doubleValue();
			}
			catch(NumberFormatException e)
			{
				value2 = - 1.0;
			}
			// Double.compare gives a total order that also covers NaN.
			return Double.compare(value1, value2);
		}
	}

    /**
     * Initialize the first letter of the string to be upper case and all
     * other letters lower, but leave the white spaces untouched.
     *
     * @param value the original string.
     */
    public
    String
    initCap(
        String value)
    {
        // Null or all-blank input yields an empty string rather than an exception.
        if(value == null || value.trim().equals(""))
            return "";
        String lower = value.toLowerCase();

        // Only the first character is raised, so "INDEX PARTITION" becomes "Index partition".
        return new StringBuffer().append(
            lower.substring(0, 1).toUpperCase()).append(lower.substring(1)).toString();
    }

    /**
     * Return the number of the segments of this database object.
     *
     * @return The number of the segments of this database object.
     */
    public int
    getSegmentsCount()
    {
		// Returns 0 until initColumnsInfo has built the table.
		if(m_objectList == null)
			return 0;
        else
			return m_objectList.getLength();
    }

}
