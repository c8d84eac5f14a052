package oracle.sysman.emSDK.svlt;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;
import oracle.sysman.emSDK.img.ImageFactoryManager;

/**
 * Starts the database console: Jetty on the port of the "console.port" setting, with the console
 * servlet at "console.contextPath" + "console.servletPath" (/em/console) and the images that
 * pages link at "console.contextPath" + "/dynamicImage/" + the name of their image factory.
 */
public class Console
{
  public static Server start(int port) throws Exception
  {
    ConfigManager settings = ConfigManager.getInstance(null);
    Server server = new Server(port);
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath(settings.getProperty("console.contextPath"));
    // the web application's parameters that the pages read from their servlet context
    context.setInitParameter("DGDevMode", settings.getProperty("DGDevMode"));
    context.setResourceBase(settings.getProperty("console.webRoot"));
    // started at once: its integrations register the image factories that /dynamicImage serves
    context.addServlet(ConsoleServlet.class, settings.getProperty("console.servletPath") + "/*")
           .setInitOrder(0);
    context.addServlet(new ServletHolder(new HttpServlet()
    {
      /** The image that the factory named by the path draws from the request's parameters. */
      protected void service(HttpServletRequest request, HttpServletResponse response)
        throws IOException
      {
        String name = (request.getPathInfo() == null) ? "" : request.getPathInfo().substring(1);
        ImageFactory factory = ImageFactoryManager.getInstance(getServletContext()).getImageFactory(name);
        if (factory == null)
        {
          response.sendError(HttpServletResponse.SC_NOT_FOUND, "No image factory " + name);
          return;
        }
        Properties props = new Properties();
        for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
        {
          String key = (String) e.nextElement();
          props.setProperty(key, request.getParameter(key));
        }
        DynamicImage image = factory.getImage(new DynamicImageContext(request, response), props);
        if (image == null)
          return;
        response.setContentType("image/png");
        ImageIO.write(image.getImage(), "png", response.getOutputStream());
      }
    }), "/dynamicImage/*");
    server.setHandler(context);
    server.start();
    return server;
  }

  public static void main(String[] args) throws Exception
  {
    int port = ConfigManager.getInstance(null).getIntProperty("console.port", 5500);
    emagent.AgentServer.start();
    oracle.sysman.db.eusr.svc.WalletWrapper.start();
    Server server = start(port);
    System.out.println("Database console at http://localhost:" + port
                       + ConfigManager.getInstance(null).getProperty("console.contextPath")
                       + ConfigManager.getInstance(null).getProperty("console.servletPath"));
    server.join();
  }
}
