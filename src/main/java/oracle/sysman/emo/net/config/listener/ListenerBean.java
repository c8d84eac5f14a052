/*
 * Holds one named listener from a Config as editable bean state. init reads the trace, logging and
 * password parameters into plain fields, while endpoint addresses and static services are read
 * from the underlying Listener when asked for. addAddress, replaceAddress and deleteAddress change
 * the Listener's endpoint tree directly; the tree holds description lists, descriptions, address
 * lists and addresses. The trace, log, service and password fields reach the Listener only when
 * save runs. validate and validatePasswd fill a Hashtable with localized messages from the
 * ListenerMsg bundle, and save relies on the password checks having passed.
 */
package oracle.sysman.emo.net.config.listener;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.Listener;
import oracle.net.config.ListenerException;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.SchemaObjectConfig;
import oracle.net.nl.NVFactory;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.net.common.ConfigContext;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.TargetInfo;
import oracle.sysman.emo.net.common.addr.AddressFactory;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.config.NetworkObjectAttributes;
import oracle.sysman.emo.net.util.RepConversion;
import oracle.sysman.emo.net.util.WorkBench;

import org.apache.log4j.Category;

// This is a JavaBean holding information about a listener that is presented
// to the front end user interface.
//
public class ListenerBean extends NetworkObjectAttributes implements Cloneable
{
  /**
   * One log4j category is shared by all instances, and every debug line is guarded by
   * isDebugEnabled, so message strings are only built when debug output is on.
   */
  private final static Category s_log = Category.getInstance("emo.net");

  /**
   * All endpoint, service and parameter reads and writes go through this object; it stays null
   * after the no-argument constructor until init runs.
   */
  private Listener m_listener;
  /**
   * Only setState and getState use this flag; nothing else in the class reads it.
   */
  private boolean  m_bState;
  private TargetInfo   m_targetInfo;
  // trace
  private boolean  m_bTraceStatus;
  /**
   * init appends a number to this base starting at 0, so generated names run LISTENER0, LISTENER1
   * and so on.
   */
  static final private String DEFAULT_NAME =  "LISTENER";
  /**
   * These are the values written for TRACE_LEVEL, and USER is the fallback in both mapping
   * methods.
   */
  static final private String    USER_TRACE_LEVEL    = "USER";
  static final private String    ADMIN_TRACE_LEVEL   = "ADMIN";
  static final private String    SUPPORT_TRACE_LEVEL = "SUPPORT";
  static private String[] m_traceLevelDescIDs = { 
                                      "TRACE_LEVEL_DESC_USER",
                                      "TRACE_LEVEL_DESC_ADMIN",
                                      "TRACE_LEVEL_DESC_SUPPORT"
                                              };
  /**
   * These resource keys follow the same USER, ADMIN, SUPPORT order as the constants above. Index 0
   * is the fallback, and getTraceLevelStrs returns its labels in this order.
   */
  static private String[] m_traceLevelIDs     = { 
                                      "TRACE_LEVEL_USER",
                                      "TRACE_LEVEL_ADMIN",
                                      "TRACE_LEVEL_SUPPORT"
                                              };
  /**
   * Always holds one of m_traceLevelIDs. It is kept apart from m_bTraceStatus, so switching
   * tracing off and on in the bean keeps the chosen level.
   */
  private String   m_traceLevelID;  // trace level
  /**
   * Full path built as directory plus separator plus file name; save splits it back with
   * Host.getFileName and getFileParent.
   */
  private String   m_traceFile;     // trace file
  // log
  private boolean  m_bLoggingStatus;
  /**
   * Full log path, built and split the same way as m_traceFile.
   */
  private String   m_LogFile;   
  // default file
  private String   m_logFileDef;
  private String   m_traceFileDef;
  private String   m_separator;
  
  /**
   * Kept so that save, cloneAddress and initialize can reach the same Config and Host again.
   */
  private ConfigContext m_context;
  

  // static services
  public StaticServicesAttributes m_dbServices;
  /**
   * Both service holders are public and stay null until a caller sets them. save loads any that
   * are still null from the current SID_DESC entries, so services the caller never loaded are
   * still written.
   */
  public StaticServicesAttributes m_otherServices;
  
  // password 
  private boolean m_bPswdRqdStatus;  // if true, password is required to service the requests
  /**
   * Entries parsed from PASSWORDS, in stored order. Index 0 is the active entry, and save only
   * ever replaces that slot.
   */
  private String[]    m_storedPasswdList;
  /**
   * Entry 0 converted with RepConversion.nibbles2bArray, or an empty string when nothing is
   * stored. confirmPasswd compares against it, and an empty value means there is no previous
   * password.
   */
  private String    m_storedEncryptedPasswd;
  /**
   * init resets these form inputs to empty strings. They must not be null when validatePasswd
   * runs, because it calls length() on each.
   */
  private String   m_oldPasswd;
  private String   m_newPasswd;
  private String   m_confirmPasswd;
  

  /**
   * Leaves the bean unbound. init or initialize must run before any method that uses m_listener;
   * the one exception is getAddresses, which returns an empty vector while it is null.
   */
  public ListenerBean()
  {
    m_listener = null;  // defer construction until it's needed
    name = null;
  }

  /**
   * Rebinds this bean to the given bean's context and name by rerunning init, so every
   * parameter-derived field is read again from the Config rather than copied.
   */
  public void initialize(ListenerBean listenerObj)throws ListenerException {
    this.init(listenerObj.m_context,listenerObj.name);
  }

