/*
 * Wraps the rows returned by a sampled data query and turns them into time series, sums or single
 * string values for one chosen return value. The public getters resolve a return name or position
 * through the signature into a type code and a type-local column, then delegate to private
 * extractors. Those extractors filter rows by the interval and, optionally, by a key. Keys are
 * matched in one of two ways: through a grouping by key columns that _organizeByKey builds and
 * reuses while the same columns are requested, or by comparing each keyed row's own key. The
 * grouping is shared mutable state, so calls that use different key columns rebuild it in turn.
 */
package oracle.sysman.emo.perf.ds;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalAttributeSeries;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.ObjectArrayMap;
import oracle.sysman.emo.perf.hist.ObjectArraySet;

/**
 * Wrapper object for the output from querying sampled data providers.
 * The core content is a collection of StructuredList objects
 * read through the return declarations of the QuerySignature.
 */
public class StructuredResult {

    protected QuerySignature m_signature;

    /* The content of the structured result.
     * Only the StructuredList objects of the constructor's content are kept.
     */

    protected StructuredList[] m_content;

    // cached grouping of rows by key columns
    private int[] m_keyColumns;
    private ObjectArrayMap m_rowsByKey;

    /**
     * Keeps only the StructuredList entries of content, in their original order; for example, a
     * list of five objects holding three StructuredList rows gives a three-row result. The
     * grouping map starts empty and m_keyColumns starts null, so the first keyed lookup always
     * builds the grouping.
     */
    public StructuredResult(QuerySignature signature, ArrayList content) {
	m_signature = signature;

	ArrayList structuredContent = new ArrayList(content.size());
	for (int contentI=0; contentI<content.size(); contentI++) {
	    Object contentObj = content.get(contentI);
	    if (contentObj instanceof StructuredList) {
		structuredContent.add(contentObj);
	    }
	}

	m_content = (StructuredList[]) structuredContent
	    .toArray(new StructuredList[0]);

	m_rowsByKey = new ObjectArrayMap();
    }


    public QuerySignature getSignature() {
	return m_signature;
    }

    /**
     * Resolves the return name to its type code and type-local column, then sums every row inside
     * the interval per timestamp, with no key filter.
     */
    public IntervalDataSeries 
	getDataSeries(Interval interval, 
		      String returnName)
    {
	return _getDataSeries(interval, 
			      m_signature._getReturnType(returnName),
			      m_signature._getTypelocalReturnPos(returnName));
    }

    /**
     * Same as the name-based form, but resolves the return by its position in the signature.
     */
    public IntervalDataSeries 
	getDataSeries(Interval interval, 
		      int pos)
    {
	return _getDataSeries(interval, 
			      m_signature._getReturnType(pos),
			      m_signature._getTypelocalReturnPos(pos));
    }

    /**
     * No key column positions are passed here, so rows are matched by comparing each row's own key
     * with key. Every row must then be a KeyedStructuredList, unless key is null or empty, which
     * turns the key filter off.
     */
    public IntervalDataSeries 
	getDataSeries(Interval interval, 
		      String[] key, 
		      String returnName)
    {
	return _getDataSeries(interval, 
			      m_signature._getReturnType(returnName),
			      m_signature._getTypelocalReturnPos(returnName),
			      key);
    } 

    public IntervalDataSeries 
	getDataSeries(Interval interval, 
		      String[] key, 
		      int pos)
    {
	return _getDataSeries(interval, 
			      m_signature._getReturnType(pos),
			      m_signature._getTypelocalReturnPos(pos),
			      key);
    }

    /**
     * The key columns are named here, so matching goes through the grouping by those columns
     * rather than through per-row key comparison.
     */
    public IntervalDataSeries 
	getDataSeries(Interval interval, 
		      String[] components,
		      String[] key, 
		      String returnName)
    {
	return _getDataSeries(interval, 
			      m_signature._getReturnType(returnName),
			      m_signature._getTypelocalReturnPos(returnName),
			      m_signature._getTypelocalReturnPos(components),
			      key);
    }

