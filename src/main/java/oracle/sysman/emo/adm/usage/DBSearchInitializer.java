package oracle.sysman.emo.adm.usage;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * DBSearchInitializer.java
 *
 */

public class DBSearchInitializer extends EMObjectInitializer {
	//************* instance variables *****************
	private static DBSearchInitializer s_instance = null;

	//************* methods ******************
	public static DBSearchInitializer getInstance() {
		if ( s_instance == null ) {
			s_instance = new DBSearchInitializer();
		}
		return s_instance;
	}

	/**
	 * Constructor for the DBSearchInitializer object
	 */
	private DBSearchInitializer() {
		super();
	}

	/**
	 * Initializes the attributes of
	 * <code>Attributes</code> object; nothing to do here.
	 *
	 */
	public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException {
	}
}
