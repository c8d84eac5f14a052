/*
 * Measures how candidate indexes would change a statement's plan without building them, and how
 * much sort space building them would need. costForIndex creates each index of a set with
 * NOSEGMENT, explains the statement through getExplainPlan, stores that plan on the set and drops
 * the indexes again. getTempSpace explains the real CREATE INDEX statement of each index and reads
 * the temp space of its CREATE INDEX sort step. enableVirtualIndex and disableVirtualIndex switch
 * the session setting named in their SQL on and off.
 */
package oracle.sysman.emo.perf.comm.tune.idx;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import oracle.sysman.emo.perf.comm.sql.coll.FeatureDeterminant;
import oracle.sysman.emo.perf.comm.sql.coll.SqlCollectionUtils;
import oracle.sysman.emo.perf.comm.sql.coll.VetoableFeature;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;
import oracle.sysman.util.jdbc.ConnectionWrapper;

class VirtualIndexTester
{

  /**
   * Enables Virtual Index (NOSEGMENT) usage
   */
  protected static void enableVirtualIndex(ConnectionWrapper connWrap) throws SQLException
  {
    Statement stmt = connWrap.createStatement();
    stmt.execute(SQL_ENABLE_VIRTUAL_INDEX);
    stmt.close();
  }

  /**
   * Disables Virtual Index (NOSEGMENT) usage
   */
  protected static void disableVirtualIndex(ConnectionWrapper connWrap) throws SQLException
  {
    Statement stmt = connWrap.createStatement();
    stmt.execute(SQL_DISABLE_VIRTUAL_INDEX);
    stmt.close();
  }


  /**
   * An empty set returns before any DDL and leaves the set's plan unchanged. The created list
   * holds only indexes that currently exist: each is added right after its CREATE succeeds and
   * removed after its DROP, so on success it ends empty and the finally block drops nothing.
   */
  protected static void costForIndex(ConnectionWrapper connWrap,
                                   String sqlStmt,
                                   RecomIndexSet rIndexSet) throws Exception
  {
    if (rIndexSet.size() == 0)
      return;

    PreparedStatement pStmt = null;
    RecomIndex rIndex = null;
    ArrayList created = new ArrayList();

    try
    {
      // create virtual index
      Iterator iter = rIndexSet.iterator();
      while (iter.hasNext())
      {
        rIndex = (RecomIndex)iter.next();
        pStmt = connWrap.prepareStatement(rIndex.getCreateSql(true));
        pStmt.execute();
        created.add(rIndex);
        pStmt.clearParameters();
        pStmt.close();
      }

      // get the cost of the statement given the index
      SqlPlanStepEntity planStep = getExplainPlan(sqlStmt, connWrap);
      rIndexSet.setExplainPlan(planStep);

      // drop all indexes
      Iterator iter1 = rIndexSet.iterator();
      while (iter1.hasNext())
      {
        rIndex = (RecomIndex)iter1.next();
        pStmt = connWrap.prepareStatement(rIndex.getDropSql());
        pStmt.execute();
        created.remove(rIndex);
        pStmt.clearParameters();
        pStmt.close();
      }
    }
    finally
    {
      // Drops any index still left after a failed step.
      for (int i = 0; i < created.size(); i++)
      {
        // Each leftover drop is tried on its own and its SQLException ignored, so one failed drop
        // neither stops the others nor replaces the exception that brought control here.
        try
        {
          PreparedStatement dropStmt = connWrap.prepareStatement(((RecomIndex)created.get(i)).getDropSql());
          try
          {
            dropStmt.execute();
          }
          finally
          {
            dropStmt.close();
          }
        }
        catch (SQLException e)
        {
          // keep the original failure
        }
      }
      // Closes the statement in use when a step failed.
      pStmt.close();
    }
  }

  /**
   * Runs only on 9.0 or later and only for a non-empty set. Each index's non-virtual CREATE SQL is
   * explained and its plan searched for a SORT step with option CREATE INDEX.
   */
  protected static void getTempSpace(RecomIndexSet rIndexSet,
                                     ConnectionWrapper connWrap) throws Exception
  {
    // if DB version is less than 9.0
    // doesn't do anything
    if (!connWrap.isVersionEqualOrHigher("9.0"))
      return;

    if (rIndexSet.size() == 0)
      return;

    RecomIndex rIndex = null;
    String sqlStmt = null;

    // get the tempspace to build each recommended index
    Iterator iter = rIndexSet.iterator();
    while (iter.hasNext())
    {
      rIndex = (RecomIndex)iter.next();
      sqlStmt = rIndex.getCreateSql(false);
      SqlPlanStepEntity planStep = getExplainPlan(sqlStmt, connWrap);
      long tempSpace = getTempSpace(planStep);
      // No matching step (the marker) leaves the index's value untouched; a reported -1 is stored
      // as 0 and any other value as it is, so 1048576 stays 1048576.
      if (tempSpace != NOT_THE_STEP_MARKER)
        rIndex.setTempSpace(tempSpace==-1 ? 0 : tempSpace);
    }
  }


  protected static SqlPlanStepEntity getExplainPlan(String sqlStmt,
                                                    ConnectionWrapper connWrap) throws Exception
  {
    // A new FeatureDeterminant with empty Properties is built for every call, so nothing carries
    // over between explains; the returned step heads the plan tree of the explained statement.
    FeatureDeterminant det = new FeatureDeterminant(new Properties(),
                                                    connWrap);
    det.vetoFeature(VetoableFeature.CACHEDCURSORPLAN);
    SqlEntity sqlEntity = new SqlEntity(sqlStmt);
    SqlCollectionUtils.explainSql(det, sqlEntity);
    return sqlEntity.getPlan();
  }


  //------------------------------------------------------------------------
  // local methods
  //------------------------------------------------------------------------

 private static long getTempSpace(SqlPlanStepEntity plan)
  {
    // Depth-first search that returns the temp space of the first step whose options equal CREATE
    // INDEX and whose operation equals SORT, without looking below it; the marker comes back when
    // no step in the tree matches.
    long tempSpace = NOT_THE_STEP_MARKER;
    // if a CREATE INDEX sort is found, get the temp space
    if (plan.getOptions() != null &&
        plan.getOptions().equals(CREATE_INDEX_OPTION) &&
        plan.getOperation() != null &&
        plan.getOperation().equals(SORT_OPERATION))
    {
      tempSpace = plan.getTempSpace();
      return tempSpace;
    }
    // recursively search the plan steps
    ArrayList children = plan.getChildren();
    if (children != null)
    {
      for (int i=0; i<children.size(); i++)
      {
        SqlPlanStepEntity child = (SqlPlanStepEntity) children.get(i);
        tempSpace = getTempSpace(child);
        if (tempSpace != NOT_THE_STEP_MARKER)
          return tempSpace;
      }
    }
    return tempSpace;
  }


  private static String SQL_ENABLE_VIRTUAL_INDEX =
   "ALTER SESSION SET \"_use_nosegment_indexes\" = true";
  private static String SQL_DISABLE_VIRTUAL_INDEX =
   "ALTER SESSION SET \"_use_nosegment_indexes\" = false";

  /**
   * Returned when no step matches, and checked by the public getTempSpace before it stores
   * anything.
   */
  private static long NOT_THE_STEP_MARKER = -999;
  private static String CREATE_INDEX_OPTION = "CREATE INDEX";
  private static String SORT_OPERATION = "SORT";
}
