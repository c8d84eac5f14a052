/*
 * Runs one long RacServices call on a background thread and lets a caller poll for its outcome.
 * The constructor taking an operation type prepares a run for startOpProcessing, and the one
 * taking two booleans prepares a main or detail page load for startPageLoadProcessing. Each worker
 * copies the error state into this bean and sets m_processingDone last; because that field is
 * volatile, a caller that sees processingDone return true also sees the fields written before it.
 * getResult is filled only by operation runs and stays null after a page load.
 */
package oracle.sysman.emo.rac.services;

import oracle.sysman.db.rac.util.SrvctlServiceInfo;

import org.apache.log4j.Category;

public class RacServicesProcessBean
{
    private volatile boolean m_processingDone = false; // set once the worker thread has finished
    private Thread      m_progressThread = null;  // progression thread
    /**
     * Set from the clock at construction and never changed afterwards.
     */
    private String      m_processId      = null;  // process uid
    private RacServices m_servicesObj    = null;  // RacServices object

    /**
     * Written only by OpThread; page load runs leave it null after the start method clears it.
     */
    private SrvctlServiceInfo  m_result  = null;  // The result
    private int         m_opType;                 // operation type (only for op processing)
    private boolean     m_isOpProcess    = false; // is this call to doOperation
    private boolean     m_isServiceOp    = false; // on services
    private boolean     m_loadMainPage   = false; // main page or detail page
    private boolean     m_doFullRefresh  = false; // full refresh of the detail page
    
    /**
     * Written by whichever worker ran; meaningful only once processingDone returns true.
     */
    private boolean m_hasErr;
    private int     m_errType;
    private String  m_errMsg;
    
    public RacServicesProcessBean(RacServices  servObj,
                                  int          opType,
                                  boolean      isServiceOp)
    {
        // uid
        m_processId = String.valueOf(System.currentTimeMillis());

        m_servicesObj    = servObj;
        m_opType         = opType;
        m_isServiceOp    = isServiceOp;
        // Marks this bean for startOpProcessing; m_loadMainPage and m_doFullRefresh keep their
        // false defaults.
        m_isOpProcess    = true;
    }
    
    public RacServicesProcessBean(RacServices servObj,
                                  boolean     loadMainPage,
                                  boolean     doFullRefresh)
    {
        // uid
        m_processId = String.valueOf(System.currentTimeMillis());
        
        m_servicesObj = servObj;
        m_loadMainPage = loadMainPage;
        // For page loads m_opType stays 0 and m_isServiceOp stays false.
        m_isOpProcess = false;
        m_doFullRefresh = doFullRefresh;
    }

    /**
     * Non-blocking poll; callers repeat it until true before reading the result or error fields.
     */
    public boolean processingDone()
    {
        return m_processingDone;
    }

    public String  getProcessId()
    {
        return m_processId;
    }

    public int getOpType()
    {
        return m_opType;
    }

    public boolean isOpProcess()
    {
        return m_isOpProcess;
    }

    public boolean isServiceOp()
    {
        return m_isServiceOp;
    }

    public boolean hasError()
    {
        return m_hasErr;
    }

    public int getErrorType()
    {
        return m_errType;
    }

    public String getErrorMsg()
    {
        return m_errMsg;
    }

    public boolean isMainPage()
    {
        return m_loadMainPage;
    }
    
    //////////////////////////////////////////////////////////////////
    //
    //  Get the result
    //
    //////////////////////////////////////////////////////////////////

    public SrvctlServiceInfo getResult()
    {
        return m_result;
    }

    //////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////
    //
    // OPERATION FUNCTIONS
    //
    ///////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////

    private class OpThread implements Runnable
    {
        public void run()
        {
            if(s_log.isDebugEnabled())
            {
                s_log.debug("RacServicesProcessBean.OpThread.run: operation thread has been launched.");
            }
            // If doOperation throws or returns null, the run ends here and m_processingDone never
            // becomes true, so pollers keep waiting.
            m_result       = m_servicesObj.doOperation(m_opType, m_isServiceOp);
            m_hasErr       = m_result.hasError();
            m_errType      = m_result.getErrorType();
            m_errMsg       = m_result.getErrorMsg();
            // Set last so that the volatile write publishes the fields above to the polling
            // thread.
            m_processingDone = true;
        }
    }

    //////////////////////////////////////////////////////////////////
    //  startOpProcessing
    //
    //  Description: Starts a thread that performs the operation.
    //////////////////////////////////////////////////////////////////

    public void startOpProcessing()
    {
        // Clearing the flag and result before starting keeps a poll from reporting the previous
        // run as finished.
        m_processingDone = false;
        m_result = null;
        m_progressThread = new Thread(new OpThread());
    
        m_progressThread.start();
    }

    /////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////
    //
    // Page load QUERY functions
    //
    /////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////
    
    private class MainPageLoadThread implements Runnable
    {
        public void run()
        {
            if(s_log.isDebugEnabled())
            {
                s_log.debug("RacServicesProcessBean.MainPageLoadThread.run: main page load thread has been launched.");
            }
            // The loaded main page data stays inside the RacServices object; only its error state
            // is copied here.
            m_servicesObj.populateMainPage();
            m_hasErr = m_servicesObj.mainResultHasError();
            m_errType = m_servicesObj.getMainErrorType();
            m_errMsg = m_servicesObj.getMainErrorMsg();
            m_processingDone = true;
        }
    }

    private class DetailPageLoadThread implements Runnable
    {
        public void run()
        {
            if(s_log.isDebugEnabled())
            {
                s_log.debug("RacServicesProcessBean.DetailPageLoadThread.run: detail page load thread has been launched.");
            }
            // m_doFullRefresh, fixed at construction, is passed through unchanged.
            m_servicesObj.populateDetailPage(m_doFullRefresh);
            m_hasErr = m_servicesObj.detailResultHasError();
            m_errType = m_servicesObj.getDetailErrorType();
            m_errMsg = m_servicesObj.getDetailErrorMsg();
            m_processingDone = true;
        }
    }
    
    //////////////////////////////////////////////////////////////////
    //  startPageLoadProcessing
    //
    //  Description: Starts a thread that loads the main or the
    //  detail page.
    //////////////////////////////////////////////////////////////////

    public void startPageLoadProcessing()
    {
        m_processingDone = false;
        m_result = null;

        // The choice between main and detail loading comes from the loadMainPage constructor
        // argument.
        if(m_loadMainPage)
            m_progressThread = new Thread(new MainPageLoadThread());
        else
            m_progressThread = new Thread(new DetailPageLoadThread());
    
        m_progressThread.start();
    }

    /////////////////////////////////////////////////////////////////////////
    //
    //  Logging
    //
    /////////////////////////////////////////////////////////////////////////
         
    private static Category s_log = Category.getInstance("em.rac.services");
}
