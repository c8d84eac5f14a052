package oracle.sysman.emo.perf.metric.rt;

import oracle.sysman.emSDK.emd.rt.CollectionEvent;
import oracle.sysman.emSDK.emd.rt.CollectionListener;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTarget;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;

/**
 * A collector thread that collectors database metrics.  This subclass is needed so we 
 * can provide support for 'slave' threads.  We need this so that we can support a slave
 * E2E thread.
 */
public class DbMetricCollectorThread extends MetricCollectorThread implements CollectionListener 
{
  // ----------------------------------------------------------------------
  // DATA MEMBERS
  // ----------------------------------------------------------------------
  /**
   * The master thread in master-slave relationship
   */
  private MetricCollectorThread m_masterThread;

  // ----------------------------------------------------------------------
  // THREAD CONSTANTS
  // ----------------------------------------------------------------------
  static final String SITEMAP_THREAD = "SITEMAP_THREAD";
  /**
   * The target treats any thread id starting with this value as a slave of the DB_WAIT_CLASS
   * thread.
   */
  static final String E2E_THREAD = "E2E_THREAD";

  // ----------------------------------------------------------------------
  // CONSTRUCORS
  // ----------------------------------------------------------------------

  /**
   * Constructor that initializes the thread with the specified parameters.
   * @param target     The target this thread is collecting metrics for.
   * @param threadId   The id of this thread.
   * @param periodSec  The interval for this thread.
   * @param internalId What we are defining is supposed to be a singleton thread.
   *                   However, we are also sometimes running multiple instances of
   *                   the same in parallel so we need to identify them separately.
   */
  public DbMetricCollectorThread(MetricCollectorTarget target, String threadId, int periodSec,
                                 int internalId)
  {
    super(target, threadId, periodSec, internalId);
  }

  // ----------------------------------------------------------------------
  // INTERFACE METHOD - CollectionListener
  // ----------------------------------------------------------------------
  
  /**
   * When the master thread is collecting metrics, we want the slave thread to be
   * notified to start collect its metrics.
   * @param e The collection event (not used).
   */
  public void startCollecting(CollectionEvent e)
  {
    synchronized(this)
    {
      // The monitor must be held for notifyAll, otherwise it throws IllegalMonitorStateException.
      // This wakes anything waiting on this thread object.
      notifyAll();
    }
  }

  // ----------------------------------------------------------------------
  // PACKAGE METHOD
  // ----------------------------------------------------------------------
  
  /**
   * Set the master thread of this slave thread.
   * Step 1: Add this thread as a collection listener to the master.
   * Step 2: Remember this master thread so that we can clear 
   *         listener when the slave is disconnecting.
   * @param masterThread The master thread
   */
  void setMasterThread(MetricCollectorThread masterThread)
  {
    // First, add this thread as a listener.
    masterThread.addCollectionListener(this);

    // And keep a reference.
    m_masterThread = masterThread;
  }

  // ----------------------------------------------------------------------
  // PROTECTED METHOD
  // ----------------------------------------------------------------------
  
  /**
   * Method to calculate how long to wait before looping around again.
   * If this thread is a slave thread, the amount to wait should be zero.
   * @param startTime The start time, in milliseconds since 1970.
   * @param endTime   The end time, in milliseconds since 1970.
   * @return How long to wait before going around again.
   */
  protected long calculateNextWait(long startTime, long endTime)
  {
    // If this thread has a master thread, don't wait.
    if (m_masterThread != null)
      return 0;

    // Otherwise, use the super's method.
    return super.calculateNextWait(startTime, endTime);
  }

  /**
   * When disconnect the slave thread, 
   * Step 1: remove the slave from the listener list
   * Step 2: nuke mater thread reference
   * @param shutdown - Flag whether to shutdown thread or not.
   */
  protected void disconnect(boolean shutdown)
    throws Exception
  {
    // The finally block ensures the listener is removed even if the base disconnect throws.
    try
    {
      super.disconnect(shutdown);
    }
    finally
    {
      // On a disconnect without shutdown, the master link is kept, so the slave still receives
      // notifications.
      if (shutdown)
      {
        // Step 1: remove the slave from the listener list
        if (m_masterThread != null)
        {
          m_masterThread.removeCollectionListener(this);
          // Step 2: nuke mater thread reference
          m_masterThread = null;
        }
      }
    }
  }
}
