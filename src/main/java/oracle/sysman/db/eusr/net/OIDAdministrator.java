/*
 * Implements NNFLAdministratorAdapter for an Oracle Internet Directory server. It passes its
 * directory reads and writes to the NNFLAdministrator in m_admin, and addEntry to the given
 * NNFLAddObject, adding only the DNs, filters and value lists that differ for this server type.
 * Administrator groups are groupOfUniqueNames entries whose uniqueMember values are user DNs. The
 * security admin and creator groups sit under cn=OracleContext of a naming context; the domain
 * admin and OracleDBAdmins groups sit directly below the domain or database entry. Members are
 * read, added and removed through the same DN helpers, so each pair addresses one group entry.
 */
package oracle.sysman.db.eusr.net;

import java.util.Vector;

import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.AttributeIdentifier;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.Options;

/**
 * The adapter for an Oracle Internet Directory server, the default kind: simple binds, the
 * naming contexts of the root entry, inetOrgPerson users, and administrator groups
 * (groupOfUniqueNames) under the Oracle Context and under each domain and database.
 */
public class OIDAdministrator extends NNFLAdministratorAdapter
{
  /**
   * Scope argument passed to m_admin.searchObjects in getEnterpriseUserGroups; its meaning is
   * fixed by that method.
   */
  private static final int SUBTREE = 2;
  /**
   * Defined here rather than in NNFLConstants; entryGroup puts this group directly under a
   * database entry.
   */
  private static final String DB_ADMIN_COMMON_NAME = "OracleDBAdmins";

  public OIDAdministrator(NNFLAdministrator admin)
  {
    super(admin);
  }

  public void connect() throws AdministratorException
  {
    // Delegates entirely to m_admin.nnflOpenBindCon; this adapter holds no connection state of its
    // own.
    m_admin.nnflOpenBindCon();
  }

  /** Simple authentication with a user name and password. */
  public int getPreferredAuthType()
  {
    return 1;
  }

  public Options getPreferredOptions()
  {
    // The filter and base come from the inetOrgPerson user filter and getDirectoryRootSearchBase,
    // so the default search finds users across the whole directory.
    return new Options(0, 0, NNFLConstants.LDAP_SEARCH_ENTERPRISE_USERS,
                       getDirectoryRootSearchBase());
  }

  /** The naming contexts that the root entry of the server lists. */
  public String[] getNamingContexts() throws AdministratorException
  {
    // An empty DN addresses the server's root entry, whose namingContexts attribute lists the top
    // entries the server holds.
    return m_admin.searchFilteredAttributes("", "namingContexts");
  }

  public String getTypicalNamingContext() throws AdministratorException
  {
    String[] contexts = getNamingContexts();
    // Falls back to the empty string, the root, when the server lists no contexts; otherwise the
    // first listed wins, e.g. dc=example,dc=com from {dc=example,dc=com, o=test}.
    return (contexts == null || contexts.length == 0) ? "" : contexts[0];
  }

  /** The whole directory, from its root. */
  public String getDirectoryRootSearchBase()
  {
    // contextGroup treats an empty context like this one as no context and leaves the comma off.
    return "";
  }

  public int addEntry(NNFLAddObject addObj, String dn, Attribute[] attrs)
    throws NNFLAddObjectException
  {
    // Adds the entry through addObj unchanged; the result code comes straight from it.
    return addObj.addEntry(dn, attrs);
  }

  public String[] getEnterpriseUserObjectClassList(boolean schema82)
  {
    // The 8.2 list is the 8.1 list plus orclUserV2, so both describe an inetOrgPerson user.
    return schema82
      ? new String[] { "top", "person", "organizationalPerson", "inetOrgPerson", "orclUser", "orclUserV2" }
      : new String[] { "top", "person", "organizationalPerson", "inetOrgPerson", "orclUser" };
  }

  public String getSearchUsersAndGroupsFilter()
  {
    // Yields (|(objectclass=inetOrgPerson)(objectclass=groupOfUniqueNames)), matching users and
    // groups in one search.
    return "(|" + NNFLConstants.LDAP_SEARCH_ENTERPRISE_USERS + "(objectclass="
      + NNFLConstants.LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES + "))";
  }

  public boolean enterpriseRoleGroupLevelSupport()
  {
    return true;
  }

  /** The groups that list the user as a member. */
  public String[] getEnterpriseUserGroups(String enterpriseUserDN) throws AdministratorException
  {
    // Searches the whole directory for groups whose uniqueMember holds the user DN; the DN goes
    // through NNFLAdministrator.escapeLdapFilterValue before it is placed in the filter.
    Vector entries = m_admin.searchObjects(SUBTREE, getDirectoryRootSearchBase(),
      "(&(objectclass=" + NNFLConstants.LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES + ")("
      + NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER + "="
      + NNFLAdministrator.escapeLdapFilterValue(enterpriseUserDN) + "))");
    // A null result from the search yields an empty array, never null, so callers can loop without
    // a check.
    int n = (entries == null) ? 0 : entries.size();
    String[] groups = new String[n];
    for (int i = 0; i < n; i++)
      groups[i] = ((NNFLSearchEntry) entries.elementAt(i)).getName();
    return groups;
  }

  /** Lets each database browse the domain entry. */
  public void assignEnterpriseDomainDatabaseACLs(String enterpriseDomainDN,
                                                 String[] enterpriseDatabaseDN)
    throws AdministratorException
  {
    // Adds one rule per database DN to the domain's orclEntryLevelACI values.
    m_admin.addObjectAttributes(enterpriseDomainDN, NNFLConstants.LDAP_ATTRIBUTE_ACL,
                                domainACLs(enterpriseDatabaseDN));
  }

