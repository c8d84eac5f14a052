/*
 * Checks storage pages for a database target that is seeded once and signed in before any test:
 * the small-screen (em2go) and desktop object searches, a datafile's view, the temporary
 * tablespace group list, a rollback segment edit and the archive log pages. Each test sends
 * requests through the shared session and looks for fragments of the returned HTML, so the
 * expected strings depend on the exact markup, padding and number format. The group test and the
 * rollback segment test add rows of their own to the seed, and those rows stay in place for any
 * test that runs after them.
 */
package oracle.sysman.db.adm.stg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.db.adm.AdminStatementsTest;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The tablespaces of the small-screen search, a datafile's page, and the archive logs. */
public class StoragePagesTest
{
  /**
   * Query string shared by every URL here; the path goes before it and the other parameters follow
   * it with &.
   */
  private static final String DB = "?target=stgdb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    // Seeds TEMP with one 20 MB temp file of which 5 MB is cached and 1 MB is used, USERS with one
    // 10 MB datafile with 2 MB free (1280 blocks of 8192 bytes, also 10 MB), and one archived log
    // of 2048 blocks of 512 bytes.
    run("stgdb",
        "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
        "insert into sys.dba_tablespaces (tablespace_name, block_size, status, contents, extent_management) "
          + "values ('TEMP', 8192, 'ONLINE', 'TEMPORARY', 'LOCAL')",
        "insert into sys.dba_tablespaces (tablespace_name, block_size, status, contents, extent_management) "
          + "values ('USERS', 8192, 'ONLINE', 'PERMANENT', 'LOCAL')",
        "insert into sys.dba_temp_files (file_name, file_id, tablespace_name, bytes, status) values ('/u01/temp01.dbf', 1, 'TEMP', 20971520, 'ONLINE')",
        "insert into sys.v_$temp_extent_pool (tablespace_name, file_id, bytes_cached, bytes_used) values ('TEMP', 1, 5242880, 1048576)",
        "insert into sys.dba_data_files (file_name, file_id, tablespace_name, bytes, status) values ('/u01/users01.dbf', 4, 'USERS', 10485760, 'AVAILABLE')",
        "insert into sys.v_$datafile (file#, ts#, status, bytes, name) values (4, 4, 'ONLINE', 10485760, '/u01/users01.dbf')",
        "insert into sys.dba_free_space (tablespace_name, file_id, bytes) values ('USERS', 4, 2097152)",
        "insert into sys.sysfiles values ('USERS', '/u01/users01.dbf', 1280)",
        "insert into v$archived_log (name, sequence#, thread#, first_change#, first_time, next_change#, next_time, blocks, "
          + "block_size, completion_time, deleted) values ('/arch/1_42.arc', 42, 1, 5000, timestamp '2026-12-01 10:00:00', "
          + "5100, timestamp '2026-12-01 11:00:00', 2048, 512, timestamp '2026-12-01 11:00:05', 'NO')");
    // Index 0 holds the status and index 1 the body; the sign-in must answer with a 302 redirect.
    String[] r = signIn("stgdb");
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** A temporary tablespace's used space is the space its files have cached. */
  @Test
  public void em2goSearchMeasuresTemporaryTablespacesByCachedExtents() throws Exception
  {
    String[] r = request("/em/console/database/em2go/databaseObjectsSearch" + DB + "&event=search&otype=TABLESPACE", null);
    assertEquals(r[1], "200", r[0]);
    // For TEMP, 20971520 bytes shows as 20.000 MB, and the 5242880 cached bytes give 5.000 MB
    // used, which is 25.00 percent; the 1 MB in bytes_used is not what is shown.
    assertTrue(r[1], r[1].contains("<tr><td>TEMP</td><td>         20.000</td><td>          5.000</td><td>  25.00</td><td>TEMPORARY</td>"));
    // For USERS, 10 MB minus 2 MB free gives 8.000 MB used, which is 80.00 percent; the columns
    // are padded to fixed widths, so the spaces are part of the match.
    assertTrue(r[1], r[1].contains("<tr><td>USERS</td><td>         10.000</td><td>          8.000</td><td>  80.00</td><td>PERMANENT</td>"));
  }

