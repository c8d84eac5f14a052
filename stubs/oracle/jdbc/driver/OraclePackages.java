/*
 * Part of the stand-in for the database vendor's JDBC driver (see OracleDriver): the functions of
 * the database's own packages whose results the console goes on with, answered for a recorded
 * block (OracleBlocks) from the call's arguments and the database's rows. The blocks are still
 * only recorded: nothing here changes a dictionary row but the rows that a created advisor task has.
 * DBMS_DATAPUMP: OPEN gives a new job handle, ATTACH the handle of a job that DBA_DATAPUMP_JOBS
 * holds (the same for each attach to it; ORA-31626 for one it doesn't), both kept in
 * DATAPUMP_HANDLES; GET_STATUS the job's status from its DBA_DATAPUMP_JOBS row and v$instance;
 * HAS_PRIVS whether the session's user holds, directly or through a role, the role that the
 * operation needs (EXP_FULL_DATABASE to export, IMP_FULL_DATABASE otherwise) in DBA_ROLE_PRIVS.
 * DBMS_ADVISOR.CREATE_TASK and DBMS_SQLTUNE.CREATE_TUNING_TASK make a task as the database does
 * at creation: a new id, past the largest of DBA_ADVISOR_TASKS and DBA_ADVISOR_LOG (which hold each
 * task made before), its name (the task_name argument, else TASK_ and the id), and its rows there,
 * status INITIAL with its advisor (its id from DBA_ADVISOR_DEFINITIONS), owner and description,
 * and the advisor's parameters with their defaults (DBA_ADVISOR_DEF_PARAMETERS) as the task's
 * rows of DBA_ADVISOR_PARAMETERS and DBA_ADVISOR_PARAMETERS_PROJ;
 * CREATE_TASK sets its out id and name, CREATE_TUNING_TASK gives the name; the advisor's name
 * DBMS_ADVISOR.SQLACCESS_ADVISOR is the one the task lists show ('SQL Access Advisor');
 * GET_REC_ATTRIBUTES(task name, recommendation, action, attribute, out value[, task owner]) sets the
 * value from the action's row of DBA_ADVISOR_ACTIONS, its OWNER, NAME, BASE_TABLE and TABLESPACE
 * being ATTR1 to ATTR4, of the task of that name and owner (the session's user where none is given).
 * Running a task stays the database's. DBMS_SERVER_ALERT.GET_THRESHOLD sets its six out values
 * from the row of SERVER_ALERT_THRESHOLDS for the metric, instance, object type and name (null: the
 * database's default); ORA-13799 where none is set. DBMS_UNDO_ADV: UNDO_INFO the undo tablespace of the
 * undo_tablespace parameter, its size in MB and whether it autoextends (DBA_DATA_FILES), the
 * undo_retention parameter and whether the retention is guaranteed (DBA_TABLESPACES);
 * UNDO_AUTOTUNE whether the _undo_autotune parameter leaves auto-tuning on. The others read
 * v$undostat, in all or in the intervals between their last two arguments' times: LONGEST_QUERY
 * and REQUIRED_RETENTION the longest query (seconds); REQUIRED_UNDO_SIZE the MB that the retention
 * (or each of an array of them, into the second array) needs at the highest rate of undo bytes
 * (undo blocks of an interval over its seconds, times db_block_size); BEST_POSSIBLE_RETENTION the
 * seconds that the undo tablespace's bytes (DBA_DATA_FILES) hold at that rate; UNDO_HEALTH 0, or 1
 * where the tablespace is smaller than the size that the longer of the longest query and
 * undo_retention needs (that size its out MB), plus 2 where the longest query outlasts undo_retention
 * (the longest query its out retention). The texts that the database writes (UNDO_HEALTH's problem,
 * recommendation and rationale, UNDO_ADVISOR) are not rebuilt: null.
 */
package oracle.jdbc.driver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

class OraclePackages
{
  private static final List FUNCTIONS = Arrays.asList(new String[] {
    "dbms_datapump.open", "dbms_datapump.attach", "dbms_datapump.get_status", "dbms_datapump.has_privs",
    "dbms_sqltune.create_tuning_task", "dbms_advisor.create_task", "dbms_advisor.sqlaccess_advisor",
    "dbms_advisor.get_rec_attributes", "dbms_server_alert.get_threshold",
    "dbms_undo_adv.undo_info", "dbms_undo_adv.undo_autotune", "dbms_undo_adv.longest_query",
    "dbms_undo_adv.required_retention", "dbms_undo_adv.best_possible_retention", "dbms_undo_adv.required_undo_size",
    "dbms_undo_adv.undo_health"});

