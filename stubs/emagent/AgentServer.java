/*
 * Stand-in for the management agent, the host program that collects the metrics of the targets on
 * its host, keeps their definitions and collections, and runs commands there. It is not rebuilt:
 * this plain HTTP server, at the URL of the setting EMD_URL, answers the console's EMDClient from
 * the rows that the run puts in the repository database (the AGENT_* tables of
 * schema-agent.sql), and reads and writes files of this machine. It collects nothing by itself
 * and runs no command: a command's output and exit value are a row of AGENT_COMMANDS that matches
 * the command line and the script sent on its input. A target saved on it that the repository
 * lacks is uploaded there, as a real agent uploads the targets it monitors.
 *
 * Each request is a form POST: "op" names the operation (none, as in a GET: a ping). Answers are
 * lines of tab-separated, URL-encoded fields; an error is an HTTP 4xx/5xx with one line: an
 * exception name, a message.
 */
package emagent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import emrep.MgmtTarget;

import oracle.sysman.emSDK.conf.ConfigManager;

public class AgentServer
{
  private final HttpServer m_server;
  private final String m_url;

  /** An error that the console sees as the exception named. */
  static class AgentException extends Exception
  {
    final String m_name;
    final int m_status;

    AgentException(String name, int status, String msg)
    {
      super(msg);
      m_name = name;
      m_status = status;
    }
  }

  /** Starts the stand-in at url (its port and path). */
  public AgentServer(String url) throws IOException
  {
    URL u = new URL(url);
    m_url = url;
    m_server = HttpServer.create(new InetSocketAddress(u.getPort()), 0);
    m_server.createContext(u.getPath(), this::handle);
    m_server.start();
  }

  /** Starts the stand-in at the setting EMD_URL. */
  public static AgentServer start() throws IOException
  {
    return new AgentServer(ConfigManager.getInstance(null).getProperty("EMD_URL"));
  }

  public void stop()
  {
    m_server.stop(0);
  }

  public static void main(String[] args) throws IOException
  {
    start();
  }

  // ------------------------------------------------------------------ the wire

  static String enc(String s)
  {
    return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
  }

  static List parseLines(String text)
  {
    List lines = new ArrayList();
    String[] rows = text.split("\n");
    for (int l = 0; l < rows.length; l++)
    {
      String line = rows[l];
      if (line.length() == 0)
        continue;
      String[] f = line.split("\t", -1);
      for (int i = 0; i < f.length; i++)
        f[i] = URLDecoder.decode(f[i], StandardCharsets.UTF_8);
      lines.add(f);
    }
    return lines;
  }

