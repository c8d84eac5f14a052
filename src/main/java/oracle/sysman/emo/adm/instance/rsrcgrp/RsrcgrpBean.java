package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Collections;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcGroupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;
import oracle.sysman.util.jdbc.EMConnection;

/** This bean represents the RSRCGRP (consumer group) administration object in Oracle Enterprise Manager.
 */

public class RsrcgrpBean extends DBObject
{
	private RsrcgrpSQLGenerator 		 	m_rsrcgrpSQLGenerator		= null;
	private RsrcgrpGroupBean			 	m_rsrcgrpGroupBean			= null;
	private SQLVecHelper					m_sqlHelper					= new SQLVecHelper();
	private RsrcgrpGroupAttributes		 	m_currentGroupAttributes 	= null;
	private RsrcgrpSelUsersTableBean	 	m_selUsersTableBean 		= null;
	private RsrcgrpAvailUsersTableBean	 	m_availUsersTableBean 		= null;
	private String							m_originParam				= null;

	/**
	 * This constructor initializes the RsrcgrpBean and
	 * its associated attributes.
	 */
	public RsrcgrpBean()
	{
		// Current and original attributes start as two separate empty objects.
		setCurrentAttributes( new RsrcgrpAttributes() );
		setOriginalAttributes( new RsrcgrpAttributes() );
	}


	/**Initiaze the object and all its sub objects.
	  **/	public void initializeAll()	  throws AdminObjectException
	{
		// When creating, nothing is read from the database. Otherwise this bean is loaded first,
		// then its group bean.
		if( !isCreating() )
		{
			initialize();
			RsrcgrpGroupBean rsrcgrpGroupBean = getRsrcgrpGroupBean();
			rsrcgrpGroupBean.initialize();
		}
	}

	/**
	 * Initializes the bean: loads the current group attributes and the
	 * available roles and users.
	 */
	public void initialize() throws AdminObjectException {

		super.initialize();
		EMConnection conn = getEMConnection();
		// The shared helper must point at this connection before refreshAvailRoles queries through
		// it.
		m_sqlHelper.setEMConnection( conn );
		// Populate the current group attributes
		RsrcgrpGroupAttributes groupAttr = refreshCurrentGroupAttributes();
		// Populate the available roles
		refreshAvailRoles( groupAttr );
		// Reconcile current selected roles with available roles
		groupAttr.reconcileRoles();
		// Loaded last. refreshAvailUsers also refreshes the original user list from the newly
		// sorted users.
		refreshAvailUsers( groupAttr, conn );
	}

	/**
	 * onCommitError is defined in DBObject (and overridden in this class) to take
	 * action if there is an error during Commit. It clears the pending area and,
	 * when creating, deletes the consumer group that was being created.
	 **/
	public void onCommitError()
	{
		// Clearing, then creating and submitting an empty pending area, drops whatever the failed
		// commit left pending.
		SQLHelper sqlHelper = new SQLHelper( getEMConnection() );
		String sql =
		"BEGIN\n"+
		" dbms_resource_manager.clear_pending_area();\n"+
		" dbms_resource_manager.create_pending_area();\n"+
		" dbms_resource_manager.submit_pending_area();\n"+
		" END;";
		sqlHelper.execute( sql, null );
		if( isCreating() )
		{
			RsrcgrpGroupBean groupBean = getRsrcgrpGroupBean();
			if( null != groupBean)
			{
				String name = groupBean.getGroupName();
				// Without a group name there is nothing to delete, so only the cleanup above runs.
				if(null == name || 0 == name.length())
					return;

				Vector args = new Vector();
				args.addElement( name );
				sqlHelper = new SQLHelper( getEMConnection() );
				// The partly created group is deleted in its own pending area, with the name
				// passed as a bind value.
				sql = 	"BEGIN\n"+
						" dbms_resource_manager.clear_pending_area();\n"+
						" dbms_resource_manager.create_pending_area();\n"+
						" dbms_resource_manager.delete_consumer_group( consumer_group=> ? );\n"+
						" dbms_resource_manager.submit_pending_area();\n"+
						" END;";
				sqlHelper.execute( sql, args );
			}
		}
	}


	// Localization stuff
		public String getString(String MsgID)
		{
			return getBundle().getString(MsgID);
		}

