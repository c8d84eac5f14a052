/*
 * A three-column table listing the subpartitions of the table or index partition selected in
 * ReorgBean: name, current tablespace and destination tablespace. populate splits the selected
 * qualified name and queries the dictionary view that matches the selected type. It then makes
 * only the destination column editable, with a click handler that opens the tablespace list.
 * setSelectedObject copies one row's values into fields for the getters. mergeStorage writes the
 * storage settings of a TREngSubpartition into this table and into a ReorgObjectAttrTable at the
 * same row.
 */
package oracle.sysman.emo.util.reorg;

import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.emo.cmu.CMUtilIntKOrMDiffValue;
import oracle.sysman.emo.cmu.CMUtilIntUnlimDiffValue;
import oracle.sysman.emo.trb.eng.TREngStorage;
import oracle.sysman.emo.trb.eng.TREngSubpartition;

public class ReorgSubPartitionsTable extends ReorgUIDS
{
	private ReorgBean m_reorgBean;
	
	private static int []m_colTypes = {0, 0, 106};
	private String[] m_colNames = null;
	protected final static int SUB_PARTITIONS_NAME = 0;
	protected final static int SUB_PARTITIONS_CURR = 1;
	protected final static int SUB_PARTITIONS_DEST = 2;
	
	/**
	 * An index of -1 with empty strings means nothing is selected; setSelectedObject restores this
	 * state for any invalid index.
	 */
	private int m_selectedIndex = -1;
  	private String m_selectedName = "";
  	private String m_selectedCurr = "";
  	private String m_selectedDest = "";
	
	public ReorgSubPartitionsTable( ReorgBean reorgBean )
	{
		super(m_colTypes);
	    ResourceBundle rb = ResourceBundle.getBundle(ReorgMsg.class.getName(), reorgBean.getLocale());
	    
	    m_colNames = new String[m_colTypes.length];
	    m_colNames[SUB_PARTITIONS_NAME] = rb.getString("COL_NAME");
	    m_colNames[SUB_PARTITIONS_CURR] = rb.getString("COL_CURR_TBSPC");
	    m_colNames[SUB_PARTITIONS_DEST] = rb.getString("COL_DEST_TBSPC");
    	setColumnNames(m_colNames);
    
	    for (int i=0; i< m_colNames.length; i++)
	    {
	      setColumnSortingStatus(i,1);
	      setComparator(i, new ReorgUIDSComparatorString(i) );
	    }
	    
	    setIndexOfFirstVisibleRow(0);
	 
	    m_reorgBean = reorgBean;
	}
	
	// A Sub Partition is only meaningful if it is a sub partition of a selected table or index partition.
	public void populate() throws SQLException
	{
		// Example: "SCOTT.SALES.P1" gives schema SCOTT, name SALES and partition P1. Without a
		// second dot the partition stays null, and a name with no dot at all makes substring
		// throw.
		String qname = m_reorgBean.getSelectedTable().getSelectedName();
		int dot1 = qname.indexOf(".");
		String schema = qname.substring(0,dot1);
		String name = qname.substring(dot1+1);
		String partition = null;
		int dot2 = name.indexOf(".");
		if (dot2 != -1)
		{
			partition = name.substring(dot2+1);
			name = name.substring(0,dot2);
		}
		String sql = null;
		String[] bindings = null;
		
		String type = m_reorgBean.getSelectedTable().getSelectedType();
		if (type.equals("Table Partition"))
		{
			// tablespace_name is selected twice, so the current and destination columns both start
			// with the current tablespace.
			sql = "select subpartition_name, tablespace_name, tablespace_name from sys.dba_tab_subpartitions where table_owner=? and table_name=? and partition_name=?";        
			bindings = new String[3];
			bindings[0] = schema;
	    	bindings[1] = name;
	    	bindings[2] = partition;				    	
		}
		else if (type.equals("Index Partition"))
		{
			sql = "select subpartition_name, tablespace_name, tablespace_name from sys.dba_ind_subpartitions where index_owner=? and index_name=? and partition_name=?";        
			bindings = new String[3];
			bindings[0] = schema;
	    	bindings[1] = name;
	    	bindings[2] = partition;				    	
		}
		else
			return;
		
		List rows = m_reorgBean.getEMConnection().executeQuery(sql, bindings, getColumnCount()); 
		for (int i = 0; i < rows.size(); i++)
		{
			String [] resultRow = (String[])rows.get(i);
			// Rows are written at index i, so they line up with the query results only when the
			// table starts empty.
			addRows(1);
  	    	for (int j = 0; j < getColumnCount(); j++)
			{
      	    	setDataAt(i, j, resultRow[j]);
    		}
    		// Only the destination cell becomes editable, and its click handler passes the
    		// subpartition name read back from column 0.
    		setReadOnly(i, SUB_PARTITIONS_DEST, false);
    		setOnClickAt("javascript:launchLov('" + 
	    	  	  m_reorgBean.getURLPath() + "/database/reorg/reorg" +
	          	  "?event=selectTablespace" + "&rname=" + getDataAt(i, 0) + "&rtype=" + "subpartition" +
		          "&pageName=/database/reorg/wizSchemaObjGeneralAttr'" +
		          ",700,500)", i, SUB_PARTITIONS_DEST);
		}
	}
	