  //
  // Construct a listener on the specified oracle home.
  //
  public ListenerBean(ConfigContext context, String name)
				  throws ListenerException
  {
    // Any ListenerException raised while reading the configuration propagates out of the
    // constructor.
    init(context, name);
  }
  //
  // Construct a listener on the specified oracle home.
  //
  public void init(ConfigContext context, String name)
				  throws ListenerException
  {

  // The context is stored before anything can throw, so a bean whose init fails still holds it.
  m_context = context;
	Config config = context.getConfig();
	Host host = context.getHost();


	if (s_log.isDebugEnabled()) {
		s_log.debug("ListenerBean: constructor IN name="+name);
	}

	if (s_log.isDebugEnabled())
		s_log.debug("Listener.ora file ="+config.getFilename(3));
	
    // With no name given, a free one is chosen by comparing names while ignoring case. Each clash
    // bumps the suffix and restarts the scan. Example: with LISTENER0 and listener1 present, the
    // first pass moves to LISTENER1, the second to LISTENER2, and the third finds no clash.
    if (name == null)
    {
      	// Pick a name not used by any listener in the config.
    	String listenerNames[] = Listener.enumListeners(config);

        if (s_log.isDebugEnabled())
        	s_log.debug("Creating a listener total lises="+listenerNames.length);

        int suffix = 0;
 	    this.name = DEFAULT_NAME+suffix;
    	for (int i = 0; i < listenerNames.length; i++)
    	{
    	  if (this.name.equalsIgnoreCase(listenerNames[i]) == true){
    		this.name = DEFAULT_NAME+(++suffix);

    		if (s_log.isDebugEnabled())
    			{
    				s_log.debug("Listener with name ="+listenerNames[i]+" exists");
    				s_log.debug("Considering new name ="+this.name);
    			}
    		
    		// Setting -1 makes the loop increment restart at index 0, because a name earlier in
    		// the array may equal the new candidate.
    		i=-1;
    	  }	  	
    	}

    	if (s_log.isDebugEnabled())
    		s_log.debug("Setting new name ="+this.name);

    }
    else
    {
      this.name = name;
    	}

	try
	{
		// On failure the error number is logged and the same exception is rethrown, so none of the
		// fields below are set.
		m_listener = new Listener(config, this.name);
	}
	catch (ListenerException e)
	{
		if (s_log.isDebugEnabled())
			s_log.debug("ListenerException error#="+e.errno);
		throw e;
	}


    //
    // set up tracing and logging
    //
    // The default trace level is "USER"
    String netdir="network";
	// The separator comes from the Host, so all paths here use that host's own separator.
	m_separator = host.getFileSeparator();
    // Example with home H and separator /: listener LISTENER gets H/network/log/LISTENER.log and
    // H/network/trace/LISTENER.trc.
    m_logFileDef = context.getOracleHome() + m_separator + netdir + m_separator + "log"+ m_separator             + this.name + ".log";
    m_traceFileDef = context.getOracleHome() + m_separator + netdir + m_separator + "trace"+ m_separator         + this.name + ".trc";


    //
    // Get trace info
    //
    String value = m_listener.getParameter("TRACE_LEVEL");
    if (s_log.isDebugEnabled())
      s_log.debug("TRACE_LEVEL -->"+value);
    // Tracing counts as on for any value except a missing one or OFF in any case. The level ID is
    // still computed, and both missing and OFF map to the USER key.
    m_bTraceStatus = value != null && !value.equalsIgnoreCase("OFF");
    if (s_log.isDebugEnabled())
      s_log.debug("m_bTraceStatus -->"+m_bTraceStatus);	
    m_traceLevelID = mapTraceLevelToID(value);
    if (s_log.isDebugEnabled())
      s_log.debug("m_traceLevelID -->"+m_traceLevelID);

    String file = m_listener.getParameter("TRACE_FILE");
    String dir  = m_listener.getParameter("TRACE_DIRECTORY");
    if (s_log.isDebugEnabled())
    	s_log.debug("Tracing --> FileName="+file+"  dir="+dir);
    
    // File and directory fall back to the default separately. Example: TRACE_DIRECTORY=/t with no
    // TRACE_FILE gives /t/LISTENER.trc for listener LISTENER.
    if (file == null)
       file = host.getFileName(m_traceFileDef);
    if (dir == null)
       dir = host.getFileParent(m_traceFileDef);
    m_traceFile = dir + m_separator + file;
    if (s_log.isDebugEnabled())
      s_log.debug("m_traceFile -->"+m_traceFile);

    // 
    // Get logging
    //
    value = m_listener.getParameter("LOGGING");
    if (s_log.isDebugEnabled())
      s_log.debug("LOGGING -->"+value);
    // Same rule as TRACE_LEVEL: a missing value or OFF means logging is off.
    m_bLoggingStatus =  value != null && !value.equalsIgnoreCase("OFF");
        if (s_log.isDebugEnabled())
          s_log.debug("m_bLoggingStatus -->"+m_bLoggingStatus);
    //
    // Decode the log values
    //
    file = m_listener.getParameter("LOG_FILE");
    dir  = m_listener.getParameter("LOG_DIRECTORY");
    if (s_log.isDebugEnabled())
    	s_log.debug("Logging --> FileName="+file+"  dir="+dir);
    
    // Same per-part fallback as the trace file, using the default log path.
    if (file == null)
       file = host.getFileName(m_logFileDef);
    if (dir == null)
       dir = host.getFileParent(m_logFileDef);
    m_LogFile = dir + m_separator + file;
    if (s_log.isDebugEnabled())
      s_log.debug("m_LogFile="+m_LogFile);


    //
    // Get password
    //
    value = m_listener.getParameter("PASSWORDS");
    //get the multiple password value from value
    m_storedPasswdList = convertToPasswords(value);
    //the first entry is the active password
    m_bPswdRqdStatus = m_storedPasswdList.length != 0;
    // A password counts as required whenever PASSWORDS held at least one entry. Only the first,
    // active entry is converted for confirmPasswd to compare against.
    if(m_bPswdRqdStatus)
        m_storedEncryptedPasswd = new String(RepConversion.nibbles2bArray(m_storedPasswdList[0].getBytes()));
    else   
        m_storedEncryptedPasswd = "";
    // Empty form fields are what validatePasswd treats as no password change requested.
    m_oldPasswd     = "";
    m_newPasswd     = "";
    m_confirmPasswd = "";	
        
    if (s_log.isDebugEnabled())
    	s_log.debug("ListenerBean: constructor OUT");
  }

  /*
   * convert the value of password to array of encrypted passwords
   */
  
  private String[]  convertToPasswords(String passwordsValue){
      ArrayList passwords = new ArrayList();
      try {
          // Splits on the characters (, comma and ), so both a bare value and a list parse.
          // Example: ( a , b ) gives the tokens " a " and " b ", trimmed to a and b. A null value
          // makes the StringTokenizer constructor throw; the exception is caught and an empty
          // array is returned.
          StringTokenizer stz = new StringTokenizer(passwordsValue , "(,)" ) ;
          while( stz.hasMoreTokens() ) {
              String item = stz.nextToken();
              if (item.length()>0){
                  passwords.add(item.trim());
              }
          }
      }
      catch (Exception npe) {
      }
      
      String []pwArray = new String[passwords.size()];
      passwords.toArray(pwArray);
      return pwArray;
  }
  
