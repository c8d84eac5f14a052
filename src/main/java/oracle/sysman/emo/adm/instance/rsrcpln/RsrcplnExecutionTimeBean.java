package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The RsrcplnExecutionTimeBean builds the Resource Manager plan page of the consumer groups' execution time limits, from
 * the groups of the plan bean, in the way RsrcplnGroupSwitchingBean builds its page.
 */
public class RsrcplnExecutionTimeBean extends AdminObject {

   private EMConnection m_emConnection = null;
   private String m_destination = null;
   private RsrcplnExecutionTimeDataSource   m_executionTimeDataSource = null;
   private RsrcplnExecutionTimeUIDataSource m_executionTimeUIDataSource = null;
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

   /**
    * The table of the groups; it is created once and later refreshed from the plan bean.
    */
   public RsrcplnExecutionTimeUIDataSource getExecutionTimeTable() {
      if(m_executionTimeDataSource == null) {
         m_executionTimeDataSource = new RsrcplnExecutionTimeDataSource(getSelGroups(), this);
         m_executionTimeUIDataSource = new RsrcplnExecutionTimeUIDataSource(m_executionTimeDataSource);
      } else {
         m_executionTimeDataSource.setDirectives(getSelGroups());
      }
      return m_executionTimeUIDataSource;
   }

   /**
    * Sets the RsrcplnPlanBean and registers this bean with it.
    */
   public void setPlanBean(RsrcplnPlanBean planBean) {
      m_planBean = planBean;
      if(null != m_planBean) {
         m_planBean.setExecutionTimeBean(this);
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
