/*
 * Checks the directive shuttles of a resource plan being created, on the group directive bean and
 * on the general page's table bean alike. Each bean is made for create and tied to a plan from
 * newPlan, both as plan bean and as parent. It is then given two posts in turn of ";"-separated
 * available and selected lists, and after the second post the name moved back must be in the
 * available list.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import static org.junit.Assert.assertEquals;

import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/** The group and subplan shuttles of a resource plan's general and advanced features pages. */
public class RsrcplnGroupDirectiveTest
{
  /** A plan being created, as RsrcmgrPlnController makes its beans. */
  private static RsrcplnBean newPlan(String sid) throws Exception
  {
    // Set before the connection is made.
    System.setProperty("db.location", "mem:");
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:" + sid, "system", "manager", null);
    RsrcplnBean plan = (RsrcplnBean) AdminObjectFactory.getObjectForCreate(RsrcplnBean.class.getName());
    plan.setEMConnection(conn);
    // The plan bean is initialized before any shuttle bean is tied to it.
    plan.getRsrcplnPlanBean().initialize();
    return plan;
  }

  /** A selected directive moved back to the available list is there after both lists are posted. */
  @Test
  public void directiveMovedBackIsAvailable() throws Exception
  {
    RsrcplnBean plan = newPlan("rsrcshuttle");
    RsrcplnGroupDirectiveBean bean = (RsrcplnGroupDirectiveBean)
      AdminObjectFactory.getObjectForCreate(RsrcplnGroupDirectiveBean.class.getName());
    // Both links are set before the first post.
    bean.setPlanBean(plan.getRsrcplnPlanBean());
    bean.setParentBean(plan);

    bean.setAvailDirectiveList("BATCH");
    // The first post selects OLTP and REPORTS; setDeferredProperties applies the posted lists.
    bean.setSelDirectiveList("OLTP;REPORTS");
    bean.setDeferredProperties();
    // The second post moves REPORTS back to available, and the result must follow this post, not
    // the first.
    bean.setAvailDirectiveList("BATCH;REPORTS");
    bean.setSelDirectiveList("OLTP");
    bean.setDeferredProperties();
    // The names come back in the order posted.
    assertEquals("[BATCH, REPORTS]", bean.getAvailDirectiveNames().toString());
    assertEquals("[OLTP]", bean.getSelDirectiveNames().toString());
  }

  /** The same on the general page's shuttle. */
  @Test
  public void directiveMovedBackOnTheGeneralPageIsAvailable() throws Exception
  {
    RsrcplnBean plan = newPlan("rsrcgeneral");
    RsrcplnGeneralTableBean bean = (RsrcplnGeneralTableBean)
      AdminObjectFactory.getObjectForCreate(RsrcplnGeneralTableBean.class.getName());
    bean.setPlanBean(plan.getRsrcplnPlanBean());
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