  /** The attributes of a recommendation's action that GET_REC_ATTRIBUTES reads, from ATTR1 on. */
  private static final List REC_ATTRIBUTES = Arrays.asList(new String[] {"OWNER", "NAME", "BASE_TABLE", "TABLESPACE"});

  /** The function's name (package.function, in lower case, without its owner) if it is answered here, else null. */
  static String name(String call)
  {
    String name = call.replaceAll("\\s", "").toLowerCase();
    if (name.indexOf('.') != name.lastIndexOf('.'))
      name = name.substring(name.indexOf('.') + 1);
    return FUNCTIONS.contains(name) ? name : null;
  }

  /**
   * The function's result for the arguments, given in order (args) and by name (named, in lower
   * case); an out argument is set in args.
   */
  static Object call(Connection conn, String name, Object[] args, Map named) throws SQLException
  {
    if (name.equals("dbms_datapump.open"))
      return handle(conn, "INSERT INTO DATAPUMP_HANDLES (OWNER_NAME, JOB_NAME) VALUES (CURRENT_USER, ?)",
                    argument(args, named, 3, "job_name"), null);
    if (name.equals("dbms_datapump.attach"))
      return attach(conn, argument(args, named, 0, "job_name"), argument(args, named, 1, "job_owner"));
    if (name.equals("dbms_datapump.get_status"))
      return status(conn, argument(args, named, 0, "handle"), argument(args, named, 1, "mask"));
    if (name.equals("dbms_datapump.has_privs"))
      return Boolean.valueOf(String.valueOf(argument(args, named, 0, "oper")).toUpperCase().startsWith("EXP")
                             ? holds(conn, "EXP_FULL_DATABASE") : holds(conn, "IMP_FULL_DATABASE"));
    if (name.equals("dbms_sqltune.create_tuning_task"))
    {
      // the task name comes before the description in each form of the call
      Object task = named.containsKey("task_name") ? named.get("task_name") : (args.length > 1) ? args[args.length - 2] : null;
      Object description = named.containsKey("description") ? named.get("description") : (args.length > 1) ? args[args.length - 1] : null;
      return createTask(conn, "SQL Tuning Advisor", task, description)[1];
    }
    if (name.equals("dbms_advisor.create_task"))
    {
      Object[] task = createTask(conn, argument(args, named, 0, "advisor_name"), argument(args, named, 2, "task_name"),
                                 argument(args, named, 3, "task_desc"));
      if (args.length > 2)
        System.arraycopy(task, 0, args, 1, 2);
      return null;
    }
    if (name.equals("dbms_advisor.sqlaccess_advisor"))
      return "SQL Access Advisor";
    if (name.equals("dbms_advisor.get_rec_attributes") && args.length >= 5)
    {
      int column = REC_ATTRIBUTES.indexOf(String.valueOf(args[3]).toUpperCase()) + 1;
      args[4] = (column == 0) ? null : value(conn, "SELECT A.ATTR" + column + " FROM SYS.DBA_ADVISOR_ACTIONS A, SYS.DBA_ADVISOR_TASKS T"
        + " WHERE T.TASK_NAME = ? AND T.OWNER = COALESCE(?, CURRENT_USER) AND A.TASK_ID = T.TASK_ID AND A.REC_ID = ?"
        + " AND A.ACTION_ID = ?", args[0], (args.length > 5) ? args[5] : null, args[1], args[2]);
      return null;
    }
    if (name.equals("dbms_server_alert.get_threshold") && args.length == 10)
      return threshold(conn, args);
    if (name.equals("dbms_undo_adv.undo_info") && args.length == 5)
    {
      args[0] = value(conn, "SELECT UPPER(VALUE) FROM SYS.V_$PARAMETER WHERE NAME = 'undo_tablespace'");
      args[1] = value(conn, "SELECT SUM(BYTES) / 1048576 FROM SYS.DBA_DATA_FILES WHERE TABLESPACE_NAME = ?", args[0]);
      args[2] = Boolean.valueOf(value(conn, "SELECT 1 FROM SYS.DBA_DATA_FILES WHERE TABLESPACE_NAME = ? AND AUTOEXTENSIBLE = 'YES'",
                                      args[0]) != null);
      args[3] = value(conn, "SELECT VALUE FROM SYS.V_$PARAMETER WHERE NAME = 'undo_retention'");
      args[4] = Boolean.valueOf(value(conn, "SELECT 1 FROM SYS.DBA_TABLESPACES WHERE TABLESPACE_NAME = ? AND RETENTION = 'GUARANTEE'",
                                      args[0]) != null);
      return Boolean.valueOf(args[0] != null);
    }
    if (name.equals("dbms_undo_adv.undo_autotune") && args.length == 1)
    {
      args[0] = Boolean.valueOf(!"FALSE".equalsIgnoreCase(
        (String) value(conn, "SELECT VALUE FROM SYS.V_$PARAMETER WHERE NAME = '_undo_autotune'")));
      return Boolean.TRUE;
    }
    if (name.equals("dbms_undo_adv.longest_query") || name.equals("dbms_undo_adv.required_retention"))
      return undostat(conn, "MAXQUERYLEN", args, 0);
    if (name.equals("dbms_undo_adv.best_possible_retention"))
    {
      Number rate = (Number) undostat(conn, UNDO_RATE, args, 0);
      Number bytes = (Number) value(conn, UNDO_BYTES);
      return (rate == null || bytes == null) ? null : Long.valueOf((long) (bytes.doubleValue() / rate.doubleValue()));
    }
    if (name.equals("dbms_undo_adv.required_undo_size") && args.length > 1 && args[0] instanceof ARRAY)
    {
      Object[] retentions = (Object[]) ((ARRAY) args[0]).getArray();
      BigDecimal[] sizes = new BigDecimal[retentions.length];
      for (int i = 0; i < retentions.length; i++)
        sizes[i] = undoSize(conn, retentions[i], args, 2);
      args[1] = new ARRAY(((ARRAY) args[0]).getBaseTypeName(), sizes);
      return BigDecimal.ZERO;
    }
    if (name.equals("dbms_undo_adv.required_undo_size") && args.length > 0)
      return undoSize(conn, args[0], args, 1);
    if (name.equals("dbms_undo_adv.undo_health") && args.length >= 5)
    {
      // the five out values: problem, recommendation and rationale (left null), retention, size
      int out = args.length - 5;
      int times = (out == 2) ? 0 : args.length;
      Object longest = undostat(conn, "MAXQUERYLEN", args, times);
      Object retention = value(conn, "SELECT VALUE FROM SYS.V_$PARAMETER WHERE NAME = 'undo_retention'");
      long query = (longest == null) ? 0 : new BigDecimal(longest.toString()).longValue();
      long kept = (retention == null) ? 0 : new BigDecimal(retention.toString()).longValue();
      BigDecimal size = undoSize(conn, Long.valueOf(Math.max(query, kept)), args, times);
      Number bytes = (Number) value(conn, UNDO_BYTES);
      int health = 0;
      if (size != null && bytes != null && size.doubleValue() * 1048576 > bytes.doubleValue())
      {
        health = 1;
        args[out + 4] = size.setScale(0, RoundingMode.CEILING);
      }
      if (retention != null && query > kept)
      {
        health += 2;
        args[out + 3] = Long.valueOf(query);
      }
      return Integer.valueOf(health);
    }
    return null;
  }