	public String getSelectedName()
  	{
   		return m_selectedName;
  	}
  
  	public String getSelectedCurrentTablespace()
  	{
   		return m_selectedCurr;
  	}

  	public String getSelectedDestinationTablespace()
  	{
   		return m_selectedDest;
  	}
  
  	/**
  	 * The lookup returns the first row whose column 0 equals the name, or -1 when none matches; a
  	 * null name throws NullPointerException.
  	 */
  	public int getRowIndex(String name)
  	{
  		for (int i = 0; i < getRowCount(); i++)
  		{
    		if (name.equals((String)getDataAt(i,0)))
      			return i;
  		}
 
  		return -1;
  	}
  	
  	/**
  	 * An unknown name resolves to -1, which clears the selection.
  	 */
  	public void setSelectedObject(String name)
  	{
  		setSelectedObject(getRowIndex(name));
  	}
  	
  	public void setSelectedObject(int index)
  	{
    	if ((index >= 0) && (index < getRowCount()))
    	{
			// Set the selected info
      		m_selectedIndex = index;
      		m_selectedName = (String)getDataAt(index, SUB_PARTITIONS_NAME);
      		m_selectedCurr = (String)getDataAt(index, SUB_PARTITIONS_CURR);
      		m_selectedDest = (String)getDataAt(index, SUB_PARTITIONS_DEST);
    	}
    	else
    	{
 			m_selectedIndex = -1;
      		m_selectedName = "";
      		m_selectedCurr = "";
      		m_selectedDest = "";
    	}
  	}

