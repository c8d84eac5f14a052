/*
 * Looks up the emd_url stored in mgmt_targets for a given target name and type. The public
 * overloads differ only in how they get a database connection: through a ConnectionService taken
 * from a BajaContext or ServletContext, through a given ConnectionService, or through a connection
 * the caller already holds. Connections obtained here are closed after the lookup, while a
 * caller's connection is left open. The result is null when the target is not found, when either
 * argument is null, or when an error occurs.
 */
package oracle.sysman.db.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class EMDLocator
{
  private static final Category m_log =
    Category.getInstance(EMDLocator.class);

  public static String locateEMD(BajaContext bajaContext, String target, String type)
  {

    ServletContext servletContext =
      (ServletContext)bajaContext.getService(
         ServletContext.class,
         null);
    HttpServletRequest request = bajaContext.getServletRequest();
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(
         bajaContext,
         ConnectionService.class.getName());

    return _locateEMD(request, connSrv, target, type);
  }

  /**
   * Extracts the servlet context and request from the rendering context and uses the
   * ServletContext overload.
   */
  public static String locateEMD(RenderingContext context, String target, String type)
  {

    ServletContext servletContext = ServletRenderingContext.getServletContext(context);
    HttpServletRequest request = (HttpServletRequest)ServletRenderingContext.getServletRequest(context);
    return locateEMD(servletContext, request, target, type);
  }

  public static String locateEMD(ServletContext servletContext,
                                 HttpServletRequest request,
                                 String target,
                                 String type)
  {

    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(
         servletContext,
         ConnectionService.class.getName());

    return _locateEMD(request, connSrv, target, type);
  }

  /**
   * Passing a null request makes _locateEMD take a private connection instead of a request-bound
   * one.
   */
  public static String locateEMD(ConnectionService connSvc, String target, String type)
  {
    return _locateEMD(null, connSvc, target, type);
  }

  /**
   * Only the statement and result set are closed; the caller keeps ownership of conn and must
   * close it.
   */
  public static String locateEMD(Connection conn, String target, String type)
  {
    return _getEMDFromDB(conn, target, type);
  }


  private static String _locateEMD(HttpServletRequest request,
                                  ConnectionService connSrv,
                                  String target,
                                  String type)
  {

    String emd = null;
    Connection conn = null;

    try
    {
      // With no request there is no per-request connection to use, so a private connection is
      // taken from the service.
      if (request == null)
      {
        conn = connSrv.getPrivateConnection();
      }
      else
      {
        conn = connSrv.getConnection(request);
      }
      emd = _getEMDFromDB(conn, target, type);
    }
    catch (Exception e)
    {
      // Any failure getting the connection or querying is logged, and null is returned.
      m_log.error(e.getMessage(), e);
      return (emd);
    }
    finally
    {
      // Runs on every path, closing the connection this method obtained.
      JDBCUtil.close(conn);
    }
    return (emd);
  }

  private static String _getEMDFromDB(Connection conn, String target, String type)
  {
    
    // Null arguments return null before conn is touched, so no statement is prepared.
    if (target == null || type == null)
      return null;
      
    PreparedStatement stmt = null;
    ResultSet result = null;
    String emd = null;
    try
    {
      stmt =
         conn.prepareStatement("select emd_url  from mgmt_targets where  target_name= ? and target_type=? ");
      int n = 1;
      stmt.setString(n++, target);
      stmt.setString(n++, type);
      result = stmt.executeQuery();

      // Only the first matching row is read; if there is none, emd stays null.
      if (result.next())
      {
        emd =
           result.getString(1);
      }      
    }
    catch (Exception e)
    {
      m_log.error(e.getMessage(), e);
      return (emd);
    }
    finally
    {
      // The connection is deliberately left open because the callers own it: _locateEMD closes it,
      // and the public Connection overload leaves it to its caller.
      JDBCUtil.close(stmt,result);
    }
    return (emd);
  }
}
