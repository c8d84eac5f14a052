/*
 * Drives the web pages that create, edit, view, compile and delete a database trigger. One Trigger
 * bean is cached under "objectBean" and reused across requests, and getTriggerBean rebuilds it
 * only when the cache is empty and an event parameter is present. onEvent dispatches on the event
 * string to the handlers. Most handlers first call onSubmitForm, which copies request parameters
 * into the bean and its two fire-trigger data sources, including each page's checkbox set, and
 * then validates. Outcomes reach the pages as "errors" and "info" request attributes, each a
 * Hashtable with titleText and mainText. The cancel URL is cached when the bean is first built,
 * and only server-local URLs are kept.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.schm.PLSqlObjectMsg;
import oracle.sysman.db.rsc.schm.TriggerMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.srctype.trigger.FireTriggerEventDataSource;
import oracle.sysman.emo.adm.schema.srctype.trigger.FireTriggerOnUpdColumnDataSource;
import oracle.sysman.emo.adm.schema.srctype.trigger.Trigger;

/**
 * Controller for Trigger Admin Objects
 */
public class TriggerController extends SchemaObjectController
{
  /**
   * Class name of the emo bean associated with this controller
   */
  public static final String TRIGGER_CLASS = Trigger.class.getName();

  /**
   * Request attribute holding the create/edit mode.
   */
  public static final String MODE_ATTR = "mode";

  /**
   * Sets common request attributes for presentation layer pages.
   * @param pageInfo context for current request
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The superclass attributes are set first, and the LOV destinations for the current file
    // follow.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest req = pageInfo.getServletRequest();
    setLOVDestOnRequest(pageInfo);
    // Both attributes end up pointing at the same bean. If the first call builds and caches it,
    // the second call returns it from the cache.
    req.setAttribute("objectBean", getTriggerBean(pageInfo));
    req.setAttribute("mainEmoBean", getTriggerBean(pageInfo));
    req.setAttribute("TriggerBundle", TriggerMsg.class.getName());
    // Wraps the trigger message bundle, localized for this request, so UIX pages can read it as
    // data.
    req.setAttribute("uixTriggerBundle", new BundleDataObject(NLSUtil.getBundle(TriggerMsg.class.getName(), req)));
    String pageName = req.getParameter("pageName");
    // The select popup pages read their destination back from the cache. onSelectSchema,
    // onSelectOnSchema and onSelectSchemaAndObject store it there, so it survives later requests
    // made from the popup itself.
    if(pageName != null && pageName.equals("/database/schema/selectSchemaPage"))
      req.setAttribute("selectSchemaDestination", getCachedObject(pageInfo, "selectSchemaDestination"));

    if(pageName != null && pageName.equals("/database/schema/selectSchemaObjectPage"))
      req.setAttribute("selectSchemaObjectDestination", getCachedObject(pageInfo, "selectSchemaObjectDestination"));
  }

  /**
   * Sets the non-modal LOV destinations for the current page.
   * @param pageInfo context for current request
   */
  private void setLOVDestOnRequest(PageInfo pageInfo)
  {
    // The general page needs one schema LOV. The event page needs two: one for the schema plus
    // object and one for the on-schema field. Other pages get none.
    String fileName = pageInfo.getFileName();
    if("/database/schema/trigger/triggerGeneralPage".equals(fileName))
      setNonModalLOVDest(pageInfo, "schemalovdest", "/database/schema/trigger", "selectSchema", "/database/schema/trigger/triggerGeneralPage", null);
    else if("/database/schema/trigger/triggerEventPage".equals(fileName))
    {
      setNonModalLOVDest(pageInfo, "schemaandobjlovdest", "/database/schema/trigger", "selectSchemaAndObject", "/database/schema/trigger/triggerEventPage", null);
      setNonModalLOVDest(pageInfo, "onschemalovdest", "/database/schema/trigger", "selectOnSchema", "/database/schema/trigger/triggerEventPage", null);
    }
  }

  /**
   * Return the emo bean associated with this controller
   * @param pageInfo context for current request
   * @return the emo bean
   */
  protected Object getBean(PageInfo pageInfo)
  {
    return getTriggerBean(pageInfo);
  }
 /**
   * create or retrieve the emo bean associated with this controller
   * based on the event.
   * @param pageInfo context for current requestS
   * @param event current event
   * @return instantiated emo bean
   */
  public AdminObject instantiateBean(PageInfo pageInfo, String event)
    throws AdminObjectException
  {
    // The event must not be null. Only "createTrigger" builds a new bean from the request. Every
    // other event goes through the superclass lookup.
    Trigger trigger = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    if(event.equals("createTrigger"))
    {
      trigger = (Trigger)(AdminObjectFactory.getObjectForCreate(TRIGGER_CLASS));
      String schemaName = request.getParameter("sname");
      String objectName = request.getParameter("oname");
      String objectType = request.getParameter("objectType");
      // With sname=SCOTT and oname=EMP this gives "SCOTT.EMP". A missing parameter is appended by
      // StringBuffer as the text "null".
      String onSchemaAndObject = (new StringBuffer()).append(schemaName).append(".").append(objectName).toString();
      trigger.setEMConnection(getEMConnection(pageInfo));
      trigger.setSchemaName(schemaName);
      // The object type defaults to TABLE when the request gives none.
      if(objectType != null)
        trigger.setObjectType(objectType);
      else
        trigger.setObjectType("TABLE");
      trigger.setOnSchemaAndObject(onSchemaAndObject);
      // initialize runs only after the connection, schema, type and target are set, so it sees the
      // complete state.
      trigger.initialize();

    } else
    {
      trigger = (Trigger)(super.instantiateBean(pageInfo, event));
    }
    return trigger;
  }

