/*
 * Holds the state of a wildcard search over net services: a display format, four criteria (name,
 * host, SID, service name), each with a chosen comparison option and a free-text value, a list of
 * contexts with a selected one, and simple/advanced flags. Static maps pair string identifiers
 * with integer codes, and each SearchCriteria wraps StringIDMap instances built from them, the
 * locale and the ServiceMsg bundle name. getNetObjectSearch builds a default instance for a given
 * datastore, callers then read and change criteria through the getters and setters, and
 * matchesSearchCriteria tests one value against one criterion code. getSearchHint and
 * getFormatHintText both build localized text with MessageFormat and share the m_formatHintText
 * field.
 */
package oracle.sysman.emo.net.config.srvc;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.common.dataStore.DataStore;
import oracle.net.common.dataStore.DataStoreException;
import oracle.net.common.dataStore.FileDataStore;
import oracle.net.common.dataStore.LDAPDataStore;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emo.net.util.StringIDMap;

import org.apache.log4j.Category;

/**
 * Identifies the search criteria when using wild card searches a naming method.
 *
 */
public class NetObjectSearch
{

    //-----------------------------------------------------------------
    // @static members 
    //-----------------------------------------------------------------
    private static final Category s_log = Category.getInstance ("emo.net.config.srvc");

  /**
    *  Alias search.
    */
    public static final int ALIASES = 1;

  /**
    *  Net Service search.
    */
    public static final int NET_SERVICE = 2;

  /**
    *  Database Service search.
    */
    public static final int DB_SERVICE = 4;

    /**
     * Set from the constructor's namingID and only read back by getNamingType here; a value such
     * as NET_SERVICE (2) can be tested with isNamingSelected.
     */
    private int m_namingType;   ///< cache of the type of naming to perform



  //-----------------------------------------------------------------
  // Format properties of the search output
  //-----------------------------------------------------------------


  /**
    * Only list the names of the netservices/dbservices found.
    */
    public static final int NAMES_ONLY_FORMAT = 8;

  /**
    * Show the addresses to the services.
    */
    public  static final int BASIC_FORMAT = 16;


 /**
   * String identifiers for the formatting options.
   */ 
  private static final String[] FORMAT_STRIDS = new String[] {"NAMES_ONLY_FORMAT", "DETAILED_FORMAT"};

 /**
   *Hint text of format
   */
 private String m_formatHintText;

 /**
   * Maps the string identifiers for display formatting to their integer types.
   */
  private static HashMap m_formatMap = new HashMap(FORMAT_STRIDS.length);
  static {
    // The key must match an entry of FORMAT_STRIDS; note that DETAILED_FORMAT is paired with the
    // BASIC_FORMAT code, so selecting it by string gives the type 16.
    m_formatMap.put("NAMES_ONLY_FORMAT", new Integer(NAMES_ONLY_FORMAT));
    m_formatMap.put("DETAILED_FORMAT", new Integer(BASIC_FORMAT));    
  }

  //-----------------------------------------------------------------
  // Search constants
  //-----------------------------------------------------------------

  public static final int CONTAINS = 64;
  /**
   * Each search code is a distinct power of two above the naming (1, 2, 4) and format (8, 16)
   * codes; matchesSearchCriteria compares them by equality in a switch rather than as masks.
   */
  public static final int NOT_CONTAIN = 128;
  public static final int STARTS_WITH = 256;
  public static final int NOT_START_WITH = 512;
  public static final int MATCHES = 1024;
  public static final int NOT_MATCH = 2048;
  public static final int NOT_PRESENT = 4096;




  /**
    * String identifiers for the search criteria that are available when
    * performing a search it the name.
    */
  private static final String[] NAME_OPTIONIDS = new String[] 
                                { "STARTS_WITH", "NOT_START_WITH", "CONTAINS", 
                                  "NOT_CONTAIN", "MATCHES", "NOT_MATCH"};