  /**
	Return the listener's name.
    */
  public String getName() { return this.name;}

  //
  // Returns the Listener object associated with this bean
  //
  Listener getListenerObject() { return m_listener; }

  /**		Return the list of services currently configured.  This list is a  vector of
	objects of type StaticServiceAttributes.
	@see StaticServiceAttributes 
	*/
  public Vector getDBServices() {
    if (s_log.isDebugEnabled())
      s_log.debug("In ListenerBean.getDBServices");
    Vector result = new Vector();
    NVFactory nvFactory = new NVFactory();
    String [] sidDescs = m_listener.enumSID_DESCs();

    // Each SID_DESC string is parsed into an NV pair and kept only if StaticServiceAttributes
    // flags it as a database service. Entries that fail to parse or initialize are skipped without
    // any log line.
    for(int i = 0; i < sidDescs.length; i++) {
      if (s_log.isDebugEnabled())
	    s_log.debug("sidDescs["+i+"]="+sidDescs[i]);
      StaticServiceAttributes ssa = new StaticServiceAttributes();
      try {
	    ssa.init(nvFactory.createNVPair(sidDescs[i]));
	    if (ssa.m_bDbService) {
	      result.addElement(ssa);
	    }
	  } catch(Exception e) { }
    }
    if (s_log.isDebugEnabled())
      s_log.debug("OUT ListenerBean.getDBServices");
    return result;

  }

  /**		Return the list of other static services currently configured.  This list is a  vector of
	objects of type StaticServiceAttributes.
	@see StaticServiceAttributes 
	*/
  public Vector getOtherServices() {
    if (s_log.isDebugEnabled())
      s_log.debug("IN ListenerBean.getOtherServices");
    Vector result = new Vector();
    NVFactory nvFactory = new NVFactory();
    String [] sidDescs = m_listener.enumSID_DESCs();

    // Same as getDBServices with the filter inverted, so every SID_DESC that parses lands in one
    // list or the other.
    for(int i = 0; i < sidDescs.length; i++) {
      if (s_log.isDebugEnabled())
	      s_log.debug("sidDescs["+i+"]="+sidDescs[i]);
      StaticServiceAttributes ssa = new StaticServiceAttributes();
      try {
        ssa.init(nvFactory.createNVPair(sidDescs[i]));
        if (!ssa.m_bDbService) {
          result.addElement(ssa);
        }
      } catch(Exception e) { }
    }
    if (s_log.isDebugEnabled())
      s_log.debug("OUT ListenerBean.getOtherServices");
    return result;
  }

  /**
   * Return the list of addresses for this listener.
   * @see AddressConfig
   */
  public Vector getAddresses()
  {
    Vector addresses = new Vector();
	// While a Listener is bound, its endpoint tree is flattened into ProtocolAddress objects;
	// otherwise the vector stays empty.
	if (m_listener!=null){
    	addAddressConfigs(m_listener.enumEndpoints(),addresses);
	}

    return addresses;
  }

  /*
   * The arg is a enumeration of schema objects,call this method recursively 
   * to add the address to aaddresses Vetor if any one of the object is an 
   * address , otherwise it will keep on descending in to the tree.
   * isA() codes: 0 address, 1 address list, 2 description, 3 description list.
   */
  private void addAddressConfigs(Enumeration elements, Vector addresses) {
	  // Addresses are appended in depth-first order, so an address inside the first description
	  // comes before one in a later description. Objects with any other isA code are ignored.
	  if (elements==null || addresses == null)
		return;
      
      SchemaObjectConfig soc = null;
	  while (elements.hasMoreElements())
	  {
	     soc = (SchemaObjectConfig)elements.nextElement();
	     if(soc.isA() == 0 ) {
	        AddressConfig ac = (AddressConfig)soc;
	        addresses.addElement(AddressFactory.getAddress(ac));
	     } else if(soc.isA() == 3 ) {
	        addAddressConfigs(((DescriptionListConfig)soc).children.elements(),addresses);
	     } else if (soc.isA() == 2 ) {
		    addAddressConfigs(((DescriptionConfig)soc).children.elements(),addresses);
	     } else if (soc.isA() == 1 ) {
		    addAddressConfigs(((AddressListConfig)soc).children.elements(),addresses);
	     }
     }
  }

  /*
   *Replaces the old address with the new address. Caller needs to update the db.
   */
  public void replaceAddress(ProtocolAddress origAddress, ProtocolAddress newAddress){
  	 // Both arguments must be non-null here, since getAddress is called on each before delegating.
  	 replaceAddress(origAddress.getAddress(),newAddress.getAddress());
  }
  
  /*
   *Replaces the old address with the new address. Caller needs to update the db.
   */
  public void replaceAddress(AddressConfig origAddress, AddressConfig newAddress){
	Enumeration endpoints;
    if ( s_log.isDebugEnabled() )
         s_log.debug("ListenerBean: replaceAddress:IN");
    // Matching is by object identity, so origAddress must be the very instance held in this
    // Listener's endpoint tree, not an equal copy.
    if (origAddress !=null) {
	    endpoints = m_listener.enumEndpoints();
		SchemaObjectConfig parentObj = null,obj=null ;
		// The stack holds pairs: a container, then its children enumeration. Siblings at the
		// current level are scanned first. Only when that enumeration runs out is the most recent
		// pair popped, and its container becomes parentObj for the addresses that follow.
		Stack enumParentObjs = new Stack();
		while (true) {
			if (endpoints.hasMoreElements()){
				obj = (SchemaObjectConfig)endpoints.nextElement();
				if (obj.isA() == 3 ) {
				   enumParentObjs.push(obj);
				   enumParentObjs.push(((DescriptionListConfig)obj).children.elements());
			    } else if (obj.isA() == 2 ) {
			       enumParentObjs.push(obj);
			  	 	enumParentObjs.push(((DescriptionConfig)obj).children.elements());
			    } else if (obj.isA() == 1 ) {
			    	enumParentObjs.push(obj);
				    enumParentObjs.push(((AddressListConfig)obj).children.elements());
			    }
				// parentObj is null while the top-level enumeration is scanned, so an address
				// sitting directly at the top level is never matched. A match inside a container
				// is removed, the new address is added to that same container when one is given,
				// and the search stops.
				if(obj.isA() == 0 && origAddress == obj && parentObj != null ) {
               		parentObj.delChild(origAddress);           		
               		if (newAddress !=null) {
                   		parentObj.addChild(newAddress);
               	   	} else {
						//Delete all empty containers
						removeEmptyAddressContainer(m_listener.enumEndpoints(), null/*parent of top level obj*/);
               		}
               		break;
               }
		    }else {
                // Pops come off in the reverse of push order: the enumeration is on top and its
                // container lies below it.
                if (enumParentObjs.empty())
                    break;
                //top of stack is enum
                endpoints = (Enumeration)enumParentObjs.pop();
                //next top is the parent object;
                parentObj = (SchemaObjectConfig)enumParentObjs.pop();
            }
		}
    }else {
        if (s_log.isDebugEnabled())
             s_log.debug("ListenerBean.editAddress : orig protocol address or new protocol address is null");
    }
    
    if ( s_log.isDebugEnabled() )
         s_log.debug("ListenerBean:replaceAddress :OUT");
    return; 
  }
  
