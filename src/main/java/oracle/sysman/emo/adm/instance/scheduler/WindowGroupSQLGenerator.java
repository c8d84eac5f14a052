/*
 * Builds PL/SQL blocks that call DBMS_SCHEDULER to create, drop and edit a window group from the
 * state held in a WindowGroup. Each statement is a template with %s slots plus a bindings array
 * given in slot order to the inherited doSubs. Names pass through quoteLiteral first. Editing
 * emits any enable or disable call first, then compares the group's current member rows with its
 * original member rows to build separate add and remove calls. getInstance hands out one shared
 * instance.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class WindowGroupSQLGenerator extends DBObjectSQLGenerator
{


private static WindowGroupSQLGenerator s_instance = null;


/**
 * Creates the shared instance on the first call and returns that same one afterwards.
 */
public static WindowGroupSQLGenerator getInstance()
{
	if (s_instance == null)
		s_instance = new WindowGroupSQLGenerator();

	return s_instance;
}



/**
 * Creating a group takes a single block, so the vector holds exactly one entry.
 */
public Vector getCreateSQLs(BaseAdminObject object)
{
	Vector v = new Vector();
	WindowGroup windowGroup = (WindowGroup)object;
	
	v.add(getCreateSQL(object));

	return v;
}


public String getCreateSQL(BaseAdminObject object)
{
	WindowGroup windowGroup = (WindowGroup)object;
	String sql = "BEGIN\n"
		+ "  DBMS_SCHEDULER.CREATE_WINDOW_GROUP(\n"
		+ "    group_name=>'%s',\n"
		+ "    window_list=>'%s');\n"
		+ "END;\n";

	String[] bindings = new String[2];
	bindings[0] = quoteLiteral(windowGroup.getName());
	bindings[1] = quoteLiteral(windowGroup.getMemberNames());

	return doSubs(sql, bindings);
}


public Vector getDropSQLs(DBObject object)
{
	Vector v = new Vector();
	
	v.add(getDropSQL((BaseAdminObject)object));

	return v;
}

    
private String getDropSQL(BaseAdminObject object)
{
	String sql = "BEGIN\n"
		+ "  DBMS_SCHEDULER.DROP_WINDOW_GROUP(\n"
		+ "    group_name=>'%s',\n"
		+ "    force=>%s);\n" 
		+ "END;\n";

	WindowGroup windowGroup = (WindowGroup)object;

	String[] bindings = new String[2];
	bindings[0] = quoteLiteral(windowGroup.getName());
	// Only a drop-force value equal to TRUE, in any letter case, gives force=>TRUE; any other
	// value, null included, gives FALSE. The value is bound unquoted because force is a PL/SQL
	// boolean, not a string.
	bindings[1] = "TRUE".equalsIgnoreCase(windowGroup.getDropForce()) ? "TRUE" : "FALSE";

	return doSubs(sql, bindings);
}


public Vector getEditSQLs(BaseAdminObject object)
{
	WindowGroup windowGroup = (WindowGroup)object;
	WindowGroupAttributes attrs = (WindowGroupAttributes)
		windowGroup.getCurrentAttributes();
	Vector v = new Vector();
	
	// The enable or disable call goes ahead of any member changes; an empty result means the
	// enabled flag did not change and nothing is added.
	String enabledSql = getEditEnabledSQL(windowGroup);
	if (enabledSql != null && !enabledSql.equals(""))
		v.add(enabledSql);
	
	// When the member list was never initialized there is nothing to compare against, so only the
	// enable change, if any, is returned.
	if (!windowGroup.getMembers().isInitialized())
		return v;

	String addMemberSql = getAddMemberSQL(windowGroup);
	if (addMemberSql != null && !addMemberSql.equals(""))
		v.add(addMemberSql);
	
	String removeMemberSql = getRemoveMemberSQL(windowGroup);
	if (removeMemberSql != null && !removeMemberSql.equals(""))
		v.add(removeMemberSql);

	return v;
}


