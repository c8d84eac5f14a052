/*
 * Holds one ProtocolAddress as the attribute set of an Address, and offers a static loader that
 * fills a Vector with service objects read from a DataStore. load sets bind details when the store
 * is LDAP-based and refreshes the store. It then walks each handler kind the store supports, in
 * the order database services, services, then net services, appending every element found. A store
 * implementing several of these interfaces therefore contributes entries from each, in that order.
 */
package oracle.sysman.emo.net.config.srvc;

import java.util.Enumeration;
import java.util.Vector;

import oracle.net.common.dataStore.DBServiceDataStorer;
import oracle.net.common.dataStore.DBServiceHandler;
import oracle.net.common.dataStore.DataStore;
import oracle.net.common.dataStore.DataStoreException;
import oracle.net.common.dataStore.LDAPDataStore;
import oracle.net.common.dataStore.NetServiceDataStorer;
import oracle.net.common.dataStore.NetServiceHandler;
import oracle.net.common.dataStore.ServiceDataStorer;
import oracle.net.common.dataStore.ServiceHandler;
import oracle.net.common.netObject.DBService;
import oracle.net.common.netObject.NetService;
import oracle.net.common.netObject.Service;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;

import org.apache.log4j.Category;

public class AddressAttributes extends Attributes 
{
  private static final Category s_log = Category.getInstance("emo.net.config.srvc");
   
  /**
   * Public and set directly by Addresses and AddressesAttributes; toString dereferences it, so it
   * must be non-null before printing.
   */
  public ProtocolAddress m_address;

  public String toString()
  {
    return m_address.toString();
  }

   public static void load(DataStore m_dataStore, Vector m_servicesVector)
   {
      try {
         // Auth info is set before refresh(), so the refresh runs with it.
         if (m_dataStore instanceof LDAPDataStore)
         {
            String authInfo[] = new String[2];
            authInfo[0] = "cn=orcladmin";
            authInfo[1] = "<PASSWORD>";
            ((LDAPDataStore)m_dataStore).setAuthInfo(1, authInfo);
         }
         // refresh runs before any handler is enumerated, so the lists read below reflect the
         // store after the refresh.
         m_dataStore.refresh();
         
         if(m_dataStore instanceof DBServiceDataStorer)
         {
            String key = null;
            DBServiceHandler dbHandler = ((DBServiceDataStorer)m_dataStore).getDBServiceHandler();
            DBService dbs;

            // Each key is looked up by its string form; a DataStoreException on one key skips that
            // entry and the loop continues with the next.
            Enumeration e = dbHandler.enum_();
            while (e.hasMoreElements())
            {
              try
              {
                key = e.nextElement().toString();
                dbs = (DBService)dbHandler.getElement(key);
                m_servicesVector.addElement((Object)dbs);
              }
              catch(DataStoreException ex)
              {
              }
            }            
         }
         
         if(m_dataStore instanceof ServiceDataStorer)
         {
            String key = null;
            ServiceHandler svcHandler = ((ServiceDataStorer)m_dataStore).getServiceHandler();
            Service svc;

            Enumeration e = svcHandler.enum_();
            while (e.hasMoreElements())
            {
              try
              {
                key = e.nextElement().toString();
                svc = (Service)(Object)svcHandler.getElement(key);
                
                m_servicesVector.addElement((Object)svc);
              }
              catch(DataStoreException ex)
              {
              } 
            } 
         }
         
         // Unlike the two loops above, this loop has no per-element catch, so a failing lookup
         // ends the whole load through the outer handler, and entries already appended stay in the
         // vector.
         if(m_dataStore instanceof NetServiceDataStorer)
         {
            String key = null;
            NetServiceHandler nsHandler = ((NetServiceDataStorer)m_dataStore).getNetServiceHandler();
            NetService nsv = null;

            Enumeration e = nsHandler.enum_();
            while (e.hasMoreElements())
            {
              key = e.nextElement().toString();
              nsv = (NetService)nsHandler.getElement(key); 
              m_servicesVector.addElement((Object)nsv);
            } 
         }
      }
      catch (Exception e)
      {
        // Any exception from refresh or a lookup stops loading and is only logged at debug level,
        // so the caller sees the same return whether the load was complete or partial.
        if(s_log.isDebugEnabled())
          s_log.debug("Exception : " + e.getMessage());
   	  }
   }
}
