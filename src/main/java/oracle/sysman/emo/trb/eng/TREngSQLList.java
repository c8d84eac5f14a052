/*
 * Holds, as static strings, the SQL and PL/SQL text that the reorganization engine sends to an
 * Oracle database; nothing here runs a statement itself. The work table mgmt$reorg_objects is the
 * shared state. getPLSQLBlock, the m_insert* statements and a few other INSERTs fill it with one
 * row per segment and its storage settings. UPDATE statements then add values to obj_state, flags
 * or degree, and SELECT statements read the rows back, joined with the sys dictionary tables, to
 * find dependent indexes, constraints, grants and source objects. Any statement that reads the
 * work table finds nothing until the table has been filled, and m_propRebuildToPartitions must run
 * before m_removeTopEntriesForPObjects, which deletes the rows it reads. Each ? placeholder is
 * bound by position, so callers supply values in the order the placeholders appear.
 */
package oracle.sysman.emo.trb.eng;

/**
 * Contains the SQL statements used by the reorganization engine.
 */

public class TREngSQLList
{
  /**
   * Reads back every row of the work table as 24 columns, in the order a caller must use when
   * fetching by position. ORDER BY 1, 3, 2, 6, 5, 7 sorts by obj_type, then obj_owner, obj_name,
   * partition_name, storage_type and column_name. NULLS FIRST applies only to that last key, so
   * within one object the rows that store NULL in column_name come before the LOB rows that carry
   * a column name. The other keys keep the default ascending order with nulls last, so a row with
   * a null partition_name follows that object's partition rows.
   */
  static String m_getDepObjects =
  "SELECT obj_type, obj_name, obj_owner, partition_type, "+
         "storage_type, partition_name, column_name, flags, "+
         "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
         "pct_free, ini_trans, initial_extent, next_extent, "+
         "pct_increase, min_extents, max_extents, "+
         "is_analyzed, stat1, stat2, "+
         "online_reorg_type, logging, degree "+
  "FROM mgmt$reorg_objects "+
  "ORDER BY 1, 3, 2, 6, 5, 7 NULLS FIRST";

  /**
   * Lists the indexes on the base tables of obj_type 13 rows with storage_type 1 or 5, one row per
   * index segment, in the same 22-column shape as the other dependent-index queries. The first
   * branch takes indexes with property bit 2 clear and outer-joins ts$ and seg$, so an index
   * without a segment still appears, with null storage values. The second branch takes index
   * partitions, only for storage_type 1 and only when partobj$ flags bit 1 is clear. The type
   * column maps type# 2 to 6 or 2 by property bit 1024 and type# 3 to 1. Other types become 5 when
   * property 16 or 4, or flags 32 or 128, is set, and 3 otherwise.
   */
  static String m_depIndexesQuery_NonPartTables = 
  "SELECT do.obj_owner, do.obj_name, u.name, o.name, "+
         "NULL, 0, do.storage_type, ts.name, "+
         "ts.blocksize/1024, ts.dflminlen, "+
         "i.pctfree$, "+
         "(s.iniexts * ts.blocksize)/1024, "+
         "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                "(s.extsize * ts.blocksize)/1024), "+ 
         "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                "s.extpct), s.minexts, s.maxexts, "+
         "decode(i.analyzetime, NULL, 0, 1), "+
         "i.leafcnt, to_number(NULL), "+
         "decode(i.type#, 2, "+
                "decode(bitand(i.property, 1024), 1024, 6, 2), "+
                "3, 1, decode(bitand(i.property, 16), 16, 5, "+ 
                     "decode(bitand(i.property, 4), 4, 5, "+
                             "decode(bitand(i.flags, 32), 32, 5,"+
                             "decode(bitand(i.flags, 128), 128, 5, 3))))), "+
         "decode(bitand(i.flags, 4), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
  "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, "+
       "mgmt$reorg_objects do "+
  "WHERE do.obj_type = 13 "+
  "AND (do.storage_type = 1 OR do.storage_type = 5) AND i.type# not in (4, 8) "+
  "AND decode (bitand (i.property, 2), 2, 1, 0) = 0 "+
  "AND do.base_obj_nbr = i.bo# "+
  "AND o.obj# = i.obj# "+
  "AND o.owner# = u.user# "+
  "AND i.ts# = ts.ts# (+) "+
  "AND i.file# = s.file# (+) "+
  "AND i.block# = s.block# (+) "+
  "AND i.ts# = s.ts# (+) "+
  "UNION "+
  "SELECT do.obj_owner, do.obj_name, u.name, o.name, "+
         "op.subname, 2, 2, ts.name, "+
         "ts.blocksize/1024, ts.dflminlen, "+
         "ip.pctfree$, "+
         "(s.iniexts * ts.blocksize)/1024, "+
         "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                "(s.extsize * ts.blocksize)/1024), "+ 
         "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                "s.extpct), s.minexts, s.maxexts, "+

         "decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), "+

         "decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), "+
         "decode(i.type#, 2, "+
                "decode(bitand(i.property, 1024), 1024, 6, 2), "+
                "3, 1, decode(bitand(i.property, 16), 16, 5, "+ 
                     "decode(bitand(i.property, 4), 4, 5, "+
                             "decode(bitand(i.flags, 32), 32, 5,"+
                             "decode(bitand(i.flags, 128), 128, 5, 3))))), "+
         "decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
  "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ op, "+
       "sys.obj$ o, sys.partobj$ po, sys.indpart$ ip, mgmt$reorg_objects do "+
  "WHERE do.obj_type = 13 AND do.storage_type = 1 "+
  "AND i.type# not in (4, 8) "+
  "AND decode (bitand (i.property, 2), 2, 1, 0) = 1 "+
  "AND do.base_obj_nbr = i.bo# "+
  "AND o.obj# = i.obj# "+
  "AND o.owner# = u.user# "+
  "AND po.obj# = i.obj# "+
  "AND decode (bitand (po.flags, 1), 1, 1, 0) = 0 "+
  "AND ip.bo# = i.obj# "+
  "AND ip.obj# = op.obj# "+
  "AND ip.ts# = ts.ts# "+
  "AND ip.file# = s.file# "+
  "AND ip.block# = s.block# "+ 
  "AND ip.ts# = s.ts# "+
  "ORDER BY 1, 2, 3, 4, 5";


  /**
   * Lists dependent indexes for rows with storage_type 2 or 6 through four UNION branches: whole
   * nonpartitioned indexes; every partition of an index whose partobj$ flags bit 1 is clear; only
   * the partition whose part# equals the row's partition_position when that bit is set; and, for
   * storage_type 6, the index subpartition reached through matching part# and subpart#. The first
   * branch emits a literal 1 rather than do.storage_type, so the identical rows it yields for each
   * partition row of one table collapse into one under UNION. Partition logging reads bit value 4
   * with mod(trunc(flags / 4), 2): flags 6 gives 1, hence 2, while flags 3 gives 0, hence 1.
   */
  static String m_depIndexesQuery_PartTables = 
  "SELECT do.obj_owner, do.obj_name, u.name, "+
          "o.name, NULL, 0, 1, ts.name, "+
          "ts.blocksize/1024, ts.dflminlen, "+
          "i.pctfree$, "+
          "(s.iniexts * ts.blocksize)/1024, "+
          "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                 "(s.extsize * ts.blocksize)/1024), "+ 
          "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                 "s.extpct), s.minexts, s.maxexts, "+
          "decode(i.analyzetime, NULL, 0, 1), "+
          "i.leafcnt, to_number(NULL), "+
          "decode(i.type#, 2, "+
                 "decode(bitand(i.property, 1024), 1024, 6, 2), "+
                 "3, 1, decode(bitand(i.property, 16), 16, 5, "+ 
                              "decode(bitand(i.property, 4), 4, 5, "+
                               "decode(bitand(i.flags, 32), 32, 5,"+
                               "decode(bitand(i.flags, 128), 128, 5, 3))))), "+
   "decode(bitand(i.flags, 4), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
   "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, "+
         "mgmt$reorg_objects do "+
   "WHERE do.obj_type = 13 AND (do.storage_type = 2 OR "+
                               "     do.storage_type = 6) "+
   "AND i.type# not in (4, 8) "+
   "AND decode (bitand (i.property, 2), 2, 1, 0) = 0 "+
   "AND do.base_obj_nbr = i.bo# "+
   "AND o.obj# = i.obj# "+
   "AND o.owner# = u.user# "+
   "AND i.ts# = ts.ts# (+) "+
   "AND i.file# = s.file# (+) "+
   "AND i.block# = s.block# (+) "+
   "AND i.ts# = s.ts# (+) "+
   "UNION "+
   "SELECT do.obj_owner, do.obj_name, u.name, "+
          "o.name, op.subname, 2, 2, ts.name, "+
          "ts.blocksize/1024, ts.dflminlen, "+
          "ip.pctfree$, "+
          "(s.iniexts * ts.blocksize)/1024, "+
          "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                 "(s.extsize * ts.blocksize)/1024), "+ 
          "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                 "s.extpct), s.minexts, s.maxexts, "+
          "decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), "+         
          "decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), "+
          "decode(i.type#, 2, "+
                 "decode(bitand(i.property, 1024), 1024, 6, 2), "+
                 "3, 1, decode(bitand(i.property, 16), 16, 5, "+ 
                              "decode(bitand(i.property, 4), 4, 5, "+ 
                               "decode(bitand(i.flags, 32), 32, 5,"+
                               "decode(bitand(i.flags, 128), 128, 5, 3))))), "+
          "decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
   "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ op, "+
         "sys.obj$ o, sys.partobj$ po, sys.indpart$ ip, mgmt$reorg_objects do "+
   "WHERE do.obj_type = 13 AND (do.storage_type = 2 OR do.storage_type = 6) "+
   "AND i.type# not in (4, 8) "+
   "AND decode (bitand (i.property, 2), 2, 1, 0) = 1 "+
   "AND do.base_obj_nbr = i.bo# "+
   "AND o.obj# = i.obj# "+
   "AND o.owner# = u.user# "+
   "AND po.obj# = i.obj# "+
   "AND decode (bitand (po.flags, 1), 1, 1, 0) = 0 "+
   "AND ip.bo# = i.obj# "+
   "AND ip.obj# = op.obj# "+
   "AND ip.ts# = ts.ts# "+
   "AND ip.file# = s.file# "+
   "AND ip.block# = s.block# "+
   "AND ip.ts# = s.ts# "+
   "UNION "+
   "SELECT do.obj_owner, do.obj_name, u.name, o.name, "+
          "op.subname, 3, do.storage_type, ts.name, "+
          "ts.blocksize/1024, ts.dflminlen, "+
          "ip.pctfree$, "+
          "(s.iniexts * ts.blocksize)/1024, "+
          "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                 "(s.extsize * ts.blocksize)/1024), "+ 
          "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                 "s.extpct), s.minexts, s.maxexts, "+
          "decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), "+
          "decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), "+
          "decode(i.type#, 2, "+
                 "decode(bitand(i.property, 1024), 1024, 6, 2), "+
                 "3, 1, decode(bitand(i.property, 16), 16, 5, "+ 
                              "decode(bitand(i.property, 4), 4, 5, "+
                               "decode(bitand(i.flags, 32), 32, 5,"+
                               "decode(bitand(i.flags, 128), 128, 5, 3))))), "+
          "decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
    "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ op, "+
          "sys.obj$ o, sys.partobj$ po, sys.indpart$ ip, mgmt$reorg_objects do "+
    "WHERE do.obj_type = 13 "+
    "AND do.storage_type = 2 "+
    "AND i.type# not in (4, 8) "+
    "AND decode (bitand (i.property, 2), 2, 1, 0) = 1 "+
    "AND do.base_obj_nbr = i.bo# "+
    "AND do.partition_position = ip.part# "+
    "AND o.obj# = i.obj# "+
    "AND o.owner# = u.user# "+
    "AND po.obj# = i.obj# "+
    "AND decode (bitand (po.flags, 1), 1, 1, 0) = 1 "+
    "AND ip.bo# = i.obj# "+
    "AND ip.obj# = op.obj# "+
    "AND ip.ts# = ts.ts# "+
    "AND ip.file# = s.file# "+
    "AND ip.block# = s.block# "+
    "AND ip.ts# = s.ts# "+
    "UNION " +
    "SELECT do.obj_owner, do.obj_name, u.name, so.name, so.subname, "+
            "3, do.storage_type, ts.name, "+
            "ts.blocksize/1024, ts.dflminlen, "+
            "isp.pctfree$, "+
            "(s.iniexts * ts.blocksize)/1024, "+
            "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                   "(s.extsize * ts.blocksize)/1024), "+
            "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), "+
            "s.minexts, s.maxexts, "+
            "decode(nvl(isp.analyzetime, nvl(icp.analyzetime, i.analyzetime)), NULL, 0, 1), "+
            "decode(isp.analyzetime, NULL, to_number(NULL), isp.leafcnt), to_number(NULL), "+
            "decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, 3), "+
            "decode(mod(trunc(isp.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
     "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ so,  "+ 
          "sys.tabsubpart$ tsp, sys.tabcompart$ tcp, sys.indcompart$ icp,  "+ 
          "sys.indsubpart$ isp, mgmt$reorg_objects do "+
     "WHERE do.obj_type = 13"+
     "\tAND do.storage_type = 6 "+
     "AND i.type# not in (4, 8) "+
     "AND decode (bitand (i.property, 2), 2, 1, 0) = 1 "+
     "AND tsp.obj# = do.obj_nbr "+
     "AND tsp.pobj# = tcp.obj#  "+ 
     "AND tcp.part# = icp.part# "+
     "AND icp.bo# = i.obj# "+
     "AND i.bo# = do.base_obj_nbr "+
     "AND icp.obj# = isp.pobj# "+
     "AND isp.subpart# = tsp.subpart# "+
     "AND isp.obj# = so.obj#"+
     "\tAND so.owner# = u.user# "+
     "AND isp.ts# = ts.ts# "+
     "AND isp.file# = s.file# "+
     "AND isp.block# = s.block# "+
     "AND isp.ts# = s.ts# "+
   "ORDER BY 1, 2, 3, 4, 5";


  /**
   * Sets degree to -2 on every obj_type 13 row whose base table falls into one of three sets. The
   * first set is tables having a column whose type# is in the first list. The second is tables
   * whose property has both bits 64 and 32 set. The third is tables with property bit 64 and a
   * column of type# 112 or 113. The subqueries join the work table only to limit tab$ to tables
   * already listed, and duplicates from UNION ALL do not change the IN result. Partition and LOB
   * rows that share the base_obj_nbr are updated too. The value -2 differs from the -1 and 1 that
   * other statements derive from the dictionary degree.
   */
  static String m_updateDegreeForLongsEtc = 
  "UPDATE mgmt$reorg_objects "+
    "SET degree = -2 "+
  "WHERE obj_type = 13 "+
  "AND base_obj_nbr IN (" + 
                       "SELECT t.obj# "+
                         "FROM sys.tab$ t, sys.col$ c, "+ 
                               "mgmt$reorg_objects do "+
                        "WHERE do.base_obj_nbr = t.obj# "+
                          "AND c.obj# = t.obj# "+
                          "AND type# in (8, 24, 58, 111, 121, 122, 123) "+
                       "UNION ALL "+
                      "SELECT t.obj# "+
                         "FROM sys.tab$ t, mgmt$reorg_objects do "+
                        "WHERE do.base_obj_nbr = t.obj# "+
                          "AND bitand( t.property, 64) = 64 "+ 
                          "AND bitand( t.property, 32) = 32 "+
                       "UNION ALL "+
                      "SELECT t.obj# "+
                        "FROM sys.tab$ t, sys.col$ c, "+
                             "mgmt$reorg_objects do "+
                       "WHERE do.base_obj_nbr = t.obj# "+
                         "AND bitand( t.property, 64) = 64 "+
                         "AND c.obj# = t.obj# "+
                         "AND type# in (112, 113))";


  // Generates the list of the objects having longs (value of 1 - first bit on)
  // This applies the same criteria for non-partitioned and for partitioned tables

  static String m_checkLongsSQL =
    "UPDATE mgmt$reorg_objects "+
        "SET obj_state = obj_state + 1 "+
        "WHERE (obj_owner, obj_name) in "+
         "(SELECT obj_owner, obj_name "+
            "FROM sys.col$ c, mgmt$reorg_objects do "+
           "WHERE c.obj#=do.base_obj_nbr "+
             "and type# in (8, 24))";

