package oracle.sysman.emo.adm.storage.redoLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/**
 * Editing the members of a redo log group: the group is read from v$log and v$logfile, members
 * are added, renamed and checked on the member page, and the page's SQL adds and renames them.
 */
public class RedoLogMembersTest
{
  @Test
  public void addAndRenameMembersGiveAlterDatabase() throws Exception
  {
    System.setProperty("db.location", "mem:");
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:redomem", "sys", "manager", null);
    Statement s = conn.createStatement();
    s.execute("INSERT INTO SYS.V_$LOG (GROUP#, THREAD#, BYTES, STATUS) VALUES (1, 1, 52428800, 'INACTIVE')");
    s.execute("INSERT INTO SYS.V_$LOGFILE (GROUP#, MEMBER) VALUES (1, '/u01/oradata/redo01a.log')");
    s.close();

    RedoLogObject redoLog = new RedoLogObject();
    redoLog.setEMConnection(conn);
    redoLog.setCreating(false);
    redoLog.setRedoLogName("1");
    redoLog.initialize();
    assertEquals(51200, redoLog.getFileSize());
    assertEquals(1, redoLog.getMembers().length);

    // a new member starts in the directory of the first one
    redoLog.createAddMember();
    assertEquals("/u01/oradata/", redoLog.getAddMemberPath());
    redoLog.setAddMemberName("redo01a.log");
    Hashtable errors = redoLog.validateMembers(null);
    assertTrue(errors.containsKey("addMemberName"));  // the group holds this file already

    redoLog.setAddMemberName("redo01b.log");
    redoLog.setAddMemberPath("/u02/oradata");
    assertTrue(redoLog.validateMembers(null).isEmpty());
    redoLog.applyAddMember();

    assertEquals("redo01a.log", redoLog.editMember((short) 0));
    redoLog.setAddMemberName("redo01c.log");
    assertTrue(redoLog.validateMembers(null).isEmpty());
    redoLog.applyAddMember();

    Vector sql = redoLog.getEditSQLs();
    assertEquals(2, sql.size());
    assertEquals("ALTER DATABASE RENAME FILE '/u01/oradata/redo01a.log' TO '/u01/oradata/redo01c.log'", sql.elementAt(0));
    assertEquals("ALTER DATABASE ADD LOGFILE MEMBER '/u02/oradata/redo01b.log' TO GROUP 1", sql.elementAt(1));
  }
}
