package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *  Resource Plan Cpu Alloc Bean
 *
 *@see #RsrcplnCpuAllocBean
 */
public class RsrcplnCpuAllocBean extends AdminObject
{
    private EMConnection m_emConnection = null;
    private String m_destination = null;

    private Vector m_directives = null;

    /**
     * Stays null until getCpuAllocTable first runs; setSelDirectives tolerates that,
     * removeSelDirective does not.
     */
    private RsrcplnCpuAllocDataSource m_cpuAllocDataSource = null;
    private RsrcplnCpuAllocUIDataSource m_cpuAllocUIDataSource = null;


    //These values are immediately shared (passed)
    private RsrcplnPlanBean   m_planBean = null;

    //These values can only be retrieved from parent (referenced)
    private RsrcplnBean m_parentBean = null;



    /** constructor
     */
    public RsrcplnCpuAllocBean()
    {
        //clients do nothing
    } // RsrcplnCpuAllocBean


    /** set EM Connection
     * @param emConnection EMConnection
     */
    public void setEMConnection(EMConnection emConnection)
    {
        m_emConnection = emConnection;
    } // end of setEMConnection


    /** return current destination
     * @return String
     */
    public String getDestination()
    {
        return m_destination;
    } // end of getDestination


    /** set Destination
     * @param destination String
     */
    public void setDestination(String destination)
    {
        m_destination = destination;
    } // end of setDestination


    /** setPageName
     * @param name String
     */
    public void setPageName(String name)
    {
       //There is only one page for this panel
    } // end of setPageName



    /** return specific directive entry from selected directives
     * @param index int
     * @return RsrcplnDirectiveAttributes
     */
    public RsrcplnDirectiveAttributes getSelDirective(int index)
    {
        Vector directives = getSelDirectives();
        // An index outside the selected list throws.
        return (RsrcplnDirectiveAttributes) directives.get(index);
    } // end of getSelDirective


    /** set selected directives
     * @param directives Vector
     */
    public void setSelDirectives(Vector directives)
    {
       //Call the planBean method to set the value in the
       //appropriate planDir* vector.
       if ( null != m_planBean)
       {
           // The plan bean and the table data source are both handed this same vector.
           m_planBean.setSelDirectives(directives);
       }

       //NOTE: the cpuAllocDataSource may not be initialized yet.
       if (null != m_cpuAllocDataSource)
       {
           m_cpuAllocDataSource.setDirectives(directives);
       }

    } // end of setSelDirectives


    /** return selected directives
     * @return Vector
     */
    public Vector getSelDirectives()
    {
        // setPlanBean must be called first; with no plan bean this throws.
        return m_planBean.getSelDirectives();
    } // end of getSelDirectives


    /** set available directives
     * @param directives Vector
     */
    public void setAvailDirectives(Vector directives)
    {
        // setParentBean must be called first; available directives live in the parent bean.
        m_parentBean.setAvailDirectives(directives);
    } // end of setAvailDirectives


    /** return available directives
     * @return Vector
     */
    public Vector getAvailDirectives()
    {
        return m_parentBean.getAvailDirectives();
    } // end of getAvailDirectives


    /** set available directive names
     * @param names Vector
     * @param force boolean
     */
    public void setAvailDirectiveNames(Vector names, boolean force)
    {
        // The available list is rebuilt from scratch. A name already selected is skipped unless
        // force is true; with force, a name can appear in both lists.
        setAvailDirectives(new Vector());
        Enumeration e = names.elements();
        while (e.hasMoreElements())
        {
            String name = (String) e.nextElement();
            int index = RsrcplnDirectiveAttributes.getDirectiveIndex(getSelDirectives(), name);
            if (force || (-1 == index))
            {
                 addAvailDirective(name);
            }
        }
    } // end of setAvailDirectiveNames


    /** set available directive names
     * @param names Vector
     */
    public void setAvailDirectiveNames(Vector names)
    {
        setAvailDirectiveNames(names, false);
    } // end of setAvailDirectiveNames


    /** return available directive names
     * @return Vector
     */
    public Vector getAvailDirectiveNames()
    {
        return getDirectiveNames(getAvailDirectives());
    } // end of getAvailDirectiveNames


