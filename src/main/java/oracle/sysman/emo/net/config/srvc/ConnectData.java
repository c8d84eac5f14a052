/*
 * Wraps one service's connect data for editing, keeping a current and an original
 * ConnectDataAttributes, both empty until replaced by the caller. Each getter and setter works on
 * the current attributes only, either through the attributes' own methods or through their public
 * m_connectData field. An Addresses child for the address list is built on first request and bound
 * to this object. The page title and header are built from resource bundles, and depend on whether
 * the object is being created and whether a service name or a SID identifies the service. Tab
 * links are the default controller URL plus an event parameter.
 */
package oracle.sysman.emo.net.config.srvc;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.net.config.NetObjectInitializer;
import oracle.sysman.emo.net.config.NetworkObject;

import org.apache.log4j.Category;

/** This class houses the connect data of a service.
 *  it keeps a ConnectDataAttributes object as the current data
 *  and also keeps the original ConnectDataAttributes
 */

public class ConnectData extends NetworkObject implements NetObjectInitializer
{

  // attrs //

  /**
   *   log category definition
   */
  private static final Category s_log = Category.getInstance("emo.net.config.srvc");

  /**
   * Address list child; null until getAddresses first runs, then reused on every later call.
   */
  private Addresses       m_addresses     = null;

  /**
   * Index of the selected sub tab, starting at 0; it is only stored and returned here.
   */
  private int             m_subTabBarSelectedIndex = 0;

  public ConnectData()
  {
    // The default ConnectDataAttributes constructor does not call init, so these start with no
    // Description or connect data; accessors that reach m_connectData or the description need
    // attributes built from a Description to be installed first, as
    // ConnectDatas.initConnectDataObject does.
    this.setCurrentAttributes(new ConnectDataAttributes());
    this.setOriginalAttributes(new ConnectDataAttributes());   
  }
  
  public Addresses getAddresses()
  {
    if (s_log.isDebugEnabled())
      s_log.debug("ConnectData.getAddresses");
    if (this.m_addresses == null)
    {
      this.m_addresses = new Addresses();
      // setup links the new Addresses to this object; it runs once, because later calls return the
      // cached instance.
      this.m_addresses.setup(this);
      if (s_log.isDebugEnabled())
        s_log.debug("create new ");
    }
    else
    {
      if (s_log.isDebugEnabled()) 
        s_log.debug("Use created one");
    }

    if (s_log.isDebugEnabled())
      s_log.debug("ConnectData.getAddresses OUT");

    return this.m_addresses;
  }
  /**
   *  Get SDU
   *
   */
  public String getSDU() 
  {
    // Reads from the current attributes; no accessor in this class touches the original
    // attributes, so they keep the values first installed.
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    return curConnectDataAttributes.getSDU();
  }
  /**
   *  Set SDU
   *
   */
  public void setSDU(String SDU)  throws Exception
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    curConnectDataAttributes.setSDU(SDU);
  }


  public boolean isHeterSrvcUsed()
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    return curConnectDataAttributes.isHeterSrvcUsed();
  }

  /**
   *  Set Heterogeneous Services to on/off
   *
   */
  public void setHeterSrvcUsed(boolean bEnable) throws Exception
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    curConnectDataAttributes.setHeterSrvcUsed(bEnable);
  }

  public boolean isServiceNameUsed()
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    return curConnectDataAttributes.isServiceNameUsed();
  }

  public void setServiceNameUsed(boolean b)
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    curConnectDataAttributes.setServiceNameUsed(b);
  }

  public String getTypeOfService()
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    return curConnectDataAttributes.getTypeOfService();
  }

  public void setTypeOfService(String typeOfService)
  {
    try
    {
      ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
      curConnectDataAttributes.setTypeOfService(typeOfService);
    }
    catch (Exception e)
    {
    }
  }

  /**
   *  Get Service Name
   *
   */
  public String getServiceName() 
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    // Service name, instance name, global name, RDB database, ORACLE_HOME and SID live on the
    // wrapped net connect data object, reached through the public m_connectData field.
    return curConnectDataAttributes.m_connectData.getSERVICE_NAME();
  }
  /**
   *  Set Service Name
   *
   */
  public void setServiceName(String serviceName)  
  {
    // Any exception from the setter is caught and discarded, so this method never throws; the
    // other string setters on m_connectData follow the same pattern.
    try
    {
      ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
      curConnectDataAttributes.m_connectData.setSERVICE_NAME(serviceName);
      
    }
    catch (Exception e)
    {
    }
  }

