package oracle.sysman.emo.model;

import java.util.ArrayList;
import java.util.Map;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.Timestamped;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

/**
 * Class OraSegment represents Oracle segments.  We currently accept the following definition for segment:
 *
 * "....a segment is a set of extents allocated for a certain logical structure. For example, the different types of
 * segments include the following:
 * .data segment                Each table's data is stored in its own data segment, while each cluster's data is
 *                  contained in its own data segment. The extents of each segment, of the set in
 *                  a given database, itself, are stored in the .dbf database file.
 * .index segment               Each index has an index segment that stores all of its data. For a partitioned
 *                  index, each partition has its own index segment. These segments are
 *                  stored in the .dbf datafile.
 * .temporary segment           .Temporary segments. are created by Oracle Server when a SQL statement needs a temporary
 *                  work area to complete execution. When the statement finishes execution, the extents
 *                  of the temporary segment are returned to the system for future use.
 * .rollback segment            Oracle Server uses rollback segments to store undo information during transactions.
 *                  After a ROLLBACK statement is issued, the before images in the rollback segments
 *                  are applied to the data blocks to undo changes made to the database.
 * .bootstrap segment           A bootstrap segment, a special segment in the .dbf database file, contains
 *                  information used when a database is opened."
 *
 * A segment is identified by its object number; its schema and name are dereferenced on demand.
 */
public class OraSegment extends OraResource
{
	//---------------------------------------------------------------------------
	//	Variable Declarations (OraSegment)
	//---------------------------------------------------------------------------

	protected String m_schema;
	/**
	 * Both fields stay null until getSchema or getName resolves them. A segment built from a name
	 * starts with m_name set and m_schema null.
	 */
	protected String m_name;

	//---------------------------------------------------------------------------
	//	PUBLIC & SEMI-PUBLIC METHODS (OraSegment)
	//---------------------------------------------------------------------------


	/**
     	* Get an array of all waits attributable to segment resources in the
     	* given instance.  Only waits of the 'User I/O' wait class are examined,
     	* and of those only the ones whose resource is a segment are returned.
     	*
     	* @return an array of actionable segment waits
     	*/
	public static OraActionableWait[] getActionableWaits
		(OraInstance instance,Interval interval) throws Exception
	{

        	// Only this one wait class is fetched, and the string must match the class name the
        	// instance knows.
        	OraWaitClass ioClass = instance.getWaitClass("User I/O");
       		OraActionableWait[] allActionableWaits =
				instance.getActionableClassifiedWaits(ioClass,interval);
		int waitCount = allActionableWaits.length;
		ArrayList waits = new ArrayList(20);
		for (int waitIndex = 0; waitIndex < waitCount; waitIndex++)
		{
			// The instanceof test also drops waits whose resource is null.
			if ( allActionableWaits[waitIndex].getResource()
					  instanceof OraSegment )
			{
				waits.add(allActionableWaits[waitIndex]);
			}
		}
        	// When nothing matches, the shared empty array itself is returned, since a zero-length
        	// array fits an empty list; otherwise a new array is allocated.
        	return (OraActionableWait[])waits.toArray(
				OraActionableWait._ACTIONABLEWAIT_LIST_TYPE);
	}

	/**
     	* Get an <code>OraSegment[]</code> of all segment resources in the given
     	* instance that are waiting.  The returned segment resources waits belong
     	* to the specified wait class.  The results are ordered by the given <code>
        * OrderingSpecification</code> of and the Interval, which describes the
     	* time span of interest A commonly used ordering specification is
     	* <code>OrderingSpecification.HIGHEST_LOAD</code>.  The set returned is a
     	* "snapshot", subsequent calls to this routine will probably return
        * different results.
     	*
     	* @param instance the <code>OraInstance</code> to examine
        * @param interval an <code>Interval</code> describing the desired time span
        * @param ordering an <code>OrderingSpecification</code> describing both how the results
        * 	  should be sorted. A commonly used ordering specification is
        *	  <code>OrderingSpecification.HIGHEST_LOAD</code>.
     	* @param waitClass the wait class of desired waits. For most efficient results,
     	*        an exact match option should be used. However, typically a wildcard
     	*	  match option polymorphically returns results for subclasses of this wait
     	*	  class.
     	* @return an array of <code>OraSegment</code> objects
     	*/

	public static OraSegment[] getWaitedOnSegments
		(OraInstance instance,Interval interval,OraWaitClass waitClass,OrderingSpecification ordering) throws Exception
	{

		return (OraSegment[])getWaitedOnResources(instance,
												OraSegment.class,
												 interval,
												 waitClass,
												 ordering);
	}

