package oracle.sysman.db.eusr.net;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.AttributeIdentifier;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;

/**
 * Implements the interface oracle.sysman.db.eusr.dir.Administrator commonly
 * referred to as an <B><I>Administator Object</I></B>.
 * 
 * <P>
 * This object encapsulates various considerations necessary to interact with
 * the Oracle Directory Server and the objects it contains. The <I>attribute
 * interface</I> is also accessed through an Administrator object.
 * 
 */

public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{
  /**
   * Administrator adapter implementation.
   */

  protected NNFLAdministratorAdapter m_adapter = null;

  /**
   * Attribute interface implementation.
   */

  protected NNFLAttribute m_attribute = null;

  /**
   * Session implementation interface to Oracle Directory Server.
   */

  protected NNFLWrapper m_session = null;

  /**
   * Maximum time to wait for search results.
   */

  private int m_maxTime = 0;

  /**
   * Maximum number of entries to return.
   */

  private int m_maxResults = 0;

  /**
   * Cached results of the last search.
   */

  protected SearchResult m_fetchedSearchEntries = null;

  /**
   * Not implemented error. Tolerated as an acceptable error during searches.
   */

  protected static int NNFLERROR_NNFG_NOTIMP = 4;

  /**
   * Context administrator types.
   */

  protected static int CONTEXT_ADMINISTRATOR_DB_SECURITY = 0;

  protected static int CONTEXT_ADMINISTRATOR_NETWORK = 2;

  protected static int CONTEXT_ADMINISTRATOR_FULL = 3;

  protected static int CONTEXT_ADMINISTRATOR_USER = 4;

  protected static int CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN = 5;

  /**
   * Group types.
   */

  protected static int GROUP_TYPE_ACCESS_DOMAIN = 9;

  // ----------------------------------------------------------
  // -- <Public> NNFLAdministrator methods
  // ----------------------------------------------------------

  /**
   * Gets the set of AttributeIdentifier objects built from the values of the
   * indexed attribute found in the catalogs entry.
   * 
   * @return An array of Attribute Identifier objects or null if no indexed
   *         attribute was found.
   */

  public AttributeIdentifier[] getOIDAttributeIdentifiers() throws AdministratorException
  {
    int nnflRet = -1;
    AttributeIdentifier[] identifiers = null;

    String ldapSearchString = NNFLConstants.LDAP_SEARCH_ALL_ENTRIES;
    String baseSearchDN = NNFLConstants.LDAP_SEARCH_CATALOGS;
    int searchType = 1;
    String[] attributeFilter = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm = null;
    int maxResults = 0;
    int maxTime = 0;

    NNFLSearchObject searchObj = null;

    // -------------------------
    // -- Search the catalogs for Indexed Attributes.
    // -------------------------

    if (m_session != null)
    {
      // The not-implemented error is the only code listed as tolerated, so the search object does
      // not treat it as a failure.
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      // The field limits m_maxTime and m_maxResults are what reach the search. The same-named
      // locals in this method are never passed anywhere.
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);

      // The cached result list is emptied before each search. After the search, only the entries
      // gathered by this search are read back from it, so nothing left over from an earlier search
      // is mixed in.
      if (m_fetchedSearchEntries == null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();

      try
      {
        if (searchObj != null)
        {
          // This administrator is registered as listener before the search and removed once the
          // search returns normally. The listener is how found entries come back to this object.
          searchObj.addNNFLSearchObjectEventListener(this);

          // Search for the catalog subtree that contains attribute indexes

          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_CATALOGS);

          nnflRet = searchObj.nnflFindEntry(ldapSearchString, searchDescriptor, baseSearchDN, searchType, attributeFilter,
              userParm);

          if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
            throw new AdministratorException(nnflRet, this);
        }
      }
      catch (NNFLSearchObjectException e)
      {
        // A positive hint is a specific error code and becomes the exception's code. Otherwise the
        // base DN of the search is carried in the exception, so the caller learns where the search
        // failed.
        if (e.m_hint > 0)
          throw new AdministratorException(e.m_hint, this);
        else
          throw new AdministratorException(baseSearchDN, this);
      }

      searchObj.removeNNFLSearchObjectEventListener(this);

      boolean attrsFound = false;

      if (m_fetchedSearchEntries != null)
      {
        if (m_fetchedSearchEntries.size() > 0)
        {
          NNFLSearchEntry searchEntry = null;
          // Only the first fetched entry is examined. The catalog search is expected to yield the
          // single catalogs entry.
          Object obj = m_fetchedSearchEntries.elementAt(0);

          if (obj instanceof NNFLSearchEntry)
          {
            searchEntry = (NNFLSearchEntry) obj;

            Attribute[] attrs = searchEntry.getAttributes();
            int attrCount = attrs.length;

            // The loop stops at the first attribute whose type matches the indexed-attribute name,
            // ignoring case. Any later attribute of that type is not read.
            for (int j = 0; j < attrCount && !attrsFound; j++)
            {
              Attribute attr = attrs[j];
              String attrType = attr.getType();

              if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_INDEXED_ATTRIBUTE))
              {
                String[] identifierVals = attr.getValues();
                int identifierValsCount = identifierVals.length;
                // The array has one identifier per value, in value order. An attribute with no
                // values yields an empty array, not null.
                identifiers = new AttributeIdentifier[identifierValsCount];

                for (int k = 0; k < identifierVals.length; k++)
                {
                  String val = identifierVals[k];
                  AttributeIdentifier id = new AttributeIdentifier();
                  id.setValue(val);
                  identifiers[k] = id;
                }

                attrsFound = true;
              }
            }
          }
        }
        else
        {
          debug("getAttributeIdentifiers: failed to fetch entries!");
        }
      }
      else
      {
        debug("getAttributeIdentifiers: null m_fetchedSearchEntries!");
      }

      // This returns null when no entries were fetched or when the first entry has no indexed
      // attribute. Callers must handle null as well as an empty array.
      return identifiers;
    }
    else
    {
      // Without a session no search can run, so the lookup fails instead of returning null.
      throw new AdministratorException("no session!");
    }
  }

  /**
   * Get the Object DNs of all the objects known to this Administrator's
   * Directory
   * 
   * @param attributes
   *          array of attributes on which to search
   * @param newSearch
   *          if true, always perform a new search
   * @param oneLevel
   *          if true, searches only the single level; if false, searches the
   *          subtree
   * @return The Directory objects
   */
  public String[] getAllObjectDNs(String baseSearch, Attribute[] attributes, boolean newSearch, boolean oneLevel)
      throws AdministratorException
  {
    String[] ret = null;

    // With newSearch false no directory call is made. The DNs come from whatever the last search
    // left in m_fetchedSearchEntries, which may be a catalog search from
    // getOIDAttributeIdentifiers rather than an earlier object search.
    if (newSearch)
    {
      ret = newGetAllObjectDNs(baseSearch, attributes, oneLevel);
    }
    else
    {
      ret = currentGetAllObjectDNs();
    }

    return ret;
  }

  // ********************************************
  // get all object DNs
  // ********************************************

  private String[] newGetAllObjectDNs(String baseSearch, Attribute[] attributes, boolean oneLevel) throws AdministratorException
  {
    // The attributes array must hold at least one element. The first element is read to choose
    // between an AND and an OR filter, and that choice applies to every attribute in the list.
    int nnflRet = -1;
    String[] objectDNList = null;

    String ldapSearchString = null;
    int searchType = 0;
    String[] attributeFilter = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm = null;
    int maxResults = 0;
    int maxTime = 0;

    NNFLSearchObject searchObj = null;

    // Log the attribute types of the search.

    for (int i = 0; i < attributes.length; i++)
    {
      debug("attributes: " + i + " " + attributes[i].getType());
    }

    // Create the search string based on the filter kind of the first attribute.

    if (attributes[0].isAndFilter())
    {
      ldapSearchString = getANDFilter(attributes);
    }
    else
    {
      ldapSearchString = getORFilter(attributes);
    }

    if (oneLevel)
    {
      // searchType is 2 for a one-level search under the base and 3 for a subtree search,
      // following the oneLevel flag.
      searchType = 2;
    }
    else
    {
      searchType = 3;
    }

    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);

      if (m_fetchedSearchEntries == null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();

      // Begin match all entries Search.

      try
      {
        if (searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener(this);

          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ALL_ENTRIES);

          // A null base means the search starts at the directory root DN. The resolved base is
          // also what an exception reports.
          if (baseSearch == null)
          {
            baseSearch = getDirectoryRootDN();
          }

          // This overload takes no search string. The filter built above was already handed to the
          // search object when it was constructed.
          nnflRet = searchObj.nnflFindEntry(searchDescriptor, baseSearch, searchType, attributeFilter, userParm);

          if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(nnflRet, this);
          }
        }
      }
      catch (NNFLSearchObjectException e)
      {
        if (e.m_hint > 0)
          throw new AdministratorException(e.m_hint, this);
        else
          throw new AdministratorException(baseSearch, this);
      }

      searchObj.removeNNFLSearchObjectEventListener(this);

      Vector v = getLastFetchedSearchEntries(false);

      // The DNs are taken from the cached entries this search just filled.
      return getDNListBySearchEntries(v);
    }
    else
    {
      // Without a session the object search fails here rather than falling back to cached results.
      throw new AdministratorException("newGetAllObjectDNs: no session!");
    }
  }

  private String[] currentGetAllObjectDNs() throws AdministratorException
  {
    String[] ret = null;
    Vector v = getLastFetchedSearchEntries(false);

    return getDNListBySearchEntries(v);
  }

  /**
   * A null vector gives a null result. The array length always equals the vector size. A slot
   * stays null when its element is not an NNFLSearchEntry.
   */
  private String[] getDNListBySearchEntries(Vector v)
  {
    String[] ret = null;

    if (v != null)
    {
      int length = v.size();

      ret = new String[length];

      for (int i = 0; i < length; i++)
      {
        NNFLSearchEntry searchEntry = null;
        Object obj = v.elementAt(i);

        if (obj instanceof NNFLSearchEntry)
        {
          searchEntry = (NNFLSearchEntry) obj;
          String entryDN = searchEntry.getName();
          ret[i] = entryDN;
        }
        else
          debug("getDNListBySearchEntries: invalid entry type!");
      }
    }
    return ret;
  }

  /**
   * Gets an array of attributes given the objectDN of an OID object
   * 
   * @param objectDN
   *          - Object DN of the OID object.
   * @return The Attribute array representing the attributes of the OID object
   * @see Attribute
   */
  public Attribute[] getObjectAttributes(String objectDN) throws AdministratorException
  {
    Attribute[] ret = null;

    if (m_attribute != null)
    {
      // Without an attribute interface this returns null rather than throwing.
      ret = m_attribute.getObjectAttributes(objectDN);
    }

    return ret;
  }

  /*
   * ---------------------------------------------------------------- Context
   * Access Domains
   * ----------------------------------------------------------------
   */

  /**
   * Add context access domains.
   * 
   * @param contextDN
   *          the full OracleContext DN
   * @param domainDNList
   *          the domain DN list to add to the context
   * @throws AdministratorException
   *           other failures
   */

  public void createContextAccessableDomains(String contextDN, String[] domainDNList) throws AdministratorException
  {
    // Access domains are added only under an 8.2 context. Any other schema makes this call a
    // silent no-op.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, domainDNList, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
  }

  /**
   * Remove context access domains.
   * 
   * @param contextDN
   *          the full OracleContext DN
   * @param domainDNList
   *          the domain DN list to remove from context
   * @throws AdministratorException
   *           other failures
   */

  public void removeContextAccessableDomains(String contextDN, String[] domainDNList) throws AdministratorException
  {
    // Access domains are removed only under an 8.2 context; otherwise nothing happens.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, domainDNList, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
  }

  /*
   * ---------------------------------------------------------------- Password
   * Restricted Users
   * ----------------------------------------------------------------
   */

  /**
   * Add or remove password restrictions below baseDN, using the current
   * OracleContext.
   * 
   * @param baseDN
   *          the starting point
   * @param status
   *          true - add, false - delete
   * @throws AdministratorException
   *           other failures
   */

  public void setPasswordRestrictedUsers(String baseDN, boolean status) throws AdministratorException
  {
    // The current administration context decides whether adding is possible under the 8.2 schema.
    String ctx = getCurrentOracleAdministrationContext();
    setPasswordRestrictedUsers(baseDN, ctx, status);
  }

  /**
   * Add or remove password restrictions below baseDN. Adding is only done
   * under an 8.2 OracleContext schema.
   * 
   * @param baseDN
   *          the starting point
   * @param contextDN
   *          the full OracleContext DN
   * @param status
   *          true - add, false - delete
   */

  private void setPasswordRestrictedUsers(String baseDN, String contextDN, boolean status) throws AdministratorException
  {
    // Removal runs whatever the context schema is. Adding happens only when the context reports
    // the 8.2 schema; otherwise this call does nothing.
    if (!status)
    {
      removeObjectAdministrators(baseDN);
    }
    else
    {
      // Under the 8.2 schema, grant the password access domain group access
      // to the password attributes.

      if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      {
        // The user-administrator group DN is passed along with the password-access-domain group.
        // The access-domain group is the one granted rights on the entry and its password
        // attributes.
        String secAdminGroupDN = get82ContextAdminsGroupDN(contextDN, CONTEXT_ADMINISTRATOR_USER);
        String groupDN = get82ContextAdminsGroupDN(contextDN, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
        debug("setPasswordRestrictedUsers: for group " + groupDN);
        String[] dnList = new String[1];
        dnList[0] = groupDN;
        String attrAccessType = NNFLConstants.LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR;
        String[] entryACLPermissions = getRestrictedUserEntryACLPermissions();
        String[] attrACLPermissions = getRestrictedUserAttrACLPermissions();
        replaceObjectAdministrators(baseDN, dnList, null, true, true, true, secAdminGroupDN, attrAccessType, entryACLPermissions,
            attrACLPermissions);
      }
    }
  }

  /**
   * Return the permissions used on the Object entry for password restricted
   * users.
   * 
   * @return An array of permissions.
   */

  private String[] getRestrictedUserEntryACLPermissions()
  {
    // The entry-level ACL is a single permission value.
    String[] ret = null;
    String permissions = NNFLConstants.LDAP_ACL_VALUE_B_NA_ND;

    ret = new String[1];
    ret[0] = permissions;

    return ret;
  }

  /**
   * Return the permissions used on the password attributes of password
   * restricted users.
   * 
   * @return An array of permissions.
   * 
   */

  private String[] getRestrictedUserAttrACLPermissions()
  {
    // The attribute-level ACL for the password attributes is a single permission value.
    String[] ret = null;
    String permissions = NNFLConstants.LDAP_ACL_VALUE_R_S_C_NW_NSW;

    ret = new String[1];
    ret[0] = permissions;

    return ret;
  }

  /**
   * Tells whether password restrictions are set at baseDN.
   * 
   * @return true if an ACL is found at baseDN
   */

  public boolean passwordRestrictedUsers(String baseDN) throws AdministratorException
  {
    boolean ret = false;

    // Simply, search the ACL attribute of the object.

    String filter = NNFLConstants.LDAP_ATTRIBUTE_ACL;
    // The result is true when any ACL value exists at baseDN. The code does not check that the ACL
    // is the one set by setPasswordRestrictedUsers.
    String[] acls = searchFilteredAttributes(baseDN, filter);

    if (acls != null && acls.length > 0)
      ret = true;
    else
      debug("passwordRestrictedUsers: no acl at [" + baseDN + "]");

    return ret;
  }

  /**
   * Get the context access domains from the context administrator domain group.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @returns return set of CommonNameRec objects
   */

  public CommonNameRec[] getContextAccessableDomains(String contextDN) throws AdministratorException
  {
    CommonNameRec[] ret = null;
    String ldapSearchNegateMember = null;
    // The default member DN of the context's access-domain group is given to the 8.2 lookup as its
    // negated member. The version check itself uses contextDN as passed, not fullContextDN.
    String fullContextDN = this.getFullContextDN(contextDN);
    String memberDN = getDefaultGroupMemberDN(fullContextDN, GROUP_TYPE_ACCESS_DOMAIN);
    ldapSearchNegateMember = memberDN;

    // 1st. If schema = 8.2

    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN, ldapSearchNegateMember);

    // Contexts that are not 8.2 return null here; there is no fallback through the adapter.
    return ret;
  }

  /**
   * Get the context full administrators from the context administrator group.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @returns return list of common names of administrators of this
   *          NameContext.
   */

  public CommonNameRec[] getFullContextAdministrators(String contextDN) throws AdministratorException
  {
    CommonNameRec[] ret = null;

    // 1st. If schema = 8.2

    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_FULL);
    }
    else
    // Otherwise, get the DB security administrators through the adapter.
    {
      // For contexts that are not 8.2, full, user and network administrator lookups all return the
      // DB security administrators from the adapter. All three then give the same set.
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    }

    return ret;
  }

  /*
   * ---------------------------------------------------------------- User
   * Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Return the set of DNs for objects having User Administrator Rights.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext.
   * 
   * @return the set of user administrators
   */

  public CommonNameRec[] getUserAdministrators(String contextDN) throws AdministratorException
  {
    CommonNameRec[] ret = null;

    // 1st. If schema = 8.2

    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_USER);
    }
    else
    // Otherwise, get the DB security administrators through the adapter.
    {
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    }

    return ret;
  }

  /*
   * ---------------------------------------------------------------- Network
   * Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Return the set of DNs for objects having Network Administration Rights.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext.
   * 
   * @return the set of network administrators
   */

  public CommonNameRec[] getNetAdministrators(String contextDN) throws AdministratorException
  {
    CommonNameRec[] ret = null;

    // 1st. If schema = 8.2

    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_NETWORK);
    }
    else
    // Otherwise, get the DB security administrators through the adapter.
    {
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    }

    return ret;
  }

  /*
   * ---------------------------------------------------------------- DB
   * Security Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Get the context DB Security administrators from the context administrator
   * group.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @returns return set of CommonNameRec objects for Database Security
   */

  public CommonNameRec[] getDBSecurityAdministrators(String contextDN) throws AdministratorException
  {
    CommonNameRec[] ret = null;

    // 1st. If schema = 8.2

    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    }
    else
    // Otherwise, get the DB security administrators through the adapter.
    {
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    }

    return ret;
  }

  /*
   * ---------------------------------------------------------------- DB
   * Install Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Get the context DB Installer administrators from admin context.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @returns return set of CommonNameRec objects for Database Installer
   */

  public CommonNameRec[] getDBInstallAdministrators(String contextDN) throws AdministratorException
  {
    // There is no schema check here; install administrators always come from the adapter.
    return m_adapter.getDBInstallAdministrators(contextDN);
  }

  /*
   * ---------------------------------------------------------------- DB
   * Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Get the Database administrators.
   * 
   * @param contextDN
   *          the full DN of the object to get the administrators of
   * @returns return set of CommonNameRec objects for the database.
   */

  public CommonNameRec[] getDBAdministrators(String contextDN) throws AdministratorException
  {
    // There is no schema check here; database administrators always come from the adapter.
    return m_adapter.getDBAdministrators(contextDN);
  }

  /*
   * ---------------------------------------------------------------- Enterprse
   * Domain Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Get the enterprise domain administrators.
   * 
   * @param enterpriseDomainDN
   *          the full DN of the object representing the enterprise domain
   * @returns return set of CommonNameRec objects for the administrators.
   */

  public CommonNameRec[] getEnterpriseDomainAdministrators(String enterpriseDomainDN) throws AdministratorException
  {
    CommonNameRec[] ret = null;
    // The schema that decides the path belongs to the OracleContext holding the domain, not to the
    // domain entry itself.
    String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);

    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82EnterpriseDomainAdministrators(enterpriseDomainDN);
    else
      ret = get81EnterpriseDomainAdministrators(enterpriseDomainDN);

    return ret;
  }

  private CommonNameRec[] get82EnterpriseDomainAdministrators(String enterpriseDomainDN) throws AdministratorException
  {
    CommonNameRec[] ret = null;
    String filter = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
    String groupDN = get82EnterpriseDomainAdminsGroupDN(enterpriseDomainDN);
    // Under 8.2 the administrators are the member values of the domain's administrators group,
    // turned into CommonNameRec objects.
    String[] users = searchPrivilegeGroupAttributes(groupDN, filter);
    ret = getCommonNameRecs(users);

    return ret;
  }

  private CommonNameRec[] get81EnterpriseDomainAdministrators(String enterpriseDomainDN) throws AdministratorException
  {
    return m_adapter.getEnterpriseDomainAdministrators(enterpriseDomainDN);
  }

  /*
   * ---------------------------------------------------------------- Create
   * Full Context Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add Context Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of Context Administrator DNs to add to context
   * @throws AdministratorException
   *           other failures
   */

  public void createFullContextAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Full context administrators are added only under an 8.2 context; otherwise nothing happens
    // and no error is raised.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_FULL);
  }

  /*
   * ---------------------------------------------------------------- Remove
   * Full Context Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Remove Context Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of Context Administrator DNs to remove from the context
   * @throws AdministratorException
   *           other failures
   */

  public void removeFullContextAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Removal happens only under an 8.2 context; otherwise it is a silent no-op.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_FULL);
  }

  /*
   * ---------------------------------------------------------------- Create
   * User Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add User Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of User Administrator DNs to add to context
   * @throws AdministratorException
   *           other failures
   */

  public void createUserAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // User administrators are added only under an 8.2 context; otherwise nothing happens.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_USER);
  }

  /*
   * ---------------------------------------------------------------- Remove
   * User Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Remove User Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of User Administrator DNs to remove from context
   * @throws AdministratorException
   *           other failures
   */

  public void removeUserAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // User administrators are removed only under an 8.2 context; otherwise nothing happens.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_USER);
  }

  /*
   * ---------------------------------------------------------------- Create
   * Network Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add Network Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of Network Administrator DNs to add to context.
   * @throws AdministratorException
   *           other failures
   */

  public void createNetAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Network administrators are added only under an 8.2 context; otherwise nothing happens.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_NETWORK);
  }

  /*
   * ---------------------------------------------------------------- Remove
   * Network Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Remove Network Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of Network Administrator DNs to remove from context
   * @throws AdministratorException
   *           other failures
   */

  public void removeNetAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Network administrators are removed only under an 8.2 context; otherwise nothing happens.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_NETWORK);
  }

  /*
   * ---------------------------------------------------------------- Add DB
   * Security Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add DB Security Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of DB Security Administrator DNs to add to context
   * @throws AdministratorException
   *           other failures
   */

  public void createDBSecurityAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Unlike the other context roles, DB security administrators have a non-8.2 path. That path
    // goes through the adapter, so this call always acts.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      m_adapter.createDBSecurityAdministrators(contextDN, userDNList);
  }

  /*
   * ---------------------------------------------------------------- Remove DB
   * Security Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Remove DB Security Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of DB Security Administrator DNs to remove from context
   * @throws AdministratorException
   *           other failures
   */

  public void removeDBSecurityAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Under a non-8.2 schema, removal is delegated to the adapter rather than skipped.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      m_adapter.removeDBSecurityAdministrators(contextDN, userDNList);
  }

  /*
   * ---------------------------------------------------------------- Create DB
   * Install Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add DB Install Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of DB Install Administrators DNs to add to context
   * @throws AdministratorException
   *           other failures
   */

  public void createDBInstallAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // This always goes through the adapter, whatever the context schema.
    m_adapter.createDBInstallAdministrators(contextDN, userDNList);
  }

  /*
   * ---------------------------------------------------------------- Remove DB
   * Install Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Remove DB Install Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of DB Install Administrator DNs to remove from context.
   * @throws AdministratorException
   *           other failures
   */

  public void removeDBInstallAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // This always goes through the adapter, whatever the context schema.
    m_adapter.removeDBInstallAdministrators(contextDN, userDNList);
  }

  /*
   * ---------------------------------------------------------------- Create DB
   * Administrators for the Database
   * ----------------------------------------------------------------
   */

  /**
   * Create DB Administrators for the database object.
   * 
   * @param databaseDN
   *          the full DN of the object representing the database
   * @param userDNList
   *          the set of Object Adminstrators to be given full rights to the
   *          object
   * @throws AdministratorException
   *           other exceptions
   */

  public void createDBAdministrators(String databaseDN, String[] userDNList) throws AdministratorException
  {
    // This always goes through the adapter; the database's context schema is not consulted.
    m_adapter.createDBAdministrators(databaseDN, userDNList);
  }

  /*
   * ---------------------------------------------------------------- Create
   * Enterprise Domain Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add Enterprise Domain Administrators.
   * 
   * @param domainDN
   *          the full DN of the object representing the enterprise domain
   * @param userDNList
   *          the set of Administrator DNs to add to the domain
   * @throws AdministratorException
   *           other failures
   */

  public void createEnterpriseDomainAdministrators(String domainDN, String[] userDNList) throws AdministratorException
  {
    // The domain's owning OracleContext decides the schema. An 8.2 context adds the users as group
    // members, and any other schema goes through the adapter.
    String contextDN = getEnterpriseDomainOracleContext(domainDN);

    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82EnterpriseDomainAdministrators(domainDN, userDNList);
    else
      create81EnterpriseDomainAdministrators(domainDN, userDNList);
  }

  private void create82EnterpriseDomainAdministrators(String domainDN, String[] userDNList) throws AdministratorException
  {
    String groupDN = get82EnterpriseDomainAdminsGroupDN(domainDN);
    // Under 8.2, adding administrators means adding the user DNs as member values of the domain's
    // administrators group.
    addPrivilegeGroupAttributes(groupDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }
}
