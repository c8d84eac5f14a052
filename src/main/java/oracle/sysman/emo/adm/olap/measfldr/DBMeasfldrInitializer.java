/*
 * Loads a measure folder, stored as an OLAP catalog, from the dba_olap data dictionary views into
 * MeasfldrAttributes, and offers lookups of cubes, cube measures and folder ids and names.
 * initialize hands the attributes to initGeneral, which must run its queries in order: the first
 * maps the folder name to catalog_id, and the next two use that id to read the folder's entities,
 * parent and description before populateCatalogList appends every catalog. Each method keeps one
 * statement open at a time, closing and nulling it after use so that the finally block closes it
 * only when an error interrupted the work. SQLException is rethrown as AdminObjectException.
 */
package oracle.sysman.emo.adm.olap.measfldr;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.olap.MeasfldrMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Initialize a measure folder for the "View/Edit" page.
 */
public class DBMeasfldrInitializer extends EMObjectInitializer
{
 /**
  * Private member variables
  */
	private static DBMeasfldrInitializer s_instance = null;
	private static final Category s_log = Category.getInstance(DBMeasfldrInitializer.class.getName());

	/**
	 * Method to get instance of DBMeasfldrInitializer.
	 */
	public static DBMeasfldrInitializer getInstance()
	{
		// Lazily creates one shared instance on the first call; later calls return that same
		// object.
		if (s_instance == null)
			s_instance = new DBMeasfldrInitializer();
		return s_instance;
	}

	/**
	 * This method will get all attributes for a measure folder.
	 */
	public void initialize(Attributes attributes, EMConnection conn)
		throws AdminObjectException
	{
		// The cast throws ClassCastException if the caller passes any other Attributes type.
		initGeneral((MeasfldrAttributes) attributes, conn);
	}

	/**
	 * This method gets attributes needed for rendering the general tab of the
	 * view measure folder page.
	 */
	private void initGeneral(MeasfldrAttributes mfAttrs, EMConnection conn)
		throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
			// A missing connection is turned into an SQLException so it reaches the catch below
			// and is reported with the localized folder message.
			if (conn == null)
				throw new SQLException(); // must catch

			/*
			 * Remove elements before adding new ones.
			 */
			mfAttrs.measureList.removeAllElements();

			/* get folder ID */
			stmt = conn
					.prepareStatement("SELECT catalog_id from dba_olap_catalogs " + "WHERE catalog_name = ?");
			stmt.setString(1, mfAttrs.name);
			result = stmt.executeQuery();
			// Only the first matching row is used; if no catalog has this name, catalog_id keeps
			// its previous value, which is -1 on a new MeasfldrAttributes.
			if (result.next())
				mfAttrs.catalog_id = result.getLong(1);
			stmt.close();
			// Nulling the closed statement tells the finally block there is nothing left to close.
			stmt = null;

			/* get measure list */
			String query = "SELECT entity_owner, entity_name, child_entity_name "
					+ "FROM dba_olap_catalog_entity_uses WHERE catalog_id = ? ORDER BY 1, 2, 3";
			stmt = conn.prepareStatement(query);
			// This query depends on the catalog_id set by the lookup above, so the two cannot be
			// reordered.
			stmt.setLong(1, mfAttrs.catalog_id);
			result = stmt.executeQuery();
			while (result.next())
			{
				// Rows arrive sorted by owner, entity name and child name, and each becomes one
				// MeasureItem in that order.
				mfAttrs.measureList.addElement(new MeasureItem(result.getString(1), result
						.getString(2), result.getString(3), false));
			}
			stmt.close();
			stmt = null;

			/* get catalog description and parent folder */
			String sqlCmd = "SELECT c.parent_catalog_id, c.description FROM dba_olap_catalogs c, "
					+ "dba_olap_catalogs p WHERE c.catalog_id = ? AND "
					+ "c.parent_catalog_id = p.catalog_id(+)";

			// The outer join keeps the folder's row even when it has no parent catalog.
			stmt = conn.prepareStatement(sqlCmd);
			stmt.setLong(1, mfAttrs.catalog_id);
			result = stmt.executeQuery();
			if (result.next())
			{
				// getLong returns 0 for SQL NULL, so checking the string form first keeps
				// parent_id at its prior value, such as -1, for a top-level folder.
				if (result.getString(1) != null)
					mfAttrs.parent_id = result.getLong(1);
				// The description is copied as read, so a NULL column leaves desc null.
				mfAttrs.desc = result.getString(2);
			}
			stmt.close();
			stmt = null;

