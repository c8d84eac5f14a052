package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.EnterpriseRole;

/**
 * An NNFLEnterpriseRole is an object in the enterprise directory which
 * grants a database schema rights.
 * <P>Extends the EnterpriseRole class to provide NNFL specific
 * attributes.
 * </P>
 *
 * @see oracle.sysman.db.eusr.dir.EnterpriseRole
 */

public class NNFLEnterpriseRole extends EnterpriseRole{

	/**
	 * Initializes an EnterpriseRole object with the given role name.
	 *
	 * @param commonName	a role name in the directory
	 * @param baseDN 	a base DN in the directory, under which this enterprise role entry is located
	 */
	public NNFLEnterpriseRole(String commonName, String baseDN) {
		super(commonName);
		String dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+commonName;

		dn +=","+baseDN;

		setDN(dn);
	}
}