  /** The bytes of the undo tablespace (of the undo_tablespace parameter). */
  private static final String UNDO_BYTES = "SELECT SUM(BYTES) FROM SYS.DBA_DATA_FILES WHERE TABLESPACE_NAME ="
    + " (SELECT UPPER(VALUE) FROM SYS.V_$PARAMETER WHERE NAME = 'undo_tablespace')";

  /** Undo bytes a second of a v$undostat interval: its undo blocks over its seconds, times db_block_size. */
  private static final String UNDO_RATE = "CAST(UNDOBLKS AS DOUBLE PRECISION) / NULLIF(DATEDIFF('SECOND', BEGIN_TIME, END_TIME), 0)"
    + " * (SELECT CAST(VALUE AS DOUBLE PRECISION) FROM SYS.V_$PARAMETER WHERE NAME = 'db_block_size')";

  /**
   * The highest value of the expression over v$undostat, in all, or in the intervals between the
   * times that the arguments hold from the position on, where they hold two.
   */
  private static Object undostat(Connection conn, String expression, Object[] args, int times) throws SQLException
  {
    String sql = "SELECT MAX(" + expression + ") FROM SYS.V_$UNDOSTAT";
    return (args.length < times + 2) ? value(conn, sql)
      : value(conn, sql + " WHERE BEGIN_TIME >= ? AND END_TIME <= ?", args[times], args[times + 1]);
  }

