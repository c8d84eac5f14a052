/*
 * Runs snapshot queries for one monitored instance. Each command has $$schema replaced by the
 * schema prefix, and its snapshot parameters become snapshot ids: the two bounds, or every
 * snapshot between them. The statement is then bound, run and read by the inherited row reader.
 * Snapshot lookups go through a cache built over this source. File and object names are fetched in
 * batches through an IN list and merged into maps that are never emptied, so a single-number
 * lookup of a number already found skips the database.
 */
package oracle.sysman.emo.perf.ds.hist;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import oracle.jdbc.OracleTypes;
import oracle.sysman.emo.perf.ds.QueryCriteria;
import oracle.sysman.emo.perf.ds.QuerySignature;
import oracle.sysman.emo.perf.ds.SQLDataSource;
import oracle.sysman.emo.perf.ds.StructuredResult;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.metric.impl.MonitoredInstance;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The snapshot repository of one instance (Statspack in its schema, or the workload repository)
 * as a data source: it runs the queries of {@link SnapshotSQLList SnapshotSQLList} for the
 * instance's database id and instance number over the snapshots that bound an interval, and maps
 * file, object and user numbers to names.
 */
public class SnapshotSQLDataSource extends SQLDataSource
{
  public SnapshotSQLDataSource(MonitoredInstance instance, EMConnection cxn, String schema)
  {
    super(cxn);
    m_instance = instance;
    m_schema = schema;
    m_cache = new SnapshotDescriptorCache(this);
  }

  public String getSchema()
  {
    return m_schema;
  }

  public long getDbId()
  {
    return m_instance.getId();
  }

  public int getInstanceNum()
  {
    return m_instance.getNumber();
  }

  Connection _getConnection()
  {
    return getConnection();
  }

  public SnapshotDescriptorCache _getSnapshotDescriptorCache()
  {
    return m_cache;
  }

  public QuerySignature getQuerySignature(String queryName)
  {
    // The set of supported queries is chosen by the instance's version.
    return (QuerySignature) SnapshotSQLList.getSupportedQueries(m_instance.getVersion()).get(queryName);
  }

  //+---------------------------------------------------------------------------
  // Snapshots
  //+---------------------------------------------------------------------------

  public SnapshotDescriptor[] getAllSnapshots() throws SQLException
  {
    return m_cache._getAllSnapshots();
  }

  public Timestamp[] getAllRestarts() throws SQLException
  {
    return m_cache._getAllRestarts();
  }

  public SnapshotDescriptor getSnapshot(int snapId) throws SQLException
  {
    return m_cache.getSnapshot(snapId);
  }

  public SnapshotDescriptor getSnapshot(Timestamp time) throws SQLException
  {
    return m_cache.getSnapshot(time);
  }

  /**
   * Returns the first and the last of the snapshots that the interval spans (see {@link
   * SnapshotDescriptorCache#getSnapshotsIn getSnapshotsIn}): the latest at or before its start, or
   * the first one, and the earliest at or after its end, or the last one; fewer when there are
   * not two.
   */
  public SnapshotDescriptor[] getBoundingSnapshots(Interval interval) throws SQLException
  {
    SnapshotDescriptor[] spanned = m_cache.getSnapshotsIn(interval);
    // Zero or one spanned snapshots are returned as they are; otherwise only the outer two.
    return (spanned.length < 2) ? spanned : new SnapshotDescriptor[] { spanned[0], spanned[spanned.length - 1] };
  }

  /**
   * Returns the interval between the bounding snapshots, or null when there are not two of them.
   *
   * @exception NoSuchInstanceException when the instance has no snapshots.
   */
  public Interval getBoundingInterval(Interval requested) throws NoSuchInstanceException
  {
    try
    {
      // An instance without any snapshot is reported as missing rather than given a null interval.
      if (m_cache._getAllSnapshots().length == 0)
        throw new NoSuchInstanceException(getDbId(), getInstanceNum());
      SnapshotDescriptor[] bounds = getBoundingSnapshots(requested);
      // A single spanned snapshot yields null, since there is no second bound.
      return (bounds.length == 2) ? new Interval(bounds[0].getTime(), bounds[1].getTime()) : null;
    }
    catch (SQLException sqlx)
    {
      // A database failure is also reported as a missing instance, with the SQLException kept as
      // its cause.
      NoSuchInstanceException nsix = new NoSuchInstanceException(getDbId(), getInstanceNum());
      nsix.initCause(sqlx);
      throw nsix;
    }
  }

