package oracle.sysman.emo.adm.instance.rsrcpln;

import static org.junit.Assert.assertEquals;

import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/** The group and subplan shuttle of a resource plan's general page. */
public class RsrcplnGeneralTableTest
{
  /** A selected directive moved back to the available list is there after both lists are posted. */
  @Test
  public void directiveMovedBackIsAvailable() throws Exception
  {
    System.setProperty("db.location", "mem:");
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:rsrcgeneral", "system", "manager", null);
    // as RsrcmgrPlnController makes the beans of a plan being created
    RsrcplnBean plan = (RsrcplnBean) AdminObjectFactory.getObjectForCreate(RsrcplnBean.class.getName());
    plan.setEMConnection(conn);
    RsrcplnPlanBean planBean = plan.getRsrcplnPlanBean();
    planBean.initialize();
    RsrcplnGeneralTableBean bean = (RsrcplnGeneralTableBean)
      AdminObjectFactory.getObjectForCreate(RsrcplnGeneralTableBean.class.getName());
    bean.setPlanBean(planBean);
    bean.setParentBean(plan);

    bean.setAvailDirectiveList("BATCH");
    bean.setSelDirectiveList("OLTP;REPORTS");
    bean.setDeferredProperties();
    bean.setAvailDirectiveList("BATCH;REPORTS");
    bean.setSelDirectiveList("OLTP");
    bean.setDeferredProperties();
    assertEquals("[BATCH, REPORTS]", bean.getAvailDirectiveNames().toString());
    assertEquals("[OLTP]", bean.getSelDirectiveNames().toString());
  }
}
