/*
 * Tests that WaitsList and AshHelper read wait events and wait classes from V$EVENT_NAME.
 * connect() fills it once with four events in four classes, one of them Idle, and every test
 * shares the static conn. The tests check three things: the wait-state index an event number gets
 * from its class; the classes left after Idle is dropped; and the lookup by event name, which
 * later works without a connection.
 */
package oracle.sysman.emo.perf.metric.rt;

import static org.junit.Assert.assertEquals;

import java.sql.Statement;
import java.util.Arrays;

import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The wait events and classes that the performance pages read from v$event_name of the database
 * stand-in.
 */
public class WaitsListTest
{
  private static EMConnection conn;

  @BeforeClass
  public static void connect() throws Exception
  {
    // Set before createConnection, so it is already in place when the connection is made.
    System.setProperty("db.location", "mem:");
    conn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:waitsdb", "system", "manager", null);
    Statement s = conn.createStatement();
    s.execute("INSERT INTO V$EVENT_NAME (EVENT#, NAME, WAIT_CLASS#, WAIT_CLASS) VALUES (1, 'db file sequential read', 8, 'User I/O')");
    s.execute("INSERT INTO V$EVENT_NAME (EVENT#, NAME, WAIT_CLASS#, WAIT_CLASS) VALUES (2, 'log file sync', 5, 'Commit')");
    s.execute("INSERT INTO V$EVENT_NAME (EVENT#, NAME, WAIT_CLASS#, WAIT_CLASS) VALUES (3, 'SQL*Net message from client', 6, 'Idle')");
    s.execute("INSERT INTO V$EVENT_NAME (EVENT#, NAME, WAIT_CLASS#, WAIT_CLASS) VALUES (4, 'enq: TX - row lock contention', 1, 'Application')");
    s.close();
  }

  @Test
  public void waitStateOfSampledEventComesFromItsClass()
  {
    // Event 1 is in class User I/O (WAIT_CLASS# 8) and event 2 is in Commit (5), so the index
    // follows the class row, not the event number.
    assertEquals(AshHelper.USER_IO_IDX, AshHelper.getWaitStateIndexForEvent(1, conn));
    assertEquals(AshHelper.COMMIT_IDX, AshHelper.getWaitStateIndexForEvent(2, conn));
  }

  @Test
  public void nonDiscardedClassesLeaveOutIdleInClassOrder()
  {
    // The expected order fits both ascending WAIT_CLASS# (1, 5, 8) and alphabetical names, so this
    // test cannot tell the two apart.
    assertEquals(Arrays.asList("Application", "Commit", "User I/O"),
                 Arrays.asList(WaitsList.getNonDiscardedWaitClasses(conn)));
  }

  @Test
  public void classWithoutConnectionIsTheOneFoundBeforeElseOther()
  {
    // The result is thrown away; the call only has to come before the lookups by version string,
    // which are expected to return the class it found.
    WaitsList.getWaitClass("log file sync", conn);
    assertEquals("Commit", WaitsList.getWaitClass("log file sync", "9.2"));
    assertEquals("Other", WaitsList.getWaitClass("no such event", "9.2"));
  }
}