		private ResourceBundle getBundle()
		{
			// The bundle is fetched for the bean's locale on every call.
			ResourceBundle rb = ResourceBundle.getBundle(RsrcGroupMsg.class.getName(), getLocale());

			return rb;
		}

	/** Refresh our copy of the current group attributes. */
	private RsrcgrpGroupAttributes refreshCurrentGroupAttributes()
	{
		// Never returns null. A newly made object is not stored back into the current attributes,
		// so the next call replaces it.
		RsrcgrpAttributes rsrcgrpAttributes = (RsrcgrpAttributes) getCurrentAttributes();
		m_currentGroupAttributes = rsrcgrpAttributes.m_rsrcgrpGroupAttributes;
		if( null == m_currentGroupAttributes )
		{
			m_currentGroupAttributes = new RsrcgrpGroupAttributes();
		}
		return m_currentGroupAttributes;
	}


  /**
   * getRsrcgrpGroupBean gives access to the RsrcgrpGroupBean,
   * which in turn provides access to RsrcgrpGroupAttributes.
   */
	public RsrcgrpGroupBean getRsrcgrpGroupBean()
	{
		// Created once per bean. When creating, the bean name is set to an empty string and the
		// group bean gets that same name.
		if (m_rsrcgrpGroupBean == null){
			m_rsrcgrpGroupBean = new RsrcgrpGroupBean();
			m_rsrcgrpGroupBean.setup(this);
			if (m_rsrcgrpGroupBean.isCreating()){
				//set name as empty string
				setName("");
				m_rsrcgrpGroupBean.setGroupName(this.getName());
			}
		}
		return m_rsrcgrpGroupBean;
	}

/**
 * Get the dedicated SQL Generator for RSRCGRP
 */
	public EMObjectSQLGenerator getSQLGenerator()
	{
		String dbVersion = null; // unused

		if( null == m_rsrcgrpSQLGenerator )
		{
			// Every bean uses the one shared RsrcgrpSQLGenerator.
			m_rsrcgrpSQLGenerator = RsrcgrpSQLGenerator.getInstance();
		}
		return m_rsrcgrpSQLGenerator;
	}

	public EMObjectInitializer getInitializer()
	{
		EMObjectInitializer initializer = null;
		int iniType = getInitializationType();
		// Only initialization type 0 gets an initializer; any other type returns null.
		if( 0 == iniType )
		{
		    initializer = DBRsrcgrpInitializer.getInstance();
		}
		return initializer;
	}

	/**
	 * getAvailUsers returns a Vector of the users available to be
	 * assigned to a particular consumer group.
	 */
	public Vector getAvailUsers()
	{
		// All four accessors refresh m_currentGroupAttributes first and then read or write through
		// it.
		refreshCurrentGroupAttributes();
		RsrcgrpAttributes attr = (RsrcgrpAttributes) getCurrentAttributes();
		Vector availUsers = m_currentGroupAttributes.availUsers;
		return availUsers;
	}

	/**
	 * setAvailUsers saves a Vector of the users available to be assigned to
	 * a consumer group.
	 */
	public void setAvailUsers(Vector availUsers)
	{
		refreshCurrentGroupAttributes();
		RsrcgrpAttributes attr = (RsrcgrpAttributes) getCurrentAttributes();
		m_currentGroupAttributes.availUsers = availUsers;
	}

	/**
	 * getAvailRoles returns a Vector of the roles available to be assigned to a
	 * particular consumer group.
	 */
	public Vector getAvailRoles()
	{
	    refreshCurrentGroupAttributes();
		Vector availRoles = m_currentGroupAttributes.availRoles;
		return availRoles;
	}

	/**
	 * setAvailRoles saves a Vector of the roles available to be assigned to a
	 * consumer group.
	 */
	public void setAvailRoles(Vector availRoles)
	{
	    refreshCurrentGroupAttributes();
		m_currentGroupAttributes.availRoles = availRoles;
	}

	public String getRsrcgrpName()
	{
	    return this.getName();
	}

	public void setRsrcgrpName( String rsrcgrpName )
	{
	    this.setName( rsrcgrpName );
	}

