package oracle.sysman.emSDK.chart;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * A chart of rows given once: each row a series or point, its values in columns.
 */
public class SimpleChartDataSource extends ChartDataSource
{
  private Vector m_rows;

  public SimpleChartDataSource(Object[][] rows)
  {
    m_rows = new Vector(Arrays.asList(rows));
  }

  public SimpleChartDataSource(List rows)
  {
    m_rows = new Vector(rows);
  }

  protected Vector getData(boolean refresh, ServletContext servletContext,
                           HttpServletRequest servletRequest)
  {
    return m_rows;
  }
}
