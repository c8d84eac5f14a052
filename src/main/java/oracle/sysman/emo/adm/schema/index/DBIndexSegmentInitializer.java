package oracle.sysman.emo.adm.schema.index;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBIndexSegmentInitializer extends SchemaObjectSegmentInitializer
{
    /**
     * The static single instance of this class
     */
    private static DBIndexSegmentInitializer s_instance = null;

    /**
     * Return the static single instance of this class
     * 
     * @return the static single instance
     */
    public static DBIndexSegmentInitializer getInstance()
    {
        if (s_instance == null)
        {
            // Created on the first call and reused on every later one.
            s_instance = new DBIndexSegmentInitializer();
        }
        return s_instance;
    }

    /**
     * initialize the object attributes from the Database
     * 
     * @param attribute
     *            the object attributes.
     * @param conn
     *            the database connection.
     * @exception AdminObjectException
     *                if error occurs during initialization.
     */
    public void initSegmentAttributes(SchemaAttributes attribute, EMConnection conn) throws AdminObjectException
    {
        // gets the object attributes.
        IndexAttributes indexAttr = (IndexAttributes) attribute;
        SchemaObjectSegmentAttributes current = indexAttr.getSegmentAttributes();
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            int i = 1;
            
            if(conn == null)
            {
                // A missing connection is reported like any other SQL failure, as an
                // AdminObjectException.
                throw new SQLException();
            }
            // builds the select sql.
            if (indexAttr.isPartitioned())
            {
                stmt = conn.prepareStatement(getGeneralInitializationPartitionSQL());
                // On 9.2 and higher the owner bind takes m_schemaName, on older versions
                // m_onSchemaName.
                if (conn.isVersionEqualOrHigher("9.2"))
                {
                    stmt.setString(i++, indexAttr.m_schemaName);
                }
                else
                {
                    stmt.setString(i++, indexAttr.m_onSchemaName);
                }
            }
            else
            {
                stmt = conn.prepareStatement(getGeneralInitializationSQL(conn));
                stmt.setString(i++, indexAttr.m_schemaName);
            }

            // The index name is always the last bind, after the owner; i keeps the placeholder
            // order.
            stmt.setString(i++, indexAttr.name);

            // runs the sql.
            result = stmt.executeQuery();
            // When no row matches, current is left as it was and no error is raised.
            if (result.next())
            {
                initializeIndexSegmentAttributes(conn, current, result);
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize Index object: " + e.getMessage());
        }
        finally
        {
            // Closes the statement and result set on both the success and the error paths.
            JDBCUtil.close(stmt, result);
        }
    }

    protected void initializeIndexSegmentAttributes(EMConnection conn,
                                                    SchemaObjectSegmentAttributes current,
                                                    ResultSet result)
            throws AdminObjectException
    {
        /* initialize variables from the results. */
        try
        {
            // Column numbers 1 to 13 must match the SELECT order of both
            // getGeneralInitializationSQL and getGeneralInitializationPartitionSQL, which return
            // the same columns in the same order.
            current.setTblspcName(result.getString(1));
            current.setPctFree(result.getInt(2));
            current.setInitTrans(result.getInt(3));
            current.setMaxTrans(result.getInt(4));

            // A new storage object replaces any existing one before it is filled.
            current.setStorageAttributes(new SchemaObjectStorageClauseAttributes());

            /*
             * Note - initialExtentSize and nextExtentSize are stored in the DB in bytes; the query
             * converts them so they are kept as kilobytes in the OIS-EMO object.
             */

            current.getStorageAttributes().setInitExtentSize(result.getInt(5));
            current.getStorageAttributes().setNextExtentSize(result.getInt(6));
            current.getStorageAttributes().setMinExtents(result.getInt(7));
            current.getStorageAttributes().setMaxExtents(result.getInt(8));
            current.getStorageAttributes().setPctIncrease(result.getInt(9));
            current.getStorageAttributes().setFreeLists(result.getInt(10));
            current.getStorageAttributes().setFreeListGroups(result.getInt(11));
            current.getStorageAttributes().setBufferPool(result.getString(12));
            
            // 1 means logging, 0 no logging, -1 any other value.
            current.setLogging(result.getInt(13));
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize IndexSegment object: " + e.getMessage());
        }
    }

    public void setStorageFlags(Attributes attrs,
            SchemaObjectSegmentAttributes segAttrs)
            {
        super.setStorageFlags(attrs, segAttrs);

        // Runs after the superclass so PCTUSED always ends up unavailable, whatever super set.
        segAttrs.setPctUsedAvailable(false);

        if (((IndexAttributes)attrs).isPartitioned())
        {
            // Partitioned indexes are always flagged new; non-partitioned ones keep the superclass
            // setting.
            segAttrs.setNew(true);
        }
            }

    /**
     * builds the sql for the initializing the attributes
     * 
     * @return the $sql for the initializing the attributes.
     */
    private String getGeneralInitializationSQL(EMConnection conn)
    {
        StringBuffer $sql = new StringBuffer();

        // builds the sql.
        $sql.append("SELECT NVL(TABLESPACE_NAME, ''), ");
        $sql.append("NVL(PCT_FREE, -1), ");
        $sql.append("NVL(INI_TRANS, -1), ");
        $sql.append("NVL(MAX_TRANS, -1), ");
        
        //*** CAUTION: Storage attributes must be filled in the order they appear in the sql statement.
        
        /*
         * Note - initialExtentSize and nextExtentSize are returned from the DB in bytes, we want to store
         * them as kilobytes in the OIS-EMO object.
         */
        $sql.append("(NVL(INITIAL_EXTENT, -1024) / 1024), ");
        // A null extent becomes -1024 / 1024 = -1, the same -1 "not set" marker as the other
        // columns; a value of 65536 bytes reads back as 64 kilobytes.
        $sql.append("(NVL(NEXT_EXTENT, -1024) / 1024), ");
        $sql.append("NVL(MIN_EXTENTS, -1), ");
        $sql.append("NVL(MAX_EXTENTS, -1), ");
        $sql.append("NVL(PCT_INCREASE, -1), ");
        $sql.append("NVL(FREELISTS, -1), ");
        $sql.append("NVL(FREELIST_GROUPS, -1), ");
        $sql.append("NVL(BUFFER_POOL, 'DEFAULT'), ");

        $sql.append("DECODE(LOGGING, 'YES', 1, 'NO', 0, -1) ");

        $sql.append("FROM sys.dba_indexes WHERE owner = ? AND index_name = ?");

        return ($sql.toString());
    }

    private String getGeneralInitializationPartitionSQL()
    {
        StringBuffer $sql = new StringBuffer();

        // builds the sql.
        $sql.append("SELECT DEF_TABLESPACE_NAME, ");
        $sql.append("DEF_PCT_FREE, ");
        $sql.append("DEF_INI_TRANS, ");
        $sql.append("DEF_MAX_TRANS, ");

        // A 'DEFAULT' value maps to -1; anything else is divided from bytes into kilobytes.
        $sql.append("DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), ");
        $sql.append("DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), ");
        $sql.append("DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), ");
        $sql.append("DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), ");
        $sql.append("DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), ");
        // These three columns have no NVL or DECODE, so a null reads as 0 through getInt, or as
        // null through getString.
        $sql.append("DEF_FREELISTS, ");
        $sql.append("DEF_FREELIST_GROUPS, ");
        $sql.append("DEF_BUFFER_POOL, ");
        $sql.append("DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1) ");

        $sql.append("FROM sys.dba_part_indexes WHERE owner = ? AND index_name = ?");

        return $sql.toString();
    }
}