  /**
    * Maps the string identifiers for name searching options to their integer types.
    */
  private static HashMap m_nameSearchOptionMap = new HashMap(NAME_OPTIONIDS.length);
  static {
    // This map has no NOT_PRESENT entry, matching NAME_OPTIONIDS, so the name criteria cannot be
    // set to "not present".
    m_nameSearchOptionMap.put("CONTAINS", new Integer(CONTAINS));
    m_nameSearchOptionMap.put("NOT_CONTAIN", new Integer(NOT_CONTAIN));
    m_nameSearchOptionMap.put("STARTS_WITH", new Integer(STARTS_WITH));
    m_nameSearchOptionMap.put("NOT_START_WITH", new Integer(NOT_START_WITH));
    m_nameSearchOptionMap.put("MATCHES", new Integer(MATCHES));
    m_nameSearchOptionMap.put("NOT_MATCH", new Integer(NOT_MATCH));
  }
  /**
    * String identifiers for the search criteria that are available when
    * performing a network service search it the name, hostname, or SID.
    */
  private static final String[] NAMING_PROP_OPTIONIDS = new String[] 
                                { "STARTS_WITH", "NOT_START_WITH", "NOT_PRESENT", "CONTAINS", 
                                  "NOT_CONTAIN", "MATCHES", "NOT_MATCH"};

  /**
    * Maps the string identifiers for name, host, and SID searching options to their integer types.
    */
  private static HashMap m_namingPropSearchOptionMap = new HashMap(NAMING_PROP_OPTIONIDS.length);

  static {
    m_namingPropSearchOptionMap.put("CONTAINS", new Integer(CONTAINS));
    // NOT_PRESENT is offered only for host, SID and service name criteria, which all share this
    // map.
    m_namingPropSearchOptionMap.put("NOT_PRESENT", new Integer(NOT_PRESENT));
    m_namingPropSearchOptionMap.put("NOT_CONTAIN", new Integer(NOT_CONTAIN));
    m_namingPropSearchOptionMap.put("STARTS_WITH", new Integer(STARTS_WITH));
    m_namingPropSearchOptionMap.put("NOT_START_WITH", new Integer(NOT_START_WITH));
    m_namingPropSearchOptionMap.put("MATCHES", new Integer(MATCHES));
    m_namingPropSearchOptionMap.put("NOT_MATCH", new Integer(NOT_MATCH));
  }

  //-----------------------------------------------------------------
  // @uml instance members 
  //-----------------------------------------------------------------
  /**
    * @supplierCardinality 1 
    * @label format
    */
   private SearchCriteria m_format;

  //-----------------------------------------------------------------
  // Search masks
  //-----------------------------------------------------------------

  /**
    * @supplierCardinality 1 
    * @label nameCriteria
    */
   private SearchCriteria m_nameCriteria;

  /**
    * @supplierCardinality 1 
    * @label hostCriteria
    */
   private SearchCriteria m_hostCriteria;


  /**
    * @supplierCardinality 1 
    * @label sidCriteria
    */
   private SearchCriteria m_sidCriteria;

  /**
    * @supplierCardinality 1 
    * @label serviceNameCriteria
    */
   private SearchCriteria m_serviceNameCriteria;


  /**
    * List of contexts from search criteria 
    */
   private String[] m_contexts;

  /**
    * Selected context from search criteria 
    */
   private String m_selectedContext;


  /**
    * locale
    */
  private Locale m_locale;

  /**
   * Public fields that are also exposed through the getters below; the constructor starts them as
   * possible true and advanced false, and m_bIsAdv chooses which hint getSearchHint builds.
   */
  public boolean m_bIsAdvPossible;
  public boolean m_bIsAdv;
  public boolean getIsAdvPossible(){ return m_bIsAdvPossible; }
  public void setIsAdvPossible(boolean value){ m_bIsAdvPossible = value; }
  public boolean getAdvanced(){ return m_bIsAdv; }
  public void setAdvanced(boolean value){ m_bIsAdv = value; }

