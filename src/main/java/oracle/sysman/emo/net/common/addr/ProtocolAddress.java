package oracle.sysman.emo.net.common.addr;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.TNSAddress.SOException;
import oracle.net.config.AddressConfig;
import oracle.net.config.SOExceptionConfig;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.db.rsc.net.common.CommonMsg;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.net.common.NetProperties;

import org.apache.log4j.Category;

/**
 * ProtocolAddress is the abstract base class for supported protocol addresses
 * and is used to read/write/print a Protocol Address.
 * <p>
 *   <pre>
 *       (DESCRIPTION_LIST=(DESCRIPTION= (ADDRESS=(PROTOCOL=prot)(&lt;parameter-list&gt;))))
 *   <p>
 *   This class deals with that portion of the address which starts with
 *   (PROTOCOL=TCP)...)
 *    </pre>
 */
public abstract class ProtocolAddress implements Validation {

   private static final Category s_log   = Category.getInstance("emo.net");

   // physical address    
   AddressConfig m_addr;
   // locale
   private Locale m_locale;
   
   // list of supported protocols. Used for validation
   private static final String[] m_protocolIDs = {
       "TCP",   // TCP/IP Client
           "TCPS",  // TCP/IP Secure Client
           "SDP",   // Sockets Direct Protocol
           "IPC",   // local communication without network activity e.g., database links
           "NAMED_PIPES"
   };
   // Detailed protocol 
   private static final String[] m_protocolDetailIDs = {
       "TCP_DETAIL",   // TCP/IP Client
           "TCPS_DETAIL",  // TCP/IP Secure Client
           "SDP_DETAIL",   // Sockets Direct Protocol
           "IPC_DETAIL",   // local communication without network activity e.g., database links
           "NAMED_PIPES_DETAIL"
   };
   
    /**
     * The base class has no advanced parameters. TCPAddress and its subclasses override
     * getAdvParams to supply theirs.
     */
    private static final String[] ADV_ADDR_PARAM = {
    };
    private static final String[] ADV_ADDR_PARAM_IDS={
    };


    /**
     * Only stored and returned here. validate, toString and equals do not read it.
     */
    private boolean m_bShowAdvParam;


   /**
    * Constructs a protocol address out of a AddressConfig object.
    * @param addr the AddressConfig object which represents a protocol address
    */
   public ProtocolAddress(AddressConfig addr)
   {
    m_locale = Locale.getDefault();
    // The given AddressConfig is kept by reference, so setParam on this object also changes the
    // caller's AddressConfig.
    m_addr = addr;
    m_bShowAdvParam= false;
   }

   /**
    * Constructs a protocol address from the address format specified.
    * @param addressFormat the String which represents the protocol address
    */
   protected ProtocolAddress(String addressFormat)
   {
    try {
       m_locale = Locale.getDefault();
       // If the format fails to parse, the exception is only logged at debug level and m_addr
       // stays null. Methods that read it then throw NullPointerException.
       m_addr  = new AddressConfig(addressFormat,null);
       m_bShowAdvParam = false;
    }
    catch (SOExceptionConfig sex)
    {
       if (s_log.isDebugEnabled())
          s_log.debug("Protocol constructor: for ["+addressFormat+"]: SOExceptionConfig thrown : "+sex.getMessage());
    }
   }

   /**
    * Returns the protocol for the protocol address (TCP,TCPS,SDP...)
    * @return      the protocol name (TCP,TCPS...,etc.) 
    */
   public String getProtocol()
   {
    if(s_log.isDebugEnabled())
    s_log.debug("ProtocolAddress.getProtocol ="+ m_addr.prot.toUpperCase());
    // Upper-cased so callers can compare against the uppercase prefixes however the protocol was
    // written.
    return m_addr.prot.toUpperCase();
   }

   /**
    * Returns the AddressConfig subclass which represents this protocol address.
    * @return the AddressConfig subclass which represents this protocol address
    */
   public AddressConfig getAddress() {
        return  m_addr;
   }

