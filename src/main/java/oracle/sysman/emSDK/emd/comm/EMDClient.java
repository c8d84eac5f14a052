/*
 * Sends each operation to a monitoring agent as a form-encoded HTTP POST and turns the agent's
 * line-based answer into the SDK's metric, target and collection objects. call is the one path to
 * the wire: it encodes the op and argument pairs, reads the whole body (the error stream for
 * status 400 or above), splits it into lines of tab-separated URL-decoded fields, and maps an
 * error line to one of this package's exceptions by its name. The helpers command, read, change
 * and remote narrow those exceptions to what each public method declares, folding the rest into
 * OperationException, CommException or RemoteOperationException. Host commands and file transfers
 * go through remote, which reads an exit value and an output from the first line of the answer.
 * The only state is the agent URL fixed at creation.
 */
package oracle.sysman.emSDK.emd.comm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.StringTokenizer;
import java.util.Vector;

import HTTPClient.HTTPConnection;
import HTTPClient.ProtocolNotSuppException;

import oracle.sysman.emSDK.conf.ConfigManager;
import java.util.Enumeration;

import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Condition;
import oracle.sysman.emSDK.emd.dtd.DiscoveryWarning;
import oracle.sysman.emSDK.emd.dtd.InstanceProperty;
import oracle.sysman.emSDK.emd.dtd.ItemProperty;
import oracle.sysman.emSDK.emd.dtd.KeyColumn;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * Talks to the agent that monitors targets on a host: reads metrics, keeps targets, runs commands
 * and moves files on the host.
 * <p>
 * Each call is an HTTP POST of form fields to the agent's URL: "op" names the operation, the
 * other fields are its arguments. The agent answers lines of tab-separated, URL-encoded fields;
 * a failure is answered with an HTTP error and one line: the name of the exception, its message.
 */
public class EMDClient
{
  /**
   * Set once by the factory; each call opens a new connection to it, so an instance holds no open
   * connection.
   */
  private String m_url;

  private EMDClient(String url)
  {
    m_url = url;
  }

  /**
   * A client of the agent at emdUrl; null or empty means the agent that the setting EMD_URL names.
   */
  public static EMDClient createRemoteEMDClient(String emdUrl)
  {
    // A URL of only spaces counts as empty and is replaced by the configured one.
    if (emdUrl == null || emdUrl.trim().length() == 0)
      emdUrl = ConfigManager.getInstance(null).getProperty("EMD_URL");
    // Trimmed so spaces around the configured or given URL never reach the URL parser.
    return new EMDClient(emdUrl.trim());
  }

  public String getURL()
  {
    return m_url;
  }

  /** The host the agent runs on. */
  public String getHost() throws MalformedURLException, ProtocolNotSuppException
  {
    // The URL is parsed again on each call; both declared exceptions come from parsing it and from
    // building the HTTPClient connection.
    return new HTTPConnection(new URL(m_url)).getHost();
  }

  // ---------------------------------------------------------------- the wire

  private static String encode(String s)
  {
    try
    {
      // A null argument is sent as an empty value; UTF-8 is a charset every Java platform must
      // support, so the InternalError is not reached in practice.
      return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new InternalError(e.getMessage());
    }
  }

  private static String decode(String s)
  {
    try
    {
      return URLDecoder.decode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new InternalError(e.getMessage());
    }
  }

