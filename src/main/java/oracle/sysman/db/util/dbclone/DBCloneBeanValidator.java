package oracle.sysman.db.util.dbclone;

import java.util.Hashtable;
import java.util.Locale;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Validates a DBCloneBean from a snapshot of its values taken once, in the constructor. Changes to
 * the bean after construction are not seen by m_beanParams.
 */
public class DBCloneBeanValidator implements DBCloneConstants
{
  private static final Category m_logger            = Category.getInstance("em.jobs.dbclone");

  private static final int DBNAME_LIMIT             = 8;
  private static final int DOMAIN_LIMIT             = 128;
  private static final int SID_LIMIT_UNIX           = 8;
  private static final int SID_LIMIT_NT             = 63;

  private Hashtable        m_beanParams             = null;
  private DBCloneBean      m_bean                   = null;
  private Locale           m_locale                 = null;

  /**
   * These strings are the table keys written by _readParamsFromBean. Changing one changes the key
   * that lookups through the constant find, while literal keys elsewhere stay as they are.
   */
  private static final String SRC_HOST_NAME          = "srcHostName";
  private static final String SRC_HOST_USERNAME      = "srcHostUserName";
  private static final String SRC_HOST_PASSWORD      = "srcHostPassword";
  private static final String ARCH_MODE              = "archMode";
  private static final String ARCH_DIR               = "archDir";
  private static final String SRC_PFILE              = "srcPfile";
  private static final String BS_USAGE               = "bsUsage";
  private static final String SRC_BS_LOCATION        = "srcBsLocation";
  private static final String SRC_TMP_DISK_SPACE     = "srcTmpDiskSpace";
  private static final String DATABASE_NAME          = "databaseName";
  private static final String HOST_NAME              = "hostName";
  private static final String DEST_HOST_NAME         = "destHostName";
  private static final String DEST_HOST_USERNAME     = "destHostUserName";
  private static final String DEST_HOST_PASSWORD     = "destHostPassword";
  private static final String DEST_BS_LOCATION       = "destBsLocation";
  private static final String DEST_TMP_DISK_SPACE    = "destTmpDiskSpace";
  private static final String REGISTER_DB_NAME       = "registerDBName";

  private EMConnection        sourceConn             = null;
  private String[]            destSidStatus          = null;
  private String[]            srcOptionStatus        = null;
  private String[]            destOptionStatus       = null;
  private String[]            destFtpStatus          = null;
  private String[]            destNfsStatus          = null;
  private String[]            netConfigFileStatus    = null;
  private String[]            filesStatus            = null;
  /**
   * Single-value statuses start as "OK", while the array statuses start null. Code reading them
   * must handle both the untouched and the unset state.
   */
  private String              duplicateStatus        = "OK";
  private String              emptyStatus            = "OK";
  private String              invalidCharStatus      = "OK";
  private String              rsvUsedStatus          = "OK";
  private String              filesPathStatus        = "OK";
  private String              filesSizeStatus        = "OK";


  private boolean             m_errorMainTextUsed    = false;
  private boolean             m_warningMainTextUsed  = false;
  private boolean             m_infoMainTextUsed     = false;
  private boolean             dbnameStartChar        = true;

  private boolean             isDestWorkingDirNew    = false;

  public DBCloneBeanValidator(DBCloneBean bean)
  {
    // With a null bean, m_bean, m_beanParams and m_locale all stay null, so later use of them must
    // expect null.
    if (bean != null)
    {
      m_bean       = bean;
      m_beanParams = new Hashtable();

      m_beanParams = _readParamsFromBean(m_bean);
      // The locale comes from the bean, so a null bean also leaves no locale.
      m_locale     = m_bean.getBeanLocale();
    }
  }

