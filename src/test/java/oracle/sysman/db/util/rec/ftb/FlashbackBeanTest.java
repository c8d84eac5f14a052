/*
 * Exercises FlashbackBean directly, without HTTP, on a connection seeded per test. The helper
 * wizard builds the bean the way the controller does, recycleBin adds three bin objects, and check
 * ticks grid rows by posting a fake request built by form with ids found by id. The tests then
 * read the SQL the bean generates for undrop, purge and table flashback, its validation errors,
 * its time fields and a transaction's details. Each test uses its own SID (fb1 to fb6), so seeded
 * rows do not overlap between tests.
 */
package oracle.sysman.db.util.rec.ftb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emo.util.rec.ftb.RecycleBinHGrid;
import oracle.sysman.emo.util.rec.ftb.TxnOperation;
import oracle.sysman.emo.util.rec.ftb.UndropRenameDataSource;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

public class FlashbackBeanTest
{
  /** The flashback wizard's bean on a database holding the rows, as the controller makes it. */
  static FlashbackBean wizard(String sid, String... rows) throws Exception
  {
    // Set before the connection is created below, so it is in place when the factory opens it.
    System.setProperty("db.location", "mem:");
    // Cast to EMConnection for executeDDL, which seeds the rows.
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:" + sid, "system", "manager", "SYSDBA");
    // Rows run in the order given, before the bean reads anything.
    for (String row : rows)
      conn.executeDDL(row);
    // initialize, then the message bundle, then the user: the same order the controller uses.
    FlashbackBean bean = new FlashbackBean();
    bean.initialize(conn);
    bean.initMessageBundle();
    bean.setTargetUserName("SCOTT");
    return bean;
  }

