/*
 * Drives the ASM disk group pages and the ASM administration page over HTTP. Each test seeds its
 * own ASM instance under a separate sid through the signIn helper, which also posts the ASM login
 * form, so the tests share no rows. A test then walks a page through a sequence of events whose
 * order matters, because the page keeps selections and edit state between requests. Commands that
 * alter the instance are checked afterwards by reading the admin_statements rows, in id order,
 * through AdminStatementsTest.query.
 */
package oracle.sysman.db.adm.osm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.db.adm.AdminStatementsTest.query;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A disk group's own pages and the commands of the ASM administration page. */
public class DiskGroupPagesTest
{
  /**
   * Common prefix of every ASM page URL used in these tests.
   */
  private static final String OSM = "/em/console/database/osm/";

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

  /** Signs in to the ASM instance sid with its disk groups DATA and FRA; answers the page query. */
  private static String signIn(String sid) throws Exception
  {
    // Every instance gets the same two mounted groups: DATA (group 1, NORMAL) and FRA (group 2,
    // EXTERN). Tests that add disks, aliases or clients refer to them by these group numbers.
    run(sid, "insert into v$instance (instance_number, instance_name, version, thread#) values (1, '+ASM', '10.2.0.1.0', 1)",
        "insert into v$asm_diskgroup (group_number, name, state, type, total_mb, free_mb) values (1, 'DATA', 'MOUNTED', 'NORMAL', 2048, 1024)",
        "insert into v$asm_diskgroup (group_number, name, state, type, total_mb, free_mb) values (2, 'FRA', 'MOUNTED', 'EXTERN', 1024, 512)");
    String query = "?target=" + sid + "&type=osm_instance";
    // The login's answer is not checked here. The returned query string is what later requests
    // append so that they reach the same target.
    request(OSM + "osmLogin" + query, "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:" + sid);
    return query;
  }

