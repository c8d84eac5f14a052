package oracle.sysman.emo.adm.instance.rsrcutil;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class overrides the base class <code>SQLHelper</code> in order to add a 
 * post-processing function that converts the output of a select query to a 
 * <code>Vector</code> object.
 */
public class SQLVecHelper extends SQLHelper 
{

	/**
	 * Default constructor
	 */
	public SQLVecHelper ()
	{ }

	/**
	 * Constructs a SQLVecHelper instance and initializes the EMSDK connection. 
	 * @param connection valid EMSDK connection
	 */
	public SQLVecHelper (EMConnection connection)
	{ super (connection); }
	
	/**
	 * Overrides the base class method. Converts the output of 
	 * <code>executeQuery</code> to a <code>Vector</code> object.
	 * @return Converted result set as a vector
	 */
	protected Object getFromResultSet ()
		throws SQLException
	{
		// Only the first column of each row is kept, read as a string. SQL nulls become null
		// elements, and an empty result gives an empty Vector.
		Vector vctr = new Vector ();
		while (m_result.next ())
		{
			vctr.addElement (m_result.getString (1));
		}
		return vctr;
	}
}
