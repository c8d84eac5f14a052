package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.table.OneTableColumnAttributes;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

/**
 * Adapter interface for a Table LOB Column.
 */
public class TRLOBColumnAdapter extends TRStorageAdapter
{
	private String			m_name		= null;
	private Table			m_owningTable;
	private LobSegmentAttributes m_lobAttrs =null;
	
	/**
	 * Constructor 
	 * (Package access)
	 * @param owningTable - the table owning the LOB column.
	 * @param LOBName   - name target LOB column.
	 */
	TRLOBColumnAdapter(Table owningTable, String LOBName) 
	{
		// The column is looked up and dereferenced at once. If getColumn returns null,
		// construction fails with NullPointerException. m_lobAttrs stays null and is filled later
		// by getLobAttrs.
		super(owningTable, owningTable.getTableColumns().getColumn(LOBName).getLobAttrs()); 
		m_name = LOBName;
		m_owningTable = owningTable;
	} 

	/**
	 * Constructor
	 * (Package access)
	 * @param owningTable - the table owning the LOB column.
	 * @param lobAttrs - the LobSegmentAttributes for this LobSegment
	 * @param LOBName  - name target LOB column 
	 */
	TRLOBColumnAdapter (Table owningTable, LobSegmentAttributes lobAttrs, String LOBName )
	{
		super(owningTable, lobAttrs);
		// Caching the given attributes here means getLobAttrs never looks up the column for this
		// adapter.
		m_lobAttrs = lobAttrs;
		m_name = LOBName;
		m_owningTable = owningTable;
	}
	
	/** 
	 * Get the underlying EMO object.  May return null if there is 
	 * no underlying EMO or if the EMO was not created by the 
	 * reorg framework.
	 *
	 * @return always null for a LOB column.
	 */
	protected DBObject getNewEmoObj()
	{
		return null;
	}

	public LobSegmentAttributes getLobAttrs()
	{
		// The lookup is lazy and is repeated until it succeeds. If the column is not found, the
		// result is null.
		if (m_lobAttrs == null)
		{
			OneTableColumnAttributes lobCol = m_owningTable.getTableColumns().getColumn(m_name) ;
			if (lobCol != null)
			{
				m_lobAttrs = lobCol.getLobAttrs();
			}
		}
		return m_lobAttrs;
	}

	/**
	 * get the name of this LOB column.
	 */
	public String getName()
	{
		return m_name;
	}
	
	/**
	 * Sets the tablespace to use for this LOB.
	 *
	 * @param tablespace - the target tablespace name
	 */
	public void setTablespace( String tablespace )
	throws TRDBObjectException
	{
		// If getLobAttrs returns null because the column is not found, this and every setter below
		// throw NullPointerException.
		getLobAttrs().setTblspcName(tablespace);
	}
	
	/**
	 * Returns  the tablespace name associated with this LOB
	 */
	public String getTablespace() throws TRDBObjectException
	{
		return getLobAttrs().getTblspcName();
	}
	
	/**
	 * Sets the chunk size for this LOB.
	 *
	 * @param cs - the target chunk size for this LOB
	 */
	public void setChunkSize(int cs ) throws TRDBObjectException
	{
		getLobAttrs().setChunk(cs);
	}
	
     /**
      * Sets the enable storage in row mode for this LOB.
      * <p>
      *
      * @param enable - the target flag for storage in row
      */
	public void setEnableStorageInRow(boolean enable) 
		throws TRDBObjectException
	{
		getLobAttrs().setStorageInRow(enable);
	}
     
	 /**
     * Sets the pct version storage option for the target LOB
     * column.
     *
     * @param pv - the target percent version parameter
     *
     */
    public void setPctVersion( int pv ) throws TRDBObjectException
	{
		getLobAttrs().setPctVersion(pv);
	}

} // END class TRLOBColumnAdapter
