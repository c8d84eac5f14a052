/*
 * A single shared initializer loads a plan's active instances into its RAC attributes when the
 * active plan is refreshed.
 */
package oracle.sysman.emo.rac.rsrcpln;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.instance.rsrcpln.DBRsrcplnPlanInitializer;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnPlanAttributes;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * PlanInitializer for plan
 */
public class RacRsrcplnPlanInitializer extends DBRsrcplnPlanInitializer
{

  private static RacRsrcplnPlanInitializer s_inst = null;

  public static DBRsrcplnPlanInitializer getInstance()
  {
    if (null == s_inst)
    {
      s_inst = new RacRsrcplnPlanInitializer();
    }
    return s_inst;
  }

  private RacRsrcplnPlanInitializer()
  {
  }


  /**
   * Creates the list if it is missing and then appends the instances on which this plan is set.
   * Any failure is rethrown as AdminObjectException, carrying only the message.
   */
  protected void refreshActivePlan(RsrcplnPlanAttributes attr, EMConnection conn) throws AdminObjectException
  {

    RacRsrcplnPlanAttributes att = (RacRsrcplnPlanAttributes) attr;
    if (att.actInstList == null)
    {
      att.actInstList = new RacRsrcplnActiveInstanceList();
    }
    try
    {
      RacRsrcplnActInstInitializer.initializeActInst(att.actInstList, attr.planName, conn);
    }
    catch (Exception e)
    {
      throw new AdminObjectException(e.getMessage());
    }

  }

}
