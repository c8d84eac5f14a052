/*
 * Pins where Em2goUtil.getEm2goPathForLink puts the "em2go" segment in a link, and that it leaves
 * em2go paths and null unchanged.
 */
package oracle.sysman.emSDK.util.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Em2goUtilTest
{
  @Test
  public void em2goSegmentStandsAfterTheAreaOfThePath()
  {
    // the paths that the integrations register for the em2go pages
    assertEquals("database/em2go/instance/sitemap",
                 Em2goUtil.getEm2goPathForLink("database/instance/sitemap"));
    assertEquals("database/em2go/group", Em2goUtil.getEm2goPathForLink("database/group"));
    // Here the area is two segments, "net/lsnr", so em2go comes after both of them.
    assertEquals("net/lsnr/em2go/home", Em2goUtil.getEm2goPathForLink("net/lsnr/home"));
    assertEquals("/database/em2go/instance/sitemap/sitemap",
                 Em2goUtil.getEm2goPathForLink("/database/instance/sitemap/sitemap"));
    // The "/em/console" prefix and the query string are kept, and em2go still follows "database".
    assertEquals("/em/console/database/em2go/instance/sitemap?target=db1&type=oracle_database",
                 Em2goUtil.getEm2goPathForLink(
                   "/em/console/database/instance/sitemap?target=db1&type=oracle_database"));
  }

  @Test
  public void em2goPathStaysAsItIs()
  {
    assertEquals("/em/console/database/em2go/login",
                 Em2goUtil.getEm2goPathForLink("/em/console/database/em2go/login"));
    // A null link gives null back rather than an exception.
    assertEquals(null, Em2goUtil.getEm2goPathForLink(null));
  }
}
