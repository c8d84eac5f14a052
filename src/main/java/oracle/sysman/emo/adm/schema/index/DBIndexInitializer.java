/*
 * Loads the general attributes of an existing index from sys.dba_indexes into an IndexAttributes,
 * through one shared instance. initialize picks a SELECT by database version and binds owner and
 * index name. If a row exists, it records the original name and maps the columns into attribute
 * fields; with no row nothing changes. The three SELECTs share one column order, with constants
 * filling columns that older versions lack, so initializeGeneralAttributes can read by position;
 * only the version 9 query has a fourteenth column. initializeAttributes is a separate static
 * helper that fills segment and storage settings from any result set, starting at a given column.
 */
package oracle.sysman.emo.adm.schema.index;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

//
// Database Index initializer - this is a SINGLETON.
//
public class DBIndexInitializer extends EMObjectInitializer
{
    //
    // singleton - only one instance
    //
    private static DBIndexInitializer s_instance = null;

    /**
     * Created lazily on the first call.
     */
    public static DBIndexInitializer getInstance()
    {
        if (s_instance == null)
            {
                s_instance = new DBIndexInitializer();
            }

        return s_instance;
    }

    //
    // hide constructor
    //
    private DBIndexInitializer()
    {
    }


    //
    // initialize - initialize the attributes of the database index.
    //
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
        IndexAttributes indexAttr = ((IndexAttributes) attribute);
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
            {
                int i = 1;
                // A null connection becomes a SQLException so that it leaves through the same
                // AdminObjectException path as query failures.
                if ( conn == null )
                {
                    throw( new SQLException( ));
                }
                stmt = conn.prepareStatement(getGeneralInitializationSQL(conn));
                stmt.setString(i++, indexAttr.m_schemaName);
                stmt.setString(i++, indexAttr.name );

                result = stmt.executeQuery();

                // Only the first row is read.
                if (result.next())
                    {
                        // We always store the original object name, immediately after we read it in from
                        // the database.
                        //
                        indexAttr.setOrigObjName( indexAttr.name );

                        // is9i uses the same version test as getGeneralInitializationSQL, so
                        // column 14 is read only when that query returns it.
                        initializeGeneralAttributes(indexAttr, result,conn.isVersionEqualOrHigher("9"));

                    }
            }
        catch (SQLException e)
            {
                throw new AdminObjectException(
                                               "Failed initialize Index object: " +
                                               e.getMessage());
            }
        finally
            {
                JDBCUtil.close ( stmt, result);
            }


    }

    protected void initializeGeneralAttributes(IndexAttributes attr, ResultSet result, boolean is9i) throws AdminObjectException
    {
        try
            {
                String tableTypeStr      = result.getString(1);
                // Any table type other than CLUSTER counts as being on a table.
                attr.m_bOnTable          = !(tableTypeStr.equals("CLUSTER")) ;
                attr.m_onSchemaName      = result.getString(2);
                attr.m_onObjectName      = result.getString(3);
                // A cluster index is never marked unique, even when the dictionary reports UNIQUE.
                attr.m_bUnique           = (result.getBoolean(4)) && attr.m_bOnTable;

                String indexTypeStr      = result.getString(5);
                // A null type becomes an empty string, and upper-casing makes the later matches
                // ignore case.
                indexTypeStr             = (indexTypeStr == null) ? "" : indexTypeStr.toUpperCase();
                attr.m_bBitmap           = (indexTypeStr.equals("BITMAP") ||
                                            indexTypeStr.equals("FUNCTION-BASED BITMAP") );

                attr.m_status            = result.getString(6);
                // "/REV" anywhere marks a reverse index, so "NORMAL/REV" sets m_bReverse.
                attr.m_bReverse          = indexTypeStr.indexOf("/REV")>=0;
                attr.m_bPartitioned      = result.getBoolean(7);
                attr.m_bFunctionalIndex  = result.getBoolean(8);
                attr.m_bFunctionalIndexEnabled = result.getBoolean(9);

                // "DEFAULT" means parallel with the default degree, stored as -1. A number above 1
                // is kept and sets parallel; "4" gives degree 4. A value of 1 or less turns
                // parallel off and stores -1.
                String degree = result.getString(10).trim();
                if ( degree.equals( "DEFAULT" ) )
                    {
                        attr.m_bParallel = true;
                        attr.m_bDefaultDegree = true;
                        attr.m_degree = -1;  // indicating that degree is now default
                    }
                else
                    {
                        attr.m_degree = Integer.parseInt( degree );
                        attr.m_bDefaultDegree = false;
                        if (attr.m_degree > 1)
                            {
                                attr.m_bParallel = true;
                            }
                        else
                            {
                                attr.m_bParallel = false;
                                attr.m_degree    = -1;
                            }
                    }

                // This is handled like degree, except that a value of 1 or less leaves m_bParallel
                // as degree set it. Degree "4" with instances "1" gives parallel true and
                // instances -1.
                String instances = result.getString(11).trim();
                if ( instances.equals( "DEFAULT" ) )
                    {
                        // this indicates that instances is DEFAULT
                        attr.m_instancesNumber       = -1;
                        attr.m_bDefaultInstancesNumber = true;
                        attr.m_bParallel = true;
                    }
                else
                    {
                        attr.m_instancesNumber = Integer.parseInt(instances);
                        if ( attr.m_instancesNumber > 1 )
                            {
                                attr.m_bDefaultInstancesNumber = false;
                                attr.m_bParallel = true;
                            }
                        else
                            {
                                attr.m_instancesNumber       = -1;
                                attr.m_bDefaultInstancesNumber = false;
                            }
                    }

                attr.m_bCompress     = result.getBoolean(12);
                // The prefix length is read only when compression is enabled, and -1 otherwise.
                // The oldest query returns 0 for compression, so it always gets -1.
                attr.m_prefixLength  = (attr.m_bCompress ? result.getInt(13) : -1);

                // For older versions m_bBitmapJoin is not assigned here.
                if (is9i)
                {
                  String bitmapJoin = result.getString(14);

                  attr.m_bBitmapJoin = bitmapJoin.equals("YES");
                }

                return;
            }
        catch (SQLException e)
            {
                throw new AdminObjectException(
                                               "Failed to initialize Index object: " +
                                               e.getMessage());
            }
    }

    /**
     * Reads 14 consecutive columns starting at index: tablespace, logging, pctfree, pctused,
     * initrans, maxtrans, seven storage integers, then buffer pool. A start of 5 reads columns 5
     * to 18. It creates storage attributes when none exist.
     */
    public static void initializeAttributes(SchemaObjectSegmentAttributes attr, ResultSet result, int index) throws AdminObjectException
    {
        try
            {
                attr.setTblspcName( result.getString(index++) );
                attr.setLogging( result.getInt(index++) );
                attr.setPctFree( result.getInt(index++) );
                attr.setPctUsed( result.getInt(index++) );
                attr.setInitTrans( result.getInt(index++) );
                attr.setMaxTrans( result.getInt(index++) );

                if ( attr.getStorageAttributes() == null )
                    {
                        attr.setStorageAttributes(new SchemaObjectStorageClauseAttributes() );
                    }

                SchemaObjectStorageClauseAttributes storageAttr = attr.getStorageAttributes();

                storageAttr.setInitExtentSize( result.getInt(index++) );
                storageAttr.setNextExtentSize( result.getInt(index++) );
                storageAttr.setMinExtents( result.getInt(index++) );
                storageAttr.setMaxExtents( result.getInt(index++) );
                storageAttr.setPctIncrease( result.getInt(index++) );
                storageAttr.setFreeLists( result.getInt(index++) );
                storageAttr.setFreeListGroups( result.getInt(index++) );
                // The last read does not advance index because no column follows.
                storageAttr.setBufferPool(result.getString(index));

            }
        catch (SQLException e)
            {
                throw new AdminObjectException(e.getMessage());
            }
    }

    /**
     * Tests the highest version first, so a version 9 connection gets the 14-column form and is
     * not caught by the "8.1" branch.
     */
    protected String getGeneralInitializationSQL(EMConnection conn)
    {
      if (conn.isVersionEqualOrHigher("9"))
      {
        return "SELECT table_type, table_owner, table_name, " +
               "decode(uniqueness, 'UNIQUE', 1, 0), index_type, status, " +
               "decode(partitioned, 'YES', 1, 0), " +
               "decode(funcidx_status, null, 0, 1), " +
               "decode(funcidx_status, 'ENABLED', 1, 0), " +
               " degree, instances, " +
               "decode(compression, 'ENABLED', 1, 0), prefix_length, join_index " +
               "FROM sys.dba_indexes " +
               "WHERE owner = ? AND index_name = ?";
      }
      else if (conn.isVersionEqualOrHigher("8.1"))
      {
        return "SELECT table_type, table_owner, table_name, " +
               "decode(uniqueness, 'UNIQUE', 1, 0), index_type, status, " +
               "decode(partitioned, 'YES', 1, 0), " +
               "decode(funcidx_status, null, 0, 1), " +
               "decode(funcidx_status, 'ENABLED', 1, 0), " +
                 " degree, instances, " +
               "decode(compression, 'ENABLED', 1, 0), prefix_length " +
               "FROM sys.dba_indexes " +
               "WHERE owner = ? AND index_name = ?";
      }

      // Older versions get 13 columns: constants 0 and 0 stand in for the function index flags, 0
      // for compression and -1 for prefix length, so column positions match the newer queries.
      return "SELECT table_type, table_owner, table_name, " +
             "decode(uniqueness, 'UNIQUE', 1, 0), index_type, status, " +
             "decode(partitioned, 'YES', 1, 0), " +
              "0, " +
              "0, degree, instances, " +
              "0, " +
              "-1 " +
             "FROM sys.dba_indexes " +
             "WHERE owner = ? AND index_name = ?";
    }
}
