package oracle.sysman.emo.net.config.listener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.Listener;
import oracle.net.config.ListenerException;
import oracle.net.config.SchemaObjectConfig;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.ContextException;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.TargetInfo;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.common.addr.TCPAddress;
import oracle.sysman.emo.net.manager.ListenerManager;
import oracle.sysman.emo.net.util.StringIDMap;

import org.apache.log4j.Category;

/**
 * The Listeners class has information to View and Manage Listeners for the configuration.
 *
 * Following is an overview of the implementation
 *
 * 1. listenersMap is a HashMap which maps a listener name
 *    to the ListenerBean bean object which has information about the listener
 * 2. m_listenersNames is an ArrayList to contain the names of the individual listeners
 * 3. Getting individual ListenerBean objects should be done thru this class.
 *  This is done to store these objects so that they can be retrieved easily in the later passes
 * 4. The ListenerBean objects are not loaded upon construction of the Listeners class,
 *    rather they are loaded only for the set of listeners accessed from the UI
 * 5. This class implements a ListenersTableUI object to implement informaton to be shown in the UI
 * 6. There exist 2 methods for reinitializing the listeners data.
 *    These methods should be called when the listeners data is to be refreshed from the listener.ora file
 *      i. reinitialize(String listenerName,...)
 *      ii.reinitialize(...)
 *    While (i) reinitializes the object for a given listener, (ii) does a full reinitialize of the data
 *
 */
public class Listeners
{
  /** The category for this class */
  private static final Category s_log = Category.getInstance("emo.net");

  /** WebConfigContext object which contains the input parameters */
  private WebConfigContext m_context = null;
  /** The servlet context */
  private ServletContext m_servletContext = null;
  /** The servlet request */
  private HttpServletRequest m_servletRequest = null;

  /** The HashMap to map the listener name to the Listener bean implementing information for the given listener */
  private HashMap m_listenersMap = new HashMap();
  /**
   * ArrayList implementing list of listener names.
   */
  private ArrayList m_listenersNames = null;

  private ListenersTableUI m_listenersUI;

  /**
   * This flag determines if the initialization for all the listeners in the listeners.ora file
   * is complete or not
   */
  private boolean m_isCompleteInitDone = false;

  /**
   * The Oracle Home to be used.
   */
  private String m_oracleHome = null;
  /**
   * The tnsAdmin to be used.
   */
  private String m_tnsAdmin = null;
  /**
   * The host name to be used.
   */
  private String m_host = null;

  /**
   * The Action Type Strings
   */
  private static final String [] ACTION_TYPE_IDS_SA = new String[] {  "CHANGE_STATE",
                                                                      "CHANGE_TRACE",
                                                                      "CHANGE_LOGGING",
                                                                      "LSNRCTRL_STATUS" };
  private static final String [] ACTION_TYPE_IDS = new String[] {  "CHANGE_STATE",
                                                                      "CHANGE_TRACE",
                                                                      "CHANGE_LOGGING",
                                                                      "MAKE_TARGET",
                                                                      "LSNRCTRL_STATUS" };
  /**
   * The HashMap to map the Action Type Strings to an integer representing the Action Type
   */
  private static HashMap m_actionTypeMap;
  /**
   * The Action Type contains the currently selected Action Type
   */
  private StringIDMap m_actionType;


  /**
   * Constructor for this class.
   */
  public Listeners() throws ListenerException
  {
    if (s_log.isDebugEnabled())
      s_log.debug("Listeners Constructor : IN");
  }

