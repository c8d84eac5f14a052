/*
 * Runs the database login page. getBean keeps one LoginBean per session and, the first time, fills
 * its connect string from the target properties of the session's "target" and "type". handleApply
 * runs form validation, then doApply only if validation found nothing. doApply copies the bean's
 * user name, password and connect string into the session and calls login. When login returns a
 * connection, doApply stores it in the session and forwards to the page saved as the login
 * referer. Any errors go back on the request, and the submitting page is shown again.
 */
package oracle.sysman.db.util;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.LoginBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;


public class LoginController extends DBJobController 
{
 
  private static final Category  m_logger = Category.getInstance("em.jobs");

  /**
   * Returns the session's "loginBean", creating it only when it is absent. Creating it may run a
   * repository query through getTNSAddress, so later calls reuse both the bean and its connect
   * string.
   */
  protected Object getBean(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    LoginBean loginBean = (LoginBean) session.getAttribute("loginBean");
    
	if (loginBean == null)
	{
		m_logger.error("DEVTEST:login bean is null");
		loginBean = new LoginBean();
		
		// Only look up the connect string when target name and type are both known.
		String target = (String) session.getAttribute("target");
		String type = (String) session.getAttribute("type");
		
		// A null target or type leaves the connect string unset rather than querying with null
		// bind values.
		if (target != null && type != null)
			loginBean.setConnectString(getTNSAddress(pageInfo, target, type));
		
    	setBean(pageInfo, loginBean);
	}
    return loginBean;
  }


  /**
   * Writes the bean under "loginBean" to the request as well as the session, so the current render
   * sees it and later requests find it through getBean.
   */
  protected void setBean(PageInfo pageInfo, Object bean) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    request.setAttribute("loginBean", bean);
    session.setAttribute("loginBean", bean);
  }


  protected void setRequestAttributes(PageInfo pageInfo) 
  {
    super.setRequestAttributes(pageInfo);
    
  }


  /**
   * A non-empty table from onSubmitForm skips doApply entirely. The returned page name, taken from
   * the "pageName" request parameter, redisplays the submitting page with its errors; the method
   * returns null only when no errors remain.
   */
  protected String handleApply(PageInfo pageInfo) 
    throws ServletException, IOException
  {
    Hashtable errors = onSubmitForm(pageInfo);
    
    if ((errors == null) || errors.isEmpty())
 
    {
      errors = doApply(pageInfo);
  
      
    }
 
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    if ((errors != null) && (!errors.isEmpty()))
    {
      
      request.setAttribute("errors", errors);
      String title = (String) errors.get("titleText");
      // Only an error whose "titleText" is exactly "SQL Error" has its "mainText" copied into the
      // session under "sqlError".
      if ((title != null) && (title.equals("SQL Error")))
      {
        
        session.setAttribute("sqlError", errors.get("mainText"));
      }
      return request.getParameter("pageName");
    }
    else 
    {
      return null;
    }
  }


  /**
   * The session attributes are set before login is attempted, so they hold the submitted values
   * even when login fails. The same errors table is passed to login and returned to handleApply.
   */
  protected Hashtable doApply(PageInfo pageInfo) 
    throws ServletException, IOException
  {
  
    HttpServletRequest request = pageInfo.getServletRequest();
  
     LoginBean loginBean = (LoginBean) getBean(pageInfo);
  
     Hashtable errors = new Hashtable();
  
     
    
    HttpSession session = request.getSession(true);
 
     session.setAttribute("LoginUserName", loginBean.getUserName());
 
     session.setAttribute("LoginPassword", loginBean.getPassword());
 
     session.setAttribute("LoginConnectString", loginBean.getConnectString());
 
     EMConnection connection =
      loginBean.login(errors);
 
     if (connection != null) 
 
      {
     
       session.setAttribute(EMCONNECTION_ATTR, connection);
     
      
    
       String refererUrl = getRefererUrl(pageInfo);
 
        // With no saved referer, no page forward is set.
        if (refererUrl != null) 
        {
          setPageForward(pageInfo, new PageForward(refererUrl, true));
 
         }
      }
     else
     {
		m_logger.error("DEVTEST:login connection == NULL !!!");
     }
 
     return errors;
 
   }


  /**
   * Returns null on every call, so this controller never issues a redirect for a missing login.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) 
    throws ServletException, IOException
  {
    
    return (null);
  }


  /**
   * Reads the referer URL stored in the session under LOGIN_REFERER_ATTR, or null if none was
   * stored.
   */
  protected String getRefererUrl(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    return (String) session.getAttribute(LOGIN_REFERER_ATTR);
  }


  protected String getDefaultPage()
  {
    return ("/util/login");
  }


  /**
   * Builds two breadcrumb links, "Database" then "Login". Both are named after the current page
   * path and both have an empty destination.
   */
  public Link[] getNavigatorPath(PageInfo pagInfo)
  {
    Link[] links = new Link[2];
  
     links[0] = new Link();
    
     links[0].setName(pagInfo.getPath());
   
     links[0].setDestination("");
    
     links[0].setText("Database");
  
    links[1] = new Link();
    
 
     links[1].setName(pagInfo.getPath());
   
     links[1].setDestination("");
    
     links[1].setText("Login");
  
     return (links);
   }


  /**
   * Joins the target's MachineName, Port and SID properties as "host:port:sid". For example, "h1",
   * "1600" and "s1" give "h1:1600:s1". If any of the three is missing, or the query throws a
   * SQLException, the result is null and an error is logged.
   */
  private String getTNSAddress(PageInfo pageInfo, String target, String type)
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    
    String host = null, port = null, sid = null;
    String tnsAddress = null;
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      conn = connSrv.getConnection(pageInfo.getServletRequest());
      stmt = conn.prepareStatement("select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt where "
    		+ " tgt.target_name = ? and tgt.target_type = ? and "
    		+ " tgt.target_guid = prop.target_guid and "
    	  + " prop.property_name in ('MachineName','Port','SID') ");
      
      stmt.setString(1, target);
      stmt.setString(2, type);
      result = stmt.executeQuery();

      // Rows are matched by property name, so if a name appears twice, the last row read wins.
      while(result.next())
      {
        String prop = result.getString(1);
        if(prop.equals("MachineName"))
        {
          host = result.getString(2);
        }
        else if(prop.equals("Port"))
        {
          port = result.getString(2);
        }
        else if(prop.equals("SID"))
        {
          sid = result.getString(2);
        }

      }
    }catch(SQLException e)
    {
      e.printStackTrace();
    }finally
    {
	  // Closes the connection, statement and result set whether or not the query succeeded.
	  JDBCUtil.close(conn,stmt, result);
    }

    if(host != null && port != null && sid != null)
    {
      tnsAddress = new StringBuffer().append(host).append(":").append(port).append(":").append(sid).toString();
    }
    else
    {
    	m_logger.error ("LoginController.getTNSAddress: ERROR! unable to get TNS info!");
    }

    return tnsAddress;
  }


 }
