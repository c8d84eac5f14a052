/*
 * Wraps a RelatedAlertsDataSource for the table UI and adds a severity icon path, a metric-details
 * link for each row and column hiding. The context path, servlet context and servlet request are
 * held in fields and must be set before getImageAt or getUrlAt use them. Hidden columns are
 * decided by the wrapped datasource, and failures while reading severity are logged through a
 * shared log4j category.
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

public class RelatedAlertsUIDataSource
  extends SimpleTableUIDataSource
/************************/
{
    private String m_contextPath = null;
    private ServletContext m_servletContext = null;
    private ServletRequest m_servletRequest = null;


    public RelatedAlertsUIDataSource(RelatedAlertsDataSource tableDataSource)
    /***************************************************/
    {
        super(tableDataSource);
        indexOfFirstVisibleRow = -1;
    }

    

	public void setContextPath(String path)
	/********************************************/
	{
		m_contextPath = path;
	}

	public void setServletContext(ServletContext context)
    /**************************************************/
	{
		m_servletContext = context;
	}
	

	public void setServletRequest(ServletRequest servletRequest)
    /************************************************************/
	{
		m_servletRequest = servletRequest;
	}



  public Object getDataAt(int rowIndex, int columnIndex)
  /****************************************/
  {
    return super.getDataAt(rowIndex, columnIndex);
  }

  

  public String getFormValueName(int columnIndex)
  /*********************************************/
  {
    return "Object";
  }

 

  public String getImageAt(int r, int c)
  /*********************************************/
  {
  	// Severity may be a Number or numeric text; anything else, including null (its
  	// NullPointerException is caught too), is logged and treated as 0.
  	Object severity = getDataAt(r,c);
  	int val = 0;
  	if(severity instanceof Number)
  		val = ((Number)severity).intValue();
  	else
		try
	 	{
			val = Integer.parseInt(severity.toString());
	 	} 
		catch(Exception ex)
		{
			val = 0;
			logStackTrace(ex);
		}
	// The icon path for the severity value is prefixed with the context path.
	String severityImage = DBInstance.getSeverityImage(val);
	return addContextPath(severityImage);
  }
  

  public String getUrlAt(int r, int c)
  /*********************************************/
  {
	 // Reads the raw row, not the column mapping, so the type passed is the unconverted id in
	 // row[11]; row[5] and row[6] give the metric and its column.
	 RelatedAlertsDataSource ads = (RelatedAlertsDataSource)getTwoDDataSource();
     Object[] row = ads.getObjectAt(r);
     HashMap props = new HashMap();
     props.put("target",row[10]);
     props.put("type",row[11]);
     props.put("metric",row[5]);
     props.put("metricColumn",row[6]);
     // The key value is added only when row[7] is set; the period is always byDay.
     if(row[7]!=null)
     	props.put("keyValue",row[7]);
     props.put("timePeriod","byDay");          		
	 return IntegrationManager.getPageURL(m_servletContext, m_servletRequest, "METRIC_DETAILS", props);
  }

	  public String addContextPath(String relativePath)
	  /***********************************************/
	  {
		// A null or empty context path leaves the path unchanged; otherwise "/em" and
		// "images/a.gif" give "/em/images/a.gif".
		if (m_contextPath == null || m_contextPath.equals("")) return relativePath;
		return m_contextPath + "/" + relativePath;
	  }
	  
	 public String addContextPathWithConsole(String relativePath)
	  /***********************************************/
	  {
		// Same as addContextPath with "console/" inserted, giving "console/x" when no context path
		// is set.
		if (m_contextPath == null || m_contextPath.equals("")) return "console/" + relativePath;
		return m_contextPath + "/console/" + relativePath;
	  }		   

/**
 * One logger is shared by every instance.
 */
private static Category s_log = Category.getInstance("em.db.perf.sitemap");

//log the stack trace of a Throwable
/*****************************/
public static final void logStackTrace(Throwable t)
/*********************/
{
	// The whole stack trace is written into a string so it is logged as a single error entry.
	StringWriter stack = new StringWriter(1000);
	t.printStackTrace(new PrintWriter(stack));
	s_log.error(stack.toString());

}

	public boolean isColumnHidden(int column)
	/***************************************/
	{
		// The cast holds because the constructor only accepts a RelatedAlertsDataSource.
		return ((RelatedAlertsDataSource)twoDDataSource).isColumnHidden(column);
	}    
}
