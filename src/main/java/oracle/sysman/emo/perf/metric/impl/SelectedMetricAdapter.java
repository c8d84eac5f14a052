/*
 * Wraps a metric so it can also report the result column it is read from, while name, units and
 * both quantify calls pass straight through to the wrapped metric.
 */
package oracle.sysman.emo.perf.metric.impl;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.ds.Selected;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.TimestampedData;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.MeasuredTarget;
import oracle.sysman.emo.perf.metric.UnitType;

public class SelectedMetricAdapter implements Measurable, Selected
{
	protected Measurable m_measurable;
	protected String m_returnName;

	public SelectedMetricAdapter(Measurable measurable, String returnName)
	{
		m_measurable = measurable;
		m_returnName = returnName;
	}

	public String getReturnName() { return m_returnName; }

	public String getName() { return m_measurable.getName(); }
	public UnitType getUnits() { return m_measurable.getUnits(); }
	public TimestampedData quantify(MeasuredTarget target, Timestamp time, String[] criteria) throws Exception
	{
		return m_measurable.quantify(target, time, criteria);
	}
	public IntervalData quantify(MeasuredTarget target, Interval interval, String[] criteria) throws Exception
	{
		return m_measurable.quantify(target, interval, criteria);
	}
	/**
	 * Equality and hashing come from the wrapped metric, so set membership of an adapter follows
	 * that metric's hash and how its equals treats the object passed in.
	 */
	public boolean equals(Object obj) { return m_measurable.equals(obj); }
	public int hashCode() { return m_measurable.hashCode(); }

	private SelectedMetricAdapter() { /* throw-away */ }
}
