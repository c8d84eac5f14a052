package oracle.sysman.db.adm.stg.em2go;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.stg.RedologController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.RedoLogMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;

/**
 * This class is the Redo Log Controller, extended from
 * RedologController in oracle.sysman.db.adm.stg.
 * 
 */

public class RedologControllerEm2go extends RedologController
{
  //=====================LOCAL CONSTANTS SECTION ===================
  private static         String EM2GO_ADD_PAGE          = "/database/em2go/storage/redolog/redoLogAdd";
  private static         String EM2GO_GENERAL_PAGE      = "/database/em2go/storage/redolog/generalPage";
  //============= INSTANCE ATTRIBUTE VARIABLES SECTION ============
  private String m_header = new String();
  // session attribute holding the last non-null bean, used when the parent finds none
  private static final String REDO_LOG_SESSION_ATTR =
      RedologControllerEm2go.class.getName() + ".redoLogBean";

  /**
   * Returns default JSP Page for the Redo Log General page
   * 
   * @return the general page
   */
  protected String getDefaultPage()
  {
    return (EM2GO_GENERAL_PAGE);
  }

  /**
   * Sets Request attributes.
   * 
   * @param pageInfo -
   *                PageInfo object.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
  }

  /**
   * Handles when a button or link is clicked on page. It calls the parent
   * class's onEvent to handle all common events for Storage. Handles events
   * "applyAddMember", "cancelAddMember", "addMember", "editMember",
   * "createRedoLog", "go".
   * 
   * @param event -
   *                name of event.
   * @param pageInfo -
   *                The PageInfo object.
   * 
   * @returns page to forward to.
   */
  protected String onEvent (String event, PageInfo pageInfo)
          throws ServletException, IOException 
  {
    String destination = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession();

    // The bean is fetched once before dispatch so that the same instance is cached as
    // "redoLogBean" after whichever handler runs.
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);

    if (event.equals("addMember"))
    {
      destination = handleAdd(pageInfo);
    }
    else if (event.equals("applyAddMember"))
    {
      destination = handleApplyAdd(pageInfo);
    }
    else if (event.equals("cancelAddMember"))
    {
      //reset the backup header.
      redoLog.setHeader(m_header);
      destination = this.getDefaultPage();
    }
    else if (event.equals("editMember"))
    {
      destination = handleEdit(pageInfo);
    }
    else if (event.equals("createRedoLog"))
    {
      destination = handleCreateRedoLog(pageInfo);
    } 
    else if (event.equals("go"))
    {
      String choice = request.getParameter("optionChoice");
      if (choice == null)
      {
        choice = "";
      }
      destination = handleActionListOptions(pageInfo);   
    }
    else 
    {
      // Every other event goes to the parent storage controller.
      destination = super.onEvent(event, pageInfo);
    }

    // Save the bean in the PageInfo as an Object.
    super.setCachedObject(pageInfo, "redoLogBean", redoLog);

