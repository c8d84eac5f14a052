/*
 * Loads a table's general properties, analyze statistics and index count from the data dictionary
 * into a TableAttributes object. initialize runs two queries in turn on the given connection, and
 * each binds the schema name and then the table name. The first query comes from
 * getGeneralInitializationSQL, and initializeGeneralAttributes maps its single row column by
 * column. The second comes from getTableIndexSQL and returns a count. Both SQL builders use base
 * dictionary tables when the connection reports extra privileges and catalog views otherwise, so
 * every query variant must keep the column order that the mapping code reads by position.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Populates <code>TableAttributes</code> with the general attributes, the
 * analyze statistics and the index count of a table read from the data dictionary.
 */

public class DBTableInitializer
   extends EMObjectInitializer
{
   /**
    * Created lazily by getSqlDateFormat and kept for the life of this initializer, so every date
    * parse in initializeGeneralAttributes reuses the same instance.
    */
   private SimpleDateFormat m_sqlDateFormat = null;
   //------------------------------------------------------------------
   //  Method(s)
   //------------------------------------------------------------------

   public void initialize(Attributes attribute, EMConnection conn)
      throws AdminObjectException
   {
      PreparedStatement stmt = null;
      ResultSet         result = null;
      // The cast requires the caller to pass a TableAttributes. Its schema name and table name
      // must already be set, because they are the bind values of both queries.
      TableAttributes   tableAttr = (TableAttributes)attribute;

      // General attributes.

      try
      {
         int i = 1;
         // A missing connection is turned into an SQLException so that it reaches the same catch
         // and surfaces as an AdminObjectException; the message it carries is then null.
         if (null == conn) throw new SQLException();

         // Create a prepared statement to retrieve the general attributes.

         stmt = conn.prepareStatement(getGeneralInitializationSQL(conn));
         // This bind order matches the placeholders of every variant of the general query: owner
         // first, then table name.
         stmt.setString(i++, tableAttr.getSchemaName());
         stmt.setString(i++, tableAttr.getName());

         result = stmt.executeQuery();

         // Only the first row is used. If the table is not found, the attributes keep their prior
         // values and no error is raised.
         if (result.next())
         {
            initializeGeneralAttributes(tableAttr, result, conn);
         }
         // Runs whether or not a row was found, so the current name is always recorded as the
         // original name.
         tableAttr.setOrigObjName(tableAttr.getName());
      }
      catch (SQLException e)
      {
         throw new AdminObjectException("Failed initialize Table object: " + e.getMessage());
      }
      finally
      {
         // Closing here lets the index block below reuse the same stmt and result variables.
         JDBCUtil.close( stmt, result);
      }

      // Indexes.

      try
      {
         int i = 1;
         if (null == conn) throw new SQLException();

         stmt = conn.prepareStatement(getTableIndexSQL(conn));
         stmt.setString(i++, tableAttr.getSchemaName());
         stmt.setString(i++, tableAttr.getName());

         result = stmt.executeQuery();
   
         // Both index queries are a single COUNT, which returns one row, so the count (0 for a
         // table without indexes) is normally set.
         if (result.next())
            tableAttr.setNumIndexes(result.getInt(1));
      }
      catch (SQLException e)
      {
         throw new AdminObjectException("Failed initialize Table object: " + e.getMessage());
      }
      finally
      {
         JDBCUtil.close(stmt, result);
      }
   }

   //------------------------------------------------------------------
   //  Helper method(s)
   //------------------------------------------------------------------

   protected void initializeGeneralAttributes(TableAttributes tableAttr, ResultSet result, EMConnection conn)
      throws AdminObjectException
   {
      try
      {
         // Column 1 is the degree, which the dictionary queries left-pad to width 10, so it must
         // be trimmed before comparing. For example, a padded '4' trims to '4' and gives a
         // parallel table with degree 4 and no default degree. '1' means not parallel, and
         // 'DEFAULT' means default degree, stored as -1.
         String str = result.getString(1).trim();
         if (str.equals("1"))
         {
            tableAttr.setParallel(false);
         }
         else
         {
            tableAttr.setParallel(true);
            if (str.equals("DEFAULT"))
            {
               tableAttr.setDefaultDegree(true);
               tableAttr.setDegree(-1);
            }
            else
            {
               tableAttr.setDefaultDegree(false);
               tableAttr.setDegree(Integer.parseInt(str));
            }

         }
  
         // The dictionary queries pad the cache flag to width 5, so ' Y' only matches after
         // trimming.
         tableAttr.setCache(result.getString( 2 ).trim().equals("Y")); 
         tableAttr.setOrganization(result.getInt( 3 ));
         // getBoolean reads the 1 or 0 that every query variant produces with a DECODE for
         // partitioning.
         tableAttr.setPartitioned(result.getBoolean( 4 ));
         // Only the 8.1-to-below-10.0 dictionary query and the privilege-free view query read a
         // real monitoring value. The other variants return the literal 'NO', which makes
         // monitoring false.
         tableAttr.setMonitoring(result.getString( 5 ).trim().equals("YES"));
         // In the view queries, SYS$TRANSACTION maps to 2, SYS$SESSION to 1, and anything else to
         // 0.
         tableAttr.setTempType(result.getInt( 6 ));
         // The catalog view queries return -1 here; only the dictionary queries select o.obj#.
         tableAttr.setObjNum(result.getLong( 7 )); 
         // The decodes give 1 or 2. The default query, used when privileges exist but the version
         // is below 8.1, returns the literal 0.
         tableAttr.setRowMovement(result.getByte( 8 ));

         AnalyzeStatisticsAttributes stats = new AnalyzeStatisticsAttributes();
         Calendar cal = new GregorianCalendar();

         // SQL formats column 9 as year-day-month, matching the yyyy-dd-MM pattern of
         // getSqlDateFormat, so the two must change together. A table that was never analyzed
         // yields null; parse then throws, and the broad catch leaves lastAnalyzed unset instead
         // of failing the whole load.
         try {
            Date aDate = this.getSqlDateFormat().parse( result.getString( 9 )); 
            cal.setTime(aDate);
            stats.setLastAnalyzed( cal);
         } catch (Exception e) {
            // No cal set
         }
         // The eight statistics are read as strings. Every query maps null to -1, so an unanalyzed
         // table yields "-1" for each one.
         stats.setEmptyBlocks( result.getString( 10 ));
         stats.setAvgSpace( result.getString( 11 ));
         stats.setNumRows(result.getString( 12 ));
         stats.setSampleSize(result.getString( 13 ));
         stats.setAvgRowLen(result.getString( 14 ));
         stats.setChainCnt(result.getString( 15 ));
         stats.setAvgSpaceFreelistBlocks(result.getString( 16 ));
         stats.setNumFreelistBlocks(result.getString( 17 ));

         tableAttr.setTableStatsAttr( stats );
         
      }
      catch (SQLException e)
      {
         throw new AdminObjectException("Failed initialize Table object: " + e.getMessage());
      }
   }

   /**
    * Builds the general query, whose 17 columns initializeGeneralAttributes reads by position. The
    * catalog-view text assigned first is what remains when the connection has the extra privileges
    * but is below 8.1; it returns literals for monitoring, object number and row movement.
    */
   protected String getGeneralInitializationSQL(EMConnection conn)
   {
      String sPropQuery = 
         "SELECT " +
            "NVL(DEGREE, '1'), " +
            "NVL(CACHE, 'N'), " +
            "DECODE(iot_type, 'IOT', 1, 0), " +
            "DECODE(partitioned, 'YES', 1, 0), " +
            "'NO', " +
            "DECODE(DURATION, 'SYS$TRANSACTION', 2, 'SYS$SESSION', 1, 0), " +
            "-1, " +
            "0, " +
            "to_char(last_analyzed, 'YYYY-DD-MM HH24:MI:SS') last_analyzed, "+
            "nvl(empty_blocks, -1) empty_blocks, "+
            "nvl(avg_space, -1) avg_space, "+
            "nvl(num_rows, -1) num_rows, "+
            "nvl(sample_size, -1) sample_size, "+
            "nvl(avg_row_len, -1) avg_row_len, "+
            "nvl(chain_cnt, -1) chain_cnt, "+
            "nvl(avg_space_freelist_blocks, -1) avg_space_freelist_blocks, "+ 
            "nvl(num_freelist_blocks, -1) num_freelist_blocks "+
         "FROM sys.dba_tables " +
         "WHERE owner = ? AND table_name = ?";

      // With privileges, both the 10.0-and-later branch and the 8.1 branch read base tables. They
      // differ only in that the 10.0 branch returns the literal 'NO' for monitoring.
      if (conn.hasAdditionalDbappsPrivs())
      {
         if (conn.isVersionEqualOrHigher("10.0"))
         {
            // The decode turns a stored degree of 32767 into 'DEFAULT', which
            // initializeGeneralAttributes records as a default degree of -1.
            sPropQuery =
               "SELECT lpad(decode(t.degree, 32767, 'DEFAULT', nvl(t.degree,1)),10) degree, " +
                   "lpad(decode(bitand(t.flags, 8), 8, 'Y', 'N'),5) cache, " +
                   "decode(bitand(t.property, 64), 64, 1, 0) iot, " +
                   "decode(bitand(t.property, 32), 32, 1, 0) part, " +
                   "'NO' monitoring, " +
                   "decode(bitand(o.flags, 2), 0, 0, " +
                           "decode(bitand(t.property, 8388608), 8388608, 1, 2)) duration, " +
                   "o.obj#, " +
                   "decode(bitand(t.flags, 131072), 131072, 1, 2), " +
                   "to_char(t.analyzetime, 'YYYY-DD-MM HH24:MI:SS') last_analyzed, "+
                   "nvl(decode(bitand(t.property, 64), 0, t.empcnt, null), -1) empty_blocks, "+
                   "nvl(t.avgspc, -1) avg_space, "+
                   "nvl(t.rowcnt, -1) num_rows, "+
                   "nvl(t.samplesize, -1) sample_size, "+
                   "nvl(t.avgrln, -1) avg_row_len, "+
                   "nvl(t.chncnt, -1) chain_cnt, "+
                   "nvl(t.avgspc_flb, -1) avg_space_freelist_blocks, "+ 
                   "nvl(decode(bitand(t.property, 64), 0, t.flbcnt, null), -1) num_freelist_blocks "+
               "FROM sys.user$ u, sys.obj$ o, sys.tab$ t " +
               "WHERE u.name = ? AND o.name = ? " +
               "AND o.owner# = u.user# " +
               "AND o.obj# = t.obj# " +
               "AND bitand(t.property, 1) = 0 ";
         }
         else
         if (conn.isVersionEqualOrHigher("8.1"))
         {
            sPropQuery =
               "SELECT lpad(decode(t.degree, 32767, 'DEFAULT', nvl(t.degree,1)),10) degree, " +
                   "lpad(decode(bitand(t.flags, 8), 8, 'Y', 'N'),5) cache, " +
                   "decode(bitand(t.property, 64), 64, 1, 0) iot, " +
                   "decode(bitand(t.property, 32), 32, 1, 0) part, " +
                   "decode(bitand(t.flags, 2097152), 2097152, 'YES', 'NO') monitoring, " +
                   "decode(bitand(o.flags, 2), 0, 0, " +
                           "decode(bitand(t.property, 8388608), 8388608, 1, 2)) duration, " +
                   "o.obj#, " +
                   "decode(bitand(t.flags, 131072), 131072, 1, 2), " +
                   "to_char(t.analyzetime, 'YYYY-DD-MM HH24:MI:SS') last_analyzed, "+
                   "nvl(decode(bitand(t.property, 64), 0, t.empcnt, null), -1) empty_blocks, "+
                   "nvl(t.avgspc, -1) avg_space, "+
                   "nvl(t.rowcnt, -1) num_rows, "+
                   "nvl(t.samplesize, -1) sample_size, "+
                   "nvl(t.avgrln, -1) avg_row_len, "+
                   "nvl(t.chncnt, -1) chain_cnt, "+
                   "nvl(t.avgspc_flb, -1) avg_space_freelist_blocks, "+ 
                   "nvl(decode(bitand(t.property, 64), 0, t.flbcnt, null), -1) num_freelist_blocks "+
               "FROM sys.user$ u, sys.obj$ o, sys.tab$ t " +
               "WHERE u.name = ? AND o.name = ? " +
               "AND o.owner# = u.user# " +
               "AND o.obj# = t.obj# " +
               "AND bitand(t.property, 1) = 0 ";
         }
      }
      else
      {
         // Without the extra privileges, the public catalog view is used regardless of version,
         // and real monitoring and row movement values are read.
         sPropQuery = 
            "SELECT " +
               "NVL(DEGREE, '1'), " +
               "NVL(CACHE, 'N'), " +
               "DECODE(iot_type, 'IOT', 1, 0), " +
               "DECODE(partitioned, 'YES', 1, 0), " +
               "NVL(MONITORING, 'NO'), " +
               "DECODE(DURATION, 'SYS$TRANSACTION', 2, 'SYS$SESSION', 1, 0), " +
               "-1, " +
               "decode(row_movement, 'ENABLED', 1, 2), " +
               "to_char(last_analyzed, 'YYYY-DD-MM HH24:MI:SS') last_analyzed, "+
               "nvl(empty_blocks, -1) empty_blocks, "+
               "nvl(avg_space, -1) avg_space, "+
               "nvl(num_rows, -1) num_rows, "+
               "nvl(sample_size, -1) sample_size, "+
               "nvl(avg_row_len, -1) avg_row_len, "+
               "nvl(chain_cnt, -1) chain_cnt, "+
               "nvl(avg_space_freelist_blocks, -1) avg_space_freelist_blocks, "+ 
               "nvl(num_freelist_blocks, -1) num_freelist_blocks "+
            "FROM sys.dba_tables " +
            "WHERE owner = ? AND table_name = ?";
      }
      return sPropQuery;
   }

   /**
    * Counts the table's indexes. The view query skips index_type 'IOT - TOP', and the privileged
    * query skips type# 4 and rows with flag bit 4096 set. Both bind the owner and then the table
    * name, as initialize expects.
    */
   protected String getTableIndexSQL(EMConnection conn)
   {
      String idxSQL = "SELECT count(owner||'.'||index_name) "+
                      "FROM sys.dba_indexes "+
                      "WHERE table_owner = ? "+
                      "AND table_name = ? "+
                      "AND index_type <> 'IOT - TOP'";

      if (conn.hasAdditionalDbappsPrivs())
      {
         idxSQL = 
            "SELECT count(i.obj#) " +
            "FROM sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
            "WHERE iu.name LIKE ? AND io.name LIKE ? " +
            // -- table owner joins
            "AND io.owner# = iu.user# " +
            "AND u.user# = o.owner# " +
            "AND o.obj# = i.obj# " +
            // -- index - table joins
            "AND i.bo# = io.obj# " +
            "AND bitand(i.flags, 4096) = 0 " +
            // -- exclude IOT top indexes
            "AND i.type# <> 4 ";
      }
 
      return (idxSQL);
   }

   /**
	 * Get SimpleDateFormat for SQL based calendar dates
	 * 
	 * @return a SimpleDateFormat based upon the format: yyyy-dd-MM HH:mm:ss
	 */
	private SimpleDateFormat getSqlDateFormat()
	{
		// Built on the first call. Locale.US keeps parsing independent of the JVM default locale.
		if ( m_sqlDateFormat == null ) {
			m_sqlDateFormat = new SimpleDateFormat( "yyyy-dd-MM HH:mm:ss", Locale.US );
		}
		return m_sqlDateFormat;
	}

}
