/*
 * Builds the tables of the feature usage statistics page over rows that the parent UsageBean
 * supplies. A single data source, created lazily, feeds two paged views: the interactive table and
 * the printable one. initialize runs the superclass load unless the object is being created, then
 * drops all three cached objects so that the next getter rebuilds them over the new rows.
 * Messages, the version check, URL resolution, the initialization type and the current feature are
 * all taken from the parent.
 */
package oracle.sysman.emo.adm.usage;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * Child of a UsageBean, which supplies the feature usage rows, messages, version check and URL
 * resolution. This bean owns only the table data sources.
 */
public class UsageStatisticsBean extends AdminObject
{
	/**
	 * Set by the constructor and read by every delegating method, so it must not be null for them.
	 */
	UsageBean m_usageBean = null;

	private UsageStatisticsSQLGenerator m_usageStatisticsSQLGenerator = null;
	private UsageStatisticsTableDataSource m_statisticsTableDataSource = null;
	private UsageStatisticsTableUIDataSource m_statisticsTableUIDataSource = null;
	private UsageStatisticsTableUIDataSource m_printableStatisticsTableUIDataSource = null;

	public
	UsageStatisticsBean( UsageBean bean )
	{
		m_usageBean = bean;
	}

	public void
	initialize() throws AdminObjectException
	{
		// Initialize the superclass only if we are not creating
		// a new object.

		if ( !isCreating() )
		{
			super.initialize();
		}

		// Dropping the cached sources makes the next getStatisticsTable or
		// getPrintableStatisticsTable build new ones over the freshly loaded rows.
		m_statisticsTableDataSource = null;
		m_statisticsTableUIDataSource = null;
		m_printableStatisticsTableUIDataSource = null;
	}

	public EMObjectSQLGenerator
	getSQLGenerator()
	{
		String dbVersion = null;

		// The generator is a shared singleton, looked up once per bean and then cached.
		if ( null == m_usageStatisticsSQLGenerator )
		{
			m_usageStatisticsSQLGenerator = UsageStatisticsSQLGenerator.getInstance();
		}

		return m_usageStatisticsSQLGenerator;
	}

	public EMObjectInitializer
	getInitializer()
	{
		int iniType = m_usageBean.getInitializationType();

		EMObjectInitializer initializer = null;

		// Only initialization type 0 has an initializer, the database one; any other type yields
		// null.
		if ( 0 == iniType )
		{
			initializer = DBUsageStatisticsInitializer.getInstance();
		}

		return initializer;
	}

	public Vector
	getFeatureUsageStatistics()
	{
		Vector featureUsageStatistics = m_usageBean.getFeatureUsageStatistics();
		return featureUsageStatistics;
	}

	public UsageStatisticsTableUIDataSource
	getStatisticsTable()
	{
		if ( null == m_statisticsTableUIDataSource )
		{
			// This replaces any data source that getPrintableStatisticsTable made first; that view
			// picks up the replacement through its own rebinding.
			m_statisticsTableDataSource = new UsageStatisticsTableDataSource( this );	
			m_statisticsTableUIDataSource = new UsageStatisticsTableUIDataSource( m_statisticsTableDataSource );
		}

		return m_statisticsTableUIDataSource;
	}

	public UsageStatisticsTableUIDataSource
	getPrintableStatisticsTable()
	{
		if ( null == m_printableStatisticsTableUIDataSource )
		{
			if ( null == m_statisticsTableDataSource )
			{
				m_statisticsTableDataSource = new UsageStatisticsTableDataSource( this );
			}
			m_printableStatisticsTableUIDataSource = new UsageStatisticsTableUIDataSource( m_statisticsTableDataSource );
		}

		// Rebinding on each call keeps the printable view on the current shared source, and row 0
		// makes the printout start at the top rather than at the scrolled page.
		m_printableStatisticsTableUIDataSource.setTwoDDataSource( m_statisticsTableDataSource );
		m_printableStatisticsTableUIDataSource.setIndexOfFirstVisibleRow( 0 );

		return m_printableStatisticsTableUIDataSource;
	}

	public int
	getRowCount()
	{
		int rowCount = 0;

		// Counting rows through the getter builds the table on first use.
		UsageStatisticsTableUIDataSource table = getStatisticsTable();

		if ( null != table )
		{
			rowCount = table.getRowCount();
		}

		return rowCount;

	}

	/**
	 * Picks the feature whose details the drilldown page shows.
	 */
	public void
	setCurrentFeature( String featureName )
	{
		m_usageBean.setCurrentFeature( featureName );
	}

    public String
    getString( String MsgID )
    {
        return m_usageBean.getString( MsgID );
    }

	public boolean
	getDbVersionPre10()
	{
		return m_usageBean.getDbVersionPre10();
	}

	public String
	resolveURLPrefix( String url )
	{
		String resolvedURL = null;

		// Without a parent the prefix stays null.
		if ( m_usageBean != null )
		{	
			resolvedURL = m_usageBean.resolveURLPrefix( url );
		}

		return resolvedURL;
	}
}
