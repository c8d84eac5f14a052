package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The RsrcplnGroupSwitchingBean builds another Resource Manager page
 *
 */
public class RsrcplnGroupSwitchingBean extends AdminObject {

// Instance Variables
   private EMConnection m_emConnection = null;
   private String m_destination = null;
   private Vector m_directives = null;
   private RsrcplnGroupSwitchingDataSource   m_groupSwitchingDataSource = null;
   private RsrcplnGroupSwitchingUIDataSource m_groupSwitchingUIDataSource = null;
   private RsrcplnPlanBean   m_planBean = null;
   private RsrcplnBean       m_parentBean = null;

// Methods
   public RsrcplnGroupSwitchingBean() {}     // Constructor

   /*
    * Sets the EMConnection
    */
   public void setEMConnection(EMConnection emConnection) {
      m_emConnection = emConnection;
   }

   /**
    * Gets the JDBC destination against which the calls will be made.
    */
   public String getDestination() {
      return m_destination;
   }

   /**
    * Sets the JDBC destination against which the calls will be made.
    */
   public void setDestination(String destination) {
      m_destination = destination;
   }

   /**
    * Accepts the name of the JSP page; the value is not used.
    */
   public void setPageName(String name) {}

   /**
    * Get names of the available groups from the plan bean.
    */
   public Vector getAvailGroupNames() {
      return m_planBean.getAvailGroupNames();
   }

   /**
    * Gets Directives with specified index.
    */
   public RsrcplnDirectiveAttributes getDirective(int index) {
      return (RsrcplnDirectiveAttributes)m_directives.get(index);
   }

   /**
    * Gets the checkbox names from the group switching table.
    */
   public Vector getCheckboxNames() {
      // Requires getGroupSwitchingTable to have run first, since the data source is created there.
      return m_groupSwitchingDataSource.getCheckboxNames();
   }

   /**
    * Gets Directives.
    */
   public Vector getSelDirectives() {
      return m_planBean.getSelDirectives();
   }

   /**
    * Gets names of all groups.
    */
   public Vector getSelGroups() {
      return m_planBean.getSelGroups();
   }

   /**
    * Gets the group switching table.
    */
   public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingTable() {
      return getGroupSwitchingTable(false);
   }

   /**
    * Gets the group switching view table.
    */
   public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingViewTable() {
      return getGroupSwitchingTable(true);
   }

   /**
    * Gets the group switching table for either view or edit mode.
    */
   public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingTable(boolean viewOnly) {

      // The table objects are created once and reused. Later calls refresh their directives,
      // view-only flag and available groups.
      if(m_groupSwitchingDataSource == null) {

         // Create new Group Switching DataSource from the selected groups
         m_groupSwitchingDataSource = new RsrcplnGroupSwitchingDataSource(getSelGroups(), this);

         // Update available group names
         m_groupSwitchingDataSource.setAvailGroups(getAvailGroupNames());

         m_groupSwitchingDataSource.setViewOnly(viewOnly);

         // Use the DataSource to create UIDataSource
         m_groupSwitchingUIDataSource = new RsrcplnGroupSwitchingUIDataSource(m_groupSwitchingDataSource);
      } else {

         // Update group directives
         m_groupSwitchingDataSource.setDirectives(getSelGroups());

         m_groupSwitchingDataSource.setViewOnly(viewOnly);

         // Update available group names
         m_groupSwitchingDataSource.setAvailGroups(getAvailGroupNames());
      }
      return m_groupSwitchingUIDataSource;
   }

   /**
    * Sets the RsrcplnPlanBean
    */
   public void setPlanBean(RsrcplnPlanBean planBean) {
      m_planBean = planBean;

      // Add to planBean
      if(null != m_planBean) {
         // Registers this bean with the plan bean. Passing null clears the field but registers
         // nothing.
         m_planBean.setGroupSwitchingBean(this);
      }
   }

   /**
    * Sets the RsrcplnBean parent
    */
   public void setParentBean(RsrcplnBean parentBean) {
      m_parentBean= parentBean;
   }

   /**
    * Gets the translated string for given MsgID
    */
   public String getString(String MsgID) {
      // The parent is reached through the plan bean, not m_parentBean, so this requires
      // setPlanBean to have been called.
      return getParentBean().getString(MsgID);
   }

   /**
    * Gets the top level RsrcplnBean parent
    */
   public RsrcplnBean getParentBean() {
      // Throws ClassCastException if the plan bean's parent admin object is not an RsrcplnBean.
      return (RsrcplnBean)m_planBean.getParentAdminObject();
   }
}
