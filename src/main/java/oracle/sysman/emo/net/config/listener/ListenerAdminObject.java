package oracle.sysman.emo.net.config.listener;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.net.config.ListenerException;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.NetProperties;
import oracle.sysman.emo.net.common.ValidateWebIO;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.config.NetObjectInitializer;
import oracle.sysman.emo.net.config.NetworkObject;

import org.apache.log4j.Category;

/**
 * Administers one listener. Edits go to the current attributes, a ListenerBean, while the original
 * attributes are kept for comparison (see protocolChanged). The object is also its own
 * NetObjectInitializer and ValidateWebIO validator.
 */
public class ListenerAdminObject extends NetworkObject implements NetObjectInitializer, ValidateWebIO
{
    // 1. member variables
	private static final Category s_log = Category.getInstance("emo.net");
    private ListenerInitializer m_listenerInitializer = null;

    private String              m_selectedProtID;
    public ListDataObjectList   m_availableProtsChoiceInfo;
    private DBServices          m_dbServices;
    private OtherServices       m_otherServices;

    private int                 m_subTabBarSelectedIndex       = 0;


    // 2. public methods
    public ListenerAdminObject() {
        // Current and original start as two distinct empty beans. initCreating replaces both.
        setCurrentAttributes(new ListenerBean());
        setOriginalAttributes(new ListenerBean());

    }

    //private method that initializes list of protocols to contain chooseable
    //protocol identifiers & their user-friendly strings. In addition, the
    //currently selected protocol identifier is set.
    private void initializeProtocols() {
        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.initializeProtocols IN");

        // Without a web context, null NetProperties are passed to getAvailableProtocolIDs.
        WebConfigContext webContext = getWebContext();
        NetProperties netProps = null;

        if (webContext != null) {
            netProps = webContext.getNetProperties();
        }
	
        //get list of available protocol identifiers
        if ( s_log.isDebugEnabled() )
			s_log.debug("get avail prots" );
		String [] availableProtIDs = 
            ProtocolAddress.getAvailableProtocolIDs(getLocale(), netProps);

        if ( s_log.isDebugEnabled() )
			s_log.debug("avail prots="+availableProtIDs);
		// The choice list is rebuilt from scratch on every call, replacing any earlier list.
		m_availableProtsChoiceInfo = new ListDataObjectList();
        for(int i = 0; i < availableProtIDs.length; i++) {
            DictionaryData protData = new DictionaryData();
       	    //the protocol identifier is the "netValueKey", the user-friendly name is the
            //"netTextKey"
            protData.put("netValueKey", availableProtIDs[i]);
            protData.put("netTextKey", ProtocolAddress.getProtocolStr(getLocale(), 
                availableProtIDs[i]));
            m_availableProtsChoiceInfo.addItem(protData);

        }

        //set currently selected protocol
		if ( s_log.isDebugEnabled() )
			s_log.debug("#avail prots="+availableProtIDs.length);
        
        // The selection defaults to the first available protocol. With none available, the
        // previous value (null on a new object) is kept.
        if (availableProtIDs.length > 0) {
            m_selectedProtID = availableProtIDs[0];
        }

        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.initializeProtocols OUT");
    }

    /*
     * Responsible for finishing initialization of objects's attributes.
     */
    public void initialize(Attributes at) throws AdminObjectException {
        // Runs first, so the protocol choices exist even when initialization later throws.
        initializeProtocols();

        // A missing LISTENERS attribute or a failing lookup is caught below. Both end in the null
        // check and the AdminObjectException.
        Listeners  lnrs = (Listeners) getContext().getContextAttribute("LISTENERS");

        ListenerBean origListenerBean = null;
        //Getting the original listener bean for the listener
        try
        {
           origListenerBean = lnrs.getListener(at.name);
        }
        catch (Exception ex)
        {
	   if ( s_log.isDebugEnabled() )
               s_log.debug("ListenersAdminObject: Error while trying to get listener " +
                                         "  " + at.name);
        }
        if (origListenerBean == null)
           throw new AdminObjectException("The original listener bean of name "+ at.name+
                          " is null");

        //Cast generic attweib to listnerattrib
        ListenerBean listenerBean = (ListenerBean)at;
        try
        {
           //Intializing the attributes of the listener bean
           listenerBean.initialize(origListenerBean);
        }
        catch (ListenerException ex)
        {
          // Only the message is carried over; the ListenerException itself is not chained.
          throw new AdminObjectException(ex.getMessage());
        }

    }

