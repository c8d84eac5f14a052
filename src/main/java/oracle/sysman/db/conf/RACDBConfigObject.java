package oracle.sysman.db.conf;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

import org.xml.sax.SAXException;

/**
 * The configuration of a cluster database target: its own monitoring properties, which its
 * instances share, and the configurations of its instances (RACInstConfigObject), one for each
 * member instance target and its agent.
 */
public class RACDBConfigObject extends DBConfigObject
{
  private String m_clusterName = null;
  private Vector m_memberNames = new Vector();
  private Vector m_memberEmdUrls = new Vector();
  private Vector m_racInstances = new Vector();

  /**
   * For an existing cluster database target, through the agent at emdURL.
   */
  public RACDBConfigObject(String target, String emdURL, Locale clientLocale)
  {
    super(target, emdURL, clientLocale);
    m_displayType = "Cluster Database";
  }

  /**
   * For a discovered cluster database, mainTarget, on the cluster's hosts and agents.
   */
  public RACDBConfigObject(Vector hosts, Vector emdUrls, String clusterName,
                           TargetInstance mainTarget, String mainEmdUrl, Locale clientLocale)
    throws Exception
  {
    super(mainEmdUrl, mainTarget, clientLocale);
    m_displayType = "Cluster Database";
    m_clusterName = clusterName;
    setClusterHostsEmdUrls(hosts, emdUrls);
  }

  /**
   * For a new cluster database on the cluster's hosts, through the first host's agent.
   */
  public RACDBConfigObject(Vector hosts, Vector emdUrls, String clusterName,
                           Locale clientLocale)
    throws Exception
  {
    super((String) emdUrls.elementAt(0), clientLocale);
    m_displayType = "Cluster Database";
    m_clusterName = clusterName;
    setClusterHostsEmdUrls(hosts, emdUrls);
  }

  public String getTargetType()
  {
    return "rac_database";
  }

  /**
   * Reads the member instance targets of the cluster database from the repository: the name
   * and agent URL of each.
   */
  protected void initializeMembership(ResultSet rstSet) throws SQLException
  {
    while (rstSet != null && rstSet.next())
    {
      m_memberNames.addElement(rstSet.getString(rstSet.findColumn("target_name")));
      m_memberEmdUrls.addElement(rstSet.getString(rstSet.findColumn("emd_url")));
    }
  }

  /**
   * Sets the cluster name, when known, as the ClusterName property, which then cannot be edited.
   */
  public void postInitRacProps() throws SAXException
  {
    if (m_clusterName != null)
    {
      RACInstConfigObject.setPropValue(this, "ClusterName", m_clusterName);
      setReadOnlyProp("ClusterName", true);
    }
  }

  public Vector getMemberNames()
  {
    return m_memberNames;
  }

  public Vector getMemberEmdUrls()
  {
    return m_memberEmdUrls;
  }

  public void addRacInstance(DBConfigObject inst)
  {
    m_racInstances.addElement(inst);
  }

  public void deleteRacInstance(DBConfigObject inst)
  {
    m_racInstances.removeElement(inst);
  }

  public String getMonUserName()
  {
    return RACInstConfigObject.getPropValue(this, "UserName");
  }

  public void setMonUserName(String monUser) throws SAXException
  {
    RACInstConfigObject.setPropValue(this, "UserName", monUser);
    m_current.m_monitorUser = monUser;
  }

  public String getMonPassword()
  {
    return RACInstConfigObject.getPropValue(this, "password");
  }

  public void setMonPassword(String monPwd) throws SAXException
  {
    RACInstConfigObject.setPropValue(this, "password", monPwd);
  }

  public String getConnectRole()
  {
    return RACInstConfigObject.getPropValue(this, "Role");
  }

  public void setConnectRole(String role) throws SAXException
  {
    RACInstConfigObject.setPropValue(this, "Role", role);
    m_current.m_role = role;
  }

  public String getOracleHome()
  {
    return RACInstConfigObject.getPropValue(this, "OracleHome");
  }
}
