/*
 * Turns each row of a feature-usage search result into a UsageSearchAttributes object and returns
 * them in a Vector. Each object adds host, database, target type and instance name to the
 * per-feature values. Null text columns become empty strings, and the sample period is converted
 * from seconds to days.
 */
package oracle.sysman.emo.adm.usage;

import java.sql.SQLException;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;

public class UsageSQLFeatureUsageSearchHelper extends SQLHelper
{
        /**
         * Replaced with a new Vector on every getFromResultSet call, so an empty result gives an
         * empty Vector.
         */
        private Vector m_featureUsageSearch = null;

        public
        UsageSQLFeatureUsageSearchHelper()
        {
        }

        public
        UsageSQLFeatureUsageSearchHelper( OracleConnection conn )
        {
                super( conn );
        }

        protected Object getFromResultSet()
                throws
                        SQLException
        {
              	m_featureUsageSearch = new Vector();
               	UsageSearchAttributes attr = null;
               	while ( m_result.next() )
                {

                        attr = new UsageSearchAttributes();

                        // Columns are read by position in a different order from the plain
                        // feature-usage helper. Here columns 13 and 14 hold the period and total
                        // samples, and column 16 holds the description.
                        attr.hostname = getString( m_result.getString( 1 ) );
                        attr.database = getString( m_result.getString( 2 ) );
			attr.target_type = getString( m_result.getString( 3 ) );
                        attr.instance_name = getString( m_result.getString( 4 ) );
                        attr.name = getString( m_result.getString( 5 ) );
                        attr.currently_used = getString( m_result.getString( 6 ) );
                        attr.detected_usages = getLong( m_result.getString( 7 ) );
                        attr.first_usage_date = getString( m_result.getString( 8 ) );
                        attr.last_usage_date = getString( m_result.getString( 9 ) );
			attr.version = getString( m_result.getString( 10 ) );
                        attr.last_sample_date = getString( m_result.getString( 11 ) );
                        attr.next_sample_date = getString( m_result.getString( 12) );
                        attr.last_sample_period = getPeriod( m_result.getString( 13 ) );
                        attr.total_samples = getLong( m_result.getString( 14 ) );
                        // Column 15 is stored as read and may be null.
                        attr.aux_count = m_result.getString( 15 );
                        attr.description = getString( m_result.getString( 16 ) );
                        m_featureUsageSearch.addElement( attr );
                }
                return m_featureUsageSearch;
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
                        // Only null maps to 0. Any non-numeric text throws NumberFormatException,
                        // which propagates out of getFromResultSet.
                        data = Long.parseLong( rawData );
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
                                // Unlike getLong, any parse failure falls back to 0.0.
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
                // Seconds are divided by 86400 and rounded to tenths; for example, 604800 gives
                // "7.0" and 43200 gives "0.5".
                double days = getDouble( rawData );
                days = days / SECONDS_PER_DAY;
                days = Math.round( days*precision ) / precision;

                String period = Double.toString ( days );
                return period;
        }

}
