package oracle.sysman.emo.adm.usage;

import java.net.URLEncoder;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The rows of the feature usage table (UsageStatisticsAttributes): name, currently used,
 * detected usages, total samples, first and last usage dates. A feature's name links to its
 * details.
 */
public class UsageStatisticsTableDataSource extends AbstractTwoDDataSource
{
	private static final String[] COLUMN_IDS = {"FEATURE_NAME", "CURRENTLY_USED", "DETECTED_USAGES",
	                                            "TOTAL_SAMPLES", "FIRST_USAGE_DATE", "LAST_USAGE_DATE"};
	private UsageStatisticsBean m_bean;

	public UsageStatisticsTableDataSource( UsageStatisticsBean bean )
	{
		m_bean = bean;
	}

	private Vector rows()
	{
		Vector rows = m_bean.getFeatureUsageStatistics();
		return ( null == rows ) ? new Vector() : rows;
	}

	public int getColumnCount() { return COLUMN_IDS.length; }
	public int getRowCount() { return rows().size(); }

	public String[] getColumnNames()
	{
		String[] names = new String[COLUMN_IDS.length];
		for ( int i = 0; i < names.length; i++ )
			names[i] = m_bean.getString( COLUMN_IDS[i] );
		return names;
	}

	public Object getDataAt( int rowIndex, int columnIndex )
	{
		return ( (UsageStatisticsAttributes)rows().elementAt( rowIndex ) ).getColumnObject( columnIndex );
	}

	/** The feature name links to the feature's details page. */
	public String getUrlAt( int rowIndex, int columnIndex )
	{
		if ( UsageStatisticsAttributes.NAME != columnIndex )
			return null;
		try
		{
			return m_bean.resolveURLPrefix( "/database/usage/usage" ) + "?event=featureDrilldown&featureName="
			       + URLEncoder.encode( (String)getDataAt( rowIndex, columnIndex ), "UTF-8" );
		}
		catch ( java.io.UnsupportedEncodingException e )
		{
			throw new IllegalStateException( e.getMessage() );
		}
	}
}
