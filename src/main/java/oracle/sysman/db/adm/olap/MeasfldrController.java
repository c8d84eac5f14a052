/*
 * Drives the measure folder pages of the OLAP admin screens by turning request events into bean
 * updates and the name of the next page to show. Every handler shares one MeasfldrBean that is
 * kept in the session cache and fetched through getMeasureFolderBean. Edits made on the general
 * property page are copied into the bean by saveData before any page change or apply. handleApply
 * runs onApply with the SQL generator switched to "apply", then switches it back to "showSql".
 */
package oracle.sysman.db.adm.olap;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.olap.MeasfldrMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.olap.Message;
import oracle.sysman.emo.adm.olap.PageEvent;
import oracle.sysman.emo.adm.olap.measfldr.MeasfldrBean;
import oracle.sysman.emo.adm.olap.measfldr.MeasureFolderEvent;
import oracle.sysman.emo.adm.olap.measfldr.MeasureFolderSQLGenerator;
import oracle.sysman.emo.adm.olap.util;

public class MeasfldrController extends DBController
{
  private static final String SESSION_ATTR_MEASURE_FOLDER_BEAN = "measureFolderBean";
  /**
   * The general property page; onEvent falls back to it and apply returns to it.
   */
  private static final String DEFAULT_PAGE = MeasureFolderEvent.GENERAL_PROPERTY.getPageName();

