package oracle.sysman.emo.perf.hist;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

import oracle.sysman.util.jdbc.EMConnection;

/**
The <i>MetadataFacility</i> maps metric names to the
MetricDefinition subclasses that implement them.

   A single shared instance is obtained through the factory
   method MetadataFacility.getMetadataFacility().
**/
public class MetadataFacility
{
    /**
     * Same text as MetadataConstants.SYSSTAT_PREFIX. getMetricDefinition tests names against this
     * copy.
     */
    public static final String SYSSTAT_PREFIX = "SYSSTAT_";
   /**
      The package name containing all the MetricDefinition subclasses.
   **/
   private static String PACKAGE_NAME = "oracle.sysman.emo.perf.hist";

   /**
      The SysstatMet class name.
   **/
   public static String SYSSTAT_METRIC_CLASS =
                           PACKAGE_NAME + ".SysstatMet";

   /**
      The ParameterMet class name.
   **/
   public static String PARAMETER_METRIC_CLASS =
                           PACKAGE_NAME + ".ParameterMet";

   /**
      The MetadataFacility factory method. The connection
      is not used.

      @param conn the target EMConnection

      @return the shared MetadataFacility
   **/
   public static MetadataFacility getMetadataFacility(
     EMConnection conn)
   {
      // Delegates to the no-argument factory, so if this runs first the shared instance is built
      // with version 9.0.1.
      return getMetadataFacility();
   }

   /**
      The MetadataFacility factory method.

      @return the shared MetadataFacility, created for version 9.0.1 if it does not exist yet
   **/
   public static MetadataFacility getMetadataFacility()
   {
      // Whichever factory method runs first picks the version passed to the constructor; every
      // later call returns that same instance.
      if(s_metadataFac == null)
      {
        s_metadataFac = new MetadataFacility("9.0.1");
      }

      return s_metadataFac;
   }

   /**
      The MetadataFacility factory method.

      @param version the database version, used only when the shared instance is first created

      @return the shared MetadataFacility
   **/
   public static MetadataFacility getMetadataFacility(String version)
   {
      // The version is ignored once the shared instance exists.
      if(s_metadataFac == null)
      {
        s_metadataFac = new MetadataFacility(version);
      }

      return s_metadataFac;
   }

   /**
    * The version argument is not read, so the table is the same for every version.
    */
   private MetadataFacility(String version)
   {
     // Maps a metric name to a simple class name; the package name is prepended at lookup time.
     m_metricsTable = new Hashtable();

     // Only TOPSQL_ names are registered. SYSSTAT_ and PARAMETER_ names are resolved by prefix and
     // never consult this table.
     m_metricsTable.put(MetadataConstants.TOPSQL_BUFFER_GETS, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_CPU_TIME, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_DISK_READS, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_ELAPSED_TIME, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_EXECUTIONS, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_PARSE_CALLS, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_ROWS_PROCESSED, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_SHARABLE_MEM, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_VERSION_COUNT, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_SORTS, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_PER_EXEC_CPU, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_PER_EXEC_ELAPSED, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_PER_EXEC_GETS, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_PER_EXEC_READS, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_PER_EXEC_ROWS, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_PERCENT_OF_GETS, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_PERCENT_OF_READS, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_PERCENT_OF_ELAPSED, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_IOWAIT, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_CCWAIT, "SQLMet" );
     m_metricsTable.put(MetadataConstants.TOPSQL_APWAIT, "SQLMet" );
   }


   /**
      Get all metric definitions. Not supported; always returns null.
   **/
   public MetricDefinition[] getMetricDefinitions()
   {
      return null;
   }


   /**
      Get specific metric definitions.

      @exception MetricNotFoundException if a metric has no usable class.
   **/
   public MetricDefinition[] getMetricDefinitions(String[] metricNames)
     throws MetricNotFoundException
   {
      // A null array throws NullPointerException. Results follow input order, and the first
      // failing name aborts the whole call with MetricNotFoundException.
      int size = metricNames.length;
      MetricDefinition[] metricDefs = new MetricDefinition[size];

      for(int i=0; i<size; i++)
      {
        metricDefs[i] = getMetricDefinition(metricNames[i]);
      }
      return metricDefs;
   }

   /**
      Get metric definition.

      @exception MetricNotFoundException if the metric has no usable class.
   **/
   public MetricDefinition getMetricDefinition(String metricName)
     throws MetricNotFoundException
   {
      String className = null;
      MetricDefinition metricDef = null;

      // Prefix tests run before the table lookup, so any SYSSTAT_ or PARAMETER_ name maps to
      // SysstatMet or ParameterMet whatever the table holds.
      if(metricName.startsWith(MetadataFacility.SYSSTAT_PREFIX))
        className = MetadataFacility.SYSSTAT_METRIC_CLASS;
      else if(metricName.startsWith(MetadataConstants.PARAMETER_PREFIX))
        className = MetadataFacility.PARAMETER_METRIC_CLASS;
      else {
        className = (String)m_metricsTable.get(metricName);
        // For an unregistered name the lookup yields null, which concatenates to PACKAGE_NAME +
        // ".null". Class.forName then fails, and the caller gets MetricNotFoundException.
        className = PACKAGE_NAME + "." + className;
      }

      if(className != null)
      {
		try
        {
			// Every call builds a new instance by reflection, which needs an accessible
			// no-argument constructor. A class that does not extend MetricDefinition fails the
			// cast with a ClassCastException that is not caught here.
			metricDef = (MetricDefinition)Class.forName(className).newInstance();
    		metricDef.setMetricName(metricName);
		}
		catch(ClassNotFoundException e)
        {
             // The stack trace is logged here because only the message is carried into
             // MetricNotFoundException.
             StringWriter stack = new StringWriter(1000);
             e.printStackTrace(new PrintWriter(stack));
             HistoricalDataService.s_log.error(stack.toString());

             throw new MetricNotFoundException(e.getMessage());
       }
       catch(InstantiationException e)
       {
            StringWriter stack = new StringWriter(1000);
            e.printStackTrace(new PrintWriter(stack));
            HistoricalDataService.s_log.error(stack.toString());

            throw new MetricNotFoundException(e.getMessage());
       }
       catch(IllegalAccessException e)
       {
            StringWriter stack = new StringWriter(1000);
            e.printStackTrace(new PrintWriter(stack));
            HistoricalDataService.s_log.error(stack.toString());

            throw new MetricNotFoundException(e.getMessage());
       }
      }
      else{
        throw new MetricNotFoundException("No class registered for the metric");
      }
      return metricDef;
   }

   /**
      Get metric definitions for a type. Not supported; always returns null.
   **/
   public MetricDefinition[] getMetricDefinitions(OraTypeId typeId)
   {
      return null;
   }

   private Hashtable m_metricsTable = null;
   private static MetadataFacility s_metadataFac = null;

}
