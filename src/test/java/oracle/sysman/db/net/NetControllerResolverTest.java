/*
 * Checks, with three paths, how the resolver turns a page path under /net into a controller class
 * name in the matching package.
 */
package oracle.sysman.db.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The net pages' controllers, named after their paths. */
public class NetControllerResolverTest
{
  @Test
  public void em2goSegmentNamesTheEm2goControllerOfThatPathOnly()
  {
    NetControllerResolver resolver = new NetControllerResolver();
    assertEquals("oracle.sysman.db.net.srvc.LocalServicesController",
                 resolver.constructClassNameFromPath("/net/srvc/localServices"));
    // The em2go segment becomes part of the package and also adds Em2go to the end of the class
    // name.
    assertEquals("oracle.sysman.db.net.em2go.LoginControllerEm2go",
                 resolver.constructClassNameFromPath("/net/em2go/login"));
    assertEquals("oracle.sysman.db.net.LoginController", resolver.constructClassNameFromPath("/net/login"));
  }
}
