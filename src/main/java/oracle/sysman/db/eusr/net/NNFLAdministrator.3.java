package oracle.sysman.db.eusr.net;

import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseDomain;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.dir.Wallet;

/**
 * Every directory call needs m_session; when it is null, each method that uses it throws an
 * AdministratorException instead of attempting the call.
 */
public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{

  protected NNFLAdministratorAdapter   m_adapter                   = null;
  protected NNFLAttribute              m_attribute                 = null;
  protected NNFLWrapper                m_session                   = null;
  private int                          m_maxTime                   = 0;
  private int                          m_maxResults                = 0;

  private String                       m_enterpriseUserSearchBase  = null;               // default to NULL..must be set by
  // user..may want to give client
  // some warnings
  protected int                        m_enterpriseUserSearchLevel = 1;

  protected static int                 NNFLERROR_NNFG_NOTIMP       = 4;
  protected static int                 GROUP_TYPE_EDOMAIN          = 0;
  protected static int                 GROUP_TYPE_EROLE            = 1;
  protected static int                 GROUP_TYPE_EDOMAIN_ADMIN    = 4;

  /*-----------------------------------------------------------------------
   NAME:    getEnterpriseUsers
   IN:         oneLevel, newSearch
   OUT:        Vector of CommonNameRec, one for each enterpriseUser
   PURPOSE:
   search with an empty pattern match.
   ------------------------------------------------------------------------*/
  public Vector getEnterpriseUsers(boolean oneLevel, boolean newSearch) throws AdministratorException
  {
    // A one-element array holding the empty string is passed as the pattern.
    String[] patternMatch = new String[1];

    patternMatch[0] = "";

    return getEnterpriseUsers(oneLevel, newSearch, patternMatch);
  }

  private Vector currentGetEnterpriseUsers() throws AdministratorException
  {

    Vector
      v = getLastFetchedSearchEntries(true),
      ret = getCommonNameRecsBySearchEntries(v);

    return ret;
  }

  private Vector newGetEnterpriseUsers(boolean oneLevel, String[] patternMatch) throws AdministratorException
  {

    Vector ret = null;

    // The search base is null until setEnterpriseUserSearchBase is given a non-null value, so this
    // fails on every call before that.
    if (m_enterpriseUserSearchBase == null)
    {
      debug("User Search Base not set!..throwing");
      throw new AdministratorException("newGetEnterpriseUsers", this);
    }
    Vector v = searchEnterpriseUsersAtBase(oneLevel, m_enterpriseUserSearchBase, patternMatch);

    debug("newGetEnterpriseUsers: get commonRecs..");
    ret = getCommonNameRecsBySearchEntries(v);

    return ret;
  }

  private Vector getCommonNameRecsBySearchEntries(Vector v) throws AdministratorException
  {

    Vector ret = new Vector();

    debug("getCommonNameRecsBySearchEntries: enter..");

    int len = v.size();

    for (int i = 0; i < len; i++)
    {

      // Every element must be an NNFLSearchEntry, or the cast throws ClassCastException.
      NNFLSearchEntry obj = (NNFLSearchEntry) v.elementAt(i);

      try
      {
        CommonNameRec rec = getCommonNameRecByEntry(obj);

        // Entries that yield no record are dropped, so the result can be shorter than the input.
        if (rec != null)
        {
          ret.addElement(rec);
        }
      }
      catch (AdministratorException e)
      {
        // The first failing entry aborts the whole conversion; no partial list is returned.
        e.printStackTrace();

        throw e;
      }
    }
    return ret;
  }

  public CommonNameRec[] getAuthorizedUsers(String context) throws AdministratorException
  {
    // not implemented: always returns null
    CommonNameRec[] ret = null;

    return ret;

  }

  /*-----------------------------------------------------------------------
   NAME:       getEnterpriseUserDetails
   IN:         userDN
   OUT:        User object with attributes
   PURPOSE:    Note that the User object read back has no PKCS12
   wallet attached ( by default ) 
   ------------------------------------------------------------------------*/
  public User getEnterpriseUserDetails(String userDN) throws AdministratorException
  {
    NNFLSearchObject
      searchObj = null;
    Attribute[]
      attrs = null;
    User
      user = null;

    if (m_session != null)
    {
      // NNFLERROR_NNFG_NOTIMP is handed to the search as the only entry of its okErrors list.
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);

      try
      {
        attrs = searchObj.getObjectAttributes(userDN);
      }
      catch (NNFLSearchObjectException e)
      {
        // A positive hint from the search is passed on as the error code; otherwise the DN is the
        // exception message.
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(userDN, this);
        }
      }

      // A search that returns no attribute array is treated as a missing entry and reported with
      // the DN.
      if (attrs == null)
        throw new AdministratorException(userDN, this);

      // Wallet status is set to false up front and becomes true only if a wallet attribute with at
      // least one value is seen; the wallet bytes themselves are never attached here.
      user = new User();
      user.setDN(userDN);
      debug("getEnterpriseUserDetails:setting wallet to false");
      user.setWalletStatus(false);

      int attrCount = attrs.length;

      debug("getEnterpriseUserDetails: entry at [" + userDN + "] has [" + attrCount + "] attributes in total..");

      // Only the first value of each attribute is used, and if a type occurs more than once the
      // later attribute overwrites the earlier one; unmatched types are logged and skipped.
      for (int i = 0; i < attrCount; i++)
      {
        Attribute attr = attrs[i];

        String attrType = attr.getType();

        debug("getEnterpriseUserDetails: attribute of type [" + attrType + "]..");

        if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
        {
          debug("..LDAP_ATTRIBUTE_COMMON_NAME..");

          String[] commonName = attr.getValues();

          if (commonName.length > 0)
          {
            String commonNameVal = commonName[0];
            debug("getEnterpriseUserDetails: [" + commonNameVal + "]..");
            user.setName(commonName[0]);
          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }

        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_TELEPHONE_NUMBER))
        {
          debug("..LDAP_ATTRIBUTE_TELEPHONE_NUMBER..");

          String[] telephoneNumber = attr.getValues();

          if (telephoneNumber.length > 0)
          {
            String telephonenumVal = telephoneNumber[0];
            debug("getEnterpriseUserDetails: [" + telephonenumVal + "]..");
            user.setTelephone(telephoneNumber[0]);
          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }

        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET))
        {

          String[] attributeValues = attr.getValues();

          if (attributeValues.length > 0)
          {
            debug("getEnterpriseUserDetails:setting wallet to true");

            String attributeOneValue = getBinaryValueText();

            debug(" wallet = " + attributeOneValue);

            user.setWalletStatus(true);
          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }
        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USERID))
        {
          String[] attributeValues = attr.getValues();
          if (attributeValues.length > 0)
          {
            String attributeOneValue = attributeValues[0];

            user.setUserID(attributeOneValue);
            user.setUserName(attributeOneValue);
            user.setEmail(attributeOneValue);

          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }

        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_SURNAME))
        {
          String[] attributeValues = attr.getValues();
          if (attributeValues.length > 0)
          {
            String attributeOneValue = attributeValues[0];
            user.setSurname(attributeOneValue);
          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }

        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD))
        {
          String[] attributeValues = attr.getValues();
          if (attributeValues.length > 0)
          {
            String attributeOneValue = attributeValues[0];

            user.setPassword(attributeOneValue);

          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }

        }
        else
        {
          debug("getEnterpriseUserDetails: failed to match [" + attrType + "]" + " for user record!"); // warn only

        }
      }
      return user;
    }
    else
    {
      throw new AdministratorException("no session!");
    }
  }

  public Wallet getEnterpriseUserEncryptedWallet(String userDN) throws AdministratorException
  {
    Wallet ret = null;

    String
      filter = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;

    byte[]
      pkcs12 = searchFilteredBinaryAttributes(userDN, filter);

    ret = new Wallet();

    // A Wallet is always built, but a null attribute value is reported as an error with the DN
    // rather than returned empty.
    if (pkcs12 != null)
    {
      ret.setPKCS12Wallet(pkcs12);
    }
    else
    {
      throw new AdministratorException(userDN, this);
    }
    return ret;
  }

  public void setEnterpriseUserEncryptedWallet(String userDN, Wallet w) throws AdministratorException
  {
    debug("setEnterpriseUserEncryptedWallet: wallet for " + userDN);

    String
      attr = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;
    byte[]
      attrVal = w.getPKCS12Wallet();

    // A null or zero-length wallet is only logged and the call returns normally, leaving the entry
    // unchanged; a null Wallet object itself throws NullPointerException.
    if (attrVal != null)
    {
      if (attrVal.length > 0)
      {
        addObjectAttributes(userDN, attr, attrVal);
      }
      else
      {
        debug("setEnterpriseUserEncryptedWallet: 0 length!");
      }
    }
    else
    {
      debug("setEnterpriseUserEncryptedWallet: null wallet!");
    }
  }

  public void setEnterpriseUserPassword(String userDN, String userID, String pwd, String reminder, int option) throws AdministratorException
  {
    NNFLAddObject
      addObj = null;
    Attribute[]
      attrs = null;
    int
      nnflRet = NNFLConstants.ERROR;

    debug("setEnterpriseUserPassword: " + userDN);

    if (m_session != null)
    {
      addObj = new NNFLAddObject(m_session);

      User u = new User();

      u.setDN(userDN);
      u.setUserID(userID);
      u.setPassword(pwd);
      u.setPasswordReminder(reminder);

      // The attribute set depends on the base schema version and on option.
      attrs = getReplaceUserPasswordAttributes(u, option);

      // replace the password attributes
      // on the user's entry..

      int attrsLen = attrs.length;

      // Attributes are replaced one at a time and the loop stops at the first non-success, so
      // replacements already made stay on the entry when a later one fails.
      for (int i = 0; i < attrsLen; i++)
      {

        Attribute attr = attrs[i];

        String
          attrName = attr.getType(),
          attrVal[] = attr.getValues();

        debug("setEnterpriseUserPassword: replace [" + attr + "]");

        if (attrVal != null && attrVal.length > 0)
        {
          try
          {
            nnflRet = addObj.replaceAttributeValue(userDN, attrName, attrVal);
          }
          catch (NNFLAddObjectException e)
          {
            debug("setEnterpriseUserPassword: failed on: " + attrName);
            throw new AdministratorException(userDN, this);
          }
        }
        // nnflRet starts at ERROR and is only updated by a replace call, so an attribute with no
        // values at the head of the list ends the loop and fails the call with ERROR, while one
        // after a successful replace inherits that success.
        if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          break;
      }
      debug("setEnterpriseUserPassword: nnfl error " + nnflRet);

      if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
      {
        return;
      }
      else
      {
        throw new AdministratorException(nnflRet, this);
      }
    }
    else
    {
      throw new AdministratorException(userDN, this);
    }
  }

  private Attribute[] getReplaceUserPasswordAttributes(User userObj, int option)
  {
    Attribute[]
      attrs = null;
    String
      version = getBaseSchemaVersion();

    // Only an exact, case-insensitive match on the 8.2 schema value selects the 8.2 attributes;
    // any other version string, including an empty one, falls through to 8.1.
    if (version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    { // 8.2 schema
      attrs = m_attribute.get82ReplaceUserPasswordAttributes(userObj, option);
    }
    else
    { // 8.1 schema
      attrs = m_attribute.get81ReplaceUserPasswordAttributes(userObj, option);
    }
    return attrs;
  }

  public String getEnterpriseUserPasswordReminder(String userDN) throws AdministratorException
  {
    NNFLSearchObject
      searchObj = null;
    Attribute[]
      attrs = null;
    String
      hintAttr = null;

    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);

      try
      {
        attrs = searchObj.getObjectAttributes(userDN);
      }
      catch (NNFLSearchObjectException e)
      {
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(userDN, this);
        }
      }

      // Returns null when the entry has no hint attribute or the attribute has no values; if
      // several hint attributes occur, the last one wins.
      if (attrs == null)
        throw new AdministratorException(userDN, this);
      else
      {
        int attrCount = attrs.length;

        for (int i = 0; i < attrCount; i++)
        {
          Attribute attr = attrs[i];
          String attrType = attr.getType();
          if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD_HINT))
          {
            String[] attrVals = attr.getValues();

            if (attrVals.length > 0)
            {
              hintAttr = attrVals[0];
            }
            else
            {
              debug("getEnterpriseUserPasswordReminder: bad attr!");
            }
          }
        }
        return hintAttr;
      }
    }
    else
    {
      throw new AdministratorException("no session!");
    }

  }

  public void createEnterpriseDomainEnterpriseUsers(String enterpriseDomainDN, String[] enterpriseUserDNList) throws AdministratorException
  {
    // Always throws, whatever the arguments.
    throw new AdministratorException(enterpriseDomainDN, this);
  }

  /*-----------------------------------------------------------------------
   NAME:      getEnterpriseRoleEnterpriseUsers
   IN:        enterpriseRoleDN
   OUT:       CommonNameRec[]..one for each member..
   ------------------------------------------------------------------------*/
  public CommonNameRec[] getEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN) throws AdministratorException
  {
    String
      contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);

    debug("createEnterpriseRole " + enterpriseRoleDN + " @ " + contextDN);

    // In the 8.2 schema members are read from the group member attribute of the role, in 8.1 from
    // the role grantee attribute.
    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      return get82EnterpriseRoleEnterpriseUsers(contextDN, enterpriseRoleDN);
    }
    else
    {
      return get81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN);
    }
  }

  private CommonNameRec[] get82EnterpriseRoleEnterpriseUsers(String contextDN, String enterpriseRoleDN) throws AdministratorException
  {
    String
      ldapSearchNegateMember = null,
      attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER,
      memberDN = getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EROLE);

    // The default role member DN of the context is passed to the search as its filter argument.
    ldapSearchNegateMember = memberDN;

    String[] users = searchEnterpriseRoleAttributes(enterpriseRoleDN, attr, ldapSearchNegateMember);

    return getCommonNameRecs(users);
  }

  private CommonNameRec[] get81EnterpriseRoleEnterpriseUsers(String enterpriseRoleDN) throws AdministratorException
  {
    String
      attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;

    debug("getEnterpriseRoleEnterpriseUsers: " + enterpriseRoleDN);
    debug("getEnterpriseRoleEnterpriseUsers: " + attr);

    String[] users = searchEnterpriseRoleAttributes(enterpriseRoleDN, attr);

    return getCommonNameRecs(users);
  }

  public void setEnterpriseUserSearchBase(String searchBase) throws AdministratorException
  {
    debug("setEnterpriseUserSearchBase: " + searchBase);

    // A null search base does not throw; the stack trace is printed and the previously set base
    // stays in force.
    if (searchBase == null)
    {
      try
      {
        throw new Exception("attempted null search base!");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      m_enterpriseUserSearchBase = searchBase;
    }
  }

  public String getEnterpriseUserSearchBase() throws AdministratorException
  {
    debug("getEnterpriseUserSearchBase: " + m_enterpriseUserSearchBase);

    return m_enterpriseUserSearchBase;
  }

  /*-----------------------------------------------------------------------
   PURPOSE:  Default is onelevel..
   ------------------------------------------------------------------------*/
  public void setEnterpriseUserSearchLevel(int level) throws AdministratorException
  {
    // The level is stored as given, with no range check.
    m_enterpriseUserSearchLevel = level;
  }

  protected String[] searchEnterpriseDomainAttributes(String enterpriseDomainDN, String attr) throws AdministratorException
  {
    return searchEnterpriseDomainAttributes(enterpriseDomainDN, attr, null);
  }

  protected String[] searchEnterpriseDomainAttributes(String enterpriseDomainDN, String attr, String ldapSearchfilter) throws AdministratorException
  {
    return m_attribute.searchEnterpriseDomainAttributes(enterpriseDomainDN, attr, ldapSearchfilter);

  }

  protected void addEnterpriseDomainAttributes(String enterpriseDatabaseDN, String attr, String[] attrVals) throws AdministratorException
  {
    m_attribute.addEnterpriseDomainAttributes(enterpriseDatabaseDN, attr, attrVals);
  }

  protected void removeEnterpriseDomainAttributes(String enterpriseDatabaseDN, String attr, String[] attrVals) throws AdministratorException
  {
    m_attribute.removeEnterpriseDomainAttributes(enterpriseDatabaseDN, attr, attrVals);
  }

  /*-----------------------------------------------------------------------
   * @param enterpriseDomain
   * @param memberDN
   * @param dbAuthType
   * @param compliant82
   *          (true -> 8.2, false -> 8.1)
   * @return Attribute[]
   *
   *         NOTE: Creating an enterprise domain will create two LDAP entries:
   *         one oracleEnterpriseDomain and one orclEntreprseDomainAdminGroup
   ******************************************************************************
   */
  protected Attribute[] getCreateEnterpriseDomainAttributes(EnterpriseDomain enterpriseDomain, String memberDN, String dbAuthType, boolean compliant82)
  {
    if (compliant82)
    {
      return m_attribute.get82CreateEnterpriseDomainAttributes(enterpriseDomain, memberDN, dbAuthType);
    }
    else // 8.1 schema
    {
      return m_attribute.get81CreateEnterpriseDomainAttributes(enterpriseDomain);
    }
  }

  protected Attribute[] getCreateEnterpriseDomainAdminAttributes(EnterpriseDomain obj, String memberDN)
  {
    return m_attribute.getCreateEnterpriseDomainAdminAttributes(obj, memberDN);
  }

  public void createEnterpriseDomain(EnterpriseDomain obj) throws AdministratorException
  {

    String
      contextDN = obj.getContext();

    if (getOracleContextVersion(contextDN, true).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    { // 8.2 schema
      create82EnterpriseDomain(obj);
    }
    else
    { // 8.1 schema
      create81EnterpriseDomain(obj);
    }
  }

  /**
   * Creates two entries, the enterprise domain and its admin group, then sets the domain's admin
   * ACL; any non-success result or add exception is turned into an AdministratorException.
   */
  private void create82EnterpriseDomain(EnterpriseDomain obj) throws AdministratorException
  {
    NNFLAddObject
      addObj = null;
    String
      dn = null;
    Attribute[]
      attrs = null;
    int
      nnflRet = NNFLConstants.ERROR;

    if (m_session != null)
    {
      addObj = new NNFLAddObject(m_session);

      String
        contextDN = obj.getContext(),
        fullContextDN = getFullContextDN(contextDN),
        enterpriseDomainDN = null,
        groupDN = null,
        memberDN = null,
        dbAuthType = null;

      //---------------------------------------------------------------------
      // add the enterprise domain entry

      try
      {
        enterpriseDomainDN = getEnterpriseDomainDN(contextDN, obj.getName());

        groupDN = 
            NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME                +
            "="                                                     +
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME +
            ","                                                     +
            enterpriseDomainDN;

        // The member DN is derived from the full context DN, while the domain DN above is derived
        // from the context DN as given.
        memberDN = getDefaultGroupMemberDN(fullContextDN, GROUP_TYPE_EDOMAIN);
        dbAuthType = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL;

        attrs = getCreateEnterpriseDomainAttributes(obj, memberDN, dbAuthType, true);  // TRUE -> 8.2 schema version

        // The domain entry must be added first because the admin group DN is built as a child of
        // it, "<common name attr>=<domain admin cn>,<domain DN>".
        nnflRet = m_adapter.addEntry(addObj, enterpriseDomainDN, attrs);
      }
      catch (NNFLAddObjectException e)
      {
        throw new AdministratorException(contextDN, this);
      }
      if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
      {

        //---------------------------------------------------------------------
        // add the domain admins group entry

        try
        {
          memberDN = getDefaultGroupMemberDN(fullContextDN, GROUP_TYPE_EDOMAIN_ADMIN);
          attrs = getCreateEnterpriseDomainAdminAttributes(obj, memberDN);

          // If this add fails, the domain entry added above is left in the directory; nothing here
          // removes it.
          nnflRet = m_adapter.addEntry(addObj, groupDN, attrs);
        }
        catch (NNFLAddObjectException e)
        {
          throw new AdministratorException(contextDN, this);
        }
        if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
        {
          //-------------------------------------------------------------------
          // default admin ACL for this domain

          String[] groupDNList = new String[2];

          groupDNList[0] = groupDN;
          groupDNList[1] = enterpriseDomainDN;

          String[] preferredEntryPermissions = new String[]
            {
              NNFLConstants.LDAP_ACL_VALUE_B_A_D, NNFLConstants.LDAP_ACL_VALUE_BROWSE
            };

          String[] preferredAttrPermissions = new String[]
            {
              NNFLConstants.LDAP_ACL_VALUE_S_C_R_W, NNFLConstants.LDAP_ACL_VALUE_R_S_C
            };

          // The ACL is written only once both entries exist, and names the admin group and the
          // domain itself as administrators of the domain entry.
          replaceObjectAdministrators(enterpriseDomainDN, groupDNList, null, true, preferredEntryPermissions, preferredAttrPermissions);
        }
        else
        {
          throw new AdministratorException(nnflRet, this);
        }
      }
      else
      {
        throw new AdministratorException(nnflRet, this);
      }
    }
    else
    {
      throw new AdministratorException("createEnterpriseDomain: no session!");
    }

  }

  /**
   * The 8.1 schema creates only the domain entry, with no admin group, member DN or ACL.
   */
  private void create81EnterpriseDomain(EnterpriseDomain obj) throws AdministratorException
  {
    NNFLAddObject
      addObj = null;
    String
      dn = null;
    Attribute[]
      attrs = null;
    int
      nnflRet = NNFLConstants.ERROR;

    if (m_session != null)
    {
      addObj = new NNFLAddObject(m_session);

      String contextDN = obj.getContext();

      try
      {
        dn = getEnterpriseDomainDN(contextDN, obj.getName());
        attrs = getCreateEnterpriseDomainAttributes(obj, null, null, false);
        nnflRet = m_adapter.addEntry(addObj, dn, attrs);
      }
      catch (NNFLAddObjectException e)
      {
        throw new AdministratorException(contextDN, this);
      }
      if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
        return;
      else
        throw new AdministratorException(nnflRet, this);
    }
    else
    {
      throw new AdministratorException("createEnterpriseDomain: no session!");
    }
  }
}