  /** A posted form: each name with its values. */
  static HttpServletRequest form(Map<String, String[]> params)
  {
    // Only getParameterValues and getParameter answer from the map: values come back as stored, or
    // null when absent, and getParameter gives the first value. Every other method returns null,
    // which makes any primitive-returning call on the proxy throw a NullPointerException, so only
    // these two methods may be used.
    return (HttpServletRequest) Proxy.newProxyInstance(FlashbackBeanTest.class.getClassLoader(),
      new Class[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getParameterValues")
        ? params.get(a[0]) : m.getName().equals("getParameter") && params.containsKey(a[0])
        ? params.get(a[0])[0] : null);
  }

  /**
   * Scans the grid rows for the one whose originalName matches and returns its uniqueID; this
   * returns null when no row matches, and assumes each row is a DictionaryData.
   */
  static String id(RecycleBinHGrid grid, String originalName)
  {
    for (int i = 0; i < grid.getLength(); i++)
      if (originalName.equals(grid.getItem(i).selectValue(null, "originalName")))
        return (String) ((DictionaryData) grid.getItem(i)).get("uniqueID");
    return null;
  }

  static FlashbackBean recycleBin(String sid) throws Exception
  {
    String insert = "insert into dba_recyclebin (owner, object_name, original_name, type, base_object) values ";
    // EMP and EMP_PK share base object 51, so the index belongs to the table; DEPT has its own
    // base object, 52.
    FlashbackBean bean = wizard(sid, insert + "('SCOTT', 'BIN$t1==$0', 'EMP', 'TABLE', 51)",
                                insert + "('SCOTT', 'BIN$i1==$0', 'EMP_PK', 'INDEX', 51)",
                                insert + "('SCOTT', 'BIN$t2==$0', 'DEPT', 'TABLE', 52)");
    // The DBA view is chosen so the grid lists all three objects, as the first test asserts.
    bean.getRecycleBinHGrid().setViewOption("viewDBARecycleBin");
    return bean;
  }

  static void check(RecycleBinHGrid grid, String... names)
  {
    Map<String, String[]> params = new HashMap<String, String[]>();
    // All three rows are posted as displayed, in the order EMP, EMP_PK, DEPT, so that a row left
    // out of selected reads as unchecked.
    params.put("recycleBin:displayedItem", new String[] { id(grid, "EMP"), id(grid, "EMP_PK"), id(grid, "DEPT") });
    String[] ids = new String[names.length];
    // An unknown name yields a null id in the selected list.
    for (int i = 0; i < names.length; i++)
      ids[i] = id(grid, names[i]);
    params.put("recycleBin:selected", ids);
    grid.setSelectedRows(form(params), "recycleBin", "displayedItem");
  }

  /** A checked table is flashed back from its name in the recycle bin, renamed to the new name. */
  @Test
  public void undropSqlNamesTheRecycleBinObjectAndTheNewName() throws Exception
  {
    FlashbackBean bean = recycleBin("fb1");
    RecycleBinHGrid grid = bean.getRecycleBinHGrid();
    assertEquals(3, grid.getLength());
    check(grid, "EMP");
    bean.setOperationType("undrop_table");
    UndropRenameDataSource rename = bean.getUndropRenameDataSource();
    rename.populate();
    // One row, since only EMP was checked.
    assertEquals(1, rename.getRowCount());
    // Row 0, column 2 holds the new name.
    rename.setDataAt(0, 2, "EMP_OLD");
    // The object is named by its recycle-bin name in double quotes under its owner, and renamed to
    // the name typed.
    assertEquals("[FLASHBACK TABLE SCOTT.\"BIN$t1==$0\" TO BEFORE DROP RENAME TO EMP_OLD]",
                 bean.getSqlList().toString());
  }

  /** An index checked without its table is purged alone, and cannot be undropped without it. */
  @Test
  public void dependentCheckedWithoutItsTableIsPurgedAlone() throws Exception
  {
    FlashbackBean bean = recycleBin("fb2");
    check(bean.getRecycleBinHGrid(), "EMP_PK");
    // Only the index is purged; its table is left in the bin.
    assertEquals("[PURGE INDEX SCOTT.\"BIN$i1==$0\"]", bean.getPurgeObjectsSqls().toString());
    Hashtable errors = new Hashtable();
    bean.validateRecycleBinPageForUndropEvent(errors);
    ResourceBundle msg = ResourceBundle.getBundle("oracle.sysman.db.rsc.rec.RecoveryMsg");
    // The warning is stored under the recycle bin's label as its key, both read from the same
    // bundle.
    assertEquals(msg.getString("UNDROP_WARNING"), errors.get(msg.getString("RECYCLE_BIN")));
  }

  /** With customized dependencies, a dependent table unchecked in the grid is not flashed back. */
  @Test
  public void uncheckedDependencyIsLeftOutOfTheFlashback() throws Exception
  {
    // EMP_FK on EMP references DEPT_PK, the primary key of DEPT, so EMP depends on DEPT.
    FlashbackBean bean = wizard("fb3",
      "insert into dba_constraints (owner, constraint_name, constraint_type, table_name, r_owner, r_constraint_name) "
      + "values ('SCOTT', 'EMP_FK', 'R', 'EMP', 'SCOTT', 'DEPT_PK')",
      "insert into dba_constraints (owner, constraint_name, constraint_type, table_name) "
      + "values ('SCOTT', 'DEPT_PK', 'P', 'DEPT')");
    bean.setFlashbackTablesStr("SCOTT.EMP");
    bean.setFlashbackSCN("1000");
    // By default the parent DEPT is added after EMP.
    assertTrue(bean.getFlashbackToSCNSql().toString().contains("SCOTT.EMP, SCOTT.DEPT TO SCN 1000"));
    bean.setDependOption("customize");
    // The root is reset after choosing customize so that the grid is rebuilt from the tables and
    // dependencies set above.
    bean.getDependenciesHGrid().resetRootNode();
    Map<String, String[]> params = new HashMap<String, String[]>();
    params.put("dependHGrid:displayedItem", new String[] { "1", "2" });
    // Only item 1 stays checked, and the SQL then names EMP alone.
    params.put("dependHGrid:selected", new String[] { "1" });
    bean.getDependenciesHGrid().setSelectedRows(form(params), "dependHGrid", "displayedItem");
    assertEquals("[FLASHBACK TABLE SCOTT.EMP TO SCN 1000]", bean.getFlashbackToSCNSql().toString());
  }

  /** A dependency's own parent table is flashed back too. */
  @Test
  public void parentOfADependencyIsFlashedBackToo() throws Exception
  {
    String fk = "insert into dba_constraints (owner, constraint_name, constraint_type, table_name, r_owner, "
      + "r_constraint_name) values ('SCOTT', ";
    // EMP references DEPT and DEPT references LOC, so the chain is followed two levels: EMP, DEPT,
    // LOC.
    FlashbackBean bean = wizard("fb5", fk + "'EMP_FK', 'R', 'EMP', 'SCOTT', 'DEPT_PK')",
      fk + "'DEPT_FK', 'R', 'DEPT', 'SCOTT', 'LOC_PK')",
      "insert into dba_constraints (owner, constraint_name, constraint_type, table_name) values ('SCOTT', 'DEPT_PK', 'P', 'DEPT')",
      "insert into dba_constraints (owner, constraint_name, constraint_type, table_name) values ('SCOTT', 'LOC_PK', 'P', 'LOC')");
    bean.setFlashbackTablesStr("SCOTT.EMP");
    bean.setFlashbackSCN("1000");
    assertTrue(bean.getFlashbackToSCNSql().toString().contains("SCOTT.EMP, SCOTT.DEPT, SCOTT.LOC TO SCN 1000"));
  }

  /** Hour 12 of the offered 01-12 list is noon with PM, and reads back as 12. */
  @Test
  public void twelvePmIsNoon() throws Exception
  {
    FlashbackBean bean = wizard("fb6");
    bean.setFlashbackTimeHour("12");
    bean.setFlashbackTimeMinute("30");
    bean.setFlashbackTimeAmPm("PM");
    // 12 PM must give hour 12, not 24 or 00: the SQL string holds " 12:30:".
    assertTrue(bean.getFlashbackTimeSqlStr().contains(" 12:30:"));
    assertEquals("12", bean.getFlashbackTimeHour());
  }

  /** A transaction's details are its operations' undo statements, read by the transaction's id; its commit SCN may pass the int range. */
  @Test
  public void transactionDetailsListTheUndoOfItsOperations() throws Exception
  {
    // Commit SCN 8000000000 exceeds the int maximum 2147483647, so it must be carried as a wider
    // type or as text to read back whole.
    FlashbackBean bean = wizard("fb4", "insert into v$instance (version) values ('10.2.0.1.0')",
      "insert into dba_transaction_query (xid, commit_scn, commit_timestamp, logon_user, operation, table_owner, "
      + "table_name, undo_sql) values (X'0A000B00C0000000', 8000000000, sysdate, 'SCOTT', 'UPDATE', 'SCOTT', 'EMP', "
      + "'update EMP set SAL = 800')");
    // The id is the hex text of the raw xid seeded above.
    bean.setSelectedTxnID("0A000B00C0000000");
    assertEquals("SCOTT", bean.getSelectedTxnUser());
    assertEquals("8000000000", bean.getSelectedTxnCommitSCN());
    assertEquals("update EMP set SAL = 800", ((TxnOperation) bean.getSelectedTxnOperations().get(0)).undoSQL);
  }
}
