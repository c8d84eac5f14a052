/*
 * Builds the live average active sessions chart for a DBInstance under a fixed chart name.
 * populate runs the superclass populate, then asks the instance to set up its SVG charts. A red
 * max line sits at the instance's m_maxCpu, each curve takes its color from the shared wait color
 * table, and each curve links to wait details by its legend.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;

/*
 * Class: average sessions running/ waiting chart
 */
public class WaitsAreaChart
	extends GenericChart
	/****************************************/
{
	private ResourceBundle m_rb;
	

	public WaitsAreaChart(DBInstance instance)
	/******************************************/
	{
		m_instance = instance;
	}
	
	private ResourceBundle getBundle()
	/*******************************/
	{
		// Loaded once in the instance locale and cached.
		if(m_rb==null)
			m_rb = ResourceBundle.getBundle(
			DBMsg.class.getName(), 
			m_instance.getLocale());
		return m_rb;
	}	
	
	
	/**
	 * Returns the chart name.
	 **/
	public String getChartName()
	/*************************/
	{
		return "waitMetricsChart";
	}
	
	public String getChartHeader()
	/***************************/
	{
		return getBundle().getString("ACT_SESS_WAIT_WORK");
	}
	
	public void populate(ServletContext context, HttpServletRequest request) throws Exception
	/*********************************************************************/
	{
		super.populate(context, request);
		// Runs after super.populate so the instance setup follows the chart's own data load.
		m_instance.initSVGCharts();
	}

	public Object getMaxLevelValue()
	/******************************/
	{
		// The max line height is the instance's m_maxCpu, boxed as an Integer.
		return new Integer(m_instance.m_maxCpu);
	}

/**
 * getMaxLevelLabel
 *
 * @return String
 */
public String getMaxLevelLabel()
/******************************/
{
	return getBundle().getString("MAX_CPU");
}

	public Color getMaxLevelColor()
	/*****************************/
	{
		return Color.red;
	}

	/** Number format. */
    public Format getYAxisLabelFormat()
    /***********************************/
    {
       // Labels show one decimal, e.g. 2 becomes "2.0".
       return new DecimalFormat("#0.0");
    }



	  /**
	 * Gets the URL for details
	 **/
	public String getCurveURL(int curveIndex)
	/***********************************************/
	{
		// The curve's legend text is passed as the wait to show details for.
		return LinkingUtil.getWaitDetailsURL(m_instance.getContextPath(), m_instance.getTargetName(),m_instance.getTargetType(), getCurveLegend(curveIndex));
	}
		
	
	public String getYAxisTitle()
	/***************************/
	{
		return getBundle().getString("SESS_WAIT_COUNT");
	}
	

	private String[] m_iconsURLs;
	/**
	 * Null by default, and getIconTypes sizes its result on it, so it must be set before icon
	 * types are asked for.
	 */
	protected Long[] m_iconPositions = null;
	public String[] getIconURLs() {return m_iconsURLs;}
	public void setIconURLs(String[] urls) {m_iconsURLs=urls;}
	public Object[] getIconPositions() {return m_iconPositions;}

	
	
	public String[] getIconTypes()
	/******************************/
	{
		// Gives one ICON_HDM_RUN type for each icon position.
		String[] iconTypes = new String[m_iconPositions.length];
		for(int i=0; i< iconTypes.length; i++)
		 iconTypes[i] = ICON_HDM_RUN;
		return iconTypes;
	}

	public Color getCurveColor(int curveIndex)
	/***************************************/
	{
		// The color is looked up by curve index in the shared table, whose entries must be Color
		// objects.
		return (Color)m_waitsColorsTable.get(curveIndex);
	}


}
