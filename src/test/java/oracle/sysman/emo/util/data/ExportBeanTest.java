package oracle.sysman.emo.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ResourceBundle;

import org.junit.Test;

public class ExportBeanTest
{
  /** A table export runs the export command built from the wizard's choices. */
  @Test
  public void tableExportJobRunsTheExportCommand() throws Exception
  {
    ExportBean bean = wizard("exp1", true);
    bean.setExportType("TABLE");
    bean.setSelectedTables(new String[] { "SCOTT.EMP", "SCOTT.DEPT" });
    assertEquals("FILE=EXPDAT.DMP\nFILESIZE=2048M\nLOG=EXPDAT.LOG\nTABLES=SCOTT.EMP,SCOTT.DEPT\nGRANTS=y\nINDEXES=y\n"
                 + "ROWS=y\nCONSTRAINTS=y\nCONSISTENT=n\n", bean.getParameterCommand());
  }

  /** Of several export files, one whose name has a space is quoted whole in the job's command. */
  @Test
  public void exportFileWithASpaceIsQuotedWhole() throws Exception
  {
    ExportBean bean = wizard("exp3", true);
    bean.setExportType("TABLE");
    bean.setSelectedTables(new String[] { "SCOTT.EMP" });
    bean.setDumpFileNamesArray(new String[] { "/u01/exp1.dmp", "/u01/exp 2.dmp" });
    String script = bean.getJobScript();
    assertTrue(script, script.contains("FILE=/u01/exp1.dmp,'\\\"/u01/exp 2.dmp\\\"' "));
  }

  /** A user without the DBA role exports no one but himself. */
  @Test
  public void userWithoutDbaRoleExportsOnlyHimself() throws Exception
  {
    ExportBean bean = wizard("exp2", false);
    bean.setExportType("USER");
    try
    {
      bean.setSelectedUsers(new String[] { "SYSTEM", "SCOTT" });
      fail();
    }
    catch (ExportValidateException e)
    {
      assertEquals(ResourceBundle.getBundle("oracle.sysman.db.rsc.impexp.ExportMsg")
                     .getString("INVALID_EXP_OWNER_NONPRIVUSER_ERR"), e.getMessage());
    }
  }

  /** A user without the DBA role is offered the partitions of his own tables only. */
  @Test
  public void userWithoutDbaRoleIsOfferedHisOwnPartitions() throws Exception
  {
    ExportBean bean = wizard("exp5", false);
    bean.getTargetConnection().executeDDL("insert into sys.dba_tab_partitions (table_owner, table_name, partition_name) "
                                          + "values ('SYSTEM', 'ORDERS', 'P1'), ('SCOTT', 'SALES', 'Q1')");
    ExportAvailTablesTableBean partitions = new ExportAvailTablesTableBean();
    partitions.setParentBean(bean);
    partitions.setObjectType("PARTITION");
    partitions.filterAvailObjects(null, new String[0], bean.getTargetConnection());
    assertEquals("[system.ORDERS:P1]", partitions.getAvailObjects().toString());
  }

  static ExportBean wizard(String sid, boolean dba) throws Exception
  {
    ExportBean bean = new ExportBean();
    bean.setTargetUserName("system");
    bean.setTargetPassword("manager");
    bean.setTargetRole("sysdba");
    bean.init(ImportBeanTest.database(sid, dba), null, sid, "oracle_database");
    return bean;
  }
}
