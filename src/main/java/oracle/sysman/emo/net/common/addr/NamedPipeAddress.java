package oracle.sysman.emo.net.common.addr;

import java.util.ResourceBundle;

import oracle.net.config.AddressConfig;

/**
 * NamedPipeAddress is a Named Pipe component of a given network listener/service address. 
 * <p> 
 *   <pre>
 *       In lsnrctl and tnsping utilities, the address syntax is 
 *       <div style="margin-left:25px">
 *       (DESCRIPTION_LIST=(LOAD_BALANCE=on/off)(FAILOVER=on/off)(DESCRIPTION=(ADDRESS=(PROTOCOL=prot)(SERVER=server-name)(PIPE=pipe-name))))
 *       </div> 
 *   The Named Pipes Protocol Address is identified by the keyword pair: NMP followed by the path to the 
 *   Named Pipe and the name of the computer.<br>
 *   This class deals with that portion of the address which starts with 
 *   (ADDR PROTOCOL=NMP)...)
 *   <p>
 *   Following are the items that are related to address along with their mutator and accessor methods
 *   <ul>
 *   <li>Server Name - This is the server (machine) name used to locate the computer on the network. 
       getServer()
 *   <li>Pipe Name - This is the pipe name 
 *                     getPipe() <p> 
 *   </ul>
 *   </pre><hr> 
 * @see ProtocolAddress
 * @see  LSNRConfigParam
 */
public class NamedPipeAddress extends ProtocolAddress  
{
    /**
     * Prefix which defines the Named Pipes address. (NMP)
     */
    public  static final String PROTOCOL_PREFIX = "NMP";
    
    /**
     * A Named Pipes address format template. <br>
     * (ADDRESS=(PROTOCOL=NMP)(SERVER=)(PIPE=))
     */
    public static final String ADDR_FORMAT = "(ADDRESS=(PROTOCOL="+
                                              PROTOCOL_PREFIX+")(SERVER=)(PIPE=))";
    /**
     * The order fixes the order of fields in toString and of checks in validate: SERVER first,
     * then PIPE. It must stay index-aligned with ADDR_PARAM_IDS.
     */
    private static final String[] ADDR_PARAM = {"SERVER","PIPE"};
    private static final String[] ADDR_PARAM_IDS = {"SERVER_FIELD","PIPE_FIELD"};
    
    /**
     * Constructs a new Named Pipe Address with specified address configuration object.
     * @param addr the specified address
     * @see AddressConfig
     */ 
    public NamedPipeAddress(AddressConfig addr)
    {
        super(addr);
    }
    
    /**
     * Creates a new Named Pipe address.
     */
    public NamedPipeAddress() {
        // SERVER and PIPE both start empty, so a new address fails validation on both fields until
        // they are set.
        super(ADDR_FORMAT);
    }
    
    /**
     * Returns the value of the SERVER parameter that must be contained in      
     * the NamedPipeAddress object.
     * This method calls the getParam() method of its superclass.
     * @return the server name
     */
    public String getServer()
    {
        return getParam("SERVER");
    }

    /**
     * set the value of the SERVER parameter that must be contained in
     * the NamedPipeAddress object. 
     * @param value the name of the server. 
     */
    public void setServer(String value)
    {
        // setParam appends the pair if the address lacks it, so this also works on an address read
        // without a SERVER entry.
        setParam("SERVER", value);
    }
    /**
     * Returns the value of the PIPE parameter that must be contained in      
     * the NamedPipeAddress object.
     * This method calls the getParam() method of its superclass.
     * @return the pipe name
     */
    public String getPipe()
    {
        return getParam("PIPE");
    }

    /**
     * set the value of the pipe parameter that must be contained in
     * the NamedPipeAddress object. 
     * @param value the name of the pipe. 
     */
    public void setPipe(String value)
    {
        setParam("PIPE", value);
    }
    
    /**
     * Returns the list of parameters needed to define a NMP address.
     * @return list of required parameters necessary to define a NMP address
     */
    public String[] getParams()
    {
        return ADDR_PARAM;
    }

    /**
     * Returns the message IDs for the parameters needed to
     * define an NMP address.
     * @return list of IDs for the required parameters necessary to define a NMP address
     */
    public String[] getParamIDs() 
    {
        return ADDR_PARAM_IDS;
    }
    
    /**
     * Returns the localized name for the Named Pipes protocol.
     * @param crb the ResourceBundle to load the localized strings
     * @return the name for the Named Pipes protocol
     */  
    protected String getProtocolString(ResourceBundle crb)
    {
        // The bundle key is the protocol ID NAMED_PIPES, not the prefix NMP written into the
        // address. getProtocolPrefix maps the ID to the prefix.
        return crb.getString("NAMED_PIPES");
    }
        
}