  public void removeEnterpriseDomainDatabaseACLs(String enterpriseDomainDN,
                                                 String[] enterpriseDatabaseDN)
    throws AdministratorException
  {
    // Removal builds the rule text with the same domainACLs, so the values removed are spelled
    // exactly as assignEnterpriseDomainDatabaseACLs wrote them.
    m_admin.removeObjectAttributes(enterpriseDomainDN, NNFLConstants.LDAP_ATTRIBUTE_ACL,
                                   domainACLs(enterpriseDatabaseDN));
  }

  private static String[] domainACLs(String[] databaseDNs)
  {
    // A null database list gives an empty rule array rather than a NullPointerException.
    String[] acls = new String[(databaseDNs == null) ? 0 : databaseDNs.length];
    // Each DN is quoted as it stands, e.g. cn=db1,dc=example,dc=com gives access to entry by
    // dn="cn=db1,dc=example,dc=com" (browse).
    for (int i = 0; i < acls.length; i++)
      acls[i] = NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY + " " + NNFLConstants.LDAP_ACL_BY_DN
        + "\"" + databaseDNs[i] + "\" " + NNFLConstants.LDAP_ACL_VALUE_BROWSE;
    return acls;
  }

  /** Any value: searches by an attribute match all of its values unless told otherwise. */
  public String getDefaultAttributeSearchValue(String attr, int type)
  {
    return "*";
  }

  public AttributeIdentifier[] getAttributeIdentifiers() throws AdministratorException
  {
    return m_admin.getOIDAttributeIdentifiers();
  }

  /* the DN of an administrator group under the Oracle Context of contextDN */
  private static String contextGroup(String groupCommonName, String contextDN)
  {
    // With contextDN dc=example,dc=com and the creators group this yields
    // cn=OracleDBCreators,cn=OracleContext,dc=example,dc=com. A null or empty contextDN gives
    // cn=OracleDBCreators,cn=OracleContext, the context at the root.
    return NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + groupCommonName + ","
      + NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "="
      + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME
      + ((contextDN == null || contextDN.length() == 0) ? "" : "," + contextDN);
  }

  /* the DN of an administrator group directly below the entry */
  private static String entryGroup(String groupCommonName, String entryDN)
  {
    // For domain DN cn=dom1,dc=example,dc=com this gives
    // cn=OracleDomainAdmins,cn=dom1,dc=example,dc=com.
    return NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + groupCommonName + "," + entryDN;
  }

  private CommonNameRec[] members(String groupDN) throws AdministratorException
  {
    // Reads the group entry's uniqueMember values, the member DNs, and has m_admin turn them into
    // CommonNameRec records.
    return m_admin.getCommonNameRecs(
      m_admin.searchFilteredAttributes(groupDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER));
  }

  public CommonNameRec[] getDBSecurityAdministrators(String contextDN) throws AdministratorException
  {
    return members(contextGroup(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME, contextDN));
  }

  public CommonNameRec[] getDBInstallAdministrators(String contextDN) throws AdministratorException
  {
    return members(contextGroup(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME, contextDN));
  }

  public CommonNameRec[] getDBAdministrators(String databaseDN) throws AdministratorException
  {
    // Database administrators are read from the group directly below the database entry, not from
    // the Oracle Context.
    return members(entryGroup(DB_ADMIN_COMMON_NAME, databaseDN));
  }

  public CommonNameRec[] getEnterpriseDomainAdministrators(String enterpriseDomainDN)
    throws AdministratorException
  {
    return members(entryGroup(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME, enterpriseDomainDN));
  }

  public void createDBSecurityAdministrators(String contextDN, String[] userDNList)
    throws AdministratorException
  {
    // Adds each user DN as a uniqueMember value of the group; the matching remove method takes
    // them out of the same group DN.
    m_admin.addObjectAttributes(contextGroup(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME, contextDN),
                                NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  public void removeDBSecurityAdministrators(String contextDN, String[] userDNList)
    throws AdministratorException
  {
    m_admin.removeObjectAttributes(contextGroup(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME, contextDN),
                                   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  public void createDBInstallAdministrators(String contextDN, String[] userDNList)
    throws AdministratorException
  {
    m_admin.addObjectAttributes(contextGroup(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME, contextDN),
                                NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  public void removeDBInstallAdministrators(String contextDN, String[] userDNList)
    throws AdministratorException
  {
    m_admin.removeObjectAttributes(contextGroup(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME, contextDN),
                                   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  public void createDBAdministrators(String databaseDN, String[] userDNList)
    throws AdministratorException
  {
    // Uses the same entryGroup DN as getDBAdministrators, so members added here are the ones that
    // method reads.
    m_admin.addObjectAttributes(entryGroup(DB_ADMIN_COMMON_NAME, databaseDN),
                                NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  public void removeDBAdministrators(String databaseDN, String[] userDNList)
    throws AdministratorException
  {
    m_admin.removeObjectAttributes(entryGroup(DB_ADMIN_COMMON_NAME, databaseDN),
                                   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  public void createEnterpriseDomainAdministrators(String enterpriseDomainDN, String[] userDNList)
    throws AdministratorException
  {
    // The domain admin group lives below the domain entry itself, as in
    // getEnterpriseDomainAdministrators.
    m_admin.addObjectAttributes(entryGroup(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME, enterpriseDomainDN),
                                NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  public void removeEnterpriseDomainAdministrators(String enterpriseDomainDN, String[] userDNList)
    throws AdministratorException
  {
    m_admin.removeObjectAttributes(entryGroup(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME, enterpriseDomainDN),
                                   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }
}
