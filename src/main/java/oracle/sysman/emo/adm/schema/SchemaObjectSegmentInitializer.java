package oracle.sysman.emo.adm.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Initialize the segment and storage clauses
 */
public abstract class SchemaObjectSegmentInitializer extends EMObjectInitializer
{
  // Member variables
  private SchemaObjectSegment m_segment = null;


  /**
   * Derived class should initialize the segment attributes
   */
  protected abstract void initSegmentAttributes(SchemaAttributes attrs, EMConnection conn)
    throws AdminObjectException;


  /**
   * Sets whether PCT_USED, FREELISTS, and FREELIST GROUPS are available or not.
   * If auto segment space management is used, then these options are not available.
   */
  public void setStorageFlags(Attributes attrs, SchemaObjectSegmentAttributes currSegAttrs)
  {
    // Without attributes, the availability flags are left as they are.
    if (currSegAttrs == null)
    {
      return;    
    }    
     
    // Check to see if auto segment space management is used.
    boolean autoSegMgmtUsed = currSegAttrs.getStorageAttributes().isAutoSegmentMgmt();

    // PCT_USED is only available when auto segment space management is not
    // used.    
    currSegAttrs.setPctUsedAvailable(!autoSegMgmtUsed);

    // FREELISTS and FREELIST GROUPS are only available when auto segment space management
    // is not used.
    currSegAttrs.getStorageAttributes().setFreeListsAvailable(!autoSegMgmtUsed); 
  }  // End setStorageFlags()    


  /**
   * Sets the segment class.
   */
  public void setSegment(SchemaObjectSegment seg)
  {
    // Must be set before initialize(), which otherwise returns without doing anything.
    m_segment = seg;
  }


  /**
   * Returns the segment class.
   */
  public SchemaObjectSegment getSegment(){return m_segment;}


  /**
   * Without the flag the object is treated as existing: the edit branch runs, the default flag is
   * cleared and values are reloaded through initSegmentAttributes.
   */
  public void initialize(Attributes attributes, EMConnection conn)
    throws AdminObjectException
  {
    initialize(attributes, conn, false);
  }


  /**
   * Initializes the attributes in the segment and storage clauses.  This method
   * is used when an object is being edited or when the user is creating an 
   * object.  During this initialization, several attribute flags are set 
   * depending on other, related options that have been selected.
   */
  public void initialize(Attributes attributes, EMConnection conn, boolean isCreating)
    throws AdminObjectException
  {  
    SchemaObjectSegmentAttributes segAttrs = null;

    // Grab the segment attributes if the segment has been set properly.
    if (m_segment != null)
    {
      segAttrs = (SchemaObjectSegmentAttributes)m_segment.getCurrentAttributes(); 
    }
    
    // Return if the attributes are null.    
    if (segAttrs == null)
    {
      // With no segment or no current segment attributes, nothing is initialized and no exception
      // is raised.
      return;
    }

    // If the object is new and the segment values haven't been modified by the 
    // user (i.e., the defaults are being used), then initialize the segment from
    // scratch.
    if (isCreating && segAttrs.isDefaultInitUsed())
    {
      // Set the flag indicating that the default values are being used.
      segAttrs.setDefaultInitUsed(true);

      // Set the new flag to true
      segAttrs.setNew(true);

      // Initialize the tablespace attributes to the real values assigned for this 
      // tablespace and save the tablespace defaults in the bean since the 
      // defaults are being used.
      initTablespaceAttributes(segAttrs.getTblspcName(), ((SchemaAttributes)attributes).m_schemaName, segAttrs, conn, 
                               segAttrs.isDefaultInitUsed());

      //Hard code all values to recommeded and override values set in initTablespaceAttributes
      segAttrs.setPctFree(10);       
      segAttrs.setPctUsed(40);
      // A value of -1 fails the greater-than-zero test in the SQL generator, so INITRANS and
      // MAXTRANS are never emitted for these defaults.
      segAttrs.setInitTrans(-1);
      segAttrs.setMaxTrans(-1);
      segAttrs.setBufferPool("DEFAULT");

      // The following two attributes are not used when auto segment space
      // management is used; hard code them anyway.
      segAttrs.setFreeLists(1);
      segAttrs.setFreeListGroups(1);      

      // Set the flags indicating that PCT_USED, FREELISTS, and 
      // FREELIST GROUPS are unavailable if auto segment space 
      // management is used.    
      setStorageFlags(attributes, segAttrs);
    }
    // If this object is not being created by the user, then obtain all the
    // segment and storage clause attributes from the object in the database.
    else if (!isCreating)
    {
      // Initialize the default attribute flag since the user is editing
      // the object and default values will no longer be used.
      segAttrs.setDefaultInitUsed(false);

      // Set new to false since the object has already been created in the
      // database.
      segAttrs.setNew(false);

      // Initialize the segment attributes from the database.
      initSegmentAttributes((SchemaAttributes)attributes, conn);

      // Initialize the tablespace attributes for the specific tablespace
      // selected by the user. Only save the tablespace defaults in the bean if the
      // defaults are being used.  segAttrs.isDefaultInitUsed() should already be 
      // false if isCreating is false.
      initTablespaceAttributes(segAttrs.getTblspcName(), ((SchemaAttributes)attributes).m_schemaName, segAttrs, conn, 
                               segAttrs.isDefaultInitUsed()); 

      // Set the flags indicating that PCT_USED, FREELISTS, and 
      // FREELIST GROUPS are unavailable if auto segment space 
      // management is used.    
      setStorageFlags(attributes, segAttrs);
    }
    // The object is being created with segment values modified by the user.
    else if (isCreating)
    {
      // Just reinitialize the tablespace attributes without saving the defaults.
      initTablespaceAttributes(segAttrs.getTblspcName(), ((SchemaAttributes)attributes).m_schemaName, segAttrs, conn, false);
    }
  }  // End initialize()


