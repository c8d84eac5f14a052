/*
 * Drives the console's storage edit flows for one database target the way a browser would. Each
 * test opens an object's edit page, posts the events of any pages in between, then applies, and
 * checks the statements the console recorded in admin_statements. The target's dictionary views
 * are seeded once and the session is signed in before any test, so all tests share that data and
 * the recorded statements; tests that compare every statement empty the table first. Requests
 * follow the order the pages expect: the edit event comes before any tab or datafile event, and
 * each post names the page it comes from in pageName.
 */
package oracle.sysman.db.adm.stg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.db.adm.AdminStatementsTest;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Storage edits with a page shown between the edit and the apply: what the page shows leaves the
 * object's edits as the apply needs them, and Show SQL shows the statements.
 */
public class StorageEditStepsTest
{
  /**
   * Query string shared by every page URL here; the object path goes before it, and otype, oname
   * and event are appended after it with &.
   */
  private static final String DB = "?target=stgedit&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    // Seeds APPDATA with two datafiles, ids 5 and 6, of 100 MB and 50 MB (12800 and 6400 blocks of
    // 8192 bytes, the same sizes), and two temporary tablespaces of which only TEMP is in TEMPGRP;
    // the datafile tests expect row 0 to be appdata01 and row 1 to be appdata02.
    run("stgedit",
        "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
        "insert into sys.dba_tablespaces (tablespace_name, block_size, status, contents, extent_management, logging, "
          + "initial_extent, min_extents, max_extents, min_extlen, allocation_type, segment_space_management, bigfile) values "
          + "('APPDATA', 8192, 'ONLINE', 'PERMANENT', 'LOCAL', 'LOGGING', 65536, 1, 2147483645, 65536, 'SYSTEM', 'AUTO', 'NO'), "
          + "('TEMP', 8192, 'ONLINE', 'TEMPORARY', 'LOCAL', 'NOLOGGING', 1048576, 1, null, 1048576, 'UNIFORM', 'MANUAL', 'NO'), "
          + "('TEMP2', 8192, 'ONLINE', 'TEMPORARY', 'LOCAL', 'NOLOGGING', 1048576, 1, null, 1048576, 'UNIFORM', 'MANUAL', 'NO')",
        "insert into sys.dba_data_files (file_name, file_id, tablespace_name, bytes, status) values "
          + "('/u01/oradata/appdata01.dbf', 5, 'APPDATA', 104857600, 'AVAILABLE'), "
          + "('/u01/oradata/appdata02.dbf', 6, 'APPDATA', 52428800, 'AVAILABLE')",
        "insert into sys.v_$datafile (file#, ts#, status, bytes, name) values (5, 5, 'ONLINE', 104857600, '/u01/oradata/appdata01.dbf'), "
          + "(6, 5, 'ONLINE', 52428800, '/u01/oradata/appdata02.dbf')",
        "insert into sys.sysfiles values ('APPDATA', '/u01/oradata/appdata01.dbf', 12800), ('APPDATA', '/u01/oradata/appdata02.dbf', 6400)",
        "insert into sys.dba_temp_files (file_name, file_id, tablespace_name, bytes, status) values "
          + "('/u01/oradata/temp01.dbf', 1, 'TEMP', 20971520, 'ONLINE'), ('/u01/oradata/temp02.dbf', 2, 'TEMP2', 20971520, 'ONLINE')",
        "insert into sys.dba_tablespace_groups (group_name, tablespace_name) values ('TEMPGRP', 'TEMP')");
    // Index 0 holds the status and index 1 the body, which serves as the assertion message; the
    // sign-in must answer with a 302 redirect.
    String[] r = signIn("stgedit");
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /**
   * Returns the recorded statement texts that match the LIKE pattern, each ending in a newline as
   * the assertions show; the pattern is pasted into the SQL as it stands, so it must hold no
   * quote, and "%" returns them all.
   */
  private static String statements(String like) throws Exception
  {
    return AdminStatementsTest.query("stgedit", "select statement_text from admin_statements where statement_text like '" + like + "'");
  }

  /** A tablespace added to a temporary tablespace group, on the group's tablespaces page, joins the group. */
  @Test
  public void tablespaceAddedToGroupJoinsIt() throws Exception
  {
    // TEMP is already in TEMPGRP and TEMP2 is not, so picking both below should change only TEMP2.
    String page = "/em/console/database/storage/tmptbsgrp" + DB + "&otype=TMPTBSGRP&oname=TEMPGRP";
    String[] r = request(page + "&event=edit", null);
    r = request(page, "event=adddeltbs&pageName=/database/storage/tmptbsgrp/generalPage");
    // The picker's choices arrive as one parameter, with the names separated by ';'.
    r = request(page, "event=finishAddTbs&pageName=/database/storage/tmptbsgrp/addDelTmptbsPage&foobar:trailing:items=TEMP;TEMP2");
    r = request(page, "event=apply&pageName=/database/storage/tmptbsgrp/generalPage");
    // Only TEMP2 gets a statement, because TEMP is already a member; the %GROUP% filter keeps out
    // statements left by other tests, since this test empties nothing.
    assertEquals("ALTER TABLESPACE TEMP2  TABLESPACE GROUP TEMPGRP\n", statements("%GROUP%"));
  }

  private static final String APPDATA = "/em/console/database/storage/tablespace" + DB + "&otype=TABLESPACE&oname=APPDATA";
  private static final String GENERAL = "pageName=/database/storage/tablespace/generalPage";
  private static final String DATAFILE = "pageName=/database/storage/tablespace/inlineDatafilePage";