   /**
    * Returns the parameter specified. (i.e. HOST)
    * @return the parameter specified
    */
   public String getParam(String name)
   {
       return m_addr.getProtocolParam(name);
   }
   /**
    * Returns the valid prefix for this protocol address.
    * For example, for the TCPS protocol, the valid prefix is "TCPS" . 
    * @return the valid prefix for this protocol address.
    */
   public String getPrefix()
   {
        // The prefix is the protocol read from the address itself, not the subclass constant. An
        // address built from an AddressConfig reports whatever protocol that config holds.
        return getProtocol();
   }
   /**
    * Set the parameter name with the value specified. 
    */
   public void setParam(String name, String value)
   {
    try {
         NVFactory nvfactory = new NVFactory();
        // The address string is reparsed into a name-value tree on every call. The tree is edited
        // and then loaded back into m_addr.
        NVPair addrNVPair = nvfactory.createNVPair(m_addr.addr);
        NVNavigator nvNAvigator = new NVNavigator();
        // try to find the NVPair
        NVPair nvp = nvNAvigator.findNVPair(addrNVPair, name);
        // A parameter not found is appended to the ADDRESS list. One that is found has its value
        // replaced.
        if (nvp == null){
            // create an NVPair and add it to the list
            addrNVPair.addListElement(new NVPair(name,value));
            if (s_log.isDebugEnabled())
                s_log.debug("Adding name"+name+"="+value);
        }
        else 
        {
            nvp.setAtom(value);    
        }
           // This must run after the edit, because it reloads m_addr from the edited tree. Until
           // then getParam still returns the old value.
           m_addr.initFromNVPair(addrNVPair);
           if (s_log.isDebugEnabled())
           s_log.debug("new address = "+ m_addr);
    }
    catch (SOException snex)
    {
         if (s_log.isDebugEnabled())
             s_log.debug(snex);
    }    
    catch (Exception sex)
    {
       if (s_log.isDebugEnabled())
          s_log.debug("ProtocolAddress:setParam: for ["+ m_addr.addr+"] name="+name+" value="+value+" : ExceptionConfig thrown : "+sex.getMessage());
    }
   }    


   protected Locale getLocale() {
    return m_locale;
   }
   /**
    * Sets the locale to be used for displaying the information
    * It's used by getProtocolString() and toAddressString()
    */
   public void setLocale(Locale l) {
    m_locale = l;
   }
   /**
    * Returns the list of parameters needed to define a protocol.
    * @return list of parameter names necessary to define a protocol
    */
   public abstract String[] getParams();

   /**
    * Returns the message IDs for the parameters needed to
    * define a protocol address.
    * @return list of IDs of the parameters necessary to define a protocol
    */
   public abstract String[] getParamIDs();
   

   /**
    * Returns the list of advanced parameters of the protocol.
    * @return list of advanced parameters necessary to define a protocol
    */
   public String[] getAdvParams()
   {
   return ADV_ADDR_PARAM;
   }

   /**
    * Returns the message IDs for the advanced parameters of the protocol.
    * @return list of IDs for the advanced parameters necessary to define a protocol
    */
   public String[] getAdvParamIDs()
   {
   return ADV_ADDR_PARAM_IDS;
   }
   
   /**
    * Returns the localized name for the protocol.
    * @return the name for the protocol
    */
   public String getProtocolString()
   {
      // Uses this object's locale, which setLocale may have changed from the default.
      ResourceBundle crb = ResourceBundle.getBundle(CommonMsg.class.getName(), getLocale());
      return getProtocolString(crb);
   }

   /**
    * Returns the localized name for this protocol in the specified ResourceBundle.
    * @param rb the ResourceBundle to load the localized strings
    * @return the name for the protocol
    */
   protected abstract String getProtocolString(ResourceBundle rb);

   /**
    * Returns the string address for this protocol.
    * (i.e. HOST = 127.0.0.1, PORT ; 1521)
    * @return the name for the protocol
    */
   public String toAddressString()
   {
      ResourceBundle crb = ResourceBundle.getBundle(CommonMsg.class.getName(), getLocale());
      return toAddressStringImpl(crb);
   }
   
   private String toAddressStringImpl(ResourceBundle crb)
   {
        StringBuffer msg = new StringBuffer();
        String [] params = getParams();
        String [] paramIDs = getParamIDs();
        // params and paramIDs are walked by the same index, so a subclass must return arrays of
        // equal length and matching order. For a TCP address with HOST=dbhost and PORT=1521 the
        // result is "<host label>: dbhost <port label>: 1521 ", with a trailing space. A missing
        // value prints as "null".
        for (int i=0; i<params.length; i++)
            msg.append(crb.getString(paramIDs[i])+": "+
                       getParam(params[i])+" ");
        return msg.toString();
   }
  
