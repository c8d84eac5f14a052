package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.GlobalRole;

/**
 * An NNFLGlobalRole grants an enterprise user rights
 * <P>Extends the GlobalRole class to provide NNFL specific
 * attributes.
 * </P>
 *
 * @see oracle.sysman.db.eusr.dir.GlobalRole
 */

public class NNFLGlobalRole extends GlobalRole{

	/**
	 * Initializes an GlobalRole object with the given global role name
	 *
	 * @param databaseDN	a database DN in the directory
	 * @param gloablRole 	a globalRole entry in the directory
	 */
	public NNFLGlobalRole(String databaseDN, String gloablRole) {
		this.m_globalRoleAttribute = getGlobalRoleAttribute(databaseDN,gloablRole);
	}
	
	public String getGlobalRoleAttribute(String db, String role) 
	{
		return db+","+"Globalrole"
				+"="+role+","+"default=yes";
	}
	
}
