/*
 * Wraps a report data source for table display, turning cells into links and hiding a column for
 * database lists. Diff data sources supply their own cell links; for other sources, database names
 * in column 0 link to the database sitemap and host names in column 2 to the host overview.
 */
package oracle.sysman.db.rprt;

import java.util.HashMap;
import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.cabo.PageUtil;

//!
//! class ReportTableUIDataSource
//!
//! UI ReportTableUIDataSource
//!
public class ReportTableUIDataSource extends SimpleTableUIDataSource
                                     implements ReportConstants

{
	//
	//! Member Data
	//
	private String           m_reportType;
	/**
	 * Kept so getUrlAt can pick the link source by the runtime class of the data source.
	 */
	private TwoDDataSource  m_dataSource;
	private PageInfo         m_pageInfo;

	//
	//! constructors
	//

	//!
	//! ReportTableUIDataSource
	//!
	//! constructor
	//!
	public ReportTableUIDataSource(TwoDDataSource dataSource, PageInfo pageInfo)
	{
		super(dataSource);
		m_dataSource = dataSource; 
		m_pageInfo = pageInfo;
		// Each table starts with its first row visible.
		setIndexOfFirstVisibleRow(0);
	}
  
	//!
	//! getUrlAt
	//!
	//!
	public String getUrlAt(int rowIndex, int columnIndex)
	{
		if (m_dataSource instanceof ReportDiffSimpleDataSource)
		{
			return ((ReportDiffSimpleDataSource)m_dataSource).getLinkAtCell(rowIndex, columnIndex);
		}
		else
		{
			// checking what kind of column it is
			Object data = ((ReportTableDataSource)m_dataSource).getDataAt(rowIndex, columnIndex);
			// Sources other than diff sources are read as ReportTableDataSource; an empty cell
			// gets no link.
			if (data == null)
				return null;
			String dataString = data.toString();
			if (dataString == null)
				return null;

			String console = EMServletUtil.getConsoleServletPath(m_pageInfo.getServletContext());

			// A row with db1 in column 0 links to the db1 sitemap with pageNum 1; any column other
			// than 0 and 2 has no link.
			switch (columnIndex)
			{
				case 0:
				{
					HashMap prop = new HashMap(4, 1.0F);
					prop.put("target", dataString);
					prop.put("type", "oracle_database");
					prop.put("event", "doLoad");
					prop.put("pageNum", "1");
			
					return URLUtil.getURL(console + "/database/" + "instance/sitemap", prop) ;
				}
				case 2:
				{
                                         Hashtable prop = new Hashtable(2, 1.0F);
                                         prop.put("target", dataString);
                                         prop.put("type", "host");                          

					return PageUtil.getDestination(console
                                                                       + "/" + "monitoring/hostOverview",
                                                                       prop, null);                 
				}
				default:
					return null;
			}
		}
	}
	
	//
	//! setReportType
	//!
	//!
	void setReportType(String reportType)
	{
		// Set by the bean only for dblist-style report types, so it stays null for other reports.
		m_reportType = reportType;
	}

	public boolean isColumnHidden(int columnIndex) 
	{
		// Column 1 is hidden on database lists when the inherited twoDDataSource reports that no
		// cluster instance exists.
		if(m_reportType != null &&  m_reportType.indexOf("dblist") >= 0  && twoDDataSource != null
                   && columnIndex == 1 && !((ReportTableDataSource)twoDDataSource).isRacInstExists())
			return true;
		
		return false;
	
	}			
}
