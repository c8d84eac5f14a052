package oracle.sysman.emo.perf.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * A convenience class to resolve the ids for 
 * events, statistics, and parameters that are used in 
 * the historcial data. These numbers potentially differ from 
 * repository to repository. This class has methods to resolve 
 * the ids to names and vice versa.
 *
 */
public class DBValueResolver
{
  // Get a resolver for the given target database.
  // Invokes the data service to do so. We don't
  // want external constructors in accessing the
  // resolver..
  static DBValueResolver getValueResolver( HistoricalDataService dataService,
                                             long dbid)
  {
    // Instances are obtained through the data service rather than constructed here, so each dbid
    // goes through whatever lookup the service applies.
    return dataService.getDBValueResolver( dbid);
  }
  
  // Constructor. Pass this in the dbid so the resolver
  // knows which target this is for.
  DBValueResolver( HistoricalDataService dataService, long dbid)
  {
    m_dataService = dataService;
    m_dbid = dbid;
  }

  // Get the event name, given the event
  // number. Return null if no name can be found.
  String getEventName( int eventNum)
  {
    _ensureEventMaps();
    // The key must be boxed as an Integer because the event maps store Integer keys. A Long with
    // the same value would never match.
    return (String) m_eventNumToName.get( new Integer( eventNum));
  }

  // Get the event number, given the event
  // name. Return -1 if no number can be found.
  int getEventNumber( String eventName)
  {
    _ensureEventMaps();
    Integer eventNum = (Integer) m_eventNameToNum.get( eventName);
    if ( eventNum != null)
    {
      return eventNum.intValue();
    }
    return -1;
  }
  
  // Make sure maps are created and populated
  private void _ensureEventMaps()
  {
    // The maps are loaded at most once. They are assigned before the query runs, so if the query
    // fails they stay non-null (empty or partly filled), and later calls do not retry the load.
    if ( m_eventNumToName == null || m_eventNameToNum == null)
    {
      // Create
      m_eventNumToName = new HashMap();
      m_eventNameToNum = new HashMap();

      EMConnection cxn = m_dataService._getConnection();
      PreparedStatement stmt = null;
      ResultSet result = null;
      try
      {
        if ( cxn.isVersionEqualOrHigher("10.1.0.2"))
          stmt = cxn.prepareStatement( DataGatherersSQLList.eventNameSQL);
        else
          stmt = cxn.prepareStatement( DataGatherersSQLList.eventNameSQLBeta2);
        // The only bind in every name query is the dbid, so ids from other repositories never mix
        // into these maps.
        stmt.setLong( 1, m_dbid);
        result = stmt.executeQuery();

        Integer eventNum = null;
        String eventName = null;
        while ( result.next())
        {
          // First col is the event num
          eventNum = new Integer( result.getInt( 1));
          // Second col is the name
          eventName = result.getString( 2);
          // Add to maps
          m_eventNumToName.put( eventNum, eventName);
          // If a name or number appears twice, the later row replaces the earlier one in that map,
          // so the two maps may no longer mirror each other exactly.
          m_eventNameToNum.put( eventName, eventNum);
        }
      }
      catch( Exception e)
      {
        // Log the error. The maps are kept, so null 
        // will be returned for missing names, -1 will be
        // returned for missing numbers.
        if ( s_log.isEnabledFor( Priority.ERROR))
          s_log.error( e, e);
      }
      finally
      {
        // This runs on success and on failure. If preparing or executing failed, stmt or result
        // may still be null here.
        JDBCUtil.close( stmt, result);
      }
    }
  }

  // Get the statistic name, given the statistic
  // number. Return null if no name can be found.
  String getStatisticName( long statNum)
  {
    _ensureStatMaps();
    // Statistic and parameter maps use Long keys, unlike the event maps, because their ids are
    // read with getLong.
    return (String) m_statNumToName.get( new Long( statNum));
  }

  // Get the statistic number, given the statistic
  // name. Return -1 if no number can be found.
  long getStatisticNumber( String statName)
  {
    _ensureStatMaps();
    Long statNum = (Long) m_statNameToNum.get( statName);
    if ( statNum != null)
    {
      return statNum.longValue();
    }
    return -1;
  }
  