  /**
   * Returns the page to render next, or the current page unchanged when saving the general
   * property edits returns true.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    int selectedIndex = 0;
    String execPageName = DEFAULT_PAGE;
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String value = request.getParameter("value");
    PageEvent pageEvent = MeasureFolderEvent.getEvent(event);
    MeasfldrBean bean = getMeasureFolderBean(pageInfo);

    // Default mode is mode General Property
    bean.setModeGeneralProperty();

    if (MeasureFolderEvent.isValidEvent(event) && pageEvent != null)
    {
      if (pageName.equals(MeasureFolderEvent.GENERAL_PROPERTY.getPageName()))
      {
        // Save any changes in general property page
        if (bean.saveData(pageInfo))
        {
          return pageName;
        }
      }
      execPageName = pageEvent.getPageName();
      value = request.getParameter("UITable:selected");
      // Turns a row position on the current table page into an absolute index. For example,
      // selected row 2 with startIndex 11 gives 2 + 11 - 1 = 12. With neither parameter present it
      // gives 0 + 1 - 1 = 0.
      selectedIndex = util.stringToInt(value, 0) + util.stringToInt(request.getParameter("startIndex"), 1) - 1;

      if (MeasureFolderEvent.MEASURE_FOLDER_DELETE.equals(pageEvent) ||
          MeasureFolderEvent.MEASURE_FOLDER_DELETE_EXEC.equals(pageEvent))
      {
        bean.getItem(selectedIndex);
        // An existing item gets its index and a delete breadcrumb recorded. A new item, or the
        // exec branch, is deleted at once and the general property page is shown.
        if (!MeasureFolderEvent.MEASURE_FOLDER_DELETE_EXEC.equals(event) &&
            !bean.isNewItem())
        {
          bean.setSelectedIndex(selectedIndex);
          bean.setBreadcrumb("DELETE_MEASURE");
        }
        else
        {
          if (MeasureFolderEvent.MEASURE_FOLDER_DELETE_EXEC.equals(event))
          {
            // In the exec branch the index comes from the "selectedIndex" request parameter, not
            // from the table selection.
            selectedIndex = util.stringToInt(request.getParameter("selectedIndex"));
          }
          bean.deleteItem(selectedIndex);
          bean.showSelectIndex(selectedIndex);
          execPageName = MeasureFolderEvent.GENERAL_PROPERTY.getPageName();
        }
      }
      else if (MeasureFolderEvent.MEASURE_FOLDER_ADD.equals(pageEvent))
      {
        bean.setModeAddMeasure();
        bean.setBreadcrumb("ADD_MEASURES");
      }
      else if (MeasureFolderEvent.MEASURE_FOLDER_ADD_OK.equals(pageEvent))
      {
        bean.addMeasureSelection(pageInfo);
      }
      else if (MeasureFolderEvent.MEASURE_FOLDER_ADD_GO.equals(pageEvent))
      {
        bean.onSearch(pageInfo);
        bean.setBreadcrumb("ADD_MEASURES");
      }
    } else if (util.isValidString(event) &&
               event.equals("view"))
    {     
      execPageName = "/database/olap/measfldr/measureFolderView";     
    } else if (util.isValidString(event) && 
               event.equals("createLike"))
    {
      // Records the source object named by "oname" and sets state -1, the same state a "create"
      // event sets in getMeasureFolderBean.
      bean.setCreateLike(request.getParameter("oname"));
      bean.setState(-1);
    }
    return execPageName;
  }

  /**
   * After the base sort, the same page named in the request is shown again.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {    
    super.handleSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();    
    return request.getParameter("pageName");
  }

  protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    MeasfldrBean bean = getMeasureFolderBean(pageInfo);
    // When saveData returns true, the apply is skipped and the general property page is shown.
    if (saveData(pageInfo))
    {
      pageName = MeasureFolderEvent.GENERAL_PROPERTY.getPageName();
    }
    else
    {
      MeasureFolderSQLGenerator SQLGenerator = (MeasureFolderSQLGenerator)bean.getSQLGenerator();
      try
      {
        SQLGenerator.setEvent("apply");
        errors = onApply(pageInfo);
        if (errors != null && !errors.isEmpty())
        {
          Message.setMessage(pageInfo, errors, "error");
        }
        else
        {
          // On success the bean takes the catalog name and state 0. onRevert then reloads it, so
          // the page shows the saved state.
          bean.setName(bean.getGeneralProperty().getCatalogName());
          bean.setState(0);
          MessageFormat msgFmt = new MessageFormat(bean.getString("MSG_TEXT_SUCCESSFUL_MODIFIED"));
          Object[] arg = {bean.getGeneralProperty().getCatalogName()}; 
          Message.setConfirmationMessage(pageInfo, msgFmt.format(arg));
          onRevert(pageInfo);
        }
      }
      catch (Exception e)
      {
        Message.setSQLErrorMessage(pageInfo, e.toString());
      }
      SQLGenerator.setEvent("showSql");
    }

    return pageName;
  }

  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    // The base handler runs before the page-specific setup below.
    super.handleGoto(pageInfo);

    if (MeasureFolderEvent.MEASURE_FOLDER_ADD.getPageName().equals(pageName))
    {
      MeasfldrBean bean = getMeasureFolderBean(pageInfo);
      bean.setBreadcrumb("ADD_MEASURES");
      // Keeps the current selections on the add-measures page across navigation.
      bean.saveSelection(pageInfo);
    } 
    else if("/database/olap/measfldr/measureFolderView".equals(pageName))
    {
       request.setAttribute("viewmode","true");       
    }

    return pageName;
  }

  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    // Retrieve information from request parameters onto the measure folder bean
    if (!MeasureFolderEvent.isValidEvent(event))
    {
      saveData(pageInfo);
      ((MeasureFolderSQLGenerator)getMeasureFolderBean(pageInfo).getSQLGenerator()).setEvent(event);
    }
    return new Hashtable();
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return getMeasureFolderBean(pageInfo);
  }

  private MeasfldrBean getMeasureFolderBean(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     MeasfldrBean bean = null;
     String event = request.getParameter("event");
     // The bean lives in the session cache under SESSION_ATTR_MEASURE_FOLDER_BEAN and is made only
     // when the cache has none.
     bean = (MeasfldrBean) getCachedObject(pageInfo, SESSION_ATTR_MEASURE_FOLDER_BEAN);
     
     if (bean == null)
     {
         bean = (MeasfldrBean) super.getBean(pageInfo);
         // The message bundle is chosen for this request, so getString and confirmation text come
         // from MeasfldrMsg.
         bean.setResourceBundle(NLSUtil.getBundle(MeasfldrMsg.class.getName(), request));
     }
     // A 'create' event puts the bean into creating state
     if(event !=null && event.equals("create") && bean!=null)
       bean.setState(-1);
     
      // The bean is stored again on every call, including right after a new one is made.
      setCachedObject(pageInfo, SESSION_ATTR_MEASURE_FOLDER_BEAN, bean);

     return bean;
  }

  public Link[] getNavigatorPath(PageInfo p_pageInfo)
  {
    MeasfldrBean bean = getMeasureFolderBean(p_pageInfo);
    // The header pairs the localized object type label with the bean's current name.
    String otype = getString("MEASFLDR", p_pageInfo);    

    return bean.getNavigatorPath(p_pageInfo,getHeader(p_pageInfo,otype,bean.getName()));
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    boolean bRevert = (event != null && event.equals("revert"));
    PageEvent pageEvent = MeasureFolderEvent.getEvent(event);
    String value = request.getParameter("value");
    // A missing or non-numeric "value" gives 1.
    int iValue = util.stringToInt(value, 1);
    MeasfldrBean bean = getMeasureFolderBean(pageInfo);

    // Select the requested index unless measures were just added
    if (!MeasureFolderEvent.MEASURE_FOLDER_ADD_OK.equals(pageEvent))
    {
      // Skipped after measures are added, so the selection made by addMeasureSelection is kept.
      bean.makeSelectIndex(iValue);
    }

    request.setAttribute(SESSION_ATTR_MEASURE_FOLDER_BEAN, bean);
    // The same bean is published under two request attribute names for the pages that read it.
    request.setAttribute("mainEmoBean", bean);

    // Check if there are any message needs to be displayed
    Message.sendMessage(pageInfo);
  }

  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    getMeasureFolderBean(pageInfo).onRevert();
  }

  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    // Removing the cached bean makes the next getMeasureFolderBean build a new one.
    removeCachedObject(pageInfo, SESSION_ATTR_MEASURE_FOLDER_BEAN);

    // Reset the message in case one is not cleared
    Message.resetMessage(pageInfo);
  }

  private boolean saveData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");    
    // Save changes made on the general property page
    if(util.isValidString(pageName) && pageName.equals(MeasureFolderEvent.GENERAL_PROPERTY.getPageName()) && getMeasureFolderBean(pageInfo).saveData(pageInfo))
    {
      return true;
    }
    return false;
  }

  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    // The page name is read from the cached object store, not from the request. A null gives no
    // help topic.
    String pageName = (String) getCachedObject(pageInfo, "pageName");
    MeasfldrBean bean = getMeasureFolderBean(pageInfo);
    if (pageName == null)
      helpTopic = null;
    else if (MeasureFolderEvent.GENERAL_PROPERTY.getPageName().equals(pageName))
      helpTopic = bean.isCreating()
                  ? "oracle_olap_cs_mf_create" 
                  : "oracle_olap_cs_mf_edit" ;
    else if (MeasureFolderEvent.MEASURE_FOLDER_ADD.getPageName().equals(pageName))
      helpTopic = "oracle_olap_cs_mf_add_measures";    
    else if("/database/olap/measfldr/measureFolderView".equals(pageName))
      helpTopic = "oracle_olap_cs_mfview";     
    return helpTopic;
  }
  
}
