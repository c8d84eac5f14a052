/*
 * Fills in the SQL text and execution plan of one statement from snapshot history, using AWR views
 * when conn.isFeatureEnabled(0) is true and perfstat tables otherwise. The instance
 * initExplainPlan calls initSqlText first unless flag 1 is set, then the static plan loader, and
 * marks flag 2 even when no plan is found. Text missing from history falls back to
 * RealTimeSqlObject's metric lookup, and RealTimeSqlObject in turn reuses the static AWR loaders
 * here. Snapshot ids and the text subset, set through setters, feed the tuning link and the
 * perfstat queries.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ListIterator;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class HistoricalSqlObject extends SqlObject
{
  /**
   * Bound unchanged as text_subset in the perfstat text query, so it must be set before text is
   * loaded on the perfstat path.
   */
  private String m_sqlTextSubset = null;
  /**
   * -1 means unset; getSqlTuningUrl uses the pair only when both ids are positive.
   */
  private long m_beginSnapId = -1;
  private long m_endSnapId = -1;

  public HistoricalSqlObject()
  {
    // Unlike RealTimeSqlObject, this object is marked as not auto-refreshed.
    setAutoRefreshed(false);
  }

  public String getSqlTuningUrl(String backURL)
  {
    long beginSnapId = getBeginSnapId();
    long endSnapId = getEndSnapId();
    String startID = null;
    String endID = null;

    // Both ids must be positive to be used; e.g. begin 120 with end -1 falls through to mapping
    // the begin and end timestamps to snapshot ids. If that lookup throws, the error is logged and
    // both ids stay null in the link.
    if (beginSnapId > 0 && endSnapId > 0)
    {
      startID = Long.toString(beginSnapId);
      endID = Long.toString(endSnapId);
    }
    else
    {
      try
      {
        long startIDNum = m_oraInstance.getSnapIdForTimestamp(getBeginTimestamp());
        long endIDNum = m_oraInstance.getSnapIdForTimestamp(getEndTimestamp());
        startID = Long.toString(startIDNum);
        endID = Long.toString(endIDNum);
      }
      catch (Exception e)
      {
        s_log.error(e, e);
      }
    }

    SqlEntity sqlEntity = getSqlDataObject().getSql();
    String planHashValueStr = null;
    // Only a negative plan hash value is left out of the link; 0 is passed as "0".
    if (sqlEntity.getPlanHashValue() >= 0)
    {
      planHashValueStr = sqlEntity.getPlanHashValue() + "";
    }

   return
		 LinkingUtil.getSqlTuningOneStmtURLHist(
           getContextPath(),
           getTargetName(),
           getTargetType(),
           sqlEntity.getSignature(),
           planHashValueStr,
           backURL,
           startID,
           endID);
  }

  public String getSqlTextSubset()
  {
    return m_sqlTextSubset;
  }

  public void setSqlTextSubset(String sqlSubset)
  {
    m_sqlTextSubset = sqlSubset;
  }

  public long getBeginSnapId()
  {
    return m_beginSnapId;
  }

  public void setBeginSnapId(long snapId)
  {
    m_beginSnapId = snapId;
  }

  public long getEndSnapId()
  {
    return m_endSnapId;
  }

  public void setEndSnapId(long snapId)
  {
    m_endSnapId = snapId;
  }

  /*
   * historical sql explain plan flow
   */

  protected void initSqlText(EMConnection conn) throws Exception
  {
    SqlEntity sql = m_sqlData.getSql();
    String sqlText = sql.getSqlText();
    
    // Text already present skips the query; flag 1 is set either way.
    if (sqlText != null && sqlText.length() > 0)
    {
      setInitialized(1);
      return;
    }
    initSqlText(conn, sql);
    setInitialized(1);
  }

  protected void initExplainPlan(EMConnection conn) throws Exception
  {
    if (!isInitialized(1)) initSqlText(conn);

    // The end timestamp bounds the AWR plan hash lookup, or is the exact snapshot time matched on
    // the 9.2 perfstat path.
    initExplainPlan(conn, m_sqlData.getSql(), getEndTimestamp());    
	/*
     * Note that even if we found no plan we mark plan as initialized
     * here so we don't keep doing the same query over and over again.
     */
    setInitialized(2);
  }

  /*
   * sqltext is fetched from AWR when enabled, else from perfstat;
   * with AWR and no text found, fall back to the real-time metric
   */
  protected void initSqlText(EMConnection conn, SqlEntity sqlEnt) throws Exception
  {
    setSqlTextFound(false);
    // Kept so the fallback below depends on the same feature test as the choice of text query.
    boolean bSWRF = conn.isFeatureEnabled(0);

    if (conn.isFeatureEnabled(0))
    {
      initSqlText10i(conn, sqlEnt);
    }
    else
    {
      initSqlTextPre10i(conn, sqlEnt);
    }
    
    String sqltext = sqlEnt.getSqlText();
  
    if ( sqltext != null && sqltext.length() > 0)
    {
      setSqlTextFound(true);
    }
    else if (bSWRF)
    {
      // The SESSION_SQL metric is tried only with AWR enabled and no text found in history; it can
      // also set the command type.
      RealTimeSqlObject.initSqlText(conn, sqlEnt, getTargetName(), getTargetType(), getBajaContext());
      sqltext = sqlEnt.getSqlText();

      if (sqltext != null && sqltext.length() > 0)
      {
        setSqlTextFound(true);
      }
    }
  }

  protected void initSqlTextPre10i(EMConnection conn, SqlEntity sqlEnt) throws SQLException
  {
    StringBuffer sqlText = new StringBuffer();
    PreparedStatement stmt = null;
    ResultSet rset = null;

  	try
  	{
      // Perfstat stores text in pieces; ordering by piece and appending rebuilds it, and the
      // command type is taken from the first piece only.
      String cmd = "SELECT sql_text, command_type FROM perfstat.stats$sqltext WHERE hash_value = ? and text_subset = ? ORDER BY piece";
  
      stmt = conn.prepareStatement(cmd);
      stmt.setString(1, sqlEnt.getHashValue());
      stmt.setString(2, m_sqlTextSubset);
      rset = stmt.executeQuery();
      boolean isCommandSet = false;
      while (rset.next())
      {
        sqlText.append(rset.getString(1));
        if (!isCommandSet)
        {
          sqlEnt.setCommandType(rset.getInt(2));
          isCommandSet = true;
        }
      }
  	}
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    // With no rows the text becomes an empty string and the command type is left as it was.
    sqlEnt.setSqlText(sqlText.toString());
  }

  /*
   * getSQLText - 10g+, from AWR
   */
  static void initSqlText10i(EMConnection conn, SqlEntity sqlEnt) throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;

  	try
  	{
	    // The statement's signature is bound as sql_id. Only the first row is read and its whole
	    // CLOB is copied to a String; with no row the text and command type stay unchanged.
	    String cmd = "SELECT sql_text, command_type FROM dba_hist_sqltext WHERE sql_id = :1 AND dbid = :2";

	    stmt = conn.prepareStatement(cmd);
	    stmt.setString(1, sqlEnt.getSignature());
	    stmt.setLong(2, conn.getDBID());
	    rset = stmt.executeQuery();
	    boolean isCommandSet = false;
	    if (rset.next())
	    {
	      Clob sqltextLob = rset.getClob(1);
	      String sqltext = sqltextLob.getSubString(1, (int) sqltextLob.length());
	      sqlEnt.setSqlText(sqltext);
	      if (!isCommandSet)
	      {
	        sqlEnt.setCommandType(rset.getInt(2));
	      }
	    } 
  	}
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /*
   * finds the latest AWR plan hash value of the sql, up to endTimestamp if given
   */

  protected static void findPlanHashValue10i(EMConnection conn, SqlEntity sql, Timestamp endTimestamp) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    
  	try
  	{
      // Statements whose command type cannot have a plan return before any query, leaving the plan
      // hash value as it was.
      if (!canHaveExecutionPlan(conn, sql.getCommandType())) return;
  
      String cmd;
  
      // Both queries order by newest snapshot, then largest elapsed_time_total, and keep the first
      // row; with an end timestamp only snapshots ending at or before it count.
      if (endTimestamp == null)
      {
        cmd = "SELECT p.plan_hash_value, p.snap_id, p.end_interval_time from "+
                "(SELECT s.plan_hash_value, s.snap_id, t.end_interval_time FROM dba_hist_sqlstat s, dba_hist_snapshot t " +
                "WHERE s.dbid = :1 AND s.instance_number = :2 AND s.sql_id = :3 AND s.snap_id = t.snap_id AND " +
                "s.dbid = t.dbid AND s.instance_number = t.instance_number ORDER BY s.snap_id desc, elapsed_time_total desc) p "+
                "WHERE rownum = 1";
      }
      else
      {
        cmd = "SELECT p.plan_hash_value, p.snap_id, p.end_interval_time from "+
                "(SELECT s.plan_hash_value, s.snap_id, t.end_interval_time FROM dba_hist_sqlstat s, dba_hist_snapshot t " +
                "WHERE s.dbid = :1 AND s.instance_number = :2 AND s.sql_id = :3 AND s.snap_id = t.snap_id AND " +
                "s.dbid = t.dbid AND s.instance_number = t.instance_number AND t.end_interval_time <= :4 ORDER BY s.snap_id desc, elapsed_time_total desc) p "+
                "WHERE rownum = 1";
      }
  
      stmt = conn.prepareStatement(cmd);
  
      long dbId = conn.getDBID();
      int instanceNumber = conn.getInstanceNumber();
      int idx = 1;
  
      stmt.setLong(idx++, dbId);
      stmt.setInt(idx++, instanceNumber);
      stmt.setString(idx++, sql.getSqlId());
      // idx is 4 here, the extra bind used only by the bounded query.
      if (endTimestamp != null) stmt.setTimestamp(idx, endTimestamp);
  
      rset = stmt.executeQuery();
  
      // With no row nothing is set, so the caller still sees a plan hash value of 0 or less and
      // stops.
      if (rset.next())
      {
        sql.setPlanHashValue(rset.getLong(1));
        sql.setPlanSnapId(rset.getLong(2));
        sql.setPlanCaptureTime(rset.getTimestamp(3));
      }
  	}
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  protected static void initExplainPlan(EMConnection conn, SqlEntity sql, Timestamp endTimestamp) throws SQLException
  {  
  	SqlPlanStepEntity planRoot = null;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    boolean b9i = false;

  	try
  	{
        b9i = conn.isVersionEqualOrHigher("9.0");
        // Returning here, or at the no-plan check below, skips the setPlan call after the finally
        // block, so any plan already on the entity is kept.
        if (!b9i) return;  // no historical plans prior to 9i
        
        boolean is92 = conn.isVersionEqualOrHigher("9.2");
        boolean b10i = conn.isFeatureEnabled(0);
        String cmd;
  
        // get the plan_hash_value if we don't have it yet
        if (b10i && sql.getPlanHashValue() <= 0)
        {
          findPlanHashValue10i(conn, sql, endTimestamp);
          if (sql.getPlanHashValue() <= 0) return; // no plan
        }
        // otherwise just record the end timestamp as the capture time
        else if (endTimestamp != null)
        {
          // On the perfstat paths, or when the hash was already known, the capture time is simply
          // the end timestamp.
          sql.setPlanCaptureTime(endTimestamp);
        }

  
        if (b10i)
        {
          // All three queries order by parent_id with nulls first, then position, so the root row
          // comes first and siblings follow plan order.
          cmd =
              "SELECT p.cost, p.cardinality, p.bytes,  p.operation, p.options, " +
              "p.object_owner, p.object_name, p.id, p.parent_id, p.object_node, " +
              "p.cpu_cost, p.io_cost, time, p.plan_hash_value " +
              "FROM dba_hist_sql_plan p " +
              "WHERE p.dbid = :1 AND p.sql_id = :2 AND p.plan_hash_value =:3 " + 
              "ORDER BY p.parent_id NULLS FIRST, p.position"; 
        }
        else if (is92)  // using perfstat
        {
          // Plan rows are joined to the plan hash values that usage rows record for the snapshot
          // whose snap_time equals the end timestamp; time is selected as -1, so no step time is
          // set on perfstat paths.
          cmd =
              "SELECT p.cost, p.cardinality, p.bytes,  p.operation, p.options, " +
              "p.object_owner, p.object_name, p.id, p.parent_id, " +
              "p.object_node, p.cpu_cost, p.io_cost, -1 time, pu.plan_hash_value " +
              "FROM perfstat.stats$sql_plan p, " +
              "(SELECT u.plan_hash_value, u.hash_value, u.snap_id snap_id, MAX(u.cost) " +
              "FROM perfstat.stats$sql_plan_usage u, perfstat.stats$snapshot s " +
              "WHERE s.snap_time = :1 AND s.dbid = :2 AND s.instance_number = :3 AND " +
              "s.dbid = u.dbid AND s.instance_number = u.instance_number AND s.snap_id = u.snap_id AND " +
              "u.hash_value = :4 AND u.text_subset = :5 " +
              "GROUP BY u.dbid, u.instance_number, u.snap_id, u.hash_value, u.text_subset, u.plan_hash_value) pu " +
              "WHERE p.plan_hash_value = pu.plan_hash_value " +
              "ORDER BY p.parent_id NULLS FIRST, p.position"; 
        }
        else // 9.0/9.1, take any plan usage row
        { 
          // No snapshot filter here: the first usage row matching the hash value and text subset
          // picks the plan.
          cmd =
              "SELECT p.cost, p.cardinality, p.bytes,  p.operation, p.options, " +
              "p.object_owner, p.object_name, p.id, p.parent_id, " +
              "p.object_node, p.cpu_cost, p.io_cost, -1 time, pu.plan_hash_value " +
              "FROM perfstat.stats$sql_plan p, " +
              "(SELECT u.plan_hash_value, u.hash_value, cost " +
              "FROM perfstat.stats$sql_plan_usage u " +
              "WHERE u.hash_value = :1 AND u.text_subset = :2 AND rownum = 1) pu " +
              "WHERE p.plan_hash_value = pu.plan_hash_value " +
              "ORDER BY p.parent_id NULLS FIRST, p.position"; 
        }
            
        stmt = conn.prepareStatement(cmd);
  
        int idx = 1;
        
        // Bind order follows the chosen query: AWR binds dbid, sql_id and plan hash value; 9.2
        // binds end timestamp, dbid, instance, hash value and text subset; 9.0/9.1 binds only hash
        // value and text subset.
        if(b10i)
        {
          long dbId = conn.getDBID();
          stmt.setLong(idx++, dbId);
          stmt.setString(idx++, sql.getSignature());
          stmt.setLong(idx, sql.getPlanHashValue());
        }
        else
        {
          if (is92)
          {
            long dbId = conn.getDBID();
            int instanceNumber = conn.getInstanceNumber();
            stmt.setTimestamp(idx++, endTimestamp);
            stmt.setLong(idx++, dbId);
            stmt.setInt(idx++, instanceNumber);
          }
          stmt.setString(idx++, sql.getHashValue());
          // text_subset is matched against the leading 31 characters of the sql text
          if (sql.getSqlText().length() > 31)
          {
            // Relies on non-null text: the instance path loads text first, and the perfstat text
            // loader always stores at least an empty string.
            stmt.setString(idx, sql.getSqlText().substring(0, 31));
          }
          else
          {
            stmt.setString(idx, sql.getSqlText());
          }
        }
  
        rset = stmt.executeQuery();
  
        // steps is indexed by plan step id, with null in slots for ids not yet read.
        ArrayList steps = new ArrayList(32);
        LinkedList  deferrals = new LinkedList();
  
        // positions within a deferred {parentId, child} pair
        final int PARENTID_POS = 0;
        final int CHILD_POS = 1;
        long planHashValue = sql.getPlanHashValue();
  
        while (rset.next())
        {  
            String operation = rset.getString(4);
            int id = rset.getInt(8);
            SqlPlanStepEntity step;
            if (id != 0)
            {  
              int parentId = rset.getInt(9);
              // The parent is looked up by its id; if its slot is still null the child is created
              // without a parent and the link is deferred until all rows are read.
              SqlPlanStepEntity parent = (SqlPlanStepEntity) steps.get(parentId);
              step = new SqlPlanStepEntity(sql, parent, id, operation);
              if (parent == null) // defer processing until all steps have been processed
              {
                Object[] parentChildRel = { new Integer(parentId), step };
                deferrals.add(parentChildRel);
              }
            }
            else
            {  
              step = new SqlPlanStepEntity(sql, id, operation);
              planRoot = step;
            }
    
            step.setOptions    (rset.getString(5));
            long cost = rset.getLong(1);
            // Cost, CPU cost, I/O cost and time are set only when positive, so 0 or the -1 time
            // from the perfstat queries leaves the step's default.
            if (cost > 0) step.setCost(cost);
            step.setCardinality(rset.getLong(2));
            step.setBytes      (rset.getLong(3));
            step.setObjectOwner(rset.getString(6));
            step.setObjectName (rset.getString(7));
            step.setObjectNode (rset.getString(10));
            
            long cpuCost = rset.getLong(11);
            if (cpuCost > 0) step.setCpuCost(cpuCost);
            long ioCost = rset.getLong(12);
            if (ioCost > 0) step.setIoCost(ioCost);
            long time = rset.getLong(13);
            if (time > 0) step.setTime(time);
  
            // When no plan hash value was known, as on the perfstat paths, the first row's value
            // is taken and stored on the entity.
            if (planHashValue <= 0)
            {
              planHashValue = rset.getLong(14);
              sql.setPlanHashValue(planHashValue);
            }
  
            // The step goes in slot id, padding with nulls; e.g. size 2 and id 4 adds nulls at 2
            // and 3, then the step at 4, giving size 5.
            int stepCount = steps.size();
            if (id < stepCount)
            {
              steps.set(id, step);
            }
            else
            {
              while (stepCount++ < id)
              {
                steps.add(null);
              }
              steps.add(step);
            }
        } // end while
  
        // process deferred relationships
        ListIterator  deferralIter = deferrals.listIterator();
        // Every deferred child is linked to its parent from the now complete steps table.
        while (deferralIter.hasNext())
        {
          Object[] parentChildRel = (Object[]) deferralIter.next();
          SqlPlanStepEntity child =  (SqlPlanStepEntity) parentChildRel[CHILD_POS];
          SqlPlanStepEntity parent = (SqlPlanStepEntity) steps.get(((Integer) parentChildRel[PARENTID_POS]).intValue());
          child.setParent(parent);
        }
  	}
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    
    // Once the query has run, a null root still replaces any earlier plan; data source 2 is
    // recorded only when a root row was found, where the real-time loader records 1.
    sql.setPlan(planRoot);
    
    if (planRoot != null) 
    {
      sql.setPlanDataSource(2);
    }
  }
}
