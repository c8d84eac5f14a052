/*
 * Handles the refresh group create, edit and view pages, turning request events into the name of
 * the next page to show. Each handler fetches the RefGroup bean through getRefGroupBean, which
 * reads it from the page cache or the superclass and sets its mode from the request's "event"
 * parameter. Form handlers copy request parameters into that bean through onSubmitForm, which may
 * validate. Failures reach the pages as a Hashtable with "titleText" and "mainText" keys, stored
 * under the request attribute "errors" or returned to the caller.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.RefGroupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.refgroup.DBRefGroupInitializer;
import oracle.sysman.emo.adm.schema.refgroup.MViewInfo;
import oracle.sysman.emo.adm.schema.refgroup.MViewListDataSource;
import oracle.sysman.emo.adm.schema.refgroup.RefGroup;
import oracle.sysman.emo.adm.schema.refgroup.RefGroupAttributes;

/**
 * The Refresh Group controller class.
 *
 */
public class RefGroupController extends SchemaObjectController
{
  /**
   * Fully qualified name of RefGroup.
   */
  private static final String REFGROUP_CLASS = 
     RefGroup.class
    .getName();

  /**
   * Request attribute that onApply sets to "create" or "edit" before committing, so the rendered
   * page knows which flow it is in.
   */
  private static final String ATTR_MODE = "mode";

  public RefGroupController()
  {
    super();
  }

  /**
   * Sends every superclass bean lookup through getRefGroupBean, so the cache check and mode
   * handling below always apply.
   */
  protected Object getBean(PageInfo pageInfo)
  {
     return this.getRefGroupBean(pageInfo);
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    setLOVDestOnRequest(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // Each of these three calls runs getRefGroupBean again, including its mode and rollback
    // segment steps, before storing the bean under its alias.
    request.setAttribute("mainEmoBean", this.getRefGroupBean(pageInfo));
    request.setAttribute("defaultBean", this.getRefGroupBean(pageInfo));
    request.setAttribute("objectBean", this.getRefGroupBean(pageInfo));
    
    // Wraps the refresh group message bundle, resolved through the request, so the UIX pages can
    // read its strings as data.
    request.setAttribute("uixRefGrpBundle", new BundleDataObject(
        NLSUtil.getBundle(RefGroupMsg.class.getName(), request)));
  }

  private void setLOVDestOnRequest(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    // Only the general page registers the non-modal schema LOV. Its selection fires "selectSchema"
    // and returns to the general page.
    if("/database/schema/refgroup/generalPage".equals(pageName))
    {
       setNonModalLOVDest(pageInfo, "refschemalovdest", "/database/schema/refGroup", 
                          "selectSchema", "/database/schema/refgroup/generalPage", null);
    }
  }
  
  /**
   * Returns null when the commit succeeds. Otherwise it returns an error table, either built by
   * the superclass helper for info exceptions or filled here with the exception message.
   */
  protected Hashtable onApply(PageInfo pageInfo)
       throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RefGroup bean = this.getRefGroupBean(pageInfo);
    
    Hashtable  errors = null;

     if((bean != null ) && bean.isCreating())
       {
          request.setAttribute(ATTR_MODE, "create");
       }
     else
        {
         request.setAttribute(ATTR_MODE, "edit");
        }
      try
      {
        bean.commitAndRefresh();
      }
      catch(AdminObjectInfoException objectInfoErr)
      {
        errors=catchAdminObjectInfoException(objectInfoErr, pageInfo);
      }
      catch (AdminObjectException commitErr)
      {
         // Fixed English title; the body is the message of the failed commit.
         errors = new Hashtable();
         errors.put("titleText", "SQL Error");
         errors.put("mainText", commitErr.getMessage());
     }
    return errors;
  }

  protected void onRevert(PageInfo pageInfo)
      throws ServletException, IOException
  {
   super.onRevert(pageInfo);
   RefGroup bean = this.getRefGroupBean(pageInfo);
   // The superclass revert runs first, then the bean's materialized view data source is reset.
   bean.resetMViewDataSource();
  } 

