/*
 * Runs a RAC SQL operation on a background thread through RemoteCtrl.runRACSql while the caller
 * polls for completion. startProcessing resets the done flag, makes a new result Hashtable and
 * starts ProgressThread. The caller polls processingDone and then reads getResult. A failure puts
 * an error text under "mainText", and success leaves the table empty. The thread closes the
 * repository connection when it finishes, so that connection is used for only one run.
 */
package oracle.sysman.emo.rac.recovery;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class RacRemoteOpProcessBean
{
	private static final Category m_logger = Category.getInstance("db.rac");

	/**
	 * volatile so a polling thread sees the worker thread's update.
	 */
	private volatile boolean m_processingDone = false;
	private Thread m_progressThread = null;
	private Hashtable m_result = null;
	private String m_processId = null;

	private EMConnection repconn;
	private String ohome;
	private String SID;
	private String dbname;
	private String osuser;
	private String ospw;
	private String dbuser;
	private String dbpw;
	private String target;
	private String type;
	private Vector racSqls;
	private ResourceBundle msgBundle;
	private Locale locale;
	private String startupOption;

	public RacRemoteOpProcessBean(EMConnection repconn, String ohome, String SID, String dbname, String osuser, String ospw,
			String dbuser, String dbpw, String target, String type, Vector racSqls, ResourceBundle msgBundle, Locale locale,
			String startupOption)
	{
		// The id is the construction time in milliseconds, so two beans created in the same
		// millisecond share an id.
		m_processId = String.valueOf(System.currentTimeMillis());

		this.repconn = repconn;
		this.ohome = ohome;
		this.SID = SID;
		this.dbname = dbname;
		this.osuser = osuser;
		this.ospw = ospw;
		this.dbuser = dbuser;
		this.dbpw = dbpw;
		this.target = target;
		this.type = type;
		this.racSqls = racSqls;
		this.msgBundle = msgBundle;
		this.locale = locale;
		this.startupOption = startupOption;
	} // constructor

	// **********************************************************************
	// PUBLIC CLASS METHODS
	// **********************************************************************

	// Return if the processing has finished.
	public boolean processingDone()
	{
		return (m_processingDone);
	} // processingDone

	// Return reference to the result data bundled into a Hashtable object.
	public Hashtable getResult()
	{
		return (m_result);
	} // getResult

	public String getProcessId()
	{
		return m_processId;
	}

	// start up the processing
	public void startProcessing()
	{
		m_processingDone = false;
		m_result = new Hashtable();
		// Each call starts a new thread and replaces the result table.
		m_progressThread = new Thread(new ProgressThread());
		m_progressThread.start();
	} // startProcessing

	// **********************************************************************
	// PRIVATE MEMBER CLASSES
	// **********************************************************************
	private class ProgressThread implements Runnable
	{
		public void run()
		{
			try
			{
				// The operation gets a DGMsg bundle for the locale, separate from msgBundle, which
				// only supplies the error prefix.
				RemoteCtrl.runRACSql(repconn, ohome, SID, dbname, osuser, ospw, dbuser, dbpw, target, type, (String[]) racSqls
						.toArray(new String[0]),
						ResourceBundle.getBundle(DGMsg.class.getName(), locale), startupOption);
			}
			catch (Exception e)
			{
				m_result.put("mainText", msgBundle.getString("ERROR_ROP") + e.toString());
				m_logger.error(e, e);
			}
			finally
			{
				// Close failures are ignored, so the done flag is still set after a failed close.
				try
				{
					repconn.close();
				}
				catch (Exception e)
				{
				}
			}

			m_processingDone = true;
		} // run
	} // ProgressThread
} // RacRemoteOpProcessBean
