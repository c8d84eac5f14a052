package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.EnterpriseDomain;

/**
 * An NNFLEnterpriseDomain is an object in the enterprise directory which
 * determines the scope of a user object or database object.
 * <P>Extends the EnterpriseDomain class to provide NNFL specific
 * attributes.
 * </P>
 *
 * @see oracle.sysman.db.eusr.dir.EnterpriseDomain
 */

public class NNFLEnterpriseDomain extends EnterpriseDomain{

	/**
	 * Initializes an EnterpriseDomain object with the given domain name.
	 *
	 * @param commonName	a domain name in the directory
	 * @param baseDN 	a base DN in the directory, under which this enterprise domain entry is located
	 */
	public NNFLEnterpriseDomain(String commonName, String baseDN) {
		super(commonName);
		String dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+commonName;

		dn +=","+baseDN;

		setDN(dn);
	}
}