	// Helper function that merges information from a given TR subpartition structure to this row of the table.
	public void mergeStorage(int row, TREngSubpartition prt, ReorgObjectAttrTable tbl)
  	{
  		// merge storage information
  		TREngStorage sto = prt.getStorage();  		
  		// The destination tablespace changes only when one is set; getMgmtVector supplies the
  		// extent management at [0] and the segment management at [1] for the attribute table.
  		if( sto.getTablespaceSet() )
  		{
  			String tbspc = sto.getTablespace();
  			String[] vec = m_reorgBean.getMgmtVector(tbspc);
  			setDataAt( row, SUB_PARTITIONS_DEST, tbspc );
  			tbl.setDataAt( row, ReorgObjectAttrTable.COL_TABLESPACE, tbspc );
  			tbl.setDataAt( row, ReorgObjectAttrTable.COL_EXTENT_MGMT, vec[0] );
  			tbl.setDataAt( row, ReorgObjectAttrTable.COL_SEGMENT_MGMT, vec[1] );
  		}
  		
  		// Type 3 layouts have a percent-used column at 5, so every later storage column sits one
  		// place to the right of the type 4 layout. For example, the initial extent goes to column
  		// 8 for type 3 and to column 7 for type 4. Any other type receives only the tablespace
  		// columns.
  		if (tbl.getType() == 3)
  		{
  			if( sto.getPercentFreeSet() )
  				tbl.setDataAt( row, 4, String.valueOf(sto.getPercentFree()) );
  			if( sto.getPercentUsedSet() )
  				tbl.setDataAt( row, 5, String.valueOf(sto.getPercentUsed()) );
  			if( sto.getIniTransSet() )
                tbl.setDataAt(row, 6, String.valueOf(sto
                        .getIniTrans()));
  			if( sto.getMaxTransSet() )
                tbl.setDataAt(row, 7, String.valueOf(sto
                        .getMaxTrans()));
  			if( sto.getInitialExtentSet() )
  			{
  				// The extent value is stored as its intValue.
  				CMUtilIntKOrMDiffValue value = sto.getInitialExtent(); 
                tbl.setDataAt(row, 8, String.valueOf(value
                        .intValue()));
  			}
  			if( sto.getNextExtentSet() )
  			{
  				CMUtilIntKOrMDiffValue value = sto.getNextExtent(); 
                tbl.setDataAt(row, 9, String.valueOf(value
                        .intValue()));
  			}
  			if( sto.getPercentIncreaseSet() )
                tbl.setDataAt(row, 10, String.valueOf(sto
                        .getPercentIncrease()));
  			if( sto.getMinExtentsSet() )
                tbl.setDataAt(row, 11, String.valueOf(sto
                        .getMinExtents()));
  			if( sto.getMaxExtentsSet() )
  			{
  				// Max extents are stored through getInteger().intValue().
  				CMUtilIntUnlimDiffValue value = sto.getMaxExtents();
                tbl.setDataAt(row, 12, String.valueOf(value
                        .getInteger().intValue()));
  			}
  			if( sto.getFreelistsSet() )
                tbl.setDataAt(row, 13, String.valueOf(sto
                        .getFreelists()));
  			if( sto.getFreelistGroupsSet() )
                tbl.setDataAt(row, 14, String.valueOf(sto
                        .getFreelistGroups()));
  		}
  		else if (tbl.getType() == 4)
  		{
  			if( sto.getPercentFreeSet() )
  				tbl.setDataAt( row, 4, String.valueOf(sto.getPercentFree()) );
  			if( sto.getIniTransSet() )
                tbl.setDataAt(row, 5, String.valueOf(sto
                        .getIniTrans()));
  			if( sto.getMaxTransSet() )
                tbl.setDataAt(row, 6, String.valueOf(sto
                        .getMaxTrans()));
  			if( sto.getInitialExtentSet() )
  			{
  				CMUtilIntKOrMDiffValue value = sto.getInitialExtent(); 
                tbl.setDataAt(row, 7, String.valueOf(value
                        .intValue()));
  			}
  			if( sto.getNextExtentSet() )
  			{
  				CMUtilIntKOrMDiffValue value = sto.getNextExtent(); 
                tbl.setDataAt(row, 8, String.valueOf(value
                        .intValue()));
  			}
  			if( sto.getPercentIncreaseSet() )
                tbl.setDataAt(row, 9, String.valueOf(sto
                        .getPercentIncrease()));
  			if( sto.getMinExtentsSet() )
                tbl.setDataAt(row, 10, String.valueOf(sto
                        .getMinExtents()));
  			if( sto.getMaxExtentsSet() )
  			{
  				// Max extents are stored the same way as in the type 3 branch, one column to the
  				// left.
  				CMUtilIntUnlimDiffValue value = sto.getMaxExtents();
                tbl.setDataAt(row, 11, String.valueOf(value
                        .getInteger().intValue()));
  			}
  			if( sto.getFreelistsSet() )
                tbl.setDataAt(row, 12, String.valueOf(sto
                        .getFreelists()));
  			if( sto.getFreelistGroupsSet() )
                tbl.setDataAt(row, 13, String.valueOf(sto
                        .getFreelistGroups()));
  		}
  	}
}