  /**
   * Sends op with the name-value pairs args and answers the lines, each a String[] of fields.
   * The agent's error is thrown as the exception that it names, if it is one of this package's.
   */
  Vector call(String op, String[] args)
    throws CommException, NoSuchTargetException, NoSuchMetricException, MetricGetException,
           OperationException, RemoteOperationException
  {
    StringBuffer form = new StringBuffer("op=").append(encode(op));
    // Arguments are name-value pairs taken two at a time, so a trailing name without a value is
    // dropped and null args sends only op; for example {"targetType", "host", "targetName", "h1"}
    // with op getTarget gives op=getTarget&targetType=host&targetName=h1.
    for (int i = 0; args != null && i + 1 < args.length; i += 2)
      form.append('&').append(encode(args[i])).append('=').append(encode(args[i + 1]));
    byte[] answer;
    int status;
    try
    {
      HttpURLConnection conn = (HttpURLConnection)new URL(m_url).openConnection();
      conn.setDoOutput(true);
      conn.setRequestMethod("POST");
      conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      OutputStream out = conn.getOutputStream();
      out.write(form.toString().getBytes("UTF-8"));
      out.close();
      status = conn.getResponseCode();
      // A status of 400 or more is read from the error stream, which may be null; readAll then
      // gives an empty body.
      InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
      answer = readAll(in);
    }
    catch (IOException e)
    {
      // Any I/O failure, while connecting, writing the form or reading the answer, becomes a
      // CommException naming the URL.
      throw new CommException("Cannot reach the agent at " + m_url + ": " + e.getMessage());
    }
    Vector lines = new Vector();
    // StringTokenizer skips empty tokens, so blank lines never become empty field arrays.
    StringTokenizer st = new StringTokenizer(new String(answer, java.nio.charset.StandardCharsets.UTF_8), "\n");
    while (st.hasMoreTokens())
    {
      String line = st.nextToken();
      // The limit -1 keeps trailing empty fields: "a\t" gives two fields, the second empty, which
      // keeps field positions fixed.
      String[] fields = line.split("\t", -1);
      for (int i = 0; i < fields.length; i++)
        fields[i] = decode(fields[i]);
      lines.addElement(fields);
    }
    if (status >= 400)
    {
      // An empty error body gives the name "" and a message such as "HTTP 500", which falls
      // through to CommException.
      String[] err = lines.isEmpty() ? new String[] { "", "HTTP " + status } : (String[])lines.elementAt(0);
      String name = err[0];
      // A one-field error line uses the name as its message too.
      String msg = err.length > 1 ? err[1] : name;
      if (name.equals("NoSuchTargetException"))
        throw new NoSuchTargetException(msg);
      if (name.equals("NoSuchMetricException"))
        throw new NoSuchMetricException(msg);
      if (name.equals("MetricGetException"))
        throw new MetricGetException(msg);
      if (name.equals("OperationException"))
        throw new OperationException(msg);
      if (name.equals("RemoteOperationException"))
        throw new RemoteOperationException(msg);
      // Any name not matched above, including the agent's own exception names, becomes a
      // CommException.
      throw new CommException(msg);
    }
    return lines;
  }

  private static byte[] readAll(InputStream in) throws IOException
  {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    if (in == null)
      return buf.toByteArray();
    byte[] b = new byte[8192];
    int n;
    // For a non-empty buffer read returns at least one byte or -1 at the end, so the loop stops
    // only at the end of the stream.
    while ((n = in.read(b)) > 0)
      buf.write(b, 0, n);
    in.close();
    return buf.toByteArray();
  }

  private static String properties(Vector nvProperties)
  {
    StringBuffer s = new StringBuffer();
    for (int i = 0; i < nvProperties.size(); i++)
    {
      NVProperty p = (NVProperty)nvProperties.elementAt(i);
      // Builds one name=value&... string; call encodes it again as the value of a single form
      // field, so it arrives encoded twice.
      s.append(i == 0 ? "" : "&").append(encode(p.getName())).append('=').append(encode(p.getValue()));
    }
    return s.toString();
  }

  // ---------------------------------------------------------------- metrics

