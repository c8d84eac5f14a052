package oracle.sysman.db.eusr.net;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.Login;
import oracle.sysman.db.eusr.dir.OracleContext;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.dir.Wallet;
import oracle.sysman.db.eusr.svc.PhaosWallet;
import oracle.sysman.db.eusr.svc.WalletWrapper;

/**
 * Every directory operation requires m_session; without one it throws AdministratorException. This
 * class passes itself as the ErrorMessageProvider, so numeric codes such as the NNFLERROR_*
 * constants are resolved here.
 */
public class NNFLAdministrator implements 
Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{

    protected NNFLAdministratorAdapter m_adapter           = null;
    protected NNFLAttribute            m_attribute         = null;
    
    protected Login       m_login       = null;
    protected NNFLWrapper m_session     = null;
    private   int         m_maxTime     = 0;
    private   int         m_maxResults  = 0;

    private   String      m_enterpriseUserSearchFilter = null;

    protected SearchResult m_fetchedSearchEntries = null;
    
    /**
     * This flag selects the wallet source. When true, bytes come from WalletWrapper into
     * m_walletByEWM; when false, they come from the local CA into m_walletByLocalCA. getWallet
     * hands out whichever of these the last createUserWallet call filled.
     */
    private boolean m_useRACA = true;
    private byte[] m_walletByEWM = null;
    private byte[] m_walletByLocalCA = null;

    /**
     * Default root wallet directory for the local CA path. The file name is appended after the
     * platform file.separator, for example "/etc/ORACLE/WALLETS/CA" + "/" + "ca-cert.der".
     */
    private String m_WRL = "/etc/ORACLE/WALLETS/CA";
    private String CA_CERT_DER = "ca-cert.der";
    private String ENC_CA_KEY_DER = "enc-ca-key.der";
    private int CERT_VALIDITY_DAYS = 180;

    /**
     * These codes are raised through AdministratorException with this class as provider.
     */
    protected static int NNFLERROR_NNFG_NOTIMP = 4;// not implemented
    protected static int NNFLERROR_NNFGENOENT  = 106;
    protected static int NNFLERROR_NNFGEEXIST  = 111;

    // wallet
    protected static int NNFLERROR_MALFORMED_URL = 113;
    protected static int NNFLERROR_INCORRECT_CA_PWD = 114;
    protected static int NNFLERROR_WALLET_ERROR = 115;
    protected static int NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND = 118;


    public void setOracleContext(OracleContext obj, String dn)
    throws AdministratorException
    {
        NNFLAddObject addObj   = null; 
        Attribute[]   attrs    = null;
        // nnflRet starts as ERROR. When dnValues has one element or fewer, or no attributes come
        // back, the method ends by throwing with ERROR.
        int           nnflRet  = NNFLConstants.ERROR;
        
        if (m_session!=null)
        {
            addObj    = new NNFLAddObject(m_session);
            String[] dnValues = getOracleContextDNValues(dn);
            
            if ( (dnValues!=null) &&
                  (dnValues.length>1)
                )
            {
                try {
                  attrs  = 
                      getReplaceOracleContextAttributes(obj);
                  // The loop stops at the first failed replace, and replacements made before it
                  // stay applied. Attributes with no values are skipped and count as success.
                  int attrsLen= attrs.length;
                  for (int i=0; i<attrsLen; i++)
                  {
                    Attribute attr = attrs[i];
                    String attrName = attr.getType();
                    String[] attrVal = attr.getValues();
                    if ( (attrVal!=null) && (attrVal.length>0) )
                    {
                        debug("setOracleContext: "+attrName+" ["+attrVal[0]+"]..");
                        // The version-compatibility attribute is written at dnValues[2]; every
                        // other attribute is written at dnValues[1].
                        if (attrName.equals(NNFLConstants.LDAP_ORCL_DB_VERSION_COMPATIBILITY))
                            nnflRet= addObj.replaceAttributeValue(dnValues[2], attrName, attrVal);
                        else
                            nnflRet= addObj.replaceAttributeValue(dnValues[1], attrName, attrVal);
                        
                    }
                    else
                        nnflRet = NNFLConstants.NNFL_RETURN_SUCCESS;
                    if (nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
                       break;
                  }//for

                }// try
                 catch (NNFLAddObjectException e) {
                     throw new AdministratorException(dn, 
                         (ErrorMessageProvider)this);
                }
            }
          else 
            debug("setOracleContext: no known context attrs to modify..");
          if (nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
            return;
          throw new AdministratorException(nnflRet, (ErrorMessageProvider)this);
        }
        throw new AdministratorException(dn, (ErrorMessageProvider)this);
}
    
    protected Attribute[] getReplaceOracleContextAttributes(OracleContext obj)
    {
        return m_attribute.getReplaceOracleContextAttributes(obj);
    }

    /**
     * Returns one CommonNameRec per search base, or an empty Vector when none exist. Any failure,
     * including a missing context, is rethrown with its toString text.
     */
    public Vector  getContextUserSearchBases(String dn)
    throws AdministratorException
    {
        Vector  ret   = new Vector();
        try {
            OracleContext obj = getOracleContext(dn);
            String[]   bases = obj.getUserSearchBases();
            if (bases!=null) {
                for (int i=0; i<bases.length; i++) {
                    String val = bases[i];
                    debug("getContextUserSearchBases: found ["+val+"]");
                    ret.addElement(new CommonNameRec(val));
                }//for
            }
            else 
                debug("getContextUserSearchBases: none exist!");
            return ret;
        } //try
        catch (Exception e) { 
            throw new AdministratorException(e.toString(), 
                (ErrorMessageProvider)this);
        }
    }
    public Login getLoginAuthorization()
    throws AdministratorException
    { 
        return m_login;
    }
    protected void addObjectAttributes(String objectDN, String attr, Object attrVals)
    throws AdministratorException
    {
        m_attribute.addObjectAttributes(objectDN, attr, attrVals);
    }
    protected void removeObjectAttributes(String objectDN, String attr, String[] attrVals)
    throws AdministratorException
    {
        m_attribute.removeObjectAttributes(objectDN, attr, attrVals);
    }

    protected void replaceObjectAttributes(String objectDN, String attr, String[] attrVals)
    throws AdministratorException  {
        m_attribute.replaceObjectAttributes(objectDN, attr, attrVals);
    }  
    /**
     * No session throws with objectDN. A non-success delete code is thrown as that code.
     */
    protected void removeObject(String objectDN)
    throws AdministratorException {
      
        NNFLAddObject addObj   = null; 
        Attribute[]   attrs    = null;
        int           nnflRet  = NNFLConstants.ERROR;
        
        if (m_session!=null) {
            addObj    = new NNFLAddObject(m_session);
            
            try {
                debug("removeObject: removeEntry at ["+objectDN+"]..");
                nnflRet = addObj.deleteEntry(objectDN);
            }
            catch (NNFLAddObjectException e) {
                throw new AdministratorException(objectDN, 
                    (ErrorMessageProvider)this);
            }
            if (nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
                return;
            throw new AdministratorException(nnflRet, (ErrorMessageProvider)this);
        }
        throw new AdministratorException(objectDN, (ErrorMessageProvider)this);
}  
    /**
     * With resetOnly the entry is assumed to exist and addEntry is skipped. In both modes the
     * wallet and password are then written under the user's DN.
     */
    public void createEnterpriseUser(User user, String contextDN, boolean resetOnly)
    throws AdministratorException  {
        NNFLAddObject addObj   = null; 
        String        dn       = null;
        Attribute[]   attrs    = null;
        int           nnflRet  = NNFLConstants.ERROR;
        
        if (m_session!=null) {
            addObj    = new NNFLAddObject(m_session);
            
            try {
                dn           = user.getDN();
                debug("createEnterpriseUser: updating user with dn ["+dn+"]");
                
                // The entry is created first so the later wallet and password writes target an
                // existing DN. A failed add throws before either is attempted.
                if (!resetOnly) {
                    try {
                        debug("createEnterpriseUser: addEntry at ["+dn+"]..");
                        attrs  = 
                           getCreateEnterpriseUserAttributes(user, false);
                        nnflRet = 
                           m_adapter.addEntry(addObj, dn, attrs);
                        if (nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
                            
                            throw new AdministratorException(nnflRet, 
                                (ErrorMessageProvider)this);
                        debug("createEnterpriseUser: entry created at ["+dn+"]..");
                    }
                    catch (NNFLAddObjectException e_create) {
                        debug("createEnterpriseUser: addEntry failed on "+dn);
                        throw e_create;
                    }
                }
                else {
                    debug("createEnterpriseUser: reset the users attributes..");
                    // we need to fake the return on un-essential op
                    nnflRet = NNFLConstants.NNFL_RETURN_SUCCESS;
                
                }
                
                // A wallet is written only when the user's wallet status is true. It carries the
                // bytes from the most recent createUserWallet on this administrator.
                if (getWalletStatus(user))
                {
                    debug("createEnterpriseUser: set new wallet..");
                    Wallet w = getWallet(dn);
                    setEnterpriseUserEncryptedWallet(dn,w);
                }
                else
                    debug("createEnterpriseUser: no wallet..");
                
                String userIDForPassword = getUserIDForPassword(user, contextDN);

                // the password is taken from the supplied value object
                String password          = user.getPassword();
                // The password reminder is set to the same value as the resolved user id.
                String reminder          = userIDForPassword;
                
                debug("createEnterpriseUser: user id ["+userIDForPassword+"]");
                debug("createEnterpriseUser: user pwd [****]");
              
                int option = 2;

                setEnterpriseUserPassword(dn, 
                  userIDForPassword, password, reminder, option);
                
                
                
            }
            catch (NNFLAddObjectException e) {
                e.printStackTrace();
                throw new AdministratorException(dn, 
                    (ErrorMessageProvider)this);
            }
            // Either the add succeeded or reset mode set success, so execution only reaches here
            // with NNFL_RETURN_SUCCESS.
            if (nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
                return;
            throw new AdministratorException(nnflRet, (ErrorMessageProvider)this);
        }
        throw new AdministratorException(
            "createEnterpriseUser: no session!");

}
    public void createEnterpriseUser(User user)
    throws AdministratorException  
    {
        // Both entry points resolve the password user id against the directory root DN.
        createEnterpriseUser(user, getDirectoryRootDN(), false);
    }
    public void resetEnterpriseUser(User user)
    throws AdministratorException  
    {
        createEnterpriseUser(user, getDirectoryRootDN(), true);
    }
    /**
     * Any schema version other than the 82 value gets the 81 attribute set.
     */
    protected Attribute[] getCreateEnterpriseUserAttributes(User user, boolean includePassword)
    {
        debug("getCreateEnterpriseUserAttributes: "+includePassword);
        
        String version = getBaseSchemaVersion();
        if (version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
            return get82CreateEnterpriseUserAttributes(user, includePassword);
        return get81CreateEnterpriseUserAttributes(user, includePassword);
    }
    
    private Attribute[] get81CreateEnterpriseUserAttributes(User user, boolean includePassword)
    {
        String[] ocVals= 
            m_adapter.getEnterpriseUserObjectClassList(false);
        return m_attribute.get81CreateEnterpriseUserAttributes(user, ocVals, includePassword);
    }
    private Attribute[] get82CreateEnterpriseUserAttributes(User user, boolean includePassword)
    {
        String[] ocVals= 
            m_adapter.getEnterpriseUserObjectClassList(true);
        return m_attribute.get82CreateEnterpriseUserAttributes(user, ocVals, includePassword);
    }

    /**
     * Resolution order is: the context's nickname attribute, then the first value of that
     * attribute on the user's entry, then user.getUserID(), then the user's DN. A missing context
     * is not an error here; it only skips to the fallbacks.
     */
    protected String getUserIDForPassword(User user, String contextDN)
    throws AdministratorException
    {
        String userID = null;
        String userIDAttribute = null;
        
        // try and get the context for the user ..
        try {
            OracleContext o = getOracleContext(contextDN);
            userIDAttribute = o.getNickName();
            debug("getUserIDForPassword: user id is ["+userIDAttribute+"]");
        }
        catch (AdministratorException e_a) {
            debug("getUserIDForPassword: no context at ["+contextDN+"]");
        }
        
        if (userIDAttribute !=null) {
          
            String       dn = user.getDN();
            Attribute[] attrs = getObjectAttributes(dn);

            int attrCount = attrs.length;
            String[] multiVal = null;
            for (int i=0; i<attrCount; i++){
                Attribute attr = attrs[i];
                String attrType = attr.getType();
            
                // Attribute types match case-insensitively, and the loop does not stop at a match,
                // so if the type appears twice the later one wins. With nickname "uid" and uid
                // values {"u1","u2"}, the result is "u1".
                if (attrType.equalsIgnoreCase(userIDAttribute))
                {
                    multiVal = attr.getValues();
                
                    if (multiVal.length>0)
                    { // just take the first one ...
                        userID   = multiVal[0];
                        debug("getUserIDForPassword: ["+ userID+"]");
                    }
                }
            }//for
        }
        else
            debug("getUserIDForPassword: no userID attribute obtained!");
        
        if (userID==null)
        {
            String deafultValue = user.getUserID();
            if (deafultValue==null) 
                deafultValue = user.getDN();
            userID = deafultValue;
            debug("getUserIDForPassword: failed! use ["+userID+"]");
        }
        
            
        debug("getUserIDForPassword: will use ["+userID+"]");
        return userID;
    } 
    /**
     * If the selected wallet source is null, an empty Wallet with no PKCS12 bytes is returned.
     */
    private Wallet getWallet(String dn)
    {
    	Wallet ret = new Wallet();
    	if (m_useRACA)
    	{
    		if (m_walletByEWM != null)
    		{
    			ret.setPKCS12Wallet(m_walletByEWM);
    		}
    		else
    		{
    			debug("getWallet: m_walletByEWM is null!");
    		}
    	}
    	else
    	{
    		if (m_walletByLocalCA != null)
    		{
    			ret.setPKCS12Wallet(m_walletByLocalCA);
    		}
    	}
    	return ret;
    }
    
    /**
     * Any exception from building the wallet is wrapped with its toString text, so no numeric
     * error code reaches the caller.
     */
    public byte[] createLocalWallet(String dn, String userWalletPassword, int certValidityDays, String rootWRL, String rootPassword) throws AdministratorException
    {
    	byte[] wallet = null;
    	try
    	{
    		PhaosWallet w = new PhaosWallet();
    		w.setDN(dn);
    		w.setWalletPassword(userWalletPassword);
    		w.setValidDays(certValidityDays);
    		// file.separator makes the path use "/" or "\" to match the platform.
    		String separator = (String)System.getProperties().get("file.separator");
    		String caCertFile = new StringBuffer().append(rootWRL).append(separator).append(CA_CERT_DER).toString();
    		String encCaKeyFile = new StringBuffer().append(rootWRL).append(separator).append(ENC_CA_KEY_DER).toString();
    		w.setCA(caCertFile, encCaKeyFile, rootPassword);
    		w.printAttributes();
    		w.createWallet();
    		wallet = w.getWallet();
    		return wallet;
    	}
    	catch (Exception e)
    	{
    		throw new AdministratorException(e.toString());
    	}
    }
	
    public void setUseRACA(boolean flag)
    {
    	m_useRACA = flag;
    }

    public void setWRL(String wrl)
    {
    	m_WRL = wrl;
    }
    	
    /**
     * Wallet creation is allowed only when the base schema is the 82 version. Otherwise it throws
     * code 118 before any wallet work.
     */
    public void createUserWallet(String dn, String userWalletPassword,
    								String root_password)
    throws AdministratorException
    {
        debug("createUserWallet:enter");
        String version = getBaseSchemaVersion();
        boolean schema9i= 
                version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82);
        int certValidityDays = CERT_VALIDITY_DAYS;
        if (!schema9i)
        	throw new AdministratorException (NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND, (ErrorMessageProvider)this);

    	if (m_useRACA)
    	{
    		debug("createUserWallet: for "+dn+" ..");
    		WalletWrapper ww = new WalletWrapper();
    		// The returned bytes are stored before the status is checked. Only the four statuses
    		// tested below raise an exception.
    		byte[] userWalletDER = ww.getWallet(dn, userWalletPassword, root_password);
    		if (userWalletDER != null)
    		{
    			debug("createUserWallet: obtained length "+userWalletDER.length);
    			m_walletByEWM = userWalletDER;
    		}
    		if (ww.getStatus() == WalletWrapper.WALLET_MALFORMED_URL)
    		{
    			throw new AdministratorException (NNFLERROR_MALFORMED_URL, (ErrorMessageProvider)this);
    		}
    		else if (ww.getStatus() == WalletWrapper.WALLET_INCORRECT_CA_PWD)
    		{
    			throw new AdministratorException (NNFLERROR_INCORRECT_CA_PWD, (ErrorMessageProvider)this);
    		}
    		else if (ww.getStatus() == WalletWrapper.WALLET_UNKNOWN_ERROR)
    		{
    			throw new AdministratorException (NNFLERROR_WALLET_ERROR, (ErrorMessageProvider)this);
    		}
    		else if (ww.getStatus() == WalletWrapper.WALLET_ADMIN_NOT_FOUND)
    		{
    			throw new AdministratorException (NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND, (ErrorMessageProvider)this);
    		}
    	}
    	else
    	{
    		// On the local CA path, setWRL(null) makes every call end here.
    		if (m_WRL == null)
    		{
    			System.err.println("m_WRL is null");
    			throw new AdministratorException("Root wallet location is null");
    		}
    		m_walletByLocalCA = createLocalWallet(dn, userWalletPassword, certValidityDays, m_WRL, root_password);
    	}
  
    }
    private boolean getWalletStatus(User user)
    {
            boolean ret = user.getWalletStatus();
            return ret;
    }

    /**
     * Always returns an empty string.
     */
    public String  getUserWalletIssuedDN()
    throws AdministratorException   
    {
            return "";
    }

    /**
     * Always returns an empty string.
     */
    public String getUserSubjectDN()
    throws AdministratorException   
    {
        return "";
    }

    public void removeEnterpriseUser(String userDN)
    throws AdministratorException {
        boolean refuseOnAssignedRoles = false; // else cascade ...
        if (refuseOnAssignedRoles) {
            String ctx = getCurrentOracleAdministrationContext();
            EnterpriseRole[] roles = null;
            try {
                roles = getEnterpriseUserEnterpriseRoles(ctx, userDN);
            }
            catch (AdministratorException e_a) {
                // throw unless error indicating no ctx and user role 
                int error = e_a.getError();
                // NNFGENOENT is taken as "no roles assigned"; any other error is rethrown.
                if (error!=NNFLERROR_NNFGENOENT) {
                    throw e_a;
                }
            }
            if ( (roles!=null) && 
                   (roles.length>0) ) 
            { // user has some roles assigned
                throw new AdministratorException(
                    NNFLERROR_NNFGEEXIST, 
                    (ErrorMessageProvider)this);
            }
            
            removeObject(userDN);
        }
        else {
            removeObject(userDN);
        }
    
    }
    /**
     * Results are not returned by nnflFindEntry but delivered through listener callbacks into
     * m_fetchedSearchEntries. That collector is shared by every search on this instance and is
     * emptied at the start of each one. A null base falls back to the directory root DN.
     */
    protected Vector typedSearchEnterpriseUsers(int searchType, String base, String ldapSearchString, String[] patternMatch)
    throws AdministratorException   
    {
        int        nnflRet = -1;
        Vector  ret = null;
        String[]                   attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object                  userParm = null;
        int maxResults = 0;
        int maxTime = 0;

        NNFLSearchObject searchObj   = null;

        if (base==null) {
            debug("typedSearchEnterpriseUsers: empty search base!..");
            base = getDirectoryRootDN();
        }
        if (m_session!=null) {
            // Only NNFLERROR_NNFG_NOTIMP is handed to the search object as an acceptable error
            // code.
            Integer[] okErrors = new Integer[1];
            okErrors[0]=new Integer(NNFLERROR_NNFG_NOTIMP);
            ldapSearchString = modifySearchByFilter(ldapSearchString,patternMatch);
            searchObj = 
                new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);
            
            // reserved admin entries are left out of the search results
            String[] reservedNames = {
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME
                             };
            searchObj.setUnwantedEntries(reservedNames);
            
            // set up a fetched results collector
            
            if (m_fetchedSearchEntries==null)
                m_fetchedSearchEntries = new SearchResult();
            else
                m_fetchedSearchEntries.removeAllElements();
            
            
            try {
                if (searchObj!=null) {
                    // The listener must be registered before nnflFindEntry, or entries delivered
                    // during the search never reach the collector.
                    searchObj.addNNFLSearchObjectEventListener(
                        this);
                    searchDescriptor  = new 
                        NNFLAdministratorSearch();

                    searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_USERS);
                    nnflRet   = 
                        searchObj.nnflFindEntry(
                              searchDescriptor,        ////  Object
                              base,                 ////  String 
                              searchType, ////  int 
                              attributeFilter,      ////  String[] 
                              userParm);            ////  Object
                    
                    if (nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS) 
                        throw new AdministratorException(nnflRet, 
                               (ErrorMessageProvider)this);
                }// (searchObj!=null)

            }// try
            catch (NNFLSearchObjectException e) {
                // report the hint as error code when one is given
                if (e.m_hint>0)
                    throw new AdministratorException(e.m_hint, 
                           (ErrorMessageProvider)this);
                else
                    throw new AdministratorException(base, 
                           (ErrorMessageProvider)this);
            }
            searchObj.removeNNFLSearchObjectEventListener(
                this);
            ret = getLastFetchedSearchEntries(true);
            debug("typedSearchEnterpriseUsers: exit..");
            return ret;
        }
        throw new AdministratorException(
            "typedSearchEnterpriseUsers: no session!");

    }

 
    /**
     * Each (attribute, value) pair from searchFilter becomes a prefix match ANDed with s. For
     * example, s "(objectclass=person)" with {"cn","ab"} gives "(&(objectclass=person)(cn=ab*))".
     * A null array or one with fewer than two elements returns s unchanged.
     */
    private String modifySearchByFilter(String s, String[] searchFilter)
    {
        String ret = s;
        int attrPos = 0;
        int attrValPos = 0;
        int arrayPos = 0;
        String fullFilter = "";
        boolean searchFilterConsumed = false;
        
        if ((searchFilter!=null) && (searchFilter.length>1))
        {
            do // for every pair of string in searchFilterArray
            {
                attrPos = arrayPos;
                attrValPos = arrayPos+1;
                // The loop ends when no full pair remains, so a trailing unpaired element is
                // dropped.
                if ((arrayPos+1)<searchFilter.length)
                {
                    String attr = searchFilter[attrPos];
                    String attrVal = searchFilter[attrValPos];
                    // escape filter syntax characters in the value
                    if (attrVal != null)
                        attrVal = attrVal.replace("\\", "\\5c").replace("(", "\\28").replace(")", "\\29");
                    String oneFilter = "("+ attr +"="+attrVal +"*"+")" ;
                    fullFilter = fullFilter + oneFilter;
                    arrayPos = arrayPos + 2;
                }
                else
                {
                    searchFilterConsumed = true;
                }
            }while (!searchFilterConsumed);
        }
        if (fullFilter.length()>0)
            ret = "(&"+s+fullFilter+ ")";
        return ret;
    }
    
    protected Vector searchEnterpriseUsersAtBase(boolean oneLevel, String base, String[] patternMatch)
    throws AdministratorException   
    {
        
        int  searchType     = 3;
        if (oneLevel)
            searchType     = 2;
        else
            searchType     = 3;

        String ldapSearchString = getSearchUsersAndGroupsFilter();
        return typedSearchEnterpriseUsers(searchType, base, ldapSearchString, patternMatch);
    }
    /**
     * A configured filter is used only when it is non-null and non-empty. An empty string falls
     * back to the adapter's filter.
     */
    protected String getSearchUsersAndGroupsFilter()
    throws AdministratorException {
        String ret = null;
        
        if ( (m_enterpriseUserSearchFilter!=null) && 
               (m_enterpriseUserSearchFilter.length()>0) )
        {
            ret = m_enterpriseUserSearchFilter;
        }
        else {
            ret=m_adapter.getSearchUsersAndGroupsFilter();
        }
        return ret;
    }

  public Vector  getEnterpriseUsers(
        boolean      oneLevel,
        boolean      newSearch,
        String[]     patternMatch)
  throws AdministratorException
  {
        Vector  ret = null;
        debug("getEnterpriseUsers: enter: newsearch ["+newSearch+"]");        
        
        if (newSearch)
        {    ret = newGetEnterpriseUsers(oneLevel, patternMatch);
        }
        else {
            ret = currentGetEnterpriseUsers();
        }

        return ret;
    }

}
