/*
 * Base for two-dimensional tables that show one metric for a RAC target. A subclass supplies
 * column keys and message keys, and this class turns them into localized headers, fetches the
 * named metric's result from the repository and reads cells out of its value rows. A result handed
 * in through setMyMetricResult is returned by collectMetricResult instead of a new fetch. Cells
 * and the row count come from the inherited metric result, so they are empty or zero until one is
 * set.
 */
package oracle.sysman.emo.rac;

import java.util.ResourceBundle;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;

public abstract class RacMonitoringTwoDDataSource extends DBMonitoringTwoDDataSource
{
	// cache a metric result object
	private MetricResult myMetricResult = null;
	private String m_metricName = "";
	private int m_rows=0;

  public RacMonitoringTwoDDataSource()
  {
  }

  public void init() throws Exception
  {
    super.init(null);
    sort(0, true);
  }

  public String getTitle(){
    return "No title yet";
  }

  public String getHeader(){
    return "Header";
  }

  public int getRows(){
  	return m_rows;
  }

	protected String[][] getColumns()
	{
		ResourceBundle rb = ResourceBundle.getBundle(
							RacCommonMsg.class.getName(), this.getLocale());
		// Each subclass row holds a column key and a message key. The copy keeps the column key
		// and replaces the message key with its text from the RacCommonMsg bundle in the current
		// locale, leaving an empty message key empty. The width is taken from the first row, so
		// the subclass array must not be empty.
		String[][] newcol =new String [ myGetColumns().length][myGetColumns()[0].length];
		for (int i = 0; i < myGetColumns().length; i++)
			{
				newcol[i][0]= myGetColumns()[i][0];
				if(myGetColumns()[i][1].equals(""))
					newcol[i][1]= "";
				else	newcol[i][1]= rb.getString(myGetColumns()[i][1]);
			}

			return newcol;
    }

  protected abstract String[][] myGetColumns();

  /**
   * @return MetricResult
   * @throws Exception
   */
  protected MetricResult collectMetricResult() throws Exception
  {
  	// A result set through setMyMetricResult takes precedence; otherwise a fresh result is fetched
  	// on each call for the current target name and type.
  	if (myMetricResult != null ){
  		return myMetricResult;
  	}
    String target = getTargetName();
    String type = getTargetType();
  	int rowCount = getRows();

    OurBajaContext context = getBajaContext();
	MetricResult result = collectData(context, target,  type, false, rowCount);

	return result;
  }

	public MetricResult collectData(BajaContext bajaContext, String target, String type, boolean forActive, int rowCount)
		throws Exception
		{
			MetricResult result=null;
			result =
					DBUtil.getMetricResult(bajaContext, target,
							   type, getMetricName(), null);
			return result;
	}

	public String getUrlAt(int rowIndex, int columnIndex)
	{
		return null;
	}
	public  String getNoData()
	{
		return "No data";
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		String value = "";
		if (m_metricResult != null && m_metricResult.getValueRows() != null)
		{
			// The row at rowIndex is read by the column key held in the first entry of the
			// inherited m_cols for that column; with no result the cell stays an empty string.
			ValueRow valueRow =
					(ValueRow)m_metricResult.getValueRows().elementAt(rowIndex);
			value = valueRow.getValue(m_cols[columnIndex][0]);
		}
		// numeric columns are shown with two decimal places
		if (getColumnType(columnIndex) == 1)
		{
			return RacTargetUtil.formatDouble(Double.parseDouble(value), 2);
		}
		return value;
	}

	public int getRowCount()
	{
		int count=0;
		if (m_metricResult != null &&
				m_metricResult.getValueRows() != null)
		{
			count = m_metricResult.getValueRows().size();
		}
		return count;
	}

	public String getMetricName() {
		return m_metricName;
	}

  public void setMetricName(String metricName){
  	m_metricName=metricName;
  }

  public void setMyMetricResult(MetricResult metric){
  	myMetricResult =metric;
  }
}