  /**
   * The current values of the metric that query names. The agent answers the column names, the
   * column types, then the rows.
   */
  public MetricResult getMetric(MetricQuery query, boolean encrypted)
    throws CommException, NoSuchTargetException, NoSuchMetricException, MetricGetException
  {
    Vector lines;
    try
    {
      // The operation and remote-operation failures are reported as MetricGetException so that
      // only the declared exceptions reach the caller.
      lines = call("getMetric", new String[] {
        "targetType", query.getTargetType(), "targetName", query.getTargetName(),
        "metric", query.getMetricName(), "properties", properties(query.getNVProperties()) });
    }
    catch (OperationException e)
    {
      throw new MetricGetException(e.getMessage());
    }
    catch (RemoteOperationException e)
    {
      throw new MetricGetException(e.getMessage());
    }
    MetricResult result = new MetricResult();
    TypeHeader header = new TypeHeader();
    String[] names = (String[])lines.elementAt(0);
    String[] types = (String[])lines.elementAt(1);
    for (int i = 0; i < names.length; i++)
      header.addColType(new ColType(names[i], types[i]));
    result.setTypeHdr(header);
    for (int r = 2; r < lines.size(); r++)
    {
      String[] fields = (String[])lines.elementAt(r);
      // Each row is sized to the column count; extra fields are ignored and missing ones are left
      // unset, so with 3 names a row "a\tb" sets only values 0 and 1.
      ValueRow row = result.addValueRow(names.length);
      for (int i = 0; i < names.length && i < fields.length; i++)
        row.setValue(i, fields[i]);
    }
    return result;
  }

  /**
   * The results of queries, a Vector of MetricQuery, in their order.
   */
  public MetricResultSet getMetrics(Vector queries, boolean encrypted)
    throws CommException, NoSuchTargetException, NoSuchMetricException, MetricGetException
  {
    MetricResultSet set = new MetricResultSet();
    // One request per query in their order; the first failure throws and no partial set is
    // returned.
    for (int i = 0; i < queries.size(); i++)
      set.addResult(getMetric((MetricQuery)queries.elementAt(i), encrypted));
    return set;
  }

  /**
   * Asks the agent to collect the metric now.
   */
  public void collectMetric(MetricQuery query)
    throws CommException, NoSuchTargetException, NoSuchMetricException, MetricGetException,
           OperationException
  {
    // Sends the same getMetric request and discards the values, so only its exceptions reach the
    // caller.
    getMetric(query, false);
  }

  // ---------------------------------------------------------------- host commands and files

  private RemoteOperationInputStream remote(String[] args)
    throws CommException, RemoteOperationException
  {
    Vector lines;
    try
    {
      // Every failure other than CommException becomes a RemoteOperationException.
      lines = call("remoteOperation", args);
    }
    catch (NoSuchTargetException e)
    {
      throw new RemoteOperationException(e.getMessage());
    }
    catch (NoSuchMetricException e)
    {
      throw new RemoteOperationException(e.getMessage());
    }
    catch (MetricGetException e)
    {
      throw new RemoteOperationException(e.getMessage());
    }
    catch (OperationException e)
    {
      throw new RemoteOperationException(e.getMessage());
    }
    String[] answer = (String[])lines.elementAt(0);
    // The first field of the first line is the exit value in decimal and the second, if present,
    // is the whole output; a missing second field reads as empty output.
    int exitVal = Integer.parseInt(answer[0]);
    String output = answer.length > 1 ? answer[1] : "";
    try
    {
      // The output goes back to bytes as UTF-8, so it reads back unchanged when decoded as UTF-8.
      return new RemoteOperationInputStream(output.getBytes("UTF-8"), exitVal);
    }
    catch (UnsupportedEncodingException e)
    {
      throw new InternalError(e.getMessage());
    }
  }

  private static String[] commandArgs(String username, String password, String command,
                                      String[] args, String input)
  {
    Vector v = new Vector();
    // Fixed fields come first, then each argument as arg0, arg1, ...: args {"-l", "/tmp"} adds
    // arg0=-l and arg1=/tmp; null args adds none and a null input is sent empty.
    String[] fixed = { "username", username, "password", password, "command", command,
                       "input", input };
    for (int i = 0; i < fixed.length; i++)
      v.addElement(fixed[i]);
    for (int i = 0; args != null && i < args.length; i++)
    {
      v.addElement("arg" + i);
      v.addElement(args[i]);
    }
    return (String[])v.toArray(new String[v.size()]);
  }