  //remove the empty containers
  private void removeEmptyAddressContainer(Enumeration endpoints, SchemaObjectConfig parentObj ) {
	// A description list is only searched, never deleted itself. A description or address list
	// with no address anywhere below it is removed from parentObj, and one that still holds an
	// address is searched further. With parentObj null, as on the first call, empty top-level
	// containers stay.
	SchemaObjectConfig obj=null;
	Vector childEndpoints = null;
	while (endpoints.hasMoreElements()){
	   obj = (SchemaObjectConfig)endpoints.nextElement();
	   childEndpoints = null;
	   if (obj.isA() == 3 ) {
		 removeEmptyAddressContainer(((DescriptionListConfig)obj).children.elements(),obj);
	   } else if (obj.isA() == 2 ) {
		  childEndpoints = ((DescriptionConfig)obj).children;
	   } else if (obj.isA() == 1 ) {
	     childEndpoints = ((AddressListConfig)obj).children;
	   } 
	   if (childEndpoints == null )
	     	continue;	
	     if (hasAnyAddress(childEndpoints.elements())){
	       removeEmptyAddressContainer(childEndpoints.elements(), obj);
	     } else {
	       if (parentObj != null ){
	         if (s_log.isDebugEnabled()){
	           s_log.debug("\nNo end point , delete the container from ="+parentObj);
	       	 }
	       	 parentObj.delChild(obj);
	       	 if (s_log.isDebugEnabled()){
	           s_log.debug("Resultant parent="+parentObj+"\n");
	       	 }
	     	}
	   }
	}
  }
  
  /*
   * Adds the address to the listener's end points.
   */
  public void addAddress(AddressConfig addr) {
	Enumeration endpoints;
    if ( s_log.isDebugEnabled() )
         s_log.debug("ListenerBean: addAddress for :" +addr.addr);
    		    // The walk descends through description lists and descriptions and records any
    		    // address list it meets without entering it. When it meets an address, it drops
    		    // the rest of that enumeration and records the address's container. Later finds
    		    // overwrite earlier ones. Example: DESCRIPTION_LIST > DESCRIPTION > ADDRESS_LIST >
    		    // ADDRESS records the ADDRESS_LIST, and the new address is added there.
    		    endpoints = m_listener.enumEndpoints();
				SchemaObjectConfig obj=null , addressParentObjs = null;
				boolean topLevelAddress = false;
				Stack enumParentObjs = new Stack();
				// The stack starts with only the top-level enumeration, so an address met while
				// that is the sole entry is a top-level address.
				enumParentObjs.push(endpoints);
				    while (!enumParentObjs.empty()){
				           endpoints = (Enumeration)enumParentObjs.peek();
				           if (endpoints.hasMoreElements()){
				            obj = (SchemaObjectConfig)endpoints.nextElement();
				           	if(obj.isA() == 0 ) {
				           		enumParentObjs.pop();
				           		if (enumParentObjs.empty()) {
				           			// A bare address at the top level has no container; the new
				           			// address goes beside it at the top level.
				           			topLevelAddress = true;
				           			break;
				           		}
				           		addressParentObjs = (SchemaObjectConfig)enumParentObjs.pop();
				        		continue;
				      		}
					        if (obj.isA() == 3 ) {
								   enumParentObjs.push(obj);
								   endpoints = ((DescriptionListConfig)obj).children.elements();
								   enumParentObjs.push(endpoints);
								   continue;
							    }
							    
							    if (obj.isA() == 2 ) {
								 	enumParentObjs.push(obj);
								 	endpoints = ((DescriptionConfig)obj).children.elements();
								 	enumParentObjs.push(endpoints);
								 	continue;
							    }
							    
							    if (obj.isA() == 1 ) {
								    addressParentObjs = obj;
							    }
				           } else {
				           		enumParentObjs.pop();
				           		if (enumParentObjs.empty())
				           			break; //only the Top Element
               					enumParentObjs.pop(); 
				           }
				    }
				// A container recorded before a top-level address was met still takes the new
				// address, because this test comes first.
				if(addressParentObjs != null) {
						if (s_log.isDebugEnabled()){
							s_log.debug("Add to :" + addressParentObjs);
				        }
						addressParentObjs.addChild(addr);
						if ( s_log.isDebugEnabled() )
         					s_log.debug("ListenerBean: addAddress OUT");
				} else {
					// handle this case for a new listeners with no addresses
					try {
						Vector addressList = new Vector();
						// With no container found, the address is wrapped as DESCRIPTION_LIST,
						// DESCRIPTION and ADDRESS_LIST and becomes the only endpoint. A failure
						// here is only logged at debug level, and the address is not added.
						// A top-level bare address keeps the existing endpoints and adds this one.
						if (topLevelAddress) {
							for (Enumeration e = m_listener.enumEndpoints(); e.hasMoreElements();)
								addressList.addElement(e.nextElement());
							addressList.addElement(addr);
						} else {
						String desc_list = "(DESCRIPTION_LIST=(DESCRIPTION=(ADDRESS_LIST="+addr.addr+")))";
                    	DescriptionListConfig address = new DescriptionListConfig(desc_list,null);
                    	addressList.addElement(address);
						}
                    	// setEndpoints replaces the whole endpoint list, which is why the
                    	// top-level branch first copies the existing endpoints into addressList.
                    	m_listener.setEndpoints(addressList);
                 	} catch (SOExceptionConfig e ) {
                 	      if ( s_log.isDebugEnabled() )
                 	         s_log.debug("ListenerBean: SOExceptionConfig thrown when setting end points: err#:"+e.errno );
                 	} catch (ListenerException  e ) {
                 	      if ( s_log.isDebugEnabled() )
                 	         s_log.debug("ListenerBean: ListenerException thrown when setting end points: err#:"+e.errno );
                 	}
				}
				if ( s_log.isDebugEnabled() )
         			s_log.debug("ListenerBean: addAddress OUT");
   }

