/*
 * Fills a UsageAttributes object with the database's feature usage statistics and high-water-mark
 * statistics read from two dictionary views. initialize casts the attributes and then calls the
 * two refresh methods in turn. Each refresh method builds a query filtered by the connection's
 * DBID and passes it to a helper, and the helper's result replaces the matching Vector field. A
 * single lazily created instance is shared by callers.
 */
package oracle.sysman.emo.adm.usage;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

public class DBUsageInitializer extends EMObjectInitializer {
	//************* instance variables *****************
	private static DBUsageInitializer s_instance = null;

	//************* methods ******************
	public static DBUsageInitializer getInstance() {
		if ( s_instance == null ) {
			s_instance = new DBUsageInitializer();
		}
		return s_instance;
	}

	/**
	 * Constructor for the DBUsageInitializer object
	 */
	private DBUsageInitializer() {
		super();
	}

	/**
	 * Initializes the attributes of 
	 * <code>Attributes</code> object.
	 *
	 */
	public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException {
		UsageAttributes usageAttr = (UsageAttributes) attribute;

		// Both refreshes use the same connection and are independent, so their order does not
		// change either result.
		refreshFeatureUsageStatistics(usageAttr, conn);
		refreshHighWaterMarks(usageAttr, conn);
	}

	private void refreshFeatureUsageStatistics(UsageAttributes attr, EMConnection conn) {
		// next_sample_date is computed in SQL as seven days after last_sample_date, and ORDER BY 1
		// sorts rows by feature name.
		String sql = "SELECT name, currently_used, detected_usages, total_samples, "
				+ "first_usage_date, last_usage_date, version, description, "
				+ "aux_count, feature_info, last_sample_date, "
				+ "last_sample_date + interval '7' day next_sample_date, "
				+ "last_sample_period FROM dba_feature_usage_statistics WHERE dbid = ? "
				+ "ORDER BY 1";

		Vector args = new Vector();
		try {

			// The DBID is bound as its decimal text; for example, 1234 becomes "1234".
			String dbid = new String(Long.toString(conn.getDBID()));
			args.addElement(dbid);
		} catch ( SQLException sqle ) {
			// the error is not logged; the query then runs
			// without the DBID argument
		}

		UsageSQLFeatureUsageHelper sqlHelper = new UsageSQLFeatureUsageHelper(conn);
		// The field is reassigned to the helper's result, so earlier rows are dropped rather than
		// merged.
		attr.featureUsageStatistics = (Vector) sqlHelper.executeQuery(sql, args);
	}

	private void refreshHighWaterMarks(UsageAttributes attr, EMConnection conn) {
		// Rows are sorted by description because that is the first selected column.
		String sql = "SELECT description, highwater, last_value, version "
				+ "FROM dba_high_water_mark_statistics WHERE dbid = ? ORDER BY 1";

		Vector args = new Vector();
		try {

			String dbid = new String(Long.toString(conn.getDBID()));
			args.addElement(dbid);
		} catch ( SQLException sqle ) {
			// the error is not logged; the query then runs
			// without the DBID argument
		}

		UsageSQLHighWaterHelper sqlHelper = new UsageSQLHighWaterHelper(conn);
		attr.highWaterMarks = (Vector) sqlHelper.executeQuery(sql, args);
	}
}
