package oracle.sysman.emo.adm.schema.objtype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.JDBCUtil;

// Base data structure for object types; provides type checks, type error
// reporting and the user object selection list.
public abstract class BaseObjectType extends SchemaObject
{
	// Search criteria for the select Primitive User Object panel
	private SelectUserObjectDataSource m_SelectUserObjectDataSource = null; // raw data
	private SelectUserObjectUIDataSource m_SelectUserObjectUIDataSource = null; //ui data
	private String m_SelectUserObjectSearchCriteria = null;// search criteria
	// List of SelectUserObjectDataContainer objects
	private Vector m_UserObjects = null;

	// This is the dest table lov schema name
	private String m_destLovSchemaName = null;

	// Needed for calling the getUserObjects method
	private String SchemaObjectsSQL = null;
	private String oldSchema = null;
	private String oldCriteria = null;

	// Returns the predefined types; subclasses may override this routine.
	public String[] getPredefinedTypes()
	{
		return TypeUtils.PredefinedTypes;
	}

	/**
	 * see if current type supports length
	 * 
	 * @return true/false
	 */
	public boolean isLengthType()
	{
		return TypeUtils.isLengthType(getTypeName());
	}

	/**
	 * see if current type supports precision
	 * 
	 * @return true/false
	 */
	public boolean isPrecisionType()
	{
		return TypeUtils.isPrecisionType(getTypeName());
	}

	/**
	 * The default "" matches no entry in TypeUtils, so isLengthType and isPrecisionType return
	 * false until a subclass overrides it.
	 */
	public String getTypeName()
	{
		return "";
	}

	public String getTypeSchema()
	{
		return "";
	}

	/** 
	 * see if errors in currently selected UDO
	 * 
	 * @return parsed error vector or { "" } if no errors
	 */

	public Vector getErrorsVector()
	{
		ResourceBundle rb;
		Vector v;
		BaseObjectTypeAttributes current = (BaseObjectTypeAttributes) getCurrentAttributes();
		// Only the class name is used to load the bundle.
		rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
				getLocale());

