/*
 * Turns each row of a feature-usage query result into a UsageStatisticsAttributes object and
 * collects them in a Vector. Nulls become empty strings or zero, and the sample period is
 * converted from seconds into days.
 */
package oracle.sysman.emo.adm.usage;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class UsageSQLFeatureUsageHelper extends SQLHelper
{
	private Vector m_featureUsageStatistics = null;

	public
	UsageSQLFeatureUsageHelper()
	{
	}

	public
	UsageSQLFeatureUsageHelper( EMConnection conn )
	{
		super( conn );
	}

	protected Object getFromResultSet()
		throws
			SQLException
	{
		// A new Vector is made on each call, so an empty result yields an empty Vector rather than
		// null.
		m_featureUsageStatistics = new Vector();

		UsageStatisticsAttributes attr = null;
		while ( m_result.next() )
		{
			attr = new UsageStatisticsAttributes();

			attr.name = getString( m_result.getString( 1 ) );
			attr.currently_used = getString( m_result.getString( 2 ) );
			attr.detected_usages = getLong( m_result.getString( 3 ) );
			attr.total_samples = getLong( m_result.getString( 4 ) );
			attr.first_usage_date = getString( m_result.getString( 5 ) );
			attr.last_usage_date = getString( m_result.getString( 6 ) );
			attr.version = getString( m_result.getString( 7 ) );
			attr.description = getString( m_result.getString( 8 ) );
			// Columns 9 and 10 are kept raw and can be null, unlike the other text columns.
			attr.aux_count = m_result.getString( 9 );
			attr.feature_info = m_result.getString( 10 );			
			attr.last_sample_date = getString( m_result.getString( 11 ) );
			attr.next_sample_date = getString( m_result.getString( 12) );
			attr.last_sample_period = getPeriod( m_result.getString( 13 ) );


			m_featureUsageStatistics.addElement( attr );
		}
		return m_featureUsageStatistics;
	}

	private String
	getString( String rawData )
	{
		String data = "";

		if ( null != rawData )
		{
			data = rawData;
		}

		return data;
	}

	private long
	getLong( String rawData )
	{
		long data = 0;

		if ( null != rawData )
		{
			try
			{
				data = Long.parseLong( rawData );
			}
			catch ( NumberFormatException e )
			{
				// Non-numeric text counts as 0, as does null.
				data = 0;
			}
		}

		return data;
	}
	private double
	getDouble( String rawData )
	{
		double data = 0.0;

		if ( null != rawData )
		{
			try
			{
				data = Double.parseDouble( rawData );
			}
			catch ( Exception e )
			{
				data = 0.0;
			}
		}

		return data;
	}

	private String
	getPeriod( String rawData )
	{
		double precision = 10.0;
		final double SECONDS_PER_DAY  = 86400.0;
		// Seconds become days rounded to one decimal. For example, 129600 gives 1.5, and 100000
		// gives 1.157, which rounds to 1.2. Null or unparseable text gives 0.0.
		double days = getDouble( rawData );
		days = days / SECONDS_PER_DAY;
		days = Math.round( days*precision ) / precision;

		String period = Double.toString ( days );
		return period;
	}

}
