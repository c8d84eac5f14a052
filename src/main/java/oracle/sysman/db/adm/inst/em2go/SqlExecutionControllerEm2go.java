/*
 * Runs SQL typed into the "queryString" request parameter on a mobile page and keeps two cached
 * objects between requests: the query text under "sqlexecquery" and the result bean under
 * "sqlexecbean". onEvent only chooses the page to render. getBean and onGoto choose or adjust the
 * cached bean. setRequestAttributes runs the query and publishes the bean along with the
 * "showTable"/"showSQLException" flags, which tell the page to show either a result table or a
 * message. An SQLException whose text starts with "NOT QUERY" is treated as success, and the
 * update count after '~' becomes a rows-affected message.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.inst.TopSqlsController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sql.SpotSql;
import oracle.sysman.emo.perf.bean.sql.TopSqlHist;
import oracle.sysman.emo.perf.bean.sql.em2go.TopSqlDeltaUIBeanEm2go;
import oracle.sysman.emo.perf.bean.sqlexec.em2go.TwoDDataSourceImpl;

import org.apache.log4j.Category;

public class SqlExecutionControllerEm2go extends TopSqlsController
{
  private static final Category m_log = Category.getInstance("em.db.perf");

  public String getDefaultPage(PageInfo pageInfo)
  {
    // Every event handled in onEvent below returns this same page.
    return "/database/em2go/instance/sqlexec/sqlExec";
  }

  /**
   * Drops only the cached result bean; the cached query text under "sqlexecquery" is left in
   * place.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest  request    = pageInfo.getServletRequest();
    // Creates the HTTP session if there is none; the returned session itself is not used.
    request.getSession( true );

    setCachedObject(pageInfo, "sqlexecbean", null);
  }


  /**
   * Events here only pick the page to render; the query is actually run later in
   * setRequestAttributes, which reads the event parameter again. Events not named here go to the
   * TopSqlsController handling.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
      if ( "execQuery".equals(event) )
      {
           return "/database/em2go/instance/sqlexec/sqlExec";
      }
      else if ( "clearQuery".equals(event) )
           {
                // Forgetting the query text means a later request without queryString builds an
                // empty placeholder bean instead of reusing the cached result.
                setCachedObject(pageInfo,"sqlexecquery", null);
                return "/database/em2go/instance/sqlexec/sqlExec";
           }              
            else if ( "nextPage".equals(event) )
                 {
                      return "/database/em2go/instance/sqlexec/sqlExec";
                 }
            else if ( "prevPage".equals(event) )
                 {
                      return "/database/em2go/instance/sqlexec/sqlExec";
                 }
            else
                 return super.onEvent(event, pageInfo);
  }



  /**
   * Moves the cached result so a user-chosen row is shown first. The row number arrives 1-based
   * and is shifted to 0-based, so value "11" makes row index 10 the first visible row. "source" is
   * read only for em2go requests; otherwise inputSource stays "" and nothing changes.
   */
  protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
  {
       HttpServletRequest request = pageInfo.getServletRequest();
       try
       {
            String inputSource = "";
            if (EMServletUtil.isEm2goApp(request))
            {
                 inputSource = Em2goUtil.getParameterFromRequest(request, "source");
            }

            // Depending on queryString and the cached query text, this is either the cached bean
            // or a fresh placeholder.
            TwoDDataSourceImpl bean = (TwoDDataSourceImpl) getBean(pageInfo);
            if(inputSource != null && !inputSource.equals("") && bean != null)
            {
                 String tempValue = request.getParameter("value");
                 if (EMServletUtil.isEm2goApp(request))
		 {
		      tempValue = Em2goUtil.getParameterFromRequest(request, "value");
		 }
                 if (tempValue != null && !tempValue.equals(""))
                 {
                      // A non-numeric value throws NumberFormatException, which the catch below
                      // rethrows as a ServletException.
                      int value = Integer.parseInt(tempValue)-1 ;
		      bean.getSqlExecBeanEm2go().setIndexOfFirstVisibleRow(value);
		      // Stores the bean under the cache key so the next render starts at the new row.
		      setCachedObject(pageInfo,"sqlexecbean", bean);
                 }
            }
       }
       catch (Exception e)
       {
            logException(e);
	    throw new ServletException(e.toString());
       }
  }

  
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession( true );


    String oracleLogo = request.getContextPath()+"/images/em2go/pdaOracle.gif";

    request.setAttribute("oraclelogo",oracleLogo);

      // Read through Em2goUtil so em2go requests get the same event that onEvent saw.
      String event = Em2goUtil.getParameterFromRequest(request, "event");

      try
      {
           String sqlquery = request.getParameter("queryString");
           String querytyped = (String) getCachedObject(pageInfo,"sqlexecquery");
           TwoDDataSourceImpl bean = null ;
           if ( sqlquery != null && !sqlquery.equals("") )
           {
           	// A newly typed query first gets a placeholder bean built from "EMPTY DATA"; the query
           	// itself is built only in the execQuery branch below.
           	bean = new TwoDDataSourceImpl(request, "EMPTY DATA");
           }
           else
           {
                // With no new query text, an earlier query means the cached result is reused, so
                // paging keeps showing the same rows.
                if ( querytyped != null && !querytyped.equals("") )
                     bean = (TwoDDataSourceImpl)getCachedObject(pageInfo,"sqlexecbean");
                else
                    bean = new TwoDDataSourceImpl(request, "EMPTY DATA");
           }
	   // Published with both flags at "no"; the event branches below override these attributes.
	   setCachedObject(pageInfo,"sqlexecbean", bean);                
           request.setAttribute("dataSourceBeanEm2go",bean) ;
           request.setAttribute("showTable", "no");
           request.setAttribute("showSQLException", "no");
      }
      catch ( SQLException e)
      {
      	   String sqlException = e.toString();
           request.setAttribute("showTable", "no");
           request.setAttribute("showSQLException", "yes");
           request.setAttribute("sqlException", sqlException);
      }

     if ( "execQuery".equals(event) )
     {
          String sqlQuery = request.getParameter("queryString");
          if ( sqlQuery != null && !sqlQuery.equals("") )
          {
               try
               {
                    //check if ; is appended
                    if ( sqlQuery.endsWith(";") )
                       sqlQuery = sqlQuery.substring(0,sqlQuery.length()-1);

                    // Constructing the bean from the query text is what can raise the SQLException
                    // handled below.
                    TwoDDataSourceImpl bean = new TwoDDataSourceImpl(request, sqlQuery);
                    setCachedObject(pageInfo,"sqlexecbean", bean);
                    request.setAttribute("dataSourceBeanEm2go",bean) ;
                    request.setAttribute("showTable", "yes");
                    request.setAttribute("showSQLException", "no");
                    request.setAttribute("sqlQuery", sqlQuery);

                    // Reached only when the bean was built, so a failing statement does not
                    // replace the previously cached query.
                    setCachedObject(pageInfo,"sqlexecquery", sqlQuery);

               }
               catch ( SQLException e)
               {
	    	           String sqlException = e.toString();
                   e.printStackTrace();
                   // Example: "java.sql.SQLException: NOT QUERY~3" gives updatecount "3" and "SQL
                   // executed fine. 3 rows affected"; a count of exactly 1 uses "row". The text
                   // after '~' must be a plain integer, or parseInt throws.
                   if ( sqlException.startsWith("java.sql.SQLException: NOT QUERY") )
		               {
                            // the update count follows the '~' in the message
                            int pos = sqlException.indexOf('~');
                            String updatecount = sqlException.substring(pos+1);        
                            if ( Integer.parseInt(updatecount) == 1 )
                                 request.setAttribute("sqlException", "SQL executed fine. "+updatecount+" row affected");              
                            else
                                 request.setAttribute("sqlException", "SQL executed fine. "+updatecount+" rows affected");

                   }
                   else
                   {
                         request.setAttribute("sqlException", sqlException);
                   }
                   
                   request.setAttribute("showTable", "no");
                   request.setAttribute("showSQLException", "yes");
                   request.setAttribute("sqlQuery", sqlQuery);
              }
         }
          else
          {
               // An empty or absent query on execQuery only shows a prompt; nothing runs and the
               // cache is left as it is.
               request.setAttribute("missingsql", "Please enter a sql command");
          }
     }
     else if ( "clearQuery".equals(event) )
     {
               // Only the displayed text is blanked; onEvent has already dropped the cached query.
               request.setAttribute("sqlQuery", "");
     }
     else if ( "goto".equals(event) )
     {

     	    // goto redisplays the cached result. A missing queryString falls back to the cached
     	    // query text, and the query is rebuilt only when no bean is cached.
     	    String sqlQuery = request.getParameter("queryString");
          if ( sqlQuery == null)
               sqlQuery = (String) getCachedObject(pageInfo,"sqlexecquery");
          TwoDDataSourceImpl bean = null ;
          bean = (TwoDDataSourceImpl) getCachedObject(pageInfo,"sqlexecbean");

          if ( bean == null  )
          {
               try
               {
                         bean = new TwoDDataSourceImpl(request, sqlQuery);
               }
               catch ( SQLException e)
               {
		              String sqlException = e.toString();
                  if ( sqlException.startsWith("java.sql.SQLException: NOT QUERY") )
                  {
		                       int pos = sqlException.indexOf('~');
				                   String updatecount = sqlException.substring(pos+1);
                           if ( Integer.parseInt(updatecount) == 1 )
                                request.setAttribute("sqlException", "SQL executed fine. "+updatecount+" row affected");      
                           else
                              request.setAttribute("sqlException", "SQL executed fine. "+updatecount+" rows affected");      
                  }			
                  else
                  {
            		        request.setAttribute("sqlException", sqlException);
	            	}


		              request.setAttribute("showTable", "no");
      	           request.setAttribute("showSQLException", "yes");
              }

          }

          request.setAttribute("dataSourceBeanEm2go",bean) ;
          request.setAttribute("showTable", "yes");
          request.setAttribute("showSQLException", "no");
          request.setAttribute("sqlQuery", sqlQuery);
     }


       // Both message bundles are looked up with the request and published for every event,
       // including after a failed query.
       request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(
       DBMsg.class.getName(),
                                     request )));


       request.setAttribute("DBObjectMsgBundle", new BundleDataObject(NLSUtil.getBundle(
       DBObjectMsg.class.getName(),
                                     request )));


  }

  /**
   * Makes the same bean choice as the start of setRequestAttributes. A non-empty queryString gives
   * a fresh placeholder, a cached query gives the cached bean, and anything else gives a new
   * placeholder. On SQLException it falls back to the cached bean and sets the error attributes.
   */
  protected Object getBean(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     request.getSession( true );

     NLSUtil.getClientLocale(pageInfo.getServletRequest());

     String sqlquery = request.getParameter("queryString");
     TwoDDataSourceImpl bean = null ;
     String querytyped = (String) getCachedObject(pageInfo,"sqlexecquery");
      try
      {
           if ( sqlquery != null && !sqlquery.equals("") )
           {
         	    if ( sqlquery.endsWith(";") )
            	   sqlquery = sqlquery.substring(0,sqlquery.length()-1);
      		      bean = new TwoDDataSourceImpl(request, "EMPTY DATA");
           }
           else
           {
                if ( querytyped != null && !querytyped.equals("") )
                     bean = (TwoDDataSourceImpl)getCachedObject(pageInfo,"sqlexecbean");
                else
                     bean = new TwoDDataSourceImpl(request, "EMPTY DATA");
           }
      }
      catch ( SQLException e)
      {
           String sqlException = e.toString();
           bean = (TwoDDataSourceImpl)getCachedObject(pageInfo,"sqlexecbean");
           request.setAttribute("showTable", "no");
           request.setAttribute("showSQLException", "yes");
           request.setAttribute("sqlException", sqlException);
      }
      return bean;
  }

  /**
   * Return the class object of the bean associated with this request.
   */
  public Class getBeanClass(PageInfo pageInfo)
  {
    // Real-time mode with SWRF gives SpotSql, other real-time mode gives TopSqlDeltaUIBeanEm2go,
    // and non-real-time mode gives TopSqlHist.
    if( _isRealTime( pageInfo ) )
    {
      if ( _isSWRF( pageInfo ) )
         return SpotSql.class;
       else
         return TopSqlDeltaUIBeanEm2go.class;    
    }
    else
    {
      return TopSqlHist.class;
    }
  }


  /**
   * Set up the navigation path (breadcrumbs) for this page.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Breadcrumbs are added in order: the target links first, then the SQL execution link;
    // copyInto keeps that order in the array.
    Vector paths = new Vector();

    // Get the request param
    HttpServletRequest request    = pageInfo.getServletRequest();
    HttpSession         session    = request.getSession( true );

    DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, paths);
   String target = (String)session.getAttribute("target");
   String targetType = (String)session.getAttribute("type");
   DBMonitoringLinkFactory.addSqlExecLinkEm2go(pageInfo, paths);
    
    Link[] pathArray = new Link[paths.size()];
    paths.copyInto(pathArray);

    return pathArray;
  }


}
