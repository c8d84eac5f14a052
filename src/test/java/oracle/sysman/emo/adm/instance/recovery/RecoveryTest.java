/*
 * Tests Recovery in two ways. Directly on a v$database row, it shows that an archive log switch is
 * held for a mounted restart. Through the console over HTTP, it posts the MTTR target with an
 * invalid value and then a valid one, and reads back what the database holds.
 */
package oracle.sysman.emo.adm.instance.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.AdminStatementsTest;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svlt.ConsoleClient;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

public class RecoveryTest
{
  @BeforeClass
  public static void inMemory()
  {
    // Set once, before any test creates a connection.
    System.setProperty("db.location", "mem:");
  }

  /**
   * An open database in NOARCHIVELOG mode is switched to ARCHIVELOG;
   * the switch is a mount-state statement, so Apply asks for the restart.
   */
  @Test
  public void archiveLogModeChangeNeedsMountedRestart() throws Exception
  {
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:recdb", "system", "manager", null);
    // The row makes the database open READ WRITE, in NOARCHIVELOG mode, as a primary.
    conn.executeDDL("insert into v$database (name, log_mode, open_mode, database_role, flashback_on) "
                    + "values ('RECDB', 'NOARCHIVELOG', 'READ WRITE', 'PRIMARY', 'NO')");
    // as RecoveryController makes and initializes it
    Recovery recovery = (Recovery) AdminObjectFactory.getExistingObject(
      Recovery.class.getName(), "", new AdminObjectContext(), false);
    recovery.setEMConnection(conn);
    recovery.setUseSPFile(false);
    recovery.reinitialize();
    assertFalse(recovery.getArchiveLogMode());
    assertFalse(recovery.isMount());
    assertFalse(recovery.isStandBy());
    assertEquals("READ WRITE", recovery.getOpenMode());

    recovery.setArchiveLogMode(true);
    // The switch is queued as a mount-state statement and is not run.
    Vector mountSqls = recovery.getSqlsInMountState();
    assertEquals(1, mountSqls.size());
    assertEquals("ALTER DATABASE ARCHIVELOG", mountSqls.get(0));
    // The database is open, not mounted, so the queued statement can't run now.
    assertFalse(recovery.isMountStateSqlExecutable());
    Vector suc = new Vector(), fail = new Vector();
    // Commit returns true and runs nothing, because the change waits for the restart.
    assertTrue(recovery.commitChanges(suc, null, fail, new Vector(), new Vector(), 0));
    assertEquals(0, suc.size() + fail.size());
  }

  /**
   * The recovery page's MTTR target, loaded in minutes, is posted in seconds with its unit and
   * reaches the database as posted.
   */
  @Test
  public void mttrTargetIsSetInTheUnitPosted() throws Exception
  {
    // The console is started here and stopped in finally, so a failing assertion doesn't leave it
    // running.
    ConsoleClient.start();
    try
    {
      // Seeds the database row and sets fast_start_mttr_target to 300 seconds, which the page
      // loads as 300 / 60 = 5 minutes.
      ConsoleClient.run("mttrdb", "insert into v$database (name, log_mode, open_mode, database_role, flashback_on) "
                        + "values ('MTTRDB', 'NOARCHIVELOG', 'READ WRITE', 'PRIMARY', 'NO')",
                        "insert into v$parameter (num, name, type, value, isdefault, issys_modifiable) "
                        + "values (1, 'fast_start_mttr_target', 3, '300', 'FALSE', 'IMMEDIATE')");
      // Signs in before any request. The first request has no body and must load the page with
      // status 200.
      ConsoleClient.signIn("mttrdb");
      String page = "/em/console/database/instance/recovery?target=mttrdb&type=oracle_database";
      String[] r = ConsoleClient.request(page, null);
      assertEquals(r[1], "200", r[0]);
      ResourceBundle msg = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.RecoveryMsg");
      // A value that isn't a number yields ERRORMSGNO1 under desiredMTTR, which the body shows as
      // a map.
      r = ConsoleClient.request(page, "event=apply&desiredMTTR=x");
      assertTrue(r[1], r[1].contains("{desiredMTTR=" + msg.getString("ERRORMSGNO1") + "}"));
      // Unit 0 posts 90 as seconds, so 90 is stored, not 90 × 60 = 5400.
      r = ConsoleClient.request(page, "event=apply&desiredMTTR=90&desiredMTTRUnit=0");
      assertTrue(r[1], r[1].contains(msg.getString("CHANGEMADEMSG")));
      // The query gives each row's value followed by a newline.
      assertEquals("90\n", AdminStatementsTest.query("mttrdb", "select value from v$parameter where name = 'fast_start_mttr_target'"));
    }
    finally
    {
      ConsoleClient.stop();
    }
  }
}
