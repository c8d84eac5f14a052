/*
 * Builds the historic wait chart from a HistPerfPageBean. populate does nothing, so values and
 * times must be filled elsewhere. Curve links carry the bean's time interval, icon types follow
 * the icon URLs set by the caller, and getChartTagDataSource turns the flat values into rows of
 * curve legend, time and value.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;

/**
 * Historical wait chart: series-based 
 *
 */

public class WaitsAreaHistoricChart
/***********************************/
	extends GenericChart
{
	
	private ResourceBundle m_rb;
	
	private boolean b_swrf;

	private HistPerfPageBean m_bean;
    
	/**
	 * Stays null until setIconURLs; getIconTypes needs it set.
	 */
	private String[] m_iconsURLs=null; //icons not initialized

	protected Long[] m_iconPositions = null;//icons not initialized;
	
	  private ResourceBundle getBundle()

	  {
		// Loaded once in the bean's locale and cached.
		if(m_rb==null)
				m_rb = ResourceBundle.getBundle(
				DBMsg.class.getName(), 
				m_bean.getLocale());
		 return m_rb;
	  }
	

	public WaitsAreaHistoricChart(HistPerfPageBean bean)
	/***********************************************************/
	{
		m_bean = bean;
	}
	
	public void populate(ServletContext context, HttpServletRequest request)
	throws Exception
	/******************************************************/
	{
	}

 public Format getYAxisLabelFormat()
   /***********************************/
   {
       // At most one decimal with none forced, e.g. 2.0 shows "2" and 1.5 shows "1.5".
       return new DecimalFormat("#0.#");
   }

  
  public String getCurveURL(int curveIndex)
  /***************************************/
  {
      // Unlike the live chart, the link also carries the bean's time interval.
      return LinkingUtil.getWaitDetailsHistoricURL(m_bean.getContextPath(), m_bean.getTargetName(),m_bean.getTargetType(), getCurveLegend(curveIndex),  m_bean.getTimeInterval().getInterval());
  }

 public int getLeftMargin()
   /**********************************/
   {
       // Left margin is the value from getChartWidthHistoric plus 5, as in the historic statistics
       // chart.
       return DBInstanceInitializer.getChartWidthHistoric(m_bean) + 5;		  
   }
   
   public int getRightMargin()
   /**********************************/
   {
       return DBInstanceInitializer.getChartRightMarginHistoric(m_bean);		  
   }
   
  public String getYAxisTitle()
  /*****************************/
  {
	  return
		  getBundle().getString("SESS_WAIT_COUNT");
  }

	public Object getCurvePointY(int curveIndex, int pointIndex)
	/*****************************************************************/
	{
		// Flat index: curve × points of curve 0 + point.
		return m_values.get(curveIndex*getPointCount(0)+pointIndex);
	}

   public String getChartHeader()
   /****************************/
   {
	       return getBundle().getString("ACT_SESS_WAIT_WORK");
   }
	  
   public void setSwrf(boolean swrf)
   /*******************************/
   {
 	   b_swrf = swrf;
   }

	public Object[] getIconPositions() {return m_iconPositions;}

	public String[] getIconURLs() {return m_iconsURLs;}

	
	public String[] getIconTypes()
	/******************************/
	{
		// Sized by the icon URLs, not by icon positions as in the live chart.
		String[] iconTypes = new String[m_iconsURLs.length];
		for(int i=0; i< iconTypes.length; i++)
		 iconTypes[i] = ICON_HDM_RUN;
		return iconTypes;
	}

	public void setIconURLs(String[] urls) {m_iconsURLs=urls;}
	/********************************/

	  
    public Object getMaxLevelValue()
    /******************************/
    {
	   // The max line height is the bean's m_cpuCount.
	   return new Integer(m_bean.m_cpuCount);
    }

    public String getMaxLevelLabel()
  /**********************/
    {
	   return getBundle().getString("MAX_CPU");
    }


public Color getMaxLevelColor()
/*****************************/
{
	return Color.red;
}

	public Color getCurveColor(int curveIndex)
	/***************************************/
	{
		return (Color)m_waitsColorsTable.get(curveIndex);
	}

  public SimpleChartDataSource getChartTagDataSource()
	/*************************************************/
	{  
		// Each flat value becomes a row of legend, time and value; with 3 times, value 7 belongs
		// to curve 7/3 = 2 at time 7%3 = 1. m_values must hold curves × times entries, and m_times
		// must hold Long milliseconds.
		int numValues = m_values.size();
		Object[][] results = new Object[numValues][3];
	
		for(int valueIdx = 0; valueIdx < numValues; valueIdx++)
		{
			Object[] row = results[valueIdx];           
			// An empty m_times with any values causes a division by zero; no values gives an empty
			// table.
			row[0] = getCurveLegend(valueIdx/m_times.size());
			row[1] = new Date(((Long)m_times.get(valueIdx%m_times.size())).longValue());
		 	row[2] = m_values.get(valueIdx);
		}
		return new SimpleChartDataSource(results);
	}

}
