package oracle.sysman.emSDK.chart;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The data of a chart: a subclass gives its rows, each an Object[], a Vector or a
 * ChartDataByKey, worked out for the request the chart is drawn for.
 */
public abstract class ChartDataSource
{
  protected abstract Vector getData(boolean refresh, ServletContext servletContext,
                                    HttpServletRequest servletRequest) throws Exception;

  /**
   * The rows to draw, read anew.
   */
  public Vector getChartData(ServletContext servletContext, HttpServletRequest servletRequest)
    throws Exception
  {
    return getData(true, servletContext, servletRequest);
  }
}
