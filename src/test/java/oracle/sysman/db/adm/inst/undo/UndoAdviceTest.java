package oracle.sysman.db.adm.inst.undo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;

import static oracle.sysman.db.adm.AdminStatementsTest.query;

import java.sql.Statement;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.emSDK.svlt.ConsoleClient;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The undo advice page: the graph built from the database's undo settings and generation rates,
 * and a retention typed by the user, as the undo controller hands them on.
 */
public class UndoAdviceTest
{
  private static EMConnection conn;

  @BeforeClass
  public static void connect() throws Exception
  {
    System.setProperty("db.location", "mem:");
    conn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:undoadv", "sys", "manager", null);
    Statement s = conn.createStatement();
    String[][] params = {{"undo_management", "AUTO"}, {"undo_retention", "900"},
                         {"undo_tablespace", "undotbs1"}, {"db_block_size", "8192"}};
    for (int i = 0; i < params.length; i++)
      s.execute("INSERT INTO SYS.V_$PARAMETER (NAME, VALUE) VALUES ('" + params[i][0] + "', '" + params[i][1] + "')");
    // ten-minute intervals: 1200 blocks at the highest (2 a second), 900 on average (1.5 a second)
    s.execute("INSERT INTO SYS.V_$UNDOSTAT (UNDOBLKS) VALUES (1200)");
    s.execute("INSERT INTO SYS.V_$UNDOSTAT (UNDOBLKS) VALUES (600)");
    s.execute("INSERT INTO SYS.DBA_DATA_FILES (TABLESPACE_NAME, BYTES, AUTOEXTENSIBLE, MAXBYTES) "
              + "VALUES ('UNDOTBS1', 10485760, 'NO', 0)");
    s.close();
  }

  @Test
  public void adviceFollowsRetentionAndRejectsNegative() throws Exception
  {
    LineGraph graph = oracle.sysman.db.adm.inst.UndoController.createUndoGraph(conn, Locale.ENGLISH);
    UndoDataSource ds = (UndoDataSource) graph.getDataSource();
    assertTrue(ds.getErrorHash().isEmpty());
    assertEquals("UNDOTBS1", ds.getCurrUndoTbs());
    assertEquals(10, ds.getCurrUndoTbsSize());
    assertEquals(15, ds.getCurrentUndoRetention());
    // 900 s at 2 blocks of 8 KB a second: 14.0625 MB, more than the 10 MB tablespace holds
    assertEquals(14.0625, ds.calcRequiredSpace(ds.origRetentionSeconds, UndoDataSource.HIGH_CURVE), 1e-9);
    assertEquals(10.546875, ds.calcRequiredSpace(ds.origRetentionSeconds, UndoDataSource.LOW_CURVE), 1e-9);

    Hashtable error = new Hashtable(), retError = new Hashtable();
    ds.setCurrentUndoRetentionString("30", error, retError);
    assertTrue(error.isEmpty());
    assertEquals(1800, ds.currentRetentionSeconds);
    assertEquals(28.125f, ds.getRequiredTbsSize(), 1e-6);

    ds.setCurrentUndoRetentionString("-5", error, retError);
    assertFalse(error.isEmpty());
    assertEquals("error", retError.get("retMsgType"));
    assertEquals(1800, ds.currentRetentionSeconds);
  }

  /**
   * The database sid's undo settings and statistics of the last seven days: the longest query
   * (30 minutes) outlasts undo_retention (15), and the 10 MB tablespace holds 10 minutes at the
   * highest rate (1200 blocks of 8 KB in ten minutes), less than the 28 MB that 30 minutes need.
   */
  private static void undoRows(String sid) throws Exception
  {
    ConsoleClient.run(sid, "INSERT INTO SYS.V_$INSTANCE (INSTANCE_NUMBER, INSTANCE_NAME, VERSION) VALUES (1, '" + sid + "', '10.2.0.1.0')",
      "INSERT INTO SYS.V_$PARAMETER (NAME, VALUE) VALUES ('undo_management', 'AUTO'), ('instance_number', '1'), "
      + "('undo_retention', '900'), ('undo_tablespace', 'UNDOTBS1'), ('db_block_size', '8192')",
      "INSERT INTO SYS.DBA_DATA_FILES (TABLESPACE_NAME, BYTES, AUTOEXTENSIBLE) VALUES ('UNDOTBS1', 10485760, 'NO')",
      "INSERT INTO SYS.DBA_TABLESPACES (TABLESPACE_NAME, BLOCK_SIZE, CONTENTS) VALUES ('UNDOTBS1', 8192, 'UNDO')",
      "INSERT INTO SYS.V_$UNDOSTAT (BEGIN_TIME, END_TIME, UNDOBLKS, MAXQUERYLEN) VALUES "
      + "(SYSDATE - 2/24, SYSDATE - 2/24 + 10/1440, 1200, 1800), (SYSDATE - 1/24, SYSDATE - 1/24 + 10/1440, 600, 300)");
  }

