/*
 * Part of the stand-in for the database vendor's JDBC driver (see OracleDriver): gives H2's
 * connections, statements and result sets the vendor's interfaces. The java.sql methods hand on to
 * H2; the vendor's own methods convert between oracle.sql values and H2's; SQL text goes
 * through OracleSql (SQL handed to a prepared statement's execute runs as a statement runs it),
 * and an error that the dialect numbers otherwise gets its number. A number
 * reads as text in the dialect's plain form, a difference of two dates as its number of days, a
 * date and a TIMESTAMP as the dialect's driver writes them. SQL that H2 refuses for comparing a RAW
 * with text runs again with DECODE's text searches as hex; a bind compared with a RAW column reads
 * hex text as that RAW, and bytes bound there as their hex, as does one that an INSERT's values
 * give a RAW column. A query over a database link runs in the linked database. A recorded block
 * registers all its out binds, which answer what OracleBlocks finds that the block gives them.
 */
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.STRUCT;
import oracle.sql.TIMESTAMPTZ;

import org.h2.api.ErrorCode;
import org.h2.api.Interval;
import org.h2.api.IntervalQualifier;
import org.h2.tools.SimpleResultSet;

class OracleProxy implements InvocationHandler
{
  private Object m_target;
  private int m_rowPrefetch = 10;
  /** Of a cursor block's query: for each bind of the block, the query's binds that take its value. */
  private int[][] m_binds;
  /** Of a cursor block's query: the block's cursor bind. */
  private int m_cursor;
  /** The binds compared with a RAW column, which ORA_RAW reads (OracleSql.rawComparisons). */
  private List m_raws = new ArrayList();
  /** Whether the statement is recorded rather than carried out. */
  private boolean m_recorded;
  /** Of a recorded block: its text, whether it has out binds, the values set to its binds, and what its out binds answer (OracleBlocks). */
  private String m_block;
  private boolean m_out;
  private Map m_values = new HashMap();
  private Map m_answers;
  private boolean m_wasNull = true;
  /** Of a prepared statement: the statement that runs the SQL handed to its execute methods. */
  private Statement m_given;
  /** The connections to linked databases that the statement's queries read, closed with it. */
  private List m_links = new ArrayList();

  private OracleProxy(Object target)
  {
    m_target = target;
  }

