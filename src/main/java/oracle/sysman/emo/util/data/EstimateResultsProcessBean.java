package oracle.sysman.emo.util.data;

import oracle.sysman.emo.util.DBJobObject;

/**
 * Runs the disk space estimate of an export or import on a background thread; callers
 * poll processingDone, then processingError and getError.
 */
public class EstimateResultsProcessBean
{
	private volatile String m_error = null;
	private volatile boolean m_processingDone = true;
	private DBJobObject m_bean = null;

	public EstimateResultsProcessBean(final DBJobObject bean)
	{
		super();
		m_bean = bean;
	}

	/**
	 * The flags are reset before the thread starts, so a poll right after the start sees not-done
	 * with no error left from an earlier run.
	 */
	public void startProcessing()
	{
		m_processingDone = false;
		m_error = null;
		new Thread(new EstimateThread()).start();
	}

	public final boolean processingDone()
	{
		return m_processingDone;
	}

	public final String getError()
	{
		return m_error;
	}

	public final boolean processingError()
	{
		return m_error != null;
	}

	private class EstimateThread implements Runnable
	{
		public void run()
		{
			try
			{
				if (m_bean instanceof ExportBean)
				{
					((ExportBean) m_bean).estimateNow();
				}
				else if (m_bean instanceof ImportBean)
				{
					((ImportBean) m_bean).estimateNow();
				}
			}
			catch (final Exception e)
			{
				m_error = (e.getMessage() != null) ? e.getMessage() : e.toString();
			}
			// Set after the catch so that done is reported even when the estimate failed.
			m_processingDone = true;
		}
	}
}
