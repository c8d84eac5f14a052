package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.EnterpriseDatabase;

/**
 * An NNFLEnterpriseDatabase represents a database registered in the
 * enterprise directory.
 * <P>
 * Extends the EnterpriseDatabase class to provide NNFL specific
 * attributes.
 * </P>
 *
 * @see oracle.sysman.db.eusr.dir.EnterpriseDatabase
 */

public class NNFLEnterpriseDatabase extends EnterpriseDatabase{

	/**
	 * Initializes an NNFLEnterpriseDatabase object with the given database id.
	 *
	 * @param commonName	a database id
	 * @param baseDN 	a base DN in the directory, under which this enterprise database entry is located
	 */
	public NNFLEnterpriseDatabase(String commonName, String baseDN) {
		super(commonName);
		String dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+commonName;

		dn +=","+baseDN;

		setDN(dn);
	}
}
