/*
 * Tests the page that lists a view's dependencies. Before signing in, it seeds `depdb`'s kernel
 * tables with a `SCOTT`-owned view and the two objects it depends on. One of those objects carries
 * a link name and a remote owner. Each `sys.dependency$` row pairs the view's `obj#` 100 with a
 * referenced object, 101 or 102. The test then asks for `EMP_V` and checks that both referenced
 * tables are listed with their owners.
 */
package oracle.sysman.db.adm.dep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The dependencies of a view, read from the kernel's dependency table. */
public class DependenciesPageTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    run("depdb",
        "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
        "insert into sys.user$ (user#, name) values (1, 'SCOTT')",
        "insert into sys.obj$ (obj#, owner#, name, type#) values (100, 1, 'EMP_V', 4)",
        "insert into sys.obj$ (obj#, owner#, name, type#) values (101, 1, 'EMP', 2)",
        "insert into sys.obj$ (obj#, owner#, name, type#, linkname, remoteowner) values (102, 1, 'DEPT', 2, 'REMOTE.DB', 'HR')",
        "insert into sys.dependency$ values (100, 101)",
        "insert into sys.dependency$ values (100, 102)");
    // The sign-in comes after the seeding and happens once for the class. A `302` means it was
    // accepted.
    String[] r = signIn("depdb");
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** A view depends on a local table and, over a database link, on a table of the remote owner. */
  @Test
  public void viewDependsOnLocalAndRemoteTables() throws Exception
  {
    String[] r = request("/em/console/database/showdep/showdep?target=depdb&type=oracle_database&event=go"
                         + "&pageName=/database/showdep/showDependencies&otype=VIEW&oname=EMP_V&sname=SCOTT", null);
    assertEquals(r[1], "200", r[0]);
    // The remote table is expected under its `remoteowner` `HR`, not under its `owner#` `SCOTT`.
    assertTrue(r[1], r[1].contains(">HR.DEPT</a></td><td>TABLE</td></tr>"));
    assertTrue(r[1], r[1].contains(">SCOTT.EMP</a></td><td>TABLE</td></tr>"));
  }
}
