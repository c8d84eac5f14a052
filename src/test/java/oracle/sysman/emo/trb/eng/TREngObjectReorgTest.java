package oracle.sysman.emo.trb.eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRIndexAdapter;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The reorganisation of schema objects: the script that the engine makes for a table, from the
 * target's dictionary, as the reorganisation wizard's bean asks for it.
 */
public class TREngObjectReorgTest
{
  @BeforeClass
  public static void inMemory()
  {
    System.setProperty("db.location", "mem:");
  }

  /** SCOTT.EMP (EMPNO) in tablespace USERS of a 10.2 database, with its unique index EMP_PK. */
  private static final String[] EMP = {
    "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
    "insert into sys.user$ (user#, name) values (50, 'SCOTT')",
    "insert into sys.ts$ values (4, 'USERS', 8192, 0, 0, 1)",
    "insert into sys.obj$ (obj#, owner#, name, type#) values (100, 50, 'EMP', 2)",
    "insert into sys.seg$ values (4, 4, 10, 50, 8, 8, 0, 1, 2147483645, 1, 1)",
    "insert into sys.tab$ (obj#, ts#, file#, block#, pctfree$, initrans, degree) values (100, 4, 4, 10, 10, 1, 1)",
    "insert into sys.col$ (obj#, intcol#, name, type#) values (100, 1, 'EMPNO', 2)",
    "insert into sys.obj$ (obj#, owner#, name, type#) values (101, 50, 'EMP_PK', 1)",
    "insert into sys.seg$ values (4, 4, 20, 50, 8, 8, 0, 1, 2147483645, 1, 1)",
    "insert into sys.ind$ (obj#, bo#, type#, ts#, file#, block#, pctfree$, degree) values (101, 100, 1, 4, 4, 20, 10, 1)",
    "insert into sys.dba_tables (owner, table_name, tablespace_name) values ('SCOTT', 'EMP', 'USERS')",
    "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) values ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 1)",
    "insert into sys.dba_col_comments (owner, table_name, column_name) values ('SCOTT', 'EMP', 'EMPNO')",
    "insert into sys.dba_indexes (owner, index_name, table_owner, table_name, table_type, tablespace_name, "
      + "index_type, uniqueness, degree, instances, join_index) "
      + "values ('SCOTT', 'EMP_PK', 'SCOTT', 'EMP', 'TABLE', 'USERS', 'NORMAL', 'UNIQUE', '1', '1', 'NO')",
    "insert into sys.dba_ind_columns (index_owner, index_name, table_owner, table_name, column_name, "
      + "column_position) values ('SCOTT', 'EMP_PK', 'SCOTT', 'EMP', 'EMPNO', 1)"};

  /** A LONG column NOTES of SCOTT.EMP. */
  private static final String[] NOTES = {
    "insert into sys.col$ (obj#, intcol#, name, type#) values (100, 2, 'NOTES', 8)",
    "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) values ('SCOTT', 'EMP', 'NOTES', 'LONG', 2)",
    "insert into sys.dba_col_comments (owner, table_name, column_name) values ('SCOTT', 'EMP', 'NOTES')"};

  /** SCOTT.SALES, range partitioned into Q1 and Q2, both in USERS. */
  private static final String[] SALES = {
    "insert into sys.obj$ (obj#, owner#, name, type#) values (200, 50, 'SALES', 2)",
    "insert into sys.tab$ (obj#, pctfree$, initrans, degree, property) values (200, 10, 1, 1, 32)",
    "insert into sys.partobj$ (obj#) values (200)",
    "insert into sys.obj$ (obj#, owner#, name, subname, type#) values (201, 50, 'SALES', 'Q1', 19)",
    "insert into sys.tabpart$ (obj#, bo#, part#, ts#, file#, block#, pctfree$, initrans) values (201, 200, 1, 4, 4, 30, 10, 1)",
    "insert into sys.seg$ values (4, 4, 30, 50, 8, 8, 0, 1, 2147483645, 1, 1)",
    "insert into sys.obj$ (obj#, owner#, name, subname, type#) values (202, 50, 'SALES', 'Q2', 19)",
    "insert into sys.tabpart$ (obj#, bo#, part#, ts#, file#, block#, pctfree$, initrans) values (202, 200, 2, 4, 4, 40, 10, 1)",
    "insert into sys.seg$ values (4, 4, 40, 50, 8, 8, 0, 1, 2147483645, 1, 1)"};