	/** Refresh the list of available roles. */
	private void refreshAvailRoles(RsrcgrpGroupAttributes attr)
	{
		// Refresh all available roles
		String sql = "SELECT role FROM sys.dba_roles ";
		attr.availRoles = (Vector)m_sqlHelper.executeQuery( sql, null );
		// Role names are sorted ignoring case.
		Collections.sort( attr.availRoles, String.CASE_INSENSITIVE_ORDER );
	}

	/** Refresh the list of available users. */
	private void refreshAvailUsers(RsrcgrpGroupAttributes attr, EMConnection conn)
	{
		RsrcgrpSQLAvailUserHelper sqlHelper = new RsrcgrpSQLAvailUserHelper(conn);
		attr.availUsers = (Vector)sqlHelper.executeQuery( null );
		// Sort the list of available users
		StringComparator comparator = new StringComparator( 0 );
		Collections.sort( attr.availUsers, comparator );
		attr.refreshOrigUsers();
	}

	/** Get the parent plans */
	public Vector getParentPlans()
	{
		String groupName = getName();

		// With no name this returns null, not an empty Vector.
		if(null == groupName || 0 == groupName.length())
			return null;

		Vector args = new Vector();
		args.addElement( groupName );
		EMConnection conn = getEMConnection();
		m_sqlHelper.setEMConnection( conn );
		// Only ACTIVE plan directives that name this group are counted.
		String sql= "SELECT plan FROM sys.dba_rsrc_plan_directives "+
					"WHERE group_or_subplan = ? AND status = 'ACTIVE'";
		Vector parentPlans = (Vector)m_sqlHelper.executeQuery( sql, args );
		return parentPlans;
	}

	/*  Gets the names of all active consumer groups.
	 */
	public Vector getGroupNames()
	{
		EMConnection conn = getEMConnection();
		m_sqlHelper.setEMConnection( conn );
		String sql =  "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups WHERE status = 'ACTIVE'";
		Vector groupNames = (Vector)m_sqlHelper.executeQuery( sql, null );
		return groupNames;
	}

	/** Set the bean for the selected user (currently member of consumer group) table */
	public void setUserTableBean( RsrcgrpSelUsersTableBean bean )
	{
		m_selUsersTableBean = bean;
	}

	/** Get the selected (currently a member of consumer group) users table. */
	public RsrcgrpSelUsersTableUIDataSource getUserTable()
	{
		RsrcgrpSelUsersTableUIDataSource usersTable = null;
		// Returns null until setUserTableBean has been called.
		if( null != m_selUsersTableBean )
		{
			usersTable = m_selUsersTableBean.getUserTable();
		}
		return usersTable;
	}

	/** Get the selected users table for viewing only. */
	public RsrcgrpSelUsersTableUIDataSource getUserViewTable()
	{
		RsrcgrpSelUsersTableUIDataSource usersTable = null;
		if( null != m_selUsersTableBean )
		{
			usersTable = m_selUsersTableBean.getUserViewTable();
		}
		return usersTable;
	}

	/** Set the bean for the available users table. */
	public void setAvailUserTableBean( RsrcgrpAvailUsersTableBean bean )
	{
		m_availUsersTableBean = bean;
	}

	/** Get the available users table. */
	public RsrcgrpAvailUsersTableUIDataSource getAvailUserTable()
	{
		RsrcgrpAvailUsersTableUIDataSource usersTable = null;
		if( null != m_availUsersTableBean )
		{
			usersTable = m_availUsersTableBean.getAvailUserTable();
		}
		return usersTable;
	}

	// check to ensure that mandatory groups are not deleted
	public boolean validateDelete(String groupName, Hashtable errors)
	{
		boolean valid = true;
		// The name is set before the group bean loads, so the mandatory flag describes this group.
		// An initialization failure is ignored and leaves the flag as it was.
		setRsrcgrpName( groupName );
		RsrcgrpGroupAttributes groupAttr = refreshCurrentGroupAttributes();
		RsrcgrpGroupBean rsrcgrpGroupBean = getRsrcgrpGroupBean();
		try
		{
			rsrcgrpGroupBean.initialize();
		}
		catch (AdminObjectException ex)
		{
			// initialization failures are ignored here
		}
		if(groupAttr.mandatory)
		{
			valid = false;
			// The error is keyed by the localized CONSUMER_GROUP label, and false is returned.
			errors.put( getString("CONSUMER_GROUP"), getString("MANDATORY_GROUP_DELETE_ERROR") );
		}
		return valid;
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