		v = new Vector();
		// Each error becomes one line of localized labels, for example line 3, column 7 and the
		// error text joined with " = ".
		for (int i = 0; i < current.typeErrors.size(); i++)
		{
			TypeError te = (TypeError) current.typeErrors.elementAt(i);
			String sql = "";
			sql += rb.getString("LINE_NUM") + " = " + te.line + " ";
			sql += rb.getString("COLUMN_NUM") + " = " + te.col + " ";
			sql += rb.getString("ERROR_TEXT") + " = " + te.err;
			v.addElement(sql);
		}
		// if no errors, return a vector with an empty string
		if (v.size() == 0)
			v.addElement("");
		return v;
	}

	public boolean getAreErrors()
	{
		// See if any errors.
		BaseObjectTypeAttributes current = (BaseObjectTypeAttributes) getCurrentAttributes();
		// current.typeErrors must be non-null here and in getErrorsVector.
		boolean areErrors = (current.typeErrors.size() > 0);
		return areErrors;
	}

	public void setRetFirstVisibleRow()
	{
		// Before the list is first built this does nothing.
		if (m_SelectUserObjectUIDataSource != null)
			m_SelectUserObjectUIDataSource.setIndexOfFirstVisibleRow(0);
	}

	/**
	 * get the data source for the Select User Object List
	 * 
	 * @return SelectUserObjectUIDataSource object
	 */

	public SelectUserObjectUIDataSource getSelectUserObjectDataSource()
	{
		// create the data sources once, afterwards only refresh the objects
		if (m_SelectUserObjectUIDataSource == null)
		{
			// The first call builds both data sources; later calls hand the reloaded list to the
			// existing raw source, which reapplies any active sort.
			m_SelectUserObjectDataSource = new SelectUserObjectDataSource(getUserObjects());
			m_SelectUserObjectDataSource.setLocale(getLocale());
			m_SelectUserObjectUIDataSource = new SelectUserObjectUIDataSource(m_SelectUserObjectDataSource);
			m_SelectUserObjectUIDataSource.setIndexOfFirstVisibleRow(0);
		}
		else
			m_SelectUserObjectDataSource.setObjects(getUserObjects());

		return m_SelectUserObjectUIDataSource;
	}

	/**
	 * Load User Objects into Vector. These are the object types for a given
	 * schema matching the search criteria; % and _ wildcards are supported.
	 * 
	 * @return vector of user objects
	 */

	public Vector getUserObjects()
	{
		// First check if this this is already there!
		ResultSet result = null;
		String newSchema = m_destLovSchemaName;
		String newCriteria = m_SelectUserObjectSearchCriteria;
		PreparedStatement stmt = null;
		// The cached list is reused only when both schema and criteria match the previous call and
		// neither is null, so a null schema or null criteria always re-runs the query.
		if (((oldSchema != null) && oldSchema.equals(newSchema))
				&& ((oldCriteria != null) && oldCriteria.equals(newCriteria)))
		{
			return m_UserObjects;
		}
		//Reset old values to current values
		oldSchema = newSchema;
		oldCriteria = newCriteria;

		m_UserObjects = null;
		// A fresh Vector is built on every real reload, so holders of the previous list keep the
		// old contents until they are given the new one.
		m_UserObjects = new Vector();
		// OK, now do the work...first, query EM to get list of user objects per
		// schema
		try
		{
			SchemaObjectsSQL = "SELECT owner, type_name FROM sys.dba_types"
					+ " WHERE owner like ?" + " AND (typecode='OBJECT' OR typecode='COLLECTION')"
					+ " AND incomplete='NO' and type_name like ?" + " ORDER BY type_name";

			stmt = getEMConnection().prepareStatement(SchemaObjectsSQL);

			//Get the passed in Schema (in most cases this will be the connected user)
			//parameter occurrence on SQL statement starts with 1.
			if (m_destLovSchemaName != null && !m_destLovSchemaName.equals(""))
				stmt.setString(1, SearchKeyUtils.convertSearchKey(m_destLovSchemaName));
			else
				stmt.setString(1, "%");

			if ((m_SelectUserObjectSearchCriteria != null)
					&& !m_SelectUserObjectSearchCriteria.equals(""))
				stmt.setString(2, SearchKeyUtils.convertSearchKey(m_SelectUserObjectSearchCriteria));
			else
			{
				stmt.setString(2, "%");
				// A null criteria is stored back as "", so getSelectUserObjectSearchCriteria
				// returns "" after the first load rather than null.
				m_SelectUserObjectSearchCriteria = "";//ensure it doesnt contain any junk
			}

			result = stmt.executeQuery();
			while (result.next())
			{
				String schemaString = result.getString(1);
				String objectString = result.getString(2);
				m_UserObjects
						.addElement(new SelectUserObjectDataContainer(schemaString, objectString));
			}
		}
		catch (SQLException e)
		{
			// errors are ignored; the objects fetched so far are returned
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return m_UserObjects;
	}

	/**
	 * set the select user object search criteria
	 * 
	 * @param criteria
	 *            the search criteria
	 */
	public void setSelectUserObjectSearchCriteria(String criteria)
	{
		m_SelectUserObjectSearchCriteria = criteria;
	}

	/**
	 * Get the select user object search criteria
	 * 
	 * @return the select User Object search criteria
	 */
	public String getSelectUserObjectSearchCriteria()
	{
		return m_SelectUserObjectSearchCriteria;
	}

	/**
	 * Get the vector of User Schema Names. This call is simply mapped to the
	 * super class method since the same names needed is used by the super class.
	 * 
	 * @return the user schema name vector
	 */

	public Vector getDestLovSchemaNames()
	{
		return getSchemaNames();
	}

	/**
	 * Set the base destination schema name
	 * 
	 * @param s
	 *            the string representing destination schema name.
	 */
	public void setDestLovSchemaName(String s)
	{
		m_destLovSchemaName = s;
	}

	/**
	 * Get the destination lov list schema name
	 * 
	 * @return the destination LOV list schema name
	 */
	public String getDestLovSchemaName()
	{
		return m_destLovSchemaName;
	}

	// this is just a skeleton; subclasses which have items that need to be
	// valid to complete the object may override it.
	public boolean UDObjectCompleteTest()
	{
		return true;
	}

}
