/*
 * Writes listener.ora, tnsnames.ora and sqlnet.ora texts to temporary files and points a
 * NetworkConfig at them. It then checks both what the class reads from those files (listener
 * names, whether a listener uses TCP, ports, default domain) and what it writes back. The written
 * files are read again with NLParamParser and compared in its compact, space-free form. Each test
 * makes its own files, so nothing carries over between tests, and the reads after an add see the
 * entries just added.
 */
package oracle.sysman.emo.util.dbclone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.net.nl.NLParamParser;

import org.junit.Test;

/**
 * The destination host's network files as a clone updates them: which listener the clone
 * registers with, and the entries it adds to listener.ora and tnsnames.ora.
 */
public class NetworkConfigTest
{
  /**
   * The file is written as ISO-8859-1 bytes and kept until the JVM exits, long enough for
   * NetworkConfig and NLParamParser to reread it.
   */
  private static File file(String name, String text) throws Exception
  {
    File f = File.createTempFile(name, ".ora");
    f.deleteOnExit();
    Files.write(f.toPath(), text.getBytes("ISO-8859-1"));
    return f;
  }

  private static NetworkConfig config(File listener, File tnsnames, File sqlnet)
  {
    NetworkConfig net = new NetworkConfig("");
    net.setBestAddrHost("dbhost");
    // Slot 3 takes the listener file, slot 0 the tnsnames file and slot 2 the sqlnet file; the
    // tests depend on these exact slots.
    net.setFilename(3, listener.getPath());
    net.setFilename(0, tnsnames.getPath());
    net.setFilename(2, sqlnet.getPath());
    return net;
  }

  @Test
  public void cloneRegistersWithATcpListenerOfTheHostAndNamesItInTnsnames() throws Exception
  {
    // LSNR_IPC has only an IPC address, LSNR_OTHER has TCP on another host, and LSNR has TCP on
    // this host at port 1522. SID_LIST_LSNR and TRACE_LEVEL_LSNR are parameters, and the expected
    // listener list leaves them out.
    File listener = file("listener", "# listeners\n"
        + "LSNR_IPC = (DESCRIPTION_LIST = (DESCRIPTION = (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC))))\n"
        + "LSNR_OTHER = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCP)(HOST = otherhost)(PORT = 1521)))\n"
        + "LSNR = (DESCRIPTION_LIST =\n  (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = DBHOST.example.com)(PORT = 1522))))\n"
        + "SID_LIST_LSNR = (SID_LIST = (SID_DESC = (SID_NAME = orcl)(ORACLE_HOME = /u01/db)))\n"
        + "TRACE_LEVEL_LSNR = OFF\n");
    File tnsnames = file("tnsnames", "");
    File sqlnet = file("sqlnet", "NAMES.DEFAULT_DOMAIN = example.com\n");
    NetworkConfig net = config(listener, tnsnames, sqlnet);

    String[] listeners = net.getListeners();
    assertArrayEquals(new String[] { "LSNR_IPC", "LSNR_OTHER", "LSNR" }, listeners);
    // none listens on this host at the default port
    assertNull(net.findLocalListener(listeners, "dbhost"));
    assertFalse(net.isTCPProtocol("LSNR_IPC", "dbhost"));
    assertFalse(net.isTCPProtocol("LSNR_OTHER", "dbhost"));
    // LSNR counts for "dbhost" although its HOST is DBHOST.example.com, so the match ignores case
    // and the domain.
    assertTrue(net.isTCPProtocol("LSNR", "dbhost"));
    assertEquals("1522", net.getPort("LSNR"));

    net.addSidToListener("LSNR", "clone.example.com", "/u01/db", "clone");
    // "clone" becomes LISTENER_clone, and the domain example.com from sqlnet.ora is then appended.
    String name = net.appendDefaultDomain(NetworkConfig.getLocalListenerEntryName("clone"));
    assertEquals("LISTENER_clone.example.com", name);
    net.addLocalListenerEntry("LSNR", name);
    net.addTNSEntry("LSNR", "clone.example.com", false);

    NLParamParser lsnr = new NLParamParser(listener.getPath());
    // The clone's SID_DESC is appended after the existing orcl entry and carries GLOBAL_DBNAME,
    // ORACLE_HOME and SID_NAME.
    assertEquals("(SID_LIST_LSNR=(SID_LIST=(SID_DESC=(SID_NAME=orcl)(ORACLE_HOME=/u01/db))"
                 + "(SID_DESC=(GLOBAL_DBNAME=clone.example.com)(ORACLE_HOME=/u01/db)(SID_NAME=clone))))",
                 lsnr.getNLPListElement("SID_LIST_LSNR").toString());
    NLParamParser tns = new NLParamParser(tnsnames.getPath());
    // The local-listener entry copies LSNR's address unchanged, including the host's case.
    assertEquals("(LISTENER_clone.example.com=(ADDRESS=(PROTOCOL=TCP)(HOST=DBHOST.example.com)(PORT=1522)))",
                 tns.getNLPListElement(name).toString());
    // The new tnsnames entry connects by SERVICE_NAME and not by SID.
    assertEquals("(clone.example.com=(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=DBHOST.example.com)(PORT=1522))"
                 + "(CONNECT_DATA=(SERVICE_NAME=clone.example.com))))",
                 tns.getNLPListElement("clone.example.com").toString());
  }

  @Test
  public void aTcpAddressJoinsTheListenerOrMakesANewOne() throws Exception
  {
    File listener = file("listener", "LISTENER = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC)))\n");
    NetworkConfig net = config(listener, file("tnsnames", ""), file("sqlnet", ""));
    // The existing LISTENER keeps its IPC address and gets the TCP address after it; the second
    // call, for a name not in the file, makes a new listener.
    net.addTCPAddress("LISTENER", "dbhost", "1521");
    net.addTCPAddress("LISTENER_clone", "dbhost", "1523");

    assertArrayEquals(new String[] { "LISTENER", "LISTENER_clone" }, net.getListeners());
    // The match also works the other way round: a host given with a domain finds LISTENER, whose
    // host is plain "dbhost", on port 1521.
    assertEquals("LISTENER", net.findLocalListener(net.getListeners(), "dbhost.example.com"));
    assertEquals("1523", net.getPort("LISTENER_clone"));
    assertEquals("(LISTENER=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=IPC)(KEY=EXTPROC))"
                 + "(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521))))",
                 new NLParamParser(listener.getPath()).getNLPListElement("LISTENER").toString());
    // no default domain: the name stays as it is
    assertEquals("LISTENER_clone", net.appendDefaultDomain("LISTENER_clone"));
  }
}
