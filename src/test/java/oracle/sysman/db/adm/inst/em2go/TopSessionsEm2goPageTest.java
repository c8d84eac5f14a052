/*
 * Seeds one 10g instance's session, process, user, statistic and SQL rows into the database sesm,
 * signs in, loads the mobile top sessions page and checks that the session's row links to its
 * details. It then cuts the active SQL destination out of that page, requests it, and checks that
 * the listed statement links back to the same session. The seeded rows are tied together only by
 * matching keys: paddr to addr, sql_address and sql_hash_value to the v$sql row's address and
 * hash_value, and parsing_user_id to the all_users id 54.
 */
package oracle.sysman.db.adm.inst.em2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The mobile top sessions page of a 10g database, signed in through the console's login page. */
public class TopSessionsEm2goPageTest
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

  /** The page lists the active session with its mobile details link, and links the SQL that it runs. */
  @Test
  public void listsTheSessionAndLinksItsActiveSql() throws Exception
  {
    // Statistic numbers 0 and 1 in v$sesstat are the CPU and logical reads rows named in
    // v$statname, and session 12 has values for only those two.
    run("sesm",
        "insert into v$instance (instance_number, instance_name, version, startup_time) values (1, 'sesm', '10.2.0.1.0', sysdate - 1)",
        "insert into v$statname (statistic#, name, class) values (0, 'CPU used by this session', 1), (1, 'session logical reads', 1), "
        + "(2, 'parse count (hard)', 64), (3, 'parse count (total)', 64), (4, 'physical reads', 8), (5, 'session pga memory', 1), (6, 'sorts (disk)', 64)",
        "insert into v$session (sid, serial#, username, status, paddr, program, machine, osuser, sql_address, sql_hash_value, fixed_table_sequence) values "
        + "(12, 5, 'SCOTT', 'ACTIVE', '0A', 'sqlplus@box', 'box', 'scott', '0B0C', 777, 100)",
        "insert into v$process (addr, spid) values ('0A', '4242')",
        "insert into all_users values ('SCOTT', 54, sysdate)",
        "insert into v$sesstat values (12, 0, 5000), (12, 1, 90000)",
        "insert into v$sql (sql_text, address, hash_value, child_number, buffer_gets, disk_reads, executions, sharable_mem, "
        + "parsing_user_id, command_type, module) values ('update emp set sal = sal * 2', '0B0C', 777, 0, 900000, 5000, 12, 20000, 54, 6, 'SQL*Plus')");
    assertEquals("302", signIn("sesm")[0]);
    String[] r = request("/em/console/database/em2go/instance/topSessions?event=doLoad&target=sesm&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><td><a href=\"/em/console/database/em2go/instance/sessionDetails?event=doLoad&amp;target=sesm"
                                   + "&amp;type=oracle_database&amp;SID=12&amp;source=topSessions&amp;pageNum=1\">12</a></td><td>SCOTT</td>"));
    // The link is taken from the page's activeSqlsDest entry, unescaped from &amp; and with spaces
    // turned into '+' so it can be sent as a query string; if the entry is absent the regex leaves
    // the whole body, and the next assertion fails showing it.
    String activeSqls = r[1].replaceAll("(?s).*<dt>activeSqlsDest</dt><dd>([^<]*)<.*", "$1").replace("&amp;", "&").replace(' ', '+');
    assertTrue(activeSqls, activeSqls.endsWith("&sids=12"));
    r = request("/em/console/database/em2go/instance/" + activeSqls, null);
    // Here the session link carries source=activeSqls, and 75000 equals the statement's 900000
    // buffer_gets divided by its 12 executions.
    assertTrue(r[1], r[1].contains(">update emp set sal = sal * 2</a></td><td><a href=\"/em/console/database/em2go/instance/sessionDetails?"
                                   + "event=doLoad&amp;target=sesm&amp;type=oracle_database&amp;SID=12&amp;source=activeSqls&amp;pageNum=1\">12</a>"
                                   + "</td><td>75000</td>"));
  }
}