  /** The database sid, with the dictionary rows of the tables given. */
  private static EMConnection database(String sid, String[]... tables) throws Exception
  {
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:" + sid, "system", "manager", null);
    for (int t = 0; t < tables.length; t++)
      for (int i = 0; i < tables[t].length; i++)
        conn.executeDDL(tables[t][i]);
    return conn;
  }

  /** The engine as ReorgBean makes it for a reorganisation of the table schema.name. */
  private static TREngObjectReorg reorg(EMConnection conn, String schema, String name)
  {
    TREngObjectReorg reorg = new TREngObjectReorg(new TRDBAccess(conn), Locale.ENGLISH, "db1",
                                                  "system", "manager", null);
    Vector objects = new Vector();
    objects.addElement(new TREngObject(TREngTurboReorg.TR_TYPE_TABLE, schema, name));
    reorg.setReorgObjects(objects);
    reorg.setScriptId(1);
    return reorg;
  }

  /** A plain table is moved within its tablespace and its index rebuilt, in the saved script too. */
  @Test
  public void tableIsMovedAndItsIndexRebuilt() throws Exception
  {
    TREngObjectReorg reorg = reorg(database("reorgmove", EMP), "SCOTT", "EMP");
    reorg.generateScript();

    assertEquals(0, reorg.getMostSevereError());
    Vector summary = reorg.getScriptSummary();
    int move = summary.indexOf("ALTER TABLE \"SCOTT\".\"EMP\" MOVE TABLESPACE \"USERS\"");
    assertTrue(summary.toString(), move >= 0);
    assertEquals("ALTER INDEX \"SCOTT\".\"EMP_PK\" REBUILD TABLESPACE \"USERS\"", summary.elementAt(move + 1));

    File script = File.createTempFile("reorg", ".sql");
    script.deleteOnExit();
    reorg.saveScript(script.getPath(), script.getPath() + ".log");
    String text = new String(Files.readAllBytes(script.toPath()), StandardCharsets.ISO_8859_1);
    assertTrue(text.contains("EXECUTE IMMEDIATE 'ALTER TABLE \"SCOTT\".\"EMP\" MOVE TABLESPACE \"USERS\"'"));
    reorg.cleanup();
  }

  /**
   * A table with a LONG column cannot be moved: it is renamed, made again, filled from the old one,
   * and its index is dropped first and made again after.
   */
  @Test
  public void longColumnTableIsRebuiltThroughACopy() throws Exception
  {
    TREngObjectReorg reorg = reorg(database("reorglong", EMP, NOTES), "SCOTT", "EMP");
    reorg.generateScript();

    Vector summary = reorg.getScriptSummary();
    int drop = summary.indexOf("DROP INDEX \"SCOTT\".\"EMP_PK\"");
    assertTrue(summary.toString(), drop >= 0);
    assertEquals("ALTER TABLE \"SCOTT\".\"EMP\" RENAME TO \"EMP$REORG\"", summary.elementAt(drop + 1));
    assertTrue(summary.toString(), ((String) summary.elementAt(drop + 2)).startsWith(
      "CREATE TABLE \"SCOTT\".\"EMP\" ( \"EMPNO\" NUMBER,  \"NOTES\" LONG)"));
    assertTrue(summary.contains("DROP TABLE \"SCOTT\".\"EMP$REORG\" PURGE"));
    assertTrue(((String) summary.lastElement()).startsWith(
      "CREATE UNIQUE  INDEX \"SCOTT\".\"EMP_PK\" ON \"SCOTT\".\"EMP\"  (\"EMPNO\")"));
    assertFalse(summary.toString().contains("MOVE TABLESPACE"));
    reorg.cleanup();
  }