    /** set selected directive names
     * @param names Vector
     */
    public void setSelDirectiveNames(Vector names)
    {
       //We need to preserve the contents of the old selected directives
       //so their values will still be availible after the set completes.
       Vector oldSelDirectives = getSelDirectives();
       //shallow clone
       Vector currentSelDirectives = (Vector) oldSelDirectives.clone();

       // The OTHER_GROUPS entry is carried over with its values when present; otherwise a new one
       // is made with the plan's name and unlimited flag.
       RsrcplnDirectiveAttributes otherGroupsDirective = null;
       int ogIndex = RsrcplnDirectiveAttributes.getDirectiveIndex(oldSelDirectives, "OTHER_GROUPS");
       if (-1 == ogIndex)
       {
          //"other_groups" directive does not yet exist in the "old" list,
          //so create a new entry for it.
          otherGroupsDirective = new RsrcplnDirectiveAttributes(m_planBean.getPlanName(),
                                                                          "OTHER_GROUPS",
                                                                          m_planBean.hasUnlimited());
       }
       else
       {
           otherGroupsDirective = (RsrcplnDirectiveAttributes) oldSelDirectives.get(ogIndex);
       }

       Vector directives = new Vector();
       //The "other_groups" directive is always the first entry of the new list.
       directives.addElement((RsrcplnDirectiveAttributes) otherGroupsDirective.clone());
       // The selection is replaced before the names are added, so each addSelDirective below
       // appends to the new list. The old entries stay readable through currentSelDirectives.
       setSelDirectives(directives);

       Enumeration e = names.elements();
       while (e.hasMoreElements())
       {
          String name = (String) e.nextElement();
          // A name that was already selected keeps its old directive and its level values; a new
          // name gets a directive with default values.
          int index = RsrcplnDirectiveAttributes.getDirectiveIndex(currentSelDirectives, name);
          if (-1 == index)
          {
             addSelDirective(name);
          }
          else
          {
              addSelDirective(currentSelDirectives.get(index));
          }
       }
    } // end of setSelDirectiveNames


    /** return selected directive names
     * @return Vector
     */
    public Vector getSelDirectiveNames()
    {
       Vector directives = getSelDirectives();
       return getDirectiveNames(directives);
    } // end of getSelDirectiveNames


    /** get directive names
     * @param directives Vector
     * @return Vector
     */
    private Vector getDirectiveNames(Vector directives)
    {
       String planName = "";
       if ( null != m_planBean && null != m_planBean.getPlanName())
       {
          planName = m_planBean.getPlanName();
       }

       Vector names = new Vector();
       Enumeration e = directives.elements();
       while (e.hasMoreElements())
       {
          RsrcplnDirectiveAttributes item = (RsrcplnDirectiveAttributes) e.nextElement();
          // Every entry needs a non-null group_or_subplan, or the equals call below throws.
          String name = item.group_or_subplan;

          // With no plan name, planName is empty, so only OTHER_GROUPS and entries with an empty
          // name are skipped.
          if (name.equals("OTHER_GROUPS")
           || name.equals(planName))
          {
             //Should not add these names
             continue;
          }
          names.addElement(name);
       }

       // Sort the names in alphabetical order, case insensitive
       Collections.sort(names, String.CASE_INSENSITIVE_ORDER);

       return names;
    } // end of getDirectiveNames


    /** set entry into "selected directives" for value "nameGroupSubplan".
     * The new directive gets default values for each level.
     *
     * @param nameGroupSubplan String
     */
    public void addSelDirective(String nameGroupSubplan)
    {
        RsrcplnDirectiveAttributes directive =
             new RsrcplnDirectiveAttributes(m_planBean.getPlanName(),
                                                      nameGroupSubplan,
                                                      m_planBean.hasUnlimited());

        Vector plans = m_parentBean.getAvailPlans();
        // The entry is marked as a plan when its name is among the parent's available plans.
        directive.setIsPlan(plans.contains(nameGroupSubplan));
        addSelDirective(directive);
    } // end of addSelDirective