  // Copies the bean's values into a table keyed by parameter name.
  static Hashtable _readParamsFromBean(DBCloneBean inBean)
  {
     Hashtable h = null;

    if (inBean != null)
    {
      h = new Hashtable();
      // Hashtable rejects null values. If any getter here returns null, put throws
      // NullPointerException and no table is returned, so every getter must yield a non-null
      // value.
      h.put("bsDelete",                             inBean.getBsDelete());
      h.put("destGlobalDbName",                     inBean.getDestGlobalDbName());
      h.put("destSid",                              inBean.getDestSid());
      h.put("pageName",                             inBean.getPageName());
      h.put("consolePath",                          inBean.getConsolePath());
      // Keys mix class constants and plain literals. A literal must match the exact spelling used
      // by whoever reads the table, for example "destSid".
      h.put(DBCloneBeanValidator.SRC_HOST_NAME,     inBean.getSrcHostName());
      h.put(DBCloneBeanValidator.SRC_HOST_USERNAME, inBean.getSrcHostUserName());
      h.put(DBCloneBeanValidator.SRC_HOST_PASSWORD, inBean.getSrcHostPassword());
      h.put(DBCloneBeanValidator.ARCH_MODE,         inBean.getArchMode());
      h.put(DBCloneBeanValidator.ARCH_DIR,          inBean.getArchDir());
      h.put(DBCloneBeanValidator.SRC_PFILE,         inBean.getSrcPfile());
      h.put(DBCloneBeanValidator.BS_USAGE,          inBean.getBsUsage());
      h.put(DBCloneBeanValidator.SRC_BS_LOCATION,   inBean.getSrcBsLocation());
      h.put("newSrcBsLocation",                     inBean.getNewSrcBsLocation());
      h.put("existingSrcBsLocation",                inBean.getExistingSrcBsLocation());
      h.put(DBCloneBeanValidator.SRC_TMP_DISK_SPACE,inBean.getSrcTmpDiskSpace());
      h.put("srcTmpTotDiskSpace",                   inBean.getSrcTmpTotDiskSpace());
      h.put("srcDbName",                            inBean.getSrcDbName());
      h.put("srcOracleHome",                        inBean.getSrcOracleHome());
      h.put("compatibleDbVersion",                  inBean.getCompatibleDbVersion());
      h.put("compatibleOSType",                     inBean.getCompatibleOSType());
      h.put("compatibleOSVersion",                  inBean.getCompatibleOSVersion());
      h.put("srcDbMode",                            inBean.getSrcDbMode());
      h.put("allDir",                               inBean.getAllDir());
      h.put("overrideDfDir",                        inBean.getOverrideDfDir());
      h.put("overrideCfDir",                        inBean.getOverrideCfDir());
      h.put("overrideLfDir",                        inBean.getOverrideLfDir());
      h.put(DBCloneBeanValidator.DATABASE_NAME,     inBean.getDatabaseName());
      h.put(DBCloneBeanValidator.HOST_NAME,         inBean.getHostName());
      h.put(DBCloneBeanValidator.DEST_HOST_NAME,    inBean.getDestHostName());
      h.put(DBCloneBeanValidator.DEST_HOST_USERNAME,inBean.getDestHostUserName());
      h.put(DBCloneBeanValidator.DEST_HOST_PASSWORD,inBean.getDestHostPassword());
      h.put("destOracleHome",                       inBean.getDestOracleHome());
      h.put("destHomeVersion",                      inBean.getDestHomeVersion());
      h.put("destOSType",                           inBean.getDestOSType());
      h.put("destOSVersion",                        inBean.getDestOSVersion());
      h.put(DBCloneBeanValidator.DEST_BS_LOCATION,  inBean.getDestBsLocation());
      h.put(DBCloneBeanValidator.DEST_TMP_DISK_SPACE,   inBean.getSrcTmpDiskSpace());
      h.put(DBCloneBeanValidator.REGISTER_DB_NAME,  inBean.getRegisterDBName());
      h.put("jobName",                              inBean.getJobName());
      h.put("jobDescription",                       inBean.getJobDescription());
      h.put("jobDate",                              inBean.getJobDate());
    }

    // Callers get either null or a table holding every key put above. A later put under the same
    // key would overwrite the earlier value.
    return h;
  }
}
