package oracle.sysman.db.adm.em2go;

import oracle.sysman.db.adm.LoginController;

import org.apache.log4j.Category;

/**
 * This class provides the internal logic for the DBLogin page
 *
 */
public class LoginControllerEm2go extends oracle.sysman.db.adm.LoginController {
	static Category s_log =
		Category.getInstance(
                        LoginControllerEm2go.class );

/**
 * The em2go login page replaces the parent's default.
 */
protected String getDefaultPage() {
	return "/database/em2go/login";
}

}
