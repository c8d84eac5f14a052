package oracle.sysman.db.uix;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.util.EMDLocator;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.rt.MetricCollRequest;
import oracle.sysman.emSDK.emd.rt.MetricCollectorSession;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTarget;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTargetFactory;

import org.apache.log4j.Category;

/**
* DBUtil.java
* 
* Service layer used to plug in the SysMan Collection Framework into Baja.
**/

public class DBUtil
	implements DBConstants
{
/**
* Hide constructor
*/
private DBUtil()
{
}


/**
* Gets the array of results of given metrics.  This method is called
* with the target cache.
* @param bajaContext BajaContext object
* @param target Target name
* @param targetType the target type of this target
* @param metrics array of metric names
* @return Array of MetricResult objects
*/
public static Vector getMetricResults(BajaContext bajaContext, 
		String target,
		String targetType,
		String[] metrics)
	throws Exception
{
	return getMetricResults(bajaContext, target, targetType, metrics, (Object []) null);
}


/**
* Gets the array of results of given metrics.  This method is called
* with the target cache.
* @param servletContext ServletContext object
* @param httpReq HttpServletRequest
* @param target Target name
* @param targetType Target type of this target
* @param metrics array of metric names
* @return Array of MetricResult objects
*/
public static Vector getMetricResults(ServletContext servletContext,
		HttpServletRequest httpReq,
		String target,
		String targetType,
		String[] metrics)
	throws Exception
{
	return getMetricResults(servletContext, httpReq, target, targetType, metrics, (Object [])null);
}


/**
* Gets the array of results of given metrics.  This method is called
* with the target cache.
* @param bajaContext BajaContext object
* @param target Target name
* @param targetType Target type of this target
* @param metrics array of metric names
* @param contexts array of context objects
* @return Array of MetricResult objects
*/
public static Vector getMetricResults(BajaContext bajaContext, 
		String target,
		String targetType,
		String[] metrics,
		Object[] contexts)
	throws Exception
{
	// A new collector session wrapping the request's session is built on every call. When no
	// credentials resolve for the target, getCollectorTarget returns null and this method returns
	// null instead of a Vector.
	MetricCollectorSession 	collSess = getCollectorSession(bajaContext);
	Vector 				results = null;
	MetricCollectorTarget 	collector = 	null;

	collector = getCollectorTarget(bajaContext, target, targetType);

	if(collector != null)
	{

		results = collector.getMetricResults(collSess, metrics, contexts);
	}

	return results;
}



/**
* Gets the array of results of given metrics.  This method is called
* with the target cache.
* @param servletContext ServletContext object
* @param httpReq HttpServletRequest
* @param target Target name
* @param targetType Target type of this target
* @param metrics array of metric names
* @param contexts array of context objects
* @return Array of MetricResult objects
*/
public static Vector getMetricResults(ServletContext servletContext,
		HttpServletRequest httpReq,
		String target,
		String targetType,
		String[] metrics,
		Object[] contexts)
	throws Exception
{
	// getSession(true) creates a session if the request has none, so collSess always wraps a live
	// session.
	HttpSession 				httpSession = httpReq.getSession(true);
	MetricCollectorSession  	collSess = getCollectorSession(httpSession);
	Vector 					results =  null;
	MetricCollectorTarget 		collector =	 null;

	collector = getCollectorTarget(servletContext, httpReq, target, targetType);

	if(collector != null)
	{
		results = collector.getMetricResults(collSess, metrics, contexts);
	}

	return results;
}


/**
* Gets a metric result.  This is done by receiving a MetricCollectorTarget
* from the target cache.
* @param bajaContext BajaContext object
* @param targetName Target name
* @param targetType Target type of this target
* @param metric metric name
* @return MetricResult object containing the metric result
*/
public static MetricResult getMetricResult(BajaContext bajaContext,
			String targetName, String targetType, String metric)
	throws Exception
{
	return getMetricResult(bajaContext, targetName, targetType, metric, null);
}


/**
* Gets a metric result given the client context and metric name.
* This is done by receiving a MetricCollectorTarget
* from the target cache.
* @param bajaContext BajaContext object
* @param targetName Target name
* @param targetType Target type of this target
* @param metric metric name
* @param clientContext Client Context object
* @return MetricResult object representing result of this metric
*/
public static MetricResult getMetricResult(BajaContext bajaContext,
			String targetName, String targetType, String metric, Object clientContext)
	throws Exception
{
	MetricCollectorSession collSess = getCollectorSession(bajaContext);
	MetricCollectorTarget	collector = null;
	MetricResult result = null;	

	collector = getCollectorTarget(bajaContext, targetName, targetType);

	if(collector != null)
	{
		result = collector.getMetricResult(collSess, metric, clientContext);
	}

	return result;
}


/**
* Sets metric options for a particular metric 
* @param bajaContext BajaContext object
* @param targetName Target name
* @param targetType Target type of this target
* @param metricName metric name
* @param clientContext Client Context object
* @param metricOption MetricOption object to be set
*/
public static void setMetricOption(
	BajaContext bajaContext, String targetName, String targetType, String metricName, 
	Object clientContext, Object metricOption)
		throws Exception
{
	MetricCollectorTarget collector = getCollectorTarget(bajaContext, targetName, targetType);
	// The collector is used without a null check. The target type must resolve to credentials
	// (oracle_database, rac_database or host); otherwise a NullPointerException is thrown.
	HttpSession httpSess            = bajaContext.getServletRequest().getSession(true);

	collector.setMetricOption(httpSess, metricName, clientContext, metricOption);
	return; 
}


/**
* Sets metric options for a particular metric 
* @param servletContext ServletContext object
* @param httpReq HttpServletRequest
* @param targetName Target name
* @param targetType Target type of this target
* @param metricName metric name
* @param clientContext Client Context object
* @param metricOption MetricOption object to be set
*/
public static void setMetricOption(
	ServletContext servletContext, HttpServletRequest httpReq, String targetName, String targetType,
	String metricName, Object clientContext, Object metricOption)
		throws Exception
{
	MetricCollectorTarget collector = getCollectorTarget(servletContext, httpReq, targetName, targetType);
	// getSession() with no argument also creates a session when none exists, the same as
	// getSession(true).
	HttpSession           httpSess  = httpReq.getSession();

	collector.setMetricOption(httpSess, metricName, clientContext, metricOption);
	return; 
}




/**
* Gets past collected and stored metric values for a particular metric.
*
* @param bajaContext BajaContext object
* @param targetName Target name
* @param targetType Target type of this target
* @param metric metric name
* @return Array of MetricResults representing the history of the metric collection
*/
public static Vector getMetricHistory(BajaContext bajaContext, 
		String targetName,
		String targetType,
		String metric)
	throws Exception
{
	return getMetricHistory(bajaContext, targetName, targetType, metric, null);
}


/**
* Gets past collected and stored metric values for a particular metric.
*
* @param bajaContext BajaContext object
* @param targetName Target name
* @param targetType Target type of this target
* @param metric metric name
* @param clientContext Client Context Object
* @return Array of MetricResults representing the history of the metric collection
*/
public static Vector getMetricHistory(BajaContext bajaContext, 
		String targetName,
		String targetType,
		String metric,
		Object clientContext)
	throws Exception
{
	MetricCollectorSession 	collSess = getCollectorSession(bajaContext);
	Vector 				result = null;
	MetricCollectorTarget 	collector = 	null;

	collector = getCollectorTarget(bajaContext, targetName, targetType); 

	if(collector != null)
	{
		result = collector.getMetricHistory(collSess, metric, clientContext);
	}
	
	return result;
}




/**
* Gets past collected and stored metric values for a particular metric using 
* the ServletContext and HttpServletRequest
*
* @param servletContext ServletContext object
* @param httpReq HttpServletRequest
* @param targetName Target name
* @param targetType Target type of this target
* @param metric metric name
* @param clientContext Client Context Object
* @return Array of MetricResults representing the history of the metric collection
*/
public static Vector getMetricHistory(ServletContext servletContext, 
				HttpServletRequest httpReq,
				String targetName,
				String targetType,
				String metric,
				Object clientContext)
	throws Exception
{
	HttpSession httpSession = null;

	try
	{
		// getSession(true) throws IllegalStateException when a new session is needed after the
		// response is committed. That case prints the trace and returns null rather than throwing.
		httpSession = httpReq.getSession(true);
	}
	catch(Exception e)
	{
		e.printStackTrace();
		return null;
	}

	MetricCollectorSession collSess = getCollectorSession(httpSession);

	MetricCollectorTarget collector = getCollectorTarget(servletContext, 
	httpReq, targetName, targetType);

	Vector results = null;

	if(collector != null)
	{
		results = collector.getMetricHistory(collSess, metric, clientContext);
	}

	return results;
}




/**
* Gets an element from the metric history from the given timestamp and an acceptible tolerance in ms
* Uses binary search on the metric history Vector and is O(log n), where n is the number of elements
* in the metric history vector.
* The metric history is expected to be in ascending order by timestamp.
* @param bajaContext BajaContext object
* @param targetName Target name
* @param targetType Target type of this target
* @param metric metric name
* @param clientContext Client Context Object
* @param timestamp the timestamp we are looking for
* @param tolerance the max tolerance in ms to be a match
* @return MetricResult matched at or close to the timestamp within the tolerance, null if no match found
* within the tolerance.
*/
public static MetricResult getMetricForTimestamp(BajaContext bajaContext,
				String targetName,
				String targetType,
				String metric,
				Object clientContext,
				long   timestamp,
				long   tolerance)
	throws Exception
{
	MetricResult metricRes = null;
	// metricRes keeps the last element probed even on a miss, so found decides whether it is
	// returned.
	boolean found = false;

	try
	{
		// Any exception from fetching or probing the history, including an element that is not a
		// MetricResult, is logged below and yields null. It is not propagated despite the throws
		// clause.
		Vector metricHist = getMetricHistory(bajaContext, targetName, targetType, metric, clientContext);

		if(metricHist != null)
		{
			// A null or empty history returns null without probing.
			if( metricHist.size() > 0 )
			{
				int numDataPoints = metricHist.size();

				// beginning and end mark the current bounding indexes of the collection data
				// for which we are searching
				int beginIdx = 0;
				int endIdx = numDataPoints - 1;

				long currElementTime = 0;
				int currElementIdx = 0;

				// the current search range is halved each time we compare a timestamp
				int currArraySize;

				do
				{
					// For an even-sized range the lower of the two middle indexes is probed. Range
					// 0..3 (size 4) probes 1, and range 0..4 (size 5) probes 2.
					if(beginIdx > endIdx)
					{
						// the search range is empty without a match - break out
						break;
					}
					currArraySize = endIdx - beginIdx + 1;

					// attempt to locate middle element in the current array list length
					if((currArraySize % 2) == 0)
					{
						currElementIdx = beginIdx + (currArraySize / 2) - 1;
					}
					else 
					{
						currElementIdx = beginIdx + (currArraySize / 2);
					}

					metricRes = (MetricResult) metricHist.elementAt(currElementIdx);

					currElementTime = new Long(metricRes.getComputeTime()).longValue();

					if(currElementTime == timestamp)
					{
						// exactly matches the desired timestamp - return this metric result
						found = true;
						break;
					}
					else if (currElementTime < timestamp)
					{
						// The tolerance test is strict. With tolerance 100, a point 99 ms early
						// matches but one 100 ms early does not. A tolerance of 0 or less accepts
						// only an exact timestamp.
						if(timestamp - currElementTime < tolerance)
						{
							found = true;
							break;
						}

						// the desired timestamp is greater than this element massage indexes
						// we only need to check the upper half - do until we reach a match
						// or the end of the array list
						if( currElementIdx == (numDataPoints - 1))
						{
						// we have reached the end of the list without a match - break out
							break;
						}

						beginIdx = currElementIdx + 1;
					}
					else
					{
						// The same strict test applies to points after the timestamp.
						if(currElementTime - timestamp < tolerance)
						{
							found = true;
							break;
						}

						// the desired timestamp is less than this element massage indexes
						// we only need to check the lower half - do until we reach a match
						// or the start of the array list
						if(currElementIdx == 0)
						{
							// we have reached the start of the list without a match - break out
							break;
						}

						endIdx = currElementIdx - 1;
					}
				}while(true);						
			}
		}
	}
	catch(Exception e)
	{
		s_log.error(e);
	}


	if(found)
		return metricRes;
	else
		return null;
}



/**
* Gets metric results at a particular time.  This is done by receiving a MetricCollectorTarget
* from the target cache.
* @param bajaContext BajaContext object
* @param targetName Target name
* @param targetType Target type of this target
* @param metric metric name
* @param clientContext Client Context object
* @param timestamp the timestamp
*/
public static MetricResult getMetricResultAtTime(BajaContext bajaContext,
	String targetName, String targetType, String metric, Object clientContext, long timestamp)
		throws Exception
{
	MetricCollectorSession collSess = getCollectorSession(bajaContext);
	MetricCollectorTarget collector = getCollectorTarget(bajaContext, targetName, targetType);
	MetricResult result = null;

	if(collector != null)
	{
		result = collector.getMetricResultAtTime(collSess, metric, clientContext, timestamp);	
	}

	return result;
}




/**
* Obtains the reference of a MetricCollectorTarget from the target
* cache by calling static factory method getTarget(...) of 
* MetricCollectorTargetFactory
* @param bajaContext BajaContext object
* @param targetName Target name
* @param targetType Target type of this target
* @return MetricCollectorTarget
*/
public static MetricCollectorTarget getCollectorTarget(BajaContext bajaContext, String targetName, String targetType)
	throws Exception
{
	// The session is created if absent and the ServletContext is taken from it, so this overload
	// needs only the request held by the BajaContext.
	HttpServletRequest 	req 			= bajaContext.getServletRequest();
	HttpSession 			sess 			= req.getSession(true);
	ServletContext 			context		= sess.getServletContext();

	return getCollectorTarget(context, req, targetName, targetType);
}








/**
* Obtains the reference of a MetricCollectorTarget from the target
* cache by calling static factory method getTarget(...) of 
* MetricCollectorTargetFactory
* @param servletContext ServletContext object
* @param httpReq HttpServletRequest
* @param targetName Target name
* @param targetType Target type of this target
* @return MetricCollectorTarget
*/
public static MetricCollectorTarget getCollectorTarget(ServletContext servletContext,
		HttpServletRequest httpReq, String targetName, String targetType)
	throws Exception
{
	MetricCollectorTarget  	target =	null;
	HttpSession 			httpSess = httpReq.getSession(true);
	String[] 				creds;

	// Null credentials mean the type has no credential lookup or none were found. No factory
	// lookup is made and null is returned.
	creds = getCredential(servletContext, httpReq, targetName, targetType);

	if(creds != null)
	{
		target = MetricCollectorTargetFactory.getFactory(servletContext).getTarget(
				httpSess, targetName, targetType, creds);
	}
	return target;
}




/**
* Gets the credential for this given target name and target type.
* will be null if the credential is invalid.
* @param servletContext ServletContext object
* @param httpReq HttpServletRequest
* @param targetName Target name
* @param targetType Target type of this target
* @return String Array of Credentials
*/
public static String[] getCredential(ServletContext servletContext,
		HttpServletRequest httpReq, String targetName, String targetType) 
{
	HttpSession httpSess = httpReq.getSession(true);
	String[] 	creds		= null;

	// targetType must not be null, since compareTo is called on it. Only oracle_database,
	// rac_database and host yield credentials; any other type returns null.
	if( 	(targetType.compareTo("oracle_database") == 0) ||
		(targetType.compareTo("rac_database") == 0))
	{
		// get a collectable database if corr rac target exists otherwise
		// return regular database
		if (RacTargetUtil.isRac(servletContext, httpReq, targetName, targetType))
		{
			// For a RAC member, credentials are looked up under the RAC target name and instance
			// name rather than the name passed in.
			String racTargetName = RacTargetUtil.getRacTargetName(servletContext, httpReq, 
															  targetName, targetType,
															  false);
			String instName = RacTargetUtil.getRacInstName(servletContext, httpReq, 
													   targetName, targetType,
													   false);
			// This reassigns only the local parameter; the caller's targetType is unchanged.
			targetType = "rac_database";
			creds	 = DBCredentialsManager.getCredentials(servletContext, httpSess,
													   racTargetName, targetType, instName, false);
		}
		else			 
		{
			creds	 = DBCredentialsManager.getCredentials(servletContext, httpSess, targetName, targetType);
		}
	}

	else if(targetType.compareTo("host") == 0)
	{
		// Host targets get a one-element array holding the location found by EMDLocator.
		creds	 = new String[1];
		creds[0] = EMDLocator.locateEMD(servletContext, httpReq, targetName, targetType);
	}
	
	return creds;
}


/**
* Gets the credentials as a string object that is passed delimited by commas.
* @param bajaContext BajaContext object
* @param targetName Target name
* @param targetType Target type of this target
* @return String representing the credentials
*/
public static String getDbCredentialsString(BajaContext bajaContext, String targetName, String targetType)
	throws Exception
{
	String 	credentials 	= null;
	String[] creds	 	= DBCredentialsManager.getCredentials(bajaContext, targetName, targetType);

	if(creds != null)
	{
		// At least four entries are expected, giving "a,b,c,d" from the first four. Further
		// entries are dropped, and fewer than four throws ArrayIndexOutOfBoundsException. A null
		// entry appears as the text null.
		credentials = new StringBuffer().append(creds[0]).append(",")
									.append(creds[1]).append(",")
									.append(creds[2]).append(",")
									.append(creds[3]).toString();
	}

	return credentials;
}


/**
* Creates a Collector session object for this particular bajaContext.  This method is 
* called by various other static utility method in this class.
* @param bajaContext BajaContext object
* @return MetricCollectorSession
*/
public static MetricCollectorSession getCollectorSession(BajaContext bajaContext)
{
	HttpSession 			httpSess = bajaContext.getServletRequest().getSession(true);
	MetricCollectorSession 	collSess = new MetricCollectorSession(httpSess);

	return collSess;
}


/**
* Creates a collection session object for a particular http session. This method is 
* called by various other static utility method in this class.
* @param httpSess HttpSession object
* @return MetricCollectorSession
*/
public static MetricCollectorSession getCollectorSession(HttpSession httpSess)
{
	MetricCollectorSession 	collSess = new MetricCollectorSession(httpSess);

	return collSess;
}


/**
* Gets a result from the result set.  resList is the result set that came from an async.
* The method will look for a 
* MetricCollRequest within this list that has the same metric id and get the result out of
* that
* @param metric Metric name
* @param resList List of results
* @return MetricResult object representing the result of metric
*/
public static MetricResult getResultFromSet(String metric, Vector resList)
{
	// A null metric or list yields null, as does a list with no request whose metric id equals
	// metric.
	if ( (metric == null) || (resList == null))
	{
		return null;
	}

	MetricResult result = null;

	for (int i = 0; i < resList.size(); i++)
	{
		// Every element must be a MetricCollRequest, or a ClassCastException is thrown. The first
		// matching request wins.
		MetricCollRequest request = (MetricCollRequest) resList.elementAt(i);

		if (metric.equals(request.getMetricId()))
		{
			return request.getResult();
		}
	}

	return null;
}



private static String AUTO_REFRESH_RATE = "15";
private static String MANUAL_REFRESH_RATE = "-1";
private static String REFRESH_MODE = "REFRESH_MODE";
private static String AUTO_MODE = "AUTO";
private static String MANUAL_MODE = "MANUAL";

private static Category s_log = Category.getInstance("em.db.perf.misc");


} // end of class
