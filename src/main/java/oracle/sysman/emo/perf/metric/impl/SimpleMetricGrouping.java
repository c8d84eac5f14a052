/*
 * Binds a fixed set of metrics to a named query and runs that query against a data source, either
 * at one point in time or over an interval. computeMetrics looks up the query signature by the
 * grouping's name, builds a positional input list with the matching _marshalInputs overload, runs
 * the query and wraps the result in an OpaqueComputation. On snapshot data sources, interval
 * inputs combine the two bounding snapshots with caller criteria according to parameter type. A
 * static helper turns a dotted grouping name into a categorization class by reflection and gathers
 * the metrics that class lists.
 */
package oracle.sysman.emo.perf.metric.impl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import oracle.sysman.emo.perf.ds.DataSource;
import oracle.sysman.emo.perf.ds.QuerySignature;
import oracle.sysman.emo.perf.ds.StandardQueryCriteria;
import oracle.sysman.emo.perf.ds.StructuredResult;
import oracle.sysman.emo.perf.ds.hist.SnapshotDescriptor;
import oracle.sysman.emo.perf.ds.hist.SnapshotSQLDataSource;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.MetricComputation;
import oracle.sysman.emo.perf.metric.MetricGrouping;

/**
 * A SimpleMetricGrouping provides a simple implementation of a metric grouping
 * such that a static list of measurables object is encapsulated for it.
 */
public class SimpleMetricGrouping implements MetricGrouping
{
	/*****************************************************************
	 * public accessors/mutators
	 */
	public SimpleMetricGrouping(String name)
	{
		m_name = name;
		m_measurables = new HashSet();
	}

	public SimpleMetricGrouping(String name, Set measurables)
	{
		// Delegating first ensures m_measurables exists before the copy; passing a null set makes
		// addAll throw.
		this(name);

		/* add the collection of measurables to the internal set */
		m_measurables.addAll(measurables);
	}

	public QuerySignature getQuerySignature(DataSource dataSource)
	{
		return dataSource.getQuerySignature(m_name);
	}

	public String getName()
	{
		return m_name;
	}

	public Set getMeasurables()
	{
		// Returns a copy, so callers can change it without affecting this grouping.
		return new HashSet(m_measurables);
	}

	public Measurable getMeasurable(String name)
	{
		// Linear search by name, returning the first match in set iteration order, or null for a
		// null or unknown name.
		Measurable measurable = null;

		if (name != null)
			for (Iterator mi = m_measurables.iterator(); mi.hasNext(); )
			{
				Measurable candidate = (Measurable) mi.next();

				if (name.equals(candidate.getName()))
				{
					measurable = candidate;
					break;
				}
			}

		return measurable;
	}


	/*****************************************************************
	 * protected methods
	 */
	protected ArrayList _marshalInputs(DataSource dataSource, Timestamp time, String[] criteria)
	{
		/* obtain the base inputs */
		ArrayList items = _marshalInputs(dataSource, time);

		/* marshall the key */
		if (criteria != null)
			for (int i = 0; i < criteria.length; i++)
				items.add(criteria[i]);

		// Criteria follow whatever the base overload supplied, in caller order; a null criteria
		// array leaves just the base list.
		return items;
	}

	protected ArrayList _marshalInputs(DataSource dataSource, Timestamp time)
	{
		/* obtain the parameter types associated with the query */
		QuerySignature sig = getQuerySignature(dataSource);
		short[] paramTypes = sig.getParamTypes();

		/* allocate an array list for the marshalled inputs */
		final int _PCNT = paramTypes.length;
		// The list is sized to the parameter count but left empty, so at a point in time the only
		// inputs are the criteria the other overload appends.
		ArrayList items = new ArrayList(_PCNT);

		return items;
	}

	protected ArrayList _marshalInputs(DataSource dataSource, Interval interval, String[] criteria) throws Exception
	{
		/* obtain the parameter types associated with the query */
		QuerySignature sig = getQuerySignature(dataSource);
		short[] paramTypes = sig.getParamTypes();

		/* validate/normalize criteria */
		if (criteria == null)
			criteria = new String[0];

		/* allocate an array list for the inputs */
		final int _KCNT = criteria.length;
		// Criteria are used from the front as non-snapshot parameters come up; any left over when
		// the parameters run out are dropped.
		final int _PCNT = paramTypes.length;
		ArrayList items = new ArrayList(_PCNT);

		// For any other kind of data source nothing is added and an empty list is returned.
		if (dataSource instanceof SnapshotSQLDataSource)
		{
			/* obtain the bounding snapshots */
			SnapshotDescriptor ids[] = ((SnapshotSQLDataSource)dataSource).getBoundingSnapshots(interval);

			/* marshall the snapshot ids and key; the first two parameters of type 12 or 68 take the snapshots */
			int timeParamsConsumed = 0;
			int critParamsConsumed = 0;

			// Example: types {12, 12, 1, 0} with criteria {"a"} give ids[0], ids[1], "a", null. A
			// third parameter of type 12 or 68 is handled like any other and takes a criterion,
			// and a type 0 parameter, or one past the last criterion, gets null.
			for (int pi = 0; pi < _PCNT; pi++)
			{
				if (((paramTypes[pi] != 12) && (paramTypes[pi] != 68)) || (timeParamsConsumed >= 2))
					if ((paramTypes[pi] != 0) && (critParamsConsumed < _KCNT))
						items.add(criteria[critParamsConsumed++]);
					else
						items.add(null);
				else
					items.add(ids[timeParamsConsumed++]);
			}
		}

		return items;
	}

