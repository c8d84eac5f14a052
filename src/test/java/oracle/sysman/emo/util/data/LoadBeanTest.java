package oracle.sysman.emo.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoadBeanTest
{
  /** A direct path load runs the loader with the wizard's control file. */
  @Test
  public void directLoadJobRunsTheLoaderCommand() throws Exception
  {
    LoadBean bean = wizard("load1");
    bean.setControlFile("/u01/emp.ctl");
    bean.setLoadType("DIRECT");
    // the log file follows the control file's directory
    assertEquals("CONTROL=/u01/emp.ctl\nLOG=/u01/LOAD.LOG\nDIRECT=TRUE\n", bean.getParameterCommand());
  }

  /** A data file is named only when the user asks for one (quoted when it has a space), and a log file the user
   * named no longer follows the control file. */
  @Test
  public void dataAndLogFilesFollowTheUsersChoices() throws Exception
  {
    LoadBean bean = wizard("load2");
    bean.setDataFile("/data/emp list.dat");
    bean.setLogFileName("/logs/emp.log");
    bean.setControlFile("/u02/emp.ctl");
    assertEquals("CONTROL=/u02/emp.ctl\nLOG=/logs/emp.log\n", bean.getParameterCommand());
    bean.setSpecifyDataFile("YES");
    String script = bean.getJobScript();
    assertTrue(script, script.contains("$script = \"CONTROL=/u02/emp.ctl LOG=/logs/emp.log DATA='/data/emp list.dat' \";"));
  }

  static LoadBean wizard(String sid) throws Exception
  {
    LoadBean bean = new LoadBean();
    bean.setTargetUserName("system");
    bean.setTargetPassword("manager");
    bean.setTargetRole("sysdba");
    bean.init(ImportBeanTest.database(sid, false), null, sid, "oracle_database");
    return bean;
  }
}