  /**
   * Prepares the trigger for DDL display.
   */
  protected String handleShowDDL(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    Trigger trigger = getTriggerBean(pageInfo);
    // With no bean there is nothing to show, and null is returned as the destination.
    if(trigger == null)
      return null;

    try
    {
      // On failure, a SQL error table is placed on the request and its main text is cached under
      // "sqlError" so later tab navigation can show it again. The user goes back to the submitting
      // page, which is null if the request has no pageName.
      trigger.initializeForDDL();
    } catch(AdminObjectException aoe) {
      Hashtable errors = new Hashtable();
      errors.put("titleText", trigger.getDBObjectMsg("SQL_ERROR"));
      String errorString = (new StringBuffer()).append(trigger.getDBObjectMsg("FAILED_TO_INITIALIZE")).append(aoe.getMessage()).toString();
      errors.put("mainText", errorString);
      req.setAttribute("errors", errors);
      setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
      return req.getParameter("pageName");
    }

    req.setAttribute("mainEmoBean", trigger);
    // The back URL is passed straight through so the DDL page can return to the caller.
    String backURL = req.getParameter("backURL");
    req.setAttribute("backURL", backURL);
    return "/database/showDDL";
  }
  /**
   * Returns Trigger emo bean in request scope.
   * @param pageInfo context for current request
   * @return the Trigger instance
   */
  protected Trigger getTriggerBean(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    // The cached bean wins. Once a trigger is loaded, later requests keep editing the same
    // instance until a handler removes the cache entry.
    Trigger retBean = (Trigger)(getCachedObject(pageInfo, "objectBean"));
    if(retBean != null)
      return retBean;

    // With nothing cached and no event parameter the result is null. Handlers that use the bean
    // directly (onEdit, onCompile, onApply and others) therefore depend on the event parameter or
    // an earlier cache.
    String event = req.getParameter("event");
    if(event == null)
      return null;

    retBean = (Trigger)(super.getBean(pageInfo));
    // The cancel URL is captured only when the bean is first built. Later requests reuse that
    // value even if they carry a different cancelURL parameter.
    setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));
    setCachedObject(pageInfo, "objectBean", retBean);
    return retBean;
  }


  /**
   * Returns URL for select schema page.
   * @return default select schema page
   */
  protected String getSelectSchemaPage()
  {
    return "/database/schema/selectSchemaPage";
  }

  /**
   * Specifies String for intance creation.
   * @return Trigger emo bean class as string.
   */
  protected String getEMObjectString()
  {
    return TRIGGER_CLASS;
  }

  /**
   * Handle Edit event.
   * @param pageInfo context for current request
   * @return null or destination.
   * @exception ServletException
   * @exception IOException
   */
  protected String onEdit(PageInfo pageInfo) throws ServletException, IOException
  {
    // Clearing the bean and the two fire-trigger entries makes getTriggerBean reload the trigger
    // instead of reusing edits from an earlier visit.
    removeCachedObject(pageInfo, "objectBean");
    removeCachedObject(pageInfo, "fireTriggerOnUpdColumnBean");
    removeCachedObject(pageInfo, "fireTriggerEventBean");
    Trigger trig = getTriggerBean(pageInfo);
    // Compile errors are shown on opening only when the stored trigger is invalid.
    trig.setShowErrors(!trig.isValid());
    onSubmitForm(pageInfo);
    return "/database/schema/trigger/triggerGeneralPage";
  }

  /**
   * Handle View event.
   * @param pageInfo context for current request
   * @return null or destination.
   * @exception ServletException
   * @exception IOException
   */
  protected String onView(PageInfo pageInfo) throws ServletException, IOException
  {
    // Same reload as onEdit, but error display is left untouched because the view page only shows
    // the trigger.
    removeCachedObject(pageInfo, "objectBean");
    removeCachedObject(pageInfo, "fireTriggerOnUpdColumnBean");
    removeCachedObject(pageInfo, "fireTriggerEventBean");
    onSubmitForm(pageInfo);
    return "/database/schema/trigger/triggerViewPage";
  }

   /**
   * Handle Create event.
   * @param pageInfo context for current request
   * @return null or destination.
   * @exception ServletException
   * @exception IOException
   */
  protected String onCreate(PageInfo pageInfo) throws ServletException, IOException
  {
    // Clears the cached state so the create flow starts from a freshly obtained bean.
    removeCachedObject(pageInfo, "objectBean");
    removeCachedObject(pageInfo, "fireTriggerOnUpdColumnBean");
    removeCachedObject(pageInfo, "fireTriggerEventBean");
    onSubmitForm(pageInfo);
    return "/database/schema/trigger/triggerGeneralPage";
  }

  /**
   * Handle Select Schema event.
   * @param pageInfo context for current request
   * @return null or destination.
   * @exception ServletException
   * @exception IOException
   */
  protected String onSelectSchema(PageInfo pageInfo) throws ServletException, IOException
  {
    // The form is submitted first so values typed on the current page are not lost while the popup
    // is open. The destination goes both on the request and into the cache, and paging resets to
    // row 0.
    onSubmitForm(pageInfo);
    HttpServletRequest req = pageInfo.getServletRequest();
    req.setAttribute("selectSchemaDestination", getSelectSchemaDestination());
    setCachedObject(pageInfo, "selectSchemaDestination", getSelectSchemaDestination());
    Trigger trig = getTriggerBean(pageInfo);
    if(trig != null)
      trig.resetFirstVisibleRow(trig.getSchemaDataSource(), 0);
    return getSelectSchemaPage();
  }

  /**
   * Returns javascript invocation to set dest field.
   * @return javaScrip invocation to set dest field.
   */
  protected String getSelectSchemaDestination()
  {
    return "javascript:lovSelect(window.opener.document.foo.schemaName)";
  }

  /**
   * Handle Select on Schema event.
   * @param pageInfo context for current request
   * @return null or destination.
   * @exception ServletException
   * @exception IOException
   */
  protected String onSelectOnSchema(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    // Targets the onSchema field instead of schemaName. No form submit happens here. The schema
    // data source is also reset so the list is rebuilt.
    String dest = "javascript:lovSelect(window.opener.document.foo.onSchema)";
    req.setAttribute("selectSchemaDestination", dest);
    setCachedObject(pageInfo, "selectSchemaDestination", dest);
    Trigger trig = getTriggerBean(pageInfo);
    if(trig != null)
    {
      trig.resetFirstVisibleRow(trig.getSchemaDataSource(), 0);
      trig.resetSchemaDataSource();
    }
    return getSelectSchemaPage();
  }

  /**
   * Handle Change Schema Search Criteria event.
   * @param pageInfo context for current request
   * @return null or destination.
   */
  protected String onChangeSchemaSearchCriteria(PageInfo pageInfo)
  {
    // Resetting the schema data source makes the list reflect the new search criteria. The
    // destination is placed on the request only, not in the cache.
    onSubmitForm(pageInfo);
    Trigger trig = getTriggerBean(pageInfo);
    if(trig != null)
      trig.resetSchemaDataSource();
    pageInfo.getServletRequest().setAttribute("selectSchemaDestination", getSelectSchemaDestination());
    return getSelectSchemaPage();
  }

  /**
   * Handle Delete event.
   * @param pageInfo context for current request
   * @return null or destination.
   * @exception ServletException
   * @exception IOException
   */
  protected String onDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    String dest = super.onDelete(pageInfo);
    // A non-null destination from the superclass is returned unchanged. Only when it is null is
    // the bean reloaded, updated from the form and removed. Any exception from that is discarded
    // and null is still returned.
    if(dest == null)
    {
      removeCachedObject(pageInfo, "objectBean");
      onSubmitForm(pageInfo);
      try
      {
        Trigger trig = getTriggerBean(pageInfo);
        trig.remove();
      }
      catch(Exception exception) { }
    }
    return dest;
  }

  /**
   * Handles Compile event
   * @param pageInfo context for current request
   * @return null or destination

   * @exception ServletException
   * @exception IOException
   */
  protected String onCompile(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    HttpServletRequest req = pageInfo.getServletRequest();
    Trigger trigger = getTriggerBean(pageInfo);
    boolean hasException = false;
    try
    {
      // commit runs before compile so pending edits are written before compiling. An
      // AdminObjectException from either goes into a generic "Error" table and skips the status
      // step below. Other exceptions are dropped and leave hasException false.
      trigger.commit();
      trigger.compile();
    } catch(AdminObjectException aoex)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", "Error");
      errors.put("mainText", aoex.getMessage());
      req.setAttribute("errors", errors);
      hasException = true;
    } catch(Exception ex){}

    if(!hasException)
    {
      try {
        // refreshStatus updates the validity that the message below depends on. A failure here is
        // reported as an error, but the info message is still built, so both attributes may be
        // set.
        trigger.refreshStatus();
      } catch (AdminObjectException aoex)
      {
        Hashtable errors = new Hashtable();
        errors.put("titleText", "Error");
        errors.put("mainText", aoex.getMessage());
        req.setAttribute("errors", errors);
      }

      // Invalid after compile turns error display on, and valid turns it off. The success or error
      // text is chosen from the same isValid result.
      trigger.setShowErrors(!trigger.isValid());
      Hashtable info = new Hashtable();
      info.put("titleText", trigger.getDBObjectMsg("UPDATE_MESSAGE"));
      String msg = trigger.isValid() ? trigger.getNLSMsg("TRIGGER_COMPILE_SUCCESS") : trigger.getNLSMsg("TRIGGER_COMPILE_ERROR");
      info.put("mainText", msg);
      req.setAttribute("info", info);
    }
    return "/database/schema/trigger/triggerGeneralPage";
  }

  /**
   * Handle Apply event, handlApply will do the rest.
   * @param pageInfo context for current request
   * @return null or destination.
   * @exception ServletException
   * @exception IOException
   */
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    onSubmitForm(pageInfo);
    Hashtable errors = null;
    Trigger trigger = getTriggerBean(pageInfo);
    try
    {
      // The mode attribute is set before commit because handleApply reads it later to choose
      // between redirecting and staying. Creation only commits. Editing also compiles and
      // refreshes the status.
      if(trigger.isCreating())
        req.setAttribute("mode", "create");
      else
        req.setAttribute("mode", "edit");
      trigger.commit();
      String mode = (String)req.getAttribute("mode");
      if(mode != null && !mode.equals("create"))
      {
        trigger.compile();
        trigger.refreshStatus();
      }
    }
    catch(AdminObjectInfoException aoie)
    {
      // The result is null on success. Otherwise it is an error table built from whichever
      // exception was thrown.
      errors = catchAdminObjectInfoException(aoie, pageInfo);
    } catch(AdminObjectException aoex)
    {
      errors = new Hashtable();
      errors.put("titleText", trigger.getDBObjectMsg("SQL_ERROR"));
      errors.put("mainText", aoex.getMessage());
    }
    return errors;
  }

  protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
  {
    // Runs the superclass apply step, then inspects the request. A non-empty info table or a
    // non-empty error table keeps the user on the submitting page.
    super.handleApply(pageInfo);
    HttpServletRequest req = pageInfo.getServletRequest();
    Hashtable info = null;
    Hashtable errors  = (Hashtable)req.getAttribute("errors");
    Hashtable savethisInfo = (Hashtable)req.getAttribute("info");
    if(null != savethisInfo && !(savethisInfo.isEmpty()))
    {
      return req.getParameter("pageName");
    }

    else if(errors != null && !errors.isEmpty())
    {
      String title = (String)errors.get("titleText");
      // Only an error whose title is exactly "SQL Error" is cached. The gotoValue events replay it
      // from that cache on later tab changes.
      if(title.equals("SQL Error"))
        setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
      return req.getParameter("pageName");
    }

    // Success clears any stale SQL error. A create redirects to the cached cancel URL with
    // "&createOK=true" appended, for example "...?x=1" becomes "...?x=1&createOK=true", and
    // returns null because the PageForward carries the destination.
    removeCachedObject(pageInfo, "sqlError");
    // Expects onApply to have set the mode attribute on this request.
    if(req.getAttribute("mode").equals("create"))
    {
      setPageForward(pageInfo, new PageForward((new StringBuffer()).append(localRedirectURL(pageInfo, (String)getCachedObject(pageInfo, "cancelURL"))).append("&").append("createOK").append("=true").toString(), true));
      return null;
    }
    // A successful edit stays on the page and shows the modify-success message.
    info = new Hashtable();
    info.put("titleText", getTriggerBean(pageInfo).getDBObjectMsg("UPDATE_MESSAGE"));
    info.put("mainText", getTriggerBean(pageInfo).getNLSMsg("TRIGGER_MODIFY_SUCCESS"));
    req.setAttribute("info", info);
    return req.getParameter("pageName");
  }

  protected String getModifyMessage(PageInfo pageInfo)
  {
    Trigger trigger = getTriggerBean(pageInfo);
    // A valid trigger uses the superclass message. An invalid one gets MODIFY_ERROR_MESSAGE from
    // the PL/SQL bundle, formatted with the type and the name in that order.
    if(trigger.isValid())
      return super.getModifyMessage(pageInfo);

    HttpServletRequest req = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(PLSqlObjectMsg.class.getName(), req);
    String errorMessage = null;
    String objectName = trigger.getName();
    String schemaName = trigger.getSchemaName();
    String type = trigger.getDBObjectType();
    // With schema HR and name TRG1 the name becomes "HR.TRG1". An empty or null schema leaves the
    // plain name.
    if(schemaName != null && !schemaName.equals(""))
      objectName = (new StringBuffer()).append(schemaName).append(".").append(objectName).toString();
    // A blank type is passed to the formatter as it is. Otherwise it is replaced by its localized
    // text.
    if (type != null && !type.trim().equals(""))
        type = trigger.getDBObjectMsg(type);
    MessageFormat mf = new MessageFormat(rb.getString("MODIFY_ERROR_MESSAGE"));
    Object msgArgs[] = {
      type, objectName
    };
    errorMessage = mf.format(msgArgs);
    return errorMessage;
  }

  /**
   * Handle Show SQL event, this handler will handle all submit form calls
   * for the entire application.
   * @param pageInfo context for current request
   * @return null or destination.
   * @exception ServletException
   * @exception IOException
   */
  protected String handleShowSql(PageInfo pageInfo) throws ServletException, IOException
  {
    // The form is copied into the bean first so the generated SQL reflects what is currently on
    // screen.
    onSubmitForm(pageInfo);
    return super.handleShowSql(pageInfo);
  }

  /**
   * Handle Change Type event, handlChangeType will do the rest.
   * @param pageInfo context for current request
   * @return null or destination.
   * @exception ServletException
   * @exception IOException
   */
  protected String onChangeType(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    req.getParameter("source");
    Trigger trig = getTriggerBean(pageInfo);
    // The old type must be read before onSubmitForm overwrites objectType from the request,
    // because the event states are saved under the old type.
    String prevType = trig.getObjectType();        // need to have current state prior to assessing validity
    Hashtable errors = onSubmitForm(pageInfo);
    trig.setCurrentEventStates(prevType);
    String newType = req.getParameter("objectType");
    // If the user has visited the new type before, its saved states come back. Otherwise the
    // target and search fields and all events are cleared so values from the old type do not carry
    // over.
    if(!trig.statesHasBeenSet(newType))
    {
      trig.setOnSchema("");
      trig.setOnObject("");
      trig.setSearchObjectName("");
      trig.removeAllEvents();
    }
    else
    {
      trig.restoreSavedStates(newType);
    }

    // SCHEMA and DATABASE triggers get their event columns rebuilt for the new type.
    if(newType.equals(Trigger.SCHEMA) || newType.equals(Trigger.DATABASE))
    {
      onChangeBeforeAfterInsteadof(pageInfo);
    }
    // VIEW is a unique case
    if(newType.equals(Trigger.VIEW))
    {
      // Set after any restore, so VIEW always ends with 2 and every other type with 0.
      trig.setBeforeAfterInsteadof((short) 2);
    }
    else
      trig.setBeforeAfterInsteadof((short) 0);

    // For changeType, onSubmitForm skips validation, so these errors come only from copying the
    // properties.
    if(errors.size() != 0)
    {
      req.setAttribute("errors", errors);
    }

    return "/database/schema/trigger/triggerEventPage";
  }

  /**
   * Handle ShowErrors event, toggles the display of compile errors.
   * @param pageInfo context for current request
   * @return null or destination.
   * @exception ServletException
   * @exception IOException
   */
  protected String onShowErrors(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    Trigger trig = getTriggerBean(pageInfo);
    trig.setShowErrors(!(trig.getShowErrors()));
    return "/database/schema/trigger/triggerGeneralPage";
  }

  /**
   * Handle Link Click event.
   * @param event the event string
   * @param pageInfo context for current request
   * @return null or destination.
   * @exception ServletException
   * @exception IOException
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    // Returns null when no bean can be found or built. Events are then tested in order, the first
    // match handles the request, and an unknown event returns null.
    if(getTriggerBean(pageInfo) == null)
      return null;

    Trigger trig = getTriggerBean(pageInfo);
    trig.setEvent(event);

    if(event.equals("view"))
    {
      return onView(pageInfo);
    }

    if(event.equals("edit"))
    {
      return onEdit(pageInfo);
    }

    if(event.equals("create") || (event.equals("createLike")))
    {
      return onCreate(pageInfo);
    }

    if(event.equals("delete"))
    {
      return onDelete(pageInfo);
    }

    if(event.equals("compile"))
    {
      return onCompile(pageInfo);
    }

    if(event.equals("showErrors"))
    {
      return onShowErrors(pageInfo);
    }

    if(event.equals("selectSchema"))
    {
      return onSelectSchema(pageInfo);
    }

    if(event.equals("selectOnSchema"))
    {
      return onSelectOnSchema(pageInfo);
    }

    if(event.equals("changeSchemaSearchCriteria"))
    {
      return onChangeSchemaSearchCriteria(pageInfo);
    }

    if(event.equals("changeType"))
    {
      return onChangeType(pageInfo);
    }

    if (event.equals("changeUpdate"))
    {
        // Errors from the form reset the update-column data source and replace the validation
        // title with "Error" before returning to the event page. Otherwise the update columns are
        // loaded, and a load failure is reported while still returning to the event page.
        Trigger bean = getTriggerBean(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        if (errors != null && !errors.isEmpty())
        {
            bean.resetFireTriggerOnUpdColUIDataSource();
            errors.put("titleText", "Error");
            req.setAttribute("errors", errors);
      return "/database/schema/trigger/triggerEventPage";
    }

        try
        {
            bean.initializeOnUpdateColumns();
      } catch(AdminObjectException aoex)
      {
        errors = new Hashtable();
        errors.put("titleText", "Error");
        errors.put("mainText", aoex.getMessage());
        req.setAttribute("errors", errors);
      }
      return "/database/schema/trigger/triggerEventPage";
    }

    if(event.equals("selectSchemaAndObject"))
    {
      return onSelectSchemaAndObject(pageInfo);
    }
    if(event.equals("changeBeforeAfterInsteadof"))
    {
      // The form is submitted before the event list is rebuilt so the newly chosen timing is in
      // the bean.
      onSubmitForm(pageInfo);
      return onChangeBeforeAfterInsteadof(pageInfo);
    }

    if(event.equals("triggerForRow"))
    {
      onSubmitForm(pageInfo);
      Trigger bean = getTriggerBean(pageInfo);
      bean.setForEachRow(bean.isForEachRow());
      return "/database/schema/trigger/triggerAdvancedPage";
    }

    if(event.equals("searchSchemaObject"))
    {
      // Copies the form first so the search runs against the current inputs.
      onSubmitForm(pageInfo);
      return onSelectSchemaObject(pageInfo);
    }

    if(event.equals("createTrigger"))
    {
          onSubmitForm(pageInfo);
        return "/database/schema/trigger/triggerGeneralPage";
    }

    if(event.equals("gotoValue1") || event.equals("gotoValue2") || event.equals("gotoValue3"))
    {
        // A SQL error cached by handleApply or handleShowDDL is put back on the request so it
        // stays visible across tab changes. It is replaced if onSubmitForm below reports errors of
        // its own.
        if(getCachedObject(pageInfo, "sqlError") != null)
        {
                Hashtable sqlErrors = new Hashtable();
                sqlErrors.put("titleText", "SQL Error");
                sqlErrors.put("mainText", getCachedObject(pageInfo, "sqlError"));
                req.setAttribute("errors", sqlErrors);
        }
        req.getParameter("value");
        String pageName = "";
        if (event.equals("gotoValue1"))
            pageName = "/database/schema/trigger/triggerGeneralPage";
        else if (event.equals("gotoValue2"))
            pageName = "/database/schema/trigger/triggerEventPage";
        else if (event.equals("gotoValue3"))
            pageName = "/database/schema/trigger/triggerAdvancedPage";
        // The bean's page name is set to the target tab before the form is submitted. With errors
        // the user stays on the page named by the request. Otherwise, for example, gotoValue2
        // leads to the event page.
        getTriggerBean(pageInfo).setPageName(pageName);
        Hashtable errors = onSubmitForm(pageInfo);
        if (errors != null && !errors.isEmpty())
        {
                req.setAttribute("errors", errors);
                return req.getParameter("pageName");
        }
        else
                return pageName;
    } else  {
      return null;
    }

  }

  /**
   * Handle Change Before/After/Insteadof event.
   * @param pageInfo context for current request
   * @return null or destination.
   */
  private String onChangeBeforeAfterInsteadof(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    Trigger bean = getTriggerBean(pageInfo);
    // All chosen events are dropped, and the event data source is rebuilt and refilled for the
    // bean's current object type. A refresh failure becomes an "Error" table, but the event page
    // is still returned.
    bean.removeAllEvents();
    String objectType = bean.getObjectType();
    bean.resetFireTriggerEventDS();
    FireTriggerEventDataSource fireTriggerEventBean = bean.getFireTriggerEventDS();
    try
    {
            fireTriggerEventBean.refreshEventColumns(objectType);
    } catch(AdminObjectException aoex)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", "Error");
      errors.put("mainText", aoex.getMessage());
      req.setAttribute("errors", errors);
    }
    return "/database/schema/trigger/triggerEventPage";
  }

    /**
     * Handle Cancel event.
     * @param pageInfo context for current request
     * @return null for uncommited.
     */
    protected String onCancel(PageInfo pageInfo)
    {
        // Clears any cached SQL error and redirects to the cached cancel URL. Null is returned
        // because the PageForward carries the destination.
        removeCachedObject(pageInfo, "sqlError");
        setPageForward(pageInfo, new PageForward(localRedirectURL(pageInfo, (String)getCachedObject(pageInfo, "cancelURL")), true));
        return null;
    }

    /**
     * submit form an get all attribute values from request to bean.
     * @param pageInfo context for current request
     * @return Hashtable
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        Trigger bean = getTriggerBean(pageInfo);
        // Returns null only when there is no bean. Otherwise it returns a table that may be empty,
        // so callers that test for null and for empty handle both results.
        if(bean == null)
            return null;
        FireTriggerOnUpdColumnDataSource fireTriggerOnUpdColumnBean = bean.getFireTriggerOnUpdColDS();
        FireTriggerEventDataSource fireTriggerEventBean = bean.getFireTriggerEventDS();

        HttpServletRequest req = pageInfo.getServletRequest();
        String pageName = req.getParameter("pageName");
        String event = req.getParameter("event");
        Hashtable errors = new Hashtable();
        // The first pass copies every matching request parameter onto the trigger. The
        // page-specific passes below add the checkboxes.
        BeanUtils.setPropertiesFromRequest(bean, req, errors);
        bean.setEventType(event);

        // An unchecked HTML checkbox sends no parameter, so each page passes its checkbox names
        // explicitly. Without a pageName there is neither a checkbox pass nor validation.
        if(pageName != null)
        {
            Vector checkboxNames = null;
            if(pageName.equals("/database/schema/trigger/triggerGeneralPage"))
            {
                checkboxNames = new Vector();
                // The "replace" checkbox is listed only while creating.
                if(bean.isCreating())
                    checkboxNames.addElement("replace");
                checkboxNames.addElement("enable");
                BeanUtils.setPropertiesFromRequest(bean, req, errors, checkboxNames);
            }
            if(pageName.equals("/database/schema/trigger/triggerEventPage"))
            {
                checkboxNames = new Vector();
                int iRows;
                String checkboxName;

                // The length parameter gives the table row count. Length 3 yields the names
                // "fireTriggerOnUpdColumnUI:1:0", ":1:1" and ":1:2". A missing length skips that
                // table entirely.
                String sRows = req.getParameter("fireTriggerOnUpdColumnUI:length");
                if(sRows != null)
                {
                    iRows = Integer.parseInt(sRows);
                    for(int i = 0;i < iRows;i++)
                    {
                        checkboxName = (new StringBuffer()).append("fireTriggerOnUpdColumnUI:1:").append(i).toString();
                        checkboxNames.addElement(checkboxName);
                    }

                    BeanUtils.setPropertiesFromRequest(fireTriggerOnUpdColumnBean, req, errors, checkboxNames);
                }

                // The same Vector is reused, so it is emptied before each group of names is built.
                checkboxNames.removeAllElements();
                sRows = req.getParameter("fireTriggerEventUI:length");
                if(sRows != null)
                {
                    iRows = Integer.parseInt(sRows);
                    for(int i = 0; i < iRows; i++)
                    {
                        checkboxName = (new StringBuffer()).append("fireTriggerEventUI:1:").append(i).toString();
                        checkboxNames.addElement(checkboxName);
                    }

                    BeanUtils.setPropertiesFromRequest(fireTriggerEventBean, req, errors, checkboxNames);
                }

                checkboxNames.removeAllElements();
                BeanUtils.setPropertiesFromRequest(bean, req, errors, checkboxNames);

                checkboxNames.removeAllElements();
                // The insert, delete and update event checkboxes belong to the trigger itself, not
                // to either data source.
                checkboxNames.addElement("insert");
                checkboxNames.addElement("delete");
                checkboxNames.addElement("update");
                BeanUtils.setPropertiesFromRequest(bean, req, errors, checkboxNames);
            }

            if(pageName.equals("/database/schema/trigger/triggerAdvancedPage"))
            {
                checkboxNames = new Vector();
                checkboxNames.addElement("forEachRow");
                BeanUtils.setPropertiesFromRequest(bean, req, errors, checkboxNames);
            }

            // Validation runs for every event except changeType.
            if(!event.equals("changeType"))
            {
              bean.validate(errors);
            }
        }

        // The error table holds per-field entries from copying and validation. Its titleText and
        // mainText are then set to the generic validation messages, and the table is exposed to
        // the page.
        if(errors != null && !errors.isEmpty())
          {
              errors.put("titleText", bean.getDBObjectMsg("VALIDATION_ERROR"));
              errors.put("mainText", bean.getDBObjectMsg("CORRECT_ERROR"));
           req.setAttribute("errors", errors);
          }
                    return errors;
    }

    /**
     * Select a schema object
     * @param pageInfo context for current request
     * @return the select schema object page.
     */
    protected String onSelectSchemaObject(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        // The search schema and object names come from the request. Resetting the data source
        // makes the next display run the new search.
        req.setAttribute("selectSchemaObjectDestination",  getDestSchemaObjectDestination());
        String schema = req.getParameter("searchSchemaName");
        String object = req.getParameter("searchObjectName");
        req.setAttribute("selectSchemaObjectDestination",  getDestSchemaObjectDestination());
        Trigger bean = getTriggerBean(pageInfo);
        bean.setSearchSchemaName(schema);
        bean.setSearchObjectName(object);
        bean.resetSchemaObjectDS();
        bean.setShowSearchResults(true);
        return "/database/schema/selectSchemaObjectPage";
    }

    /**
     * Select a schema object
     * @param pageInfo context for current request
     * @return the select schema object page.
     */
    protected String onSelectSchemaAndObject(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
    Trigger bean = getTriggerBean(pageInfo);
        // An empty search schema falls back to the default user. The object list is reset only
        // when the object type has changed, so earlier results survive otherwise. The destination
        // is also cached for later requests from the popup.
        String schema = bean.getSearchSchemaName();
        if(schema == null || schema.equals(""))
        {
          schema = bean.getDefaultUser(pageInfo);
        }
    bean.setSearchSchemaName(schema);
    if(bean.objectTypeChanged())
      bean.resetSchemaObjectDS();
        req.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
        setCachedObject(pageInfo, "selectSchemaObjectDestination", getDestSchemaObjectDestination());
        return "/database/schema/selectSchemaObjectPage";
    }

    /**
     * Return the Schema and Object name
     * @return javascript statement
     */
    protected String getDestSchemaObjectDestination()
    {
    return "javascript:lovSelect(window.opener.document.foo.onSchemaAndObject)";
    }

  /**
   * Returns schema name from request
   * @param PageInfo context for current request
   * @return String schema name
   */
  protected String getSchemaName(PageInfo pageInfo)
  {
        HttpServletRequest req = pageInfo.getServletRequest();
        // Returns the raw sname parameter, which is null when absent.
        String schemaName = req.getParameter("sname");
        return schemaName;
  }

  /**
   * Returns current object name
   * @param PageInfo context for current request
   * @return String object name
   */
  protected String getObjectName(PageInfo pageInfo)
  {
        HttpServletRequest req = pageInfo.getServletRequest();
        // Returns the raw oname parameter, which is null when absent.
        return req.getParameter("oname");
  }

  /**
   * Returns cancel url
   * @return cancel url
   */
  protected String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String cancelURL = req.getParameter("cancelURL");
    // An absent cancelURL stays null, a server-local one is returned as given, and any other is
    // replaced by null.
    if(cancelURL != null && !isServerLocalURL(cancelURL, req))
      return null;
    return cancelURL;
  }

  /**
   * Checks whether a URL is relative or points to the host of the request.
   * @param url URL to check
   * @param req current request
   * @return true if the URL stays on the current server
   */
  private static boolean isServerLocalURL(String url, HttpServletRequest req)
  {
    // Backslashes become slashes, so a value like "\\host" is judged as "//host". Any character
    // below a space rejects the URL. delim marks the first '/', '?' or '#'.
    String u = url.trim().replace('\\', '/');
    int delim = -1;
    for(int i = 0; i < u.length(); i++)
    {
      char c = u.charAt(i);
      if(c < ' ')
        return false;
      if(delim < 0 && (c == '/' || c == '?' || c == '#'))
        delim = i;
    }
    int colon = u.indexOf(':');
    // With no colon, or a colon only after the path starts, the URL is relative. It is accepted
    // unless it begins with "//". For example "/em/x?a=b:c" is accepted and "//other.host/x" is
    // rejected.
    if(colon < 0 || (delim >= 0 && delim < colon))
      return !u.startsWith("//");
    String scheme = u.substring(0, colon).toLowerCase();
    // Only http and https followed by "//" can be absolute and local. Other forms, such as a
    // "javascript:" or "mailto:" URL, return false.
    if((!scheme.equals("http") && !scheme.equals("https")) || !u.startsWith("//", colon + 1))
      return false;
    int start = colon + 3;
    int hostEnd = u.length();
    for(int i = start; i < u.length(); i++)
    {
      char c = u.charAt(i);
      if(c == '/' || c == '?' || c == '#')
      {
        hostEnd = i;
        break;
      }
    }
    String host = u.substring(start, hostEnd);
    host = host.substring(host.lastIndexOf('@') + 1);
    int portIdx = host.lastIndexOf(':');
    if(portIdx >= 0 && host.indexOf(']') < portIdx)
      host = host.substring(0, portIdx);
    // The host is compared case-insensitively with the server name of the request.
    return host.equalsIgnoreCase(req.getServerName());
  }

    /**
     * Handle Goto.
     * @param pageInfo context for current request
     * @return null or destination.
     */
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        String source = req.getParameter("source");
        // Paging in a table goes through the superclass and then returns to the page showing that
        // table. Any other source returns null.
        if(source.equals("fireTriggerOnUpdColumnUI") || source.equals("fireTriggerEventUI"))
        {
      super.handleGoto(pageInfo);
            return "/database/schema/trigger/triggerEventPage";
        }
        else if(source.equals("schemaObjectUIDataSource"))
        {
      super.handleGoto(pageInfo); // to pick its properties
            req.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
            return "/database/schema/selectSchemaObjectPage";
        }
        else if(source.equals("schemaDataSource"))
        {
      super.handleGoto(pageInfo); // to pick its properties
            return "/database/schema/selectSchemaPage";
        }
        else
        {
            return null;
        }
    }

        /**
         * Get Navigator Path Link for trigger emo.
         * @param pageInfo context for current request
         * @return Link array
        */
        public Link[] getNavigatorPath(PageInfo pageInfo)
        {
                HttpServletRequest req = pageInfo.getServletRequest();
                // The object type is set on the request before the link factory builds the path.
                req.setAttribute("otype", "TRIGGER");

                Vector links = new Vector();
                DBObjectLinkFactory.addTargetLinks(pageInfo, links);
                DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
                // The breadcrumb ends with a create link while creating and an object link
                // otherwise. The Vector is copied into an array of the same size.
                Trigger bean = getTriggerBean(pageInfo);
                if (bean.isCreating())
                    DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links, bean.getDBObjectMsg("TRIGGER"));
                else
                    DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, bean.getDBObjectMsg("TRIGGER"));
                Link path[] = new Link[links.size()];
                links.copyInto(path);
                return path;
        }

    /**
     * Returns help topic for the current page
     * @return help topic
     */
    protected String getHelpTopic(PageInfo pageInfo) {
        String helpTopic = null;
        // The help topic is taken from the cached pageName rather than the request. Null is
        // returned when nothing is cached or the page is not one of the four trigger pages.
        String pageName = (String) getCachedObject(pageInfo, "pageName");
        if (pageName == null)
            return null;

      if (pageName.equals("/database/schema/trigger/triggerGeneralPage")) {
            helpTopic = "oemdba_consens_trigger_general_page";
        } else if (pageName.equals("/database/schema/trigger/triggerViewPage")) {
            helpTopic = "oemdba_consens_trigger_view_page";
        } else if (pageName.equals("/database/schema/trigger/triggerEventPage")) {
            helpTopic = "oemdba_consens_trigger_event_page";
        } else if (pageName.equals("/database/schema/trigger/triggerAdvancedPage")) {
            helpTopic = "oemdba_consens_trigger_advanced_page";
        }
        return helpTopic;
    }

}
