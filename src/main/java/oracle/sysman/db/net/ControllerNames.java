/*
 * Holds the controller paths of the network pages as constants under the "net" root.
 * AdministrationController uses the same strings as literals for its default path and its
 * listener, service and login forwards.
 */
package oracle.sysman.db.net;

public class ControllerNames
{
  public static final String NET_ROOT = "net";
  public static final String ADMIN_PATH = "net/administration";
  public static final String LISTENER_PATH = "net/listener/listener";
  public static final String LOGIN_PATH = "net/login";
  /**
   * Handheld counterpart of LOGIN_PATH.
   */
  public static final String EM2GO_LOGIN_PATH = "net/em2go/login";
  public static final String NET_SERVICE_PATH = "net/srvc/netService";
  public static final String DIRECTORY_SERVICES_PATH = "net/srvc/directoryServices";
  public static final String LOCAL_SERVICES_PATH = "net/srvc/localServices";
  public static final String ALIAS_PATH = "net/srvc/alias";
  public static final String NET_SERVICE_WIZ_PATH = "net/srvc/netServiceWizard";
  public static final String NET_SESSION_TIMEOUT_PATH = "net/sessionTimeout";
}
