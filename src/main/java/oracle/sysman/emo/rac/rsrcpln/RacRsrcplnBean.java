package oracle.sysman.emo.rac.rsrcpln;

import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnPlanBean;

/**
 * The resource plan bean of a cluster database: its plan bean keeps the instances on which the
 * plan is active, and its SQL generator activates the plan on each of them.
 */
public class RacRsrcplnBean extends RsrcplnBean
{
  public RsrcplnPlanBean getRsrcplnPlanBean()
  {
    if (null == m_rsrcplnPlanBean)
    {
      m_rsrcplnPlanBean = new RacRsrcplnPlanBean();
      m_rsrcplnPlanBean.setup(this);
      // A new plan bean in create mode starts with an empty name and is not activated.
      if (m_rsrcplnPlanBean.isCreating())
      {
        setName("");
        m_rsrcplnPlanBean.setPlanName(getName());
        m_rsrcplnPlanBean.setActivated(false);
      }
    }
    return m_rsrcplnPlanBean;
  }

  protected EMObjectSQLGenerator createSQLGenerator()
  {
    return RacRsrcplnSQLGenerator.getInstance();
  }
}