  private void handle(HttpExchange ex) throws IOException
  {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    InputStream in = ex.getRequestBody();
    in.transferTo(body);
    Map params = new HashMap();
    String[] pairs = body.toString(StandardCharsets.UTF_8).split("&");
    for (int p = 0; p < pairs.length; p++)
    {
      String pair = pairs[p];
      int eq = pair.indexOf('=');
      if (eq > 0)
        params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                   URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    StringBuilder out = new StringBuilder();
    int status = 200;
    Connection conn = null;
    try
    {
      conn = repository();
      List lines = answer(conn, params);
      for (int l = 0; l < lines.size(); l++)
      {
        String[] f = (String[])lines.get(l);
        for (int i = 0; i < f.length; i++)
          out.append(i == 0 ? "" : "\t").append(enc(f[i]));
        out.append('\n');
      }
      conn.commit();
    }
    catch (AgentException e)
    {
      status = e.m_status;
      out.append(enc(e.m_name)).append('\t').append(enc(e.getMessage())).append('\n');
    }
    catch (Exception e)
    {
      status = 500;
      out.append("CommException\t").append(enc(e.toString())).append('\n');
    }
    finally
    {
      close(conn, null, null);
    }
    byte[] b = out.toString().getBytes(StandardCharsets.UTF_8);
    ex.sendResponseHeaders(status, b.length);
    OutputStream os = ex.getResponseBody();
    os.write(b);
    os.close();
  }

  /** The repository database, as the settings oracle.sysman.eml.mntr.emdRep* name it. */
  private static Connection repository() throws SQLException
  {
    ConfigManager c = ConfigManager.getInstance(null);
    String p = "oracle.sysman.eml.mntr.";
    try
    {
      Class.forName("oracle.jdbc.driver.OracleDriver");
    }
    catch (ClassNotFoundException e)
    {
      throw new SQLException(e.toString());
    }
    Connection conn = DriverManager.getConnection(
      "jdbc:oracle:thin:@" + c.getProperty(p + "emdRepServer") + ":" + c.getProperty(p + "emdRepPort")
      + ":" + c.getProperty(p + "emdRepSID"), c.getProperty(p + "emdRepUser"),
      c.getProperty(p + "emdRepPwd"));
    conn.setAutoCommit(false);
    return conn;
  }

  private static List query(Connection conn, String sql, Object... binds) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      List rows = new ArrayList();
      rs = stmt.executeQuery();
      int n = rs.getMetaData().getColumnCount();
      while (rs.next())
      {
        String[] row = new String[n];
        for (int i = 0; i < n; i++)
          row[i] = rs.getString(i + 1);
        rows.add(row);
      }
      return rows;
    }
    finally
    {
      close(null, stmt, rs);
    }
  }

  private static void update(Connection conn, String sql, Object... binds) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      stmt.executeUpdate();
    }
    finally
    {
      close(null, stmt, null);
    }
  }

  /** Closes what is given, quietly: a connection, a statement and its result set. */
  private static void close(Connection conn, PreparedStatement stmt, ResultSet rs)
  {
    try
    {
      if (rs != null)
        rs.close();
      if (stmt != null)
        stmt.close();
      if (conn != null)
        conn.close();
    }
    catch (SQLException e)
    {
    }
  }

  private static List one(String... fields)
  {
    List l = new ArrayList();
    l.add(fields);
    return l;
  }

  // ------------------------------------------------------------------ the operations

  private List answer(Connection conn, Map p) throws SQLException, IOException, AgentException
  {
    // a plain GET of the URL, as RacEmdLocator.pingEMDURL sends it, is a ping
    String op = p.get("op") == null ? "ping" : (String)p.get("op");
    String type = (String)p.get("targetType");
    String name = (String)p.get("targetName");
    switch (op)
    {
      case "ping":
      case "discardState":
        return one("ok");
      case "getMetric":
        return getMetric(conn, type, name, (String)p.get("metric"), (String)p.get("properties"));
      case "getTarget":
        return getTarget(conn, type, name);
      case "saveTarget":
        return saveTarget(conn, type, name, p);
      case "removeTarget":
        update(conn, "DELETE FROM AGENT_TARGET_PROPERTIES WHERE TARGET_TYPE = ? AND TARGET_NAME = ?",
               type, name);
        update(conn, "DELETE FROM AGENT_TARGETS WHERE TARGET_TYPE = ? AND TARGET_NAME = ?", type, name);
        return one("ok");
      case "discoverTargets":
        return query(conn, "SELECT TARGET_TYPE, TARGET_NAME FROM AGENT_TARGETS ORDER BY 1, 2");
      case "getTargetMetadata":
      {
        List lines = new ArrayList();
        for (Object r : query(conn, "SELECT 'P', NAME, DISPLAY_LABEL, CREDENTIAL, OPTIONAL,"
                              + " DEFAULT_VALUE FROM AGENT_TYPE_PROPERTIES WHERE TARGET_TYPE = ?", type))
          lines.add(r);
        lines.addAll(query(conn, "SELECT 'M', METRIC_NAME, COLUMN_NAME, COLUMN_LABEL"
                           + " FROM AGENT_METRIC_COLUMNS WHERE TARGET_TYPE = ?"
                           + " ORDER BY METRIC_NAME, COLUMN_NUM", type));
        return lines;
      }
      case "getCollectionLevels":
        return query(conn, "SELECT DISTINCT MON_LEVEL FROM AGENT_COLLECTIONS WHERE TARGET_TYPE = ?"
                     + " AND TARGET_NAME IS NULL ORDER BY 1", type);
      case "getCollection":
        return getCollection(conn, type, name, (String)p.get("level"));
      case "saveCollection":
        return saveCollection(conn, type, name, (String)p.get("collection"));
      case "remoteOperation":
        return remote(conn, p);
      default:
        throw new AgentException("OperationException", 400, "Unknown operation " + op);
    }
  }

  private List getMetric(Connection conn, String type, String name, String metric, String props)
    throws SQLException, AgentException
  {
    if (query(conn, "SELECT 1 FROM AGENT_TARGETS WHERE TARGET_TYPE = ? AND TARGET_NAME = ?",
              type, name).isEmpty())
      throw new AgentException("NoSuchTargetException", 404, "No target " + name + " (" + type + ")");
    List cols = query(conn, "SELECT COLUMN_NAME, COLUMN_TYPE FROM AGENT_METRIC_COLUMNS"
                      + " WHERE TARGET_TYPE = ? AND METRIC_NAME = ? ORDER BY COLUMN_NUM", type, metric);
    if (cols.isEmpty())
      throw new AgentException("NoSuchMetricException", 404, "No metric " + metric + " for " + type);
    String[] names = new String[cols.size()];
    String[] types = new String[cols.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = ((String[])cols.get(i))[0];
      types[i] = ((String[])cols.get(i))[1];
    }
    List lines = new ArrayList();
    lines.add(names);
    lines.add(types);
    String[] row = null;
    String rowNum = null;
    for (Object o : query(conn, "SELECT ROW_NUM, COLUMN_NUM, VALUE FROM AGENT_METRIC_VALUES"
                          + " WHERE TARGET_TYPE = ? AND TARGET_NAME = ? AND METRIC_NAME = ?"
                          + " AND NVL(QUERY_PROPS, ' ') = NVL(?, ' ') ORDER BY ROW_NUM, COLUMN_NUM",
                          type, name, metric, props == null ? "" : props))
    {
      String[] v = (String[])o;
      if (!v[0].equals(rowNum))
      {
        row = new String[names.length];
        lines.add(row);
        rowNum = v[0];
      }
      int col = (int)Double.parseDouble(v[1]);
      if (col >= 0 && col < row.length)
        row[col] = v[2];
    }
    return lines;
  }

  private List getTarget(Connection conn, String type, String name)
    throws SQLException, AgentException
  {
    List t = query(conn, "SELECT TARGET_TYPE, TARGET_NAME, DISPLAY_NAME, TYPE_DISPLAY_NAME, VERSION"
                   + " FROM AGENT_TARGETS WHERE TARGET_TYPE = ? AND TARGET_NAME = ?", type, name);
    if (t.isEmpty())
      throw new AgentException("NoSuchTargetException", 404, "No target " + name + " (" + type + ")");
    t.addAll(query(conn, "SELECT NAME, VALUE, CREDENTIAL FROM AGENT_TARGET_PROPERTIES"
                   + " WHERE TARGET_TYPE = ? AND TARGET_NAME = ?", type, name));
    return t;
  }

  private List saveTarget(Connection conn, String type, String name, Map p)
    throws SQLException, AgentException
  {
    // reads what the console is writing in the repository, so that a target that it adds itself
    // in a transaction still open is not uploaded twice
    conn.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
    boolean exists = !query(conn, "SELECT 1 FROM AGENT_TARGETS WHERE TARGET_TYPE = ? AND"
                            + " TARGET_NAME = ?", type, name).isEmpty();
    if (exists && !"true".equals(p.get("overwrite")))
      throw new AgentException("OperationException", 409, "Target " + name + " exists");
    update(conn, "DELETE FROM AGENT_TARGET_PROPERTIES WHERE TARGET_TYPE = ? AND TARGET_NAME = ?",
           type, name);
    update(conn, "DELETE FROM AGENT_TARGETS WHERE TARGET_TYPE = ? AND TARGET_NAME = ?", type, name);
    update(conn, "INSERT INTO AGENT_TARGETS VALUES (?, ?, ?, ?, ?)", type, name,
           p.get("displayName"), p.get("typeDisplayName"), p.get("version"));
    List props = parseLines((String)p.get("properties"));
    List uploaded = new ArrayList();
    for (int i = 0; i < props.size(); i++)
    {
      String[] f = (String[])props.get(i);
      update(conn, "INSERT INTO AGENT_TARGET_PROPERTIES VALUES (?, ?, ?, ?, ?)", type, name, f[0],
             f[1], Integer.valueOf("true".equals(f[2]) ? 1 : 0));
      if (!"true".equals(f[2]))
        uploaded.add(new Object[] { f[0], "INSTANCE", f[1] });
    }
    // uploads a target that the repository lacks, as a real agent does: its row (its host the
    // one whose agent this is) and its properties other than credentials
    if (MgmtTarget.getTargetGuid(conn, name, type) == null)
      MgmtTarget.addTarget(conn, name, type, null, uploaded.toArray(), null, null, null,
                           (String)p.get("displayName"), m_url);
    return one("ok");
  }

  private List getCollection(Connection conn, String type, String name, String level)
    throws SQLException
  {
    String where = name != null ? " TARGET_TYPE = ? AND TARGET_NAME = ?"
                                : " TARGET_TYPE = ? AND TARGET_NAME IS NULL AND MON_LEVEL = ?";
    List lines = query(conn, "SELECT 'I', COLL_NAME, METRIC_NAME, PROPERTY_NAME, PROPERTY_VALUE"
                       + " FROM AGENT_COLLECTIONS WHERE" + where + " ORDER BY COLL_NAME, METRIC_NAME",
                       type, name != null ? name : level);
    lines.addAll(query(conn, "SELECT 'T', COLL_NAME, METRIC_NAME, COLUMN_NAME, OPERATOR, WARNING,"
                       + " CRITICAL, KEY_VALUE FROM AGENT_THRESHOLDS WHERE" + where,
                       type, name != null ? name : level));
    return lines;
  }

  private List saveCollection(Connection conn, String type, String name, String collection)
    throws SQLException
  {
    update(conn, "DELETE FROM AGENT_COLLECTIONS WHERE TARGET_TYPE = ? AND TARGET_NAME = ?", type, name);
    update(conn, "DELETE FROM AGENT_THRESHOLDS WHERE TARGET_TYPE = ? AND TARGET_NAME = ?", type, name);
    List lines = parseLines(collection);
    for (int i = 0; i < lines.size(); i++)
    {
      String[] f = (String[])lines.get(i);
      if (f[0].equals("I"))
        update(conn, "INSERT INTO AGENT_COLLECTIONS VALUES (?, ?, NULL, ?, ?, ?, ?)", type, name,
               f[1], f[2], f[3].length() == 0 ? null : f[3], f[4]);
      else
        update(conn, "INSERT INTO AGENT_THRESHOLDS VALUES (?, ?, NULL, ?, ?, ?, ?, ?, ?, ?)", type,
               name, f[1], f[2], f[3], f[4], f[5], f[6], f[7]);
    }
    return one("ok");
  }

  /**
   * Reads ("get") or writes ("put") a file of this machine, or answers the output and exit value
   * of the first AGENT_COMMANDS row whose COMMAND_LINE pattern (SQL LIKE) matches the command line
   * and whose INPUT_PATTERN (null: any) matches the script sent on the input; a row that names the
   * line exactly comes before a pattern, and rows are taken in the order they were added.
   */
  private List remote(Connection conn, Map p) throws IOException, AgentException, SQLException
  {
    if (p.get("get") != null)
    {
      File f = new File((String)p.get("get"));
      if (!f.isFile())
        throw new AgentException("RemoteOperationException", 404, "No file " + f);
      return one("0", new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1));
    }
    if (p.get("put") != null)
    {
      Files.write(new File((String)p.get("put")).toPath(),
                  ((String)p.get("input")).getBytes(StandardCharsets.ISO_8859_1));
      return one("0", "");
    }
    StringBuilder b = new StringBuilder((String)p.get("command"));
    for (int i = 0; p.get("arg" + i) != null; i++)
      b.append(' ').append(p.get("arg" + i));
    String line = b.toString();
    String input = p.get("input") == null ? "" : (String)p.get("input");
    String[] found = null;
    for (Object o : query(conn, "SELECT COMMAND_LINE, INPUT_PATTERN, EXIT_VALUE, OUTPUT"
                          + " FROM AGENT_COMMANDS ORDER BY _ROWID_"))
    {
      String[] f = (String[])o;
      if (like(line, f[0]) && (f[1] == null || like(input, f[1]))
          && (found == null || f[0].equals(line) && !found[0].equals(line)))
        found = f;
    }
    if (found == null)
      throw new AgentException("RemoteOperationException", 404, "Cannot run " + line);
    return one(String.valueOf((int)Double.parseDouble(found[2])), found[3] == null ? "" : found[3]);
  }

  /** Whether text matches the pattern as SQL LIKE does without an escape: % any run, _ any one. */
  static boolean like(String text, String pattern)
  {
    StringBuilder re = new StringBuilder();
    for (int i = 0; i < pattern.length(); i++)
    {
      char c = pattern.charAt(i);
      re.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
    }
    return Pattern.compile(re.toString(), Pattern.DOTALL).matcher(text).matches();
  }
}