  /**
   * This method reinitializas the listeners data for a single listener
   * and when a full refresh is not desired.
   * This is the case when a single listener has been modified.
   *
   * @param context The WebConfigContext object containing the necessary input parameters
   * @param servletContext The servlet context
   * @param request The servlet request
   */
  public void reinitialize(String listenerName, WebConfigContext context, ServletContext servletContext, HttpServletRequest request) throws ListenerException, ContextException
  {
    // Runs the shared refresh first so the context and name list are current before the lookup. A
    // listener whose bean is already loaded is not reloaded here; use setListenerModified for
    // that.
    if (s_log.isDebugEnabled()) s_log.debug("Listeners:reinitialize for single listener " + listenerName +  " IN");

    //Process the common logic
    commonReinitialize(context,servletContext,request);

    //Load the listener if it is not yet in the map
    if (m_listenersMap.get(listenerName.toUpperCase()) == null)
    {
      if (s_log.isDebugEnabled()) s_log.debug("The listener " + listenerName + " will be initialized");
      updateListener(listenerName);
    }

    if (s_log.isDebugEnabled()) s_log.debug("Listeners:reinitialize for single listener " + listenerName + " OUT");
  }

  /**
   *  This method reinitializes or refreshes the listeners data
   *
   * @param context The WebConfigContext object containing the necessary input parameters
   * @param servletContext The servlet context
   * @param request The servlet request
   */
  public void reinitialize(WebConfigContext context, ServletContext servletContext, HttpServletRequest request) throws ListenerException, ContextException
  {
    // Names are re-read from listener.ora only when the list is empty or the host, Oracle Home or
    // TNS admin has changed. Beans that are already loaded stay in the map unless names are re-read.
    if (s_log.isDebugEnabled()) s_log.debug("Listeners:Full reinitialize IN");

    //Process the common logic
    commonReinitialize(context,servletContext,request);

    if (s_log.isDebugEnabled()) s_log.debug("Listeners:Full reinitialize OUT");
  }

  /**
   * This method creates a new Listener bean object if the listener named is a new listener
   * for cases when listeners are added and added to the list.
   * OR
   * This method updates the listener bean information in case the listener exists in the
   * listeners list.
   * OR
   * This method creates a new Listener bean object for a case where listeners are specified.
   *
   * This method should be used for creating the bean object for the first time.
   *
   * @param name The listener name
   */
  private void updateListener(String name) throws ListenerException, ContextException
  {
    if (s_log.isDebugEnabled()) s_log.debug("Listeners: UpdateListener IN for listener " + name );
    // isAdd means the name is not yet in m_listenersNames, compared without regard to case.
    // isFreshLoad means the name is listed but its bean has not been built yet.
    boolean isAdd = true;
    boolean isFreshLoad = false;

    //Check if the listener has been created just now
    //in that case add to the names and UI
    for (int i=0; i< m_listenersNames.size(); i++)
    {
      String curName = (String) m_listenersNames.get(i);
      if (name.equalsIgnoreCase(curName))
      {
        isAdd = false;
        break;
      }
    }

    //New addition
    if (isAdd)
    {
      if (s_log.isDebugEnabled()) s_log.debug("The listener  " + name + " does not exist in the list.Might be a new addition");
      //Before adding the listener
      //check if it is a part of listener.ora
      Config config   = m_context.getConfig();
      boolean exists  = false;
      //Check if the listener exists in the listener.ora file or not
      exists = Listener.exists(config, name);
      // A name that is neither listed nor in listener.ora is rejected with a localized message
      // naming the listener and the listener file, so nothing is added to the list, map or UI.
      if (!exists)
      {
        if (s_log.isDebugEnabled()) s_log.debug("The listener  " + name + " does not exist in the listener.ora file");

        ResourceBundle rb = ResourceBundle.getBundle( ListenerMsg.class.getName(), NLSUtil.getClientLocale(m_servletRequest) );
        final String[] args = { name, config.getFilename(3) };
        MessageFormat msgFmt = new MessageFormat
                   (rb.getString("LISTENER_INIT_ERROR"));
        String errorMsg = msgFmt.format(args);
        throw new ContextException(errorMsg);
      }
      m_listenersNames.add(name);
    }
    else if (m_listenersMap.get(name.toUpperCase()) == null)
    {
      isFreshLoad = true;
    }

    // The bean is stored under the upper-cased name before lsnrctl and target data are fetched. If
    // either call throws, the map still holds the bean without state or target info.
    ListenerBean listenerBean = new ListenerBean(m_context,name);
    m_listenersMap.put(name.toUpperCase(),listenerBean);

    //Set the listenerbean's state and target info by retrieving data from lsnrcontrol
    WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(this.m_context.getHost(), m_servletContext, m_servletRequest);
    ListenerManager lsnManager = new ListenerManager(this.m_context.getCredentials(), ioHandler, this.m_context.getHost().getHostName(), this.m_context.getOracleHome(), this.m_context.getTNSAdmin());
    listenerBean.setState(lsnManager.getListenerState(name).wasSuccessful());
    TargetInfo listenerTargetInfo = m_context.getHost().getListenerTargetInfo (m_servletContext, m_servletRequest, name, m_context.getTNSAdmin());
    listenerBean.setTargetInfo(listenerTargetInfo);

    //UI Specific
    if  (isAdd)
    {
      // The UI gets a new row only for a newly added name. A first-time load of an already listed
      // name makes no UI call, and a reload of a loaded bean refreshes the existing row.
      ListenersTableUI lsnUI = getlistenersUI();
      lsnUI.addListener(listenerBean);
    }
    //Already existing
    //new instance
    else if (!isFreshLoad)
    {
      ListenersTableUI lsnUI = getlistenersUI();
      lsnUI.updateListener(name);
    }

    if (s_log.isDebugEnabled()) s_log.debug("Listeners: UpdateListener OUT for listener " + name );
  }