    public IntervalDataSeries 
	getDataSeries(Interval interval, 
		      int[] components,
		      String[] key, 
		      int pos)
    {
	return _getDataSeries(interval, 
			      m_signature._getReturnType(pos),
			      m_signature._getTypelocalReturnPos(pos),
			      m_signature._getTypelocalReturnPos(components),
			      key);
    }


    /**
     * Only the return name is taken from the query, and key is compared with each row's own key.
     */
    public IntervalDataSeries 
	getDataSeries(Interval interval, 
		      Selected query, 
		      String[] key)
    {
	String returnName = query.getReturnName();
	
	return _getDataSeries(interval,
			      m_signature._getReturnType(returnName),
			      m_signature._getTypelocalReturnPos(returnName),
			      key);
    }


    /**
     * The key columns come from the query, so this call regroups the rows if the previous call
     * used different columns.
     */
    public IntervalDataSeries 
	getDataSeries(Interval interval, 
		      Dimensioned query, 
		      String[] key)
    {
	String returnName = query.getReturnName();
	
	return _getDataSeries(interval,
			      m_signature._getReturnType(returnName),
			      m_signature._getTypelocalReturnPos(returnName),
			      m_signature.
			      _getTypelocalReturnPos(query.getKeyComponents()),
			      key);
    }


    /**
     * The query's segment components serve as the key looked up within the grouping by its key
     * components.
     */
    public IntervalDataSeries 
	getDataSeries(Interval interval, 
		      Segmented query)
    {
	String returnName = query.getReturnName();

	return _getDataSeries(interval,
			      m_signature._getReturnType(returnName),
			      m_signature._getTypelocalReturnPos(returnName),
			      m_signature.
			      _getTypelocalReturnPos(query.getKeyComponents()),
			      query.getSegmentComponents());
    }

    /**
     * Adds the return value over all rows inside the interval and ignores keys; see _getDataSum
     * for types it does not read.
     */
    public double getDataSum(Interval interval, 
			     String returnName)
    {
	return _getDataSum(interval,
			   m_signature._getReturnType(returnName),
			   m_signature._getTypelocalReturnPos(returnName));
    }

    public double getDataSum(Interval interval, 
			     int pos)
    {
	return _getDataSum(interval,
			   m_signature._getReturnType(pos),
			   m_signature._getTypelocalReturnPos(pos));
    }

    /**
     * Returns the string value of the last row whose key in the given columns equals key, as a
     * one-point series.
     */
    public IntervalAttributeSeries 
	getAttributeSeries(Interval interval, 
			   String[] components, 
			   String[] key, 
			   String returnName)
    {
	return _getAttributeSeries(interval, 
				   m_signature._getReturnType(returnName),
				   m_signature
				     ._getTypelocalReturnPos(returnName),
				   m_signature
				     ._getTypelocalReturnPos(components),
				   key);
    }

    /**
     * Extraction method for data.
     *
     * @param interval
     * @param returnType the type (i.e. KIND) of the return value to extract
     * @param typelocalReturnPos the type-local index of the return value
     */
    private IntervalDataSeries _getDataSeries(Interval interval,
					      short returnType, 
					      int typelocalReturnPos)
    {
 	// Passing null for both the key positions and the sequence selects the unfiltered branch.
 	return _getDataSeries(interval, 
			      returnType, 
			      typelocalReturnPos, 
			      null, 
			      null);
    }

    private IntervalDataSeries _getDataSeries(Interval interval, 
					      short returnType, 
					      int typelocalReturnPos, 
					      String[] sequence)
    {	
	// Null key positions together with a sequence select per-row keyEquals matching.
	return _getDataSeries(interval, 
			      returnType, 
			      typelocalReturnPos, 
			      null, 
			      sequence);
    }

