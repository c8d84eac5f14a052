package oracle.sysman.emo.adm.security.role;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.security.GranteeAttributes;

public class RoleAttributes extends GranteeAttributes
{
	// Fields
	public static final int NONE = 0;

	/**
	 * These values also index Role's authenticationTypes label array.
	 */
	public static final int PASSWORD = 1;

	public static final int OS = 2;

	public static final int GLOBAL = 3;

	/**
	 * A new role defaults to no authentication with empty passwords. The empty pair counts as
	 * confirmed.
	 */
	public int authenticationType = NONE;

	public String password = "";

	public String confirmePassword = "";

	public boolean bConfirmed = true;

	// Constructor
	public RoleAttributes()
	{
		bAvailableRoleDefaultOption = false; // The default option in role granting dialog

		bAvailableSysPrivAdminOption = true; // The admin option in system privilege granting dialog

		bAvailableObjPrivGrantableOption = false; // The grantable option in object privilege granting dialog

		bAvailableConsumerGroupPrivGrantableOption = false; // The grantable option in consumer group privilege granting dialog

		bAvailableConsumerGroupPrivInitialGroupOption = false; // The initial group option in consumer group privilege granting dialog
	}

	// Value/Copy functions

	public void copyTo(Attributes attributes, int Flag)
	{
		RoleAttributes attr = (RoleAttributes) attributes;
		// Bit 1 of Flag selects the role-specific fields. The superclass handles the other bits.
		if ((Flag & 1) > 0)
		{
			attr.name = name;
			attr.authenticationType = authenticationType;
			attr.password = password;
			attr.confirmePassword = confirmePassword;
			attr.bConfirmed = bConfirmed;
		}
		super.copyTo(attr, Flag);
	}

	// clone

	public Object clone()
	{
		// Invoke the cloned function
		RoleAttributes attr = (RoleAttributes) super.clone();
		attr.authenticationType = authenticationType;
		attr.password = password;
		attr.confirmePassword = confirmePassword;
		attr.bConfirmed = bConfirmed;
		return attr;
	}
}