  /** A group created, disks added and dropped, templates edited and created, files, an alias and a directory. */
  @Test
  public void diskGroupPageCreatesAndChangesTheGroupsMembers() throws Exception
  {
    String q = signIn("asmdg");
    // Two member disks of DATA and two candidates in group 0 (raw4, raw5). The alias rows chain by
    // index: SALES's reference_index is DATAFILE's parent_index, and DATAFILE's reference_index is
    // the file alias's parent_index. The file tree below walks exactly this chain.
    run("asmdg", "insert into v$asm_disk (group_number, disk_number, name, failgroup, path, header_status, total_mb, free_mb) values (1, 0, 'DATA_0000', 'FG1', '/dev/raw/raw1', 'MEMBER', 1024, 512)",
        "insert into v$asm_disk (group_number, disk_number, name, failgroup, path, header_status, total_mb, free_mb) values (1, 1, 'DATA_0001', 'FG2', '/dev/raw/raw2', 'MEMBER', 1024, 512)",
        "insert into v$asm_disk (group_number, disk_number, path, header_status, total_mb) values (0, 2, '/dev/raw/raw4', 'CANDIDATE', 1024)",
        "insert into v$asm_disk (group_number, disk_number, path, header_status, total_mb) values (0, 3, '/dev/raw/raw5', 'CANDIDATE', 1024)",
        "insert into v$asm_template (group_number, entry_number, redundancy, stripe, system, name) values (1, 1, 'MIRROR', 'COARSE', 'Y', 'DATAFILE')",
        "insert into v$asm_alias (name, group_number, file_number, parent_index, reference_index, alias_directory, system_created) values ('SALES', 1, 4294967295, 16777216, 16777217, 'Y', 'Y')",
        "insert into v$asm_alias (name, group_number, file_number, parent_index, reference_index, alias_directory, system_created) values ('DATAFILE', 1, 4294967295, 16777217, 16777218, 'Y', 'Y')",
        "insert into v$asm_alias (name, group_number, file_number, parent_index, reference_index, alias_directory, system_created) values ('USERS.259.1', 1, 259, 16777218, 33554431, 'N', 'Y')",
        "insert into v$asm_file (group_number, file_number, block_size, blocks, bytes, space, type, redundancy, striped) values (1, 259, 8192, 640, 5242880, 10485760, 'DATAFILE', 'MIRROR', 'COARSE')");
    String page = OSM + "diskGroup" + q;
    // The create event answers with a redirect. Following it, with the location cut from "/em/"
    // on, puts the disk group page into create mode before the form posts.
    String[] r = request(OSM + "osmAdmin" + q, "event=create");
    request(r[2].substring(r[2].indexOf("/em/")), null);
    // Selects the first two rows of the disk table, which the statements below show to be the
    // candidates raw4 and raw5.
    String disks = "&selectDiskUIDataSource:0:0=true&selectDiskUIDataSource:0:1=true";
    // Posted with an empty name, this is rejected with the name message. The disk selection and
    // the failure groups FGA/FGB in column 7 are still taken in, since the next apply sends only
    // the name yet creates the group on those disks.
    r = request(page, "event=apply&diskGroupName=&redundancy=NORMAL&selectDiskUIDataSource:7:0=FGA&selectDiskUIDataSource:7:1=FGB" + disks);
    assertTrue(r[1], r[1].contains("Disk Group name must be specified"));
    // The success message appears only on the page reached through the redirect, so the redirect
    // is followed before asserting.
    r = request(page, "event=apply&diskGroupName=DATA2");
    r = request(r[2].substring(r[2].indexOf("/em/")), null);
    assertTrue(r[1], r[1].contains("Disk Group DATA2 has been created successfully"));

    // Opens the add-disks step for DATA. An apply with nothing selected must be refused, and only
    // the next apply, carrying the two selections, adds raw4 and raw5.
    request(page + "&oname=DATA&event=addDisks", null);
    r = request(page, "event=apply");
    assertTrue(r[1], r[1].contains("Select one or more disks to be added to the Disk Group"));
    request(page, "event=apply" + disks);
    request(page, "event=doCommand&optionChoice=DELETE&otype=DISK&mname=DATA_0001");

    // Template edits run in order: open the tab, pick row 0 (DATAFILE), apply new attributes, then
    // start a new template. The empty name is refused before ARCH1 is created.
    request(page + "&event=templatesTab", null);
    request(page, "event=editTemplate&memberTemplatesTableUI:selected=0");
    request(page, "event=applyTemplate&templateRedundancy=UNPROTECTED&templateStriped=FINE");
    request(page, "event=createTemplate");
    r = request(page, "event=applyTemplate&templateName=");
    assertTrue(r[1], r[1].contains("Template name must be specified"));
    request(page, "event=applyTemplate&templateName=ARCH1&templateRedundancy=MIRROR&templateStriped=FINE");

    request(page + "&event=filesTab", null);
    // refIndex is the reference_index of the folder being opened: 16777217 lists SALES's child
    // DATAFILE, and 16777218 lists DATAFILE's child, the USERS file alias.
    r = request(page + "&event=fileList&refIndex=16777217&folderName=SALES", null);
    assertTrue(r[1], r[1].contains("text: DATAFILE"));
    r = request(page + "&event=fileList&refIndex=16777218&folderName=DATAFILE", null);
    assertTrue(r[1], r[1].contains("text: USERS.259.1"));
    // the file's link in the tree
    String link = r[1].substring(0, r[1].indexOf("fileName=USERS.259.1"));
    // Cuts the file link out of the tree: everything from the last "/em/" before the file name,
    // with the HTML-escaped ampersands turned back into "&", and the file name appended again.
    r = request(link.substring(link.lastIndexOf("/em/")).replace("&amp;", "&") + "fileName=USERS.259.1", null);
    assertTrue(r[1], r[1].contains("<dt>blockSize</dt><dd>8192</dd><dt>blocks</dt><dd>640</dd>"));
    // mname and newValue are percent-encoded paths: %2B is "+" and %2F is "/", so the alias goes
    // from +DATA/SALES/DATAFILE/USERS.259.1 to +DATA/SALES/users.dbf.
    request(page, "event=doCommand&optionChoice=CREATE_ALIAS&otype=ALIAS&mname=%2BDATA%2FSALES%2FDATAFILE%2FUSERS.259.1&newValue=%2BDATA%2FSALES%2Fusers.dbf");
    request(page, "event=doCommand&optionChoice=CREATE_DIRECTORY&otype=DIRECTORY&mname=%2BDATA%2FSALES&newValue=REPORTS");

    // The rows come back joined by newlines in id order, so the CREATE must come first and the
    // ALTERs must end the text in the same order as the requests above.
    String statements = query("asmdg", "select statement_text from admin_statements order by id");
    assertTrue(statements, statements.startsWith("CREATE DISKGROUP \"DATA2\" NORMAL REDUNDANCY "));
    assertTrue(statements, statements.contains(" FAILGROUP FGA DISK '/dev/raw/raw4' SIZE 1024M "));
    assertTrue(statements, statements.contains(" FAILGROUP FGB DISK '/dev/raw/raw5' SIZE 1024M "));
    // One ALTER per command. Only the second apply of the add-disks step appears, and the refused
    // applies leave no row.
    assertTrue(statements, statements.endsWith("\nALTER DISKGROUP \"DATA\" ADD  DISK '/dev/raw/raw4' SIZE 1024M ,'/dev/raw/raw5' SIZE 1024M \n"
        + "ALTER DISKGROUP DATA DROP DISK DATA_0001  \n"
        + "ALTER DISKGROUP DATA ALTER TEMPLATE DATAFILE ATTRIBUTES (UNPROTECTED FINE)\n"
        + "ALTER DISKGROUP DATA ADD TEMPLATE ARCH1 ATTRIBUTES (MIRROR FINE)\n"
        + "ALTER DISKGROUP DATA ADD ALIAS '+DATA/SALES/users.dbf' FOR '+DATA/SALES/DATAFILE/USERS.259.1'\n"
        + "ALTER DISKGROUP DATA ADD DIRECTORY '+DATA/SALES/REPORTS'\n"));
  }

