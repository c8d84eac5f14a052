package oracle.sysman.emo.perf.metric.impl;

/**
 * Base of the measurables categorizations of one database version. A subclass named
 * Ora&lt;Kind&gt;Measurables is found by SimpleMetricGrouping through its static
 * getMeasurableCategorization(String version).
 */
public abstract class OraMeasurables implements MeasurablesCategorization
{
	protected OraMeasurables(String version)
	{
		m_version = version;
	}

	protected OraMeasurables()
	{
		this(null);
	}

	public String getVersion()
	{
		return m_version;
	}

	protected String m_version;
}