  /**
   * This method implements the common logic used in reinitialize for non-single listener cases
   *
   * @param context The WebConfigContext object containing the necessary input parameters
   * @param servletContext The servlet context
   * @param request The servlet request
   */
  private void commonReinitialize(WebConfigContext context, ServletContext servletContext, HttpServletRequest request) throws ListenerException, ContextException
  {
    m_context = context;
    m_servletContext = servletContext;
    m_servletRequest = request;

    // With a null context the request objects are still stored, but the names and action types are
    // left as they were.
    if (m_context == null)
      return;

    Config config   = m_context.getConfig();
    String [] names = null;

    //populate the listener names if not yet done
    if ((m_listenersNames == null) ||
        (m_listenersNames.size() == 0) ||
        isConfigSettingChanged(context))
    {
      try
      {
        // A NullPointerException from the enumeration is treated as a missing listener file and
        // gives an empty name list. Any other failure is rethrown carrying only its message.
        names = Listener.enumListeners(config);
      }
      //When there is no listeners.ora
      catch(NullPointerException npe)
      {
      }
      catch(Exception e)
      {
        throw new ContextException(e.getMessage());
      }

      m_listenersMap.clear();
      if (names == null)
      {
        m_listenersNames = new ArrayList(0);
        if (s_log.isDebugEnabled()) s_log.debug("No listeners read from listener.ora file");
      }
      else
      {
        m_listenersNames = new ArrayList(names.length);
        for (int i=0; i<names.length; i++)
        {
          m_listenersNames.add(names[i]);
        }
      }

      //Populate listener UI data when the listeners are obtained
      this.m_oracleHome = context.getOracleHome();
      // These are recorded only when names are re-read, so isConfigSettingChanged always compares
      // against the settings of the last enumeration.
      this.m_tnsAdmin = context.getTNSAdmin();
      this.m_host = context.getHost().getHostName();
      getlistenersUI().setListeners(this,NLSUtil.getClientLocale(request));

      //Set this info to false - so that the full set data is populated again
      m_isCompleteInitDone = false;
    }
    // Complete means every listed name has a bean. For example, 3 names with 3 loaded beans lets
    // isPortOccupied read the beans instead of listener.ora.
    if (!m_isCompleteInitDone && m_listenersMap != null && m_listenersNames.size() == m_listenersMap.size())
    {
      m_isCompleteInitDone = true;
    }

    //Initialize the m_actionTypeMap
    boolean bDBConsoleMode = EMServletUtil.isEmbeddedDBConsoleMode(m_servletContext);
    String [] action_type_ids = bDBConsoleMode ? ACTION_TYPE_IDS_SA : ACTION_TYPE_IDS;
    // m_actionTypeMap is static, so each call replaces the map seen by every Listeners instance.
    // MAKE_TARGET (3) is left out in DB Console mode, matching ACTION_TYPE_IDS_SA, and
    // LSNRCTRL_STATUS is always 10.
    m_actionTypeMap = new HashMap(action_type_ids.length);
    m_actionTypeMap.put("CHANGE_STATE",     new Integer(0));
    m_actionTypeMap.put("CHANGE_TRACE",     new Integer(1));
    m_actionTypeMap.put("CHANGE_LOGGING",   new Integer(2));
    if (!bDBConsoleMode)
      m_actionTypeMap.put("MAKE_TARGET",      new Integer(3));
    m_actionTypeMap.put("LSNRCTRL_STATUS",  new Integer(10));

    m_actionType = new StringIDMap(action_type_ids, m_actionTypeMap,NLSUtil.getClientLocale(request), ListenerMsg.class.getName());
    m_actionType.setType(4);

    if (s_log.isDebugEnabled()) s_log.debug("m_actionType=" + m_actionType);
  }