  /**
   * A datafile added on the tablespace's edit page is added alone, and Show SQL before the apply
   * lists its statement.
   */
  @Test
  public void datafileAddedToTablespaceIsAddedAlone() throws Exception
  {
    // The tests share admin_statements and JUnit runs them in no fixed order, so the table is
    // emptied before the exact-match check at the end.
    run("stgedit", "delete from admin_statements");
    request(APPDATA + "&event=edit", null);
    request(APPDATA, "event=addDatafile&" + GENERAL);
    // filepath and filename are joined as given, so the path keeps its trailing slash;
    // datafileSize is in megabytes, so 40 becomes SIZE 40M.
    request(APPDATA, "event=applyEditDatafile&" + DATAFILE + "&filename=appdata04.dbf&filepath=/u01/oradata/&datafileSize=40");
    String add = "ALTER TABLESPACE \"APPDATA\" ADD DATAFILE  '/u01/oradata/appdata04.dbf' SIZE 40M";
    // Show SQL lists the pending statements before any apply; the page escapes quotes as &quot;,
    // so the expected text is escaped the same way, and the </table> right after the row proves
    // the list holds this one statement.
    String[] r = request(APPDATA, "event=showSql&" + GENERAL);
    assertTrue(r[1], r[1].contains("<dt>sqlList</dt><dd><table border=\"1\"><tr><td>" + add.replace("\"", "&quot;") + "</td></tr>\n</table>"));
    // finishShowSql goes back to the general page named in prevPage with the edits kept, so the
    // apply below still includes the new file.
    request(APPDATA + "&event=finishShowSql&prevPage=/database/storage/tablespace/generalPage", null);
    request(APPDATA, "event=apply&" + GENERAL);
    // Only the new file's statement is sent; APPDATA's two existing files are untouched and add
    // nothing.
    assertEquals(add + "\n", statements("%"));
  }

  /**
   * Existing datafiles edited in turn on the tablespace's edit page: a size refused leaves the
   * page on the file, and each file gets its own change.
   */
  @Test
  public void datafilesEditedInTurnGetTheirOwnChanges() throws Exception
  {
    run("stgedit", "delete from admin_statements");
    request(APPDATA + "&event=edit", null);
    // datafilesTable:selected is a row index, and row 0 is appdata01, as the filename check below
    // confirms.
    request(APPDATA, "event=editDatafile&" + GENERAL + "&datafilesTable:selected=0");
    // A size of 0 is refused with a field error and the page stays on appdata01, so the retry
    // below still edits the same file.
    String[] r = request(APPDATA, "event=applyEditDatafile&" + DATAFILE + "&datafileSize=0");
    assertTrue(r[1], r[1].contains("datafileSize=Please enter a positive integer"));
    assertTrue(r[1], r[1].contains("<dt>filename</dt><dd>appdata01.dbf</dd>"));
    // 150 is accepted and becomes RESIZE 150M for appdata01.
    request(APPDATA, "event=applyEditDatafile&" + DATAFILE + "&datafileSize=150");
    // Row 1 is appdata02; its edit sets only autoextend, and the expected statement for it has no
    // RESIZE.
    request(APPDATA, "event=editDatafile&" + GENERAL + "&datafilesTable:selected=1");
    // An increment of 10 MB and a maximum of 500 MB become AUTOEXTEND ON NEXT 10M MAXSIZE 500M in
    // appdata02's own statement.
    request(APPDATA, "event=applyEditDatafile&" + DATAFILE + "&datafileAutoExtend=true&datafileIncrement=10"
            + "&datafileIncrementUnit=MB&maxSizeUnlimited=false&datafileMaxSize=500&datafileMaxSizeUnit=MB");
    // One apply sends a separate statement for each edited file.
    r = request(APPDATA, "event=apply&" + GENERAL);
    assertTrue(r[1], r[1].contains("mainText=Tablespace APPDATA has been modified successfully"));
    assertEquals("ALTER DATABASE DATAFILE '/u01/oradata/appdata01.dbf' RESIZE 150M\n"
                 + "ALTER DATABASE DATAFILE '/u01/oradata/appdata02.dbf'  AUTOEXTEND ON NEXT 10M MAXSIZE 500M\n", statements("%"));
  }

  /** A datafile's increment and maximum size set in gigabytes show in gigabytes when it is edited again. */
  @Test
  public void datafileGigabyteUnitsShowWhenEditedAgain() throws Exception
  {
    // Nothing is applied in this test, so admin_statements is left as it is.
    request(APPDATA + "&event=edit", null);
    request(APPDATA, "event=editDatafile&" + GENERAL + "&datafilesTable:selected=1");
    // The values 1 and 2 are sent in GB; the assertions check only the units shown when the row is
    // reopened, not the values.
    request(APPDATA, "event=applyEditDatafile&" + DATAFILE + "&datafileAutoExtend=true&datafileIncrement=1"
            + "&datafileIncrementUnit=GB&maxSizeUnlimited=false&datafileMaxSize=2&datafileMaxSizeUnit=GB");
    // Reopening row 1 without an apply shows the units kept from the edit just made.
    String[] r = request(APPDATA, "event=editDatafile&" + GENERAL + "&datafilesTable:selected=1");
    assertTrue(r[1], r[1].contains("<dt>datafileIncrementUnit</dt><dd>GB</dd>"));
    assertTrue(r[1], r[1].contains("<dt>datafileMaxSizeUnit</dt><dd>GB</dd>"));
  }
}
