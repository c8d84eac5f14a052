package oracle.sysman.db.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The role chosen on the login page, as the pages read it from the session. */
public class LoginRoleTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** Signed in with SYSDBA chosen from the roles, the SYSAUX occupants page knows the user as SYSDBA. */
  @Test
  public void sysdbaChosenOnTheLoginPageReachesTheOccupantsPage() throws Exception
  {
    run("occroledb", "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
        "insert into sys.dba_tablespaces (tablespace_name, block_size, status, contents, extent_management, logging, "
          + "allocation_type, segment_space_management, bigfile) "
          + "values ('SYSAUX', 8192, 'ONLINE', 'PERMANENT', 'LOCAL', 'LOGGING', 'SYSTEM', 'AUTO', 'NO')",
        "insert into sys.dba_data_files (file_name, file_id, tablespace_name, bytes, status) "
          + "values ('/u01/sysaux01.dbf', 3, 'SYSAUX', 104857600, 'AVAILABLE')",
        "insert into sys.v_$sysaux_occupants (occupant_name, occupant_desc, schema_name, space_usage_kbytes) "
          + "values ('LOGMNR', 'LogMiner', 'SYSTEM', 7808)");
    String[] r = request("/em/console/database/login?target=occroledb&type=oracle_database",
                         "event=apply&userName=system&password=manager&selectedRole=2&connectString=localhost:1521:occroledb");
    assertEquals(r[1], "302", r[0]);
    String page = "/em/console/database/storage/tablespace?target=occroledb&type=oracle_database&otype=TABLESPACE&oname=SYSAUX";
    request(page + "&event=edit", null);
    r = request(page + "&event=occupantsTab&pageName=/database/storage/tablespace/generalPage", null);
    assertTrue(r[1], r[1].contains("<h1>/database/storage/tablespace/occupantsPage</h1>"));
    assertTrue(r[1], r[1].contains("LogMiner"));
    assertTrue(r[1], r[1].contains("<dt>sysdbaUser</dt><dd>true</dd>"));
  }
}
