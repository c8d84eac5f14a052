package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcGroupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The command dispatcher for RSRCGRP administration object
 */
public class RsrcgrpCommandHandler extends DBObjectCommandHandler
{
	private static RsrcgrpCommandHandler s_rsrcgrpCommandHandler;

	/*
	 * Private constructor
	 */
	private RsrcgrpCommandHandler()
	{
	}

	
	/*
	 * Override onDelete
	 */
	public Object onDelete(EMConnection con, AdminObjectContext context) throws SQLException, DBObjectCommandException
	{
		Object obj = null;
		// The context is validated before "oname" is read from it.
		validateParameters(con, context);
		String objectName = (String) context.getContextAttribute("oname");
		// A null or empty name skips the plan lookup, and the delete goes ahead.
		Vector parentPlans = getParentPlans( objectName, con );
		// If the group is used by any active plan directive, it cannot be deleted.
		if( null != parentPlans && false == parentPlans.isEmpty() )
			throw new DBObjectCommandException(getString("GROUP_DELETE_ERROR"));
		obj = super.onDelete( con, context );
		return obj;
	}

	/*
	 * Get the parent plan(s)
	 */
	private Vector getParentPlans( String groupName, EMConnection conn )
	{
			if(null == groupName || 0 == groupName.length())
				return null;
			SQLVecHelper sqlHelper = new SQLVecHelper(conn);
			Vector args = new Vector();
			args.addElement( groupName );
			String sql =
				"SELECT plan FROM sys.dba_rsrc_plan_directives "+
				"WHERE group_or_subplan = ? AND status = 'ACTIVE'";
			Vector parentPlans = (Vector)sqlHelper.executeQuery( sql, args );
			return parentPlans;
	}


	/*
	 * Builds the PL/SQL block that deletes the consumer group.
	 */
	protected String getDeleteSQL( AdminObjectContext context ) throws DBObjectCommandException
	{
		String []bindings = new String [1];
		String objectName = getObjectName( context );
		// escape quotes so the name stays inside the string literal
		bindings[0] = objectName == null ? null : objectName.replace( "'", "''" );
		return doSubs(
		"BEGIN\n"+
		" dbms_resource_manager.clear_pending_area();\n"+
		" dbms_resource_manager.create_pending_area();\n"+
		" dbms_resource_manager.delete_consumer_group( consumer_group=> '%s' );\n"+
		" dbms_resource_manager.submit_pending_area();\n"+
		" END;", bindings );
	}

	
	/**
	 * Gets the static instance of RsrcgrpCommandHandler
	 *
	 * @return RsrcgrpCommandHandler
	 */
	public static RsrcgrpCommandHandler getInstance()
	{
		// Created on the first call and shared by every caller afterwards.
		if (s_rsrcgrpCommandHandler == null)
		{
			s_rsrcgrpCommandHandler = new RsrcgrpCommandHandler();
		}
		return s_rsrcgrpCommandHandler;
	}

	// Localization stuff
	private String getString(String MsgID)
	{
		return getBundle().getString(MsgID);
	}

	private ResourceBundle getBundle()
	{
		ResourceBundle rb = ResourceBundle.getBundle(RsrcGroupMsg.class.getName(), getLocale());

		return rb;
	}


}