   /**
    * Returns address information for this protocol as a String.
    * @return a String that represents the address information for this protocol
    */
   public String toString()
   {
        ResourceBundle crb = ResourceBundle.getBundle(CommonMsg.class.getName(), getLocale());
        StringBuffer msg = new StringBuffer(getProtocolString(crb)+": ");
        msg.append(toAddressStringImpl(crb));
        return msg.toString();
   }

   /**
    * Validates the protocol address information in this object.
    *
    * @param errors any validation errors will be placed in this Hashtable. The key will
    *        be the ID of the bad field, the value will be a String describing the error
    *        The locale of errors is just the same as this ProtocolAddress
    */
   public void validate(Hashtable errors) {
    if (s_log.isDebugEnabled())
       s_log.debug("ProtocolAddress.validate");
    ResourceBundle crb = ResourceBundle.getBundle(CommonMsg.class.getName(), getLocale());
    // read the error msg from resource bundle
    MessageFormat msgFmt = new MessageFormat(crb.getString("NO_PARAM_VALUE"));
    String [] params = getParams();
    String [] paramIDs = getParamIDs();
    Object[] args ;
    for (int i=0; i<params.length; i++)
    {
        String value = getParam(params[i]);
        // A value that is null, empty or only whitespace counts as missing. Only getParams is
        // checked, never the advanced parameters, and no value is checked for form, such as a
        // numeric port.
        if (value == null || value.trim().length() == 0)
        {
        args = new Object[]{crb.getString(paramIDs[i])};
        // Keyed by field ID, so an earlier error for the same field is overwritten. Entries
        // already in errors for other fields are left in place.
        errors.put(paramIDs[i], msgFmt.format(args));
        }
    }
    if (s_log.isDebugEnabled())
        s_log.debug("ProtocolAddress.validate OUT: errors.isEmpty()="+errors.isEmpty());
    }

   /**
    * Returns the string Protocol Prefix (i.e. TCP, IPC, NMP) for the specified protocol ID
    * as it appears in the TNS_ADMIN Oracle Net Network files
    * @param protocolID the protocol ID (i.e. TCP, IPC, NAMED_PIPES, TCPS, SDP)
    * @return the protocol Prefix (i.e. TCP, IPC, NMP, TCPS)
    */
   public static String getProtocolPrefix(String protocolID)
   {
        // Matching ignores case. An unknown ID gives null and a null ID throws
        // NullPointerException. NAMED_PIPES maps to NMP, and each other ID maps to itself.
        if (protocolID.equalsIgnoreCase("TCP"))
            return TCPAddress.PROTOCOL_PREFIX;
        else if (protocolID.equalsIgnoreCase("TCPS"))
            return TCPSAddress.PROTOCOL_PREFIX;
        else if (protocolID.equalsIgnoreCase("IPC"))
            return IPCAddress.PROTOCOL_PREFIX;
        else if (protocolID.equalsIgnoreCase("NAMED_PIPES"))
            return NamedPipeAddress.PROTOCOL_PREFIX;
        else if (protocolID.equalsIgnoreCase("SDP"))
            return SDPAddress.PROTOCOL_PREFIX;
        else
            return null;
   }         
    /**
     * Returns a list of localized strings of the protocols supported by this version.
     * @param locale the locale of the user
     * @return the list of the localized strings for the protocols supported by this version
     */
   public static String[] getAvailableProtocolStrs(Locale locale, NetProperties netProps)
   {
       return getProtocolStrs(locale, getAvailableProtocolIDs(locale, netProps));
   }