  /**
   * m_listenersNames is null until a reinitialize with a non-null context has run, and every
   * method that reads it depends on that.
   */
  public int getListenersCount()  { return m_listenersNames.size(); }


  /**
    * Returns the ListenerBean object at the specified location
    *
    * @param i The index of the ListenerBean object to be returned
    * @throws ListenerException If an error occurs while retrieving the listener data
    * @throws ContextException If an error occurs while retrieving the ListenerBean data
    */
  public ListenerBean getListenerAt(int i) throws ListenerException, ContextException
  {

    if (s_log.isDebugEnabled()) s_log.debug("Listeners:getListenerAt " + i + " IN" );
    //Obtain a listener bean
    ListenerBean listener = (ListenerBean) m_listenersMap.get((((String) m_listenersNames.get(i)).toUpperCase()));
    //If it is not loaded, reload it now
    if (listener == null)
    {
      if (s_log.isDebugEnabled()) s_log.debug("The listener is null.Will try to reinitialize the listener " + m_listenersNames.get(i));
      // A bean that is missing is loaded on demand, which calls lsnrctl for this one listener.
      updateListener((String) m_listenersNames.get(i));
      listener = (ListenerBean) m_listenersMap.get(((String) m_listenersNames.get(i)).toUpperCase());
    }

    if (s_log.isDebugEnabled()) s_log.debug("Listeners: getListenerAt() OUT The listener returned is " + listener);
    return listener;
  }

  /**
   * Returns the ListenerBean object with the specified name
   *
   * @param name The name of the ListenerBean object to be returned
   * @throws ListenerException If an error occurs while retrieving the listener data
   * @throws ContextException If an error occurs while retrieving the ListenerBean data
   */
  public ListenerBean getListener(String name) throws ListenerException, ContextException
  {
    //Obtain a listener bean
    ListenerBean listener = (ListenerBean) m_listenersMap.get(name.toUpperCase());
    //If it is not loaded, reload it now
    if (listener == null)
    {
      // A name not yet listed goes through the listener.ora check in updateListener, and is either
      // added or rejected with a ContextException.
      updateListener(name);
      listener = (ListenerBean) m_listenersMap.get(name.toUpperCase());
    }
    return listener;
  }


  /**
   * Reloads the information of a modified listener.
   *
   * @param lsnrModified The name of the listener to be reinitialized
   * @param request The servlet request object
   * @throws ListenerException Upon errors encountered while updating the listener
   * @throws ContextException Upon errors encountered while updating the listener
   */
  public void setListenerModified(String lsnrModified, HttpServletRequest request) throws ListenerException, ContextException
  {
    // The request is stored first because updateListener uses it for the client locale. The bean
    // is always rebuilt, even if one is already loaded.
    this.m_servletRequest = request;
    updateListener(lsnrModified);
  }

