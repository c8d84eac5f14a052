package oracle.sysman.util.jdbc;

import java.sql.SQLException;
import java.util.List;
import java.util.TimeZone;

import oracle.jdbc.OracleConnection;

/**
 * A connection to a monitored database or to the repository, as the console's ConnectionFactory
 * hands it out: the driver's connection plus what the console asks of the database it reaches
 * (version, instance, parameters, options, privileges) and the user and role it connected with.
 */
public interface EMConnection extends OracleConnection
{
  /** An end-to-end metric value that leaves the metric as it is. */
  public static final String E2E_METRIC_NOCHANGE = "E2E_METRIC_NOCHANGE";

  /*
   * The answers about the version, edition, options, features and privileges are read once and
   * kept; they throw nothing: when the database cannot tell, the version is null and the answer
   * is false.
   */

  /** The version of the database, such as "10.2.0.1.0". */
  String getDBVersion();

  /** Whether the database's version is the given dotted version or a later one. */
  boolean isVersionEqualOrHigher(String version);

  /** The value of the compatible parameter. */
  String getCompatibleVersion();

  boolean isCompatibleVersionEqualOrHigher(String version);

  boolean isEnterpriseEdition();

  boolean isStandardEdition();

  long getDBID() throws SQLException;

  String getInstanceName() throws SQLException;

  /** The name of the instance that runs the given redo thread, null if none does. */
  String getInstanceName(int thread) throws SQLException;

  int getInstanceNumber() throws SQLException;

  int getThreadNumber() throws SQLException;

  int getDBBlockSize() throws SQLException;

  String getDBTimeZone() throws SQLException;

  TimeZone getInstanceTimeZone() throws SQLException;

  /** The console's clock less the database's clock, in milliseconds, taken at connect time. */
  long getDeltaTime() throws SQLException;

  /** The value of an initialization parameter, null if there is none. */
  String getDatabaseParameter(String name) throws SQLException;

  Integer getDatabaseParameterInt(String name) throws SQLException;

  boolean getDatabaseParameterBoolean(String name) throws SQLException;

  /** Whether a database option is installed; the codes are those of OPTION_NAMES. */
  boolean isOptionSupported(short option);

  /** Whether a feature is enabled; feature 0 is the workload repository (SWRF). */
  boolean isFeatureEnabled(int feature);

  /** The name of an SQL command type, such as "SELECT". */
  String getSqlType(int commandType) throws SQLException;

  /**
   * Whether the session has the system privileges that the console needs: AS SYSDBA or AS
   * SYSOPER, or SELECT ANY DICTIONARY.
   */
  boolean checkSysPrivs() throws SQLException;

  boolean hasOEMMonitorRole();

  /** Whether the user may read the dictionary's base tables (SELECT ANY DICTIONARY). */
  boolean hasAdditionalDbappsPrivs();

  String getUserName() throws SQLException;

  String getUsername();

  String getPassword();

  /** The role the user connected as, in lower case as its callers compare it: sysdba, sysoper or normal. */
  String getConnectingRole();

  /** The connect descriptor (host:port:sid or a (description=...)) the connection was made to. */
  String getConnectionDescriptor();

  /** Runs a statement that returns no rows. */
  void executeDDL(String sql) throws SQLException;

  /** The rows of a query, each a String[] of the first columnCount columns. */
  List executeQuery(String sql, int columnCount) throws SQLException;

  List executeQuery(String sql, String[] bindings, int columnCount) throws SQLException;

  /** Opens the connection again when it has been closed or broken. */
  void refresh() throws SQLException;

  /** The end-to-end metrics of the session: module, action, operation and client id. */
  void setE2EMetrics(String[] metrics);

  void setStmtCacheSize(int size) throws SQLException;

  int getStmtCacheSize() throws SQLException;

  /** The driver's connection that this one wraps. */
  OracleConnection getUnWrappedConnection();

  void addConnectionListener(ConnectionListener listener);
}