   /**
    * Returns a list of protocol IDs of the protocols supported by this version.
    * @return the list of the protocol IDs for the protocols supported by this version
    */
   public static String[] getAvailableProtocolIDs(Locale locale, NetProperties netProps) { 
    
    ArrayList suppProtIds = new ArrayList();
    String support = null;
    
    if(netProps != null) {
        // A protocol is enabled only when its value equals YES ignoring case. The result order is
        // always TCP, TCPS, IPC, NAMED_PIPES, SDP, whatever order the properties are in.
        support = netProps.getProperty("TCP");
        if(support != null && support.toUpperCase().equals("YES"))
            suppProtIds.add("TCP");
        
        support = netProps.getProperty("TCPS");
        if(support != null && support.toUpperCase().equals("YES"))
            suppProtIds.add("TCPS");
        
        support = netProps.getProperty("IPC");
        if(support != null && support.toUpperCase().equals("YES"))
            suppProtIds.add("IPC");
        
        // The property key is the prefix NMP, but the ID added is NAMED_PIPES, the form the
        // resource bundle and getProtocolPrefix expect.
        support = netProps.getProperty("NMP");
        if(support != null && support.toUpperCase().equals("YES"))
            suppProtIds.add("NAMED_PIPES");

        support = netProps.getProperty("SDP");
        if(support != null && support.toUpperCase().equals("YES"))
            suppProtIds.add("SDP");
    }else{
        // no properties given: only TCP is offered
        suppProtIds.add("TCP");
    }
    // If properties are given but none is set to YES, the result is an empty array, not the TCP
    // default.
    String protocolOptionIDs[] = new String[suppProtIds.size()];
    suppProtIds.toArray(protocolOptionIDs);		
    return protocolOptionIDs;
  }
   
    /**
     * Returns a list of localized strings of all the protocols supported by this address class.
     * @param locale the locale of the user
     * @return the list of the localized strings for the protocols supported
     */
   public static String[] getAvailableProtocolStrs(Locale locale)
   {
    // Lists every protocol in m_protocolIDs, in that order, without consulting any properties.
    return getProtocolStrs(locale, m_protocolIDs);
   }

   /**
    * Returns the localized name of the protocol specified
    * @return the localized name for the protocol with the id
    */
    public static String getProtocolStr(Locale locale, String id)
    {
       ResourceBundle crb = ResourceBundle.getBundle(CommonMsg.class.getName(), locale);
        return crb.getString(id);
    }


    // reads list of ids from resource file
    private static String[] getProtocolStrs( Locale locale, String [] ids)
    {
      if(s_log.isDebugEnabled())
        s_log.debug("ProtocolAddress.getProtocolStrs IN");
      String[] availableProts = new String[ids.length];
      if(s_log.isDebugEnabled())
        s_log.debug("Total avail prots ="+ids.length);
      ResourceBundle crb = ResourceBundle.getBundle(CommonMsg.class.getName(), locale);
      
      if(s_log.isDebugEnabled())
        s_log.debug("Adding prots");
            
      // Each ID must be a key in the bundle, otherwise getString throws MissingResourceException.
      for (int i=0; i<ids.length;i++)
          availableProts[i] = crb.getString(ids[i]);
      if(s_log.isDebugEnabled())
        s_log.debug("ProtocolAddress.getProtocolStrs OUT");
      return availableProts;
    }
    
    /**
     * Returns the protocol ID (i.e. TCP, NAMED_PIPES, SDP) for the specified localized protocol name (i.e. TCP, Named Pipes)
     * @param protStr the localized protocol name
     * @param locale the locale
     * @return the ID for the protocol with the localized name
     */
    public static String getProtocolID( String protStr, Locale locale)
    {
      ResourceBundle crb = ResourceBundle.getBundle(CommonMsg.class.getName(), locale);
            
      for (int i=0; i<m_protocolIDs.length;i++){
          // Reverse lookup by exact, case-sensitive match on the localized text, so the locale
          // must be the one the name was produced with. No match gives null. If two IDs share a
          // translation, the first in m_protocolIDs wins.
          if (protStr.equals(crb.getString(m_protocolIDs[i])))
            return m_protocolIDs[i];
      }
      return null;
    }

