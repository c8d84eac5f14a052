/*
 * Fills a table segment's current LOB segment attributes with the storage settings of one LOB
 * column, read from the data dictionary. initSegmentAttributes chooses the query. Partitioned
 * tables read partition-level defaults from dba_part_lobs, and other tables use getInitLobSQL,
 * which joins the LOB to its segment through catalog views or, with extra privileges, through base
 * dictionary tables. All three queries take the owner, table name and column name in that order
 * and return 15 columns read by position. setStorageFlags lets the parent set the storage flags
 * and then marks extended attributes as unavailable.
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
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTableLobInitializer 
extends SchemaObjectSegmentInitializer
{
   protected void initSegmentAttributes(SchemaAttributes objectAttrs, EMConnection connection)
      throws AdminObjectException
   {
      LobSegmentAttributes curr = null;
      PreparedStatement   stmt = null;
      ResultSet           result = null;

      // Nothing is loaded when there is no segment or when it has no current attributes. The cast
      // requires those attributes to be LobSegmentAttributes.
      if (getSegment() != null)
      {
         curr = (LobSegmentAttributes)getSegment().getCurrentAttributes();
      }

      if (curr != null)
      {
         try
         {
            String owner = objectAttrs.getSchemaName();
            // A null or blank schema name falls back to the connection's user name as the owner
            // bind value.
            if ((owner == null) || (owner.trim().length() <= 0))
               owner = connection.getUserName();

            // The cast requires objectAttrs to be a TableAttributes whose partitioned flag is
            // already set; setPartitioned in DBTableInitializer is one place that sets it.
            if (((TableAttributes)objectAttrs).isPartitioned())
            {
               // Partition-level defaults may hold the text 'DEFAULT', and each such value maps to
               // -1; other extent sizes are divided by 1024. Column 1 here is the LOB name, which
               // setSegmentName stores in the same place as the segment name from the other
               // queries.
               stmt = connection.prepareStatement(
                  "SELECT p.lob_name, "+
                  "p.def_chunk, "+
                  "p.def_pctversion, "+
                  "DECODE(p.def_cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), "+
                  "DECODE(p.def_logging, 'YES', 1, 'NO', 0, -1), "+
                  "DECODE(p.def_in_row, 'YES', 1, 0), "+
                  "NVL(p.def_tablespace_name, ' '), "+
                  "DECODE(p.def_initial_extent, 'DEFAULT', -1, p.def_initial_extent/1024), "+
                  "DECODE(p.def_next_extent, 'DEFAULT', -1, p.def_next_extent/1024), "+
                  "DECODE(p.def_min_extents, 'DEFAULT', -1, p.def_min_extents), "+
                  "DECODE(p.def_max_extents, 'DEFAULT', -1, p.def_max_extents), "+
                  "DECODE(p.def_pct_increase, 'DEFAULT', -1, p.def_pct_increase), "+
                  "DECODE(p.def_freelists, 'DEFAULT', -1, p.def_freelists), "+
                  "DECODE(p.def_freelist_groups, 'DEFAULT', -1, p.def_freelist_groups), "+
                  "p.def_buffer_pool "+
                  "FROM sys.dba_part_lobs p " +
                  "WHERE p.table_owner = ? AND p.table_name = ? AND p.column_name = ?");
            }
            else
            {
               stmt = connection.prepareStatement(getInitLobSQL(connection));
            }

            // The same three binds serve either query, because both put the owner, table name and
            // column name in this order.
            stmt.setString(1, owner);
            stmt.setString(2, objectAttrs.name);
            stmt.setString(3, curr.getLobItem()); 
            result = stmt.executeQuery();

            // Only the first row is used. With no row, as when the view query finds no matching
            // segment for its join, curr keeps its previous values.
            if (result.next())
            {
               curr.setSegmentName(result.getString( 1 ));
               curr.setChunk(result.getInt(2));
               curr.setPctVersion(result.getInt(3));
               // Cache code: YES gives 1, NO gives 2, CACHEREADS gives 3, anything else 0. Logging
               // on the next line is 1 for YES, 0 for NO and -1 otherwise.
               curr.setCache(result.getByte(4));
               curr.setLogging(result.getInt(5));
               curr.setStorageInRow(result.getBoolean(6));
               curr.setTblspcName(result.getString(7));
               curr.setInitExtentSize(result.getInt(8));
               curr.setNextExtentSize(result.getInt(9));
               curr.setMinExtents(result.getInt(10));
               curr.setMaxExtents(result.getInt(11));
               curr.setPctIncrease(result.getInt(12));
               curr.setFreeLists(result.getInt(13));
               curr.setFreeListGroups(result.getInt(14));
               curr.setBufferPool(result.getString(15));

               curr.setUseAsDefault(false);
               curr.setIncludeSegmentName(false);
               curr.setExtAttrsAvailable(false);
            }
         }
         catch (SQLException e)
         {
            // Only the SQL message is kept, and the finally block closes the statement before the
            // exception leaves the method.
            throw new AdminObjectException(e.getMessage());
         }
         finally
         {
            JDBCUtil.close(stmt, result);
         }
      }
   }      

   //------------------------------------------------------------------
   //  Private method(s)
   //------------------------------------------------------------------

   private String getInitLobSQL( EMConnection conn )
   {
      // In the view query, a missing extent size becomes -1024, so dividing by 1024 yields -1, the
      // same not-set marker the other columns use. An initial_extent of 65536, for example, gives
      // 64.
      String initLobSQL = "SELECT NVL(lob.segment_name, ' '), " +
                                 "NVL(lob.chunk, -1), " +
                                 "NVL(lob.pctversion, -1), " +
                                 "DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), " +
                                 "DECODE(lob.logging, 'YES', 1, 'NO', 0, -1), " +
                                 "DECODE(lob.in_row, 'YES', 1, 0), " +
                                 "NVL(seg.tablespace_name, ' '), " +
                                 "(NVL(seg.initial_extent,-1024) / 1024), " +
                                 "(NVL(seg.next_extent,-1024)/1024), " +
                                 "NVL(seg.min_extents, -1), " +
                                 "NVL(seg.max_extents, -1), " +
                                 "NVL(seg.pct_increase, -1), " +
                                 "NVL(seg.freelists, -1), " +
                                 "NVL(seg.freelist_groups, -1), " +
                                 "NVL(seg.buffer_pool, 'DEFAULT') " +
                           "FROM sys.dba_lobs lob, sys.dba_segments seg " +
                           "WHERE lob.owner = ? and lob.table_name = ? and lob.column_name = ? " +
                           "and lob.owner = seg.owner and lob.segment_name = seg.segment_name";
      // The base-table variant is chosen on privileges alone, with no version check. When
      // bitand(ts.flags, 3) is 1, next_extent becomes null and therefore -1 after the NVL and
      // division, and pct_increase is -1. A freelist count of 0 is reported as 1, unless
      // bitand(ts.flags, 32) equals 32, in which case -1 is reported.
      if ( conn.hasAdditionalDbappsPrivs() )
      {
         initLobSQL = "SELECT NVL(lob.segment_name, ' ') segment_name, " +
                             "NVL(lob.chunk, -1) chunk_size, " +
                             "NVL(lob.pctversion,-1) pctversion, " +
                             "DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0) cache, " +
                             "DECODE(lob.logging, 'YES', 1, 'NO', 0, -1) logging, " +
                             "DECODE(lob.in_row, 'YES', 1, 0) in_row, " +
                             "NVL(ts.name, ' ') tablespace_name, " +                           
                             "(seg.iniexts * ts.blocksize)/1024 init_extent, " +
                             "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), seg.extsize * ts.blocksize),-1024)/1024) next_extent, " +
                             "NVL(seg.minexts, -1) min_extents, " +
                             "NVL(seg.maxexts, -1) max_extents, " +
                             "DECODE(bitand(ts.flags, 3), 1, -1,seg.extpct) pct_increase, " +
                             "DECODE(bitand(ts.flags, 32), 32, -1, decode(seg.lists, 0, 1, seg.lists)) freelists, " +
                             "DECODE(bitand(ts.flags, 32), 32, -1, decode(seg.groups, 0, 1, seg.groups)) freelist_groups, " +
                             "DECODE(seg.cachehint,  1, 'KEEP', 2, 'RECYCLE', 'DEFAULT') buffer_pool " +
                      "FROM sys.dba_lobs lob, sys.user$ u, sys.obj$ o, sys.seg$ seg, sys.ts$ ts, sys.lob$ so " +
                      "WHERE lob.owner = ? AND lob.table_name = ? AND lob.column_name = ? " +
                            "AND u.name = lob.owner " +
                            "AND u.user# = seg.user# " +
                            "AND o.name = lob.segment_name " +
                            "AND ts.ts# = seg.ts# " +
                            "AND o.type# = 21 " +
                            "AND seg.file# = so.file# " +
                            "AND seg.block# = so.block# " +
                            "AND seg.ts# = so.ts# " +
                            "AND o.obj# = so.lobj# "+
                            "AND so.ts#  = ts.ts#";
      }
      return initLobSQL;
   }

   /**
    * Declared final so that subclasses keep this order: the parent sets its flags first, then
    * extended attributes are forced off, overriding whatever the parent set.
    */
   public final void setStorageFlags(Attributes attrs, SchemaObjectSegmentAttributes currSegAttrs )
   {
      super.setStorageFlags( attrs, currSegAttrs );
      currSegAttrs.setExtAttrsAvailable(false);
   }

}