	/**
	 *  Get a mapping between an object number and its name.
	 *  @param instance The OraInstance
	 *  @param intervalBound an <code>Interval</code> or a <code>TimeStamp</code> that defines the time bound
	 *		    for which we will draw values
	 *  @param numbers An ArrayList contains the object numbers for which we need to get the corresponding
	 *		   names
	 *  @return a map containing the mapping between a number and its value
	 *
	 */

	public static java.util.Map lookupObjectNames(OraInstance instance,
													Timestamped intervalBound,
													java.util.ArrayList numbers)
	{
	    return instance._toObjectNames(numbers, intervalBound);
	}

	/**
	 * Get the schema of this segment. This method automatically dereferences the IDs for this segment. The
	 * dereference of these IDs typically happens the first time this method is called.
	 *
	 * @return a <code>String</code> that represents the schema owning this segment
	 */

	public String getSchema() {
		// Null means unresolved. A lookup returning fewer than two elements leaves both fields
		// null, so each later call looks up again.
		if (m_schema == null)
		{
			/* since this is the first time it is called, dereference IDs for this segment */
			String[] name = m_instance._toObjectName(new Long(m_number).toString(), m_interval);

			// Both fields are set from one lookup, so a following getName needs no second query.
			if (name.length >= 2) {
				/* the first element of the name is the schema (user) */
				m_schema = name[0];

				/* the second element is the name of the segment */
				m_name = name[1];
			}
		}
		return m_schema;
	}

	/**
	 * Get the name of this segment. This method automatically dereferences the IDs for this segment. The
	 * dereference of these IDs typically happens the first time this method is called.
	 *
	 * @return a <code>String</code> that represents the name of this segment
	 */

	public String getName () {
		// For a segment built from a name, this returns that name without a lookup. getSchema on
		// the same segment looks up by number and may replace it.
		if (m_name == null)
		{
			/* since this is the first time it is called, dereference IDs for this segment */
			String[] name = m_instance._toObjectName(new Long(m_number).toString(), m_interval);

			if (name.length >= 2) {
				/* the first element of the name is the schema (user) */
				m_schema = name[0];

				/* the second element is the name of the segment */
				m_name = name[1];
			}
		}
		return m_name;
	}


	/**
	 * Get the number for this segment.
	 *
	 * @return a <code>long</code> that represents the number for this segment
	 */

	public long getNumber()
	{
		return m_number;
	}


	/**
	 * Get the full name of this segment in the format "schema.segmentName".
	 * May return null if the ID cannot be dereferenced.
	 *
	 * @return a <code>String</code> that represents the full name of this
	 *		   segment, or null if the ID cannot not be dereferenced
	 */


	public String getFullName ()
	{

		/* the schema of this segment */
		String canonicalName = null;
		// The schema is resolved first, and its lookup also fills m_name, so getName below usually
		// needs no second lookup.
		String ownerName = this.getSchema();

		/* the base name (e.g., table name) of this segment */
		String objectName = this.getName();

		// A null name gives null even when the schema is known. A null schema gives the bare name:
		// schema APP and name ORDERS give "APP.ORDERS", with no schema just "ORDERS".
		if (objectName != null)
		{
			StringBuffer canonicalNameBuf = new StringBuffer();

			/* if the schema is known, prepend to the object name */
			if (ownerName != null)
			{
				canonicalNameBuf.append (ownerName);
				canonicalNameBuf.append ('.');
			}

			canonicalNameBuf.append (objectName);

			canonicalName = canonicalNameBuf.toString();
		}

		return canonicalName;

    	}

    	/**
     	* Get key of the Object; tuple with the object number.
     	*
     	* @return key of Object
     	*/
    	public String[] getKey()
    	{
		// The key is the decimal form of the object number; 4711 gives {"4711"}.
		return new String[] { new Long(m_number).toString() };
   	}


	//---------------------------------------------------------------------------
	//	PACKAGE METHODS ONLY (OraSegment)
	//---------------------------------------------------------------------------

	OraSegment(OraInstance instance, String name)  {
		// The type id and metadata are passed as null.
		super(null,instance, null);
		m_name = name;
	}

    OraSegment(OraInstance instance, long number)  {
		super(null,instance, null);
		m_name = null;
	// The number is the identity used by getKey and by the name lookups.
	m_number = number;
    }
}