  /** The MB that undo kept for the retention (seconds) needs at the highest undo rate of v$undostat (see undostat). */
  private static BigDecimal undoSize(Connection conn, Object retention, Object[] args, int times) throws SQLException
  {
    Number rate = (Number) undostat(conn, UNDO_RATE, args, times);
    return (rate == null || retention == null) ? null
      : BigDecimal.valueOf(new BigDecimal(retention.toString()).doubleValue() * rate.doubleValue() / 1048576);
  }

  /** The argument at the position, or of the name. */
  private static Object argument(Object[] args, Map named, int position, String name)
  {
    return named.containsKey(name) ? named.get(name) : (position < args.length) ? args[position] : null;
  }

  /**
   * A new task of the advisor, with the name given (else TASK_ and its id), its rows in
   * DBA_ADVISOR_TASKS and DBA_ADVISOR_LOG as the database makes them at creation, and its
   * advisor's parameters with their defaults of DBA_ADVISOR_DEF_PARAMETERS in DBA_ADVISOR_PARAMETERS
   * and DBA_ADVISOR_PARAMETERS_PROJ: {id, name}.
   */
  private static Object[] createTask(Connection conn, Object advisor, Object name, Object description) throws SQLException
  {
    Object id = value(conn, "SELECT COALESCE(MAX(TASK_ID), 0) + 1 FROM (SELECT TASK_ID FROM SYS.DBA_ADVISOR_TASKS"
                      + " UNION ALL SELECT TASK_ID FROM SYS.DBA_ADVISOR_LOG)");
    if (name == null || name.toString().trim().length() == 0)
      name = "TASK_" + id;
    OracleFunctions.update(conn, "INSERT INTO SYS.DBA_ADVISOR_TASKS (OWNER, TASK_ID, TASK_NAME, DESCRIPTION, ADVISOR_ID,"
      + " ADVISOR_NAME, CREATED, STATUS) SELECT CURRENT_USER, ?1, ?2, ?3, (SELECT MIN(ADVISOR_ID)"
      + " FROM SYS.DBA_ADVISOR_DEFINITIONS WHERE ADVISOR_NAME = ?4), ?4, SYSDATE, 'INITIAL'", id, name, description, advisor);
    OracleFunctions.update(conn, "INSERT INTO SYS.DBA_ADVISOR_LOG (OWNER, TASK_ID, TASK_NAME, STATUS)"
      + " VALUES (CURRENT_USER, ?, ?, 'INITIAL')", id, name);
    OracleFunctions.update(conn, "INSERT INTO SYS.DBA_ADVISOR_PARAMETERS (OWNER, TASK_ID, PARAMETER_NAME, PARAMETER_VALUE)"
      + " SELECT CURRENT_USER, ?, PARAMETER_NAME, PARAMETER_VALUE FROM SYS.DBA_ADVISOR_DEF_PARAMETERS WHERE ADVISOR_NAME = ?", id, advisor);
    OracleFunctions.update(conn, "INSERT INTO SYS.DBA_ADVISOR_PARAMETERS_PROJ (TASK_ID, PARAMETER_NAME, PARAMETER_VALUE)"
      + " SELECT TASK_ID, PARAMETER_NAME, PARAMETER_VALUE FROM SYS.DBA_ADVISOR_PARAMETERS WHERE TASK_ID = ?", id);
    return new Object[] {id, name};
  }

