/*
 * Supplies the RAC versions of the lock queries and the instance lookup as protected methods,
 * reading from the gv$ views so that every instance is covered. getInstNameTable reads
 * number-to-name pairs once over the collector thread's connection and keeps them. getSQL
 * assembles one lock query from pieces appended in a fixed order, because the parentheses opened
 * in the middle piece are closed only in the last one.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.perf.metric.rt.DbLockManagerQuery;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/*
DESCRIPTION
    Gets RAC lock
 */

public class RacLock extends DbLockManagerQuery
{

  public RacLock()
  {
    super();
  }

  /**
   * Once set, this table is returned as is. Because it is assigned before the query runs, a failed
   * query leaves an empty or partly filled table that later calls reuse.
   */
  private Hashtable m_instsNameTable = null;
  private static Category s_log = Category.getInstance("db.rac");

  /**
   * Return the mapping of instance number and instance name
   */
  protected Hashtable getInstNameTable()
  {
    if (m_instsNameTable != null)
      return m_instsNameTable;
    long begin = System.currentTimeMillis();
    s_log.info("## start retrieving lock info!");

    PreparedStatement stmt = null;
    ResultSet rs = null;
    Connection connection = null;
    try
    {
      connection = (Connection)getCollectorThread().getConnection();
      m_instsNameTable = new Hashtable();
      stmt = connection.prepareStatement(RacGVStatsData.instQuery);
      rs = stmt.executeQuery();

      while (rs.next())
      {
        // Column 1 is boxed as the key and column 2 is the name; a repeated number overwrites the
        // earlier name.
        m_instsNameTable.put(new Integer(rs.getInt(1)), rs.getString(2));
      }

    }
    catch(Exception e)
    {
      // Failures are logged, not rethrown. A connection failure before the table is created makes
      // the method return null.
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacLock.getData(): " + e.toString(), e);
    }
    finally
    {
      JDBCUtil.close(connection, stmt, rs);
    }

    s_log.info("## takes:" + (System.currentTimeMillis() - begin));
    return m_instsNameTable;
  }

  /**
   * Returns the content of sql string given the configuration paramter
   */
  protected String getSQL(int content, EMConnection connection)
  {
    String result = null;
    // The privileged path reads names from sys.obj$ and sys.user$; the other reads them from
    // all_objects and all_users. The check is repeated at the closing step, and both checks must
    // agree.
    if (connection.hasAdditionalDbappsPrivs())
      result = "select O.name objname, O.type# objtype, U.name objowner, L2.* ";
    else
      result = "select O.object_name objname, O.object_type objtype, U.username objowner, L2.* ";

    // From version 10, the column after serial# is nvl(S.sql_id,0), and the query ends in
    // sql_hash_value rather than sql_address. object_id is L.id1 for TM locks. For TX locks it is
    // the locked object, or -1, when request is 0; a TX lock with request 6, for example, takes
    // S.row_wait_obj#. Every other lock type gets -1.
    if (connection.isVersionEqualOrHigher("10"))
      result += "from (select /*+ ordered */ S.inst_id, S.sid, S.serial#, nvl(S.sql_id,0) "
                +",DECODE(L.type, 'TM', L.id1, 'TX', decode(L.request, 0, NVL(LO.object_id,-1), S.row_wait_obj#), -1) AS object_id "
                +",S.username, S.row_wait_obj#, S.row_wait_block# "
                +",S.row_wait_row#, S.row_wait_file#, L.type "
                +",decode(L.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', "
                +"3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', "
                +"6, 'EXCLUSIVE', '?') "
                +",decode(L.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', "
                +"3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', "
                +"6, 'EXCLUSIVE', '?') "
                +",L.id1, L.id2, L.ctime "
                +",P.spid, S.sql_hash_value "
                +"from gv$lock L, gv$session S, gv$process P, (select object_id,session_id,xidsqn from gv$locked_object where xidsqn >0) LO where L.inst_id = S.inst_id and S.inst_id=p.inst_id and "
                +"S.sid  = L.sid and  P.addr = S.paddr ";

    else
      result += "from (select /*+ ordered */ S.inst_id, S.sid, S.serial#, S.sql_hash_value "
                +",DECODE(L.type, 'TM', L.id1, 'TX', decode(L.request, 0, NVL(LO.object_id,-1), S.row_wait_obj#), -1) AS object_id "
                +",S.username, S.row_wait_obj#, S.row_wait_block# "
                +",S.row_wait_row#, S.row_wait_file#, L.type "
                +",decode(L.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', "
                +"3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', "
                +"6, 'EXCLUSIVE', '?') "
                +",decode(L.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', "
                +"3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', "
                +"6, 'EXCLUSIVE', '?') "
                +",L.id1, L.id2, L.ctime "
                +",P.spid, S.sql_address "
                +"from gv$lock L, gv$session S, gv$process P, (select object_id,session_id,xidsqn from gv$locked_object where xidsqn >0) LO where S.sid  = L.sid and L.inst_id = S.inst_id and S.inst_id=p.inst_id and "
                +"P.addr = S.paddr ";
    // With content 0, MR locks are dropped. This must be appended before the inner subquery is
    // closed, because L exists only inside it.
    if (content==0)
    {
      result += "and  L.type != 'MR' ";
    }
    // The outer joins (+) keep locks whose object_id is -1 or unmatched; their name columns are
    // null.
    if (connection.hasAdditionalDbappsPrivs())
      result += "and  L.sid = LO.session_id(+) "
              +"and  L.id2 = LO.xidsqn(+) "
              +")           L2 "
              +",sys.obj$   O "
              +",sys.user$  U "
              +"where O.obj#(+) = L2.object_id "
              +"and O.owner#  = U.user#(+)";
    else
      result += "and  L.sid = LO.session_id(+) "
              +"and  L.id2 = LO.xidsqn(+) "
              +")           L2 "
              +",all_objects  O "
              +",all_users    U "
              +"where O.object_id(+) = L2.object_id "
              +"and O.owner  = U.username(+)";

    return result;
  }

  protected String getBGSQL()
  {
    // Pairs each background process with its session on the same instance and skips addresses
    // equal to HEXTORAW('00').
    String bgsql = "select /*+ ordered */ s.inst_id, s.sid, b.name from gv$bgprocess b, " +
                   "gv$session s where b.paddr = s.paddr and b.paddr != HEXTORAW('00') and b.inst_id=s.inst_id";
    return bgsql;
  }

}