  /**
   * Initialize the tablespace attributes in the segment and storage clauses.
   */
  private void initTablespaceAttributes(String tblspcName, String schemaName,
                                        SchemaObjectSegmentAttributes segAttrs, 
                                        EMConnection connection, boolean saveTblspcDefaults)
  {
    // Declared outside the try so the finally block can close whichever statement is open.
    ResultSet result = null;
    PreparedStatement stmt = null;

    // A SQLException from any step ends this method without reaching the caller; whatever was
    // already written to segAttrs stays as written.
    try
    {
      // If the tablespace has not been set or is "<Default>", then it will be 
      // initialized to the default tablespace of the schema, or of the 
      // connected user if no schema is given.
      if (tblspcName == null || tblspcName.equals(SchemaObjectSegmentSQLGenerator.DEFAULT))
      {
        // Set the tablespace to null as the initial value
        tblspcName = null;

        // Without a connection the tablespace cannot be looked up.
        if (connection == null)
        {
          // The empty exception goes straight to the catch block, so no tablespace is resolved and
          // no storage attribute changes.
          throw(new SQLException()); 
        }

        String user = null;
        // A null or whitespace-only schema name counts as absent, and the connection's own user is
        // looked up instead.
        if (schemaName != null && schemaName.trim().length() > 0)
        {
          user = schemaName;
        }
        else
        {
          user = connection.getUserName();
        } 
        stmt = connection.prepareStatement("SELECT default_tablespace " +
                                           "FROM sys.dba_users " +
                                           "WHERE username = ?");
        stmt.setString(1, user);
        result = stmt.executeQuery();

        // Initialize the tablespace to the default tablespace for this user
        if (result.next())
        {
          // With no matching user row, tblspcName stays null and the storage lookup below is
          // skipped.
          tblspcName = result.getString(1);
        }

        // Close the result set and the prepared statement
        JDBCUtil.close(stmt, result);
      }
      
      // If a real tablespace was either selected or found above, then initialize
      // the tablespace attributes.
      if (tblspcName != null)
      {
        // The user lookup's statement and result set were closed above, so reusing these variables
        // leaves the finally block to close only this pair.
        stmt = connection.prepareStatement(getDefaultTablespaceStorage(connection));
        stmt.setString(1, tblspcName);
        result = stmt.executeQuery();

        // May be null; a storage bean is created only when the query returns a row.
        SchemaObjectStorageClauseAttributes objAttrs = segAttrs.getStorageAttributes();

        // Set the real tablespace name as an empty string first and then to the
        // tablespace name if data is found.
        segAttrs.setRealTblspcName("");

        // Reset the extents available flag to true.
        if (objAttrs != null)
        {
          // The flags are reset before the row is read, so a tablespace with no row in
          // dba_tablespaces ends with extents available, auto segment management off and
          // allocation 0 instead of the values of a tablespace chosen earlier.
          objAttrs.setExtentsAvailable(true);

          // Set the auto segment management flag to false
          objAttrs.setAutoSegmentMgmt(false);

          // Initialize the extent allocation bit to 0.
          segAttrs.setExtentAllocation((byte)0);
        }        

        // Only save data if it is present
        if (result.next())
        {
          // Get a new storage clause if one hasn't been created
          if (objAttrs == null)
          {
            // Attached to the segment at once so that setStorageFlags and the SQL generator find
            // the same bean.
            objAttrs = new SchemaObjectStorageClauseAttributes();
            segAttrs.setStorageAttributes(objAttrs);
          }

          // Only save the tablespace defaults if the flag to save them has
          // been set to true.
          if (saveTblspcDefaults)
          {
            // Always save the logging flag first and then set the default values
            // for the storage attributes.
            segAttrs.setLogging(result.getInt(6));

            // Initialize the storage attributes from the tablespace defaults.
            if (saveTblspcDefaults)
            {
              // The order of the database columns retrieved from the query is
              // essential.
              objAttrs.setInitExtentSize(result.getInt(1));
              // Columns 1 and 2 are already in kilobytes; getInt truncates any fraction of the
              // division.
              objAttrs.setNextExtentSize(result.getInt(2));
              objAttrs.setMinExtents(result.getInt(3));
              objAttrs.setMaxExtents(result.getInt(4));
              objAttrs.setPctIncrease(result.getInt(5));
            }
          }

          // Set the tablespace name
          segAttrs.setRealTblspcName(tblspcName);  

          // Set the extents available flag (dictionary managed tablespace)
          objAttrs.setExtentsAvailable(result.getBoolean(7));

          // Set the auto segment management flag
          objAttrs.setAutoSegmentMgmt(result.getBoolean(8));

          // 1 = UNIFORM
          // 2 = SYSTEM
          // 0 = any other allocation type
          segAttrs.setExtentAllocation(result.getByte(9));
        }
      }
    }  // end try
    catch (SQLException sqle)
    {
    }
    finally
    {
      // Close the result set and the prepared statement
      JDBCUtil.close(stmt, result);
    }                                     
  }  // End initTablespaceAttributes()


