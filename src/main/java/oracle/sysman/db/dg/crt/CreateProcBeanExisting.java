package oracle.sysman.db.dg.crt;

import java.util.ResourceBundle;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/****************************************************************************
 * CreateProcBeanExisting provides the progress information for a new site 
 * create from existing database.
 ****************************************************************************/
public class CreateProcBeanExisting extends CreateProcBean
{

  /****************************************************************************
   * Constructor:  This just uses the parent constructor. The cancel button is not
   * allowed when creating from an existing database.
   ****************************************************************************/
  public CreateProcBeanExisting(ResourceBundle rb, PageInfo pageinfo,
                                CreateBean bean)
  {
    super(rb,pageinfo,bean);
    // Creating from an existing database cannot be cancelled, so the cancel button is hidden from
    // the start. The inherited noCancel flag is not set by this.
    setShowCancel(false);
  }

  /****************************************************************************
   * Return the description
   *
   * @return the description of the process.
   ****************************************************************************/
  public String getDescription()
  {
    return StandbyUtil.getMessage("CREATE_PROC_DESC_EXSISTING", m_DGBundle);
  }

  /****************************************************************************
   * Return the long description.
   *
   * @return the long description
   ****************************************************************************/
  public String getLongDescription()
  {
    return StandbyUtil.getMessage("CREATE_PROC_LONG_DESC_EXISTING", m_DGBundle);
  }

  /****************************************************************************
   * Initialize the steps.
   *
   * @return the steps
   ****************************************************************************/
  protected String[] initSteps()
  {
    // Only two steps. The first uses the same add or create choice as the parent, and the second
    // replaces the parent's last three steps.
    String[] steps = new String[2];
    if( createBean.getIsAddSite())
      steps[0] = m_DGBundle.getString("CREATE_PROC_STEP1_ADD");
    else
      steps[0] = m_DGBundle.getString("CREATE_PROC_STEP1_CREATE");
    steps[1] = m_DGBundle.getString("CREATE_PROC_STEP2_EXISTING");
    return steps;
  }

 
  /****************************************************************************
   * Determine whether to show the cancel warning.
   ****************************************************************************/
  public boolean getShowCancelWarn()
  {
    // No cancel warning is shown because the cancel button is hidden.
    return false;
  }
}
