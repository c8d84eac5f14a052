/*
 * Extends Grantee with a role's authentication type and password, kept in current and original
 * RoleAttributes. It maps the fixed English names None, Password, External and Global to the
 * integer codes on RoleAttributes and back, masks stored passwords for display, and recomputes
 * bConfirmed whenever either password changes. setDefault reloads the localized authentication
 * labels, and the constructor and every initialize path call it first. validate adds per-field
 * errors when password authentication is chosen without a matching password.
 */
package oracle.sysman.emo.adm.security.role;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.sec.GranteeMsg;
import oracle.sysman.db.rsc.sec.RoleMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.security.Grantee;

public class Role extends Grantee
{
	private RoleSQLGenerator m_roleSQLGenerator = null;

	private String authenticationTypes[];

	public Role()
	{
		setCurrentAttributes(new RoleAttributes());
		setOriginalAttributes(new RoleAttributes());

		setDefault();
	}

	public void setDefault()
	{
		ResourceBundle rb = ResourceBundle
				.getBundle(RoleMsg.class.getName(), getLocale());
		// The label order follows the codes NONE, PASSWORD, OS and GLOBAL, 0 to 3.
		authenticationTypes = new String[4];
		authenticationTypes[0] = rb.getString("NONE");
		authenticationTypes[1] = rb.getString("PASSWORD");
		authenticationTypes[2] = rb.getString("EXTERNAL");
		authenticationTypes[3] = rb.getString("GLOBAL");
	}

	public void initializeAll() throws AdminObjectException
	{
		setDefault();
		// Existing roles are loaded first; a role being created skips the load.
		if (!isCreating())
			initialize();

		super.initializeAll();
	}

	/**
	 * After the parent load, the current attributes are copied into the original ones for the
	 * parts selected by flag; bit 1 covers name, authentication type and passwords. The original
	 * object is created if absent.
	 */
	public void initialize(int flag) throws AdminObjectException
	{
		setDefault();
		super.initialize(flag);

		// Also refresh it
		Attributes attr = getOriginalAttributes();
		if (attr == null)
		{
			attr = new RoleAttributes();
			setOriginalAttributes(attr);
		}
		((RoleAttributes) getCurrentAttributes()).copyTo(attr, flag);
	}

	// Get/set auth type
	public String getAuthenticationType()
	{
		// Returns the fixed English keys that setAuthenticationType accepts, not the localized
		// labels; an unknown code gives "".
		RoleAttributes current = (RoleAttributes) getCurrentAttributes();
		if (current.authenticationType == RoleAttributes.NONE)
			return "None";
		if (current.authenticationType == RoleAttributes.PASSWORD)
			return "Password";
		if (current.authenticationType == RoleAttributes.OS)
			return "External";
		if (current.authenticationType == RoleAttributes.GLOBAL)
			return "Global";
		return "";
	}

	public String getAuthenticationTypeID()
	{
		RoleAttributes current = (RoleAttributes) getCurrentAttributes();
		return String.valueOf(current.authenticationType);
	}

	public void setAuthenticationType(String authType)
	{
		RoleAttributes current = (RoleAttributes) getCurrentAttributes();
		// Any other string leaves the type unchanged; a null argument throws NullPointerException.
		if (authType.equals("None"))
			current.authenticationType = RoleAttributes.NONE;
		else if (authType.equals("Password"))
			current.authenticationType = RoleAttributes.PASSWORD;
		else if (authType.equals("External"))
			current.authenticationType = RoleAttributes.OS;
		else if (authType.equals("Global"))
			current.authenticationType = RoleAttributes.GLOBAL;
	}

	public void initialize() throws AdminObjectException
	{
		setDefault();
		super.initialize();
	}

	// Get the auth list
	public String[] getAuthenticationTypes()
	{
		// Versions from 8.0 get the stored array itself; older versions get a new array of the
		// first three labels, without Global.
		if (isVersionEqualOrHigherTo("8.0"))
			return authenticationTypes;
		else
		{
			String[] aTypes = new String[3];
			aTypes[0] = authenticationTypes[0];
			aTypes[1] = authenticationTypes[1];
			aTypes[2] = authenticationTypes[2];
			return aTypes;
		}
	}

	public String getSecretConfirmPassword()
	{
		RoleAttributes current = (RoleAttributes) getCurrentAttributes();
		// An empty value stays empty, so the form shows no mask for an unset password.
		if (current.confirmePassword.equals(""))
			return "";
		return "**********";
	}

	public String getSecretPassword()
	{
		RoleAttributes current = (RoleAttributes) getCurrentAttributes();
		if (current.password.equals(""))
			return "";
		return "**********";
	}

	public void setSecretPassword(String password)
	{
		// A mask posted back unchanged is ignored, so the stored password is never replaced by
		// asterisks.
		if (password == null || password.equals("**********"))
			return;

		setPassword(password);
	}

	public void setSecretConfirmPassword(String confirmpassword)
	{
		if (confirmpassword == null || confirmpassword.equals("**********"))
			return;

		setConfirmPassword(confirmpassword);
	}

	public String getPassword()
	{
		RoleAttributes current = (RoleAttributes) getCurrentAttributes();
		return current.password;
	}

	public void setPassword(String rPassword)
	{
		RoleAttributes current = (RoleAttributes) getCurrentAttributes();
		current.password = rPassword;
		// Recomputed here and in setConfirmPassword, so bConfirmed is right whichever field is set
		// last.
		current.bConfirmed = current.password.equals(current.confirmePassword);
	}

	// getConfirmPassword

	public String getConfirmPassword()
	{
		RoleAttributes current = (RoleAttributes) getCurrentAttributes();
		return current.confirmePassword;
	}

	public void setConfirmPassword(String rPassword)
	{
		RoleAttributes current = (RoleAttributes) getCurrentAttributes();
		current.confirmePassword = rPassword;
		current.bConfirmed = current.password.equals(current.confirmePassword);
	}

	//
	// The SQL generator
	//
	public EMObjectSQLGenerator getSQLGenerator()
	{
		if (m_roleSQLGenerator == null)
			m_roleSQLGenerator = RoleSQLGenerator.getInstance();

		return m_roleSQLGenerator;
	}

	// The initializers

	public EMObjectInitializer getInitializer()
	{
		// Only initialization type 0 has an initializer; any other type gives null.
		int iniType = getInitializationType();
		if (iniType == 0)
			return DBRoleInitializer.getInstance();

		return null;
	}

	public String getDestination()
	{
		return resolveURLPrefix("/database/security/role");
	}
	
	public void validate(Hashtable errors)
	{
		super.validate(errors);
		RoleAttributes current = (RoleAttributes) getCurrentAttributes();

		// "1" is the PASSWORD code. An empty password is reported first; a mismatch with the
		// confirmation is checked only when a password is present, and the error keys name the
		// form fields.
		if (getAuthenticationTypeID().equals("1"))
		{
			if (current.password == null || current.password.equals(""))
			{
				ResourceBundle rb = ResourceBundle.getBundle(
						GranteeMsg.class.getName(), getLocale());
				errors.put("secretPassword", rb.getString("NO_PASSWORD_ERROR"));
			}
			else if (!current.password.equals(current.confirmePassword))
			{
				ResourceBundle rb = ResourceBundle.getBundle(
						GranteeMsg.class.getName(), getLocale());
				errors.put("secretConfirmPassword", rb
						.getString("PASSWORD_NOT_MATCH_ERROR"));
			}
		}
	}

}