  /**
    * Sets the logging status for a listener
    *
    * @param listenerName The name of the listener to be modified
    * @param status The status to be set
    */
  public void setLogEnabled(String listenerName, boolean status) throws AdminObjectException
  {
    if (s_log.isDebugEnabled()) s_log.debug("Listeners:setLogEnabled :IN " + "Setting logging "  + " for listener " + listenerName + " to " + status ) ;

    // Only loaded beans are changed. An unknown or unloaded name is ignored without an error, and
    // nothing is saved when there is no context.
    ListenerBean listener = (ListenerBean) m_listenersMap.get(listenerName.toUpperCase());
    if (listener != null)
    {
      listener.setLoggingStatus(status);
      if (m_context != null)
        listener.save(m_context.getConfig());
    }

  }
  /**
    * Sets the tracing level for a listener
    *
    * @param listenerName The name of the listener to be modified
    * @param traceLevel The trace level to be set
    * @param request The HttpServletRequest for the request
    */
  public void setTraceLevel(String listenerName, String traceLevel, HttpServletRequest request) throws AdminObjectException
  {
    this.m_servletRequest = request;
    if (s_log.isDebugEnabled()) s_log.debug("Listeners:setTraceLevel :IN " + "Setting tracing "  + " for listener " + listenerName + " to " + traceLevel ) ;

    ListenerBean listener = (ListenerBean) m_listenersMap.get(listenerName.toUpperCase());
    if (listener != null)
    {
      ResourceBundle rb = ResourceBundle.getBundle( ListenerMsg.class.getName(),NLSUtil.getClientLocale(m_servletRequest) );
      // traceLevel is the displayed string, so it is matched against the OFF text in the client's
      // locale rather than against a fixed key.
      if (traceLevel.equals( rb.getString("TRACE_LEVEL_OFF")))
        listener.setTracingStatus(false);
      else
      {
        listener.setTracingStatus(true);
        listener.setTraceLevelStr(NLSUtil.getClientLocale(m_servletRequest), traceLevel);
      }
      if (m_context != null)
        listener.save(m_context.getConfig());
    }
  }


  /**
   * This method determines whether the configuration settings have been changed or not
   * like Oracle Home/TNSAdmin/host etc which would necessitate re-initialization from
   * the listener.ora file
   *
   * @param context The WebConfigContext object containing the configuration data
   * @return True if the configuration settings have changed
   */
  private boolean isConfigSettingChanged(WebConfigContext context)
  {
    //When the config current context is not initialized
    if (this.m_host == null)
      return true;
    // A missing recorded value counts as a change, which forces the first enumeration.
    if (this.m_oracleHome == null)
      return true;
    if (this.m_tnsAdmin == null)
      return true;

    // A null value from the context also counts as a change, because equals(null) returns false.
    if (!this.m_host.equals(context.getHost().getHostName()))
      return true;
    if (!this.m_oracleHome.equals(context.getOracleHome()))
      return true;
    if (!this.m_tnsAdmin.equals(context.getTNSAdmin()))
      return true;

    return false;
  }

  /**********
   * Delete the fully qualified listener name
   * @param   name Listener name
   * @throws  ListenerException If the listener cannot be deleted
   */
  public void delete(String name) throws ListenerException
  {
    int size = this.m_listenersNames.size();

    for (int i=0; i<size; i++)
    {
      String listenerName = (String) m_listenersNames.get(i);
      if (listenerName.equalsIgnoreCase(name))
      {
        // The entry is removed from listener.ora first. If that throws, the list, map and UI stay
        // unchanged. Only the first case-insensitive match is deleted, and an unknown name does
        // nothing.
        Config config = this.m_context.getConfig();
        Listener.delete(config, name);
        m_listenersNames.remove(i);
        m_listenersMap.remove(name.toUpperCase());
        getlistenersUI().deleteListener(name);
        return;
      }
    }
  }

  /**
   * Returns the TNS Admin
   * @return the TNS Admin
   */
  public String getTNSAdmin()
  {
    if (m_context != null)
    {
      if (s_log.isDebugEnabled()) s_log.debug("m_context != null returning " + m_context.getTNSAdmin());
      return m_context.getTNSAdmin();
    }

     if (s_log.isDebugEnabled()) s_log.debug("Returning tnsadmin as null");
    return null;
  }


