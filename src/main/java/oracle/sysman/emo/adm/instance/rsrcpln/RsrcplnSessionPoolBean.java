package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The RsrcplnSessionPoolBean builds the Resource Manager plan page of the consumer groups' active session pools, from
 * the groups of the plan bean, in the way RsrcplnGroupSwitchingBean builds its page.
 */
public class RsrcplnSessionPoolBean extends AdminObject {

   private EMConnection m_emConnection = null;
   private String m_destination = null;
   private RsrcplnSessionPoolDataSource   m_sessionPoolDataSource = null;
   private RsrcplnSessionPoolUIDataSource m_sessionPoolUIDataSource = null;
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
   public RsrcplnSessionPoolUIDataSource getSessionPoolTable() {
      if(m_sessionPoolDataSource == null) {
         m_sessionPoolDataSource = new RsrcplnSessionPoolDataSource(getSelGroups(), this);
         m_sessionPoolUIDataSource = new RsrcplnSessionPoolUIDataSource(m_sessionPoolDataSource);
      } else {
         m_sessionPoolDataSource.setDirectives(getSelGroups());
      }
      return m_sessionPoolUIDataSource;
   }

   /**
    * The check box columns of the table, for reading the submitted form.
    */
   public Vector getCheckboxNames() {
      return m_sessionPoolDataSource.getCheckboxNames();
   }

   /**
    * Sets the RsrcplnPlanBean and registers this bean with it.
    */
   public void setPlanBean(RsrcplnPlanBean planBean) {
      m_planBean = planBean;
      if(null != m_planBean) {
         m_planBean.setSessionPoolBean(this);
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
