/*
 * Supplies shared behavior for cluster-database page controllers built on BaseController. Each
 * request gets three message bundles, paired SVG flags and the SVG-message setting; message boxes
 * can be placed on the request or the session; refresh helpers turn the refreshChoice parameter
 * into the attributes the pages read. Submitted forms are copied onto the bean from getBean, and
 * the bean's cache name also ends the per-target compartment key, so a subclass overriding
 * getCacheName changes both.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SVGController;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

public abstract class RacBaseController extends BaseController   {
  private static Category s_log = Category.getInstance("db.rac");

  /**
   * Constructor.
   */
  public RacBaseController() {
    super();
  }


  /**
   * The controller should override this; otherwise onEvent just returns the default page.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException {
    return this.getDefaultPage(pageInfo);
  }

  protected void setRequestAttributes(PageInfo pageInfo) {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(
                DBMsg.class.getName(),
                request)));
    
    request.setAttribute("racMsgBundle", new BundleDataObject(NLSUtil.getBundle(
                RacCommonMsg.class.getName(),
                 request)));
   
    request.setAttribute("SDKBundle", new BundleDataObject(NLSUtil.getBundle(
                SDKUIMsg.class.getName(),
                 request)));
    
    // useSVG and notUseSVG are always set as opposite strings so pages can test either; only the
    // non-SVG branch supplies a plugin download location.
    if (!usingSVG(pageInfo)) {
      // set GIF info
      request.setAttribute("svgPluginURL", "http://www.adobe.com/svg/viewer/install/main.html");
      request.setAttribute("notUseSVG", "true");
      request.setAttribute("useSVG", "false");
    }
    else {
      request.setAttribute("notUseSVG", "false");
      request.setAttribute("useSVG", "true");
    }
    
    // set whether to show the SVG message
    SVGController.setShowSVGMsg(pageInfo);
  }

  /**
   * Request-scoped form: the message lasts for this request only, stored as a titleText/mainText
   * table under "msgBox" with its type under "messageType"; the same table is returned.
   */
  public Hashtable setMessage( HttpServletRequest request, String type, String title, String text ) {
    Hashtable hMsg = new Hashtable();
    hMsg.put( "titleText", title );
    hMsg.put( "mainText", text );
    request.setAttribute( "messageType", type );
    request.setAttribute( "msgBox", hMsg );
    return hMsg;
  }
  /**
   * Session form: the message survives later requests until resetMessage clears it.
   */
  public Hashtable setMessage( HttpSession session, String type, String title, String text ) {
    Hashtable hMsg = new Hashtable();
    hMsg.put( "titleText", title );
    hMsg.put( "mainText", text );
    session.setAttribute( "messageType", type );
    session.setAttribute( "msgBox", hMsg );
    return hMsg;
  }
  public void resetMessage( HttpSession session, String type, String title, String text ) {
    // Clears both attributes that the session form of setMessage set.
    session.setAttribute( "messageType", "" );
    session.setAttribute( "msgBox", null );
  }

  
  /**
   *
   * @returns Errors.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo) {
    Object bean = this.getBean(pageInfo);
    // Without a bean, null is returned rather than an empty table, so callers can tell
    // nothing-to-submit apart from no-errors.
    if (bean == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    // Conversion problems are collected in the table instead of being thrown.
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    return errors;
  }

  /**
   *
   * 
   * @param checkboxNames - if a property is a checkbox, should store name of it
   * in this list. BaseController will handle properly.
   * @returns Errors.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames) {
    Object bean = this.getBean(pageInfo);
    if (bean == null) {
      return null;
    }    
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    
    // With a null list the plain BeanUtils overload is used, the same as onSubmitForm(pageInfo).
    if (checkboxNames!=null) {
      BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
    } else {
      BeanUtils.setPropertiesFromRequest(bean, request, errors);
    }
    
    // Either way the same table is returned; it is empty when every property was set.
    if (errors != null && !errors.isEmpty()) {
      return errors;
    }
    
    return errors;
  }
  
  protected String onChangeRefreshChoice(PageInfo pageInfo) throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();
    String refreshChoice = request.getParameter("refreshChoice");
    // With no parameter, "15" is shown with manual selected; otherwise "-1" is the value that
    // marks manual refresh.
    if( refreshChoice == null ) {
      request.setAttribute("refreshChoice", "15");
      request.setAttribute("manualSelected", new Boolean( true ));
    } else {
      request.setAttribute("refreshChoice", refreshChoice);
      request.setAttribute("manualSelected", refreshChoice.equals("-1")
                                           ? new Boolean( true )
                                           : new Boolean( false ));
    }

    return getDefaultPage(pageInfo);
  }

  protected void setRefreshRequest(HttpServletRequest request, String refreshTime) {
    setRefreshRequest( request, refreshTime, false );
  }

  protected void setRefreshRequest(HttpServletRequest request, String refreshTime, boolean manual) {
    String selectedRefresh = request.getParameter("refreshChoice");
    // The literal string "null" counts as no choice, as on first load; a real choice is copied to
    // all three refresh attributes.
    if( selectedRefresh != null && !selectedRefresh.equals( "null" )) { // not initial time
      request.setAttribute("refreshChoice", selectedRefresh);
      request.setAttribute("refreshChoiceGIF", selectedRefresh);
      request.setAttribute("refreshChoiceSVG", selectedRefresh);
      request.setAttribute("manualSelected", selectedRefresh.equals("-1")
                           ? new Boolean( true ) 
                           : new Boolean(false ));
    } else {
      // On first load, manual gives "-1" everywhere; otherwise the caller's refreshTime is used,
      // e.g. "30" with manual false sets all three to "30" and manualSelected to false.
      if( manual ) {
        request.setAttribute("refreshChoice", "-1");
        request.setAttribute("refreshChoiceGIF", "-1");
        request.setAttribute("refreshChoiceSVG", "-1");
      } else {
        request.setAttribute("refreshChoice", refreshTime);
        request.setAttribute("refreshChoiceGIF", refreshTime);
        request.setAttribute("refreshChoiceSVG", refreshTime);
      }
      request.setAttribute("manualSelected",  new Boolean( manual ));
    }
  }

  protected void setRefreshRequest(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String selectedRefresh = request.getParameter("refreshChoice");
    if( selectedRefresh != null && !selectedRefresh.equals( "null" )) {  // not initial time
      String refreshValue;
      // Maps selection codes to seconds: RT_15 to 15, RT_60 to 60, anything else to -1;
      // manualSelected is true only for RT_MAN, so an unknown code gives -1 without manual.
      if( selectedRefresh.equals("RT_15")) {
        refreshValue = "15";
      } else if( selectedRefresh.equals("RT_60")) {
        refreshValue = "60";
      } else {
        refreshValue = "-1";
      }
      request.setAttribute("refreshChoiceSVG", refreshValue);
      request.setAttribute("refreshChoiceGIF", refreshValue);
      request.setAttribute("refreshChoiceSelected", selectedRefresh );
      request.setAttribute("manualSelected", selectedRefresh.equals( "RT_MAN" )
                           ? new Boolean( true )
                           : new Boolean( false ));
    } else {
      // First load defaults to a 15-second refresh with RT_15 selected.
      request.setAttribute("refreshChoiceSVG", "15");
      request.setAttribute("refreshChoiceGIF", "15");
      request.setAttribute("refreshChoiceSelected", "RT_15");
      request.setAttribute("manualSelected", new Boolean( false ));
    }
  }
  
  /**
   * Returns a cache key name for the bean for this controller.  The default implementation
   * just uses the default bean name.  This can be overridden by sub-classes that use different
   * bean names for different pages and still wish to share bean objects across pages.
   *
   * @param pageInfo PageInfo
   *
   * @return String The key name to be used for caching the bean.
   */
  protected String getCacheName(PageInfo pageInfo) {
    return getDefaultBeanName(pageInfo);
  }


  protected void resetBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // Clears the cache entry under getCacheName, so a subclass sharing one cache name across pages
    // resets it for all of them.
    setCachedObject(pageInfo,getCacheName(pageInfo),null);
  }


  /**
   * Gets the repository connection for the page.
   *
   */
  protected EMConnection getRepConnection(PageInfo pageInfo) {
    return RacTargetUtil.getRepConnection(pageInfo);
  }

  /**
   *  Returns a key for the per target/type Compartment.  
   *  Keys should be unique for each target and type and 
   *  must include the beanName. If an app has multiple bean
   *  types, then the keys mapping to different bean types should
   *  be different as well.
   */  
  protected String getShareableCompartmentKey(PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();

    String target = request.getParameter("target");
    // Absent parameters become fixed placeholders, e.g. target "orcl" with no type gives
    // "compartment@@orcl@@defaultType@@" followed by the cache name.
    if (target == null) target="defaultTarget";

    String targetType = request.getParameter("type");
    if (targetType == null) targetType="defaultType";

    return "compartment@@" + target + "@@" + targetType + "@@" + getCacheName(pageInfo);
  }

}