  // Make sure maps are created and populated
  private void _ensureStatMaps()
  {
    // Same single-load rule as the event maps: a failed load leaves empty maps, and it is not
    // retried.
    if ( m_statNumToName == null || m_statNameToNum == null)
    {
      // Create
      m_statNumToName = new HashMap();
      m_statNameToNum = new HashMap();

      EMConnection cxn = m_dataService._getConnection();
      PreparedStatement stmt = null;
      ResultSet result = null;
      try
      {
        if ( cxn.isVersionEqualOrHigher("10.1.0.2"))
          stmt = cxn.prepareStatement( DataGatherersSQLList.statisticNameSQL);
        else
          stmt = cxn.prepareStatement( DataGatherersSQLList.statisticNameSQLBeta2);
        stmt.setLong( 1, m_dbid);
        result = stmt.executeQuery();

        Long statNum = null;
        String statName = null;
        while ( result.next())
        {
          // First col is the stat num
          statNum = new Long( result.getLong( 1));
          // Second col is the name
          statName = result.getString( 2);
          // Add to maps
          m_statNumToName.put( statNum, statName);
          m_statNameToNum.put( statName, statNum);
        }
      }
      catch( Exception e)
      {
        // Log the error. The maps are kept, so null will be
        // returned for missing names, -1 will be returned
        // for missing numbers.
        if ( s_log.isEnabledFor( Priority.ERROR))
          s_log.error( e, e);
      }
      finally
      {
        JDBCUtil.close( stmt, result);
      }
    }
  }

  // Get the parameter name, given the parameter
  // number. Return null if no name can be found.
  String getParameterName( long paramNum)
  {
    _ensureParamMaps();
    return (String) m_paramNumToName.get( new Long( paramNum));
  }

  // Get the parameter number, given the parameter
  // name. Return -1 if no number can be found.
  long getParameterNumber( String paramName)
  {
    _ensureParamMaps();
    Long paramNum = (Long) m_paramNameToNum.get( paramName);
    if ( paramNum != null)
    {
      return paramNum.longValue();
    }
    return -1;
  }

  // Make sure maps are created and populated
  private void _ensureParamMaps()
  {
    // Same single-load rule: a failed load leaves empty maps, and it is not retried.
    if ( m_paramNumToName == null || m_paramNameToNum == null)
    {
      // Create
      m_paramNumToName = new HashMap();
      m_paramNameToNum = new HashMap();

      EMConnection cxn = m_dataService._getConnection();
      PreparedStatement stmt = null;
      ResultSet result = null;
      try
      {
        if (cxn.isVersionEqualOrHigher("10.1.0.2"))
          stmt = cxn.prepareStatement( DataGatherersSQLList.parameterNameSQL);
        else
          stmt = cxn.prepareStatement( DataGatherersSQLList.parameterNameSQLBeta2);
        stmt.setLong( 1, m_dbid);
        result = stmt.executeQuery();

        Long paramNum = null;
        String paramName = null;
        while ( result.next())
        {
          // First col is the param num
          paramNum = new Long( result.getLong( 1));
          // Second col is the name
          paramName = result.getString( 2);
          // Add to maps
          m_paramNumToName.put( paramNum, paramName);
          m_paramNameToNum.put( paramName, paramNum);
        }
      }
      catch( Exception e)
      {
        // Log the error. The maps are kept, so null will be
        // returned for missing names, -1 will be returned
        // for missing numbers.
        if ( s_log.isEnabledFor( Priority.ERROR))
          s_log.error( e, e);
      }
      finally
      {
        JDBCUtil.close( stmt, result);
      }
    }
  }

  // Event maps
  private HashMap m_eventNumToName;
  private HashMap m_eventNameToNum;
  // Parameter maps
  private HashMap m_paramNumToName;
  private HashMap m_paramNameToNum;
  // Statistic maps
  private HashMap m_statNumToName;
  private HashMap m_statNameToNum;

  // Reference to data service so we can get
  // connections from it.
  private HistoricalDataService m_dataService;
  private long m_dbid;
  // Class logger
  private static Category s_log = Category.getInstance( "em.db.hist");
}