  /**
   * The page that a command sends to after its success shows the message, and runs the command no more;
   * a whole group's Check names the group; the page lists the client databases.
   */
  @Test
  public void commandRedirectShowsItsMessageWithoutRunningAgain() throws Exception
  {
    String q = signIn("asmcmd");
    run("asmcmd", "insert into v$asm_client (group_number, instance_name, db_name) values (1, 'sales1', 'SALES')",
        "insert into v$asm_client (group_number, instance_name, db_name) values (2, 'pay1', 'PAYROLL')");
    // The go event with row 1 (FRA) selected comes before the doCommand that actually dismounts.
    // Only that doCommand is expected to record a statement.
    request(OSM + "osmAdmin" + q, "event=go&optionChoice=DISMOUNT&diskGroupsTableUI:selected=1&diskGroupsTableUI:NAME:1=FRA");
    String[] r = request(OSM + "osmAdmin" + q, "event=doCommand&optionChoice=DISMOUNT&oname=FRA");
    // Following the redirect reloads the admin page with a message. If the reload ran the command
    // again, a second DISMOUNT would break the exact statement text asserted at the end.
    r = request(r[2].substring(r[2].indexOf("/em/")), null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("Disk Group FRA has been dismounted successfully"));
    // Each client row shows its instance, database and the group name resolved from its
    // group_number: 1 is DATA and 2 is FRA.
    assertTrue(r[1], r[1].contains("<td>sales1</td><td>SALES</td><td>DATA</td>"));
    assertTrue(r[1], r[1].contains("<td>pay1</td><td>PAYROLL</td><td>FRA</td>"));
    r = request(OSM + "osmAdmin" + q, "event=doCommand&optionChoice=CHECK&oname=DATA");
    r = request(r[2].substring(r[2].indexOf("/em/")), null);
    assertTrue(r[1], r[1].contains("Disk Group DATA has been checked successfully"));
    // Exactly two statements: the dismount of FRA, then the check of DATA with ALL, which the
    // whole-group check adds.
    assertEquals("ALTER DISKGROUP FRA DISMOUNT  \nALTER DISKGROUP DATA CHECK ALL  \n",
        query("asmcmd", "select statement_text from admin_statements order by id"));
  }

  /** The performance tab's I/O tree: a busy disk's read count, summed over the instances, past the int range. */
  @Test
  public void performanceTreeShowsCountsPastTheIntRange() throws Exception
  {
    String q = signIn("asmio");
    // Both instances report the same disk of group 1. The reads 2000000000 + 1000000000 =
    // 3000000000 exceed the int maximum of 2147483647, so the page must sum and print them without
    // wrapping.
    run("asmio", "insert into gv$asm_diskgroup (inst_id, group_number, name) values (1, 1, 'DATA')",
        "insert into gv$asm_diskgroup (inst_id, group_number, name) values (2, 1, 'DATA')",
        "insert into gv$asm_disk (inst_id, group_number, name, reads, writes, read_errs, write_errs, read_time, write_time, bytes_read, bytes_written)"
        + " values (1, 1, 'DATA_0000', 2000000000, 10, 0, 0, 1, 1, 0, 0)",
        "insert into gv$asm_disk (inst_id, group_number, name, reads, writes, read_errs, write_errs, read_time, write_time, bytes_read, bytes_written)"
        + " values (2, 1, 'DATA_0000', 1000000000, 10, 0, 0, 1, 1, 0, 0)");
    String[] r = request(OSM + "diskGroupHealth" + q + "&oname=DATA&event=performanceTab", null);
    // the disk's node and the group's total
    assertTrue(r[1], r[1].contains("<td>reads: 3000000000</td>"));
    assertTrue(r[1], r[1].contains("<th>reads</th><td>3000000000</td>"));
    // the instance's own I/O tree
    run("asmio", "insert into v$asm_disk (group_number, name, reads, writes, read_errs, write_errs, read_time, write_time, bytes_read, bytes_written)"
        + " values (1, 'DATA_0000', 3000000000, 20, 0, 0, 2, 2, 0, 0)");
    r = request(OSM + "osmHealth" + q, null);
    assertTrue(r[1], r[1].contains("<th>reads</th><td>3000000000</td>"));
  }
}
