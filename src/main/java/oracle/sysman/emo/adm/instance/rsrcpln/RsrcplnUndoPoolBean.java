package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The RsrcplnUndoPoolBean builds the Resource Manager plan page of the consumer groups' undo pools, from
 * the groups of the plan bean, in the way RsrcplnGroupSwitchingBean builds its page.
 */
public class RsrcplnUndoPoolBean extends AdminObject {

   private EMConnection m_emConnection = null;
   private String m_destination = null;
   private RsrcplnUndoPoolDataSource   m_undoPoolDataSource = null;
   private RsrcplnUndoPoolUIDataSource m_undoPoolUIDataSource = null;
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
   public RsrcplnUndoPoolUIDataSource getUndoPoolTable() {
      if(m_undoPoolDataSource == null) {
         m_undoPoolDataSource = new RsrcplnUndoPoolDataSource(getSelGroups(), this);
         m_undoPoolUIDataSource = new RsrcplnUndoPoolUIDataSource(m_undoPoolDataSource);
      } else {
         m_undoPoolDataSource.setDirectives(getSelGroups());
      }
      return m_undoPoolUIDataSource;
   }

   /**
    * Sets the RsrcplnPlanBean and registers this bean with it.
    */
   public void setPlanBean(RsrcplnPlanBean planBean) {
      m_planBean = planBean;
      if(null != m_planBean) {
         m_planBean.setUndoPoolBean(this);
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
