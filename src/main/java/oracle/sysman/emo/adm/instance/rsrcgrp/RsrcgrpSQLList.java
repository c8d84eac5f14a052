/*
 * Holds the SQL query and PL/SQL block text for resource consumer groups, as constants read by the
 * helper classes; a ? is a bind parameter, while '%s' is replaced in the text before execution.
 */
package oracle.sysman.emo.adm.instance.rsrcgrp;

/**
 * SQL strings used by the Resource Group Plan
 */
public class RsrcgrpSQLList
{
	static final public String RsrcgrpUsers = "SELECT username FROM sys.dba_users ";
	static final public String RsrcgrpRoles = "SELECT role FROM sys.dba_roles ";
	static final public String RsrcgrpGrantees =
		"SELECT grantee FROM sys.dba_rsrc_consumer_group_privs WHERE granted_group = ?";
	/**
	 * The ? takes a LIKE pattern; OTHER_GROUPS is left out, and the column order matches the three
	 * columns RsrcgrpSQLGroupHelper.getFromResultSet reads.
	 */
	static final public String RsrcgrpGroupList = "SELECT consumer_group, mandatory, comments FROM sys.dba_rsrc_consumer_groups WHERE consumer_group like ? AND status = 'ACTIVE' AND NOT consumer_group='OTHER_GROUPS'ORDER BY 1";
	static final public String RsrcgrpGroupNames = "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups WHERE status = 'ACTIVE'";
	/**
	 * Clears, creates and submits the pending area with nothing staged in between.
	 */
	static final public String RsrcgrpClosePendingArea = "BEGIN\n" +
		" dbms_resource_manager.clear_pending_area();\n" +
		" dbms_resource_manager.create_pending_area();\n" +
		" dbms_resource_manager.submit_pending_area();\n" +
		" END;";
	static final public String RsrcgrpGroupCleanup = "BEGIN\n" +
		" dbms_resource_manager.clear_pending_area();\n" +
		" dbms_resource_manager.create_pending_area();\n" +
		" dbms_resource_manager.delete_consumer_group(" +
		" consumer_group=> ? );\n" +
		" dbms_resource_manager.submit_pending_area();\n" +
		" END;";
	/**
	 * Unlike RsrcgrpGroupCleanup, the group name is put into the quoted '%s' slot rather than
	 * bound.
	 */
	static final public String RsrcgrpDropGroup = "BEGIN\n" +
		" dbms_resource_manager.clear_pending_area();\n" +
		" dbms_resource_manager.create_pending_area();\n" +
		" dbms_resource_manager.delete_consumer_group( consumer_group=> '%s' );\n" +
		" dbms_resource_manager.submit_pending_area();\n" +
		" END;";
	static final public String RsrcgrpAvailableUsers = "SELECT username, initial_rsrc_consumer_group FROM sys.dba_users WHERE username like ?";
	static final public String RsrcgrpParentPlans = "SELECT plan FROM sys.dba_rsrc_plan_directives WHERE group_or_subplan = ? AND status = 'ACTIVE'";
	/**
	 * RsrcgrpSQLUserAttrHelper.executeQuery runs this, and its row mapping reads these four
	 * columns in this order, treating YES as true for grant_option and initial_group.
	 */
	static final public String RsrcgrpSelectedUsers = "SELECT users.username, " +
		"privs.grant_option, privs.initial_group, users.initial_rsrc_consumer_group " +
		"FROM sys.dba_users users, sys.dba_rsrc_consumer_group_privs  privs " +
		"WHERE privs.grantee = users.username and privs.granted_group = ?";
}
