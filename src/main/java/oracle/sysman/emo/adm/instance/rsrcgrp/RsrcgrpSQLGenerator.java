package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringUtils;

/**
 * This class generates SQL for Resource Groups.
 */

public class RsrcgrpSQLGenerator extends DBObjectSQLGenerator
{
	/** singleton instance */
	private static RsrcgrpSQLGenerator s_instance = null;

	/** dbms commands prefix*/
	private final String dbms_rmgr = "dbms_resource_manager.";

	/**
	 * @return an instance of this class.
	 */
	public static RsrcgrpSQLGenerator getInstance()
	{
		if (null == s_instance)
			s_instance = new RsrcgrpSQLGenerator();
		return s_instance;
	}

	/**
	 * Constructor.
	 */
	private RsrcgrpSQLGenerator()
	{
	}

	/**
	 * @return BEGIN PL/SQL block.
	 */
	private String getBeginPLSQL()
	{
		String begin_sql = "BEGIN\n";
		return begin_sql;
	}

	/**
	 * @return COMMIT command.
	 */
	private String getCommitPLSQL()
	{
		String commit_sql = "COMMIT;\n";
		return commit_sql;
	}

	/**
	 * @return END PL/SQL block.
	 */
	private String getEndPLSQL()
	{
		String end_sql = "END;";
		return end_sql;
	}

	/**
	 * Doubles the quotes of a value placed in a SQL string literal.
	 * @param value
	 * @return quoted value, or null if value is null
	 */
	private String literal(String value)
	{
		return null == value ? null : value.replace("'", "''");
	}

	/**
	 * @param cmd
	 * @return command
	 */
	private String pendAreaSQLcmd(String cmd)
	{
		String prefix = "dbms_resource_manager.";
		String suffix = "_pending_area();\n";
		String pendAreaSQL = new StringBuffer().append(prefix).
			append(cmd).append(suffix).toString();
		return pendAreaSQL;
	}

	/**
	 * @return SQL Statement that makes a pending area
	 */
	private String getPreparePendingAreaSQL()
	{
		return new StringBuffer().append(pendAreaSQLcmd("clear")).
			append(pendAreaSQLcmd("create")).toString();
	}

	/**
	 * @return SQL Statement that submits the pending area
	 */
	private String getSubmitPendingAreaSQL()
	{
		return pendAreaSQLcmd("submit");
	}

	/**
	 * Get SQL to grant/revoke consumer privs for the group.
	 * @param currentAttr
	 * @param originalAttr
	 * @param command
	 * @param inBlock boolean
	 * @return String
	 */
	private String getGroupPrivsSQL(RsrcgrpGroupAttributes currentAttr,
		RsrcgrpGroupAttributes originalAttr, String command,
		boolean inBlock)
	{
		String sql = "";
		sql = new StringBuffer().append(sql).append(getUserPrivsSQL(
			currentAttr, originalAttr, command, inBlock)).toString();
		sql = new StringBuffer().append(sql).append(getRolePrivsSQL(
			currentAttr, originalAttr, command, inBlock)).toString();

		if(0 != sql.length())
			sql = new StringBuffer().append(getBeginPLSQL()).
				append(sql).append(getEndPLSQL()).toString();
		return sql;
	}

