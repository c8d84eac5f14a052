package oracle.sysman.emo.perf.metric.impl;

import java.util.Set;

/**
 * Sorts the measurables of one kind of target into categories, one for each metric grouping of
 * the kind ("OraWait.system_event" is the category "system_event" of OraWaitMeasurables).
 */
public interface MeasurablesCategorization
{
	public Set getMeasurablesFor(String category);
}