  /**
   * Loads ServiceMsg for m_locale and fills a hint pattern with localized labels; getString throws
   * MissingResourceException if any key is absent.
   */
  public String getSearchHint()
    {
    ResourceBundle msgRB = 
        ResourceBundle.getBundle(ServiceMsg.class.getName(), m_locale);

    String msgID = null;
    String[] args = null;

    // Advanced mode passes five labels (host, SID, service name, display format, names-only) into
    // ADV_SEARCH_HINT as {0} to {4}; simple mode passes only the two format labels into
    // SIMPLE_SEARCH_HINT.
    if (m_bIsAdv)
    {
      args = new String[5];
      args[0] = msgRB.getString ("HOST_SEARCH");
      args[1] = msgRB.getString ("SID_SEARCH");
      args[2] = msgRB.getString ("SERVICE_NAME_SEARCH");
      args[3] = msgRB.getString ("DISPLAY_FORMAT");
      args[4] = msgRB.getString ("NAMES_ONLY_FORMAT");

      msgID = "ADV_SEARCH_HINT";
    }
    else
    {
      args = new String[2];
      args[0] = msgRB.getString ("DISPLAY_FORMAT");
      args[1] = msgRB.getString ("NAMES_ONLY_FORMAT");

      msgID = "SIMPLE_SEARCH_HINT";
    }

    // Overwrites the shared hint field, so a later getFormatHintText call returns this text
    // instead of building its own.
    m_formatHintText = 
     MessageFormat.format(
         msgRB.getString(msgID), args);

    return m_formatHintText;
    }

  /**
   * Format criteria is built with value IDs only, while the four text criteria are built with
   * option IDs only; which map each has decides which setters act on it.
   */
  public NetObjectSearch (
     int namingID,
     String service,
     int formatID,
     String [] contexts,
     String setContext,
     String host,
     Locale locale)
  {
    m_contexts = contexts;
    m_selectedContext = setContext;
    m_locale = locale;
    // fails early if the message bundle is missing for this locale
    ResourceBundle.getBundle(ServiceMsg.class.getName(), m_locale);

    // With no option IDs, m_bHasOptions is false for this criteria, so only setValue and the value
    // accessors apply to it.
    m_format = new SearchCriteria(null, null, FORMAT_STRIDS, m_formatMap, locale );    
    // For example formatID 8 (NAMES_ONLY_FORMAT) selects the NAMES_ONLY_FORMAT string; a code not
    // in m_formatMap is handled by StringIDMap.
    m_format.setValue(formatID);


    m_namingType = namingID;

    m_nameCriteria = 
        new SearchCriteria(NAME_OPTIONIDS, m_nameSearchOptionMap, null, null, locale);
    // Name search defaults to CONTAINS on the service argument; with an empty service every name
    // matches, since indexOf("") is 0.
    m_nameCriteria.setOption(CONTAINS); 
    m_nameCriteria.m_value = service;


    m_hostCriteria = 
        new SearchCriteria(NAMING_PROP_OPTIONIDS, m_namingPropSearchOptionMap, null, null, locale);
    m_hostCriteria.setOption(CONTAINS); 
    m_hostCriteria.m_value = host;


    m_sidCriteria = 
        new SearchCriteria(NAMING_PROP_OPTIONIDS, m_namingPropSearchOptionMap, null, null, locale);
    // SID defaults to NOT_PRESENT with an empty value, so by default only entries whose SID is
    // blank after trimming pass matchesSearchCriteria.
    m_sidCriteria.setOption(NOT_PRESENT); 
    m_sidCriteria.m_value = "";
 

    m_serviceNameCriteria = 
        new SearchCriteria(NAMING_PROP_OPTIONIDS, m_namingPropSearchOptionMap, null, null, locale);
    m_serviceNameCriteria.setOption(CONTAINS); 
    // CONTAINS with an empty value matches any service name, so this criteria filters nothing
    // until a value is set.
    m_serviceNameCriteria.m_value = "";

    m_bIsAdvPossible = true;
    m_bIsAdv = false;
  }