    return destination;
  }

  /**
   * Returns an array of links based on paths.
   * 
   * @param pageInfo -
   *                The PageInfo object.
   * 
   * @returns the array of links.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);
    String otype = getString("REDOLOG", pageInfo);
    String oname = redoLog.getName();
    // The header depends on the request's pageName and event and becomes the text of the redo log
    // breadcrumb.
    String header = getHeader(pageInfo, otype, oname, redoLog);
 
    String text = request.getParameter("pageName");  

    Link[] path = null;

    Vector links = new Vector();  
    // Adding order fixes the breadcrumb order: target, search results, then the redo log itself.
    DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
    DBObjectLinkFactory.addEm2GoSearchResultLink(pageInfo, links);
    DBObjectLinkFactory.addRedoLogLink(pageInfo, links, header);

    // The array is sized to the collected links, so its length equals the number of links added.
    path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * Returns the page header, extended with the member being edited
   * or added when on the general page.
   */
  public String getHeader (PageInfo pageInfo, String otype, String oname,RedoLogBean redolog)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String text = request.getParameter("pageName");
    String event = Em2goUtil.getParameterFromRequest(request, "event");
    if (event == null)
    {
      event = "";
    }
    String header = "";
    //NLS bundle
    ResourceBundle rb = NLSUtil.getBundle(RedoLogMsg.class.getName(), request);

    // Without a pageName parameter only the parent's plain header is used.
    if (text == null)
    {
      return super.getHeader(pageInfo, otype, oname); 
    }
    else if (text.equals(this.EM2GO_GENERAL_PAGE) && event.equals("editMember"))
    {
      // The member name comes from the bean for the selected index and fills the localized edit
      // message.
      String memberName = redolog.editMember(getSelectedIndex(pageInfo));

      header = super.getHeader(pageInfo, otype, oname);

      MessageFormat msgFmt = new MessageFormat(rb.getString("EDIT_REDO_LOG_MEMBER"));
      Object[] args = {memberName};
      String header1 = msgFmt.format(args);
      header = header + ": "+header1 ;
    }
    else if (text.equals(this.EM2GO_GENERAL_PAGE) && event.equals("addMember"))
    {
      header = super.getHeader(pageInfo, otype, oname);

      String header1 = rb.getString("CREATE_REDO_LOG_MEMBER");
      header = header + ": "+header1 ;
    }
    else
    {
      return super.getHeader(pageInfo, otype, oname);
    }

    return(header);
  }

  /**
   * Get the Add File Page.
   * 
   * @returns the Add File Page.
   */
  protected String getAddFilePage()
  {
    return EM2GO_ADD_PAGE;
  }

  /**
   * Handles the user selection of an option from the Actions
   * drop-list. Calls the redo log command handler with argument choice.
   * 
   * @param pageInfo -
   *                The PageInfo object.
   * 
   */
  protected String handleActionListOptions(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    //NLS bundle
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request
        .getLocale());
    boolean error = false;
    AdminObjectContext context = new AdminObjectContext();

    // add redo log name to admin object context
    context.setContextAttribute("oname", ((RedoLogBean)getBean(pageInfo)).getName());

    String sChoice = request.getParameter("optionChoice");
    //get descriptor for this type of the DBObject.  Initialize it with the
    //connection information contained in this pageInfo object.
    DBObjectDescriptor redodesc = DBObjectDescriptors
        .getDescriptor("REDOLOG", this.getEMConnection(pageInfo));
    //issue the command.
    Object obj = null;
    try
    {
      // Each failure type records its message and sets error, which suppresses the confirmation
      // below.
      obj = redodesc.getCommandHandler().commandIssued(sChoice, this.getEMConnection(pageInfo), context);
    } catch (SQLException sqle)
    {
      setErrorMessage(request, sqle.getMessage());
      error = true;
    }catch (DBObjectCommandException oce)
    {
      setErrorMessage(request, oce.getMessage());
      error = true;
    }catch (AdminObjectException ace)
    {
      setErrorMessage(request, ace.getMessage());
      error = true;
    }

    //set the message depending on how it went.
    String confirmation = null;
    int currInterval = 0;
    // Only a SIZING_ADVICE result is read, and only when it is an Integer; results of other
    // commands are ignored.
    if (obj != null && obj instanceof Integer &&         
            sChoice.equals("SIZING_ADVICE"))
    {
        currInterval = ((Integer)obj).intValue();
    }
    if (sChoice.equals("SWITCH_LOGFILE"))
    {
      confirmation = rb.getString("MSG_SUCCESS_SWITCHED");
    } else if (sChoice.equals("FORCE_CHECKPOINT"))
    {
      confirmation = rb.getString("MSG_SUCCESS_CHECKPOINT");
    } else if (sChoice.equals("CLEAR_LOGFILE"))
    {
      confirmation = rb.getString("MSG_SUCCESS_CLEARED");
    } else if (sChoice.equals("SIZING_ADVICE"))
    {
	   // A zero interval, which also covers a null or non-Integer result, produces the no-data
	   // message.
	   if (currInterval == 0)
           {
                  confirmation = rb.getString("MSG_SIZING_ADVICE_NO_DATA");
           }
	   else
           {
               // String.valueOf keeps MessageFormat from grouping the number by locale, so 1800
               // appears as "1800" rather than "1,800".
               Object[] args = { (String.valueOf(currInterval))};
			   MessageFormat msgFmt = new MessageFormat(rb.getString("MSG_SIZING_ADVICE_WITH_DATA"));
               confirmation = msgFmt.format(args);
	      }
    }
    
    
    // The confirmation is shown only when no exception occurred; an unmatched choice leaves it
    // null.
    if (!error)
      setUpdateMessage(request, confirmation);
    
    // The general page is returned whether or not the command succeeded.
    return EM2GO_GENERAL_PAGE;
  }

  /**
   * Gets the bean being used by this object to play with
   * the data.
   * 
   * @returns the Redo Log bean.
   */

  protected Object getBean(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    RedoLogBean redoLog = null;

    // The parent's bean takes precedence; each non-null one replaces the copy kept in the session.
    redoLog = (RedoLogBean) super.getBean(pageInfo);

    if (redoLog != null)
    {
      session.setAttribute(REDO_LOG_SESSION_ATTR, redoLog);
    }
    if (redoLog == null)
    {
      Object cached = session.getAttribute(REDO_LOG_SESSION_ATTR);
      // instanceof is false for a missing attribute, so the result stays null when neither source
      // has a bean.
      if (cached instanceof RedoLogBean)
      {
        redoLog = (RedoLogBean) cached;
      }
    }
    return redoLog;

  }

 }
