package oracle.sysman.db.adm.stg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import emagent.AgentServer;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The occupants of SYSAUX, from its edit page, signed in with the role chosen on the login page. */
public class SysauxOccupantsTest
{
  private static final String SYSAUX = "/em/console/database/storage/tablespace?target=occdb&type=oracle_database"
    + "&otype=TABLESPACE&oname=SYSAUX";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    run("occdb", "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
        "insert into sys.dba_tablespaces (tablespace_name, block_size, status, contents, extent_management, logging, "
          + "allocation_type, segment_space_management, bigfile) values "
          + "('SYSAUX', 8192, 'ONLINE', 'PERMANENT', 'LOCAL', 'LOGGING', 'SYSTEM', 'AUTO', 'NO'), "
          + "('USERS', 8192, 'ONLINE', 'PERMANENT', 'LOCAL', 'LOGGING', 'SYSTEM', 'AUTO', 'NO')",
        "insert into sys.dba_data_files (file_name, file_id, tablespace_name, bytes, status, autoextensible) values "
          + "('/u01/sysaux01.dbf', 3, 'SYSAUX', 104857600, 'AVAILABLE', 'NO'), ('/u01/users01.dbf', 4, 'USERS', 104857600, 'AVAILABLE', 'NO')",
        "insert into sys.dba_free_space (tablespace_name, file_id, bytes) values ('USERS', 4, 52428800)",
        "insert into sys.dba_ts_quotas (tablespace_name, username, bytes, max_bytes, max_blocks) values ('USERS', 'SYSTEM', 0, -1, -1)",
        "insert into sys.v_$sysaux_occupants (occupant_name, occupant_desc, schema_name, move_procedure, space_usage_kbytes) "
          + "values ('LOGMNR', 'LogMiner', 'SYSTEM', 'SYS.DBMS_LOGMNR_D.SET_TABLESPACE', 7808)");
    // SYSDBA chosen from the login page's roles
    String[] r = request("/em/console/database/login?target=occdb&type=oracle_database",
                         "event=apply&userName=system&password=manager&selectedRole=2&connectString=localhost:1521:occdb");
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** The occupants page lists the occupants and knows the user as SYSDBA. */
  @Test
  public void occupantsPageKnowsTheSysdbaSignIn() throws Exception
  {
    request(SYSAUX + "&event=edit", null);
    String[] r = request(SYSAUX, "event=occupantsTab&pageName=/database/storage/tablespace/generalPage");
    assertTrue(r[1], r[1].contains("<h1>/database/storage/tablespace/occupantsPage</h1>"));
    assertTrue(r[1], r[1].contains("LogMiner"));
    assertTrue(r[1], r[1].contains("<dt>sysdbaUser</dt><dd>true</dd>"));
  }

  /** The occupant's schema has an unlimited quota on the destination: the move goes on to its schedule. */
  @Test
  public void unlimitedQuotaLetsTheMoveGoOn() throws Exception
  {
    request(SYSAUX + "&event=edit", null);
    request(SYSAUX, "event=occupantsTab&pageName=/database/storage/tablespace/generalPage");
    // the occupants are listed by their space, the rest of SYSAUX ("Other") first
    String[] r = request(SYSAUX, "event=moveOccupant&pageName=/database/storage/tablespace/occupantsPage&occupantsTable:selected=1");
    // the destination's tablespace picker opens on the tablespace page of this target
    assertTrue(r[1], r[1].contains("<dt>moveOccupantTbspcLov</dt><dd><a href=\"/em/console/database/storage/tablespace?target=occdb&amp;"));
    r = request(SYSAUX, "event=continueMoveOccupant&pageName=/database/storage/tablespace/moveOccupantDestinationPage"
                + "&destinationTablespace=USERS");
    assertTrue(r[1], r[1].contains("<h1>/database/storage/tablespace/moveOccupantSchedulePage</h1>"));
  }

  /** A job name in quotes, with lower-case letters, that a job holds in other case is refused as not unique. */
  @Test
  public void quotedJobNameOfAnExistingJobIsRefused() throws Exception
  {
    String url = ConsoleClient.agentUrl();
    AgentServer agent = new AgentServer(url);
    try
    {
      run(null, "insert into mgmt_targets (target_name, target_type, target_guid, emd_url) values ('occdb', 'oracle_database', X'0CC1', '" + url + "')",
          "insert into mgmt_target_properties (target_guid, property_name, property_value) values (X'0CC1', 'SID', 'occdb')",
          "insert into agent_commands (command_line, exit_value, output) values ('%perlbin%/perl ', 0, '')",
          "insert into mgmt_job (job_id, job_name, job_type) values (X'0CC1', 'MOVE_MINE', 'MoveOccupant')");
      unlimitedQuotaLetsTheMoveGoOn();
      String[] r = request(SYSAUX, "event=submitMoveOccupant&pageName=/database/storage/tablespace/moveOccupantSchedulePage"
                           + "&jobName=%22Move_Mine%22&hostUserName=oracle&hostSecretPassword=pw&userName=system&secretPassword=manager");
      assertTrue(r[1], r[1].contains("{jobName=The job name specified is not unique. Please specify a unique job name.}"));
    }
    finally
    {
      agent.stop();
    }
  }
}
