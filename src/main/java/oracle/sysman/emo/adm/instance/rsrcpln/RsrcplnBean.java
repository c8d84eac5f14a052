package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcPlanMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This bean covers a resource plan. Its directive tables and plan state come from a child
 * RsrcplnPlanBean, and it also holds the database-wide lists of groups, plans and group
 * directives.
 */
public class RsrcplnBean extends DBObject
{
  // Basic object for the Resource Plan Bean.
  // Contains a convenience methods and the
  // delegation methods for the getters/sets
  // of all properties.

  private RsrcplnSQLGenerator     m_rsrcplnSQLGenerator = null;
  protected RsrcplnPlanBean        m_rsrcplnPlanBean = null;
  private RsrcplnCpuAllocBean       m_rsrcplnCpuAllocBean = null;

  private SQLVecHelper m_sqlHelper = new SQLVecHelper();
  private RsrcplnPlanAttributes m_currentPlanAttributes = null;
  private String m_originParam = null;
  private String _sid = null;

  public RsrcplnBean()
  {
    // Current and original attributes are separate instances, so edits to the current set leave
    // the original available for revert.
    setCurrentAttributes(new RsrcplnAttributes());
    setOriginalAttributes(new RsrcplnAttributes());
  }

  public void initializeAll() throws AdminObjectException
  {
    // In create mode there is nothing in the database yet, so no queries run.
    if (isCreating())
    {
      // Nothing to initialize in create mode.
    }

    // Initialize the Plan Basics.
    else
    {
      initialize();

      // Initialize the Directives (pass along initialization)
      RsrcplnPlanBean rsrcplnPlanBean = getRsrcplnPlanBean();
      // getRsrcplnPlanBean creates the plan bean on first use, after this bean's own lists are
      // loaded.
      rsrcplnPlanBean.initialize();
    }
  }

  public void initialize() throws AdminObjectException
  {
    super.initialize();

    m_sqlHelper.setEMConnection(getEMConnection());

    RsrcplnAttributes attr = (RsrcplnAttributes) getCurrentAttributes();
    RsrcplnPlanAttributes planAttr = refreshCurrentPlanAttributes();

    EMConnection conn = getEMConnection();

    refreshAvailDirectives(attr, conn);
    refreshAvailGroupNames(attr, conn);
    refreshAvailGroupDirectiveNames(attr, conn);


    // This is skipped while no plan name is set, e.g. for a plan not yet named.
    if (null != planAttr.planName)
    {
       RsrcplnDirectiveAttributes.forceOtherGroups(planAttr.selDirectives, planAttr.planName, hasUnlimited());
    }

   }

    /**
     * This drops whatever a failed commit left in the pending area. A new pending area is then
     * created and submitted at once, so none is left open.
     */
    public void onCommitError()
   {
      // clearing the pending area here
      SQLHelper sqlHelper = new SQLHelper(getEMConnection());
      String sql = "BEGIN\n" +
                   " dbms_resource_manager.clear_pending_area();\n" +
                   " dbms_resource_manager.create_pending_area();\n" +
                   " dbms_resource_manager.submit_pending_area();\n" +
                   " END;";
      sqlHelper.execute(sql, null);
   }


   public String getString(String MsgID)
   {
      // ResourceBundle.getString throws MissingResourceException for an unknown key.
      return getBundle().getString(MsgID);
   }

   private ResourceBundle getBundle()
   {
         ResourceBundle rb = ResourceBundle.getBundle(RsrcPlanMsg.class.getName(),getLocale());
         return rb;
   }

  /**
   Convenience method to return a reference to the current plan attributes
   */
  private RsrcplnPlanAttributes refreshCurrentPlanAttributes()
  {
     RsrcplnAttributes rsrcplnAttributes = (RsrcplnAttributes) getCurrentAttributes();
     m_currentPlanAttributes = rsrcplnAttributes.m_rsrcplnPlanAttributes;

     // The fallback object is returned but not stored in the attributes, so changes made to it are
     // not kept there.
     if ( null == m_currentPlanAttributes )
     {
        m_currentPlanAttributes = new RsrcplnPlanAttributes();
     }
     return m_currentPlanAttributes;
  }

    public Vector getAvailPlans ()
    {
        RsrcplnAttributes rsrcplnAttributes = (RsrcplnAttributes) getCurrentAttributes();
        return (rsrcplnAttributes.availPlanNames);
    }