  /**
   * Picks defaults by datastore kind; only the LDAP branch fills the context list and the selected
   * context and uses the names-only format.
   */
  public static NetObjectSearch getNetObjectSearch(DataStore datastore, Locale locale) throws DataStoreException 
  {

  //-----------------------------------------      
    if (datastore instanceof LDAPDataStore) {
        LDAPDataStore ldapDS = (LDAPDataStore)datastore;
        // Queries the contexts from the first configured directory server with the store's
        // directory type.
        String[] oracleContexts = ldapDS.getOracleContexts("",ldapDS.getDirectoryServers()[0],ldapDS.getDirectoryType());
       
        NetObjectSearch oracleContextNetObj = new NetObjectSearch(NET_SERVICE,"", NAMES_ONLY_FORMAT, oracleContexts, ldapDS.getOracleContext(),"", locale);
  		return oracleContextNetObj;
    //-----------------------------------------      
    } else if (datastore instanceof FileDataStore) {
        String[] domains = null;
        // A file datastore gets no contexts and the basic (address) format, the same result as the
        // final branch.
        NetObjectSearch domainsNetObj = new NetObjectSearch(NET_SERVICE,"", BASIC_FORMAT, domains, null,"", locale);
        return domainsNetObj;
    } else {
    	NetObjectSearch basicNetObj = new NetObjectSearch(NET_SERVICE,"", BASIC_FORMAT, null, null, "", locale);
        return basicNetObj;
    }
  }  

   //////////////////////////////////////////////////////////////////////
    //
    //   S E A R C H  C R I T E R I A
    //
    ///////////////////////////////////////////////////////////////////////
    public String getFormatHintText()
    {
     // Built only on first call and then reused; a prior getSearchHint call makes it non-null,
     // skipping this block.
     if (m_formatHintText == null){
	      ResourceBundle msgRB = 
	        ResourceBundle.getBundle(ServiceMsg.class.getName(), m_locale);
	      // Only the first two slots are filled: {0} gets the names-only label and {1} the
	      // display-format label, the reverse order of getSearchHint.
	      String[] args = new String[4];
	      args[0] = msgRB.getString ("NAMES_ONLY_FORMAT");
	      args[1] = msgRB.getString ("DISPLAY_FORMAT");
	      m_formatHintText = 
	         MessageFormat.format(
	            ResourceBundle.getBundle(ServiceMsg.class.getName(), m_locale).getString("DISPLAY_FORMAT_HINT_TEXT"), args);
     }
 		return m_formatHintText;
	}

  public String getFormat()
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:getFormat :" + m_format.getValueStr());    
    // Returns the localized string for the selected format value, not the integer code;
    // getFormatType gives the code.
    return m_format.getValueStr();
  }

  public void setFormat(String format)
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:setFormat :" + format);    
    // Selects the format by its localized display string, as returned by getFormatValues.
    m_format.setValueStr(format);
    return;
  }

  public void setFormatType(int type)
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:setFormatType :" + type);    
    // Selects the format by integer code, for example BASIC_FORMAT (16); unlike setValue it does
    // not check m_bHasValues.
    m_format.setValueType(type);
    return;
  }


  public String[] getFormatValues()
  {
    return m_format.getValueStrs();
  }

  public int getFormatType()
  {
    return m_format.getValueType();
  }

  public int getNamingType()
  {
    return m_namingType;
  }

  public int getNameCriteriaOptionType()
  {
    // Returns the integer code, for example CONTAINS (64), ready to pass as the criteria argument
    // of matchesSearchCriteria.
    return m_nameCriteria.getOptionType();
  }
    
  public String getNameCriteria()
  {
    return m_nameCriteria.m_value;
  }

  public void setNameCriteria(String name)
  {
    m_nameCriteria.m_value = name;
  }

  public String getNameCriteriaOption() 
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:getNameCriteriaOption :" + m_nameCriteria.getOptionStr());    
    return m_nameCriteria.getOptionStr();
  }

  public void setNameCriteriaOption(String option) 
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:setNameCriteriaOption :" + option);    
    // The string must be one of getNameCriteriaOptions, which are localized from NAME_OPTIONIDS.
    m_nameCriteria.setOptionStr(option);
    return;
  }

  public String[] getNameCriteriaOptions()
  {
    return m_nameCriteria.getOptionStrs();
  }

