/*
 * Builds, at construction, the data for two summary charts of a database instance together with
 * their links. The active-sessions chart splits sessions into CPU, I/O and other wait. It skips
 * any negative measure and keeps legend items, image-map items and colors in step. The host CPU
 * chart splits host CPU use between this instance and everything else. Links to the top sessions,
 * database home and host summary pages are built from the request in PageInfo, and afterwards the
 * getters only hand out what was built.
 */
package oracle.sysman.emo.smap;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.hist.ExceptionLogger;

public class PerfChart
{
		/**
		 * Column positions inside each row of the slice table: value, message key, color and link.
		 */
		private static final int _VALUE = 0;
		private static final int _MSGID = 1;
		private static final int _COLOR = 2;
		private static final int _URL = 3;

		/**
		 * Fixed slice colors, added to m_actSessColors in the order the slices are kept.
		 */
		private static final Color _CPU_COLOR = new Color( 0, 204, 0);
		private static final Color _IO_COLOR = new Color( 102, 0, 102);
		private static final Color _WAIT_COLOR = new Color( 153, 153, 0);

		private DBInstance m_instance = null;
		private ResourceBundle m_rb;

		private SimpleChartDataSource m_actSessDS = null;
		private EmChartImageMapDataSource m_actSessImageMapDS= null;

		private SimpleChartDataSource m_hostCPUDS = null;
		private EmChartImageMapDataSource m_hostCPUImageMapDS = null;

		private String m_runQueueLink = "";
		private String m_pageOutRateLink = "";
		private String m_activeSessLink = "";


		/**
		 * Filled in the same order as the active-session legend items, so color i belongs to slice
		 * i.
		 */
		private final ArrayList m_actSessColors = new ArrayList(3);


		public  PerfChart(DBInstance inst, PageInfo pageInfo)
		{
			m_instance = inst;

			m_rb =
					ResourceBundle.getBundle(DBMsg.class.getName(),
							inst.getLocale() );


			m_actSessColors.clear();
			// A negative measure counts as absent; when all three are absent, both active-session
			// sources are built empty.
			if( m_instance.m_userCpuTime < 0
					&& m_instance.m_userioWait < 0
					&& m_instance.m_otherWait < 0  )
			{
				m_actSessDS = new SimpleChartDataSource(new String[ 0][ 0]);
				m_actSessImageMapDS =
						new EmChartImageMapDataSource( new EmChartImageMapItem[ 0][ 0]);
			}
			else
			{

				// A negative measure becomes a null value, which the loop below drops together
				// with its label, link and color; CPU links to top sessions, while I/O and wait
				// link to the database home page.
				Object[][] _SLICES = {{ ( m_instance.m_userCpuTime < 0 ? null : new Double( m_instance.m_userCpuTime)), "USING_CPU", _CPU_COLOR, getTopSessionsLink( pageInfo, inst)},
					  { ( m_instance.m_userioWait < 0 ? null : new Double(m_instance.m_userioWait)), "IO_HDR", _IO_COLOR, getDBPerfLink( pageInfo, inst)},
					  { ( m_instance.m_otherWait < 0 ? null : new Double(m_instance.m_otherWait)), "WAIT_HDR", _WAIT_COLOR, getDBPerfLink( pageInfo, inst)}
				};

				final int _SLICE_COUNT = _SLICES.length;
				final ArrayList actSessLegendItems = new ArrayList( _SLICE_COUNT);
				final ArrayList actSessImageMapItems = new ArrayList( _SLICE_COUNT);
				for( int sliceI = 0; sliceI < _SLICE_COUNT; sliceI++)
				{
					// Example: CPU 2.0, I/O -1 and wait 0.5 give two legend items, with colors CPU
					// then wait.
					if( _SLICES[ sliceI][ _VALUE] != null)
					{
						actSessLegendItems.add( new Object[]{ m_rb.getString( ( String)_SLICES[ sliceI][ _MSGID]), _SLICES[ sliceI][ _VALUE]});
						actSessImageMapItems.add( new EmChartImageMapItem
								(m_rb.getString( ( String)
								_SLICES[ sliceI][ _MSGID]), ( String)_SLICES[ sliceI][ _URL]));
						m_actSessColors.add( _SLICES[ sliceI][ _COLOR]);
					}
				}
				try
				{

					m_actSessDS =
							new SimpleChartDataSource( actSessLegendItems);
					// The image map holds a single row with one item per kept slice.
					m_actSessImageMapDS = new EmChartImageMapDataSource( new EmChartImageMapItem[][]
							{ ( EmChartImageMapItem[])actSessImageMapItems.toArray( new EmChartImageMapItem[ actSessImageMapItems.size()])});
				}
				catch( Exception x)
				{
					// A failure here is only logged, so the active-session fields stay null and
					// their getters return null.
					ExceptionLogger log;
					log = new ExceptionLogger( "em.database.sitemap");
					if( log.isErrorEnabled())
					{
						log.error( x + ": " + x.getMessage());
						log.logStackTrace( x);
					}
				}
			}

			m_activeSessLink = getTopSessionsLink( pageInfo, inst);

			double instCPU = m_instance.m_actInstCPU;
			if( instCPU <=0) instCPU = 0;

			// Remainder of host CPU use, clamped at zero; e.g. 60 total with 25 for the instance
			// gives 35, and an instance value of -1 is first clamped to 0, giving 60.
			double other = m_instance.m_cpuUsagePct - instCPU;
			if( other <=0) other = 0;
			String instName = "";
			instName = m_instance.m_instanceName;

			// A null or blank name becomes one space so the label is never empty.
			if( instName==null || instName.trim().length()==0)
				instName=" ";
			// One row: the label, then instance CPU and other CPU as its two values.
			final Object[][] hostCPUData = new Object[][]{ {instName,  new Double( instCPU),  new Double( other)}};
			m_hostCPUDS = new SimpleChartDataSource( hostCPUData);

			final String otherLink = getHostPerfLink( pageInfo, inst);
			final String instLink = getTopSessionsLink( pageInfo, inst);
			// The same two items as the map row below, passed separately as legend items.
			final EmChartImageMapItem hostCPUImageMap[] =
			{
					new EmChartImageMapItem( instName, instLink),
					new EmChartImageMapItem( m_rb.getString( "OTHER"), otherLink)
			};
			final EmChartImageMapItem hostImageMap[][] = new EmChartImageMapItem[1][2];
			hostImageMap[0][0] = new EmChartImageMapItem( instName, instLink);
			hostImageMap[0][1] = new EmChartImageMapItem( m_rb.getString( "OTHER"), otherLink);
			m_hostCPUImageMapDS =
					new EmChartImageMapDataSource( hostImageMap);
			m_hostCPUImageMapDS.setLegendItems( hostCPUImageMap);

			// The run-queue and page-out links both point to the host summary page.
			m_runQueueLink = getHostPerfLink( pageInfo, inst);

			m_pageOutRateLink = getHostPerfLink( pageInfo, inst);

		}

