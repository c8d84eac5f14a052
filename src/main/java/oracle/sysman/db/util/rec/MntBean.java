package oracle.sysman.db.util.rec;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.rec.MaintenanceObject;
import oracle.sysman.db.rsc.rec.MaintenanceMsg;

/**
 * Holds the filters and choices for the backup maintenance page. All four content types start
 * selected, the status filter starts at "all", and job names use JOB_NAME_PREFIX.
 */
public class MntBean extends MaintenanceObject   
{
  private ResourceBundle mntBundle;

  public final static int DATAFILE_INDEX = 0;
  public final static int REDO_LOG_INDEX = 1;
  public final static int SPFILE_INDEX = 2;
  public final static int CONTROL_FILE_INDEX = 3;

  /**
   * The array is indexed by the four *_INDEX constants (0 to 3), so its length must stay equal to
   * the number of constants.
   */
  private boolean[] contentTypeSelections = new boolean[4];  // Selections of the content type, such as datafile, controlfile etc.
  /**
   * Status values are compared case-sensitively. Any value other than AVAILABLE, EXPIRED,
   * UNAVAILABLE or "all" makes every isXxxSelected check false, so every status-based action is
   * turned off.
   */
  private String filterStatus = "all";
  private String obsoleteSelected = "all";
  private String pageHeader = null;
  private SimpleTableUIDataSource detDS = null;

  private String recoveryCatalogLink = null;
  private boolean crschkBeforeDelAllExp = false;
  /**
   * Tri-state value that stays null until setValidCredential is called. Callers must handle null
   * as well as true and false.
   */
  protected Boolean validCredential = null;

  public static final String BKP_MGMT_JOB_TYPE = "BkpMgmt";
  public static final String JOB_NAME_PREFIX = "Bkp_Mgmt";

  public MntBean(Locale locale)
  {
    setLocale(locale);
    mntBundle = ResourceBundle.getBundle(
      MaintenanceMsg.class.getName(), locale);

    for (int i = 0; i < contentTypeSelections.length; i++)
      contentTypeSelections[i] = true; // By default, select all the content types
  }

  public Object clone()
  {
    // A fresh array is made so the clone and the original never share selection state. Changing
    // one must not tick boxes in the other.
    MntBean obj = (MntBean)super.clone();

    // Clones the content type selection as well
    obj.contentTypeSelections = new boolean[contentTypeSelections.length];
    for (int i = 0; i < contentTypeSelections.length; i++)
      obj.contentTypeSelections[i] = contentTypeSelections[i];

    return obj;
  }

  public ResourceBundle getMntBundle()
  {
    return mntBundle;
  }

  public String getDestination()
  {
    return "/console/database/rec/mnt";
  }


  public boolean isBackupTypeSelected()
  {
    return "backup".equals(getFilterBackupType());
  }

  public boolean isCopyTypeSelected()
  {
    return "copy".equals(getFilterBackupType());
  }


  /**
   * Answer whether the datafile content type is selected or not.
   **/
  public boolean isDatafileSelected()
  {
    return contentTypeSelections[DATAFILE_INDEX];
  }

  /**
   * Answer whether the redo log content type is selected or not.
   **/
  public boolean isRedoLogSelected()
  {
    return contentTypeSelections[REDO_LOG_INDEX];
  }

  /**
   * Answer whether the spfile content type is selected or not.
   **/
  public boolean isSpfileSelected()
  {
    return contentTypeSelections[SPFILE_INDEX];
  }

  /**
   * Answer whether the control file content type is selected or not.
   **/
  public boolean isControlFileSelected()
  {
    return contentTypeSelections[CONTROL_FILE_INDEX];
  }

  /**
   * Set whether datafile content type is selected or not.
   **/
  public void setDatafileSelected(boolean selected)
  {
    contentTypeSelections[DATAFILE_INDEX] = selected;
  }

  /**
   * Set whether redo log content type is selected or not.
   **/
  public void setRedoLogSelected(boolean selected)
  {
    contentTypeSelections[REDO_LOG_INDEX] = selected;
  }

  /**
   * Set whether spfile content type is selected or not.
   **/
  public void setSpfileSelected(boolean selected)
  {
    contentTypeSelections[SPFILE_INDEX] = selected;
  }

  /**
   * Set whether control file content type is selected or not.
   **/
  public void setControlFileSelected(boolean selected)
  {
    contentTypeSelections[CONTROL_FILE_INDEX] = selected;
  }

  /**
   * Clear the selection of all content types in both backup and copy tab.
   **/
  public void clearContentTypeSelection()
  {
    contentTypeSelections[DATAFILE_INDEX] = false;
    contentTypeSelections[CONTROL_FILE_INDEX] = false; // Clear it in both backup and copy tab

    // Clear the selection of the non-applicable content types in the copy tab.
    contentTypeSelections[REDO_LOG_INDEX] = false;

    // On the copy tab the spfile flag keeps its value. The copy-tab checks below never read it, so
    // it has no effect there.
    if (isBackupTypeSelected())
      contentTypeSelections[SPFILE_INDEX] = false;
  }

