package oracle.sysman.emo.util.reorg;

import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.emo.cmu.CMUtilIntKOrMDiffValue;
import oracle.sysman.emo.cmu.CMUtilIntUnlimDiffValue;
import oracle.sysman.emo.trb.eng.TREngLOBColumn;
import oracle.sysman.emo.trb.eng.TREngStorage;

/**
 *	This is the datastore for the LOB Columns table.
 */
public class ReorgLOBColumnsTable extends ReorgUIDS 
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
	protected static final int LOB_COLUMNS_NAME = 0;
	/**
	 * Column identifiers index both m_colTypes and m_colNames, so these values must stay 0, 1 and
	 * 2 and match the three-entry type array.
	 */
	protected static final int LOB_COLUMNS_CURR = 1;
	protected static final int LOB_COLUMNS_DEST = 2;

	// the currently selected object
	private int m_selectedIndex = -1;
	/**
	 * Selection fields start as empty strings, not null, and go back to empty strings whenever the
	 * selection is cleared.
	 */
	private String m_selectedName = "";
	private String m_selectedCurr = "";
	private String m_selectedDest = "";




	/**
	 *	The 1-arg constructor.
	 */
	public ReorgLOBColumnsTable(ReorgBean reorgBean)
	{
		super(m_colTypes);
		// reorgBean must be non-null here, because its locale is read before the field is set.
		ResourceBundle rb = ResourceBundle.getBundle(ReorgMsg.class.getName(), reorgBean.getLocale());
		m_colNames = new String[m_colTypes.length];
		m_colNames[LOB_COLUMNS_NAME] = rb.getString("COL_NAME");
		m_colNames[LOB_COLUMNS_CURR] = rb.getString("COL_CURR_TBSPC");
		m_colNames[LOB_COLUMNS_DEST] = rb.getString("COL_DEST_TBSPC");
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
	 *	Used to populate the data store with the LOB columns of the selected table from the DB.
	 */
	public void populate() throws SQLException
	{
		// pull the schema + name out of the qualified name
		String qname = m_reorgBean.getSelectedTable().getSelectedName();
		// The selected name must be schema-qualified. Without a dot, indexOf gives -1 and
		// substring(0, -1) throws. For "APP.ORDERS.P1", schema is "APP" and name is "ORDERS.P1".
		int dot1 = qname.indexOf(".");
		String schema = qname.substring(0, dot1);
		String name = qname.substring(dot1 + 1);

		// if there is another dot, this is a partition (qualified partition)
		String partition = null;
		// Only the next dot splits off the partition, so "ORDERS.P1" gives name "ORDERS" and
		// partition "P1". Any later dots stay in the partition.
		int dot2 = name.indexOf(".");
		if(dot2 != -1)
		{
			partition = name.substring(dot2 + 1);
			name = name.substring(0, dot2);
		}

		String sql = null;
		String[] bindings = null;
		String type = m_reorgBean.getSelectedTable().getSelectedType();
		// Table
		if(type.equals("Table"))
		{
			// The tablespace is selected twice so the current and destination columns start equal.
			// This also gives the three values getColumnCount() expects.
			sql = "select l.column_name, s.tablespace_name, s.tablespace_name"
					+ " from sys.dba_lobs l, sys.dba_segments s"
					+ " where l.owner=? and l.table_name=?"
					+ " and l.segment_name=s.segment_name"
					+ " and l.owner=s.owner";
			bindings = new String[]{schema, name};
		}
		// Table Partition
		else if(type.equals("Table Partition"))
		{
			// The two branches use complementary mod(pobj.spare2, 256) tests, so a table matches
			// exactly one branch. The first branch reads lobfrag$; the second reads lobcomppart$
			// with an outer join on its tablespace.
			sql = 
"select  decode(bitand(c.property, 1), 1, a.name, c.name) column_name,"
+"        ts.name, ts.name"
+" from"
+"        sys.obj$ o,"
+"        sys.col$ c,"
+"        sys.lob$ l,"
+"        sys.obj$ lo,"
+"        sys.lobfrag$ lf,"
+"        sys.obj$ lpo,"
+"        sys.obj$ po,"
+"        sys.obj$ lipo,"
+"        sys.partobj$ pobj,"
+"        sys.ts$ ts,"
+"        sys.seg$ s,"
+"        sys.user$ u,"
+"        sys.attrcol$ a"
+" where "
+"        u.name = ?"
+" and o.name = ?"
+" and po.subname = ?"
+" and o.owner# = u.user#"
+" and pobj.obj# = o.obj#"
+" and mod(pobj.spare2, 256) = 0"
+" and o.obj# = c.obj#"
+" and c.obj# = l.obj#"
+" and c.intcol# = l.intcol#"
+" and l.lobj# = lo.obj#"
+" and l.lobj# = lf.parentobj#"
+" and lf.tabfragobj# = po.obj#"
+" and lf.fragobj# = lpo.obj#"
+" and lf.indfragobj# = lipo.obj#"
+" and ts.ts# = s.ts#"
+" and lf.file# = s.file#"
+" and lf.block# = s.block#"
+" and lf.ts# = ts.ts#"
+" and bitand(c.property,32768) != 32768           /* not unused column */"
+" and c.obj# = a.obj#(+) and c.intcol# = a.intcol#(+)" +

		 " union all" + 

"  select   decode(bitand(c.property, 1), 1, a.name, c.name) column_name,"
+"         ts.name, ts.name"
+"  from"
+"         sys.obj$ o,"
+"         sys.col$ c,"
+"         sys.lob$ l,"
+"         sys.obj$ lo,"
+"         sys.lobcomppart$ lcp,"
+"         sys.obj$ lpo,"
+"         sys.obj$ po,"
+"         sys.obj$ lipo,"
+"         sys.ts$ ts,"
+"         sys.partobj$ pobj,"
+"         sys.user$ u,"
+"         sys.attrcol$ a"
+"  where"
+"         u.name = ?"
+"  and o.name = ?"
+"  and po.subname = ?"
+"  and o.owner# = u.user#"
+"  and pobj.obj# = o.obj#"
+"  and mod(pobj.spare2, 256) != 0"
+"  and o.obj# = c.obj#"
+"  and c.obj# = l.obj#"
+"  and c.intcol# = l.intcol#"
+"  and l.lobj# = lo.obj#"
+"  and l.lobj# = lcp.lobj#"
+"  and lcp.tabpartobj# = po.obj#"
+"  and lcp.partobj# = lpo.obj#"
+"  and lcp.indpartobj# = lipo.obj#"
+"  and lcp.defts# = ts.ts# (+)"
+"  and bitand(c.property,32768) != 32768           /* not unused column */"
+"  and c.obj# = a.obj#(+) and c.intcol# = a.intcol#(+)";
			// Each union branch has its own three placeholders in user, table, partition order, so
			// the values are bound twice.
			bindings = new String[]{schema, name, partition, schema, name, partition};
		}
		
		// run the query against the database
		List rows = m_reorgBean.getEMConnection().executeQuery(sql, bindings, getColumnCount());
		
		// iterate the results, adding a row for each result
		for(int i = 0; i < rows.size(); i++)
		{
			String[] resultRow = (String[])rows.get(i);
			
			// Result i is written to store row i. This lines up only when the store holds no rows
			// on entry.
			addRows(1);
			for(int j = 0; j < getColumnCount(); j++)
			{
				setDataAt(i, j, resultRow[j]);
			}

			// make the destination editable and launch the tablespace LOV on click
			setReadOnly(i, LOB_COLUMNS_DEST, false);
			// The column name goes out as rname, with rtype "lobcolumn", so the chosen tablespace
			// can be tied back to this row.
			setOnClickAt("javascript:launchLov('" + m_reorgBean.getURLPath() + "/database/reorg/reorg" + "?event=" + "selectTablespace" + "&rname=" + getDataAt(i, LOB_COLUMNS_NAME) + "&rtype=" + "lobcolumn" + "&pageName=" + "/database/reorg/wizSchemaObjGeneralAttr" + "'" + ",700,500)", i, LOB_COLUMNS_DEST);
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
		// A linear scan where the first match wins if names repeat. name must be non-null.
		for(int i = 0; i < getRowCount(); i++)
		{
			if(name.equals((String)getDataAt(i, ReorgLOBColumnsTable.LOB_COLUMNS_NAME)))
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
		// An out-of-range index, including -1 from an unknown name, clears the selection instead
		// of throwing.
		if((index >= 0) && (index < getRowCount()))
		{
			m_selectedIndex = index;
			m_selectedName = (String)getDataAt(index, ReorgLOBColumnsTable.LOB_COLUMNS_NAME);
			m_selectedCurr = (String)getDataAt(index, ReorgLOBColumnsTable.LOB_COLUMNS_CURR);
			m_selectedDest = (String)getDataAt(index, ReorgLOBColumnsTable.LOB_COLUMNS_DEST);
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
	public void mergeStorage(int row, TREngLOBColumn lob, ReorgObjectAttrTable tbl)
	{
		// Only attributes flagged as set are copied; unset ones leave existing cells as they are.
		// The same row index addresses both tables.
		TREngStorage sto = lob.getStorage();
		if(sto.getTablespaceSet())
		{
			String tbspc = sto.getTablespace();
			// getMgmtVector must return at least two entries: extent management first, then
			// segment management.
			String[] vec = m_reorgBean.getMgmtVector(tbspc);
			setDataAt(row, ReorgLOBColumnsTable.LOB_COLUMNS_DEST, tbspc);
			tbl.setDataAt(row, ReorgObjectAttrTable.COL_TABLESPACE, tbspc);
			tbl.setDataAt(row, ReorgObjectAttrTable.COL_EXTENT_MGMT, vec[0]);
			tbl.setDataAt(row, ReorgObjectAttrTable.COL_SEGMENT_MGMT, vec[1]);
		}
		if(sto.getInitialExtentSet())
		{
			CMUtilIntKOrMDiffValue value = sto.getInitialExtent();
			// Columns 4 to 13 are positions in the LOB layout of ReorgObjectAttrTable, not the
			// overflow segment layout.
			tbl.setDataAt(row, 4, String.valueOf(value.intValue()));
		}
		if(sto.getNextExtentSet())
		{
			CMUtilIntKOrMDiffValue value = sto.getNextExtent();
			tbl.setDataAt(row, 5, String.valueOf(value.intValue()));
		}
		if(sto.getPercentIncreaseSet())
		{
			tbl.setDataAt(row, 6, String.valueOf(sto.getPercentIncrease()));
		}
		if(sto.getMinExtentsSet())
		{
			tbl.setDataAt(row, 7, String.valueOf(sto.getMinExtents()));
		}
		if(sto.getMaxExtentsSet())
		{
			CMUtilIntUnlimDiffValue value = sto.getMaxExtents();
			tbl.setDataAt(row, 8, String.valueOf(value.getInteger().intValue()));
		}
		if(sto.getFreelistsSet())
		{
			tbl.setDataAt(row, 9, String.valueOf(sto.getFreelists()));
		}
		if(sto.getFreelistGroupsSet())
		{
			tbl.setDataAt(row, 10, String.valueOf(sto.getFreelistGroups()));
		}
		if(sto.getStoreInRowSet())
		{
			// This cell gets a Boolean, while every other cell set here gets a String.
			tbl.setDataAt(row, 13, new Boolean(sto.getStoreInRow()));
		}
		if(sto.getChunkSet())
		{
			tbl.setDataAt(row, 11, String.valueOf(sto.getChunk()));
		}
		if(sto.getPercentVersionSet())
		{
			tbl.setDataAt(row, 12, String.valueOf(sto.getPercentVersion()));
		}
	}
	
}
