/*
 * Extends the resource plan bean with the instances a plan is active on. The list is held in
 * RacRsrcplnPlanAttributes, and the initializer that loads it comes from createInitializer. The
 * getters render the list as text, using a localized "NONE" when it is empty.
 */
package oracle.sysman.emo.rac.rsrcpln;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rac.RacRsrcplnMsg;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnPlanBean;

/**
 * The extension of resource plan.
 */
public class RacRsrcplnPlanBean extends RsrcplnPlanBean
{

  /**
   * Caches the localized "NONE" text once it has been looked up, so the bundle is loaded at most
   * once per bean.
   */
  private String noneStr = null;

  protected EMObjectInitializer createInitializer()
  {
    return RacRsrcplnPlanInitializer.getInstance();
  }

  /**
   * Both attribute sets must be of the RAC type, because getActivatInstanceList and
   * setActivatInstanceList cast the current attributes to it.
   */
  protected void setCurrentAndOriginal()
  {

    if (null == getCurrentAttributes())
    {
      setCurrentAttributes(new RacRsrcplnPlanAttributes());
    }
    if (null == getOriginalAttributes())
    {
      setOriginalAttributes(new RacRsrcplnPlanAttributes());
    }
  }

  /***********************************************************************************************************************
   * Active Instance Specific Get Methods
   **********************************************************************************************************************/

  /**
   * Retrives the Active Instances  .
   */
  public String getActiveInstances()
  {

    // Returns the localized "NONE" when no instances are active, instead of an empty string.
    String st = getActiveInstances(", ");
    if (st.equals(""))
    {
      if (noneStr == null)
      {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
        // The locale comes from the parent bean, which is cast to RsrcplnBean.
        ResourceBundle msgBundle = ResourceBundle.getBundle(RacRsrcplnMsg.class.getName(), rsrcplnBean.getLocale());
        noneStr = msgBundle.getString("NONE");
      }
      return noneStr;
    }
    return st;
  }

  public String getActiveInstances(String separator)
  {

    // A null or empty list yields "". Otherwise the names are joined, so ["inst1","inst2"] with ",
    // " gives "inst1, inst2".
    RacRsrcplnActiveInstanceList v = getActivatInstanceList();
    String rst = "";
    if (v != null && v.size() > 0)
    {
      rst = (String) v.elementAt(0);

      for (int i = 1; i < v.size(); i++)
      {
        rst = rst + separator + (String) v.elementAt(i);
      }
    }

    return rst;
  }


  /**
   * Retrives the Active Instances list .
   */
  public RacRsrcplnActiveInstanceList getActivatInstanceList()
  {
    RacRsrcplnPlanAttributes att = (RacRsrcplnPlanAttributes) getCurrentAttributes();

    return att.actInstList;
  }

  /**
   * Active Instance Specific Set Methods
   */
  public void setActivatInstanceList(RacRsrcplnActiveInstanceList lst)
  {
    RacRsrcplnPlanAttributes att = (RacRsrcplnPlanAttributes) getCurrentAttributes();

    // Only the current attributes change. The original list stays as loaded, so the SQL generator
    // can compare the two lists.
    att.actInstList = lst;
  }
}
