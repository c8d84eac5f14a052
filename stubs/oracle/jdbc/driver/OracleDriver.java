/*
 * Stand-in for the database vendor's JDBC driver (oracle.jdbc.driver.OracleDriver), which may not
 * be fetched. It takes jdbc:oracle:thin:@host:port:sid URLs (and [//]host:port/service, a
 * (description=...) with a sid or service_name, or a bare name) and hands on to an H2 database in
 * its Oracle mode: one database per SID, kept under the setting db.location ("mem:" keeps them in
 * memory). The host and port of the URL are not dialled: the databases are on this machine. The
 * first connection to a database in this JVM runs the schema scripts named by the setting
 * db.schemas (class path resources). The first user that connects to a new database owns it; other
 * users must be created in it (CREATE USER name PASSWORD 'password'). Each user's default schema is
 * its own, created on first use, as in the dialect. A SID that is no database of this JVM yet, but
 * that the v$instance or gv$instance of one names, reaches that database: a cluster database's
 * instance serves it. A query over a database link connects, as its user, to the database that
 * the link's host names. Its objects implement the vendor's interfaces (OracleConnection, ...).
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.WeakHashMap;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.conf.ConfigManager;

import org.h2.api.ErrorCode;

public class OracleDriver implements Driver
{
  private static final String PREFIX = "jdbc:oracle:";

  /** The H2 URLs whose schema scripts ran in this JVM, each with its owner's user name and password. */
  private static final Map s_initialized = new LinkedHashMap();

  /** The instance SIDs found to be served by a cluster database, each with that database's H2 URL. */
  private static final Map s_instances = new LinkedHashMap();

  /** The user name and password of each H2 connection that is open, with which its database links connect. */
  private static final Map s_logins = Collections.synchronizedMap(new WeakHashMap());

  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX) && url.indexOf('@') > 0;
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    String sid = getSid(url.substring(url.indexOf('@') + 1).trim());
    if (sid == null || sid.length() == 0)
      throw new SQLException("ORA-12505, TNS:listener does not currently know of SID given in connect descriptor: " + url, "66000", 12505);

    String user = (info == null) ? null : info.getProperty("user");
    String password = (info == null) ? null : info.getProperty("password");
    if (user == null || user.length() == 0)
      throw new SQLException("ORA-01017: invalid username/password; logon denied", "72000", 1017);

    String h2Url = getH2Url(sid);
    boolean first;
    synchronized (s_initialized)
    {
      first = !s_initialized.containsKey(h2Url);
    }
    // an instance of a cluster database serves that database
    String cluster = first ? getClusterUrl(sid) : null;
    if (cluster != null)
    {
      h2Url = cluster;
      first = false;
    }
    Connection h2;
    try
    {
      // an in-memory database is kept open from its first connection, made by its owner
      String openUrl = (first && h2Url.startsWith("jdbc:h2:mem:")) ? h2Url + ";DB_CLOSE_DELAY=-1" : h2Url;
      // passwords are not case-sensitive, as in the database releases that the console serves
      h2 = DriverManager.getConnection(openUrl, user, (password == null) ? "" : password.toUpperCase());
    }
    catch (SQLException e)
    {
      if (e.getErrorCode() == ErrorCode.WRONG_USER_OR_PASSWORD)
        throw new SQLException("ORA-01017: invalid username/password; logon denied", "72000", 1017);
      throw e;
    }
    synchronized (s_initialized)
    {
      // only the database's owner may create what the scripts hold; others find it there
      if (!s_initialized.containsKey(h2Url) && isOwner(h2))
      {
        runSchemas(h2);
        s_initialized.put(h2Url, new String[] {user, (password == null) ? "" : password.toUpperCase()});
      }
    }
    useOwnSchema(h2);
    s_logins.put(h2, new String[] {user, (password == null) ? "" : password});
    return (OracleConnection) OracleProxy.wrap(h2, OracleConnection.class);
  }

  /**
   * A connection, as the user of the H2 connection h2, to the database that the HOST of its
   * database link names (DBA_DB_LINKS: the user's own link, else a public one); ORA-02019 where
   * there is no such link, ORA-12505 where its host names no database.
   */
  static Connection link(Connection h2, String link) throws SQLException
  {
    PreparedStatement stmt = h2.prepareStatement("SELECT HOST FROM SYS.DBA_DB_LINKS WHERE UPPER(DB_LINK) = UPPER(?)"
                                                 + " AND OWNER IN (CURRENT_USER, 'PUBLIC') ORDER BY OWNER = 'PUBLIC'");
    String host;
    try
    {
      stmt.setString(1, link);
      ResultSet rs = stmt.executeQuery();
      host = rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      stmt.close();
    }
    if (host == null)
      throw new SQLException("ORA-02019: connection description for remote database not found: " + link, "42000", 2019);
    String sid = getSid(host.trim());
    String[] login = (String[]) s_logins.get(h2);
    try
    {
      DriverManager.getConnection(getH2Url(sid) + ";IFEXISTS=TRUE", login[0], login[1].toUpperCase()).close();
    }
    catch (SQLException e)
    {
      // no such database, unless an instance of a cluster database is named
      if (e.getErrorCode() == ErrorCode.DATABASE_NOT_FOUND_WITH_IF_EXISTS_1 && getClusterUrl(sid) == null)
        throw new SQLException("ORA-12505, TNS:listener does not currently know of SID given in connect descriptor: "
                               + host, "66000", 12505);
    }
    Properties info = new Properties();
    info.setProperty("user", login[0]);
    info.setProperty("password", login[1]);
    return new OracleDriver().connect("jdbc:oracle:thin:@" + host.trim(), info);
  }

  /** The SID (or service name) that an address after the '@' names. */
  static String getSid(String address)
  {
    if (address.startsWith("("))
    {
      Matcher m = Pattern.compile("\\((?:sid|service_name)\\s*=\\s*([^)\\s]+)\\s*\\)",
                                  Pattern.CASE_INSENSITIVE).matcher(address);
      return m.find() ? m.group(1) : null;
    }
    // host:port:sid, [//]host:port/service or a bare name
    int end = Math.max(address.lastIndexOf(':'), address.lastIndexOf('/'));
    return address.substring(end + 1);
  }

  private static String getH2Url(String sid)
  {
    String location = ConfigManager.getInstance(null).getProperty("db.location");
    String name = sid.toLowerCase();
    if (location == null || location.trim().length() == 0)
      location = "./data";
    location = location.trim();
    String base = location.startsWith("mem:")
      ? "jdbc:h2:mem:" + name
      : "jdbc:h2:" + location + (location.endsWith("/") ? "" : "/") + name;
    return base + ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE,KEY";
  }

  /**
   * The H2 URL of the database, opened in this JVM, whose v$instance or gv$instance names the
   * instance sid, as a cluster database names its instances; null where none does.
   */
  private static String getClusterUrl(String sid)
  {
    Map databases;
    synchronized (s_initialized)
    {
      if (s_instances.containsKey(sid))
        return (String) s_instances.get(sid);
      databases = new LinkedHashMap(s_initialized);
    }
    for (Iterator i = databases.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry database = (Map.Entry) i.next();
      String[] owner = (String[]) database.getValue();
      try
      {
        Connection h2 = DriverManager.getConnection((String) database.getKey(), owner[0], owner[1]);
        try
        {
          PreparedStatement stmt = h2.prepareStatement("SELECT 1 FROM SYS.GV_$INSTANCE WHERE LOWER(INSTANCE_NAME) = ?1"
                                                       + " UNION SELECT 1 FROM SYS.V_$INSTANCE WHERE LOWER(INSTANCE_NAME) = ?1");
          stmt.setString(1, sid.toLowerCase());
          if (stmt.executeQuery().next())
          {
            synchronized (s_initialized)
            {
              s_instances.put(sid, database.getKey());
            }
            return (String) database.getKey();
          }
        }
        finally
        {
          // closing the connection closes its statement
          h2.close();
        }
      }
      catch (SQLException e)
      {
        // a database without those views, or whose owner is gone, names no instance
      }
    }
    return null;
  }

  private static boolean isOwner(Connection h2) throws SQLException
  {
    Statement stmt = h2.createStatement();
    try
    {
      ResultSet rs = stmt.executeQuery(
        "SELECT IS_ADMIN FROM INFORMATION_SCHEMA.USERS WHERE USER_NAME = CURRENT_USER");
      return rs.next() && rs.getBoolean(1);
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * Makes the user's own schema, created on first use where the user may, its default; the
   * dictionary's and the repository's objects are found in PUBLIC after it.
   */
  private static void useOwnSchema(Connection h2) throws SQLException
  {
    Statement stmt = h2.createStatement();
    try
    {
      ResultSet rs = stmt.executeQuery("SELECT CURRENT_USER, IS_ADMIN FROM INFORMATION_SCHEMA.USERS WHERE USER_NAME = CURRENT_USER");
      String user = rs.next() ? "\"" + rs.getString(1).replace("\"", "\"\"") + "\"" : null;
      if (user != null && rs.getBoolean(2))
        stmt.execute("CREATE SCHEMA IF NOT EXISTS " + user + " AUTHORIZATION " + user);
      rs = stmt.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = CURRENT_USER");
      if (user != null && rs.next() && rs.getInt(1) > 0)
      {
        stmt.execute("SET SCHEMA " + user);
        stmt.execute("SET SCHEMA_SEARCH_PATH " + user + ", PUBLIC");
      }
    }
    finally
    {
      stmt.close();
    }
  }

  private static void runSchemas(Connection h2) throws SQLException
  {
    String schemas = ConfigManager.getInstance(null).getProperty("db.schemas");
    if (schemas == null)
      return;
    Statement stmt = h2.createStatement();
    try
    {
      for (StringTokenizer t = new StringTokenizer(schemas, ", "); t.hasMoreTokens(); )
      {
        String resource = t.nextToken();
        if (OracleDriver.class.getClassLoader().getResource(resource) == null)
          throw new SQLException("Schema script not found on the class path: " + resource);
        stmt.execute("RUNSCRIPT FROM 'classpath:/" + resource + "'");
      }
    }
    finally
    {
      stmt.close();
    }
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 10;
  }

  public int getMinorVersion()
  {
    return 2;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