  /**
   * Looks up the bean cached as "objectBean" first and falls back to the superclass bean,
   * returning null if both are absent. Because it runs on every call, several calls within one
   * request repeat the steps below.
   */
  private RefGroup getRefGroupBean(PageInfo pageInfo)
  {
  String mode;
    HttpServletRequest request = pageInfo.getServletRequest();
    
    RefGroup bean = (RefGroup)this.getCachedObject(pageInfo, "objectBean");
    
    if(bean == null)
       bean = (RefGroup)super.getBean(pageInfo);

    if(bean == null)
    {
       return null;
    }
    
    // The "event" parameter picks the mode. Events other than create, createLike, view and edit
    // leave the bean's current mode unchanged, so an "addMV" request keeps whatever mode an
    // earlier request set.
    mode = request.getParameter("event");
      
    // Only a plain "create" event loads rollback segment data into the current attributes. Any
    // exception is swallowed, so the page still renders without that data.
    if ("create".equals(mode))
    {
      try
      {
          ((DBRefGroupInitializer)bean.getInitializer()).
              initializeRollbackSegments((RefGroupAttributes)bean
                  .getCurrentAttributes(), bean.getEMConnection());
       }
       catch (Exception e)
       {
         /*we can ignore the error here*/
       }
    }

    // 0 = create, 1 = edit, 2 = view
    if ("create".equals(mode) || ("createLike".equals(mode)))
    {
       bean.setMode(0);
     }
     else if ("view".equals(mode))
     {
        bean.setMode(2);
     }
     else if ("edit".equals(mode))
     {
        bean.setMode(1);
     }

     return bean;
 }
  
   /**
    * Returns null when there is no event or no bean. Otherwise the superclass result is the
    * default page, and each event listed below replaces it. Any other event keeps the superclass
    * page.
    */
   protected String onEvent(String event, PageInfo pageInfo)
       throws ServletException, IOException
   {
     HttpServletRequest request = pageInfo.getServletRequest();
     RefGroup bean = this.getRefGroupBean(pageInfo);

     if (event == null || bean == null)
     {
        return null;
     }

     String pageName = super.onEvent(event, pageInfo);
     
     if(event.equals("view"))
     {
       pageName = "/database/schema/refgroup/viewPage"; 
     }
     else if(event.equals("refresh"))
     {
        try
        {
            // If the refresh throws, pageName keeps the superclass value and the error table goes
            // on the request. String.valueOf turns a null message into the text "null".
            pageName = onRefreshNow(pageInfo);
          }
          catch(Exception exc)
            {
              /*report the refresh failure on the page*/
              Hashtable refreshErrors = new Hashtable();
              refreshErrors.put("titleText", "SQL Error");
              refreshErrors.put("mainText", String.valueOf(exc.getMessage()));
              request.setAttribute("errors", refreshErrors);
            }
     }
     else if(event.equals("setNextDate"))
      {
         // The form values are stored without validation, because needValidation returns false for
         // "setNextDate".
         onSubmitForm(pageInfo);
   
         pageName = "/database/schema/refgroup/setDatePage";
       }
     else if(event.equals("finishSetNextDate"))
       {
          pageName = onFinishSetNextDate(pageInfo);
       }
       else if(event.equals("setInterval"))
         {
            onSubmitForm(pageInfo);
   
            pageName = "/database/schema/refgroup/setIntervalPage";
         }
         else if(event.equals("finishSetInterval"))
         {
            pageName = onFinishSetInterval(pageInfo);
         }
     else if(event.equals("back"))
     {
        pageName = "/database/schema/refgroup/generalPage"; 
     }
     else if (event.equals("cancelAddingMV"))
     {
        pageName = "/database/schema/refgroup/mvPage";
     }
     else if(event.equals("selectSchema"))
     {
        // "selectSchema" and "changeSchemaSearchCriteria" are handled the same way: both pass the
        // LOV destination and rebuild the schema list before showing the selection page.
        request.setAttribute("selectSchemaDestination", getSchemaDestination());
        bean.resetSchemaDataSource();
        pageName = "/database/schema/selectSchemaPage"; 
     }
     else if (event.equals("changeSchemaSearchCriteria"))
     {
        request.setAttribute("selectSchemaDestination", getSchemaDestination());
        bean.resetSchemaDataSource();
        pageName = "/database/schema/selectSchemaPage"; 
     }
     else if(event.equals("addMV"))
     {
         pageName = onAddMV(pageInfo);
     }
     else if(event.equals("addingMV"))
     {
       pageName = onAddingMV(pageInfo);
     }
     else if(event.equals("removeMV"))
     {
       pageName = onRemoveMV(pageInfo);
     }
     else if(event.equals("gotoValue1") || event.equals("gotoValue2"))
     {
         // Switches between the general and materialized view tabs. If validation fails, the user
         // stays on the page named by the "pageName" parameter, or on the general page when that
         // parameter is absent.
         Hashtable  errors = onSubmitForm(pageInfo);
         if (errors != null && !errors.isEmpty())
         {
            // form validation failed.
            pageName = request.getParameter("pageName");
            if(pageName == null)
              pageName = "/database/schema/refgroup/generalPage";
            
            return pageName;
         }
         if(event.equals("gotoValue1"))
           pageName = "/database/schema/refgroup/generalPage";
         else if(event.equals("gotoValue2"))
            pageName = "/database/schema/refgroup/mvPage";
      }

           
     return pageName;
  }

