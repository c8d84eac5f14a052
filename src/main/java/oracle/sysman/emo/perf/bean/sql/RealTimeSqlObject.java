/*
 * Loads the SQL text and execution plan of a live statement from the SESSION_SQL and EXPLAIN_PLAN
 * metrics fetched through DBUtil.getMetricResult. When AWR is enabled, missing text or plan falls
 * back to HistoricalSqlObject's AWR loaders. initExplainPlan first loads text and statistics if
 * flags 1 and 4 are unset, and marks flag 2 at the end; the object is auto-refreshed.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.metric.rt.DbExplainPlanContext;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;
import oracle.sysman.util.jdbc.EMConnection;

public class RealTimeSqlObject extends SqlObject
{
  public RealTimeSqlObject()
  {
    setAutoRefreshed(true);
  }

  protected void initSqlText(EMConnection conn) throws Exception
  {
    SqlEntity sql = m_sqlData.getSql();
    setSqlTextFound(false);
    initSqlText(conn, sql, getTargetName(), getTargetType(), getBajaContext());
    String sqlText = sql.getSqlText();
    
    if ( sqlText != null && sqlText.length() > 0)
    {
      setSqlTextFound(true);
    }
    else if (m_bSWRF)
    {
      HistoricalSqlObject.initSqlText10i(conn, sql);
      sqlText = sql.getSqlText();

      if (sqlText != null && sqlText.length() > 0)
      {
        setSqlTextFound(true);
      }
    }
    setInitialized(1);
  }


  protected void initExplainPlan(EMConnection conn) throws Exception
  {
    if (!isInitialized(1)) initSqlText(conn);
    if (!isInitialized(4)) initStatistics(conn);
    
  	boolean bSWRF = conn.isFeatureEnabled(0);

  	// With AWR enabled the metric is asked only once a positive plan hash value is known; without
  	// AWR it is always asked.
  	if (!bSWRF || (bSWRF && m_sqlData.getSql().getPlanHashValue() > 0))
  	{
      initExplainPlan(conn, m_sqlData.getSql(), getTargetName(), getTargetType(), getBajaContext());    
  	}
    
    // if no plan from the real-time metric yet try AWR
  	if (bSWRF && m_sqlData.getSql().getPlan() == null)
  	{
      // A null end timestamp makes the AWR lookup take the newest snapshot with no time bound.
      HistoricalSqlObject.initExplainPlan(conn, m_sqlData.getSql(), null);    
  	}
    /*
     * Note that even if we found no plan we mark plan as initialized
     * here so we don't keep doing the same query over and over again.
     */
    setInitialized(2);
  }

  /*
    * sql text and command type from the SESSION_SQL metric
    */
  static void initSqlText(EMConnection conn, SqlEntity sql, String target, String type, OurBajaContext bajaContext) throws Exception
  {
    String sqlText = null;
    int commandType = -1;
    
    String sqlAddr = sql.getAddress();
    String sqlHash = sql.getHashValue();
    String signature = sql.getSignature();

    Object context;
    boolean bSWRF = conn.isFeatureEnabled(0);
    
    // The metric key is the signature when AWR is enabled and a signature exists; otherwise the
    // hash value alone when there is no address, or a {hash, address} array.
    if (bSWRF && signature != null)
    {
      context = signature;
    }
    else
    {
      context = (sqlAddr == null ? (Object)sqlHash : (Object)( new String [] {sqlHash, sqlAddr} ));
    }

    MetricResult result = DBUtil.getMetricResult(bajaContext, target, type, "SESSION_SQL", context);
    
    if (result != null)
    {
      Vector rows = result.getValueRows();

      // Only the first row is read; a null result or no rows leaves text and command type
      // unchanged, so callers test the text afterwards.
      if(rows != null && rows.size() > 0)
      {
        ValueRow row = (ValueRow) rows.elementAt(0);
        
        if (row != null)
        {
          sqlText = row.getValue("sqlText");
          sql.setSqlText(sqlText);
          commandType = (int) row.getNumValue("sqlCommand");
          sql.setCommandType(commandType);
        }
      }
    }
  }

  /*
   * builds the plan tree from the EXPLAIN_PLAN metric
   */
  private static void initExplainPlan(EMConnection conn, SqlEntity sql, String target, String type, OurBajaContext bajaContext) throws Exception
  {
    boolean b10i = conn.isFeatureEnabled(0);    
    boolean b9i = conn.isVersionEqualOrHigher("9.0");
    DbExplainPlanContext context = null;
    
    // The AWR form needs a positive plan hash value and the older form needs non-null text; with
    // neither, no metric is fetched and the plan is left untouched.
    if (b10i)
    {
      if (sql.getPlanHashValue() <= 0) return; // no plan
      context = new DbExplainPlanContext(sql.getSignature(), sql.getPlanHashValue());
    }
    else
    {
      if (sql.getSqlText() != null)           
      {
        context = new DbExplainPlanContext(sql.getAddress(), sql.getHashValue(), sql.getChildNumber(), sql.getSqlText(), sql.getParsingSchema(), b9i);
      }
    }
    
    MetricResult result = null;
    
    if (context != null)
    {
      result = DBUtil.getMetricResult(bajaContext, target, type, "EXPLAIN_PLAN", context);
    }
    
    if (result != null)
    { 
      Vector rows = result.getValueRows();

      if(rows != null)
      {
        SqlPlanStepEntity step = null;
        int numRows = rows.size();
        // parents is indexed by step id, with null padding, so a child can find its parent by
        // parentId.
        ArrayList parents = new ArrayList(numRows);

        for (int i =0; i < numRows; i++)
        {
          ValueRow row = (ValueRow) rows.elementAt(i);
          
          if (row != null)
          {
            int id = (int)row.getNumValue("id");
            String operation = row.getValue("operation");
            // The id 0 row becomes the plan root and sets the data source to 1, replacing any
            // earlier plan.
            if (id == 0)
            {
              step = new SqlPlanStepEntity(sql, id, operation);
              sql.setPlan(step);
              sql.setPlanDataSource(1);
            }
            else
            {
              // Unlike the historical loader, nothing is deferred: a parent row must already have
              // been read.
              SqlPlanStepEntity parent = (SqlPlanStepEntity)parents.get((int)row.getNumValue("parentId"));
              step = new SqlPlanStepEntity(sql, parent, id, operation);
            }

            step.setOptions(row.getValue("options"));
            // All cost figures are copied as given, zeros included.
            step.setCost((long)row.getNumValue("cost"));
            step.setCardinality((long)row.getNumValue("cardinality"));
            step.setBytes((long)row.getNumValue("bytes"));
            step.setObjectOwner(row.getValue("objectOwner"));
            step.setObjectName(row.getValue("objectName"));
            step.setOptimizer(row.getValue("optimizer"));
            step.setObjectNode(row.getValue("objectNode"));
            step.setObjectType(row.getValue("objectType"));
            step.setCpuCost((long)row.getNumValue("cpuCost"));
            step.setIoCost((long)row.getNumValue("ioCost"));
            step.setTime((long)row.getNumValue("time"));

            // Same padding as the historical loader: e.g. 1 slot and id 3 adds nulls at 1 and 2,
            // then the step at 3.
            int parentCount = parents.size();
            if (id >= parentCount)
            {
              while (parentCount++ < id) parents.add(null);
              parents.add(step);
            }
            else
            {
              parents.set(id, step);
            }
          } // end if row
        } // end for each step in plan
      } // end if rows
    }  // end if result
  } // end initExplainPlan

  public String getSqlTuningUrl(String backURL)
  {
    SqlEntity sqlEntity = getSqlDataObject().getSql();
    String planHashValueStr = null;
    // Only a negative plan hash value is left out; unlike the historical link, no snapshot range
    // is passed.
    if (sqlEntity.getPlanHashValue() >= 0)
    {
      planHashValueStr = sqlEntity.getPlanHashValue() + "";
    }

    return
		LinkingUtil.getSqlTuningOneStmtURL(getContextPath(),
      getTargetName(),
      getTargetType(),
      sqlEntity.getSignature(),
      planHashValueStr,
      backURL);
  }
} // end class