  public void deleteAddress(AddressConfig addr) {
    if ( s_log.isDebugEnabled() )
         s_log.debug("ListenerBean: deleteAddress for :" + addr);
    // Deleting is a replacement with null, which also prunes any containers left without an
    // address.
    replaceAddress(addr,null);
    if ( s_log.isDebugEnabled() )
         s_log.debug("ListenerBean: deleteAddress OUT");
  }


  /**		Save any modifications to this listener to the given Config object.  Makes use
	of the saveAs() method of the Listener class.
	@param config 	the config object on which to perform the save.
	*/
  public void save(Config config) throws AdminObjectException
  {

    //
    // Remove everything first.
    //
    m_listener.remParameter("LOGGING");
    m_listener.remParameter("LOG_FILE");
    m_listener.remParameter("LOG_DIRECTORY");
    // LOGGING is always written explicitly as on or OFF. The file and directory are written only
    // when m_LogFile differs from the default, so a default path leaves both absent and init falls
    // back to the default again.
    if (m_bLoggingStatus == true)
    {
      m_listener.setParameter("LOGGING","on");

      // Only write out non-defaults
      if (m_logFileDef.equals(m_LogFile) == false){
		  Host host = m_context.getHost();
		  m_listener.setParameter("LOG_FILE",host.getFileName(m_LogFile));
		  m_listener.setParameter("LOG_DIRECTORY",host.getFileParent(m_LogFile));
      }
    }
 	else
      m_listener.setParameter("LOGGING","OFF");

    // tracing
    m_listener.remParameter("TRACE_LEVEL");
    m_listener.remParameter("TRACE_FILE");
    m_listener.remParameter("TRACE_DIRECTORY");


    // The level name is mapped back from the ID, so TRACE_LEVEL_ADMIN writes ADMIN. Turning
    // tracing off writes OFF and drops any custom trace file.
    if (m_bTraceStatus== true)
    {
      String traceLevel = mapIDToTraceLevel(m_traceLevelID);
      m_listener.setParameter("TRACE_LEVEL",traceLevel);

      // Only write out non-default files
      if (m_traceFileDef.equals(m_traceFile) == false){
		  Host host = m_context.getHost();
		  m_listener.setParameter("TRACE_FILE",host.getFileName(m_traceFile));
		  m_listener.setParameter("TRACE_DIRECTORY",host.getFileParent(m_traceFile));
      }
    }
    else
      m_listener.setParameter("TRACE_LEVEL","OFF");

    //
    // Write out the static services.
    // 

    if ( s_log.isDebugEnabled() )
          {
          	 s_log.debug("ListenerBean:save m_dbServices ="+ m_dbServices );
          	 if ( m_dbServices != null )
          	 {
          		 s_log.debug("ListenerBean:save m_dbServices list="+ m_dbServices.m_staticServiceList );
          	 }
          	 s_log.debug("ListenerBean:save m_otherServices ="+ m_otherServices );
          	 if ( m_otherServices != null )
          	 {
          		 s_log.debug("ListenerBean:save m_otherServices list ="+ m_otherServices.m_staticServiceList );
          	 }
          	 
          }
    // Service lists the caller never set are read from the Listener here, so they are still
    // included in the array given to setSID_DESCs.
    if ( m_dbServices == null )
    {
        m_dbServices = new StaticServicesAttributes();
        m_dbServices.m_staticServiceList = this.getDBServices();
    }
    if ( m_otherServices == null )
    {
        m_otherServices = new StaticServicesAttributes();
        m_otherServices.m_staticServiceList = this.getOtherServices();
    }


 	// Database services come first, then the others, each written in its toString form.
 	String[] services = new String[m_dbServices.m_staticServiceList.size() + 
                                       m_otherServices.m_staticServiceList.size() ];

    int j = 0;
    for(int i = 0; i < m_dbServices.m_staticServiceList.size(); i++) {
      StaticServiceAttributes ssa = (StaticServiceAttributes)m_dbServices.m_staticServiceList.elementAt(i);
      services[j++] = ssa.toString();
    }
    
    for(int i = 0; i < m_otherServices.m_staticServiceList.size(); i++) {
      StaticServiceAttributes ssa = (StaticServiceAttributes)m_otherServices.m_staticServiceList.elementAt(i);
      services[j++] = ssa.toString();
    }
    
    m_listener.setSID_DESCs(services);


	//set the password
    if(m_bPswdRqdStatus == true) {
        // Only a non-empty new password is encrypted, and it replaces slot 0 while later entries
        // stay. Example: stored ( a , b ) with new password x writes ( E , b ), where E is
        // WorkBench.encrypt of x. With a single entry, the bare value is written without
        // parentheses.
        String newPassword = null;
        if (m_newPasswd != null && m_newPasswd.length() > 0){
          //the new password exists ,need to update;
          newPassword = WorkBench.encrypt(m_newPasswd);
        }
        
        // With nothing stored, a one-slot array is made. validatePasswd demands a new password in
        // that state, and that password fills the slot.
        if (m_storedPasswdList.length == 0 )
            m_storedPasswdList = new String[1];
        
        if (newPassword != null )
            m_storedPasswdList[0] = newPassword;

        String passwordValue = m_storedPasswdList[0];//first is the active password
	     
        if (m_storedPasswdList.length > 1 ){
            StringBuffer buf = new StringBuffer();
            buf.append("( ");
            for (int i=0; i < m_storedPasswdList.length; i++){
                if (i != 0)
                    buf.append(" , ");;
                buf.append(m_storedPasswdList[i]);
            }
            buf.append(" )");
            passwordValue = buf.toString();
        }
        m_listener.setParameter("PASSWORDS", passwordValue);
        
    }else
		m_listener.remParameter("PASSWORDS");

    try
    {
      // saveAs writes under this.name. A ListenerException is rethrown as an AdminObjectException
      // carrying only its message.
      m_listener.saveAs(config,true,this.name);
    }
    catch (ListenerException e)  
    {
      throw new AdminObjectException(e.getMessage());
    }
  }

