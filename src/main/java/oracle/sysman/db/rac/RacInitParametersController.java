/*
 * The controller adapts the generic initialization-parameter pages to a cluster database. It
 * builds the running-parameter data source from a list of instance SIDs headed by "*", and refuses
 * to initialize unless the connection supports option 2. After SQL is applied, it restores the
 * saved search filter, sort column and scroll position on the running data source. On
 * apply-with-restart it stores a cancel URL in the session and forwards to the cluster state page
 * only when an SPFILE is used, and its error page merges any restart message held in the request's
 * msgBox with the new exception.
 */
package oracle.sysman.db.rac;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.inst.InitParametersController;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rsc.inst.InitParametersMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersPageBean;
import oracle.sysman.emo.adm.instance.initparam.InitParametersUIDataSource;
import oracle.sysman.emo.rac.initparam.RACInitParameters;
import oracle.sysman.emo.rac.initparam.RACRunningInitParametersTwoDDS;
import oracle.sysman.emo.rac.initparam.RACRunningInitParametersUIDS;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The controller class for database managamement, contains methods to preprocess
 * parameters and forward to an actual managment page.
 *
 */
public class RacInitParametersController extends InitParametersController {
  /**
   * Appended to the request context path by getControllerURI, e.g. context "/em" gives
   * "/em/console/rac/racInitParameters".
   */
  public static final String RacInitParametersControllerPath="/console/rac/racInitParameters";
  public static final String RACStateControllerPath="/console/rac/racState";

  /**
   * Wraps every parameter in a two-dimensional source and pairs it with the SID list from
   * getAllRunningRACSids and the request's target name. The connection is looked up twice, once
   * for the SIDs and once for the database version.
   */
  protected InitParametersUIDataSource createRunningUIDS(InitParameters params
                                                        ,ResourceBundle msgBundle
                                                        ,PageInfo pageInfo){

    HttpServletRequest request=pageInfo.getServletRequest();
    request.getSession(true);

    String targetName=request.getParameter("target");

    // A request without a target parameter passes an empty string, so the data source never
    // receives a null target.
    if(targetName == null){
      targetName = "";
    }

    InitParametersUIDataSource uiDS=new RACRunningInitParametersUIDS(
                                                                     new RACRunningInitParametersTwoDDS(params.getAllParameterList(), msgBundle)
                                                                    ,getAllRunningRACSids(getEMConnection(pageInfo))
                                                                    ,targetName);
    uiDS.setYesImagePath(getAbsolutePath(pageInfo, "/images/true.gif"));
    uiDS.setDBVersion(getEMConnection(pageInfo).getDBVersion());
    return uiDS;
  }

  /**
   * The list always starts with "*", followed by each instance name in query order, e.g. two
   * instances give ["*", name1, name2]. A SQLException is swallowed, so the caller gets whatever
   * was collected before the failure, at minimum ["*"].
   */
  public Vector getAllRunningRACSids(EMConnection con){
    Vector sids = new Vector();
    sids.add("*");
    PreparedStatement stmt = null;
    ResultSet result = null;

    try{
      stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetRacAllInstanceNames"));
      result = stmt.executeQuery();
      while(result.next()){
        sids.add(result.getString(1));
      }
    }catch(SQLException e){
      //do nothing
    }finally{
      // Runs whether the query succeeded or failed; the result set may still be null here if
      // prepareStatement or executeQuery threw.
      JDBCUtil.close(stmt, result);
    }

    return sids;
  }

  protected InitParameters getInitParametersObject() throws AdminObjectException {
    // The cast throws ClassCastException if the factory returns an object that is not a
    // RACInitParameters.
    RACInitParameters bean = (RACInitParameters)(AdminObjectFactory.getExistingObject(RACInitParameters.class.getName(), "", new AdminObjectContext(), false));
    return bean;
  }

  /**
   * A null connection, or one where option 2 is not supported, raises AdminObjectException before
   * the base initialization runs, so parameters are only loaded for cluster databases.
   */
  protected void initializeInitParametersObject(InitParameters param, boolean useSPFile, EMConnection conn, EMConnection con, String target) throws AdminObjectException {
    // option 2: Real Application Clusters
    if(conn==null ||
       !conn.isOptionSupported((short) 2)){
       throw new AdminObjectException("Real Application Clusters is not supported in this database.");
    }
    else {
      super.initializeInitParametersObject(param, useSPFile, conn, con, target);
    }
  }

