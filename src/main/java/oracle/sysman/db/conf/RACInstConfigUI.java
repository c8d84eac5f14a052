package oracle.sysman.db.conf;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.emSDK.emd.dtd.CategoryProp;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.ValidIf;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.resources.eml.creds.PrefCredsMsg;

import org.xml.sax.SAXException;

/**
 * RACInstConfigUI is a configuration user interface wrapper class.
 * It works like DBConfigUI, but uses a specific configuration object: <i>RACInstConfigObject</i>
 *
 * @see RACInstConfigObject
 *
*/
public class RACInstConfigUI extends DBConfigUI {

    /**
     * Set by every constructor except the no-arg one; all the header getters prefix their text
     * with it.
     */
    protected String HEADER_PREFIX=null;
    protected String propsHeader=null;
    /**
     * Only the pageInfo constructor sets this, so the Vector constructors leave it false.
     */
    protected boolean m_init=false;
    protected Locale m_clientLocale=null;

    public static final String RACOPTION="RACOption";
    public static final String RACOPTION_FALSE="FALSE";


    public RACInstConfigUI() {
    }

    /**
     * Creates the UI for a single target, taking the locale from the request.
     */
    public RACInstConfigUI(String rac, String agenturl, PageInfo pageInfo) {
        super();
        HttpServletRequest request = pageInfo.getServletRequest();
        Locale locale = NLSUtil.getClientLocale(request);
        // The locale must be set before the bundles are loaded, because getBundle reads
        // getClientLocale.
        setClientLocale(locale);                     
        m_dbconfigBundle = 
            this.getBundle(DBConfigMsg.class.getName());
        m_dbconfigSyncBundle = 
            this.getBundle(DBConfigSyncMsg.class.getName());
        m_prefCredsBundle = 
            this.getBundle(PrefCredsMsg.class.getName());
        // The config object is built with the resolved locale, so it never receives null here.
        m_dbconfigObj = new RACInstConfigObject(rac, agenturl, getClientLocale());
        // The result is kept for isInitied; postInitRacProps still runs when initialize returns
        // false.
        m_init=this.initialize(pageInfo, rac);
        ((RACInstConfigObject)m_dbconfigObj).postInitRacProps();
        // Loaded last, from the bundle that was just resolved with the client locale.
        HEADER_PREFIX = m_dbconfigBundle.getString("CLSDBINST_WZD_HD");
    }

    /**
     * Creates the UI for the given hosts and agents, based on a target instance.
     */
    public RACInstConfigUI(Vector racs, Vector agents, TargetInstance targetInst, String baseAgenturl, Locale locale) 
        throws Exception {
        // Unlike the pageInfo constructor, this one never calls initialize or postInitRacProps.
        super();
        setClientLocale(locale);                     
        m_dbconfigBundle = 
            this.getBundle(DBConfigMsg.class.getName());
        m_dbconfigSyncBundle = 
            this.getBundle(DBConfigSyncMsg.class.getName());
        m_prefCredsBundle = 
            this.getBundle(PrefCredsMsg.class.getName());
        // Bundles and locale come first, as in the other constructors.
        m_dbconfigObj = new RACInstConfigObject(racs, agents, targetInst, baseAgenturl, getClientLocale());
        HEADER_PREFIX = m_dbconfigBundle.getString("CLSDBINST_WZD_HD");
    }

    /**
     * Creates the UI for the given hosts and agents.
     */
    public RACInstConfigUI(Vector racs, Vector agents, Locale locale) throws Exception {
        super();
        setClientLocale(locale);                     
        m_dbconfigBundle = 
            this.getBundle(DBConfigMsg.class.getName());
        m_dbconfigSyncBundle = 
            this.getBundle(DBConfigSyncMsg.class.getName());
        m_prefCredsBundle = 
            this.getBundle(PrefCredsMsg.class.getName());
        m_dbconfigObj = new RACInstConfigObject(racs, agents, getClientLocale());
        HEADER_PREFIX = m_dbconfigBundle.getString("CLSDBINST_WZD_HD");
    }
    
    /**
     * Retreive whether this <i>RACInstConfigUI</i> was initialized successfully.
     *
     * @return true if this object has been initialized successfully.
     * @return false otherwise
     */
    public boolean isInitied() {
        // Always false for objects built with the Vector constructors, since only the pageInfo
        // constructor assigns it.
        return m_init;
    }
    
    /**
     * Set temporary value for ORACLE_HOME
     *
     * @para orHome temporary ORACLE_HOME value
     * @throws SAXException
     */
    public void setOracleHome(String orHome) throws SAXException {
        ((RACInstConfigObject)m_dbconfigObj).setOracleHome(orHome);
    }

    /**
     * Set temporary value for monitoring user name
     *
     * @para monUser temporary monitoring user
     * @throws SAXException
     */
    public void setMonUserName(String monUser) throws SAXException {
        ((RACInstConfigObject)m_dbconfigObj).setMonUserName(monUser);
    }

    /**
     * Set temporary value for monitoring user password
     *
     * @para monPwd temporary monitoring user password
     * @throws SAXException
     */
    public void setMonPassword(String monPwd) throws SAXException {
        ((RACInstConfigObject)m_dbconfigObj).setMonPassword(monPwd);
    }

