/*
 * Runs fixed, parameterized queries against the data dictionary and OLAP metadata views and turns
 * the rows into the cube beans that the cube pages edit. Two private helpers do most of the work:
 * rows copies each row's leading columns into String arrays, and first returns one value. Both
 * bind every parameter as a string in order and close the statement and result set in finally.
 * Both also turn any SQLException into an empty or null result, so most public methods report a
 * database error the same way as no data. Only getCubeMeasure passes the error on, as an
 * AdminObjectException. Level tables given as OWNER.TABLE are split into owner and table before
 * they are bound.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads what the OLAP cube and dimension pages need from the database's dictionary.
 */
public class CubeDataSource
{
  /**
   * Returns the name itself when the user exists; callers only test whether a row came back.
   */
  private static final String VALID_SCHEMA_OWNER = "SELECT username FROM dba_users WHERE username = ?";

  /**
   * The outer joins (the (+) marks) keep a measure that has no column map, or whose column is not
   * found. Its column name and data type then come back null, and the CubeMeasure setters store
   * them as empty strings.
   */
  private static final String CUBE_MEASURES =
    "SELECT m.measure_name, m.display_name, m.description, mm.column_name, c.data_type " +
    "FROM dba_olap_cube_measures m, dba_olap_cube_measure_maps mm, dba_tab_columns c " +
    "WHERE m.owner = ? AND m.cube_name = ? AND mm.owner(+) = m.owner AND mm.cube_name(+) = m.cube_name " +
    "AND mm.measure_name(+) = m.measure_name AND c.owner(+) = mm.fact_table_owner " +
    "AND c.table_name(+) = mm.fact_table_name AND c.column_name(+) = mm.column_name ORDER BY m.measure_name";

  /**
   * Binds, in order, the fact owner, fact table, fact column, referenced owner and referenced
   * table. The referenced constraint r ties the foreign key to the table it points at. There is no
   * ORDER BY, so when several keys match, the database decides which comes first.
   */
  private static final String FOREIGN_KEY =
    "SELECT c.constraint_name FROM dba_constraints c, dba_cons_columns cc, dba_constraints r " +
    "WHERE c.owner = ? AND c.table_name = ? AND c.constraint_type = 'R' AND cc.owner = c.owner " +
    "AND cc.constraint_name = c.constraint_name AND cc.column_name = ? AND r.owner = c.r_owner " +
    "AND r.constraint_name = c.r_constraint_name AND r.owner = ? AND r.table_name = ?";

  /**
   * 'P' is a primary key and 'U' a unique key; any one row is enough for isExistingUniqueKey.
   */
  private static final String UNIQUE_KEY =
    "SELECT constraint_name FROM dba_constraints WHERE owner = ? AND table_name = ? " +
    "AND constraint_type IN ('P', 'U')";

  /**
   * Whether a user of this name owns a schema; false on a database error.
   */
  public static boolean isValidSchemaOwner(EMConnection conn, String owner)
  {
    return first(conn, VALID_SCHEMA_OWNER, new String[] {owner}) != null;
  }

