package oracle.sysman.emo.net.common.addr;

import java.util.ResourceBundle;

import oracle.net.config.AddressConfig;

/**
 * SDPAddress is a SDP component of a given network listener/service address. 
 * <p> 
 *   <pre>
 *       In lsnrctl and tnsping utilities, the address syntax is 
 *       <div style="margin-left:25px">
 *       (DESCRIPTION_LIST=(LOAD_BALANCE=on/off)(FAILOVER=on/off)(DESCRIPTION=(ADDRESS=(PROTOCOL=prot)(HOST=hostname)(PORT=portno))))
 *       </div> 
 *   The SDP Protocol Address is identified by the keyword pair: SDP followed by a host and port address. <br>
 *   This class deals with that portion of the address which starts with (ADDR PROTOCOL=SDP...)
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
public class SDPAddress extends TCPAddress  {

    /**
     * Prefix which defines the SDP address.(SDP)
     */
    public static final String PROTOCOL_PREFIX = "SDP";

    /**
     * Constructs a new SDP address with the address configuration object given.
     * @param addr    the AddressConfig object that specifies the address
     * @see AddressConfig
     */
    public  SDPAddress(AddressConfig addr) {
            super(addr);
	}
    
    /**
     * Creates a SDP address.
     */
    public SDPAddress() {
        // Passes the prefix to the protected TCPAddress(String) constructor, which builds
        // "(ADDRESS=(PROTOCOL=SDP)(HOST=) (PORT=))". Calling super() would build a TCP template
        // instead.
        super(PROTOCOL_PREFIX);
    }
    
    /**
     * Returns the localized name for the SDP protocol.
     * @param crb the ResourceBundle to load the localized strings
     * @return the name for the SDP protocol
     */  
    protected String getProtocolString(ResourceBundle crb)
    {
        // Overriding this makes toString label the address as SDP. Host, port and the advanced
        // buffer parameters all come from TCPAddress.
        return crb.getString("SDP");
    }
    
}