private String getEditEnabledSQL(WindowGroup windowGroup)
{
	// Returns an empty string when the enabled flag is unchanged, and getEditSQLs then skips it.
	if (!windowGroup.getOriginalEnabled().equals(windowGroup.getEnabled()))
	{
		String sql = "BEGIN\n"
			+ "  DBMS_SCHEDULER.ENABLE(\n"
			+ "    name=>'%s');\n"
			+ "END;\n";

		if (windowGroup.getEnabled().equals("FALSE"))
		{
			sql = "BEGIN\n"
				+ "  DBMS_SCHEDULER.DISABLE(\n"
				+ "    name=>'%s',\n"
				+ "    force=>%s);\n"
				+ "END;\n";
		}

		// The ENABLE template has only one slot, so the second binding is used only by DISABLE,
		// which is always forced.
		String[] bindings = new String[2];
		bindings[0] = quoteLiteral("SYS."+windowGroup.getName());
		bindings[1] = "TRUE";

		return doSubs(sql, bindings);
	}

	return "";
}


/**
 * Collects each current member name (column 0) that is not among the original rows; for example,
 * original A,B and current B,C gives C. Names are joined with commas and the trailing comma is
 * cut, so the call receives one window list.
 */
private String getAddMemberSQL(WindowGroup windowGroup)
{
	WindowGroupMembers members = windowGroup.getMembers();
	Vector origRows = windowGroup.getOriginalMemberRows();
	String addedMembers = "";

	for (int i=0; i<members.getRowCount(); i++)
	{
		String winName = (String)members.getDataAt(i, 0);
		boolean found = false;

		for (int j=0; j<origRows.size(); j++)
		{
			String[] origArg = (String[])origRows.get(j);

			if (winName.equals(origArg[0]))
			{
				found = true;
				break;
			}
		}

		if (!found)
			addedMembers+=winName+",";
	}

	// No new members means no statement, and getEditSQLs skips the empty string.
	if (addedMembers.equals(""))
		return "";

	addedMembers = addedMembers.substring(0, addedMembers.length()-1);

	String sql = "BEGIN\n"
		+ "  DBMS_SCHEDULER.ADD_WINDOW_GROUP_MEMBER(\n"
		+ "    group_name=>'%s',\n"
		+ "    window_list=>'%s');\n"
		+ "END;\n";

	String[] bindings = new String[2];
	bindings[0] = quoteLiteral(windowGroup.getName());
	bindings[1] = quoteLiteral(addedMembers);

	return doSubs(sql, bindings);
}


/**
 * Mirrors getAddMemberSQL in reverse: it keeps original names missing from the current rows, so
 * original A,B and current B,C yields A.
 */
private String getRemoveMemberSQL(WindowGroup windowGroup)
{
	WindowGroupMembers members = windowGroup.getMembers();
	Vector origRows = windowGroup.getOriginalMemberRows();
	String removedMembers = "";

	for (int i=0; i<origRows.size(); i++)
	{
		String[] origArg = (String[])origRows.get(i);
		boolean found = false;

		for (int j=0; j<members.getRowCount(); j++)
		{
			String winName = (String)members.getDataAt(j, 0);

			if (winName.equals(origArg[0]))
			{
				found = true;
				break;
			}
		}

		if (!found)
			removedMembers+=origArg[0]+",";
	}

	if (removedMembers.equals(""))
		return "";

	removedMembers = removedMembers.substring(0, removedMembers.length()-1);

	String sql = "BEGIN\n"
		+ "  DBMS_SCHEDULER.REMOVE_WINDOW_GROUP_MEMBER(\n"
		+ "    group_name=>'%s',\n"
		+ "    window_list=>'%s');\n"
		+ "END;\n";

	String[] bindings = new String[2];
	bindings[0] = quoteLiteral(windowGroup.getName());
	bindings[1] = quoteLiteral(removedMembers);

	return doSubs(sql, bindings);
}


/**
 * Doubles each single quote so the value stays one SQL string literal inside the template's
 * quotes; for example, O'Brien becomes O''Brien. A null value passes through as null.
 */
private static String quoteLiteral(String value)
{
	if (value == null)
		return null;

	StringBuffer buf = new StringBuffer(value.length());
	for (int i=0; i<value.length(); i++)
	{
		char c = value.charAt(i);
		if (c == '\'')
			buf.append('\'');
		buf.append(c);
	}
	return buf.toString();
}




}
