package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The RsrcplnParallelismBean builds the Resource Manager plan page of the consumer groups' parallel degree limits, from
 * the groups of the plan bean, in the way RsrcplnGroupSwitchingBean builds its page.
 */
public class RsrcplnParallelismBean extends AdminObject {

   private EMConnection m_emConnection = null;
   private String m_destination = null;
   private RsrcplnParallelismDataSource   m_parallelismDataSource = null;
   private RsrcplnParallelismUIDataSource m_parallelismUIDataSource = null;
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
   public RsrcplnParallelismUIDataSource getParallelismTable() {
      if(m_parallelismDataSource == null) {
         m_parallelismDataSource = new RsrcplnParallelismDataSource(getSelGroups(), this);
         m_parallelismUIDataSource = new RsrcplnParallelismUIDataSource(m_parallelismDataSource);
      } else {
         m_parallelismDataSource.setDirectives(getSelGroups());
      }
      return m_parallelismUIDataSource;
   }

   /**
    * Sets the RsrcplnPlanBean and registers this bean with it.
    */
   public void setPlanBean(RsrcplnPlanBean planBean) {
      m_planBean = planBean;
      if(null != m_planBean) {
         m_planBean.setParallelismBean(this);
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
