/*
 * Runs index recommendations for one SQL statement from the command line and logs the results.
 * main parses the options into static fields, loads the statement with getSqlFromFile, and calls
 * testIndex only once both -t and -f were seen; printHelp ends the process on any usage error.
 * testIndex opens a connection from those fields and explains the statement. It then gathers the
 * tables read by full scans from the plan tree, hands all of these to IndexRecommender, and passes
 * any result sets to presentIndexRecoms, which logs costs, plans, CREATE INDEX statements and
 * improvement. The report is written only when the log category has DEBUG enabled.
 */
package oracle.sysman.emo.perf.comm.tune.idx;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.sysman.emo.perf.comm.sql.coll.SqlCollectionUtils;
import oracle.sysman.emo.rep.sql.SqlPlanStepEntity;
import oracle.sysman.util.jdbc.ConnectionWrapper;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class tests the IndexRecommender by invoking it from the commandline.
 *
 */
public class IndexTester
{
  /**
   * Logging category for SQL collection and tuning
   */
  static final Category s_log =
              Category.getInstance("em.db.perf.sql");

  /**
   * Connection settings shared by main, testIndex and testIndexWithoutExplainPlan; main fills them
   * from the arguments before either test method reads them, and user and password keep these
   * defaults unless -u is given.
   */
  private static String m_user = "SYSTEM";
  private static String m_password = "MANAGER";
  private static String m_host = null;
  private static String m_port = null;
  private static String m_sid = null;
  /**
   * Holds the statement text from the -f file, already trimmed and without a trailing ';'.
   */
  private static String m_sql = null;

  /**
   * Plan step operation and option that together mark a full table scan, matched exactly by
   * getFullTableScans.
   */
  private static String TABLE_ACCESS = "TABLE ACCESS";
  private static String ACCESS_FULL = "FULL";

  /**
   *  - [-U user password] [-T host port sid] -f filename
   */
  public static void main (String[] args)
  {
    String arg = null;
    boolean targetInfoOk = false;
    boolean fileInfoOk = false;
    try
    {
      // Options take their values from the following arguments by advancing i inside the switch,
      // so '-t h p s' consumes four entries and the loop resumes after the last one. Option
      // letters are case-insensitive and only the second character is checked, so '-file' acts
      // like '-f'.
      for(int i=0; i < args.length; i++)
      {
        arg = args[i];
        switch (arg.charAt(0))
        {
          // A lone '-' ends the process in printHelp, which is why charAt(1) below is reached only
          // for options of two or more characters.
          case '-' : if (arg.length()==1)
                     {
                       if (s_log.isEnabledFor(Priority.DEBUG))
			 s_log.debug(" - IndexTester.main error - "+
				     "Invalid option: -" );
                       printHelp();
                     }

                     switch (arg.charAt(1))
                     {
                       case 'f' : // fall through
                       case 'F' : m_sql = getSqlFromFile(args[++i]);
                                  fileInfoOk = true;
                                  break;
                       case 't' : // fall through
                       case 'T' : m_host = args[++i];
                                  m_port = args[++i];
                                  m_sid = args[++i];
                                  targetInfoOk = true;
                                  break;
                       case 'u' : // fall through
                       case 'U' : m_user = args[++i];
                                  m_password = args[++i];
                                  break;
                       case 'h' : // fall through
                       case 'H' :
                       default  : printHelp();
                     }
                     break;

          // Any argument not starting with '-' is a usage error.
          default  : printHelp();
        }

      }
    }
    catch (Error e)
    {
      printHelp();
    }

    // Both the target and the file are required; -u is optional.
    if (!targetInfoOk || !fileInfoOk)
      printHelp();

    testIndex();
  }


  /**
   * Lines are appended with a newline after each, so words on adjacent lines stay separated.
   * After trimming, one trailing ';' is removed.
   * Example: "SELECT * FROM T;" becomes "SELECT * FROM T". On any failure this logs and exits
   * through printHelp, so it only returns when the read succeeded.
   */
  private static String getSqlFromFile(String fileName)
  {
    String sql = null;
    try
    {
      BufferedReader in = new BufferedReader(new FileReader(fileName));
      StringBuffer strBuff = new StringBuffer();
      String buff = null;

      while ((buff = in.readLine()) != null)
        strBuff.append(buff).append('\n');

      in.close();
      sql = strBuff.toString().trim();
      // get rid of ';' at the end
      if (sql.endsWith(";"))
        sql = sql.substring(0 , sql.length() - 1);
    }
    catch (Exception e)
    {
      s_log.error(" - IndexTestor.getSQLFromFile failed with exception: " + e.toString());
      StringWriter stack = new StringWriter(1000);
	e.printStackTrace(new PrintWriter(stack));
	s_log.error(stack.toString());
      printHelp();
    }
    catch (Error e)
    {
      s_log.error(" - IndexTestor.getSQLFromFile failed with exception: " + e.toString());
      StringWriter stack = new StringWriter(1000);
	e.printStackTrace(new PrintWriter(stack));
	s_log.error(stack.toString());
      printHelp();
    }
    return sql;
  }