  /** The advisor's figures for the last seven days, from the database's rows. */
  @Test
  public void adviceRecommendsRetentionAndTablespaceSize() throws Exception
  {
    undoRows("undohealth");
    EMConnection db = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:undohealth", "system", "manager", null);
    UndoAdvisoryDataSource ds = new UndoAdvisoryDataSource(Locale.ENGLISH, "/em", "undohealth", "oracle_database");
    ds.populateManagement(db);
    ds.populate(db);
    assertTrue(ds.getErrorHash().toString(), ds.getErrorHash().isEmpty());
    assertEquals(3, ds.getHealthIndicator());
    assertEquals("30", ds.getRequiredRetention());
    assertEquals("30", ds.getRecommendedRetention());
    assertEquals("10", ds.getBestRetention());
    // 900 s of undo at 2 blocks of 8 KB a second: 14 MB; the recommended 30 minutes: 28 MB
    assertEquals("14", ds.getRequiredUndoSize());
    assertEquals("28.0", ds.getRecommendedUndoSize());
  }

  /**
   * The management page looked at again after the longest query has grown past undo_retention:
   * the undo, healthy at the first look, is no longer.
   */
  @Test
  public void healthFollowsTheLastLook() throws Exception
  {
    undoRows("undostale");
    ConsoleClient.run("undostale", "UPDATE SYS.V_$UNDOSTAT SET MAXQUERYLEN = 300", "UPDATE SYS.DBA_DATA_FILES SET BYTES = 104857600");
    EMConnection db = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:undostale", "system", "manager", null);
    UndoAdvisoryDataSource ds = new UndoAdvisoryDataSource(Locale.ENGLISH, "/em", "undostale", "oracle_database");
    ds.populateManagement(db);
    assertTrue(ds.getHealth());
    ConsoleClient.run("undostale", "UPDATE SYS.V_$UNDOSTAT SET MAXQUERYLEN = 1800 WHERE UNDOBLKS = 1200");
    ds.populateManagement(db);
    assertEquals(2, ds.getHealthIndicator());
    assertFalse(ds.getHealth());
  }

  /**
   * Advise, the first one after a reset of the management page, shows the advice; apply sets the
   * retention that the form sends.
   */
  @Test
  public void adviseAfterResetShowsTheAdvice() throws Exception
  {
    undoRows("undoreset");
    ConsoleClient.start();
    try
    {
      ConsoleClient.run("undoreset", "INSERT INTO SYS.DBA_OBJECTS (OWNER, OBJECT_NAME, OBJECT_TYPE) VALUES ('SYS', 'DBMS_UNDO_ADV', 'PACKAGE')",
                        "INSERT INTO SYS.DBA_ROLE_PRIVS (GRANTEE, GRANTED_ROLE) VALUES ('SYSTEM', 'DBA')");
      ConsoleClient.signIn("undoreset");
      String path = "/em/console/database/instance/undoAdvisory?target=undoreset&type=oracle_database";
      request(path + "&event=reset&id=2", null);
      String[] r = request(path + "&event=advise&id=1", null);
      assertTrue(r[1], r[1].contains("<h1>/database/instance/undo/undoAdv_Advice.jsp</h1>"));
      assertTrue(r[1], r[1].contains("<dt>recommendedRetention</dt><dd>30</dd>"));
      // another retention tried, then the one shown first applied: that one is set
      request(path, "event=updateRetention&pageName=/database/instance/undo/undoAdv_Advice.jsp&currundoret=50&currunit=minutes");
      request(path, "event=apply&currundoret=30&currunit=minutes");
      assertEquals("1800\n", query("undoreset", "select value from v$parameter where name = 'undo_retention'"));
    }
    finally
    {
      ConsoleClient.stop();
    }
  }
}
