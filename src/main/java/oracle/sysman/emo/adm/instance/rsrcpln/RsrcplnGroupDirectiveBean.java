package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The RsrcplnGroupDirectiveBean builds another Resource Plan Manager page
 *
 */
public class RsrcplnGroupDirectiveBean extends AdminObject {

// Instance Variables
   private EMConnection m_emConnection = null;
   private String m_destination = null;
   private RsrcplnGroupDirectiveDataSource   m_groupSubplanTableDataSource = null;
   private RsrcplnGroupDirectiveUIDataSource m_groupSubplanTableUIDataSource = null;
   private RsrcplnPlanBean   m_planBean = null;
   private RsrcplnBean       m_parentBean = null;
   private String m_availDirectiveList = null;
   private String m_selDirectiveList = null;

// Methods
   public RsrcplnGroupDirectiveBean() {}     // Constructor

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
    * Gets SelDirective with specified index
        from directives in General.
    */
   public RsrcplnDirectiveAttributes getSelDirective(int index) {
      // Vector.get throws ArrayIndexOutOfBoundsException when index is negative or at least the
      // number of selected directives.
      Vector directives = getSelDirectives();
      return (RsrcplnDirectiveAttributes)directives.get(index);
   }

   /**
    * Sets directives for SubPlan.
    */
   public void setSelDirectives(Vector directives) {
      // One vector instance is handed to both holders. Either holder may still be null, and it is
      // then skipped.
      if (null != m_planBean) m_planBean.setSelDirectives(directives);
      if (null != m_groupSubplanTableDataSource) m_groupSubplanTableDataSource.setDirectives(directives);
   }

   /**
    * Gets directives for SubPlan.
    */
   public Vector getSelDirectives() {
      // Requires setPlanBean to have been called first; most methods here read the selected
      // directives through this call.
      return m_planBean.getSelDirectives();
   }

   /**
    * Sets all directives
    */
   public void setAvailDirectives(Vector directives) {
      m_parentBean.setAvailDirectives(directives);
   }

   /**
    * Gets all directives.
    */
   public Vector getAvailDirectives() {
      return m_parentBean.getAvailDirectives();
   }

   /**
    * Sets the delimited list of available directive names.
    */
   public void setAvailDirectiveList(String list) {
      m_availDirectiveList = list;
   }

   /**
    * Sets DeferredProperties
    */
   public void setDeferredProperties() {

      // Reset selected directives from the shuttle list
      if(null != m_selDirectiveList && !m_selDirectiveList.equals("undefined")) {
         // Both null and the literal "undefined" mean the list was not posted. Replaces the
         // selected list with the posted names, reusing existing directives where names match.
         setSelDirectiveNames(getShuttleItems(m_selDirectiveList));
      }

      // Reset available directives from the shuttle list
      if(null != m_availDirectiveList && !m_availDirectiveList.equals("undefined")) {
         // Selected names are applied first, so available names are filtered against the
         // selection posted with them: a directive moved back to the available list stays there.
         setAvailDirectiveNames(getShuttleItems(m_availDirectiveList));
      }
   }

   /**
    * Sets names of all directives.
    */
   public void setAvailDirectiveNames(Vector names) {
      // Clear vector
      setAvailDirectives(new Vector());

      // Add each item back to shuttle
      Enumeration e = names.elements();
      while(e.hasMoreElements()) {
         String name = (String)e.nextElement();

         // Add if it is not in a sel directive
         int index = RsrcplnDirectiveAttributes.getDirectiveIndex(getSelDirectives(), name);
         // A name is added to the available list only if no directive with that name is currently
         // selected.
         if(-1 == index) addAvailDirective(name);
      }
   }

   /**
    * Gets names of all directives.
    **/
   public Vector getAvailDirectiveNames() {
      return getDirectiveNames(getAvailDirectives());
   }

   /**
    * Sets the delimited list of selected directive names.
    */
   public void setSelDirectiveList(String list) {
      m_selDirectiveList = list;
   }