/**
   *  Get Instance Name 
   *
   */ 
  public String getInstanceName() 
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    return curConnectDataAttributes.m_connectData.getINSTANCE_NAME();
  }

  /**
   *  Set Instance Name 
   *
   */ 
  public void setInstanceName(String instanceName)
  {
    try
    {
      ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
      curConnectDataAttributes.m_connectData.setINSTANCE_NAME(instanceName);
    }
    catch (Exception e)
    {
    }
    
  }

  /**
   *  Get Global Database Name
   *
   */
  public String getGDBName()
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    return curConnectDataAttributes.m_connectData.getGLOBAL_NAME();
  }
  
  /**
   *  Set Global Database Name
   *
   */
  public void setGDBName(String globalDBNameField)  
  {
    try
    {
      ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
      curConnectDataAttributes.m_connectData.setGLOBAL_NAME(globalDBNameField);
      
    }
    catch (Exception e)
    {
    }
  }
  
  /**
   *  Get RDB database
   *
   */
  public String getRDB_DATABASE()
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    return curConnectDataAttributes.m_connectData.getRDB_DATABASE();
  }

  /**
   *  Set RDB database
   *
   */

  public void setRDB_DATABASE(String rdbDatabaseField)  
  {
    try
    {
      ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
      curConnectDataAttributes.m_connectData.setRDB_DATABASE(rdbDatabaseField);
      
    }
    catch (Exception e)
    {
    }
  }
  
   /**
   *  Get ORACLE_HOME
   *
   */
  public String getORACLE_HOME()
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    return curConnectDataAttributes.m_connectData.getORACLE_HOME();
  }
  
  /**
   *  Set ORACLE_HOME
   *
   */
  public void setORACLE_HOME(String oracleHomeField)  
  {
    try
    {
      ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
      curConnectDataAttributes.m_connectData.setORACLE_HOME(oracleHomeField);
      
    }
    catch (Exception e)
    {
    }
  }
  

     public boolean isSidRequired()
  {
      // True whenever a SID value is present, whatever the service-name flag says.
      return this.getSID() != null;
  } 
  /**
   *  Get SID
   *
   */
  public String getSID() 
  {
    ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
    return curConnectDataAttributes.m_connectData.getSID();
  }
  /**
   *  Set SID
   *
   */
  public void setSID(String SIDField)  
  {
    try
    {
      ConnectDataAttributes curConnectDataAttributes = (ConnectDataAttributes)getCurrentAttributes();
      curConnectDataAttributes.m_connectData.setSID(SIDField);
      
    }
    catch (Exception e)
    {
    }
  }
  
  public void initializedWithAttributes()
  {
      // Clears the modified flag, then marks the object initialized; called after attributes are
      // installed, so loaded values do not count as edits.
      setModified(false);
      setInitialized(true);
  }

  public NetObjectInitializer getInitializer()
  {
    return this;
  }


  /**
   * Does nothing; attributes arrive through setOriginalAttributes and setCurrentAttributes
   * instead.
   */
  public void initialize(Attributes oa)
    throws AdminObjectException{}


  public String getTitle()
  {
    // The header becomes argument {0} of the TITLE pattern; that bundle is loaded without a locale
    // argument, while the header uses getLocale().
    Object args[] = { getHeader() };
    
    String msg = ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE");
    MessageFormat msgFmt = new MessageFormat(msg);
    return msgFmt.format(args);

  }

  public String getHeader()
  {
    ResourceBundle rb  = ResourceBundle.getBundle(ServiceMsg.class.getName(),getLocale());
    String header = null;
    // Creating gives the fixed create header; when editing, the service-name flag picks the
    // pattern, e.g. flag false and SID "orcl" formats SID_PAGE_HDR_EDIT with "orcl" as {0}.
    if (isCreating())
    {
      return rb.getString("CONNECT_DATA_PAGE_HDR_CREATE");
    }
    else 
    {
      if (isServiceNameUsed())
      {
        MessageFormat msgFmt = new MessageFormat(rb.getString("SERVICE_NAME_PAGE_HDR_EDIT"));
        Object args[] = {this.getServiceName()};
        header = msgFmt.format(args);
      }
      else
      {  
        MessageFormat msgFmt = new MessageFormat(rb.getString("SID_PAGE_HDR_EDIT"));
        Object args[] = {this.getSID()};
        header = msgFmt.format(args);
      }  
    }      
    return header;
  }
  
   private String getTabDestination(String eventVal)
  {
    // Builds "<controller URL>?event=<eventVal>", e.g. "generalTab" gives "...?event=generalTab";
    // the value is appended as given, without encoding.
    StringBuffer sb = new StringBuffer();
    sb.append(getDefaultControllerURL());
    sb.append("?");
    sb.append("event");
    sb.append("=");
    sb.append(eventVal);
    String url = sb.toString();
    return url;
  }
  
   public String getGeneralTabDestination()
  {
    return getTabDestination("generalTab");
  }  
  
   public String getAdvanceTabDestination()
  {
    return getTabDestination("advanceTab");
  }

  public int getSubTabBarSelectedIndex()
  {
    return m_subTabBarSelectedIndex;
  }
  
  public void setSubTabBarSelectedIndex(int subTabBarSelectedIndex)
  {
    m_subTabBarSelectedIndex = subTabBarSelectedIndex;
  }

}
