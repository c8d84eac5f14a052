package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Data helper for retrieving the resource group data
 */

public class RsrcgrpSQLGroupHelper extends SQLHelper
{
	private Attributes m_attributes = null;

	/**
	 * An empty data helper.
	 */
	public RsrcgrpSQLGroupHelper()
	{
	}

	/**
	 * An data helper that uses connection
	 */
	public RsrcgrpSQLGroupHelper(EMConnection conn)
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

	/**
	 * Pulls out attributes from the m_attributes member data
	 * @return @see getFromResultSet
	 * @exception SQLException
	 */
	protected Object getFromResultSet() throws SQLException
	{
		final String MandatoryValue = "YES";

		// if m_attributes is null then return null
		if(null == m_attributes)
		{
			return null;
		}
		else
		{
			RsrcgrpAttributes rsrcgrpAttributes = (RsrcgrpAttributes)m_attributes;
			RsrcgrpGroupAttributes rsrcgrpGroupAttributes = rsrcgrpAttributes.m_rsrcgrpGroupAttributes;
			while(m_result.next())
			{
				// if the resource group name in the result set is the same as the one in rsrcgrpAttributes then copy the values from it
				if(rsrcgrpAttributes.name.equals(m_result.getString(1)))
				{
					rsrcgrpGroupAttributes.groupName = m_result.getString(1);
					rsrcgrpGroupAttributes.mandatory = MandatoryValue.equals(m_result.getString(2));
					rsrcgrpGroupAttributes.description = m_result.getString(3);
				}
			}
			return rsrcgrpGroupAttributes;
		}
	}
}
