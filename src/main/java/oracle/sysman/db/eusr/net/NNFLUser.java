package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.User;

/**
 * This class represents NNFL User type objects whose
 * Distinguished Name is built from the common name
 * and a base DN.
 */
public class NNFLUser extends User
{
 
 public NNFLUser(String commonName, String baseDN)
  {
    super(commonName);

    // For example, "jdoe" with base "ou=people" gives the common name attribute, then
    // "=jdoe,ou=people".
    StringBuffer dn = new StringBuffer(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME);
        dn.append("=");
        dn.append(commonName);
        dn.append(",");
        dn.append(baseDN);
        setDN(dn.toString());
  }//end of constructor
 
  
} //end of NNFLUser
