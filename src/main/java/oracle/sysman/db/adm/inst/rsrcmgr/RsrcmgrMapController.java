/*
 * Drives the consumer-group mapping pages of a web console by turning each request's event and
 * pageName parameters into a destination page, harvesting form input into cached beans along the
 * way. A top-level RsrcmapBean is created on first use and cached. It supplies the RsrcmapMapBean,
 * which holds the ordered map names. Nine RsrcmapMapTableBean tables are cached under "rsrcmap"
 * plus a bean name and re-linked to that parent on every lookup. Table actions such as add,
 * remove, paging and selection find their table from the source parameter or from a one-digit ID
 * at the end of the event name, and record the resolved table in m_source for the steps that
 * follow. Edits are validated on each harvest and committed through onApply, and resetBean clears
 * the whole cache so a new editing pass starts from fresh beans.
 */
package oracle.sysman.db.adm.inst.rsrcmgr;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.RsrcMapMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.SelectValueObject;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapBean;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapMapBean;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapMapTableBean;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapMapTableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcmgrMapController extends DBController
{
  /**
   * Class name handed to AdminObjectFactory in getRsrcmapBean to create the top-level bean.
   */
  public final static String          RSRCMAP_CLASS  = RsrcmapBean.class.getName();

  /**
   * Absolute row indices, as strings, of rows marked selected across pages. setSelectedRows adds
   * the rows checked on the visible page and drops the unchecked rows of that page, leaving
   * entries for other pages alone; being a field, it lives as long as the controller instance.
   */
  private Vector                      m_selectedRows = new Vector();

  private final int                   ORACLE_USER_MAP                 = 0;

  private final int                   CLIENT_OS_USER_MAP              = 1;

  private final int                   CLIENT_PROGRAM_MAP              = 2;

  private final int                   CLIENT_MACHINE_MAP              = 3;

  private final int                   SERVICE_NAME_MAP      = 4;

  private final int                   MODULE_NAME_MAP       = 5;

  private final int                   MODULE_ACTION_MAP     = 6;
  
  private final int                   CLIENT_ID_MAP                  = 7;

  /**
   * Source name of the table last resolved by getMapTableBeanFromSource. onAdd, onRemove and
   * onRevert read it right after that call to address the same table's UI data source. It is left
   * unchanged when no table matches.
   */
  private String m_source = "";

  /**
   * Event names for tab switching, matched in onEvent ahead of any page-specific event.
   */
  private static final String          GENERAL_TAB = "generalTab";

  private static final String          PRIORITIES_TAB = "prioritiesTab";
  
  /**
   * Picks the help topic from the page name cached under "pageName" rather than from the request
   * parameter. A missing cache entry gives null, as does any page other than the general,
   * priorities and select-user pages.
   */
  protected String getHelpTopic (PageInfo pageInfo)
  {
    String          helpTopic   = null;
    
    // Get the pressent pageId
    String pageName =null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    pageName = (String) getCachedObject(pageInfo, "pageName");

    if (null == pageName)
    {
      return null;

    }



    if (pageName.equals(getDefaultPage()))
    {

      helpTopic = "oemdba_consens_resource_consumer_group_mapping_general_page";

    }else if (pageName.equals(getPrioritiesPage()))
    {
      helpTopic = "oemdba_consens_resource_consumer_group_mapping_priority_page";

    }else if (pageName.equals(getSelectUserPage()))
    {
      helpTopic = "oemdba_consens_resource_consumer_group_mapping_add_page";

    }

    return helpTopic;
  }

  protected String getDefaultPage()
  {
    return "/database/instance/rsrcmap/rsrcmapGeneral";
  }

  private String getPrioritiesPage()
  {
    return "/database/instance/rsrcmap/rsrcmapPriorities";
  }

  private String getSelectUserPage()
  {
    return "/database/instance/rsrcmap/selectUser";
  }



  /**
   * Branch order matters. A null event returns null, and a first request (empty event, no
   * pageName) resets the cached beans and returns null. Cancel, tab and selectUser events are
   * handled next whatever the page; only then are page-specific events checked. Branches that
   * leave destination unset return null.
   */
  protected String onEvent
  (
    String                 event,
    PageInfo              pageInfo
  )
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String pageName = request.getParameter("pageName");
    String source = request.getParameter("source") ;
    String destination = null;
    String dest_dir = "/database/instance/rsrcmap/";

    RsrcmapBean rsrcmapBean =
      (RsrcmapBean) getRsrcmapBean(pageInfo);

    if (null == event)
    {
      destination = null;
    }
    else if (0 == event.length() && null == pageName)

    { // first time request

      // reset the cache so new request is processed w/o state data

      resetBean(pageInfo);

      destination = null;
    }
    else if (event.equals("cancel"))
    {
      destination = onCancel(pageInfo);
    }
    else if (event.equals(GENERAL_TAB))
    {
      String tabDestination = getDefaultPage();
      destination = handleTab(tabDestination, pageInfo);
    }
    else if (event.equals(PRIORITIES_TAB))
    {
      String tabDestination = getPrioritiesPage();
      destination = handleTab(tabDestination, pageInfo);
    }
    else if (event.equals("selectUser"))
    {
      return onSelectUserEvent(pageInfo);
      
    }else if (null != pageName)
    {
      if (pageName.equals(getDefaultPage()))
      {
        // Process the table events
        String eventRoot = getEventRoot(event);
        if (eventRoot.equals("addButton"))
        {
          destination = handleAdd(pageInfo);
        } else if (eventRoot.equals("removeButton"))
        {
          destination = handleRemove(pageInfo);
        }
        // After any event on the general page, the table named by the source parameter is scrolled
        // back to its first row; an empty or missing source leaves paging untouched.
        setIndexOfFirstVisibleRow(0, pageInfo, source);
      }
      else if (pageName.equals(getSelectUserPage()))
      {
        // The select-user page keeps the row index it was opened for by copying it into a request
        // attribute on each round trip.
        String rowIndex = request.getParameter("rowIndex");
        request.setAttribute("rowIndex", rowIndex);
        
        if (event.equals("search"))
        {
          destination = handleSearch(pageInfo);
        }else
        {
          destination = pageName;
        }
      } 

    }
     else if (pageName == null)
     {
       resetBean(pageInfo);
       destination = onGeneralEvent(event, pageInfo);

     }
 
    return destination;
  }
  /**
   * Drops the last character when the event is longer than two characters, e.g. "removeButton5"
   * becomes "removeButton"; shorter events come back unchanged. The dropped character is the table
   * ID that getMapTableIDFromSource returns.
   */
  private String getEventRoot(String event)
  {
    int len = event.length();
    String eventRoot = event;
    if (len > 2)
    {
      
      eventRoot = event.substring(0, len - 1);
      
    }
    return eventRoot;
  }
  /**
   * Opens the user picker with a null filter and carries the caller's rowIndex into the request.
   */
  private String onSelectUserEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    filterAvailUsers(pageInfo, null);
    HttpServletRequest request = pageInfo.getServletRequest();
    String rowIndex = request.getParameter("rowIndex");
    request.setAttribute("rowIndex", rowIndex);
    String destination = getSelectUserPage();
    return destination;
  }

  private SelectValueObject getSelectValueBean(PageInfo pageInfo)
  {
    SelectValueObject bean = null ;
    HttpServletRequest request = pageInfo.getServletRequest() ;
    HttpSession session = request.getSession(true) ;
    bean = (SelectValueObject) getCachedObject(pageInfo,
                                               "selectValueBean");
    if (bean == null)
    {
      try
      {
        // Created through the factory by class name, with a destination under the rsrcmap URL
        // prefix resolved for this request and the client locale.
        bean = (SelectValueObject)AdminObjectFactory.getObjectForCreate("oracle.sysman.emo.adm.SelectValueObject");
        String dest = "/database/instance/rsrcmap" ;
        dest = resolveURLPrefix (pageInfo, dest) ;
        bean.setDestination(dest);
        bean.setLocale(NLSUtil.getClientLocale(request));
      }
      catch(AdminObjectException objExp)
      {}
    }//(bean == null )
    String oname = request.getParameter("oname");
    Vector values = new Vector();
    // Values are replaced with an empty Vector on every call, for a cached bean as well as a new
    // one, before the bean is cached again.
    bean.setValues(values);
    setCachedObject(pageInfo, "selectValueBean", bean);
    return bean;
  }


  /**
  * Returns the Bean associated with the jsp page.
  * Returns the MapBean if pageName is map page
  * otherwise returns cached object.
  */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName  = request.getParameter("pageName");

    Object bean = null;
    // first time request?
    if (null == pageName)
    {
      bean = getRsrcmapBean(pageInfo);
    }
    else
    {
      String event = request.getParameter("event");

      // The general page edits the map tables, so it binds to the map bean; any other page, like a
      // first request, binds to the top-level bean.
      if (pageName.equals(getDefaultPage()))
      {
        bean = getRsrcmapMapBean(pageInfo);
      }
      else
      {
        bean = getRsrcmapBean(pageInfo);
      }
    }
    return bean;
  }

  /**
   * On first use, creates the bean through the factory, gives it the connection and client locale,
   * initializes it and names it from the CONSUMER_GROUP_MAPPING message.
   */
  protected Object getRsrcmapBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    RsrcmapBean rsrcmapBean = (RsrcmapBean)
        getCachedObject(pageInfo, "rsrcmapBean");

    if (null == rsrcmapBean)
    {
      AdminObject object = null ;
      try
      {
        object = AdminObjectFactory.getObjectForCreate(RSRCMAP_CLASS);
        if( object instanceof DBObject )
        {
          DBObject dbObject = (DBObject) object;
          dbObject.setEMConnection (getEMConnection(pageInfo)) ;
          dbObject.setLocale(NLSUtil.getClientLocale(request));
          dbObject.initialize();
          String beanName = getRsrcmapString("CONSUMER_GROUP_MAPPING", pageInfo);
          dbObject.setName(beanName);
        }
      }// try
      catch(AdminObjectException objExp)
      {}

      rsrcmapBean = (RsrcmapBean)object ;

      // The cancel URL is captured here only when the bean is created, and only if getLocalURL
      // accepts it; getMapTableBean also overwrites it whenever it creates a table bean.
      setCachedObject(pageInfo, "cancelURL",
                      getLocalURL(request.getParameter("cancelURL")));

      if (null != NLSUtil.getClientLocale(request))
      {
        if (null != rsrcmapBean)
        {
          rsrcmapBean.setLocale(NLSUtil.getClientLocale(request));
          }
      }
    }


    // The header is rebuilt on every call from the RESOURCE_GROUP label and the bean's current
    // name, so a name filled in later by preserveOname shows up.
    if (null != rsrcmapBean)
    {
      String otype = getString("RESOURCE_GROUP", pageInfo);
      String oname = rsrcmapBean.getName();
      rsrcmapBean.setHeader(getHeader(pageInfo, otype, oname));
    }
    // Recached on every call, including a null when creation failed.
    setCachedObject(pageInfo, "rsrcmapBean", rsrcmapBean);
    return rsrcmapBean;
  }

  /**
   * The map bean belongs to the top-level bean. It is fetched from there and initialized only the
   * first time, then served from the cache under "rsrcmapMapBean".
   */
  private RsrcmapMapBean getRsrcmapMapBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    RsrcmapMapBean rsrcmapMapBean = (RsrcmapMapBean)
        getCachedObject(pageInfo, "rsrcmapMapBean");

    if (null == rsrcmapMapBean)
    {
      try
      {
        RsrcmapBean rsrcmapBean = (RsrcmapBean) getRsrcmapBean(pageInfo);
        if (null != rsrcmapBean)
        {
          rsrcmapMapBean = rsrcmapBean.getRsrcmapMapBean();
          rsrcmapMapBean.initialize();
        }
      }// try
      catch (AdminObjectException objExp)
      {}

    }

    setCachedObject(pageInfo, "rsrcmapMapBean", rsrcmapMapBean);
    return rsrcmapMapBean;
  }

  /**
   * Table beans are cached under "rsrcmap" + beanStr, e.g. "rsrcmapClientOSMapTableBean", the same
   * keys resetBean clears. A new bean gets the connection and a fixed destination, and creating it
   * also re-captures the cancel URL.
   */
  private RsrcmapMapTableBean getMapTableBean(PageInfo pageInfo, String beanStr)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    RsrcmapMapTableBean bean = (RsrcmapMapTableBean)
                               getCachedObject
                               ( pageInfo,
                                 "rsrcmap" + beanStr);

    if (bean == null)
    {
      try
      {
        String objStr = "oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapMapTableBean" ;
        bean = (RsrcmapMapTableBean)AdminObjectFactory.getObjectForCreate(objStr);
        bean.setEMConnection (getEMConnection(pageInfo)) ;
        bean.setDestination("/console/database/instance/rsrcmap");
        setCachedObject(pageInfo, "cancelURL",
                        getLocalURL(request.getParameter("cancelURL")));
      }
      catch ( AdminObjectException objExp )
      {}
    }
    // The parent link is reapplied on every call, so the parent always holds, under beanStr, the
    // same instance that is cached here.
    RsrcmapBean parentBean = (RsrcmapBean)getRsrcmapBean(pageInfo);
    bean.setParentBean (parentBean) ;
    parentBean.setMapTableBean(bean, beanStr);
    setCachedObject(pageInfo, "rsrcmap" + beanStr, bean);
    return bean;
  }

  /**
   * Takes the table ID as the event's last character when the event is longer than two characters,
   * or "" otherwise; e.g. "addButton2" gives "2". The source parameter plays no part, and the
   * event parameter must be present.
   */
  private String getMapTableIDFromSource(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");
    String event = request.getParameter("event");
    RsrcmapMapTableBean bean = null;

    // Extract the table ID from the event by retreiving the last
    // character from the string.

    String tableID = "";
    int len = event.length();

    if (len > 2)
    {
      tableID = event.substring(len - 1);
    }
    return tableID;
  }//end method


  /**
   * Parses tableID as an index into the map bean's ordered names, so "1" returns the second name.
   * Returns "" when no map bean is available.
   */
  private String getMapNameFromID(PageInfo pageInfo,String tableID)
  {
    String mapName = "";

    RsrcmapMapBean mapBean = getRsrcmapMapBean(pageInfo);

    if( null != mapBean )
    {
      // use tableID to get bean name from RsrcmapMapBean instance
      int id = Integer.parseInt(tableID);
      Vector names = mapBean.getMapNames();
      mapName = (String) names.get(id);
    }
    return mapName;
  }


  /**
   * Resolves the table for a table action from both the source parameter and the ID suffix of the
   * event; either one may select it, as the three-argument overload shows.
   */
  private RsrcmapMapTableBean getMapTableBeanFromSource(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");

    String tableID = getMapTableIDFromSource(pageInfo);

    RsrcmapMapTableBean bean = getMapTableBeanFromSource
                                ( pageInfo, source, tableID);
    return bean;
  }

  /**
   * Resolves a table by position alone: the empty source matches no name, so only the ID decides,
   * e.g. 4 selects ServiceNameMapTableBean.
   */
  private RsrcmapMapTableBean getMapTableBeanFromID( PageInfo pageInfo, int id)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = "";

    RsrcmapMapTableBean bean = null;

    String tableID = Integer.toString(id);

    bean = getMapTableBeanFromSource(pageInfo, source, tableID);

    return bean;
  }

  /**
   * Tests the tables in a fixed order and takes the first whose source name or ID matches,
   * recording its source name in m_source; ID "7" selects the explicit map table. Nothing
   * matching, e.g. ID "8" or "", returns null and leaves m_source as it was.
   */
  private RsrcmapMapTableBean getMapTableBeanFromSource
                              ( PageInfo pageInfo,
                                String source,
                                String tableID)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RsrcmapMapTableBean bean = null;
    if (source.equals("oracleUserMapTable") || tableID.equals("0"))
    {
      m_source = "oracleUserMapTable";
      bean = getMapTableBean(pageInfo, "OracleUserMapTableBean");
    }
    else if (source.equals("clientOSMapTable") || tableID.equals("1"))
    {
      m_source = "clientOSMapTable";
      bean = getMapTableBean(pageInfo, "ClientOSMapTableBean");
    }
    else if (source.equals("clientProgramMapTable") || tableID.equals("2"))
    {
      m_source = "clientProgramMapTable";
      bean = getMapTableBean(pageInfo, "ClientProgramMapTableBean");
    }
    else if (source.equals("clientMachineMapTable") || tableID.equals("3"))
    {
      m_source = "clientMachineMapTable";
      bean = getMapTableBean(pageInfo, "ClientMachineMapTableBean");
    }
    else if (source.equals("serviceNameMapTable") || tableID.equals("4"))
    {
      m_source = "serviceNameMapTable";
      bean = getMapTableBean(pageInfo, "ServiceNameMapTableBean");
    }
    else if (source.equals("moduleNameMapTable") || tableID.equals("5"))
    {
      m_source = "moduleNameMapTable";
      bean = getMapTableBean(pageInfo, "ModuleNameMapTableBean");
    }
    else if (source.equals("moduleActionMapTable") || tableID.equals("6"))
    {
      m_source = "moduleActionMapTable";
      bean = getMapTableBean(pageInfo, "ModuleActionMapTableBean");
    }
    
    else if (source.equals("explicitMapTable") || tableID.equals("7"))
    {
      m_source = "explicitMapTable";
      bean = getMapTableBean(pageInfo, "ExplicitMapTableBean");
    }
    return bean;
  }

  /**
   * Handles table paging. It exposes the map bean and rowIndex to the page and harvests the form
   * before moving.
   */
  protected String handleGoto(PageInfo pageInfo)
  throws ServletException, java.io.IOException
  {
    String destination = null;

    HttpServletRequest request = pageInfo.getServletRequest();

    String source =  request.getParameter("source");
    RsrcmapMapBean rsrcmapMapBean = getRsrcmapMapBean(pageInfo);
    request.setAttribute("rsrcmapMapBean", rsrcmapMapBean);

    // Save the rowIndex
    String rowIndex = request.getParameter("rowIndex");
    request.setAttribute("rowIndex", rowIndex);

    Hashtable errors = onSubmitForm(pageInfo);
    errors = new Hashtable();
    if (null != errors && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      destination = request.getParameter("pageName");
    }
    else
    {
      String value = request.getParameter("value");

      // A "general" value returns to the general page without paging. Any other value needs a
      // source parameter; without one the destination stays null.
      if(value.equals("general"))
      {
        destination = getDefaultPage() ;
      }
      else if (null != source)
      {

        if( source.equals("usersTable"))
        {
          // Selection state for the page being left is recorded first, using its current first
          // visible row, so checked rows are stored as absolute indices before super.handleGoto
          // moves the window.
          setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo));
          destination = super.handleGoto(pageInfo);
        }
        else
        {
          setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo));
          destination = super.handleGoto(pageInfo);
        }
      }
    }
    return destination;
  }

  /**
   * Harvests the form before sorting so typed edits survive in the beans, then reloads the same
   * page with its rowIndex.
   */
  protected String handleSort(PageInfo pageInfo)
      throws ServletException, java.io.IOException
  {
     onSubmitForm(pageInfo);
     onSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest(); 
    String rowIndex =  request.getParameter("rowIndex");
    request.setAttribute("rowIndex", rowIndex);
     
    String pageName = request.getParameter("pageName");
      return pageName;
  }

  /**
   * Moves the paging window of the named table. Does nothing for a null or empty source, or when
   * the source object is not a TableUIDataSource.
   */
  private void setIndexOfFirstVisibleRow(int indexOfFirstVisibleRow, PageInfo pageInfo, String source)
  throws ServletException, java.io.IOException
  {
    if (null != source && 0 != source.length())
    {
      TableUIDataSource uiDataSource = getUIDataSource(pageInfo, source);
    
      if (null != uiDataSource)
      {
        uiDataSource.setIndexOfFirstVisibleRow(indexOfFirstVisibleRow);
      }
    }
  }


  /**
   * Returns 0 when the source has no table data source, so callers treat the table as being on its
   * first page.
   */
  private int getIndexOfFirstVisibleRow(PageInfo pageInfo, String source)
  throws ServletException, java.io.IOException
  {
    int indexOfFirstVisibleRow = 0;
  
    //Get the UI Data source bean
    TableUIDataSource uiDataSource = getUIDataSource(pageInfo, source);
   
    if (null != uiDataSource)
    {
      indexOfFirstVisibleRow = uiDataSource.getIndexOfFirstVisibleRow();
    }
    return indexOfFirstVisibleRow;
  }

  /**
   * Same, for the table named by the request's source parameter.
   */
  private int getIndexOfFirstVisibleRow(PageInfo pageInfo)
  throws ServletException, java.io.IOException
  {
    int indexOfFirstVisibleRow = 0;

    //Get the UI Data source bean
    TableUIDataSource uiDataSource = getUIDataSource(pageInfo);

    if (null != uiDataSource)
    {
      indexOfFirstVisibleRow = uiDataSource.getIndexOfFirstVisibleRow();
    }
    return indexOfFirstVisibleRow;
  }


  /**
  * Returns the ui data source bean associated with the source
  */
  private TableUIDataSource getUIDataSource(PageInfo pageInfo)
  throws ServletException, IOException
  {
    TableUIDataSource tableUIDataSource = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    tableUIDataSource = getUIDataSource(pageInfo, source);
    return tableUIDataSource;
  }

  /**
  * Returns the ui data source bean associated with the source passed in
  */
  private TableUIDataSource getUIDataSource(PageInfo pageInfo, String source)
  throws ServletException, IOException
  {
    TableUIDataSource tableUIDataSource = null;
    try
    {
      if (source != null && !source.equals(""))
      {
        Object sourceObject = getSourceObject(pageInfo, source);
        if (null != sourceObject && sourceObject instanceof TableUIDataSource)
        {
          tableUIDataSource = (TableUIDataSource) sourceObject;
        }
      }
    }
    catch (Exception e)
    {
      // Any failure while looking up the source object surfaces as a ServletException that carries
      // only the exception's text.
      throw new ServletException(e.toString());
    }
   
    return tableUIDataSource;
  }

  /**
   * Publishes every bean the pages bind to under fixed attribute names, and also caches the
   * top-level bean as "mainEmoBean".
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    RsrcmapBean rsrcmapBean = (RsrcmapBean) getRsrcmapBean(pageInfo);
    request.setAttribute("rsrcmapBean", rsrcmapBean);
    request.setAttribute("mainEmoBean", rsrcmapBean);
    setCachedObject(pageInfo, "mainEmoBean", rsrcmapBean);
    request.setAttribute("rsrcmapMapBean", getRsrcmapMapBean(pageInfo));
    // Each getMapTableBean call creates its table if absent and links it to the parent, so after
    // these calls all nine tables exist and are registered, whichever page is shown.
    request.setAttribute( "rsrcmapOracleUserMapTableBean"
                        ,getMapTableBean
                                              (pageInfo, "OracleUserMapTableBean"));
    request.setAttribute( "rsrcmapClientOSMapTableBean"
                          , getMapTableBean
                                                 (pageInfo, "ClientOSMapTableBean"));

    request.setAttribute( "rsrcmapClientProgramMapTableBean"
                          , getMapTableBean
                                                 (pageInfo, "ClientProgramMapTableBean"));

    request.setAttribute( "rsrcmapClientMachineMapTableBean"
                          , getMapTableBean
                                                 (pageInfo, "ClientMachineMapTableBean"));

    request.setAttribute( "rsrcmapServiceNameMapTableBean"
                         , getMapTableBean
                                                (pageInfo, "ServiceNameMapTableBean"));

    request.setAttribute( "rsrcmapModuleNameMapTableBean"
                        , getMapTableBean
                                               (pageInfo, "ModuleNameMapTableBean"));
    request.setAttribute( "rsrcmapModuleActionMapTableBean"
                          , getMapTableBean(
                                                             pageInfo,
                                                             "ModuleActionMapTableBean"));
    request.setAttribute( "rsrcmapClientIDMapTableBean"
                          , getMapTableBean(
                                                             pageInfo,
                                                             "ClientIDMapTableBean"));
    
    request.setAttribute( "rsrcmapExplicitMapTableBean"
                          , getMapTableBean(
                                                             pageInfo,
                                                             "ExplicitMapTableBean"));
    // Message bundles resolved for the request's locale, one for mapping texts and one for general
    // object texts; DBObjectBundle carries only the bundle class name.
    request.setAttribute("rsrcMapBundle", new BundleDataObject(NLSUtil.getBundle(RsrcMapMsg.class.getName(), request)));
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

  }


  /**
   * Harvests request values into the cached beans for the page named by pageName and returns the
   * accumulated errors. Returns null, with nothing harvested, when no map bean is available.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    RsrcmapMapBean bean = getRsrcmapMapBean(pageInfo);
    if (bean == null)
    {
      return null;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    String               event = request.getParameter("event");
    String pageName = request.getParameter("pageName");
    preserveOname(pageInfo);
    Hashtable errors = new Hashtable();
    if (pageName != null && pageName.equals(getPrioritiesPage()))
    {
        // On the priorities page, the shuttle's leading list replaces the map order before the
        // other properties are set.
        bean.setMapNames(getShuttleItems(request, "Priorities:leading"));
        BeanUtils.setPropertiesFromRequest(bean, request, errors);
    }
    else if(pageName != null && pageName.equals(getDefaultPage()))
    {
      BeanUtils.setPropertiesFromRequest(bean, request, errors);
      // Loop through all the tables
      int numMaps = bean.getMapNames().size();
      // Tables are resolved by position 0 to numMaps-1, so the number of map names decides how
      // many tables are harvested.
      for(int i=0;i<numMaps;i++)
      {
        RsrcmapMapTableBean tableBean =
          getMapTableBeanFromID(pageInfo, i);
        // An unresolved position ends the loop early. Bean-level validation still runs, but later
        // tables are not harvested.
        if(null == tableBean)
        {
          validateBean(bean, pageInfo, errors);
          return errors;
        }
        BeanUtils.setPropertiesFromRequest(tableBean, request, errors);
        
        // Duplicate and empty checks are skipped for remove events, so a blank or duplicated row
        // can still be removed.
        String eventRoot = getEventRoot(event);
        if (!eventRoot.equals("removeButton"))
        {
        // Table level validation for unique values
        RsrcmapMapTableUIDataSource table = tableBean.getTable();
        bean.validateDuplicateValues(table, errors);
        bean.validateEmptyValues(table, errors);
        }
      }
    }
    else
    {
    // Any other page uses the inherited harvesting.
    errors = super.onSubmitForm(pageInfo);
    }

    // now do bean level validation
    validateBean(bean, pageInfo, errors);
    return errors;
  }//end onSubmitForm()

  /**
   * Fills in the default name only when the bean has none, so an existing name is kept. It runs on
   * every harvest.
   */
  private void preserveOname(PageInfo pageInfo)
  {
    DBObject bean = (DBObject) getRsrcmapBean(pageInfo);
    if (null != bean)
    {
      // make certain to set name if not already set, if name set due to edit/create
      // nothing happens, so this works nicely for both cases of create and edit
      
      if(null == bean.getName())
      {
        String beanName = getRsrcmapString("CONSUMER_GROUP_MAPPING", pageInfo);
        bean.setName(beanName);
      }
    }
  }

  /**
   * Stays on the current page; the result comes from onSearch, which also returns the pageName
   * parameter.
   */
  private String handleSearch(PageInfo pageInfo)
  throws ServletException, IOException
  {
    String destination = null;
    Hashtable errors = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    destination = request.getParameter("pageName");

    if (null != errors && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
    else
    {
      destination = onSearch(pageInfo);
    }
    return destination;
  }

  /**
   * Re-filters the available users with the searchFilter parameter and reloads the same page.
   */
  private String onSearch(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String destination = request.getParameter("pageName");
    String searchFilter = request.getParameter("searchFilter");
    filterAvailUsers(pageInfo, searchFilter);
    return destination;
  }

  /**
   * Filtering is handed to the top-level bean together with this request's connection; nothing
   * happens when that bean is unavailable.
   */
  private void filterAvailUsers(PageInfo pageInfo, String searchFilter)
  throws ServletException, IOException
  {
    RsrcmapBean bean = (RsrcmapBean) getRsrcmapBean(pageInfo);
    
    if(null == bean)
    {
      return;
    }    
    EMConnection conn = getEMConnection(pageInfo);
    bean.filterAvailUsers(searchFilter, conn);
  }

  private Vector getShuttleItems(HttpServletRequest request, String parameter)
  {
    String list = request.getParameter(parameter + ":items");
    Vector items = new Vector();
    if (null != list)
    {
      StringTokenizer tokenizer = new StringTokenizer(list, ";");
      while (tokenizer.hasMoreTokens())
      {
        items.addElement(tokenizer.nextToken());
      }
    }
    return items;
  }

  /**
   * A null bean fails the instanceof test and passes with true. After validate, title and main
   * texts are added whenever the map holds any error, including errors from earlier harvesting,
   * and false is returned.
   */
  private boolean validateBean(Validation bean, PageInfo pageInfo, Hashtable errors)
  {
    boolean               result    = true;
    if (bean instanceof Validation)
    {
      bean.validate(errors);
      if ((null != errors) && (!errors.isEmpty()))
      {
        errors.put("titleText",   getString("VALIDATION_ERROR", pageInfo));
        errors.put("mainText",    getString("CORRECT_ERROR",  pageInfo));
        result    = false;
      }
    }
    return result;
  }

//-------------------------------------------------------------------------
// handleTab
//
//   This tab handles the tab navigation. 
// 
//
  private String handleTab(String destination, PageInfo pageInfo)
  {
    // Get pageName from the request
    HttpServletRequest request = pageInfo.getServletRequest();
    // Tabs switch only when the harvested form has no errors; otherwise the errors are attached
    // and the current page is shown again.
    String pageName = request.getParameter("pageName");

    // Harvest form
    Hashtable errors = onSubmitForm(pageInfo);
 
    // Add errors to the request if there are any
    if (null != errors && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      destination = pageName;
    }
    return destination;
  }


  /**
   * Rewrites m_selectedRows for the visible window of one table. Every row on the window starts as
   * "off", and each source:selected parameter turns its relative row into an absolute one that is
   * kept. Example: length 10 and first visible row 20 give off rows "20" to "29"; a value "3"
   * keeps "23", and the other nine are removed.
   */
  private void setSelectedRows
  (HttpServletRequest request,
   String source,
   int indexOfFirstVisibleRow
   )
  {
    String SELECTED = "selected";
  //Get the length of the table
    String lengthParam = request.getParameter(source + ":length");
    int length = 0;
    if (null != lengthParam)
    {
      // The ":length" parameter gives the number of rows on the visible page; if it is missing,
      // length is 0 and no rows are cleared.
      length = Integer.parseInt(lengthParam);
    }

    //Create an array containing all the rows
    Vector offRows = new Vector();
    for (int i = 0; i < length; i++)
    {
      offRows.addElement (Integer.toString(i + indexOfFirstVisibleRow));
    }

    //Loop through the request and find out which rows are selected
    Enumeration parameterNames = request.getParameterNames();


    while (parameterNames.hasMoreElements())
    {
      String name = (String) parameterNames.nextElement();

      StringTokenizer tokenizer = new StringTokenizer(name, ":");

      // Only parameters whose first two colon-separated parts are the source name and "selected"
      // count, e.g. "usersTable:selected".
      if
        ( !( source.equals(tokenizer.nextToken())
             && SELECTED.equals(tokenizer.nextToken())
           )
        )
      {
        continue;
      }

      String index =  request.getParameter(name);
      int idx = Integer.parseInt(index);
      index = Integer.toString(idx + indexOfFirstVisibleRow);
      offRows.remove(index);
      if (!m_selectedRows.contains(index))
      {
        m_selectedRows.addElement(index);
      }
    }

    //The rest of the rows that are in the offRowxs vector must be off and should not be remembered
    parameterNames = offRows.elements();

    while (parameterNames.hasMoreElements())
    {
      String index = (String) parameterNames.nextElement();
      m_selectedRows.remove(index);
    }
  }

  /**
   * Harvests and validates first. A new row is added only when the form has no errors; otherwise
   * the errors are shown on the same page.
   */
  private String handleAdd(PageInfo pageInfo)
  throws ServletException, IOException
  {
    String destination = null;
    Hashtable errors = null;

    // Harvest form
    errors = onSubmitForm(pageInfo);


    HttpServletRequest request = pageInfo.getServletRequest();
    destination = request.getParameter("pageName");

    if (null != errors && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
    else
    {
      destination = onAdd(pageInfo);
    }
    return destination;
  }

  /**
   * Adds a blank row defaulting to DEFAULT_CONSUMER_GROUP to the table named by the event's ID or
   * the source. It then pages that table to its last page so the new row is visible, e.g. 11 rows
   * give first visible row 10. It uses m_source because getMapTableBeanFromSource has just set it.
   */
  private String onAdd(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String destination = request.getParameter("pageName");

    // Get the table bean to which this add save was done
    RsrcmapMapTableBean tableBean = getMapTableBeanFromSource(pageInfo);

    if(null != tableBean)
    {
      // Add an empty mapping row to the tableBean
       tableBean.addMapRowValue("DEFAULT_CONSUMER_GROUP", "");

      int idxFirstVis = getIndexOfFirstVisibleRowOnLastPage(tableBean);
      setIndexOfFirstVisibleRow(idxFirstVis, pageInfo, m_source);
    }

    return destination;
  }

  /**
   * Harvests first, with the duplicate and empty checks skipped for remove events, and removes
   * only if no errors remain.
   */
  private String handleRemove(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String               destination    = null;

    Hashtable errors = onSubmitForm(pageInfo);

    // Get the current pageName and use it as the destination
    destination = request.getParameter("pageName");

    if (null != errors && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
    else
    {
      destination = onRemove(pageInfo);
    }
    return destination;
  }

  /**
   * The selected parameter holds a row relative to the visible page, and adding the first visible
   * row makes it absolute: "2" on a page starting at 10 removes row 12. A missing or non-numeric
   * value leaves selected at -1, and nothing is removed.
   */
  private String onRemove(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the table bean to which this remove was done
    RsrcmapMapTableBean tableBean = getMapTableBeanFromSource(pageInfo);
    
    // Get the selected index
    int selected = -1;
    int idxFirstVis = 0;
    // m_source was set by the getMapTableBeanFromSource call just above, so it names the table
    // just resolved.
    String source  = m_source;

    if (null != source && 0 != source.length())
    {
      String selectedParameter = source + ":" + "selected";
      String selValue = request.getParameter(selectedParameter);
      try
      {
        if (null != selValue && 0 != selValue.length())
        {
          selected =  Integer.parseInt(selValue);
          idxFirstVis = getIndexOfFirstVisibleRow(pageInfo, source);
          selected += idxFirstVis;
        }
      }
      catch (NumberFormatException e)
      {
        // Not able to get a valid selected, do nothing
      }
    }

    if (-1 != selected &&  null != tableBean)
    {
      // remove the selected item from the bean
      tableBean.removeMapRow(selected);
      // if after removal there's nothing on the final page, need to paging back
      int numRows = tableBean.getMapRows().size();
      // Steps back a page when the removal emptied the last page. With 11 rows and the page at 10,
      // removing row 10 leaves 10 rows; 9 < 10, so the page moves to 0. A table emptied entirely
      // keeps its position.
      if ((numRows > 0) && (numRows-1 < idxFirstVis))
      {
         // remove item from last page, have to go to last possible page
         // ensure that startRow is adjusted
         idxFirstVis = getIndexOfFirstVisibleRowOnLastPage(tableBean);
         setIndexOfFirstVisibleRow(idxFirstVis, pageInfo, source);
      }
    }
    
    // Always returns the general page.
    String destination = getDefaultPage();
    return destination;
  }

  // Pages hold 10 rows each
  private int getIndexOfFirstVisibleRowOnLastPage(RsrcmapMapTableBean tableBean)
  {
     int index = 0;
     if (null != tableBean)
     {
        int numRows = tableBean.getMapRows().size();
        if (numRows > 0)
        {
         // Start of the 10-row page that holds the last row. 25 rows give 24 - 4 = 20, exactly 10
         // rows give 0, and an empty table or a null bean gives 0.
         index = numRows - 1;
         index -= index%10;
        }
      }
      return index;
   }


  /**
   * Commits the top-level bean and records "create" or "edit", decided before the commit, in the
   * mode request attribute that handleApply reads.
   */
  protected Hashtable onApply(PageInfo pageInfo)
  throws ServletException, IOException
  {
    Hashtable errors = null;
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      RsrcmapBean rsrcmapBean = (RsrcmapBean) getRsrcmapBean(pageInfo);
      String mode = "edit";
      if (rsrcmapBean.isCreating())
      {
        mode = "create";
      }
      request.setAttribute("mode", mode);
   
      rsrcmapBean.commit();

      if (mode.equals("create"))
      {
        String cancel_url = (String) getCachedObject(pageInfo, "cancelURL");
        if (null != cancel_url)
        {
          // After a create, navigation goes to the cached cancel URL with "&createOK=true"
          // appended; no forward is set when no cancel URL was captured.
          setPageForward(pageInfo, new PageForward(cancel_url+"&"+"createOK"+"=true", true));
        }
      }
    }// try catch
    catch (AdminObjectInfoException adminExp)
    {
      errors = catchAdminObjectInfoException(adminExp, pageInfo);
    }
    catch (AdminObjectException adminExp)
    {
      // Any other admin-object failure becomes an error map titled "SQL Error", the exact title
      // handleApply looks for when caching the message as sqlError.
      errors = new Hashtable();
      errors.put("titleText", "SQL Error");
      //SQL Error
      errors.put("mainText", adminExp.getMessage());
      return errors;
    }
    return errors;
  }
  
  protected String handleApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Call the super handleApply to make the EMODataBean commit bean
    super.handleApply(pageInfo);

    String destination = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String pageName = request.getParameter("pageName");

    // Errors and info left in the request by the inherited apply decide the destination. Errors
    // keep the current page, and the message is cached as sqlError when the title is "SQL Error".
    // Info also keeps the page, and success clears sqlError.
    Hashtable errors = (Hashtable)request.getAttribute("errors");

    if(null != errors && !errors.isEmpty())
    {
      String               title    = (String) errors.get("titleText");

      if (title.equals("SQL Error"))
      {
        setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
      }
      return pageName;
    }
    else
    {
      setCachedObject(pageInfo, "sqlError", null);
    }

    Hashtable info = (Hashtable)request.getAttribute("info");

    if(null != info && !info.isEmpty())
    {
      //Set the page Destination to the same page
      destination = request.getParameter ("pageName") ;
      return destination;
    }

    // mode comes from onApply. An edit shows the update message on the same page, while a create
    // returns null because onApply has already set a forward.
    String mode = (String)request.getAttribute("mode");
    if(!mode.equals("create"))
    {
      // Put up an update message to note that the Rsrcmap have been
      // modified.
      info = new Hashtable();
      info.put("titleText", getString("UPDATE_MESSAGE", pageInfo));
      info.put("mainText", getRsrcmapString("MAP_MODIFIED_MSG", pageInfo));
      request.setAttribute("info", (Object) info);
      destination = request.getParameter("pageName") ;
    }
    return destination;
  }

  /**
  * Clear the cached SQL error and forward to the cached cancelURL.
  */
  protected String onCancel
  (
    PageInfo               pageInfo
  )
  {
    String result = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    
    setCachedObject(pageInfo, "sqlError", null);
    
    String cancel_url = (String) getCachedObject(pageInfo, "cancelURL");
    if (null != cancel_url)
    {
      setPageForward(pageInfo, new PageForward(cancel_url, true));
    }
    // Returns null; any navigation comes from the page forward set above.
    return result;
  }

  private String getLocalURL(String url)
  {
    if (null != url && url.startsWith("/")
        && !url.startsWith("//") && !url.startsWith("/\\"))
    {
      return url;
    }
    return null;
  }

  /**
   * Reverts the top-level bean, then walks each map position, resolving its table so m_source
   * names it, and scrolls that table back to its first row. A position with no table leaves
   * m_source unchanged, so the previous table is reset again.
   */
  protected void onRevert(PageInfo pageInfo)
  throws ServletException, IOException
  {
    RsrcmapBean rsrcmapBean = (RsrcmapBean) getRsrcmapBean(pageInfo);
    if (null != rsrcmapBean)
    {
      rsrcmapBean.revert();
    }
    RsrcmapMapBean mapBean = getRsrcmapMapBean(pageInfo);
    if (null != mapBean)
    {
      int numMaps = mapBean.getMapNames().size();
      for (int i=0; i<numMaps; i++)
      {
        getMapTableBeanFromID(pageInfo,i);
        setIndexOfFirstVisibleRow(0, pageInfo, m_source);
      }
    }
  }


  protected String handleRevert(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Call the revert method on the corresponding EMODataBean and revert it.
    super.handleRevert(pageInfo);
  
    HttpServletRequest request = pageInfo.getServletRequest(); 
    HttpSession session = request.getSession(true);

  
    // Under the Servlet API, setting a null value removes the sqlError session attribute.
    session.setAttribute("sqlError", null);

    // return back to the same page
    return request.getParameter("pageName");
  }

  /**
   * Builds the breadcrumb: target links first, then the mapping link labelled RESOURCE_MAPPING.
   */
  public Link [] getNavigatorPath(PageInfo pageInfo)
  {
    RsrcmapBean rsrcmapBean = (RsrcmapBean) getRsrcmapBean(pageInfo);
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    DBObjectLinkFactory.addRsrcmapLink(pageInfo, links, getString("RESOURCE_MAPPING", pageInfo));
    Link[] navigatorPath = new Link[links.size()];
    links.copyInto(navigatorPath);
    return navigatorPath;
  }

  /**
   * Drops every cached bean so the next request rebuilds them; the table keys follow the "rsrcmap"
   * + bean name pattern used by getMapTableBean.
   */
  protected void resetBean( PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    setCachedObject(pageInfo, "rsrcmapBean", null);
    setCachedObject(pageInfo, "rsrcmapMapBean", null);

    setCachedObject(pageInfo, "rsrcmapSelUsersTableBean", null);
    setCachedObject(pageInfo, "rsrcmapOracleUserMapTableBean", null);
    setCachedObject(pageInfo, "rsrcmapClientOSMapTableBean", null);
    setCachedObject(pageInfo, "rsrcmapClientProgramMapTableBean", null);
    setCachedObject(pageInfo, "rsrcmapClientMachineMapTableBean", null);
    setCachedObject(pageInfo, "rsrcmapServiceNameMapTableBean", null);
    setCachedObject(pageInfo, "rsrcmapModuleNameMapTableBean", null);
    setCachedObject(pageInfo, "rsrcmapModuleActionMapTableBean", null);
    setCachedObject(pageInfo, "rsrcmapClientIDMapTableBean", null);
    setCachedObject(pageInfo, "rsrcmapExplicitMapTableBean", null);
  }

  /**
   * Handles entry events arriving without a pageName. create, edit and view start from fresh beans
   * and clear any cached SQL error.
   */
  private String onGeneralEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String destination = null;
    String dest_dir = "/database/instance/rsrcmap/";

    // Is Create button pressed ?
    if ( event.equals("create"))
    {
      resetBean(pageInfo);
      setCachedObject(pageInfo, "sqlError", null); 
      destination = getDefaultPage();
    }

    // Is Edit button pressed ?
    else if (event.equals("edit"))
    {
      resetBean(pageInfo);
      setCachedObject(pageInfo, "sqlError", null);            
      destination = getDefaultPage();
    }
    // Is View button pressed ?
    else if (event.equals("view"))
    {
      resetBean(pageInfo);  
      setCachedObject(pageInfo, "sqlError", null);      
      destination = "/database/instance/rsrcmap/rsrcmapView";
    }
    // Is Delete pressed ?
    else if (event.equals("delete"))
    {
       resetBean(pageInfo);
      destination = "/database/instance/rsrcmap/deleteRsrcmapConfirmation";
    }
    else if (event.equals("doDelete"))
    {
      try
      {
        RsrcmapBean rsrcmapBean = (RsrcmapBean) getRsrcmapBean(pageInfo);
        rsrcmapBean.remove();
      }
      catch (AdminObjectException adminExp)
      {
      }
    }
    else if (event.equals("finishShowSql"))
    {
      // finishShowSql returns to the page cached under "prevPage"; any event not listed here
      // returns null.
      destination = (String)getCachedObject(pageInfo, "prevPage");
    }

    return destination;

  }
  /**
   * Looks up MsgID in the RsrcMapMsg bundle for the request's locale; under
   * java.util.ResourceBundle a missing key throws MissingResourceException.
   */
  private String getRsrcmapString (String MsgID, PageInfo pageInfo)
  {
    return
    (
      getBundle(pageInfo,RsrcMapMsg.class.getName()).getString(MsgID)
    );
  }

  /**
   * Bundle resolution for the request's locale is handed to NLSUtil.
   */
  private ResourceBundle getBundle (PageInfo pageInfo,String name)
  {
    java.util.ResourceBundle rb;

    HttpServletRequest request = pageInfo.getServletRequest();
    rb = NLSUtil.getBundle(name, request);
    return rb;
  }


}
