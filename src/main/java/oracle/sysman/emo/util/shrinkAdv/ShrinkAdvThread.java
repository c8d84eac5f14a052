package oracle.sysman.emo.util.shrinkAdv;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Runs the segment advisor of a ShrinkAdvListener in a thread of its own, so the wizard can show
 * its progress page, and reports the end of the call to the listener: 3 when done, 2 when the call
 * failed.
 */
public class ShrinkAdvThread
{
  public static final int CALL_FAILED = 2;
  public static final int CALL_DONE = 3;

  private PageInfo m_pageInfo;

  public ShrinkAdvThread(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public void callAdvisor(final ShrinkAdvListener listener)
  {
    Thread thread = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          listener.callAdvisor(m_pageInfo);
          listener.callComplete(CALL_DONE, null);
        }
        catch (Exception e)
        {
          listener.callComplete(CALL_FAILED, e);
        }
      }
    }, "ShrinkAdvThread");
    thread.setDaemon(true);
    thread.start();
  }
}
