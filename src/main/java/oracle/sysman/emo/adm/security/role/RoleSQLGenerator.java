/*
 * Turns a Role object into the SQL that creates, alters or drops it. Create and edit share one
 * builder that puts the role statement first and the grantee statements from the base generator
 * after it. The authentication clause is picked by the role's authentication type and compares
 * current with original attributes, so on edit only changed settings produce SQL.
 */
package oracle.sysman.emo.adm.security.role;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.security.GranteeSQLGenerator;
import oracle.sysman.emo.adm.security.ParamList;

public class RoleSQLGenerator extends GranteeSQLGenerator
{

	private static RoleSQLGenerator s_instance = null;

	//private constructor so only construct this through getInstance
	private RoleSQLGenerator()
	{
	}

	/**
	 * Creating always emits CREATE ROLE, even with an empty clause.
	 */
	public Vector getCreateSQLs(BaseAdminObject objectRef)
	{
		return getDefinitionSQLs(objectRef, true, ALL_SQL);
	}

	public Vector getEditSQLs(BaseAdminObject objectRef)
	{
		return getDefinitionSQLs(objectRef, false, ALL_SQL);
	}

	/**
	 * The type argument selects the parts: the role statement is built for ALL_SQL or
	 * GRANTEE_ONLY, and grantee statements for ALL_SQL, PRIVS_ONLY or DEFAULT_ROLES_ONLY.
	 */
	private Vector getDefinitionSQLs(BaseAdminObject objectRef, boolean isCreating_, short type)
	{
		Vector result = new Vector();
		Vector vtemp = new Vector();
		Role role = (Role)objectRef;
		if(type == ALL_SQL || type == GRANTEE_ONLY)
		{
			ParamList pp = new ParamList();
			String aut_clause = _authenticationClause(role, isCreating_);
			pp.addItem(checkQuotedText(role.getName()));
			pp.addItem(aut_clause);
			// On edit, an empty authentication clause means nothing changed, so no ALTER ROLE is
			// produced.
			if(isCreating_)
				result.add(doShowSQLText("CREATE ROLE \"%s\" %s", pp));
			else
			if(!aut_clause.equals(""))
				result.add(doShowSQLText("ALTER ROLE \"%s\" %s", pp));
		}
		if(type == ALL_SQL || type == PRIVS_ONLY || type == DEFAULT_ROLES_ONLY)
		{
			vtemp = granteeSQLs(objectRef, type, isCreating_);
			if(vtemp.size() != 0)
			{
				// Each role statement is inserted at position 0 so it runs before the grantee
				// statements. If there are no grantee statements, result stays as built.
				if(result.size() != 0)
				{
					for(int index = 0; index < result.size(); index++)
						vtemp.insertElementAt(result.elementAt(index), 0);

				}
				result = vtemp;
			}
		}
		return result;
	}

	public Vector getDropSQLs(DBObject objectRef)
	{
		Vector<String> v = new Vector<String>(1);
		v.addElement(getDropSQL(objectRef));
		return v;
	}

	/**
	 * Only the first slot of the parameter array is filled, because the format has a single
	 * placeholder.
	 */
	private String getDropSQL(DBObject objectRef)
	{
		String sql;
		sql = "DROP ROLE \"%s\"";
		Role role = (Role)objectRef;
		String pp[] = new String[2];
		pp[0] = checkQuotedText(role.getName());
		sql = doSubs(sql, pp);
		return sql;
	}

	// Oracle quoted identifiers and passwords cannot contain double quotation marks
	private static String checkQuotedText(String value)
	{
		if(value != null && value.indexOf('"') != -1)
			throw new IllegalArgumentException("Double quotation marks are not allowed in a quoted identifier or password");
		return value;
	}

	public static RoleSQLGenerator getInstance()
	{
		if(s_instance == null)
			s_instance = new RoleSQLGenerator();
		return s_instance;
	}

	/**
	 * Type 1 gives the password clause, 2 external, 0 none and 3 global. Any other value gives an
	 * empty string, which on edit suppresses the ALTER.
	 */
	private String _authenticationClause(DBObject objectRef, boolean createSQL)
	{
		String tempStr = "";
		String clause = "";
		RoleAttributes current = (RoleAttributes)(Object)objectRef.getCurrentBaseAttributes();
		if(current.authenticationType == 1)
		{
			clause = _passwordClause(objectRef, createSQL);
			tempStr = tempStr + clause;
		} else
			if(current.authenticationType == 2)
			{
				clause = _externalClause(objectRef, createSQL);
				tempStr = tempStr + clause;
			} else
				if(current.authenticationType == 0)
				{
					clause = _noneClause(objectRef, createSQL);
					tempStr = tempStr + clause;
				} else
					if(current.authenticationType == 3)
					{
						clause = _globalClause(objectRef, createSQL);
						tempStr = tempStr + clause;
					}
		return tempStr;
	}

	private String _passwordClause(DBObject objectRef, boolean createSQL)
	{
		String passwdClause = "";
		String tempStr = "";
		RoleAttributes current = (RoleAttributes)(Object)objectRef.getCurrentBaseAttributes();
		RoleAttributes original = (RoleAttributes)(Object)objectRef.getOriginalBaseAttributes();
		// When encryptPassword is set, asterisks go into the SQL in place of the real password.
		if(((Role)objectRef).encryptPassword)
			tempStr = "*******";
		else
			tempStr = current.password;
		// One surrounding quote is removed from each end, the text is checked and then quoted
		// again. For example, "secret" with quotes becomes secret and then comes back as "secret",
		// so the quotes are never doubled.
		if(tempStr.startsWith("\""))
			tempStr = tempStr.substring(1);
		if(tempStr.endsWith("\""))
			tempStr = tempStr.substring(0, tempStr.length() - 1);
		tempStr = "\"" + checkQuotedText(tempStr) + "\"";
		// Because && binds tighter than ||, the clause appears when creating, when the type
		// changed, or when the type is still password and the password text differs.
		if(createSQL || current.authenticationType != original.authenticationType || current.authenticationType == 1 && !current.password.equals(original.password))
			passwdClause = " IDENTIFIED BY " + tempStr;
		return passwdClause;
	}

	private String _externalClause(DBObject objectRef, boolean createSQL)
	{
		String tempStr = "";
		RoleAttributes current = (RoleAttributes)(Object)objectRef.getCurrentBaseAttributes();
		RoleAttributes original = (RoleAttributes)(Object)objectRef.getOriginalBaseAttributes();
		// Unlike the password case, an edit that keeps the same type yields no clause. The none
		// and global clauses follow the same rule.
		if(createSQL || current.authenticationType != original.authenticationType)
			tempStr = " IDENTIFIED EXTERNALLY";
		return tempStr;
	}

	private String _noneClause(DBObject objectRef, boolean createSQL)
	{
		String tempStr = "";
		RoleAttributes current = (RoleAttributes)(Object)objectRef.getCurrentBaseAttributes();
		RoleAttributes original = (RoleAttributes)(Object)objectRef.getOriginalBaseAttributes();
		if(createSQL || current.authenticationType != original.authenticationType)
			tempStr = " NOT IDENTIFIED";
		return tempStr;
	}

	private String _globalClause(DBObject objectRef, boolean createSQL)
	{
		String tempStr = "";
		RoleAttributes current = (RoleAttributes)(Object)objectRef.getCurrentBaseAttributes();
		RoleAttributes original = (RoleAttributes)(Object)objectRef.getOriginalBaseAttributes();
		if(createSQL || current.authenticationType != original.authenticationType)
			tempStr = " IDENTIFIED GLOBALLY";
		return tempStr;
	}

}
