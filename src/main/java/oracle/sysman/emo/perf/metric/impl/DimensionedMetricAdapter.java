/*
 * Wraps a measurable to add the key columns and the return name under which its values are read,
 * and passes name, units and both quantify calls straight to the wrapped object. The segmented
 * adapter of OraInstanceMeasurables builds on the stored fields.
 */
package oracle.sysman.emo.perf.metric.impl;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.ds.Dimensioned;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.TimestampedData;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.MeasuredTarget;
import oracle.sysman.emo.perf.metric.UnitType;

/**
 * Tags a measurable with the return values that key it (its dimensions) and the return name it is
 * read from; every other call goes to the wrapped measurable.
 */
public class DimensionedMetricAdapter implements Measurable, Dimensioned
{
	protected Measurable m_measurable;
	protected String[] m_keyComponents;
	protected String m_returnName;

	public DimensionedMetricAdapter(Measurable measurable, String[] keyComponents, String returnName)
	{
		m_measurable = measurable;
		m_keyComponents = keyComponents;
		m_returnName = returnName;
	}

	public String[] getKeyComponents() { return m_keyComponents; }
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
	 * Equality and hash come from the wrapped measurable, so an adapter takes the wrapped object's
	 * hash in a HashSet, and its equality to another object is decided by the wrapped measurable's
	 * equals applied to that object.
	 */
	public boolean equals(Object obj) { return m_measurable.equals(obj); }
	public int hashCode() { return m_measurable.hashCode(); }
}
