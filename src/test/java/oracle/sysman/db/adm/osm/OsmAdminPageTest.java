/*
 * Drives the ASM instance's administration, disk group and disk pages over HTTP. Each test seeds
 * its own sid with an instance row and whatever groups, disks and files it needs, and signs in
 * through the ASM login form. It then requests one or two pages and matches exact rows of their
 * HTML. Number formats, percentage and GB conversions and zero divisors are what the expected
 * strings pin down. Only the usage history test also seeds repository tables, and only the
 * mount-all test checks a recorded statement.
 */
package oracle.sysman.db.adm.osm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import static oracle.sysman.db.adm.AdminStatementsTest.query;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The ASM instance's administration pages, signed in through the ASM login page. */
public class OsmAdminPageTest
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

  /** The disk groups page shows each group's use, and a group's page its member disks. */
  @Test
  public void diskGroupsAndTheirDisksShowTheirUse() throws Exception
  {
    // The seeded values drive the expected figures: the group has 2048 MB total and 1024 free, so
    // 50.00 percent used. The disk has 2048 MB total, 1024 free, 1 read error and 2 write errors.
    run("asmadm", "insert into v$instance (instance_number, instance_name, version, thread#) values (1, '+ASM', '10.2.0.1.0', 1)",
        "insert into v$asm_diskgroup (group_number, name, state, type, total_mb, free_mb) values (1, 'DATA', 'MOUNTED', 'NORMAL', 2048, 1024)",
        "insert into v$asm_disk (group_number, disk_number, name, failgroup, path, state, total_mb, free_mb, read_errs, write_errs)"
        + " values (1, 0, 'DATA_0000', 'F1', '/dev/raw/raw1', 'NORMAL', 2048, 1024, 1, 2)");
    // Sign-in is expected to answer 302. The later page requests rely on that login having taken
    // effect.
    String[] r = request("/em/console/database/osm/osmLogin?target=asmadm&type=osm_instance",
                         "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:asmadm");
    assertEquals(r[1], "302", r[0]);
    r = request("/em/console/database/osm/osmAdmin?target=asmadm&type=osm_instance", null);
    assertEquals(r[1], "200", r[0]);
    // Alongside the raw megabytes, 50.00 is (2048 − 1024) / 2048 as a percentage, padded to a
    // fixed width. The trailing 1 and 0 are the other counts the page shows for the group.
    assertTrue(r[1], r[1].contains("<tr><td>DATA</td><td>MOUNTED</td><td>NORMAL</td><td>2048</td><td>1024</td><td>  50.00</td><td>1</td><td>0</td>"));
    r = request("/em/console/database/osm/diskGroup?target=asmadm&type=osm_instance&oname=DATA", null);
    // The 3 matches 1 read error plus 2 write errors. 2.00 and 1.00 are the 2048 and 1024 MB
    // divided by 1024, and 50.00 is the used share.
    assertTrue(r[1], r[1].contains("<tr><td>DATA_0000</td><td>F1</td><td>/dev/raw/raw1</td><td>3</td><td>NORMAL</td>"
                                   + "<td>      2.00</td><td>      1.00</td><td>50.00</td></tr>"));
  }

  /** A dismounted disk group, of no size, and a disk with no I/O yet are shown beside the others. */
  @Test
  public void groupsAndDisksWithNothingToDivideByAreShown() throws Exception
  {
    // FRA reports 0 total and 0 free, and ARCH_0000 has zero reads, writes and times, so any
    // percentage or average over them would divide by zero.
    run("asmzero", "insert into v$instance (instance_number, instance_name, version, thread#) values (1, '+ASM', '10.2.0.1.0', 1)",
        "insert into v$asm_diskgroup (group_number, name, state, type, total_mb, free_mb) values (1, 'ARCH', 'MOUNTED', 'NORMAL', 2048, 1024)",
        "insert into v$asm_diskgroup (group_number, name, state, type, total_mb, free_mb) values (2, 'FRA', 'DISMOUNTED', 'EXTERN', 0, 0)",
        "insert into v$asm_disk (group_number, disk_number, name, failgroup, path, state, total_mb, free_mb, reads, writes,"
        + " read_time, write_time, bytes_read, bytes_written) values (1, 0, 'ARCH_0000', 'F1', '/dev/raw/raw1', 'NORMAL', 2048, 2048, 0, 0, 0, 0, 0, 0)");
    request("/em/console/database/osm/osmLogin?target=asmzero&type=osm_instance",
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:asmzero");
    String[] r = request("/em/console/database/osm/osmAdmin?target=asmzero&type=osm_instance", null);
    assertTrue(r[1], r[1].contains("<tr><td>ARCH</td><td>MOUNTED</td><td>NORMAL</td><td>2048</td><td>1024</td><td>  50.00</td>"));
    // FRA's row is matched only up to its sizes, so whatever the page prints for its used share is
    // left unchecked.
    assertTrue(r[1], r[1].contains("<tr><td>FRA</td><td>DISMOUNTED</td><td>EXTERN</td><td>0</td><td>0</td>"));
    r = request("/em/console/database/osm/diskGroup?target=asmzero&type=osm_instance&oname=ARCH&event=diskProp&mname=ARCH_0000", null);
    assertEquals(r[1], "200", r[0]);
    // With no I/O, both averages are expected to print as 0.00 and the page to answer 200, rather
    // than fail.
    assertTrue(r[1], r[1].contains("<dt>avgRespTime</dt><dd>   0.00</dd><dt>avgThroughput</dt><dd>   0.00</dd>"));
  }

  /** A disk group's page charts today's use of each database in GB, from the repository's hourly megabytes. */
  @Test
  public void usageHistoryIsChartedInGigabytes() throws Exception
  {
    run("asmhist", "insert into v$instance (instance_number, instance_name, version, thread#) values (1, '+ASM', '10.2.0.1.0', 1)",
        "insert into v$asm_diskgroup (group_number, name, state, type, total_mb, free_mb) values (1, 'HIST', 'MOUNTED', 'EXTERN', 8192, 4096)",
        "insert into v$asm_alias (name, group_number, file_number, parent_index, reference_index, alias_directory, system_created) values ('SALES', 1, 4294967295, 16777216, 16777217, 'Y', 'Y')",
        "insert into v$asm_alias (name, group_number, file_number, parent_index, reference_index, alias_directory, system_created) values ('DATAFILE', 1, 4294967295, 16777217, 16777218, 'Y', 'Y')",
        "insert into v$asm_alias (name, group_number, file_number, parent_index, reference_index, alias_directory, system_created) values ('USERS.259.1', 1, 259, 16777218, 33554431, 'N', 'Y')",
        "insert into v$asm_file (group_number, file_number, bytes, space) values (1, 259, 3221225472, 3221225472)");
    // The null sid seeds the repository tables. The composite key h1 ties the usage metric to
    // group HIST and database SALES, and one hourly row holds an average of 3072 MB.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID) VALUES ('asmhist', 'osm_instance', X'5C01')",
        "INSERT INTO MGMT_METRICS (METRIC_GUID, TARGET_TYPE, METRIC_NAME, METRIC_COLUMN) VALUES (X'5C02', 'osm_instance', 'Database_DiskGroup_Usage', 'total_mb')",
        "INSERT INTO MGMT_METRICS_COMPOSITE_KEYS VALUES (X'5C01', 'h1', 'HIST', 'SALES')",
        "INSERT INTO MGMT_METRICS_1HOUR (TARGET_GUID, METRIC_GUID, KEY_VALUE, ROLLUP_TIMESTAMP, VALUE_AVERAGE) VALUES (X'5C01', X'5C02', 'h1', SYSDATE, 3072)");
    request("/em/console/database/osm/osmLogin?target=asmhist&type=osm_instance",
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:asmhist");
    String[] r = request("/em/console/database/osm/diskGroup?target=asmhist&type=osm_instance&oname=HIST", null);
    // The chart row pairs a timestamp of digits, dashes, colons, dots and spaces with 3.0, which
    // is 3072 MB divided by 1024. (?s) lets ".*" run across line breaks in the page.
    assertTrue(r[1], r[1].matches("(?s).*<dt>DGUsageHistoryDataSource</dt><dd><table border=\"1\"><tr><td>[-0-9:. ]+</td><td>3.0</td></tr>.*"));
  }

  /** Mount all, on an instance that is not clustered, mounts every disk group at once. */
  @Test
  public void mountAllMountsEveryDiskGroup() throws Exception
  {
    run("asmmount", "insert into v$instance (instance_number, instance_name, version, thread#) values (1, '+ASM', '10.2.0.1.0', 1)");
    request("/em/console/database/osm/osmLogin?target=asmmount&type=osm_instance",
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:asmmount");
    // Without a clustered instance, mount all runs at once and answers with a redirect whose
    // location ends in updateOK=MOUNT&oname=ALL. String.valueOf turns a missing location into
    // "null", so the assert fails instead of throwing.
    String[] r = request("/em/console/database/osm/osmAdmin?target=asmmount&type=osm_instance&event=mountAll", null);
    assertTrue(r[1], String.valueOf(r[2]).endsWith("updateOK=MOUNT&oname=ALL"));
    // A single ALTER DISKGROUP ALL MOUNT is expected instead of one statement per group, and this
    // instance has no group rows seeded.
    assertTrue(query("asmmount", "select statement_text from admin_statements").startsWith("ALTER DISKGROUP ALL MOUNT"));
  }
}
