/*
 * Builds the historic system statistics chart from a HistPerfPageBean instead of a live instance.
 * populate does nothing here, so the inherited values must be filled elsewhere before drawing.
 * Curves have no links, labels are whole numbers, and margins come from DBInstanceInitializer
 * sized for the bean.
 */
package oracle.sysman.emo.smap;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.rsc.inst.DBMsg;

/*
 * 
 *   Internal class: historic system statistics chart
 * 
 */


public class SysstatHistoricChart
	extends GenericChart
/*********************************************************************/
{

	private ResourceBundle m_rb;
	
	private HistPerfPageBean m_bean;

	public SysstatHistoricChart(HistPerfPageBean bean)
	/***********************************************************/
	{
		m_bean = bean;
	}
	
    /**
     * Loaded once in the bean's locale and cached.
     */
    private ResourceBundle getBundle()
	{
		if(m_rb==null)
			m_rb = ResourceBundle.getBundle(
			DBMsg.class.getName(), 
			m_bean.getLocale());
		return m_rb;
	}	

	/**
	 * Left empty and does not call super.populate, unlike the live chart.
	 */
	public void populate(ServletContext context, HttpServletRequest request)
	throws Exception
	/******************************************************/
	{
	}

	public Object getCurvePointY(int curveIndex, int pointIndex)
	/*****************************************************************/
	{
		// Same flat layout as the live chart: curve × points of curve 0 + point.
		return m_values.get(curveIndex*getPointCount(0)+pointIndex);
	}

    public Format getYAxisLabelFormat()
    /***********************************/
    {
       // Labels drop decimals, e.g. 12.7 shows as "13".
       return new DecimalFormat("#0");
    }


	 public String getCurveURL(int curveIndex)
	 /**************************************/
	 {
		 return null;
	 }	

   public int getLeftMargin()
   /**********************************/
   {
       // Left margin is the value from getChartWidthHistoric plus 5.
       return DBInstanceInitializer.getChartWidthHistoric(m_bean) + 5;		  
   }
   
   public int getRightMargin()
   /**********************************/
   {
       return DBInstanceInitializer.getChartRightMarginHistoric(m_bean);		  
   }
   
   public String getChartHeader()
   /****************************/
   {
		if(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName()))
			return getBundle().getString("THROUGHPUT");
		else
			return null;
		
   }
   
   public String getYAxisTitle()
   /***************************/
   {
		// The bean's rate type 0 picks the per-second title; any other value picks
		// per-transaction.
		if(m_bean.getRateType()==0)
		{
			if(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName()))
				return getBundle().getString("SP_PER_SECOND");
			else
				return getBundle().getString("SP_PER_SECOND");
		}
		else
		{
			if(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName()))
				return getBundle().getString("PER_TRANS");
			else
				return getBundle().getString("PER_TRANS");
		}
   }

	    

}