	/**
	 * Get SQL to grant/revoke users the group.
	 * @param currentAttr
	 * @param originalAttr
	 * @param command
	 * @param inBlock boolean
	 * @return String
	 */
	private String getUserPrivsSQL(RsrcgrpGroupAttributes currentAttr,
		RsrcgrpGroupAttributes originalAttr, String command, boolean inBlock)
	{
		String sql = "";
		String consumer_group = literal(currentAttr.groupName);
		Vector currentUsers = currentAttr.selUsers;
		Vector originalUsers = originalAttr.selUsers;

		// Revoke any originals no longer present.
		Enumeration e = originalUsers.elements();
		while(e.hasMoreElements())
		{
			RsrcgrpUserAttributes attr = (RsrcgrpUserAttributes)e.nextElement();
			if(!currentUsers.contains(attr))
			{
				int index = attr.getUserIndex(currentUsers);
				if(-1 != index)
				{
					// found user with same name, check privs
					RsrcgrpUserAttributes possibleMatch = (RsrcgrpUserAttributes)
					currentUsers.get(index);
					if(possibleMatch.adminOption.booleanValue() ==
						attr.adminOption.booleanValue())
					{
						continue;
					}
					else
					{
						// A user that now has admin option and this
						// as initial group needs no revoke.
						if(possibleMatch.adminOption && possibleMatch.initialGroup)
							continue;
					}
				}
				sql = new StringBuffer().append(sql).
					append("dbms_resource_manager_privs.revoke_switch_consumer_group(").
					append("'").append(literal(attr.user)).
					append("', ").append("'").append(consumer_group).
					append("');\n").toString();
			}
		}

		// Grant new ones
		Enumeration e1 = currentUsers.elements();
		while(e1.hasMoreElements())
		{
			RsrcgrpUserAttributes attr = (RsrcgrpUserAttributes)e1.nextElement();
			if(!command.equals("create") && originalUsers.contains(attr))
				continue;

			int index = attr.getUserIndex(originalUsers);
			if(-1 != index && !command.equals("create"))
			{
				// found user with same name, check privs
				RsrcgrpUserAttributes possibleMatch = (RsrcgrpUserAttributes)
				originalUsers.get(index);
				if(possibleMatch.adminOption.booleanValue() ==
					attr.adminOption.booleanValue())
				{
					continue;
				}
			}

			sql = new StringBuffer().append(sql).
				append("dbms_resource_manager_privs.grant_switch_consumer_group(").
				append("'").append(literal(attr.user)).
				append("', ").append("'").append(consumer_group).
				append("'").append(", ").append(attr.adminOption).
				append(");\n").toString();
		}
		return sql;
	}

	/**
	 * Get SQL to grant/revoke roles the group.
	 * @param currentAttr
	 * @param originalAttr
	 * @param command
	 * @param inBlock boolean
	 * @return String
	 */
	private String getRolePrivsSQL(RsrcgrpGroupAttributes currentAttr,
		RsrcgrpGroupAttributes originalAttr, String command, boolean inBlock)
	{
		String sql = "";
		String consumer_group = literal(currentAttr.groupName);
		Vector currentRoles = currentAttr.selRoles;
		Vector originalRoles = originalAttr.selRoles;

		// Revoke any originals no longer present.
		Enumeration e = originalRoles.elements();
		while(e.hasMoreElements())
		{
			Object item = e.nextElement();
			if(!currentRoles.contains(item))
			{
				sql = new StringBuffer().append(sql).
					append("dbms_resource_manager_privs.revoke_switch_consumer_group(").
					append("'").append(literal((String)item)).
					append("', ").append("'").append(consumer_group).
					append("');\n").toString();
			}
		}

		// Grant new ones
		Enumeration e1 = currentRoles.elements();
		while(e1.hasMoreElements())
		{
			Object item = e1.nextElement();
			if(!command.equals("create") && originalRoles.contains(item))
				continue;
			sql = new StringBuffer().append(sql).
				append("dbms_resource_manager_privs.grant_switch_consumer_group(").
				append("'").append(literal((String)item)).
				append("', ").append("'").append(consumer_group).
				append("'").append(", ").append(false).
				append(");\n").toString();
		}
		return sql;
	}

