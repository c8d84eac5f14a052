package oracle.sysman.emo.rep.sql;

import java.util.ArrayList;
import java.util.List;

/**
 * Judges a statement against the problem classes added to it and lists the problems it finds.
 * The statement's own classes read its statistics: COMPLEXITY_PROBLEM its sharable memory
 * (derived value in Mb), PARSE_RATIO_PROBLEM its parse calls per execution once it ran at least
 * FREQUENT_EXECUTIONS times. The plan's classes walk its execution plan: FULL_TABLE_SCAN_PROBLEM
 * and FULL_INDEX_SCAN_PROBLEM add up the bytes of the full scans (derived value in bytes),
 * CARTESIAN_PROBLEM, OUTER_JOIN_PROBLEM and NON_MERGEABLE_VIEWS_PROBLEM count the cartesian
 * joins, the outer joins and the named views left in the plan, and UNANALYZED_OBJECTS_PROBLEM
 * counts, under a cost-based plan, the steps on an object that the optimizer did not mark
 * ANALYZED. A class is a problem from its warning limit on, critical from its critical limit on.
 * Classes it has no rule for find nothing.
 */
public class SqlEvaluator implements SqlProblemConstants
{
  /** Executions from which the parse ratio counts. */
  public static final long FREQUENT_EXECUTIONS = 100;

  /** Warning and critical limits: sharable memory in Mb. */
  private static final double[] COMPLEXITY_LIMITS = { 1, 5 };
  /** Parse calls per execution. */
  private static final double[] PARSE_RATIO_LIMITS = { 0.5, 1 };
  /** Bytes read by full scans. */
  private static final double[] FULL_SCAN_LIMITS = { 1024 * 1024, 10 * 1024 * 1024 };
  /** Counts of plan steps. */
  private static final double[] STEP_COUNT_LIMITS = { 1, 3 };

  private List m_problemClasses = new ArrayList();

  public void addProblemClass(SqlProblemClass problemClass)
  {
    m_problemClasses.add(problemClass);
  }

  public void removeAllProblemClasses()
  {
    m_problemClasses.clear();
  }

  /** The problems of the statement, one at most for each problem class, in the classes' order. */
  public List evaluate(SqlEntity sql)
  {
    List problems = new ArrayList();
    for (int i = 0; i < m_problemClasses.size(); i++)
    {
      int code = ((SqlProblemClass) m_problemClasses.get(i)).getCode();
      double derived;
      double[] limits;
      switch (code)
      {
        case COMPLEXITY_PROBLEM:
          derived = sql.getSharableMem() / (1024.0 * 1024.0);
          limits = COMPLEXITY_LIMITS;
          break;
        case PARSE_RATIO_PROBLEM:
          if (sql.getExecutions() < FREQUENT_EXECUTIONS)
            continue;
          derived = sql.getParseCalls() / (double) sql.getExecutions();
          limits = PARSE_RATIO_LIMITS;
          break;
        case FULL_TABLE_SCAN_PROBLEM:
        case FULL_INDEX_SCAN_PROBLEM:
        case CARTESIAN_PROBLEM:
        case OUTER_JOIN_PROBLEM:
        case UNANALYZED_OBJECTS_PROBLEM:
        case NON_MERGEABLE_VIEWS_PROBLEM:
          if (sql.getPlan() == null)
            continue;
          boolean costBased = !"RULE".equalsIgnoreCase(sql.getPlan().getOptimizer());
          derived = sumPlan(sql.getPlan(), code, costBased);
          limits = (code == FULL_TABLE_SCAN_PROBLEM || code == FULL_INDEX_SCAN_PROBLEM)
            ? FULL_SCAN_LIMITS : STEP_COUNT_LIMITS;
          break;
        default:
          continue;
      }
      if (derived >= limits[0])
        problems.add(new SqlProblem(code, (derived >= limits[1]) ? CRITICAL_SEVERITY
                                                                  : WARNING_SEVERITY, derived));
    }
    return problems;
  }

  /** What the problem class adds up over the step and the steps under it. */
  private static double sumPlan(SqlPlanStepEntity step, int code, boolean costBased)
  {
    String operation = (step.getOperation() == null) ? "" : step.getOperation().toUpperCase();
    String options = (step.getOptions() == null) ? "" : step.getOptions().toUpperCase();
    double sum = 0;
    switch (code)
    {
      case FULL_TABLE_SCAN_PROBLEM:
        if (operation.equals("TABLE ACCESS") && options.equals("FULL"))
          sum = Math.max(0, step.getBytes());
        break;
      case FULL_INDEX_SCAN_PROBLEM:
        if (operation.equals("INDEX") && options.equals("FULL SCAN"))
          sum = Math.max(0, step.getBytes());
        break;
      case CARTESIAN_PROBLEM:
        sum = (options.indexOf("CARTESIAN") >= 0) ? 1 : 0;
        break;
      case OUTER_JOIN_PROBLEM:
        sum = (options.indexOf("OUTER") >= 0) ? 1 : 0;
        break;
      case UNANALYZED_OBJECTS_PROBLEM:
        sum = (costBased && step.getObjectName() != null
               && !"ANALYZED".equalsIgnoreCase(step.getOptimizer())) ? 1 : 0;
        break;
      case NON_MERGEABLE_VIEWS_PROBLEM:
        sum = (operation.equals("VIEW") && step.getObjectName() != null) ? 1 : 0;
        break;
    }
    for (int i = 0; i < step.getChildren().size(); i++)
      sum += sumPlan((SqlPlanStepEntity) step.getChildren().get(i), code, costBased);
    return sum;
  }

  /** STATEMENT_CATEGORY or PLAN_CATEGORY: the part of the statement that the problem is in. */
  public static int categorize(SqlProblem problem)
  {
    switch (problem.getProblemClassCode())
    {
      case FULL_TABLE_SCAN_PROBLEM:
      case FULL_INDEX_SCAN_PROBLEM:
      case CARTESIAN_PROBLEM:
      case OUTER_JOIN_PROBLEM:
      case UNANALYZED_OBJECTS_PROBLEM:
      case NON_MERGEABLE_VIEWS_PROBLEM:
        return PLAN_CATEGORY;
      default:
        return STATEMENT_CATEGORY;
    }
  }
}