   public RsrcplnPlanBean  getRsrcplnPlanBean()
   {
      if (null == m_rsrcplnPlanBean)
      {
         m_rsrcplnPlanBean = new RsrcplnPlanBean();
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

  /**
    Return the SQL Generator for this bean, creating it on first use.

    @return EMObjectSQLGenerator.
  */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    String dbVersion = null;
    if (null == m_rsrcplnSQLGenerator)
    {
      m_rsrcplnSQLGenerator = (RsrcplnSQLGenerator) createSQLGenerator();
    }
    return m_rsrcplnSQLGenerator;
  }

  protected EMObjectSQLGenerator createSQLGenerator()
  {
    return (RsrcplnSQLGenerator.getInstance());
  }

  /**
   Get the abstract initializer associated with this bean.
   The initializer returned depends on the initialization type.
   The initialization type will return an identifier that points to the correct initializer.

   @return the EMObjectInitializer of the object.
  */
  public EMObjectInitializer getInitializer()
  {
    EMObjectInitializer initializer = null;
    int iniType = getInitializationType();

    // 0 is the database initialization type
    if (0 == iniType)
    {
      initializer = DBRsrcplnInitializer.getInstance();
    }
    return initializer;
  }

   public Vector getAvailGroupNames()
   {
      // refresh our plan attibutes
      refreshCurrentPlanAttributes();
      RsrcplnAttributes attr = (RsrcplnAttributes) getCurrentAttributes();
      // The list is queried only when it is missing or empty; a non-empty list is returned as
      // cached.
      if ((null == attr.availGroupNames) || (0 == attr.availGroupNames.size()))
      {
         refreshAvailGroupNames(attr, getEMConnection());
      }
      return attr.availGroupNames;
   }


    public Vector getAvailGroupDirectives()
    {

       // refresh our plan attibutes
       refreshCurrentPlanAttributes();


       // refresh the list of AvailGroupDirectives (if none)

       RsrcplnAttributes attr = (RsrcplnAttributes) getCurrentAttributes();

       // The list is fetched only when it is missing or empty; otherwise the cached list is
       // returned.
       if ( (null == attr.availGroupDirectiveNames) || (true == attr.availGroupDirectiveNames.isEmpty()) )
       {
           refreshAvailGroupDirectiveNames (attr, getEMConnection());
       }
       return (attr.availGroupDirectiveNames);
    }


    public Vector getAvailDirectives()
    {

       // refresh our plan attributes
       refreshCurrentPlanAttributes();
       RsrcplnAttributes attr = (RsrcplnAttributes) getCurrentAttributes();

       Vector availDirectives =  attr.availDirectives;

       // and ensure that the current plan containe these in its list
       m_currentPlanAttributes.availDirectives = availDirectives;

       return availDirectives;
    }


    public void setAvailDirectives(Vector availDirectives)
    {
      // refresh our plan attributes
      refreshCurrentPlanAttributes();
      RsrcplnAttributes attr = (RsrcplnAttributes) getCurrentAttributes();
      attr.availDirectives = availDirectives;
      // Both holders are given the same Vector instance.
      m_currentPlanAttributes.availDirectives = availDirectives;
      return;
    }

   public String  getRsrcplnName()
   {
      return getName();
   }

   public void  setRsrcplnName(String rsrcplnName)
   {
     setName(rsrcplnName);
   }

   public RsrcplnCpuAllocUIDataSource  getCpuAllocTable()
   {
      RsrcplnCpuAllocUIDataSource table = null;

      if (null != m_rsrcplnCpuAllocBean)
      {
         table = m_rsrcplnCpuAllocBean.getCpuAllocTable();
      }
      return table;
   }

   public void setCpuAllocBean(RsrcplnCpuAllocBean bean)
   {
      m_rsrcplnCpuAllocBean = bean;
   }

   /**
  This method refreshes the list of available database plans and consumer groups.
 */
 private void refreshAvailDirectives(RsrcplnAttributes attr, EMConnection conn)
 {
  // Grab all the groups (from dba_rsrc_consumer_groups) which are active.
  String sql = "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups WHERE status = 'ACTIVE'" +
                " UNION " +
                "SELECT plan FROM sys.dba_rsrc_plans WHERE status = 'ACTIVE'";

  SQLVecHelper sqlHelper = new SQLVecHelper(conn);
  Vector directives = new Vector();
  Vector names = (Vector)sqlHelper.executeQuery(sql, null);

  // Second, we need to determine which are plans and which are groups.
  // In order to get this, we will have to grab all active plans.
	sql = "SELECT plan FROM sys.dba_rsrc_plans WHERE status = 'ACTIVE'";
  sqlHelper = new SQLVecHelper(conn);
  Vector plans = (Vector)sqlHelper.executeQuery(sql, null);
 attr.availPlanNames = plans;
  // Grab each group in the list of names and set it's plan/group/subplan status.
  if (null != names)
  {
     Enumeration e = names.elements();
     while (e.hasMoreElements ())
     {
            String item = (String)e.nextElement();
          // Each directive starts with an empty plan name; only the group-or-subplan name comes
          // from the query.
          RsrcplnDirectiveAttributes directive = new RsrcplnDirectiveAttributes("", item, hasUnlimited());
        directive.setIsPlan (plans.contains (item));
        directives.addElement(directive);
     }
	}

  attr.availDirectives = directives;
 }

   private void refreshAvailGroupNames(RsrcplnAttributes attr, EMConnection conn)
   {
		  // grab list of consumer groups currently defined within db.
      String sql = "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups WHERE status = 'ACTIVE' ";
      SQLVecHelper sqlHelper = new SQLVecHelper(conn);
      Vector names = (Vector) sqlHelper.executeQuery(sql, null);

      // Group names are sorted without regard to case.
      Collections.sort(names, String.CASE_INSENSITIVE_ORDER);


      attr.availGroupNames = names;
  }


    private void refreshAvailGroupDirectiveNames(RsrcplnAttributes attr, EMConnection conn)
    {
        // grab list of consumer  group directive  currently defined within db.
        String  sql = "SELECT group_directive FROM sys.dba_rsrc_group_directives WHERE status='ACTIVE'";
        SQLVecHelper sqlHelper = new SQLVecHelper(conn);
        Vector names = (Vector) sqlHelper.executeQuery(sql, null);

       if ( (null != names) && (false == names.isEmpty()) )
       {
             Collections.sort(names,String.CASE_INSENSITIVE_ORDER);
       }
       else
       {
             // When the database returns no group directives, two fixed names are offered instead.
             names = new Vector();
             names.addElement(new String("DEFAULT_DIRECTIVE"));
            names.addElement (new String("MY_GROUP_DIRECTIVE"));
        }
        attr.availGroupDirectiveNames = names;
    }


    private boolean isDb10ForDebug()
   {
      boolean retVal = false;
      return retVal;
   }

    /**
     * isDb10ForDebug always returns false, so this and the checks below always ask the connection.
     */
    public boolean getDbVersionPre901()
    {
       // For testing of the Untility page we need to always indicate a Db version of  > 10g
       if (isDb10ForDebug() == true)
       {
          return (false);
       }
       EMConnection conn = getEMConnection();
       boolean v901OrLater = conn.isVersionEqualOrHigher("9.0.1");
       return (!v901OrLater);
    }

    public boolean getDbVersionPre10()
    {

       // For testing of the Untility page we need to always indicate a Db version of  > 10g
       if (isDb10ForDebug() == true)
       {
          return (false);
       }
       EMConnection conn = getEMConnection();
       boolean v10OrLater = conn.isVersionEqualOrHigher("10.0.0");
       return (!v10OrLater);
    }

    public boolean getDbVersion901to10()
    {
       // For testing of the Untility page we need to always indicate a Db version of  > 10g
       if (isDb10ForDebug() == true)
       {
          return (false);
       }
       EMConnection conn = getEMConnection();
       boolean v901OrLater = conn.isVersionEqualOrHigher("9.0.1");
       // This is true only for 9.0.1 <= version < 10.0.0.
       boolean v901To10 = (v901OrLater && getDbVersionPre10());
       return (v901To10);
    }

    /**
      checks to see if the current Db version  has unlimited option
      @return true if the current Db version has unlimited option
    */
    public boolean hasUnlimited()
    {
       if (isDb10ForDebug() == true)
       {
          return (true);
       }
       EMConnection conn = getEMConnection();

       boolean hasUnlimited =  conn.isVersionEqualOrHigher("9.2.0.1.0");
       return  (hasUnlimited);
     }


      public boolean useSPFile()
      {
          return (false);
      }

   /**
    returns true if the RAC option is supported.
   */
   public boolean isRACSupported()
   {
      boolean supportsRAC = false;

      EMConnection conn = getEMConnection();
      // This returns false when there is no connection.
      supportsRAC = ((null != conn) && conn.isOptionSupported((short) 2));

      return supportsRAC;
   }

   public String getSID()
   {
    // The SID is cached once found. If the query fails or returns no row, it stays null and is
    // retried on the next call.
    if (_sid == null)
    {
      EMConnection conn = getEMConnection();
      try
      {
        List rsts = conn.executeQuery("SELECT instance_name FROM v$instance", 1);
        if (rsts != null && rsts.size() > 0)
        {
          _sid = ((String[])rsts.get(0))[0];
        }
      }
      catch (Exception e)
      {
      }
    }
    return _sid;
   }



    public String getActivePlan()
    {
      // The result is an empty string when the parameter has no row; otherwise it is the value
      // upper-cased.
      String activePlan = new String("");

        // refresh active plan data
        SQLHelper sqlHelper = new SQLVecHelper(getEMConnection());

        String sql = "SELECT upper(value) FROM v$parameter WHERE name = 'resource_manager_plan'";

        Vector plans = (Vector) sqlHelper.executeQuery(sql, null);
        if ((null  !=  plans)  &&  (false  ==  plans.isEmpty()))
        {
            activePlan = (String)plans.elementAt(0);
        }
        return activePlan;
    }

   public int getNumNonZeroCPUCols()
   {
      int numCols = 0;
      // The result is 0 until the plan bean has been created.
      if (null == m_rsrcplnPlanBean)
      {
        return numCols;
      }
      numCols =  m_rsrcplnPlanBean.getNumNonZeroCPUCols();
      return numCols;
   }


   public void revert()
   {
      RsrcplnAttributes attr = (RsrcplnAttributes) getOriginalAttributes();
      // The original's available directives are reset from the original plan attributes' list,
      // copied shallowly, before the base revert runs.
      attr.availDirectives = (Vector) attr.m_rsrcplnPlanAttributes.availDirectives.clone();
      super.revert();
   }

   /**
    * This and the table getters below return null until the plan bean has been created.
    */
   public RsrcplnUndoPoolUIDataSource getUndoPoolTable()
   {
      RsrcplnUndoPoolUIDataSource table = null;

      if (null != m_rsrcplnPlanBean)
      {
         table = m_rsrcplnPlanBean.getUndoPoolTable();
      }
      return table;
    }

    public RsrcplnSessionPoolUIDataSource getSessionPoolTable()
    {
       RsrcplnSessionPoolUIDataSource table = null;

       if (null != m_rsrcplnPlanBean)
       {
          table = m_rsrcplnPlanBean.getSessionPoolTable();
       }
       return table;
       }

   public RsrcplnParallelismUIDataSource getParallelismTable()
   {
      RsrcplnParallelismUIDataSource table = null;

      if (null != m_rsrcplnPlanBean)
      {
         table = m_rsrcplnPlanBean.getParallelismTable();
        }
       return table;
   }


    public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingTable()
    {
       RsrcplnGroupSwitchingUIDataSource table = null;

      if (null != m_rsrcplnPlanBean)
      {
         table = m_rsrcplnPlanBean.getGroupSwitchingTable();
       }
      return table;
   }

   public RsrcplnIdleTimeUIDataSource getIdleTimeTable()
   {
      RsrcplnIdleTimeUIDataSource table = null;

      if (null != m_rsrcplnPlanBean)
      {
         table = m_rsrcplnPlanBean.getIdleTimeTable();
      }
      return table;
    }

    public RsrcplnGeneralTableUIDataSource getGeneralTable()
    {
       RsrcplnGeneralTableUIDataSource table = null;
       if (null != m_rsrcplnPlanBean)
       {
            table = m_rsrcplnPlanBean.getGeneralTable();
        }
        return table;
    }

   public RsrcplnExecutionTimeUIDataSource getExecutionTimeTable()
   {
      RsrcplnExecutionTimeUIDataSource table = null;

      if (null != m_rsrcplnPlanBean)
      {
         table = m_rsrcplnPlanBean.getExecutionTimeTable();
      }
      return table;
   }


   public RsrcplnCpuAllocUIDataSource getCpuAllocViewTable()
   {

      RsrcplnCpuAllocUIDataSource table = null;

      if (null != m_rsrcplnPlanBean)
      {
         table = m_rsrcplnPlanBean.getCpuAllocViewTable();
      }
      return table;
   }


   public RsrcplnViewDirectiveUIDataSource getViewDirectiveTable()
   {
       RsrcplnViewDirectiveUIDataSource table = null;

      if (null != m_rsrcplnPlanBean)
      {
         table = m_rsrcplnPlanBean.getViewDirectiveTable();
      }
      return table;
   }

   public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingViewTable()
   {
      RsrcplnGroupSwitchingUIDataSource table = null;

      if (null != m_rsrcplnPlanBean)
      {
         table = m_rsrcplnPlanBean.getGroupSwitchingViewTable();
      }
      return table;
    }


    public void setOriginParam(String originParam)
    {
       m_originParam = originParam;
    }

    public String getOriginParam()
    {
       return m_originParam;
    }

}
