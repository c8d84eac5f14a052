package oracle.sysman.db.conf;

import java.util.Locale;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;

import org.xml.sax.SAXException;

/**
 * The configuration of one instance of a cluster database: a database target whose host is one
 * of the cluster's hosts, each with its own agent. The monitoring properties (user, password,
 * role, Oracle home, host, port, SID) are read and set by name in the property list and the
 * target instance.
 */
public class RACInstConfigObject extends DBConfigObject
{
  public RACInstConfigObject()
  {
  }

  /**
   * For an existing instance target, through the agent at agenturl.
   */
  public RACInstConfigObject(String rac, String agenturl, Locale clientLocale)
  {
    super(rac, agenturl, clientLocale);
    m_displayType = "Cluster Database Instance";
  }

  /**
   * For a new instance like targetInst on one of the cluster's hosts.
   */
  public RACInstConfigObject(Vector racs, Vector agents, TargetInstance targetInst,
                             String baseAgenturl, Locale clientLocale)
    throws Exception
  {
    super(baseAgenturl, targetInst, clientLocale);
    m_displayType = "Cluster Database Instance";
    setClusterHostsEmdUrls(racs, agents);
  }

  /**
   * For a new instance on the first of the cluster's hosts.
   */
  public RACInstConfigObject(Vector racs, Vector agents, Locale clientLocale)
    throws Exception
  {
    super((String) agents.elementAt(0), clientLocale);
    m_displayType = "Cluster Database Instance";
    setClusterHostsEmdUrls(racs, agents);
  }

  /**
   * Takes the host name from the MachineName property when the cluster's hosts did not give one.
   */
  public void postInitRacProps()
  {
    if ((m_current.m_hostName == null || m_current.m_hostName.length() == 0) &&
        getTargetInst() != null)
      m_current.m_hostName = getHost();
  }

  /**
   * The value of a property in the configuration's property list, else in its target instance;
   * null when neither has it.
   */
  static String getPropValue(DBConfigObject obj, String propName)
  {
    DataObjectList list = obj.getPropsList();
    for (int i = 0; list != null && i < list.getLength(); i++)
    {
      DataObject row = list.getItem(i);
      if (propName.equals(row.selectValue(null, "propName")))
        return (String) row.selectValue(null, "propValue");
    }
    return (obj.getTargetInst() == null ? null : obj.getTargetInst().getProperty(propName));
  }

  /**
   * Sets a property in the property list and in the target instance; "password" is kept as a
   * credential.
   */
  static void setPropValue(DBConfigObject obj, String propName, String value)
    throws SAXException
  {
    DataObjectList list = obj.getPropsList();
    for (int i = 0; list != null && i < list.getLength(); i++)
    {
      DataObject row = list.getItem(i);
      if (propName.equals(row.selectValue(null, "propName")))
        ((DictionaryData) row).put("propValue", value);
    }
    if (obj.getTargetInst() != null)
    {
      TargetProperties props = obj.getTargetInst().getProperties();
      if ("password".equals(propName))
        props.setValue(propName, value, true);
      else
        props.setValue(propName, value);
    }
  }

  public void setOracleHome(String orHome) throws SAXException
  {
    setPropValue(this, "OracleHome", orHome);
  }

  public void setMonUserName(String monUser) throws SAXException
  {
    setPropValue(this, "UserName", monUser);
    m_current.m_monitorUser = monUser;
  }

  public String getMonUserName()
  {
    return getPropValue(this, "UserName");
  }

  public void setMonPassword(String monPwd) throws SAXException
  {
    setPropValue(this, "password", monPwd);
  }

  public String getMonPassword()
  {
    return getPropValue(this, "password");
  }

  public void setConnectRole(String role) throws SAXException
  {
    setPropValue(this, "Role", role);
    m_current.m_role = role;
  }

  public String getConnectRole()
  {
    return getPropValue(this, "Role");
  }

  public void setHost(String host) throws SAXException
  {
    setPropValue(this, "MachineName", host);
  }

  public String getPort()
  {
    return getPropValue(this, "Port");
  }

  public String getSid()
  {
    return getPropValue(this, "SID");
  }

  public void setMonUserNameReadOnly(boolean flag)
  {
    setReadOnlyProp("UserName", flag);
  }
}