    /**
     * Set temporary value for database connect role
     *
     * @para role database connect role
     * @throws SAXException
     */
    public void setConnectRole(String role) throws SAXException {
        ((RACInstConfigObject)m_dbconfigObj).setConnectRole(role);
    }

    /**
     * Retreive the temporary value database connect role
     *
     * @return the temporary value of database connect role
     */
    public String getConnectRole() {
        return ((RACInstConfigObject)m_dbconfigObj).getConnectRole();
    }
    /**
     * Delegates to the config object, which must be a RACInstConfigObject as in every constructor.
     */
    public void setHost(String str) throws SAXException{
        ((RACInstConfigObject)m_dbconfigObj).setHost(str);            
    }

    /**
     * Retrieve temporary value for monitoring user name
     *
     * @return the temporary value of monitoring user name
     */
    public String getMonUserName(){
        return ((RACInstConfigObject)m_dbconfigObj).getMonUserName();            
    }
    
    /**
     * Retrieve temporary value for monitoring user password
     *
     * @return the temporary value of monitoring user password
     */
    public String getMonPassword() {
        return ((RACInstConfigObject)m_dbconfigObj).getMonPassword();
    }

    /**
     * Retrieve temporary value for alias (host-name)
     *
     * @return the temporary value of configuration alias name
     */
    public String getHost() {
        return ((RACInstConfigObject)m_dbconfigObj).getHost();
    }

    public String getPort() {
        return ((RACInstConfigObject)m_dbconfigObj).getPort();        
    }

    public String getSid() {
        return ((RACInstConfigObject)m_dbconfigObj).getSid();
    }

    public String getDbType() {
        // A fixed type string; it does not depend on the config object.
        return "racinst";
    }


    /**
     * Set the properties header name.
     *
     * External can call this method to reset the default header name.
     *
     * @para prop_header new property header name
     */
    public void setPropsHeader(String prop_header) {
        this.propsHeader = prop_header;
    }

    /**
     * Retreive the property header name.
     *
     * @return the header set by setPropsHeader, or the default header if none was set
     */
    public String getPropsHeader(){
	// The default is rebuilt on each call; only an explicit setPropsHeader value is kept.
	if (propsHeader==null)
		  return  HEADER_PREFIX+": "+m_dbconfigBundle.getString("PROPERTIES");
        return propsHeader;
    }

    public String getMonitorHeader() {
        return HEADER_PREFIX+": "+m_dbconfigBundle.getString("MONITORING");
    }

    public void setMonUserNameReadOnly(boolean flag) {
        ((RACInstConfigObject)m_dbconfigObj).setMonUserNameReadOnly(flag);
    }

    public String getPackageHeader() {
        return HEADER_PREFIX+": "+m_dbconfigBundle.getString("PACKAGES");
    }

    public String getCredentialsHeader() {
        return  HEADER_PREFIX+": "+m_dbconfigBundle.getString("LOGIN");
    }

    public String getParamsHeader() {
        return  HEADER_PREFIX+": "+m_dbconfigBundle.getString("PARAMETERS");
    }

    public String getSummaryHeader() {
        return  HEADER_PREFIX+": "+m_dbconfigBundle.getString("SUMMARY");
    }

    
    //Overrides the parent: filters out null metrics and metrics valid only without the RAC option.
    protected boolean filterMetric(Metric pMetric){
       // Returns true to exclude a metric; a null metric is always excluded.
       if(pMetric != null){
            Vector validIfs = pMetric.getValidIfs();
	    if(validIfs != null){
		for(int i=0; i<validIfs.size(); i++){
			ValidIf vi = (ValidIf)validIfs.elementAt(i);
			Vector catProps = vi.getCategoryProps();
			for(int j=0; j<catProps.size(); j++){
			  CategoryProp ctp = (CategoryProp)catProps.elementAt(j);
			  // Testing the constant first means a null property name counts as no match. For
			  // example, a ValidIf with RACOption="false" excludes the metric.
			  if(RACOPTION.equalsIgnoreCase(ctp.getName())){
				//option setting will indicating whether return the matric or not.
				if(RACOPTION_FALSE.equalsIgnoreCase(ctp.getChoices()))
					return true;
			  }
			}
		}
	    }
            // The metric is kept when no ValidIf names RACOption with the choice FALSE.
            return false;
	}
        return true;
    }

    /**
     * Sets Locale which is used throughout this class
     *
     * @param locale Locale
     */
    public void setClientLocale(Locale locale)
    {
        m_clientLocale=locale;
    }

    /**
     * Retrieves default locale. Returns Locale.getDefault() if null.
     *
     * @return &emdash; a default local. Never returns null.
     */
    public Locale getClientLocale()
    {
        // Falls back to the JVM default, so getBundle and the config object never get a null
        // locale.
        Locale locale = m_clientLocale;
                                    
        if (null == locale)
        {
            locale = Locale.getDefault();
        }
                                    
        return locale;
    }

    /**
     *
     * Retrieves ResourceBundle
     *
     * @param className
     *
     * @return ResourceBundle
     */
    ResourceBundle getBundle(String className)
    {
        // ResourceBundle.getBundle throws MissingResourceException if no bundle is found for the
        // class name.
        return ResourceBundle.getBundle(className, getClientLocale());
    }
}
