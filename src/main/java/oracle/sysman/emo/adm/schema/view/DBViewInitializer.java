/*
 * Loads an existing database view's definition from the sys.dba_* dictionary views into a
 * ViewAttributes object, found by its m_schemaName and name. initialize runs the loaders in a
 * fixed order. Each instance loader prepares a query, binds owner and name, and passes the rows to
 * a static helper of the same name that copies columns into fields. The object-type step must come
 * before the alias step, because isObjectView reads the type schema and name that it fills in.
 * Each SQLException, including one raised for a null connection, becomes an AdminObjectException,
 * except in fillAvailObjectIDAttrList.
 */
package oracle.sysman.emo.adm.schema.view;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBViewInitializer extends EMObjectInitializer
{
	/**
	 * Created lazily by getInstance and reused for every later call.
	 */
	private static DBViewInitializer s_instance = null;

	/**
	 * The dbVersion argument is not consulted, so every version gets the same shared instance.
	 */
	public static EMObjectInitializer getInitializer(String dbVersion)
	{
		return getInstance();
	}

	protected static DBViewInitializer getInstance()
	{
		if (s_instance == null)
			s_instance = new DBViewInitializer();
		return s_instance;
	}

	/**
	 * Returns false when a connection is given and it does not support option code 1. Otherwise a
	 * view counts as an object view only when both object-type fields are non-empty, and those
	 * fields are filled from dba_views by initializeAsObject.
	 */
	private boolean isObjectView(Attributes attribute, EMConnection con)
	{
		if(con != null && !con.isOptionSupported((short)1)) 
			return false;
		
		ViewAttributes current = (ViewAttributes) attribute;
		
		// A view based on an object type is treated as an object view
		if(!(current.m_objectTypeSchema.equals("")) && !(current.m_objectTypeName.equals(""))) 
			return true;
		else
			return false;
	}
	
	/**
	 * A null connection fails inside initializeGeneral with an AdminObjectException, so the
	 * isOptionSupported call below is never reached with null.
	 */
	public void initialize(Attributes attribute, EMConnection con) throws AdminObjectException
	{
		ViewAttributes viewAttr = (ViewAttributes) attribute;
		this.initializeGeneral(viewAttr,con);
		this.initializeStatus(viewAttr,con);
		// Object-type data is loaded only when option 1 is supported, and it must load before
		// initializeAliases, whose object-view check reads it.
		if(con.isOptionSupported((short)1)) 
			this.initializeAsObject(viewAttr,con);
		this.initializeAliases(viewAttr,con);
		this.initializeConstraints(viewAttr,con);
	}

	/**
	 * Reads the view's SQL text from dba_views; when no row matches, the attributes are left
	 * untouched.
	 */
	private void initializeGeneral(Attributes attribute, EMConnection con) throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			ViewAttributes viewAtt = (ViewAttributes) attribute;
			int i = 1;
			// Throwing SQLException here sends a missing connection down the same
			// AdminObjectException path as a failed query.
			if (con == null)
				throw new SQLException();
			stmt = con.prepareStatement("SELECT text FROM sys.dba_views WHERE owner = ? AND view_name = ?");
			stmt.setString(i++, viewAtt.m_schemaName);
			stmt.setString(i++, viewAtt.name);
			result = stmt.executeQuery();
			if (result.next())
				this.initializeGeneral(result, viewAtt);
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Marks the view for replacement without force, then strips NUL padding from the stored text
	 * and parses its trailing clause.
	 */
	private static void initializeGeneral(ResultSet result, ViewAttributes current) throws AdminObjectException
	{
		current.m_bReplace = true;
		current.m_bForce = false;
		try
		{
			String text = result.getString(1);
			// Strip trailing NUL characters
			int index;
			// Walks index back from the end while the character before it is NUL; for "abc"
			// followed by two NULs it stops at 3, and the substring keeps "abc".
			for (index = text.length(); index > 0 && text.charAt(index - 1) == 0; index--);
			if (index > 0)
				text = text.substring(0, index);
			parseViewQuery(current, text);
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize View object: " + e.getMessage());
		}
	}

	/**
	 * Splits the uppercased text on whitespace and compares the last three to five tokens to
	 * detect a WITH READ ONLY or WITH CHECK OPTION ending. It sets the restriction flags to match
	 * and stores the query without that ending in m_queryText.
	 */
	private static void parseViewQuery(ViewAttributes current, String text)
	{
		text = text.trim();
		String upperText = text.toUpperCase();
		upperText = upperText.trim();
		StringTokenizer st= new StringTokenizer( upperText);
		Vector tokens = new Vector();
			
		while(st.hasMoreTokens()) {
			tokens.addElement(st.nextToken());
		}
		// Typical possible endings are:
    	// ONLY
    	// OPTION
    	// 'last_name' OPTION
    	// CONSTRAINT 'last_name' OPTION
    	// READ ONLY
    	// WITH READ ONLY
    	// WITH CHECK OPTION
    	// WITH CHECK OPTION CONSTRAINT 'read_only'
    	// with check option constraint 'read_only'
    	// WITH READ ONLY CONSTRAINT 'last_name_check'
    	int numTokens = tokens.size();
    	
    	// Missing positions become empty strings, so texts with fewer than five tokens can still
    	// be compared against the keywords below.
    	String last1st = numTokens > 0?((String)tokens.elementAt(numTokens-1)).trim():"";
    	String last2nd = numTokens > 1?((String)tokens.elementAt(numTokens-2)).trim():"";
    	String last3rd = numTokens > 2?((String)tokens.elementAt(numTokens-3)).trim():"";
    	String last4th = numTokens > 3?((String)tokens.elementAt(numTokens-4)).trim():"";
    	String last5th = numTokens > 4?((String)tokens.elementAt(numTokens-5)).trim():"";
  
    	
		if (last3rd.equals("WITH") && last2nd.equals("READ") && last1st.equals("ONLY"))                 
		{
          	current.m_bReadOnly = true;
			current.m_bRestriction = true;
			current.m_bWithCheckOption = false;
			// The position is found in upperText but cut from text, which keeps the query's
			// original case; "select a from t with read only" yields "select a from t".
			int index = upperText.lastIndexOf("WITH");
			if(index != -1) {
				current.m_queryText = text.substring(0, index);
				current.m_queryText = current.m_queryText.trim();
			} else {
				current.m_queryText ="";
			}
		}
		else if (last5th.equals("WITH") && last4th.equals("CHECK") && last3rd.equals("OPTION") && last2nd.equals("CONSTRAINT"))
		{
			current.m_bReadOnly = false;
			current.m_bRestriction = true;
			current.m_bWithCheckOption = true;
			// Cuts off the constraint name first so the following lastIndexOf finds the clause's
			// WITH even if the name itself contains WITH; for "... with check option constraint
			// c1" it removes "C1", and WITH then marks where the query ends.
			int index = upperText.lastIndexOf(last1st);
			upperText = upperText.substring(0,index);
			index = upperText.lastIndexOf("WITH");
			if(index != -1) {
				current.m_queryText = text.substring(0, index);
				current.m_queryText = current.m_queryText.trim();
			} else {
				current.m_queryText ="";
			}	
		}
		else if (last3rd.equals("WITH") && last2nd.equals("CHECK") && last1st.equals("OPTION"))
		{
			current.m_bReadOnly = false;
			current.m_bRestriction = true;
			current.m_bWithCheckOption = true;
			int index = upperText.lastIndexOf("WITH");
			if(index != -1) {
				current.m_queryText = text.substring(0, index);
				current.m_queryText = current.m_queryText.trim();
			} else {
				current.m_queryText ="";
			}
		}
		else 
		{
			current.m_bReadOnly = false;
			current.m_bWithCheckOption = false;
			current.m_bRestriction = false;
			current.m_queryText = text.trim();
		}
	}

	/**
	 * Stores the dictionary status, clears any earlier errors, and reloads errors only when the
	 * status is INVALID, compared ignoring case.
	 */
	public void initializeStatus(Attributes attribute, EMConnection con) throws AdminObjectException
	{
		ViewAttributes viewAtt = (ViewAttributes) attribute;
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			int i = 1;
			if (con == null)
				throw new SQLException();
			stmt = con.prepareStatement("SELECT status FROM sys.dba_objects WHERE owner = ? AND object_name = ?");

			stmt.setString(i++, viewAtt.m_schemaName);
			stmt.setString(i++, viewAtt.name);


			result = stmt.executeQuery();
			if (result.next())
				this.initializeStatus(result, viewAtt);
			// Errors from an earlier load are removed first, so a view that is now valid reports
			// none.
			if (viewAtt.m_errors != null)
				viewAtt.m_errors.removeAllElements();
			if (viewAtt.m_status.equalsIgnoreCase("invalid"))
				this.initializeErrors(viewAtt,con);
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	private static void initializeStatus(ResultSet result, ViewAttributes current) throws AdminObjectException
	{
		try
		{
			current.m_status = result.getString(1);
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
		}
	}

	/**
	 * Loads the view's compile errors, ordered by line, into a fresh m_errors Vector that replaces
	 * the one emptied by initializeStatus.
	 */
	private void initializeErrors(Attributes attribute, EMConnection con) throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet errResult = null;
		try
		{
			ViewAttributes viewAtt = (ViewAttributes) attribute;
			int i = 1;
			if (con == null)
				throw new SQLException();
			stmt = con.prepareStatement("SELECT line, " + "position, text FROM sys.dba_errors " + "WHERE owner = ? AND " + "name = ? AND type = 'VIEW' ORDER BY line");

			stmt.setString(i++, viewAtt.m_schemaName);
			stmt.setString(i++, viewAtt.name);


			errResult = stmt.executeQuery();
			viewAtt.m_errors = new Vector();
			// The loop body is empty; the update clause adds one ObjectError per row.
			for (; errResult.next(); initializeErrors(errResult, viewAtt));
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, errResult);
		}
	}

	private static void initializeErrors(ResultSet errResult, ViewAttributes current) throws AdminObjectException
	{
		try
		{
			ObjectError error = new ObjectError(errResult.getShort(1), errResult.getShort(2), errResult.getString(3));
			current.m_errors.addElement(error);
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
		}
	}

	/**
	 * Skips object views; otherwise loads column names and datatypes in column_id order into
	 * parallel Vectors and builds m_aliases from the names.
	 */
	private void initializeAliases(Attributes attribute, EMConnection con) throws AdminObjectException
	{
        boolean	bObjectView = isObjectView(attribute, con);

        // Column aliases are not loaded for object views
		if (bObjectView)
            return;
        
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			ViewAttributes viewAtt = (ViewAttributes) attribute;
			int i = 1;
			if (con == null)
				throw new SQLException();
			stmt = con.prepareStatement("SELECT column_name, data_type, column_id FROM sys.dba_tab_columns " + "WHERE owner = ? AND " + "table_name = ? order by column_id");
			stmt.setString(i++, viewAtt.m_schemaName);
			stmt.setString(i++, viewAtt.name);
			result = stmt.executeQuery();
			viewAtt.m_columnNames = new Vector();
			viewAtt.m_columnDatatypes = new Vector();
			// The loop body is empty; each row appends one name and one datatype.
			for (; result.next(); initializeColumns(result, viewAtt));
			initializeAliases(viewAtt);
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	private static void initializeColumns(ResultSet result, ViewAttributes current) throws AdminObjectException
	{
		try
		{
			current.m_columnNames.addElement(result.getString(1));
			current.m_columnDatatypes.addElement(result.getString(2));
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
		}
	}

	/**
	 * Builds a quoted, comma-separated list, so the names A and B give "A","B"; with no columns
	 * m_aliases keeps its prior value.
	 */
	private static void initializeAliases(ViewAttributes current) throws AdminObjectException
	{
		StringBuffer aliases = new StringBuffer();
   		if( current.m_columnNames ==null ||current.m_columnNames.size() == 0  )
		{
   			return;
		}
	
		aliases.append("\"");
		aliases.append(current.m_columnNames.elementAt(0));
		aliases.append("\"");
		int size = current.m_columnNames.size();
		for (int i = 1; i < size; i++)
		{
			aliases.append(",");
			aliases.append("\"");
			aliases.append(current.m_columnNames.elementAt(i));
			aliases.append("\"");
		}
		current.m_aliases = aliases.toString();
	}

	/**
	 * Reads the object type's owner, name and OID text from dba_views, then works out which type
	 * attributes are still available for the OID list.
	 */
	private void initializeAsObject(Attributes attribute, EMConnection con) throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			ViewAttributes viewAtt = (ViewAttributes) attribute;
			int i = 1;
			if (con == null)
				throw new SQLException();
			stmt = con.prepareStatement("SELECT view_type_owner, " + "view_type, oid_Text FROM sys.dba_views WHERE owner = ? AND view_name = ?");
			stmt.setString(i++, viewAtt.m_schemaName);
			stmt.setString(i++, viewAtt.name);
			result = stmt.executeQuery();
			if (result.next())
				initializeAsObject(result, viewAtt);
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		// Runs outside the try block, so it also runs when dba_views returned no row, using
		// whatever type schema and name the attributes already hold.
		this.fillAvailObjectIDAttrList(attribute,con);
	}

	/**
	 * Null columns become empty strings, so isObjectView's equals checks can run on them.
	 */
	private static void initializeAsObject(ResultSet result, ViewAttributes current) throws AdminObjectException
	{
  		try
		{
			int commaPos = 0;
			String tmpOIDText = null;
			String commaStr = ",";
			current.m_objectTypeSchema = result.getString(1);
			if (current.m_objectTypeSchema == null)
				current.m_objectTypeSchema = "";
			current.m_objectTypeName = result.getString(2);
			if (current.m_objectTypeName == null)
				current.m_objectTypeName = "";
			tmpOIDText = result.getString(3);
			if (tmpOIDText == null)
				tmpOIDText = "";
			tmpOIDText = tmpOIDText.trim();
			current.m_bUseOID = false;
			// DEFAULT sets both OID flags and leaves m_objectIDAttrList as it was; an empty text
			// leaves m_bUseOID false; any other text is parsed as a list.
			if (tmpOIDText.equals("DEFAULT"))
			{
				current.m_bUseOID = true;
				current.m_bObjectIDDefault = true;
			} else
			if (!tmpOIDText.equals(""))
			{
				current.m_bUseOID = true;
				current.m_objectIDAttrList.removeAllElements();
				String oneAttrStr = "";
				String quoteStr = "\"";
				tmpOIDText = tmpOIDText.trim();
				// Split the comma separated OID attribute list; quoted names keep their case
				for (commaPos = tmpOIDText.indexOf(commaStr); commaPos >= 0; commaPos = tmpOIDText.indexOf(commaStr))
				{
					if (commaPos <= tmpOIDText.length());
						oneAttrStr = tmpOIDText.substring(0, commaPos);
					// A piece containing a quote drops its first and last characters and keeps its
					// case, while other pieces are uppercased; the text "Id", name gives Id and
					// then NAME.
					if (oneAttrStr.indexOf(quoteStr) >= 0)
						oneAttrStr = oneAttrStr.substring(1, oneAttrStr.length() - 1);
					else
						oneAttrStr = oneAttrStr.toUpperCase();
					current.m_objectIDAttrList.addElement(oneAttrStr);
					tmpOIDText = tmpOIDText.substring(commaPos + commaStr.length());
					tmpOIDText = tmpOIDText.trim();
				}

				// The text after the last comma is the final attribute and is handled the same
				// way; with no comma it is the only entry.
				if (tmpOIDText.indexOf(quoteStr) >= 0)
					tmpOIDText = tmpOIDText.substring(1, tmpOIDText.length() - 1);
				else
					tmpOIDText = tmpOIDText.toUpperCase();
				current.m_objectIDAttrList.addElement(tmpOIDText);
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
		}
	}

	/**
	 * Fills m_availObjectIDAttrList with the attributes of the view's object type from
	 * dba_type_attrs that are not already in m_objectIDAttrList, comparing names exactly and
	 * skipping null names.
	 */
	private void fillAvailObjectIDAttrList(Attributes attribute, EMConnection con) throws AdminObjectException
	{
		ViewAttributes current = (ViewAttributes) attribute;
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			stmt = con.prepareStatement("SELECT attr_name FROM sys.dba_type_attrs WHERE owner = ? and type_name = ? ");
            int i = 1;
			stmt.setString(i++, current.m_objectTypeSchema);
			stmt.setString(i++, current.m_objectTypeName);
			result = stmt.executeQuery();

			current.m_availObjectIDAttrList = new Vector();
			boolean found;
			
			for(;result.next();)
            {
                String attrName = result.getString(1);
                if(attrName == null)
                    continue;
                int size = current.m_objectIDAttrList.size();
                found = false;
                int j;
				for (j = 0; j < size; j++)
				{
					String att = (String)current.m_objectIDAttrList.elementAt(j);
					if (!attrName.equals(att))
						continue;
					found =true;
					break;
				}
                if(!found)
                	current.m_availObjectIDAttrList.addElement(attrName);
            }

		}
		catch(SQLException e)
		{
            // A SQLException ends the method quietly instead of raising AdminObjectException,
            // leaving m_availObjectIDAttrList filled only up to that point.
            return;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Keeps only the first constraint name that dba_constraints returns for the view; with no row,
	 * m_constraint keeps its previous value.
	 */
	private void initializeConstraints(Attributes attribute, EMConnection con) throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			ViewAttributes viewAtt = (ViewAttributes) attribute;
			int i = 1;
			if (con == null)
				throw new SQLException();
			stmt = con.prepareStatement("SELECT constraint_name FROM sys.dba_constraints WHERE owner = ? AND table_name = ?");
			stmt.setString(i++, viewAtt.m_schemaName);
			stmt.setString(i++, viewAtt.name);
			result = stmt.executeQuery();
			if (result.next())
				this.initializeConstraints(result, viewAtt);
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	private static void initializeConstraints(ResultSet result, ViewAttributes current) throws AdminObjectException
	{
		try
		{
			current.m_constraint = result.getString(1);
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
		}
	}
}
