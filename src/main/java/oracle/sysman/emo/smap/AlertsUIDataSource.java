/*
 * Presents an AlertsDataSource to the table UI, adding severity counts, severity icon paths,
 * per-row metric-detail links and context-path prefixes. The servlet context, request and context
 * path are set through setters before rendering: links need the context and request, and image
 * paths use the context path when it is non-empty. Severity values are read as integers, and text
 * that cannot be parsed counts as 0, with its stack trace logged to the em.db.perf.sitemap
 * category. Column hiding is delegated to the wrapped data source's EM2GO rules.
 */
package oracle.sysman.emo.smap;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.intg.IntegrationManager;

import org.apache.log4j.Category;

public class AlertsUIDataSource extends SimpleTableUIDataSource
{ 
  private String m_contextPath = null;
  private ServletContext m_servletContext = null;
  private ServletRequest m_servletRequest = null;

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }

  public void setServletContext(ServletContext servletContext)
  {
    m_servletContext = servletContext;
  }

  public void setServletRequest(ServletRequest servletRequest)
  {
    m_servletRequest = servletRequest;
  }

  public AlertsUIDataSource(AlertsDataSource tableDataSource)
  {
    super(tableDataSource);
    indexOfFirstVisibleRow = -1;
  }
    
  public Object getDataAt(int rowIndex, int columnIndex)
  {
      return super.getDataAt(rowIndex, columnIndex);
  }

  public String getFormValueName(int columnIndex)
  {
    return "Object";
  }

  /**
   * Compares the argument with the integer read from table column 0 of each row and counts exact
   * matches; rows whose severity is missing or unparseable count under 0.
   */
  public int getSeverityCount(int severity)
  {
    int numSeverity = 0;
    int numRows = getRowCount();

    for (int row = 0; row < numRows; ++row) {
      if (severity == getSeverityAt(row, 0))
        ++numSeverity;
    }
    return numSeverity;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    int val = getSeverityAt(rowIndex, columnIndex);
    String severityImage = DBInstance.getSeverityImage(val);
    return addContextPath(severityImage);
  }

  /**
   * A Number is truncated by intValue, text such as "25" parses to 25, and null or text such as
   * "n/a" gives 0; only the parse failure is logged.
   */
  private int getSeverityAt(int rowIndex, int columnIndex)
  {
    int val = 0;
    Object severity = getDataAt(rowIndex, columnIndex);
    if (severity instanceof Number)
      val = ((Number)severity).intValue();
    else if (severity != null) {
      try {
        val = Integer.parseInt(severity.toString());
      }
      catch(Exception ex) {
        val = 0;
        logStackTrace(ex);
      }
    }
    return val;
  }

  /**
   * Reads the raw row from the wrapped AlertsDataSource, bypassing the column mapping, so
   * positions 10, 11, 5, 6 and 7 here are row elements, not table columns; columnIndex is not
   * used.
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
      AlertsDataSource ads = (AlertsDataSource)getTwoDDataSource();
      Object [] alertRow = ads.getObjectAt(rowIndex);
      HashMap props = new HashMap();
      props.put("target", alertRow[10]);
      props.put("type", alertRow[11]);
      props.put("metric", alertRow[5]);
      props.put("metricColumn", alertRow[6]);
      if(alertRow[7] != null)
          props.put("keyValue", alertRow[7]);
      // Every link asks for a by-day period, and the page URL gets ?event=showOpenAlerts appended.
      props.put("timePeriod", "byDay"); 
        
        return new StringBuffer().append(IntegrationManager.getPageURL(m_servletContext, m_servletRequest,"METRIC_DETAILS", props)).append("?event=showOpenAlerts").toString();
  } 

  /**
   * With context path /em, "a.gif" becomes "/em/a.gif"; a null or empty path returns the argument
   * unchanged.
   */
  public String addContextPath(String s)
  {
    if (m_contextPath != null && !m_contextPath.equals(""))
      return new StringBuffer().append(m_contextPath).append("/").append(s).toString();
    return s;
  }

  /**
   * With /em, "x.uix" gives "/em/console/x.uix"; without a context path the result is the relative
   * "console/x.uix".
   */
  public String addContextPathWithConsole(String s)
  {
    if (m_contextPath != null && !m_contextPath.equals(""))
      return new StringBuffer().append(m_contextPath).append("/console/").append(s).toString();
    return new StringBuffer().append("console/").append(s).toString();
  }
    
    private static Category s_log = Category.getInstance("em.db.perf.sitemap");

    public static final void logStackTrace(Throwable t)
    {
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());
    }  

  public boolean isColumnHidden(int column) {
      return ((AlertsDataSource)twoDDataSource).isColumnHidden(column);
  }

}
