/*
 * Specializes the configuration bean for a standby made from a clone: startProc copies the
 * destination host and SID from DGCloneAttributes into the standby site, and addConfig adds the
 * clone's connect descriptor and matches host naming to the primary before delegating to the base
 * class. addConfig then writes the new standby's site ID, database object ID and broker name back
 * into the same DGCloneAttributes. startProc must run before addConfig, and setStbyName depends on
 * is10i having been set during primary validation.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class CreateJob extends CreateConfigBean
{

  /**
   * type 1 builds a physical standby; any other value makes startProc mark it logical.
   */
  public CreateJob (PageInfo _pageinfo, EMConnection _prmysess, ResourceBundle _bundle, int type)
  {
    super (_pageinfo, _prmysess, _bundle, type);

   }

  //////////////////////////////////////////////////////////////////
   // fill the standby site from the clone attributes
  //////////////////////////////////////////////////////////////////
    public void startProc (DGCloneAttributes cloneattr) throws VxxStandbyException, SQLException
    {
      // Kept because addConfig reads the TNS address from it and writes results back.
      cloneAttr = cloneattr;

      // 1 is a physical standby
      if (createType == 1)
        standbySite.setStandbyType ("physical");
      else
        standbySite.setStandbyType ("logical");

      standbySite.getSingleInstance().setHostName (cloneAttr.getDestHostName());
      standbySite.getSingleInstance().setInstanceName (cloneAttr.getDestSid());
      standbySite.getSingleInstance().setSid(cloneAttr.getDestSid());

   }



  /////////////////////////////////////////////////
  // create the standby definition in the repository
  ////////////////////////////////////////////////
  public void addConfig(String removedest) throws VxxStandbyException, SQLException
  {
    // need the TNS name of the clone
    standbySite.setConnectDescriptor(cloneAttr.getDestTNSAddr());

    //
    // qualify the standby host name the same way as the primary's
    String stbyhost =  standbySite.getSingleInstance().getHostName();
    String prmyhost = null;
    // For a RAC primary the first instance's host stands in for the whole primary.
    if (primarySite.isRAC())
    {
      Vector instlist = primarySite.getInstanceList();
      InstanceInfo instinfo = (InstanceInfo)instlist.elementAt(0);
      prmyhost = instinfo.getHostName();
    }
    else
      prmyhost = primarySite.getSingleInstance().getHostName();

    // Standby host qualification is made to match the primary's. Primary "a" with standby "b.c.d"
    // gives "b"; primary "a.c.d" with standby "b" gives "b.c.d", because the domain is copied from
    // the first dot onward, dot included.
    if (prmyhost.indexOf(".") == -1)
      {
        if (stbyhost.indexOf(".") != -1)
        {
          String shortname = stbyhost.substring (0, stbyhost.indexOf("."));
          standbySite.getSingleInstance().setHostName(shortname);
        }
    }
    else
    {
      if (stbyhost.indexOf(".") == -1)
      {
        String domain = prmyhost.substring (prmyhost.indexOf("."));
        standbySite.getSingleInstance().setHostName(stbyhost + domain);
      }

    }

    // The base call creates createConfig, so the IDs below can be read only afterwards.
    super.addConfig (removedest);

    // stash the IDs of the new standby in the cloneattr object
    cloneAttr.setSiteID (createConfig.getStbySiteID());
    cloneAttr.setDBObjID (createConfig.getStbyDBID());
    cloneAttr.setResName(standbySite.getBrokerName());


  }

  ////////////////////////////////////////
  // set the standby name & display name
  ///////////////////////////////////////
  public void setStbyName (String targetname, String spname)
  {
    // On 10g or later the target name becomes the display name and spname the site name; earlier
    // versions use the validated target name. The instance then takes the broker name.
    if (is10i)
    {
        standbySite.setDisplayName (targetname);
        standbySite.setName (spname);
    }
    else
      standbySite.setName(StandbyUtil.validateName(targetname));

    standbySite.getSingleInstance().setName(standbySite.getBrokerName());
  }



  /**
   * Null until startProc sets it; addConfig dereferences it.
   */
  protected DGCloneAttributes cloneAttr;




}
