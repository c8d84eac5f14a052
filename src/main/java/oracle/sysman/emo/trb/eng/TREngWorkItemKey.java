/*
 * Orders work items by type, then schema, then name, so keys built from a TREngWorkItem or from
 * the three values directly compare the same way.
 */
package oracle.sysman.emo.trb.eng;

import oracle.sysman.emo.cmu.CMUtilComparableObject;

public class TREngWorkItemKey
	extends CMUtilComparableObject
{
	private String m_schema;
	private String m_name;
	private int m_type;

	public TREngWorkItemKey()
	{
		// nothing
	}

	public TREngWorkItemKey(int type, String schema, String name)
	{
		m_type = type;
		m_schema = schema;
		m_name = name;
	}

	public TREngWorkItemKey( TREngWorkItem wi )
	{
		m_type = wi.getType();
		m_schema = wi.getSchema();
		m_name = wi.getName();
	}

	// setters and getters
	protected int getType()
	{
		return m_type;
	}

	void setType(int type)
	{
		m_type = type;
	}

	protected String getSchema()
	{
		return m_schema;
	}

	void setSchema(String schema)
	{
		m_schema = schema;
	}

	protected String getName()
	{
		return m_name;
	}

	void setName(String name)
	{
		m_name = name;
	}

	public int compareTo(CMUtilComparableObject other)
	{
		// safe downcast to complete type
		TREngWorkItemKey otherWI = (TREngWorkItemKey)other;

		// compare type
		int typeDiff = m_type - otherWI.m_type;
		if ( typeDiff != 0) {
			return typeDiff;
		}

		// compare schema
		if ( ! m_schema.equals( otherWI.m_schema ) ) {
			return m_schema.compareTo( otherWI.m_schema );
		}

		// compare name
		return m_name.compareTo( otherWI.m_name );
	}
}
