package oracle.sysman.emo.util.reorg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 *	Backend model of the Search Schema page.  Contains the SQL query and result set iteration.
 */
public class ReorgSelectSchemaBean extends AdminObject
{
	/**
	 *	Our logging Category.
	 */
	public static final Category s_log = Category.getInstance("emo.util.reorg");



// DATA
	// the EMConnection object to use
	private EMConnection m_emConnection = null;
	
	// the destination URL
	private String m_destination = null;
	
	// the selection type
	private String m_selectionType = null;
	
	// selection destination
	private String m_selectionDestination = null;

	// the search criteria
	private String m_searchCriteria = null;

	// the UIDS
	private ReorgSelectSchemaUIDS m_uids = null;
	
	// the locale
	private Locale m_locale = Locale.getDefault();

	
	
// METHODS

	////////////////////
	// getters/setters
	////////////////////

	/**
	 *	@return The underlying {@link EMConnection} object for this model.
	 */
	public EMConnection getEMConnection()
	{
		return m_emConnection;
	}
	
	
	/**
	 *	Sets the {@link EMConnection} object for this model.
	 */
	public void setEMConnection(EMConnection emConnection)
	{
		m_emConnection = emConnection;
	}
	
	
	/**
	 *	@return The destination URL.
	 */
	public String getDestination()
	{
		return m_destination;
	}
	
	
	/**
	 *	Sets the destination URL.
	 */
	public void setDestination(String destination)
	{
		m_destination = destination;
	}
	

	/**
	 *	@return The selection type.
	 */
	public String getSelectionType()
	{
		return m_selectionType;
	}
	
	
	/**
	 *	Sets the selection type.
	 */
	public void setSelectionType(String type)
	{
		m_selectionType = type;
	}

	
	/**
	 *	@return The selection destination.
	 */
	public String getSelectionDestination()
	{
		return m_selectionDestination;
	}
	
	
	/**
	 *	Sets the selection destination.
	 */
	public void setSelectionDestination(String destination)
	{
		m_selectionDestination = destination;
	}
	

	/**
	 *	@return The search criteria.
	 */
	public String getSearchCriteria()
	{
		return m_searchCriteria;
	}
	
	
	/**
	 *	Sets the search criteria.
	 */
	public void setSearchCriteria(String searchCriteria)
	{
		m_searchCriteria = searchCriteria;
	}

	
	/**
	 * @return The data store of this model (as a {@link ReorgSelectSchemaUIDS} object).
	 */
	public ReorgSelectSchemaUIDS getDataSource()
	{
		// The query runs only on the first call. Later calls return the cached store even if the
		// criteria changed; search() is what reloads it.
		if (m_uids == null) // first time in, force a search
		{
			m_uids = new ReorgSelectSchemaUIDS(m_selectionType, this);

			ResultSet result = null;
			PreparedStatement stmt = null;
			String schemaName = null;
			// On SQLException the store keeps whatever rows were already added and is still
			// returned.
			try 
			{
				//	create the statement
				stmt = getEMConnection().
					prepareStatement("select username from sys.dba_users where username like ? order by username");
				//	execute the query, getting the ResultSet
				if (m_searchCriteria != null && !m_searchCriteria.equals(""))
				{
					// With null or empty criteria "%" is bound, matching every user. Otherwise
					// SearchKeyUtils turns the criteria into the LIKE pattern.
					stmt.setString(1, SearchKeyUtils.convertSearchKey(m_searchCriteria));
				}
				else
					stmt.setString(1, "%");
				result = stmt.executeQuery();
				// Starts at -1 so the first result goes into row 0, the row addRows(1) has just
				// created.
				int row = -1;
				while (result.next()) // iterate over the result set
				{
					schemaName = result.getString(1);
					row++;
					int col = 0;
					//	add a row in the UIDS for every schema returned by the query
					//	unknown number of rows will be returned, so temporarily add rows one at a time
					m_uids.addRows(1);
					m_uids.setDataAt(row, col++, schemaName);
				}
				//	sort by the schema name
				m_uids.sort(0, true);
				// Status 2 marks column 0 as sorted, matching the sort just done.
				m_uids.setColumnSortingStatus(0, 2);
			} 
			catch (SQLException e) 
			{
				//	something went wrong, log it if we care
				if (s_log.isEnabledFor(Priority.DEBUG)) s_log.debug("SQL Exception with schemas query: " + e.getMessage());

			}
			finally 
			{
				// clean up the ResultSet and Statement
				JDBCUtil.close(stmt, result);
			}
		}
		//	return the full set of schemas from the database
		return m_uids;
	}
	
	
	////////////////////
	// query
	////////////////////
	
	/**
	 *	Runs the schema query with the wildcarded search criteria and reloads the data store.
	 */
	public void search() throws SQLException
	{
		ResultSet result = null;
		PreparedStatement stmt = null;
		try 
		{
			//	create the statement
			stmt = getEMConnection().
				prepareStatement("select username from sys.dba_users where username like ? order by username");
			//	execute the query, getting the ResultSet
			if (m_searchCriteria != null && !m_searchCriteria.equals(""))
			{
				// Same criteria handling as getDataSource(), so both return the same rows for the
				// same criteria.
				stmt.setString(1, SearchKeyUtils.convertSearchKey(m_searchCriteria));
			}
			else
				stmt.setString(1, "%");
			result = stmt.executeQuery();
			String schemaName = null;
			//	get existing UIDS or create a new uids
		if (m_uids == null) // first time in, create the data store
		{
			//	all the schema names will be sorted in the UIDS
			m_uids = new ReorgSelectSchemaUIDS(m_selectionType, this);
			// sort by name schema name
			m_uids.sort(0, true);
			//	the sort status on the UIDS will have to be set since the schema names will all be in this order 
			m_uids.setColumnSortingStatus(0, 2);
		}
		else 
		{
			//	get rid of all the existing rows in the data store
			if (m_uids.getRowCount() > 0)
				m_uids.removeAllRows();
		}
			// Numbering restarts at row 0 because the store was just created or emptied.
			int row = -1;
			while (result.next()) // iterate over the result set
			{
				schemaName = result.getString(1);
				row++;
				int col = 0;
				//	add a row in the UIDS for every schema returned by the query
				//	unknown number of rows will be returned, so temporarily add rows one at a time
				m_uids.addRows(1);
				m_uids.setDataAt(row, col++, schemaName);
			}
			// sort the schema names
			for(int i = 0; i < m_uids.getColumnCount(); i++)
			{
				// Every column is reset to status 1 first, so only column 0 ends up marked as
				// sorted.
				m_uids.setColumnSortingStatus(i, 1);
			}
			m_uids.sort(0, true);
			m_uids.setColumnSortingStatus(0, 2);
			// Shows the reloaded results from the first row.
			m_uids.setIndexOfFirstVisibleRow(0);
		} 
		catch (SQLException e) 
		{
			//	rethrow to the caller
			throw e;
		}
		finally 
		{
			// clean up the ResultSet and Statement
			JDBCUtil.close(stmt, result);
		}
	}

	
	//	getters and setters
	public Locale getLocale()
	{
		return m_locale;
	}

	public void setLocale(Locale locale)
	{
		m_locale = locale;
	}
}