    /*
     * This method is an override of super's method. In addition to the
     * super's work, it sets a clone of the original attributes of the
     * object being copied and initializes the protocols.
     */
    protected void initializeCreating( BaseAdminObject createFromObject) {
        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.initializeCreating IN " );
        super.initializeCreating(createFromObject);

        //make a copy of the attributes
        BaseAttributes tmpAtts = createFromObject.getOriginalBaseAttributes();
        // The new object gets its own clone of the source's original attributes, so replacing them
        // here leaves the source's attributes object in place.
        setOriginalBaseAttributes((BaseAttributes)tmpAtts.clone());

        //initialize protocols user interface attributes
        initializeProtocols();

        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.initializeCreating OUT " );
    }

    //Initialize a new instance of the ListenerBean  to perform Create Operation
    protected void initCreating() {
        //  initialize protocols user interface attributes
        try
        {
            initializeProtocols();
            ListenerBean newListenerBean = new ListenerBean(getWebContext(), null);
            setCurrentAttributes(newListenerBean);
            // Original is a clone of current, so the two start equal but are distinct objects.
            // protocolChanged and the setters compare against it.
            setOriginalAttributes((Attributes)newListenerBean.clone());
        }
        catch (ListenerException le)
        {
            // On failure, the attributes stay as set earlier (the constructor's empty beans) and
            // the error is only logged at debug level.
            if (s_log.isDebugEnabled())
            {
                s_log.debug("ListenerException thrown when creating a listener bean" +
                                           "==>erro#=" + le.errno);
            }
        }
    }

    /**
     * Returns this object, which implements NetObjectInitializer itself.
     */
    public NetObjectInitializer getInitializer() {
        return this;
    }

	/**
	* This method is called when the emo handler is ready to commit.
	*/
	public void commit(WebIOHandler handler) throws AdminObjectException
	{
		// The base commit runs first. A failure when marking the listener as modified afterwards
		// is only logged and does not fail the commit.
		super.commit(handler);

		//mark the attributes object for the listener as modified
        Listeners  lnrs = (Listeners) getContext().getContextAttribute("LISTENERS");

        try
        {
           lnrs.setListenerModified(getName(), handler.getHttpServletRequest());
        }
        catch (Exception ex)
        {
		   if ( s_log.isDebugEnabled() )
               s_log.debug("ListenerAdminObject: Error while trying to update the status of listener " +
                                   getName());
        }
	}

    public ListDataObjectList getProtocolsChoiceInfo() {
        return m_availableProtsChoiceInfo;
    } 


    //getSelectedProtocolID
    //setSelectedProtocolID
    public String getSelectedProtocolID() {
        if ( s_log.isDebugEnabled() )
			s_log.debug("getSelectedProtocol :" + m_selectedProtID);
        return m_selectedProtID;
    } 
    public void setSelectedProtocolID(String prot) {
        // m_selectedProtID must be non-null here. initializeProtocols only sets it when at least
        // one protocol is available.
        if (!m_selectedProtID.equals(prot))
            this.setModified(true);
        //Use this function to select the protocol id as it needs to be set to modified
       
        if ( s_log.isDebugEnabled() )
			s_log.debug("setSelectedProtocol :" + prot);
        m_selectedProtID = prot;
    } 

    //getLogFile
    public String getLogFile() {
        return ((ListenerBean ) this.getCurrentAttributes()).getLogFile();
    }

    //setLogFile
    public void setLogFile(String logfile) {
        ((ListenerBean ) this.getCurrentAttributes()).setLogFile(logfile);
    } 

