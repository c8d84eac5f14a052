/*
 * Gathers, as public static final fields, the fixed codes and strings used to talk to the
 * directory: attribute names, values, object classes, filters, entry names and access rule text.
 * The filter prefixes, common names and ACI phrases are pieces that callers join.
 * OIDAdministrator, for one, joins the common names into group DNs and the ACI phrases into
 * orclEntryLevelACI values. Several attribute constants share one value because the directory uses
 * one member attribute for different links.
 */
package oracle.sysman.db.eusr.net;

/**
 * The names the enterprise security pages use in the directory: return codes of the directory
 * calls, attribute types and values, object classes, search filters of the objects they manage,
 * the common names of the Oracle Context entries, and the access control (ACI) phrases.
 */
public class NNFLConstants
{
  // return codes of the directory session calls
  public static final int NNFL_RETURN_SUCCESS = 0;
  /**
   * The failure code beside NNFL_RETURN_SUCCESS; only these two return codes are named here.
   */
  public static final int ERROR = 1;

  // attribute types
  public static final String LDAP_ATTRIBUTE_COMMON_NAME = "cn";
  public static final String LDAP_ATTRIBUTE_SURNAME = "sn";
  public static final String LDAP_ATTRIBUTE_USERID = "uid";
  public static final String LDAP_ATTRIBUTE_MAIL = "mail";
  public static final String LDAP_ATTRIBUTE_TELEPHONE_NUMBER = "telephoneNumber";
  public static final String LDAP_ATTRIBUTE_LOCALITY_NAME = "l";
  public static final String LDAP_ATTRIBUTE_STATE_NAME = "st";
  public static final String LDAP_ATTRIBUTE_ORGANIZATION_NAME = "o";
  public static final String LDAP_ATTRIBUTE_ORGANIZATION_UNIT_NAME = "ou";
  public static final String LDAP_ATTRIBUTE_OBJECT_CLASS = "objectClass";
  /**
   * uniqueMember is the member attribute of groupOfUniqueNames entries; OIDAdministrator adds and
   * removes user DNs in it to change who belongs to an administrator group.
   */
  public static final String LDAP_ATTRIBUTE_GROUP_MEMBER = "uniqueMember";
  /**
   * Holds entry-level access rules; OIDAdministrator writes the ACI phrases defined at the end of
   * this class into it on enterprise domain entries.
   */
  public static final String LDAP_ATTRIBUTE_ACL = "orclEntryLevelACI";
  public static final String LDAP_ATTRIBUTE_GLOBALID = "orclGlobalID";
  public static final String LDAP_ATTRIBUTE_USER_PASSWORD = "userPassword";
  /**
   * The database password attribute, the one LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR names in its
   * access rule.
   */
  public static final String LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD = "orclPassword";
  public static final String LDAP_ATTRIBUTE_USER_PASSWORD_HINT = "orclPasswordHint";
  public static final String LDAP_ATTRIBUTE_USER_WALLET = "userPKCS12";
  public static final String LDAP_ATTRIBUTE_ENTERPRISE_DATABASE_ID = "orclNetDescString";
  public static final String LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH = "orclDBAuthTypes";
  public static final String LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST = "orclDBTrustedDomain";
  /**
   * Same attribute as LDAP_ATTRIBUTE_GROUP_MEMBER and, below, the role grantee attribute: a domain
   * lists its databases and a role its grantees as uniqueMember values. These three constants must
   * stay in step with the search filters further down, which spell uniqueMember= literally.
   */
  public static final String LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE = "uniqueMember";
  public static final String LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE = "orclDBServerRole";
  public static final String LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE = "uniqueMember";
  public static final String LDAP_ATTRIBUTE_MAPPING_NATIVE_USER = "orclDBNativeUser";
  public static final String LDAP_ATTRIBUTE_MAPPING_VALUES = "orclDBDistinguishedName";
  public static final String LDAP_ORCL_DB_VERSION_COMPATIBILITY = "orclDBVersionCompatibility";
  public static final String LDAP_INDEXED_ATTRIBUTE = "orclIndexedAttribute";

  // attributes of an Oracle Context
  public static final String LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION = "orclVersion";
  public static final String LDAP_ATTRIBUTE_VALUE_COMMON_SEARCH_BASE = "orclCommonUserSearchBase";
  public static final String LDAP_ATTRIBUTE_VALUE_COMMON_NICKNAME = "orclCommonNickNameAttribute";
  public static final String LDAP_ATTRIBUTE_VALUE_COMMON_GUID = "orclGUID";
  public static final String LDAP_ATTRIBUTE_VALUE_COMMON_PASSWORD_POLICY = "orclCommonPasswordPolicy";

  // attribute values
  public static final String LDAP_ATTRIBUTE_VALUE_SCHEMA_81 = "81600";
  public static final String LDAP_ATTRIBUTE_VALUE_SCHEMA_82 = "82000";
  public static final String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD = "PASSWORD";
  public static final String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL = "SSL";
  public static final String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL = "ALL";
  /**
   * The text forms of domain trust stored in orclDBTrustedDomain.
   */
  public static final String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE = "TRUE";
  public static final String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE = "FALSE";