  static Object wrap(Object target, Class type)
  {
    if (target == null)
      return null;
    return Proxy.newProxyInstance(OracleProxy.class.getClassLoader(), new Class[] { type },
                                  new OracleProxy(target));
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    String name = method.getName();
    if (method.getDeclaringClass() == Object.class)
    {
      if (name.equals("equals"))
        return Boolean.valueOf(proxy == args[0]);
      if (name.equals("hashCode"))
        return Integer.valueOf(System.identityHashCode(proxy));
      return "Oracle stand-in for " + m_target;
    }
    if (name.equals("setDefaultRowPrefetch"))
    {
      m_rowPrefetch = ((Integer) args[0]).intValue();
      return null;
    }
    if (name.equals("getDefaultRowPrefetch"))
      return Integer.valueOf(m_rowPrefetch);
    if (name.equals("setDisableStmtCaching"))
      return null;
    if (m_binds != null && name.startsWith("set") && args != null && args.length > 1 && args[0] instanceof Integer)
    {
      // a bind of a cursor block sets each bind of its query that takes its value
      int block = index(args);
      int[][] binds = m_binds;
      m_binds = null;
      try
      {
        for (int i = 0; block != m_cursor && block <= binds.length && i < binds[block - 1].length; i++)
        {
          args[0] = Integer.valueOf(binds[block - 1][i]);
          invoke(proxy, method, args);
        }
      }
      finally
      {
        m_binds = binds;
      }
      return null;
    }
    if (m_binds != null && name.equals("registerOutParameter"))
      return null;
    if (m_recorded && args != null && args.length > 1 && args[0] instanceof Integer)
    {
      // an out bind of a recorded block is given null, as the record holds no value for it
      if (name.equals("registerOutParameter"))
      {
        ((PreparedStatement) m_target).setNull(index(args), Types.VARCHAR);
        m_out = true;
        return null;
      }
      if (name.startsWith("set"))
        m_values.put(args[0], name.equals("setNull") ? null : args[1]);
    }
    if (m_recorded && name.equals("clearParameters"))
      m_values.clear();
    if (m_recorded && m_target instanceof CallableStatement && name.startsWith("get") && args != null
        && args.length == 1 && (args[0] instanceof Integer || args[0] instanceof String))
    {
      // what the block answers, as the type asked for; else the type's default: null, 0 or false
      Object value = (m_answers == null) ? null : m_answers.get(args[0]);
      m_wasNull = value == null;
      return as(value, method.getReturnType());
    }
    if (m_recorded && name.equals("wasNull"))
      return Boolean.valueOf(m_wasNull);
    if (m_binds != null && (name.equals("getObject") || name.equals("getCursor")) && index(args) == m_cursor)
      return wrap(((Statement) m_target).getResultSet(), OracleResultSet.class);
    // a RAW bound as bytes where ORA_RAW reads it (m_raws) is bound as its hex text
    if (name.equals("setRAW") || (name.equals("setBytes") || name.equals("setObject") && args.length == 2
                                  && args[1] instanceof byte[]) && m_raws.contains(args[0]))
    {
      byte[] raw = (args[1] instanceof RAW) ? ((RAW) args[1]).getBytes() : (byte[]) args[1];
      if (m_raws.contains(args[0]))
        ((PreparedStatement) m_target).setString(index(args), (raw == null) ? null : HexFormat.of().withUpperCase().formatHex(raw));
      else
        ((PreparedStatement) m_target).setBytes(index(args), raw);
      return null;
    }
    if (name.equals("setNUMBER"))
    {
      NUMBER number = (NUMBER) args[1];
      ((PreparedStatement) m_target).setBigDecimal(index(args),
                                                   (number == null) ? null : number.bigDecimalValue());
      return null;
    }
    if (name.equals("setARRAY"))
    {
      ARRAY array = (ARRAY) args[1];
      ((PreparedStatement) m_target).setObject(index(args), (array == null) ? null : array.getArray());
      return null;
    }
    if (name.equals("setPlsqlIndexTable"))
    {
      ((PreparedStatement) m_target).setObject(index(args), args[1]);
      return null;
    }
    if (name.equals("registerOutParameter") && args[1] instanceof Integer
        && ((Integer) args[1]).intValue() == OracleTypes.CURSOR)
      args[1] = Integer.valueOf(Types.OTHER);
    if (name.equals("getCursor"))
    {
      // a procedure's cursor is its rows, an array of arrays
      Object value = ((CallableStatement) m_target).getObject(index(args));
      if (value instanceof Object[][])
      {
        SimpleResultSet rows = new SimpleResultSet();
        Object[][] data = (Object[][]) value;
        for (int i = 0; data.length > 0 && i < data[0].length; i++)
          rows.addColumn("C" + (i + 1), Types.VARCHAR, 4000, 0);
        for (int i = 0; i < data.length; i++)
          rows.addRow(data[i]);
        value = rows;
      }
      return wrap(value, OracleResultSet.class);
    }
    if (name.equals("getSTRUCT"))
      return toStruct(((CallableStatement) m_target).getObject(index(args)));
    if (name.equals("getARRAY"))
      return toOracle(((CallableStatement) m_target).getArray(index(args)));
    if (name.equals("getNUMBER"))
    {
      BigDecimal value = ((CallableStatement) m_target).getBigDecimal(index(args));
      return (value == null) ? null : new NUMBER(value);
    }
    if (name.equals("getRAW"))
    {
      byte[] value = (m_target instanceof ResultSet)
        ? ((ResultSet) m_target).getBytes(index(args))
        : ((CallableStatement) m_target).getBytes(index(args));
      return (value == null) ? null : new RAW(value);
    }
    if (name.equals("getTIMESTAMPTZ"))
    {
      OffsetDateTime value = ((ResultSet) m_target).getObject(index(args), OffsetDateTime.class);
      return (value == null) ? null : new TIMESTAMPTZ(value);
    }
    if (name.equals("getString") && m_target instanceof ResultSet && args.length == 1)
    {
      // a number reads as the dialect writes it: 1000, not H2's 1E+3
      ResultSet rs = (ResultSet) m_target;
      int column = (args[0] instanceof String) ? rs.findColumn((String) args[0]) : index(args);
      Object value = rs.getObject(column);
      if (value instanceof BigDecimal)
        return ((BigDecimal) value).toPlainString();
      // a RAW value reads as its hex text; one written as hex text, which H2 keeps as that text, as it is
      if (value instanceof byte[] && !new String((byte[]) value, StandardCharsets.UTF_8).matches("[0-9A-Fa-f]*"))
        return HexFormat.of().withUpperCase().formatHex((byte[]) value);
      // a difference of two dates, which no table's column holds, reads as the dialect gives it:
      // a number of days
      if (value instanceof Interval && ((Interval) value).getQualifier() == IntervalQualifier.DAY_TO_SECOND
          && rs.getMetaData().getTableName(column).isEmpty())
      {
        Interval interval = (Interval) value;
        BigDecimal days = BigDecimal.valueOf(interval.getLeading()).add(BigDecimal.valueOf(interval.getRemaining())
          .divide(BigDecimal.valueOf(86400000000000L), 9, RoundingMode.HALF_UP)).stripTrailingZeros();
        return (interval.isNegative() ? days.negate() : days).toPlainString();
      }
      // a date reads as the dialect's driver gives it, as java.sql.Timestamp writes it (2025-03-01
      // 22:00:00.0); a TIMESTAMP, to which H2 gives 1 to 8 fraction digits (a date and date
      // arithmetic 0 or 9), with its date, hour, minute, second and fraction separated by dots
      if (value instanceof Timestamp)
      {
        int scale = rs.getMetaData().getScale(column);
        return (scale > 0 && scale < 9) ? value.toString().replace(' ', '.').replace(':', '.') : value.toString();
      }
    }
    if (m_target instanceof PreparedStatement && name.startsWith("execute") && args != null && args.length > 0
        && args[0] instanceof String)
    {
      // SQL handed to a prepared statement runs as a statement runs it, as the dialect's driver allows
      if (m_given == null)
        m_given = (Statement) wrap(((Statement) m_target).getConnection().createStatement(), Statement.class);
      try
      {
        return method.invoke(m_given, args);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
    }
    if (m_given != null && name.equals("close"))
      m_given.close();
    for (int i = 0; name.equals("close") && i < m_links.size(); i++)
      ((Connection) m_links.get(i)).close();
    String[] linked = (args != null && args.length > 0 && args[0] instanceof String
                       && (name.startsWith("prepare") || name.equals("executeQuery"))) ? OracleSql.linked((String) args[0]) : null;
    if (linked != null)
    {
      // a query over a database link runs in the linked database, whose connection the statement closes
      Connection remote = OracleDriver.link((m_target instanceof Connection) ? (Connection) m_target
                                            : ((Statement) m_target).getConnection(), linked[0]);
      args[0] = linked[1];
      try
      {
        Object result = method.invoke((m_target instanceof Connection) ? remote : remote.createStatement(), args);
        ((OracleProxy) Proxy.getInvocationHandler((m_target instanceof Connection) ? result : proxy)).m_links.add(remote);
        return result;
      }
      catch (InvocationTargetException e)
      {
        remote.close();
        throw e.getCause();
      }
    }
    String fallback = null;
    boolean recorded = false;
    String block = null;
    if (args != null && args.length > 0 && args[0] instanceof String
        && (name.startsWith("prepare") || name.startsWith("execute") || name.equals("addBatch")))
    {
      String sql = (String) args[0];
      boolean prepared = name.startsWith("prepare");
      Connection conn = (m_target instanceof Connection) ? (Connection) m_target : ((Statement) m_target).getConnection();
      Object[] cursor = prepared ? OracleSql.cursorQuery(sql) : null;
      if (cursor != null)
      {
        // a block that opens a cursor for a query runs the query, its binds set from the block's
        OracleProxy query = new OracleProxy(conn.prepareCall(OracleSql.toH2Sql((String) cursor[0])));
        query.m_binds = (int[][]) cursor[1];
        query.m_cursor = ((Integer) cursor[2]).intValue();
        return Proxy.newProxyInstance(OracleProxy.class.getClassLoader(),
                                      new Class[] { OracleCallableStatement.class }, query);
      }
      String admin = OracleSql.administration(sql, conn, prepared);
      recorded = admin != null && admin.startsWith("CALL ORA_STATEMENT(");
      block = recorded ? sql : null;
      // a table, index or sequence DDL that H2 has no form for is recorded
      if (admin == null && OracleSql.isObjectDdl(sql))
        fallback = OracleSql.record(sql, prepared);
      args[0] = OracleSql.toH2Sql((admin == null) ? sql : admin);
    }

    Object result;
    try
    {
      try
      {
        result = method.invoke(m_target, args);
      }
      catch (InvocationTargetException e)
      {
        // H2's "not comparable": a RAW compared with text in a DECODE, which the dialect reads as hex
        String hex = (fallback == null && args != null && args[0] instanceof String && e.getCause() instanceof SQLException
                      && ((SQLException) e.getCause()).getErrorCode() == ErrorCode.TYPES_ARE_NOT_COMPARABLE_2) ? OracleSql.hexSearches((String) args[0]) : null;
        if (hex == null || hex.equals(args[0]))
          throw e;
        args[0] = hex;
        result = method.invoke(m_target, args);
      }
    }
    catch (InvocationTargetException e)
    {
      // H2's syntax errors
      if (fallback != null && e.getCause() instanceof SQLException
          && (((SQLException) e.getCause()).getErrorCode() == ErrorCode.SYNTAX_ERROR_1
              || ((SQLException) e.getCause()).getErrorCode() == ErrorCode.SYNTAX_ERROR_2))
      {
        args[0] = fallback;
        return recorded(invoke(proxy, method, args), null);
      }
      // H2's "table, view or index already exists" is the dialect's ORA-00955
      Throwable cause = e.getCause();
      if (cause instanceof SQLException && (((SQLException) cause).getErrorCode() == ErrorCode.TABLE_OR_VIEW_ALREADY_EXISTS_1
                                            || ((SQLException) cause).getErrorCode() == ErrorCode.INDEX_ALREADY_EXISTS_1))
        throw new SQLException("ORA-00955: name is already used by an existing object: "
                               + cause.getMessage(), ((SQLException) cause).getSQLState(), 955, cause);
      throw cause;
    }
    if (m_block != null && m_out && name.startsWith("execute"))
      m_answers = OracleBlocks.answers(((Statement) m_target).getConnection(), m_block, m_values);
    if (result instanceof CallableStatement && (recorded || !name.equals("prepareCall")))
      return recorded ? recorded(wrap(result, OracleCallableStatement.class), block) : wrap(result, OracleCallableStatement.class);
    if (result instanceof PreparedStatement && name.startsWith("prepare"))
    {
      // a bind compared with a RAW column is read as the dialect reads text there (ORA_RAW), in a
      // query handed to prepareCall too
      List raws = new ArrayList();
      ParameterMetaData binds = ((PreparedStatement) result).getParameterMetaData();
      for (int i = 1; i <= binds.getParameterCount(); i++)
        if (binds.getParameterType(i) == Types.VARBINARY)
          raws.add(Integer.valueOf(i));
      String sql = raws.isEmpty() ? (String) args[0] : OracleSql.rawComparisons((String) args[0], raws);
      if (!sql.equals(args[0]))
      {
        args[0] = sql;
        Object compared = method.invoke(m_target, args);
        ((PreparedStatement) result).close();
        result = compared;
        // a RAW bind that is written, not compared, stays one
        binds = ((PreparedStatement) result).getParameterMetaData();
        for (int i = raws.size() - 1; i >= 0; i--)
          if (binds.getParameterType(((Integer) raws.get(i)).intValue()) == Types.VARBINARY)
            raws.remove(i);
      }
      else
        raws.clear();
      Object statement = wrap(result, (result instanceof CallableStatement) ? OracleCallableStatement.class
                              : OraclePreparedStatement.class);
      ((OracleProxy) Proxy.getInvocationHandler(statement)).m_raws = raws;
      return statement;
    }
    if (result instanceof PreparedStatement)
      return wrap(result, OraclePreparedStatement.class);
    if (result instanceof Statement)
      return wrap(result, Statement.class);
    if (result instanceof ResultSet)
      return wrap(result, OracleResultSet.class);
    if (name.equals("getObject"))
      return toOracle(result);
    return result;
  }

  /** The statement, marked as recorded; of a block, its text, whose out binds OracleBlocks answers. */
  private static Object recorded(Object statement, String block)
  {
    if (statement instanceof CallableStatement)
    {
      ((OracleProxy) Proxy.getInvocationHandler(statement)).m_recorded = true;
      ((OracleProxy) Proxy.getInvocationHandler(statement)).m_block = block;
    }
    return statement;
  }

  /** The value as a getter of the type gives it: text, a number of the type, or the value itself; null as the type's default. */
  private static Object as(Object value, Class type)
  {
    if (value == null || type.isInstance(value))
      return (value == null && type.isPrimitive())
        ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0) : value;
    if (type == String.class)
      return (value instanceof BigDecimal) ? ((BigDecimal) value).toPlainString() : value.toString();
    BigDecimal number = (value instanceof Boolean) ? (((Boolean) value).booleanValue() ? BigDecimal.ONE : BigDecimal.ZERO)
      : new BigDecimal(value.toString());
    if (type == boolean.class || type == Boolean.class)
      return Boolean.valueOf(number.signum() != 0);
    if (type == NUMBER.class)
      return new NUMBER(number);
    if (type == int.class || type == Integer.class)
      return Integer.valueOf(number.intValue());
    if (type == long.class || type == Long.class)
      return Long.valueOf(number.longValue());
    if (type == short.class || type == Short.class)
      return Short.valueOf(number.shortValue());
    if (type == double.class || type == Double.class)
      return Double.valueOf(number.doubleValue());
    if (type == float.class || type == Float.class)
      return Float.valueOf(number.floatValue());
    return number;
  }

  private static int index(Object[] args)
  {
    return ((Integer) args[0]).intValue();
  }

  /** H2's collection values as the vendor's ARRAY. */
  private static Object toOracle(Object value) throws SQLException
  {
    if (!(value instanceof Array))
      return value;
    Array array = (Array) value;
    Object[] elements = (Object[]) array.getArray();
    for (int i = 0; i < elements.length; i++)
      elements[i] = toOracle(elements[i]);
    return new ARRAY(array.getBaseTypeName(), elements);
  }

  /**
   * H2's ROW value, which it hands over as a one-row result set, or the attributes that a
   * procedure's stand-in gives as an array, as the vendor's STRUCT.
   */
  private static STRUCT toStruct(Object value) throws SQLException
  {
    if (value == null)
      return null;
    if (value instanceof Object[])
      return new STRUCT(null, (Object[]) value);
    ResultSet row = (ResultSet) value;
    if (!row.next())
      return null;
    Object[] attributes = new Object[row.getMetaData().getColumnCount()];
    for (int i = 0; i < attributes.length; i++)
      attributes[i] = toOracle(row.getObject(i + 1));
    return new STRUCT(null, attributes);
  }
}
