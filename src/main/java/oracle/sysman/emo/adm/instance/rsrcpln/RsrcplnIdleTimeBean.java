package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The RsrcplnIdleTimeBean builds the Resource Manager plan page of the consumer groups' idle time limits, from
 * the groups of the plan bean, in the way RsrcplnGroupSwitchingBean builds its page.
 */
public class RsrcplnIdleTimeBean extends AdminObject {

   private EMConnection m_emConnection = null;
   private String m_destination = null;
   private RsrcplnIdleTimeDataSource   m_idleTimeDataSource = null;
   private RsrcplnIdleTimeUIDataSource m_idleTimeUIDataSource = null;
   private RsrcplnPlanBean   m_planBean = null;

   public void setEMConnection(EMConnection emConnection) {
      m_emConnection = emConnection;
   }

   public String getDestination() {
      return m_destination;
   }

   public void setDestination(String destination) {
      m_destination = destination;
   }

   /**
    * All directives of the plan.
    */
   public Vector getSelDirectives() {
      return m_planBean.getSelDirectives();
   }

   /**
    * The directives of the plan's consumer groups, without its subplans.
    */
   public Vector getSelGroups() {
      return m_planBean.getSelGroups();
   }

   public RsrcplnIdleTimeUIDataSource getIdleTimeTable() {
      return getIdleTimeTable(false);
   }

   public RsrcplnIdleTimeUIDataSource getIdleTimeViewTable() {
      return getIdleTimeTable(true);
   }

   /**
    * The table of the groups, for view or edit mode; it is created once and later refreshed from the plan bean.
    */
   public RsrcplnIdleTimeUIDataSource getIdleTimeTable(boolean viewOnly) {
      if(m_idleTimeDataSource == null) {
         m_idleTimeDataSource = new RsrcplnIdleTimeDataSource(getSelGroups(), this);
         m_idleTimeUIDataSource = new RsrcplnIdleTimeUIDataSource(m_idleTimeDataSource);
      } else {
         m_idleTimeDataSource.setDirectives(getSelGroups());
      }
      m_idleTimeDataSource.setViewOnly(viewOnly);
      return m_idleTimeUIDataSource;
   }

   /**
    * Sets the RsrcplnPlanBean and registers this bean with it.
    */
   public void setPlanBean(RsrcplnPlanBean planBean) {
      m_planBean = planBean;
      if(null != m_planBean) {
         m_planBean.setIdleTimeBean(this);
      }
   }

   /**
    * Gets the translated string for given MsgID
    */
   public String getString(String MsgID) {
      return getParentBean().getString(MsgID);
   }

   /**
    * Gets the top level RsrcplnBean parent
    */
   public RsrcplnBean getParentBean() {
      return (RsrcplnBean)m_planBean.getParentAdminObject();
   }
}