  protected String getControllerURI(PageInfo pageInfo){
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return new StringBuffer().append(contextPath).append(RacInitParametersControllerPath).toString();
  }

  /**
   * The repository connection is set on the parameters before the base class applies the SQL, and
   * the running data source's view state is rebuilt afterwards so the user keeps their filter,
   * sort and scroll position.
   */
  protected boolean applySqls(PageInfo pageInfo){

    ConnectionService connSrv;
    EMConnection conn = null;


    // Users who are database administrators only get no repository connection, so the parameters
    // receive null.
    if(!LoginUtil.isDBAdminOnly(pageInfo)){
      try{
        connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                               ConnectionService.class.getName());
        conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
      }catch(SQLException e){
        // On failure the error is logged and conn stays null, so the apply still goes ahead with a
        // null repository connection.
        logStackTrace(e);
      }
    }

    InitParameters params = (InitParameters)getInitParameters(pageInfo);
    params.setRepositoryConnection(conn);

    // This result is returned unchanged whatever happens during the view restoration below.
    boolean rst = super.applySqls(pageInfo);

    //apply current searchname
    InitParametersPageBean pageBean = (InitParametersPageBean)getPageBean(pageInfo);
    InitParametersUIDataSource uiDS=(InitParametersUIDataSource)(pageBean.getUIDataSource("RUNNING"));
    if(uiDS != null) {
      // Captured before filtering and sorting, which can change the visible rows, and written back
      // once they finish.
      int firstVisibleIndex = uiDS.getIndexOfFirstVisibleRow();

      //get sort status (2 and 3 are the sorted states)
      int sortedIndex = -1, sortedStatus = -1;
      // Takes the first column whose status is 2 or 3; if none matches, sortedIndex stays -1 and
      // no re-sort is done.
      for(int i=0; i<uiDS.getColumnCount();i++){
        sortedStatus = uiDS.getColumnSortingStatus(i);
        if(sortedStatus == 2
           || sortedStatus == 3){
          sortedIndex = i;
          break;
        }
      }

      //set filtering
      String name = (String)pageBean.getSearchName("RUNNING");

      if(name!=null && !name.equals("")){
        // Converts the SQL-style wildcard to a regular expression, e.g. "db%" becomes "db.*".
        String regExp = replace(name, "%", ".*");
        uiDS.filterByName(regExp);
      }
      else{
        // A null or empty search name resets filtering with "*" and 0 instead of a name filter.
        uiDS.filterByAlpha("*", 0);
      }

      //sort the list
      if(sortedIndex!=-1){
        // Status 2 passes true and status 3 passes false as the sort direction.
        uiDS.sort(sortedIndex, (sortedStatus == 2)?true:false);
      }
      uiDS.setIndexOfFirstVisibleRow(firstVisibleIndex);
      setUniqueUIDataSourceID(pageInfo);
    }