  /**
   * Answer whether any content type is selected.
   **/
  public boolean isAnyContentSelected()
  {
    // Only the backup tab counts all four types. Any other filter type, including null, uses the
    // copy rules, which ignore spfile.
    if (isBackupTypeSelected())
    {
      for (int i = 0; i < contentTypeSelections.length; i++)
        if (contentTypeSelections[i] == true)
          return true;

      return false;
    }

    // For copy tab
    return contentTypeSelections[DATAFILE_INDEX] || contentTypeSelections[REDO_LOG_INDEX] || contentTypeSelections[CONTROL_FILE_INDEX];
  }

  /**
   * Answer whether all the content types are selected.
   **/
  public boolean areAllContentSelected()
  {
    if (isBackupTypeSelected())
    {
      return contentTypeSelections[DATAFILE_INDEX] && contentTypeSelections[REDO_LOG_INDEX] &&
             contentTypeSelections[SPFILE_INDEX] && contentTypeSelections[CONTROL_FILE_INDEX];
    }

    // For copy tab
    return contentTypeSelections[DATAFILE_INDEX] && contentTypeSelections[REDO_LOG_INDEX] && contentTypeSelections[CONTROL_FILE_INDEX];
  }

  /**
   * Gets the status to be filtered.
   **/
  public String getFilterStatus()
  {
    return filterStatus;
  }

  /**
   * Sets the status to be filtered.
   * @param status The status value, such as AVAILABLE, EXPIRED, UNAVAILABLE or all.
   **/
  public void setFilterStatus(String status)
  {
    this.filterStatus = status;
  }

  /**
   * Answer whether available status is selected or not.
   **/
  public boolean isAvailableSelected()
  {
    return "AVAILABLE".equals(filterStatus);
  }

  /**
   * Answer whether expired status is selected or not.
   **/
  public boolean isExpiredSelected()
  {
    return "EXPIRED".equals(filterStatus);
  }

  /**
   * Answer whether unavailable status is selected or not.
   **/
  public boolean isUnavailableSelected()
  {
    return "UNAVAILABLE".equals(filterStatus);
  }

  /**
   * Answer whether all status is selected or not.
   **/
  public boolean isAllSelected()
  {
    return "all".equals(filterStatus);
  }

  public String getObsoleteSelected()
  {
    return obsoleteSelected;
  }

  public void setObsoleteSelected(String obsolete)
  {
    obsoleteSelected = obsolete;
  }

  public boolean isTimeSelectionApplicable()
  {
    return true;
  }

  public String getPageHeader()
  {
    return pageHeader;
  }

  public void setPageHeader(String header)
  {
    pageHeader = header;
  }

  public boolean isCrosscheckApplicable()
  {
    // Crosscheck is not offered when the filter is UNAVAILABLE.
    return isAvailableSelected() || isExpiredSelected() || isAllSelected();
  }

  public boolean isChangeToAvailableApplicable()
  {
    return  isUnavailableSelected() || isAllSelected();
  }

  public boolean isChangeToUnavailableApplicable()
  {
    return  isAvailableSelected() || isAllSelected();
  }

  public boolean isDeleteApplicable()
  {
   return true;
  }

  public boolean isTableSelectionApplicable()
  {
    // Because isDeleteApplicable is always true, this method always returns true.
    return isCrosscheckApplicable() || isChangeToAvailableApplicable() || isAvailableSelected() || isDeleteApplicable();
  }

  public void setBSDetailsDS(SimpleTableUIDataSource ds)
  {
    detDS = ds;
  }

  public SimpleTableUIDataSource getBSDetailsDS()
  {
    return detDS;
  }

  public long getDBID()
  {
    return m_dbid;
  }

  public String getRmanScript()
  {
    return rmanScript;
  }

  public boolean isCrschkBeforeDelAllExpSelected()
  {
    return crschkBeforeDelAllExp;
  }

  public void setCrschkBeforeDelAllExp(boolean selected)
  {
    crschkBeforeDelAllExp = selected;
  }


  public String getJobType()
  {
    return BKP_MGMT_JOB_TYPE;
  }


  public void setDefaultUniqueJobName()
  {
    int id = getNextID();
    setJobName(getUniqueJobName(JOB_NAME_PREFIX, id));
  }


  protected String getUniqueJobName(String prefix, int id)
  {
    return super.getUniqueJobName(JOB_NAME_PREFIX, id);
  }


  public String getRecoveryCatalogLink()
  {
    return recoveryCatalogLink;
  }

  public void setRecoveryCatalogLink(String link)
  {
    recoveryCatalogLink = link;
  }


  public Boolean getValidCredential()
  {
    return validCredential;
  }

  public void setValidCredential(Boolean valid)
  {
    validCredential = valid;
  }

}
