package oracle.sysman.emo.net.common.addr;

import java.util.ResourceBundle;

import oracle.net.config.AddressConfig;

/**
 * IPCAddress objects represent an IPC address component of a database network listener/service address. 
 * <p> 
 *   <pre>
 *       In lsnrctl and tnsping utilities, the address syntax is 
 *       <div style="margin-left:25px">
 *       (DESCRIPTION_LIST=(LOAD_BALANCE=on/off)(FAILOVER=on/off)(DESCRIPTION=(ADDRESS=(PROTOCOL=prot)(KEY=key-name))))
 *       </div> 
 *   This class deals with that portion of the address which starts with 
 *   (ADDR PROTOCOL=IPC)...)
 *   <p>
 *   Following are the items that are related to address along with their mutator and accessor methods
 *   <ul>
 *   <li>Key - For an IPC address, the key name is the destination address
 *                     <p> 
 *                     It is the means by which your client computer finds the database server. <p>
 *                     getKey()
 *   </ul>
 *   </pre>
 * @see ProtocolAddress
 * @see  LSNRConfigParam
 */
public class IPCAddress extends ProtocolAddress    {
   
    /**
     * Prefix which defines the IPC address.(IPC)
     */
    public  static final String PROTOCOL_PREFIX = "IPC";
    
    /**
     * A format for a possible IPC address. <br>
     * (ADDRESS=(PROTOCOL=IPC)(KEY=))          
     */
    public static final String ADDR_FORMAT = "(ADDRESS=(PROTOCOL="+PROTOCOL_PREFIX+")(KEY=))";
    /**
     * Parallel to ADDR_PARAM_IDS. Entry i here is the parameter name and entry i there is its
     * message ID, so both arrays must keep the same length and order for display and validation.
     */
    private static final String[] ADDR_PARAM = {"KEY"};
    private static final String[] ADDR_PARAM_IDS={"KEY_FIELD"};

    
    /**
     * Constructs a new IPC Address with specified address configuration object.
     * @param addr the AddressConfig object that specifies the address
     * @see AddressConfig
     */ 
    public  IPCAddress(AddressConfig addr) {               
            super(addr);
    }
    
    /**
     * Creates a new IPC address.
     */
    public  IPCAddress( ) {               
        // The template leaves KEY empty, so validate reports the key field as missing until setKey
        // gives it a non-blank value.
        super(ADDR_FORMAT);
    }
             
    /**
     * Returns the virtual key (name of a DPC package) which identifies 
     * the program that is listening for IPC connect requests.
     * This method calls the getParam() method of its superclass.
     * @return the IPC virtual key
     */
    public String getKey()
    {
        return getParam("KEY");
    }

    /**
     * Sets the virtual key.
     * @param value the IPC virtual key to set
     */
    public void setKey(String value)
    {
        setParam("KEY", value);
    }
     
    /**
     * Returns the list of parameters needed to define an IPC address.
     * @return list of parameters necessary to define an IPC address
     */
    public String[] getParams()
    {
        // Returns the shared static array, not a copy. Writing to it would change the parameters
        // of every IPC address.
        return ADDR_PARAM;
    }

    /**
     * Returns the message IDs for the parameters needed to
     * define an IPC address.
     * @return list of IDs for the parameters necessary to define an IPC address
     */
    public String[] getParamIDs()
    {
        return ADDR_PARAM_IDS;
    }
    
    /**
     * Returns the localized name for the IPC protocol.
     * @param crb the ResourceBundle to load the localized strings
     * @return the name for the IPC protocol
     */  
    protected String getProtocolString(ResourceBundle crb)
    {
        // "IPC" is also the protocol ID in the base class list, so the same bundle entry names the
        // protocol in both places.
        return crb.getString("IPC");
    }
        
}
