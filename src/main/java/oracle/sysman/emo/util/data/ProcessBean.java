/*
 * Runs a read or submit step for a DBJobObject on a background thread and reports progress through
 * flags the caller polls. Both start methods clear the error, no-tables and done flags, then start
 * a new thread. The runnable records any exception message in m_error and sets m_processingDone
 * when it ends, so callers poll processingDone and then check processingError, getError or
 * noTablesError. setTarget must be called before a read, which passes m_target to the import read.
 */
package oracle.sysman.emo.util.data;

import oracle.sysman.emo.util.DBJobObject;

public class ProcessBean
{

	private String m_target = "";
	/**
	 * Volatile so a thread polling getError sees the value written by the worker thread.
	 */
	private volatile String m_error = null;
	private boolean m_noTables = false;
	private Thread progressThread = null;

	private volatile boolean m_processingDone = true;

	private DBJobObject m_bean = null;

	public ProcessBean(final DBJobObject bean)
	{
		super();
		m_bean = bean;
	}

	private void startProcessing(final Runnable thread)
	{
		// Done is cleared before the thread starts so a poll right after this call sees work in
		// progress; starting again while running gives two threads writing the same flags.
		m_processingDone = false;
		m_error = null;
		m_noTables = false;

		progressThread = new Thread(thread);
		progressThread.start();
	}

	public void startProcessingRead()
	{
		startProcessing(new ProgressReadThread());
	}

	public void startProcessingSubmit()
	{
		startProcessing(new ProgressSubmitThread());
	}

	public final boolean processingDone()
	{
		return m_processingDone;
	}

	public final void setProcessingDone()
	{
		m_processingDone = true;
	}

	// THis is the error message got from the target.
	public final String getError()
	{
		return m_error;
	}

	// This is the error reported if no tables exist in target db.
	public final boolean noTablesError()
	{
		return m_noTables;
	}

	public final boolean processingError()
	{
		if ((m_error != null) ||
				(m_noTables == true))
			return true;
		else return false;
	}

	public void setTarget(final String name)
	{
		m_target = name;
	}

	private class ProgressReadThread implements Runnable
	{
		public void run()
		{
			try
			{
				// A bean that is not an ImportBean throws ClassCastException here, which the catch
				// below reports through m_error.
				final ImportBean importBean = (ImportBean) m_bean;

				if (importBean != null)
				{
					if (importBean.getImportType().equalsIgnoreCase("USER") || importBean.getImportType().equalsIgnoreCase("FULL"))
					{
						// While in USER Mode
						final String[] users = importBean.performImportRead(m_target, "USER");
						importBean.setAvailableFromUsers(users);
						importBean.refreshSelectedFromUsers();
					}
					else
					{
						// While in TABLE Mode
						final String[] tables = importBean.performImportRead(m_target);
						// An empty table list counts as the no-tables case, not an error; the
						// early return skips the final line, so done is set here.
						if ((tables == null) ||
								(tables.length <= 0))
						{
							m_noTables = true;
							m_processingDone = true;
							return;
						}

						// Fill in the available tables and schemas and refresh the table in the GUI
						if (importBean.isDB10orHigher())
						{
							importBean.setAvailableTables(tables);
							importBean.refreshSelectedTables();
							importBean.setAvailableFromUsers(importBean.getSchemasOfAvailableTables());
							importBean.refreshSelectedFromUsers();
						}
						else
						{
							importBean.setAvailableTables(tables);
							importBean.refreshSelectedTables();
						}
					}
				}
			}
			catch (final Exception e)
			{
				// Falls back to toString when the message is null, so every caught exception
				// leaves m_error non-null and processingError true.
				m_error = (e.getMessage() != null) ? e.getMessage() : e.toString();
			}
			m_processingDone = true;
		}
	}

	private class ProgressSubmitThread implements Runnable
	{
		public void run()
		{
			try
			{
				// A null bean does nothing and finishes with no error.
				if (m_bean == null)
				{
					/* We should not come here */
				}
				else if (m_bean instanceof ExportBean)
				{
					final ExportBean exportBean = (ExportBean) m_bean;

					if (exportBean.isDB10orHigher())
					{
						exportBean.validateDatapumpParameters();
					}
				}
				else if (m_bean instanceof ImportBean)
				{
					final ImportBean importBean = (ImportBean) m_bean;

					if (importBean.isDB10orHigher())
					{
						importBean.validateDatapumpParameters();
					}
				}

			}
			catch (final Exception e)
			{
				m_error = (e.getMessage() != null) ? e.getMessage() : e.toString();
			}
			m_processingDone = true;
		}
	}

}
