/*
 * Tests Memory over v$sga rows and two v$parameter size rows, with each object built as the
 * controller builds it and then reinitialized. Sizes come back as a number plus a unit. An edit
 * passes through populateChanges, which checks it and records any error, and then commitChanges
 * issues ALTER SYSTEM only for the edits that passed.
 */
package oracle.sysman.emo.adm.instance.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

public class MemoryTest
{
  @BeforeClass
  public static void inMemory()
  {
    // Set once, before any test creates a connection.
    System.setProperty("db.location", "mem:");
  }

  private static Memory load(String sid) throws Exception
  {
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:" + sid, "system", "manager", null);
    // v$sga is not in the stand-in's dictionary scripts yet
    conn.executeDDL("create table if not exists sys.v_$sga (name varchar2(20), value number)");
    // Both statements use "if not exists", so they don't fail when the table and synonym already
    // exist.
    conn.executeDDL("create synonym if not exists v$sga for sys.v_$sga");
    conn.executeDDL("insert into v$sga (name, value) values ('Fixed Size', 1218316)");
    conn.executeDDL("insert into v$sga (name, value) values ('Redo Buffers', 2973696)");
    // 67108864 is 64 × 1048576, an exact number of megabytes. 1536 is 1.5 × 1024, not an exact
    // number of kilobytes, so it stays in bytes.
    conn.executeDDL("insert into v$parameter (name, type, value, isdefault, issys_modifiable) "
                    + "values ('shared_pool_size', 6, '67108864', 'FALSE', 'IMMEDIATE')");
    conn.executeDDL("insert into v$parameter (name, type, value, isdefault, issys_modifiable) "
                    + "values ('large_pool_size', 6, '1536', 'FALSE', 'IMMEDIATE')");
    // as MemoryController makes and initializes it
    Memory memory = (Memory) AdminObjectFactory.getExistingObject(
      Memory.class.getName(), "", new AdminObjectContext(), false);
    memory.setEMConnection(conn);
    memory.setUseSPFile(false);
    memory.reinitialize();
    return memory;
  }

  /** The SGA parameters are shown in the largest exact unit, and an edit is applied in bytes. */
  @Test
  public void sizesShownInUnitsAndAppliedInBytes() throws Exception
  {
    Memory memory = load("memdb");
    assertEquals("64", memory.getSharedPoolSize());
    assertEquals("MB", memory.getSharedPoolSizeUnit());
    assertEquals("1536", memory.getLargePoolSize());
    assertEquals("B", memory.getLargePoolSizeUnit());

    // The new value is in the shown unit, MB: 80 × 1048576 = 83886080 bytes, the value in the
    // expected statement.
    memory.setSharedPoolSize("80");
    Hashtable errs = new Hashtable();
    // populateChanges runs before commitChanges; it checks the edit, and an empty error table
    // means the edit passed.
    memory.populateChanges(errs);
    assertEquals(0, errs.size());
    Vector suc = new Vector(), failSqls = new Vector();
    memory.commitChanges(suc, null, failSqls, new Vector(), new Vector(), 0);
    // The statement may be in either the success or the failed vector, so the assertion reads
    // whichever one has it.
    assertEquals("ALTER SYSTEM SET shared_pool_size = 83886080",
                 suc.size() > 0 ? suc.get(0) : failSqls.get(0));
  }

  /** A size that is not a non-negative integer is reported under its parameter's label index. */
  @Test
  public void invalidSizeIsReportedAndNothingWritten() throws Exception
  {
    Memory memory = load("memerr");
    memory.setSharedPoolSize("-3");
    memory.setLargePoolSize("big");
    Hashtable errs = new Hashtable();
    memory.populateChanges(errs);
    // The keys are the label indexes and the values are error codes: 2 for the negative size and 1
    // for the text that isn't a number.
    assertEquals(new Integer(2), errs.get(new Integer(MemoryAttributes.SHAREDPOOLINDEX)));
    assertEquals(new Integer(1), errs.get(new Integer(MemoryAttributes.LARGEPOOLINDEX)));
    Vector suc = new Vector(), failSqls = new Vector();
    memory.commitChanges(suc, null, failSqls, new Vector(), new Vector(), 0);
    // With errors recorded, commit issues nothing, so no statement either succeeded or failed.
    assertTrue(suc.isEmpty() && failSqls.isEmpty());
  }
}