  /**
   * Logs the usage text only when DEBUG is enabled but always exits with status 1, so every caller
   * relies on it never returning.
   */
  private static void printHelp()
  {
    if (s_log.isEnabledFor(Priority.DEBUG))
    {
      StringBuffer helpStr = new StringBuffer("- IndexTester.printHelp");
      helpStr.append("\nIndexTester Usage:\n");
      helpStr.append("\n\t -t host port sid          Target information (required)");
      helpStr.append("\n\t -u user password          User credentials (optional, defaults to: system manager)");
      helpStr.append("\n\t -f filename               File with the SQL statement (required)");
      s_log.debug(helpStr.toString());
    }

    System.exit(1);
  }


  /**
   * Tests index recommender
   */
  private static void testIndex()
  {
    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug(" - IndexTester.testIndex Generating recommendations for: "+m_user+"@"+m_host+":"+m_port+":"+
		  m_sid+" for SQL statement: "+"\n\t"+m_sql);

    try
    {
      // The result is cast to ConnectionWrapper because getExplainPlan, the recommender and the
      // version check in presentIndexRecoms take that type.
      Connection conn = SqlCollectionUtils.establishConnection(m_user,
                                                               m_password,
                                                               m_host,
                                                               m_port,
                                                               m_sid);
      ConnectionWrapper connWrap = (ConnectionWrapper)conn;

      // generate explain plan
      SqlPlanStepEntity planStep = VirtualIndexTester.getExplainPlan(m_sql, connWrap);

      // extract tables with full table scans
      HashSet tables = new HashSet();
      // The set receives OWNER.NAME strings in upper case, one per table however many times the
      // plan scans it.
      getFullTableScans(planStep, tables);
      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug(" - IndexTester.testIndex Number of tables with full table scan: " + tables.size());


      IndexRecommender indexRecom = new IndexRecommender();
      // The explained plan and the full-scan tables go in with the statement; a null or empty
      // result takes the else branch, so presentIndexRecoms is never given an empty array from
      // here.
      RecomIndexSet[] rIndexSets = indexRecom.generateRecommendations(m_sql,
                                                                      connWrap,
                                                                      true,
                                                                      null,
                                                                      tables,
                                                                      planStep);
      // present index recommendations
      if (rIndexSets != null && rIndexSets.length > 0)
        presentIndexRecoms(rIndexSets, connWrap);
      else
      {
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug(" - IndexTester.testIndex  No recommendations generated");
      }
    }
    catch (Exception e)
    {
      s_log.error(" - IndexTestor.testIndex failed with exception: " + e.toString());
      StringWriter stack = new StringWriter(1000);
	e.printStackTrace(new PrintWriter(stack));
	s_log.error(stack.toString());
    }

  }


  /**
   * Walks the plan tree depth first and adds OWNER.NAME in upper case for each step whose
   * operation is exactly TABLE ACCESS and whose option is exactly FULL; for example owner 'scott'
   * and name 'emp' give 'SCOTT.EMP'. The Set drops repeats, and a step with null options is
   * skipped rather than compared.
   */
  private static void getFullTableScans(SqlPlanStepEntity planStep,
                                        Set tables)
  {
    // access full
    if (planStep.getOperation().equals(TABLE_ACCESS) &&
        planStep.getOptions() != null &&
        planStep.getOptions().equals(ACCESS_FULL))
    {
      tables.add((planStep.getObjectOwner()+"."+
                  planStep.getObjectName()).toUpperCase());
    }
    // recursively search the plan steps
    ArrayList children = planStep.getChildren();
    if (children != null)
    {
      for (int i=0; i<children.size(); i++)
      {
        SqlPlanStepEntity child = (SqlPlanStepEntity) children.get(i);
        getFullTableScans(child, tables);
      }
    }
  }


