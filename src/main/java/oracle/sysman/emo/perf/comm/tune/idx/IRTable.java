package oracle.sysman.emo.perf.comm.tune.idx;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import oracle.qsma.QsmaSqlColumnRef;
import oracle.qsma.QsmaSqlTableRef;
import oracle.sysman.util.jdbc.ConnectionWrapper;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A table of the statement considered for an index: its optimizer statistics (rows, average row
 * length) and columns, the columns its WHERE clause tests, one map for each branch of the ORs, and
 * the columns the statement selects. A table without an owner belongs to the connected user.
 */
public class IRTable
{
  IRTable(QsmaSqlTableRef table)
  {
    m_schema = (table.getOwnerName() == null || table.getOwnerName().length() == 0) ?
               null : table.getOwnerName().toUpperCase();
    m_name = table.getName().toUpperCase();
    m_alias = table.getAliasName();
    m_whereColMaps.addElement(new IRWhereColMap());
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getName()
  {
    return m_name;
  }

  /** The alias that the statement gives the table, or null. */
  public String getAlias()
  {
    return m_alias;
  }

  public long getNumRows()
  {
    return m_numRows;
  }

  public long getAvgRowLen()
  {
    return m_avgRowLen;
  }

  /** Reads the table's row count and average row length (0 when not analyzed). */
  public void getStats(ConnectionWrapper connWrap) throws SQLException
  {
    if (m_schema == null)
    {
      java.util.List rows = connWrap.executeQuery(_USER_QUERY, 1);
      m_schema = ((String[]) rows.get(0))[0];
    }
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = connWrap.prepareStatement(_TABLE_STATS_QUERY);
      stmt.setString(1, m_schema);
      stmt.setString(2, m_name);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        m_numRows = rs.getLong(1);
        m_avgRowLen = rs.getLong(2);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Reads the columns of the table with their statistics. */
  public void setColsFromDb(ConnectionWrapper connWrap) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = connWrap.prepareStatement(_COLUMN_STATS_QUERY);
      stmt.setString(1, m_schema);
      stmt.setString(2, m_name);
      rs = stmt.executeQuery();
      m_columns.clear();
      while (rs.next())
        m_columns.put(rs.getString(1),
          new Object[] { rs.getString(2), new Long(rs.getLong(3)), new Long(rs.getLong(4)) });
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public boolean hasColumn(String name)
  {
    return name != null && m_columns.containsKey(name.toUpperCase());
  }

  void fillColStats(IRCol col)
  {
    Object[] stats = (Object[]) m_columns.get(col.getName());
    if (stats != null)
      col.setStats((String) stats[0], ((Long) stats[1]).longValue(), ((Long) stats[2]).longValue());
  }

  /** Brings the statistics of the WHERE columns of every branch up to date. */
  public void getWhereColStats(ConnectionWrapper connWrap)
  {
    for (int i = 0; i < m_whereColMaps.size(); i++)
      for (Iterator iter = getWhereColMapAt(i).values().iterator(); iter.hasNext(); )
        fillColStats((IRCol) iter.next());
  }

  public IRWhereColMap getWhereColMapAt(int index)
  {
    return (IRWhereColMap) m_whereColMaps.elementAt(index);
  }

  public int getWhereColMapCount()
  {
    return m_whereColMaps.size();
  }

  /** Counts a test of the column in the branch. */
  public void addWhereCol(QsmaSqlColumnRef column, IRWhereColMap current)
  {
    String name = column.getName().toUpperCase();
    IRWhereCol col = (IRWhereCol) current.get(name);
    if (col == null)
      current.put(name, col = new IRWhereCol(this, name));
    col.addReference(column);
  }

  /**
   * Starts a branch for the right side of an OR: a copy of the current branch, whose tests hold
   * on both sides.
   */
  public IRWhereColMap splitWhereCols(IRWhereColMap current)
  {
    IRWhereColMap newMap = new IRWhereColMap(current);
    m_whereColMaps.addElement(newMap);
    return newMap;
  }

  /** Drops the empty branches and the branches that test the same columns as an earlier one. */
  public void collapseWhereColMaps()
  {
    Vector kept = new Vector();
    for (int i = 0; i < m_whereColMaps.size(); i++)
    {
      IRWhereColMap map = getWhereColMapAt(i);
      boolean duplicate = map.isEmpty();
      for (int j = 0; !duplicate && j < kept.size(); j++)
        duplicate = ((IRWhereColMap) kept.elementAt(j)).keySet().equals(map.keySet());
      if (!duplicate)
        kept.addElement(map);
    }
    if (kept.isEmpty())
      kept.addElement(new IRWhereColMap());
    m_whereColMaps = kept;
  }

  public void addSelectCol(QsmaSqlColumnRef column)
  {
    String name = column.getName().toUpperCase();
    if (!m_selectCols.containsKey(name))
      m_selectCols.put(name, new IRSelectCol(this, name));
  }

  /** The selected columns, by name. */
  public HashMap getSelectCols()
  {
    return m_selectCols;
  }

  /**
   * Whether an index of the table already starts with the recommended index's columns, in order.
   */
  public boolean alreadyExists(RecomIndex rIndex, ConnectionWrapper connWrap) throws SQLException
  {
    IRCol[] cols = rIndex.getCols();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    HashMap indexes = new HashMap();
    try
    {
      stmt = connWrap.prepareStatement(_INDEX_COLUMNS_QUERY);
      stmt.setString(1, m_schema);
      stmt.setString(2, m_name);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String index = rs.getString(1) + "." + rs.getString(2);
        ArrayList indexCols = (ArrayList) indexes.get(index);
        if (indexCols == null)
          indexes.put(index, indexCols = new ArrayList());
        indexCols.add(rs.getString(3));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    for (Iterator iter = indexes.values().iterator(); iter.hasNext(); )
    {
      ArrayList indexCols = (ArrayList) iter.next();
      boolean covers = indexCols.size() >= cols.length;
      for (int i = 0; covers && i < cols.length; i++)
        covers = cols[i].getName().equals(indexCols.get(i));
      if (covers)
        return true;
    }
    return false;
  }

  public String toString()
  {
    return m_schema + "." + m_name;
  }

  private static final String _USER_QUERY = "SELECT USER FROM dual";
  private static final String _TABLE_STATS_QUERY =
    "SELECT NVL(num_rows, 0), NVL(avg_row_len, 0) FROM all_tables WHERE owner = ? AND table_name = ?";
  private static final String _COLUMN_STATS_QUERY =
    "SELECT column_name, data_type, NVL(num_distinct, 0), NVL(avg_col_len, 0) FROM all_tab_columns " +
    "WHERE owner = ? AND table_name = ?";
  private static final String _INDEX_COLUMNS_QUERY =
    "SELECT index_owner, index_name, column_name FROM all_ind_columns " +
    "WHERE table_owner = ? AND table_name = ? ORDER BY index_owner, index_name, column_position";

  private String m_schema;
  private String m_name;
  private String m_alias;
  private long m_numRows;
  private long m_avgRowLen;
  private HashMap m_columns = new HashMap();
  private Vector m_whereColMaps = new Vector();
  private HashMap m_selectCols = new HashMap();
}
