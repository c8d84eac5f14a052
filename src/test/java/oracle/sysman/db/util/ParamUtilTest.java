/*
 * Checks ParamUtil.appendParams in its two forms: copying named parameters from a request onto a
 * URL, and appending the entries of a map. A dynamic proxy supplies the request, answering
 * getParameter from a map and null for every other method.
 */
package oracle.sysman.db.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/** The links and redirects that the controllers build to carry a page's parameters on. */
public class ParamUtilTest
{
  /** A request that carries the given query parameters. */
  private static HttpServletRequest request(final Map params)
  {
    return (HttpServletRequest) Proxy.newProxyInstance(
      ParamUtilTest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
      new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          // args[0] is the parameter name, so a name absent from the map yields null, which is how
          // these tests model a parameter the request lacks.
          return m.getName().equals("getParameter") ? params.get(args[0]) : null;
        }
      });
  }

  @Test
  public void redirectKeepsTargetAndType()
  {
    Map params = new HashMap();
    params.put("target", "db 1&x");
    params.put("type", "oracle_database");
    params.put("event", "apply");
    // The URL already has a query, so each copied parameter follows an '&'. "db 1&x" is
    // form-encoded to "db+1%26x" (space to '+', '&' to %26). "event" is in the request but not in
    // the list, so it is not copied.
    assertEquals("/em/console/database/instance/schr/programs?event=doLoad&target=db+1%26x&type=oracle_database",
                 ParamUtil.appendParams("/em/console/database/instance/schr/programs?event=doLoad",
                                        "target,type", request(params)));
  }

  @Test
  public void missingParametersAndRequestAddNothing()
  {
    Map params = new HashMap();
    params.put("type", "oracle_database");
    // the first parameter starts the query; a name the request lacks, or an empty one, is skipped
    assertEquals("/em/console/database/login?type=oracle_database",
                 ParamUtil.appendParams("/em/console/database/login", "target, type,", request(params)));
    // A null request appends nothing and returns the URL unchanged.
    assertEquals("/em/console/database/login",
                 ParamUtil.appendParams("/em/console/database/login", "target,type",
                                        (HttpServletRequest) null));
  }

  @Test
  public void mapValuesAreAppended()
  {
    Map fromPage = new HashMap();
    fromPage.put("fromPage", "jobs");
    // Here the URL has a query, so an '&' comes before the entry.
    assertEquals("/em/console/database/instance/schr/job?oname=J1&fromPage=jobs",
                 ParamUtil.appendParams("/em/console/database/instance/schr/job?oname=J1", fromPage));
    // Here the URL ends in '?', so the entry follows directly with no '&' and gives
    // "?fromPage=jobs".
    assertEquals("/em/console/database/instance/schr/job?fromPage=jobs",
                 ParamUtil.appendParams("/em/console/database/instance/schr/job?", fromPage));
  }
}