// get all tables having longs
  static String m_getLongsSQL =    
    "SELECT obj_owner, obj_name, obj_state "+
      "FROM mgmt$reorg_objects "+
      "WHERE obj_type = 13 AND BITAND(obj_state, 1) = 1";

// set the state of the table in the
// table mgmt$reorg_objects
// bit 0 - set to 1 if the table has longs
// bit 3 - set to 1 if the table with longs also has columns
//         of other than the listed types
  static String m_checkIlegalLongsSQL = 
    "UPDATE mgmt$reorg_objects "+
      "SET obj_state = obj_state + 8 "+
    "WHERE (obj_owner, obj_name) in "+
        "(SELECT obj_owner, obj_name "+
           "FROM sys.col$ c, mgmt$reorg_objects do "+
          
           "WHERE c.obj#=do.base_obj_nbr "+
           "and type# not in (1, 2, 8, 12, 23, 24, 96) "+
           "and obj_type = 13 "+
           "and BITAND(obj_state, 1) = 1)"; // must have longs

// Marks the objects having LOBs
// the value set is 4 for any table having LOBs
  static String m_checkLOBsSQL =
    "UPDATE mgmt$reorg_objects "+
      "SET flags = flags + 4 "+
    "WHERE obj_nbr IN "+
       "(SELECT DISTINCT do.obj_nbr "+
          "FROM sys.col$ c, mgmt$reorg_objects do "+
           "WHERE c.obj# = do.base_obj_nbr "+
            "AND type# in (112, 113))";

// get all the objects having LOBs
  static String m_getLOBsSQL =
    "SELECT obj_owner, obj_name, flags "+
      "FROM mgmt$reorg_objects "+
      "WHERE obj_type = 13 AND BITAND(flags, 4) = 4";

// Marks the tables having mapping tables
// the value set is 8 for any table having mapping tables
  static String m_checkMappingTableSQL =
    "UPDATE mgmt$reorg_objects "+
      "SET flags = flags + 8 "+
    "WHERE obj_nbr IN "+
       "(SELECT DISTINCT do.obj_nbr "+
          "FROM sys.tab$ t, mgmt$reorg_objects do "+
           "WHERE do.base_obj_nbr = t.bobj# "+
            "AND BITAND(t.flags, 536870912) = 536870912)";

