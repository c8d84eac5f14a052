package oracle.sysman.db.dg.util;

import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Nine-i variant of the standby setup; prmySess, addSite, createType and configImpl come from the
 * base class.
 */
public class CreateStandbyConfig9i extends CreateStandbyConfig
{
  public CreateStandbyConfig9i(EMConnection _sess, int type, String remdest, ResourceBundle bundle)
  {
    super(_sess, type, remdest, bundle);
  }
  
  /**
   *
   * add standby site to existing configuration
   *
   * @param config
   * @param primarySite
   * @param standbySite
   * @exception VxxStandbyException
   */
  public void addDRConfiguration(ConfigInfo config,
                                 DBInfo primarySite,
                                 DBInfo standbySite) throws VxxStandbyException
  {
    // This check runs before any field is assigned, so a failure leaves the previous site state
    // untouched.
    if (prmySess == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
      {
        StandbyUtil.logger.info("CreateStandbyConfig::AddDRConfiguration: null parameter.. ");
      }
      throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));     
    } 

    //Set the m_configInfo,m_primarySite,m_standbySite data
    m_configInfo = config;
    m_primarySite = primarySite;         
    m_standbySite = standbySite;
    // The instances are taken from the sites passed in, before getSites replaces m_primarySite and
    // m_standbySite with the broker's copies.
    m_primaryInst = m_primarySite.getSingleInstance();
    m_standbyInst = m_standbySite.getSingleInstance();
    
    // A new configuration gets the config and primary site first; when addSite is set these
    // already exist and only the standby is added.
    if (!addSite)
    { 
      addConfig();

      //only for the primary site we do this 
      addPrimarySite();
          
      // Refresh before addPrimaryDBResource, which takes the object ID from m_primarySite as
      // returned by the broker.
      getSites(false);
      addPrimaryDBResource();

      // Enabling depends on createType: a nonzero type enables here, before the standby exists;
      // zero enables after the standby resource is added below.
      if (createType != 0)
      {
        enable();
      }
    }
      
    addStandbySite();

    //We get the sites again in case we add a site so we
    //can refresh the site list on the ConfigInfo object
    getSites(true);

    setPrimaryProps();

    if (createType == 0)
    {
      addStandbyDBResource();
      //enable the standby since that
      //was not done in the setupStandby 
      enable();
    }
  }

  /**
   *
   * get all the sites from the brokerinterface.getSiteList()
   *
   * @param getstby whether to look up the standby site as well
   * @exception VxxStandbyException
   */
  protected void getSites(boolean getstby) throws VxxStandbyException
  {
    // Replaces m_configInfo with the object from initDRC, so references held to the old one are
    // stale.
    m_configInfo = configImpl.initDRC(m_configInfo.getConfigBean());
    
    //refresh the site list on the ConfigInfo object
    configImpl.getSiteList(m_configInfo);

    // In addSite mode the caller's primary is kept as is.
    if (!addSite)
    {
      m_primarySite = m_configInfo.getPrimary();
      if (m_primarySite == null)
      { 
        throw new VxxStandbyException(0,
                StandbyUtil.getMessage("NO_SITE_ERROR", m_DGBundle), new String[0]);    
      }         
    }     

    if (getstby)
    {   
      // Looked up by broker name; a standby missing from the refreshed list fails with
      // NO_SITE_ERROR.
      m_standbySite = m_configInfo.getDB(m_standbySite.getBrokerName());
      if (m_standbySite == null)
      {
        throw new VxxStandbyException(0,
                StandbyUtil.getMessage("NO_SITE_ERROR", m_DGBundle), new String[0]);                
      }       
    }
  }    
  
 /**
  *
  * add primary database resource to configuration 
  *
  * @exception VxxStandbyException
  */
  private void addPrimaryDBResource() throws VxxStandbyException
  {     
    m_primaryInst.setState("READ-WRITE-XPTON");
       
    // Any type other than "physical" gets the logical default; getStandbyType must not return
    // null.
    if (m_primarySite.getStandbyType().equals("physical"))
    {
      m_primaryInst.setDefaultState("PHYSICAL-APPLY-ON");
    }
    else
    {
      m_primaryInst.setDefaultState("LOGICAL-APPLY-ON");
    }

    configImpl.addDBRes(m_primaryInst, m_primarySite.getObjectID());
  }
 /**
  *
  * add standby database resource to configuration 
  *
  * @exception VxxStandbyException
  */
  private void addStandbyDBResource() throws VxxStandbyException
  { 
    if (m_standbySite.getStandbyType().equals("physical"))
    {
      m_standbyInst.setDefaultState("PHYSICAL-APPLY-ON");
    }
    else
    {
      m_standbyInst.setDefaultState("LOGICAL-APPLY-ON");
    }              
     
    configImpl.addDBRes(m_standbyInst, m_standbySite.getObjectID());

    if (removeDestID != null)
    {    
      //remove the standby destination
      removeDest();
     }

    // In addSite mode the standby is enabled here through the primary session.
    if (addSite)
    {
      //enable the standby since that
      //was not done in the setupStandby 
      configImpl.enable(prmySess,m_standbySite.getObjectID());
    }
  }


  /**
   *
   * @return string
   */
  public String getStbySiteID()
  {
    return m_standbySite.getObjectID();
  }
}