  /**
   * A column grant is taken back before the copy by a REVOKE of the whole privilege, the only
   * form the database takes, and made again on its columns after.
   */
  @Test
  public void columnGrantIsRevokedWithoutItsColumns() throws Exception
  {
    TREngObjectReorg reorg = reorg(database("reorgcolgrant", EMP, NOTES, new String[] {
      "insert into sys.dba_col_privs values ('HR', 'SCOTT', 'EMP', 'EMPNO', 'SCOTT', 'UPDATE', 'NO')"}),
      "SCOTT", "EMP");
    reorg.generateScript();

    Vector summary = reorg.getScriptSummary();
    assertTrue(summary.toString(), summary.contains("{SCOTT} REVOKE UPDATE ON \"SCOTT\".\"EMP\" FROM \"HR\""));
    assertTrue(summary.toString(), summary.contains("{SCOTT} GRANT UPDATE (\"EMPNO\") ON \"SCOTT\".\"EMP\" TO \"HR\""));
    reorg.cleanup();
  }

  /**
   * A bitmap join index on SCOTT.SALES over two columns of SCOTT.EMP, put on the interim table of
   * EMP as the online reorganisation does, names the interim table in both columns.
   */
  @Test
  public void bitmapJoinIndexNamesTheRenamedTableInEachColumn() throws Exception
  {
    EMConnection conn = database("reorgbji", EMP, new String[] {
      "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) values ('SCOTT', 'EMP', 'ENAME', 'VARCHAR2', 2)",
      "insert into sys.dba_tab_columns (owner, table_name, column_name, data_type, column_id) values ('SCOTT', 'SALES', 'EMPNO', 'NUMBER', 1)",
      "insert into sys.dba_indexes (owner, index_name, table_owner, table_name, table_type, tablespace_name, "
        + "index_type, uniqueness, degree, instances, join_index) "
        + "values ('SCOTT', 'SALES_BJI', 'SCOTT', 'SALES', 'TABLE', 'USERS', 'BITMAP', 'NONUNIQUE', '1', '1', 'YES')",
      "insert into sys.dba_ind_columns (index_owner, index_name, table_owner, table_name, column_name, "
        + "column_position) values ('SCOTT', 'SALES_BJI', 'SCOTT', 'EMP', 'EMPNO', 1)",
      "insert into sys.dba_ind_columns (index_owner, index_name, table_owner, table_name, column_name, "
        + "column_position) values ('SCOTT', 'SALES_BJI', 'SCOTT', 'EMP', 'ENAME', 2)",
      "insert into sys.dba_join_ind_columns values ('SCOTT', 'SALES_BJI', 'SCOTT', 'SALES', 'EMPNO', 'SCOTT', 'EMP', 'EMPNO')"});
    TRIndexAdapter index = new TRIndexAdapter();
    index.initFromExisting(Locale.ENGLISH, new TRDBAccess(conn), "SCOTT", "SALES_BJI");
    index.setOuterJoinTableName("SCOTT", "EMP", "EMP$INT");

    String sql = index.getDefinitionSQL();
    assertTrue(sql, sql.contains("EMP$INT\".\"EMPNO") && sql.contains("EMP$INT\".\"ENAME"));
    assertFalse(sql, sql.contains("\"EMP\"."));
  }