/**
 *   SID
 */
  public int getSidOptionType()
  {
    // SID starts as NOT_PRESENT (4096) rather than CONTAINS like the other text criteria.
    return m_sidCriteria.getOptionType();
  }

  public String getSid()
  {
    return m_sidCriteria.m_value;
  }

  public void setSid(String name)
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:setSid :" + name);    
    m_sidCriteria.m_value = name;
  }

  public String getSidOption() 
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:getSidOption :" + m_sidCriteria.getOptionStr());    
    return m_sidCriteria.getOptionStr();
  }

  public void setSidOption(String option) 
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:setSidOption :" + option);    
    // Accepts any localized string from NAMING_PROP_OPTIONIDS, including NOT_PRESENT.
    m_sidCriteria.setOptionStr(option);
    return;
  }

  public String[] getSidOptions()
  {
    return m_sidCriteria.getOptionStrs();
  }




  public int getServiceNameOptionType()
  {
    return m_serviceNameCriteria.getOptionType();
  }

  public String getServiceName()
  {
    return m_serviceNameCriteria.m_value;
  }

  public void setServiceName(String name)
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:setServiceName :" + name);    
    m_serviceNameCriteria.m_value = name;
  }

  public String  getServiceNameOption() 
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:getServiceNameOption :" + m_serviceNameCriteria.getOptionStr());    
    return m_serviceNameCriteria.getOptionStr();
  }

  public void setServiceNameOption(String option) 
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:setServiceNameOption :" + option);    
    // Shares the option list of host and SID, so NOT_PRESENT is a valid choice here.
    m_serviceNameCriteria.setOptionStr(option);
    return;
  }

  public String[] getServiceNameOptions()
  {
    return m_serviceNameCriteria.getOptionStrs();
  }

