/*
 * Abstract database component whose storage settings live in the StorageClauseAttributes object
 * returned by getCurrentAttributes. Each accessor casts that object and reads or writes one field,
 * so values follow whichever attributes object is current. SQL comes from a shared
 * StorageClauseSQLGenerator, which compares the current attributes with the original ones when
 * building edit SQL. A StorageClauseUI bound to this object is created on first request.
 */
package oracle.sysman.emo.adm;

public abstract class StorageClause extends ComponentDBObject
{
	protected		StorageClauseSQLGenerator	m_storageClauseSQLGenerator = null;
	protected		StorageClauseUI			m_storageClauseUI = null;

	public int getInitExtentSize()
	{
		// The cast throws ClassCastException if the current attributes are not
		// StorageClauseAttributes; every accessor here depends on this.
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		return current.m_initExtentSize;
	}

	public void setInitExtentSize(int initExtentSize)
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		// Setters change only the current attributes; the original ones stay as the baseline that
		// getEditSQL compares against.
		current.m_initExtentSize = initExtentSize;
	}

	public String getInitExtentSizeUnit()
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		return current.m_initExtentSizeUnit;
	}

	public void setInitExtentSizeUnit(String initExtentSizeUnit)
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		current.m_initExtentSizeUnit = initExtentSizeUnit;
	}

	public int getNextExtentSize()
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		return current.m_nextExtentSize;
	}

	public void setNextExtentSize(int nextExtentSize)
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		current.m_nextExtentSize = nextExtentSize;
	}

	public String getNextExtentSizeUnit()
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		return current.m_nextExtentSizeUnit;
	}

	public void setNextExtentSizeUnit(String nextExtentSizeUnit)
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		current.m_nextExtentSizeUnit = nextExtentSizeUnit;
	}

	public int getPctIncrease()
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		return current.m_pctIncrease;
	}

	public void setPctIncrease(int pctIncrease)
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		current.m_pctIncrease = pctIncrease;
	}

	public int getMinExtents()
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		return current.m_minExtents;
	}

	public void setMinExtents(int minExtents)
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		current.m_minExtents = minExtents;
	}

	public int getMaxExtents()
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		return current.m_maxExtents;
	}

	public void setMaxExtents(int maxExtents)
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		current.m_maxExtents = maxExtents;
	}
	
	/**
	 * When this flag is set, the generator writes MAXEXTENTS UNLIMITED and ignores the numeric max
	 * extents.
	 */
	public boolean isUnlimitedMaxExtents()
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		return current.m_bUnlimitedMaxExtents;
	}

	public void setUnlimitedMaxExtents(boolean isUnlimitedMaxExtents)
	{
		StorageClauseAttributes current = (StorageClauseAttributes) getCurrentAttributes();
		current.m_bUnlimitedMaxExtents = isUnlimitedMaxExtents;
	}

	public EMObjectSQLGenerator getSQLGenerator()
	{
		String dbVersion = null;

		if (m_storageClauseSQLGenerator == null)
		{
			// Every StorageClause uses the same generator instance, so it keeps no per-object
			// state.
			m_storageClauseSQLGenerator = StorageClauseSQLGenerator.getInstance();
		}

		return m_storageClauseSQLGenerator;
	}

	public  StorageClauseUI getStorageClauseUI()
	{
		if (m_storageClauseUI == null)
		{
			// Created once per object and then reused, so every caller gets the same UI bound to
			// this clause.
			m_storageClauseUI = new StorageClauseUI(this);
		}

		return m_storageClauseUI;
	}

}