    //getLoggingStatus
    public boolean getLoggingStatus() {
        return ((ListenerBean ) this.getCurrentAttributes()).getLoggingStatus();
    }

    //setLoggingStatus
    public void setLoggingStatus(boolean logging_status) {
        // The modified flag is only ever raised here, never cleared, and only when the value
        // actually differs.
        if (this.getLoggingStatus() != logging_status)
            this.setModified(true);
        ((ListenerBean ) this.getCurrentAttributes()).setLoggingStatus(logging_status);
    } 

    //getTraceFile
    public String getTraceFile() {
        return ((ListenerBean ) this.getCurrentAttributes()).getTraceFile();
    }

    //setTraceFile
    public void setTraceFile(String tracefile) {
        ((ListenerBean ) this.getCurrentAttributes()).setTraceFile(tracefile);
    } 

    //getTraceLevelStrs
    public String[] getTraceLevelStrs() {
        return ((ListenerBean ) this.getCurrentAttributes()).getTraceLevelStrs(
            this.getLocale());
    }

    //getTraceLevel
    public String getTraceLevelStr() {
        return ((ListenerBean ) this.getCurrentAttributes()).getTraceLevelStr(
            this.getLocale());
    }

    //setTraceLevel
    public void setTraceLevelStr(String tlevelstr) {
        ((ListenerBean ) this.getCurrentAttributes()).setTraceLevelStr(this.getLocale(),
                                                                       tlevelstr);
    } 

    //getTracingStatus
    public boolean getTracingStatus() {
        return ((ListenerBean ) this.getCurrentAttributes()).getTracingStatus();
    }

    //setTracingStatus
    public void setTracingStatus(boolean tracing_status) {
        if (this.getTracingStatus() != tracing_status)
            this.setModified(true);
        ((ListenerBean ) this.getCurrentAttributes()).setTracingStatus(tracing_status);
    } 
    
    //isChangingPassword
    public boolean isChangingPassword() {
        return ((ListenerBean ) this.getCurrentAttributes()).isChangingPassword();
    } 

    //getPasswordReqdStatus
    public boolean getPasswordReqdStatus() {
        return ((ListenerBean ) this.getCurrentAttributes()).getPasswordReqdStatus();
    }

    //setPasswordReqdStatus
    public void setPasswordReqdStatus(boolean pwdreqd_status) {
        if (this.getPasswordReqdStatus() != pwdreqd_status)
            this.setModified(true);
        ((ListenerBean ) this.getCurrentAttributes()).setPasswordReqdStatus(pwdreqd_status);
    }   

    //getStoredEncryptedPassword
    public String getStoredEncryptedPassword() {
        return ((ListenerBean ) this.getCurrentAttributes()).getStoredEncryptedPassword();
    } 

	//getOldPasswordDisabled
    public boolean getOldPasswordDisabled() {
        return ((ListenerBean ) this.getCurrentAttributes()).getOldPasswordDisabled();
    }

    //setSecretOldPassword
    public void setSecretOldPassword(String soldpwd) {
        // The stored old password must be non-null, since equals is called on it.
        if (!getSecretOldPassword().equals(soldpwd))
            setModified(true);
        ((ListenerBean ) this.getCurrentAttributes()).setSecretOldPassword(soldpwd);
    }   

    //getSecretOldPassword
    public String getSecretOldPassword() {
        return ((ListenerBean ) this.getCurrentAttributes()).getSecretOldPassword();
    } 

    //setSecretConfirmPassword
    public void setSecretConfirmPassword(String scnewpwd) {
        ( (ListenerBean)this.getCurrentAttributes()).setSecretConfirmPassword(scnewpwd);
    }   

    //getSecretConfirmPassword
    public String getSecretConfirmPassword() {
        return ((ListenerBean ) this.getCurrentAttributes()).getSecretConfirmPassword();
    } 

    //setSecretNewPassword
    public void setSecretNewPassword(String snewpwd) {
        // The stored new password must be non-null, since equals is called on it.
        if (!getSecretNewPassword().equals(snewpwd))
            setModified(true);
        ((ListenerBean ) this.getCurrentAttributes()).setSecretNewPassword(snewpwd);
    }   

