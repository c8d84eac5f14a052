package oracle.sysman.emo.perf.comm.tune.idx;

import java.util.HashSet;
import java.util.Iterator;

import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;

/**
 * This class keeps metadata description of a set of recommended index which can only be deployed if
 * all of them are in place.
 *
 */
public class RecomIndexSet extends HashSet
{
  /**
   * Both plans must be set before getCost, getOrigCost or percentImprovement is called, or those
   * calls throw NullPointerException.
   */
  private SqlPlanStepEntity m_plan;
  private SqlPlanStepEntity m_origPlan;
  private boolean m_hasRecoms;
  private String m_reason;

  /**
   * Gets the cost with the recommended index(es)
   */
  public long getCost()
  {
    return m_plan.getCost();
  }

  /**
   * Gets the cost without the recommended index(es)
   */
  public long getOrigCost()
  {
    return m_origPlan.getCost();
  }

  /**
   * Gets the explain plan with the recommended index(es)
   */
  public SqlPlanStepEntity getExplainPlan()
  {
    return m_plan;
  }

  /**
   * Gets the explain plan without the recommended index(es)
   */
  public SqlPlanStepEntity getOrigExplainPlan()
  {
    return m_origPlan;
  }

  /**
   * Whether this set of recommendations is good
   */
  public boolean hasRecoms()
  {
    return m_hasRecoms;
  }

  public String getReason()
  {
    return m_reason;
  }

  /**
   * Calculates improvement in percent
   * @return improvement in percentage*/
  public double percentImprovement()
  {
    long cost = m_plan.getCost();
    long origCost = m_origPlan.getCost();

    // A negative new cost or a non-positive original cost gives 0, which also avoids dividing by
    // zero. Example: original 200 and new 50 give 75.0. A new cost of 250 gives -25.0.
    if (cost < 0 || origCost <= 0)
      return 0;
    else
      return ((double)(origCost - cost))*100/
             (double)(origCost);
  }

  ///////////////////////////////////////////////////////////////////
  // protected methods
  protected void add(RecomIndex rIndex)
  {
    // check with other recommendations
    Iterator i = iterator();
    // The scan is needed because the inherited HashSet check would only reject the very same
    // object. Column-equal duplicates are dropped here. HashSet.add(Object) stays public and skips
    // this check.
    while (i.hasNext())
    {
      RecomIndex idx = (RecomIndex)i.next();
      if (idx.equals(rIndex))
      {
        // already recommended
        return;
      }
    }
    super.add(rIndex);
  }


  protected void setExplainPlan(SqlPlanStepEntity plan)
  {
    m_plan = plan;
  }

  protected void setOrigExplainPlan(SqlPlanStepEntity plan)
  {
    m_origPlan = plan;
  }

  protected void setReason(String reason)
  {
    m_reason = reason;
  }

  protected void setHasRecoms(boolean hasRecoms)
  {
    m_hasRecoms = hasRecoms;
  }

}