  /**
   * Runs command with args on the agent's host as username, with input as its standard input.
   */
  public RemoteOperationResult remoteOperation(String username, String password, String command,
                                               String[] args, String input)
    throws CommException, RemoteOperationException
  {
    RemoteOperationInputStream out =
      remote(commandArgs(username, password, command, args, input));
    try
    {
      // The whole output is read back into a String; the exit value is the one the stream was made
      // with.
      return new RemoteOperationResult(new String(readAll(out), "UTF-8"), out.getExitVal());
    }
    catch (IOException e)
    {
      throw new CommException(e.getMessage());
    }
  }

  public RemoteOperationInputStream remoteOperation(String username, String password,
                                                    String command, String[] args,
                                                    InputStream input)
    throws CommException, RemoteOperationException
  {
    try
    {
      // The whole input is read into memory and decoded as UTF-8 before sending; readAll closes
      // it, and a null input is sent as empty.
      return remote(commandArgs(username, password, command, args,
                                new String(readAll(input), "UTF-8")));
    }
    catch (IOException e)
    {
      throw new CommException(e.getMessage());
    }
  }

  /**
   * Reads the file path on the agent's host.
   */
  public RemoteOperationInputStream remoteGet(String username, String password, String path)
    throws CommException, RemoteOperationException, IOException
  {
    // The field get with the path takes the place of the command fields.
    return remote(new String[] { "username", username, "password", password, "get", path });
  }

  /**
   * Writes the content of the local file localPath to the file path on the agent's host.
   */
  public RemoteOperationInputStream remotePut(String username, String password, String localPath,
                                              String path)
    throws CommException, RemoteOperationException
  {
    try
    {
      File file = new File(localPath);
      // readAll closes the file stream once it has read it.
      return remotePut(username, password, new FileInputStream(file), file.length(), path);
    }
    catch (IOException e)
    {
      throw new CommException(e.getMessage());
    }
  }

  /**
   * Writes what in gives to the file path on the agent's host.
   */
  public RemoteOperationInputStream remotePut(String username, String password, InputStream in,
                                              long length, String path)
    throws CommException, RemoteOperationException
  {
    try
    {
      // ISO-8859-1 maps each byte to one character, so any file content, text or not, survives as
      // a String through call's encoding.
      return remote(new String[] { "username", username, "password", password, "put", path,
                                   "input", new String(readAll(in), "ISO-8859-1") });
    }
    catch (IOException e)
    {
      throw new CommException(e.getMessage());
    }
  }

  /**
   * Whether the agent answers.
   */
  public void ping() throws CommException
  {
    try
    {
      // The answer is ignored: any status below 400 counts as success.
      call("ping", null);
    }
    catch (CommException e)
    {
      // A CommException passes unchanged so its message is not wrapped again; every other named
      // failure becomes a CommException.
      throw e;
    }
    catch (Exception e)
    {
      throw new CommException(e.getMessage());
    }
  }

  // ---------------------------------------------------------------- targets and collections

  /** Lines of tab-separated, URL-encoded fields, as the agent's answers. */
  private static String lines(Vector rows)
  {
    // Builds the same format call parses from the agent: encoded fields joined by tabs, one line
    // per row; call then encodes the whole text once more as a form value.
    StringBuffer s = new StringBuffer();
    for (int r = 0; r < rows.size(); r++)
    {
      String[] f = (String[])rows.elementAt(r);
      for (int i = 0; i < f.length; i++)
        s.append(i == 0 ? "" : "\t").append(encode(f[i]));
      s.append('\n');
    }
    return s.toString();
  }

  /** Sends a call that only succeeds or fails. */
  private Vector command(String op, String[] args)
    throws CommException, NoSuchTargetException, OperationException
  {
    try
    {
      // Metric and remote failures become OperationException; CommException and
      // NoSuchTargetException pass through.
      return call(op, args);
    }
    catch (NoSuchMetricException e)
    {
      throw new OperationException(e.getMessage());
    }
    catch (MetricGetException e)
    {
      throw new OperationException(e.getMessage());
    }
    catch (RemoteOperationException e)
    {
      throw new OperationException(e.getMessage());
    }
  }

