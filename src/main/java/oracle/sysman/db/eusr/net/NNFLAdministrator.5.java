package oracle.sysman.db.eusr.net;

import java.util.Hashtable;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.GlobalRole;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;

/**
 * Administrator backed by an NNFLWrapper session and an adapter. It is also its own search
 * listener: entries from every search land in m_fetchedSearchEntries, so one instance can run only
 * one search at a time. Operations that depend on the schema first read the Oracle context version
 * and branch on the 8.2 value.
 */
public class NNFLAdministrator
    implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{

    // *************************************************************************
    // DATA
    // *************************************************************************

    protected NNFLAdministratorAdapter m_adapter = null;
    /**
     * Every operation goes through this session; each public path throws an AdministratorException
     * when it is null.
     */
    protected NNFLWrapper m_session = null;
    /**
     * Limits handed unchanged to every NNFLSearchObject this class creates.
     */
    private int m_maxTime = 0;
    private int m_maxResults = 0;

    // Entries collected by the search listener during a search.
    protected SearchResult m_fetchedSearchEntries = null;

    /**
     * The one interface error code that enterprise role searches accept instead of failing.
     */
    protected static int NNFLERROR_NNFG_NOTIMP = 4;
    /**
     * Group type passed when looking up the default member DN for 8.2 role creation.
     */
    protected static int GROUP_TYPE_EROLE = 1;

    // *************************************************************************
    // PRIVATE
    // *************************************************************************

    /**
     * Create enterprise role for 8.2 logic. The default group member dn
     * of the context is looked up and passed along with the 8.2 compliant
     * attributes of the new enterprise role.
     * <BR>
     *
     * @param contextDN The DN for the DS Context.
     * @param enterpriseRole The enterprise role descriptor.
     *
     * @exception AdministratorException General failure to initiate creation.
     */
    private void create82EnterpriseRole(String contextDN, EnterpriseRole enterpriseRole)
        throws AdministratorException
    {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;    // interface return value

        // Only the session is checked here; m_adapter must also be set before addEntry is reached.
        if(m_session!=null)
        {
            addObj = new NNFLAddObject(m_session);

            String dn = enterpriseRole.getDN();
            String memberDN = null;
            try
            {
                dn = enterpriseRole.getDN();
                // The default member DN is looked up before anything is written. If the lookup
                // throws, the role is not added.
                memberDN = getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EROLE);
                attrs =
                    getCreateEnterpriseRoleAttributes(enterpriseRole, memberDN, true);
                // Unlike the pre-8.2 create, this passes the member DN and true when building the
                // attribute set.
                nnflRet = m_adapter.addEntry(addObj, dn, attrs);
            }
            catch (NNFLAddObjectException e)
            {
                // An NNFLAddObjectException is reported against the role DN, while a non-success
                // return code below is reported with that code.
                throw new AdministratorException(dn, this);
            }

            if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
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
            throw new AdministratorException("createEnterpriseRole: no session!");
        }
    }

    /**
     * Create an enterprise role for pre-8.2 logic. This involves a
     * creation of a single step -- as the necessary schema supports
     * the grantee attribute.
     * <BR>
     *
     * @param enterpriseRole The enterprise role descriptor.
     *
     * @exception AdministratorException General failure to initiate creation.
     */
    private void create81EnterpriseRole(EnterpriseRole enterpriseRole)
        throws AdministratorException
    {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;    // interface return value

        if(m_session!=null)
        {
            addObj = new NNFLAddObject(m_session);

            String dn = enterpriseRole.getDN();
            try
            {
                dn = enterpriseRole.getDN();
                // A null member DN and false are what separate this attribute set from the 8.2
                // create; no member DN lookup is needed.
                attrs = getCreateEnterpriseRoleAttributes(enterpriseRole, null, false);
                nnflRet = m_adapter.addEntry(addObj, dn, attrs);
            }
            catch (NNFLAddObjectException e)
            {
                // Same reporting as the 8.2 create: the add exception names the role DN, and a
                // failing return code is reported as that code.
                throw new AdministratorException(dn, this);
            }

            if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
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
            throw new AdministratorException("createEnterpriseRole: no session!");
        }
    }

    /**
     * Biz Rule: Given a enterprise role dn, return its oracle context dn.
     *  This impl takes the part of the dn that starts with the common name
     *  entry of the Oracle Administration Context.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     *
     * @return the oracle context under which the enterprise role is created.
     */
    protected String getEnterpriseRoleOracleContext(String enterpriseRoleDN)
    {
        String ret = null;
        String contextEntry
            = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME
            + "="
            + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
        // The DN must contain the context entry. If it does not, indexOf returns -1 and
        // substring(-1) throws StringIndexOutOfBoundsException. The match is case-sensitive and
        // takes the first occurrence. For example, a DN of the form cn=R,cn=D,<context
        // entry>,<suffix> yields <context entry>,<suffix>.
        int i = enterpriseRoleDN.indexOf(contextEntry);
        String contextDN = enterpriseRoleDN.substring(i);
        ret = contextDN;

        return ret;
    }

    /**
     * Remove an enterprise role.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     *
     * @exception AdministratorException General failure of removal.
     */
    public void removeEnterpriseRole
        ( String enterpriseRoleDN
        )
        throws AdministratorException
    {
        removeObject(enterpriseRoleDN);
        return;
    }

    /**
     * Given a DN, search for an enterprise role using a search string
     * that will filter such rules starting anywhere from that point in
     * the tree.
     * <BR>
     *
     * @param baseDN The start dn for the search.
     * @param ldapSearchString The search expr using the required attrs
     * to identify an enterprise role uniquely.
     *
     * @return list of found roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    protected EnterpriseRole[] searchEnterpriseRoles
        ( String baseDN
        , String ldapSearchString
        )
        throws AdministratorException
    {
        // Searches for all enterprise role entries based on the
        // input base DN and search string; only AdministratorExceptions
        // are passed on, other failures yield null.
        EnterpriseRole[] ret = null;
        // Only AdministratorException escapes. Any other exception is printed and swallowed,
        // leaving ret null. Callers must therefore treat null as "no result", which differs from
        // the zero-length array a successful empty search yields.
        try
        {
            ret = _searchEnterpriseRoles(baseDN, ldapSearchString);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if (e instanceof AdministratorException)
            {
                throw (AdministratorException)e;
            }
        }
        return ret;
    }

    /**
     * Given a DN, search for an enterprise role using a search string
     * that will filter such rules starting anywhere from that point in
     * the tree.
     * <BR>
     *
     * @param baseDN The start dn for the search.
     * @param ldapSearchString The search expr using the required attrs
     * to identify an enterprise role uniquely.
     *
     * @return list of found roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] _searchEnterpriseRoles
        ( String baseDN
        , String ldapSearchString
        )
        throws AdministratorException
    {
        int nnflRet = -1;
        EnterpriseRole[] ret = null;

        String[] attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object userParm = null;
        int maxResults = 0;
        int maxTime = 0;
        int searchType = 3;
        NNFLSearchObject searchObj = null;

        debug("searchEnterpriseRoles: enter..");

        // Build a search object. This is the internal search object
        //   that drives the LDAP APIs.
        if(m_session!=null)
        {
            // The list of those known errors that the user 'is ok' with
            //   and chooses not to see it (really to pretend it never
            //   happened).
            Integer[] okErrors = new Integer[1];
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            // Create the search object using custom error set and limits.
            searchObj =
                new NNFLSearchObject
                ( m_session
                , m_maxTime
                , m_maxResults
                , ldapSearchString
                , okErrors
                );

            // Search results arrive through the listener callback into this shared field, so it is
            // reset before every search. A nested or concurrent search on the same instance would
            // wipe or mix the other search's entries.
            if(m_fetchedSearchEntries==null)
            {
                m_fetchedSearchEntries = new SearchResult();
            }
            else
            {
                // Ideally this list is cleared by the caller.
                m_fetchedSearchEntries.removeAllElements();
            }

            try
            {
                if(searchObj!=null)
                {
                    // As a result of adding the listener, the method below
                    //   [FROM NNFLSearchObjectEventListener]
                    //         searchEntryAvailable(NNFLSearchObjectEvent)
                    // will be invoked during search/response event processing.
                    searchObj.addNNFLSearchObjectEventListener(this);

                    // Another object is defined to maintain state information
                    //   pertaining to the search operation.
                    searchDescriptor = new NNFLAdministratorSearch();
                    // Marks the descriptor as an enterprise role search; the descriptor is handed
                    // to nnflFindEntry as the callback data.
                    searchDescriptor.setSearch
                        (NNFLAdministratorSearch.SEARCH_ENTERPRISE_ROLES);
                    debug("searchEnterpriseRoles: search "+ldapSearchString);
                    debug("searchEnterpriseRoles: search "+baseDN);

                    // All info is now collected, so begin the search!
                    nnflRet = searchObj.nnflFindEntry
                        ( ldapSearchString    // filter
                        , searchDescriptor    // user callback data
                        , baseDN
                        , searchType
                        , attributeFilter
                        , userParm                  // user object
                        );

                    if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
                    {
                        debug("searchEnterpriseRoles: search complete");
                    }
                    else
                    {
                        // search call failed; the exception is built but not thrown
                        AdministratorException e_noRoles
                            = new AdministratorException(nnflRet, this);
                        e_noRoles.setError(nnflRet);
                    }
                }
                else
                {
                    debug("searchEnterpriseRoles: no Search Object!");
                }
            }
            catch (NNFLSearchObjectException e)
            {
                debug("searchEnterpriseRoles: " + e.toString());
                // A positive hint is taken as an interface error code and reported as such.
                // Otherwise the failure is reported against the base DN.
                if((e.m_hint > 0))
                {
                    throw new AdministratorException(e.m_hint, this);
                }
                else
                {
                    debug("searchEnterpriseRoles: throw for "+baseDN);
                    throw new AdministratorException(baseDN, this);
                }
            }

            debug("searchEnterpriseRoles: remove as a listener..");

            // Done with this search object.
            searchObj.removeNNFLSearchObjectEventListener(this);

            if(m_fetchedSearchEntries!=null)
            {
                int length = m_fetchedSearchEntries.size();
                if(length==0)
                {
                    debug("searchEnterpriseRoles: no SearchEntries fetched!");
                }
                // One slot per fetched element. An element that is not an NNFLSearchEntry leaves
                // its slot null, so the returned array can contain nulls.
                ret = new EnterpriseRole[length];
                NNFLSearchEntry searchEntry = null;
                debug("searchEnterpriseRoles: build return list..");
                // Define list of [return] enterprise roles.
                for(int i=0; i<length; i++)
                {
                    // Pick our each found entry object from list.
                    Object obj = (Object)m_fetchedSearchEntries.elementAt(i);
                    if(obj instanceof NNFLSearchEntry)
                    {
                        searchEntry = (NNFLSearchEntry)(obj);
                        String enterpriseRoleDN = searchEntry.getName();
                        debug("searchEnterpriseRoles: entry "+ enterpriseRoleDN);

                        EnterpriseRole enterpriseRoleObj = new EnterpriseRole();
                        String[] globalRoleAttributes = null;

                        Attribute[] attrs = searchEntry.getAttributes();
                        int attrCount = 0;
                        if(attrs!=null)
                        {
                            attrCount = attrs.length;
                        }
                        else
                        {
                            debug("searchEnterpriseRoles: attr fetch failed");
                            // One entry without attributes aborts the whole search. Roles already
                            // built are discarded, and the error names the base DN, not the entry.
                            throw new AdministratorException(baseDN, this);
                        }
                        boolean attrsFound = false;
                        // walk the attributes of this entry
                        for(int j=0; (j<attrCount)&&(!attrsFound); j++)
                        {
                            Attribute attr = attrs[j];
                            String attrType = attr.getType();
                            // Attribute types are compared ignoring case, as LDAP attribute type
                            // names are case-insensitive.
                            if
                                (attrType.equalsIgnoreCase
                                ( NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE
                                ))
                            {
                                // found our target, so copy the value into derived object.
                                globalRoleAttributes = attr.getValues();
                                attrsFound = true;
                            }
                        }

                        enterpriseRoleObj.setDN(enterpriseRoleDN);
                        String cn = getEntryCommonName(searchEntry);
                        enterpriseRoleObj.setName(cn);
                        enterpriseRoleObj.setGlobalRoleAttribues(globalRoleAttributes);
                        // Add into return list
                        ret[i] = enterpriseRoleObj;
                    }
                    else
                    {
                        debug("searchEnterpriseRoles: invalid entry type!");
                    }
                }
            }
            else
            {
                debug("searchEnterpriseRoles: no search entries!");
            }
        }
        else
        {
            throw new AdministratorException("no session!");
        }
        return ret;
    }

    /**
     * List all accessable enterprise roles <B>defined</B> for a given
     *  enterprise domain.
     * <BR>
     *
     * @param edomainDN The enterprise domain DN.
     *
     * @return list of found roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    public EnterpriseRole[] getEnterpriseRoles
        ( String edomainDN  // [IN] DIR entry for the enterprise domain
        )
        throws AdministratorException
    {
        EnterpriseRole[] ret = null;

        String contextDN = getEnterpriseDomainOracleContext(edomainDN);
        String version = getOracleContextVersion(contextDN, false);
        // Only a case-insensitive match of the 8.2 value takes the 8.2 path. Every other version
        // string takes the pre-8.2 path.
        if(version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
        {
            ret = get82EnterpriseRoles(contextDN, edomainDN);
        }
        else
        {
            ret = get81EnterpriseRoles(edomainDN);
        }
        return ret;
    }

    /**
     * List all accessable enterprise roles <B>defined</B> for a given
     *  enterprise domain for pre 8.2 logic. This involves a call to fetch
     *  the roles.
     * <BR>
     *
     * @param edomainDN The enterprise domain DN.
     *
     * @return the list of accessable enterprise roles.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] get81EnterpriseRoles(String edomainDN)
        throws AdministratorException
    {
        EnterpriseRole[] ret = null;
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_ROLES;
        ret = searchEnterpriseRoles(edomainDN, ldapSearchString);

        return ret;
    }

    /**
     * List all accessable enterprise roles <B>defined</B> for a given
     *  enterprise domain for post-8.2 logic. This involves a call to fetch
     *  the roles.
     * <BR>
     *
     * @param contextDN The oracle context DN.
     * @param edomainDN The enterprise domain DN.
     *
     * @return the list of accessable enterprise roles.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] get82EnterpriseRoles(String contextDN, String edomainDN)
        throws AdministratorException
    {
        // search user eroles ..
        EnterpriseRole[] ret = null;
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_ROLES;
        ret = searchEnterpriseRoles(edomainDN, ldapSearchString);

        return ret;
    }

    /**
     * Given an enterprise user, return the name of the <B>auto</B>
     * assigned enterprise role that itself can be used to assign
     * attributes TO the enterprise user.
     * <BR>
     *
     * @return the name of the auto assigned enterprise role.
     *
     * @exception AdministratorException General fetch failure.
     */
    public String getEnterpriseUsersEnterpriseRole()
        throws AdministratorException
    {
        String ret = null;

        // not implemented: always throws
        throw new AdministratorException("getEnterpriseUsersEnterpriseRole", this);
    }

    /**
     * Given an enterprise user, list all [accessable] enterprise roles <B>assigned</B>
     *  to the enterprise user.
     * <BR>
     *
     * @param enterpriseDomainDN The enterprise domain DN.
     * @param enterpriseUserDN The enterprise user DN or enterprise name.
     *
     * @return list of assigned roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    public EnterpriseRole[] getEnterpriseUserEnterpriseRoles
        ( String enterpriseDomainDN
        , String enterpriseUserDN
        )
        throws AdministratorException
    {
        EnterpriseRole[] ret = null;

        String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
        String version = getOracleContextVersion(contextDN, false);

        // Same version rule as getEnterpriseRoles. Both paths search from the enterprise domain DN
        // and differ only in the user filter constant.
        if
            (version.equalsIgnoreCase
            (NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
        {
            ret = get82EnterpriseUserEnterpriseRoles(enterpriseDomainDN, enterpriseUserDN);
        }
        else
        {
            ret = get81EnterpriseUserEnterpriseRoles(enterpriseDomainDN, enterpriseUserDN);
        }
        return ret;
    }

    /**
     * Given an enterprise user, list all [accessable] enterprise roles <B>assigned</B>
     *  to the enterprise user, for pre-8.2 context. Uses a filter built from
     *  LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES and the user dn.
     * <BR>
     *
     * @param enterpriseDomainDN The enterprise domain DN.
     * @param enterpriseUserDN The enterprise user DN or enterprise name.
     *
     * @return list of assigned roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] get81EnterpriseUserEnterpriseRoles
        ( String enterpriseDomainDN
        , String enterpriseUserDN
        )
        throws AdministratorException
    {
        EnterpriseRole[] ret = null;

        // default level
        String ldapSearchFilter
            = NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES
            + enterpriseUserDN
            + "))"
            ;

        ret = getEnterpriseUserEnterpriseRolesByFilter(enterpriseDomainDN,
            enterpriseUserDN, ldapSearchFilter);

        return ret;
    }

    /**
     * Given an enterprise user, list all [accessable] enterprise roles <B>assigned</B>
     *  to the enterprise user, for 8.2 context. Uses a filter built from
     *  LDAP_82_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES and the user dn.
     * <BR>
     *
     * @param enterpriseDomainDN The enterprise domain DN.
     * @param enterpriseUserDN The enterprise user DN or enterprise name.
     *
     * @return list of assigned roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] get82EnterpriseUserEnterpriseRoles
        ( String enterpriseDomainDN
        , String enterpriseUserDN
        )
        throws AdministratorException
    {
        EnterpriseRole[] ret = null;

        // default level
        String ldapSearchFilter
            = NNFLConstants.LDAP_82_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES
            + enterpriseUserDN
            + "))"
            ;

        ret = getEnterpriseUserEnterpriseRolesByFilter(enterpriseDomainDN,
            enterpriseUserDN, ldapSearchFilter);

        return ret;
    }

    /**
     * Given an enterprise user, list all [accessable] enterprise roles <B>assigned</B>
     *  to the enterprise user for any context. This is a combination of
     *  groups and user.
     * <BR>
     *
     * @param contextDN The DN the searches start from.
     * @param enterpriseUserDN The enterprise user DN or enterprise name.
     * @param ldapSearchFilter The filter for the roles assigned to the user.
     *
     * @return list of assigned roles, or null if none are assigned.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] getEnterpriseUserEnterpriseRolesByFilter
        ( String contextDN
        , String enterpriseUserDN
        , String ldapSearchFilter
        )
        throws AdministratorException
    {
        // The result is null, not an empty array, when neither the group searches nor the user
        // search find anything.
        EnterpriseRole[] ret = null;
        Vector eroles = new Vector();
        Hashtable table = new Hashtable();

        // Group-level roles are collected before the user's own roles. updateUniqueEroles keeps
        // the first role seen for each DN, so a role reached both ways is listed once, at its
        // group position.
        if (m_adapter.enterpriseRoleGroupLevelSupport())
        {
            //  Based on assignment to group and assignment to user, search-retrieve eroles
            String[] groups =  m_adapter.getEnterpriseUserGroups(enterpriseUserDN);
            // A null or empty group list only skips the group-level roles; the user search below
            // still runs.
            if (groups != null && groups.length > 0)
            {
                int groupsLen = groups.length;

                for (int i=0; i<groupsLen; i++)
                {
                    String groupDN = groups[i];

                    // Roles assigned at group level.
                    String ldapSearchStringByGroup
                        = NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES
                        + groupDN
                        + "))"
                        ;
                    EnterpriseRole[] groupERoles =
                        searchEnterpriseRoles(contextDN, ldapSearchStringByGroup);

                    updateUniqueEroles(groupERoles, table, eroles);
                }
            }
            else
            {
                debug("getEnterpriseUserEnterpriseRoles: no groups fetched!");
            }
        }
        else
        {
            debug("getEnterpriseUserEnterpriseRoles: adapter declines groups");
        }


        //  search-retrieve for specific user and it's eroles
        EnterpriseRole[] userERoles =
            searchEnterpriseRoles(contextDN, ldapSearchFilter);

        updateUniqueEroles(userERoles, table, eroles);

        // copyInto keeps insertion order: roles found through groups, in group order, come first,
        // then the user's own roles.
        int erolesLen = eroles.size();
        if (erolesLen > 0)
        {
            ret = new EnterpriseRole[erolesLen];
            eroles.copyInto(ret);
        }
        else
        {
            debug("getEnterpriseUserEnterpriseRoles: none assigned..");
        }
        return ret;
    }

    // update unique list of enterprise roles into vector.
    private void updateUniqueEroles(EnterpriseRole[] r, Hashtable t, Vector v)
    {
        debug("updateUniqueEroles: enter..");

        // Null and empty arrays are ignored, so a search that returned null adds nothing. The same
        // table and vector must be passed on every call, so that duplicates are caught across
        // searches.
        if (r != null && r.length > 0)
        {
            int len = r.length;
            // walk thru the list and store it in the table
            for (int k=0; k<len; k++)
            {
                EnterpriseRole er = r[k];
                String dn = er.getDN();
                if (!enterpriseRoleRecorded(t, dn))
                {
                    debug("updateUniqueEroles: new " + dn);
                    v.addElement(er);
                    recordEnterpriseRole(t, dn);
                }
                else
                {
                    debug("updateUniqueEroles: decline " + dn);
                }
            }
        }
    }

    // record the enterprise role dn in the table
    private void recordEnterpriseRole(Hashtable h, String dn)
    {
        debug("recordEnterpriseRole [" + dn + "]");
        // Key and value are both the DN; only the key is ever checked. Hashtable rejects a null
        // key with NullPointerException, so every recorded role must carry a DN.
        h.put(dn, dn);
    }

    // is enterprise role dn already in the table
    private boolean enterpriseRoleRecorded(Hashtable h, String dn)
    {
        return(h.containsKey(dn));
    }

    /**
     * Given an enterprise user, list all [accessable] enterprise roles <B>assigned</B>
     * to the enterprise user.
     * <BR>
     *
     * @param enterpriseDomainDN The enterprise domain DN.
     * @param enterpriseUserDN The enterprise user DN or enterprise name.
     *
     * @return list of assigned roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    public EnterpriseRole[] getEnterpriseDatabaseEnterpriseRoles
        ( String enterpriseDomainDN
        , String enterpriseUserDN
        )
        throws AdministratorException
    {
        EnterpriseRole[] ret = null;
        // search for that user's roles

        String ldapSearchString
            = NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES
            + enterpriseUserDN
            + "))"
            ;

        // Unlike getEnterpriseUserEnterpriseRoles, this checks neither the context version nor
        // group membership. It runs only the pre-8.2 user filter from the domain DN, and it can
        // return null.
        ret = searchEnterpriseRoles(enterpriseDomainDN, ldapSearchString);
        return ret;
    }

    /**
     * Given a member enterprise role and a list of enterprise users, assign
     * them by modifying the member of the descriptor.If the schema is 818
     * compliant, the list of enterprise users is added to the enterprise
     * role's grantee list. For 8.2 compliant schema, the list of enterprise
     * users is added to the member of the group descriptor.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param entepriseUserDNList The user dn list.
     *
     * @exception AdministratorException General assignment failure.
     */
    public void assignEnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        /* In 818, the attribute would be grantee, In 82, the
         * attribute would be member.
         */
        String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
        debug("assignEnterpriseRoleEnterpriseUsers "
            + enterpriseRoleDN + " @ " + contextDN);
        String version = getOracleContextVersion(contextDN, false);

        // 8.2 contexts hold assignments in the group member attribute, older ones in the grantee
        // attribute. The version is read from the context derived from the role DN, so that DN
        // must lie under the context entry.
        if
            (version.equalsIgnoreCase
            (NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
        {
            assign82EnterpriseRoleEnterpriseUsers
                (enterpriseRoleDN, entepriseUserDNList);
        }
        else
        {
            assign81EnterpriseRoleEnterpriseUsers
                (enterpriseRoleDN, entepriseUserDNList);
        }
    }

    /**
     * Given a member enterprise role and a list of enterprise users, assign
     * them by adding the list of enterprise users to the group member
     * attribute of the descriptor.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param entepriseUserDNList The user dn list.
     *
     * @exception AdministratorException General assignment failure.
     */
    private void assign82EnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = null;
        attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        addEnterpriseRoleAttributes(enterpriseRoleDN, attr, entepriseUserDNList);
    }

    /**
     * Given a member enterprise role and a list of enterprise users, assign
     * them by modifying the grantee attributes of the descriptor with the
     * list of enterprise users.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param entepriseUserDNList The user dn list.
     *
     * @exception AdministratorException General assignment failure.
     */
    private void assign81EnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = null;
        attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;
        addEnterpriseRoleAttributes(enterpriseRoleDN, attr, entepriseUserDNList);
    }

    /**
     * Given a member enterprise role, revoke a list of enterprise users from
     * the grantee list.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param entepriseUserDNList The optional user dn list.
     *
     * @exception AdministratorException General deassignment failure.
     */
    public void revokeEnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        /* In 818, the attribute would be grantee, In 82, the
         * attribute would be member.
         */
        String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
        debug("createEnterpriseRole "
            + enterpriseRoleDN + " @ " + contextDN );
        String version = getOracleContextVersion(contextDN, false);

        // Revocation mirrors assignment: the member attribute for 8.2 contexts, the grantee
        // attribute otherwise. A user is therefore removed from the same attribute that assignment
        // wrote under that context version.
        if(version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
        {
            revoke82EnterpriseRoleEnterpriseUsers(enterpriseRoleDN, entepriseUserDNList);
        }
        else
        {
            revoke81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN, entepriseUserDNList);
        }

    }

    private void revoke82EnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = null;
        attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        removeEnterpriseRoleAttributes(enterpriseRoleDN, attr, entepriseUserDNList);
    }

    private void revoke81EnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = null;
        attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;
        removeEnterpriseRoleAttributes(enterpriseRoleDN, attr, entepriseUserDNList);
    }

    /**
     * List all the global roles associated with an enterprise role.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     *
     * @return list of global role descriptions.
     *
     * @exception AdministratorException General fetch failure.
     */
    public GlobalRole[] getEnterpriseRoleGlobalRoles
        ( String enterpriseRoleDN
        )
        throws AdministratorException
    {
        GlobalRole[] ret = null;

        // The attribute name
        String filter = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        try
        {
            // Invoke utility method to search for the values of this atribute.
            String[] attrs = searchEnterpriseRoleAttributes(enterpriseRoleDN, filter);

            // A null value list means the role has no global roles and yields an empty array, not
            // an error.
            if(attrs!=null)
            {
                int globalRoleCount = attrs.length;
                ret = new GlobalRole[globalRoleCount];
                // For each attr, turn it into a value object and return list.
                for(int i=0; i<globalRoleCount; i++)
                {
                    String attr = attrs[i];
                    GlobalRole g = new GlobalRole(attr);
                    ret[i] = g;
                }
            }
            else
            {
                // empty list
                ret = new GlobalRole[0];
            }
        }
        catch (Exception e)
        {
            // Any exception from the search, including an AdministratorException carrying its own
            // code, is replaced by one that names the role DN.
            throw new AdministratorException(enterpriseRoleDN, this);
        }

        return ret;
    }

    /**
     * List the global roles found by searching the global role attribute
     * of enterprise roles.
     * <BR>
     *
     * @param enterpriseDomainDN The enterprise domain dn.
     * @param enterpriseUserDN The enterprise user dn.
     *
     * @return List of global roles.
     *
     * @exception AdministratorException General fetch failure.
     */
    public GlobalRole[] getEnterpriseUserGlobalRoles
        ( String enterpriseDomainDN
        , String enterpriseUserDN
        )
        throws AdministratorException
    {
        GlobalRole[] ret = null;
        String enterpriseRoleDN = null;

        // The attribute name
        String filter = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        String[] attrs = searchEnterpriseRoleAttributes(enterpriseRoleDN, filter);

        // Unlike getEnterpriseRoleGlobalRoles, a null value list here is an error rather than an
        // empty result.
        if(attrs!=null)
        {
            int globalRoleCount = attrs.length;
            ret = new GlobalRole[globalRoleCount];

            // For each attr, turn it into a value object and return list.
            for(int i=0; i<globalRoleCount; i++)
            {
                String attr = attrs[i];
                GlobalRole g = new GlobalRole(attr);
                ret[i] = g;
            }
        }
        else
        {
            throw new AdministratorException(enterpriseRoleDN, this);
        }

        return ret;
    }

    /**
     * Create a list of global roles. The enterprise role descriptor
     * is accessed and new string values are added to the attribute.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param globalRoleList The list of global role names (DN's).
     *
     * @exception AdministratorException General creation failure.
     */
    public void createEnterpriseRoleGlobalRoles
        ( String enterpriseRoleDN
        , GlobalRole[] globalRoleList
        )
        throws AdministratorException
    {
        debug("createEnterpriseRoleGlobalRoles:"+enterpriseRoleDN);

        // The attribute name
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        // Transform list of GlobalRole objects into list of Strings
        int attrValLen = globalRoleList.length;
        // globalRoleList must not be null. Values keep the list's order, and an empty list passes
        // a zero-length array on.
        String[] attrVals = new String[attrValLen];
        for(int i=0; i<attrValLen; i++)
        {
            GlobalRole g = globalRoleList[i];
            String oneAttrVal = g.getName();
            debug("createEnterpriseRoleGlobalRoles: value: ["+oneAttrVal+"]");
            attrVals[i] = oneAttrVal;
        }
        addEnterpriseRoleAttributes(enterpriseRoleDN, attr, attrVals);
        return;
    }

    /**
     * Delete a list of global roles. The enterprise role descriptor
     * is accessed and deletion string values are removed to the attribute.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param globalRoleList The list of global role names (DN's) to be deleted.
     *
     * @exception AdministratorException General creation failure.
     */
    public void removeEnterpriseRoleGlobalRoles
        ( String enterpriseRoleDN
        , GlobalRole[] globalRoleList
        )
        throws AdministratorException
    {
        // The attribute name
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        // Transform list of GlobalRole objects into list of Strings
        int attrValLen = globalRoleList.length;
        // Same conversion as createEnterpriseRoleGlobalRoles: the list must not be null, its order
        // is kept, and an empty list passes a zero-length array.
        String[] attrVals = new String[attrValLen];
        for(int i=0; i<attrValLen; i++)
        {
            GlobalRole g = globalRoleList[i];
            String oneAttrVal = g.getName();
            attrVals[i] = oneAttrVal;
        }
        removeEnterpriseRoleAttributes(enterpriseRoleDN, attr, attrVals);

        return;
    }

}
