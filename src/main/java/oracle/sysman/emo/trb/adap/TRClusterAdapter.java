package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.DBObject;

/**
 * TRAdapter interface to a database Cluster.
 */
public class TRClusterAdapter extends TRStorageAdapter
{

	/**
	 * Get the underlying EMO object.  May return null if there is 
	 * no underlying EMO or if the EMO was not created by the 
	 * reorg framework.
	 *
	 * @return always null for a cluster.
	 */
	protected DBObject getNewEmoObj()
	{
		// A cluster adapter never creates its own EMO object, so callers must handle the null
		// result.
		return null;
	}

	/**
	 * setTablespace()
	 * Sets the tablespace to use for this cluster.
	 *
	 * @param ts - the target tablespace name
	 *
	 * NOTE:  Not supported for clusters; always throws TRDBObjectException.
	 */
	public void setTablespace( String ts )	throws TRDBObjectException 
	{
		// Thrown with no arguments, so nothing about the requested tablespace name reaches the
		// caller.
		throw new TRDBObjectException();
	}
	
	/*
	 * getTablespace
	 * Returns the tablespace name associated with this cluster.
	 * <p>
	 *
	 * NOTE:  Not supported for clusters; always throws TRDBObjectException.
	 *
	 * @ exception TRDBObjectException a reorganization framework exception.
	 */
	public String getTablespace() throws TRDBObjectException
	{
		// As with setTablespace, a cluster never reports a tablespace through this adapter.
		throw new TRDBObjectException();
	}
	
} // END class TRClusterAdapter
