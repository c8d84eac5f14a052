package oracle.sysman.emo.util.dbclone;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.db.dg.util.StandbyUtil;

/**
 * The network configuration files of a clone's destination host: listener.ora, tnsnames.ora and
 * sqlnet.ora, read from local copies and written back to them at each change.
 */
public class NetworkConfig
{
  private static final int TNSNAMES = 0;
  private static final int SQLNET = 2;
  private static final int LISTENER = 3;

  private String m_oracleHome;
  private String m_bestAddrHost;
  private String[] m_files = new String[4];
  private NVNavigator m_nav = new NVNavigator();

  /**
   * @param oracleHome Oracle home of the configuration
   */
  public NetworkConfig(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  /** The host whose addresses count as local. */
  public void setBestAddrHost(String host)
  {
    m_bestAddrHost = host;
  }

  /**
   * @param kind 0: tnsnames.ora, 2: sqlnet.ora, 3: listener.ora
   * @param path local copy of that file
   */
  public void setFilename(int kind, String path)
  {
    m_files[kind] = path;
  }

  /** The name of the tnsnames.ora entry that LOCAL_LISTENER names for sid. */
  public static String getLocalListenerEntryName(String sid)
  {
    return "LISTENER_" + sid;
  }

  /** The listeners of listener.ora: the entries that hold an address. */
  public String[] getListeners() throws IOException, NLException
  {
    NLParamParser lsnr = read(LISTENER);
    String[] names = lsnr.getNLPAllNames();
    Vector list = new Vector();
    for (int i = 0; i < names.length; i++)
      if (m_nav.findNVPairRecurse(lsnr.getNLPListElement(names[i]), "ADDRESS") != null)
        list.addElement(names[i]);
    return (String[])list.toArray(new String[list.size()]);
  }

  /** The first of listeners that listens over TCP on host at the default port 1521, or null. */
  public String findLocalListener(String[] listeners, String host) throws IOException, NLException
  {
    for (int i = 0; i < listeners.length; i++)
      if ("1521".equals(getAtom(getTCPAddress(listeners[i], host), "PORT")))
        return listeners[i];
    return null;
  }

  public boolean isTCPProtocol(String listener, String host) throws IOException, NLException
  {
    return getTCPAddress(listener, host) != null;
  }

  /** The port of the listener's TCP address on the best address host, or null. */
  public String getPort(String listener) throws IOException, NLException
  {
    return getAtom(getTCPAddress(listener, m_bestAddrHost), "PORT");
  }

  /**
   * Adds a TCP address on host and port to the listener, beside its first address, or as a new
   * listener when it has none.
   */
  public void addTCPAddress(String listener, String host, String port)
    throws IOException, NLException
  {
    NLParamParser lsnr = read(LISTENER);
    NVPair parent = findParent(lsnr.getNLPListElement(listener), "ADDRESS");
    if (parent != null)
      parent.addListElement(tcpAddress(host, port));
    else
    {
      NVPair desc = new NVPair("DESCRIPTION");
      desc.addListElement(tcpAddress(host, port));
      NVPair list = new NVPair("DESCRIPTION_LIST");
      list.addListElement(desc);
      NVPair entry = new NVPair(listener);
      entry.addListElement(list);
      lsnr.addNLPListElement(entry);
    }
    write(LISTENER, lsnr);
  }

  /** Adds the database to the SID_LIST_ entry of the listener. */
  public void addSidToListener(String listener, String globalDBName, String oracleHome,
                               String sid) throws IOException, NLException
  {
    NLParamParser lsnr = read(LISTENER);
    NVPair entry = lsnr.getNLPListElement("SID_LIST_" + listener);
    NVPair list = m_nav.findNVPair(entry, "SID_LIST");
    if (list == null)
    {
      entry = new NVPair("SID_LIST_" + listener);
      list = new NVPair("SID_LIST");
      entry.addListElement(list);
      lsnr.addNLPListElement(entry);
    }
    NVPair desc = new NVPair("SID_DESC");
    desc.addListElement(new NVPair("GLOBAL_DBNAME", globalDBName));
    desc.addListElement(new NVPair("ORACLE_HOME", oracleHome));
    desc.addListElement(new NVPair("SID_NAME", sid));
    list.addListElement(desc);
    write(LISTENER, lsnr);
  }

  /** name with the NAMES.DEFAULT_DOMAIN of sqlnet.ora, when it has no domain yet. */
  public String appendDefaultDomain(String name) throws IOException, NLException
  {
    NVPair domain = read(SQLNET).getNLPListElement("NAMES.DEFAULT_DOMAIN");
    if (domain == null || domain.getAtom() == null || domain.getAtom().length() == 0
        || name.indexOf('.') >= 0)
      return name;
    return name + "." + domain.getAtom();
  }

  /** Adds the tnsnames.ora entry name, the address of the listener, for LOCAL_LISTENER. */
  public void addLocalListenerEntry(String listener, String name) throws IOException, NLException
  {
    NVPair address = getTCPAddress(listener, m_bestAddrHost);
    NVPair entry = new NVPair(name);
    entry.addListElement(tcpAddress(getAtom(address, "HOST"), getAtom(address, "PORT")));
    NLParamParser tns = read(TNSNAMES);
    tns.addNLPListElement(entry);
    write(TNSNAMES, tns);
  }

  /**
   * Adds the tnsnames.ora entry globalDBName, the service of that name at the listener.
   * @param overwrite whether an entry of that name is replaced
   */
  public void addTNSEntry(String listener, String globalDBName, boolean overwrite)
    throws IOException, NLException
  {
    NLParamParser tns = read(TNSNAMES);
    if (!overwrite && tns.getNLPListElement(globalDBName) != null)
      return;
    NVPair address = getTCPAddress(listener, m_bestAddrHost);
    NVPair desc = new NVPair("DESCRIPTION");
    desc.addListElement(tcpAddress(getAtom(address, "HOST"), getAtom(address, "PORT")));
    NVPair data = new NVPair("CONNECT_DATA");
    data.addListElement(new NVPair("SERVICE_NAME", globalDBName));
    desc.addListElement(data);
    NVPair entry = new NVPair(globalDBName);
    entry.addListElement(desc);
    tns.addNLPListElement(entry);
    write(TNSNAMES, tns);
  }

  /** The first TCP address of the listener on host, or null. */
  private NVPair getTCPAddress(String listener, String host) throws IOException, NLException
  {
    Vector addresses = new Vector();
    collect(read(LISTENER).getNLPListElement(listener), addresses);
    for (int i = 0; i < addresses.size(); i++)
    {
      NVPair address = (NVPair)addresses.elementAt(i);
      String hostName = getAtom(address, "HOST");
      if ("TCP".equalsIgnoreCase(getAtom(address, "PROTOCOL")) && hostName != null
          && StandbyUtil.hostMatch(hostName, host))
        return address;
    }
    return null;
  }

  /** The pair below which the first pair named name stands, or null. */
  private NVPair findParent(NVPair pair, String name)
  {
    for (int i = 0; pair != null && i < pair.getListSize(); i++)
    {
      NVPair child = pair.getListElement(i);
      NVPair found = child.getName().equalsIgnoreCase(name) ? pair : findParent(child, name);
      if (found != null)
        return found;
    }
    return null;
  }

  private void collect(NVPair pair, Vector addresses)
  {
    if (pair == null)
      return;
    if (pair.getName().equalsIgnoreCase("ADDRESS"))
      addresses.addElement(pair);
    for (int i = 0; i < pair.getListSize(); i++)
      collect(pair.getListElement(i), addresses);
  }

  private String getAtom(NVPair pair, String name)
  {
    NVPair child = m_nav.findNVPair(pair, name);
    return child == null ? null : child.getAtom();
  }

  private static NVPair tcpAddress(String host, String port)
  {
    NVPair address = new NVPair("ADDRESS");
    address.addListElement(new NVPair("PROTOCOL", "TCP"));
    address.addListElement(new NVPair("HOST", host));
    address.addListElement(new NVPair("PORT", port));
    return address;
  }

  /** The file of that kind; empty when it is not set or does not exist. */
  private NLParamParser read(int kind) throws IOException, NLException
  {
    if (m_files[kind] == null || !new File(m_files[kind]).exists())
      return new NLParamParser();
    return new NLParamParser(m_files[kind]);
  }

  private void write(int kind, NLParamParser params) throws IOException
  {
    Writer out = new FileWriter(m_files[kind]);
    try
    {
      params.saveNLParams(out);
    }
    finally
    {
      out.close();
    }
  }
}
