/*
 * Loads a synonym's target details from the data dictionary into a SynonymAttributes object over a
 * given connection. initialize runs two queries in a fixed order. The first reads the target
 * owner, object name and database link from sys.dba_synonyms, and the second uses the owner and
 * name to look up the target's type in sys.dba_objects. Each query has a static helper that copies
 * the row into the attributes and turns null columns into empty strings, and JDBC errors are
 * rethrown as AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.synonym;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Uses SQL to initialize a Synonym object.
 */
public class DBSynonymInitializer extends EMObjectInitializer
{
    /**
     * Shared instance, created on the first call to getInstance.
     */
    static private DBSynonymInitializer s_instance = null;


    static protected DBSynonymInitializer getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new DBSynonymInitializer();
        }
        return s_instance;
    }

    public void initialize(Attributes attribute, EMConnection con)
                throws AdminObjectException
    {
                SynonymAttributes synAttr = (SynonymAttributes)attribute;
        // The order is required: initializeObjectType binds m_synSchemaName and m_synObjectName,
        // which only initializeGeneral sets from the dictionary.
        initializeGeneral(synAttr, con);
        initializeObjectType(synAttr, con);
    }


    private void initializeGeneral(Attributes attribute, EMConnection con) throws AdminObjectException
    {
		PreparedStatement stmt = null;
		ResultSet result = null;
				        try
        {
        	        SynonymAttributes synAtt = ((SynonymAttributes)attribute);

                        int i = 1;

            // A missing connection is turned into a SQLException so that the catch block reports
            // it as an AdminObjectException.
            if (con == null) throw new SQLException();

                        // option 19: Java installed in the database
                        boolean javaInstalled = con.isOptionSupported((short)19);

                        String sql;

                        // With Java present, dbms_java.longname turns a shortened Java class name
                        // back into its full name, so m_synObjectName holds the full name.
                        if (javaInstalled)
                                sql = "SELECT table_owner, dbms_java.longname(table_name), db_link FROM " +
                        	              "sys.dba_synonyms WHERE owner = ? AND synonym_name = ?";
                        else
                                sql = "SELECT table_owner, table_name, db_link FROM " +
                        	              "sys.dba_synonyms WHERE owner = ? AND synonym_name = ?";

                        stmt = con.prepareStatement(sql);
                        stmt.setString (i++, synAtt.m_schemaName);
                        stmt.setString (i++, synAtt.name);
                        result = stmt.executeQuery();
            // Only the first row is read, and if no row matches, the attributes keep whatever they
            // held before.
            if (result.next())
            {
								initializeGeneral(result, synAtt);
            }
        }
        catch(SQLException e)
        {
        	throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
        }
        finally
        {
			// Runs on success and on failure, closing the statement and the result set.
			JDBCUtil.close(stmt, result);
        }
    }

    /**
     * Reads columns 1 to 3 by position, so it depends on the select-list order, which is the same
     * in both query variants.
     */
    private static void initializeGeneral(ResultSet result, SynonymAttributes current) throws AdminObjectException
    {
        try
        {
                        current.m_synSchemaName = result.getString(1);
                        if (current.m_synSchemaName == null)
                        current.m_synSchemaName = "";
						//Determine if the synonym schema is public
                        if (current.m_schemaName.compareToIgnoreCase("PUBLIC") == 0)
            						current.m_isSynPublic = true;
            				else
            						current.m_isSynPublic = false;
                        current.m_synObjectName = result.getString(2);
                        if (current.m_synObjectName == null)
                        current.m_synObjectName = "";
                        current.m_synDBLink = result.getString(3);
                        // A null db_link means the target is in this database, and any link name
                        // marks it remote.
                        if (current.m_synDBLink == null)
                        {
                        	current.m_synDBLink = "";
                        	current.m_bLocalDatabase = true;
                        }
                        else
                        	current.m_bLocalDatabase = false;
        }
        catch(SQLException e)
        {
        	throw new AdminObjectException("Failed initialize Synonym object: " + e.getMessage());
        }
    }
    private void initializeObjectType(Attributes attribute, EMConnection con) throws AdminObjectException
    {
		PreparedStatement stmt = null;
		ResultSet result = null;
				        try
        {
        	        SynonymAttributes synAtt = ((SynonymAttributes)attribute);


                        int i = 1;

            if (con == null) throw new SQLException();

                        // option 19: Java installed in the database
                        boolean javaInstalled = con.isOptionSupported((short)19);

                        String sql;

                        // dbms_java.shortname maps the full name back to its stored short form,
                        // reversing the longname call made in the first query.
                        if (javaInstalled)
                                sql = "SELECT object_type FROM sys.dba_objects WHERE owner = ? AND object_name = dbms_java.shortname(?)";
                        else
                                sql = "SELECT object_type FROM sys.dba_objects WHERE owner = ? AND object_name = ?";

                        stmt = con.prepareStatement(sql);
                        stmt.setString (i++, synAtt.m_synSchemaName);
                        stmt.setString (i++, synAtt.m_synObjectName);
                        result = stmt.executeQuery();
            // If no object matches, m_synObjectType is left as it was.
            if (result.next())
            {
								initializeObjectType(result, synAtt);
            }
        }
        catch(SQLException e)
        {
        	throw new AdminObjectException("Failed initialize synonym object (object type): " + e.getMessage());
        }
        finally
        {
			JDBCUtil.close(stmt, result);
        }
    }

    private static void initializeObjectType(ResultSet result, SynonymAttributes current) throws AdminObjectException
    {
        try
        {
                        // A null type becomes an empty string, like the other fields.
                        current.m_synObjectType = result.getString(1);
                        if (current.m_synObjectType == null)
                        current.m_synObjectType = "";
        }
        catch(SQLException e)
        {
        	throw new AdminObjectException("Failed initialize Synonym object: " + e.getMessage());
        }
    }
 }