  public boolean getState()
  {
    return m_bState;
  }

  public void setState(boolean bState)
  {
    m_bState = bState;
  }

  public TargetInfo getTargetInfo()
  {
    return m_targetInfo;
  }

  public void setTargetInfo(TargetInfo ti)
  {
    m_targetInfo = ti;
  }

  public boolean getLoggingStatus()
  {
	 if (s_log.isDebugEnabled())
	    s_log.debug("ListenerBean.getLoggingStatus==> "+m_bLoggingStatus);
     return m_bLoggingStatus;
  }

  //
  // Turn logging on or off
  //
  public void setLoggingStatus(boolean status)
  {
	 if (s_log.isDebugEnabled())
	    s_log.debug("ListenerBean.setLoggingStatus==> "+status);
    m_bLoggingStatus = status;
  }

  //
  // Return whether or not a listener is being traced
  //
  public boolean getTracingStatus()
  {
	 if (s_log.isDebugEnabled())
	    s_log.debug("ListenerBean.getTracingStatus==> "+m_bTraceStatus);
     return m_bTraceStatus;
  }

  //
  // Set the tracing flag
  //
  public void setTracingStatus(boolean status)
  {
	 if (s_log.isDebugEnabled())
	    s_log.debug("ListenerBean.setTracingStatus==> "+status);
    m_bTraceStatus = status;
  }

  /**
   * Maps a TRACE_LEVEL value to a resource key, ignoring case. Any other value, including null,
   * OFF and USER, gives the USER key.
   */
  public static String mapTraceLevelToID(String traceLevel)
  {

    String szID = m_traceLevelIDs[0];

    if (traceLevel != null && traceLevel.equalsIgnoreCase(ADMIN_TRACE_LEVEL))
      szID = m_traceLevelIDs[1];
    else if (traceLevel != null && traceLevel.equalsIgnoreCase(SUPPORT_TRACE_LEVEL))
      szID = m_traceLevelIDs[2];
    return szID;
  }

  /**
   * Inverse of mapTraceLevelToID with the same fallback: TRACE_LEVEL_SUPPORT gives SUPPORT, and an
   * unknown or null key gives USER.
   */
  public static String mapIDToTraceLevel(String id)
  {

    String szTraceLevel = USER_TRACE_LEVEL;

    if (id != null && id.equalsIgnoreCase(m_traceLevelIDs[1]))
      szTraceLevel = ADMIN_TRACE_LEVEL;
    else if (id != null && id.equalsIgnoreCase(m_traceLevelIDs[2]))
      szTraceLevel = SUPPORT_TRACE_LEVEL;
    return szTraceLevel;
  }

  // Returns the trace file
  public String getTraceFile()
  {
	 if (s_log.isDebugEnabled())
	    s_log.debug("ListenerBean.getTraceFile==> "+m_traceFile);
    return m_traceFile;
  }

  // Sets the trace file
  public void setTraceFile(String traceFile)
  {
	 if (s_log.isDebugEnabled())
	    s_log.debug("ListenerBean.setTraceFile==> "+traceFile);
    m_traceFile = traceFile;
  }

  // Returns the log file
  public String getLogFile()
  {
	 if (s_log.isDebugEnabled())
	    s_log.debug("ListenerBean.getLogFile==> "+m_LogFile);
    return m_LogFile;
  }

  // Sets the log file
  public void setLogFile(String logFile)
  {
	 if (s_log.isDebugEnabled())
	    s_log.debug("ListenerBean.setLogFile==> "+logFile);
    m_LogFile = logFile;
    return;
  }
  
  public String[] getTraceLevelStrs(Locale locale)
  {
	// Labels come back in m_traceLevelIDs order, so entry i here is the label that
	// setTraceLevelStr maps to level i. ResourceBundle.getString throws MissingResourceException
	// when a key is absent.
	String[] traceLevels = new String[m_traceLevelIDs.length];
	ResourceBundle rb = ResourceBundle.getBundle(
            ListenerMsg.class.getName(), locale);
	for(int i=0; i< m_traceLevelIDs.length; i++){
		traceLevels[i] = rb.getString(m_traceLevelIDs[i]);
	}
	return traceLevels;
  }

  public String getTraceLevelStr(Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(
            ListenerMsg.class.getName(), locale);
	// Returns the localized label of the current level, using the same bundle lookup as
	// getTraceLevelStrs.
	return rb.getString(m_traceLevelID);
  }

  public void setTraceLevelStr(Locale locale,String traceLevel)
  {
    ResourceBundle rb = ResourceBundle.getBundle(
            ListenerMsg.class.getName(), locale);

	int i;
	// Compares the given text exactly against each localized label and leaves the level unchanged
	// when none matches. traceLevel must not be null, since equals is called on it.
	for( i=0; i< m_traceLevelIDs.length; i++){
	  	if (!traceLevel.equals(rb.getString(m_traceLevelIDs[i]))){
			continue;
		}else {
			if (s_log.isDebugEnabled())
	    	    s_log.debug("ListenerBean.setTraceLevelID==> "+traceLevel);
			m_traceLevelID =  m_traceLevelIDs[i];
			break;
		}
	}
  }

    /**
    Validate the data in the bean.  The hashtable is filled with any problems encountered. If empty
    then there are no problems.
    @param errors Hashtable containing any errors found.  Keys are dependent on the object being validated.
    @param locale Get error messages in the locale.
    */
    public void validate(Hashtable errors, Locale locale) {
     if (s_log.isDebugEnabled()) s_log.debug("ListenerBean.validate IN");
     ResourceBundle rb = ResourceBundle.getBundle(
            ListenerMsg.class.getName(), locale);
	 // Needs a bound Listener, because the address check walks m_listener's endpoints. Each
	 // problem is stored under its own key, so a later problem never hides an earlier one of a
	 // different kind.
	 if ( hasAnyAddress(m_listener.enumEndpoints()) == false  ) {
        		errors.put ("ADDRESSES_HDR", rb.getString("NO_ADDRESS"));
	 }
	 if (s_log.isDebugEnabled()) s_log.debug("this.name = ["+this.name+"]");
        if ( this.name == null || this.name.trim().length() == 0  ) {
        	errors.put ("NAME_FIELD", rb.getString("NO_NAME"));
        }
		validatePasswd(errors,rb);
		if (s_log.isDebugEnabled()) s_log.debug("ListenerBean.validate OUT: errors.isEmpty()="+errors.isEmpty());
	}
	