   /**
    * Sets directive names.  The current selected vector values are used
    * as a model to create the new selected list.
    */
   public void setSelDirectiveNames(Vector names) {

      // Rebuilds the selected list from names. OTHER_GROUPS always comes first, matching
      // directives keep their current objects and values, and unknown names get default
      // directives. For example, old [OTHER_GROUPS, A, B] with names [B, C] becomes [OTHER_GROUPS,
      // B, new C] before sorting.
      Vector oldSelDirectives = getSelDirectives();

      // Create new vector to reset to available shuttle
      Vector currentSelDirectives = (Vector)oldSelDirectives.clone();

      // We must work with "Other Groups" directives
      // Get current Other Groups directive
      RsrcplnDirectiveAttributes otherGroupsDirective = null;
      int ogIndex = RsrcplnDirectiveAttributes.getDirectiveIndex(oldSelDirectives,
                                                                 "OTHER_GROUPS");
      // When OTHER_GROUPS is not yet selected, a default one is built from the plan's name and
      // unlimited setting.
      if(-1 == ogIndex) {

         // Create new Other Groups directive
         otherGroupsDirective = new RsrcplnDirectiveAttributes(m_planBean.getPlanName(),
                                                               "OTHER_GROUPS",
                                                               m_planBean.hasUnlimited());
      } else {
         otherGroupsDirective = (RsrcplnDirectiveAttributes)oldSelDirectives.get(ogIndex);
      }

      // Create vector
      Vector directives = new Vector();
      directives.addElement((RsrcplnDirectiveAttributes)otherGroupsDirective.clone());
      // This must happen before the loop: addSelDirective appends to whatever getSelDirectives
      // returns, so the loop fills this new vector.
      setSelDirectives(directives);

      // Add each group to new mappings
      Enumeration e = names.elements();
      while(e.hasMoreElements()) {
         String name = (String)e.nextElement();

         // Directive
         int index = RsrcplnDirectiveAttributes.getDirectiveIndex(currentSelDirectives, name);
         // Lookups use the saved copy, because the live selected vector now holds only
         // OTHER_GROUPS.
         if(-1 == index) {

            // New default directive
            addSelDirective(name);
         } else {

            // Old, existing directive
            addSelDirective(currentSelDirectives.get(index));
         }
      }

      // Sort new groups
      RsrcplnDirectiveAttributes.sort(getSelDirectives());
   }

   /**
    * Gets names of selected directives.
    */
   public Vector getSelDirectiveNames() {
      return getDirectiveNames(getSelDirectives());
   }

   /**
    * Gets names of directives.  The "Other Groups" group and the
    * current plan are filtered out.
    */
   private Vector getDirectiveNames(Vector directives) {

      // Get current plan name
      String planName = "";
      // Without a plan name, planName stays "" and only directives with an empty name are filtered
      // as the plan.
      if(null != m_planBean && null != m_planBean.getPlanName()) {
         planName = m_planBean.getPlanName();
      }

      // Create vector
      Vector names = new Vector();

      // Add each directive (but no "Other Groups" or current plan name)
      Enumeration e = directives.elements();
      while(e.hasMoreElements()) {
         RsrcplnDirectiveAttributes item = (RsrcplnDirectiveAttributes)e.nextElement();
         String name = item.group_or_subplan;
         // Assumes every directive has a non-null group_or_subplan.
         if(name.equals("OTHER_GROUPS") || name.equals(planName)) continue;

         // Add name
         names.addElement(name);
      }
      // The returned names are in case-insensitive order, whatever order the directives are in.
      Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
      return names;
   }

   /**
    * Adds a new directive from its name.
    */
   public void addSelDirective(String nameGroupSubplan) {

      // Create directive
      RsrcplnDirectiveAttributes directive = new RsrcplnDirectiveAttributes(m_planBean.getPlanName(),
                                                                            nameGroupSubplan,
                                                                            m_planBean.hasUnlimited());
      // Determine if it is a plan or group
      Vector plans = m_parentBean.getAvailPlans();
      // A name is marked as a plan only if it appears in the parent bean's available plans.
      directive.setIsPlan(plans.contains(nameGroupSubplan));

      // Add directive
      addSelDirective(directive);
   }

