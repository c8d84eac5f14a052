/*
 * Checks how StandbyXMLReader parses broker replies and how a shared StandbyImpl turns a parsed
 * reply into a configuration document. A successful reply yields a ConfigInfo with its databases,
 * sites and instances. A failed reply exposes status, error number and text and yields no
 * document, and truncated input makes the parse throw VxxStandbyException.
 */
package oracle.sysman.db.dg.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ResourceBundle;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;

import org.junit.Test;

/** A Data Guard configuration as the broker's reply describes it. */
public class StandbyImplTest
{
  /**
   * One instance, built with the DGMsg message bundle, is shared by both tests.
   */
  private static final StandbyImpl BROKER =
    new StandbyImpl(ResourceBundle.getBundle("oracle.sysman.db.dg.rsc.DGMsg"));

  @Test
  public void brokerReplyGivesTheConfigurationAndItsDatabases() throws Exception
  {
    StandbyXMLReader xr = new StandbyXMLReader();
    // Two sites: boston holds the primary with one instance, and chicago holds a RAC physical
    // standby with two instances.
    xr.parse("<RESULT status=\"SUCCESS\">"
             + "<DRC name=\"dgcfg\" intended_state=\"ONLINE\" enabled=\"YES\" protect_mode=\"2\">"
             + "<SITE name=\"boston\" site_id=\"1\"><DATABASE name=\"prim\" DbDisplayName=\"prim\" role=\"PRIMARY\" id=\"101\">"
             + "<INSTANCE id=\"1001\" host=\"host1\" sid=\"prim1\"/></DATABASE></SITE>"
             + "<SITE name=\"chicago\" site_id=\"2\"><DATABASE name=\"stby\" DbDisplayName=\"\" role=\"PHYSICAL\" id=\"201\" RAC=\"YES\">"
             + "<INSTANCE id=\"2001\" host=\"host2\" sid=\"stby1\"/><INSTANCE id=\"2002\" host=\"host3\" sid=\"stby2\"/>"
             + "</DATABASE></SITE></DRC></RESULT>");
    // A reply holding a DRC element gives a ConfigXMLDoc, so the cast holds here.
    ConfigInfo config = ((ConfigXMLDoc) BROKER.getXMLDoc(xr)).getInfoObject();

    assertEquals("dgcfg", config.getName());
    // protect_mode 2 in the reply is read as maximum availability.
    assertEquals(ConfigInfo.PROT_MODE_MAX_AVAIL, config.getProtectionMode());
    assertEquals(2, config.getDBSize());
    DBInfo primary = config.getPrimary();
    assertEquals("prim", primary.getName());
    // The database's site ID comes from the site_id of its enclosing SITE element.
    assertEquals("1", primary.getSiteID());
    assertEquals("prim1", primary.getSid());
    // Looked up by site_id "2", which finds chicago's standby, stby.
    DBInfo standby = config.getDBBySiteID("2");
    assertEquals("stby", standby.getName());
    assertTrue(standby.isPhysicalStandby());
    assertTrue(standby.isRAC());
    // Counts the two INSTANCE elements under stby.
    assertEquals(2, standby.getInstanceSize());
  }

  @Test
  public void failedOrUnreadableRepliesAreReportedAsSuch() throws Exception
  {
    StandbyXMLReader xr = new StandbyXMLReader();
    // The error text is the element's own character data; the nested VALUE element is not part of
    // it.
    xr.parse("<RESULT status=\"FAILURE\" error_num=\"16596\">ORA-16596: object not part of the configuration"
             + "<VALUE value=\"x\"/></RESULT>");
    assertEquals("FAILURE", xr.getStatus());
    assertEquals("16596", xr.getErrorNum());
    assertEquals("ORA-16596: object not part of the configuration", xr.getErrorText());
    // a reply of no configuration object gives no document
    assertNull(BROKER.getXMLDoc(xr));
    try
    {
      // The same reader is reused, and a reply cut off inside an attribute must throw
      // VxxStandbyException instead of parsing.
      xr.parse("<RESULT status=");
      fail("an unreadable reply was accepted");
    }
    catch (VxxStandbyException e)
    {
    }
  }
}
