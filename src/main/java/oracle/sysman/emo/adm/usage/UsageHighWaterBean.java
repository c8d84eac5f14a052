/*
 * Gives the high-water-mark table its data by reading the marks from the parent UsageBean. The
 * parent also supplies the initialization type, messages, version check and URL resolution. The
 * interactive and printable table models are built lazily, and the printable one reuses the
 * interactive one's data source when it exists.
 */
package oracle.sysman.emo.adm.usage;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class UsageHighWaterBean extends AdminObject
{
	UsageBean m_usageBean = null;
	String m_selectedPlan = null;

	private UsageStatisticsSQLGenerator m_usageStatisticsSQLGenerator = null;
	private UsageHighWaterTableDataSource m_highWaterTableDataSource = null;
	private UsageHighWaterTableUIDataSource m_highWaterTableUIDataSource = null;
	private UsageHighWaterTableUIDataSource m_printableHighWaterTableUIDataSource = null;

	public
	UsageHighWaterBean( UsageBean bean )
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

		// Dropping the cached sources makes the next getHighWaterTable call build fresh ones over
		// the reloaded data.
		m_highWaterTableDataSource = null;
		m_highWaterTableUIDataSource = null;
	}

	public EMObjectSQLGenerator
	getSQLGenerator()
	{
		String dbVersion = null;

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

		// Follows the parent's initialization type; any type other than 0 gives null.
		if ( 0 == iniType )
		{
			initializer = DBUsageStatisticsInitializer.getInstance();
		}

		return initializer;
	}

	public Vector
	getHighWaterMarks()
	{
		// The marks live in the parent's attributes, so this reflects whatever the parent last
		// loaded.
		Vector highWaterMarks = m_usageBean.getHighWaterMarks();
		return highWaterMarks;
	}

	public UsageHighWaterTableUIDataSource
	getHighWaterTable()
	{
		if ( null == m_highWaterTableUIDataSource )
		{
			m_highWaterTableDataSource = new UsageHighWaterTableDataSource( this );	
			m_highWaterTableUIDataSource = new UsageHighWaterTableUIDataSource( m_highWaterTableDataSource );
		}

		return m_highWaterTableUIDataSource;
	}

	public UsageHighWaterTableUIDataSource
	getPrintableHighWaterTable()
	{
		if ( null == m_printableHighWaterTableUIDataSource )
		{
			if ( null == m_highWaterTableDataSource )
			{
				m_highWaterTableDataSource = new UsageHighWaterTableDataSource( this );
			}
			// Reuses the existing data source when present, so both tables show the same rows.
			m_printableHighWaterTableUIDataSource = new UsageHighWaterTableUIDataSource( m_highWaterTableDataSource );
		}

		// The printable model is re-pointed and rewound to row 0 on every call, so a printout
		// starts from the first row.
		m_printableHighWaterTableUIDataSource.setTwoDDataSource( m_highWaterTableDataSource );
		m_printableHighWaterTableUIDataSource.setIndexOfFirstVisibleRow( 0 );

		return m_printableHighWaterTableUIDataSource;
	}

	public int
	getRowCount()
	{
		int rowCount = 0;

		// Builds the table if needed, so asking for the count can create the data source.
		UsageHighWaterTableUIDataSource table = getHighWaterTable();

		if ( null != table )
		{
			rowCount = table.getRowCount();
		}

		return rowCount;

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

		// Without a parent bean the result is null.
		if ( m_usageBean != null )
		{	
			resolvedURL = m_usageBean.resolveURLPrefix( url );
		}

		return resolvedURL;
	}
}
