package oracle.sysman.emo.adm.schema.utilities;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DecimalFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Facilitates querying segments related to a particular objectNode name/type.
 */
public class 
RelatedSegments
{

    /**
     * Constructor.
     *
     * @param schemaName, must exist in the database
     * @param objectName, must exist in the database
     * @param objectType, DBMS_SPACE.OBJECT_DEPENDENT_SEGMENTS 'segmenttype string'
     * @param conn, a database connection.
     */

    public RelatedSegments(String schemaName, 
            String objectName, String objectType, EMConnection conn)
    {
        initRelatedSegments(schemaName, objectName, objectType, conn, false);
    }


    /**
     * Constructor.
     *
     * @param schemaName, must exist in the database
     * @param objectName, must exist in the database
     * @param objectType, DBMS_SPACE.OBJECT_DEPENDENT_SEGMENTS 'segmenttype string'
     * @param conn, a database connection
     * @param initSpace, true to retrieve space usage information
     */

    public RelatedSegments(String schemaName, 
            String objectName, String objectType, EMConnection conn,
            boolean initSpace)
    {
        initRelatedSegments(schemaName, objectName, objectType, conn, initSpace);
    }

    /**
     * Constructor.
     *
     * @param schemaName, must exist in the database
     * @param objectName, must exist in the database
     * @param objectType, DBMS_SPACE.OBJECT_DEPENDENT_SEGMENTS 'segmenttype string'
     * @param selectAll, true=segments to be returned, selected=true
     * @param conn, a database connection
     */

    public RelatedSegments(String schemaName, 
            String objectName, String objectType, boolean selectAll, EMConnection conn)
    {
        initRelatedSegments(schemaName, objectName, objectType, selectAll, conn, false);
    }

    /**
     * Constructor.
     *
     * @param schemaName, must exist in the database
     * @param objectName, must exist in the database
     * @param objectType, DBMS_SPACE.OBJECT_DEPENDENT_SEGMENTS 'segmenttype string'
     * @param selectAll, true=segments to be returned, selected=true
     * @param conn, a database connection
     * @param initSpace, true to retrieve space usage information
     */

    public RelatedSegments(String schemaName, 
            String objectName, String objectType, boolean selectAll, EMConnection conn, boolean initSpace)
    {
        initRelatedSegments(schemaName, objectName, objectType, selectAll, conn, initSpace);
    }

    /**
     * Initialize an array of related segments.
     * @param schemaName, must exist in the database
     * @param objectName, must exist in the database
     * @param objectType, DBMS_SPACE.OBJECT_DEPENDENT_SEGMENTS 'segmenttype string'
     * @param conn, a database connection
     */

    public final void initRelatedSegments(String schemaName, String objectName,
            String objectType, EMConnection conn)
    {
        initRelatedSegments(schemaName, objectName, objectType, false, conn, false);
    }


    /**
     * Initialize an array of related segments with space info.
     * @param schemaName,  must exist in the database
     * @param objectName,  must exist in the database
     * @param objectType, DBMS_SPACE.OBJECT_DEPENDENT_SEGMENTS 'segmenttype string'
     * @param conn, a database connection
     * @param initSpaceInfo, true to retrieve space usage information
     */

    public final void initRelatedSegments(String schemaName, String objectName,
            String objectType, EMConnection conn, boolean initSpaceInfo)
    {
        initRelatedSegments(schemaName, objectName, objectType, false, conn, initSpaceInfo);
    }

    /**
     * Top Initialize an array of related segments with space info.
     *
     * @param schemaName, must exist in the database
     * @param objectName,  must exist in the database
     * @param objectType, DBMS_SPACE.OBJECT_DEPENDENT_SEGMENTS 'segmenttype string'
     * @param selectAll, default for column selected in the RelatedSegmentAttrs
     * @param conn, a database connection
     * @param bInitSpaceInfo, true to retrieve space usage information
     */

    public final void initRelatedSegments(String schemaName, String objectName,
            String objectType, boolean selectAll, EMConnection conn, boolean bInitSpaceInfo)
    {
        RelatedSegmentAttrs segment = null;
        PreparedStatement stmt = null;
        ResultSet result = null;
        StringBuffer sql = new StringBuffer("");

        // Reset before the null check, so a reused instance given a null schema or object name
        // ends up with no segments and no stale error.
        m_relatedSegments.clear();
        m_initFailedError = null;

        // Null names give an empty result with no error recorded.
        if ((schemaName == null) || (objectName == null))
        {
            return;
        }
        try
        {                        
            int i = 1;

            // Routes a missing connection into the catch below, so it is reported through
            // m_initFailedError instead of escaping.
            if (conn == null)
                throw new SQLException();

            sql = sql.append("SELECT segment_owner, segment_name, ").
                append("tablespace_name, segment_type, partition_name ").
                append("FROM table(").
                append("dbms_space.object_dependent_segments(").
                append("?,").
                append("?, NULL,").
                append(mapObjectType(objectType)).append("))");

            stmt = conn.prepareStatement(sql.toString());
            stmt.setString(i++, schemaName);
            stmt.setString(i++, objectName);

            result = stmt.executeQuery();


	    // Ids run 0, 1, 2… in the order the query returns rows.
	    int id=0;       

            while (result.next())
            {
                segment = new RelatedSegmentAttrs();

                segment.setSchemaName(result.getString(1));
                segment.setObjectName(result.getString(2));
                segment.setTablespace(result.getString(3));
                segment.setObjectType(result.getString(4));
                segment.setSelected(selectAll);
		segment.setId(id++);

                String type = segment.getObjectType();

                // For partitions, column 2 holds the table or index name and column 5 the
                // partition name. The object type is collapsed to TABLE or INDEX here, and
                // getFinalSegmentType recovers the partition type from dependentSegType.
                if (("TABLE PARTITION".equals(type)) ||
                        ("TABLE SUBPARTITION".equals(type))
                   )
                {
                    // TABLE[table]
                    segment.setDependentSegName(result.getString(5));
                    segment.setDependentSegType(type);
                    segment.setObjectType("TABLE");
                }
                else if (("INDEX PARTITION".equals(type)) ||
                        ("INDEX SUBPARTITION".equals(type))
                        )
                {
                    // INDEX[table]

                    segment.setDependentSegName(result.getString(5));
                    segment.setDependentSegType(type);
                    segment.setObjectType("INDEX");
                }
                else if (("LOB PARTITION".equals(type)) ||
                        ("LOB SUBPARTITION".equals(type))
                        )
                {
                    // LOB[table]
                    segment.setDependentSegName(result.getString(5));
                    segment.setDependentSegType(type);

                    segment.setObjectName(objectName);
                    segment.setObjectType(objectType);
                }
                else if ("LOBSEGMENT".equals(segment.getObjectType()))
                {
                    // LOB[table]
                    segment.setDependentSegName(segment.getObjectName());
                    segment.setDependentSegType(type);

                    segment.setObjectName(objectName);
                    segment.setObjectType(objectType);
                }

                // Populate the array of related segments to be returned
                m_relatedSegments.add(segment);
            }
            // Runs only after every row is added, because initSpaceInfo walks the whole list.
            if (bInitSpaceInfo)
            {
                initSpaceInfo(conn);
            }
        }
        catch (SQLException e)
        {
            // A failure leaves the rows added before it in the list.
            m_initFailedError = "Failed to initialize Related Segments: " + e.getMessage();
        }
        finally
        {
            // Runs on success and failure alike, closing the statement and result set.
            JDBCUtil.close(stmt, result);
        }
    }


       /**
        * Only elements whose dependentSegType is a LOB type are changed. A statement is prepared
        * and closed for each such element. A failure on one element is recorded and the loop
        * continues, so the last failure's message is the one kept.
        */
       public void lobConversion(ArrayList segments, EMConnection conn)
       {
        PreparedStatement stmt = null;
        ResultSet result = null;

        RelatedSegmentAttrs currSeg = null;

        for (int i = segments.size() - 1; i >= 0; i--)
        {
           currSeg = (RelatedSegmentAttrs) segments.get(i);

           String type = currSeg.getDependentSegType();

           if ("LOBSEGMENT".equals(type) || 
                       ("LOB PARTITION".equals(type)) ||
                       ("LOB SUBPARTITION".equals(type))
              )
           {
                try
                {

                   if ("LOBSEGMENT".equals(type))
                   {
                       stmt = conn.prepareStatement("SELECT column_name FROM sys.dba_lobs WHERE owner=? AND table_name=? AND segment_name=?");
                   }
                   else if ("LOB PARTITION".equals(type))
                   {
                       stmt = conn.prepareStatement("SELECT column_name, partition_name, lob_name FROM sys.dba_lob_partitions WHERE table_owner=? AND table_name=? AND lob_partition_name=?");
                   }
                   else if ("LOB SUBPARTITION".equals(type))
                   {
                       stmt = conn.prepareStatement("SELECT column_name, subpartition_name, lob_name FROM sys.dba_lob_subpartitions WHERE table_owner=? AND table_name=? AND lob_subpartition_name=?");
                   }

                   int bind = 1;
                   stmt.setString(bind++, currSeg.getSchemaName());
                   // For LOB rows this is the object name given to initRelatedSegments, which the
                   // queries treat as the table name.
                   stmt.setString(bind++, currSeg.getObjectName());
                   stmt.setString(bind++, currSeg.getDependentSegName());

                   result = stmt.executeQuery();

                   // Only the first matching row is used. With no row the element is left as it
                   // was.
                   if (result.next())
                   {
                       currSeg.setLobColName(result.getString(1));
                       if (("LOB PARTITION".equals(type)) ||
                          ("LOB SUBPARTITION".equals(type)))
                       {
                           // The LOB partition name moves to lobPartName, and dependentSegName
                           // becomes the table partition name from column 2.
                           currSeg.setLobPartName(currSeg.getDependentSegName());
                           currSeg.setDependentSegName(result.getString(2));
                           currSeg.setLobSegName(result.getString(3));
                       }
                   }

                }
                catch (SQLException e)
                {
                    m_initFailedError = "Failed to initialize Related Segments: " + e.getMessage();
                }
                finally
                {
                    JDBCUtil.close(stmt, result);
                }
            }
           
         }
       }




    /**
     * Returns an ArrayList containing all related segments.
     * @return ArrayList containing all related segments.
     */

    public final ArrayList getRelatedSegments()
    {
        // Returns the live list. A later initRelatedSegments clears this same list, which callers
        // may still hold.
        return m_relatedSegments;
    }

    /**
     * Returns an int containing size of related segments.
     * @return int containing size of related segments.
     */

    public final int getSegmentCount()
    {
        int size = 0;

        if (m_relatedSegments != null)
        {
            size = m_relatedSegments.size();
        }

        return size;
    }

    // Maps an object type name to the numeric code passed to DBMS_SPACE; defaults to TABLE
    private final int mapObjectType(String objectType)
    {
        // Anything unmatched, including null, maps to 1, the same code as TABLE.
        int typeInt = 1;

        if (objectType != null)
        {
            if ("TABLE".equals(objectType))
            {
                typeInt = 1;
            }
            else if ("INDEX".equals(objectType))
            {
                typeInt = 3;
            }
            else if ("MATERIALIZED VIEW".equals(objectType))
            {
                typeInt = 13;
            }
            else if ("MATERIALIZED VIEW LOG".equals(objectType))
            {
                typeInt = 14;
            }
            else if ("ROLLBACK SEGMENT".equals(objectType))
            {
                typeInt = 15;
            }
        }

        return typeInt;
    }


    /**
     * Determines the real segmentType based on the RelatedSegmentAttrs
     * @param segment
     *
     * @return segmentType
     */

    public static String getFinalSegmentType(RelatedSegmentAttrs segment)
    {
        if (segment == null)
            return "";

        String type = "";
        String depend_type = "";

        if (segment != null)
        {
            depend_type = segment.getDependentSegType();
        }

        // Partition types live in dependentSegType because objectType was collapsed to TABLE or
        // INDEX. For LOBSEGMENT this falls through to objectType, which holds the type passed to
        // initRelatedSegments.
        if (("TABLE PARTITION".equals(depend_type)) ||
                ("TABLE SUBPARTITION".equals(depend_type)) ||
                ("INDEX PARTITION".equals(depend_type)) ||
                ("INDEX SUBPARTITION".equals(depend_type)) ||
                ("LOB PARTITION".equals(depend_type)) ||
                ("LOB SUBPARTITION".equals(depend_type))
           )
        {
            type = depend_type;
        }
        else
            type = segment.getObjectType();

        return type;
    }


   /**
    * Initialize space related information for segments in this object.
    *
    * @param conn, a database connection
    *
    * @throws SQLException
    */
    protected void initSpaceInfo(EMConnection conn) throws SQLException
    {
        // Initialize all segments in this object
        int count = getSegmentCount();
        if (count == 0)
            return;
        OracleCallableStatement cstmt = null;
        try
        {
            // One call is prepared and reused for every segment. clearParameters resets it between
            // executions.
            String s =  "BEGIN DBMS_SPACE.OBJECT_SPACE_USAGE(?,?,?,?,?,?,?); END;";
            cstmt = (OracleCallableStatement) conn.prepareCall(s);

            for (int i = 0; i < count; i++)
            {
                RelatedSegmentAttrs segment = (RelatedSegmentAttrs)
                    m_relatedSegments.get(i);

                // A null element ends the loop, leaving that element and all later ones without
                // space values.
                if (segment == null)
                    return;

                cstmt.clearParameters();

                boolean lobSeg = "LOBSEGMENT".equals(segment.getDependentSegType());
                cstmt.setString(1, segment.getSchemaName());
                cstmt.setString(2, lobSeg ? segment.getDependentSegName() : segment.getObjectName());
                cstmt.setString(3, lobSeg ? "LOB" : getFinalSegmentType(segment));
                cstmt.setInt(4, 0);
                cstmt.registerOutParameter(5, Types.NUMERIC);
                cstmt.registerOutParameter(6, Types.NUMERIC);
                // This is null for non-partitioned segments and the partition name otherwise.
                cstmt.setString(7, lobSeg ? null : segment.getDependentSegName());
                cstmt.execute();

                // JDBC getDouble returns 0 for SQL NULL.
                double used = cstmt.getDouble(5);
                double alloc = cstmt.getDouble(6);
                DecimalFormat pattern = new DecimalFormat("0.00");

                // Bytes are shown in KB with two decimals. For example, 65536 bytes used formats
                // as "64.00".
                segment.setSpaceUsed(pattern.format(used/1024.0));
                segment.setSpaceAllocated(pattern.format(alloc/1024.0));

                // This is the percentage of allocated space not in use. For example, alloc 131072
                // and used 65536 give "50.00". This is double division, so an alloc of 0 yields
                // NaN or infinity instead of throwing.
                double wasted = ( (alloc - used) / alloc) * 100;
                segment.setSpaceWasted(pattern.format(wasted));

            }
        }
        catch (SQLException e)
        {
            // If a call fails midway, earlier segments keep their space values and later ones get
            // none. The exception does not reach the caller.
            m_initFailedError = "Failed to initialize Related Segments Space Info: " + e.getMessage();
        }
        finally
        {
            JDBCUtil.close(cstmt);
        }
    }


   /**
    * Returns an error string describing cause of a failure when the
    * array of related segments was initialized
    * @return String describing cause of a failure; null if no failure occurred
    */

    public String getInitFailedError()
    {
        return m_initFailedError;
    }


    /**
     * Created at field initialization, before any constructor body runs, so the list exists when
     * the constructors call initRelatedSegments. It is never replaced, only cleared.
     */
    private ArrayList m_relatedSegments = new ArrayList();

    private String m_initFailedError = null;


}