  /** A partitioned table is moved one partition at a time, in partition order. */
  @Test
  public void partitionedTableIsMovedByPartition() throws Exception
  {
    TREngObjectReorg reorg = reorg(database("reorgparts", EMP, SALES), "SCOTT", "SALES");
    reorg.generateScript();

    assertEquals(0, reorg.getMostSevereError());
    Vector summary = reorg.getScriptSummary();
    int q1 = summary.indexOf("ALTER TABLE \"SCOTT\".\"SALES\" MOVE PARTITION \"Q1\" TABLESPACE \"USERS\"");
    assertTrue(summary.toString(), q1 >= 0);
    assertEquals("ALTER TABLE \"SCOTT\".\"SALES\" MOVE PARTITION \"Q2\" TABLESPACE \"USERS\"", summary.elementAt(q1 + 1));
    reorg.cleanup();
  }

  /**
   * A reorganisation without redo logging puts LOGGING back after each move, the move of a LOB
   * column too, so the table does not stay unlogged.
   */
  @Test
  public void nologgingLobMoveIsLoggedAgain() throws Exception
  {
    TREngObjectReorg reorg = reorg(database("reorgnolog", EMP, new String[] {
      "insert into sys.col$ (obj#, intcol#, name, type#) values (100, 2, 'DOC', 112)",
      "insert into sys.obj$ (obj#, owner#, name, type#) values (102, 50, 'SYS_LOB01', 21)",
      "insert into sys.obj$ (obj#, owner#, name, type#) values (103, 50, 'SYS_IL01', 1)",
      "insert into sys.seg$ values (4, 4, 50, 50, 8, 8, 0, 1, 2147483645, 1, 1)",
      "insert into sys.lob$ (obj#, intcol#, lobj#, ind#, ts#, file#, block#) values (100, 2, 102, 103, 4, 4, 50)"}),
      "SCOTT", "EMP");
    ((TREngObject) reorg.getReorgObjects().elementAt(0)).findLOBColumn("DOC", true);
    reorg.setNologging(true);
    reorg.generateScript();

    Vector summary = reorg.getScriptSummary();
    int lob = summary.indexOf("ALTER TABLE \"SCOTT\".\"EMP\" MOVE LOB (\"DOC\") STORE AS ( TABLESPACE \"USERS\") NOLOGGING");
    assertTrue(summary.toString(), lob >= 0);
    assertEquals("ALTER TABLE \"SCOTT\".\"EMP\" LOGGING", summary.elementAt(lob + 1));
    reorg.cleanup();
  }

  /** An object that the dictionary does not hold is an error of the report and stays out of the script. */
  @Test
  public void missingTableIsAnError() throws Exception
  {
    TREngObjectReorg reorg = reorg(database("reorgmissing", EMP), "SCOTT", "DEPT");
    reorg.generateScript();

    assertEquals(6, reorg.getMostSevereError());
    assertTrue(reorg.getImpactReport().contains("Table SCOTT.DEPT cannot be reorganized"));
    assertFalse(reorg.getScriptSummary().toString().contains("ALTER"));
    reorg.cleanup();
  }

  /** A second reorganisation while the first one's working tables stand uses them as they are. */
  @Test
  public void workingTablesThatStandAreUsedAgain() throws Exception
  {
    EMConnection conn = database("reorgagain", EMP);
    TREngObjectReorg first = reorg(conn, "SCOTT", "EMP");
    first.generateScript();
    TREngObjectReorg again = reorg(conn, "SCOTT", "EMP");
    again.generateScript();

    assertEquals(again.getImpactReport(), 0, again.getMostSevereError());
    assertTrue(again.getScriptSummary().contains("ALTER TABLE \"SCOTT\".\"EMP\" MOVE TABLESPACE \"USERS\""));
    again.cleanup();
    first.cleanup();
  }

  /** A statistics sample size is a percentage strictly between 0 and 100. */
  @Test(expected = CMUtilClientInputException.class)
  public void statisticsSampleOfHundredPercentIsRefused() throws Exception
  {
    TREngObjectReorg reorg = reorg(database("reorgstats", EMP), "SCOTT", "EMP");
    reorg.setRegenerateCBOStats(true);
    reorg.setCBOStatsSampleSize(100);
    reorg.generateScript();
  }
}
