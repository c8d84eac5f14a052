package oracle.sysman.emo.adm.usage;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * FILE NAME    : UsageAttributes.java
 * DESCRIPTION  : This is a concrete implementation for Database Usage object's Attribute class.
 */

public class UsageAttributes extends Attributes {

	// containing long term feature usage statistics
	public Vector featureUsageStatistics = new Vector();
	// containing DB high water marks
	public Vector highWaterMarks = new Vector();
	// containing feature usage search results
	public Vector featureUsageSearchResults = new Vector();


	// variables for the feature search entry panel
	public static final int OP_ANY                       = 0;
	public static final int OP_CONTAINS                  = 1;   // default
	public static final int OP_NOT_CONTAIN               = 2;
	public static final int OP_STARTS_WITH               = 3;
	public static final int OP_NOT_START_WITH            = 4;
	public static final int OP_MATCHES                   = 5;
	public static final int OP_NOT_MATCH                 = 6;
	public static final int OP_LESS_THAN                 = 7;
	public static final int OP_LESS_THAN_EQUAL_TO        = 8;
	public static final int OP_GREATER_THAN              = 9;
	public static final int OP_GREATER_THAN_EQUAL_TO     = 10;

	public static final int OP_TRUE                      = 11;
	public static final int OP_FALSE                     = 12;


	public int                    hostnameOperator = OP_CONTAINS;
	public String                    hostnameText = "";


	public int                    databaseOperator = OP_CONTAINS;
	public String                    databaseText = "";


	public int                       groupOperator = OP_CONTAINS;
	public String                       groupText = "";


	public int                        nameOperator = OP_CONTAINS;
	public String                        nameText = "";


	public int                 currentlyUsedOperator = OP_ANY;


	public int                    detectedOperator = OP_ANY;
	public String                    detectedText = "";


	public String               firstUsageStartDate = "";
	public String                 firstUsageEndDate = "";


	public String                lastUsageStartDate = "";
	public String                  lastUsageEndDate = "";


	public int                     versionOperator = OP_CONTAINS;
	public String                     versionText = "";


	public UsageAttributes() {
		super();
		resetSearchCriteria();
	}

	public void resetSearchCriteria() {
		hostnameOperator = OP_CONTAINS;
		hostnameText = "";

		databaseOperator = OP_CONTAINS;
		databaseText = "";

		groupOperator = OP_CONTAINS;
		groupText = "";

		nameOperator = OP_CONTAINS;
		nameText = "";

		currentlyUsedOperator = OP_ANY;
		detectedOperator = OP_ANY;
		detectedText = "";

		firstUsageStartDate = "";
		firstUsageEndDate = "";

		lastUsageStartDate = "";
		lastUsageEndDate = "";

		versionOperator = OP_CONTAINS;
		versionText = "";

	}
	/**
	 * Overriding clone method from parent class for the given Attributes object
	 *
	 * @return Object  returning the clone object
	 */
	public Object clone() {
		UsageAttributes obj = null;

		obj = (UsageAttributes) super.clone();
		obj.featureUsageStatistics = (Vector) featureUsageStatistics.clone();
		obj.highWaterMarks = (Vector) highWaterMarks.clone();
		obj.featureUsageSearchResults = (Vector) featureUsageSearchResults.clone();

		return obj;
	}

	public String getLastSamplePeriod() {
		String lastSamplePeriod = "";

		// all feature usage rows are taken as sampled at the same time,
		// so the first one is used
		UsageStatisticsAttributes stats = getFirstFeatureUsageStats();
		if ( null != stats ) {
			lastSamplePeriod = stats.last_sample_period;
		}

		return lastSamplePeriod;
	}

	public String getLastSampleDate() {
		String lastSampleDate = "";

		// all feature usage rows are taken as sampled at the same time,
		// so the first one is used
		UsageStatisticsAttributes stats = getFirstFeatureUsageStats();
		if ( null != stats ) {
			lastSampleDate = stats.last_sample_date;
		}

		return lastSampleDate;
	}

	public String getNextSampleDate() {
		String nextSampleDate = "";

		// all feature usage rows are taken as sampled at the same time,
		// so the first one is used
		UsageStatisticsAttributes stats = getFirstFeatureUsageStats();
		if ( null != stats ) {
			nextSampleDate = stats.next_sample_date;
		}

		return nextSampleDate;
	}

	private UsageStatisticsAttributes getFirstFeatureUsageStats() {
		UsageStatisticsAttributes stats = null;
		if ( null == featureUsageStatistics || featureUsageStatistics.isEmpty() ) {
			return stats;
		}

		stats = (UsageStatisticsAttributes) featureUsageStatistics.firstElement();
		return stats;
	}

	public UsageStatisticsAttributes getFeatureUsageStatistics(String featureName) {
		UsageStatisticsAttributes stats = null;
		if ( null == featureUsageStatistics || featureUsageStatistics.isEmpty() ) {
			return stats;
		}

		for ( Enumeration e = featureUsageStatistics.elements(); e.hasMoreElements(); ) {
			UsageStatisticsAttributes item = (UsageStatisticsAttributes) e.nextElement();
			if ( item.name.equals(featureName) ) {
				stats = item;
				break;
			}
		}

		return stats;
	}


	public UsageSearchAttributes getFeatureUsageSearchResults(
		String target,
		String target_type,
		String featureName
	) {
		UsageSearchAttributes stats = null;
		if ( null == featureUsageSearchResults || featureUsageSearchResults.isEmpty() ) {
			return stats;
		}

		for ( Enumeration e = featureUsageSearchResults.elements(); e.hasMoreElements(); ) {
			UsageSearchAttributes item = (UsageSearchAttributes) e.nextElement();
			if ( ! item.database.equals(target) || ! item.target_type.equals(target_type) ) {
				continue;
			} else if ( item.name.equals(featureName) ) {
				stats = item;
				break;
			}
		}

		return stats;
	}

}
