package oracle.sysman.db.adm.stg;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageInfo;

import org.junit.Test;

/** The storage topology graph of a datafile, drawn with the topology renderer. */
public class TopologyGraphTest
{
  /** A request of a session that holds no database connection. */
  private static PageInfo pageInfo()
  {
    ClassLoader loader = TopologyGraphTest.class.getClassLoader();
    HttpSession session = (HttpSession) Proxy.newProxyInstance(loader, new Class[] { HttpSession.class },
                                                               (p, m, a) -> null);
    HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
      loader, new Class[] { HttpServletRequest.class }, (p, m, a) -> {
        switch (m.getName())
        {
          case "getLocale": return Locale.US;
          case "getServerName": return "localhost";
          case "getServerPort": return Integer.valueOf(5500);
          case "getProtocol": return "HTTP/1.1";
          case "getSession": return session;
          default: return null;
        }
      });
    return new PageInfo("/database/storage/topology", null, null, null, request, null);
  }

  /** Without layout rows the graph shows one placeholder node; a click on the navigator pans it there. */
  @Test
  public void graphWithoutLayoutShowsPlaceholderThatTheNavigatorPans()
  {
    TopologyGraph graph = TopologyGraph.getInstanceForOraFiles(pageInfo(), "/u01/system01.dbf", "DATAFILE");
    String noInfo = ResourceBundle.getBundle("oracle.sysman.db.rsc.DBObjectMsg", Locale.US)
                                  .getString("NO_STGLAYOUT_INFO");
    String map = graph.getGraphImageMapCodes();
    assertTrue(map, map.matches("(?s).*coords=\"20,20,[^>]*'" + noInfo + "'.*"));

    graph.pan("navPanX=120Y=45");
    map = graph.getGraphImageMapCodes();
    assertTrue(map, map.matches("(?s).*coords=\"140,65,[^>]*'" + noInfo + "'.*"));
  }
}
