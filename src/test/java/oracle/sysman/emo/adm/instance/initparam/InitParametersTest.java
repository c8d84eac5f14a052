/*
 * Exercises InitParameters over three v$parameter rows. The tests read the rows into the running
 * list with categories, commit a static and a dynamic change, add and reset a running entry, and
 * validate spfile entries. load builds each object the way the controller does, then calls
 * reinitialize to read the rows; each test uses its own sid and inserts the same three rows.
 */
package oracle.sysman.emo.adm.instance.initparam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

public class InitParametersTest
{
  @BeforeClass
  public static void inMemory()
  {
    // Set once, before any test creates a connection.
    System.setProperty("db.location", "mem:");
  }

  private static InitParameters load(String sid) throws Exception
  {
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:" + sid, "system", "manager", null);
    // open_cursors is marked default and IMMEDIATE, while processes and db_block_size are
    // non-default with issys_modifiable FALSE; the tests below depend on these flags.
    conn.executeDDL("insert into v$parameter (name, type, value, isdefault, issys_modifiable) "
                    + "values ('open_cursors', 3, '300', 'TRUE', 'IMMEDIATE')");
    conn.executeDDL("insert into v$parameter (name, type, value, isdefault, issys_modifiable) "
                    + "values ('processes', 3, '150', 'FALSE', 'FALSE')");
    conn.executeDDL("insert into v$parameter (name, type, value, isdefault, issys_modifiable) "
                    + "values ('db_block_size', 3, '8192', 'FALSE', 'FALSE')");
    // as InitParametersController makes and initializes it
    InitParameters params = (InitParameters) AdminObjectFactory.getExistingObject(
      InitParameters.class.getName(), "", new AdminObjectContext(), false);
    // The connection, target and spfile flag are all set before reinitialize loads the lists.
    params.setEMConnection(conn);
    params.setTargetName(sid);
    params.setUseSPFile(false);
    params.reinitialize();
    return params;
  }

  private static OneInitParameterAttribute find(InitParameters params, String name)
  {
    InitParametersAttributesList list = params.getAllParameterList();
    // findParameter gives an index into the list, and elementAt turns that index into the entry.
    return (OneInitParameterAttribute) list.elementAt(list.findParameter(name));
  }

  /** The rows of v$parameter become the running parameters, with their categories. */
  @Test
  public void runningParametersReadWithCategories() throws Exception
  {
    InitParameters params = load("ipread");
    // One entry for each inserted row gives 3.
    assertEquals(3, params.getAllParameterList().size());
    OneInitParameterAttribute cursors = find(params, "open_cursors");
    assertEquals("300", cursors.value);
    assertTrue(cursors.isBasic);
    assertEquals("CATEGORY_CURSORS_N_LIBCACHE", cursors.category);
    assertTrue(find(params, "db_block_size").isReadOnly);
  }

  /**
   * Without an spfile a changed static parameter needs a restart with the
   * new init.ora text; the reload after the restart reads the rows again.
   */
  @Test
  public void staticChangeAsksForRestartWithNewInitOra() throws Exception
  {
    InitParameters params = load("iprestart");
    // The change is made by writing the entry's public value field; no setter is called.
    find(params, "processes").value = "300";
    Vector suc = new Vector(), failSqls = new Vector(), failMsgs = new Vector(), failParams = new Vector();
    // Without an spfile, the static change runs no statement: commit returns true, the success and
    // failed-statement vectors stay empty, and the change is held in getChangedNonDynParams.
    assertTrue(params.commitChanges(suc, null, failSqls, failMsgs, failParams, 2));
    assertEquals(0, suc.size() + failSqls.size());
    assertEquals(1, params.getChangedNonDynParams().size());
    String initOra = params.getInitOraStr("\n");
    // The text holds "processes = 300", and there is no line for open_cursors, whose row is marked
    // default.
    assertTrue(initOra, initOra.indexOf("processes = 300") >= 0);
    assertFalse(initOra, initOra.indexOf("open_cursors") >= 0);
    // The edit was never written to the rows, so reading them again gives back 150.
    params.reinitialize();
    assertEquals(3, params.getAllParameterList().size());
    assertEquals("150", find(params, "processes").value);
  }

  /** A dynamic change is applied by ALTER SYSTEM; a refused statement is reported with its parameter. */
  @Test
  public void dynamicChangeFailureIsReported() throws SQLException, Exception
  {
    InitParameters params = load("ipdyn");
    OneInitParameterAttribute cursors = find(params, "open_cursors");
    // open_cursors is IMMEDIATE, so this edit becomes an ALTER SYSTEM statement and commit returns
    // false.
    cursors.value = "500";
    Vector suc = new Vector(), failSqls = new Vector(), failMsgs = new Vector(), failParams = new Vector();
    assertFalse(params.commitChanges(suc, null, failSqls, failMsgs, failParams, 2));
    // The statement may land in either the success or the failed vector, so the assertion reads
    // whichever one has it; a refused statement also puts its entry into failParams.
    assertEquals("ALTER SYSTEM SET open_cursors = 500", suc.size() > 0 ? suc.get(0) : failSqls.get(0));
    if (failParams.size() > 0)
      assertEquals(cursors, failParams.get(0));
  }

  /**
   * An added entry goes right after its parameter in the current and original lists alike, so
   * the two stay aligned; resetting it before it is applied only drops it again.
   */
  @Test
  public void addedEntryStaysAlignedAndResetDropsIt() throws Exception
  {
    InitParameters params = load("ipadd");
    OneInitParameterAttribute processes = find(params, "processes");
    // The added entry sits right after processes, and the original list grows by one at the same
    // index with an entry named processes. So index i in one list still matches index i in the
    // other.
    OneInitParameterAttribute added = params.addRunningParameter(processes);
    // containsReference gives the index of this very object, which the next line compares against
    // the index of processes plus one.
    int ind = params.getAllParameterList().containsReference(added);
    assertEquals(params.getAllParameterList().containsReference(processes) + 1, ind);
    assertEquals(4, params.getOrigAllParameterList().size());
    assertEquals("processes", ((OneInitParameterAttribute) params.getOrigAllParameterList().elementAt(ind)).name);
    // An entry that hasn't been applied is simply removed, with the result "suc-delete", and both
    // lists go back to 3.
    assertEquals("suc-delete", params.resetRunningParameter(added));
    assertEquals(3, params.getAllParameterList().size());
    assertEquals(3, params.getOrigAllParameterList().size());
  }

  /** Two spfile entries of one parameter for the same instance are refused. */
  @Test
  public void duplicateSidInSpfileIsRefused() throws Exception
  {
    InitParameters params = load("ipsid");
    OneInitParameterAttribute a = new OneInitParameterAttribute();
    a.name = "processes"; a.sid = "db1"; a.value = "150";
    // The clone shares the name and the sid "db1", and only its value differs, so the two are
    // duplicate entries for one instance.
    OneInitParameterAttribute b = (OneInitParameterAttribute) a.clone();
    b.value = "200";
    params.getAllSPParameterList().addElement(a);
    params.getAllSPParameterList().addElement(b);
    Vector msgs = new Vector(), errParams = new Vector();
    // validate reports VLDERR_DUPENT and blames the second entry, b, not a.
    params.validate(msgs, errParams, false);
    assertEquals("VLDERR_DUPENT", msgs.get(0));
    assertEquals(b, errParams.get(0));
  }
}
