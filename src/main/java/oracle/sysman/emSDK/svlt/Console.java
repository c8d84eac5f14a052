package oracle.sysman.emSDK.svlt;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

import oracle.sysman.emSDK.conf.ConfigManager;

/**
 * Starts the database console: Jetty on the port of the "console.port" setting, with the console
 * servlet at "console.contextPath" + "console.servletPath" (/em/console).
 */
public class Console
{
  public static Server start(int port) throws Exception
  {
    ConfigManager settings = ConfigManager.getInstance(null);
    Server server = new Server(port);
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath(settings.getProperty("console.contextPath"));
    context.addServlet(ConsoleServlet.class, settings.getProperty("console.servletPath") + "/*");
    server.setHandler(context);
    server.start();
    return server;
  }

  public static void main(String[] args) throws Exception
  {
    int port = ConfigManager.getInstance(null).getIntProperty("console.port", 5500);
    emagent.AgentServer.start();
    Server server = start(port);
    System.out.println("Database console at http://localhost:" + port
                       + ConfigManager.getInstance(null).getProperty("console.contextPath")
                       + ConfigManager.getInstance(null).getProperty("console.servletPath"));
    server.join();
  }
}
