package oracle.sysman.db.net.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;

import emagent.AgentServer;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.Console;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;

/** The listeners and net services of a host's Oracle home, from the console's start: listener.ora and tnsnames.ora read and written through the agent. */
public class ListenerControllerTest
{
  private static int port;

  private static String[] request(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
    c.setInstanceFollowRedirects(false);
    if (form != null)
    {
      c.setDoOutput(true);
      try (OutputStream out = c.getOutputStream())
      {
        out.write(form.getBytes("UTF-8"));
      }
    }
    int code = c.getResponseCode();
    InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
    String body = (in == null) ? "" : new String(in.readAllBytes(), "UTF-8");
    String to = c.getHeaderField("Location");
    return new String[] { String.valueOf(code), to == null ? body : to.substring(to.indexOf("/em/")) };
  }

  @Test
  public void listenersAreShownAndOneIsDeletedFromListenerOra() throws Exception
  {
    System.setProperty("db.location", "mem:");
    Path home = Files.createTempDirectory("oh");
    Path admin = Files.createDirectories(home.resolve("network/admin"));
    Files.createDirectories(home.resolve("network/tools"));
    Files.writeString(home.resolve("network/tools/NetProperties"), "SERVER=YES\n");
    Files.writeString(admin.resolve("listener.ora"),
                      "LISTENER = (ADDRESS = (PROTOCOL = TCP)(HOST = lsnrhost)(PORT = 1521))\n"
                      + "OLD_LSNR = (ADDRESS = (PROTOCOL = TCP)(HOST = lsnrhost)(PORT = 1600))\n");
    Files.writeString(admin.resolve("tnsnames.ora"),
                      "SALES = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = lsnrhost)(PORT = 1521))"
                      + "(CONNECT_DATA = (SERVICE_NAME = sales)))\n");
    int agentPort;
    try (ServerSocket free = new ServerSocket(0))
    {
      agentPort = free.getLocalPort();
    }
    String emd = "http://localhost:" + agentPort + "/emd/main";
    AgentServer agent = new AgentServer(emd);
    Server server = Console.start(0);
    port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    CookieHandler.setDefault(new CookieManager());
    try (Connection rep = new ConnectionService().getPrivateConnection())
    {
      // the host, and a database of its Oracle home; the agent's answers to the credential and file checks
      PreparedStatement target = rep.prepareStatement("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE,"
                                                      + " TARGET_GUID, HOST_NAME, EMD_URL) VALUES (?, ?, HEXTORAW(?), 'lsnrhost', ?)");
      for (String[] t : new String[][] { {"lsnrhost", "host", "4C53"}, {"lsnrdb", "oracle_database", "4C54"} })
      {
        target.setString(1, t[0]);
        target.setString(2, t[1]);
        target.setString(3, t[2]);
        target.setString(4, emd);
        target.execute();
      }
      PreparedStatement homeProperty = rep.prepareStatement("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME,"
                                                     + " PROPERTY_VALUE) VALUES (HEXTORAW('4C54'), 'OracleHome', ?)");
      homeProperty.setString(1, home.toString());
      homeProperty.execute();
      PreparedStatement command = rep.prepareStatement("INSERT INTO AGENT_COMMANDS VALUES (?, 0, ?)");
      command.setString(1, "%perlbin%/perl ");
      command.setString(2, "");
      command.execute();
      command.setString(1, "%perlbin%/perl - " + admin + "/listener.ora");
      command.setString(2, "OK");
      command.execute();
      command.setString(1, "%perlbin%/perl - " + admin + "/tnsnames.ora");
      command.setString(2, String.valueOf(Files.size(admin.resolve("tnsnames.ora"))));
      command.execute();
      rep.commit();
    }
    try
    {
      String[] r = request("/em/console/net/administration?event=admin&host=lsnrhost", null);
      assertTrue(r[1], r[0].equals("200") && r[1].contains(admin.toString()));
      String configure = "/em/console/net/administration?event=configure&oracleHomesList:selected=0";
      assertEquals("/em/console/net/login", request(configure, null)[1]);
      assertEquals(configure, request("/em/console/net/login", "event=apply&userName=oracle&secretPassword=pw")[1]);
      String list = request(configure, null)[1];
      assertEquals("/em/console/net/listener/listener?event=redisplay", list);
      r = request(list, null);
      assertTrue(r[1], r[1].contains("id=LISTENER&amp;") && r[1].contains("id=OLD_LSNR&amp;"));

      r = request("/em/console/net/listener/listener?event=doDelete&netOName=OLD_LSNR", null);
      assertFalse(r[1], r[1].contains("id=OLD_LSNR&amp;"));
      String written = Files.readString(admin.resolve("listener.ora"));
      assertTrue(written, written.contains("(PORT=1521)") && !written.contains("OLD_LSNR"));

      // the net services of tnsnames.ora: a progress page, then the list it calls back for
      list = request(configure + "&configOperation=Local+Naming", null)[1];
      assertEquals("/em/console/net/srvc/localServices?event=redisplay", list);
      String complete = "/em/console/net/srvc/localServices?previousEvent=redisplay&amp;event=completeAction";
      assertTrue(request(list, null)[1].contains("href=\"" + complete + "\""));
      r = request(complete.replace("&amp;", "&"), null);
      assertTrue(r[1], r[1].contains("<title>/net/netService/localServicesList</title>") && r[1].contains(">SALES</a>"));
    }
    finally
    {
      server.stop();
      agent.stop();
      CookieHandler.setDefault(null);
    }
  }
}
