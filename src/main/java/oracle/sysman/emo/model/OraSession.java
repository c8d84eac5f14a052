package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

/**
 * A database session, identified by its session id and serial number, as sampled by the active
 * session history, with the user and program that ran it.
 */
public class OraSession extends OraActionable
{
	/**
	 * Gets the sessions that waited in the wait class over the interval, ordered and limited.
	 * @see OraActionable#getWaitingActionables
	 */
	public static OraSession[] getWaitingSessions(OraInstance instance, Interval interval,
		OraWaitClass waitClass, OrderingSpecification ordering) throws Exception
	{
		return (OraSession[]) OraActionable.getWaitingActionables(instance, OraSession.class,
			interval, waitClass, ordering);
	}

	OraSession(OraInstance instance, String id, String serialNo)
	{
		super(OraTypeId.SESSION, instance, null);
		m_id = id;
		m_serialNo = serialNo;
	}

	public String[] getKey()
	{
		return new String[] { m_id, m_serialNo };
	}

	public String getId()
	{
		return m_id;
	}

	public String getSerialNo()
	{
		return m_serialNo;
	}

	/** The number of the session's user; -1 when it is unknown. */
	public long getUserId()
	{
		try
		{
			return Long.parseLong(m_userId.trim());
		}
		catch (RuntimeException x)
		{
			return -1;
		}
	}

	public void setUserId(String userId)
	{
		m_userId = userId;
	}

	public String getUser()
	{
		return m_user;
	}

	public void setUser(String user)
	{
		m_user = user;
	}

	/** Whether the session's user was found, i.e. was not dropped since. */
	public boolean userExists()
	{
		return m_user != null;
	}

	public String getProgram()
	{
		return m_program;
	}

	public void setProgram(String program)
	{
		m_program = program;
	}

	protected String m_id;
	protected String m_serialNo;
	protected String m_userId;
	protected String m_user;
	protected String m_program;
}