  /**
   * Same flow as testIndex but calls the four-argument generateRecommendations, so no plan or
   * table set is supplied, and the result goes to presentIndexRecoms without an emptiness check.
   */
  private static void testIndexWithoutExplainPlan()
  {
    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug(" - IndexTester.testIndexWithoutExplainPlan Creating IndexTester for: "+m_user+"@"+m_host+":"+m_port+":"+
		  m_sid+"\n\t"+"for SQL statement: "+m_sql);

    IndexRecommender indexRecom = new IndexRecommender();
    try
    {
      Connection conn = SqlCollectionUtils.establishConnection(m_user,
                                                               m_password,
                                                               m_host,
                                                               m_port,
                                                               m_sid);
      ConnectionWrapper connWrap = (ConnectionWrapper)conn;
      RecomIndexSet[] rIndexSets = indexRecom.generateRecommendations(m_sql,
                                                                      connWrap,
                                                                      true,
                                                                      null);
      // present index recommendations
      presentIndexRecoms(rIndexSets, connWrap);
    }
    catch (Exception e)
    {
      s_log.error(" - IndexTestor.testIndexWithoutExplainPlan failed with exception: " + e.toString());
      StringWriter stack = new StringWriter(1000);
	e.printStackTrace(new PrintWriter(stack));
	s_log.error(stack.toString());
    }
  }

  /**
   * Logs the report for the recommendation sets. The cost and plan without indexes are read from
   * the first set only and printed once. Each set then lists its CREATE INDEX statements in
   * non-virtual form, followed by either its new cost, plan and improvement or the reason it has
   * no recommendations.
   */
  private static void presentIndexRecoms(RecomIndexSet[] rIndexes,
                                         ConnectionWrapper connWrap)
  {
    if (rIndexes != null && s_log.isEnabledFor(Priority.DEBUG))
    {
      s_log.debug(" - IndexTester.presentIndexRecoms  Cost without the recommended index(es)=" + rIndexes[0].getOrigCost());
      // print out explain plan without recommendation
      SqlPlanStepEntity plan = rIndexes[0].getOrigExplainPlan();
      if (plan != null)
      {
        s_log.debug(" - IndexTester.presentIndexRecoms\tExplain plan without the recommended index(es):");
        printExplainPlan(plan, 1);
      }

      for (int i=0; i<rIndexes.length; i++)
      {
        Iterator iter = rIndexes[i].iterator();
        while (iter.hasNext())
        {
          RecomIndex rIndex = (RecomIndex)iter.next();
          s_log.debug(" - IndexTester.presentIndexRecoms "+rIndex.getCreateSql(false));
          // Sort space is printed only for 9.0 or later, the same versions for which
          // VirtualIndexTester.getTempSpace fills it in.
          if (connWrap.isVersionEqualOrHigher("9.0"))
            s_log.debug(" - IndexTester.presentIndexRecoms\tSort space required="+rIndex.getTempSpace());
        }
        if (rIndexes[i].hasRecoms())
        {
          s_log.debug(" - IndexTester.presentIndexRecoms\tCost with the recommended index(es)=" + rIndexes[i].getCost());
          // print out explain plan with recommendation
          plan = rIndexes[i].getExplainPlan();
          if (plan != null)
          {
            s_log.debug(" - IndexTester.presentIndexRecoms\tExplain plan with the recommended index(es):");
            printExplainPlan(plan, 1);
          }
          double percentImprov = rIndexes[i].percentImprovement();
          DecimalFormat format = null;
          // Improvements of 1% or more are rounded to whole numbers and smaller ones keep two
          // decimals: 37.6 shows as '38%', 0.456 as '0.46%'.
          if (percentImprov >= 1)
            format = new DecimalFormat("##0");
          else
            format = new DecimalFormat("##0.00");
          s_log.debug(" - IndexTester.presentIndexRecoms\tImprovement="+
                                      format.format(percentImprov)+"%"
                                      );
        }
        else
        {
          s_log.debug(" - IndexTester.presentIndexRecoms\tNo new indexes recommended");
          String reason = rIndexes[i].getReason();
          if (reason != null)
            s_log.debug(" - IndexTester.presentIndexRecoms\tReason: "+reason);
        }
      }
    }
    else
    {
      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug("IndexTester.presentIndexRecoms\tNo new indexes recommended");
    }
  }


  /**
   * Logs each step as cost, operation, options, owner and name, printing null text fields as empty
   * strings, and visits a step before its children in list order.
   */
  private static void printExplainPlan(SqlPlanStepEntity plan, int depth)
  {
    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug("IndexTester.printExplainPlan\t\t"+
                         plan.getCost()+" "+
                         plan.getOperation()+" "+
                         (plan.getOptions() == null ?
                          "" : plan.getOptions())+" "+
                         (plan.getObjectOwner() == null ?
                          "" : plan.getObjectOwner())+" "+
                         (plan.getObjectName() == null ?
                          "" : plan.getObjectName()));

    ArrayList children = plan.getChildren();

    if (children != null)
    {
      depth++;
      for (int i=0; i<children.size(); i++)
      {
        SqlPlanStepEntity child = (SqlPlanStepEntity) children.get(i);
        printExplainPlan(child, depth);
      }
    }
  }



}
