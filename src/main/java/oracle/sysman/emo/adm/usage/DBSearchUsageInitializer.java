/*
 * Provides one shared initializer for feature usage search attributes; its initialize step only
 * casts the given Attributes to UsageAttributes and sets no values, so the search criteria keep
 * whatever UsageAttributes already holds.
 */
package oracle.sysman.emo.adm.usage;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * DBSearchUsageInitializer.java
 *
 */

public class DBSearchUsageInitializer extends EMObjectInitializer {
	//************* instance variables *****************
	private static DBSearchUsageInitializer s_instance = null;

	//************* methods ******************
	public static DBSearchUsageInitializer getInstance() {
		// The instance is built on the first call and the same object is returned by every later
		// call.
		if ( null == s_instance ) {
			s_instance = new DBSearchUsageInitializer();
		}
		return s_instance;
	}

	/**
	 * Constructor for the DBSearchUsageInitializer object
	 */
	private DBSearchUsageInitializer() {
		super();
	}

	/**
	 * Initializes the attributes of
	 * <code>Attributes</code> object.
	 *
	 */
	public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException {
		// A ClassCastException is thrown here when the argument is some other Attributes subtype;
		// a null argument passes the cast.
		UsageAttributes usageAttributes = (UsageAttributes) attributes;
	}

}