    //getSecretNewPassword
    public String getSecretNewPassword() {
        return ((ListenerBean ) this.getCurrentAttributes()).getSecretNewPassword();
    } 
    
    //getAddresses --- is a BYREF vector of ProtocolAddress objects (see ListenerBean)
    public java.util.Vector getAddresses() {
        return ((ListenerBean ) this.getCurrentAttributes()).getAddresses();
    } 

    //getDBServices
    public DBServices getDBServices() {
        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.getDBServices");
        // Created and set up only once per admin object; later calls return the same instance.
        if (m_dbServices == null) {
            m_dbServices = new DBServices();
            m_dbServices.setup(this);
            if ( s_log.isDebugEnabled() )
				s_log.debug("create new ");
        } else if ( s_log.isDebugEnabled() )
			s_log.debug("Use created one");
        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.getDBServices OUT");
        return m_dbServices;
    }

    //getOtherServices
    public OtherServices getOtherServices() {
        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.getOtherServices");
        // Created and set up only once per admin object; later calls return the same instance.
        if (m_otherServices == null) {
            if ( s_log.isDebugEnabled() )
				s_log.debug("create new ");
            m_otherServices = new OtherServices();
            m_otherServices.setup(this);
        } else if ( s_log.isDebugEnabled() )
			s_log.debug("Use created one");
        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.getOtherServices OUT");
        return m_otherServices;
    }

