/*
 * Copies the physical storage settings of a materialized view log's table from sys.dba_tables into
 * the segment attributes held by the log's MViewLogAttributes. One query is bound to the schema
 * and the original object name, only its first row is read, and the values are written in place
 * into the segment object. Nulls are replaced by sentinel values in the SQL, so the Java side
 * reads plain numbers and strings. Failures come back as AdminObjectException, and the statement
 * is closed in every case.
 */
package oracle.sysman.emo.adm.schema.mvlog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBMViewLogSegmentInitializer extends SchemaObjectSegmentInitializer
{
    //instance of the DBMViewLogSegmentInitializer
    private static DBMViewLogSegmentInitializer s_instance = null;


    /**
     * Desc: Creates the class instance if there isn't one already
     * @return DBMViewLogSegmentInitializer
     */

    public static DBMViewLogSegmentInitializer getInstance()
    {
        // The instance is built on first use and shared by all later callers.
        if (s_instance == null)
            s_instance = new DBMViewLogSegmentInitializer();

        return s_instance;
    }


    /**
     * Desc: Initializes the attributes class using the object info coming
     *       from the database
     * @param  attribute -- Attributes reference to materialized view log attribute class
     * @param  conn      -- database connection used
     */
    public void initSegmentAttributes(SchemaAttributes attribute, EMConnection conn)
        throws AdminObjectException
    {
        // The attribute must be MViewLogAttributes. Its existing segment attributes object is
        // filled in place, so callers holding that object see the new values.
        MViewLogAttributes mvLogAttr = (MViewLogAttributes)attribute;
        SchemaObjectSegmentAttributes current =
            mvLogAttr.getSegmentAttributes();

        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            int i = 1;

            if (conn == null)
                throw new SQLException();

            stmt = conn.prepareStatement(getGeneralInitializationSQL(conn));
            stmt.setString(i++, mvLogAttr.getSchemaName());
            // Binds the original object name, which DBMViewLogInitializer records after it finds
            // the log's general row.
            stmt.setString(i++, mvLogAttr.getOrigObjName());

            result = stmt.executeQuery();

            // If the table is not found, the segment attributes keep their earlier values.
            if (result.next())
            {
                //initialize segment attributes
                initializeMViewLogSegmentAttributes(conn, current, result);
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize MViewLog object: " +
                                           e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * Desc: initializes the segment attributes
     * @param  conn      -- database connection used
     * @param  current   -- current segment attributes
     * @param  result    -- resultset from the query
     */
    protected void initializeMViewLogSegmentAttributes(EMConnection conn, SchemaObjectSegmentAttributes current,
                                                       ResultSet result) throws AdminObjectException
    {

        try
        {
            //segment specific attributes
            current.setTblspcName(result.getString(1));
            // The column indexes follow the SELECT order in getGeneralInitializationSQL, so both
            // must change together. The 15th selected column, the constant -1, is never read.
            current.setPctFree(result.getInt(2));
            current.setPctUsed(result.getInt(3));
            current.setInitTrans(result.getInt(4));
            current.setMaxTrans(result.getInt(5));


            //segment storage specific attributes
            current.setStorageAttributes(new SchemaObjectStorageClauseAttributes());
            // Extent sizes arrive in kilobytes because the query divides bytes by 1024. For
            // example, 65536 bytes arrives as 64. A null arrives as -1024/1024 = -1, the same
            // sentinel the other numeric columns use.
            current.getStorageAttributes().setInitExtentSize(result.getInt(6));
            current.getStorageAttributes().setNextExtentSize(result.getInt(7));

            current.getStorageAttributes().setMinExtents(result.getInt(8));
            current.getStorageAttributes().setMaxExtents(result.getInt(9));
            current.getStorageAttributes().setPctIncrease(result.getInt(10));
            current.getStorageAttributes().setFreeLists(result.getInt(11));
            current.getStorageAttributes().setFreeListGroups(result.getInt(12));
            // A null buffer pool arrives as 'DEFAULT'.
            current.getStorageAttributes().setBufferPool(result.getString(13));
            //logging: enabled = 1, disabled = 0, unknown = -1
            current.setLogging(result.getInt(14));
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed initialize MViewLogSegment object: " +
                                           e.getMessage());
        }
    }


    /**
     * Desc: Returns the segment initialization sql string
     * @return String
     */
    private String getGeneralInitializationSQL(EMConnection conn)
    {
        // NVL maps missing numeric values to -1 and a missing tablespace to a single space. DECODE
        // turns LOGGING YES or NO into 1 or 0, and anything else into -1, which is the value read
        // as column 14.
        return "SELECT NVL(TABLESPACE_NAME, ' '), NVL(PCT_FREE, -1), NVL(PCT_USED, -1), " +
                "NVL(INI_TRANS, -1), NVL(MAX_TRANS, -1), (NVL(INITIAL_EXTENT, -1024) / 1024), " +
                "(NVL(NEXT_EXTENT, -1024) / 1024), NVL(MIN_EXTENTS, -1), NVL(MAX_EXTENTS, -1), " +
                "NVL(PCT_INCREASE, -1), NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), " +
                "NVL(BUFFER_POOL, 'DEFAULT'), DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), -1 " +
                "FROM sys.dba_tables WHERE owner = ? AND table_name = ?";
    }

}