  /**
   * DBMS_SERVER_ALERT.GET_THRESHOLD(metrics id, six out values, instance name, object type, object
   * name): the out values from the threshold's row of SERVER_ALERT_THRESHOLDS; ORA-13799 for none.
   */
  private static Object threshold(Connection conn, Object[] args) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement("SELECT WARNING_OPERATOR, WARNING_VALUE, CRITICAL_OPERATOR,"
      + " CRITICAL_VALUE, OBSERVATION_PERIOD, CONSECUTIVE_OCCURRENCES FROM SERVER_ALERT_THRESHOLDS WHERE METRICS_ID = ?"
      + " AND INSTANCE_NAME IS NOT DISTINCT FROM ? AND OBJECT_TYPE = ? AND OBJECT_NAME IS NOT DISTINCT FROM ?");
    try
    {
      stmt.setObject(1, args[0]);
      stmt.setObject(2, args[7]);
      stmt.setObject(3, args[8]);
      stmt.setObject(4, args[9]);
      ResultSet rs = stmt.executeQuery();
      if (!rs.next())
        throw new SQLException("ORA-13799: threshold not found", "65000", 13799);
      for (int i = 1; i <= 6; i++)
        args[i] = rs.getObject(i);
      return null;
    }
    finally
    {
      stmt.close();
    }
  }

  /** DBMS_DATAPUMP.ATTACH: the handle of the job of DBA_DATAPUMP_JOBS, the session's user's where no owner is given. */
  private static Object attach(Connection conn, Object job, Object owner) throws SQLException
  {
    if (owner == null)
      owner = value(conn, "SELECT CURRENT_USER");
    if (value(conn, "SELECT 1 FROM SYS.DBA_DATAPUMP_JOBS WHERE JOB_NAME = ? AND OWNER_NAME = ?", job, owner) == null)
      throw new SQLException("ORA-31626: job does not exist", "65000", 31626);
    Object handle = value(conn, "SELECT MIN(HANDLE) FROM DATAPUMP_HANDLES WHERE JOB_NAME = ? AND OWNER_NAME = ?", job, owner);
    return (handle != null) ? handle
      : handle(conn, "INSERT INTO DATAPUMP_HANDLES (JOB_NAME, OWNER_NAME) VALUES (?, ?)", job, owner);
  }

  /** A new row of DATAPUMP_HANDLES, made by the insert with the values: its handle. */
  private static Object handle(Connection conn, String insert, Object first, Object second) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(insert, new String[] {"HANDLE"});
    try
    {
      stmt.setObject(1, first);
      if (second != null)
        stmt.setObject(2, second);
      stmt.executeUpdate();
      ResultSet keys = stmt.getGeneratedKeys();
      return keys.next() ? keys.getObject(1) : null;
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * DBMS_DATAPUMP.GET_STATUS: the job's status, {mask, work in progress, job description, job
   * status, errors}, the description (mask bit 2) and the status (mask bit 4) from the job's row;
   * ORA-31623 for a handle of no job that DBA_DATAPUMP_JOBS holds.
   */
  private static STRUCT status(Connection conn, Object handle, Object mask) throws SQLException
  {
    String sql = "SELECT J.JOB_NAME, J.OPERATION, J.JOB_MODE, J.OWNER_NAME, J.STATE, J.DEGREE,"
      + " (SELECT MIN(INSTANCE_NAME) FROM SYS.V_$INSTANCE), (SELECT MIN(VERSION) FROM SYS.V_$INSTANCE)"
      + " FROM DATAPUMP_HANDLES H, SYS.DBA_DATAPUMP_JOBS J"
      + " WHERE H.HANDLE = ? AND J.JOB_NAME = H.JOB_NAME AND J.OWNER_NAME = H.OWNER_NAME";
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      stmt.setObject(1, handle);
      ResultSet rs = stmt.executeQuery();
      if (!rs.next())
        throw new SQLException("ORA-31623: a job is not attached to this session via the specified handle", "65000", 31623);
      int bits = (mask == null) ? 0 : new BigDecimal(mask.toString()).intValue();
      BigDecimal degree = rs.getBigDecimal(6);
      STRUCT description = new STRUCT(null, new Object[] {rs.getString(1), null, rs.getString(2), rs.getString(3),
        rs.getString(4), rs.getString(7), rs.getString(8), null, null, degree, null});
      STRUCT status = new STRUCT(null, new Object[] {rs.getString(1), rs.getString(2), rs.getString(3), null, null,
        null, degree, null, rs.getString(5), null, null, new ARRAY(null, new Object[0]), new ARRAY(null, new Object[0])});
      return new STRUCT(null, new Object[] {mask, null, ((bits & 2) != 0) ? description : null,
                                           ((bits & 4) != 0) ? status : null, null});
    }
    finally
    {
      stmt.close();
    }
  }

  /** Whether the session's user holds the role, directly or through the roles that it holds. */
  private static boolean holds(Connection conn, String role) throws SQLException
  {
    return value(conn, "WITH RECURSIVE R(ROLE) AS (SELECT GRANTED_ROLE FROM SYS.DBA_ROLE_PRIVS WHERE GRANTEE = CURRENT_USER"
                 + " UNION SELECT P.GRANTED_ROLE FROM SYS.DBA_ROLE_PRIVS P, R WHERE P.GRANTEE = R.ROLE)"
                 + " SELECT 1 FROM R WHERE ROLE = ?", role) != null;
  }

  /** The first column of the query's first row, with the values as its binds; null where it has none. */
  static Object value(Connection conn, String sql, Object... values) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        stmt.setObject(i + 1, values[i]);
      ResultSet rs = stmt.executeQuery();
      return rs.next() ? rs.getObject(1) : null;
    }
    finally
    {
      stmt.close();
    }
  }
}
