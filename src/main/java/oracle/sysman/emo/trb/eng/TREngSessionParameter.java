package oracle.sysman.emo.trb.eng;

///////////////////////////////////////////////////////////

public class TREngSessionParameter
{

	// constants for named parameter types

	final static int VALUE_TYPE_NONE = 0;			// indicates some error somewhere
	/**
	 * Only the value field that matches m_valueType is meaningful. Each constructor sets exactly
	 * one field and its type.
	 */
	final static int VALUE_TYPE_INT = 1;
	final static int VALUE_TYPE_STRING = 2;
	final static int VALUE_TYPE_BOOLEAN = 3;


	// instance variables

	private String m_paramName = null;

	private int m_intValue;
	private String m_stringValue;
	private boolean m_booleanValue;

	private int m_valueType = VALUE_TYPE_NONE;


	/**
	 * Integer parameter value constructor.
	 */
	public 	TREngSessionParameter( String paramName, int paramValue )
	{
		m_paramName = paramName;
		m_intValue = paramValue;
		m_valueType = VALUE_TYPE_INT;
	}

	/**
	 * String parameter value constructor.
	 */
	public 	TREngSessionParameter( String paramName, String paramValue )
	{
		m_paramName = paramName;
		m_stringValue = paramValue;
		m_valueType = VALUE_TYPE_STRING;
	}

	/**
	 * Boolean parameter value constructor.
	 */
	public 	TREngSessionParameter( String paramName, boolean paramValue )
	{
		m_paramName = paramName;
		m_booleanValue = paramValue;
		m_valueType = VALUE_TYPE_BOOLEAN;
	}

	/**
	 * Gets the param name.
	 */
	String getName()
	{
		return m_paramName;
	}

	/**
	 * Gets the parameter's value type (int, string, or boolean)
	 */
	int getValueType()
	{
		return m_valueType;
	}

	/**
	 * Gets the appropriate string representation of the parameter's value.
	 * Useful for debugging, logging, etc.
	 */
	String getValueString()
	{
		// return value, formatted as a string
		String val = "** UNKNOWN VALUE TYPE **" ;

		// No constructor leaves the type as VALUE_TYPE_NONE, so the placeholder text only appears
		// for an unset type. A null string value is returned as null.
		switch ( m_valueType )
		{
			case VALUE_TYPE_INT :
				val = Integer.toString( m_intValue );
				break;

			case VALUE_TYPE_STRING :
				val = m_stringValue;
				break;

			case VALUE_TYPE_BOOLEAN :
				val = (m_booleanValue ? "true" : "false" );
				break;

			case VALUE_TYPE_NONE :
				// nothing
		}

		return val;
	}

	/**
	 * Gets a string representation of this parameter.  Useful for
	 * debugging, logging, etc.
	 */
	public String toString()
	{
		// build and return as string
		String s = "** PARAM NAME NOT SET **";
		if ( m_paramName != null ) {
			// For example, ("X", 5) gives "X = 5".
			s = m_paramName + " = " +  getValueString();
		}
		return s;
	}
}