  /** A datafile's page links the tablespace that the file belongs to. */
  @Test
  public void datafileLinksItsTablespace() throws Exception
  {
    // The datafile is named by its full path in oname.
    String[] r = request("/em/console/database/storage/datafile" + DB + "&event=view&oname=/u01/users01.dbf&otype=DATAFILE", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<h1>/database/storage/datafile/dbfView</h1>"));
    // Only the start of the link and its oname are checked, so other parameters may sit between
    // them.
    assertTrue(r[1], r[1].contains("<dt>tablespaceLink</dt><dd><a href=\"/em/console/database/storage/tablespace?otype=TABLESPACE"));
    assertTrue(r[1], r[1].contains("oname=USERS\">"));
  }

  /** The temporary tablespace groups list shows a group with its tablespaces, marked as the default. */
  @Test
  public void temporaryTablespaceGroupIsListedAsTheDefault() throws Exception
  {
    // The group row and the default temporary tablespace property are added here rather than in
    // start; naming TEMPGRP as the default is what makes the list show Yes.
    run("stgdb", "insert into sys.dba_tablespace_groups (group_name, tablespace_name) values ('TEMPGRP', 'TEMP')",
        "insert into sys.database_properties (property_name, property_value) values ('DEFAULT_TEMP_TABLESPACE', 'TEMPGRP')");
    String[] r = request("/em/console/database/databaseObjectsSearch" + DB + "&event=search&otype=TMPTBSGRP", null);
    assertEquals(r[1], "200", r[0]);
    // TEMPGRP has one tablespace, TEMP, whose 20971520-byte temp file gives the 20, in megabytes.
    assertTrue(r[1], r[1].contains("<tr><td>TEMPGRP</td><td>1</td><td>20</td><td>Yes</td></tr>"));
  }

  /** A rollback segment's storage, edited on its page, is altered in the database. */
  @Test
  public void rollbackSegmentStorageIsAltered() throws Exception
  {
    // RBS1 starts with initial and next extents of 128K (131072 bytes) and 32765 max extents.
    run("stgdb", "insert into sys.dba_rollback_segs (segment_name, owner, tablespace_name, segment_id, initial_extent, "
        + "next_extent, min_extents, max_extents, status) values ('RBS1', 'SYS', 'USERS', 1, 131072, 131072, 2, 32765, 'ONLINE')");
    String page = "/em/console/database/storage/rbsegment" + DB + "&oname=RBS1&otype=RB_SEGMENT";
    request(page + "&event=edit", null);
    // nextSize is in kilobytes, so 256 becomes NEXT 256K, and maximum 100 becomes MAXEXTENTS 100.
    String[] r = request(page, "event=apply&pageName=/database/storage/rbsegment/pageRbsegment&nextSize=256&maximum=100");
    assertTrue(r[1], r[1].contains("mainText=Rollback Segment RBS1 has been modified successfully"));
    // Only the two changed storage clauses appear in the statement; the %ROLLBACK% filter keeps
    // other recorded statements out.
    assertEquals("ALTER ROLLBACK SEGMENT \"RBS1\"  STORAGE (NEXT 256K MAXEXTENTS 100 )\n",
                 AdminStatementsTest.query("stgdb", "select statement_text from admin_statements where statement_text like '%ROLLBACK%'"));
  }

  /** The archive logs list, desktop and mobile, shows a log's sequence and times; its page, its size from its blocks. */
  @Test
  public void archiveLogIsListedAndShowsItsSize() throws Exception
  {
    String[] r = request("/em/console/database/databaseObjectsSearch" + DB + "&event=search&otype=ARCHIVELOG", null);
    assertEquals(r[1], "200", r[0]);
    // The desktop list shows the name, sequence, thread, first change number and first time; the
    // completion time is checked on the next line.
    assertTrue(r[1], r[1].contains("<tr><td>/arch/1_42.arc</td><td>42</td><td>1</td><td>5000</td><td>Dec 1, 2026 10:00:00 AM"));
    assertTrue(r[1], r[1].contains("<td>Dec 1, 2026 11:00:05 AM"));
    r = request("/em/console/database/storage/archivelog" + DB + "&event=view&otype=ARCHIVELOG&oname=/arch/1_42.arc", null);
    assertEquals(r[1], "200", r[0]);
    // size is blocks times block size in kilobytes: 2048 × 512 = 1048576 bytes, which is 1024 KB.
    assertTrue(r[1], r[1].contains("<dt>sequenceNum</dt><dd>42</dd>") && r[1].contains("<dt>size</dt><dd>1024</dd>"));
    // lastChangeTime shows the log's next_time column, not its completion_time, and in a longer
    // date form than the list uses.
    assertTrue(r[1], r[1].contains("<dt>lastChangeTime</dt><dd>December 1, 2026 11:00:00 AM</dd>"));
    r = request("/em/console/database/em2go/databaseObjectsSearch" + DB + "&event=search&otype=ARCHIVELOG", null);
    // The mobile list links each log by name, and the link's URL is captured from its href.
    Matcher link = Pattern.compile("<a href=\"(/em/console/database/em2go/storage/archivelog\\?[^\"]*)\">/arch/1_42.arc</a>").matcher(r[1]);
    assertTrue(r[1], link.find());
    // The href is HTML-escaped, so &amp; is turned back into &, and target and type are appended
    // before the link is followed.
    r = request(link.group(1).replace("&amp;", "&") + "&target=stgdb&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<h1>/database/em2go/storage/archivelog/pageView</h1>"));
    assertTrue(r[1], r[1].contains("<dt>sequenceNum</dt><dd>42</dd>") && r[1].contains("<dt>size</dt><dd>1024</dd>"));
  }
}
