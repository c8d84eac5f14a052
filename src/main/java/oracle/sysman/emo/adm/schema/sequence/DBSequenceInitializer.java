/*
 * Loads a sequence's general settings from sys.dba_sequences into a SequenceAttributes object.
 * initialize casts the attributes and delegates to the connection-based initializeGeneral, which
 * queries by owner and name and passes the first row to the ResultSet overload that maps each
 * column into a field. getInstance and getInitializer hand out one shared instance. SQL errors,
 * including a missing connection, are rethrown as AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.sequence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Used to initialize Sequence object attributes
 *
 */
public class DBSequenceInitializer extends EMObjectInitializer
{
    static private DBSequenceInitializer s_instance = null;

    /**
     * dbVersion is ignored; every version receives the same shared initializer.
     */
    public static EMObjectInitializer getInitializer(String dbVersion)
    {
         return getInstance();
    }    
    public static DBSequenceInitializer getInstance()
    {
         if(s_instance == null)
            s_instance = new DBSequenceInitializer();
         return s_instance;
    }    
    
    /**
     * Used to initialize general attributes of a sequence
     */
    public void initialize(Attributes attribute, EMConnection con) throws AdminObjectException
    {
        // The attributes must be a SequenceAttributes, otherwise the cast throws
        // ClassCastException.
        SequenceAttributes seqAttr = (SequenceAttributes) attribute;
        
        initializeGeneral(seqAttr, con);
    }
    
    /**
     * Used to initialize general attributes of a sequence
     */
    private void initializeGeneral(Attributes attribute, EMConnection con) throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        
        try
        {
            SequenceAttributes seqatt = (SequenceAttributes) attribute;        
            int i = 1;
            // A null connection raises an empty SQLException, so it is reported through the same
            // AdminObjectException path as query failures.
            if(con == null)
                throw new SQLException();

            // The decode calls turn the particular minimum and maximum values written in the query
            // into the text Unlimited, so both columns are read as strings.
            stmt = con.prepareStatement(
                "SELECT decode(min_value, -99999999999999999999999999," 
                    + " 'Unlimited', min_value), "
                    + " decode(max_value, 999999999999999999999999999, 'Unlimited', max_value), "
                    + " increment_by, cycle_flag, "
                    + " order_flag, cache_size, last_number "
                    + " FROM sys.dba_sequences WHERE sequence_owner = ? AND sequence_name = ?");          

            stmt.setString(i++, seqatt.m_schemaName);
            stmt.setString(i++, seqatt.name);    

            result = stmt.executeQuery();
            // Only the first row is read; when no sequence matches the owner and name, the
            // attributes keep their previous values and no error is raised.
            if (result.next())
            {
                initializeGeneral(result, seqatt);
            }
        }    
        
        catch (SQLException e)
        {    
            throw new AdminObjectException ("Failed initialize view object: " + e.getMessage()); 
        }
        finally
        {
            // Runs whether the query succeeds or fails, so the statement and result set are
            // released on every path.
            JDBCUtil.close (stmt, result);        
        }
    }   
    
    /**
     * Initialize the attributes using the given ResultSet  
     *
     * @param result a ResultSet to use as source data
     * @param current SequenceAttributes to fill in with data
     */  
    private static void initializeGeneral(ResultSet result, SequenceAttributes current) throws AdminObjectException
    {
        try
        {    
            current.m_minval = result.getString(1); 
            // The unlimited flags are only ever set to true here, never reset, so a flag already
            // true in the object stays true.
            if (current.m_minval.equals("Unlimited"))
                  current.m_useUnlimitedMinVal = true;            
                  
            current.m_maxval = result.getString(2);
            if (current.m_maxval.equals("Unlimited"))
                  current.m_useUnlimitedMaxVal = true;           
                  
            current.m_interval = result.getString(3);
                                   
            // Any value other than Y, such as N, leaves cycling off.
            if (result.getString(4).equals("Y"))
                current.m_cycle = true;
            else
                current.m_cycle = false;

            if ((result.getString(5)).equals("Y"))
                current.m_order = true;
            else
                current.m_order = false;

            // A cache size of zero turns caching off; any other size, for example 20, turns
            // m_useCache on and keeps the number in m_cache.
            current.m_cache = result.getInt(6);        
            if (current.m_cache == 0)
                current.m_useCache = false;
            else
                current.m_useCache = true;            
            // Column 7 is last_number, kept as text.
            current.m_last = result.getString(7);           
             
        }
        catch (SQLException e)
        {    throw new AdminObjectException (
                    "Failed initialize Sequence object: " + e.getMessage()); 
        }
    }    
}