  /**
   * Returns the instance startups after the start of the interval and up to its end.
   */
  public Timestamp[] getRestartsIn(Interval interval) throws SQLException
  {
    Timestamp[] all = m_cache._getAllRestarts();
    ArrayList restarts = new ArrayList();
    // A startup exactly at the start is excluded and one exactly at the end is included; null
    // entries are skipped.
    for (int i = 0; i < all.length; i++)
      if (all[i] != null && all[i].after(interval.getStartTime()) && !all[i].after(interval.getEndTime()))
        restarts.add(all[i]);
    return (Timestamp[]) restarts.toArray(new Timestamp[0]);
  }

  protected Timestamp _toTime(long snapId) throws SQLException
  {
    // The row's snapshot value is a snapshot id narrowed to int for the cache; an unknown id gives
    // null, which makes the row reader drop the row.
    SnapshotDescriptor snap = m_cache.getSnapshot((int) snapId);
    return (snap == null) ? null : snap.getTime();
  }

  //+---------------------------------------------------------------------------
  // Queries
  //+---------------------------------------------------------------------------

  /**
   * Runs the query for the criteria, whose snapshot values (type 12) are the two bounding
   * snapshots. See {@link DbidQuerySignature DbidQuerySignature} for how the values are bound.
   */
  public StructuredResult query(QuerySignature signature, QueryCriteria criteria) throws Exception
  {
    DbidQuerySignature dbidSig = (signature instanceof DbidQuerySignature) ?
                                 (DbidQuerySignature) signature : null;
    short[] paramTypes = signature.getParamTypes();
    String command = signature.getCommand(criteria);
    // A non-empty schema becomes a qualifier prefix, so "stats" gives "stats."; otherwise $$schema
    // is simply removed.
    String schemaPart = (m_schema != null && m_schema.length() > 0) ? m_schema + "." : "";
    command = _replace(command, "$$schema", schemaPart);

    // the snapshots of the criteria
    ArrayList bounds = new ArrayList(2);
    // Only type-12 parameters that hold a SnapshotDescriptor count as bounds, taken in parameter
    // order.
    for (int i = 0; i < paramTypes.length; i++)
      if (paramTypes[i] == 12 && criteria.get(i) instanceof SnapshotDescriptor)
        bounds.add(criteria.get(i));
    int cursorPos = (dbidSig == null) ? 0 : dbidSig.getCursorParamPos();
    // The snapshots are listed when the signature has a start position or the command asks for
    // $$snapshots; a listed query binds every snapshot between the bounds.
    boolean listed = (dbidSig != null && dbidSig.getSnapIdStartParamPos() > 0) ||
                     command.indexOf("$$snapshots") >= 0;
    // The list is padded or thinned to a fixed size only for a query that returns a cursor.
    long[] snapIds = _getSnapIds(bounds, listed, cursorPos > 0);
    // With no snapshot ids there is nothing to query, so an empty result is returned without
    // touching the database.
    if (snapIds.length == 0)
      return new StructuredResult(signature, new ArrayList());
    if (command.indexOf("$$snapshots") >= 0)
    {
      // Writes one placeholder per id: three ids give "?, ?, ?".
      StringBuffer marks = new StringBuffer();
      for (int i = 0; i < snapIds.length; i++)
        marks.append(i == 0 ? "?" : ", ?");
      command = _replace(command, "$$snapshots", marks.toString());
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // A cursor position needs a callable statement, so that the cursor can be registered as an
      // out parameter.
      stmt = (cursorPos > 0) ? m_cxn.prepareCall(command) : m_cxn.prepareStatement(command);
      int pos = 1;
      boolean snapsBound = false;
      int snapI = 0;
      for (int i = 0; i < paramTypes.length; i++)
      {
        switch (paramTypes[i])
        {
        // Type 0 leaves its position unbound for the data source to fill, for example with the
        // database id and instance number bound after the loop.
        case 0:
          pos++;
          break;
        case 12:
          // When not listed, each snapshot parameter takes the next id in ascending order; when
          // listed, the first snapshot parameter takes the whole list at consecutive positions and
          // later ones add nothing.
          if (!listed)
            stmt.setLong(pos++, snapIds[snapI++]);
          else if (!snapsBound)
          {
            for (int s = 0; s < snapIds.length; s++)
              stmt.setLong(pos++, snapIds[s]);
            snapsBound = true;
          }
          break;
        default:
          _bind(stmt, pos++, paramTypes[i], criteria.get(i));
          break;
        }
      }
      // These are bound at the signature's absolute positions, independent of the running position
      // of the loop.
      if (dbidSig != null)
      {
        stmt.setLong(dbidSig.getDbidParamPos(), getDbId());
        stmt.setInt(dbidSig.getInstanceNumParamPos(), getInstanceNum());
      }
      if (cursorPos > 0)
      {
        CallableStatement call = (CallableStatement) stmt;
        // The cursor comes back as the value of the out parameter and is read like an ordinary
        // result set.
        call.registerOutParameter(cursorPos, OracleTypes.CURSOR);
        call.execute();
        rs = (ResultSet) call.getObject(cursorPos);
      }
      else
        rs = stmt.executeQuery();
      return _toStructuredResult(signature, rs);
    }
    finally
    {
      // The statement and the result set are closed on every path, after the result has been built
      // or a call has failed.
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The ids of the bounding snapshots; when listed, of every snapshot between them, and for a
   * PL/SQL block exactly 50 in ascending order, evenly picked or padded with the last.
   */
  private long[] _getSnapIds(ArrayList bounds, boolean listed, boolean fixed) throws SQLException
  {
    SnapshotDescriptor[] snaps = (SnapshotDescriptor[]) bounds.toArray(new SnapshotDescriptor[0]);
    // Only exactly two bounds widen into all the snapshots between them; a single bound stays
    // alone.
    if (listed && snaps.length == 2)
      snaps = m_cache.getSnapshotsIn(new Interval(snaps[0].getTime(), snaps[1].getTime()));
    // The sorted set drops duplicate ids, for example when both bounds are the same snapshot, and
    // orders them ascending.
    TreeSet ids = new TreeSet();
    for (int i = 0; i < snaps.length; i++)
      ids.add(new Long(snaps[i].getSequenceNumber()));
    long[] sorted = new long[ids.size()];
    int idI = 0;
    for (Iterator it = ids.iterator(); it.hasNext(); )
      sorted[idI++] = ((Long) it.next()).longValue();
    if (!fixed || sorted.length == 0)
      return sorted;
    long[] fifty = new long[_SNAPLIST_SIZE];
    for (int i = 0; i < _SNAPLIST_SIZE; i++)
    {
      // With more than 50 ids the picks spread from the first to the last: for 99 ids, slot i
      // takes index i*98/49 = 2i, so slot 49 takes the last id. With 50 or fewer, the last id
      // repeats: ids a, b, c fill the slots as a, b, c, c, … c. The product is computed in long.
      if (sorted.length > _SNAPLIST_SIZE)
        fifty[i] = sorted[(int) ((long) i * (sorted.length - 1) / (_SNAPLIST_SIZE - 1))];
      else
        fifty[i] = sorted[Math.min(i, sorted.length - 1)];
    }
    return fifty;
  }

  private static void _bind(PreparedStatement stmt, int pos, short type, Object value)
    throws SQLException
  {
    // A null is bound untyped; longs and doubles are parsed from the value's text, so non-numeric
    // text throws NumberFormatException; type 68 needs a Timestamp, and any other value, including
    // a time that is not a Timestamp, is bound as a string.
    if (value == null)
      stmt.setObject(pos, null);
    else if (type == 9)
      stmt.setLong(pos, Long.parseLong(value.toString()));
    else if (type == 17)
      stmt.setDouble(pos, Double.parseDouble(value.toString()));
    else if (type == 68 && value instanceof Timestamp)
      stmt.setTimestamp(pos, (Timestamp) value);
    else
      stmt.setString(pos, value.toString());
  }

  private static String _replace(String text, String marker, String value)
  {
    StringBuffer sb = new StringBuffer(text);
    // The search resumes after the inserted text, so a value that contains the marker is not
    // replaced again.
    for (int at = sb.toString().indexOf(marker); at >= 0; at = sb.toString().indexOf(marker, at + value.length()))
      sb.replace(at, at + marker.length(), value);
    return sb.toString();
  }

  //+---------------------------------------------------------------------------
  // Name lookups
  //+---------------------------------------------------------------------------

  public String toFileName(long fileNumber, Timestamp time) throws SQLException
  {
    Long key = new Long(fileNumber);
    // A number with no matching row is never cached, so each call queries it again and gets null.
    if (!m_fileNames.containsKey(key))
      _lookup(_singleton(key), true);
    return (String) m_fileNames.get(key);
  }

  /** Maps each of the {@link Long Long} file numbers to its name. */
  public Map lookupFileNames(ArrayList fileNumbers, Timestamp time)
  {
    // Unlike the single lookup, this always queries every number, and a database failure is logged
    // and gives an empty map.
    return _lookupQuietly(fileNumbers, true);
  }

  /** Returns owner, name and subobject name. */
  public String[] toObjectName(long objectNumber, Timestamp time) throws SQLException
  {
    Long key = new Long(objectNumber);
    if (!m_objectNames.containsKey(key))
      _lookup(_singleton(key), false);
    String[] name = (String[]) m_objectNames.get(key);
    // An unknown object gives an empty array rather than null.
    return (name == null) ? new String[0] : name;
  }

  /** Maps each of the {@link Long Long} object numbers to its owner, name and subobject name. */
  public Map lookupObjectNames(ArrayList objectNumbers, Timestamp time)
  {
    return _lookupQuietly(objectNumbers, false);
  }

  public String toUserName(long userNumber, Timestamp time) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // User names are not cached; each call queries dba_users again.
      stmt = m_cxn.prepareStatement(_USERNAME_QUERY);
      stmt.setLong(1, userNumber);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static ArrayList _singleton(Long key)
  {
    ArrayList list = new ArrayList(1);
    list.add(key);
    return list;
  }

  private Map _lookupQuietly(ArrayList numbers, boolean files)
  {
    try
    {
      return _lookup(numbers, files);
    }
    catch (SQLException sqlx)
    {
      if (m_instance.getLogger().isErrorEnabled())
        m_instance.getLogger().logStackTrace(sqlx);
      return new HashMap();
    }
  }

  private Map _lookup(ArrayList numbers, boolean files) throws SQLException
  {
    Map names = new HashMap();
    if (numbers == null || numbers.isEmpty())
      return names;
    // Builds the IN list: two numbers give "(?, ?)".
    StringBuffer bindClause = new StringBuffer("(");
    for (int i = 0; i < numbers.size(); i++)
      bindClause.append(i == 0 ? "?" : ", ?");
    bindClause.append(')');
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      int pos = 1;
      // The file mapping command takes the database id as its first bind, which shifts the numbers
      // by one; the object mapping command takes only the numbers.
      if (files)
      {
        stmt = m_cxn.prepareStatement(SnapshotSQLList.getFileMappingCommand(bindClause.toString()));
        stmt.setLong(pos++, getDbId());
      }
      else
        stmt = m_cxn.prepareStatement(SnapshotSQLList.getObjectMappingCommand(bindClause.toString()));
      for (int i = 0; i < numbers.size(); i++)
        stmt.setLong(pos++, ((Number) numbers.get(i)).longValue());
      rs = stmt.executeQuery();
      // Names are gathered locally and merged into the matching cache only after reading
      // completes, so a failure adds nothing.
      while (rs.next())
      {
        // Column 1 holds the number; the object column constants are zero-based, hence the +1 for
        // JDBC.
        Long key = new Long(rs.getLong(1));
        if (files)
          names.put(key, rs.getString(2));
        else
          names.put(key, new String[] {
            rs.getString(SnapshotSQLList.OBJECTMAPPING_COLUMN_OWNER + 1),
            rs.getString(SnapshotSQLList.OBJECTMAPPING_COLUMN_NAME + 1),
            rs.getString(SnapshotSQLList.OBJECTMAPPING_COLUMN_SUBNAME + 1) });
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    (files ? m_fileNames : m_objectNames).putAll(names);
    return names;
  }

  /**
   * The number of snapshot variables a cursor-returning block takes.
   */
  private static final int _SNAPLIST_SIZE = 50;
  private static final String _USERNAME_QUERY = "SELECT username FROM dba_users WHERE user_id = ?";

  private MonitoredInstance m_instance;
  private String m_schema;
  private SnapshotDescriptorCache m_cache;
  /**
   * Keyed by Long number; the file map holds names, and the object map below holds owner, name and
   * subobject arrays.
   */
  private Map m_fileNames = new HashMap();
  private Map m_objectNames = new HashMap();
}