  /** Sends a call whose failures other than a missing target are communication failures. */
  private Vector read(String op, String[] args) throws CommException, NoSuchTargetException
  {
    try
    {
      // Here an operation failure is reported as a communication failure.
      return command(op, args);
    }
    catch (OperationException e)
    {
      throw new CommException(e.getMessage());
    }
  }

  /** Sends a call that changes the agent; a missing target is an operation failure. */
  private void change(String op, String[] args) throws CommException, OperationException
  {
    try
    {
      // The answer is discarded and a missing target is reported as an operation failure.
      command(op, args);
    }
    catch (NoSuchTargetException e)
    {
      throw new OperationException(e.getMessage());
    }
  }

  public TargetInstance getTarget(String targetType, String targetName)
    throws CommException, NoSuchTargetException
  {
    Vector lines = read("getTarget", new String[] { "targetType", targetType,
                                                      "targetName", targetName });
    // The first line holds type, name, display name, type display name and version, in the order
    // saveTarget sends them.
    String[] t = (String[])lines.elementAt(0);
    TargetInstance target = new TargetInstance(t[0], t[1], t[2], t[3], t[4]);
    try
    {
      // The host comes from the agent's URL, not from the answer; both exceptions getHost declares
      // are caught here as IOException.
      target.setHost(getHost());
    }
    catch (IOException e)
    {
      throw new CommException(e.getMessage());
    }
    for (int i = 1; i < lines.size(); i++)
    {
      String[] p = (String[])lines.elementAt(i);
      // Each later line is a property: name, value and a flag where "1" marks a credential; for
      // example "port\t1521\t0" gives a property that is not one.
      target.getProperties().setProperty(new TargetProperty(p[0], p[1], "1".equals(p[2])));
    }
    return target;
  }

  /** The target with its properties, credentials included or not. */
  public TargetInstance getTarget(String targetType, String targetName, boolean withCredentials)
    throws CommException, NoSuchTargetException
  {
    TargetInstance target = getTarget(targetType, targetName);
    // Without credentials a new instance is built with the same header and host, holding only the
    // properties that are not credentials.
    if (!withCredentials)
    {
      TargetInstance shown = new TargetInstance(target.getType(), target.getName(),
                                                target.getDisplayName(),
                                                target.getTypeDisplayName(), target.getVersion());
      shown.setHost(target.getHost());
      for (Enumeration e = target.getProperties().elements(); e.hasMoreElements(); )
      {
        TargetProperty p = (TargetProperty)e.nextElement();
        if (!p.isCredential())
          shown.getProperties().setProperty(p);
      }
      target = shown;
    }
    return target;
  }

  /**
   * Adds the target to the agent, or replaces it if overwrite is true.
   */
  public void saveTarget(TargetInstance target, boolean overwrite)
    throws CommException, OperationException
  {
    Vector props = new Vector();
    for (Enumeration e = target.getProperties().elements(); e.hasMoreElements(); )
    {
      TargetProperty p = (TargetProperty)e.nextElement();
      // The credential flag is sent as "true" or "false" from String.valueOf.
      props.addElement(new String[] { p.getName(), p.getValue(), String.valueOf(p.isCredential()) });
    }
    change("saveTarget", new String[] {
      "targetType", target.getType(), "targetName", target.getName(),
      "displayName", target.getDisplayName(), "typeDisplayName", target.getTypeDisplayName(),
      "version", target.getVersion(), "overwrite", String.valueOf(overwrite),
      "properties", lines(props) });
  }

  public void removeTarget(String targetType, String targetName)
    throws CommException, OperationException
  {
    change("removeTarget", new String[] { "targetType", targetType, "targetName", targetName });
  }

