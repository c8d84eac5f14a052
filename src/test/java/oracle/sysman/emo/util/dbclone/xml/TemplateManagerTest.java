/*
 * Fills one in-memory database with both the repository rows (the target, its properties and its
 * host's OS summary) and the SYS.V_$ and DBA_TEMP_FILES rows of a source instance.
 * TemplateManager.createTemplate then writes the template file from them, and parseTemplate reads
 * it back as the clone wizard would. The test checks names, the Oracle home, the archive settings
 * and the file lists on the parsed TemplateAttributes. All rows must be inserted before
 * createTemplate, since it reads them from the connection at that point.
 */
package oracle.sysman.emo.util.dbclone.xml;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.Statement;

import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/**
 * The clone template of a source database: its files and settings, read from the repository and
 * the database, written as an XML template and read back as the clone wizard reads it.
 */
public class TemplateManagerTest
{
  @Test
  public void sourceDatabaseGivesATemplateThatReadsBack() throws Exception
  {
    System.setProperty("db.location", "mem:");
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:clonesrc", "sys", "manager", null);
    Statement s = conn.createStatement();
    // The database row and the host row share one EMD_URL, and GUID X'01' is what ties the
    // properties below to db1.
    s.execute("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, EMD_URL) VALUES ('db1', 'oracle_database', X'01', 'http://localhost:3938/emd/main')");
    s.execute("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, EMD_URL) VALUES ('localhost', 'host', X'02', 'http://localhost:3938/emd/main')");
    s.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (X'01', 'OracleHome', '/u01/app/oracle/10.2'), (X'01', 'SID', 'db1')");
    // HOST 'localhost' matches the host target's name in MGMT_TARGETS.
    s.execute("INSERT INTO MGMT$OS_SUMMARY (HOST, NAME, BASE_VERSION) VALUES ('localhost', 'Linux', '2.6')");
    s.execute("INSERT INTO SYS.V_$INSTANCE (VERSION, STATUS) VALUES ('10.2.0.1.0', 'OPEN')");
    s.execute("INSERT INTO SYS.V_$DATABASE (DBID, NAME, LOG_MODE) VALUES (1234, 'DB1', 'ARCHIVELOG')");
    // Two sequences, 41 and 42, so the expected maxLogSequence "42" is the highest one, not the
    // first.
    s.execute("INSERT INTO SYS.V_$ARCHIVED_LOG (SEQUENCE#) VALUES (41), (42)");
    s.execute("INSERT INTO SYS.V_$PARAMETER (NAME, VALUE) VALUES ('spfile', '/u01/app/oracle/10.2/dbs/spfiledb1.ora'), ('remote_login_passwordfile', 'EXCLUSIVE')");
    // users01 is 20971520 bytes, and 20971520 / 1024 gives the 20480 KB asserted below; system01
    // becomes the row before it.
    s.execute("INSERT INTO SYS.V_$DATAFILE (FILE#, STATUS, BYTES, NAME) VALUES (1, 'SYSTEM', 104857600, '/u01/oradata/db1/system01.dbf'), (2, 'ONLINE', 20971520, '/u01/oradata/db1/users01.dbf')");
    s.execute("INSERT INTO SYS.V_$CONTROLFILE (STATUS, NAME) VALUES (NULL, '/u01/oradata/db1/control01.ctl')");
    // 52428800 bytes / 1024 = 51200 KB, the size asserted for log group 1.
    s.execute("INSERT INTO SYS.V_$LOG (GROUP#, BYTES, STATUS) VALUES (1, 52428800, 'CURRENT')");
    s.execute("INSERT INTO SYS.V_$LOGFILE (GROUP#, MEMBER) VALUES (1, '/u01/oradata/db1/redo01.log')");
    s.execute("INSERT INTO SYS.V_$TEMPFILE (FILE#, STATUS, BLOCK_SIZE, NAME) VALUES (1, 'ONLINE', 8192, '/u01/oradata/db1/temp01.dbf')");
    s.execute("INSERT INTO SYS.DBA_TEMP_FILES (FILE_ID, TABLESPACE_NAME, BYTES, AUTOEXTENSIBLE, INCREMENT_BY, MAXBLOCKS) VALUES (1, 'TEMP', 10485760, 'YES', 128, 1024)");
    s.close();

    // The same connection is passed as both arguments, so repository tables and instance views are
    // read from one database.
    String path = TemplateManager.createTemplate(conn, conn, "db1");
    TemplateAttributes read = TemplateManager.parseTemplate(path);

    // The expected name is "DB1" from V_$DATABASE.NAME, not the target name 'db1'.
    assertEquals("DB1", read.commAttr.dbName);
    assertEquals("/u01/app/oracle/10.2", read.commAttr.oracleHome);
    assertEquals("42", read.commAttr.maxLogSequence);
    assertEquals("ARCHIVELOG", read.commAttr.archLogMode);
    // rows follow the three header entries: name, status, file#, size in KB, name
    String[] users = (String[]) read.datafileList.get(4);
    assertEquals("/u01/oradata/db1/users01.dbf", users[4].trim());
    assertEquals("20480", users[3]);
    String[] temp = (String[]) read.tempFileList.get(3);
    assertEquals("TEMP", temp[4]);
    assertEquals("8192", temp[7]);  // 1024 blocks of 8 KB
    assertEquals("51200", ((String[]) read.logFileList.get(3))[3]);
    assertEquals("/u01/oradata/db1/control01.ctl", ((String[]) read.controlFileList.get(3))[0]);
    // Removes the template file that createTemplate wrote at path.
    new File(path).delete();
  }
}
