/*
 * Builds a schema with two tables, where only EMP has an index, on DEPTNO. It writes a query on
 * both tables to a temporary file and runs the tester's main with target, user and file arguments.
 * The tester's output is read from the log category it writes to: an appender on a StringWriter is
 * attached at DEBUG for the run and removed afterwards. The test then searches the captured text
 * for plan lines and the recommendation.
 */
package oracle.sysman.emo.perf.comm.tune.idx;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.apache.log4j.Category;
import org.apache.log4j.Level;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;

import org.junit.Test;

/**
 * The index tester, run as its main is, on a query of two tables of the database: it prints the
 * plan that the database explains, one table read by its index and the other whole, and its
 * recommendation.
 */
public class IndexTesterTest
{
  @Test
  public void printsThePlanAndItsRecommendation() throws Exception
  {
    System.setProperty("db.location", "mem:");
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:idxmain", "system", "manager");
         Statement stmt = conn.createStatement())
    {
      stmt.execute("insert into v$instance (instance_number, instance_name, version) values (1, 'idxmain', '10.2.0.1.0')");
      stmt.execute("create schema scott");
      stmt.execute("create table scott.emp (empno number, ename varchar2(10), deptno number)");
      stmt.execute("create index scott.emp_dept on scott.emp (deptno)");
      stmt.execute("create table scott.dept (deptno number, dname varchar2(10))");
    }
    File sql = File.createTempFile("query", ".sql");
    // Both tables are filtered on deptno = 10, so the expected plan reads EMP through EMP_DEPT and
    // reads DEPT, which has no index, in full.
    Files.write(sql.toPath(), "select e.ename, d.dname from scott.emp e, scott.dept d where e.deptno = 10 and d.deptno = 10;".getBytes());
    StringWriter log = new StringWriter();
    Category category = Category.getInstance("em.db.perf.sql");
    WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
    category.addAppender(appender);
    // getLevel gives the category's own level, which is null when it inherits one. Setting it back
    // in the finally block restores that state even if main throws, so later tests log as before.
    Level level = category.getLevel();
    category.setLevel(Level.DEBUG);
    try
    {
      IndexTester.main(new String[] { "-t", "localhost", "1521", "idxmain", "-u", "system", "manager", "-f", sql.getPath() });
    }
    finally
    {
      category.setLevel(level);
      category.removeAppender(appender);
      sql.delete();
    }
    assertTrue(log.toString(), log.toString().contains("SELECT STATEMENT"));
    assertTrue(log.toString(), log.toString().contains("INDEX RANGE SCAN SCOTT EMP_DEPT"));
    assertTrue(log.toString(), log.toString().contains("TABLE ACCESS FULL SCOTT DEPT"));
    assertTrue(log.toString(), log.toString().contains("No new indexes recommended"));
  }
}