    /**        
     * Returns the Protocol Prefix (i.e. "TCP", "TCPS", "IPC", "NMP") for the specified detailed protocol ID (i.e. TCP_DETAIL, NAMED_PIPES_DETAIL)
     * @param protocolID the detailed protocol ID
     * @return the protocol Prefix for the specified protocol ID
     */
    public static String getProtocolPrefixForDetailedID(String protocolID)
    {
        // Same mapping as getProtocolPrefix, applied to the _DETAIL IDs.
        if (protocolID.equalsIgnoreCase("TCP_DETAIL"))
            return TCPAddress.PROTOCOL_PREFIX;
        else if (protocolID.equalsIgnoreCase("TCPS_DETAIL"))
            return TCPSAddress.PROTOCOL_PREFIX;
        else if (protocolID.equalsIgnoreCase("IPC_DETAIL"))
            return IPCAddress.PROTOCOL_PREFIX;
        else if (protocolID.equalsIgnoreCase("NAMED_PIPES_DETAIL"))
            return NamedPipeAddress.PROTOCOL_PREFIX;
        else if (protocolID.equalsIgnoreCase("SDP_DETAIL"))
            return SDPAddress.PROTOCOL_PREFIX;
        else
            return null;
    }              

     /**
     * Returns a list of localized strings of the more detailed protocol information supported by a given version
     * @param locale the locale of the user
     * @return the list of the localized strings for more detailed protocol information supported
     */
   public static String[] getAvailableDetailedProtocolStrs(Locale locale)
   {
      if(s_log.isDebugEnabled())
        s_log.debug("ProtocolAddress.getProtocolStr IN");
      String[] availableProts = new String[m_protocolDetailIDs.length];
      if(s_log.isDebugEnabled())
        s_log.debug("Total avail prots ="+m_protocolDetailIDs.length);
      ResourceBundle crb = ResourceBundle.getBundle(CommonMsg.class.getName(), locale);
      if(s_log.isDebugEnabled())
        s_log.debug("Adding prots");
      for (int i=0; i<m_protocolDetailIDs.length;i++)
          availableProts[i] = crb.getString(m_protocolDetailIDs[i]);
      if(s_log.isDebugEnabled())
        s_log.debug("ProtocolAddress.getProtocolStr OUT");
    return availableProts;
   }

    /**
     * Returns the detailed protocol ID for the specified localized protocol name 
     * @param detailedProtStr the detailed protocol name (e.g. TCP, TCPS, Named Pipes)
     * @return the detailed protocol ID for the given detailed protocol name
     */
    public static String getDetailedProtocolID( String detailedProtStr, Locale locale)
    {
      ResourceBundle crb = ResourceBundle.getBundle(CommonMsg.class.getName(), locale);
            
      for (int i=0; i<m_protocolDetailIDs.length;i++)
      {
          // Mirrors getProtocolID over m_protocolDetailIDs. The same locale and first-match rules
          // apply.
          if (detailedProtStr.equals(crb.getString(m_protocolDetailIDs[i])))
            return m_protocolDetailIDs[i];
      }
      return null;
    }

    /**
     * This overloads rather than overrides Object.equals. It runs only when the argument's static
     * type is ProtocolAddress; hash collections and Object-typed calls use Object.equals instead.
     */
    public boolean equals(ProtocolAddress addr)
    {
        if (addr == null)
            return false;
        if (this == addr)
            return true;
        try{
            String  value1 = getProtocol();
        String  value2 = addr.getProtocol();
        // The two-way test treats two nulls as equal and compares the rest ignoring case.
        if ( (value1 == null && value2 == null)
            ||
            ( value1 != null && value1.equalsIgnoreCase(value2))
            ||
            ( value2 != null && value2.equalsIgnoreCase(value1))
            )
        {
            // Only the parameters in this object's getParams are compared. Advanced parameters
            // such as buffer sizes play no part.
            String[] params = getParams();
            for (int i=0; i<params.length; i++)
            {
                value1 = getParam(params[i]);
                value2 = addr.getParam(params[i]);
              
                if ((value1 == null && value2 == null)
                    ||
                    ( value1 != null && value1.equalsIgnoreCase(value2))
                    ||
                    ( value2 != null && value2.equalsIgnoreCase(value1))
                   )
                  { }
                else return false;
            }
        }
        else return false;
        }
        catch (Exception ex)
        {
            // Any exception, such as one from a null m_addr, makes the addresses unequal rather
            // than propagating.
            return false;    
        } 
        return true;       
    }

    public boolean getShowAdvancedOptions() {
        return m_bShowAdvParam;

    }

    public void setShowAdvancedOptions(boolean value) {
        m_bShowAdvParam = value;
    }
    

   public static void main(String[] args)
   {
   }

};