  /**
   * Build the tablespace query depending on the version detected.
   */
  private String getDefaultTablespaceStorage(EMConnection conn)
  {
    String sql = null;

    // Column order must match the indexes read in initTablespaceAttributes: 1 to 5 storage values,
    // 6 logging, 7 dictionary extent management, 8 automatic segment space management, 9
    // allocation type. DECODE turns each text column into 1 or 0 (or 2), so getBoolean reads 1 as
    // true. Extent sizes are divided by 1024 and arrive in kilobytes, e.g. an initial_extent of
    // 1048576 bytes reads as 1024.
    sql = "SELECT (initial_extent / 1024), "         +
          "(next_extent / 1024), "            +
          "min_extents, "                     +
          "max_extents, "                     +
          "pct_increase, "                    +
          "DECODE(logging, 'LOGGING', 1, 0) logging, "  +
          "DECODE(extent_management, 'DICTIONARY', 1, 0) extent_mgmt , " +
          "DECODE(segment_space_management, 'AUTO', 1, 0) seg_space_mgmt, " +
          "DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM',  2, 0) extent_allocation " +
          "FROM sys.dba_tablespaces "      +
          "WHERE tablespace_name = ?";

    // Versions below 9.0 have no segment space management column.
    if (!conn.isVersionEqualOrHigher("9.0"))
    {
      // Same nine columns in the same order, but column 8 is the literal 0, so auto segment
      // management is always false here and PCT_USED and FREELISTS stay available.
      sql =  "SELECT (initial_extent / 1024), "         +
             "(next_extent / 1024), "            +
             "min_extents, "                     +
             "max_extents, "                     +
             "pct_increase, "                    +
             "DECODE(logging, 'LOGGING', 1, 0) logging, "  +
             "DECODE(extent_management, 'DICTIONARY', 1, 0) extent_mgmt, " +
             "0 seg_space_mgmt, " +
             "DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM',  2, 0) extent_allocation " +
             "FROM sys.dba_tablespaces "      +
             "WHERE tablespace_name = ?";
    }

    return(sql);
  }  // End getDefaultTablespaceStorage()

}  // End SchemaObjectSegmentInitializer.java