    /*
     * Validates the specified web io handle making the following checks:
     * 1) if a logfile is specified, its directory exists
     * 2) if a tracefile is specified, its directory exists.
     */
    public void validateWebIOHandle(WebIOHandler ioh, Host host, 
                                    String[] cred, Hashtable errors) {
        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.validateWebIOHandle IN");
        String parentDirStr = null;
        boolean pathExists;
        String logFile = this.getLogFile();

        // A null log file skips the check. A missing directory is reported under "LOGGING".
        if (logFile != null) {
            parentDirStr = host.getFileParent(logFile);
            pathExists = 
                    ioh.directoryExists(host.getHostName(), parentDirStr, cred);
            //if parent dir doesn't exist, then report error
            if (!pathExists) {
                ResourceBundle rb = 
                    ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), 
                                             this.getLocale());
                errors.put("LOGGING", rb.getString("BS_LOCATION_INVALID"));
            }
        }

        String traceFile = this.getTraceFile();
        // A null trace file skips the check. A missing directory is reported under "TRACING".
        if (traceFile != null) {
            parentDirStr = host.getFileParent(traceFile);
            pathExists = 
                    ioh.directoryExists(host.getHostName(), parentDirStr, cred);
            //if parent dir doesn't exist, then report error
            if (!pathExists) {
                ResourceBundle rb = 
                    ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), 
                                             this.getLocale());
                errors.put("TRACING", rb.getString("BS_LOCATION_INVALID"));
            }
        }

        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.validateWebIOHandle OUT");
    }

    public void validate(Hashtable errors) {
        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.validate IN");
        // The base checks and the bean checks share one error table. A later put on the same key
        // replaces an earlier message.
        super.validate(errors);

        ((ListenerBean ) getCurrentAttributes()).validate(errors, getLocale());

        // The duplicate-name check applies only while creating. A failing lookup is logged, not
        // reported as an error.
        if (isCreating()) {
            String name = getName();
            Listeners  lnrs = (Listeners) getContext().getContextAttribute("LISTENERS");
            try
            {
              ListenerBean lst = lnrs.getListener(name);
              if (lst != null)
              {
                 String[] args = new String[1];
                 args[0] = name;
                 java.text.MessageFormat mf = 
                    new java.text.MessageFormat((ResourceBundle.getBundle(NetMsg.class.getName(), getLocale())).getString("NAME_ALREADY_EXISTS"));
                 // The message is NAME_ALREADY_EXISTS with the listener name filled in, keyed by
                 // "NAME_FIELD".
                 errors.put("NAME_FIELD",mf.format(args));
              }
            }
            catch (Exception ex)
            {
                if ( s_log.isDebugEnabled() )
					s_log.debug("ListenersAdminObject: Error while trying to get listener " +
                                        " " + name);
            }
        }

        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.validate OUT: errors.isEmpty()=" +errors.isEmpty());      
    }    

    public String getTitle()
    {
        String[] args = new String[1];
        args[0] = getHeader();
        // The TITLE pattern is looked up without a locale, so the JVM default locale applies. The
        // header inserted into it uses getLocale().
        return(java.text.MessageFormat.format((ResourceBundle.getBundle(SDKUIMsg.class.getName())).getString("TITLE"), args));
    }

    public String getHeader()
    {
        ResourceBundle rsrcBundle = ResourceBundle.getBundle(ListenerMsg.class.getName(), getLocale());

        // The create header is fixed text. The edit header has the listener name formatted into
        // it.
        if (isCreating())
        {
            return(rsrcBundle.getString("LISTENER_PAGE_HDR_CREATE"));
        }
        else
        {
            java.text.MessageFormat mf = new java.text.MessageFormat(rsrcBundle.getString("LISTENER_PAGE_HDR_EDIT"));
            Object[] objs = new Object[1];
            objs[0] = this.getName();
            return(mf.format(objs));
        }

    }
    
    /**
     * Retreives the selected index of the subtabbar
     *
    **/
    public int getSubTabBarSelectedIndex()
    {
        return m_subTabBarSelectedIndex;
    }

    /**
     * Sets the selected index of the subtabbar
     *
    **/
    public void setSubTabBarSelectedIndex(int newSelectedIndex)
    {
        m_subTabBarSelectedIndex = newSelectedIndex;
    }

    /**
     * Checks if listeners address protocols/properties
     * changed
     *
    **/
    public boolean protocolChanged()
    {
        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.protocolChanged IN");
        java.util.Vector vCurrAddrs = ((ListenerBean ) this.getCurrentAttributes()).getAddresses();
        // Both vectors must be non-null. Equality is whatever ProtocolAddress.equals defines.
        java.util.Vector vOrigAddrs = ((ListenerBean ) this.getOriginalAttributes()).getAddresses();
        boolean bProtChanged = false;

        //if addressess are of different # protocols must have changed
        if (vCurrAddrs.size() == vOrigAddrs.size())
        {
            //intialize local vars
            int i = 0;
            int j = 0;
            int totalAddrs = vOrigAddrs.size();
            if ( s_log.isDebugEnabled() )
				s_log.debug("totalAddrs="+totalAddrs);
            boolean    bMatchFound = false;
            ProtocolAddress currAddr;
            ProtocolAddress origAddr;

            //iterate thru curr addrs & compare to orig addrs
            for ( i = 0; i < totalAddrs; i++)
            {
                currAddr = (ProtocolAddress)vCurrAddrs.elementAt(i);
                if ( s_log.isDebugEnabled() )
					s_log.debug("Processing currAddr="+currAddr);
                bMatchFound = false;

                for ( j = 0; j < totalAddrs; j++)
                {
                    origAddr = (ProtocolAddress)vOrigAddrs.elementAt(j);  
                    if ( s_log.isDebugEnabled() )
						s_log.debug("Comparing against origAddr="+origAddr);
                    if (currAddr.equals(origAddr))
                    {
                        //match on protocol found, break from loop & continue outer loop
                        bMatchFound = true;
                        break;

                    } //if(currAddr.equals(origAddr))

                } //for(j = 0; j < totalAddrs; j++)
            
                if (!bMatchFound)
                {
                    //could not find a protocol from curr addrs in orig addrs
                    //get out of outer loop & indicate protocol changed
                    bProtChanged = true;
                    break;
                }

            } //for(i = 0; i < totalAddrs; i++)

        } //if(vCurr.size() == vOrigAddrs.size())
        else
        {
            // A different address count always counts as a change, without comparing entries.
            bProtChanged = true;
        }

        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.protocolChanged OUT-->"+bProtChanged);

        return bProtChanged;

    } //protocolChanged

    /**
     * Retrieves specified param value of the protocols prefixed with 
     * specified protPrefix value in current attributes.
     *
    **/
    public String getChangedParam(String param, String value, String protPrefix)
    {
        return getChangedParam(param, value, protPrefix, null);
    }

    /**
     * Retrieves specified param value of the protocols prefixed with 
     * specified protPrefix value in current attributes.
     *
     * Note: The specified value is returned if any matching protocol
     * has it; once the default value has been found it is kept.
     *
    **/
    public String getChangedParam(String param, String value, 
                                  String protPrefix,
                                  String defaultValue)
    {
        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.getChangedParam IN");
  
        // Stays null when param is null or when no address has protocol protPrefix. Example with
        // value "1522" and default "1521": ports 1600 then 1521 give "1521"; 1521 then 1600 also
        // give "1521", because the default is kept once found; any address with port 1522 gives
        // "1522" at once.
        String foundValue = null;
     
        //if specified param null there is nothing to do
        if (param == null)
            return foundValue;

        //set empty values in case nulls were passed in;this
        //supports comparision btwn value to look for in
        //current attribs and the default value
        if (value == null)
            value = "";

        if (defaultValue == null)
            defaultValue = "";

        //get current addresses intialize local vars
        java.util.Vector vCurrAddrs = ((ListenerBean ) this.getCurrentAttributes()).getAddresses();
        // getAddresses must return a non-null vector here.
        int totalAddrs = vCurrAddrs.size();
        if ( s_log.isDebugEnabled() )
			s_log.debug("totalAddrs="+totalAddrs);
      
        int i = 0;
        ProtocolAddress currAddr;
        String currValue;

        //iterate thru curr addrs with preset protPrefix &
        //look at the value of specified param
        for ( i = 0; i < totalAddrs; i++)
        {
            currAddr = (ProtocolAddress)vCurrAddrs.elementAt(i);
            if ( s_log.isDebugEnabled() )
				s_log.debug("Processing currAddr="+currAddr);

            //if protocol prefix matches get specified param value
            if (protPrefix.equals(currAddr.getProtocol()))
            {
                currValue = currAddr.getParam(param);
                if ( s_log.isDebugEnabled() )
					s_log.debug("param value="+currValue);
                //if current value is found in address...use it
                if (value.equals(currValue))
                {
                    //get out of outer loop & return current value
                    foundValue = value;
                    break;
                }
                else if(!defaultValue.equals(foundValue))
                    foundValue = currValue;  //don't use it if default found

            } //if(protPrefix.equals(currAddr.getProtocol())) 

        } //for(i = 0; i < totalAddrs; i++)

        if ( s_log.isDebugEnabled() )
			s_log.debug("ListenerAdminObject.getChangedParam OUT-->"+foundValue);

        return foundValue;
    }

    /**
     * Retrieves specified TCP PORT val in current attributes;
     * provides support for use of specified default value of 1521 as well
     * the specified current news value.
     *
     * It relies on Generic implementation of this function; specified
     * 1) default value is 1521
     *
     * @see getChangedParam
     *
    **/
    public String getChangedTCPPort(String port)
    {
        // With "1521" as the default, once a TCP address with port 1521 is seen, later TCP ports
        // do not replace it.
        String defaultPort = "1521";
        return getChangedParam("PORT", port, "TCP", defaultPort);

    }


    /**
     * Retrieves specified TCPS PORT val in current attributes;
     * provides support for use of specified default value of 1521 as well
     * the specified current news value.
     *
     * It relies on Generic implementation of this function; specified
     * 1) default value is 1521
     *
     * @see getChangedParam
     *
    **/
    public String getChangedTCPSPort(String port)
    {
        // Same default as TCP, applied to addresses whose protocol is "TCPS".
        String defaultPort = "1521";
        return getChangedParam("PORT", port, "TCPS", defaultPort);

    }


}