		private String getDBPerfLink( PageInfo pageInfo, DBInstance inst)
		{
			final HttpServletRequest request = pageInfo.getServletRequest();
			String link = LinkingUtil.getHomepageURL( 2, request.getContextPath(), inst.getTargetName(), inst.getTargetType());
			return link;
		}

		private String getHostPerfLink( PageInfo pageInfo, DBInstance inst)
		{
			final HttpServletRequest request = pageInfo.getServletRequest();
			// Host summary URL, with "$" separating the parameters and the host label as target.
			String link = new StringBuffer().append(request.getContextPath())
			.append("/console/monitoring/hostSummary$pageType=current$selTab=1$target=")
			.append(inst.getHostDetailsLinkLabel())
			.append("$type=host").toString();
			return link;
		}

		private String getTopSessionsLink( PageInfo pageInfo, DBInstance inst)
		{
			final HttpServletRequest request = pageInfo.getServletRequest();
			String link = LinkingUtil.getTopSessionsURL( request.getContextPath(), inst.getTargetName(), inst.getTargetType());
			return link;
		}

		private String getMetricLink( PageInfo pageInfo, String tname, String ttype, String mname, String mcol)
		{
			final ServletContext context = pageInfo.getServletContext();
			final HttpServletRequest request = pageInfo.getServletRequest();

			// Gets the metric details page generator from the integration manager and passes it
			// target, type, metric and column, with a daily time period.
			final IntegrationManager im = IntegrationManager.getInstance( context);
			final HashMap map = new HashMap();
			map.put( "target", tname);
			map.put( "type", ttype);
			map.put( "timePeriod", "byDay");
			map.put( "metric", mname);
			map.put( "metricColumn", mcol);
			final URLGenerator urlg = im.getPageURLGenerator( "METRIC_DETAILS");
			return urlg.getURL( context, request, map);
		}

		public ArrayList getActSessColors()
		{
			return( m_actSessColors);
		}

		public SimpleChartDataSource getActSessDataSource()
		{
			return( m_actSessDS);
		}

		public EmChartImageMapDataSource getActSessImageMap()
		{
			return( m_actSessImageMapDS);
		}

		public SimpleChartDataSource getHostCPUDataSource()
		{
			return( m_hostCPUDS);
		}

		public EmChartImageMapDataSource getHostCPUImageMap()
		{
			return( m_hostCPUImageMapDS);
		}

		public String getInstName()
		{
			// Same blank-name rule as the constructor, read fresh from the instance on each call.
			String instName = m_instance.m_instanceName;
			if( instName==null || instName.trim().length()==0)
				instName=" ";
			return (instName );
		}

		public String getActiveSessLink()
		{
			return (m_activeSessLink);
		}

		public String getRunQueueLink()
		{
			return (m_runQueueLink);
		}

		public String getPageOutRateLink()
		{
			return (m_pageOutRateLink);
		}
}