  /**
   * The measures of the cube, with the fact table column each maps and its data type.
   */
  public static ArrayList getCubeMeasure(EMConnection conn, String cubeOwner, String cubeName)
    throws AdminObjectException
  {
    ArrayList measures = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet result = null;
    // Unlike the other readers, this method fills the list itself, so a SQLException can be
    // rethrown with its message instead of becoming an empty list.
    try
    {
      stmt = conn.prepareStatement(CUBE_MEASURES);
      stmt.setString(1, cubeOwner);
      stmt.setString(2, cubeName);
      result = stmt.executeQuery();
      while (result.next())
      {
        CubeMeasure measure = new CubeMeasure();
        measure.setMeasureName(result.getString(1));
        measure.setDisplayName(result.getString(2));
        measure.setDescription(result.getString(3));
        measure.setColumnName(result.getString(4));
        measure.setDataType(result.getString(5));
        measures.add(measure);
      }
      return measures;
    }
    catch (SQLException e)
    {
      // Only the message is kept; the SQLException itself is not attached.
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      // Runs after the return as well as after the throw, so the statement and result set are
      // closed on every path.
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Ordered by alias. The alias also becomes each CubeDimension's use id in getCubeDimension.
   */
  private static final String CUBE_DIMENSIONS =
    "SELECT cdu.dimension_owner, cdu.dimension_name, cdu.dimension_alias FROM olapsys.all$olap_cube_dim_uses cdu " +
    "WHERE cdu.owner = ? AND cdu.cube_name = ? ORDER BY cdu.dimension_alias";

  /**
   * Ordered by column position: measure name first, then dimension alias.
   */
  private static final String CUBE_AGGREGATIONS =
    "SELECT measure_name, dimension_owner, dimension_name, dimension_alias, function_name " +
    "FROM olapsys.all$olap_aggregation_uses WHERE owner = ? AND cube_name = ? ORDER BY 1, 4";

  private static final String CUBE_PROPERTIES =
    "SELECT display_name, description FROM olapsys.all$olap_cubes WHERE owner = ? AND cube_name = ?";

  /**
   * Returns one row per key column of each level, ordered by level and key position, so a level
   * with a two-column key yields two rows. The third column, the level's table, is read only by
   * getLevelTable.
   */
  private static final String LEVEL_KEYS =
    "SELECT dl.level_name, dlk.column_name, dl.detailobj_name FROM dba_dim_levels dl, dba_dim_level_key dlk " +
    "WHERE dl.owner = ? AND dl.dimension_name = ? AND dlk.owner = dl.owner AND dlk.dimension_name = dl.dimension_name " +
    "AND dlk.level_name = dl.level_name ORDER BY dl.level_name, dlk.key_position";

  private static final String COLUMN_TYPE =
    "SELECT data_type FROM dba_tab_columns WHERE owner = ? AND table_name = ? AND column_name = ?";

  /**
   * The dimensions that the cube uses; each is loaded with state 0 and its use id.
   */
  public static ArrayList getCubeDimension(EMConnection conn, String cubeOwner, String cubeName)
  {
    // A database error gives no rows, so the result is an empty list rather than an exception.
    ArrayList rows = rows(conn, CUBE_DIMENSIONS, new String[] {cubeOwner, cubeName}, 3);
    ArrayList dims = new ArrayList();
    for (int i = 0; i < rows.size(); i++)
    {
      String[] row = (String[])rows.get(i);
      CubeDimension dim = new CubeDimension();
      dim.setDimensionOwner(row[0]);
      dim.setDimensionName(row[1]);
      dim.setDimensionAlias(row[2]);
      // The use id is the alias, the same value getCubeAggregation gives each aggregation row, so
      // the two lists can be matched by it.
      dim.setCubeDimensionUseID(row[2]);
      // Runs one more query per dimension. A failure there leaves that dimension with an empty
      // level list, while the other dimensions still load.
      dim.setJoinLevel(getDimensionLevels(conn, row[0], row[1]));
      dims.add(dim);
    }
    return dims;
  }

  /**
   * How the cube's measures are aggregated along its dimensions; loaded with state 0.
   */
  public static ArrayList getCubeAggregation(EMConnection conn, String cubeOwner, String cubeName)
  {
    ArrayList rows = rows(conn, CUBE_AGGREGATIONS, new String[] {cubeOwner, cubeName}, 5);
    ArrayList aggs = new ArrayList();
    for (int i = 0; i < rows.size(); i++)
    {
      String[] row = (String[])rows.get(i);
      CubeAggregation agg = new CubeAggregation();
      agg.setMeasureName(row[0]);
      agg.setDimensionOwner(row[1]);
      agg.setDimensionName(row[2]);
      agg.setDimensionAlias(row[3]);
      // Same use id rule as getCubeDimension: the alias.
      agg.setCubeDimensionUseID(row[3]);
      agg.setFunctionName(row[4]);
      aggs.add(agg);
    }
    return aggs;
  }

  /** The display name and description that the cube's OLAP metadata holds; empty when none. */
  public static CubeGeneralProperty getGeneralProperty(EMConnection conn, String cubeOwner, String cubeName)
  {
    ArrayList rows = rows(conn, CUBE_PROPERTIES, new String[] {cubeOwner, cubeName}, 2);
    if (rows.isEmpty())
      return new CubeGeneralProperty("", "");
    // Only the first row is read. A cube with no metadata row, or a database error, gives two
    // empty strings.
    String[] row = (String[])rows.get(0);
    return new CubeGeneralProperty(row[0], row[1]);
  }

  /** The key columns of the dimension's levels, as DimensionLevel. */
  public static ArrayList getDimensionLevels(EMConnection conn, String dimensionOwner, String dimensionName)
  {
    ArrayList rows = rows(conn, LEVEL_KEYS, new String[] {dimensionOwner, dimensionName}, 3);
    ArrayList levels = new ArrayList();
    for (int i = 0; i < rows.size(); i++)
    {
      String[] row = (String[])rows.get(i);
      // The level's table in the third column is dropped here; getLevelTable runs the query again
      // to read it.
      levels.add(new DimensionLevel(row[0], row[1]));
    }
    return levels;
  }

  /** The table of the level's key, or null. */
  public static String getLevelTable(EMConnection conn, String dimensionOwner, String dimensionName, String levelName)
  {
    // Reruns the whole level query and scans it; the first row whose level name equals levelName
    // gives the table. A null or unknown level, or a database error, therefore ends in null.
    ArrayList rows = rows(conn, LEVEL_KEYS, new String[] {dimensionOwner, dimensionName}, 3);
    for (int i = 0; i < rows.size(); i++)
    {
      String[] row = (String[])rows.get(i);
      if (row[0].equals(levelName))
        return row[2];
    }
    return null;
  }

  /** The data type of the table's column, or "" when unknown. */
  public static String getColumnDataType(EMConnection conn, String owner, String table, String column)
  {
    String type = first(conn, COLUMN_TYPE, new String[] {owner, table, column});
    // first returns null for no row, for a null data type and for a SQLException; all three become
    // the empty string.
    return (type == null) ? "" : type;
  }

  // every row's first count columns; no rows on a database error
  private static ArrayList rows(EMConnection conn, String sql, String[] params, int count)
  {
    ArrayList rows = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < params.length; i++)
        stmt.setString(i + 1, params[i]);
      result = stmt.executeQuery();
      while (result.next())
      {
        // count must not exceed the select list: getString past the last column throws
        // SQLException, which empties the result.
        String[] row = new String[count];
        for (int i = 0; i < count; i++)
          row[i] = result.getString(i + 1);
        rows.add(row);
      }
    }
    catch (SQLException e)
    {
      // Drops any rows already read, so a caller gets either every row or none.
      rows.clear();
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return rows;
  }

  /**
   * The foreign key of the fact table's column that references the level table of the
   * dimension, or null.
   */
  public static String getExistingConstraintName(EMConnection conn, String dimensionOwner,
    String dimensionTable, String levelTable, String factSchema, String factTable, String column)
  {
    // The level table's owner falls back to the dimension owner when levelTable has no dot. For
    // example, levelTable SH.TIMES binds SH and TIMES, while TIMES with dimension owner X binds X
    // and TIMES. Returns null for no matching key or a database error.
    return first(conn, FOREIGN_KEY, new String[] {factSchema, factTable, column, owner(levelTable, dimensionOwner),
                                                  table(levelTable)});
  }

  /**
   * True when getExistingConstraintName finds a key, so a database error reads as no key.
   */
  public static boolean isExistingConstraintName(EMConnection conn, String dimensionOwner,
    String dimensionTable, String levelTable, String factSchema, String factTable, String column)
  {
    return getExistingConstraintName(conn, dimensionOwner, dimensionTable, levelTable, factSchema,
                                     factTable, column) != null;
  }

  /** Whether the level table has a primary or unique key. */
  public static boolean isExistingUniqueKey(EMConnection conn, String dimensionOwner,
    String dimensionTable, String levelTable)
  {
    // Splits owner and table the same way as getExistingConstraintName; true when any primary or
    // unique key row exists.
    return first(conn, UNIQUE_KEY, new String[] {owner(levelTable, dimensionOwner), table(levelTable)}) != null;
  }

  // a level table is named OWNER.TABLE, or TABLE in the dimension's schema
  private static String owner(String table, String defaultOwner)
  {
    // Only the first dot counts, so A.B.C gives owner A; a null table gives the default owner.
    int dot = (table == null) ? -1 : table.indexOf('.');
    return (dot < 0) ? defaultOwner : table.substring(0, dot);
  }

  private static String table(String table)
  {
    // Mirror of owner: A.B.C gives B.C, TIMES stays TIMES, and null stays null.
    int dot = (table == null) ? -1 : table.indexOf('.');
    return (dot < 0) ? table : table.substring(dot + 1);
  }

  // the first column of the first row, or null when there is none or on a database error
  private static String first(EMConnection conn, String sql, String[] params)
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < params.length; i++)
        stmt.setString(i + 1, params[i]);
      result = stmt.executeQuery();
      // A row whose first column is null also yields null, the same as no row.
      return result.next() ? result.getString(1) : null;
    }
    catch (SQLException e)
    {
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
}
