package oracle.sysman.db.util.stgAdv;

/**
 * constants for pages, this should contain literals
 * 
 */
public class StgAdvPages
{
  /**
   * 
   * The page with the performance problems.
   */
  public static final String PERFORMANCE_PROBLEMS_PAGE = "/database/stgAdv/perfProblems";

  /**
   * 
   * The page with the performance configuration.
   */
  public static final String PERF_CONFIG_PAGE = "/database/stgAdv/perfConfig";

  /**
   * 
   * The page for adding tablespaces.
   */
  public static final String ADD_TABLESPACE_PAGE = "/database/stgAdv/addTablespaces";

  /**
   * 
   * The page for granting privileges.
   */
  public static final String GRANT_PRIVS_PAGE = "/database/stgAdv/grantPrivs";

  /**
   * The path for the config controller
   */
  public static final String CONFIG_PATH = "/database/stgAdv/config";

  /**
   * The path for the problems controller
   */
  public static final String PROBLEMS_PATH = "/database/stgAdv/problems";
}
