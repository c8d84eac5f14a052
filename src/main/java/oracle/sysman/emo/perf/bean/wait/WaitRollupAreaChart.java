package oracle.sysman.emo.perf.bean.wait;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;

import org.apache.log4j.Category;

/**
 * Chart of wait activity from the repository's cached ASH_WAIT_EVENTS history, drawn as three
 * stacked curves: CPU, user I/O waits and other waits.
 */
public class WaitRollupAreaChart extends WaitDetailsAreaChartJspBean
{
  private static Category s_log = Category.getInstance("em.db.perf.waits");

  /**
   * Constructor.  Sets up the detail window and the TimeSeriesChart names.
   */
  public WaitRollupAreaChart(DBMonitoringObject parentBean)
  {
    super(parentBean);

    // The detail window uses the same real-time width as WaitDetails.
    m_detailWindowMilli = WaitDetails.RT_DETAIL_WINDOW_MILLI;

    // Get the localized strings for curve names.
    getWaitAreaChart().setCurveCount(3);
    // The order of names sets the curve order. It must match the order in which
    // updateWaitAreaChart adds the three values for each timestamp.
    ArrayList names = new ArrayList(3);

    ResourceBundle resBundle = ResourceBundle.getBundle(
        DBMsg.class.getName(), parentBean.getLocale());

    // First curve: CPU
    names.add(resBundle.getString("CPU_HDR"));

    // Second curve: User I/O Waits
    names.add(resBundle.getString("IO_HDR"));

    // Third curve: Other Waits
    names.add(resBundle.getString("WAIT_HDR"));
    getWaitAreaChart().setNames(names);
  }

  /**
   * Utility method to populate the TimeSeriesChart with the values for the repository
   * cached metric for ASH wait events.
   */
  void updateWaitAreaChart(ServletContext context, HttpServletRequest request)
  {
    // Reusable instances for query
    Vector waitData = null;
    MetricResult waitMetricResult = null;
    // The row holds counts per wait class for one collection time.
    DbAshWaitEvents.WaitStateCount waitStateCumulRow = null;

    try
    {
      // Setup for getting data from EM repository
      ArrayList time = new ArrayList();
      ArrayList values = new ArrayList();
      Long startTime = null;
      Long endTime = null;

      // Get the metric history
      Object[] credentials = new Object[3];
      // The request and context are passed to the parent bean before the repository query made
      // through its context.
      credentials[0] = context; credentials[1] = request; credentials[2] = null;
      m_parentBean.setCredentials(credentials);
      waitData = DBUtil.getMetricHistory(m_parentBean.getBajaContext(),
                                           m_parentBean.getTargetName(),
                                           m_parentBean.getTargetType(),
                                           "ASH_WAIT_EVENTS");

      // If we got stuff back, populate the data series
      if (waitData != null)
      {
        int dataCount = waitData.size();

        // values is a flat list with three entries per timestamp, in curve order. For n results,
        // time gets n entries and values gets 3n.
        for (int i = 0; i < dataCount; ++i)
        {
          // Get the nth MetricResult set
          waitMetricResult = (oracle.sysman.emSDK.emd.dtd.MetricResult) waitData.elementAt(i);

          // Add the compute time for nth MetricResult set to the collection of timestamp values
          time.add(new Long(waitMetricResult.getComputeTime()));

          // Note starting and ending times
          if (i == 0)
          {
            // With a single result only startTime is set and endTime stays null. With no results
            // both stay null.
            startTime = new Long(waitMetricResult.getComputeTime());
          }
          else if (i == dataCount - 1)
          {
            endTime = new Long(waitMetricResult.getComputeTime());
          }

          // Extract the value of the metric in each MetricData in the MetricResult set
          waitStateCumulRow = (DbAshWaitEvents.WaitStateCount) waitMetricResult.getDataObject();

          // Assuming we have something, populate the data series
          if (waitStateCumulRow != null)
          {
            values.add(new Float (waitStateCumulRow.getCountForCpu()));
            values.add(new Float (waitStateCumulRow.getCountForUserIoWaits()));
            values.add(new Float (waitStateCumulRow.getCountForOtherWaits()));
          }
          // Else, just put zeros.
          else
          {
            // Zeros keep the three-per-timestamp alignment when a result has no data object.
            values.add(new Float(0));
            values.add(new Float(0));
            values.add(new Float(0));
          }
        }
      }
      // If getMetricHistory returned null, the chart gets empty data series.

      // Set the TimeSeriesChart's data series
      m_waitAreaChart.setTimes(time);
      m_waitAreaChart.setValues(values);

      // Runs only when no exception came first. A failed query leaves the chart's earlier times
      // and values in place.
      setSlider(false, startTime, endTime, null, null);
    }
    catch (Exception x)
    {
      // Make sure error log entry gets made
      logStackTrace(x);
    }
  }

  boolean isCpu()
  {
    // Always false for this chart.
    return false;
  }

  /**
   * Logs the stack trace of the given throwable.
   */
  private static final void logStackTrace(Throwable t)
  {
    // 1000 is only the starting capacity; the writer grows for longer traces.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

}