    private IntervalDataSeries 
	_getDataSeries(Interval interval, 
		       short returnType,
		       int typelocalReturnPos, 
		       int[] typelocalKeyPos, 
		       String[] sequence)
    {	
	// Collects values in a TreeMap keyed by timestamp, then sums each timestamp's values into one
	// point. For example, two rows at time t with values 3 and 5 and one row at u with value 2
	// give timestamps [t, u] and values [8, 2] when t precedes u. A return type other than 9 or 17
	// leaves the map empty and yields zero-length arrays.
	IntervalDataSeries dataSeries = null;

	// group rows by key columns before the lookup
	if (typelocalKeyPos != null) {
	    // Must run before the sequence lookup below, so that m_rowsByKey reflects these columns.
	    _organizeByKey(typelocalKeyPos);
	}

  	// accumulate data into a timestamp-ordered map
	TreeMap timedData = new TreeMap();

	// tunable constants of the method instance
	final int _DEFAULT_DATA_SIZE = 4;

	final int _ROW_COUNT = m_content.length;

	// iteration variables
	ArrayList dataSet;
	Timestamp candidateTime;

	switch (returnType) {
	case 9: // long values
	    // A null or empty sequence ignores keys entirely, even when typelocalKeyPos has already
	    // triggered a regrouping.
	    if ((sequence == null) || (sequence.length == 0)) {
		for (int contentI=0; contentI<_ROW_COUNT; contentI++) {
		    StructuredList row = m_content[contentI];
		    candidateTime = row.getTime();
		    
		    if (! interval.includes(candidateTime)) {
			continue;
		    }
		    
		    dataSet = (ArrayList) timedData.get(candidateTime);
		    if (dataSet == null) {
			dataSet =
			    new ArrayList(_DEFAULT_DATA_SIZE);
			timedData.put(candidateTime, dataSet);
		    }
		    dataSet.add(new Long(row.getLong(typelocalReturnPos)));
		}
	    } else {
		if (typelocalKeyPos != null) {
		    // case using toplevel index, then key equality
		    List rows = (List) m_rowsByKey.get(sequence);

		    // No group for this sequence means no rows match, which gives an empty series.
		    if (rows != null) {
			for (Iterator rowIter = rows.iterator(); 
			     rowIter.hasNext(); ) {
			    StructuredList row = (StructuredList) rowIter.next();
			    candidateTime = row.getTime();
			    
			    if (! interval.includes(candidateTime)) {
				continue;
			    }
			    
			    dataSet = (ArrayList) timedData.get(candidateTime);
			    if (dataSet == null) {
				dataSet =
				    new ArrayList(_DEFAULT_DATA_SIZE);
				timedData.put(candidateTime, dataSet);
			    }
			    dataSet.add(new Long(row.getLong(typelocalReturnPos)));
			}
		    }
		} else {
		    // case using key equality only

		    for (int contentI=0; contentI<_ROW_COUNT; contentI++) {
			// The cast requires every row on this path to be a KeyedStructuredList.
			KeyedStructuredList keyedRow = 
			    (KeyedStructuredList) m_content[contentI];
			candidateTime = keyedRow.getTime();
			
			// keyEquals is checked first, so interval.includes runs only for rows whose key
			// matches.
			if ( (! keyedRow.keyEquals(sequence)) ||
			    (! interval.includes(candidateTime)) ) {
			    continue;
			}
			
			dataSet = (ArrayList) timedData.get(candidateTime);
			if (dataSet == null) {
			    dataSet =
				new ArrayList(_DEFAULT_DATA_SIZE);
			    timedData.put(candidateTime, dataSet);
			}
			dataSet.add(new Long(keyedRow.getLong(typelocalReturnPos)));
		    }
		}
	    }
	    break;
	case 17: // double values
	    // Mirrors the long branch, but reads doubles instead.
	    if ((sequence == null) || (sequence.length == 0)) {
		for (int contentI=0; contentI<_ROW_COUNT; contentI++) {
		    StructuredList row = m_content[contentI];
		    candidateTime = row.getTime();
		    
		    if (! interval.includes(candidateTime)) {
			continue;
		    }
	    
		    dataSet = (ArrayList) timedData.get(candidateTime);
		    if (dataSet == null) {
			dataSet =
			    new ArrayList(_DEFAULT_DATA_SIZE);
			timedData.put(candidateTime, dataSet);
		    }
		    dataSet.add(new Double(row.getDouble(typelocalReturnPos)));
		}
	    } else {
		if (typelocalKeyPos != null) {
		    // case using toplevel index, then key equality
		    List rows = (List) m_rowsByKey.get(sequence);
		    
		    if (rows != null) {
			for (Iterator rowIter = rows.iterator(); 
			     rowIter.hasNext(); ) {
			    StructuredList row = (StructuredList) rowIter.next();
			    candidateTime = row.getTime();
			    
			    if (! interval.includes(candidateTime)) {
				continue;
			    }
			
			    dataSet = (ArrayList) timedData.get(candidateTime);
			    if (dataSet == null) {
				dataSet =
				    new ArrayList(_DEFAULT_DATA_SIZE);
				timedData.put(candidateTime, dataSet);
			    }
			    dataSet.add(new Double(row.getDouble(typelocalReturnPos)));
			}
		    }
		} else {
		    // case using key equality only
		    
		    for (int contentI=0; contentI<_ROW_COUNT; contentI++) {
			KeyedStructuredList keyedRow = 
			    (KeyedStructuredList) m_content[contentI];
			candidateTime = keyedRow.getTime();
			
			if ( (! keyedRow.keyEquals(sequence)) ||
			     (! interval.includes(candidateTime)) ) {
			    continue;
			}
			
			dataSet = (ArrayList) timedData.get(candidateTime);
			if (dataSet == null) {
			    dataSet =
				new ArrayList(_DEFAULT_DATA_SIZE);
			    timedData.put(candidateTime, dataSet);
			}
			dataSet.add(new Double(keyedRow.getDouble(typelocalReturnPos)));
		    }
		}
	    }
	    break;
	default:
	    break;
	}

	// A TreeMap iterates its keys in ascending timestamp order, so both arrays come out sorted by
	// time.
	Set times = timedData.keySet();
        final int _TIMESTAMP_COUNT = times.size();

        Timestamp[] timestamps = new Timestamp[_TIMESTAMP_COUNT];
        double[] values = new double[_TIMESTAMP_COUNT];

        int addedI = 0;
        for (Iterator timeIter = times.iterator(); timeIter.hasNext(); ) {
            candidateTime = (Timestamp) timeIter.next();
            dataSet = (ArrayList) timedData.get(candidateTime);
	    
            // do sumation of this metric
            final int _TIME_COUNT = dataSet.size();
            for (int dataI=0; dataI<_TIME_COUNT; dataI++) {
                // Entries of values start at 0.0 when the array is created, so += produces the
                // plain sum; long values are widened to double here.
                values[addedI] += ((Number) dataSet.get(dataI)).doubleValue();
            }
            // the times are already ordered
            timestamps[addedI++] = candidateTime;
        }
        dataSeries =
            new IntervalDataSeries(interval, timestamps, values);

	return dataSeries;
    }


