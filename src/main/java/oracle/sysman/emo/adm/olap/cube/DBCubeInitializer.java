/*
 * Provides one shared initializer for cube objects, whose initialize step changes nothing.
 */
package oracle.sysman.emo.adm.olap.cube;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

public class DBCubeInitializer extends EMObjectInitializer {

    private static DBCubeInitializer s_instance = null;

    public static DBCubeInitializer getInstance() {
        // Created on the first call and returned unchanged on later calls.
        if (s_instance == null) {
            s_instance = new DBCubeInitializer();
        }
        return s_instance;
    }
  /**
   * Leaves the attributes and the connection untouched.
   */
  public void initialize(Attributes attributes, EMConnection conn)

                        throws AdminObjectException {
        // nothing to initialize
	}
}
