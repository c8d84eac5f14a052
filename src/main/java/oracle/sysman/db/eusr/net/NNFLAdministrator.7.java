package oracle.sysman.db.eusr.net;

import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.AttributeIdentifier;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.Mapping;
import oracle.sysman.db.eusr.dir.MappingSet;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;
import oracle.sysman.euser.AdminStringUtil;

/**
 * Directory administrator backed by one NNFL session. The instance registers itself as the
 * listener of each search it starts, and it reads that search's results from
 * m_fetchedSearchEntries. All searches share that one buffer, so only one search may run on an
 * instance at a time.
 */
public class NNFLAdministrator implements
        Administrator,
        NNFLSearchObjectEventListener,
        ErrorMessageProvider,
        SearchResultComparitor
{
    protected NNFLAdministratorAdapter m_adapter = null;

    protected NNFLAttribute m_attribute = null;

    protected NNFLWrapper m_session = null;

    private int m_maxTime = 0;

    private int m_maxResults = 0;

    /**
     * Shared result buffer for searchMappings and searchObjects. Each search creates it on first
     * use and empties it before it starts, so results from an earlier search never carry over.
     */
    protected SearchResult m_fetchedSearchEntries = null;
    // Error code that searches accept without failing
    protected static int NNFLERROR_NNFG_NOTIMP = 4;

    /**
     * Replaces every value of the mapping's native user attribute with newTarget as its only
     * value. Any return code other than success becomes an AdministratorException carrying that
     * code. With no session the exception carries the mapping DN instead.
     */
    public void setMappingTarget(String mappingDN, String newTarget)
            throws AdministratorException
    {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (this.m_session != null)
        {
            addObj = new NNFLAddObject(this.m_session);

            try
            {

                String attr = NNFLConstants.
                        LDAP_ATTRIBUTE_MAPPING_NATIVE_USER;
                String[] attrVals = new String[1];
                attrVals[0] = newTarget;

                debug(
                        "setMappingTarget: replaceAttributeValue at [" +
                        mappingDN + "].." /*NO18N*/
                        );
                nnflRet = addObj.replaceAttributeValue(mappingDN, attr,
                                                       attrVals);

            }
            catch (NNFLAddObjectException e)
            {
                // The search layer's exception is reduced to its string form. Its error code is
                // not kept.
                throw new AdministratorException(e.toString());
            }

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
            throw new AdministratorException(mappingDN, this);
        }
    }

    /**
     * Applies the changes in a fixed order: new mappings, then altered mappings, then removed
     * mappings. A null or empty group is skipped. The first failure throws at once, and any change
     * already applied stays applied. A removed mapping with a null DN throws only after the
     * removals before it in the array have been done.
     */
    public void updateMappings(MappingSet mapSet) throws AdministratorException
    {
        Mapping[] newMappings = null;
        Mapping[] removedMappings = null;
        Mapping[] alteredMappings = null;
        Mapping map = null;

        debug("updateMappings: enter.." /*NO18N*/);

        newMappings = mapSet.getNewMappings();
        removedMappings = mapSet.getRemovedMappings();
        alteredMappings = mapSet.getAlteredMappings();

        if ((newMappings != null) && (newMappings.length > 0))
        {
            debug("updateMappings: handle new mappings.." /*NO18N*/
                  );

            int newMappingsCount = newMappings.length;

            for (int i = 0; i < newMappingsCount; i++)
            {
                map = newMappings[i];

                createMapping(map);
            }
        }
        else
        {
            debug("updateMappings: newMappings empty!" /*NO18N*/
                  );
        }

        if ((alteredMappings != null) && (alteredMappings.length > 0))
        {
            debug("updateMappings: handle altered mappings.." /*NO18N*/
                  );

            int alteredMappingsCount = alteredMappings.length;

            for (int i = 0; i < alteredMappingsCount; i++)
            {
                map = alteredMappings[i];

                alterMapping(map);
            }
        }
        else
        {
            debug("alteredMappings: newMappings empty!" /*NO18N*/
                  );
        }

        if ((removedMappings != null) && (removedMappings.length > 0))
        {
            debug("updateMappings: handle removed mappings.." /*NO18N*/
                  );

            int removedMappingsCount = removedMappings.length;

            debug("updateMappings: remove [" + removedMappingsCount +
                  "]" /*NO18N*/
                  );

            for (int i = 0; i < removedMappingsCount; i++)
            {
                map = removedMappings[i];

                String mappingDN = map.getMappingDN();

                // Check the DN before each removal. An earlier null DN stops the loop with the
                // later removals not yet done.
                if (mappingDN == null)
                {
                    throw new AdministratorException(
                            "updateMappings: null DN!" /*NO18N*/,
                            this);
                }

                removeMapping(map.getMappingDN());
            }
        }
        else
        {
            debug("updateMappings: removedMappings empty!" /*NO18N*/
                  );
        }
    }

    /**
     * Runs a mapping search below baseSearchDN and turns each result entry into a Mapping. It
     * throws when there is no session or when the search returns anything other than success.
     */
    protected Mapping[] searchMappings(String baseSearchDN,
                                       String ldapSearchString)
                                       throws AdministratorException
    {
        int nnflRet = -1;
        Mapping[] ret = null;
        String[] attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object userParm = null;

        int maxResults = 0;
        int maxTime = 0;

        int searchType = 3;

        NNFLSearchObject searchObj = null;

        debug("searchMappings: enter at [" + baseSearchDN +
              "]" /*NO18N*/
              );

        if (this.m_session != null)
        {
            Integer[] okErrors = new Integer[1];

            // A search result with this code is accepted instead of failing the search.
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            searchObj = new NNFLSearchObject(this.m_session, this.m_maxTime,
                                             this.m_maxResults, ldapSearchString,
                                             okErrors);

            // Clear the buffer before the search starts. Leftover entries from the previous search
            // would otherwise be turned into Mappings here.
            if (this.m_fetchedSearchEntries == null)
            {
                this.m_fetchedSearchEntries = new SearchResult();
            }
            else
            {
                this.m_fetchedSearchEntries.removeAllElements();
            }

            try
            {
                if (searchObj != null)
                {
                    searchObj.addNNFLSearchObjectEventListener(this);
                    searchDescriptor = new NNFLAdministratorSearch();
                    searchDescriptor.
                            setSearch(NNFLAdministratorSearch.SEARCH_MAPPINGS);

                    nnflRet =
                            searchObj.nnflFindEntry(ldapSearchString,
                                                    searchDescriptor,
                                                    baseSearchDN,
                                                    searchType,
                                                    attributeFilter, userParm);

                    if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
                    {
                        throw new AdministratorException(nnflRet, this);
                    }
                }
                else
                {
                    debug("searchMappings: empty search object!" /*NO18N*/
                          );
                }

            }
            catch (NNFLSearchObjectException e)
            {
                // A positive hint from the search layer is the more specific error code, so it is
                // reported. Otherwise the error carries the search base DN.
                if (e.m_hint > 0)
                {
                    throw new AdministratorException(e.m_hint, this);
                }
                else
                {
                    throw new AdministratorException(baseSearchDN, this);
                }
            }

            // No longer need this event listener.
            searchObj.removeNNFLSearchObjectEventListener(this);

            if (this.m_fetchedSearchEntries != null)
            {
                debug("searchMappings: entries fetched.." /*NO18N*/
                      );

                int length = this.m_fetchedSearchEntries.size();

                if (length == 0)
                {
                    debug("searchMappings: no SearchEntries fetched!" /*NO18N*/
                          );
                }

                // The array has one slot per fetched element. A slot stays null when its element
                // is not an NNFLSearchEntry, so callers can get null entries. With no results the
                // method returns an empty array, never null.
                ret = new Mapping[length];

                for (int i = 0; i < length; i++)
                {
                    NNFLSearchEntry searchEntry = null;

                    Object obj = this.m_fetchedSearchEntries.elementAt(i);

                    if (obj instanceof NNFLSearchEntry)
                    {
                        String[] commonNameAttributes = null;
                        String[] objectClassAttributes = null;
                        String[] nativeUserAttributes = null;
                        String[] mappingValueAttributes = null;

                        searchEntry = (NNFLSearchEntry) obj;

                        String mappingDN = searchEntry.getName();
                        Mapping mappingObj = new Mapping(mappingDN);

                        mappingObj.setMappingDN(mappingDN);

                        Attribute[] attrs = searchEntry.getAttributes();
                        int attrCount = attrs.length;

                        for (int j = 0; j < attrCount; j++)
                        {
                            Attribute attr = attrs[j];
                            String attrType = attr.getType();

                            // Attribute types are matched without regard to case. If a type
                            // appears more than once, the last one seen wins. Types not listed
                            // here are ignored.
                            if (attrType.equalsIgnoreCase(NNFLConstants.
                                    LDAP_ATTRIBUTE_OBJECT_CLASS))
                            {
                                objectClassAttributes = attr.getValues();
                            }
                            else
                            if (attrType.equalsIgnoreCase(NNFLConstants.
                                    LDAP_ATTRIBUTE_MAPPING_NATIVE_USER))
                            {
                                nativeUserAttributes = attr.getValues();
                            }
                            else
                            if (attrType.equalsIgnoreCase(NNFLConstants.
                                    LDAP_ATTRIBUTE_MAPPING_VALUES))
                            {
                                mappingValueAttributes = attr.getValues();
                            }
                            else
                            if (attrType.equalsIgnoreCase(NNFLConstants.
                                    LDAP_ATTRIBUTE_COMMON_NAME))
                            {
                                commonNameAttributes = attr.getValues();
                            }
                        }

                        // A mapping is subtree level unless one of its objectClass values matches
                        // the entry-level class, ignoring case. An entry with no objectClass
                        // attribute is therefore treated as subtree level.
                        int level = Mapping.SUBTREE_LEVEL_MAPPING;

                        int classCount = (objectClassAttributes != null)
                                ? objectClassAttributes.length : 0;

                        if ((objectClassAttributes != null) && (classCount > 0))
                        {
                            for (int c = 0; c < classCount; c++)
                            {
                                String objectClass = objectClassAttributes[c];

                                if (objectClass.equalsIgnoreCase(NNFLConstants.
                                        LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING))
                                {
                                    debug("[" + objectClass +
                                          "] is entry level" /*NO18N*/
                                          );

                                    level = Mapping.ENTRY_LEVEL_MAPPING;
                                    break;
                                }
                            }
                        }
                        else
                        {
                            debug("searchMappings: no mapping level found!" /*NO18N*/
                                  );
                        }

                        mappingObj.setMappingLevel(level);

                        // Only the first value of the native user, mapping value and common name
                        // attributes is used. An absent or empty attribute leaves that field unset
                        // and only logs the gap.
                        if ((nativeUserAttributes != null) &&
                            (nativeUserAttributes.length > 0))
                        {
                            String nativeUser = nativeUserAttributes[0];

                            mappingObj.setTarget(nativeUser);
                        }
                        else
                        {
                            debug("searchMappings: no native user found!" /*NO18N*/
                                  );
                        }

                        if ((mappingValueAttributes != null) &&
                            (mappingValueAttributes.length > 0))
                        {
                            String mappingValue = mappingValueAttributes[0];

                            mappingObj.addValue(mappingValue);
                        }
                        else
                        {
                            debug("searchMappings: no mapping value found!" /*NO18N*/
                                  );
                        }

                        if ((commonNameAttributes != null) &&
                            (commonNameAttributes.length > 0))
                        {
                            String cn = commonNameAttributes[0];

                            mappingObj.setMappingName(cn);
                        }
                        else
                        {
                            debug("searchMappings: no common name!" /*NO18N*/
                                  );
                        }

                        if (mappingObj.getMappingLevel() ==
                            Mapping.ENTRY_LEVEL_MAPPING)
                        {
                            debug("mapping [" + mappingObj.toString() +
                                  "].." /*NO18N*/
                                  );
                        }

                        ret[i] = mappingObj;

                    }
                    else
                    {
                        debug(
                                "getEnterpriseRoles: invalid entry type!" /*NO18N*/
                                );
                    }
                }
            }
            else
            {
                debug("searchMappings: no entries found" /*NO18N*/
                      );
            }
        }
        else
        {
            throw new AdministratorException("no session!");
        }

        return ret;

    }

    /**
     * Searches below the given base using the standard mapping filter.
     */
    public Mapping[] getMappings(String baseSearchDN)
            throws AdministratorException
    {
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_MAPPINGS;

        return searchMappings(baseSearchDN, ldapSearchString);
    }

    /**
     * Runs a directory search with the given scope and returns the entries gathered in the shared
     * buffer. It throws when there is no session or the search fails.
     */
    protected Vector searchObjects(int searchType, String base,
                                   String ldapSearchString)
                                   throws AdministratorException
    {
        int nnflRet = -1;
        Vector ret = null;
        String[] attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object userParm = null;

        int maxResults = 0;
        int maxTime = 0;

        NNFLSearchObject searchObj = null;

        // A null base falls back to the directory root DN. An empty string is passed through
        // unchanged.
        if (base == null)
        {
            debug("searchObjects: empty search base!.." /*NO18N*/
                  );
            base = getDirectoryRootDN();
        }

        if (this.m_session != null)
        {
            Integer[] okErrors = new Integer[1];

            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            searchObj = new NNFLSearchObject(this.m_session, this.m_maxTime,
                                             this.m_maxResults, ldapSearchString,
                                             okErrors);

            if (this.m_fetchedSearchEntries == null)
            {
                this.m_fetchedSearchEntries = new SearchResult();
            }
            else
            {
                this.m_fetchedSearchEntries.removeAllElements();
            }

            try
            {

                if (searchObj != null)
                {
                    searchObj.addNNFLSearchObjectEventListener(this);
                    searchDescriptor = new NNFLAdministratorSearch();
                    // The descriptor is always SEARCH_ORACLE_CONTEXTS. The caller's searchType
                    // controls only the search scope argument.
                    searchDescriptor.
                            setSearch(NNFLAdministratorSearch.
                                      SEARCH_ORACLE_CONTEXTS);

                    nnflRet = searchObj.nnflFindEntry(searchDescriptor, base,
                            searchType,
                            attributeFilter, userParm);
                    if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
                    {
                        throw new AdministratorException(nnflRet, this);
                    }
                }

            }
            catch (NNFLSearchObjectException e)
            {
                if (e.m_hint > 0)
                {
                    throw new AdministratorException(e.m_hint, this);
                }
                else
                {
                    throw new AdministratorException(base, this);
                }
            }

            // No longer need this event listener.
            searchObj.removeNNFLSearchObjectEventListener(this);

            ret = getLastFetchedSearchEntries(true);
            debug("searchObjects: exit.." /*NO18N*/
                  );
        }
        else
        {
            throw new AdministratorException("searchObjects: no session!" /*NO18N*/
                    );
        }

        return ret;

    }

    /**
     * Delegates to m_attribute, which must be set before this is called.
     */
    public String[] searchFilteredAttributes(String objectDN, String filter)
            throws AdministratorException
    {
        return m_attribute.searchFilteredAttributes(objectDN, filter);
    }

    public byte[] searchFilteredBinaryAttributes(String objectDN,
            String filter)
            throws AdministratorException
    {
        return m_attribute.searchFilteredBinaryAttributes(objectDN, filter);
    }

    /**
     * Builds one record for each non-null DN. Null DNs are skipped, so the result can be shorter
     * than the input and its positions need not match the input's. A null input array gives an
     * empty result.
     */
    public CommonNameRec[] getCommonNameRecs(String[] dns)
            throws AdministratorException
    {
        CommonNameRec[] ret = null;
        CommonNameRec obj = null;

        String oneDN = null;

        String cnFilter = null;
        String[] cnValues = null;
        String oneCommonName = null;

        String name = null;
        int dnsLen = 0;

        if (dns != null)
        {
            dnsLen = dns.length;
        }

        Vector cRecs = new Vector();

        for (int i = 0; i < dnsLen; i++)
        {
            oneDN = dns[i];

            if (oneDN != null)
            {
                obj = new CommonNameRec();
                obj.setDN(oneDN);

                cnFilter = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
                cnValues = null;
                boolean commonNameLookupFailed = false;

                try
                {
                    cnValues = searchFilteredAttributes(oneDN, cnFilter);
                }
                catch (AdministratorException e)
                {
                    commonNameLookupFailed = true;
                }

                // A thrown lookup and a null result both count as failure. In that case the common
                // name is parsed from the DN text, split on commas.
                if (cnValues == null)
                {
                    commonNameLookupFailed = true;
                }

                oneCommonName = null;

                if (!commonNameLookupFailed)
                {
                    // An empty value array from the directory is not a failure. The DN parse is
                    // skipped, and the name falls through to the DN's first attribute below.
                    if (cnValues.length > 0)
                    {
                        oneCommonName = cnValues[0];
                    }
                }
                else
                {

                    try
                    {
                        AdminStringUtil util = new AdminStringUtil();
                        oneCommonName =
                                util.getAttr(oneDN, "," /*NO18N*/,
                                             NNFLConstants.
                                             LDAP_ATTRIBUTE_COMMON_NAME);
                    }
                    catch (Exception e)
                    {
                        debug("getCommonNameRecs : " + e.toString() /*NO18N*/
                              );
                    }
                }

                // Last resort: a missing or empty common name is replaced by the first attribute
                // of the DN, so every record gets a name.
                if ((oneCommonName != null) && (oneCommonName.length() > 0))
                {
                    obj.setName(oneCommonName);
                }
                else
                {
                    name = obj.getDNFirstAttribute();
                    obj.setName(name);
                }

                cRecs.addElement(obj);

            }
        }

        int resultLen = cRecs.size();

        ret = new CommonNameRec[resultLen];
        cRecs.copyInto(ret);

        return ret;
    }

    /**
     * Returns null only when the entry has no name or its first common name value is null. A
     * missing common name attribute throws from getEntryCommonName instead.
     */
    private CommonNameRec getCommonNameRecByEntry(NNFLSearchEntry entry)
            throws AdministratorException
    {
        CommonNameRec ret = null;
        String dn = entry.getName();

        debug("getCommonNameRecByEntry: [" + dn +
              "].." /*NO18N*/
              );

        String cn = getEntryCommonName(entry);

        if ((dn != null) && (cn != null))
        {
            ret = new CommonNameRec();
            ret.setDN(dn);
            ret.setName(cn);
        }
        else
        {
            debug("getCommonNameRecByEntry: unable to perform" /*NO18N*/
                  );
        }

        return ret;
    }

    /**
     * Uses the first value of the first common name attribute found; the loop stops at the first
     * match. An entry with no such attribute, or only an empty one, throws with the entry's DN.
     */
    protected String getEntryCommonName(NNFLSearchEntry entry)
            throws AdministratorException
    {
        String[] cnValues = null;
        String ret = null;

        Attribute[] attrs = entry.getAttributes();
        int attrCount = attrs.length;
        Attribute attr = null;
        String attrType = null;

        boolean cnFound = false;

        debug("getEntryCommonName: entry has " + attrCount +
              " attributes" /*NO18N*/
              );

        for (int j = 0; ((j < attrCount) && !cnFound); j++)
        {
            attr = attrs[j];
            attrType = attr.getType();
            debug("getEntryCommonName: attribute of type [" + attrType +
                  "]" /*NO18N*/
                  );

            // Interested in COMMON_NAME attribute for this entry.

            if (attrType.equalsIgnoreCase(NNFLConstants.
                                          LDAP_ATTRIBUTE_COMMON_NAME))
            {
                debug(
                        "getEntryCommonName: common name attribute found.." /*NO18N*/
                        );
                cnValues = attr.getValues();
                cnFound = true;
            }
            else
            {
                debug("getEntryCommonName: not of interest" /*NO18N*/
                      );
            }
        }

        if ((cnValues != null) && (cnValues.length > 0))
        {
            ret = cnValues[0];
        }
        else
        {
            String dn = entry.getName();

            throw new AdministratorException(dn, this);
        }

        return ret;
    }

    /**
     * Concatenates one "(type=value)" element per value, keeping array order, with no separator.
     * Example: cn with values a and b, then o with value x, gives "(cn=a)(cn=b)(o=x)". Values are
     * inserted exactly as given. An empty array gives "", so the AND form becomes "(&)" and the OR
     * form "(|)".
     */
    protected String getPartialFilter(Attribute[] attrs)
    {
        String partialFilter = "";
        String oneFilterElement = null;

        int attrCount = attrs.length;

        for (int i = 0; i < attrCount; i++)
        {
            Attribute a = attrs[i];

            String attrType = a.getType();
            String[] attrVals = a.getValues();

            int attrValCount = attrVals.length;

            for (int j = 0; j < attrValCount; j++)
            {
                String attrVal = attrVals[j];

                oneFilterElement = "(" + attrType + "=" + attrVal +
                                   ")" /*NO18N*/ ;

                partialFilter = partialFilter + oneFilterElement;
            }
        }

        debug("getPartialFilter: obtained [" + partialFilter +
              "].." /*NO18N*/
              );

        return partialFilter;
    }

    /**
     * Wraps the partial filter so that every element must match, for example "(&(cn=a)(o=x))".
     */
    protected String getANDFilter(Attribute[] attrs)
    {
        String partialFilter = getPartialFilter(attrs);

        return "(&" /*NO18N*/
               + partialFilter + ")";
    }

    /**
     * Wraps the partial filter so that any element may match, for example "(|(cn=a)(o=x))".
     */
    protected String getORFilter(Attribute[] attrs)
    {
        String partialFilter = getPartialFilter(attrs);

        return "(|" /*NO18N*/
               + partialFilter + ")";
    }

    /**
     * Types 0 and 1 both return the typical attribute identifiers, as a new array on each call.
     * Any other type returns null.
     */
    public AttributeIdentifier[] getCustomAttributeIdentifiers(int type)
            throws AdministratorException
    {
        AttributeIdentifier[] ret = null;
        Vector attrIds = null;

        if (type == 0)
        {
            attrIds = getTypicalAttributeIdentifiers();

            int attrIdsLen = attrIds.size();

            ret = new AttributeIdentifier[attrIdsLen];
            attrIds.copyInto(ret);
        }
        else
        if (type == 1)
        {
            attrIds = getTypicalAttributeIdentifiers();

            int attrIdsLen = attrIds.size();

            ret = new AttributeIdentifier[attrIdsLen];
            attrIds.copyInto(ret);
        }

        return ret;
    }

    /**
     * One identifier per typical attribute name, in the same order as getTypicalAttributeNames.
     */
    protected Vector getTypicalAttributeIdentifiers()
    {
        // Build it up
        Vector attrIds = new Vector();
        AttributeIdentifier oneAttrId = null;
        String oneAttrIdVal = null;
        String[] typicalAttributes = getTypicalAttributeNames();
        int len = typicalAttributes.length;

        for (int i = 0; i < len; i++)
        {
            oneAttrIdVal = typicalAttributes[i];

            oneAttrId = new AttributeIdentifier();
            oneAttrId.setValue(oneAttrIdVal);

            attrIds.addElement(oneAttrId);
        }

        return attrIds;
    }

    /**
     * A new array is built on each call, so callers may change it without side effects. Its order
     * fixes the order of the identifiers built from it.
     */
    public String[] getTypicalAttributeNames()
    {
        String[] ret = {
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_UNIT_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_STATE_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_LOCALITY_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS
        };

        return ret;
    }

    /**
     * Delegates to m_adapter, which must be set before this is called.
     */
    public String getDefaultAttributeSearchValue(String attr, int type)
    {
        return m_adapter.getDefaultAttributeSearchValue(attr, type);
    }

    public AttributeIdentifier[] getAttributeIdentifiers()
            throws AdministratorException
    {
        return m_adapter.getAttributeIdentifiers();
    }
}
