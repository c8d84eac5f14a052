package oracle.sysman.emo.util.reorg;

import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.emo.cmu.CMUtilIntKOrMDiffValue;
import oracle.sysman.emo.cmu.CMUtilIntUnlimDiffValue;
import oracle.sysman.emo.trb.eng.TREngObject;
import oracle.sysman.emo.trb.eng.TREngPartition;
import oracle.sysman.emo.trb.eng.TREngStorage;

/**
 *	This is the datastore for the Overflow Segment table.
 */
public class ReorgOverflowSegmentTable extends ReorgUIDS 
{
	// our parent
	private ReorgBean m_reorgBean;
	
	// my column types
	private static int[] m_colTypes = {0,
																		 0,
																		 106};


	// my column names
	private String[] m_colNames = null;
	
	// my column identifiers
	protected static final int OVERFLOW_SEG_NAME = 0;
	/**
	 * These must stay 0, 1 and 2 to index the three-entry m_colTypes and m_colNames.
	 */
	protected static final int OVERFLOW_SEG_CURR = 1;
	protected static final int OVERFLOW_SEG_DEST = 2;

	// the currently selected object
	private int m_selectedIndex = -1;
	private String m_selectedName = "";
	private String m_selectedCurr = "";
	private String m_selectedDest = "";




	/**
	 *	The 1-arg constructor.
	 */
	public ReorgOverflowSegmentTable(ReorgBean reorgBean)
	{
		super(m_colTypes);
		// reorgBean must be non-null, since its locale is read here.
		ResourceBundle rb = ResourceBundle.getBundle(ReorgMsg.class.getName(), reorgBean.getLocale());
		m_colNames = new String[m_colTypes.length];
		m_colNames[OVERFLOW_SEG_NAME] = rb.getString("COL_NAME");
		m_colNames[OVERFLOW_SEG_CURR] = rb.getString("COL_CURR_TBSPC");
		m_colNames[OVERFLOW_SEG_DEST] = rb.getString("COL_DEST_TBSPC");
		setColumnNames(m_colNames);
		for(int i = 0; i < m_colNames.length; i++)
		{
			setColumnSortingStatus(i, 1);
			setComparator(i, new ReorgUIDSComparatorString(i));
		}
		setIndexOfFirstVisibleRow(0);

		m_reorgBean = reorgBean;
	}




	/**
	 *	Used to populate the data store with the overflow segments of the selected table from the DB.
	 */
	public void populate() throws SQLException
	{
		// pull the schema + name out of the qualified name
		String qname = m_reorgBean.getSelectedTable().getSelectedName();
		// The name must contain a dot, or substring(0, -1) throws. "APP.ORDERS.P1" gives schema
		// "APP", name "ORDERS" and partition "P1".
		int dot1 = qname.indexOf(".");
		String schema = qname.substring(0, dot1);
		String name = qname.substring(dot1 + 1);

		// if there is another dot, this is a partition (qualified partition)
		String partition = null;
		int dot2 = name.indexOf(".");
		if(dot2 != -1)
		{
			partition = name.substring(dot2 + 1);
			name = name.substring(0, dot2);
		}

		String sql = null;
		String[] bindings = null;
		String type = m_reorgBean.getSelectedTable().getSelectedType();
		// an IOT
		if(type.equals("Table"))
		{
			// Overflow segments are found as tables whose iot_name is the selected table. The
			// tablespace is selected twice so current and destination start equal.
			sql = "select table_name, tablespace_name, tablespace_name from sys.dba_tables where owner=? and iot_name=?";
			bindings = new String[]{schema, name};
		}
		// an IOT partition
		else if(type.equals("Table Partition"))
		{
			// Rows are matched by owner, partition name and the SYS_IOT_OVER_ prefix, not by table
			// name, so only schema and partition are bound. In LIKE, "_" matches any single
			// character.
			sql = "select table_name, tablespace_name, tablespace_name from sys.dba_tab_partitions where table_name like 'SYS_IOT_OVER_%' and table_owner=? and partition_name=? ";
			bindings = new String[]{schema, partition};
		}
		
		// run the query against the database
		List rows = m_reorgBean.getEMConnection().executeQuery(sql, bindings, getColumnCount());
		
		// iterate the results, adding a row for each result
		for(int i = 0; i < rows.size(); i++)
		{
			String[] resultRow = (String[])rows.get(i);
			
			// Result i fills store row i, so the store must be empty on entry.
			addRows(1);
			for(int j = 0; j < getColumnCount(); j++)
			{
				setDataAt(i, j, resultRow[j]);
			}

			// make the destination editable and launch the tablespace LOV on click
			setReadOnly(i, OVERFLOW_SEG_DEST, false);
			// rtype "overflowsegment" with the segment name as rname lets the chosen tablespace be
			// tied back to this row.
			setOnClickAt("javascript:launchLov('" + m_reorgBean.getURLPath() + "/database/reorg/reorg" + "?event=" + "selectTablespace" + "&rname=" + getDataAt(i, OVERFLOW_SEG_NAME) + "&rtype=" + "overflowsegment" + "&pageName=" + "/database/reorg/wizSchemaObjGeneralAttr" + "'" + ",700,500)", i, OVERFLOW_SEG_DEST);
		}
	}