  protected String getSelectSchemaDestination()
  {
    // Same script as getSchemaDestination: the LOV selection is written into the schema field of
    // refGenForm in the opener window.
    return "javascript:lovSelect(window.opener.document.refGenForm.schema)";
  }

  protected String getSchemaDestination()
  {
    return "javascript:lovSelect(window.opener.document.refGenForm.schema)";
  }

  protected String getRollbackSegmentDestination()
  {
    // Writes the selected rollback segment into the rbSegment field of refGenForm.
    return "javascript:lovSelect(window.opener.document.refGenForm.rbSegment)";
  }

  protected String onSearchSchemaObject(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // After the superclass search runs, the user stays on the materialized view selection page.
    super.onSearchSchemaObject(pageInfo);
    
    return "/database/schema/refgroup/selectMViewPage";
  }

  /**
   * A SQLException from the refresh is passed on to onEvent, which shows it as a "SQL Error".
   */
  private String onRefreshNow(PageInfo pageInfo)
       throws SQLException
  {
     RefGroup bean = this.getRefGroupBean(pageInfo);
     bean.refresh();
     return "/database/schema/refgroup/generalPage";
  }
  
  private void presetDateValues(PageInfo pageInfo)
  {
          /*
           * we need to preset the date values into the bean.
           */
    RefGroup bean = this.getRefGroupBean(pageInfo);
    // Expects the next date as a date part followed by a space and more text, and keeps only the
    // text before the first space: "D T" becomes schedule date "D". The literal SYSDATE, in any
    // case, leaves the schedule date untouched.
    String nextDate = bean.getNextDate();
    if(nextDate.compareToIgnoreCase("SYSDATE") != 0)
      {
          int spaceIndex = nextDate.indexOf(" ");
          bean.setScheduleDate(nextDate.substring(0, spaceIndex));
      }
    /*else
     leave it empty*/
  }
  
  /**
   * Any error from copying the form values sends the user back to the page named by the "pageName"
   * parameter. Validation is skipped for this event, so only property-setting errors can occur.
   */
  private String onFinishSetNextDate(PageInfo pageInfo){
   String pageName;
   Hashtable errors;
    
   HttpServletRequest request = pageInfo.getServletRequest();
   
   errors = onSubmitForm(pageInfo);
   if (errors != null && ! errors.isEmpty())
   {
       // Replaces any title and main text with fixed English strings before the table is put on
       // the request.
       errors.put("titleText", "Error");
       errors.put("mainText", "Please correct the folllowing error:");
       request.setAttribute("errors", errors);
   
       pageName = request.getParameter("pageName");
       
       return pageName;
   }
   
   return "/database/schema/refgroup/generalPage";
 }
  
