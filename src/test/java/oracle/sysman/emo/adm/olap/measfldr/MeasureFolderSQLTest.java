package oracle.sysman.emo.adm.olap.measfldr;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectFactory;

import org.junit.Test;

/** The script that creates a measure folder. */
public class MeasureFolderSQLTest
{
  /**
   * Applying a new folder runs its script as one block, while another request shows the
   * statements of its own folder through the shared generator.
   */
  @Test
  public void applyRunsOneBlockWhileAnotherRequestShowsSql() throws Exception
  {
    final MeasfldrBean shown = (MeasfldrBean) AdminObjectFactory.getObjectForCreate(MeasfldrBean.class.getName());
    MeasfldrBean applied = (MeasfldrBean) AdminObjectFactory.getObjectForCreate(MeasfldrBean.class.getName());
    applied.getGeneralProperty().setCatalogName("SALES");
    // as MeasfldrController.handleApply sets the event before it applies
    ((MeasureFolderSQLGenerator) applied.getSQLGenerator()).setEvent("apply");
    Thread other = new Thread()
    {
      public void run()
      {
        ((MeasureFolderSQLGenerator) shown.getSQLGenerator()).setEvent("showSql");
        shown.getCreateSQLs();
      }
    };
    other.start();
    other.join();
    Vector script = applied.getCreateSQLs();
    assertEquals("[declare id number;\nbegin\nid := CWM_CLASSIFY.Create_Catalog('SALES','',null);\ncommit;\nend;\n]",
                 script.toString());
  }
}
