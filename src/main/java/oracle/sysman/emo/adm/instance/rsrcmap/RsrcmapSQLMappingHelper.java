package oracle.sysman.emo.adm.instance.rsrcmap;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * SQL helper for building vector of resource group mapping rows.
 */
public class RsrcmapSQLMappingHelper extends SQLHelper
{
	private Attributes m_attributes = null;

	/**
	 * Selects which mapLists entry receives the rows; set it before each query.
	 */
	private int m_index = 0;

	public RsrcmapSQLMappingHelper() 
	{
		super();
	}

	public RsrcmapSQLMappingHelper(EMConnection conn) 
	{
		super(conn);
	}

	public void setAttributes(Attributes attributes)
	{
		m_attributes = attributes;
	}

	public Attributes getAttributes()
	{
		return m_attributes;
	}

	public void setIndex(int index)
	{
		m_index = index;
	}

	/**
	 * Reads the mapping rows from the m_result ResultSet and appends them to the
	 * map list selected by the index.
	 * 
	 * @return the map list, or null if no attributes have been set.
	 */
	protected Object getFromResultSet () throws SQLException
	{
		Object result = null;

		if(null == m_attributes)
		{
			return result;
		}

		// The attributes must be RsrcmapAttributes, or the cast throws ClassCastException.
		RsrcmapAttributes attributes = (RsrcmapAttributes)m_attributes;
		RsrcmapMapAttributes mapAttr = attributes.m_rsrcmapMapAttributes;

		// An existing list is kept and appended to, so a second run for the same index adds the
		// rows again.
		if(null == mapAttr.mapLists[m_index])
		{
			mapAttr.mapLists[m_index] = new Vector();
		}

		// iterate over the result set
		while(m_result.next())
		{
			RsrcmapMapRowAttributes row = new RsrcmapMapRowAttributes();

			// Column 1 must be the group and column 2 the value, as selected by
			// RsrcmapGroupMapping.
			String discardString = m_result.getString(1); //consumer_group
			String valueString = m_result.getString(2);   //value

			row.consumer_group = discardString;
			row.value = valueString;

			mapAttr.mapLists[m_index].addElement(row);
		}

		result = mapAttr.mapLists[m_index];

		return result;
	}


}