			// Runs after every statement here is closed; an AdminObjectException it throws passes
			// straight out, since this catch handles only SQLException.
			populateCatalogList(mfAttrs, conn);
		}
		catch (SQLException e)
		{
			// The bundle's ERR_MEASFLDR_INIT text is formatted with the folder name, then the driver
			// message is appended.
			ResourceBundle rb = ResourceBundle.getBundle(
					MeasfldrMsg.class.getName(), getLocale());
			MessageFormat fmt = null;
			String msg = null;

			// Formatting error message
			Object[] args =
			{ mfAttrs.name };
			fmt = new MessageFormat(rb.getString("ERR_MEASFLDR_INIT"));
			msg = fmt.format(args);
			throw new AdminObjectException(msg + e.getMessage());
		}
		finally
		{
			// A statement is still set here only when an exception skipped the normal close; a
			// failure while closing is ignored so it cannot hide the original error.
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException see)
				{
					;
				}
			}
		}
	}

	/**
	 * This method retrieves all catalogs names.
	 */
	public void populateCatalogList(MeasfldrAttributes mfAttrs, EMConnection conn)
			throws AdminObjectException
	{
		PreparedStatement stmt = null;

		try
		{
			ResultSet result = null;

			// Catalogs come back sorted by name and are appended to catalogList after any entries
			// it already holds, since the list is not cleared here.
			String sqlCmd = "SELECT catalog_id, catalog_name FROM dba_olap_catalogs ORDER BY 2";
			stmt = conn.prepareStatement(sqlCmd);

			result = stmt.executeQuery();
			while (result.next())
			{
				int id = result.getInt(1);
				String name = result.getString(2);
				Catalog item = new Catalog(id, name);
				mfAttrs.catalogList.addElement(item);
			}
			stmt.close();
			stmt = null;
		}
		catch (SQLException e)
		{
			ResourceBundle rb = ResourceBundle.getBundle(
					MeasfldrMsg.class.getName(), getLocale());
			MessageFormat fmt = null;
			String msg = null;

			// Formatting error message
			Object[] args =
			{ mfAttrs.name };
			fmt = new MessageFormat(rb.getString("ERR_MEASFLDR_INIT"));
			msg = fmt.format(args);
			throw new AdminObjectException(msg + e.getMessage());
		}
		finally
		{
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException see)
				{
					;
				}
			}
		}
	}

	/**
	 * This method get cubes in schema.
	 */
	public String[] getAllCubes(String schemaName, EMConnection conn) throws AdminObjectException
	{
		// Names are collected in a Vector first because the row count is unknown until the result
		// set has been read.
		Vector cubes = new Vector();
		PreparedStatement stmt = null;

		try
		{
			ResultSet result = null;
			String sqlCmd = "SELECT cube_name from dba_olap_cubes WHERE owner = ? ORDER BY 1";
			stmt = conn.prepareStatement(sqlCmd);
			stmt.setString(1, schemaName);
			result = stmt.executeQuery();
			while (result.next())
				cubes.addElement(result.getString(1));

			stmt.close();
			stmt = null;
		}
		catch (SQLException e)
		{
			MessageFormat fmt = null;
			String msg = null;
			throw new AdminObjectException(msg + e.getMessage());
		}
		finally
		{
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException see)
				{
					;
				}
			}
		}
		// Copies the names in query order; a schema without cubes yields a zero-length array.
		String[] cubeNames = new String[cubes.size()];
		for (int j = 0; j < (cubes.size()); j++)
			cubeNames[j] = (String) cubes.elementAt(j);

		return cubeNames;
	}

	/**
	 * This method get measures in a cube.
	 */
	public Vector getCubeMeasures(String schemaName, String cubeName, EMConnection conn)
			throws AdminObjectException
	{
		Vector measures = new Vector();
		PreparedStatement stmt = null;
		MeasureItem measure = null;
		String sqlCmd;

		try
		{
			ResultSet result = null;

			sqlCmd = "SELECT measure_name FROM dba_olap_cube_measures WHERE owner = ? AND " + "cube_name = ? ORDER BY 1";

			stmt = conn.prepareStatement(sqlCmd);
			stmt.setString(1, schemaName);
			stmt.setString(2, cubeName);
			result = stmt.executeQuery();

			while (result.next())
			{
				// Each measure is wrapped with the schema and cube passed in, since the query
				// returns only the measure name.
				measure = new MeasureItem(schemaName, cubeName, result.getString(1), false);
				measures.addElement(measure);
			}
			stmt.close();
			stmt = null;
		}
		catch (SQLException e)
		{
			MessageFormat fmt = null;
			String msg = null;
			throw new AdminObjectException(msg + e.getMessage());
		}
		finally
		{
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException see)
				{
					;
				}
			}
		}

		return measures;
	}

	/**
	 * This method gets folder ID by name.
	 */
	public long getFolderID(String folderName, EMConnection conn)
		throws AdminObjectException
	{
		// Stays -1 when no catalog has the given name, which callers receive as the not-found
		// result.
		long catID = -1;
		PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
			if (conn == null)
				throw new SQLException();
			stmt = conn.prepareStatement("SELECT catalog_id from dba_olap_catalogs WHERE "
					+ "catalog_name = ?");
			stmt.setString(1, folderName);
			result = stmt.executeQuery();
			if (result.next())
				catID = result.getLong(1);
			stmt.close();
			stmt = null;
		}
		catch (SQLException e)
		{
			MessageFormat fmt = null;
			String msg = null;
			throw new AdminObjectException(msg + e.getMessage());
		}
		finally
		{
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException see)
				{
					;
				}
			}
		}

		return catID;
	}

	/**
	 * This method gets folder name by ID.
	 */
	public String getFolderName(long catID, EMConnection conn)
		throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		// Returned unchanged, as an empty string, when no catalog has the given id.
		String folderName = new String();

		try
		{
			if (conn == null)
				throw new SQLException();
			stmt = conn.prepareStatement("SELECT catalog_name from dba_olap_catalogs WHERE "
					+ "catalog_id = ?");
			stmt.setLong(1, catID);
			result = stmt.executeQuery();
			if (result.next())
				folderName = result.getString(1);
			stmt.close();
			stmt = null;
		}
		catch (SQLException e)
		{
			MessageFormat fmt = null;
			String msg = null;
			throw new AdminObjectException(msg + e.getMessage());
		}
		finally
		{
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException see)
				{
					;
				}
			}
		}

		return folderName;
	}

}