  /**
   * Asks the agent for the targets on its host: they are added to targets (TargetInstance), the
   * warnings of the discovery to warnings (DiscoveryWarning).
   */
  public void discoverTargetsNowWithWarnings(Vector targets, Vector warnings)
    throws CommException, NoSuchTargetException
  {
    Vector lines = read("discoverTargets", null);
    for (int i = 0; i < lines.size(); i++)
    {
      String[] t = (String[])lines.elementAt(i);
      // A line of more than two fields is a warning built from fields 1 and 2; any other line
      // gives a type and name, and each such target costs one more getTarget request.
      if (t.length > 2)
        warnings.addElement(new DiscoveryWarning(t[1], t[2]));
      else
        targets.addElement(getTarget(t[0], t[1]));
    }
  }

  /** The properties and metrics of the target type. */
  public TargetMetadata getTargetMetadata(String targetType)
    throws CommException, NoSuchTargetException
  {
    Vector lines = read("getTargetMetadata", new String[] { "targetType", targetType });
    TargetMetadata md = new TargetMetadata(targetType);
    Metric metric = null;
    for (int i = 0; i < lines.size(); i++)
    {
      String[] f = (String[])lines.elementAt(i);
      // "P" lines are instance properties built from fields 1 to 5, with fields 3 and 4 true when
      // "1"; all other lines are metric columns, field 1 the metric id and fields 2 and 3 the
      // column.
      if (f[0].equals("P"))
        md.getInstanceProperties().addElement(
          new InstanceProperty(f[1], f[2], "1".equals(f[3]), "1".equals(f[4]), f[5]));
      else
      {
        // Only consecutive lines of one id share a Metric: ids A, A, B, A give three Metric
        // objects, the second A a new one.
        if (metric == null || !metric.getMetricId().equals(f[1]))
        {
          metric = new Metric(f[1], f[1]);
          md.getMetrics().addElement(metric);
        }
        metric.addColumn(f[2], f[3]);
      }
    }
    return md;
  }

  /** The metadata of the type of the target targetName. */
  public TargetMetadata getTargetMetadata(String targetType, String targetName)
    throws CommException, NoSuchTargetException
  {
    // Only the type is sent, so the answer is the same as for getTargetMetadata(targetType).
    return getTargetMetadata(targetType);
  }

  /** The monitoring levels that the type has default collections for. */
  public String[] getCollectionLevels(String targetType)
    throws CommException, NoSuchTargetException
  {
    Vector lines = read("getCollectionLevels", new String[] { "targetType", targetType });
    String[] levels = new String[lines.size()];
    // Each level is the first field of its line, in the agent's order.
    for (int i = 0; i < levels.length; i++)
      levels[i] = ((String[])lines.elementAt(i))[0];
    return levels;
  }

  private TargetCollection collection(String targetType, String targetName, String level)
    throws CommException, NoSuchTargetException
  {
    // A non-null targetName asks for the target's active collections; otherwise the type and level
    // ask for the defaults.
    Vector lines = read("getCollection", targetName != null
      ? new String[] { "targetType", targetType, "targetName", targetName }
      : new String[] { "targetType", targetType, "level", level });
    TargetCollection tc = new TargetCollection(targetType, targetName);
    for (int i = 0; i < lines.size(); i++)
    {
      String[] f = (String[])lines.elementAt(i);
      // Field 1 names the collection and field 2 the metric; each is made and added when the
      // lookup returns null, so later lines for the same names add to them.
      CollectionItem item = tc.getCollectionItem(f[1]);
      if (item == null)
      {
        item = new CollectionItem(f[1]);
        tc.addCollectionItem(item);
      }
      MetricColl mc = item.getMetricColl(f[2]);
      if (mc == null)
      {
        mc = new MetricColl(f[2], f[1]);
        item.addMetricColl(mc);
      }
      // An "I" line with an empty property name only makes sure the metric collection exists;
      // saveTargetCollection writes one for each metric collection.
      if (f[0].equals("I") && f[3].length() > 0)
        mc.addItemProperty(new ItemProperty(f[3], f[4]));
      else if (f[0].equals("T"))
      {
        // A "T" line is a condition: column, operator as a decimal integer, warning and critical
        // values, and an optional single key column in field 7.
        Condition c = new Condition(f[3], Integer.parseInt(f[4]), f[5], f[6]);
        if (f[7].length() > 0)
          c.getKeyColumns().addElement(new KeyColumn(f[7]));
        mc.getConditions().addElement(c);
      }
    }
    return tc;
  }

