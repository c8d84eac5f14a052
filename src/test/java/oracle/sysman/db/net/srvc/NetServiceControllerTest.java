package oracle.sysman.db.net.srvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import emagent.AgentServer;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.Test;

/** The net services of a directory, from the console's start: the one that the Oracle home's ldap.ora names. */
public class NetServiceControllerTest
{
  /** The status code, and where a redirect points (from /em/) or else the page. */
  private static String[] request(String path, String form) throws Exception
  {
    String[] r = ConsoleClient.request(path, form);
    return new String[] { r[0], r[2] == null ? r[1] : r[2].substring(r[2].indexOf("/em/")) };
  }

  /**
   * A net service created in the directory keeps the host and port typed on its address page, and
   * an edit of that address replaces it: showing the page leaves the address and its index that
   * the page's apply saves.
   */
  @Test
  public void createdAndEditedServiceKeepTheAddressTyped() throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("cn=OracleContext");
    config.addAdditionalBindCredentials("cn=orcladmin", "welcome1");
    config.setSchema(null);
    InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
    directory.add("dn: cn=OracleContext", "objectClass: orclContext", "cn: OracleContext");
    directory.startListening();
    Path home = Files.createTempDirectory("oh");
    Path admin = Files.createDirectories(home.resolve("network/admin"));
    Files.writeString(admin.resolve("ldap.ora"), "DIRECTORY_SERVERS = (localhost:" + directory.getListenPort()
                      + ")\nDIRECTORY_SERVER_TYPE = OID\n");
    String emd = ConsoleClient.agentUrl();
    ConsoleClient.start();
    AgentServer agent = new AgentServer(emd);
    try
    {
      // the host, and a database of its Oracle home; the agent's answers to the credential and file checks
      ConsoleClient.run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, EMD_URL)"
                        + " VALUES ('dirhost', 'host', X'4C63', 'dirhost', '" + emd + "'),"
                        + " ('dirdb', 'oracle_database', X'4C64', 'dirhost', '" + emd + "')",
                        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE)"
                        + " VALUES (X'4C64', 'OracleHome', '" + home + "')",
                        "INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT) VALUES ('%perlbin%/perl ', 0, ''),"
                        + " ('%perlbin%/perl - " + admin + "/ldap.ora', 0, '" + Files.size(admin.resolve("ldap.ora")) + "')");
      request("/em/console/net/administration?event=admin&host=dirhost", null);
      String configure = "/em/console/net/administration?event=configure&oracleHomesList:selected=0"
        + "&configOperation=Directory+Naming";
      assertEquals("/em/console/net/login", request(configure, null)[1]);
      assertEquals(configure, request("/em/console/net/login", "event=apply&userName=oracle&secretPassword=pw")[1]);
      assertEquals("/em/console/net/login", request(configure, null)[1]);
      assertEquals(configure, request("/em/console/net/login", "event=apply&userName=cn%3Dorcladmin&secretPassword=welcome1")[1]);
      String list = request(configure, null)[1];
      assertEquals("/em/console/net/srvc/directoryServices?event=redisplay", list);
      assertTrue(request(list, null)[1].contains("<title>/net/netService/servicesList</title>"));

      // a new service: its general page, then its address page shown and applied, then the service applied
      String service = "/em/console/net/srvc/netService";
      assertEquals(service + "?event=add", request("/em/console/net/srvc/directoryServices?event=add", null)[1]);
      assertTrue(request(service + "?event=add", null)[1].contains("<title>/net/netService/generalPage</title>"));
      String[] r = request(service, "event=addAddress&pageName=/net/netService/generalPage&name=NEWDIR&serviceName=new.dir");
      assertTrue(r[1], r[1].contains("<title>/net/netService/addressPage</title>"));
      request(service, "event=apply&pageName=/net/netService/addressPage&host=newhost&port=1540");
      list = request(service, "event=apply&pageName=/net/netService/generalPage&name=NEWDIR&serviceName=new.dir")[1];
      String desc = directory.getEntry("cn=NEWDIR,cn=OracleContext").getAttributeValue("orclNetDescString");
      assertTrue(desc, desc.contains("(ADDRESS=(PROTOCOL=TCP)(HOST=newhost)(PORT=1540))(CONNECT"));

      // its address edited, from the list that shows it: the edit replaces that address
      request(list, null);
      assertEquals(service + "?id=NEWDIR&event=edit", request("/em/console/net/srvc/directoryServices?id=NEWDIR&event=edit", null)[1]);
      request(service + "?id=NEWDIR&event=edit", null);
      request(service, "event=editAddress&pageName=/net/netService/generalPage&addressesUI:selected=0");
      request(service, "event=apply&pageName=/net/netService/addressPage&host=edithost&port=1540");
      request(service, "event=apply&pageName=/net/netService/generalPage");
      desc = directory.getEntry("cn=NEWDIR,cn=OracleContext").getAttributeValue("orclNetDescString");
      assertTrue(desc, desc.contains("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=edithost)(PORT=1540))(CONNECT"));

      // a second address added: the general page offers to reorder the two
      request(service, "event=addAddress&pageName=/net/netService/generalPage");
      r = request(service, "event=apply&pageName=/net/netService/addressPage&host=secondhost&port=1541");
      assertTrue(r[1], r[1].contains("<dt>showReorderOption</dt><dd>true</dd>"));
    }
    finally
    {
      agent.stop();
      ConsoleClient.stop();
      directory.shutDown(true);
    }
  }
}