    /**
     * Unlike _getDataSeries, no key filter applies here. A type other than 9 or 17 matches no case
     * and returns 0.0, as does empty content or an interval that includes no row.
     */
    private double _getDataSum(Interval interval, 
			       short returnType, 
			       int typelocalReturnPos)
    {
	double sum = 0.;

	switch(returnType) {
	case 9: // long values
	    for (int rowI=0; rowI<m_content.length; rowI++) {
		if (interval.includes(m_content[rowI].getTime())) {
		    sum += (double) m_content[rowI].getLong(typelocalReturnPos);
		}
	    }
	    break;
	case 17: // double values
	    for (int rowI=0; rowI<m_content.length; rowI++) {
		if (interval.includes(m_content[rowI].getTime())) {
		    sum += m_content[rowI].getDouble(typelocalReturnPos);
		}
	    }
	    break;
	}
	return sum;
    }


    private IntervalAttributeSeries 
	_getAttributeSeries(Interval interval, 
			    short returnType,
			    int typelocalReturnPos, 
			    int[] typelocalKeyPos, 
			    String[] key)
    {	
	IntervalAttributeSeries attrSeries = null;

	// Only return type 33 is read; any other type falls through to the empty series.
	if (returnType == 33) { // string values
	    // do reverse scan, taking the last matching row
	    for (int contentI=m_content.length-1; 
		 contentI>=0; contentI--) {
		StructuredList row = m_content[contentI];

		// Compares the row's key in the given columns with key using ObjectArraySet.equivalent.
		if (ObjectArraySet.equivalent(row.getKey(typelocalKeyPos), key))
		{
		    attrSeries = new IntervalAttributeSeries(interval,
							     new Timestamp[] { row.getTime() },
							     new String[] { row.getString(typelocalReturnPos) });
		    break;
		}
	    }
	}
	// The empty series is built with null timestamp and value arrays rather than zero-length ones.
	return (attrSeries == null ?
		new IntervalAttributeSeries(interval, null, null) : attrSeries);
    }