    /** add selected directive
     * @param obj Object
     */
    public void addSelDirective(Object obj)
    {
        if (null != obj && obj instanceof RsrcplnDirectiveAttributes)
        {
            RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes) obj;
            Vector selDirectives = getSelDirectives();
            // The entry is appended to the current selection, sorted on column 0, and set back on
            // the plan bean and the data source.
            selDirectives.addElement(directive);
            StringComparator comparator = new StringComparator(0);
            Collections.sort(selDirectives, comparator);
            setSelDirectives(selDirectives);
        }
    } // end of addSelDirective


    /** remove selected directive
     * @param nameGroupSubplan String
     */
    public void removeSelDirective(String nameGroupSubplan)
    {
        Vector selDirectives = getSelDirectives();
        int index = RsrcplnDirectiveAttributes.getDirectiveIndex(selDirectives, nameGroupSubplan);
        // A name that is not selected leaves everything unchanged.
        if (-1 != index)
        {
            // First, remove from table data.
            m_cpuAllocDataSource.removeRowAt(index);

            // Update the directives.
            setSelDirectives(m_cpuAllocDataSource.getDirectives());
        }
    } // end of removeSelDirective


    /** add available directive
     * @param nameGroupSubplan String
     */
    public void addAvailDirective(String nameGroupSubplan)
    {
        RsrcplnDirectiveAttributes directive =
             new RsrcplnDirectiveAttributes(m_planBean.getPlanName(),
                                                      nameGroupSubplan,
                                                      m_planBean.hasUnlimited());

        Vector availDirectives = getAvailDirectives();
        // There is no duplicate check; adding the same name twice gives two entries.
        availDirectives.addElement(directive);
        setAvailDirectives(availDirectives);
    } // end of addAvailDirective


    /** remove available directive
     * @param nameGroupSubplan String
     */
    public void removeAvailDirective(String nameGroupSubplan)
    {
        Vector availDirectives = getAvailDirectives();
        int index = RsrcplnDirectiveAttributes.getDirectiveIndex(availDirectives, nameGroupSubplan);
        if (-1 != index)
        {
            availDirectives.removeElementAt(index);
            setAvailDirectives(availDirectives);
        }
    } // end of removeAvailDirective




    /** (Re)initialize and return the UI data wrapper for the Attributes table
     * @param viewOnly boolean
     * @return RsrcplnCpuAllocUIDataSource
     */
    public RsrcplnCpuAllocUIDataSource getCpuAllocTable(boolean viewOnly)
    {
       Vector selDirectives = getSelDirectives();

       String planName = "";
       if ( null != m_planBean && null != m_planBean.getPlanName())
       {
          planName = m_planBean.getPlanName();
       }
       // Here the unlimited flag comes from the parent bean, while the directive constructors
       // elsewhere use the plan bean's flag.
       boolean hasUnlimited = m_parentBean.hasUnlimited();

       //Force addition of OTHER_GROUPS directive
       RsrcplnDirectiveAttributes.forceOtherGroups(selDirectives, planName, hasUnlimited);

       setSelDirectives(selDirectives);

       // The first call creates both data sources. Later calls keep the same wrapper and only
       // refresh viewOnly and the rows.
       if (null == m_cpuAllocUIDataSource)
       {
           //create and initialize
           m_cpuAllocDataSource = new RsrcplnCpuAllocDataSource(getSelDirectives(), this);
           m_cpuAllocDataSource.setViewOnly(viewOnly);
           m_cpuAllocUIDataSource = new RsrcplnCpuAllocUIDataSource(m_cpuAllocDataSource);
       }
       else
       {
          //re-initialize
          m_cpuAllocDataSource.setViewOnly(viewOnly);
          m_cpuAllocDataSource.setDirectives(getSelDirectives());
       }

       return m_cpuAllocUIDataSource;
    } // end of getCpuAllocTable


    /** (Re)initialize and return the UI data wrapper for the Attributes table
     * @return RsrcplnCpuAllocUIDataSource
     */
    public RsrcplnCpuAllocUIDataSource getCpuAllocTable()
    {
       return getCpuAllocTable(false);
    } // end of getCpuAllocTable


    /** get cpu AllocViewTable
     * @return RsrcplnCpuAllocUIDataSource
     */
    public RsrcplnCpuAllocUIDataSource getCpuAllocViewTable()
    {
       return getCpuAllocTable(true);
    } // end of getCpuAllocViewTable


    /**
     * set planbean
     * @param planBean
     */
    public void setPlanBean(RsrcplnPlanBean planBean)
    {
        m_planBean = planBean;
        if (null != m_planBean)
        {
            // This links the two beans both ways, so the plan bean can reach this bean.
            m_planBean.setCpuAllocBean(this);
        }
    } // end of setPlanBean



    //write-only method
    /**
     * setParentBean
     * @param parentBean
     */
    public void setParentBean(RsrcplnBean parentBean)
    {
        m_parentBean = parentBean;
    }

    //read-only method
    /**
     * getParentBean
     * @return RsrcplnBean
     */
    public RsrcplnBean getParentBean()
    {
         return m_parentBean;
    }



    /** return String corresponding to the unique Message id
     * @param MsgID String
     * @return String
     */
    public String getString( String MsgID )
    {
        // Column headers and messages come from the parent bean, so setParentBean must be called
        // before the table is built.
        return m_parentBean.getString( MsgID );
    } // end of getString




} // end of RsrcplnCpuAllocBean
