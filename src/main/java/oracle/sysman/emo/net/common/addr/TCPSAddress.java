package oracle.sysman.emo.net.common.addr;

import java.util.ResourceBundle;

import oracle.net.config.AddressConfig;

/**
 * TCPSAddress is a TCPS component of a given network listener/service address. 
 * <p> 
 *   <pre>
 *       In lsnrctl and tnsping utilities, the address syntax is 
 *       <div style="margin-left:25px">
 *       (DESCRIPTION_LIST=(LOAD_BALANCE=on/off)(FAILOVER=on/off)(DESCRIPTION=(ADDRESS=(PROTOCOL=prot)(HOST=hostname)(PORT=portno))))
 *       </div> 
 *   The TCPS Protocol Address is identified by the keyword pair: TCPS followed by a TCP/IP host and port address. <br>
 *   This class deals with that portion of the address which starts with (ADDR PROTOCOL=TCPS...)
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
public class TCPSAddress extends TCPAddress  {

    /**
     * Prefix which defines the TCPS address.(TCPS)
     */        
    public static final String PROTOCOL_PREFIX = "TCPS";
        
    /**
     * Constructs a new TCPS address with the address configuration object given.
     * @param addr    the AddressConfig object that specifies the address
     * @see AddressConfig
     */
    public  TCPSAddress(AddressConfig addr) {
            super(addr);
	}
    
   /**
    * Creates a TCPS address.
    */
    public TCPSAddress() {
        // Passes TCPS to the protected TCPAddress(String) constructor so the template reads
        // (PROTOCOL=TCPS); super() would write TCP. PROTOCOL_PREFIX here hides
        // TCPAddress.PROTOCOL_PREFIX, so the class named decides which value is read.
        super(PROTOCOL_PREFIX);
    }

    /**
     * Returns the localized name for the TCPS protocol.
     * @param crb the ResourceBundle to load the localized strings
     * @return the name for the TCPS protocol
     */  
    protected String getProtocolString(ResourceBundle crb)
    {
        // Overriding this makes toString label the address as TCPS. Host, port and advanced
        // parameters are all inherited from TCPAddress.
        return crb.getString("TCPS");
    }
 
}
