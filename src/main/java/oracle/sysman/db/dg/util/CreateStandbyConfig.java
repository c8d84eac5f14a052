/*
 * Base for building a broker configuration around a primary and a standby database, through a
 * ConfigImpl bound to the primary's session. A subclass implements addDRConfiguration using the
 * protected steps here, which add the configuration and sites, copy primary properties, enable the
 * configuration and clear a log archive destination. removeConfig and removeStandby take that work
 * out again. The addSite entry point flags that a site is being added before running the same
 * flow, and that flag turns enable into a no-op.
 */
package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class CreateStandbyConfig 
{
  public final static String CREATE_FAILED = "%CREATE_FAILED%";
  public final static String CREATING = "%CREATING%";
  public final static String DISPLAY_NAME = "DbDisplayName";
  public final static String CLUSTER_NAME = "ClusterName";

  // private data
  protected EMConnection prmySess;
  protected ConfigImpl configImpl;

  protected ConfigInfo m_configInfo;
  protected DBInfo m_primarySite;
  protected DBInfo m_standbySite;
  protected InstanceInfo m_primaryInst;
  protected InstanceInfo m_standbyInst;
  protected Hashtable prmyProps;
  protected Hashtable stbyProps;
  protected boolean addSite = false;
  protected String removeDestID;
  protected boolean is10i;
  protected String stbySiteID;
  protected int createType;

  protected ResourceBundle m_DGBundle;

  /**
   * is10i is true when the session reports version 10.0.0 or later; the ConfigImpl is bound to the
   * same session.
   */
  public CreateStandbyConfig(EMConnection _sess, int type,
		  String remdest, ResourceBundle bundle)
  {
    prmySess = _sess;
    is10i = prmySess.isVersionEqualOrHigher("10.0.0");
    removeDestID = remdest;
    createType = type;
    configImpl = new ConfigImpl(prmySess,bundle);

    m_DGBundle = bundle;
  }


  public void addSite(ConfigInfo config, DBInfo primarySite, 
		  DBInfo standbySite)
	 throws VxxStandbyException
  {
    addSite = true;
    addDRConfiguration(config, primarySite, standbySite);
  }


  public abstract void addDRConfiguration(ConfigInfo config, DBInfo primarySite, 
			   DBInfo standbySite)
               throws VxxStandbyException;


  protected void removeDest()
	   throws VxxStandbyException
  {
    try
    {
      // For a removeDestID of "2" this runs ALTER SYSTEM SET log_archive_dest_2 = '' SCOPE=BOTH on
      // the primary, clearing that destination both in memory and in the server parameter file. An
      // SQL failure is rethrown with its message.
      String sql = "ALTER SYSTEM SET log_archive_dest_" + removeDestID + " = '' SCOPE=BOTH";
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("CreateStandbyConfig.removeDest(): sql = " + sql);
      prmySess.executeDDL(sql);
    }
    catch (SQLException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }


  protected void enable()
	   throws VxxStandbyException
  {
    // Skipped when the flow was started through addSite.
    if (!addSite)
      configImpl.enable(prmySess, m_configInfo.getObjectID());
  }


  protected void addConfig()
	   throws VxxStandbyException
  {
      // The configuration is marked ONLINE as its default state before it is stored.
      m_configInfo.setDefaultState(ConfigInfo.ONLINE);
      configImpl.addConfig(m_configInfo);
  }


  protected void addPrimarySite()
	   throws VxxStandbyException
  {
     configImpl.addSite(m_primarySite);
  }


  protected void addStandbySite()
	   throws VxxStandbyException
  {
     configImpl.addSite(m_standbySite);
  }


  protected void setPrimaryProps()
	   throws VxxStandbyException
  {
      // Without properties or a primary site there is nothing to set. Otherwise every key and
      // value, both expected to be strings, is applied to the primary under its DB object ID, in
      // no set order.
      if (null == prmyProps || null == m_primarySite)
	return;

      Enumeration e = prmyProps.keys();
      while(e.hasMoreElements()) 
      {
        String prop = (String) e.nextElement();
        String val = (String) prmyProps.get(prop);
        configImpl.setDBProperty(m_primarySite, prop, val,
			m_primarySite.getDBObjectID());
      } 
  }

  public abstract String getStbySiteID();

  /**
   * Valid only after addDRConfiguration has stored the standby site; before that, m_standbySite is
   * null.
   */
  public String getStbyDBID()
  {
    return m_standbySite.getObjectID();
  }


  public void setPrmyProperties(Hashtable props)
  {
    prmyProps = props;
  }


  public void setStbyProperties(Hashtable props)
  {
    stbyProps = props;
  }

  /**
   * Failures are logged, not thrown, so this can be called from an error path without replacing
   * the first error. Without a stored configuration it does nothing.
   */
  public void removeConfig()
  {
    if (null == m_configInfo)
      return;
    try
    {
        configImpl.removeConfig(m_configInfo, true);
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error(
		      "CreateStandbyConfig:removeConfig() VxxStandbyException:" 
				       + e.getMessage());
    }
  }


  /**
   * Likewise logs and swallows any failure while removing the standby site.
   */
  public void removeStandby()
  {
    try
    {
      configImpl.removeSite(m_standbySite, true);
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error(
		      "CreateStandbyConfig:removeSite() VxxStandbyException:" 
				       + e.getMessage());
    }

  }
}
