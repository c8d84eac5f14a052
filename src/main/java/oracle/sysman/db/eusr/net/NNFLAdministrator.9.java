package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseDatabase;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;

/**
 * This class handles administrator grants in two ways. For 8.2-schema contexts it changes
 * membership of privilege groups through m_attribute. Otherwise it builds LDAP ACL strings and
 * writes them to object ACL attributes, while 8.1 group operations go through m_adapter.
 */
public class NNFLAdministrator implements Administrator,
                                          NNFLSearchObjectEventListener,
                                          ErrorMessageProvider,
                                          SearchResultComparitor
{
  /**
   * Both fields start out null, and every delegating method dereferences one of them, so a
   * subclass or caller has to set them before any operation runs.
   */
  protected NNFLAdministratorAdapter m_adapter = null;
  protected NNFLAttribute            m_attribute = null;

  private String get82EnterpriseDomainAdminsGroupDN(String baseDN)
  {
      // A null or empty base adds no suffix. Base "o=x" gives <CN>=<domainAdminCN>,o=x.
      String additionalDNComponent = "";
      if(baseDN != null && baseDN.length() > 0)
          additionalDNComponent =  new StringBuffer().append(",").append(baseDN).toString();
  
      String groupDN  = new StringBuffer().append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                   append("=").
                                   append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME).
                                   append(additionalDNComponent).
                                   toString();
  
      return groupDN;
  }

  
  private void create81EnterpriseDomainAdministrators(String domainDN, String[] userDNList)
    throws AdministratorException
  {
    m_adapter.createEnterpriseDomainAdministrators(domainDN, userDNList);
  }
  
  
  
  // -=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=
  // Contexts
  // -=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=
  
  public CommonNameRec[] get82ContextAdministrators(String dn, int administratorType)
    throws AdministratorException
  {
      // A null filter means the group's member values are read unfiltered.
      return get82ContextAdministrators(dn, administratorType, null);
  }
  
  public CommonNameRec[] get82ContextAdministrators(String dn, int administratorType, String ldapSearchfilter)
    throws AdministratorException
  {
  
    CommonNameRec[] ret = null;

    String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;

    String groupDN = get82ContextAdminsGroupDN(dn, administratorType);

    // This reads the member attribute of the chosen administrators group, optionally narrowed by
    // the LDAP filter, and turns each value into a common-name record.
    String[] users = searchPrivilegeGroupAttributes(groupDN, attr, ldapSearchfilter);

    ret = getCommonNameRecs(users);

    return ret;
  }
  
  
  public void create82ContextAdministrators(String contextDN, String[] userDNList, int administratorType)
    throws AdministratorException
  {
    // Administrators are added as values of the group's member attribute, so the group entry
    // itself is not created here.
    String groupDN = get82ContextAdminsGroupDN(contextDN, administratorType);

    addPrivilegeGroupAttributes(groupDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }
  
  public void remove82ContextAdministrators(String contextDN, String[] userDNList, int administratorType)
    throws AdministratorException
  {
    // This removes only the listed values from the group's member attribute and leaves the group
    // entry in place.
    String groupDN = get82ContextAdminsGroupDN(contextDN, administratorType);

    removePrivilegeGroupAttributes(groupDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }
  
  
    /*
     * These are the values that the administrator type can take.
     * The following are for role (or group) based administration of contexts.
     */
    protected static int CONTEXT_ADMINISTRATOR_DB_SECURITY = 0;
    /**
     * These values are matched one by one in get82ContextAdminsGroupDN, so a new type needs a
     * branch there as well.
     */
    protected static int CONTEXT_ADMINISTRATOR_DB_REGISTRATION = 1;
    protected static int CONTEXT_ADMINISTRATOR_NETWORK = 2;
    protected static int CONTEXT_ADMINISTRATOR_FULL = 3;
    protected static int CONTEXT_ADMINISTRATOR_USER = 4;
    protected static int CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN = 5;
  
  
  /*
   * Builds the DN of the administrators group for the given administrator type
   * below the given context DN.
   */
  private String get82ContextAdminsGroupDN(String baseDN, int administratorType)
  {
  
  
    String groupCommonName = null;
    boolean contextGroupsDN = false;
    
    // CONTEXT_ADMINISTRATOR_DB_SECURITY
    if(administratorType == CONTEXT_ADMINISTRATOR_DB_SECURITY) 
    {
      contextGroupsDN = false;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME;
    }
    // CONTEXT_ADMINISTRATOR_DB_REGISTRATION
    else if(administratorType == CONTEXT_ADMINISTRATOR_DB_REGISTRATION) 
    {
      contextGroupsDN = false;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME;
    }
    // CONTEXT_ADMINISTRATOR_NETWORK
    else if(administratorType == CONTEXT_ADMINISTRATOR_NETWORK) 
    {
      contextGroupsDN = false;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME;
    }
    // CONTEXT_ADMINISTRATOR_FULL
    else if(administratorType == CONTEXT_ADMINISTRATOR_FULL) 
    {
      contextGroupsDN = true;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_CONTEXT_ADMIN_COMMON_NAME;
    }
    // CONTEXT_ADMINISTRATOR_USER
    else if(administratorType == CONTEXT_ADMINISTRATOR_USER) 
    {
      contextGroupsDN = true;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_USER_SECURITY_ADMIN_COMMON_NAME;
    }
    // CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN
    else if(administratorType == CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN) 
    {
      contextGroupsDN = true;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_PWD_ACCESS_DOMAIN_ADMIN_COMMON_NAME;
    }
    else
    {
      groupCommonName = "get82ContextAdminsGroupDN: UNKNOWN!";
    }

  
    String additionalDNComponent = "";
    // A null or empty base DN adds no suffix, so the result is a DN relative to nothing rather
    // than one ending in a stray comma.
    if(baseDN != null && baseDN.length() > 0)
      additionalDNComponent =  new StringBuffer().append(",").
                                          append(baseDN).
                                          toString();
    
    String groupDN = null;
    
    // The full, user and password-access-domain groups sit under the context groups entry. The
    // other types sit directly under the admin context. For example, base "o=x" gives
    // <CN>=<group>,<CN>=<contextGroups>,<CN>=<adminContext>,o=x in the first case and
    // <CN>=<group>,<CN>=<adminContext>,o=x in the second.
    if(contextGroupsDN)
    {
      // Group lives below the context groups entry of the admin context
      groupDN  = new StringBuffer().append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                     append("=").
                                     append(groupCommonName).
                                     append(",").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                     append("=").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_CONTEXT_GROUPS_COMMON_NAME).
                                     append(",").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                     append("=").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME).
                                     append(additionalDNComponent).
                                     toString();
    }
    else
    {
      // Group lives directly below the admin context
      groupDN  = new StringBuffer().append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                     append("=").
                                     append(groupCommonName).
                                     append(",").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                     append("=").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME).
                                     append(additionalDNComponent).
                                     toString();
    }
  
    return groupDN;
  }
  
  
  
  public String[] searchPrivilegeGroupAttributes(String privilegeGroupDN, String filter) 
   throws AdministratorException
  {
      // The second argument is passed on as the attribute name, and no search filter is applied.
      return searchPrivilegeGroupAttributes(privilegeGroupDN, filter, null);
  }
  
  public String[] searchPrivilegeGroupAttributes(
    String privilegeGroupDN, // ldap dn of privilege group
    String attr, // attribute of privilege group entry
    String ldapSearchfilter) // ldap search filter for attributes
   throws AdministratorException
  {

    return m_attribute.searchPrivilegeGroupAttributes(privilegeGroupDN, 
                                          attr, 
                                          ldapSearchfilter);
  }
  
  
  
  public void addPrivilegeGroupAttributes(String privilegeGroupDN, String attr, String[] attrVals)
   throws AdministratorException
  {

    m_attribute.addPrivilegeGroupAttributes(privilegeGroupDN, 
                                            attr, 
                                            attrVals);
  }
  
  
  public void removePrivilegeGroupAttributes(
    String privilegeGroupDN, // ldap dn of privilege group
    String attr, // attribute of privilege group entry
    String[] attrVals) // attribute values to remove
   throws AdministratorException
  {


    m_attribute.removePrivilegeGroupAttributes(privilegeGroupDN, 
                                               attr, 
                                               attrVals);
  }
  
    

  // -=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=
  // General Objects
  // -=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=
  
  /**
   * replaces the object's ACL attributes with the given ACL strings/grantees
   * @throws AdministratorException if there is a problem
   */
  protected void replaceObjectACLAttributes(String objectDN,
                                            String[] attrVals)
   throws AdministratorException
  {
    m_attribute.replaceObjectACLAttributes(objectDN, attrVals);
  }

  
  /**
   * adds the given ACL strings/grantees to the object
   * @throws AdministratorException if there is a problem
   */
  protected void addObjectACLAttributes(String objectDN, String[] attrVals)
   throws AdministratorException
  {
    m_attribute.addObjectACLAttributes(objectDN, attrVals);
  }
  
  /**
   * removes all Object ACL Attributes
   * @throws AdministratorException if there is a problem
   */
  protected void removeObjectACLAttributes(String objectDN)
   throws AdministratorException
  {
    m_attribute.removeObjectACLAttributes(objectDN);
  }

  /**
   * This returns the domain's database DNs in the same order as the databases, or null when the
   * domain has none, never an empty array.
   */
  protected String[] getDatabaseSetForACL(String enterpriseDomainDN)
   throws AdministratorException
  {
    String[] ret = null;
  
    EnterpriseDatabase[] dbs = getEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);
    int dbsLen = dbs.length;
  
    if(dbs != null && dbsLen > 0)
    {
      ret = new String[dbsLen];
      for(int i = 0; i < dbsLen; i++)
      {
        String dbDN = dbs[i].getDN();
        ret[i] = dbDN;
      }
    }
  
    return ret;
  }
  
  public void createObjectAdministrators(String objectDN,
                                         String[] userDNList)
    throws AdministratorException
  {
      createObjectAdministrators(objectDN, userDNList, null);
  }
  

  public void createObjectAdministrators(String objectDN,
                                         String[] userDNList,
                                         String[] dbDNList)
    throws AdministratorException
  {
     debug("createObjectAdministrators: enter..");
  
    // An empty array counts the same as null. Databases given means users plus databases, users
    // only means users alone, and neither means every object ACL value is removed rather than left
    // as it was.
    if(dbDNList != null && dbDNList.length > 0)
    {
      debug("createObjectAdministrators: handle user & db dns..");
      replaceObjectAdministrators(objectDN, userDNList, dbDNList);
    }
    else if(userDNList != null && userDNList.length > 0)
    {
      debug("createObjectAdministrators: handle only user dns..");
      replaceObjectAdministrators(objectDN, userDNList);
    }
    else
    {
      debug("createObjectAdministrators: no dns to handle!");
      removeObjectAdministrators(objectDN);
    }
  }
  
  protected void replaceObjectAdministrators(String objectDN,
                                             String[] userDNList)
    throws AdministratorException
  {
    replaceObjectAdministrators(objectDN, userDNList, false);
  }
  
  protected void replaceObjectAdministrators(
    String objectDN,
    String[] userDNList,
    boolean groupGrantee)
    throws AdministratorException
  {
    replaceObjectAdministrators(objectDN, userDNList, null, groupGrantee);
  }
  
  protected void replaceObjectAdministrators(
    String objectDN,
    String[] userDNList,
    String[] dbDNList,
    boolean groupGrantee)
    throws AdministratorException
  {
    replaceObjectAdministrators(objectDN, 
                                userDNList, 
                                dbDNList, 
                                groupGrantee, 
                                null, 
                                null);
  }
  
  /**
   * Attribute grants default to the attributes access type here.
   */
  protected void replaceObjectAdministrators(
    String objectDN,
    String[] userDNList,
    String[] dbDNList,
    boolean groupGrantee,
    String[] entryACLPermissions, // (can be null) preset permissions
    String[] attrACLPermissions)
    throws AdministratorException
  {
    String accessType = NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS;
  
    replaceObjectAdministrators(objectDN, 
                                userDNList, 
                                dbDNList, 
                                groupGrantee, 
                                accessType,
                                entryACLPermissions,
                                attrACLPermissions);
  }
  
  protected void replaceObjectAdministrators(
    String objectDN,
    String[] userDNList,
    String[] dbDNList,
    boolean groupGrantee,
    String attrAccessType,
    String[] entryACLPermissions, // (can be null) preset permissions
    String[] attrACLPermissions)
    throws AdministratorException
  {
    // These defaults mean no deny-all-else clause, no self access and no extra admin group.
    replaceObjectAdministrators(objectDN, 
                                userDNList, 
                                dbDNList, 
                                groupGrantee, 
                                false, 
                                false, 
                                null, 
                                attrAccessType,
                                entryACLPermissions,
                                attrACLPermissions);
  }
  
  /**
   * The access type for the entry is always LDAP_ACL_ACCESS_TO_ENTRY, and only the attribute
   * access type is configurable.
   */
  protected void replaceObjectAdministrators(
    String objectDN,
    String[] userDNList,
    String[] dbDNList,
    boolean groupGrantee,
    boolean denyAllElse,
    boolean selfAccess,
    String adminGroupDN,
    String attrAccessType,
    String[] entryACLPermissions, // (can be null) preset permissions
    String[] attrACLPermissions)
    throws AdministratorException
  {
    String aclAccessToEntryGrantee = null;
    String aclAccessToAttrsGrantee = null;
  
    // A non-null dbDNList, even an empty one, takes the users-and-databases format. On that path
    // groupGrantee, denyAllElse, selfAccess and adminGroupDN have no effect, because
    // getTypedACLGranteeByUsersByDBs takes none of them.
    if(dbDNList != null)
    {
      aclAccessToEntryGrantee = getAccessToEntryGrantee(userDNList, 
                                                        dbDNList, 
                                                        groupGrantee,
                                                        entryACLPermissions,
                                                        denyAllElse);
      aclAccessToAttrsGrantee = getAccessToAttrsGrantee(userDNList, 
                                                        dbDNList, 
                                                        groupGrantee, 
                                                        attrAccessType,
                                                        attrACLPermissions,
                                                        denyAllElse,
                                                        selfAccess,
                                                        adminGroupDN);
  
      debug("replaceObjectAdministrators: " + aclAccessToEntryGrantee);
      debug("replaceObjectAdministrators: " + aclAccessToAttrsGrantee);
    }
    else if(userDNList != null)
    {
      aclAccessToEntryGrantee = getAccessToEntryGrantee(userDNList, 
                                                        null, 
                                                        groupGrantee,
                                                        entryACLPermissions,
                                                        denyAllElse);
      aclAccessToAttrsGrantee = getAccessToAttrsGrantee(userDNList, 
                                                        null, 
                                                        groupGrantee, 
                                                        attrAccessType,
                                                        attrACLPermissions,
                                                        denyAllElse,
                                                        selfAccess,
                                                        adminGroupDN);
  
      debug("replaceObjectAdministrators: " + aclAccessToEntryGrantee);
      debug("replaceObjectAdministrators: " + aclAccessToAttrsGrantee);
    }
  
    // Nothing is written unless both grantee strings were built, so passing null for both lists
    // leaves the object's ACLs untouched. The entry grantee goes first and the attribute grantee
    // second, and the pair replaces every existing ACL value on the object.
    if(aclAccessToEntryGrantee != null && aclAccessToAttrsGrantee != null)
    {
      String[] aclGranteeAttributeValues = new String[2];
      aclGranteeAttributeValues[0] = aclAccessToEntryGrantee;
      aclGranteeAttributeValues[1] = aclAccessToAttrsGrantee;
  
      replaceObjectACLAttributes(objectDN, aclGranteeAttributeValues);
    }
  }
  
  
  protected void replaceObjectAdministrators(String objectDN,
                                             String[] userDNList,
                                             String[] dbDNList)
                                             throws AdministratorException
  {
    replaceObjectAdministrators(objectDN, userDNList, dbDNList, false);
  }
  
  protected void removeObjectAdministrators(String dn)
    throws AdministratorException
  {
    debug("removeObjectAdministrators: [" + dn + "]");
    removeObjectACLAttributes(dn);
  }
  
  
  protected String getAccessToEntryGrantee(String[] userDNList, 
                                           String[] dbDNList, 
                                           boolean groupGrantee,
                                           String[] entryACLPermissions,
                                           boolean denyAllElse)
  {
    String accessType = NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY;
    
    // Entry grants never add self access or an admin group, but denyAllElse still applies.
    return getTypedACLGrantee(accessType, 
                              userDNList, 
                              dbDNList, 
                              groupGrantee,
                              entryACLPermissions,
                              denyAllElse,
                              false,
                              null);
  }
  
  
  protected String getAccessToAttrsGrantee(String[] userDNList, 
                                           String[] dbDNList, 
                                           boolean groupGrantee,
                                           String accessType,
                                           String[] attrsACLPermissions,
                                           boolean denyAllElse,
                                           boolean selfAccess,
                                           String adminGroupDN)
  {
    return getTypedACLGrantee(accessType, 
                              userDNList, 
                              dbDNList, 
                              groupGrantee,
                              attrsACLPermissions,
                              denyAllElse,
                              selfAccess,
                              adminGroupDN);
  }
  
  
  protected String getTypedACLGrantee(String accessType, 
                                      String[] userDNList, 
                                      String[] dbDNList, 
                                      boolean groupGrantee,
                                      String[] permissions,
                                      boolean denyAllElse,
                                      boolean selfAccess,
                                      String adminGroupDN)
  {
    // The presence of a database list, not its length, decides the format.
    if(dbDNList != null)
    {
      return getTypedACLGranteeByUsersByDBs(accessType, 
                                            userDNList, 
                                            dbDNList, 
                                            permissions);
    }
  
    return getTypedACLGranteeByUsers(accessType, 
                                     userDNList, 
                                     groupGrantee, 
                                     permissions,
                                     denyAllElse,
                                     selfAccess,
                                     adminGroupDN);
  }
  
  
  protected String getTypedACLGranteeByUsers(String accessType, 
                                             String[] userDNList, 
                                             boolean groupGrantee,
                                             String[] preferredPermissions,
                                             boolean denyAllElse,
                                             boolean selfAccess,
                                             String adminGroupDN)
  {
    String aclGrantee = null;
    
    String defaultPermissions = null;
    
    // accessType must not be null because equalsIgnoreCase is called on it. The comparison ignores
    // case, so either spelling of the two known types picks a default.
    if(accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS))
    {
      defaultPermissions = NNFLConstants.LDAP_ACL_VALUE_S_C_R_W;
    }
    else if(accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY))
    {
      defaultPermissions = NNFLConstants.LDAP_ACL_VALUE_B_A_D;
    }
  
    // The result always starts with the access type. If no user DN is usable, the access type
    // alone is returned, which is not null, so the caller's null check still passes.
    aclGrantee = accessType;
  
    int len = 0;
    if(userDNList != null)
      len = userDNList.length;
    for(int i=0; i < len; i++)
    {
      String dn = userDNList[i];
      // Null or empty user DNs are skipped, so they add no grantee.
      if(dn != null && dn.length() > 0)
      {
        String oneACLGranteeForDN = null;
        
        // Per-user permissions are used only when the array is exactly as long as userDNList, and
        // they pair by index. A null or empty DN still uses up its slot, so permission i always
        // belongs to userDNList[i]. On any length mismatch every user gets the default for the
        // access type.
        if((preferredPermissions != null) && (preferredPermissions.length == userDNList.length) )
        {
          String permissionForUser = preferredPermissions[i];
          
          oneACLGranteeForDN = getACLGranteeForDN(dn, permissionForUser, groupGrantee);
        }
        else
        {
          oneACLGranteeForDN = getACLGranteeForDN(dn, defaultPermissions, groupGrantee);
        }
        
        // Each grantee is appended after a single space. A user with DN "cn=a" and permissions P
        // adds the text <granteeType>"cn=a" P, with no space between the grantee type and the
        // opening quote.
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").append(oneACLGranteeForDN).toString();
      }
  
      if(selfAccess)
      {
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").
                append(NNFLConstants.LDAP_ACL_BY_SELF).append(" ").
                append(NNFLConstants.LDAP_ACL_VALUE_R_S_C_W).toString();
      }
  
      if(adminGroupDN != null && adminGroupDN.length() > 0)
      {
        String oneACLGranteeForDN = 
          new StringBuffer().append("\"").append(adminGroupDN).append("\" ").
          toString();
  
        // The group grantee type is followed directly by the quoted DN and its trailing space, the
        // same layout getACLGranteeForDN produces.
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").
                append(NNFLConstants.LDAP_ACL_BY_GROUP).append(oneACLGranteeForDN).
                append(NNFLConstants.LDAP_ACL_VALUE_R_S_C_W).toString();
      }
  
      if(denyAllElse)
      {
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").
                append(NNFLConstants.LDAP_ACL_BY_WILDCARD).append(" ").
                append(NNFLConstants.LDAP_ACL_VALUE_NONE).toString();
      }
    }
    
    return aclGrantee;
  }
  
  
  protected String getTypedACLGranteeByUsersByDBs(String accessType, 
                                                  String[] userDNList, 
                                                  String[] dbDNList, String[] preferredPermissions)
  {
    String aclGrantee = null;
    
    String permissionsByUser = null;
    String permissionsByDB = null;
    
    // Users get the fuller permission set and databases get the narrower one: R_S_C for attributes
    // and BROWSE for the entry.
    if(accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS))
    {
      permissionsByUser = NNFLConstants.LDAP_ACL_VALUE_S_C_R_W;
      permissionsByDB = NNFLConstants.LDAP_ACL_VALUE_R_S_C;
    }
    else if(accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY))
    {
      permissionsByUser = NNFLConstants.LDAP_ACL_VALUE_B_A_D;
      permissionsByDB = NNFLConstants.LDAP_ACL_VALUE_BROWSE;
    }
  
    aclGrantee = accessType;
  
    int userListLen = 0;
    if(userDNList != null)
      userListLen = userDNList.length;
    for(int i=0; i < userListLen; i++)
    {
      String dn = userDNList[i];
      // Null or empty DNs are skipped in both the user list and the database list. Users are
      // always listed before databases.
      if(dn != null && dn.length() > 0)
      {
        // The two-argument overload passes groupGrantee as false, so users here are granted by DN
        // unless isGroupDN says the DN is a group.
        String oneACLGranteeForDN = getACLGranteeForDN(dn, permissionsByUser);
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").append(oneACLGranteeForDN).toString();
      }
    }
    
    int dbListLen = 0;
    if(dbDNList != null)
      dbListLen = dbDNList.length;
    for(int j=0; j < dbListLen; j++)
    {
      String dn = dbDNList[j];
      if(dn != null && dn.length() > 0)
      {
        String oneACLGranteeForDN = getACLGranteeForDN(dn, permissionsByDB);
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").append(oneACLGranteeForDN).toString();
      }
    }
    
    return aclGrantee;
  }
  
  
  protected String getACLGranteeForDN(String dn, String perms, boolean groupGrantee)
  {
    
    // Default
    String granteeType = null;
    if(!groupGrantee)
    	granteeType = NNFLConstants.LDAP_ACL_BY_DN;
    else // LDAP_ACL_BY_GROUP
    	granteeType = NNFLConstants.LDAP_ACL_BY_GROUP;
    
    String oneACLGranteeForDN = null;
    // A DN recognised as a group always gets the group grantee type, whatever groupGrantee says.
    if (isGroupDN(dn))
      granteeType = NNFLConstants.LDAP_ACL_BY_GROUP;
      
    oneACLGranteeForDN = 
        new StringBuffer().append(granteeType).append("\"").append(dn).append("\" ").
       append(perms).
       toString();
    
    return oneACLGranteeForDN;
  }
  
  
  protected String getACLGranteeForDN(String dn, String perms)
  {
  	// This overload always uses the DN grantee type unless isGroupDN matches.
  	return getACLGranteeForDN(dn, perms, false);
  }
  
  protected boolean isGroupDN(String dn)
  {
    // In this class no DN counts as a group, so the grantee type here comes only from the
    // groupGrantee flag.
    return false;
  }
  
  /**
   * removes the given users from the database's administrators
   *
   * @param databaseDN	DN of database
   * @param userDNList	DNs of users/groups to be removed from admin group
   */
  public void removeDBAdministrators(
                           String databaseDN, 
                           String[] userDNList) 
    throws AdministratorException
  {
    // Removal of database administrators always goes through the adapter, whatever the schema
    // version.
    m_adapter.removeDBAdministrators(databaseDN, userDNList);
  }

  public void removeEnterpriseDomainAdministrators(
                           String domainDN, 
                           String[] userDNList) 
    throws AdministratorException
  {
    // The domain's Oracle Context is looked up first, because its schema version decides where
    // domain administrators are stored.
    String contextDN = getEnterpriseDomainOracleContext(domainDN);
  
    // SCHEMA...
    if(getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      remove82EnterpriseDomainAdministrators(domainDN, userDNList);
    }
    else
    {
      remove81EnterpriseDomainAdministrators(domainDN, userDNList);
    }
  }

  private void remove82EnterpriseDomainAdministrators(
                           String domainDN, 
                           String[] userDNList)
    throws AdministratorException
  {
    // The domain DN becomes the base of the 8.2 domain administrators group DN.
    String groupDN = get82EnterpriseDomainAdminsGroupDN(domainDN);
  
    removePrivilegeGroupAttributes(groupDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  private void remove81EnterpriseDomainAdministrators(
                           String domainDN, 
                           String[] userDNList) 
    throws AdministratorException
  {
    m_adapter.removeEnterpriseDomainAdministrators(domainDN, userDNList);
  }
  
}
