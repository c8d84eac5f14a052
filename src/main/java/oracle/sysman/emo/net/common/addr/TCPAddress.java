package oracle.sysman.emo.net.common.addr;

import java.util.ResourceBundle;

import oracle.net.config.AddressConfig;

/**
 * TCPAddress is a TCP component of the address for a database network listener/service. 
 * <p> 
 *   <pre>
 *       In lsnrctl and tnsping utilities, the address syntax is 
 *       <div style="margin-left:25px">
 *       (DESCRIPTION_LIST=(LOAD_BALANCE=on/off)(FAILOVER=on/off)(DESCRIPTION=(ADDRESS=(PROTOCOL=prot)(HOST=hostname)(PORT=portno))))
 *       </div> 
 *   The TCP Protocol Address is identified by the keyword pair: TCP followed by a TCP/IP host and port address. <br>
 *   This class deals with that portion of the address which starts with (ADDR PROTOCOL=TCP)...)
 *   <p>
 *   Following are the items that are related to address along with their mutator and accessor methods
 *   <ul>
 *   <li>IP address - This is the Internet Protocol address used to locate the computer on the network. It is unique to the node on the network. 
 *                    It is the means by which your client computer finds the database server. <br>
       getHost()
 *   <li>Port<br>
       A number associated with a program running on the computer. When data is transmitted to a server, it is designated to enter through a
         particular port. This port corresponds to a service or a destination, such as database server. It is a means by which your client computer
         finds a database server on the network. If, for example, the port designation for a database server is 6650, all data sent with port 6650
         is then directed to the database server.<br> By default, the port number is 1521 for a new installation.<br>
         getPort()
 *   </ul>
 *   </pre><hr> 
 * @see ProtocolAddress
 * @see  LSNRConfigParam
 */
public class TCPAddress extends ProtocolAddress  {
    

    /**
     * Prefix which defines the TCP address.(TCP)
     */
    public static final String PROTOCOL_PREFIX = "TCP";
    public static final String HOST_PARAM="HOST";
    public static final String PORT_PARAM="PORT";
    /**
     * The constructors do not apply this value. A new address starts with an empty PORT, which
     * validate reports as missing.
     */
    public static final String DEFAULT_PORT = "1521";
    
    public static final String  TOTAL_SEND_BUF_PARAM="SEND_BUF_SIZE";
    public static final String  TOTAL_RECV_BUF_PARAM="RECV_BUF_SIZE";
    

    /**
     * Index-aligned with ADDR_PARAM_IDS. HOST before PORT fixes the display and validation order,
     * and SDPAddress and TCPSAddress inherit both arrays.
     */
    private static final String[] ADDR_PARAM = {HOST_PARAM,PORT_PARAM};
    private static final String[] ADDR_PARAM_IDS={"HOST_FIELD","PORT_FIELD"};

    private static final String[] ADV_ADDR_PARAM = {TOTAL_SEND_BUF_PARAM,
                                                    TOTAL_RECV_BUF_PARAM};
    private static final String[] ADV_ADDR_PARAM_IDS={"TOTAL_SEND_BUF_FIELD",
                                                    "TOTAL_RECV_BUF_FIELD"};


    /**
     * Constructs a new TCP address with the address configuration object given.
     * @param addr    the AddressConfig object that specifies the address
     * @see AddressConfig
     */
    public  TCPAddress(AddressConfig addr) {
            super(addr);
	}
 

    /**
     * Creates a TCP address.
     */
    public TCPAddress() {
        // Uses getFormat rather than a constant because the same template also serves TCPS and SDP
        // through the protected constructor.
        super(getFormat(PROTOCOL_PREFIX)); 
    }

    /**
     * Constructs a new TCP address with a given protocol name
     * @param prot of the TCP/TCPS address protocol
     */
    protected TCPAddress(String prot) {
        // prepare TCP/TCPS
        super(getFormat(prot));
    }
    
    /**
     * Static because it is called inside a super(...) argument, where Java allows no instance
     * method call. For example, getFormat("TCPS") returns "(ADDRESS=(PROTOCOL=TCPS)(HOST=)
     * (PORT=))".
     */
    protected static final String getFormat(String prot)
    {
    return new StringBuffer()
    .append("(ADDRESS=(PROTOCOL=")
    .append(prot)
    .append(")(")
    .append(HOST_PARAM)
    .append("=) (")
    .append(PORT_PARAM)
    .append("=))")    
    .toString();
    }

    /**
     * Returns the host IP address of this TCP address.
     * This method calls the getParam() method of its superclass.
     * @return the host IP address
     */
    public String getHost()
    {
        return getParam(HOST_PARAM);
    }
    
    /**
     * Sets the host IP address of this TCP address.
     * @param value the host IP address to set
     */
    public void setHost(String value)
    {
        setParam(HOST_PARAM, value);
    }
    
    

    /**
     * Returns the port number of this TCP address.
     * This method calls the getParam() method of its superclass.
     * @return the port number
     */
    public String getPort()
    {
        return getParam(PORT_PARAM);
    }

    /**
     * Sets the port number of this TCP/TCPS/SDP address.
     * @param value the port number to set
     */
    public void setPort(String value)
    {
        // Any string is stored. Neither this nor validate checks that it is a number.
        setParam(PORT_PARAM, value);
    }

    // returns the total socket send buffer
    public String getSendBuf() {
        return getParam(TOTAL_SEND_BUF_PARAM);
    }
    
    // sets the total socket send buffer
    public void setSendBuf(String value) {
        // Advanced parameters are not in the template, so setParam appends the pair the first time
        // one is set.
        setParam(TOTAL_SEND_BUF_PARAM,value);
        
    }

    // returns the total socket recv buffer
    public String getRecvBuf() {
        return getParam(TOTAL_RECV_BUF_PARAM);
    }
    
    // sets the total socket Recv buffer
    public void setRecvBuf(String value) {
        setParam(TOTAL_RECV_BUF_PARAM,value);
        
    }

    /**
     * Returns the list of parameters (host/port) needed to define a TCP address.
     * @return list of parameters necessary to define a TCP address
     */
    public String[] getParams()
    {
        return ADDR_PARAM;
    }

    /**
     * Returns the message IDs for the parameters (host/port) needed to
     * define a TCP address.
     * @return list of IDs for the parameters necessary to define a TCP address
     */
    public String[] getParamIDs() 
    {
        return ADDR_PARAM_IDS;
    }
    /**
     * Returns the list of advanced parameters of this protocol.
     * @return list of advanced parameters necessary to define this protocol
     */
    public String[] getAdvParams()
    {
    // These parameters are not checked by validate or shown by toString, which use getParams only.
    return ADV_ADDR_PARAM;
    }

    /**
     * Returns the message IDs for the advanced parameters of the protocol.
     * @return list of IDs for the advanced parameters necessary to define this protocol
     */
    public String[] getAdvParamIDs()
    {
    // returns the advanced parameter IDs, index-aligned with ADV_ADDR_PARAM
    return ADV_ADDR_PARAM_IDS;
    }    
    
    /**
     * Returns the localized name for the TCP protocol.
     * @param crb the ResourceBundle to load the localized strings
     * @return the name for the TCP protocol
     */  
    protected String getProtocolString(ResourceBundle crb)
    {
        return crb.getString("TCP");
    }
    
   
} // class TCPAddress
