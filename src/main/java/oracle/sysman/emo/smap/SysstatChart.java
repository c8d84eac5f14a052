/*
 * Builds the live system statistics chart for a DBInstance. Its header, curve links and y-axis
 * title depend on whether the chart name is CHART_NAME_COUNTS and on the instance's rate type.
 * Point values are kept in one flat list, curve after curve, filled by the superclass populate.
 */
package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;

/*
 * 
 *   Internal class: system statistics chart.
 * 
 */

public class SysstatChart
	extends GenericChart
/****************************************/
{
	private ResourceBundle m_rb;
	
	public SysstatChart(DBInstance instance)
	/******************************************/
	{
		m_instance = instance;
	}
	
	/**
	 * Loaded once in the instance locale and cached for later labels.
	 */
	private ResourceBundle getBundle()
	/*******************************/
	{
		if(m_rb==null)
			m_rb = ResourceBundle.getBundle(
			DBMsg.class.getName(), 
			m_instance.getLocale());
		return m_rb;
	}	
	
	public String getChartHeader()
	/***************************/
	{
		if(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName()))
			return getBundle().getString("THROUGHPUT");
		else
			return null;
	}

	public void populate(ServletContext context, HttpServletRequest request) throws Exception
	/*********************************************************************/
	{
		super.populate(context, request);
	}

	public String getCurveURL(int curveIndex)
	/***************************************/
	{
		String[] names = null;
		// The counts chart takes curve names from SYSTAT_0, every other chart from SYSTAT_1.
		if(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName()))
			names = DBInstanceInitializer.SYSTAT_0;
		else			 
			names = DBInstanceInitializer.SYSTAT_1;
		
		// With rate type 0, the last curve of the counts chart links to "user commits"; other
		// curves pass their name without its first seven characters.
		if(DBInstanceInitializer.CHART_NAME_COUNTS.equals(getChartName())&&m_instance.getRateType()==0&&curveIndex==DBInstanceInitializer.SYSTAT_0.length-1)
			return LinkingUtil.getTopSessionsViewBy(m_instance.getContextPath(), m_instance.getTargetName(),m_instance.getTargetType(), "user commits");
		else
			return LinkingUtil.getTopSessionsViewBy(m_instance.getContextPath(), m_instance.getTargetName(),m_instance.getTargetType(), names[curveIndex].substring(7));
	}	

	public Object getCurvePointY(int curveIndex, int pointIndex)
	/*****************************************************************/
	{
		// Flat index is curve × points per curve + point; with 10 points, curve 2 point 3 is entry
		// 23. Every curve is assumed to have as many points as curve 0.
		return m_values.get(curveIndex*getPointCount(0)+pointIndex);
	}

	public String getYAxisTitle()
	/***************************/
	{
		// Rate type 0 gives the per-second title and any other type the per-transaction title,
		// whatever the chart name.
		if(m_instance.getRateType()==0)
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
