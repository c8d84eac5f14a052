package oracle.sysman.db.dg.crt;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.ProcessBean;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/****************************************************************************
 * CreateProcBean provides the progress information for a new site create.
 ****************************************************************************/
public class CreateProcBean extends ProcessBean
{
  /****************************************************************************
   * The creation object.
   ****************************************************************************/
  protected CreateBean createBean;

  /****************************************************************************
   * true to set noCancel.
   ****************************************************************************/
  protected boolean noCancel;

  /****************************************************************************
   * Constructor:  This just uses the parent constructor.
   ****************************************************************************/
  public CreateProcBean(ResourceBundle rb, PageInfo pageinfo, CreateBean bean)
  {
    // The parent constructor runs before createBean is assigned.
    super(rb,pageinfo);
    createBean = bean;
  }

  /****************************************************************************
   * This returns the destination URI.
   *
   * @return the destination URI.
   ****************************************************************************/
  public String getDestination()
  {
    return "/console/database/dataguard/create";
  }

  /****************************************************************************
   * Get the page name so we can label the HREF
   ****************************************************************************/
  public String getPageName()
  {
    return "createNewPage";
  }
  
  /****************************************************************************
   * Get the header.
   *
   * @return the header to use.
   ****************************************************************************/
  public String getHeader()
  {
    return m_DGBundle.getString("CREATE_PROC_TITLE");
  }

  /****************************************************************************
   * Get the title of the page, ala EM standards.
   *
   * @return the title of the page
   ****************************************************************************/
  public String getTitle()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return StandbyUtil.formatOEMTitle(request,getHeader());
  }

  /****************************************************************************
   * Return the description
   *
   * @return the description of the process.
   ****************************************************************************/
  public String getDescription()
  {
    return m_DGBundle.getString("CREATE_PROC_DESC");
  }

  /****************************************************************************
   * Return the long description.
   *
   * @return the long description
   ****************************************************************************/
  public String getLongDescription()
  {
    return m_DGBundle.getString("CREATE_PROC_LONG_DESC");
  }

  /****************************************************************************
   * Initialize the steps.
   *
   * @return the steps
   ****************************************************************************/
  protected String[] initSteps()
  {
    // Always four steps. Only the first depends on whether a site is being added or a
    // configuration created.
    String[] steps = new String[4];
    if( createBean.getIsAddSite())
      steps[0] = m_DGBundle.getString("CREATE_PROC_STEP1_ADD");
    else
      steps[0] = m_DGBundle.getString("CREATE_PROC_STEP1_CREATE");
    steps[1] = m_DGBundle.getString("CREATE_PROC_STEP2");
    steps[2] = m_DGBundle.getString("CREATE_PROC_STEP3");
    steps[3] = m_DGBundle.getString("CREATE_PROC_STEP4");
    return steps;
  }

  /****************************************************************************
   * Set noCancel.
   ****************************************************************************/
  public void setNoCancel()
  {
    noCancel = true;
  }

  /****************************************************************************
   * Cancel out of processing for real.
   ****************************************************************************/
  public void cancelProcessing()
  {
    // Once setNoCancel has been called, cancel requests stop here and never reach the parent.
    // Nothing in this class clears the flag.
    if( noCancel) return;
    super.cancelProcessing();
  }


  /****************************************************************************
   * Determine whether to show the cancel warning.
   ****************************************************************************/
  public boolean getShowCancelWarn()
  {
    // Always true here. CreateProcBeanExisting overrides this to false.
    return true;
  }

  /****************************************************************************
   * Return the cancel warning.
   *
   * @return the cancel warning.
   ****************************************************************************/
  public String getCancelWarn()
  {
    // The tip text and getCancelWarnType both switch on noCancel, so a blocked cancel shows as a
    // warning rather than info.
    if( noCancel) return m_DGBundle.getString("CREATE_PROC_NO_CANCEL_TIP");
    return m_DGBundle.getString("CREATE_PROC_CANCEL_TIP");
  }

  /****************************************************************************
   * Return the cancel warning stype.
   *
   * @return the type of warning (info|warning)
   ****************************************************************************/
  public String getCancelWarnType()
  {
    if( noCancel) return "warning";
    return "info";
  }

  /****************************************************************************
   * Execute the process.
   ****************************************************************************/
  protected void execute()
  {
    // Any failure from addConfig ends the run through setError, and setProcessingDone is not
    // reached.
    try
    {
      createBean.addConfig();
    }
    catch(Exception e)
    {
      String msg = e.getMessage();
      // A missing exception message falls back to the full stack trace text, so setError never
      // gets a null message.
      if( msg == null)
      {
        // 1000 is only the starting capacity; the writer grows to fit the whole trace.
        StringWriter stack = new StringWriter(1000);
        e.printStackTrace(new PrintWriter(stack));
        msg = stack.toString();
      }
      if( StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("CreateProcBean.execute(): " +msg);
        
      setError(msg);
      return;
    }
    catch(Throwable e)
    {
      // Reached only for throwables that are not Exceptions, such as Errors. They are reported the
      // same way as exceptions.
      String msg = e.getMessage();
      if( msg == null)
      {
        StringWriter stack = new StringWriter(1000);
        e.printStackTrace(new PrintWriter(stack));
        msg = stack.toString();
      }
      if( StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("CreateProcBean.execute(): " +msg);
        
      setError(msg);
      return;
    }

    // Reached only when addConfig returned normally.
    setProcessingDone();
  }
}