/**
 * ----------------------------------------------------------------
 *   HOST 
 * ----------------------------------------------------------------
 */
  public int getHostOptionType()
  {
    return m_hostCriteria.getOptionType();
  }

  public String getHost()
  {
    return m_hostCriteria.m_value;
  }

  public void setHost(String name)
  {
    m_hostCriteria.m_value = name;
 
  }

  public String getHostOption() 
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:getHostOption :" + m_hostCriteria.getOptionStr());    
    return m_hostCriteria.getOptionStr();
  }

  public void setHostOption(String option) 
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:setHostOption :" + option);    
    // Host options come from the same map as SID and service name.
    m_hostCriteria.setOptionStr(option);
    return;
  }

  public String[] getHostOptions()
  {
    return m_hostCriteria.getOptionStrs();
  }

  public String [] getContexts()
  {
    // Returned as held; null for the non-LDAP defaults built by getNetObjectSearch.
    return m_contexts;
  }

  public String getContext()
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:getContext :" + m_selectedContext);    
    return m_selectedContext;
  }

  public void setContext(String value)
  {
    if (s_log.isDebugEnabled()) s_log.debug("NetObjectSearch:setContext :" + value);    
    m_selectedContext = value;
  }

  public static boolean isNamingSelected(int selectedNamings, int naming)
  {
    // Tests bits: with selectedNamings = NET_SERVICE|DB_SERVICE = 6, naming DB_SERVICE gives 6&4 =
    // 4, true, while ALIASES gives 6&1 = 0, false.
    return ((selectedNamings & naming) > 0);
  }

  /**
    * Searches the <param>value</value> on the search <param>criteria</param>.
    *
    * @param value The value that should be searched  upon.
    * @param valueCriteria The criteria for which the search should be run.
    * @param criteria The type of search that should be performed: 
    *            CONTAINS, NOT_CONTAIN, STARTS_WITH, NOT_START_WITH, MATCHES, NOT_MATCH, or NOT_PRESENT.
    *
    * @return True if the <param>value</value> satisfies the search <param>criteria</param>; false otherwise.
    */
  static public boolean matchesSearchCriteria(String value, String valueCriteria, int criteria)
  {
    // a null criteria or value is treated as empty
    if (valueCriteria ==  null)
    {
      // Null criteria and null value both become empty strings, so no case below sees null.
      valueCriteria = "";
    }
    if (value == null) value = "";

    // Leading and trailing blanks are ignored on both sides before any comparison.
    valueCriteria = valueCriteria.trim();
    value = value.trim();

    switch (criteria)
    {
      case CONTAINS:
        // Case-insensitive: value "Sales_DB" with criteria "db" gives "SALES_DB".indexOf("DB") =
        // 6, so true.
        return (value.toUpperCase().indexOf(valueCriteria.toUpperCase()) != -1);
      case NOT_CONTAIN:
        return (value.toUpperCase().indexOf(valueCriteria.toUpperCase()) == -1);
      case STARTS_WITH:
        // Case-sensitive, unlike CONTAINS and MATCHES: value "Sales" with criteria "sa" gives
        // false.
        return value.startsWith(valueCriteria);
      case NOT_START_WITH:
        return (!value.startsWith(valueCriteria));
      case MATCHES:
        // Whole-string, case-insensitive equality after trimming, so " ORCL " matches "orcl".
        return value.equalsIgnoreCase(valueCriteria);
      case NOT_MATCH:
        return !value.equalsIgnoreCase(valueCriteria);
      case NOT_PRESENT:
        // Ignores valueCriteria and is true only for a value that is empty after trimming,
        // including a null value.
        return (value.trim().length() == 0);
    }
    // Any other code, such as a format code like 8, filters nothing and returns true.
    return true;
  }


  /**
   * Clears only the four text values; options, format, contexts and advanced flags keep their
   * current settings.
   */
  public void resetSearchCriteria ()
    {
    setHost ("");
    setNameCriteria ("");
    setSid ("");
    setServiceName ("");
    }

 /**
  * Inner class holding one criterion: an optional option map, an optional value map, each a
  * localized StringIDMap, plus the free-text m_value read and written directly by the outer class.
  */
 class SearchCriteria
    {
    public boolean m_bHasValues;
    private StringIDMap m_bValueStrMap;
    private StringIDMap m_bOptionStrMap;
    public boolean m_bHasOptions;
    public String m_value;
    public Locale m_locale;

    public SearchCriteria(String[] optionIDs,HashMap optionsMap, String[] valueIDs,HashMap valuesMap, Locale locale)
      {
      //--------------------------------------------------
      // optionIDs and optionMap define the search options.
      //--------------------------------------------------

      m_locale = locale;
          // A null ID array leaves the map field null and the matching flag false; later calls
          // rely on that pairing.
          if (optionIDs != null)
          {
            m_bOptionStrMap = new StringIDMap(optionIDs, optionsMap, locale, ServiceMsg.class.getName());    
            m_bHasOptions = true;
          } else
              m_bHasOptions = false;

      //--------------------------------------------------
      // valueIDs and valuesMap define the search values.
      //--------------------------------------------------
      if (valueIDs != null)
      {
            // Built only for the format criteria in this class, from FORMAT_STRIDS and
            // m_formatMap.
            m_bValueStrMap = new StringIDMap(valueIDs, valuesMap, locale, ServiceMsg.class.getName());
            m_bHasValues = true;
      } else
          m_bHasValues = false;
      }

    public int getValueType()
      {
      // Valid only when value IDs were given; for the text criteria the map is null and this
      // throws NullPointerException.
      return m_bValueStrMap.getType();
      }

    public int getOptionType()
      {
      // Valid only when option IDs were given; for the format criteria the map is null.
      return m_bOptionStrMap.getType();
      }

    public String getValueStr()
      {
      return m_bValueStrMap.getSelectedStr();
      }

    public String getOptionStr()
      {
      return m_bOptionStrMap.getSelectedStr();
      }

    public void setValueStr(String value)
      {
      // Unguarded like the other value accessors, so it requires a criteria built with value IDs.
      m_bValueStrMap.setSelectedStr(value);
      return;
      }

      public void setValueType(int type)
      {
      m_bValueStrMap.setType(type);
      return;
      }

      
    public void setOptionStr(String s)
      {
      m_bOptionStrMap.setSelectedStr(s);
      return;
      }

    public String[] getValueStrs()
      {
      return m_bValueStrMap.getStrs();
      }

    public String[] getOptionStrs()
      {
      return m_bOptionStrMap.getStrs();
      }

  /**
   * Guarded by m_bHasValues, so on a criteria without values the call does nothing instead of
   * throwing.
   */
  public void setValue(int type)
    {
    if (m_bHasValues)
      m_bValueStrMap.setType(type);
    }
  /**
   * Guarded by m_bHasOptions, so calling it on the format criteria is a no-op.
   */
  public void setOption(int type)
    {
    if (m_bHasOptions)
      m_bOptionStrMap.setType(type);
    }
  }       
}
