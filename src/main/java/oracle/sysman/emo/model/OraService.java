package oracle.sysman.emo.model;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

/**
 * Class OraService represents an Oracle service to which waits can be attributed.
 */
public class OraService extends OraActionable {

    /**
     * The name is the whole key; a null name gives a key holding a single null element.
     */
    protected String m_name;

	//---------------------------------------------------------------------------
	// STATIC METHODS
	//---------------------------------------------------------------------------

	/**
     	* Get an array of all waits attributable to service resources in the
     	* given instance.  The returned wait events are of the specified wait
     	* class.
     	*
     	* @return an array of actionable service waits
     	*/
	public static OraActionableWait[] getServiceWaits (OraInstance instance,
														OraWaitClass waitClass,
														Interval interval) throws Exception
	{

		return getActionableWaits(
							instance,
							OraService.class,
							waitClass,
							interval);
	}

	/**
     	* Get an array of all services in the given instance that are waiting.
     	*
     	* @return an array of <code>OraService</code> objects
     	*/

	public static OraService[] getWaitingServices
		(OraInstance instance, Interval interval, OraWaitClass waitClass, OrderingSpecification ordering) throws Exception
	{
		// The cast holds only if the returned array's runtime type is OraService[] for this class
		// argument.
		return (OraService[])getWaitingActionables(
						instance,
						OraService.class,
						interval,
						waitClass,
						ordering);
	}

	//---------------------------------------------------------------------------
	// PUBLIC & SEMI-PUBLIC METHODS
	//---------------------------------------------------------------------------

	/**
     	* Get key of the service; tuple with service name.
     	*
     	* @return key of service
     	*/
    	public String[] getKey()
    	{
		// The key has a single element, the service name.
		return new String[]{m_name};
	}

	/**
     	* Get the service's name
     	*
     	* @return the name of the service
     	*/
    	public String getName () { return m_name; }

	/* @see oracle.sysman.emo.model.OraActionable located in OraActionable,mapping suppressed, returns empty */
	public OraModule[] getModules (Timestamp atTime) { return new OraModule[0]; }

	/* @see oracle.sysman.emo.model.OraActionable located in OraActionable,mapping suppressed, returns empty */
	public OraAction[] getActions (Timestamp atTime) { return new OraAction[0]; }

	/**
     	* Get an IntervalData Object which describes a statistic for this service. Statistics
     	* typically include loads, waits, etc. Additional statistics may be
     	* known to exist otherwise they may be provided via calls to IntervalDataServer.
     	* <p>
     	* @param statName name of statistic provided if known.
     	* @param interval the Interval of interest.
     	* @return an <code>IntervalData</code> object describing the statistic; the subclass
     	*	      of which depends on the statistic type.
     	*/
   	public IntervalData getStatistic(String statName,Interval interval) throws Exception {
		IntervalDataSeries data = null;
		return data;
    	}

	/**
	 * Get the waiting event on this service given the timestamp
	 * that is queried.
	 *
	 * @param	atTime a timestamp
	 * @return an <code>OraActionableWait</code> given the timestamp.
	 */
	public OraActionableWait getWaitEvent(Timestamp atTime) throws Exception {
		OraActionableWait wait = null;
		return wait;
	}

    //---------------------------------------------------------------------------
    // PACKAGE METHODS ONLY
    //---------------------------------------------------------------------------

	OraService(OraInstance instance,String name)	{
			// The type id and metadata are passed as null.
			super(null,instance,null);
			m_name = name;
	}
}
