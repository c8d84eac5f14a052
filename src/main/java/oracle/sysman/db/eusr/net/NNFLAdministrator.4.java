package oracle.sysman.db.eusr.net;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.EnterpriseDomain;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;

/**
 * Directory administrator working over one NNFL session. It registers itself as the listener for
 * its own searches and passes itself as the message provider to every AdministratorException it
 * raises.
 */
public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{

  protected NNFLAttribute m_attribute = null;
  protected NNFLWrapper m_session = null;
  
  private int m_maxTime = 0;
  private int m_maxResults = 0;
  protected SearchResult m_fetchedSearchEntries = null;
  // error code that searches accept without failing
  protected static int NNFLERROR_NNFG_NOTIMP = 4;

  /**
   * Builds "cn=<cn>,cn=SEC,cn=PROD,cn=ADMIN" and appends ",<contextDN>" only when contextDN is
   * non-null and non-empty. This avoids a trailing comma.
   */
  protected String getEnterpriseDomainDN(String contextDN, String cn)
  {
    String additionalDNComponent = "";
    if(contextDN != null && contextDN.length() > 0)
      additionalDNComponent = "," + contextDN;

    String dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + cn + "," +
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME + "," +
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + "," +
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME +
                additionalDNComponent;
    return dn;
  }

  /**
   * Same chain without the domain's own cn: the container that holds every enterprise domain under
   * the context.
   */
  protected String getEnterpriseDomainBaseDN(String contextDN)
  {
    String additionalDNComponent = "";
    if(contextDN != null && contextDN.length() > 0)
      additionalDNComponent = "," + contextDN;
    String dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME + "," +
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + "," +
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME +
                additionalDNComponent;
    return dn;
  }

  protected String getEnterpriseDomainOracleContext(String enterpriseDomainDN)
  {
    String ret = null;
    String contextEntry = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
                          NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
    // The match is case-sensitive and takes the first occurrence. If the DN lacks the
    // admin-context entry, indexOf gives -1 and substring(-1) throws
    // StringIndexOutOfBoundsException. So callers must pass a DN built under an admin context.
    int i = enterpriseDomainDN.indexOf(contextEntry);
    // Keeps everything from the admin-context entry onward. For example,
    // "cn=D1,cn=SEC,cn=PROD,cn=ADMIN,o=x" yields "cn=ADMIN,o=x", where SEC, PROD and ADMIN are the
    // three container constants.
    String contextDN = enterpriseDomainDN.substring(i);
    return contextDN;
  }

  /**
   * The schema version of the owning context decides whether the domain's admin group is removed
   * as well. The version is matched case-insensitively.
   */
  public void removeEnterpriseDomain(String enterpriseDomainDN) throws AdministratorException
  {
    String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
    if(getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82EnterpriseDomain(enterpriseDomainDN);
    else
      remove81EnterpriseDomain(enterpriseDomainDN);
  }

  /**
   * The group entry sits beneath the domain DN, so it is removed first. A failure there is held
   * back so the domain removal is still attempted, then rethrown afterwards. If the domain removal
   * itself throws, that exception propagates and the held group failure is dropped.
   */
  private void remove82EnterpriseDomain(String enterpriseDomainDN) throws AdministratorException
  {
    AdministratorException groupRemoveException = null;
    // First remove domain administrators group
    String groupDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
                     NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME + "," + 
                     enterpriseDomainDN;
    try
    {
      removeObject(groupDN);
    }
    catch(AdministratorException e)
    {
      groupRemoveException = e;
    }
    removeObject(enterpriseDomainDN);
    if(groupRemoveException != null)
      throw groupRemoveException;
  }
  
  private void remove81EnterpriseDomain(String enterpriseDomainDN) throws AdministratorException
  {
    removeObject(enterpriseDomainDN);
  }

  protected EnterpriseDomain[] searchEnterpriseDomains(
    String baseSearchDN,  String ldapSearchString,
    boolean contextOneLevel
  ) throws AdministratorException
  {
    int nnflRet = -1;
    EnterpriseDomain[] ret = null;
    String[] attributeFilter = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm = null;
    int maxResults = 0;
    int maxTime = 0;
    int searchType = 2;
    NNFLSearchObject searchObj = null;
    if(m_session != null)
    {
      // The one error code that the search tolerates without failing.
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);
      // This shared list is reused on every search and emptied first, so results from an earlier
      // call never carry over. Because of that, one instance must not run two searches at once.
      if(m_fetchedSearchEntries == null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();
      try
      {
        if(searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener(this);
          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_DOMAINS);
          // The caller's DN is replaced by the domain container under it. Any error raised below
          // then reports the rewritten DN, not the one passed in.
          if(contextOneLevel)
            baseSearchDN = getEnterpriseDomainBaseDN(baseSearchDN);
          nnflRet = searchObj.nnflFindEntry(ldapSearchString, searchDescriptor, baseSearchDN, searchType, attributeFilter, userParm);
          if(nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(nnflRet, this);
          }
        }
      }
      catch(NNFLSearchObjectException e)
      {
        // A positive hint is reported as an error code. Otherwise the error names the DN that was
        // searched.
        if ( e.m_hint > 0 )
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(baseSearchDN, this);
        }
      }
      searchObj.removeNNFLSearchObjectEventListener(this);
      // One slot is made per fetched element. An element that is not an NNFLSearchEntry leaves its
      // slot null, so callers must tolerate null entries in the returned array.
      if(m_fetchedSearchEntries != null)
      {
        int length = m_fetchedSearchEntries.size();
        ret = new EnterpriseDomain[length];
        for(int i = 0; i < length; i++)
        {
          // build an enterprise domain from each fetched entry
          NNFLSearchEntry searchEntry = null;
          Object obj = m_fetchedSearchEntries.elementAt(i);
          if(obj instanceof NNFLSearchEntry)
          {
            searchEntry = (NNFLSearchEntry)obj;
            String enterpriseDomainDN = searchEntry.getName();
            EnterpriseDomain enterpriseDomainObj = new EnterpriseDomain();
            enterpriseDomainObj.setDN(enterpriseDomainDN);
            String cn = getEntryCommonName(searchEntry);
            enterpriseDomainObj.setName(cn);
            ret[i] = enterpriseDomainObj;
          }
          else
          {
            debug("getEnterpriseDomains: ivalid entry type!");
          }
        }
      }
    }
    else
    {
      throw new AdministratorException("no session!");
    }
    return(ret);
  }

  protected EnterpriseDomain[] searchEnterpriseDomains(String baseSearchDN, String ldapSearchString) throws AdministratorException
  {
    return searchEnterpriseDomains(baseSearchDN, ldapSearchString, true);
  }

  public EnterpriseDomain[] getEnterpriseDomains(String contextDN) throws AdministratorException
  {
    EnterpriseDomain[] ret = null;
    // The context version picks which domain search runs.
    if(getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82EnterpriseDomains(contextDN);
    else
      ret = get81EnterpriseDomains(contextDN);
    return(ret);
  }

  public EnterpriseDomain[] get81EnterpriseDomains(String contextDN) throws AdministratorException
  {
    String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DOMAINS;
    return searchEnterpriseDomains(contextDN, ldapSearchString);
  }

  public EnterpriseDomain[] get82EnterpriseDomains(String contextDN) throws AdministratorException
  {
    String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DOMAINS;
    return searchEnterpriseDomains(contextDN, ldapSearchString);
  }

  public EnterpriseDomain[] getEnterpriseDatabaseEnterpriseDomains(
    String baseSearchDN,  String databaseDN
  ) throws AdministratorException
  {
    String ldapSearchString = null;
    if(getBaseSchemaVersion().equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      // The appended "))" closes two groups, so both filter prefixes must leave exactly two
      // parentheses open before the database DN. The schema choice here follows the base schema
      // version, not the version of the context being searched.
      ldapSearchString = NNFLConstants.LDAP_82_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS + databaseDN + "))";
    }
    else
    {
      ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS + databaseDN + "))";
    }
    // The two-argument overload rebases the search onto the domain container, so baseSearchDN
    // should be the context DN itself.
    return searchEnterpriseDomains(baseSearchDN, ldapSearchString);
  }

  public boolean getEnterpriseDomainTrust(String enterpriseDomainDN) throws AdministratorException
  {
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    String trustAttr = null;
    boolean ret = false;
    if(m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);
      try
      {
        attrs = searchObj.getObjectAttributes(enterpriseDomainDN);
      }
      catch(NNFLSearchObjectException e)
      {
        if( e.m_hint > 0 )
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(enterpriseDomainDN, this);
        }
      }
      // A null attribute set is treated as a failure, not as "untrusted".
      if(attrs != null)
      {
        int attrCount = attrs.length;
        // If the trust attribute occurs more than once, the first value of the last occurrence
        // wins. An occurrence with no values leaves any earlier value in place.
        for(int i = 0; i < attrCount ; i++)
        {
          Attribute attr = attrs[i];
          String attrType = attr.getType();
          if(attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST))
          {
            String[] trustAttrs = attr.getValues();
            if(trustAttrs.length > 0)
            {
                trustAttr = trustAttrs[0];
                debug("getEnterpriseDomainTrust: [" + trustAttr + "]..");
            }
            else
            {
              debug("getEnterpriseDomainTrust: bad attr value!");
            }
          }
        }
        // A missing trust attribute reads as untrusted. A value that is neither the true nor the
        // false constant raises an error instead of defaulting.
        if(trustAttr == null)
        {
          debug("getEnterpriseDomainTrustUnknown: null attribute fetched!");
          ret = false;
        }
        else if(trustAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE))
        {
          ret = true;
        }
        else if(trustAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE))
        {
          ret = false;
        }
        else
        {
          throw new AdministratorException(enterpriseDomainDN, this);
        }
      }
      else
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
    }
    else
    {
      throw new AdministratorException("no session!");
    }
    return(ret);
  }

  public String getEnterpriseDomainDBAuth(String enterpriseDomainDN) throws AdministratorException
  {
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    String dbAuthAttr = null;
    String ret = null;
    if(m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);
      try
      {
        attrs = searchObj.getObjectAttributes(enterpriseDomainDN);
      }
      catch(NNFLSearchObjectException e)
      {
        if( e.m_hint > 0 )
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(enterpriseDomainDN, this);
        }
      }
      if(attrs != null)
      {
        int attrCount = attrs.length;
        for(int i = 0; i < attrCount ; i++)
        {
          Attribute attr = attrs[i];
          String attrType = attr.getType();
          if(attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH))
          {
            String[] dbAuthAttrs = attr.getValues();
            if(dbAuthAttrs.length > 0)
            {
                dbAuthAttr = dbAuthAttrs[0];
                debug("getEnterpriseDomainDBAuth: [" + dbAuthAttr + "]..");
            }
            else
            {
              debug("getEnterpriseDomainDBAuth: bad attr value!");
            }
          }
        }
        if(dbAuthAttr == null)
        {
          debug("getEnterpriseDomainDBAuth:Unknown: null attr fetched!");
          // a missing attribute defaults to password authentication
          ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD;
        }
        else if(dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD))
        {
          ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD;
        }
        else if(dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL))
        {
          ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL;
        }
        else if(dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL))
        {
          ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL;
        }
        else
        {
          throw new AdministratorException(enterpriseDomainDN, this);
        }
      }
      else
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
    }
    else
    {
      throw new AdministratorException("no session!");
    }
    return(ret);
  }

  public void setEnterpriseDomainTrust(String enterpriseDomainDN, boolean trust) throws AdministratorException
  {
    NNFLAddObject addObj = null;
    Attribute[] attrs = null;
    int nnflRet = NNFLConstants.ERROR;
    if(m_session != null)
    {
      addObj = new NNFLAddObject(m_session);
      try
      {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST;
        String attrVal = trust ? NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE :
                                 NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE;
        String[] attrVals = new String[1];
        attrVals[0] = attrVal;
        debug("setEnterpriseDomainTrust: replaceAttributeValue at ["+enterpriseDomainDN+"]..");
        // Replacing rather than adding leaves a single trust value on the entry.
        nnflRet = addObj.replaceAttributeValue(enterpriseDomainDN, attr, attrVals);
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
      if(nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
      {
        throw new AdministratorException(nnflRet, this);
      }
    }
    else
    {
      throw new AdministratorException(enterpriseDomainDN, this);
    }
  }

  public void setEnterpriseDomainDBAuth(String enterpriseDomainDN, String dbAuth) throws AdministratorException
  {
    NNFLAddObject addObj = null;
    Attribute[] attrs = null;
    int nnflRet = NNFLConstants.ERROR;
    if(m_session != null)
    {
      addObj = new NNFLAddObject(m_session);
      try
      {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH;
        String attrVal = "";
        // Matching ignores case, but the canonical constant is what gets written.
        if(dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD))
          attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD;
        else if(dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL))
          attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL;
        else if(dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL))
          attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL;
        String[] attrVals = new String[1];
        attrVals[0] = attrVal;
        debug("setEnterpriseDomainDBAuth: replaceAttributeValue at ["+enterpriseDomainDN+"]..");
        nnflRet = addObj.replaceAttributeValue(enterpriseDomainDN, attr, attrVals);
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
      if(nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
      {
        throw new AdministratorException(nnflRet, this);
      }
    }
    else
    {
      throw new AdministratorException(enterpriseDomainDN, this);
    }
  }

  protected String[] searchEnterpriseRoleAttributes(String enterpriseRoleDN, String attr) throws AdministratorException
  {
    return searchEnterpriseRoleAttributes(enterpriseRoleDN, attr, null);
  }

  protected String[] searchEnterpriseRoleAttributes(String enterpriseRoleDN, String attr, String ldapSearchfilter) throws AdministratorException
  {
    return m_attribute.searchEnterpriseRoleAttributes(enterpriseRoleDN, attr, ldapSearchfilter);
  }

  protected void addEnterpriseRoleAttributes(String enterpriseRoleDN, String attr, String[] attrVals) throws AdministratorException
  {
    m_attribute.addEnterpriseRoleAttributes(enterpriseRoleDN, attr, attrVals);
  }

  protected void removeEnterpriseRoleAttributes(String enterpriseRoleDN, String attr, String[] attrVals) throws AdministratorException
  {
    m_attribute.removeEnterpriseRoleAttributes(enterpriseRoleDN, attr, attrVals);
  }

  // pass in the EnterpriseRole object containing all needed fields
  //    plus optional String parameter for 8.2 based domain member
  protected Attribute[] getCreateEnterpriseRoleAttributes(EnterpriseRole enterpriseRole, String memberDN, boolean compliant82)
  {
    if(compliant82)
      return m_attribute.get82CreateEnterpriseRoleAttributes(enterpriseRole, memberDN);
    else
      return m_attribute.get81CreateEnterpriseRoleAttributes(enterpriseRole);
  }

  // universal create method: 8.2 style for an 8.2 context, 8.1 style otherwise
  public void createEnterpriseRole(EnterpriseRole obj) throws AdministratorException
  {
    String enterpriseRoleDN = obj.getDN();
    // The role DN must contain the admin-context entry, just as a domain DN must.
    String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
    
    debug("createEnterpriseRole " + enterpriseRoleDN + " @ " + contextDN);

    // Only the 8.2 path receives the context DN; the 8.1 path works from the role object alone.
    if(getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82EnterpriseRole(contextDN, obj);
    else
      create81EnterpriseRole(obj);
  }
  
}
