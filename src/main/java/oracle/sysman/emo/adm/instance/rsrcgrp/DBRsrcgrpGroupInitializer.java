/*
 * Loads an existing consumer group's data from the dictionary views into its
 * RsrcgrpGroupAttributes. initialize runs the group query through a helper given the attributes,
 * then fills the group's selected users and roles, sorting each list. Users are reconciled and
 * refreshOrigUsers is called before roles are loaded and reconciled. getInstance hands out one
 * instance, created on first call.
 */
package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;
import oracle.sysman.util.jdbc.EMConnection;

public class DBRsrcgrpGroupInitializer extends EMObjectInitializer
{
	private static DBRsrcgrpGroupInitializer s_instance = null;

	public static DBRsrcgrpGroupInitializer getInstance()
	{
		if( null == s_instance )
		{
			s_instance = new DBRsrcgrpGroupInitializer();
		}
		return s_instance;
	}

	//private constructor
	private DBRsrcgrpGroupInitializer()
	{
	}

	public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
	{
		// The cast throws ClassCastException unless the caller passes RsrcgrpAttributes.
		RsrcgrpAttributes rsrcgrpAttributes = (RsrcgrpAttributes) attributes;
		RsrcgrpGroupAttributes groupAttr = rsrcgrpAttributes.m_rsrcgrpGroupAttributes;
		RsrcgrpSQLGroupHelper sqlGroupHelper = new RsrcgrpSQLGroupHelper( conn );
		sqlGroupHelper.setAttributes( attributes );
		String sql = getGeneralInitializationSQL( conn );
		Vector args = new Vector();
		// The group name is the only bind value and fills the LIKE placeholder.
		args.addElement( rsrcgrpAttributes.name );
		sqlGroupHelper.executeQuery( sql, args );
		refreshSelUsers( groupAttr, conn );
		// Reconcile selected users
		groupAttr.reconcileUsers();
		groupAttr.refreshOrigUsers();
		refreshSelRoles( groupAttr, conn );
		// Reconcile selected roles
		groupAttr.reconcileRoles();
	}

	protected String getGeneralInitializationSQL(EMConnection conn)
	{
		// Only ACTIVE groups are returned, and OTHER_GROUPS is left out even when the pattern
		// matches it.
		return "SELECT consumer_group, mandatory, comments FROM sys.dba_rsrc_consumer_groups "+
		"WHERE consumer_group like ? AND status = 'ACTIVE' AND NOT consumer_group='OTHER_GROUPS'"+
		"ORDER BY 1";
	}

	private void refreshSelUsers( RsrcgrpGroupAttributes attr, EMConnection conn )
	{
		Vector args = new Vector();
		args.addElement( attr.groupName );
		RsrcgrpSQLUserAttrHelper sqlHelper = new RsrcgrpSQLUserAttrHelper(conn);
		// The selected users are read for the exact group name and replace the previous list.
		attr.selUsers = (Vector)sqlHelper.executeQuery(args);

		// Sort the list of selected users
		StringComparator comparator = new StringComparator( 0 );
		// The sort uses the shared StringComparator built with 0, the same one used for the
		// available users list.
		Collections.sort( attr.selUsers, comparator );
	}

	private void refreshSelRoles( RsrcgrpGroupAttributes attr, EMConnection conn )
	{
		String sql = "SELECT grantee FROM sys.dba_rsrc_consumer_group_privs "+
					 "WHERE granted_group = ?";
		Vector args = new Vector();
		args.addElement( attr.groupName );
		// Every grantee holding the group privilege becomes a selected role.
		attr.selRoles = (Vector)new SQLVecHelper( conn ).executeQuery( sql, args );
		// The ordering ignores case, so "admin" sorts before "Backup".
		Collections.sort( attr.selRoles, String.CASE_INSENSITIVE_ORDER );
	}

}
