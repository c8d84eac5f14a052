/*
 * Builds the broker configuration for version 10 and later databases in a fixed sequence.
 * addDRConfiguration stores the inputs and creates the configuration and primary site unless a
 * site is being added. It then sets primary properties, adds the standby, and reloads the
 * configuration to find the standby's site ID and set its display properties. With createType 0
 * the standby is added enabled and everything is enabled at the end. Any other type enables the
 * configuration early, adds the standby disabled and tags its display name as being created.
 */
package oracle.sysman.db.dg.util;

import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

public class CreateStandbyConfig10i extends CreateStandbyConfig
{
  public CreateStandbyConfig10i(EMConnection _sess, int type, 
		  String remdest, ResourceBundle bundle)
  {
      super(_sess, type, remdest, bundle);
  }


  public void addDRConfiguration(ConfigInfo config, DBInfo primarySite, 
			   DBInfo standbySite)
               throws VxxStandbyException
  {
    // A missing primary session is reported as an internal error before anything is changed.
    if (null == prmySess)
    {
      if (StandbyUtil.logger.isInfoEnabled()) 
        StandbyUtil.logger.info("CreateStandbyConfig::AddDRConfiguration: null parameter.. "); 

      throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));
    }

    m_configInfo = config;
    m_primarySite = primarySite;
    m_standbySite = standbySite;
    m_primaryInst = m_primarySite.getSingleInstance();
    m_standbyInst = m_standbySite.getSingleInstance();

    // For a new configuration with a nonzero createType, the order is addConfig, addPrimarySite,
    // then enable. With createType 0, enabling waits until the standby exists.
    if (!addSite) 
    {
      // put config and primary site into the broker config
      addConfig();
      addPrimarySite();
      if (createType != 0)
        enable();
    }

    // set some primary properties
    setPrimaryProps();

    // put standby site into the broker config
    addStandbySite();

    // look up the standby site id and set its display name
    _getStbySiteID();

    // enable is a no-op when addSite is set, so on that path only clearDestProps runs here.
    if (createType == 0)
    {
      enable();
      clearDestProps();
    }
  }


  private void clearDestProps() 
	  throws VxxStandbyException
  {
    // Both import properties on the primary are reset to "0". A failure on ImportDestID always
    // propagates, while ImportSiteID tolerates exceptionId 16538.
    String prop1 = "ImportDestID";
    String prop2 = "ImportSiteID";
    String val = "0";
    configImpl.setDBProperty(m_primarySite, prop1, val, 
			    m_primarySite.getDBObjectID()); 
    
    // error 16538 is tolerated here
    try
    {
      configImpl.setDBProperty(m_primarySite, prop2, val, 
			    m_primarySite.getDBObjectID()); 
    }
    catch (VxxStandbyException ex)
    {
      if (ex.exceptionId != 16538)
        throw ex;

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("CreateStandbyConfig10i::clearDestProps: 16538 exception - ok. ");
    }
  }


  private void setImportSiteID() 
	  throws VxxStandbyException
  {
    String prop = "ImportSiteID";
    try
    {
      // Records the standby's site ID as the primary's ImportSiteID, tolerating exceptionId 16538
      // as clearDestProps does.
      configImpl.setDBProperty(m_primarySite, prop, stbySiteID, 
			    m_primarySite.getDBObjectID()); 
    }
    catch (VxxStandbyException ex)
    {
      if (ex.exceptionId != 16538)
        throw ex;
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("CreateStandbyConfig10i::clearDestProps: 16538 exception - ok. ");
    }
  }


  protected void addPrimarySite()
	   throws VxxStandbyException
  {
     super.addPrimarySite();
     // The name and cluster name are read before the reload, because m_primarySite is then
     // replaced by the copy from the reinitialised configuration, found by broker name.
     String displayname = m_primarySite.getName();
     String clustername = m_primarySite.getClusterName();

     // reinit config
     m_configInfo = configImpl.initDRC(m_configInfo.getConfigBean());
  
     // find the primary site in the reinitialised config
     m_primarySite = m_configInfo.getDB(m_primarySite.getBrokerName());
     if (null == m_primarySite)
        throw new VxxStandbyException(0, StandbyUtil.getMessage(
		   "NO_SITE_ERROR", m_DGBundle), new String[0]);

     configImpl.setDBProperty(m_primarySite, DISPLAY_NAME,
				displayname, m_primarySite.getObjectID());
     if ((null != clustername) && (clustername.length() != 0))
        configImpl.setDBProperty(m_primarySite,
                          CLUSTER_NAME, clustername, m_primarySite.getObjectID());
  }


  protected void addStandbySite()
           throws VxxStandbyException
  {
    if (createType != 0)
      configImpl.addDBDisabled(m_standbySite);
    else
      super.addStandbySite();
  }


  protected void _getStbySiteID()
          throws VxxStandbyException
  {
     // Same reload pattern as addPrimarySite, for the standby. With a nonzero createType, a
     // display name "stby" becomes "%CREATING%stby".
     String displayname = m_standbySite.getName();
     String clustername = m_standbySite.getClusterName();
     m_configInfo = configImpl.initDRC(m_configInfo.getConfigBean());

     m_standbySite = m_configInfo.getDB(m_standbySite.getBrokerName());
     if (null == m_standbySite)
       throw new VxxStandbyException(0, StandbyUtil.getMessage(
                  "NO_SITE_ERROR", m_DGBundle), new String[0]);

     // use tag if creating standby
     if (createType != 0)
       displayname = CREATING + displayname;

     configImpl.setDBProperty(m_standbySite, DISPLAY_NAME, 
				displayname, m_standbySite.getObjectID());
     if ((null != clustername) && (clustername.length() != 0))
       configImpl.setDBProperty(m_standbySite, CLUSTER_NAME, 
					clustername, m_standbySite.getObjectID());

     stbySiteID = configImpl.getSiteID(m_configInfo, 
			                       m_standbySite.getBrokerName());
     if (null == stbySiteID)
       throw new VxxStandbyException(0, StandbyUtil.getMessage(
                  "NO_SITE_ERROR", m_DGBundle), new String[0]);

     // ImportSiteID is written only when a destination to remove was supplied.
     if (null != this.removeDestID)
       setImportSiteID();

     // enable does nothing on the addSite path, so the new standby is enabled here by its site ID,
     // but only for createType 0.
     if (addSite)
     {
       // we need to enable the new standby
       if (createType == 0)
         configImpl.enable(prmySess, stbySiteID);
     }
  }


  public String getStbySiteID()
  {
    return stbySiteID;
  }
}