   /**
    * Adds a selected directive.
    */
   public void addSelDirective(Object obj) {

      // Null and objects of other types are ignored without error.
      if(null != obj && obj instanceof RsrcplnDirectiveAttributes) {

         // Create directive
         RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)obj;

         // Add directive
         Vector selDirectives = getSelDirectives();
         // Appends to the vector shared with the plan bean. The set call below then passes that
         // vector to the table data source as well.
         selDirectives.addElement(directive);
         setSelDirectives(selDirectives);
      }
   }

   /**
    * Removes a selected directive.
    */
   public void removeSelDirective(String nameGroupSubplan) {

      Vector selDirectives = getSelDirectives();
      int index = RsrcplnDirectiveAttributes.getDirectiveIndex(selDirectives,
                                                               nameGroupSubplan);
      if(-1 != index) {
         // The index found in the selected vector is used as the table row index. This requires
         // the table data source to exist, which getGroupDirectiveTable ensures.
         m_groupSubplanTableDataSource.removeRowAt(index);
         setSelDirectives(m_groupSubplanTableDataSource.getDirectives());
      }
   }

   /**
    * Adds an available directive.
    */
   public void addAvailDirective(String nameGroupSubplan) {

      // Create directive
      RsrcplnDirectiveAttributes directive = new RsrcplnDirectiveAttributes(m_planBean.getPlanName(),
                                                                            nameGroupSubplan,
                                                                            m_planBean.hasUnlimited());
      // Add directive
      Vector availDirectives = getAvailDirectives();
      // Appends to the vector shared with the parent bean.
      availDirectives.addElement(directive);
      setAvailDirectives(availDirectives);
   }

   /**
    * Removes an available directive.
    */
   public void removeAvailDirective(String nameGroupSubplan) {

      // Remove directive
      Vector availDirectives = getAvailDirectives();
      int index = RsrcplnDirectiveAttributes.getDirectiveIndex(availDirectives,
                                                               nameGroupSubplan);
      if(-1 != index) {
         availDirectives.removeElementAt(index);
         setAvailDirectives(availDirectives);
      }
   }

   /**
    * Gets names of all groups.
    */
   public Vector getSelGroups() {
      return m_planBean.getSelGroups();
   }

   /**
    * Gets the group/subplan directive table.
    */
   public RsrcplnGroupDirectiveUIDataSource getGroupDirectiveTable(boolean viewOnly) {

      // Make sure the otherGroups directive is there.
      Vector selDirectives = getSelDirectives();

      // Get current plan name
      String planName = "";
      if(null != m_planBean && null != m_planBean.getPlanName()) {
         planName = m_planBean.getPlanName();
      }
      boolean hasUnlimited = m_parentBean.hasUnlimited();
      // Ensures an OTHER_GROUPS directive exists before the table is built. Here the unlimited
      // flag comes from the parent bean.
      RsrcplnDirectiveAttributes.forceOtherGroups(selDirectives, planName, hasUnlimited);
      setSelDirectives(selDirectives);

      // Create table
      if(m_groupSubplanTableUIDataSource == null) {

         // Create new Group-Subplan DataSource from the selected groups
         m_groupSubplanTableDataSource = new RsrcplnGroupDirectiveDataSource(getSelGroups(), this);
         m_groupSubplanTableDataSource.setViewOnly(viewOnly);

         // Use the DataSource to create GroupSubplan UIDataSource
         m_groupSubplanTableUIDataSource = new RsrcplnGroupDirectiveUIDataSource(m_groupSubplanTableDataSource);

         // Also update available group or subplan plan
         m_groupSubplanTableDataSource.setAvailGroupDirectives(getAvailGroupDirectives());
      } else {

         // Update selected
         m_groupSubplanTableDataSource.setDirectives(getSelGroups());
         m_groupSubplanTableDataSource.setViewOnly(viewOnly);

         // Also update available group or subplan plan
         m_groupSubplanTableDataSource.setAvailGroupDirectives(getAvailGroupDirectives());
      }
      return m_groupSubplanTableUIDataSource;
   }

   /**
    * Gets available group directives.
    */
   public Vector getAvailGroupDirectives() {
      return m_planBean.getAvailGroupDirectives();
   }

   /**
    * Gets the group/subplan directive table view.
    */
   public RsrcplnGroupDirectiveUIDataSource getGroupDirectiveViewTable() {
      return getGroupDirectiveTable(true);
   }

   /**
    * Gets the group/subplan directive table.
    */
   public RsrcplnGroupDirectiveUIDataSource getGroupDirectiveTable() {
      return getGroupDirectiveTable(false);
   }

   /**
    * Sets the RsrcplnPlanBean
    */
   public void setPlanBean(RsrcplnPlanBean planBean) {
      m_planBean = planBean;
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
      // Requires setParentBean to have been called.
      return m_parentBean.getString(MsgID);
   }

   /**
    * Converts string of 'item;item;..' to a vector of items.
    * @param list list of generic object items
    * @return a Vector of items, empty if list is null
    */
   private Vector getShuttleItems(String list) {
      Vector items = new Vector();
      if(null != list) {
         // StringTokenizer skips empty tokens and does not trim them, so "A;;B;" gives [A, B].
         StringTokenizer tokenizer = new StringTokenizer(list, ";");
         while(tokenizer.hasMoreTokens()) items.addElement(tokenizer.nextToken());
      }
      return items;
   }
}