	/**
	 * Get SQL to set the init group for users.
	 * @param currentGrpAttr
	 * @param originalGrpAttr
	 * @param command
	 * @return String
	 */
	private String getInitGroupSQL(RsrcgrpGroupAttributes currentGrpAttr,
		RsrcgrpGroupAttributes originalGrpAttr, String command)
	{
		String sql = "";
		String defaultGroup = "DEFAULT_CONSUMER_GROUP";
		String consumerGroup = currentGrpAttr.groupName;
		Vector selUsers = currentGrpAttr.selUsers;
		boolean foundOne = false;
		int idx = 0;

		Enumeration e = selUsers.elements();
		while(e.hasMoreElements())
		{
			RsrcgrpUserAttributes userAttr = (RsrcgrpUserAttributes)
				(e.nextElement());
			boolean currentValue = (userAttr.initialGroup).booleanValue();
			boolean changeDetected = false;
			RsrcgrpUserAttributes origUserAttr = originalGrpAttr.
				getSelectedUser(userAttr.user);
			if(null != origUserAttr && !command.equals("create"))
				changeDetected = currentValue !=
					origUserAttr.initialGroup.booleanValue();
			else
				changeDetected = currentValue;

			if(changeDetected)
			{
				if(!foundOne)
				{
					sql = new StringBuffer().append(sql).
						append(getBeginPLSQL()).toString();
					foundOne = true;
				}
				String groupToSet = currentValue ? consumerGroup :
					defaultGroup;
				sql = new StringBuffer().append(sql).
					append(dbms_rmgr).
					append("set_initial_consumer_group(").
					append("'").append(literal(userAttr.user)).
					append("', ").append("'").append(literal(groupToSet)).
					append("');\n").toString();
			}
			idx++;
		}
		if(foundOne)
		{
			sql = new StringBuffer().append(sql).append(getEndPLSQL()).
				toString();
		}
		return sql;
	}

	/**
	 * Get the name and description sql.
	 * @param currentAttr
	 * @param originalAttr
	 * @param command
	 * @return String
	 */
	private String getNameDescriptionSQL(RsrcgrpGroupAttributes currentAttr,
		RsrcgrpGroupAttributes originalAttr, String command)
	{
		String sql = "";
		String groupName = currentAttr.groupName;
		// Quotes in the description are doubled for the SQL literal.
		String description = null == currentAttr.description ? null :
			currentAttr.description.replace("'", "''");
		boolean update = command.equals("update");
		String comment_identifier = "comment";
		if(update)
		{
			comment_identifier =
				new StringBuffer().append("new_").append(
				comment_identifier).toString();
		}

		String nameDescriptionSQL = new StringBuffer().
				append(dbms_rmgr).append(command).
				append("_consumer_group(").
				append("consumer_group => ").append("'").
				append(literal(currentAttr.groupName)).append("', ").
				append(comment_identifier).append(" => ").
				append("'").append(description).
				append("'").append(");\n").toString();

		sql = new StringBuffer().append(sql).append(getBeginPLSQL()).
			append(getPreparePendingAreaSQL()).
			// Change the group name and description.
			append(nameDescriptionSQL).
			append(getSubmitPendingAreaSQL()).
			// Set the consumer group privs.
			append(getGroupPrivsSQL(currentAttr,
				originalAttr, command, true)).
			append(getEndPLSQL()).toString();
		return sql;
	}

	/**
	 * Returns true if the name or the description has changed,
	 * else returns false.
	 * @param currentAttr
	 * @param originalAttr
	 */
	private boolean hasHeaderChanges(RsrcgrpGroupAttributes currentAttr,
		RsrcgrpGroupAttributes originalAttr)
	{
		boolean result = false;
		String currentName = StringUtils.nullToEmpty(currentAttr.groupName);
		String currentDescription =
			StringUtils.nullToEmpty(currentAttr.description);
                String originalName =
			StringUtils.nullToEmpty(originalAttr.groupName);
		String originalDescription =
			StringUtils.nullToEmpty(originalAttr.description);

		if(!((currentName.equals(originalName)) && (currentDescription.equals(originalDescription))))
			result = true;
		return result;
	}

	/**
	 * Get SQL to create or edit a Resource Group.
	 * @param object BaseAdminObject
	 * @param command String
	 * @return String
	 */
	private String getCreateEditSQL(BaseAdminObject object, String command)
	{
		String sql = "";
		RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)object;
		RsrcgrpGroupBean groupBean = rsrcgrpBean.getRsrcgrpGroupBean();
		RsrcgrpGroupAttributes currentAttr = (RsrcgrpGroupAttributes)
			groupBean.getCurrentAttributes();
		RsrcgrpGroupAttributes originalAttr = (RsrcgrpGroupAttributes)
			groupBean.getOriginalAttributes();

		// if its a created object or there have been
		// name/description changes, change name, desc
		if(command.equals("create") ||
			(hasHeaderChanges(currentAttr, originalAttr)))
		{
			sql = new StringBuffer().append(sql).
				append(getNameDescriptionSQL(currentAttr,
				originalAttr, command)).toString();
		}