  public ProtocolAddress cloneAddress(ProtocolAddress protAddress) {
    Config config = m_context.getConfig();
    Listener listener = null;
    try
    {
      // Matching is done against a separate Listener built from the context's Config, not against
      // m_listener.
      listener = new Listener(config, this.name);
    }
    catch (ListenerException e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("ListenerException error#="+e.errno);
    }
    
    if (protAddress != null) {
        Enumeration  endpoints = listener.enumEndpoints();
        Vector addresses = new Vector();
        addAddressConfigs(endpoints,addresses);
        // Returns the first address, in depth-first order, that equals protAddress. When none
        // does, the argument itself comes back.
        for (int i=0; i < addresses.size();i++){
            ProtocolAddress newAddress  = (ProtocolAddress)addresses.get(i);
            
            if ( newAddress.equals(protAddress)  == true  ){
              if (s_log.isDebugEnabled()) {
                s_log.debug("Match Found : Old Address "+protAddress.getAddress()+" New address "+newAddress.getAddress() );
              }
              return newAddress;
            }
        }
        if (s_log.isDebugEnabled())
          s_log.debug("Listener address not found in listener.ora.Could be a newly created address ");
        return protAddress;
    }
    else {
        if (s_log.isDebugEnabled())
            s_log.debug("ListenerBean.cloneAddress : original protocol address is null");
        return null;
    }
  }

    
  /**
	Returns true if any ADDRESS found, false otherwise.
    */
  private boolean hasAnyAddress(Enumeration endpoints)
  {
	// Iterative depth-first search that stops at the first address. A container pushes its
	// children enumeration, but the current enumeration is finished first; when it runs out, the
	// most recently pushed one is popped and continued. The caller's enumeration sits at the
	// bottom, so popping it ends the search with false. The passed enumeration is consumed.
	if (endpoints == null )
      return false;
      
    Stack endPointsStack = new Stack();
    endPointsStack.push(endpoints);
	while( ! endPointsStack.empty() ) {
		if (endpoints.hasMoreElements()){
			SchemaObjectConfig obj = (SchemaObjectConfig)endpoints.nextElement();
			if (obj.isA() == 0) {
			  return true;
			} else if (obj.isA() == 3 ) {
			   endPointsStack.push(((DescriptionListConfig)obj).children.elements());
		    } else if (obj.isA() == 2 ) {
		       endPointsStack.push(((DescriptionConfig)obj).children.elements());
		    } else if (obj.isA() == 1 ) {
		    	endPointsStack.push(((AddressListConfig)obj).children.elements());
		    }
		} else { //current enumeration is exhausted
			endpoints = (Enumeration)endPointsStack.pop();
			if (endPointsStack.empty())
				break; //only the Top Element
		}		    
	}
	return false;
  }
  


  /**
	Returns the best TCP port among the list of addresses.
       @return the chosen TCP port, or null if none is found.
    */
  public String getBestTCPPort(){

      // we need to traverse through all the address and pick the address
      // which has specified protocol.

      Vector listenerAddresses = getAddresses();
      String port = null;
      for ( int i=0; i < listenerAddresses.size(); i++ ){
        String prot = ((ProtocolAddress)listenerAddresses.elementAt(i)).getProtocol();
      	if (prot.equalsIgnoreCase("TCP") == true){
          	String host = ((ProtocolAddress)listenerAddresses.elementAt(i)).getParam("HOST");

          	// Loopback addresses are skipped
          	if (host.equalsIgnoreCase("127.0.0.1")) 
	    		continue;

          		port = ((ProtocolAddress)listenerAddresses.elementAt(i)).getParam("PORT");

            	if (s_log.isDebugEnabled()) {
          			s_log.debug("Considering -->port="+port);
        		}

          		if( port.equalsIgnoreCase("1521") == true )
              		break;
    	  } 
            
    }
    if (s_log.isDebugEnabled()) {
          s_log.debug("FOUND -->port=["+port+"]");
    }
    return port;
  }
  
  //
  // Returns whether or not a listener is configured to require a password
  //
  public boolean getPasswordReqdStatus() {
	 if (s_log.isDebugEnabled())
	    s_log.debug("ListenerBean.getPasswordReqdStatus==> "+m_bPswdRqdStatus);
     return m_bPswdRqdStatus;
  }

  //
  // Set the password required flag
  //
  public void setPasswordReqdStatus(boolean status) {
	 if (s_log.isDebugEnabled())
	    s_log.debug("ListenerBean.setPasswordReqdStatus==> "+status);
     m_bPswdRqdStatus = status;
  }
  
  public boolean isChangingPassword(){
    // True when a required password has new input, or when a password is stored but the required
    // flag is now off, in which case save removes PASSWORDS.
    if ( (m_bPswdRqdStatus && m_newPasswd !=null && m_newPasswd.length() > 0)
          || (!m_bPswdRqdStatus && m_storedPasswdList.length > 0) ) {
          return true;
    }
    return false;
  }
  
  /*
   *Password methods
   */
  public String getStoredEncryptedPassword()
  {
    //return the active password
    return (m_storedPasswdList.length > 0 )? m_storedPasswdList[0]:"";
  }
  
  public boolean getOldPasswordDisabled()
  {
    return(isNoPreviousPassword());
  }
  private boolean isNoPreviousPassword()
  {
    // An empty converted value means no previous password; this also disables the old-password
    // field.
    return (m_storedEncryptedPasswd.length() == 0);
  }
  
  /**
   * The Secret getters return a fixed mask in place of the value. The matching setters ignore that
   * exact mask and null, so a form that posts the mask back keeps the password already held.
   */
  public String getSecretOldPassword()
  {
    if(m_oldPasswd!=null && ! m_oldPasswd.equals("") )
      return "**********";
    else
      return "";
  }
  
  public void setSecretOldPassword(String pswd)
  {
    if(pswd != null && ! pswd.equals("**********"))
      setOldPassword(pswd);
  }
  
  public void setOldPassword(String pswd)
  {
    m_oldPasswd=pswd;
  }
  
  public String getOldPassword()
  {
    return m_oldPasswd;
  }
  
  public String getSecretNewPassword()
  {
    if(m_newPasswd!=null && ! m_newPasswd.equals("") )
      return "**********";
    else
      return "";
  }
  
