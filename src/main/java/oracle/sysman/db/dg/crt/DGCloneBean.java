/*
 * Extends the generic clone bean to drive the standby-creation wizard. The constructor turns off
 * clone context and database registration, and _setSrcSID derives a default destination SID from
 * the count of existing standby sites. Labels and hints are built from the DG bundle and the
 * DGCloneMsg bundle. In dev mode the destination-host table is filled from cached
 * StandbyTargetInfo rows through DGCloneDataSource; the two-argument initSelectDestTable caches
 * those rows so that later one-argument calls can rebuild the table. setDefaultBeanProperties
 * remembers the destination home and host, and it recomputes the default registration name only
 * when either of them changes.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.util.dbclone.DBCloneBean;
import oracle.sysman.db.util.dbclone.DBCloneDataSource;
import oracle.sysman.db.util.dbclone.DBCloneUIDataSource;

public class DGCloneBean extends DBCloneBean
{

  private String stbyTargetName; // name of the standby target
  /**
   * Must be set before _setSrcSID runs, because that method numbers the default destination SID
   * from it.
   */
  private int numSites; // # of existing standby sites
  /**
   * Only the value 1 is tested in this class; it makes getShowDBName return false, and any other
   * value returns true.
   */
  private int createType; // type of creation
  private String oldDestSid;
  /**
   * Together with origDestHostName, this holds the destination last seen by
   * setDefaultBeanProperties; a mismatch with the current destination triggers a new default
   * registration name.
   */
  private String origDestOracleHome; // null only if process starts w/ Create
                                     // std wizard
  private String origDestHostName; // null only if process starts w/ Create std
                                   // wizard
  private ResourceBundle m_DGBundle;

  /**
   * Stays null until the two-argument initSelectDestTable caches rows in dev mode; the
   * one-argument form needs it to be non-null before it builds the DG table.
   */
  private StandbyTargetInfo[] m_dbinfo;

  public DGCloneBean(ResourceBundle dgBundle)
  {
    super();
    m_cloneContext = false;
    setRegisterDatabase(false);
    m_DGBundle = dgBundle;
  }

  public void setNumSites(int val)
  {
    numSites = val;
  }

  // To show dest sid name field?
  public boolean getShowDBName()
  {
    if (createType == 1)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  public void setCreateType(int val)
  {
    createType = val;
  }

  public String getOFABase()
  {
    // Returns null unless both home and SID are set; e.g. home /u01/oh, SID dg2 and a "/" token
    // give /u01/oh/oradata/dg2.
    if (m_destOracleHome != null && m_destSid != null)
    {
      return m_destOracleHome + getDirToken() + "oradata" + getDirToken()
          + m_destSid;
    }
    return null;
  }

  // also derives the default dest SID from the number of existing sites
  protected void _setSrcSID(String destSid)
  {
    super._setSrcSID(destSid);
    String temp = "dg";
    // Worked values: numSites 0 gives dg2 (dg1 is skipped), 1 also gives dg2, and 3 gives dg4.
    String result = temp + Integer.toString(numSites + 1);
    if (numSites == 0)
    {
      result = temp + Integer.toString(numSites + 2);
    }
    // Assigned after the superclass call, so the derived name replaces any destination SID present
    // at that point.
    m_destSid = result;
  }

  // ////////////////////////Database Hosts and Credentials///////////////////

  /*
   * In dev mode the destination table is built from the cached standby
   * target info; otherwise the default table is used.
   */
  public void initSelectDestTable(Hashtable errors)
  {
    // Both dev mode and cached rows are required; without the cache there is nothing to build the
    // table from, so the inherited table is used.
    if ((StandbyUtil.getDevMode()) && (m_dbinfo != null))
    {
      String dbcloneXMLFile = "selectDestTable";
      try
      {
        // the following initializes the m_selectDestTable
        m_selectDestTable = new DBCloneUIDataSource(new DGCloneDataSource(this,
            dbcloneXMLFile, errors, m_dbinfo, getSrcHostName(),
            getSrcOracleHome()));
      }
      catch (SQLException sqle)
      {
        // The SQLException is absorbed here and the inherited default table is built instead, so
        // callers of this form never see the failure.
        super.initSelectDestTable(errors);
      }
    }
    else
    {
      super.initSelectDestTable(errors);
    }
  }

  protected void initSelectDestTable(Hashtable errors,
      StandbyTargetInfo[] m_dbinfo) throws SQLException
  {
    // Unlike the one-argument form, this one lets a SQLException reach the caller; outside dev
    // mode the rows are neither used nor cached.
    if (StandbyUtil.getDevMode())
    {
      // The parameter shadows the field, so "this." is what actually caches the rows for later
      // one-argument calls.
      this.m_dbinfo = m_dbinfo;
      String dbcloneXMLFile = "selectDestTable";
      // the following initializes the m_selectDestTable
      m_selectDestTable = new DBCloneUIDataSource(new DGCloneDataSource(this,
          dbcloneXMLFile, errors, m_dbinfo, getSrcHostName(), getSrcOracleHome()));
    }
    else
      super.initSelectDestTable(errors);
  }

  /**
   * Gets the name of the current control file
   * 
   * @return The name of the current control file
   */
  public String getCtlFileName()
  {

    if (m_controlfileListTable != null)
    {
      // Reads row 0, column 0 of the control file list; the cast assumes the backing source is a
      // DBCloneDataSource, and null is returned while the table is unset.
      DBCloneDataSource ds = (DBCloneDataSource) m_controlfileListTable
          .getTwoDDataSource();
      String ctlFileName = (String) ds.getDataAt(0, 0);
      return ctlFileName;
    }
    return null;
  }

  protected void _setJobName(String randomNo)
  {
    // In DG test mode the suffix is the fixed "_REGTEST", so the job name does not vary between
    // runs; otherwise the caller's random number is appended.
    if (StandbyUtil.getDGMode("DGTestMode"))
    {
      m_jobName = StandbyUtil.getMessage("CLONE_JOB_NAME", m_DGBundle)
          + "_REGTEST";
    }
    else
    {
      m_jobName = StandbyUtil.getMessage("CLONE_JOB_NAME", m_DGBundle)
          + randomNo;
    }

  }

  // //////////////////////Schedule Creation Job/////////////////////
  public String getStbyTargetName()
  {
    return stbyTargetName;
  }

  public void setStbyTargetName(String _name)
  {
    stbyTargetName = _name;
  }

  public String getBuType()
  {
    String bsType = null;
    // The result is "<backup kind>, <host relation>"; e.g. an existing backup on the same host
    // gives the EXIST_BACKUP text, then ", ", then the SAME_HOST text.
    if (this.useExistingBackup())
    {
      bsType = StandbyUtil.getMessage("EXIST_BACKUP", m_DGBundle);
      if (this.getIsSameHost() == true)
      {
        bsType +=
            ", " + StandbyUtil.getMessage("SAME_HOST", m_DGBundle);
      }
      else
      {
        bsType +=
            ", " + StandbyUtil.getMessage("DIFF_HOST", m_DGBundle);
      }
    }
    else
    {
      bsType = StandbyUtil.getMessage("NEW_BACKUP", m_DGBundle);
      if (this.getIsSameHost() == true)
      {
        bsType +=
            ", " + StandbyUtil.getMessage("SAME_HOST", m_DGBundle);
      }
      else
      {
        bsType +=
            ", " + StandbyUtil.getMessage("DIFF_HOST", m_DGBundle);
      }
    }
    return bsType;
  }

  public String getBuRetain()
  {
    String bsRetain = null;
    // Only the exact value DELETE_BS yields NO; any other value, null included, yields YES.
    if ("DELETE_BS".equals(this.getBsDelete()))
    {
      bsRetain = StandbyUtil.getMessage("NO", m_DGBundle);
    }
    else
    {
      bsRetain = StandbyUtil.getMessage("YES", m_DGBundle);
    }
    return bsRetain;
  }

  public boolean getIsDiffHost()
  {
    return !(m_isSameHost);
  }

  public String getBsLocationHint()
  {
    // The hint methods below load DGCloneMsg for the bean locale on every call; here {0} is the
    // unique source subdirectory and {1} the source host.
    ResourceBundle bundle = ResourceBundle.getBundle(
        oracle.sysman.db.dg.rsc.DGCloneMsg.class.getName(), getBeanLocale());

    Object[] msgArgs = {getUniqueSrcSubDir(), getSrcHostName()};

    return MessageFormat.format(bundle.getString("NEW_BACKUP_SET_LOCATION_HINT"),
        msgArgs);
  }

  public String getDestBsLocationHint()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(
        oracle.sysman.db.dg.rsc.DGCloneMsg.class.getName(), getBeanLocale());
    Object[] msgArgs = {getUniqueDestSubDir(), getDestHostName()};
    return MessageFormat.format(
        bundle.getString("NEW_BACKUP_SET_DEST_LOCATION_HINT"), msgArgs);
  }

  public String getDeleteBSLocationRadioLabel2()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(
        oracle.sysman.db.dg.rsc.DGCloneMsg.class.getName(), getBeanLocale());
    // This prompt passes getSrcTmpDiskSpace, while the retain prompt below passes
    // getSrcTmpTotDiskSpace; both pass the localized MB unit as the third argument.
    Object[] msgArgs =
    {
      getUniqueSrcSubDir(),
      getSrcTmpDiskSpace(),
      bundle.getString("MB")
    };
    return MessageFormat.format(bundle.getString("DELETE_BS_MSG_PROMPT"),
        msgArgs);
  }

  public String getRetainBSLocationRadioLabel2()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(
        oracle.sysman.db.dg.rsc.DGCloneMsg.class.getName(), getBeanLocale());
    Object[] msgArgs =
    {
      getUniqueSrcSubDir(),
      getSrcTmpTotDiskSpace(),
      bundle.getString("MB")
    };
    return MessageFormat.format(bundle.getString("RETAIN_BS_MSG_PROMPT"),
        msgArgs);
  }

  // ///////////////////////////////////////////////////////////////////

  public String getFormDestination()
  {
    String temp = "/console/database/dataguard/create";
    return temp;
  }

  protected void resetOldDestDbName()
  {
    // Snapshots the current destination SID so that getOldDestDbName can still return it after
    // m_destSid changes.
    oldDestSid = m_destSid;
  }

  protected String getOldDestDbName()
  {
    return oldDestSid;
  }

  public String getCustomizeCompString()
  {
    return getDestSid();
  }

  public void _setDestGlobalDbName(String _name)
  {
    super.setDestGlobalDbName(_name);
  }

  public String getSourceDBName()
  {
    // Lowercases the inherited name; a null from the superclass would raise NullPointerException
    // here.
    return super.getSourceDBName().toLowerCase();
  }

  public String getReviewOverviewNewBS()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(
        oracle.sysman.db.dg.rsc.DGCloneMsg.class.getName(), getBeanLocale());

    // The target name is wrapped in bold tags, so the message carries HTML markup; a null name
    // renders as <b>null</b>.
    Object[] msgArgs =
    {
      "<b>" + getStbyTargetName() + "</b>"
    };

    return MessageFormat.format(bundle.getString("OVERVIEW_NEW_BS"), msgArgs);
  }

  public void setDefaultBeanProperties(Hashtable errorsTable,
      String type)
  {
    super.setDefaultBeanProperties(errorsTable, type);
    // The first call always recomputes because both originals are null. After that the host
    // comparison ignores case and the home comparison does not, so HostA to hosta is no change.
    if (origDestOracleHome == null // expected initially
        || origDestHostName == null // expected initially
        || !getDestHostName().equalsIgnoreCase(origDestHostName)
        || !m_destOracleHome.equals(origDestOracleHome))
    {
      setDefaultRegisterDBName();
      origDestOracleHome = m_destOracleHome;
      origDestHostName = getDestHostName();
    }
  }

  public void setDefaultNetConfigFileLocation()
  {
    if (!StandbyUtil.getDevMode())
    {
      super.setDefaultNetConfigFileLocation();
    }
    // set net conf file loc in devmode
    else
    {
      // Dev mode puts the file location under the destination home, e.g. /u01/oh/work.
      String netConfPath = m_destOracleHome + "/work";
      setNetConfigFileLocation(netConfPath);
    }
  }

  public void resetSrcDefault()
  {
    m_isDefaultSrcPropSet = false;
  }

  public void setBsUsage(String _bsUsage)
  {
    // Only a non-null value that differs from the current usage clears m_isDefaultSrcPropSet; the
    // value is passed to the superclass in every case.
    if (_bsUsage != null && !_bsUsage.equals(getBsUsage()))
    {
      resetSrcDefault();
    }
    super.setBsUsage(_bsUsage);
  }
}