// again, get all tables having mapping tables
  static String m_getMappingTableSQL =
    "SELECT obj_owner, obj_name, flags "+
      "FROM mgmt$reorg_objects "+
      "WHERE obj_type = 13 AND BITAND(flags, 8) = 8";


  // Set the state of obj_state for an object
  static String m_setTableALTERMOVE = "UPDATE mgmt$reorg_objects "+
                                         "SET obj_state = 0" +
                                       "WHERE obj_owner = ? "+
                                         "AND obj_name = ? "+
                                         "AND obj_type = 13";


  // finds all referential constraints that reference the tables that are to be reorged
  static String m_getRefConstraintsSQL =
    "SELECT dt.obj_owner, dt.obj_name, refr.owner, refr.table_name, "+
           "refr.constraint_name, cc.position, cc.column_name, "+
           "refr.r_constraint_name, refr.delete_rule, refr.status, "+
           "refr.deferrable, refr.deferred, refr.validated, refr.rely "+
    "FROM dba_constraints refr, dba_constraints refd, dba_cons_columns cc, "+
         "(SELECT distinct(obj_name), obj_owner FROM mgmt$reorg_objects WHERE obj_type = 13 AND obj_state > 0) dt "+
    "WHERE refd.table_name = dt.obj_name "+
    "AND refd.owner = dt.obj_owner "+

    "AND refd.constraint_name = refr.r_constraint_name "+
    "AND refr.r_owner = dt.obj_owner "+

    "AND refr.constraint_type = 'R' "+
    "AND refr.constraint_name = cc.constraint_name "+
    "AND refr.owner = cc.owner "+ 

  "ORDER BY 1,2,3,4,5,6";

  // gets the objects depending on the tables to be reorged
  static String m_getTableDepSourceObjectsSQL =
    "SELECT dt.obj_owner, dt.obj_name, decode(o.type#, 4, 17, 5, 12, 6, 11, 7, 7, 8, 3, 9, 5, 11, 6, 12, 15, 42, 22, 13, 23, 14, 24, -1), o.name, u.name "+
       "FROM sys.obj$ o, sys.disk_and_fixed_objects po, sys.dependency$ d, "+
            "sys.user$ u, sys.user$ pu, mgmt$reorg_objects dt "+
      "WHERE dt.obj_type = 13 "+
      "AND dt.obj_state != 0 "+
      "AND o.obj# = d.d_obj# "+
      "AND o.owner# = u.user# "+
      "AND po.obj# = d.p_obj# "+
      "AND po.owner# = pu.user# "+
      "AND po.type# = 2 "+
      "AND decode(po.linkname, null, pu.name, po.remoteowner) = dt.obj_owner "+
      "AND po.name = dt.obj_name "+
      "ORDER BY 1,2";

  // gets all bji and bji parts that depend on a table
  static String m_getBJIsOnTableSQL =
         "SELECT do.obj_owner, do.obj_name, u.name, o.name, NULL, 0, do.storage_type, ts.name, "+
                "ts.blocksize/1024, ts.dflminlen, i.pctfree$, "+
                "(s.iniexts * ts.blocksize)/1024, "+
                "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+ 
                "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                "decode(i.analyzetime, NULL, 0, 1), "+
                "i.leafcnt, to_number(NULL), "+
                "decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5,decode(bitand(i.flags, 128), 128, 5, 3))))), decode(bitand(i.flags, 4), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
         "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, "+
              "sys.jijoin$ ji, mgmt$reorg_objects do "+
         "WHERE do.obj_type = 13 "+
         "AND do.obj_state != 0 "+
         "AND i.type# not in (4, 8) AND decode (bitand (i.property, 2), 2, 1, 0) = 0 "+
         "AND do.base_obj_nbr = ji.tab2obj# "+
         "AND ji.obj# = i.obj# AND o.obj# = i.obj# AND o.owner# = u.user# AND i.ts# = ts.ts# (+) AND i.file# = s.file# (+) "+
         "AND i.block# = s.block# (+) AND i.ts# = s.ts# (+) "+
         "UNION "+
         "SELECT do.obj_owner, do.obj_name, u.name, o.name, op.subname, 3, do.storage_type, ts.name, "+
                "ts.blocksize/1024, ts.dflminlen, ip.pctfree$, (s.iniexts * ts.blocksize)/1024, "+
                "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+ 
                "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                "decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), "+
                "decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), "+
                "decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, "+
                "decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, "+ 
                        "decode(bitand(i.flags, 32), 32, 5,decode(bitand(i.flags, 128), 128, 5, 3))))), "+
                "decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
          "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ op, "+
               "sys.obj$ o, sys.partobj$ po, sys.indpart$ ip, mgmt$reorg_objects do, "+
               "sys.jijoin$ ji  "+
          "WHERE do.obj_type = 13 "+
          "AND do.obj_state != 0 "+
          "AND i.type# not in (4, 8) "+
          "AND decode (bitand (i.property, 2), 2, 1, 0) = 1 "+
          "AND do.base_obj_nbr = ji.tab2obj# "+
          "AND ji.obj# = i.obj# "+
          "AND o.obj# = i.obj# AND o.owner# = u.user# AND po.obj# = i.obj# AND decode (bitand (po.flags, 1), 1, 1, 0) = 1 AND ip.bo# = i.obj# AND ip.obj# = op.obj# "+
          "AND ip.ts# = ts.ts# AND ip.file# = s.file# AND ip.block# = s.block# AND ip.ts# = s.ts# "+
          "UNION "+
          "SELECT do.obj_owner, do.obj_name, u.name, so.name, so.subname, 3, do.storage_type, ts.name, "+
                 "ts.blocksize/1024, ts.dflminlen, isp.pctfree$, (s.iniexts * ts.blocksize)/1024, " +
                 "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                 "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                 "decode(nvl(isp.analyzetime, nvl(icp.analyzetime, i.analyzetime)), NULL, 0, 1), "+
                 "decode(isp.analyzetime, NULL, to_number(NULL), isp.leafcnt), to_number(NULL), "+
                 "decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, 3), "+
                 "decode(mod(trunc(isp.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
           "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ so,  "+ 
                "sys.indcompart$ icp,  sys.indsubpart$ isp, mgmt$reorg_objects do, "+
                "sys.jijoin$ ji "+
          "WHERE do.obj_type = 13 "+
          "AND do.obj_state != 0 "+
          "AND i.type# not in (4, 8) "+
          "AND decode (bitand (i.property, 2), 2, 1, 0) = 1 "+
          "AND icp.bo# = i.obj# "+
          "AND do.base_obj_nbr = ji.tab2obj# "+
          "AND ji.obj# = i.obj# "+
          "AND icp.obj# = isp.pobj# "+
          "AND isp.obj# = so.obj#"+
          "\tAND so.owner# = u.user# "+
          "AND isp.ts# = ts.ts# "+
          "AND isp.file# = s.file# "+
          "AND isp.block# = s.block# "+
          "AND isp.ts# = s.ts# "+
          "ORDER BY 1,2,3,4";

  // gets all grants on the tables to be reorged
  static String m_getGrantsOnTableSQL =
    "SELECT tp.owner, tp.table_name, tp.grantor, tp.grantee, tp.privilege, null, tp.grantable "+
    "FROM dba_tab_privs tp, mgmt$reorg_objects do "+
    "WHERE do.obj_type = 13 "+
    "AND tp.owner = do.obj_owner and tp.table_name = do.obj_name "+
    "and do.obj_state > 0 "+
    "UNION ALL "+
    "SELECT cp.owner, cp.table_name, cp.grantor, cp.grantee, cp.privilege, cp.column_name, cp.grantable "+
    "FROM dba_col_privs cp, mgmt$reorg_objects do "+
    "WHERE do.obj_type = 13 "+
    "AND cp.owner = do.obj_owner and cp.table_name = do.obj_name "+
    "and do.obj_state > 0 "+
    "ORDER BY 1,2,3,4,5,6";

  /**
   * For each row with obj_type 0, which m_insertClusterSQL loads from clu$, lists the tables whose
   * tab$.bobj# equals that object number, emitted as type 13, and the indexes whose ind$.bo#
   * equals it, emitted as type 4. Inner joins skip any member that has no segment. Columns 3 to 20
   * line up one to one with the 18 placeholders of m_addClusterTableSQL. Sizes are in kilobytes:
   * an 8192-byte block gives blocksize/1024 = 8, and s.iniexts of 16 gives 16 × 8192 / 1024 = 128.
   * When bitand(ts.flags, 3) is 1, the next-extent and pct-increase columns come back null, and
   * index rows carry null ini_trans and row count.
   */
  static String m_getClusterDependents =
    "SELECT do.obj_owner, do.obj_name, o.obj#, 13, u.name, o.name, "+
           "t.bobj#, ts.name, ts.blocksize/1024, "+
           "ts.dflminlen, t.pctfree$, t.initrans, "+
           "(s.iniexts * ts.blocksize)/1024, "+
           "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                  "(s.extsize * ts.blocksize)/1024), "+ 
           "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), "+
           "s.minexts, s.maxexts, "+
           "decode(t.analyzetime, NULL, 0, 1), "+
           "t.avgrln, t.rowcnt "+
     "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.tab$ t, "+
          "mgmt$reorg_objects do "+
     "WHERE do.obj_type = 0 "+
        "    AND do.obj_nbr = t.bobj#"+
       "    AND o.obj# = t.obj#"+
       "    AND o.owner# = u.user#"+
       "    AND ts.ts# = t.ts#"+
       "    AND t.file# = s.file#"+
       "    AND t.block# = s.block#"+
       "    AND t.ts# = s.ts# "+

     "UNION "+

     "SELECT do.obj_owner, do.obj_name, o.obj#, 4, u.name, o.name, "+
            "i.bo#, ts.name, ts.blocksize/1024, "+
            "ts.dflminlen, i.pctfree$, to_number(NULL), "+
            "(s.iniexts * ts.blocksize)/1024, "+
            "decode(bitand(ts.flags, 3), 1, to_number(NULL), "+
                   "(s.extsize * ts.blocksize)/1024), "+ 
            "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), "+
            "s.minexts, s.maxexts, "+
            "decode(i.analyzetime, NULL, 0, 1), "+
            "i.leafcnt, to_number(NULL) "+
       "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, "+
            "mgmt$reorg_objects do "+
      "WHERE do.obj_type = 0"+
        "    AND do.obj_nbr = i.bo#"+
        "    AND o.obj# = i.obj#"+
        "    AND o.owner# = u.user#"+
        "    AND i.ts# = ts.ts#"+
        "    AND i.file# = s.file#"+
        "    AND i.block# = s.block#"+
        "    AND i.ts# = s.ts# "+
  "ORDER BY 1,2";

  /**
   * Inserts one row into the work table from 18 positional binds: obj_nbr, obj_type, owner, name,
   * base_obj_nbr, tablespace, block size, minimum extent length, pct_free, ini_trans, initial and
   * next extent, pct_increase, minimum and maximum extents, is_analyzed, stat1 and stat2. The
   * other values are fixed: obj_state 4, storage_type 1, partition_type 0, null partition and
   * column fields, online_reorg_type 0 and logging 2. The flags and degree columns are not listed,
   * so they take whatever the table's column definitions supply.
   */
  static String m_addClusterTableSQL = 
    "INSERT INTO mgmt$reorg_objects "+
         "(obj_nbr, obj_type, "+
          "obj_owner, obj_name, obj_state, "+
          "base_obj_nbr, storage_type, "+
          "partition_type, partition_name, "+
          "partition_position, column_name, "+
          "tablespace, "+
          "tbsp_block_size, tbsp_min_ext_len, "+
          "pct_free, ini_trans, "+
          "initial_extent, next_extent, "+
          "pct_increase, min_extents, max_extents, "+
          "is_analyzed, stat1, stat2, "+
          "online_reorg_type, logging) "+
    "VALUES "+
         "(?, ?, ?, ?, 4, ?, 1, 0, NULL, to_number(NULL), NULL, "+
          "?, ?, ?, "+
          "?, ?, "+ 
          "?, ?, ?, ?, ?, "+
          "?, ?, ?, "+
          "0, 2)";


  /**
   * Adds 4 to obj_state on every obj_type 13 row whose owner and name match the two binds, bound
   * in that order. Partition, subpartition and LOB rows carry their table's name with obj_type 13,
   * so they are raised together with the table row; a row at 2 becomes 6. Because the statement
   * adds instead of setting a bit, running it twice for the same table adds 8.
   */
  static String m_updateClusterTableSQL = 
    "UPDATE mgmt$reorg_objects "+
      "SET obj_state = obj_state + 4 "+
      "WHERE obj_type = 13 "+
        "AND obj_owner = ? "+
        "and obj_name = ?";

  /**
   * Returns the database server's current date and time as one string: day, month abbreviation,
   * four-digit year, three spaces, then the hour on a 24-hour clock and the minutes. The clock is
   * the database host's, not the JVM's, and the month abbreviation follows the session's date
   * language settings.
   */
  static String m_getSYSDATE = "SELECT to_char(sysdate,'DD-MON-YYYY   HH24:MI') FROM dual";


  /**
   * Builds the text of an anonymous PL/SQL block that reloads the work table for tablespace ts;
   * the caller decides when to execute it. The block truncates mgmt$reorg_objects through EXECUTE
   * IMMEDIATE, since static PL/SQL cannot contain that DDL, and commits. It then looks up the
   * tablespace number with SELECT INTO and runs a single INSERT ... SELECT built from twelve UNION
   * branches before committing again. If no tablespace has that name, SELECT INTO raises
   * NO_DATA_FOUND after the truncate has been committed, so the table is left empty.
   */
  static String getPLSQLBlock (String ts, boolean isOnline)
  {
    // Gives the obj_state written by the table, table partition, table subpartition, LOB and LOB
    // partition branches. The index, IOT top-index, overflow and IOT partition branches write a
    // literal 0 whatever the mode.
    int tabState = 0;
    // An online reorganization writes 2 instead of 0 in those rows. Several queries here select
    // only obj_type 13 rows with obj_state > 0 or != 0, so after an offline load those rows stay
    // out of their results until a later UPDATE adds to obj_state.
    if (isOnline) tabState = 2;
    // The tablespace name is spliced in as a PL/SQL literal with every ' doubled, so O'X becomes
    // 'O''X', and String.valueOf turns a null ts into the text null. The inner INSERT is itself a
    // PL/SQL string joined with ||, so its quotes sit one level deeper, and ' || 64 || ' splices
    // the number 64 into it. Each branch filters on its own placeholder, :1 to :12, and the USING
    // clause lists tsid twelve times by position, so adding or removing a branch needs the same
    // change there. For table rows, flags add 128 for property bit 131072 and 256 for flags bit
    // 536870912, giving 384 when both are set.
    String sqlBlock = 
       "DECLARE "+
          "  tsname   VARCHAR2(30) := '" + String.valueOf(ts).replace("'", "''") +"'; "+ 
          "  tsid     NUMBER; "+
       "BEGIN "+
       // clean "saved" data
       "EXECUTE IMMEDIATE "+
       "   'TRUNCATE TABLE mgmt$reorg_objects'; "+
       "COMMIT; "+
       // store the tsid
       "EXECUTE IMMEDIATE "+
       "  'SELECT TS# FROM SYS.TS$ WHERE NAME = :1' "+
       "INTO tsid USING tsname; "+
       // store the relevant data
       "EXECUTE IMMEDIATE "+
       "  'INSERT INTO mgmt$reorg_objects ' || "+
       
       // first are the normal tables
       "\t'\t(obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, ' || "+
       "   '   storage_type, partition_type, partition_name, partition_position, column_name, flags, ' || "+
       "   '   tablespace, tbsp_block_size, tbsp_min_ext_len, ' || "+
       "   '   pct_free, ini_trans, ' || "+
       "   '   initial_extent, next_extent, pct_increase, min_extents, max_extents, ' || "+
       "   '   is_analyzed, stat1, stat2, online_reorg_type, logging, degree, seg_file_id, seg_block_id) ' || "+

       "\t' SELECT o.obj#, 13, u.name, o.name, " + tabState +", t.obj#, 1, 0, NULL, to_number(null), NULL, ' || "+
             "       'decode(bitand(t.property, 131072), 0, 0, 128) + ' || "+
             "       '  decode (bitand (t.flags, 536870912), 0, 0, 256), ' || "+
             "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
             "       't.pctfree$, t.initrans, ' || "+
             "       '(s.iniexts * ts.blocksize)/1024, ' || "+
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
             "       's.minexts, s.maxexts, ' || "+
             "       'decode(t.analyzetime, NULL, 0, 1),  ceil(t.avgrln),  ceil(t.rowcnt), 0, ' || "+
             "       'decode(bitand(t.flags, 32), 0, 1, 2), ' || "+
             "       'decode(t.degree, 32767, -1, nvl(t.degree,1)), ' || "+
             "       's.file#, s.block# ' || "+
        
       "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.tab$ t ' || "+
       "\t'WHERE o.owner# = u.user# ' || "+
       "\t    'AND o.obj# = t.obj# ' || "+
       "\t    'AND t.ts# = :1 ' || "+
       "       'AND t.ts# = ts.ts# ' || "+
       "       'AND t.file# = s.file# ' || "+
       "       'AND t.block# = s.block# ' || "+
       "       'AND t.ts# = s.ts# ' || "+ 
       "       'AND decode (bitand (t.property, 1), 1, 1, 0) = 0 ' || "+
       "\t    'AND decode (bitand (t.property, 32), 32, 1, 0) = 0 ' || "+
       "\t    'AND decode (bitand (t.property, 64), 64, 1, 0) = 0 ' || "+
       "\t    'AND decode (bitand (t.property, 512), 512, 1, 0) = 0 ' || "+
       "       'AND decode (bitand (t.property, 1024), 1024, 1, 0) = 0 ' || "+

       // secondly the normal indexes
       "\t'UNION SELECT o.obj#, 4, u.name, o.name, 0, i.bo#, 1, 0, NULL, to_number(null), NULL, 1, ' || "+
             "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
             "       'i.pctfree$, to_number(NULL), ' || "+
             "       '(s.iniexts * ts.blocksize)/1024, ' || "+
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
             "       's.minexts, s.maxexts, ' || "+
             "       'decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), ' || "+
              "       'decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, ' || "+
              "           'decode(bitand(i.property, 16), 16, 5, ' || "+ 
              "               'decode(bitand(i.property, 4), 4, 5, ' || "+
              "                   'decode(bitand(i.flags, 32), 32, 5, ' || "+
              "                       'decode(bitand(i.flags, 128), 128, 5, 3))))), ' || "+
              "       'decode(bitand(i.flags, 4), 0, 1, 2), ' || "+
              "       'decode(i.degree, 32767, -1, nvl(i.degree,1)), ' || "+
              "       's.file#, s.block# ' || "+

       "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i ' || "+
       "\t'WHERE o.owner# = u.user# ' || "+
       "  \t    'AND o.obj# = i.obj# ' || "+
       "\t    'AND i.ts# = :2 ' || "+
       "       'AND i.ts# = ts.ts# ' || "+
       "       'AND i.file# = s.file# ' || "+
       "       'AND i.block# = s.block# ' || "+
       "       'AND i.ts# = s.ts# ' || "+
       "\t    'AND decode (bitand (i.property, 2), 2, 1, 0) = 0 ' || "+
       " \t    'AND i.type# not in (4, 8) ' || "+
      
       // thirdly, the index-organized tables, through their top indexes
       "\t'UNION SELECT o.obj#, 13, u.name, tn.name, 0, tn.obj#, 1, 0, NULL, to_number(null), NULL, ' || "+
             "       '2 + decode(bitand(t.property, 131072), 0, 0, 128), ' || "+
             "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
             "       'i.pctfree$, to_number(NULL), ' || "+
             "       '(s.iniexts * ts.blocksize)/1024, ' || "+
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
             "       's.minexts, s.maxexts, ' || "+
             "       'decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), ' || "+
              "       'decode(bitand(i.flags, 32), 32, 5, 4), ' || "+
              "       'decode(bitand(i.flags, 4), 0, 1, 2), ' || "+
              "       'decode(t.degree, 32767, -1, nvl(t.degree,1)), ' || "+
              "       's.file#, s.block# ' || "+

       "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, sys.obj$ tn, sys.tab$ t ' || "+
       "\t'WHERE o.owner# = u.user# ' || "+
       "\t    'AND o.obj# = i.obj# ' || "+
       "  \t    'AND i.ts# = :3 ' || "+
       "\t    'AND i.ts# = ts.ts# ' || "+
       "       'AND i.file# = s.file# ' || "+
       "       'AND i.block# = s.block# ' || "+
       "       'AND i.ts# = s.ts# ' || "+
       "  \t    'AND i.bo# = tn.obj# ' || "+
       "       'AND tn.obj# = t.obj# ' || "+
       "  \t    'AND decode (bitand (i.property, 2), 2, 1, 0) = 0 ' || "+
       "\t    'AND i.type# = 4 ' || "+

       // after we put the normal objects in, let's get the partitioned tables
       "\t'UNION SELECT o.obj#, 13, u.name, o.name, " + tabState +", tp.bo#, 2, 1, o.subname, tp.part#, NULL, ' || "+
             "       'decode(bitand(t.property, 131072), 0, 0, 128) + ' || "+
             "       '  decode (bitand (t.flags, 536870912), 0, 0, 256), ' || "+
             "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
             "       'tp.pctfree$, tp.initrans, ' || "+
             "       '(s.iniexts * ts.blocksize)/1024, ' || "+
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
             "       's.minexts, s.maxexts, ' || "+
             "       'decode(nvl(tp.analyzetime, t.analyzetime), NULL, 0, 1),  ' || "+
             "       'decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.avgrln)), ' || "+
             "       'decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.rowcnt)), ' || "+
             "       '0, ' || "+
             "       'decode(mod(trunc(tp.flags / 4), 2), 0, 1, 2), ' || "+
             "       'decode(t.degree, 32767, -1, nvl(t.degree,1)), ' || "+
             "       's.file#, s.block# ' || "+

       "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.tabpart$ tp ' || "+
       "\t'WHERE o.owner# = u.user# ' || "+
       "  \t    'AND o.obj# = tp.obj# ' || "+
       "\t    'AND tp.ts# = :4 ' || "+
       "\t    'AND tp.ts# = ts.ts# ' || "+
       "       'AND tp.file# = s.file# ' || "+
       "       'AND tp.block# = s.block# ' || "+
       "       'AND tp.ts# = s.ts# ' || "+
       "\t    'AND t.obj# = tp.bo# ' || "+
       "\t    'AND decode (bitand (t.property, 64), 64, 1, 0) = 0 ' || "+
       "\t    'AND decode (bitand (t.property, 512), 512, 1, 0) = 0 ' || "+

       // after partitioned tables we can put partitioned indexes
       "\t'UNION SELECT o.obj#, 4, u.name, o.name, 0, ip.bo#, 2, decode (bitand(po.flags,1), 1, 3, 2), ' || "+
       "\t    'o.subname, ip.part#, NULL, 1, ' || "+
             "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
             "       'ip.pctfree$, to_number(NULL), ' || "+
             "       '(s.iniexts * ts.blocksize)/1024, ' || "+
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
             "       's.minexts, s.maxexts, ' || "+
             "       'decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), ' || "+
             "       'decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), ' || "+
              "       'decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, ' || "+
              "           'decode(bitand(i.property, 16), 16, 5, ' || "+ 
              "               'decode(bitand(i.property, 4), 4, 5, ' || "+
              "                   'decode(bitand(i.flags, 32), 32, 5, ' || "+
              "                       'decode(bitand(i.flags, 128), 128, 5, 3))))), ' || "+
              "       'decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), ' || "+
              "       'decode(i.degree, 32767, -1, nvl(i.degree,1)), ' || "+
              "       's.file#, s.block# ' || "+

       "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.partobj$ po, sys.indpart$ ip ' || "+
       "\t'WHERE o.owner# = u.user# ' || "+
       "\t    'AND o.obj# = ip.obj# ' || "+
       "\t    'AND ip.ts# = :5 ' || "+
       "\t    'AND ip.ts# = ts.ts# ' || "+
       "       'AND ip.file# = s.file# ' || "+
       "       'AND ip.block# = s.block# ' || "+
       "       'AND ip.ts# = s.ts# ' || "+
       "\t    'AND i.obj# = ip.bo# ' || "+
       "  \t    'AND po.obj# = i.obj# ' || "+
       "  \t    'AND decode (bitand (i.property, 2), 2, 1, 0) = 1 ' || "+
       "       'AND i.type# not in (4, 8) ' || "+

       // the overflow segments from normal iots
       "\t'UNION SELECT o.obj#, 13, u.name, tn.name, 0, tn.obj#, 3, 0, NULL, to_number(null), NULL, ' || "+
             "       '2, ' || "+
             "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
             "       't.pctfree$, t.initrans, ' || "+
             "       '(s.iniexts * ts.blocksize)/1024, ' || "+
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
             "       's.minexts, s.maxexts, ' || "+
             "       'decode(t.analyzetime, NULL, 0, 1),  ceil(t.avgrln),  ceil(t.rowcnt), 4, ' || "+
             "       'decode(bitand(t.flags, 32), 0, 1, 2), ' || "+
             "       'decode(iot.degree, 32767, -1, nvl(iot.degree,1)), ' || "+
             "       's.file#, s.block# ' || "+

       "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tn, sys.tab$ iot, sys.obj$ o, sys.tab$ t ' || "+
       "\t'WHERE o.owner# = u.user# ' || "+
       "\t    'AND o.obj# = t.obj# ' || "+
       "\t    'AND t.ts# = :6 ' || "+
       "  \t    'AND t.ts# = ts.ts# ' || "+
       "       'AND t.file# = s.file# ' || "+
       "       'AND t.block# = s.block# ' || "+
       "       'AND t.ts# = s.ts# ' || "+
       "\t    'AND tn.obj# = t.bobj# ' || "+
       "       'AND tn.obj# = iot.obj# ' || "+
       "  \t    'AND decode (bitand (t.property, 32), 32, 1, 0) = 0 ' || "+
       "\t    'AND decode (bitand (t.property, 64), 64, 1, 0) = 0 ' || "+
       "\t    'AND decode (bitand (t.property, 512), 512, 1, 0) = 1 ' || "+

       // long and lob columns

       "\t'UNION SELECT l.lobj#, 13, u.name, tn.name, " + tabState +", tn.obj#, 5, 0, NULL, to_number(null), ' || "+
             "       'decode(bitand(c.property, 1), 1, ac.name, c.name), ' || "+
             "       'decode (bitand (t.property, 64), 64, 2, 0) + ' || "+
             "         'decode (c.type#, 112, 0, 113, 0, ' || 64 || '), ' || "+
             "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
             "       'to_number(NULL), to_number(NULL), ' || "+
             "       '(s.iniexts * ts.blocksize)/1024, ' || "+
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
             "       's.minexts, s.maxexts, ' || "+
             "       '0, to_number(NULL), to_number(NULL), 0, ' || "+
             "       'decode(bitand(l.flags, 18), 2, 2, 16, 2, 1), -1, ' || "+
             "       's.file#, s.block# ' || "+

       "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tn, sys.tab$ t, ' || "+
       "       'sys.obj$ io, sys.attrcol$ ac, sys.obj$ lo, sys.col$ c, sys.lob$ l ' || "+
       "\t'WHERE tn.owner# = u.user# ' || "+
       "       'AND tn.obj# = c.obj# ' || "+
       "       'AND tn.obj# = t.obj# ' || "+
       "       'AND c.obj# = l.obj# ' || "+
       "       'AND c.intcol# = l.intcol# ' || "+
       "       'AND l.lobj# = lo.obj# ' || "+
       "       'AND l.ind# = io.obj# ' || "+

       "       'AND l.ts# = :7 ' || "+
       "       'AND l.ts# = ts.ts# ' || "+
       "       'AND l.file# = s.file# ' || "+
       "       'AND l.block# = s.block# ' || "+
       "       'AND l.ts# = s.ts# ' || "+
       "       'AND c.obj# = ac.obj#(+) ' || "+
       "       'AND c.intcol# = ac.intcol#(+) ' || "+
       "       'AND bitand(c.property,32768) != 32768 ' || "+

       // partitions of partitioned iots, through their top index partitions
       "\t'UNION SELECT o.obj#, 13, u.name, tn.name, 0, tn.obj#, 2, decode (bitand(po.flags,1), 1, 3, 2), ' || "+
       "\t    'o.subname, ip.part#, NULL, ' || "+
             "       '2 + decode(bitand(t.property, 131072), 0, 0, 128), ' || "+
             "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
             "       'to_number(NULL), to_number(NULL), ' || "+
             "       '(s.iniexts * ts.blocksize)/1024, ' || "+
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
             "       's.minexts, s.maxexts, ' || "+
             "       'decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), ' || "+
             "       'decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), ' || "+
             "       '5, ' || "+
             "       'decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), ' || "+
             "       'decode(t.degree, 32767, -1, nvl(t.degree,1)), ' || "+
             "       's.file#, s.block# ' || "+

       "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, sys.obj$ tn, ' || "+
       "       'sys.tab$ t, sys.partobj$ po, sys.indpart$ ip ' || "+
       "\t'WHERE o.owner# = u.user# ' || "+
       "\t    'AND o.obj# = ip.obj# ' || "+
       "\t    'AND ip.ts# = :8 ' || "+
       "\t    'AND ip.ts# = ts.ts# ' || "+
       "       'AND ip.file# = s.file# ' || "+
       "       'AND ip.block# = s.block# ' || "+
       "       'AND ip.ts# = s.ts# ' || "+
       "\t    'AND i.obj# = ip.bo# ' || "+
       "       'AND po.obj# = i.obj# ' || "+
       "  \t    'AND decode (bitand (i.property, 2), 2, 1, 0) = 1 ' || "+
       "\t    'AND i.type# = 4 ' || "+
       "\t    'AND i.bo# = t.obj# ' || "+
       "\t    'AND t.obj# = tn.obj# ' || "+

       // overflow partitions of partitioned iots
       "\t'UNION SELECT o.obj#, 13, u.name, tbo.name, 0, tbo.obj#, 3, decode (bitand(po.flags,1), 1, 3, 2), ' || "+
       "\t    'o.subname, tp.part#, NULL, 2, ' || "+
             "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
             "       'tp.pctfree$, tp.initrans, ' || "+
             "       '(s.iniexts * ts.blocksize)/1024, ' || "+
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
             "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
             "       's.minexts, s.maxexts, ' || "+
             "       'decode(nvl(tp.analyzetime, t.analyzetime), NULL, 0, 1), ' || "+
             "       'decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.avgrln)), ' || "+
             "       'decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.rowcnt)), ' || "+
             "       '5, ' || "+
             "       'decode(mod(trunc(tp.flags / 4), 2), 0, 1, 2), ' || "+
             "       'decode(iot.degree, 32767, -1, nvl(iot.degree,1)), ' || "+
             "       's.file#, s.block# ' || "+

       "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.obj$ tbo, ' || "+
       "       'sys.tab$ iot, sys.tab$ t, sys.partobj$ po, sys.tabpart$ tp ' || "+
       "\t'WHERE o.owner# = u.user# ' || "+
       "\t    'AND o.obj# = tp.obj# ' || "+
       "  \t    'AND tp.ts# = :9 ' || "+
       "       'AND tp.ts# = ts.ts# ' || "+
       "       'AND tp.file# = s.file# ' || "+
       "       'AND tp.block# = s.block# ' || "+
       "       'AND tp.ts# = s.ts# ' || "+
       "\t    'AND t.obj# = tp.bo# ' || "+
       "\t    'AND po.obj# = t.obj# ' || "+
       "\t    'AND decode (bitand (t.property, 32), 32, 1, 0) = 1 ' || "+
       "  \t    'AND decode (bitand (t.property, 64), 64, 1, 0) = 0 ' || "+
       "  \t    'AND decode (bitand (t.property, 512), 512, 1, 0) = 1 ' || "+
       "\t    'AND tbo.obj# = t.bobj# ' || "+
       "       'AND tbo.obj# = iot.obj# ' || "+

       // lob partitions of the partitioned tables
       "   'UNION SELECT lf.fragobj#, 13, u.name, tbo.name, " + tabState +", tbo.obj#, 2, 1, po.subname, lf.frag#, ' || "+
       "       'decode(bitand(c.property, 1), 1, a.name, c.name), ' || "+
       "       'decode (bitand (t.property, 64), 64, 2, 0), ' || "+
       "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
       "       'to_number(NULL), to_number(NULL), ' || "+
       "       '(s.iniexts * ts.blocksize)/1024, ' || "+
       "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
       "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
       "       's.minexts, s.maxexts, ' || "+
       "       '0, to_number(NULL), to_number(NULL), 0, ' || "+
       "       'decode(bitand(lf.fragflags, 18), 2, 2, 16, 2, 1), -1, ' || "+
       "       's.file#, s.block# ' || "+

       "   'FROM  sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tbo, sys.tab$ t, sys.attrcol$ a, sys.obj$ lo, ' || "+
       "       'sys.col$ c, sys.lob$ l, sys.obj$ lipo, sys.obj$ lpo, sys.obj$ po, sys.partobj$ pobj, ' || "+
       "       'sys.lobfrag$ lf ' || "+
       
       "   'WHERE tbo.owner# = u.user# ' || "+
       "       'AND pobj.obj# = tbo.obj# ' || "+
       "       'AND tbo.obj# = t.obj# ' || "+
       "       'AND lf.ts# = :10 ' || "+
       "       'AND lf.ts# = ts.ts# ' || "+
       "       'AND lf.file# = s.file# ' || "+
       "       'AND lf.block# = s.block# ' || "+
       "       'AND lf.ts# = s.ts# ' || "+
       "       'AND mod(pobj.spare2, 256) = 0 ' || "+
       "       'AND tbo.obj# = c.obj# ' || "+
       "       'AND c.obj# = l.obj# ' || "+
       "       'AND c.intcol# = l.intcol# ' || "+
       "       'AND l.lobj# = lo.obj# ' || "+
       "       'AND l.lobj# = lf.parentobj# ' || "+
       "       'AND lf.tabfragobj# = po.obj# ' || "+
       "       'AND lf.fragobj# = lpo.obj# ' || "+
       "       'AND lf.indfragobj# = lipo.obj# ' || "+
       "       'AND bitand(c.property,32768) != 32768 ' || "+
       "       'AND c.obj# = a.obj#(+) ' || "+
       "       'AND c.intcol# = a.intcol#(+) ' || "+
           
       // table subpartitions
      "   'UNION SELECT o.obj#, 13, u.name, bo.name, " + tabState +", bo.obj#, 6, 1, ' || "+
      "       'o.subname, tsp.subpart#, NULL, 0, ' || "+
      "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
      "       'tsp.pctfree$, tsp.initrans, ' || "+
      "       '(s.iniexts * ts.blocksize)/1024, ' || "+
      "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
      "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
      "       's.minexts, s.maxexts, ' || "+
      "       'decode(nvl(tsp.analyzetime, nvl(tp.analyzetime, t.analyzetime)), NULL, 0, 1),  ' || "+
      "       'decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.avgrln)), ' || "+
      "       'decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.rowcnt)), ' || "+
      "       '0, ' || "+
      "       'decode(mod(trunc(tsp.flags / 4), 2), 0, 1, 2), ' || "+
      "       'decode(t.degree, 32767, -1, nvl(t.degree,1)), ' || "+
      "       's.file#, s.block# ' || "+
       
      "   'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.obj$ bo, ' || "+
      "       'sys.tabsubpart$ tsp, sys.tabcompart$ tp ' || "+
      "   'WHERE o.owner# = u.user# ' || "+
      "       'AND o.obj# = tsp.obj# ' || "+
      "       'AND bo.owner# = o.owner# ' || "+
      "       'AND bo.name = o.name ' || "+
      "       'AND bo.type# = 2 ' || "+
      "       'AND bo.obj# = t.obj# ' || "+
      "       'AND tsp.pobj# = tp.obj# ' || "+
      "       'AND tsp.ts# = ts.ts# ' || "+
      "       'AND tsp.file# = s.file# ' || "+
      "       'AND tsp.block# = s.block# ' || "+
      "       'AND tsp.ts# = s.ts# ' || "+
      "       'AND ts.ts# = :11 ' || "+
       // index subpartitions
      "   'UNION SELECT o.obj#, 4, u.name, bo.name, 0, bo.obj#, 6, 3, ' || "+
      "       'o.subname, isp.subpart#, NULL, 0, ' || "+
      "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || "+
      "       'isp.pctfree$, to_number(NULL), ' || "+
      "       '(s.iniexts * ts.blocksize)/1024, ' || "+
      "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || "+ 
      "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || "+
      "       's.minexts, s.maxexts, ' || "+
      "       'decode(nvl(isp.analyzetime, nvl(icp.analyzetime, i.analyzetime)), NULL, 0, 1), ' || "+
      "       'decode(isp.analyzetime, NULL, to_number(NULL), isp.leafcnt), ' || "+
       "       'to_number(NULL), ' || "+
       "       'decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, 3), ' || "+

       "       'decode(mod(trunc(isp.flags / 4), 2), 0, 1, 2), ' || "+
       "       'decode(i.degree, 32767, -1, nvl(i.degree,1)), ' || "+
       "       's.file#, s.block# ' || "+

       "   'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.obj$ bo, ' || "+
       "       'sys.indsubpart$ isp, sys.indcompart$ icp ' || "+
       "   'WHERE o.owner# = u.user# ' || "+
       "       'AND o.obj# = isp.obj# ' || "+
       "       'AND bo.owner# = o.owner# ' || "+
       "       'AND bo.name = o.name ' || "+
       "       'AND bo.type# = 1 ' || "+
       "       'AND bo.obj# = i.obj# ' || "+
       "       'AND isp.pobj# = icp.obj# ' || "+
       "       'AND isp.ts# = ts.ts# ' || "+
       "       'AND isp.file# = s.file# ' || "+
       "       'AND isp.block# = s.block# ' || "+
       "       'AND isp.ts# = s.ts# ' || "+
       "       'AND ts.ts# = :12 ' "+

       // bind the tablespace id to every select
       "\tUSING tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid; "+
     
       // commit changes
       "  COMMIT; "+
       "END;";


    // The returned text holds the tablespace name as a literal and its number only as the tsid
    // variable inside the block, so it is rebuilt for each tablespace and mode. Of the INSERTs
    // here, only this block fills seg_file_id and seg_block_id, which m_getUnfoundSegments
    // compares against.
    return sqlBlock;
  }

  /**
   * Finds segments in the bound tablespace that no work-table row accounts for. The outer join on
   * header_file and header_block keeps every segment, and the IS NULL test keeps only those with
   * no matching seg_file_id and seg_block_id. A segment whose header is at file 5, block 130 is
   * returned unless some row stores exactly 5 and 130. Rows inserted by statements other than
   * getPLSQLBlock leave both columns null and so match no segment.
   */
  static String m_getUnfoundSegments =
  "SELECT sds.owner, sds.segment_name,sds.partition_name, sds.segment_type "+
    "FROM sys.sys_dba_segs sds, mgmt$reorg_objects o "+
    "WHERE sds.tablespace_name = ? "+
    "AND o.seg_file_id (+) = sds.header_file "+
    "AND o.seg_block_id (+) = sds.header_block "+
    "AND o.seg_file_id is null";


  /**
   * Lists users who hold a quota on the bound tablespace with max_blocks other than zero, giving
   * the byte limit in kilobytes (10485760 bytes gives 10240) and the block limit. Rows with
   * max_blocks 0 are dropped. The division is not rounded, so a byte limit that is not a multiple
   * of 1024 yields a fraction.
   */
  static String m_userTbspQuota =
  "SELECT username, max_bytes/1024, max_blocks "+
    "FROM sys.dba_ts_quotas "+
   "WHERE tablespace_name = ? "+
     "AND max_blocks !=0";

  /**
   * Returns only the usernames of the same quota rows as m_userTbspQuota, using an identical WHERE
   * clause. The two lists match only while both filters stay the same.
   */
  static String m_userRevertTbspQuota =
  "SELECT username "+
    "FROM sys.dba_ts_quotas "+
    "WHERE tablespace_name = ? "+
    "AND max_blocks !=0";

  // Functions getParentTableInfo
  static String m_getParentTableInfo =
  "SELECT decode (bitand (t.property, 32), 32, 1, 0), ot.name "+
    "FROM sys.ntab$ nt, sys.obj$ o, sys.user$ u, sys.tab$ t, sys.obj$ ot "+
   "WHERE u.name = ? "+
     "AND o.name = ? "+
     "AND o.owner# = u.user# "+
     "AND nt.ntab# = o.obj# "+
     "AND nt.obj# = t.obj# "+
     "AND t.obj# = ot.obj#";

  // gets the status and contents of a tablespace
  static String m_getTablespaceValidity = 
  "SELECT status, contents FROM sys.dba_tablespaces WHERE tablespace_name = ?";

  // Functions m_tsExists, m_dfExists
  static String m_tsExists = "SELECT 1 FROM sys.dba_tablespaces WHERE tablespace_name = ?";
  /**
   * Returns a row holding 1 when dba_data_files lists a file with exactly the bound name, and no
   * row otherwise, so callers test for an empty result rather than a value. The name is compared
   * as stored, including the full path and its case.
   */
  static String m_dfExists = "SELECT 1 FROM sys.dba_data_files WHERE file_name = ?";
  
  /**
   * m_getTablespaceRecBinSegments returns all segments from a tablespace 
   * that are in the recycle bin; the tablespace name is the bind parameter.
   */ 
  static String m_getTablespaceRecBinSegments = 
  "SELECT object_name FROM DBA_RECYCLEBIN WHERE ts_name = ?";

  /**
   * m_getIsDefaultTablespace returns 1 if the given tablespace is the
   * default permanent tablespace of the database.
   */ 
  static String m_getIsDefaultTablespace = 
  "SELECT 1 FROM DATABASE_PROPERTIES WHERE property_name = 'DEFAULT_PERMANENT_TABLESPACE' AND property_value = ?";

  // m_insertTableSQL
    static String m_insertTableSQL = 
    "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, "+
                                              "storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                              "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                              "pct_free, ini_trans, "+
                                              "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                              "is_analyzed, stat1, stat2, online_reorg_type, logging, degree) "+
                   "SELECT o.obj#, 13, u.name, o.name, "+
                          "?, "+ 
                          "t.obj#, 1, decode (bitand (t.property, 32), 32, 1, 0), NULL, to_number(NULL), NULL, "+
                          "1 + decode(bitand(t.property,1024), 1024, 16, 0) + decode(bitand(t.property,131072), 131072, 128, 0), "+
                          "ts.name, ts.blocksize/1024, ts.dflminlen, "+
                          "t.pctfree$, t.initrans, "+
                          "(s.iniexts * ts.blocksize)/1024, "+
                          "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                          "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                          "decode(t.analyzetime, NULL, 0, 1), ceil(t.avgrln), ceil(t.rowcnt), 0, "+
                          "decode(bitand(t.flags, 32), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) "+
                     "FROM sys.ts$ ts, sys.seg$ s, sys.user$ u, sys.obj$ o, sys.tab$ t "+
                    "WHERE o.name = ? "+
                      "AND u.name = ? "+
                      "AND o.owner# = u.user# "+
                      "AND o.obj# = t.obj# "+
                      "AND t.ts# = ts.ts# "+
                      "AND t.file# = s.file# "+
                      "AND t.block# = s.block# "+
                      "AND t.ts# = s.ts# "+
                      "AND decode (bitand (t.property, 512), 512, 1, 0) = 0 "+
                      "AND decode (bitand (t.property, 64), 64, 1, 0) = 0 "+
                      "AND bitand(t.property, 1) = 0 "+
                    "UNION "+
                    // index-organized table, taken from its top index
                   "SELECT i.obj#, 13, u.name, o.name, "+
                          "?, "+
                          "t.obj#, 1, decode (bitand (t.property, 32), 32, 1, 0) , NULL, to_number(NULL), NULL, "+
                          "3 + decode(bitand(t.property,131072), 131072, 128, 0), "+
                          "ts.name, ts.blocksize/1024, ts.dflminlen, "+
                          "i.pctfree$, to_number(NULL), "+
                          "(s.iniexts * ts.blocksize)/1024, "+
                          "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                          "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                          "decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), "+
                          "decode(bitand(i.flags, 32), 32, 5, 4), "+
                          "decode(bitand(i.flags, 4), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) "+
                     "FROM sys.ts$ ts, sys.seg$ s, sys.user$ u, sys.obj$ o, sys.ind$ i, sys.tab$ t "+
                    "WHERE o.name = ? "+
                      "AND u.name = ? "+
                      "AND o.owner# = u.user# "+
                      "AND o.obj# = t.obj# " +
                      "AND t.obj# = i.bo# "+
                      "AND i.ts# = ts.ts# "+
                      "AND i.file# = s.file# "+
                      "AND i.block# = s.block# "+
                      "AND i.ts# = s.ts# "+
                      "AND decode (bitand (t.property, 512), 512, 1, 0) = 0 "+
                      "AND decode (bitand (t.property, 64), 64, 1, 0) = 1 "+
                      "AND bitand(t.property, 1) = 0 "+
                      "AND i.type# = 4 "+
                    "UNION "+
                   // partitioned table, without segment data
                   "SELECT o.obj#, 13, u.name, o.name, "+
                          "?, "+
                          "t.obj#, 1, 1, NULL, to_number(NULL), NULL, "+
                          "33, NULL, to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), "+
                          "to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), 0, to_number(NULL), to_number(NULL), "+
                          "0, 0, -1 "+
                     "FROM sys.user$ u, sys.obj$ o, sys.tab$ t "+
                    "WHERE o.name = ? "+
                      "AND u.name = ? "+
                      "AND o.owner# = u.user# "+
                      "AND o.obj# = t.obj# " +
                      "AND decode (bitand (t.property, 32), 32, 1, 0) = 1";

  // m_insertIndexSQL
    static String m_insertIndexSQL = 
    "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, "+
                                              "storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                              "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                              "pct_free, ini_trans, "+
                                              "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                              "is_analyzed, stat1, stat2, online_reorg_type, logging, degree) "+
                    "SELECT o.obj#, 4, u.name, o.name, 0, i.bo#, 1, decode (bitand (i.property, 2), 2, 1, 0), NULL, to_number(NULL), NULL, "+
                           "1, ts.name, ts.blocksize/1024, ts.dflminlen, "+
                           "i.pctfree$, to_number(NULL), "+
                           "(s.iniexts * ts.blocksize)/1024, "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                           "decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), "+
                           "decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, "+
                                   "decode(bitand(i.property, 16), 16, 5, "+ 
                                           "decode(bitand(i.property, 4), 4, 5, "+
                                                   "decode(bitand(i.flags, 32), 32, 5, "+
                                                           "decode(bitand(i.flags, 128), 128, 5, 3))))), "+
                           "decode(bitand(i.flags, 4), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+ 
                      "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i "+
                     "WHERE o.name = ? "+
                       "AND u.name = ? "+
                       "AND o.owner# = u.user# "+
                       "AND o.obj# = i.obj# "+
                       "AND i.ts# = ts.ts# "+
                       "AND i.file# = s.file#  "+
                       "AND i.block# = s.block# "+
                       "AND i.ts# = s.ts# "+
                     "UNION "+
                     "SELECT o.obj#, 4, u.name, o.name, 0, i.bo#, 1, 1, NULL, to_number(NULL), NULL, "+
                            "33, NULL, to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), "+
                            "to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), 0, to_number(NULL), to_number(NULL), "+
                            "0, 0, -1 "+
                       "FROM sys.user$ u, sys.obj$ o, sys.ind$ i "+
                      "WHERE o.name = ? "+
                        "AND u.name = ? "+
                        "AND o.owner# = u.user# "+
                        "AND o.obj# = i.obj# "+
                        "AND decode (bitand (i.property, 2), 2, 1, 0) = 1";

  // m_insertClusterSQL
  static String m_insertClusterSQL =
    "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, "+
                                             "storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                             "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                             "pct_free, ini_trans, "+
                                             "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                             "is_analyzed, stat1, stat2, degree) "+
                   "SELECT o.obj#, 0, u.name, o.name, "+ 
                          "4, "+
                          "to_number(NULL), "+ //base_obj_nbr
                          "1, 0, NULL, to_number(NULL), NULL, "+
                          "1, "+
                          "ts.name, ts.blocksize/1024, ts.dflminlen, "+
                          "c.pctfree$, c.initrans, "+
                          "(s.iniexts * ts.blocksize)/1024, "+
                          "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                          "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                          "0, to_number(NULL), to_number(NULL), decode(c.degree, 32767, -1, nvl(c.degree,1)) "+
                     "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.clu$ c "+
                    "WHERE o.name = ? "+
                      "AND u.name = ? "+
                      "AND o.owner# = u.user# "+
                      "AND o.obj# = c.obj# "+
                      "AND c.ts# = ts.ts# "+
                      "AND c.file# = s.file# "+
                      "AND c.block# = s.block# "+
                      "AND c.ts# = s.ts#";


  // insertTablePartitionSQL
  static String m_insertTablePartitionSQL = 
   "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, "+
                                             "storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                             "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                             "pct_free, ini_trans, "+
                                             "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                             "is_analyzed, stat1, stat2, online_reorg_type, logging, degree) "+
          "SELECT o.obj#, 13, u.name, o.name, "+
                 "?, "+
                 "tp.bo#, 2, 1, o.subname, tp.part#, NULL, 1 + decode(bitand(t.property,131072), 131072, 128, 0), "+
                 "ts.name, ts.blocksize/1024, ts.dflminlen, "+
                 "tp.pctfree$, tp.initrans, (s.iniexts * ts.blocksize)/1024, "+
                 "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                 "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                 "decode(nvl(tp.analyzetime, t.analyzetime), NULL, 0, 1), "+
                 "decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.avgrln)), decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.rowcnt)), "+
                 "0, decode(mod(trunc(tp.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) "+
            "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.tabpart$ tp "+
           "WHERE o.name = ? "+
             "AND u.name = ? "+
             "AND o.subname = ? "+
             "AND o.owner# = u.user# "+
             "AND o.obj# = tp.obj# "+
             "AND tp.ts# = ts.ts# "+
             "AND tp.file# = s.file# "+
             "AND tp.block# = s.block# "+
             "AND tp.ts# = s.ts# "+
             "AND t.obj# = tp.bo# "+
          "UNION ALL "+
          "SELECT o.obj#, 13, u.name, tn.name, "+
                 "?, "+
                 "t.obj#, 2, 1, o.subname, ip.part#, NULL, 3 + decode(bitand(t.property,131072), 131072, 128, 0), "+
                 "ts.name, ts.blocksize/1024, ts.dflminlen, ip.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, "+
                 "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                 "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                 "decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), "+
                 "5, "+
                 "decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) "+
          "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tn, sys.tab$ t, sys.ind$ i, sys.obj$ o, sys.indpart$ ip "+
          "WHERE tn.name = ? "+
            "AND u.name = ? "+
            "AND o.subname = ? "+
            "AND tn.obj# = t.obj# "+
            "AND i.bo# = t.obj# "+
            "AND o.owner# = u.user# "+
            "AND o.obj# = ip.obj# "+
            "AND ip.ts# = ts.ts# "+
            "AND ip.file# = s.file# "+
            "AND ip.block# = s.block# "+
            "AND ip.ts# = s.ts# "+
            "AND i.obj# = ip.bo# "+
            "AND decode (bitand (i.property, 2), 2, 1, 0) = 1 "+
            "AND i.type# = 4";

  // insertTableSubpartitionSQL
    static String m_insertTableSubpartitionSQL =  
    "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, "+
                                              "storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                              "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                              "pct_free, ini_trans, "+
                                              "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                              "is_analyzed, stat1, stat2, online_reorg_type, logging, degree) "+
                    "SELECT o.obj#, 13, u.name, bo.name, "+
                           "?, "+
                           "bo.obj#, 6, 1, o.subname, tsp.subpart#, NULL, 1, "+
                           "ts.name, ts.blocksize/1024, ts.dflminlen, "+
                           "tsp.pctfree$, tsp.initrans, (s.iniexts * ts.blocksize)/1024, "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                           "decode(nvl(tsp.analyzetime, nvl(tp.analyzetime, t.analyzetime)), NULL, 0, 1), "+
                           "decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.avgrln)), decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.rowcnt)), "+
                           "0, decode(mod(trunc(tsp.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) "+
                      "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.obj$ bo, "+
                           "sys.tabsubpart$ tsp, sys.tabcompart$ tp "+
                     "WHERE o.name = ? "+
                       " and o.owner# = u.user# "+
                       "and u.name = ? "+
                       "AND o.subname = ? "+
                       "AND o.obj# = tsp.obj# "+
                       "AND bo.owner# = o.owner# "+
                       "AND bo.name = o.name "+
                       "AND bo.type# = 2 "+
                       "AND tsp.pobj# = tp.obj# "+
                       "AND tsp.ts# = ts.ts# "+
                       "AND tsp.file# = s.file# "+
                       "AND tsp.block# = s.block# "+
                       "AND tsp.ts# = s.ts# "+
                       "AND t.obj# = bo.obj#";

  // insertTableLOBPartitionSQL
    static String m_insertTableLOBPartitionSQL = 
   "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, "+
                                              "storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                              "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                              "pct_free, ini_trans, "+
                                              "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                              "is_analyzed, stat1, stat2, logging) "+
                    "SELECT lf.fragobj#, 13, u.name, tbo.name, "+
                           "?, "+
                           "tbo.obj#, 2, 1, po.subname, lf.frag#, "+ 
                           "decode(bitand(c.property, 1), 1, a.name, c.name), 1, ts.name, ts.blocksize/1024, ts.dflminlen, "+
                           "to_number(NULL), to_number(NULL), (s.iniexts * ts.blocksize)/1024, "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                           "0, to_number(NULL), to_number(NULL), "+
                           "decode(bitand(lf.fragflags, 18), 2, 2, 16, 2, 1) " + 
                      "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tbo, sys.attrcol$ a, sys.obj$ lo, "+
                           "sys.col$ c, sys.lob$ l, sys.obj$ lipo, sys.obj$ lpo, sys.obj$ po, sys.partobj$ pobj, "+
                           "sys.lobfrag$ lf "+
                     "WHERE tbo.owner# = u.user# "+
                       "AND pobj.obj# = tbo.obj# "+
                       "AND lf.ts# = ts.ts# "+
                       "AND mod(pobj.spare2, 256) = 0 "+
                       "AND tbo.obj# = c.obj# "+
                       "AND c.obj# = l.obj# "+
                       "AND c.intcol# = l.intcol# "+
                       "AND l.lobj# = lo.obj# "+
                       "AND l.lobj# = lf.parentobj# "+
                       "AND lf.tabfragobj# = po.obj# "+
                       "AND lf.fragobj# = lpo.obj# "+
                       "AND lf.indfragobj# = lipo.obj# "+
                       "AND lf.file# = s.file# "+
                       "AND lf.block# = s.block# "+
                       "AND lf.ts# = s.ts# "+
                       "AND bitand(c.property,32768) != 32768 "+
                       "AND c.obj# = a.obj#(+) "+
                       "AND c.intcol# = a.intcol#(+) "+
                       "AND tbo.name = ? "+
                       "AND u.name = ? "+
                       "AND po.subname = ? "+
                       "AND decode(bitand(c.property, 1), 1, a.name, c.name) = ?";

  // insertTablePartitionOverflowSQL
    static String m_insertTablePartitionOverflowSQL = 
    "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, "+
                                              "storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                              "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                              "pct_free, ini_trans, "+
                                              "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                              "is_analyzed, stat1, stat2, online_reorg_type, logging, degree) "+
                    "SELECT o.obj#, 13, u.name, tbo.name, "+
                           "?, "+
                           "tbo.obj#, 3, decode(bitand(po.flags,1), 1, 3, 2), o.subname, tp.part#, NULL, 21, "+
                           "ts.name, ts.blocksize/1024, ts.dflminlen, "+
                           "tp.pctfree$, tp.initrans, (s.iniexts * ts.blocksize)/1024, "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                           "decode(nvl(tp.analyzetime, t.analyzetime), NULL, 0, 1), "+
                           "decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.avgrln)), decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.rowcnt)), "+
                           "5, decode(mod(trunc(tp.flags / 4), 2), 0, 1, 2), decode(iot.degree, 32767, -1, nvl(iot.degree,1)) "+
                      "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.obj$ tbo, sys.tab$ iot, sys.tab$ t, sys.partobj$ po, sys.tabpart$ tp "+
                     "WHERE tbo.name = ? "+
                       "and u.name = ? "+
                       "and o.subname = ? "+
                       "AND o.owner# = u.user# "+
                       "AND o.obj# = tp.obj# "+
                       "AND tp.ts# = ts.ts# "+
                       "AND tp.file# = s.file# "+
                       "AND tp.block# = s.block# "+
                       "AND tp.ts# = s.ts# "+
                       "AND t.obj# = tp.bo# "+
                       "AND po.obj# = t.obj# "+
                       "AND decode (bitand (t.property, 32), 32, 1, 0) = 1 "+
                       "AND decode (bitand (t.property, 64), 64, 1, 0) = 0 "+
                       "AND decode (bitand (t.property, 512), 512, 1, 0) = 1 "+
                       "AND tbo.obj# = t.bobj# "+
                       "AND tbo.obj# = iot.obj#";

  // insertIndexPartitionSQL
    static String m_insertIndexPartitionSQL = 
   "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, "+
                                              "storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                              "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                              "pct_free, ini_trans, "+
                                              "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                              "is_analyzed, stat1, stat2, online_reorg_type, logging, degree) "+
                    "SELECT o.obj#, 4, u.name, o.name, "+
                           "0, "+
                           "ip.bo#, 2, decode (bitand(po.flags,1), 1, 3, 2), o.subname, ip.part#, NULL, 1, "+
                           "ts.name, ts.blocksize/1024, ts.dflminlen, "+
                           "ip.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                           "decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), "+
                           "decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), "+
                           "decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, "+
                                   "decode(bitand(i.property, 16), 16, 5, "+ 
                                           "decode(bitand(i.property, 4), 4, 5, "+
                                                   "decode(bitand(i.flags, 32), 32, 5, "+
                                                           "decode(bitand(i.flags, 128), 128, 5, 3))))), "+
                           "decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
                      "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.partobj$ po, sys.indpart$ ip "+
                     "WHERE o.name = ? "+
                       "AND u.name = ? "+
                       "AND o.subname = ? "+
                       "AND o.owner# = u.user# "+
                       "AND o.obj# = ip.obj# "+
                       "AND po.obj# = ip.bo# "+
                       "AND i.obj# = ip.bo# "+
                       "AND ip.ts# = ts.ts# "+
                       "AND ip.file# = s.file# "+
                       "AND ip.block# = s.block# "+
                       "AND ip.ts# = s.ts#";

  // insertIndexSubpartitionSQL
    static String m_insertIndexSubpartitionSQL = 
    "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, "+
                                              "storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                              "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                              "pct_free, ini_trans, "+
                                              "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                              "is_analyzed, stat1, stat2, online_reorg_type, logging, degree) "+
                    "SELECT o.obj#, 4, u.name, bo.name, "+
                           "0, "+
                           "bo.obj#, 6, 3, o.subname, isp.subpart#, NULL, 1, "+
                           "ts.name, ts.blocksize/1024, ts.dflminlen, "+
                           "isp.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+ 
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                           "decode(nvl(isp.analyzetime, nvl(icp.analyzetime, i.analyzetime)), NULL, 0, 1), "+
                           "decode(isp.analyzetime, NULL, to_number(NULL), isp.leafcnt), to_number(NULL), "+
                           "decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, 3), "+
                           "decode(mod(trunc(isp.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
                      "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.obj$ bo, sys.indsubpart$ isp, sys.indcompart$ icp "+
                     "WHERE o.name = ? "+
                       " and o.owner# = u.user# "+
                       "and u.name = ? "+
                       "AND o.subname = ? "+
                       "AND o.obj# = isp.obj# "+
                       "AND bo.owner# = o.owner# "+
                       "AND bo.name = o.name "+
                       "AND bo.type# = 1 "+
                       "AND i.obj# = bo.obj# "+
                       "AND isp.pobj# = icp.obj# "+
                       "AND isp.ts# = ts.ts# "+
                       "AND isp.file# = s.file# "+
                       "AND isp.block# = s.block# "+
                       "AND isp.ts# = s.ts#";

  // insertIOTOverSQL
    static String m_insertIOTOverSQL = 
    "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, "+
                                              "storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                              "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                              "pct_free, ini_trans, "+
                                              "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                              "is_analyzed, stat1, stat2, online_reorg_type, logging, degree) "+
                    "SELECT over.obj#, 13, u.name, iot.name, "+
                           "0, iot.obj#, 3, 0, NULL, to_number(NULL), NULL, "+
                           "3, "+ // flag
                           "ts.name, ts.blocksize/1024, ts.dflminlen, "+
                           "over.pctfree$, over.initrans, (s.iniexts * ts.blocksize)/1024, "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                           "decode(over.analyzetime, NULL, 0, 1), ceil(over.avgrln), ceil(over.rowcnt), 4, "+
                           "decode(bitand(over.flags, 32), 0, 1, 2), decode(over.degree, 32767, -1, nvl(over.degree,1)) "+
                      "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ iot, sys.tab$ over "+
                     "WHERE iot.name = ? "+
                       "AND u.name = ? "+
                       "AND iot.owner# = u.user# "+
                       "AND iot.obj# = over.bobj# "+
                       "AND over.ts# = ts.ts# (+) "+
                       "AND over.file# = s.file# (+) "+
                       "AND over.block# = s.block# (+) "+
                       "AND over.ts# = s.ts# (+) "+
                       "AND decode (bitand (over.property, 32), 32, 1, 0) = 0 "+
                       "AND decode (bitand (over.property, 64), 64, 1, 0) = 0 "+
                       "AND decode (bitand (over.property, 512), 512, 1, 0) = 1";

  // inserts the lob segment of a table column
    static String m_insertLobSQL =  
    "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, "+
                                              "storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                              "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                              "pct_free, ini_trans, "+
                                              "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                              "is_analyzed, stat1, stat2, logging) "+
                    "SELECT l.lobj#, 13, u.name, tn.name, "+
                           "0, tn.obj#, "+
                           "5, 0, NULL, to_number(NULL), "+
                           "decode(bitand(c.property, 1), 1, ac.name, c.name), "+
                           "1, "+
                           "ts.name, ts.blocksize/1024, ts.dflminlen, to_number(NULL), to_number(NULL), "+
                           "(s.iniexts * ts.blocksize)/1024, "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                           "0, to_number(NULL), to_number(NULL), decode(bitand(l.flags, 18), 2, 2, 16, 2, 1) "+
                      "FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tn, sys.obj$ io, " +
                           "sys.attrcol$ ac, sys.obj$ lo, sys.col$ c, sys.lob$ l "+
                      "WHERE  tn.name = ? "+
                        "AND u.name = ? "+
                        "AND decode(bitand(c.property, 1), 1, ac.name, c.name) = ? "+
                        "AND tn.owner# = u.user# "+
                        "AND tn.obj# = c.obj# "+
                        "AND c.obj# = l.obj# "+
                        "AND c.intcol# = l.intcol# "+
                        "AND l.lobj# = lo.obj# "+
                        "AND l.ind# = io.obj# "+
                        "AND l.ts# = ts.ts# "+
                        "AND l.file# = s.file# "+
                        "AND l.block# = s.block# "+
                        "AND l.ts# = s.ts# "+
                        "AND c.obj# = ac.obj#(+) "+
                        "AND c.intcol# = ac.intcol#(+) "+
                        "AND bitand(c.property,32768) != 32768";

  /**
   * Expands each top-level partitioned entry (storage_type 1, partition_type 1) into rows for its
   * pieces, copying obj_type, owner, name and obj_state from the parent. The pieces are table
   * partitions from tabpart$, partitions of an IOT's top index (flags 35, online_reorg_type 5),
   * table subpartitions found by matching obj$ owner and name, and the index partitions and
   * subpartitions of obj_type 4 parents. The new rows carry storage_type 2 or 6, so
   * m_removeTopEntriesForPObjects keeps them and deletes only the parents; it must therefore run
   * after this insert. Degree maps 32767 to -1 and null to 1, while a degree of 4 stays 4.
   */
  static String m_propRebuildToPartitions =
    "INSERT into mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, "+
                                              "base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, "+
                                              "tablespace, tbsp_block_size, tbsp_min_ext_len, "+
                                              "pct_free, ini_trans, "+
                                              "initial_extent, next_extent, pct_increase, min_extents, max_extents, "+
                                              "is_analyzed, stat1, stat2, online_reorg_type, logging, degree) "+
                   "SELECT tp.obj#, do.obj_type, do.obj_owner, do.obj_name, do.obj_state, tp.bo#, 2, 1, o.subname, tp.part#, NULL, " + 
                           "33, "+ 
                           "ts.name, ts.blocksize/1024, ts.dflminlen, "+
                           "tp.pctfree$, tp.initrans, (s.iniexts * ts.blocksize)/1024, "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                           "decode(nvl(tp.analyzetime, t.analyzetime), NULL, 0, 1), "+
                           "decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.avgrln)), decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.rowcnt)), "+
                          "0, decode(mod(trunc(tp.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) "+
              "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.tabpart$ tp, mgmt$reorg_objects do "+
              "WHERE do.obj_type = 13 "+
               "AND do.storage_type = 1 AND do.partition_type = 1 "+
              "AND do.obj_nbr = tp.bo# "+
              "AND tp.obj# = o.obj# "+ // for partition sub-name
                "AND tp.ts# = ts.ts# "+
                "AND tp.file# = s.file# "+
                "AND tp.block# = s.block# "+
                "AND tp.ts# = s.ts# "+
                "AND t.obj# = do.obj_nbr "+

             // index partitions of the partitioned index-organized tables
             "UNION ALL "+
             "SELECT ip.obj#, do.obj_type, do.obj_owner, do.obj_name, do.obj_state, t.obj#, 2, 1, o.subname, ip.part#, NULL, "+ 
                              "35, "+ 
                            "ts.name, ts.blocksize/1024, ts.dflminlen, ip.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, "+
                            "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                            "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+ 
                            "decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), "+
                            "5, "+
                            "decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) "+
                   
                   "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.ind$ i, sys.obj$ o, sys.indpart$ ip, mgmt$reorg_objects do "+
                  "WHERE do.obj_type = 13 "+
                    "AND do.storage_type = 1 "+
                    "AND do.partition_type = 1 "+
                  "AND do.obj_nbr = t.obj# "+
                  "AND i.bo# = t.obj# "+
                  "AND o.obj# = ip.obj# " +
                  "AND i.obj# = ip.bo# "+
                  "AND ip.ts# = ts.ts# "+
                  "AND ip.file# = s.file# "+
                  "AND ip.block# = s.block# "+
                  "AND ip.ts# = s.ts# "+
                  "AND decode (bitand (i.property, 2), 2, 1, 0) = 1 "+
                  "AND i.type# = 4 "+

              // table subpartitions
             "UNION ALL "+
             "SELECT o.obj#, do.obj_type, do.obj_owner, do.obj_name, do.obj_state, do.obj_nbr, 6, 1, o.subname, tsp.subpart#, NULL, "+ 
                              "33, "+
                           "ts.name, ts.blocksize/1024, ts.dflminlen, tsp.pctfree$, tsp.initrans, (s.iniexts * ts.blocksize)/1024, "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                           "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                           "decode(nvl(tsp.analyzetime, nvl(tp.analyzetime, t.analyzetime)), NULL, 0, 1), "+
                           "decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.avgrln)), decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.rowcnt)), "+ 
                           "0, "+
                           "decode(mod(trunc(tsp.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) "+
             "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.obj$ bo, " + 
                  "sys.tabsubpart$ tsp, sys.tabcompart$ tp, mgmt$reorg_objects do "+
             "WHERE do.obj_type = 13 "+
               "AND do.storage_type = 1 "+
               "AND do.partition_type = 1 "+
               "AND do.obj_nbr = bo.obj# "+
               "AND bo.owner# = o.owner# "+ 
               "AND bo.name = o.name "+
               "AND o.obj# = tsp.obj# "+
               "AND tsp.pobj# = tp.obj# "+
               "AND tsp.ts# = ts.ts# "+
               "AND tsp.file# = s.file# "+
               "AND tsp.block# = s.block# "+
               "AND tsp.ts# = s.ts# "+
               "AND t.obj# = do.obj_nbr "+

            // index partitions
        "UNION ALL "+
             "SELECT ip.obj#, do.obj_type, do.obj_owner, do.obj_name, do.obj_state, ip.bo#, 2, decode (bitand(po.flags,1), 1, 3, 2), o.subname, ip.part#, NULL, " + 
                              "33, "+
                            "ts.name, ts.blocksize/1024, ts.dflminlen, ip.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, "+
                            "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                            "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                            "decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), " +
                            "decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), "+
                            "decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, "+    
                                                                                                                                            "decode(bitand(i.flags, 32), 32, 5, decode(bitand(i.flags, 128), 128, 5, 3))))), "+
                            "decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
             "FROM sys.ts$ ts, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.partobj$ po, sys.indpart$ ip, mgmt$reorg_objects do "+
             "WHERE do.obj_type = 4 "+
               "AND do.storage_type =  1 "+
               "AND do.partition_type = 1 "+
               "AND do.obj_nbr = ip.bo# "+
               "AND do.obj_nbr = po.obj# "+
               "AND ip.obj# = o.obj# "+
               "AND ip.ts# = ts.ts# "+
               "AND ip.file# = s.file# "+
               "AND ip.block# = s.block# "+
               "AND ip.ts# = s.ts# "+
               "AND i.obj# = do.obj_nbr "+

            // index subpartitions
        "UNION ALL "+
             "SELECT o.obj#, do.obj_type, do.obj_owner, do.obj_name, do.obj_state, do.obj_nbr, 6, 3, o.subname, isp.subpart#, NULL, "+
                              "33, "+
                            "ts.name, ts.blocksize/1024, ts.dflminlen, isp.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, "+
                            "decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), "+
                            "decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, "+
                            "decode(nvl(isp.analyzetime, nvl(icp.analyzetime, i.analyzetime)), NULL, 0, 1), "+
                            "decode(isp.analyzetime, NULL, to_number(NULL), isp.leafcnt), to_number(NULL), "+
                            "decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, 3), "+
                            "decode(mod(trunc(isp.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) "+
             "FROM sys.ts$ ts, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.obj$ bo," + 
                  "sys.indsubpart$ isp, sys.indcompart$ icp, mgmt$reorg_objects do "+
             "WHERE do.obj_type = 4 "+
               "AND do.storage_type = 1 "+
               "AND do.partition_type = 1 "+
               "AND do.obj_nbr = bo.obj# "+
               "AND bo.owner# = o.owner# "+
               "AND bo.name = o.name "+
               "AND o.obj# = isp.obj# "+
               "AND isp.pobj# = icp.obj# "+
               "AND isp.ts# = ts.ts# "+
               "AND isp.file# = s.file# "+
               "AND isp.block# = s.block# "+
               "AND isp.ts# = s.ts# "+
               "AND i.obj# = do.obj_nbr";

  /**
   * Deletes every row with storage_type 1 and partition_type 1, whatever its obj_type and
   * whichever statement inserted it. The partitioned branches of m_insertTableSQL and
   * m_insertIndexSQL insert such rows with null storage columns, flags 33 and degree -1. Once
   * m_propRebuildToPartitions has copied their owner, name and state down to the partition rows,
   * only those partition rows remain.
   */
  static String m_removeTopEntriesForPObjects = 
     "DELETE FROM mgmt$reorg_objects WHERE storage_type = 1 "+
                                    "AND partition_type = 1";

  // Selects log lines from MGMT$REORG_IMPACT_LOG
  static String m_selectLogLines = 
    "SELECT log_line_no, log_line FROM MGMT$REORG_IMPACT_LOG " + 
       "WHERE log_line_no > ? " +
       "ORDER BY log_line_no ASC"; 


  static String m_PLSQLSelectScriptLines = 
    "SELECT script_step_no, script_line_type, script_section, script_line " + 
    "FROM MGMT$REORG_SCRIPTS " + 
    "ORDER BY DECODE(script_section, 'ERROR', 0, 'PROCEED', 1, 'HANDLER', 2, 'CLEANUP', 3, 4), "+
             "script_line_no ASC";

  /**
   * Returns only PROCEED and COMMENT lines: all COMMENT lines first (rank 0), then the PROCEED
   * lines (rank 1), each group in script_line_no order. HANDLER, CLEANUP, ERROR and REVERT lines
   * are left out entirely, and the WHERE clause admits only the two named sections, so every row
   * gets rank 0 or 1.
   */
  static String m_selectScriptLines = 
  "SELECT script_line_type, script_line FROM MGMT$REORG_SCRIPTS " + 
    "WHERE (script_section = 'PROCEED' OR script_section = 'COMMENT' ) "+
    "ORDER BY decode(script_section, 'COMMENT', 0, 'PROCEED', 1, 1), "+
             "script_line_no ASC";

  /**
   * Returns every script line with its number, section, type and step, ranked COMMENT 0, PROCEED
   * 1, REVERT 2, HANDLER 3, CLEANUP 4, and 5 for anything else. ERROR is not named, so ERROR lines
   * come last here, whereas m_PLSQLSelectScriptLines puts them first; ties fall back to
   * script_line_no.
   */
  static String m_selectRTSScriptLines = 
    "SELECT script_line_no, script_section, script_line_type, script_step_no, script_line FROM MGMT$REORG_SCRIPTS " + 
    "ORDER BY decode(script_section, 'COMMENT', 0, 'PROCEED', 1, 'REVERT', 2, 'HANDLER', 3, 'CLEANUP', 4, 5) ASC, "+
             "script_line_no ASC";


  // Insert script line in MGMT$REORG_SCRIPTS
  static String m_saveScriptLines = "INSERT into MGMT$REORG_SCRIPTS " +
                                           "(script_line_no, script_step_no, script_line_type, script_section, script_line ) " +
                                           "VALUES (?,?,?,?,?) ";

  // SQLs for the scripts
  static String m_canRedef = "BEGIN DBMS_REDEFINITION.CAN_REDEF_TABLE( ?, ? ); END;";
  /**
   * Asks DBMS_REDEFINITION.CAN_REDEF_TABLE whether the table given by the owner and table binds
   * can be redefined online using rowids, whereas m_canRedef leaves the option at the package
   * default. The procedure returns nothing when the table qualifies and raises an error otherwise,
   * so the caller learns the answer from whether the call throws.
   */
  static String m_canRedefRowid = "BEGIN DBMS_REDEFINITION.CAN_REDEF_TABLE( ?, ?, "+
                                                                  "DBMS_REDEFINITION.CONS_USE_ROWID ); END;";
}
