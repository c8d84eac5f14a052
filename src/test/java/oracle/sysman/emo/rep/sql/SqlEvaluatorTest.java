/*
 * Builds SqlEntity objects, either with a plan tree of SqlPlanStepEntity nodes or with execution
 * and parse counters. It then runs SqlEvaluator over them with only the problem classes added to
 * it. The tests check how many problems come back and each problem's derived value, severity and
 * category.
 */
package oracle.sysman.emo.rep.sql;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class SqlEvaluatorTest
{
  @Test
  public void fullScansUnderThePlanAreAddedUp()
  {
    SqlEntity sql = new SqlEntity("addr", "123", 0);
    SqlPlanStepEntity root = new SqlPlanStepEntity(sql, 0, "SELECT STATEMENT");
    sql.setPlan(root);
    // Child steps take their parent as the second argument; together with setPlan(root) this forms
    // the tree that the evaluator walks.
    SqlPlanStepEntity join = new SqlPlanStepEntity(sql, root, 1, "HASH JOIN");
    SqlPlanStepEntity scan1 = new SqlPlanStepEntity(sql, join, 2, "TABLE ACCESS");
    scan1.setOptions("FULL");
    scan1.setBytes(6 * 1024 * 1024);
    SqlPlanStepEntity scan2 = new SqlPlanStepEntity(sql, join, 3, "TABLE ACCESS");
    scan2.setOptions("FULL");
    scan2.setBytes(5 * 1024 * 1024);

    SqlEvaluator judge = new SqlEvaluator();
    judge.addProblemClass(new SqlProblemClass(SqlProblemConstants.FULL_TABLE_SCAN_PROBLEM));
    // A cartesian class is registered as well, but the plan only holds a HASH JOIN, so a single
    // problem is expected.
    judge.addProblemClass(new SqlProblemClass(SqlProblemConstants.CARTESIAN_PROBLEM));
    List problems = judge.evaluate(sql);
    assertEquals(1, problems.size());
    SqlProblem problem = (SqlProblem) problems.get(0);
    // The bytes of both full scans are added up: 6 MiB + 5 MiB = 11 MiB = 11534336.
    assertEquals(11 * 1024 * 1024, problem.getProblemDerivedValue(), 0);
    assertEquals(SqlProblemConstants.CRITICAL_SEVERITY, problem.getProblemSeverity(), 0);
    assertEquals(SqlProblemConstants.PLAN_CATEGORY, SqlEvaluator.categorize(problem));
  }

  @Test
  public void parseRatioCountsOnlyForFrequentStatements()
  {
    SqlEntity sql = new SqlEntity("addr", "123", 0);
    // Executions one below FREQUENT_EXECUTIONS give no problem, even though parses equal
    // executions (a ratio of 1.0).
    sql.setExecutions(SqlEvaluator.FREQUENT_EXECUTIONS - 1);
    sql.setParseCalls(SqlEvaluator.FREQUENT_EXECUTIONS - 1);
    SqlEvaluator judge = new SqlEvaluator();
    judge.addProblemClass(new SqlProblemClass(SqlProblemConstants.PARSE_RATIO_PROBLEM));
    assertEquals(0, judge.evaluate(sql).size());

    sql.setExecutions(200);
    sql.setParseCalls(120);
    SqlProblem problem = (SqlProblem) judge.evaluate(sql).get(0);
    // 120 parse calls / 200 executions = 0.6.
    assertEquals(0.6, problem.getProblemDerivedValue(), 1e-9);
    assertEquals(SqlProblemConstants.WARNING_SEVERITY, problem.getProblemSeverity(), 0);
  }
}