  public void setSecretNewPassword(String pswd)
  {
    if(pswd != null && ! pswd.equals("**********"))
      setNewPassword(pswd);
  }
  
  public void setNewPassword(String pswd)
  {
    m_newPasswd=pswd;
  }
  
  public String getNewPassword()
  {
    return m_newPasswd;
  }
  
  public void setConfirmPassword(String pswd)
  {
    m_confirmPasswd=pswd;
  }
  
  public String getConfirmPassword()
  {
    return m_confirmPasswd;
  }
  
  public String getSecretConfirmPassword()
  {
    if(m_confirmPasswd!=null && !m_confirmPasswd.equals("") )
      return "**********";
    else
      return "";
  }
  
  public void setSecretConfirmPassword(String pswd)
  {
    if(pswd != null && ! pswd.equals("**********"))
      setConfirmPassword(pswd);
  }
    
  private boolean confirmPasswd(String pwd)
  {
    // With nothing stored, only an empty entry matches. Otherwise the input is passed through
    // WorkBench.getEncryptBytes and compared, as a string, with the converted stored entry.
    if(m_storedEncryptedPasswd.length() == 0) { // do we have a password ?
      if (pwd.length() == 0){
        return true;
      } else {
        return false;
      }
    } else {
      String encrypt = new String(WorkBench.getEncryptBytes(pwd));
      if(m_storedEncryptedPasswd.compareTo(encrypt) == 0){
        return true;
      }
    }
    return false;
  }
  
  /* Validates the following 
   *  oldPassword matches the one stored
   *  either old and confirm passwords or confrim password is null.
   *  old and confirm passwords matches.
   */
  public void validatePasswd(Hashtable error, ResourceBundle rb )
  {
    if ( s_log.isDebugEnabled() )
          s_log.debug("ListenerBean.validatePasswd IN:" );
     if ( s_log.isDebugEnabled() )
          s_log.debug("m_bPswdRqdStatus ="+m_bPswdRqdStatus);

    // When no password is required there is nothing to check, whatever the fields hold.
    if(m_bPswdRqdStatus == false)
        return;

    //m_bPswdRqdStatus == true

    if(isNoPreviousPassword()){
      // if there is no previous saved password check that new password and confirm pwd matches.
      if(m_newPasswd.length() == 0 ) { // password should be supplied. this is for security.
        // With no stored password, a new one is mandatory and must equal the confirmation.
        error.put ("NEW_PASSWORD", rb.getString("NEW_PASSWORD_NEEDED"));
      } else if( (m_newPasswd.length() != 0 || m_confirmPasswd.length() != 0 ) && m_newPasswd.compareTo(m_confirmPasswd) != 0) {
        error.put ("NEW_PASSWORD", rb.getString("PASSWORDS_DONOT_MATCH"));
      }
    } else if(m_oldPasswd.length() != 0 || m_newPasswd.length() != 0 || m_confirmPasswd.length() != 0 ) {
  
        // there is a password stored already
        //check the validity of old password
        if( !confirmPasswd(m_oldPasswd) ) {
          // With a stored password, leaving all three fields empty keeps it and passes. Any input
          // requires the old password to match the stored one, and the new password must match its
          // confirmation.
          error.put ("OLD_PASSWORD", rb.getString("INCORRECT_PASSWORD"));
        }
        
        // new and confirm passwords must match when either is supplied
        if( (m_newPasswd.length() != 0 || m_confirmPasswd.length() != 0 ) && m_newPasswd.compareTo(m_confirmPasswd) != 0  ) {
          error.put ("NEW_PASSWORD", rb.getString("PASSWORDS_DONOT_MATCH"));
        }
    }
    
    if ( s_log.isDebugEnabled() )
          s_log.debug("ListenerBean.validatePasswd OUT:");
	return;
  }
	
  /**
   * super.clone makes a shallow copy, then initialize rereads the Listener and every
   * parameter-derived field under the same name. The copy gets its own Listener and fresh password
   * fields but shares m_dbServices, m_otherServices and m_targetInfo. If rereading throws, the
   * shallow copy is returned; if super.clone throws, the result is null.
   */
  public synchronized Object clone() {
    	ListenerBean returnObject = null;
	try {
            returnObject = (ListenerBean)super.clone();
            returnObject.initialize(this);
        } catch(Exception e){
        }
	return returnObject;
  }

  /**
   * Standalone driver: opens a Config, prints each listener's parameters, removes PASSWORDS and
   * LOGGING, saves the listener back, then exits. Any exception is printed with its stack trace.
   */
  public static void main(String[] args)
  {
    try
    {
      String[] passwordList= new String[]{};
      
      System.out.println("create config:");
      Config config      ;
      config = new Config("d:\\oracle92\\ora92", 1, null);
      System.out.println("Config created:");
	  
      System.out.println ("Setting listenr file");

      System.out.println( "listener file set:="+config.getFilename(3));

      String[] listenerNames = Listener.enumListeners(config);
      // The listener count goes to standard output, but only when debug logging is enabled.
      if (s_log.isDebugEnabled())
      	System.out.println("#listeners="+listenerNames.length);

	  for (int i =0; i < listenerNames.length ; i++)
	  {
		System.out.println("Listener["+i+"]="+listenerNames[i]);
		System.out.println("Getting details for listener-->");
		// Use the config to create the listener.
      	Listener lis = new Listener(config, listenerNames[i]);
		
  		System.out.println( "listener created:");
  		

		String [] endPoints = lis.enumEndpointsArray();
		for(int j=0; j < endPoints.length;j++)
		{
		
		}
  
  		
  		String [] sidDescs = lis.enumSID_DESCs();
        for(int j = 0; j < sidDescs.length; j++) {
			
        }
  
  		String [] enumParamsArray  = lis.enumParamsArray();
  		
  		for( int j=0; j < enumParamsArray.length; j++)
  		{
  		  System.out.println ("Parameter["+j+"]="+ enumParamsArray[j]);
  		}
		
		System.out.println("Removing password and logging");
  		// Remove the old values if they exist
   		lis.remParameter("PASSWORDS");
   		lis.remParameter("LOGGING");
		System.out.println("Removing password and logging DONE!!");
		lis.save(config,true);
	  }		


     System.exit(0);
    }
    catch (Exception e)
    {
      System.out.println("Exception:\n\n");
      e.printStackTrace();
      System.out.println(e.getMessage());
      System.out.println("\nAfter getMessage:\n\n");
    }
  }

}