    return rst;
  }

  /**
   * Returns the bean cached under "InitParamPageBean". On a cache miss it takes the base class
   * bean and marks whether this is the cluster database level.
   */
  protected Object getPageBean(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    //get bean from cache
    InitParametersPageBean pageBean = (InitParametersPageBean) getCachedObject(pageInfo, "InitParamPageBean");

    //if not in cache, instantiate a new one
    if (pageBean == null)
    {
      pageBean = (InitParametersPageBean) super.getPageBean(pageInfo);
      pageBean.setIsRacDatabaseLevel(isRACSupported(pageInfo));
    }

    return pageBean;
  }

  /**
   * Adds the database target links, then one link back to this controller with event=redisplay,
   * titled from the localized INITPARAMETERSTITLE message.
   */
  protected void addLinksUpToInitParamPage(PageInfo pageInfo, Vector links){
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);

    Link tmplink = new Link();
    tmplink.setName("InitialParameters");
    tmplink.setDestination(new StringBuffer().append(getControllerURI(pageInfo)).append("?event=redisplay").toString());
    ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(), pageInfo.getServletRequest().getLocale());
    tmplink.setText(msgBundle.getString("INITPARAMETERSTITLE"));
    links.addElement(tmplink);
  }

  /**
   * The cancel URL is stored on every call, but the forward to restart all instances happens only
   * for an SPFILE apply. The method returns null either way.
   */
  protected String onApplyRestartDB(PageInfo pageInfo){

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    session.setAttribute("cancelURL"
                        ,new StringBuffer()
                        .append(getControllerURI(pageInfo))
                        .append("?event=afterRestartDB")
                        .toString());

    String target = request.getParameter("target");
    String type = request.getParameter("type");

    // if apply with spfile, restart all RAC instances.
    if (useSPFile(pageInfo))
    {
      String racStateUrl = RacLinkingUtil.getStateURL(request.getContextPath(), "doRestartAllNoConfirm", target, type);
      // Clears any msgBox and messageType left in the session before forwarding, so an earlier
      // restart result is not shown again.
      clearDBRestartMessage(pageInfo);
      setPageForward(pageInfo
                     ,new PageForward(racStateUrl, true));
    }

    return null;
  }

  /**
   * Copies the restart outcome that the session holds into request attributes for the page shown
   * after the restart.
   */
  protected void setAfterRestartDBMessageBox(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    request.setAttribute("msgBox",session.getAttribute("msgBox"));
    request.setAttribute("messageType",session.getAttribute("messageType"));
  }

  /**
   * Both event and e must be non-null. For event "afterRestartDB" with a request msgBox whose
   * mainText is "X", mainText is removed and "X" is stored under the localized DBRESTARTPROMPT
   * key, and e.toString() under DBEXCEPTIONPROMPT. Otherwise a fresh table gets e.toString() as
   * mainText.
   */
  protected String setDBErrorMessageBox(PageInfo pageInfo, String event, Exception e){

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(), request.getLocale());

    //generate msg box and error message if database restarted failed

    Hashtable errors=null;
    if(event.equalsIgnoreCase("afterRestartDB"))
      errors=(Hashtable)(request.getAttribute("msgBox"));

    String restartMsg = null;
    if(errors==null)
      errors=new Hashtable();
    else{
      restartMsg = (String)(errors.get("mainText"));
      // Removed so the two prompt entries below take its place rather than sitting beside the old
      // text.
      errors.remove("mainText");
    }

    errors.put("titleText",msgBundle.getString("DATABASEERROR"));
    if(restartMsg==null)
      errors.put("mainText",e.toString());
    else{
      errors.put(msgBundle.getString("DBRESTARTPROMPT"), restartMsg);
      errors.put(msgBundle.getString("DBEXCEPTIONPROMPT"), e.toString());
    }

    request.setAttribute("msgBox",errors);
    request.setAttribute("messageType","error");
    setPageTitle(pageInfo, DB_ERROR_PAGE);

    // The caller renders this JSP, which reads the msgBox and messageType attributes set above.
    return "/database/instance/initparam/dbError.jsp";
  }

  protected void clearDBRestartMessage(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    session.setAttribute("msgBox", null);
    session.setAttribute("messageType", null);
  }

  /**
   * Cluster target links come first (called with 3), then the initialization-parameters link.
   * copyInto keeps their order for the navigator path.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo){
    Vector links = new Vector();

    // Add RAC target links
    RacLinkFactory.addRACTargetLinks(pageInfo, links, 3);

    Link tmplink = new Link();
    tmplink.setName("InitialParameters");
    tmplink.setDestination(new StringBuffer().append(getControllerURI(pageInfo)).append("?event=redisplay").toString());
    ResourceBundle msgBundle = ResourceBundle.getBundle(InitParametersMsg.class.getName(), pageInfo.getServletRequest().getLocale());
    tmplink.setText(msgBundle.getString("INITPARAMETERSTITLE"));
    links.addElement(tmplink);

    //update path information
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  protected void setRequestAttributes(PageInfo pageInfo) {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Set after the base attributes to select the cluster-specific help topic for this page.
    Help.setHelpTopic(request, "rac_cs_initialization_parameters_page");
  }
}
