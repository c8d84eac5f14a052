/*
 * Reads the storage settings of an IOT's overflow segment into the overflow attributes of the
 * table's IOTAttributes, then records whether a mapping table exists. initSegmentAttributes runs
 * two queries in sequence on the same statement and result variables. The first reads partition
 * defaults when the table is partitioned, else sys tables when the connection has the additional
 * privileges, else dba_tables. The second looks for a mapping table with the same privilege-based
 * choice. Every query binds the schema name first and the original table name second. A null
 * connection or any SQL error ends as an AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentInitializer;
import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTableIOTInitializer extends SchemaObjectSegmentInitializer
{
    /**
     * Missing numeric settings come back as -1 and a missing tablespace as ' '. Extent sizes are
     * divided by 1024, so NVL(..., -1024)/1024 turns a missing size into the same -1; e.g. an
     * initial extent of 65536 becomes 64.
     */
    protected void initSegmentAttributes(SchemaAttributes objectAttrs, EMConnection conn) throws AdminObjectException {
        TableAttributes tableAttr = (TableAttributes)objectAttrs;
        IOTAttributes iotAttr = (IOTAttributes)tableAttr.getTableIOTAttr();
        SchemaObjectSegmentAttributes curr = iotAttr.getOverflowAttrs();

        PreparedStatement stmt = null;
        String mappingSQL = null;
        ResultSet result = null;

        try {
            if (conn != null) {
                // Partitioned tables are checked first, whatever the privileges, and read the
                // table-level partition defaults.
                if(tableAttr.isPartitioned()) {
                    stmt = conn.prepareStatement(getIOTOverflowPartitionSQL(conn));
                }
                else if(conn.hasAdditionalDbappsPrivs()) {
                    stmt = conn.prepareStatement( "SELECT decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, (NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, NVL(s.minexts,-1) min_extents, NVL(s.maxexts,-1) max_extents, NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL),s.extpct), -1) pct_increase, NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, -1 compression FROM sys.user$ u, sys.ts$ ts, sys.seg$ s, sys.obj$ co, sys.tab$ t, sys.obj$ o WHERE u.name=? AND decode((bitand(t.property, 512)+bitand(t.flags, 536870912)),0, null, co.name)=? AND o.owner# = u.user# AND o.obj# = t.obj# AND bitand(t.property, 512)=512 AND bitand(t.property, 1) = 0 AND t.bobj# = co.obj# (+) AND t.ts# = ts.ts# AND t.file# = s.file# (+) AND t.block# = s.block# (+) AND t.ts# = s.ts# (+)");
                }
                else {
                    stmt = conn.prepareStatement( "SELECT NVL(TABLESPACE_NAME, ' '), NVL(PCT_FREE, -1), NVL(PCT_USED, -1), NVL(INI_TRANS, -1), NVL(MAX_TRANS, -1), (NVL(INITIAL_EXTENT, -1024) / 1024), (NVL(NEXT_EXTENT, -1024) / 1024), NVL(MIN_EXTENTS, -1), NVL(MAX_EXTENTS, -1), NVL(PCT_INCREASE, -1), NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), NVL(BUFFER_POOL, 'DEFAULT'), DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), -1 FROM sys.dba_tables WHERE owner = ? AND iot_name = ? AND iot_type = 'IOT_OVERFLOW'");
                }

                // Fixed positions work because every query here puts the owner placeholder before
                // the name placeholder.
                stmt.setString( 1, tableAttr.getSchemaName() );
                stmt.setString( 2, tableAttr.getOrigObjName() );

                result = stmt.executeQuery();
                // Only the first row is read; the column order is the same in all three queries.
                if(result.next()) {
                    curr.setTblspcName(result.getString(1));
                    
                    curr.setPctFree(result.getInt(2));
                    curr.setPctUsed(result.getInt(3));
                    curr.setInitTrans(result.getInt(4));
                    curr.setMaxTrans(result.getInt(5));
                    curr.setInitExtentSize(result.getInt(6));
                    curr.setNextExtentSize(result.getInt(7));
                    curr.setMinExtents(result.getInt(8));
                    curr.setMaxExtents(result.getInt(9));
                    curr.setPctIncrease(result.getInt(10));
                    curr.setFreeLists(result.getInt(11));
                    curr.setFreeListGroups(result.getInt(12));
                    curr.setBufferPool(result.getString(13));
                    curr.setLogging(result.getInt(14));
                    // Both non-partitioned queries return -1 in column 15, so compression is only
                    // read for partitioned tables, where its value depends on the 9.2 check.
                    if(tableAttr.isPartitioned()) {
                        curr.setCompress(result.getInt(15));
                    }
                    iotAttr.setOverflow(true);
                }
                else {
                    // With no row there is no overflow segment, so the attributes are flagged as
                    // new and as using default initial values.
                    iotAttr.setOverflow(false);
                    curr.setNew(true);
                    curr.setDefaultInitUsed(true);
                }

                // Closed here because stmt and result are reassigned for the mapping query; the
                // finally block closes the second pair, or the first pair if an exception came
                // before this point.
                JDBCUtil.close(stmt, result);
                
                // The view branch looks for iot_type 'IOT_MAPPING' under this IOT name; the
                // sys-table branch matches through the base object name, the same way as the
                // overflow query.
                if(conn.hasAdditionalDbappsPrivs()) {
                    stmt = conn.prepareStatement("SELECT o.name table_name FROM sys.user$ u, sys.obj$ co, sys.tab$ t, sys.obj$ o WHERE u.name=? AND decode((bitand(t.property, 512)+bitand(t.flags, 536870912)),0, null, co.name)=? AND o.owner# = u.user# AND o.obj# = t.obj# AND bitand(t.property, 1)=0 AND t.bobj# = co.obj# (+) AND bitand(t.flags, 536870912)=536870912");
                }
                else {
                    stmt = conn.prepareStatement("SELECT table_name FROM sys.dba_tables WHERE owner=? and iot_type='IOT_MAPPING' and iot_name = ?");
                }
                stmt.setString( 1, tableAttr.getSchemaName() );
                stmt.setString( 2, tableAttr.getOrigObjName() );
                result = stmt.executeQuery();
                // 1: a mapping table exists, 2: no mapping table
                if(result.next())
                    iotAttr.setMapping((byte) 1);
                else
                    iotAttr.setMapping((byte) 2);
            } else
                throw( new SQLException(  ) );
        }
        catch( SQLException exc ) {
            // For a null connection the SQLException has no message, so the resulting
            // AdminObjectException carries a null message.
            throw( new AdminObjectException( exc.getMessage(  ) ) );
        } finally {
            JDBCUtil.close( stmt, result );
        }
    }

    /**
     * Builds SQL for the overflow defaults of a partitioned IOT; 'DEFAULT' in the extent columns
     * becomes -1 and sizes are divided by 1024. From "9.2" up the 15th column decodes
     * DEF_COMPRESSION to 1, 0 or -1, and below that it is the constant -1.
     */
    private String getIOTOverflowPartitionSQL(EMConnection conn) {
        if(conn.isVersionEqualOrHigher("9.2"))
            return "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, DEF_PCT_USED, DEF_INI_TRANS, DEF_MAX_TRANS, DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), DECODE(DEF_COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) FROM sys.dba_part_tables p, sys.dba_tables t WHERE p.owner = ? AND t.iot_name = ? AND t.iot_type = 'IOT_OVERFLOW' AND p.owner = t.owner AND p.table_name = t.table_name";
        return "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, DEF_PCT_USED, DEF_INI_TRANS, DEF_MAX_TRANS, DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), -1 FROM sys.dba_part_tables p, sys.dba_tables t WHERE p.owner = ? AND t.iot_name = ? AND t.iot_type = 'IOT_OVERFLOW' AND p.owner = t.owner AND p.table_name = t.table_name";
    }
}
