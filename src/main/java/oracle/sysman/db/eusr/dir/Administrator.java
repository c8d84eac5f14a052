/*
 * Declares the directory operations that the enterprise user pages call. They cover users,
 * domains, roles, databases, global roles and mappings, and the links between them. Entries are
 * passed and returned by distinguished name as plain Strings, and lists of them as String arrays.
 * Every method declares AdministratorException as its only checked failure. The Login reaches the
 * directory only through initializeDirectory, since no other method takes credentials.
 */
package oracle.sysman.db.eusr.dir;

import java.util.Vector;

/**
 * The operations on the directory of enterprise users, domains, roles, databases and mappings
 * that the pages use, whatever directory access implements them.
 */
public interface Administrator
{
  public void initializeDirectory(Login login) throws AdministratorException;

  public String[] getNamingContexts() throws AdministratorException;

  public String getDefaultOracleAdministrationContext() throws AdministratorException;

  public void createEnterpriseUser(User user) throws AdministratorException;

  public void removeEnterpriseUser(String userDN) throws AdministratorException;

  /**
   * Returns an untyped Vector, so callers must know what element type the implementation stores;
   * the oneLevel and newSearch flags carry the same names as in getAllObjectDNs.
   */
  public Vector getEnterpriseUsers(boolean oneLevel, boolean newSearch) throws AdministratorException;

  public User getEnterpriseUserDetails(String userDN) throws AdministratorException;

  /**
   * Returns CommonNameRec records for the role's users, not the User objects that
   * getEnterpriseUserDetails gives for one DN.
   */
  public CommonNameRec[] getEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN) throws AdministratorException;

  public void setEnterpriseUserSearchBase(String searchBase) throws AdministratorException;

  public void createEnterpriseDomain(EnterpriseDomain obj) throws AdministratorException;

  public void removeEnterpriseDomain(String enterpriseDomainDN) throws AdministratorException;

  public EnterpriseDomain[] getEnterpriseDomains(String contextDN) throws AdministratorException;

  public EnterpriseDomain[] getEnterpriseDatabaseEnterpriseDomains(String baseSearchDN, String databaseDN) throws AdministratorException;

  /**
   * Trust is one boolean per domain, read here and written by setEnterpriseDomainTrust with the
   * same domain DN.
   */
  public boolean getEnterpriseDomainTrust(String enterpriseDomainDN) throws AdministratorException;

  public void setEnterpriseDomainTrust(String enterpriseDomainDN, boolean trust) throws AdministratorException;

  public void createEnterpriseRole(EnterpriseRole obj) throws AdministratorException;

  public void removeEnterpriseRole(String enterpriseRoleDN) throws AdministratorException;

  public EnterpriseRole[] getEnterpriseRoles(String edomainDN) throws AdministratorException;

  public EnterpriseRole[] getEnterpriseUserEnterpriseRoles(String enterpriseDomainDN, String enterpriseUserDN) throws AdministratorException;

  public EnterpriseRole[] getEnterpriseDatabaseEnterpriseRoles(String enterpriseDomainDN, String enterpriseUserDN) throws AdministratorException;

  /**
   * Takes one role and an array of user DNs, so a single call assigns, or in the revoke method
   * below removes, several users at once.
   */
  public void assignEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN, String[] entepriseUserDNList) throws AdministratorException;

  public void revokeEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN, String[] entepriseUserDNList) throws AdministratorException;

  public GlobalRole[] getEnterpriseRoleGlobalRoles(String enterpriseRoleDN) throws AdministratorException;

  public GlobalRole[] getEnterpriseUserGlobalRoles(String enterpriseDomainDN, String enterpriseUserDN) throws AdministratorException;

  /**
   * Global roles are added to and removed from a role as GlobalRole arrays rather than as DN
   * strings.
   */
  public void createEnterpriseRoleGlobalRoles(String enterpriseRoleDN, GlobalRole[] globalRoleList) throws AdministratorException;

  public void removeEnterpriseRoleGlobalRoles(String enterpriseRoleDN, GlobalRole[] globalRoleList) throws AdministratorException;

  public EnterpriseDatabase[] getEnterpriseDatabases(String baseDN) throws AdministratorException;

  public void createEnterpriseDatabase(EnterpriseDatabase enterpriseDatabase) throws AdministratorException;

  public void removeEnterpriseDatabase(String enterpriseDatabaseDN) throws AdministratorException;

  /**
   * Links and unlinks databases to one domain by arrays of database DNs;
   * getEnterpriseDomainEnterpriseDatabases reads the linked set back.
   */
  public void createEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList) throws AdministratorException;

  public void removeEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList) throws AdministratorException;

  public EnterpriseDatabase[] getEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN) throws AdministratorException;

  public void createMapping(Mapping map) throws AdministratorException;

  public Mapping[] getMappings(String baseSearchDN) throws AdministratorException;

  public AttributeIdentifier[] getAttributeIdentifiers() throws AdministratorException;

  /**
   * Returns only DNs, matched under baseSearch against the given Attribute array;
   * getObjectAttributes can then fetch the attributes of any one of them.
   */
  public String[] getAllObjectDNs(String baseSearch, Attribute[] attributes, boolean newSearch, boolean oneLevel) throws AdministratorException;

  public Attribute[] getObjectAttributes(String objectDN) throws AdministratorException;
}
