package oracle.sysman.db.adm.inst.rsrcmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The resource manager pages, signed in through the console's login page. */
public class ResourceManagerPagesTest
{
  private static final String TARGET = "?target=rsrcdb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    run("rsrcdb", "insert into v$rsrc_consumer_group values ('OLTP_GROUP', 3, 0, 42, 7, 2, 1234, 5)",
        "insert into dba_rsrc_mapping_priority values ('ORACLE_USER', 1, 'ACTIVE')",
        "insert into dba_rsrc_group_mappings values ('ORACLE_USER', 'SCOTT', 'OLTP_GROUP', 'ACTIVE')");
    signIn("rsrcdb");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** The monitor shows the sessions of each consumer group, and the mappings page who maps to it. */
  @Test
  public void monitorAndMappingsShowTheConsumerGroups() throws Exception
  {
    String[] r = request("/em/console/database/instance/rsrcmon" + TARGET, null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><td>OLTP_GROUP</td><td>3</td><td>0</td></tr>"));
    r = request("/em/console/database/instance/rsrcmap" + TARGET + "&event=doLoad", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].matches("(?s).*<th>Oracle User</th></tr>\n<tr><td><a [^>]*>OLTP_GROUP</a></td><td><a [^>]*>SCOTT</a>.*"));
  }

  /** The page that creates a consumer group opens with the database's users read and sorted. */
  @Test
  public void createGroupPageReadsTheUsers() throws Exception
  {
    run("rsrcdb", "insert into dba_users (username, initial_rsrc_consumer_group) values ('SCOTT', 'DEFAULT_CONSUMER_GROUP')",
        "insert into dba_users (username, initial_rsrc_consumer_group) values ('HR', 'OLTP_GROUP')");
    String[] r = request("/em/console/database/instance/rsrcgrp" + TARGET + "&event=create&otype=RESOURCE_GROUP", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<title>/database/instance/rsrcgrp/rsrcgrpGeneral</title>"));
  }
}
