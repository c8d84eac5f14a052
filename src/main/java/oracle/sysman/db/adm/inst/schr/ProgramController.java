package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.ProgramMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.Program;
import oracle.sysman.emo.adm.instance.scheduler.ProgramArguments;
import oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource;

/**
 * ProgramController handles events for interacting with a <code>Program</code> bean.
 */

public class ProgramController extends DBController
  {

    private static final String  HELP_PREFIX        = "oemdba_consens_";

    private static final String  HELP_SUFFIX        = "_page";

    protected String getDefaultPage()
    {
      return "/database/instance/scheduler/programPage";
    }

    private String getViewPage()
    {
     return "/database/instance/scheduler/programView";
    }

    protected void setRequestAttributes(PageInfo pageInfo)
    {
      super.setRequestAttributes(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("ResourceBundle", 
                           new BundleDataObject(
                                 NLSUtil.getBundle(ProgramMsg.class.getName(), request)));
      request.setAttribute("DBObjectMsgBundle",
                           new BundleDataObject(
                                 NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
      // Unlike DBObjectMsgBundle, this attribute holds only the bundle's class name, not a loaded
      // bundle.
      request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
      // The page's default form destination is this same request URI.
      request.setAttribute("defaultDest", request.getRequestURI());
      String pageName = request.getParameter("pageName");
      // The selection destinations are set only when the request comes from the matching selection
      // page.
      if (pageName != null && pageName.equals("/database/schema/selectSchemaPage"))
        request.setAttribute("selectSchemaDestination", getDestSchemaDestination());
      if (pageName != null && pageName.equals("/database/schema/selectSchemaObjectPage"))
        request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
      // This calls getProgramBean, so the bean is built and cached here if nothing was cached yet.
      request.setAttribute("dataSourceBean", getProgramArgumentsBean(pageInfo));
      request.setAttribute("selectProcCancelURL", ParamUtil.appendParams("/em/console/database/instance/schr/program?event=reload", "target,type,oname", request));
    }

    /**
     * Gets a new or previously cached <code>Program</code> object for display or modification.
     * <p>
     * Dispatches to <code>getNewBean()</code> to create a new <code>Program</code> bean
     * when none is cached, and caches the bean under the <code>programBean</code> key.
     * <p>
     * Sets the mode of the <code>Program</code> object per the event:
     *  <ul> 
     *  <li> <B>create</B> and <B>createLike</B>: 0
     *  <li> <B>edit</B>: 1
     *  <li> <B>view</B>: 2
     *  <li> <B>delete</B>: 3
     *  </ul>
     * <p>
     * @param pageInfo PageInfo
     * @return the <code>Program</code> object.
     *
     */  
    private Program getProgramBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      // The bean is cached across requests and is rebuilt only after resetBean has cleared it. The
      // mode is set again on every call from the current event. Events not listed below leave the
      // mode as it was, which reload relies on.
      Program program = (Program) getCachedObject(pageInfo, "programBean");

      if (program == null)
      {
        program = getNewBean(pageInfo);
        if (program == null)
          return null;
      }

      setCachedObject(pageInfo, "programBean", program);
      String event = request.getParameter("event");

      if ("create".equals(event))
        program.setMode(0);
      else if ("createLike".equals(event))
        program.setMode(0);
      else if ("view".equals(event))
        program.setMode(2);
      else if ("edit".equals(event))
        program.setMode(1);
      else if ("delete".equals(event))
        program.setMode(3);

      return program;
    }


    /**
     * Creates a <code>Program</code> instance.
     * <p>
     * Prior to returning the new <code>Program</code> instance, the following
     * properties are established:
     * <ul>
     * <li>The <code>EMConnection</code> (<code>setEMConnection()</code>)
     * <li>For a <B>create</B> event:
     *   <ul>
     *   <li>The <code>java.util.Locale</code> (<code>setLocale()</code>)
     *   </ul>
     * <li>For <B>createLike</B> events, a copy of the program named by <code>oname</code>
     *     with its arguments and an empty name.
     * <li>For <B>edit</B> and <B>view</B> events:
     *   <ul>
     *   <li>All <code>Program</code> attributes (<code>initializeAll()</code>)
     *   </ul>
     * </ul>
     * For any other event, the existing <code>Program</code> named by <code>oname</code> is loaded.
     * <p>
     * An <code>AdminObjectException</code> or <code>SQLException</code> sets the
     * <B>errors</B> attribute to a <code>Hashtable</code> containing title and error text.
     *<p>
     * The <code>cancelURL</code> parameter is cached under <code>cancelURL</code>.
     *
     * @param pageInfo PageInfo
     * @return the <code>Program</code> object.
     */
    private Program getNewBean(PageInfo pageInfo)
    {
      Program program = null;
      HttpServletRequest request = pageInfo.getServletRequest();
      String event = request.getParameter("event");
      try
      {
        if (event.equals("create"))
        {
          program = (Program) AdminObjectFactory.getObjectForCreate(Program.class.getName());
          program.setEMConnection(getEMConnection(pageInfo));
          program.setLocale(NLSUtil.getClientLocale(request));
          program.initialize();
        }
        else if (event.equals("createLike"))
        {
          AdminObjectContext context = new AdminObjectContext();
          String origFullName = request.getParameter("oname");
          // oname must hold a dot. It is split at the first one, so "HR.MY_PROG" gives schema "HR"
          // and name "MY_PROG", and "A.B.C" gives "A" and "B.C".
          String origProgramSchema = origFullName.substring(0, origFullName.indexOf("."));
          String origProgramName = origFullName.substring(origFullName.indexOf(".") + 1);
          // The original program is loaded and initialized in its own schema before it is copied,
          // so the copy starts from its stored attributes.
          Program origProgram = (Program) AdminObjectFactory.getExistingObject(Program.class.getName(), origProgramName, context, false);
          origProgram.setEMConnection(getEMConnection(pageInfo));
          origProgram.setSchemaName(origProgramSchema);
          origProgram.initialize();

          program = (Program) AdminObjectFactory.getObjectForCreateLike(Program.class.getName(), context, origProgram);
          program.setEMConnection(getEMConnection(pageInfo));
          // The copy keeps the original's schema and gets its arguments loaded. The name is then
          // blanked so a new one must be entered before creating.
          program.setSchemaName(origProgramSchema);
          program.setLocale(NLSUtil.getClientLocale(request));
          program.getArguments().populate();
          program.setName("");
        }
        else if (event.equals("edit") || event.equals("view"))
        {
          AdminObjectContext context = new AdminObjectContext();
          String fullName = request.getParameter("oname");
          String programSchema = fullName.substring(0, fullName.indexOf("."));
          String programName = fullName.substring(fullName.indexOf(".") + 1);

          program = (Program) AdminObjectFactory.getExistingObject(Program.class.getName(), programName, context, false);
          program.setEMConnection(getEMConnection(pageInfo));
          program.setSchemaName(programSchema);
          program.setLocale(NLSUtil.getClientLocale(request));

          if (event.equals("view"))
          {
             // View and edit both load every attribute. Only view also locks the argument rows
             // against change.
             program.initializeAll();
             program.getArguments().setReadOnly(true);
          }
          else if (event.equals("edit"))
             program.initializeAll();
        }
        else
        {
          // Any other event, such as delete, loads the named program without initializeAll, which
          // is enough to show its full name and remove it.
          AdminObjectContext context = new AdminObjectContext();
          String fullName = request.getParameter("oname");
          String programSchema = fullName.substring(0, fullName.indexOf("."));
          String programName = fullName.substring(fullName.indexOf(".") + 1);

          program = (Program) AdminObjectFactory.getExistingObject(Program.class.getName(), programName, context, false);
          program.setEMConnection(getEMConnection(pageInfo));
          program.setSchemaName(programSchema);
          program.setLocale(NLSUtil.getClientLocale(request));
        }
      }
      catch (AdminObjectException e)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(
                                DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb.getString("SQL_ERROR") );
        String errorString = rb.getString("FAILED_TO_INITIALIZE") + e.getMessage();
        errors.put("mainText", errorString);
        request.setAttribute("errors", errors); 
      }
      catch (SQLException e)
      { 
        Hashtable errors = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(
                                DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb.getString("SQL_ERROR") );
        String errorString = rb.getString("FAILED_TO_INITIALIZE") + e.getMessage();
        errors.put("mainText", errorString);
        request.setAttribute("errors", errors);
      }

      // The cancel URL is cached for every event branch and on both error paths. The program
      // properties are set only when a program was obtained. The cancel URL passes through
      // getLocalURL before it is cached.
      if (program != null)
      {
        program.setURLPrefix(request.getContextPath());
        program.setTargetName(request.getParameter("target"));
        program.setTargetType(request.getParameter("type"));
      }
      setCachedObject(pageInfo, "cancelURL", getLocalURL(request.getParameter("cancelURL"), request));
      return program;
    }

    /**
     * Returns the given URL if it is null or refers to a page of this server,
     * otherwise the URL of the programs page.
     */
    private String getLocalURL(String url, HttpServletRequest request)
    {
      // A null URL is passed through unchanged. Any URL that fails the local check is replaced by
      // the programs list page for the same target and type.
      if (url == null || isLocalURL(url))
        return url;
      return ParamUtil.appendParams(request.getContextPath() + "/console/database/instance/schr/programs?event=doLoad", "target,type", request);
    }

    private static boolean isLocalURL(String url)
    {
      String u = url.trim();
      if (u.startsWith("//") || u.startsWith("\\") || u.startsWith("/\\"))
        return false;
      // Only characters up to the first '/', '?' or '#' are scanned, so a colon inside a path or
      // query does not count as a scheme.
      for (int i = 0; i < u.length(); i++)
      {
        char c = u.charAt(i);
        if (c == ':')
          return false;
        if (c == '/' || c == '?' || c == '#')
          return true;
      }
      return true;
    }

    /*
     * Gets the main bean for the page.
     * @param pageInfo PageInfo
     * @return the bean.
     */
    protected Object getMainBean(PageInfo pageInfo)
    {
      return getProgramBean(pageInfo);
    }

    /*
     * Gets the program bean.
     * @param pageInfo PageInfo
     * @return the bean.
     */
    protected Object getBean(PageInfo pageInfo)
    {
      return getProgramBean(pageInfo);
    }

    /**
     * Gets the <code>ProgramArguments</code> object belonging to the <code>Program</code> instance.
     * @param pageInfo PageInfo
     * @return the <code>ProgramArguments</code> object.
     */
    private ProgramArguments getProgramArgumentsBean(PageInfo pageInfo)
    {
      return getProgramBean(pageInfo).getArguments();
    }



    /**
     * Handles processing for events that originate from the program pages.
     * <p>
     * The <code>event</code> parameters, the bean method invoked, and the target page 
     * are as follows:
     * <ul>
     *   <li><B>changeType</B>: 
     *     <p><code>Program.setProgramType()</code>
     *   <li><B>selectSchema</B>:
     *       <p>Returns the select schema page.
     *   <li><B>selectSchemaAndObject</B>:
     *       <p>Returns the select procedure page.
     *   <li><B>searchSchemaObject</B>:
     *       <p>Sets the search criteria on the <code>Program</code> and returns the select procedure page.
     *   <li><B>deleteArgument</B>:
     *       <p><code>ProgramArguments.deleteArgument()</code>
     *       <p>Returns the program page.
     *   <li><B>addArgument</B>:
     *       <p><code>ProgramArguments.addArgument()</code>
     *       <p>Returns the program page.
     *   <li><B>viewProcedureDetail</B>:
     *       <p>Forwards to the procedure page.
     *   <li><B>setProcedure</B>:
     *       <p><code>Program.setStoredProcedure()</code>
     *       <p><code>Program.loadProcedureArguments()</code>
     *   <li><B>reload</B>:
     *       <p>Returns the program page or the program view page.
     *   </ul>
     * <p>
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable err = null;

      //Remember the index of the selected argument row
      updateSelectedIndex(pageInfo);

      if (event.equals("cancel"))
      {
        resetBean(pageInfo);
        return onCancel(pageInfo);
      }
      else if (event.equals("create") || event.equals("createLike") || event.equals("edit"))
      {
        // The cached bean is dropped so that the next getProgramBean builds a fresh one from this
        // request's event and oname.
        resetBean(pageInfo);
        Help.setHelpTopic(request, HELP_PREFIX + "programpage" + HELP_SUFFIX);
        return getDefaultPage();
      }
      else if (event.equals("view"))
      {
        resetBean(pageInfo);
        Help.setHelpTopic(request, HELP_PREFIX + "programview" + HELP_SUFFIX);
        return getViewPage();
      }
      else if (event.equals("delete"))
      {
        resetBean(pageInfo);
        return onDelete(pageInfo);
      }
      else if (event.equals("doDelete"))
      {
        // There is no reset here. The delete event cached the bean in mode 3, and that same bean
        // is removed.
        return onDoDelete(pageInfo);
      }
      //Submit the form with the type frozen, then apply the new program type
      else if (event.equals("changeType"))
      {
        // The form values are submitted while the type is frozen. The type is then set only from
        // the programType parameter.
        Program program = getProgramBean(pageInfo);
        program.freezeType();
        onSubmitForm(pageInfo);
        program.unfreezeType();
        program.setProgramType(request.getParameter("programType"));
      }
      else if (event.equals("selectSchema"))
      {
        request.setAttribute("selectSchemaDestination", getDestSchemaDestination());
        return "/database/schema/selectSchemaPage";
      }
      else if (event.equals("selectSchemaAndObject"))
      {
        onSubmitForm(pageInfo);
        return onSelectSchemaAndObjectName(pageInfo);
      }
      else if (event.equals("searchSchemaObject"))
      {
        return onSelectSchemaObject(pageInfo);
      }
      //Delete argument
      else if (event.equals("deleteArgument"))
      {
        onSubmitForm(pageInfo);
        getProgramArgumentsBean(pageInfo).deleteArgument();
        Help.setHelpTopic(request, HELP_PREFIX + "programpage" + HELP_SUFFIX);
        return getDefaultPage();
      }
      else if (event.equals("addArgument"))
      {
        onSubmitForm(pageInfo);
        getProgramArgumentsBean(pageInfo).addArgument();
        Help.setHelpTopic(request, HELP_PREFIX + "programpage" + HELP_SUFFIX);
        return getDefaultPage();
      }
      else if (event.equals("viewProcedureDetail"))
      {
        onSubmitForm(pageInfo);
        // A qualified name "SCOTT.P1" opens procedure P1 in schema SCOTT. An unqualified name uses
        // the program's own schema.
        String procName = getProgramBean(pageInfo).getStoredProcedure();
        if ((procName != null) && (!procName.equals("")))
        {
          //Forward to the procedure page
          String procSchema = getProgramBean(pageInfo).getSchemaName();
          if (procName.indexOf(".") != -1)
          {
            procSchema  = procName.substring(0, procName.indexOf("."));
            procName = procName.substring(procName.indexOf(".") + 1);
          }

          //URL Parameters
          String url = request.getContextPath() + "/console/database/instance/schr/program";
          HashMap cancelProps = new HashMap();

          //reload
          cancelProps.put("event", "reload");
     
          // Cancel on the procedure page comes back here with event=reload and the same target,
          // type and oname, so the cached bean is shown again.
          String cancelURL = ParamUtil.appendParams(URLUtil.getURL(url, cancelProps), "target,type,oname", request);

          //procedure page URL
          url = request.getContextPath() + "/console/database/schema/procedure";
          HashMap props = new HashMap();
          props.put("sname", procSchema);
          props.put("oname", procName);
          props.put("otype", "PROCEDURE");
          props.put("event", "view");
          props.put("cancelURL", cancelURL);

          setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(URLUtil.getURL(url, props), "target,type", request), true));
          // The forward has been set, so no page name is returned.
          return null;
        }
        else
        {
          // Both bundles are ProgramMsg, so the title and the text come from the same bundle.
          Hashtable errors = new Hashtable();
          ResourceBundle rb = NLSUtil.getBundle(
                                   ProgramMsg.class.getName(), request);
 
          ResourceBundle progRB = NLSUtil.getBundle(
                                   ProgramMsg.class.getName(), request);
          errors.put("titleText", rb.getString("SQL_ERROR"));
          String errorString = progRB.getString("INVALID_PROC_NAME");
          errors.put("mainText", errorString);
          request.setAttribute("errors", errors);
        } 
      }
      //SetProcedure
      //set the procedure to the one user select and reload the arguments of that procedure
      else if (event.equals("setProcedure"))
      {
        onSubmitForm(pageInfo);
        SchemaObjectUIDataSource schemaObjDS = getProgramBean(pageInfo).getSchemaObjectUIDataSource(); 
        // The selected row parameter counts from the first row shown on the current page. Adding
        // the first visible row gives the absolute row, for example 20 + 3 = row 23.
        int selectedIndex = (schemaObjDS.getIndexOfFirstVisibleRow() + Integer.parseInt(request.getParameter("schemaObjectUIDataSource:selected")));
        // Columns 0 and 1 of the chosen row are joined with a dot into the "X.Y" form that
        // viewProcedureDetail splits again.
        String procName = new StringBuffer().append(schemaObjDS.getDataAt(selectedIndex, 0)).append(".").append(schemaObjDS.getDataAt(selectedIndex, 1)).toString();
        getProgramBean(pageInfo).setStoredProcedure(procName);
        try
        {
            getProgramBean(pageInfo).loadProcedureArguments();
        }
        catch (AdminObjectException e)
        {
          Hashtable errors = new Hashtable();
          ResourceBundle rb = NLSUtil.getBundle(
                                 DBObjectMsg.class.getName(), request);
          ResourceBundle progRB = NLSUtil.getBundle(
                                   ProgramMsg.class.getName(), request);
          errors.put("titleText", rb.getString("SQL_ERROR") );
          String errorString = progRB.getString("FAILED_TO_LOAD_PROC_ARG") + e.getMessage();
          errors.put("mainText", errorString);
          request.setAttribute("errors", errors);

        }
      }
      else if (event.equals("reload"))
      {
        // After a reload, cancel always leads to the programs list, replacing any cancel URL
        // cached earlier.
        setCachedObject(pageInfo, "cancelURL", ParamUtil.appendParams("/em/console/database/instance/schr/programs?event=doLoad", "target,type", request));      
        //mode 2 is the view mode
        if (getProgramBean(pageInfo).getMode() == 2)
        {
          Help.setHelpTopic(request, HELP_PREFIX + "programview" + HELP_SUFFIX);
          return getViewPage();
        }
        else
        {
           Help.setHelpTopic(request, HELP_PREFIX + "programpage" + HELP_SUFFIX);
           return getDefaultPage();
        }
      }
      // Events that did not return above end here. On the schema selection page they may still be
      // handled, otherwise null is returned.
      String pageName = request.getParameter("pageName");
      if (pageName != null && pageName.equals("/database/schema/selectSchemaPage"))
        return onSelectSchemaPageEvent(event, pageInfo);
      return null;
    }


    /**
     * Sets the destination url for selecting a procedure and returns the
     * select procedure page.
     * <p>
     * @param pageInfo PageInfo
     * @return the page name from which to forward the application flow.
     */
    protected String onSelectSchemaAndObjectName(PageInfo pageInfo) throws ServletException, IOException
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      // This is called only so that the bean exists and is cached before the procedure selection
      // page renders.
      getProgramBean(pageInfo);
      //set the destination

      request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
      // The destination is also cached, because later requests from the selection page do not
      // carry this request attribute.
      setCachedObject(pageInfo, "selectSchemaObjectDestination", getDestSchemaObjectDestination());
      Help.setHelpTopic(request, HELP_PREFIX + "selectprocedure" + HELP_SUFFIX);
      return "/database/instance/scheduler/selectProcedure";
    }

    protected String getDestSchemaDestination() {
		// The page that opens this must have a form named progForm with a schemaName field. The
		// chosen value is written back into that field of the opener window.
		return "javascript:lovSelect(window.opener.document.progForm.schemaName)";
	}
    
    protected String getDestSchemaObjectDestination() {
		return "javascript:lovSelect(window.opener.document.progForm.storedProcedure)";
	}
  
    /**
     * Gets schema objects for display in the LOV used to select a procedure for the <code>Program</code> instance. 
     * <p>
     * @param pageInfo PageInfo
     * @return the name of the page on which to display the object name and schema LOV.
     */
    protected String onSelectSchemaObject(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());

      String schema = request.getParameter("searchSchemaName");
      String object = request.getParameter("searchObjectName");

      Program bean = getProgramBean(pageInfo);
      bean.setSearchSchemaName(schema);
      bean.setSearchObjectName(object);
      // The data source is reset so the next render runs the search with the new criteria instead
      // of showing cached rows.
      bean.resetSchemaObjectDS();
      bean.setShowSearchResults(true);
      Help.setHelpTopic(request, HELP_PREFIX + "selectprocedure" + HELP_SUFFIX);
      return "/database/instance/scheduler/selectProcedure";
    }

    private String onSelectSchemaPageEvent(String event, PageInfo pageInfo)
    {
	  if (event.equals("changeSchemaSearchCriteria"))
	  {
	    // The bean is fetched before the form is submitted, so one is cached for the submit to
	    // fill.
	    Program bean = getProgramBean(pageInfo);
	    onSubmitForm(pageInfo);
	    bean.resetSchemaDataSource();
	    return "/database/schema/selectSchemaPage";
   	  }
	  return null;
    }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();

    String event = request.getParameter("event");
    // The delete confirmation page shows no navigation path.
    if (event != null && event.equals("delete"))
      return null;

    DBObjectLinkFactory.addTargetLinks(pageInfo,links);

    //Add link to Programs page
    Link tmpLink = new Link();
    tmpLink.setName("Programs");
    tmpLink.setDestination(ParamUtil.appendParams("/em/console/database/instance/schr/programs?event=doLoad", "target,type", request));
    ResourceBundle rb = NLSUtil.getBundle(
					  ProgramMsg.class.getName(), request);

    tmpLink.setText(rb.getString("PROGRAMS"));
    links.addElement(tmpLink);

    //link Program
    tmpLink = new Link();
    tmpLink.setName("Program");
    // The last link has an empty destination because it stands for the current page.
    tmpLink.setDestination("");
    tmpLink.setText(getPageHeader(pageInfo));
    links.addElement(tmpLink);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;

  }

  protected String getPageHeader(PageInfo pageInfo) 
  {
      return getProgramBean(pageInfo).getHeader();
  }


  /**
   * Applies the index of a selected argument row to the <code>ProgramArguments</code>
   * and caches it under the <code>programSelectedIndex</code> key.
   *
   * @param pageInfo PageInfo
   */
  protected void updateSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The index stays relative to the argument table and is cached as the raw string, not as a
    // number.
    String sSelectedIndex = request.getParameter("twoDUIDataSource:selected");
     if (sSelectedIndex != null)
    {
     int selectedIndex = Integer.parseInt(sSelectedIndex);

     //Set the selected index
     getProgramArgumentsBean(pageInfo).setSelectedIndex(selectedIndex);
     setCachedObject(pageInfo, "programSelectedIndex", sSelectedIndex);
    }
  } 

  /**
   * Resets the page state and removes the bean cached under the
   * <code>programBean</code> key.
   * @param pageInfo PageInfo
   */
   protected  void resetBean(PageInfo pageInfo)
   {
     // The base state is reset first, then the cached program bean is cleared.
     super.resetBean(pageInfo);
     setCachedObject(pageInfo, "programBean", null);
  }

  /**
   * Gets the page to forward to for <B>delete</B> event. 
   * <p>
   * Prompts for confirmation of the delete operation. Navigates to the drop page
   * which displays the "Sure you want to delete <TYPE> <NAME>".
   * <p>
   * Sets the http request attributes, that is, the msgTable, deleteURL and backURL.
   * <p>
   * @param pageInfo PageInfo
   */
  protected String onDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(
                            DBObjectMsg.class.getName(), request);

    //type
    ResourceBundle DBRB = NLSUtil.getBundle(
             DBMsg.class.getName(), request);
    String otype = DBRB.getString("PROGRAM");

    //name
    String oname = getProgramBean(pageInfo).getFullName();

    //Create mainText
    MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
    // The arguments fill SURE_DELETE in order: {0} is the localized type and {1} is the
    // schema-qualified name.
    Object args[] = {otype, oname};
    String msg = msgFmt.format(args);

    //Create Hashtable
    Hashtable msgTable = new Hashtable();
    msgTable.put("titleText", rb.getString("CONFIRMATION"));
    msgTable.put("msgText", msg);
    request.setAttribute("msgTable", msgTable);

    //Create URL to jpf
    String deleteURL = ParamUtil.appendParams(request.getContextPath() + "/console/database/instance/schr/program?event=doDelete&oname=" + oname, "target,type", request);
    request.setAttribute("deleteURL", deleteURL);

    //Create back URL
    String backURL = getLocalURL(request.getParameter("cancelURL"), request);
    request.setAttribute("backURL", backURL);

    //Set help topic
    Help.setHelpTopic(request, HELP_PREFIX + "drop" + HELP_SUFFIX);

    return "/database/instance/scheduler/drop";
  }


  /**
   * Performs remove in the model and forwards to the programs page.
   * <p>
   * If an exception occurs, then sets the <B>errors</B> attribute to a
   * <code>Hashtable</code> containing title and error text and returns the drop page.
   *
   * @param pageInfo PageInfo
   */
  protected String onDoDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      getProgramBean(pageInfo).remove();
    }
    catch (Exception e)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(
                                DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      String errorString = e.getMessage();
      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);
      // delete failed, return to the drop page
      Help.setHelpTopic(request, HELP_PREFIX + "drop" + HELP_SUFFIX);
      String backURL = getLocalURL(request.getParameter("backURL"), request);
      request.setAttribute("backURL", backURL);
      return "/database/instance/scheduler/drop";
    }
    // On success the browser goes on to the programs list for the same target and type.
    setPageForward(pageInfo,
                   new PageForward(ParamUtil.appendParams(request.getContextPath() + "/console/database/instance/schr/programs?event=doLoad", "target,type", request), true));
    return null;
  }
  
}