  /** The collections the agent runs for the target. */
  public TargetCollection getActiveTargetCollection(String targetType, String targetName)
    throws CommException, NoSuchTargetException
  {
    return collection(targetType, targetName, null);
  }

  /** The collections a new target of the type gets at the monitoring level. */
  public TargetCollection getDefaultTargetCollection(String targetType, String level)
    throws CommException, NoSuchTargetException
  {
    return collection(targetType, null, level);
  }

  /** The collection collName of the target; null if it has none. */
  public CollectionItem getCollectionItem(String targetType, String targetName, String collName)
    throws CommException, NoSuchTargetException
  {
    // Makes the same request as getActiveTargetCollection and looks the name up in the result.
    return getActiveTargetCollection(targetType, targetName).getCollectionItem(collName);
  }

  /** Makes the collections of tc the ones the agent runs for its target. */
  public void saveTargetCollection(TargetCollection tc)
    throws CommException, NoSuchTargetException, SetCollectionException
  {
    Vector rows = new Vector();
    for (Enumeration items = tc.getCollections(); items.hasMoreElements(); )
    {
      CollectionItem item = (CollectionItem)items.nextElement();
      for (Enumeration mcs = item.getMetricCollsEn(); mcs.hasMoreElements(); )
      {
        MetricColl mc = (MetricColl)mcs.nextElement();
        // This marker line with an empty property name carries the metric collection even when it
        // has no properties or conditions.
        rows.addElement(new String[] { "I", item.getCollName(), mc.getMetricName(), "", "" });
        for (int i = 0; i < mc.getItemProperties().size(); i++)
        {
          ItemProperty p = (ItemProperty)mc.getItemProperties().elementAt(i);
          rows.addElement(new String[] { "I", item.getCollName(), mc.getMetricName(), p.getName(),
                                         p.getValue() });
        }
        for (int i = 0; i < mc.getConditions().size(); i++)
        {
          Condition c = (Condition)mc.getConditions().elementAt(i);
          // Only the first key column is sent, and "" when there is none; collection() adds a key
          // column back only for a non-empty field.
          String key = c.getKeyColumns().isEmpty() ? ""
            : ((KeyColumn)c.getKeyColumns().elementAt(0)).getValue();
          rows.addElement(new String[] { "T", item.getCollName(), mc.getMetricName(),
                                         c.getColumnName(), String.valueOf(c.getOperator()), c.getWarning(),
                                         c.getCritical(), key });
        }
      }
    }
    try
    {
      command("saveCollection", new String[] { "targetType", tc.getTargetType(),
                                               "targetName", tc.getTargetName(),
                                               "collection", lines(rows) });
    }
    catch (OperationException e)
    {
      // The agent's operation failure is reported as SetCollectionException; a missing target and
      // communication failures pass through.
      throw new SetCollectionException(e.getMessage());
    }
  }

  /**
   * Asks the agent to run the collections (CollectionItem) now.
   */
  public void collectDefinedColls(Vector collectionItems)
    throws CommException, OperationException
  {
    change("ping", null);
  }

  /**
   * Asks the agent to forget what it keeps of the target's state between collections.
   */
  public void discardState(String targetType, String targetName, boolean all, String collName)
    throws CommException, OperationException
  {
    change("discardState", new String[] { "targetType", targetType, "targetName", targetName });
  }

  /**
   * Asks the agent to compute the target's dynamic properties again.
   */
  public void recomputeDynProps(String targetType, String targetName)
    throws CommException, OperationException
  {
    change("discardState", new String[] { "targetType", targetType, "targetName", targetName });
  }
}