	protected ArrayList _marshalInputs(DataSource dataSource, Interval interval) throws Exception
	{
		// Same as the criteria overload with no criteria, so only the snapshot ids fill parameters
		// and every other parameter gets null.
		return _marshalInputs(dataSource, interval, new String[0]);
	}

	protected MetricComputation _marshalOutputs(Timestamp time, StructuredResult result)
	{
		return new OpaqueComputation(this, result, time);
	}

	protected DeltaMetricComputation _marshalOutputs(Interval interval, StructuredResult result)
	{
		return new OpaqueComputation(this, result, interval);
	}


	/*****************************************************************
	 * static accessors/mutators
	 */
	static Set _getMeasurablesFor(String metricGrouping, String version)
	{
		// Stays empty when the name has no tokens, when the class or method can't be found or
		// invoked, or when the result isn't a MeasurablesCategorization.
		Set groupedMetrics = new HashSet();
		StringTokenizer tk = new StringTokenizer(metricGrouping, ".");

		/* tokenize the specified metric grouping to determine class of
		 * the measurables categorization and which sub group is requested
		 */
		if (tk.hasMoreTokens())
		{
			String subGrouping = null;
			StringBuffer classNameBuf = new StringBuffer("oracle.sysman.emo.perf.metric.impl.");

			// The first dot-separated token names the class; e.g. "OraWait.system_event" resolves
			// to OraWaitMeasurables in this package.
			classNameBuf.append(tk.nextToken()).append("Measurables");

			try {
				// getDeclaredMethod finds only a method declared on that class itself, and the
				// null target means it must be static; the String array serves as the varargs
				// array, so version is its single argument.
				Object measurablesObj = Class.forName(classNameBuf.toString())
								.getDeclaredMethod("getMeasurableCategorization", String.class)
								.invoke(null, new String[] {version});

				if (measurablesObj instanceof MeasurablesCategorization)
				{
					// A missing second token gives an empty category; any tokens after the second
					// are ignored.
					String category = (tk.hasMoreTokens())? tk.nextToken() : "";

					groupedMetrics.addAll(((MeasurablesCategorization)measurablesObj).getMeasurablesFor(category));
				}
			} catch (Exception x) {
				ExceptionLogger log = new ExceptionLogger("em.Database.Measurables");

				if (log.isErrorEnabled())
				{
					log.error("unable to get measurables for " + metricGrouping + ", version " + version);
					log.logStackTrace(x);
				}
			}
		}

		return groupedMetrics;
	}


	/*****************************************************************
	 * public methods
	 */
	public MetricComputation computeMetrics(DataSource dataSource, Timestamp time, String[] criteria) throws Exception
	{
		QuerySignature sig = getQuerySignature(dataSource);
		// If an overriding _marshalInputs returns null, the query runs with default criteria and
		// no parameter values.
		ArrayList inputs = _marshalInputs(dataSource, time, criteria);
		StructuredResult output;

		if (inputs == null) output = dataSource.query(sig, new StandardQueryCriteria());
		else output = dataSource.query(sig, new StandardQueryCriteria(inputs, sig.getParamTypes()));

		return _marshalOutputs(time, output);
	}

	public DeltaMetricComputation computeMetrics(DataSource dataSource, Interval interval, String[] criteria) throws Exception
	{
		QuerySignature sig = getQuerySignature(dataSource);
		// Interval inputs carry the bounding snapshots, and the result is wrapped with the
		// interval for a delta computation.
		ArrayList inputs = _marshalInputs(dataSource, interval, criteria);
		StructuredResult output;

		if (inputs == null) output = dataSource.query(sig, new StandardQueryCriteria());
		else output = dataSource.query(sig, new StandardQueryCriteria(inputs, sig.getParamTypes()));

		return _marshalOutputs(interval, output);
	}


	/*****************************************************************
	 * instance data
	 */
	protected final String m_name;
	/**
	 * Filled at construction; getMeasurables hands out only copies.
	 */
	protected Set m_measurables;
}
