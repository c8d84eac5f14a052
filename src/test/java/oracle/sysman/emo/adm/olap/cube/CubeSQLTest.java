package oracle.sysman.emo.adm.olap.cube;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectFactory;

import org.junit.Test;

/** The script that creates a cube. */
public class CubeSQLTest
{
  /**
   * Applying a new cube runs its script as one block, while another request shows the statements
   * of its own cube through the generator.
   */
  @Test
  public void applyRunsOneBlockWhileAnotherRequestShowsSql() throws Exception
  {
    final CubeBean shown = (CubeBean) AdminObjectFactory.getObjectForCreate(CubeBean.class.getName());
    shown.setSchemaName("HR");
    shown.setName("COSTS");
    CubeBean applied = (CubeBean) AdminObjectFactory.getObjectForCreate(CubeBean.class.getName());
    applied.setSchemaName("SCOTT");
    applied.setName("SALES");
    // as CubeController.handleApply sets the event before it applies
    ((CubeSQLGenerator) applied.getSQLGenerator()).setEvent("apply");
    Thread other = new Thread()
    {
      public void run()
      {
        ((CubeSQLGenerator) shown.getSQLGenerator()).setEvent("showSql");
        shown.getCreateSQLs();
      }
    };
    other.start();
    other.join();
    Vector script = applied.getCreateSQLs();
    assertEquals("[declare tmp number;\nbegin\n\nCWM_OLAP_CUBE.Create_Cube('SCOTT','SALES','','');\ncommit;\nend;\n]",
                 script.toString());
  }
}
