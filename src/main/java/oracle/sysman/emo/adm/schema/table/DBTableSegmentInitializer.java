/*
 * Loads the storage settings of one table from the Oracle data dictionary into the table's segment
 * attributes, and decides which of those settings can be edited. initSegmentAttributes chooses one
 * query from the table's organization (1 means index-organized), its partitioning, the
 * connection's privileges and the object number, binds the parameters, runs it and hands the first
 * row to initializeTableSegmentAttributes. That method reads the columns by position. Every query
 * returns the same first fourteen columns in the same order, so the query text and the reader must
 * change together. setStorageFlags runs the superclass flag setup first and then overrides the
 * pct-used and pct-free availability for partitioned and index-organized tables.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentInitializer;
import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTableSegmentInitializer extends SchemaObjectSegmentInitializer {
  // ------------------------------------------------------------
  // PUBLIC METHODS
  // ------------------------------------------------------------
  public final void initSegmentAttributes(SchemaAttributes attribute, EMConnection conn) throws AdminObjectException {
    // Holds the 1-based bind position and moves forward after each bind, so an extra parameter
    // bound after the branches lands after the ones set inside them.
    int i;
    TableAttributes tableAttr = (TableAttributes) attribute;
    SchemaObjectSegmentAttributes segAttrs = tableAttr.getSegmentAttributes();
    PreparedStatement stmt = null;
    ResultSet result = null;
    boolean bAddIndexOwner = false;

    try {
      i = 1;

      // Check connection first
      if (conn == null) {
        // A missing connection is raised as an SQLException so that the catch below reports it as
        // an AdminObjectException, just like a failed query.
        throw new SQLException();
      }

      // Find out if it is an IOT table or regular table
      if (tableAttr.getOrganization() == 1) {
        // It is an IOT table
        // We need to get the information from IND$ instead of TAB$
        // Need to treat partitioned IOT differently because
        // the info is not in IND$. It is in DBA_PART_INDEXES
        if (tableAttr.isPartitioned()) {
          // This query has three placeholders: owner, table name and index name. Only the first
          // two are bound here.
          stmt = conn.prepareStatement(this.getIOTInitializationPartitionSQL(conn));

          // Set the params
          stmt.setString(i++, tableAttr.getSchemaName());
          stmt.setString(i++, tableAttr.getOrigObjName());
          // Marks that the third placeholder, the index name, still has to be bound from the
          // primary key name once the branches are done.
          bAddIndexOwner = true;
        }
        else {
          // The helper returns a statement whose parameters are already bound at fixed positions,
          // so i stays at 1 and nothing more is bound for this path.
          stmt = getIOTInitializationSQL(conn, tableAttr);
        }
      }
      else {
        // It is a regular (heap organized) table

        // Use DBA_PART_TABLES for partitioned tables
        if (tableAttr.isPartitioned()) {
          // Partitioned heap tables read their default settings from dba_part_tables, keyed by
          // owner and table name.
          stmt = conn.prepareStatement(this.getGeneralInitializationPartitionSQL(conn));

          // Set the params
          stmt.setString(i++, tableAttr.getSchemaName());
          stmt.setString(i++, tableAttr.getOrigObjName());
        }
        else if (conn.hasAdditionalDbappsPrivs() && tableAttr.getObjNum() != -1) {
          /*
           * Outer joins are used in the SELECT statement because the table may have never been "touched" after it was created.
           * In that case, it will not have a seg$ entry, and a simple join of ts$,tab$,seg$ will never return the desired
           * information.
          */
          stmt = conn.prepareStatement("SELECT " + "decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, "
              + "decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, "
              + "decode(bitand(ts.flags, 32), 32, to_number(-1), " + "decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, "
              + "decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, "
              + "(NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, "
              + "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, NVL(s.minexts,-1) min_extents,  NVL(s.maxexts,-1) max_extents, "
              + "NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), -1) pct_increase, "
              + "NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, "
              + "NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, "
              + "decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, "
              + "decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, " + "-1 compression "
              + "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.obj$ o "
              + "WHERE o.obj#=? AND o.obj# = t.obj# AND bitand(t.property, 1) = 0 AND t.ts# = ts.ts# AND " + "t.file# = s.file# (+) AND "
              + "t.block# = s.block# (+) AND " + "t.ts# = s.ts# (+)");

          // The dictionary query is keyed only by object number. A number of -1 never gets here
          // and uses the dba_tables query below. Sizes are turned into KB; for example, 8 blocks
          // of 8192 bytes give 65536 / 1024 = 64. A table without a seg$ row gives NVL(NULL,
          // -1024) / 1024 = -1.
          stmt.setLong(i++, tableAttr.getObjNum());
        }
        else {
          // Fallback for unpartitioned heap tables when the extra privileges or the object number
          // are missing. Nulls become -1, and sizes become KB: an INITIAL_EXTENT of 65536 gives
          // 64, and a null gives -1024 / 1024 = -1. The constant final -1 keeps the select list
          // the same width as the other heap queries.
          stmt = conn.prepareStatement("SELECT " + "NVL(TABLESPACE_NAME, ' '), " + "NVL(PCT_FREE, -1), NVL(PCT_USED, -1), "
              + "NVL(INI_TRANS, -1), NVL(MAX_TRANS, -1), " + "(NVL(INITIAL_EXTENT, -1024) / 1024), (NVL(NEXT_EXTENT, -1024) / 1024), "
              + "NVL(MIN_EXTENTS, -1), NVL(MAX_EXTENTS, -1), " + "NVL(PCT_INCREASE, -1), "
              + "NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), "
              + "NVL(BUFFER_POOL, 'DEFAULT'), DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), " + "-1 " + "FROM sys.dba_tables "
              + "WHERE owner = ? AND table_name = ?");

          // Set the values for the param
          stmt.setString(i++, tableAttr.getSchemaName());
          stmt.setString(i++, tableAttr.getOrigObjName());
        }
      }
      // set the parameter
      if (bAddIndexOwner)
        stmt.setString(i++, tableAttr.getPrimaryKeyName());
      result = stmt.executeQuery();
      // Initialize the table segment attributes (retrieve data)
      if (result.next()) {
        // Only the first row is read. If the query returns no row, segAttrs keeps its previous
        // values and no error is raised.
        initializeTableSegmentAttributes(conn, segAttrs, result, tableAttr);
      }

    }
    catch (SQLException e) {
      // Every SQL failure, including a missing connection, leaves as an AdminObjectException
      // carrying the driver's message. The finally block closes the statement and result set
      // either way.
      throw new AdminObjectException("Failed initialize Table object: " + e.getMessage());
    }
    finally {
      // close the statement and resultset
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Copies one result row into segAttrs by column position. Columns 1 to 14 are the same for all
   * five queries. Column 15 means compression for partitioned heap tables and PCT threshold for
   * index-organized ones, and only the index-organized queries supply columns 16 and 17.
   */
  protected final void initializeTableSegmentAttributes(EMConnection conn, final SchemaObjectSegmentAttributes segAttrs, ResultSet result,
      TableAttributes tableAttrs) throws AdminObjectException {
    IOTAttributes iotAttrs;

    try {
      // Now initialize the attributes
      segAttrs.setTblspcName(result.getString(1));
      // Integer settings arrive as -1 when the dictionary has no value, because each query wraps
      // them in NVL or DECODE with -1.
      segAttrs.setPctFree(result.getInt(2));
      segAttrs.setPctUsed(result.getInt(3));
      segAttrs.setInitTrans(result.getInt(4));
      segAttrs.setMaxTrans(result.getInt(5));
      // Extent sizes are already in KB, because the queries divide bytes by 1024.
      segAttrs.setInitExtentSize(result.getInt(6));
      segAttrs.setNextExtentSize(result.getInt(7));
      segAttrs.setMinExtents(result.getInt(8));
      segAttrs.setMaxExtents(result.getInt(9));
      segAttrs.setPctIncrease(result.getInt(10));
      segAttrs.setFreeLists(result.getInt(11));
      segAttrs.setFreeListGroups(result.getInt(12));
      segAttrs.setBufferPool(result.getString(13));
      // Logging arrives as 1 for YES, 0 for NO and -1 for anything else.
      segAttrs.setLogging(result.getInt(14));
      // Do not do this if it is a partitioned IOT table cuz there is
      // no comperss column in DBA_PART_INDEXES.
      if (tableAttrs.isPartitioned() && tableAttrs.getOrganization() != 1)
        segAttrs.setCompress(result.getInt(15));

      // Now fill in the IOT-specific attributes, if table is IOT
      if (tableAttrs.getOrganization() == 1) {
        // The IOT attribute holder is created on demand so that the index-organized values below
        // always have an object to go into.
        iotAttrs = tableAttrs.getTableIOTAttr();
        if (iotAttrs == null) {
          tableAttrs.setTableIOTAttr(new TableIOTAttributes());
          iotAttrs = tableAttrs.getTableIOTAttr();
        }
        // For index-organized queries, column 15 is the PCT threshold and not compression. That is
        // why the compress setter above skips organization 1.
        iotAttrs.setPctThreshold(result.getInt(15));
        iotAttrs.setCompress(result.getInt(16));
        // Convert the 1-based including column number to the column name
        int include_col = result.getInt(17) - 1;
        // INCLUDE_COLUMN is 1-based and becomes -1 when null. A value of 3 gives index 2, the
        // third column's name. A value of 0 or a null gives -1 or -2, fails the check, and the
        // including column is left unchanged.
        if (include_col >= 0 && tableAttrs.getTableColumnsAttr() != null) {
          OneTableColumnAttributes col = tableAttrs.getTableColumnsAttr().getColumnAt(include_col);
          if (col != null)
            iotAttrs.setIncludingCol(col.getColumnName());
        }
      }
    }
    catch (SQLException e) {
      // A missing column or a bad conversion is reported with its own message, which is separate
      // from the failure message in initSegmentAttributes.
      throw new AdminObjectException("Failed initialize TableSegment object: " + e.getMessage());
    }
  }

  public final void setStorageFlags(Attributes attrs, SchemaObjectSegmentAttributes currSegAttrs) {
    // The superclass sets the flags first. The checks below only override its result for
    // partitioned or index-organized tables.
    super.setStorageFlags(attrs, currSegAttrs);

    // Partitioned tables are always marked as new
    if (((TableAttributes) attrs).isPartitioned())
      currSegAttrs.setNew(true);
    if (((TableAttributes) attrs).getOrganization() == 1) {
      // The segment may be null here, and the null check below treats that the same as not
      // editing.
      TableSegment tblSeg = (TableSegment) getSegment();

      // Pct used is never offered for index-organized tables, because each of their queries
      // returns -1 for that column.
      currSegAttrs.setPctUsedAvailable(false);
      // In IOT case, pct_free is disabled only while editing
      // a segment that does not use the default initialization
      if (currSegAttrs.isDefaultInitUsed() || tblSeg == null || !tblSeg.isEditing())
        currSegAttrs.setPctFreeAvailable(true);
      else
        currSegAttrs.setPctFreeAvailable(false);
    }
  }

  // ------------------------------------------------------------
  // PRIVATE METHODS
  // ------------------------------------------------------------
  private final PreparedStatement getIOTInitializationSQL(EMConnection conn, TableAttributes tableAttr) throws SQLException {
    // Picks one of three IOT queries and binds its parameters itself. On 8.1 or higher, with the
    // extra privileges and a known object number, it queries ind$ by object number. Otherwise on
    // 8.1 or higher it reads dba_indexes, including the prefix length. On older servers it reads
    // dba_indexes with a constant -1 for the prefix length.
    PreparedStatement stmt = null;
    if (conn.isVersionEqualOrHigher("8.1")) {
      // PCT_USED is always returned as -1
      if (conn.hasAdditionalDbappsPrivs() && tableAttr.getObjNum() != -1) {
        // Returns the 17 columns that initializeTableSegmentAttributes expects. The outer joins on
        // ts$ and seg$ keep the row even when the index has no segment, and the NVL calls then
        // turn the missing sizes into -1.
        stmt = conn.prepareStatement("SELECT " + "decode(bitand(i.property, 34), 0, decode(i.type#, 9, null, ts.name), ' ') tablespace_name, "
            + "decode(bitand(i.property, 2),0,i.pctfree$,-1) pct_free, " + "-1 pct_used, "
            + "decode(bitand(i.property, 2),0, i.initrans, -1) ini_trans, decode(bitand(i.property, 2),0, i.maxtrans, -1) max_trans, "
            + "(NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, "
            + "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024) / 1024) next_extent, NVL(s.minexts, -1) min_extents, NVL(s.maxexts, -1) max_extents, "
            + "decode(bitand(ts.flags, 3), 1, to_number(-1), s.extpct) pct_increase, "
            + "decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))) freelists, "
            + "decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))) freelist_groups, "
            + "decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, "
            + "decode(bitand(i.property, 2), 2, -1, decode(bitand(i.flags, 4), 0, 1, 0)) logging, " + "decode(i.type#, 4, mod(i.pctthres$,256), -1) pctthreshold, "
            + "i.spare2 iot_compress, " + "NVL(i.trunccnt, -1) include_column "
            + "FROM sys.ts$ ts, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.obj$ io "
            + "WHERE io.obj#=? AND i.bo# = io.obj# AND o.obj# = i.obj# AND i.type#=4 AND " + // 4 = TYPE_IOT
            "bitand(i.flags, 4096) = 0 AND " +
            "i.ts# = ts.ts# (+) AND " + "i.file# = s.file# (+) AND " + "i.block# = s.block# (+) AND " + "i.ts# = s.ts# (+)");
        // This query has a single placeholder, the object number of the base table.
        stmt.setLong(1, tableAttr.getObjNum());
      }
      else {
        // Reads the table's top index from dba_indexes, filtered by table owner, table name and
        // index type. PREFIX_LENGTH supplies column 16, which is stored as the IOT compress value.
        stmt = conn.prepareStatement("SELECT " + "NVL(TABLESPACE_NAME, ' '), "
            + "NVL(PCT_FREE, -1), -1 PCT_USED, NVL(INI_TRANS, -1), NVL(MAX_TRANS, -1), "
            + "(NVL(INITIAL_EXTENT, -1024) / 1024), (NVL(NEXT_EXTENT, -1024) / 1024), "
            + "NVL(MIN_EXTENTS, -1), NVL(MAX_EXTENTS, -1), " + "NVL(PCT_INCREASE, -1), "
            + "NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), "
            + "NVL(BUFFER_POOL, 'DEFAULT'), DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), "
            + "NVL(PCT_THRESHOLD,-1), NVL(PREFIX_LENGTH, -1), NVL(INCLUDE_COLUMN, -1) "
            + "FROM sys.dba_indexes "
            + "WHERE table_owner = ? AND table_name = ? AND index_type = 'IOT - TOP'");

        // Set the values for the parameters
        stmt.setString(1, tableAttr.getSchemaName());
        stmt.setString(2, tableAttr.getOrigObjName());
      }
    }
    else {
      // On servers older than 8.1, a constant -1 stands in for the prefix length, so the IOT
      // compress value is always -1 there.
      stmt = conn.prepareStatement("SELECT " + "NVL(TABLESPACE_NAME, ' '), "
          + "NVL(PCT_FREE, -1), -1 PCT_USED, NVL(INI_TRANS, -1), NVL(MAX_TRANS, -1), "
          + "(NVL(INITIAL_EXTENT, -1024) / 1024), (NVL(NEXT_EXTENT, -1024) / 1024), "
          + "NVL(MIN_EXTENTS, -1), NVL(MAX_EXTENTS, -1), NVL(PCT_INCREASE, -1), "
          + "NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), "
          + "NVL(BUFFER_POOL, 'DEFAULT'), DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), "
          + "NVL(PCT_THRESHOLD,-1), -1, NVL(INCLUDE_COLUMN, -1) "
          + "FROM sys.dba_indexes "
          + "WHERE table_owner = ? AND table_name = ? AND index_type = 'IOT - TOP'");

      // Set the values for the parameters
      stmt.setString(1, tableAttr.getSchemaName());
      stmt.setString(2, tableAttr.getOrigObjName());
    }
    return stmt;
  }

  /**
   * Builds the query for a partitioned heap table from dba_part_tables, which takes owner and
   * table name. Size and extent defaults of 'DEFAULT' become -1, and other sizes are divided by
   * 1024. On 9.2 or higher, column 15 maps DEF_COMPRESSION ENABLED to 1, DISABLED to 0 and
   * anything else to -1. Earlier versions return a constant -1.
   */
  private final String getGeneralInitializationPartitionSQL(EMConnection conn) {
    if (conn.isVersionEqualOrHigher("9.2"))
      return "SELECT " + "DEF_TABLESPACE_NAME, " + "DEF_PCT_FREE, DEF_PCT_USED, " + "DEF_INI_TRANS, DEF_MAX_TRANS, "
          + "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "
          + "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "
          + "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), DEF_FREELISTS, DEF_FREELIST_GROUPS, "
          + "DEF_BUFFER_POOL, DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), "
          + "DECODE(DEF_COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) " + "FROM sys.dba_part_tables " + "WHERE owner = ? AND table_name = ?";
    else
      return "SELECT " + "DEF_TABLESPACE_NAME, " + "DEF_PCT_FREE, DEF_PCT_USED, " + "DEF_INI_TRANS, DEF_MAX_TRANS, "
          + "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "
          + "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "
          + "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), DEF_FREELISTS, DEF_FREELIST_GROUPS, "
          + "DEF_BUFFER_POOL, DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), " + "-1 " + "FROM sys.dba_part_tables "
          + "WHERE owner = ? AND table_name = ?";
  }

  /**
   * Builds the query for a partitioned IOT by joining dba_part_indexes to dba_indexes on owner,
   * table name and index name. The caller binds the index name third. Pct used is a constant -1,
   * and before 8.1 the prefix-length column is also a constant -1.
   */
  private final String getIOTInitializationPartitionSQL(EMConnection conn) {
    if (conn.isVersionEqualOrHigher("8.1"))
      return "SELECT " + "DEF_TABLESPACE_NAME, " + "DEF_PCT_FREE, -1, " + "DEF_INI_TRANS, DEF_MAX_TRANS, "
          + "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "
          + "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "
          + "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), DEF_FREELISTS, DEF_FREELIST_GROUPS, "
          + "DEF_BUFFER_POOL, DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), "
          + "NVL(PCT_THRESHOLD,-1), NVL(PREFIX_LENGTH, -1), NVL(INCLUDE_COLUMN, -1) "
          + "FROM sys.dba_part_indexes p, sys.dba_indexes i "
          + "WHERE p.owner = ? AND p.table_name = ? AND p.index_name = ? AND "
          + "p.owner = i.table_owner AND p.table_name = i.table_name AND "
          + "p.index_name = i.index_name AND i.index_type = 'IOT - TOP'";
    else
      return "SELECT " + "DEF_TABLESPACE_NAME, " + "DEF_PCT_FREE, -1, " + "DEF_INI_TRANS, DEF_MAX_TRANS, "
          + "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "
          + "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "
          + "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), DEF_FREELISTS, DEF_FREELIST_GROUPS, "
          + "DEF_BUFFER_POOL, DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), "
          + "NVL(PCT_THRESHOLD,-1), -1, NVL(INCLUDE_COLUMN, -1) "
          + "FROM sys.dba_part_indexes p, sys.dba_indexes i "
          + "WHERE p.owner = ? AND p.table_name = ? AND p.index_name = ? AND "
          + "p.owner = i.table_owner AND p.table_name = i.table_name AND "
          + "p.index_name = i.index_name AND i.index_type = 'IOT - TOP'";
  }

}