  /**
   * Copies the interval form into the bean. On errors the interval page is shown again; otherwise
   * the bean's updateInterval is applied and the general page follows.
   */
  private String onFinishSetInterval(PageInfo pageInfo)
     {
       Hashtable errors;
       
       HttpServletRequest request = pageInfo.getServletRequest();
    
       errors = onSubmitForm(pageInfo);
       if (errors != null && ! errors.isEmpty())
       {
           errors.put("titleText", "Error");
           errors.put("mainText", "Please correct the folllowing error:");
           request.setAttribute("errors", errors);
       
           return "/database/schema/refgroup/setIntervalPage";
       }

       //apply the submitted interval to the refresh group.
       getRefGroupBean(pageInfo).updateInterval();
     
       return "/database/schema/refgroup/generalPage";
    }
     
  /**
   * Presets the materialized view search to the bean's default user and clears the previous search
   * results before opening the selection page.
   */
  protected String onAddMV(PageInfo pageInfo)
  {
       pageInfo.getServletRequest();

       RefGroup bean = this.getRefGroupBean(pageInfo);
      
       if(bean != null)
       {
        bean.setSearchSchemaName(bean.getDefaultUser(pageInfo));
        }

          //Clear up the schemaobjectUI slightly
          bean.resetSchemaObjectDataSource();

        return "/database/schema/refgroup/selectMViewPage";
   }

  /**
   * Reads the multi-select table. The "length" parameter gives the number of rows. For each i,
   * "selected:i" holds a row index, and that index selects the "Object:<index>" parameter holding
   * a qualified name, split into schema and object name. For example, if length is 3 and only
   * selected:1 is "1", then Object:1 is read. When nothing is selected, an empty list is still
   * passed to addMView.
   */
  protected String onAddingMV(PageInfo pageInfo)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        RefGroup bean = this.getRefGroupBean(pageInfo);
    Vector list = new Vector();
        String pageName = "/database/schema/refgroup/mvPage";

    String sRows = request.getParameter("schemaObjectUIDataSource:length");
    String param;
    String value;