  // common names of the entries of an Oracle Context
  public static final String LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME = "OracleContext";
  public static final String LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME = "Products";
  public static final String LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME = "OracleDBSecurity";
  public static final String LDAP_ATTRIBUTE_VALUE_COMMON_COMMON_NAME = "Common";
  public static final String LDAP_ATTRIBUTE_VALUE_CONTEXT_GROUPS_COMMON_NAME = "Groups";
  public static final String LDAP_ATTRIBUTE_VALUE_CONTEXT_ADMIN_COMMON_NAME = "OracleContextAdmins";
  /**
   * OIDAdministrator places this group and OracleDBCreators under the Oracle Context, but
   * OracleDomainAdmins directly below each domain entry.
   */
  public static final String LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME = "OracleDBSecurityAdmins";
  public static final String LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME = "OracleDBCreators";
  public static final String LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME = "OracleNetAdmins";
  public static final String LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME = "OracleDomainAdmins";
  public static final String LDAP_ATTRIBUTE_VALUE_USER_SECURITY_ADMIN_COMMON_NAME = "OracleUserSecurityAdmins";
  public static final String LDAP_ATTRIBUTE_VALUE_PWD_ACCESS_DOMAIN_ADMIN_COMMON_NAME = "OraclePasswordAccessibleDomains";

  // object classes
  public static final String LDAP_OBJECT_CLASS_TOP = "top";
  public static final String LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES = "groupOfUniqueNames";
  public static final String LDAP_OBJECT_CLASS_PRIVILEGE_GROUP = "orclPrivilegeGroup";
  public static final String LDAP_OBJECT_CLASS_SERVICE = "orclService";
  public static final String LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE = "orclDBServer";
  public static final String LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN = "orclDBEnterpriseDomain";
  /**
   * Paired with the base domain class; the matching _82 filter below selects entries by this class
   * instead.
   */
  public static final String LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN_AUX82 = "orclDBEnterpriseDomain_82";
  public static final String LDAP_OBJECT_CLASS_ENTERPRISE_ROLE = "orclDBEnterpriseRole";
  public static final String LDAP_OBJECT_CLASS_ENTERPRISE_ROLE_AUX82 = "orclDBEnterpriseRole_82";
  public static final String LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING = "orclDBEntryLevelMapping";
  public static final String LDAP_OBJECT_CLASS_SUBTREE_LEVEL_MAPPING = "orclDBSubtreeLevelMapping";

  // search filters; those ending in "=" are completed with a DN and "))"
  public static final String LDAP_SEARCH_ALL_ENTRIES = "(objectclass=*)";
  public static final String LDAP_SEARCH_CATALOGS = "cn=catalogs";
  public static final String LDAP_SEARCH_ORACLE_CONTEXTS = "(objectclass=orclContext)";
  public static final String LDAP_SEARCH_ENTERPRISE_USERS = "(objectclass=inetOrgPerson)";
  public static final String LDAP_SEARCH_ENTERPRISE_DOMAINS = "(objectclass=orclDBEnterpriseDomain)";
  public static final String LDAP_SEARCH_ENTERPRISE_ROLES = "(objectclass=orclDBEnterpriseRole)";
  public static final String LDAP_SEARCH_ENTERPRISE_DATABASES = "(objectclass=orclDBServer)";
  /**
   * Matches both kinds of mapping entry, entry level and subtree level, in one search.
   */
  public static final String LDAP_SEARCH_MAPPINGS =
    "(|(objectclass=orclDBEntryLevelMapping)(objectclass=orclDBSubtreeLevelMapping))";
  /**
   * With cn=db1,dc=example,dc=com appended and then "))", this becomes
   * (&(objectclass=orclDBEnterpriseDomain)(uniqueMember=cn=db1,dc=example,dc=com)).
   * OIDAdministrator passes DNs through NNFLAdministrator.escapeLdapFilterValue before putting
   * them into a filter of this shape.
   */
  public static final String LDAP_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS =
    "(&(objectclass=orclDBEnterpriseDomain)(uniqueMember=";
  public static final String LDAP_82_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS =
    "(&(objectclass=orclDBEnterpriseDomain_82)(uniqueMember=";
  /**
   * Finds the roles that list a given DN in uniqueMember, the grantee attribute above.
   */
  public static final String LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES =
    "(&(objectclass=orclDBEnterpriseRole)(uniqueMember=";
  public static final String LDAP_82_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES =
    "(&(objectclass=orclDBEnterpriseRole_82)(uniqueMember=";

  // access control phrases: "access to ... by ... (rights)"
  public static final String LDAP_ACL_ACCESS_TO_ENTRY = "access to entry";
  /**
   * Applies to every attribute of the entry, where LDAP_ACL_ACCESS_TO_ENTRY applies to the entry
   * itself.
   */
  public static final String LDAP_ACL_ACCESS_TO_ATTRS = "access to attr=(*)";
  public static final String LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR = "access to attr=(orclPassword)";
  /**
   * A rule joins a target, a by clause and a rights value with spaces, and the DN after dn= is
   * quoted. For example, OIDAdministrator.domainACLs produces access to entry by
   * dn="cn=db1,dc=example,dc=com" (browse).
   */
  public static final String LDAP_ACL_BY_DN = "by dn=";
  public static final String LDAP_ACL_BY_GROUP = "by group=";
  public static final String LDAP_ACL_BY_SELF = "by self";
  public static final String LDAP_ACL_BY_WILDCARD = "by *";
  /**
   * Rights values include their own parentheses and are appended after a space.
   */
  public static final String LDAP_ACL_VALUE_NONE = "(none)";
  public static final String LDAP_ACL_VALUE_BROWSE = "(browse)";
  public static final String LDAP_ACL_VALUE_B_A_D = "(browse,add,delete)";
  public static final String LDAP_ACL_VALUE_B_NA_ND = "(browse,noadd,nodelete)";
  public static final String LDAP_ACL_VALUE_R_S_C = "(read,search,compare)";
  public static final String LDAP_ACL_VALUE_R_S_C_W = "(read,search,compare,write)";
  public static final String LDAP_ACL_VALUE_R_S_C_NW_NSW = "(read,search,compare,nowrite,noselfwrite)";
  public static final String LDAP_ACL_VALUE_S_C_R_W = "(search,compare,read,write)";
}