  /**
   * Returns the Oracle Home
   * @return the Oracle Home
   */
  public String getOracleHome()
  {
    if (m_context != null)
      return m_context.getOracleHome();

    return null;
  }
  /**
   * Returns the listenersUI associated with this Listeners object
   * @return the listenersUI associated with this Listeners object
   */
  public ListenersTableUI getlistenersUI()
  {
    // The UI object is created lazily and kept for the life of this instance.
    if (m_listenersUI == null)
      m_listenersUI = new ListenersTableUI();
    return m_listenersUI;
  }

  /**
   * Returns an array of string representations of action Types
   * @return the array of string action types
   */
  public String [] getActionTypes()
  {
    return m_actionType.getStrs();
  }

  /**
   * Sets the specified action type  to be the current one
   * based on the type passed
   * @param type The action type
   */
  public void setActionTypeID(int type)
  {
    m_actionType.setType(type);
  }

  /**
   * Set the action type for the listeners data set
   * by setting the selected action to the one passed
   * @param   value the action type string
   */
  public void setActionType (String value)
  {
    if (s_log.isDebugEnabled()) s_log.debug("Listeners.setActionType: " + value);

    m_actionType.setSelectedStr(value);
  }

  /**
   * Returns the current action type
   * @return the current action type string
   */
  public String getActionType()
  {
    return m_actionType.getSelectedStr();
  }

  /**
   * Returns the action type for a given integer
   * @param type The action type
   * @return The action type ID string
   */
  public String getActionTypeID(int type)
  {
    return m_actionType.getID(type);
  }

  /**
   * Returns the currently selected action
   * @return the currently selected action
   */
  public int getSelectedAction()
  {
    return m_actionType.getType();
  }

  /*main used for checking which listener uses a port*/
  public static void main(String [] args) throws Exception
  {

    // Usage: args[0] is the listener file path and args[1] is the port. The program prints the
    // first listener using that port and stops.
    Config config = new Config(null, 1, null);
    //3 => listener location path
    config.setFilename(3, args[0]);
    String[] listeners = null;
    System.out.println("listener file="+config.getFilename(3));


    try
    {
      listeners = Listener.enumListeners(config);
      int count =0;

      System.out.println("#listeners=" +listeners.length);
      for (int i=0; i<listeners.length; i++)
      {
        System.out.println("Listener["+i+"] = " + listeners[i]);
        try
        {
          Listener listener = new Listener(config, listeners[i]);
          System.out.println("Checking for Port ="+args[1]+" in listener ="+listeners[i]);;
          if(isPortUsed(listener.enumEndpoints(),args[1]))
          {
            System.out.println("Port ="+args[1] +" is used by=" +listeners[i]);
            return;
          }
        }
        catch(ListenerException le)
        {
          // A listener that cannot be read is skipped, so the search continues with the rest.
          if (s_log.isDebugEnabled()) s_log.debug("ListenerException error#=" + le.errno);
        }
      }
    }
    //When there is no listeners.ora
    catch(NullPointerException npe)
    {
    }
    catch(Exception e)
    {
    }

    if (listeners == null)
    {
      System.out.println("listenerNames is NUll so count =0");
    }
    else
    {
      System.out.println("listenerNames is NOT NUll, its length=" +listeners.length);
    }

  }

