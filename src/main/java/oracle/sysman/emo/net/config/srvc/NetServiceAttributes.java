package oracle.sysman.emo.net.config.srvc;

import java.util.Vector;

import oracle.net.common.addr.Address;
import oracle.net.common.netObject.DBService;
import oracle.net.common.netObject.DList;
import oracle.net.common.netObject.Description;
import oracle.net.common.netObject.NetObject;
import oracle.net.common.netObject.NetObjectException;
import oracle.net.common.netObject.NetService;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVPair;
import oracle.sysman.emSDK.admObj.Attributes;

import org.apache.log4j.Category;

/**
 * Manages the attributes of a NetService or DBService.
 *
 */
public class NetServiceAttributes extends Attributes
{
 
  private static final Category s_log = Category.getInstance("emo.net.config.srvc");

  
    /**
      * Holds the NetService or DBService the attributes are associated to.
      */
     private NetObject m_service;

    /**
      * The attributes' object type is a net service.
      */
     public static final int NET_SERVICES = 0;

    /**
      * The attributes' object type is a db service.
      */
     public static final int DB_SERVICES = 1;

    /**
      * Identifies the type of the attributes' object: NET_SERVICES or DB_SERVICES.
      */
     public int m_mode;

     /**
      * Null until initialize runs. getNetObject and initializeCreate depend on it.
      */
     public ConnectDataAttributes m_connectData;

    /**
      * Prepare this attributes object for the creation of a NetService or DBService.
      */
     public void initializeCreate(int mode) throws NetObjectException
     {
        try
        {
	       if (s_log.isDebugEnabled()) s_log.debug("NetServiceAttributes.initializeCreate: ");
	       NVFactory nvFactory = new NVFactory();
	       // Placeholder address and names, so that initialize has a complete NetService to copy.
	       // The address and names are cleared below.
	       NVPair addr = nvFactory.createNVPair("(ADDRESS=(PROTOCOL=IPC)(Key=EXTPROC))");
	       NetService newNS = new NetService("change_net_service_name", "change_service_name", new Address(addr), false);
		    
           // For any other mode, nothing is initialized and m_connectData stays as it was.
           if (mode == NET_SERVICES)
               initialize(newNS);
           else
           if (mode == DB_SERVICES)
               initialize(new DBService("", "", "", "", "", newNS));
   
           m_mode = mode;
           // Must run after initialize, which creates m_connectData. Clearing the copy leaves a
           // blank service with no addresses.
           m_connectData.m_addresses.m_addressList.removeAllAddresses();
           m_connectData.m_connectData.setSERVICE_NAME("");
   
           m_service.setName("");
           name = m_service.getName();
       } catch(Exception e)
       { 
		// Every exception is caught here and logged only at debug level, so the caller is not
		// notified.
		if (s_log.isDebugEnabled()) {
            s_log.debug(e);
            s_log.debug("Exception in NetServiceAttributes.initializeCreate-->"+e.getMessage());
		}
       } 
     }
   
     /**
       * Prepare this attributes object from the passed object.
       *
       * @param object The NetObject to use as data for these attributes.  This object
       *                must be a NetService or DBService object.
       */
     public void initialize(NetObject object) throws NetObjectException
     {
        try
        { 
	       if (s_log.isDebugEnabled()) s_log.debug("NetServiceAttributes.initialize: = "+object.getName());
           NetService ns = null;
   
           if (object instanceof NetService)
           {
               ns = (NetService)object;
	       if (s_log.isDebugEnabled()) s_log.debug("Create new Net Sservice");
               // Rebuilt from the formatted text, so this object is not the argument itself.
               m_service = new NetService(ns.getName(),
                                          ns.toFormattedString());
               name = m_service.getName();

	       if (s_log.isDebugEnabled()) s_log.debug("Create new connect data");
               // Only the first description is edited. getNetObject later replaces all
               // descriptions with this one.
               m_connectData = new ConnectDataAttributes(((NetService)m_service).getFirstDescription());
               m_mode = NET_SERVICES;
           } else
           if (object instanceof DBService)
           {
               DBService dbs = (DBService)object;
               ns = dbs.getNetService();
               
	       if (s_log.isDebugEnabled()) s_log.debug("Create new DB service");
               // Given a reparsed copy of the argument's NetService object, as in the NetService
               // branch.
               m_service = new DBService(dbs.getName(),
                                         dbs.getSystemName(),
                                         dbs.getOracleHome(),
                                         dbs.getSID(),
                                         dbs.getGlobalName(),
                                         new NetService(ns.getName(),
                                                        ns.toFormattedString()));
               name = m_service.getName();

	       if (s_log.isDebugEnabled()) s_log.debug("Create new connect data");
               m_connectData = new ConnectDataAttributes(((DBService)m_service).getNetService().getFirstDescription());
               m_mode = DB_SERVICES;
           }
           // Objects of any other type leave all fields unchanged.
           if (s_log.isDebugEnabled()) s_log.debug("NetServiceAttributes.initialize: OUT");
        } catch(NetObjectException e)
          { 
	 	if (s_log.isDebugEnabled()) 
		{
            		s_log.debug(e);
            		s_log.debug("Exception in NetServiceAttributes.initialize-->"+e.getMessage());
		}
		throw e;
          }

     }
   
     /**
       * Create a new NetObject based on the current data specified in this
       * attribute object.
       */
     public NetObject getNetObject()
     {
         // Copies back the name that may have been edited through the inherited field.
         m_service.setName(name);
         
         DList descs = null;
         if (m_service instanceof NetService)
             descs = ((NetService)m_service).getDescriptionList();
         else if (m_service instanceof DBService)
             descs = ((DBService)m_service).getNetService().getDescriptionList();
   
         int sz = descs.getListSize();
        // Snapshot first, because removing while indexing the live list would shift later
        // elements. For example, with three descriptions, removing index 0 moves the old index 1
        // down to 0.
        Vector currDescs = new Vector(1);
        for (int idx = 0; idx < sz; idx++)
        {
          currDescs.add(descs.getElementAt(idx));
        }
        for (int idx = 0; idx < sz; idx++)
            descs.removeListElement((Description)currDescs.elementAt(idx));
    
         // The returned service always ends with exactly one description, the edited one.
         descs.addListElement(m_connectData.getDescription());
   
         return m_service;
     }
}