	////////////////////
	// getters/setters
	////////////////////
	
	/**
	 *	@return The name of the currently selected object.
	 */
	public String getSelectedName()
	{
		return m_selectedName;
	}
	
	
	/**
	 *	@return The current tablespace of the currently selected object.
	 */
	public String getSelectedCurrentTablespace()
	{
		return m_selectedCurr;
	}
	
	
	/**
	 *	@return The destination tablespace of the currently selected object.
	 */
	public String getSelectedDestinationTablespace()
	{
		return m_selectedDest;
	}
	
	
	////////////////////
	// internal helper methods
	////////////////////

	/**
	 *	Gets the index of the row with the specified name.  Returns -1 if the row could not be found by
	 *	name.
	 */
	public int getRowIndex(String name)
	{
		for(int i = 0; i < getRowCount(); i++)
		{
			if(name.equals((String)getDataAt(i, OVERFLOW_SEG_NAME)))
			{
				return i;
			}
		}
		return -1;
	}

	
	
	
	/**
	 *	{@link #setSelectedObject(int)}
	 */
	public void setSelectedObject(String name)
	{
		setSelectedObject(getRowIndex(name));
	}
	
	
	/**
	 *	Sets the currently selected object, by index.
	 */
	public void setSelectedObject(int index)
	{
		// Any index outside 0 to getRowCount() - 1 clears the selection.
		if((index >= 0) && (index < getRowCount()))
		{
			m_selectedIndex = index;
			m_selectedName = (String)getDataAt(index, OVERFLOW_SEG_NAME);
			m_selectedCurr = (String)getDataAt(index, OVERFLOW_SEG_CURR);
			m_selectedDest = (String)getDataAt(index, OVERFLOW_SEG_DEST);
		}
		// clear the selection
		else
		{
			m_selectedIndex = -1;
			m_selectedName = "";
			m_selectedCurr = "";
			m_selectedDest = "";
		}
	}
	
	/**
	 *	Set the display values on my table based off of the values specified by the UI.
	 */
	public void mergeStorage(int row, Object obj, ReorgObjectAttrTable tbl)
	{
		// make sure this is either a Table or a Table Partition
		TREngStorage sto = null;
		// Anything other than TREngObject or TREngPartition, null included, returns without
		// changing either table.
		if(obj instanceof TREngObject)
		{
			sto = ((TREngObject)obj).getOverflowStorage();
		}
		else if(obj instanceof TREngPartition)
		{
			sto = ((TREngPartition)obj).getOverflowStorage();
		}
		else
		{
			return;
		}
		// Only attributes flagged as set are copied, at the same row index in both tables.
		if(sto.getTablespaceSet())
		{
			String tbspc = sto.getTablespace();
			// The vector needs two entries: extent management, then segment management.
			String[] vec = m_reorgBean.getMgmtVector(tbspc);
			setDataAt(row, OVERFLOW_SEG_DEST, tbspc);
			tbl.setDataAt(row, ReorgObjectAttrTable.COL_TABLESPACE, tbspc);
			tbl.setDataAt(row, ReorgObjectAttrTable.COL_EXTENT_MGMT, vec[0]);
			tbl.setDataAt(row, ReorgObjectAttrTable.COL_SEGMENT_MGMT, vec[1]);
		}
		if(sto.getPercentFreeSet())
		{
			// Columns 4 to 14 follow the overflow segment layout of ReorgObjectAttrTable, not the
			// LOB layout.
			tbl.setDataAt(row, 4, String.valueOf(sto.getPercentFree()));
		}
		if(sto.getPercentUsedSet())
		{
			tbl.setDataAt(row, 5, String.valueOf(sto.getPercentUsed()));
		}
		if(sto.getIniTransSet())
		{
			tbl.setDataAt(row, 6, String.valueOf(sto.getIniTrans()));
		}
		if(sto.getMaxTransSet())
		{
			tbl.setDataAt(row, 7, String.valueOf(sto.getMaxTrans()));
		}
		if(sto.getInitialExtentSet())
		{
			CMUtilIntKOrMDiffValue value = sto.getInitialExtent();
			tbl.setDataAt(row, 8, String.valueOf(value.intValue()));
		}
		if(sto.getNextExtentSet())
		{
			CMUtilIntKOrMDiffValue value = sto.getNextExtent();
			tbl.setDataAt(row, 9, String.valueOf(value.intValue()));
		}
		if(sto.getPercentIncreaseSet())
		{
			tbl.setDataAt(row, 10, String.valueOf(sto.getPercentIncrease()));
		}
		if(sto.getMinExtentsSet())
		{
			tbl.setDataAt(row, 11, String.valueOf(sto.getMinExtents()));
		}
		if(sto.getMaxExtentsSet())
		{
			CMUtilIntUnlimDiffValue value = sto.getMaxExtents();
			tbl.setDataAt(row, 12, String.valueOf(value.getInteger().intValue()));
		}
		if(sto.getFreelistsSet())
		{
			tbl.setDataAt(row, 13, String.valueOf(sto.getFreelists()));
		}
		if(sto.getFreelistGroupsSet())
		{
			tbl.setDataAt(row, 14, String.valueOf(sto.getFreelistGroups()));
		}
	}
	
}
