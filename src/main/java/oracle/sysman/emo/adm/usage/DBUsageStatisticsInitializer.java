/*
 * Provides one shared initializer for usage statistics attributes; initialize only casts the given
 * Attributes to UsageAttributes and fills in no fields.
 */
package oracle.sysman.emo.adm.usage;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * DBUsageStatisticsInitializer.java
 *
 */

public class DBUsageStatisticsInitializer extends EMObjectInitializer {
	//************* instance variables *****************
	private static DBUsageStatisticsInitializer s_instance = null;

	//************* methods ******************
	public static DBUsageStatisticsInitializer getInstance() {
		// The instance is created only when none exists yet, and that one object is returned
		// afterwards.
		if ( null == s_instance ) {
			s_instance = new DBUsageStatisticsInitializer();
		}
		return s_instance;
	}

	/**
	 * Constructor for the DBUsageStatisticsInitializer object
	 */
	private DBUsageStatisticsInitializer() {
		super();
	}

	/**
	 * Initializes the attributes of
	 * <code>Attributes</code> object.
	 *
	 */
	public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException {
		// Passing any Attributes that is not a UsageAttributes makes this cast throw
		// ClassCastException.
		UsageAttributes usageAttributes = (UsageAttributes) attributes;
	}
}