    /**
     * Collects each row's full key, but only when the first row is a KeyedStructuredList;
     * otherwise, or when there are no rows, the set is empty. The loop casts every row, so once
     * the first row is keyed, all the rows must be.
     */
    public Set getKeys() {
	ObjectArraySet keys = new ObjectArraySet();

	if ((m_content != null) && (m_content.length > 0) &&
	    (m_content[0] instanceof KeyedStructuredList)) {
	    for (int rowI=0; rowI<m_content.length; rowI++) {
		keys.add(((KeyedStructuredList) m_content[rowI]).getKey());
	    }
	}
	
	return keys;
    }


    /**
     * Groups the rows by the named columns as a side effect and returns the distinct keys of that
     * grouping.
     */
    public Set getKeys(String[] keyComponents) {
	return _getKeys(m_signature._getTypelocalReturnPos(keyComponents));
    }

    public Set getKeys(int[] keyComponentPos) {
	return _getKeys(m_signature._getTypelocalReturnPos(keyComponentPos));
    }

    private Set _getKeys(int[] keyComponentPos) {
	// A null position array returns the immutable empty set and leaves the grouping untouched.
	if (keyComponentPos == null) return Collections.EMPTY_SET;

	_organizeByKey(keyComponentPos);
	return m_rowsByKey.keySet();
    }

    /* Groups the rows by the given key columns. The grouping is only
     * rebuilt when the key columns differ from the previous call.
     */
    private void _organizeByKey(int[] typelocalKeyPos) {
	// The grouping counts as current only when m_keyColumns exists, has the same length and holds
	// the same entries in the same order. For example, cached [0, 2] and requested [0, 2] reuse
	// the map, while [2, 0] or [0, 1] rebuild it.
	boolean sameKeyColumns = (m_keyColumns != null);
	if (sameKeyColumns) {
	    sameKeyColumns = (typelocalKeyPos.length == m_keyColumns.length);
	    for (int keyColI=0; sameKeyColumns && (keyColI<typelocalKeyPos.length); keyColI++) {
		sameKeyColumns &= (m_keyColumns[keyColI] == typelocalKeyPos[keyColI]);
	    }
	}

	if (! sameKeyColumns) {
	    // The positions are copied, so later changes to the caller's array cannot make the
	    // grouping look current when it is not.
	    m_keyColumns = new int[typelocalKeyPos.length];
	    for (int keyColI=0; keyColI<typelocalKeyPos.length; keyColI++) {
		m_keyColumns[keyColI] = typelocalKeyPos[keyColI];
	    }

	    // Clearing drops the groups built for the previous columns before the map is refilled.
	    m_rowsByKey.clear();

	    if ((m_content != null) && (m_content.length > 0) &&
		(m_content[0] instanceof StructuredList)) {
		for (int rowI=0; rowI<m_content.length; rowI++) {
		    StructuredList row = m_content[rowI];
		    
		    // Rows that share a key land in one list in content order, so the per-key scan in
		    // _getDataSeries visits them in the same order as the full scan would.
		    String[] key = row.getKey(typelocalKeyPos);
		    List rows = (List) m_rowsByKey.get(key);
		    if (rows == null) {
			rows = new ArrayList();
			m_rowsByKey.put(key, rows);
		    }
		    rows.add(row);
		}
	    }
	}
    }
}
