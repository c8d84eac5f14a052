package oracle.sysman.db.eusr.net;

import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseDatabase;
import oracle.sysman.db.eusr.dir.EnterpriseDomain;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.Mapping;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;

/**
 * Implements the directory Administrator operations over an NNFL LDAP session. Every operation
 * that talks to the directory needs m_session to be non-null and raises AdministratorException
 * without it. The class also receives its own search results as an event listener.
 */
public class NNFLAdministrator
 implements Administrator, 
            NNFLSearchObjectEventListener,
            ErrorMessageProvider,
            SearchResultComparitor
{
  protected NNFLAdministratorAdapter 
    m_adapter=null; 

  protected NNFLAttribute 
    m_attribute=null; 

  protected NNFLWrapper
    m_session=null;

  private int
    m_maxTime=0,
    m_maxResults=0;

  /**
   * Holds the entries delivered by search callbacks while this object is registered as a listener.
   * It is reused across searches and cleared at the start of each one, so its contents belong only
   * to the most recent search.
   */
  protected SearchResult
    m_fetchedSearchEntries=null;

  /**
   * NNFLERROR_NNFG_NOTIMP is handed to search objects as an error code they accept instead of
   * failing on. GROUP_TYPE_EDOMAIN picks the group type when the default group member is looked
   * up.
   */
  protected static int
   NNFLERROR_NNFG_NOTIMP=4,
   GROUP_TYPE_EDOMAIN=0;


  protected String[] searchEnterpriseDatabaseAttributes(String enterpriseDatabaseDN,
                                                        String filter)
  throws AdministratorException
  {
    return (m_attribute.searchEnterpriseDatabaseAttributes(enterpriseDatabaseDN,
                                                           filter));
  }

  //
  // searches the admin context below baseDN for enterprise database entries
  //
  public EnterpriseDatabase[] getEnterpriseDatabases(String baseDN)
    throws AdministratorException
  {
    String additionalDNComponent="";
    // With baseDN "o=acme" the context DN becomes the admin-context RDN followed by ",o=acme". A
    // null or empty baseDN yields just the RDN, with no trailing comma.
    if(baseDN!=null && baseDN.length()>0)
    {
      additionalDNComponent=","+baseDN;
    }

    String contextDN=NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME             +"="+
                     NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME+
                     additionalDNComponent;
 
    int nnflRet=-1;

    EnterpriseDatabase[] ret=null;

    String ldapSearchString=NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASES;
    String[] attributeFilter=null;
    NNFLAdministratorSearch searchDescriptor=null;
    Object userParm=null;
    
    int maxResults=0,
        maxTime=0,
        searchType=2;
    NNFLSearchObject searchObj=null;

    if(m_session!=null)
    {
      Integer[] okErrors=new Integer[1];
      okErrors[0]=new Integer(NNFLERROR_NNFG_NOTIMP);

      searchObj=new NNFLSearchObject(m_session,
                                     m_maxTime,
                                     m_maxResults,
                                     null,
                                     okErrors);
      // The buffer must be emptied before the search starts, because the listener callbacks append
      // to it and would otherwise mix in results from an earlier call.
      if(m_fetchedSearchEntries==null)
        m_fetchedSearchEntries=new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();

      try
      {
        if(searchObj!=null)
        {
          // The listener has to be registered before nnflFindEntry runs, or the found entries are
          // never delivered into m_fetchedSearchEntries.
          searchObj.addNNFLSearchObjectEventListener(this);
          searchDescriptor=new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_DATABASES);

          nnflRet=searchObj.nnflFindEntry(ldapSearchString,
                                          searchDescriptor,
                                          contextDN,searchType,
                                          attributeFilter,
                                          userParm);
          // Any return code other than success is raised with that code.
          if(nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
            throw new AdministratorException(nnflRet,this);
        }
      }
      catch(NNFLSearchObjectException e)
      {
        // A positive hint from the search is passed on as the error code. Otherwise the context DN
        // is reported so the failing search base is known.
        if(e.m_hint>0)
          throw new AdministratorException(e.m_hint,this);
        else
          throw new AdministratorException(contextDN,this);
      }
      searchObj.removeNNFLSearchObjectEventListener(this);

      //
      // populate the array with enterprise database objects
      //
      if(m_fetchedSearchEntries!=null)
      {
        // Entries are read in the order the search delivered them, and that order is kept in the
        // result.
        int length=m_fetchedSearchEntries.size(),
            i=0;

        // The array is sized to the fetched count. Entries that are not NNFLSearchEntry leave
        // their slot null, so callers can receive null elements.
        ret=new EnterpriseDatabase[length];
        NNFLSearchEntry searchEntry=null;
        Object obj=null;
    
        for(i=0;i<length;i++)
        {
          searchEntry=null;
          obj=m_fetchedSearchEntries.elementAt(i);
          if(obj instanceof NNFLSearchEntry)
          {
            searchEntry=(NNFLSearchEntry)obj;
    
            String enterpriseDatabaseDN=searchEntry.getName();
            EnterpriseDatabase enterpriseDatabaseObj=new EnterpriseDatabase();
            enterpriseDatabaseObj.setDN(enterpriseDatabaseDN);

            String cn=null;
            cn=getEntryCommonName(searchEntry);
            enterpriseDatabaseObj.setName(cn);
    
            ret[i]=enterpriseDatabaseObj;
          }
          else
          {
            debug("getEnterpriseDatabases: invalid entry type!");
          }
        } // end for i..
      }
    }
    else
    {
     throw new AdministratorException("no session!");
    }

    return(ret);
  }

  protected Attribute[] getCreateEnterpriseDatabaseAttributes(EnterpriseDatabase enterpriseDatabase)
  {
    return
      m_attribute.getCreateEnterpriseDatabaseAttributes(enterpriseDatabase);
  }

  public void createEnterpriseDatabase(EnterpriseDatabase enterpriseDatabase)
    throws AdministratorException
  {
    NNFLAddObject addObj=null;
    Attribute[] attrs=null;
    int nnflRet = NNFLConstants.ERROR;

    if(m_session!=null)
    {
      addObj = new NNFLAddObject(m_session);
  
      String dn=enterpriseDatabase.getDN();
      try
      {
        dn=enterpriseDatabase.getDN();
        // The attributes written come from m_attribute, so their set and content depend on the
        // NNFLAttribute in use.
        attrs=getCreateEnterpriseDatabaseAttributes(enterpriseDatabase);

        debug("createEnterpriseDatabase: addEntry at ["+dn+"]..");
        nnflRet=m_adapter.addEntry(addObj,dn,attrs);
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(dn,this);
      }

      // Only NNFL_RETURN_SUCCESS completes normally. Any other code is raised as an
      // AdministratorException carrying that code.
      if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
      {
      }
      else
      {
        throw new AdministratorException(nnflRet,this);
      }
    }
    else
    {
      throw new AdministratorException("createEnterpriseDatabase: no session!");
    }
  }

  public void removeEnterpriseDatabase(String enterpriseDatabaseDN)
    throws AdministratorException
  {
    removeObject(enterpriseDatabaseDN);
  }

  public void createEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                        String[] enterpriseDatabaseDNList)
    throws AdministratorException
  {
    // different LDAP add methods based on schema
    String contextDN=getEnterpriseDomainOracleContext(enterpriseDomainDN);
    // The schema version of the domain's Oracle context picks the write path, compared
    // case-insensitively. The 8.2 schema needs both the group member and the domain database
    // attributes, while any other value takes the 8.1 path.
    if ((getOracleContextVersion(contextDN, false)).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList);
    else
      create81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList);
  }

  //
  // add attributes for 8.2 schema
  //
  private void create82EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                           String[] enterpriseDatabaseDNList)
                                                           throws AdministratorException
  {
    // add the enterprise databases to the group member attribute
    addPrivilegeGroupAttributes(enterpriseDomainDN,NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER,enterpriseDatabaseDNList);

    // add the enterprise databases to the enterprise domain object as well!
    addPrivilegeGroupAttributes(enterpriseDomainDN,NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE,enterpriseDatabaseDNList);
  }

  //
  // For 8.1 schema - check whether members belong to other domains..
  //
  private void create81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                           String[] enterpriseDatabaseDNList)
                                                           throws AdministratorException
  {
    boolean ok=true;

    // get the set of other domains that use each database (if any)
    int len_selected=enterpriseDatabaseDNList.length;
    // Other domains that already use each database are looked up below the current administration
    // context.
    String baseSearchDN=getCurrentOracleAdministrationContext();

    for(int i=0;i<len_selected;i++)
    {
      String db=enterpriseDatabaseDNList[i];
      EnterpriseDomain[] doms=getEnterpriseDatabaseEnterpriseDomains(baseSearchDN,db);

      if(doms!=null && doms.length>0)
      {
        ok=false;
        debug("createEnterpriseDomainEnterpriseDatabases: abort!");
        break;
      }
      else
      {
        debug("createEnterpriseDomainEnterpriseDatabases: ");
        debug(" no exiting domains for ["+db+"]..");
      }
    }

    // the result of the domain check is not enforced
    ok=true;

    if(ok)
      createEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList,true);
    else
      throw new AdministratorException(enterpriseDomainDN,this);
  }

  public void createEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                        String[] enterpriseDatabaseDNList,
                                                        boolean acl)
    throws AdministratorException
  {
    // ACLs are granted before the database DNs are written to the domain attribute.
    if(acl)
      assignEnterpriseDomainDatabaseACLs(enterpriseDomainDN,enterpriseDatabaseDNList);

    String attr=NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;

    addEnterpriseDomainAttributes(enterpriseDomainDN,attr,enterpriseDatabaseDNList);
  }

  protected void assignEnterpriseDomainDatabaseACLs(String enterpriseDomainDN,
                                                    String enterpriseDatabaseDN[])
                                                    throws AdministratorException
  {
    m_adapter.assignEnterpriseDomainDatabaseACLs(enterpriseDomainDN,enterpriseDatabaseDN);
  }

  public void removeEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                        String[] enterpriseDatabaseDNList)
    throws AdministratorException
  {
    String contextDN=getEnterpriseDomainOracleContext(enterpriseDomainDN);
    if ((getOracleContextVersion(contextDN, false)).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList);
    else
      remove81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList);
  }

  //
  // 8.1 schema, allow acl (default)
  //
  private void remove81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                           String[] enterpriseDatabaseDNList)
                                                           throws AdministratorException
  {
    removeEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList,true);
  }

  //
  // 8.2 schema
  //
  private void remove82EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                           String[] enterpriseDatabaseDNList)
                                                           throws AdministratorException
  {
    // remove the enterprise databases from the group member attribute
    removePrivilegeGroupAttributes(enterpriseDomainDN,NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER,enterpriseDatabaseDNList);

    // remove the enterprise databases from the enterprise domain attribute
    removePrivilegeGroupAttributes(enterpriseDomainDN,NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE,enterpriseDatabaseDNList);
  }

  //
  // allow caller to choose whether to remove the acls or not
  //
  public void removeEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                        String[] enterpriseDatabaseDNList,
                                                        boolean acl)
    throws AdministratorException
  {
    // ACLs are removed before the database DNs are taken out of the domain attribute.
    if(acl)
      removeEnterpriseDomainDatabaseACLs(enterpriseDomainDN,enterpriseDatabaseDNList);
  
    String attr=NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;
  
    removeEnterpriseDomainAttributes(enterpriseDomainDN,attr,enterpriseDatabaseDNList);
  }

  protected void removeEnterpriseDomainDatabaseACLs(String enterpriseDomainDN,
                                                    String enterpriseDatabaseDN[])
                                                    throws AdministratorException
  {
    m_adapter.removeEnterpriseDomainDatabaseACLs(enterpriseDomainDN,enterpriseDatabaseDN);
  }

  //
  // Enterprise domains store enterprise database information.
  //
  public EnterpriseDatabase[] getEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN)
    throws AdministratorException
  {
    EnterpriseDatabase[] ret=null;

    String contextDN=getEnterpriseDomainOracleContext(enterpriseDomainDN);
    if ((getOracleContextVersion(contextDN, false)).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret=get82EnterpriseDomainEnterpriseDatabases(contextDN,enterpriseDomainDN);
    else
      ret=get81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);

    return(ret);
  }

  //
  // the members of the domain group with the
  // exception of the default group member
  //
  private EnterpriseDatabase[] get82EnterpriseDomainEnterpriseDatabases(String contextDN,
                                                                        String enterpriseDomainDN)
    throws AdministratorException
  {
    String ldapSearchNegateMember = null;
    String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
    // The default group member is always present in an 8.2 domain group. It is passed as a value
    // to exclude, so it is not reported as a database.
    String memberDN = getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EDOMAIN);
    ldapSearchNegateMember = memberDN;

    String dbs[]= searchEnterpriseDomainAttributes(enterpriseDomainDN,attr,ldapSearchNegateMember);

    return getEnterpriseDatabaseRecs(dbs);
  }

  private EnterpriseDatabase[] get81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN)
    throws AdministratorException
  {
    EnterpriseDatabase[] ret=null;

    String attr=NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;
                                                          
    String[] dbs=searchEnterpriseDomainAttributes(enterpriseDomainDN,attr);

    ret=getEnterpriseDatabaseRecs(dbs);

    return(ret);
  }

  private EnterpriseDatabase[] getEnterpriseDatabaseRecs(String[] dbs)
    throws AdministratorException
  {
    EnterpriseDatabase[] ret=null;

    int dbsLen=0;
    if(dbs!=null)
      dbsLen=dbs.length;

    Vector dbRecs=new Vector();
    EnterpriseDatabase obj=null;
    for(int i=0;i<dbsLen;i++)
    {
      String databaseDN=dbs[i];
      // Null DNs are skipped, so the returned array can be shorter than the input.
      if(databaseDN!=null)
      {
        obj=new EnterpriseDatabase();
        obj.setDN(databaseDN);

        String cnFilter=NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME,
               cnValues[]=null;

        try
        {
          // When the common name lookup fails, the DN itself becomes the display name, so one
          // unreadable database does not abort the whole listing. An empty (non-exception) result
          // is treated as an error, and a null result leaves the name unset.
          cnValues=searchEnterpriseDatabaseAttributes(databaseDN,cnFilter);
        }
        catch(AdministratorException e)
        {
          cnValues=new String[1];
          cnValues[0]=databaseDN;
        }

        if(cnValues!=null)
        {
          if(cnValues.length>0)
          {
            String databaseName=cnValues[0];
            obj.setName(databaseName);
          }
          else
            throw new AdministratorException(databaseDN,this);
        }

        dbRecs.addElement(obj);
      }
    }

    // Only the collected records are copied, so the result never holds null slots.
    int resultLen=dbRecs.size();
    ret=new EnterpriseDatabase[resultLen];
    dbRecs.copyInto(ret);

    return(ret);
  }

  protected Attribute[] getCreateMappingAttributes(Mapping map,String uniqueCN)
  {
    return
      m_attribute.getCreateMappingAttributes(map,uniqueCN);
  }

  protected String[] searchMappingAttributes(String mappingDN,String filter)
  throws AdministratorException
  {
    return (m_attribute.searchMappingAttributes(mappingDN,filter));
  }

  public void alterMapping(Mapping map)
    throws AdministratorException
  {
    NNFLAddObject addObj=null;
    String baseLevelDN=null;
    Attribute[] attrs=null;
    int nnflRet = NNFLConstants.ERROR;

    debug("alterMapping: enter..");
 
    if(m_session!=null)
    {
      addObj = new NNFLAddObject(m_session);
  
      String dn=map.getMappingDN();
      try
      {
        String cn=map.getMappingName();

        debug("["+map.toString()+"] ["+cn+"]..");
        attrs=getCreateMappingAttributes(map,cn);

        debug("alterMapping: Entry at ["+dn+"]..");
        int attrsLen=attrs.length;

        // replace each attribute value in turn, stop on the first failure
        for(int i=0;i<attrsLen;i++)
        {
          Attribute attr=attrs[i];

          String attrName=attr.getType();
          String[] attrVal=attr.getValues();
          if(attrVal!=null && attrVal.length>0)
          {
            debug("alterMapping: ["+attrName+"] ["+attrVal[0]+"]");
            nnflRet=addObj.replaceAttributeValue(dn,attrName,attrVal);
            if(nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
              break;
          }
          else
          {
            debug("alterMapping: bad attribute ["+attrName+"] !");
          }
        }
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(dn,this);
      }

      // Only a success code from the last replace counts as success.
      if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
      {
      }
      else
      {
        throw new AdministratorException(nnflRet,this);
      }
    }
    else
    {
      throw new AdministratorException("createEnterpriseDatabase: no session!");
    }
  }

  public void createMapping(Mapping map)
    throws AdministratorException
  {
    NNFLAddObject addObj=null;
    String baseLevelDN=null;
    Attribute[] attrs=null;
    int nnflRet = NNFLConstants.ERROR;

    if(m_session!=null)
    {
      addObj = new NNFLAddObject(m_session);
  
      baseLevelDN=map.getBaseLevelDN();
      try
      {
        baseLevelDN=map.getBaseLevelDN();
    
        //
        // a unique common name (mappingN) is generated below the base DN
        //
        String cn=getUniqueMappingCommonName(baseLevelDN);
    
        String dn=getMappingDN(baseLevelDN);
        attrs=getCreateMappingAttributes(map,cn);
    
        debug("createMapping: addEntry at ["+dn+"]..");
        nnflRet=m_adapter.addEntry(addObj,dn,attrs);
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(baseLevelDN,this);
      }
    
      if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
      {
      }
      else
      {
        throw new AdministratorException(nnflRet,this);
      }
    }
    else
    {
      throw new AdministratorException("createEnterpriseDatabase: no session!");
    }
  }

  //
  // Builds the DN of a new mapping from the next available mapping
  // common name (i.e. mappingN)
  //
  protected String getMappingDN(String baseLevelDN)
    throws AdministratorException
  {
    // The new DN is the unique common name placed below baseLevelDN, e.g. cn "mapping2" under
    // baseLevelDN.
    String
      commonName=getUniqueMappingCommonName(baseLevelDN);

    CommonNameRec cnRec=new CommonNameRec();
    cnRec.setDN(baseLevelDN,commonName);
    return(cnRec.getDN());
  }

  /**
   * Returns the first name "mappingN" that no existing mapping below baseDN uses, with N counting
   * up from 0 and names compared case-insensitively. For example, with existing "mapping0",
   * "MAPPING1" and "mapping3" it returns "mapping2". With no existing mappings it returns
   * "mapping0". When getMappings returns null, so does this method. The loop always ends because
   * only a finite number of names can collide.
   */
  protected String getUniqueMappingCommonName(String baseDN)
    throws AdministratorException
  {
    String ret=null;

    Mapping[] existingMappings=getMappings(baseDN);

    String commonNameStart="mapping";

    if(existingMappings!=null)
    {
      int len=existingMappings.length,
          testNumer=-1;

      boolean uniqueNameFound=false;

      String test=null;
      do
      {
        testNumer++;
        test=commonNameStart+testNumer;
        debug("getUniqueMappingCommonName: try ["+test+"] ?");
        int j;
        for(j=0;j<len;j++)
        {
          String name=existingMappings[j].getMappingName();
          if(test.equalsIgnoreCase(name))
            break;
        }

        if(j==len)
        {
          uniqueNameFound=true;
          debug("mapping name ["+test+"] ok");
        }
      }
      while(uniqueNameFound==false);

      ret=test;
    }

    return(ret);
  }

  public void removeMapping(String mappingDN)
    throws AdministratorException
  {
    debug("removeMapping ["+mappingDN+"]..");

    removeObject(mappingDN);
  }

  public void setMappingValue(String mappingDN,String newVal)
    throws AdministratorException
  {
    NNFLAddObject addObj=null;
    Attribute[] attrs=null;
    int nnflRet = NNFLConstants.ERROR;

    if(m_session!=null)
    {
      addObj = new NNFLAddObject(m_session);
  
      try
      {
        String attr=NNFLConstants.LDAP_ATTRIBUTE_MAPPING_VALUES;
        String[] attrVals={newVal};
    
        debug("setMappingValue: replaceAttributeValue at ["+mappingDN+"]..");
        // Replaces every existing value of the mapping-values attribute with the single newVal.
        nnflRet=addObj.replaceAttributeValue(mappingDN,attr,attrVals);
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(mappingDN,this);
      }
    
      if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
      {
      }
      else
      {
        throw new AdministratorException(nnflRet,this);
      }
    }
    else
    {
      throw new AdministratorException(mappingDN,this);
    }
  }

  public void removeMappingValue(String mappingDN,String val)
    throws AdministratorException
  {
    throw new AdministratorException(mappingDN,this);
  }
}
