package oracle.sysman.db.adm.em2go;

import oracle.sysman.db.adm.LoginController;

import org.apache.log4j.Category;

/**
 * This class provides the internal logic for the DBLogin page
 *
 */
public class LoginControllerEm2go extends oracle.sysman.db.adm.LoginController {
	/**
	 * Runs at class initialization, before any other lookup, so the class field below is still
	 * null and is loaded here.
	 */
	static Category s_log =
		Category.getInstance(
                        ( LoginControllerEm2go.loginControllerEm2goClass == null ) 
                         ? ( LoginControllerEm2go.loginControllerEm2goClass =
                             LoginControllerEm2go.loadClass(
                               "oracle.sysman.db.adm.em2go.LoginControllerEm2go" ) )
                         : LoginControllerEm2go.loginControllerEm2goClass );

  static Class loginControllerEm2goClass;

/**
 * The em2go login page replaces the parent's default.
 */
protected String getDefaultPage() {
	return "/database/em2go/login";
}

static Class loadClass( String className ) {
	try {
		Class retVal = Class.forName( className );
		return retVal;
	} catch( ClassNotFoundException e ) {
		throw new NoClassDefFoundError( e.getMessage() );
	} // End of catch
} // End of loadClass()

}