  public String isPortOccupied(ProtocolAddress address) throws ListenerException, ContextException
  {
    String port = null;

    // Only TCP addresses are checked, and any other protocol returns null. The port is compared as
    // a string, so "1521" does not match "01521".
    if (address instanceof TCPAddress)
    {
      //Get the port number
      TCPAddress tcpAddress = (TCPAddress) address;
      port = tcpAddress.getPort();

      if (s_log.isDebugEnabled()) s_log.debug("The port specified for the new address is " + port);

      //Block to be run when the full set listeners data has not been loaded
      if (!m_isCompleteInitDone)
      {
        // Without a full load, listener.ora is scanned directly so that no beans or lsnrctl calls
        // are needed. This path matches TCP, TCPS and SDP endpoints.
        Config config = m_context.getConfig();
        //read from the listeners
        String[] listeners = Listener.enumListeners(config);
        for (int i=0; i<listeners.length; i++)
        {
          if (s_log.isDebugEnabled()) s_log.debug("Listener["+i+"] = " + listeners[i]);
          try
          {
            Listener tempListener = new Listener(config, listeners[i]);
            if(isPortUsed(tempListener.enumEndpoints(),port))
            {
              return listeners[i];
            }
          }
          catch(ListenerException le)
          {
            if (s_log.isDebugEnabled()) s_log.debug("ListenerException error#=" +le.errno);
          }
        }
      }
      //Loaded listeners - retrieve the port information from these listeners
      else
      {
        if (s_log.isDebugEnabled()) s_log.debug("Total count of other listeners is " + this.getListenersCount());
        for (int i=0; i< this.getListenersCount(); i++)
        {
          // This may load missing beans one by one, and it matches only endpoints that are
          // TCPAddress instances.
          ListenerBean lb = this.getListenerAt(i);
            //Get all endpoints for the listener
          Vector endpoints = lb.getAddresses();
          for (int j=0; j<endpoints.size(); j++)
          {
            ProtocolAddress pa = (ProtocolAddress) endpoints.get(j);
            if (pa instanceof TCPAddress)
            {
              TCPAddress ta = (TCPAddress) pa;
              if (ta.getPort().equals(port))
              {
                if (s_log.isDebugEnabled()) s_log.debug("The port used by the listener " + lb.getName() + " is same as that of the new address");
                return lb.getName();
              }

            }
          }
        }
      }

    }
    else
    {
      if (s_log.isDebugEnabled()) s_log.debug("The protocol specified in the new address is not TCP or related.Check for port occupied will not be performed");
    }

    // null means no listener uses the port. Otherwise the name of the first listener found is
    // returned.
    return null;
  }


  public static boolean isPortUsed(Enumeration endpoints, String port)
  {
     if (s_log.isDebugEnabled()) s_log.debug("in isPortUsed");

     SchemaObjectConfig obj = null;

     //Stack of enums
     Stack endPointsStack = new Stack();
     // This is a depth-first walk without recursion. Each stack entry is an enumeration over one
     // nesting level. peek leaves the parent on the stack, so its remaining siblings are visited
     // after a child level is used up.
     endPointsStack.push(endpoints);

        while (!endPointsStack.empty())
        {
          //get the top of the enum - it is still not popped or removed from the stack
          endpoints = (Enumeration) endPointsStack.peek();
          //If it has more elements
          if (endpoints.hasMoreElements())
          {
            //get the next element
            obj = (SchemaObjectConfig) endpoints.nextElement();
            // Per the casts, isA 0 is a single address, 1 an address list, 2 a description and 3 a
            // description list. Any other kind is skipped.
            if (obj.isA() == 0)
            {
              //If it is a tcp address then append the same
              AddressConfig address = (AddressConfig) obj;
              // The protocol is matched without regard to case, but the PORT value must equal the
              // given string exactly.
              if ((address.prot.equalsIgnoreCase("TCP") ||address.prot.equalsIgnoreCase("TCPS")||address.prot.equalsIgnoreCase("SDP")) &&
              address.getProtocolParam("PORT").equals(port))
              {
                return true;
              }
            }
            else if (obj.isA() == 3)
            {
              //enum for an internal node is obtained
              endpoints = ((DescriptionListConfig) obj).children.elements();
              //pushed into the stack
              endPointsStack.push(endpoints);
            }
            else if (obj.isA() == 2)
            {
              //enum for an internal node is obtained
              endpoints = ((DescriptionConfig) obj).children.elements();
              //pushed into the stack
              endPointsStack.push(endpoints);
            }
            else if (obj.isA() == 1)
            {
              //enum for an internal node is obtained
              endpoints = ((AddressListConfig) obj).children.elements();
              //pushed into the stack
              endPointsStack.push(endpoints);
            }
          }
          else
          {
            //pop the enum out - no more elements
            endPointsStack.pop();
            if (endPointsStack.empty()){
              break;
            }
          }
        }

      return false;
  }


}
