/*
 * Backs the create and edit screen for one network service entry: it holds the entry's attributes,
 * exposes them as bean-style properties for the UI, validates them and saves them through the
 * Services object kept in the context under "SERVICES". The two create paths (initCreating,
 * initializeCreating) and the edit path (initialize) each call commonIinitialize, which builds the
 * protocol choice list and the three StringIDMap selectors for connection type,
 * fail-over/load-balance mode and reorder action. The selector-based properties need it to have
 * run first. Many getters and setters reach through NetServiceAttributes.m_connectData into the
 * connect data and address list, so they change the current attributes in place. commit pushes the
 * current NetObject into Services, adding it when creating and replacing it when editing, then
 * saves it by name.
 */
package oracle.sysman.emo.net.config.srvc;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.net.common.netObject.AddressList;
import oracle.net.common.netObject.NetObject;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.net.common.NetProperties;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.config.NetObjectInitializer;
import oracle.sysman.emo.net.config.NetworkObject;
import oracle.sysman.emo.net.util.StringIDMap;

import org.apache.log4j.Category;

public class NetServiceAdminObject extends NetworkObject
       implements NetObjectInitializer
{
    /**
     * One shared logger for all instances; every debug call below is guarded by isDebugEnabled so
     * the message strings are only built when debug logging is on.
     */
    private static final Category s_log = Category.getInstance(
                                                     "emo.net.config.srvc");

    /**
     * Created on the first getAddresses call and reused after that, so every reorder and count
     * check works on the same Addresses instance.
     */
    private Addresses           m_addresses;
    /**
     * Index of the selected sub-tab, held only so the UI can read it back; starts at 0.
     */
    private int                 m_subTabBarSelectedIndex = 0;

    /**
     * Protocol picked in the protocol choice list; commonIinitialize presets it to the first
     * available protocol, and it stays null when none are available.
     */
    private String              m_selectedProtID;
    /**
     * Rebuilt by each commonIinitialize call; every entry is a DictionaryData whose "netValueKey"
     * is a protocol ID and whose "netTextKey" is that protocol's display string for the current
     * locale.
     */
    public ListDataObjectList   m_availableProtsChoiceInfo;


    /**
     * Connection type codes 1, 2 and 4. getConnParamValue turns them into the SRVR value "",
     * "DEDICATED" and "SHARED".
     */
    public static final int DB_DEFAULT_CONN_TYPE = 1;
    public static final int DEDICATED_CONN_TYPE = 2;
    public static final int SHARED_CONN_TYPE = 4;

    /**
     * IDs in display order for the connection-type StringIDMap; each must also be a key in
     * m_connTypeMap.
     */
    private static final String[] CONN_TYPE_IDS =
    {
        "DB_DEFAULT_CONN_TYPE", "DEDICATED_CONN_TYPE", "SHARED_CONN_TYPE"
    };

    /**
     * Maps each connection-type ID to its int code. It is static and filled once at class load, so
     * all instances share it and must only read it.
     */
    private static HashMap m_connTypeMap = new HashMap(CONN_TYPE_IDS.length);

    static
    {
        m_connTypeMap.put("DB_DEFAULT_CONN_TYPE", new Integer(DB_DEFAULT_CONN_TYPE));
        m_connTypeMap.put("DEDICATED_CONN_TYPE", new Integer(DEDICATED_CONN_TYPE));
        m_connTypeMap.put("SHARED_CONN_TYPE", new Integer(SHARED_CONN_TYPE));
    }
    
    /**
     * Per-instance selector for the connection type, created in commonIinitialize; its selection
     * stays null until getConnectionType or setConnectionType sets it.
     */
    private StringIDMap m_connType;

    /**
     * Fail-over and load-balance modes as single bits, from 1<<3 = 8 up to 1<<7 = 128.
     * setFailOverAndLoadBalanceInAttr turns each one into SOURCE_ROUTE, LOAD_BALANCE and FAILOVER
     * values.
     */
    public static final int EACH_ADDR_IN_ORDER  = 1 << 3;
    public static final int EACH_ADDR_RANDOM    = 1 << 4;
    public static final int ONE_ADDR_RANDOM     = 1 << 5;
    public static final int EACH_ADDR_UNTIL_REACH = 1 << 6;
    public static final int USE_FIRST_ADDR      = 1 << 7;
    
    /**
     * Reorder actions read by reorderAddressAt through getSelectedAction; the values 0 to 3 are
     * only compared, never used as indexes.
     */
    public static final int MOVE_TOP = 0;
    public static final int MOVE_UP = 1;
    public static final int MOVE_DOWN = 2;
    public static final int MOVE_BOTTOM = 3;

    /**
     * IDs in display order for the fail-over/load-balance selector; each must match a key in
     * m_failOverAndLoadBalanceMap.
     */
    private static final String[] FAILOVR_LOADBALANCE_IDS = 
    {
        "EACH_ADDR_IN_ORDER",
        "EACH_ADDR_RANDOM",
        "ONE_ADDR_RANDOM",
        "EACH_ADDR_UNTIL_REACH",
        "USE_FIRST_ADDR"
    };

    private static HashMap m_failOverAndLoadBalanceMap = new HashMap(FAILOVR_LOADBALANCE_IDS.length);
    static
    {

        m_failOverAndLoadBalanceMap.put("EACH_ADDR_IN_ORDER", new Integer(EACH_ADDR_IN_ORDER));
        m_failOverAndLoadBalanceMap.put("EACH_ADDR_RANDOM", new Integer(EACH_ADDR_RANDOM));
        m_failOverAndLoadBalanceMap.put("ONE_ADDR_RANDOM", new Integer(ONE_ADDR_RANDOM));
        m_failOverAndLoadBalanceMap.put("EACH_ADDR_UNTIL_REACH", new Integer(EACH_ADDR_UNTIL_REACH));
        m_failOverAndLoadBalanceMap.put("USE_FIRST_ADDR", new Integer(USE_FIRST_ADDR));

    }

    /**
     * Per-instance fail-over/load-balance selector; getFailOverAndLoadBalance fills its selection
     * from the address list on first read.
     */
    private StringIDMap m_failOverAndLoadBalance;

    /**
     * Null until commonIinitialize, which builds it and preselects MOVE_TOP, so the action methods
     * must not be called before that.
     */
    private StringIDMap m_actionType = null;
    
    private static final String[] ACTION_TYPE_IDS = 
    { 
        "MOVE_TOP", "MOVE_UP", "MOVE_DOWN", "MOVE_BOTTOM" 
    };
    
    private static HashMap m_actionTypeMap = null;
    static
    {
        m_actionTypeMap = new HashMap(ACTION_TYPE_IDS.length);
        m_actionTypeMap.put("MOVE_TOP", new Integer(MOVE_TOP));
        m_actionTypeMap.put("MOVE_UP", new Integer(MOVE_UP));
        m_actionTypeMap.put("MOVE_DOWN", new Integer(MOVE_DOWN));
        m_actionTypeMap.put("MOVE_BOTTOM", new Integer(MOVE_BOTTOM));
        
    }

    /**
     * Starts with two separate empty attribute objects, one current and one original; the init
     * methods later fill the current one and replace the original.
     */
    public NetServiceAdminObject()
    {
        setCurrentAttributes( new NetServiceAttributes());
        setOriginalAttributes(new NetServiceAttributes());
    }

    /**
     * Marks the object as initialized and not modified. A caller uses it after loading attributes
     * so that the load itself does not count as a user change.
     */
    public void initializedWithAttributes()
    {
        setModified(false);
        setInitialized(true);

    }

    public NetObjectInitializer getInitializer()
    {
       return this;
    }
    
    /**
     * Creates a new entry by copying copyObj. Its original attributes are cloned, so later edits
     * here do not reach back into copyObj; the UI selectors are then rebuilt for this instance.
     */
    protected void initializeCreating(BaseAdminObject copyObj)
                                                      
    {
        if(s_log.isDebugEnabled()) 
        {
            s_log.debug("NetServiceAdminObject.initializeCreating IN ");
        }
        super.initializeCreating(copyObj);
        
        BaseAttributes curr = copyObj.getOriginalBaseAttributes();
        setOriginalBaseAttributes((BaseAttributes) curr.clone());
        commonIinitialize();
        
        if(s_log.isDebugEnabled()) 
        {
            s_log.debug("NetServiceAdminObject.initializeCreating OUT ");
        }
    }

    /**
     * Creates a blank entry. The mode comes from the concrete Services type in the context, and
     * the original attributes are a clone taken after initializeCreate, so current and original
     * start out equal. Any exception is only logged at debug level and does not reach the caller,
     * unlike initialize, which rethrows.
     */
    protected void initCreating()
    {
        if(s_log.isDebugEnabled()) 
        {    
            s_log.debug("NetServiceAdminObject.initCreating IN ");
        }
        commonIinitialize();
        
        try
        {
            if(s_log.isDebugEnabled()) 
            {    
                s_log.debug("initializing attribute...");
            }
            NetServiceAttributes attrNetService = (NetServiceAttributes)getCurrentAttributes();
            
            if(s_log.isDebugEnabled()) 
            { 
                s_log.debug("attrNetService.initCreating called");
            }

            // The mode is 0 for NetServices, 1 for DBServices and stays -1 for any other Services
            // type (or null); isDBService and getHeader test only for 1.
            Services services = (Services)getContext().getContextAttribute("SERVICES");

            // 0: net service mode, 1: DB service mode
            int mode  = -1;
            if( services instanceof NetServices)
               mode = 0;
            else if( services instanceof DBServices)
                mode = 1;

            attrNetService.initializeCreate(mode);
            setOriginalAttributes((Attributes)attrNetService.clone());            
        }
        catch(Exception e)
        {
            if(s_log.isDebugEnabled()) 
            { 
                s_log.debug("Exception " + e.getMessage());
            }
        }

        if(s_log.isDebugEnabled()) 
        {    
        
            s_log.debug("NetServiceAdminObject.initCreating OUT");
        }

    }

    
    /**
     * Builds the per-instance UI state. If there is no web context, null properties are passed to
     * getAvailableProtocolIDs. Each of the three selectors gets its ID array, its ID-to-code map,
     * the locale and the ServiceMsg bundle name.
     */
    private void commonIinitialize()
    {
        if(s_log.isDebugEnabled()) 
        {
            s_log.debug("NetServiceAdminObject.commonIinitialize IN");
        }
        WebConfigContext context = getWebContext();
        
        
        NetProperties props = null;
        if( context != null)
            props = context.getNetProperties();
        
        String[] availableProtIDs = ProtocolAddress.getAvailableProtocolIDs(getLocale(), props);
   
        m_availableProtsChoiceInfo = new ListDataObjectList();

        for(int i=0; i<availableProtIDs.length; i++)
        {
            DictionaryData data = new DictionaryData();
            data.put("netValueKey", availableProtIDs[i]);

            data.put("netTextKey", ProtocolAddress.getProtocolStr(
                                                      getLocale(), 
                                                      availableProtIDs[i]));

            m_availableProtsChoiceInfo.addItem(data);
        }
        // With an empty protocol list, m_selectedProtID keeps its earlier value, which is null on
        // a fresh object.
        if(availableProtIDs.length > 0)
            m_selectedProtID = availableProtIDs[0];

        if(s_log.isDebugEnabled()) 
        {    
            s_log.debug("Adding conn types");
        }
        // All three StringIDMaps use the same ServiceMsg bundle name.
        m_connType = new StringIDMap(CONN_TYPE_IDS, m_connTypeMap, getLocale(), 
             ServiceMsg.class.getName());
        
        m_failOverAndLoadBalance = new StringIDMap(FAILOVR_LOADBALANCE_IDS, 
                                                   m_failOverAndLoadBalanceMap, 
                                                   getLocale(),
            ServiceMsg.class.getName());

        m_actionType = new StringIDMap(ACTION_TYPE_IDS, 
                                        m_actionTypeMap, 
                                        getLocale(),
                                        ServiceMsg.class.getName());
                                        
        // MOVE_TOP is the default reorder action, so reorderAddressAt has a defined action even if
        // the user never picks one.
        m_actionType.setType(MOVE_TOP);
        
        if(s_log.isDebugEnabled()) 
        {    
            s_log.debug("m_actionType=" + m_actionType);
        }
        if(s_log.isDebugEnabled()) 
        {        
            s_log.debug("NetServiceAdminObject.commonIinitialize OUT");
        }
    }

    /**
     * Loads an existing entry. The NetObject is looked up in Services by attribute.name and handed
     * to the attributes, which must really be NetServiceAttributes. Any failure, including a bad
     * cast or a missing context, is rethrown as AdminObjectException carrying only the message.
     */
    public void initialize(Attributes attribute)
                           throws AdminObjectException
    {
        if(s_log.isDebugEnabled()) 
        {        
            s_log.debug(
               "NetServiceAdminObject.initialize IN : name-->" + attribute.name);
        }
        commonIinitialize();
        
        try
        {
            if(s_log.isDebugEnabled()) 
            {    
                s_log.debug("initializing attribute...");
            }

            Services services = (Services)getContext().getContextAttribute("SERVICES");
            NetObject netObject = services.getServiceObject(attribute.name);

            if(s_log.isDebugEnabled()) 
            {    
                s_log.debug("netObject =" + netObject);
            }
                        
            NetServiceAttributes attrNetService = (NetServiceAttributes)attribute;
           
            if(s_log.isDebugEnabled()) 
            { 
                s_log.debug("attrNetService.initialize called"); 
            }

            attrNetService.initialize(netObject);
        }
        catch(Exception e)
        {
            if(s_log.isDebugEnabled()) 
            { 
                s_log.debug("Exception " + e.getMessage());
            }
            throw new AdminObjectException(e.getMessage());
        }

        if(s_log.isDebugEnabled()) 
        {    
            s_log.debug("NetServiceAdminObject.initialize OUT");
        }
    }

    /**
     * Moves one address according to the selected action. The address is removed first and then
     * inserted at insertIndex. Example with 4 addresses, index 1, MOVE_BOTTOM: insertIndex is 3,
     * removal leaves 3 entries, and inserting at 3 appends it last. With MOVE_UP from index 2 it
     * lands at 1. A move that would not change the position leaves insertIndex at -1 and changes
     * nothing, and an index at or past the count is ignored.
     */
    public void reorderAddressAt(int origAddressIndex)
    {
        Addresses addresses = getAddresses();
        
        int selectedAction = getSelectedAction();
        
        int insertIndex = -1;
        
        if( origAddressIndex < addresses.getAddressesCount())
        {
            // The address is taken before removal, because after removeAdressAt the index points
            // at a different entry.
            Address address = addresses.getAddressObjectAt(origAddressIndex);
             
            if( selectedAction ==  MOVE_TOP)
            {
                if( origAddressIndex != 0 )
                {
                    if(s_log.isDebugEnabled())
                      s_log.debug("Moving the address to the top");
                    insertIndex = 0;
                }
            }
            else if( selectedAction == MOVE_UP)
            {
                if( origAddressIndex != 0)
                {
                    if(s_log.isDebugEnabled())
                      s_log.debug("Moving the address one position higher");

                    insertIndex = origAddressIndex - 1;
                }
            }
            else if( selectedAction == MOVE_DOWN)
            {
                if( origAddressIndex != addresses.getAddressesCount()-1 )
                {
                    if(s_log.isDebugEnabled())
                      s_log.debug("Moving the address one position lower");

                    insertIndex = origAddressIndex + 1;
                }
            }
            else if( selectedAction == MOVE_BOTTOM)
            {
                if( origAddressIndex !=  addresses.getAddressesCount() - 1)
                {
                    if(s_log.isDebugEnabled())
                      s_log.debug("Moving the address to the bottom");
                    // The target is the last index of the full list; because removal shrinks the
                    // list by one first, this index equals the new size and the insert appends.
                    insertIndex = addresses.getAddressesCount()-1;
                }
            }

            if(insertIndex != -1)
            {
                addresses.removeAdressAt(origAddressIndex);
                addresses.insertAddressAt(insertIndex, address);
            }

        }
    }

    /**
     * Display strings of the four reorder actions, in ACTION_TYPE_IDS order, from the StringIDMap.
     */
    public String[] getActionTypes()
    {
        return m_actionType.getStrs();
    }

    public void setActionTypeID(int type)
    {
        m_actionType.setType(type);
    }

    /**
     * Selects the action by its display string, which the UI sends back; getSelectedAction then
     * returns the matching MOVE_* code.
     */
    public void setActionType(String value)
    {
        if(s_log.isDebugEnabled()) 
        {
             s_log.debug("NetServiceAdminObject.setActionType: "+value);
        }
        m_actionType.setSelectedStr(value);
    }
    
    public String getActionType()
    {
        return m_actionType.getSelectedStr();
    }
    
    public String getActionTypeID(int type)
    {
        return m_actionType.getID(type);
    }

    public int getSelectedAction()
    {
        return m_actionType.getType();
    }

    /**
     * Reordering is offered only with at least two addresses; getAddresses creates the list on
     * first use, so its null check never fails.
     */
    public boolean getShowReorderOption()
    {
        
       if( getAddresses() != null &&
           getAddresses().getAddressesCount() > 1)
           return true;
        else
           return false;
    }

    /**
     * Wraps the header from getHeader into the SDK TITLE pattern as argument {0}.
     */
    public String getTitle()
    {
       String[] args = new String[1];
       args[0] = getHeader();
       return MessageFormat.format( 
                ResourceBundle.getBundle(SDKUIMsg.class
                  .getName()).getString("TITLE"), args);
    }
    
    public boolean isDBService()
    {
        return getMode() == 1; 
    }
    
    /**
     * Picks the message key from two facts: creating or editing, and mode 1 (DB service) or any
     * other mode. Create headers are plain strings; edit headers are MessageFormat patterns with
     * the entry name as {0}.
     */
    public String getHeader()
    {
       ResourceBundle rb =ResourceBundle.getBundle(ServiceMsg.class
          .getName(), getLocale());
          
       String id ;

       if (isCreating())
       {           
           id = "NET_SRVC_HDR_CREATE";
           if( getMode() == 1)
               id = "DB_SRVC_HDR_CREATE";

           return rb.getString(id);
       }
       else
       {
           id = "NET_SRVC_HDR_EDIT";
           if( getMode() == 1)
               id = "DB_SRVC_HDR_EDIT";

           MessageFormat msgFmt = new MessageFormat(rb.getString(id));
           Object[] args = { getName() };
           return msgFmt.format(args);
       }
    }    
    
    /**
     * The creating flag is read before super.commit, so the add-or-replace choice reflects the
     * state on entry whatever the superclass commit does. Any exception from lookup, add or save
     * becomes an AdminObjectException with the same message, so callers see one exception type.
     */
    public void commit(WebIOHandler ioHandler) throws AdminObjectException
    {
        boolean  bCreating = isCreating();

        if(s_log.isDebugEnabled()) 
        {
            s_log.debug("In NetServiceAdminObject.commit: for isCreating=" + bCreating);
        }
        super.commit(ioHandler);
        
        try
        {       
                         
            NetServiceAttributes netServiceAttr  = 
                 (NetServiceAttributes)getCurrentAttributes();

            Services services = (Services)getContext().getContextAttribute("SERVICES");
            NetObject service =  netServiceAttr.getNetObject();

            if(s_log.isDebugEnabled()) 
            {
                s_log.debug("Setting net service:=" + service.getName());
            }

            if( bCreating)
                services.add(service);
            else
                services.setServiceObject(service);

            if(s_log.isDebugEnabled()) 
            {
                s_log.debug("Saving net service:=" + service);
            }
            
            // Saving goes by name, so the service must already be in Services under that name; the
            // add or setServiceObject just above makes sure of this.
            services.saveService(ioHandler, service.getName());
            
            if(s_log.isDebugEnabled()) 
            {
                s_log.debug("Saved net service:=" + service);
            }

        }
        catch(Exception e)
        {
            if(s_log.isDebugEnabled()) 
            {
                s_log.debug("In NetServiceAdminObject.commit:=exception ="+ e.getMessage());
            }
            throw new AdminObjectException(e.getMessage());
       }
    }

    public int getSubTabBarSelectedIndex()
    {
        return m_subTabBarSelectedIndex;
    }

    public void setSubTabBarSelectedIndex(int selectedIndex)
    {
        m_subTabBarSelectedIndex = selectedIndex;
    }

    /**
     * Lazily creates the address list and hands it this object through setup; all later calls
     * return the same instance.
     */
    public Addresses getAddresses()
    {
        if(s_log.isDebugEnabled()) 
        { 
            s_log.debug("NetServiceAdminObject.getAddresses");
        }
        
        if (m_addresses == null)
        {
            m_addresses = new Addresses();
            m_addresses.setup(this);
            if(s_log.isDebugEnabled()) 
            {    
                s_log.debug("create new ");
            }
        }
        else
        {
            if(s_log.isDebugEnabled()) 
            {    
                s_log.debug("Use created one");
            }
        }
        
        if(s_log.isDebugEnabled()) 
        {     
            s_log.debug("NetServiceAdminObject.getAddresses OUT");
        }
        return m_addresses;
    }
        
    public String getSDU()
    {
        // The SDU and the other connect-data properties below read and write the current
        // attributes directly, so a change is visible at once to validate and commit.
        return  ((NetServiceAttributes)getCurrentAttributes()).m_connectData.getSDU();
    }
    public void setSDU(String name) throws java.lang.Exception
    {
        ((NetServiceAttributes)getCurrentAttributes()).m_connectData.setSDU(name);
    }

    public boolean getHeterSrvcUsed()
    {
        if(s_log.isDebugEnabled()) 
        {
           s_log.debug("NetServiceAdminObject.getHeterSrvcUsed");
        }
        
        return ((NetServiceAttributes)getCurrentAttributes()).m_connectData.isHeterSrvcUsed();
    }

    public void setHeterSrvcUsed(boolean b) throws java.lang.Exception
    {
        if(s_log.isDebugEnabled()) 
        {
           s_log.debug("NetServiceAdminObject.setHeterSrvcUsed=" + b);
        }
        
        ((NetServiceAttributes)getCurrentAttributes()).m_connectData.setHeterSrvcUsed(b);
    }

    public boolean isServiceNameUsed()
    {
        return ((NetServiceAttributes)getCurrentAttributes()).m_connectData.isServiceNameUsed();
    }

    public void setServiceNameUsed(boolean b)
    {
        ((NetServiceAttributes)getCurrentAttributes()).m_connectData.setServiceNameUsed(b);
    }
    
    public String getTypeOfService()
    {
        return ((NetServiceAttributes)getCurrentAttributes()).m_connectData.getTypeOfService();
    }

    public void setTypeOfService(String type)
    {
        try
        {
            ((NetServiceAttributes)getCurrentAttributes()).m_connectData.setTypeOfService(type);
        }
        catch(Exception e){}
    }

    public String getServiceName()
    {
        return ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.getSERVICE_NAME();
    }

    public void setServiceName(String serviceName)
    {
        try
        {
            ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.setSERVICE_NAME(serviceName);
        }
        catch(Exception e){}
    
    }

    public String getInstanceName()
    {
        return ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.getINSTANCE_NAME();
    }

    public void setInstanceName(String name)
    {
        try
        {
            ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.setINSTANCE_NAME(name);
        }    
        catch(Exception e)
        {
        }
    }

    public String getGDBName()
    {
        return ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.getGLOBAL_NAME();
    }

    public void setGDBName(String gDBName)
    {
        try
        {
            ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.setGLOBAL_NAME(gDBName);
        }
        catch(Exception e)
        {
        }
    }

    public String getRDB_DATABASE()
    {
        return ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.getRDB_DATABASE();
    }

    public void setRDB_DATABASE(String name)
    {
        try
        {
            ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.setRDB_DATABASE(name);
        }
        catch(Exception e)
        {
        }
    }

    public String getORACLE_HOME()
    {
        return ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.getORACLE_HOME();
    }

    public void setORACLE_HOME(String name)
    {
        try
        {
            ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.setORACLE_HOME(name);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * A SID counts as required whenever the connect data already holds one, even an empty one.
     */
    public boolean isSidRequired()
    {
        return  getSID() != null;
    }

    public String getSID()
    {
        return ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.getSID();
    }

    public void setSID(String name)
    {
        try
        {
            ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.setSID(name);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Mode as stored in the attributes: 0 for a net service, 1 for a DB service, -1 when it could
     * not be set.
     */
    public int getMode()
    {
       return ((NetServiceAttributes)getCurrentAttributes()).m_mode;
    }
    
    /**
     * Fail-over and load-balance choices matter only with more than one address, so the UI can
     * hide them for a single address.
     */
    public boolean isFailOverAndLoadBalanceConfigurable() 
    { 
        AddressList aList = (((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_addresses.m_addressList);
        return (aList.getNumAddresses() > 1); 
    }
    
    /**
     * These three modes are disabled whenever back-compat is on, matching setUseNet8Options, which
     * moves any of them back to EACH_ADDR_IN_ORDER.
     */
    public boolean isEachAddrRandomDisabled()
    {
        AddressList aList = (((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_addresses.m_addressList);
        return aList.isBackCompat();

    }
    
    public boolean isOneAddrRandomDisabled()
    {
        AddressList aList = (((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_addresses.m_addressList);
        return aList.isBackCompat();
    }

    public boolean isUseFirstAddrDisabled()
    {
        AddressList aList = (((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_addresses.m_addressList);
        return aList.isBackCompat();
    }

    public boolean isUseNet8Options()
    {
        AddressList aList = (((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_addresses.m_addressList);
        
        if(s_log.isDebugEnabled())
        {
            s_log.debug("NetServiceAdminObject.isUseNet8Options: "+aList.isBackCompat());
        }
                
        return aList.isBackCompat();
                  
    }
    
    /**
     * Turns back-compat on or off in the address list. When it goes on, only EACH_ADDR_IN_ORDER
     * and EACH_ADDR_UNTIL_REACH stay valid: any other selection is reset to EACH_ADDR_IN_ORDER in
     * both the selector and the address list, so the two never disagree.
     */
    public void setUseNet8Options(boolean value)
    {
        try
        {
            AddressList aList = (((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_addresses.m_addressList);
            
            aList.setBackCompat(value);
            
            if(value)
            {
               int selType  = m_failOverAndLoadBalance.getType();
               if( selType != EACH_ADDR_IN_ORDER && selType != EACH_ADDR_UNTIL_REACH)
                 {
                    m_failOverAndLoadBalance.setType(EACH_ADDR_IN_ORDER);
                    setFailOverAndLoadBalanceInAttr( EACH_ADDR_IN_ORDER);
                 }
            }
            
            if(s_log.isDebugEnabled())
            {
                s_log.debug("NetServiceAdminObject.setUseNet8Options: "+value+" from isBackCompat="+
                  aList.isBackCompat());
            }
        }
        catch(Exception e){}
    }
    
    public boolean getUseNet8Options()
    {
       AddressList aList = (((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_addresses.m_addressList);
       return aList.isBackCompat();
    }

    /**
     * Writes the three address-list switches for one mode: in order = FAILOVER on only; each
     * random = LOAD_BALANCE and FAILOVER on; one random = LOAD_BALANCE on only; until reach =
     * SOURCE_ROUTE on only; use first = all off. An unknown type leaves the list unchanged.
     */
    private void setFailOverAndLoadBalanceInAttr(int type)
    {
       try
       {
           AddressList aList = (((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_addresses.m_addressList);
           
           if(s_log.isDebugEnabled())
           {
              s_log.debug( "Selected type= " +type);
           }
           
           switch( type)
           {
                case EACH_ADDR_IN_ORDER:
                {
                    aList.setSOURCE_ROUTE("OFF");
                    aList.setLOAD_BALANCE("OFF");
                    aList.setFAILOVER("ON");
                    
                    break;
                }

                case EACH_ADDR_RANDOM:
                {
                    aList.setSOURCE_ROUTE("OFF");
                    aList.setLOAD_BALANCE("ON");
                    aList.setFAILOVER("ON");
                    
                    break;                
                }

                case ONE_ADDR_RANDOM:
                {
                    aList.setSOURCE_ROUTE("OFF");
                    aList.setLOAD_BALANCE("ON");
                    aList.setFAILOVER("OFF");
                    
                    break; 
                }
                case EACH_ADDR_UNTIL_REACH:
                {
                    aList.setSOURCE_ROUTE("ON");
                    aList.setLOAD_BALANCE("OFF");
                    aList.setFAILOVER("OFF");
                    
                    break; 
                }
                case USE_FIRST_ADDR:
                {
                   aList.setSOURCE_ROUTE("OFF");
                   aList.setFAILOVER("OFF");
                   aList.setLOAD_BALANCE("OFF");

                   break;
                }

                default:
                   break;
                
            }
            
            if(s_log.isDebugEnabled())
            {
                 s_log.debug("getSOURCE_ROUTE "+aList.getSOURCE_ROUTE());
                 s_log.debug("setFAILOVER "+aList.getFAILOVER());
                 s_log.debug("setLOAD_BALANCE "+aList.getLOAD_BALANCE());
            }
       }
       catch(Exception e){}

    }

    /**
     * The selector is updated first, so the type passed on is the code of the string just chosen;
     * an unmatched string passes whatever type the selector then reports.
     */
    public void setFailOverAndLoadBalance(String value)
    {
        m_failOverAndLoadBalance.setSelectedStr(value);
        
        if(s_log.isDebugEnabled())
        {
            s_log.debug("NetServiceAdminObject.setFailOverAndLoadBalance: "+value);
        }
        setFailOverAndLoadBalanceInAttr(m_failOverAndLoadBalance.getType());
    }
    
    /**
     * If nothing has been selected yet, the mode is decoded from the address list and cached in
     * the selector. SOURCE_ROUTE set wins; otherwise FAILOVER disabled gives USE_FIRST_ADDR or
     * ONE_ADDR_RANDOM, depending on whether LOAD_BALANCE is also disabled; otherwise LOAD_BALANCE
     * disabled gives EACH_ADDR_IN_ORDER, and anything else gives EACH_ADDR_RANDOM.
     */
    public String getFailOverAndLoadBalance()
    {
       String selStr = m_failOverAndLoadBalance.getSelectedStr();
       if( selStr == null )
       {
           AddressList aList = (((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_addresses.m_addressList);
           int type;
           if( ConnectDataAttributes.isValueSet(aList.getSOURCE_ROUTE()))
           {
                type = EACH_ADDR_UNTIL_REACH;
           }
           else if( ConnectDataAttributes.isValueDisbled(aList.getFAILOVER()) )
           {
              if( ConnectDataAttributes.isValueDisbled(aList.getLOAD_BALANCE()))
                 type = USE_FIRST_ADDR;
              else
                 type = ONE_ADDR_RANDOM;
           }
            else if( ConnectDataAttributes.isValueDisbled(aList.getLOAD_BALANCE()))
            {
                type = EACH_ADDR_IN_ORDER;
            }
            else
                type = EACH_ADDR_RANDOM;

            m_failOverAndLoadBalance.setType(type);
            selStr = m_failOverAndLoadBalance.getSelectedStr();
            

       }
      
        if(s_log.isDebugEnabled())
        {
            s_log.debug("NetServiceAdminObject.getFailOverAndLoadBalance: "+selStr);
        } 
        
       return selStr;
    }

    public String[] getConnectionTypes()
    {
         return  m_connType.getStrs();
    }


    /**
     * Updates the selector and then writes the matching SRVR value, so choosing the default type
     * stores an empty SRVR rather than leaving the old one.
     */
    public void setConnectionType(String value)
    { 
        if(s_log.isDebugEnabled())
        {
            s_log.debug("NetServiceAdminObject.setConnectionType: "+value);
        }
        m_connType.setSelectedStr(value);
        try
        {
            ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.setSRVR(getConnParamValue());
        }
        catch(Exception e)
        {}
    }

    /**
     * On the first read, the type is taken from SERVER, or from SRVR when SERVER is null, and then
     * cached in the selector.
     */
    public String getConnectionType()
    {
        String selStr = m_connType.getSelectedStr();
        if( selStr == null)
        {
            String value = ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.getSERVER();
            if( value == null) //if both are null then default will be picked
                value = ((NetServiceAttributes)getCurrentAttributes()).m_connectData.m_connectData.getSRVR();
                
            setSelectedConnectionType( value );
            selStr = m_connType.getSelectedStr();
        }

        if(s_log.isDebugEnabled())
        {
            s_log.debug("NetServiceAdminObject.getConnectionType: "+selStr);
        }
          return selStr;
    }
    
    /**
     * Matches without regard to case. For example "shared" gives SHARED_CONN_TYPE and "Dedicated"
     * gives DEDICATED_CONN_TYPE, while null, empty or any other text gives DB_DEFAULT_CONN_TYPE.
     */
    private void setSelectedConnectionType( String type )
    {
        if( type == null || type.equals(""))
            m_connType.setType(DB_DEFAULT_CONN_TYPE);
        else
        {
            type = type.toUpperCase();
            if( type.equals("SHARED"))
            {
               m_connType.setType(SHARED_CONN_TYPE);
            }
            else
            {
               if( type.equals("DEDICATED"))
                   m_connType.setType(DEDICATED_CONN_TYPE);
               else
                   m_connType.setType(DB_DEFAULT_CONN_TYPE);
            
            }    
        }
    }
    
    /**
     * Inverse of setSelectedConnectionType for the two named types; the default type and any other
     * code map to "".
     */
    private String getConnParamValue()
    {  
        String  paramVal ="";
        
        int type = m_connType.getType();
        switch(type)
        {
            case SHARED_CONN_TYPE:
            {   
                paramVal = "SHARED";
                break;
            }
            case DEDICATED_CONN_TYPE:
            {   
                paramVal = "DEDICATED";
                break;
            }
            default:
                 paramVal = "";
        }

        return paramVal;
    }


    public ListDataObjectList getProtocolsChoiceInfo()
    {
       return m_availableProtsChoiceInfo;
    }

    public String getSelectedProtocolID()
    {
       return m_selectedProtID;
    }

    public void setSelectedProtocolID(String prot)
    {
       m_selectedProtID = prot;
    }


    /**
     * Fills errors with field key to message and never clears it, so the caller judges success by
     * errors.isEmpty(). The checks run in this order: at least one address; a non-blank name,
     * checked for duplicates in Services only while creating; then either the service name or the
     * SID, whichever the connect data uses. The name errors go to the DB or net field key by
     * isDBService.
     */
    public void validate(Hashtable errors)
    {
        if(s_log.isDebugEnabled()) 
        {    
            s_log.debug("NetServiceAdminObject.validate IN");
        }
            String msg = null;
            ResourceBundle rb =  
              ResourceBundle.getBundle(
                   ServiceMsg.class.getName(), getLocale());
            
            
            if(s_log.isDebugEnabled()) 
            {
               s_log.debug("#Endpoints = " + getAddresses().getAddressesCount());
            }

            // getAddresses creates the list if needed, so a fresh entry with no addresses gets the
            // NO_ADDRESS error instead of a null failure.
            if( getAddresses().getAddressesCount() == 0)
            {
               errors.put("SERVICE_ADDR_HEADER", rb.getString("NO_ADDRESS"));
            }
  
            String name = this.getName();

            if(s_log.isDebugEnabled()) 
            {
                s_log.debug( "name = ["+name+"]");
            }
        
            
            if (name == null || name.trim().length() == 0)
            {
               if( isDBService() )
                   errors.put( "DB_SERVICE_NAME_FIELD", rb.getString(
                                                       "NO_NAME"));
               else
                   errors.put( "NET_SERVICE_NAME_FIELD", rb.getString(
                                                       "NO_NAME"));
            }
            else if(isCreating())
            {
                Services services = (Services)getContext().getContextAttribute("SERVICES");
                // A duplicate check when editing would match the entry itself, so it runs only for
                // new entries.
                if( services.exists(name))
                {
                    Object[] args = { name };
                    msg = MessageFormat.format( 
                    ResourceBundle.getBundle(NetMsg.class.getName(), 
                                    getLocale()).getString(
                                    "NAME_ALREADY_EXISTS"), args);
                    
                     if( isDBService())
                        errors.put( "DB_SERVICE_NAME_FIELD", msg);
                     else                        
                        errors.put( "NET_SERVICE_NAME_FIELD", msg);
                    
                }
            }
          
            
            if( isServiceNameUsed()) //check service name
            {
              if( !validateServiceName(getServiceName()))
                errors.put( "SERVICE_NAME", rb.getString( "NO_VALID_SERVICE_NAME"));
            }
            else if( !validateSID(getSID()))
            {
                errors.put( "SID", rb.getString( "NO_VALID_SID"));
            }
            
            if(s_log.isDebugEnabled()) 
            {
                 s_log.debug("NetServiceAdminObject.validate OUT: errors.isEmpty()=" + errors.isEmpty());
            }
    }

    /**
     * Names of the two boolean properties shown as checkboxes; each matches a getter/setter pair
     * in this class (heterSrvcUsed, useNet8Options).
     */
    public Vector getCheckboxNames()
    {
        Vector checkboxes = new Vector(2);
        checkboxes.addElement("heterSrvcUsed");
        checkboxes.addElement("useNet8Options");
        return checkboxes; 
    }
    
    public String getServiceNameColBinding()
    {
      return "137";
    }
    public String getSIDColBinding()
    {
      return "10";
    }
    
    
    /**
     * Static so it can be used without an instance. Example: "sales1.hq" passes, because "sales1"
     * starts with a letter, has 6 characters and only allowed ones, and "hq" is a valid domain.
     * "1sales" fails on its first character, and "abcdefghi" fails for having 9 characters.
     */
    public static boolean validateServiceName(String serviceName)
    {
        if (serviceName == null) return false;
        // The length limit applies to the whole string before it is split, so a long domain can
        // fail here even when it is within 128 characters.
        if (serviceName.length()<1 || serviceName.length()>137) return false;
        // Service full name consists of serviceName.domain limited to 137 chars.
        // serviceName is limited to 8 chars, and domain limited to 128 chars
        // serviceName starts with letter,rest of the chars belong to (A-Z,a-z,0-9,_,#,$)
        // domain chars belong to (A-Z,a-z,0-9,_,#,.)
        // Tokenize with '.',first token is serviceName,the next token is checked as domain.
        StringTokenizer st = new StringTokenizer(serviceName,".",false);
        String name = st.nextToken();
        int i=0;
        int nLength=name.length();
        if (nLength>8) return false;
        // The name token is never empty here, because the string is non-empty and the tokenizer
        // skips empty tokens, so charAt(0) is valid for any input with a non-delimiter character.
        char c = name.charAt(0);
        if (!Character.isLetter(c)) return false;
        for (i=1;i<nLength;i++)
        {
            c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c !='_' && c !='#' && c != '$')
                return false;
        }
        if (st.hasMoreTokens()) // composite domain
        {
            String domain = st.nextToken();
            int dLength =domain.length();
            if (dLength>128) return false;
            for (i=0;i<dLength;i++)
            {
                c = domain.charAt(i);
                if (!Character.isLetterOrDigit(c) && c !='_' && c !='#' && c !='.')
                    return false;
            }
        }
        return true;
    }
    /**
     * Accepts 1 to 8 letters or digits, using Character.isLetterOrDigit. Example: "ORCL1" passes,
     * and "my_sid" fails on the underscore. null fails.
     */
    public static boolean validateSID(String sid)
    {
        if( sid == null) return false;
        
        // The literal is checked before the length rule because it has 10 characters and would
        // otherwise be rejected.
        if( sid.equals("PLSExtProc")) 
            return true;
        
        //SID consists of 1 to 8 alphanumeric chars
        if (sid.length()<1 || sid.length()>8)  
           return false;
       
        
        int i = 0;
        int sidLength = sid.length();

        for(i=0;i<sidLength;i++)
        {
            char c = sid.charAt(i);
            if (!Character.isLetterOrDigit(c))
                return false;
        }
        return true;
    }

    
}