    if ( sRows != null)
    {
        for (int i = 0; i < (Integer.parseInt(sRows)); i++)
        {
          param = new StringBuffer().append("schemaObjectUIDataSource:selected:").
                  append(i).toString();
          value = request.getParameter(param);
          if(value != null)
          {
                param = new StringBuffer().append("schemaObjectUIDataSource:Object:").
                        append(Integer.parseInt(value)).toString();
                value = request.getParameter(param);

                if(value != null)
                {
                  list.addElement(new MViewInfo(
                       bean.parseOutSchema(value),
                       bean.parseOutObjectName(value)));
                }
           }
          }
       }
       bean.addMView(list);
       return pageName;
   }

    /**
     * The form is submitted first so that edited field values are kept in the bean before the list
     * changes.
     */
    protected String onRemoveMV(PageInfo pageInfo)
        {
         HttpServletRequest request = pageInfo.getServletRequest();
          String pageName = "/database/schema/refgroup/mvPage";
      
      //Set these values to the bean first in case they aren't to externally tunnelled
        //params that would otherwise be reset
        onSubmitForm(pageInfo);
      
          RefGroup bean = this.getRefGroupBean(pageInfo);
          Vector list = new Vector();

          String sRows = request.getParameter("mvListUIDataSource:length");
        String param;
        String value;
        String schema;
        String objectName;

        if ( sRows != null)
           {
              // The selected row indexes refer to the bean's own list data source. Column 0 holds
              // the schema and column 1 the object name.
              MViewListDataSource dataSource= bean.getMvListDataSource();
              
           for (int i = 0; i < (Integer.parseInt(sRows)); i++)
           {
              param = new StringBuffer().append("mvListUIDataSource:selected:").
                      append(i).toString();
              value = request.getParameter(param);

              if(value != null)
              {
                 schema = (String)(dataSource.getDataAt(
                    Integer.parseInt(value),0));
                 objectName = (String)(dataSource.getDataAt(
                    Integer.parseInt(value),1));

                 list.addElement(new MViewInfo(schema, objectName));
             } 
           }
         }
        bean.removeMView(list);
        return pageName;
    }

    
   /**
    * Returns null when there is no bean. Otherwise it returns the error table, which is empty when
    * nothing went wrong. The "event" and "pageName" parameters decide whether checkboxes are
    * copied and whether the form is validated.
    */
   protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     String pageName = request.getParameter("pageName");
    
    Hashtable  errors = new Hashtable();
    RefGroup bean = this.getRefGroupBean(pageInfo);
     
    if(bean == null)
    {
      return null;
    }

     BeanUtils.setPropertiesFromRequest(bean, request, errors);
    
     // The destroy, deferred and continue checkboxes live on the general page. They get a second
     // pass with their names listed, because a submitted form leaves out unchecked boxes. A
     // missing pageName is treated as the general page.
     if(pageName == null  || pageName.equals("/database/schema/refgroup/generalPage"))
     {
         Vector checkboxNames = new Vector();
         checkboxNames.addElement("destroy");
         checkboxNames.addElement("deferred");
         checkboxNames.addElement("continue");

         BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
      }
      
      String event = request.getParameter("event");
      // The event is read from the request again. A missing event becomes "" and therefore gets
      // validated.
      if(event == null)
         event = "";

      if (needValidation(event))
      {
        bean.validate(errors);
        if(errors != null && ! errors.isEmpty())
        {
            // The table is stored on the request before the title keys are added. Because it is
            // the same object, the page still sees those keys.
            request.setAttribute("errors", errors);
        
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("VALIDATION_ERROR"));
            errors.put("mainText", rb.getString("CORRECT_ERROR"));
        }
     }
     
      return errors;
  }

   /**
    * Returns false only for the four next-date and interval events, so those pages can save
    * partial input without a full validation.
    */
   private boolean needValidation(String event)
   {
      return ! event.equals("setNextDate") && 
         !event.equals("setInterval") &&
         !event.equals("finishSetNextDate") &&
         !event.equals("finishSetInterval");
   }

   protected String getDestSchemaObjectDestination()
   {
      // Writes the selected schema and object into the onSchemaAndObject field of mvForm.
      return "javascript:lovSelect(window.opener.document.mvForm.onSchemaAndObject)";
   }
   

   /**
    * Builds the breadcrumb from the target link, then the search results link, then either an edit
    * or a create refresh group link, depending on whether the bean is creating. The Vector is then
    * copied into an array of the same size.
    */
   public Link[] getNavigatorPath(PageInfo pageInfo)
   {
      Vector links = new Vector();
      DBObjectLinkFactory.addTargetLinks(pageInfo, links);
      DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
   	 if(!getRefGroupBean(pageInfo).isCreating())
      {
         DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, rb.getString("REFRESH_GROUP"));
      }
      else
      {
         DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links, rb.getString("REFRESH_GROUP"));
      }

      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
   }

    protected String getDefaultPage()
     {
        return "/database/schema/refgroup/generalPage";
     }

   protected String getHelpTopic(PageInfo pageInfo)
   {
      String helpTopic = null;
      // The help topic follows the cached page name. Pages other than the general, materialized
      // view and view pages, or a missing name, return null.
      String pageName = (String)getCachedObject(pageInfo, "pageName");
      if(pageName == null)
         return null;

      if (pageName.equals("/database/schema/refgroup/generalPage"))
      {
         helpTopic = "oemdba_consens_refresh_group_general_page";
      }
      else if (pageName.equals("/database/schema/refgroup/mvPage"))
      {
         helpTopic = "oemdba_consens_refresh_group_materialized_views_page";
      }
      else if (pageName.equals("/database/schema/refgroup/viewPage"))
      {
         helpTopic = "oemdba_consens_view_refresh_group_page";
      }
   	 

      return helpTopic;
   }
   
}