		// If nothing in name/desc has changed, then
		// still need to add group privs to sql.
		if(0 == sql.length())
		{
			sql = new StringBuffer().append(sql).
				append(getGroupPrivsSQL(currentAttr,
				originalAttr, command, false)).
				toString();
		}

		// Need new line to separate groups of sql.
		if(0 != sql.length())
			sql = new StringBuffer().append(sql).append("\n").
			toString();

		// Get the init group sql.
		String initGroupSQL = getInitGroupSQL(currentAttr, originalAttr,
			command);

		if(0 != sql.length() && 0 != initGroupSQL.length())
		{
			// Have group and user changes, need to begin/end block.
			sql = new StringBuffer().append(getBeginPLSQL()).append(
				sql).append(initGroupSQL).append(getEndPLSQL()).
				toString();
		}
		else
		{
			sql = new StringBuffer().append(sql).
			append(initGroupSQL).toString();
		}
		return sql;
	}

	/**
	 * Get SQL to create a resource group.
	 * @param object BaseAdminObject
	 * @return String
	 */
	public String getCreateSQL(BaseAdminObject object)
	{
		return getCreateEditSQL(object, "create");
	}

	/**
	 * Get SQL to edit a resource group.
	 * @param object BaseAdminObject
	 * @return String
	 */
	public String getEditSQL(BaseAdminObject object)
	{
		return getCreateEditSQL(object, "update");
	}

	/**
	 * @param rsrcgrpBean
	 * @return String
	 */
	private String getRsrcgrpGroupDefinitionSQL(RsrcgrpBean rsrcgrpBean){
		String sql = "";
		RsrcgrpGroupBean rsrcgrpGroupBean = rsrcgrpBean.getRsrcgrpGroupBean();
		if (null != rsrcgrpGroupBean)
			sql = rsrcgrpGroupBean.getCreateSQL();
		return sql;
	}

	/**
	 * Generate Edit SQL queries to make the DBObject associated with the bean
	 * have the information in the cache.
	 * @param object Input bean
	 * @return a Vector holding the edit SQL, if any
	 */
	public Vector getEditSQLs(BaseAdminObject object)
	{
		RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)object;

		String sql = getEditSQL(object);
		Vector stmts = new Vector();
		if(null != sql)
		{
			stmts.addElement(sql);
		}
		return stmts;
	}

	/**
	 * @param rsrcgrpBean
	 * @return Vector of String
	 */
	private Vector getRsrcgrpGroupSQL(RsrcgrpBean rsrcgrpBean)
	{
		Vector clauses = null;
		RsrcgrpGroupBean groupBean = rsrcgrpBean.getRsrcgrpGroupBean();
		if(null != groupBean)
		{
			clauses = groupBean.getEditSQLs();
		}
		if(null == clauses)
		{
			clauses = new Vector();
		}
		return clauses;
	}

	/**
	 * Returns the sql to delete a resource group
	 * @param object
	 * @return Vector of String
	 */
	public Vector getDropSQLs(DBObject object)
	{
		Vector v = new Vector();
		v.addElement(getDropSQL(object));
		return v;
	}

	/**
	 * Returns the sql to delete a resource group
	 * @param object
	 * @return String
	 */
	private String getDropSQL(DBObject object)
	{
		String sql = "";
		RsrcgrpBean rsrcgrpBean = (RsrcgrpBean)object;

		// if there are parent plans then return no sql (we can't drop yet)
		Vector parentPlans = rsrcgrpBean.getParentPlans();
		if(null != parentPlans && !parentPlans.isEmpty())
			return sql;

		sql = new StringBuffer().append(getBeginPLSQL()).append(getPreparePendingAreaSQL()).
			append(dbms_rmgr).append("delete_consumer_group(consumer_group=> '%s');\n")
			.append(getSubmitPendingAreaSQL()).append(getEndPLSQL()).toString();
		String[] bindings = new String[1];
		bindings[0] = rsrcgrpBean.getName();
		return doSubs(sql, bindings);
	}
}
