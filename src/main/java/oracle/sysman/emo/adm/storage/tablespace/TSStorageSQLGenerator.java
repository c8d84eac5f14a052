/*
 * Builds SQL text for a tablespace's storage settings. getCreateSQL returns a fragment to append
 * to a create statement, while getEditSQLs returns whole ALTER TABLESPACE statements built by
 * comparing current with original attributes. Version checks on the parent tablespace's connection
 * decide which clauses appear. Every helper returns an empty string when nothing applies, so
 * results can be concatenated or tested by length. One shared instance is handed out by
 * getInstance.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.StorageClauseSQLGeneratorNLS;

public class TSStorageSQLGenerator extends EMObjectSQLGenerator 
{
	private static TSStorageSQLGenerator s_instance = null;
	
    //---------------------------------------------------------------
	public static TSStorageSQLGenerator getInstance()
	{
		// The instance is created on the first call and the same one is returned on every later
		// call.
		if (s_instance == null)
		{
			s_instance = new TSStorageSQLGenerator();
		}
		return s_instance;
	}

	/**
	 * getCreateSQL returns SQL statement to create object 
	 */

	public String getCreateSQL(BaseAdminObject object)
	{

	    // The object must be a TSStorage whose parent is a Tablespace, or the casts throw
	    // ClassCastException.
	    TSStorage tsStorage = (TSStorage)object;
		TSStorageAttributes current = (TSStorageAttributes)
		    tsStorage.getCurrentAttributes();
		// Fragments are appended in a fixed order: logging, extent management, default storage
		// with minimum extent, then block size.
		String sql = "";
		Tablespace tablespace = (Tablespace)tsStorage.getParentAdminObject();

        if (tablespace.getEMConnection().isVersionEqualOrHigher("8.0"))
        {
            sql += getLoggingModeCreateClause(current, (TablespaceAttributes)tablespace.getCurrentAttributes());
        }
        if (tsStorage.getExtentMgmt() != null)
        {
            String stmt = tsStorage.m_extentMgmt.getCreateSQL();
            if (stmt != null && stmt.length() > 0)
                sql += stmt;
        }
		if(tsStorage.getStorageClause() != null)
		{
			// DEFAULT STORAGE and MINIMUM EXTENT are written only when the extent management
			// attribute is not local; a locally managed tablespace gets neither.
			if(!current.m_extentMgmtAttr.m_bLocal)
			{
				String stmt = tsStorage.m_storage.getCreateSQL();
				// For example, an inner clause of "INITIAL 64K" becomes " DEFAULT STORAGE (INITIAL
				// 64K) ".
				if (stmt != null && stmt.length() > 0)
					sql += " DEFAULT STORAGE (" + stmt + ") ";
				if (tablespace.getEMConnection().isVersionEqualOrHigher("8.0"))
				{
		    	    sql += getMinExtentCreateClause(current);
				}
			}
		}        
        // The block size clause needs a connection reporting version 8.2 or higher, a stricter
        // check than the 8.0 checks above.
        if (tablespace.getEMConnection().isVersionEqualOrHigher("8.2"))
        {
            sql += getBlocksizeCreateClause(current, tsStorage);
        }
		return sql;
	}

	//---------------------------------------------------------------
	
	public java.util.Vector getEditSQLs(BaseAdminObject DBObj)
	{
        TSStorage tsStorage = (TSStorage)DBObj;
        TSStorageAttributes current  = (TSStorageAttributes)tsStorage.getCurrentAttributes();
        TSStorageAttributes original = (TSStorageAttributes)tsStorage.getOriginalAttributes();
        Tablespace tablespace = (Tablespace)tsStorage.getParentAdminObject();
        // Each change becomes its own statement, added in the order logging, default storage, then
        // minimum extent.
        Vector stmts = new Vector();
        String stmt = "";
        
        // Check Logging Mode        
        if (tablespace.getEMConnection().isVersionEqualOrHigher("8.0"))
            stmt = getLoggingModeEditSQL(current, original, tsStorage);
        // stmt starts as empty, so nothing is added for logging when the version check skips the
        // call.
        if (stmt != null && stmt.length() > 0)
            stmts.addElement(stmt);

		if (tsStorage.m_storage != null) 
		{
			stmt = tsStorage.m_storage.getEditSQL();
			if (stmt != null && stmt.length()>0) 
				stmts.addElement(new StringBuffer().append("ALTER TABLESPACE \"")
				               .append(tsStorage.getParentAdminObject().getName())
				               .append("\" DEFAULT STORAGE(")
				               .append(stmt)
				               .append(") ").toString());
		}

        // Check Minimum Extent Size
        stmt = "";
        // The reset to empty just above stops the default storage statement from being added a
        // second time when this version check skips the call.
        if (tablespace.getEMConnection().isVersionEqualOrHigher("8.0"))
            stmt = getMinExtentEditClause(current, original);
        if (stmt != null && stmt.length() > 0)
            stmts.addElement(new StringBuffer().append("ALTER TABLESPACE \"")
                           .append(tsStorage.getParentAdminObject().getName())
                           .append("\" ")
                           .append(stmt)
                           .toString());

		return stmts;
	}

    //---------------------------------------------------------------
    protected String getLoggingModeEditSQL(
        TSStorageAttributes current,
        TSStorageAttributes original, 
        TSStorage tsStorage)
    {
        String stmt;
        // Write the ALTER TABLESPACE statement only when the bLogging field has changed
        if (current.m_bLogging != original.m_bLogging)
        {
            String loggingModeStr = " ";
            // For example, original false and current true gives ALTER TABLESPACE "NAME" LOGGING;
            // the name is quoted so its case is kept.
            if (current.m_bLogging == true)
            {
                loggingModeStr = " LOGGING";
            }
            else 
            {
                loggingModeStr = " NOLOGGING";
            }
        
            stmt = new StringBuffer().append("ALTER TABLESPACE \"")
                .append(tsStorage.getParentAdminObject().getName())
                .append("\"")
                .append(loggingModeStr)
                .toString();
        }
        else
        {
            stmt = "";
        }
        return stmt;
    }
    
    //---------------------------------------------------------------
    protected String getLoggingModeCreateClause(TSStorageAttributes current,
        TablespaceAttributes tablespaceAttribute)
    {
        String clause = "";
        // Undo tablespaces never get a logging clause; other tablespaces are skipped only when
        // they are both locally managed and temporary, since only then is the inner condition
        // false.
        if (!tablespaceAttribute.m_bUndo)
        {
            if (!tablespaceAttribute.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal || !tablespaceAttribute.m_bTemp)
            {
                if (current.m_bLogging == true)
                    clause = " LOGGING ";
                else 
                    clause = " NOLOGGING ";
            }
        }
        return clause;
    }

    //---------------------------------------------------------------
    protected String getMinExtentEditClause(TSStorageAttributes current, TSStorageAttributes original)
    {
        String minExtentClause = "";
	    // A change to either the size or the unit counts as a change, but a current size of -1
	    // means unset and writes nothing. For example, going from 10 to -1 returns an empty
	    // string.
	    if ((current.m_minExtentSize != original.m_minExtentSize) || 
	        (current.m_minExtentSizeUnit != original.m_minExtentSizeUnit)) 
	    { 
			if (current.m_minExtentSize != -1)
			{	    		
				minExtentClause = new StringBuffer().append(minExtentClause)
					.append(" MINIMUM EXTENT ")	
					.append(StorageClauseSQLGeneratorNLS.sizeClause(
		                        current.m_minExtentSize, current.m_minExtentSizeUnit))
		            .toString();
			}
	    }
	    return minExtentClause;
    }

    //---------------------------------------------------------------
    protected String getMinExtentCreateClause(TSStorageAttributes current)
    {
        String minExtentClause = "";
			// Unlike the edit form, this writes the clause whenever a size is set, without
			// comparing to any original.
			if (current.m_minExtentSize != -1)
			{	    		
				minExtentClause = new StringBuffer().append(minExtentClause)
					.append(" MINIMUM EXTENT ")	
					.append(StorageClauseSQLGeneratorNLS.sizeClause(
		                        current.m_minExtentSize, current.m_minExtentSizeUnit))
		            .toString();
			}
	    return minExtentClause;
    }
    
	//---------------------------------------------------------------
    protected String getBlocksizeCreateClause(TSStorageAttributes current, TSStorage tsStorage)
    {
        String blockSizeClause = "";
        Tablespace tablespace = null;
        // If getDBBlockSize throws SQLException, dbBlockSize stays 0, so any block size other than
        // -1 is then written out.
        int dbBlockSize = 0;
        try
		{
            tablespace = (Tablespace)tsStorage.getParentAdminObject();
            dbBlockSize = tablespace.getEMConnection().getDBBlockSize();	    		    		    		
        }
        catch(SQLException e){}
	    // The clause is left out when the block size is unset (-1) or equal to the database block
	    // size; for example, 8192 against a database value of 8192 gives an empty string.
	    if(current.m_blockSize != -1 && current.m_blockSize != dbBlockSize)
	    {
	        blockSizeClause = new StringBuffer().append(blockSizeClause)
	            .append(" BLOCKSIZE ")
                .append(StorageClauseSQLGeneratorNLS.sizeClause(current.m_blockSize, current.m_blockSizeUnit))
                .toString();
	    }
        return blockSizeClause;
    }

}
