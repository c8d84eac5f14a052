package oracle.sysman.emo.perf.comm.tune.idx;

import java.util.Vector;

/**
 * The tables of one expression of the statement that are worth indexing, in the order found; a
 * column is placed by its qualifier (owner and table, or the table's alias) or else by the table
 * that has it.
 */
public class IRTableMap
{
  public IRTableMap()
  {
  }

  public void put(IRTable table)
  {
    m_tables.addElement(table);
  }

  public Vector getTables()
  {
    return m_tables;
  }

  /** The table of the owner and name, or null. */
  public IRTable get(String owner, String name)
  {
    for (int i = 0; i < m_tables.size(); i++)
    {
      IRTable table = (IRTable) m_tables.elementAt(i);
      if (table.getName().equalsIgnoreCase(name) &&
          (table.getSchema() == null || table.getSchema().equalsIgnoreCase(owner)))
        return table;
    }
    return null;
  }

  /** The table that the qualifier names: its alias, or its name where it has none; or null. */
  public IRTable getTableForAlias(String alias)
  {
    for (int i = 0; i < m_tables.size(); i++)
    {
      IRTable table = (IRTable) m_tables.elementAt(i);
      if (alias.equalsIgnoreCase(table.getAlias() == null ? table.getName() : table.getAlias()))
        return table;
    }
    return null;
  }

  /** The table of the qualifier if it has the column, else the first table that has it. */
  public IRTable getTableForCol(String alias, String colName)
  {
    IRTable table = getTableForAlias(alias);
    return (table != null && table.hasColumn(colName)) ? table : getTableForCol(colName);
  }

  /** The first table that has the column, or null. */
  public IRTable getTableForCol(String colName)
  {
    for (int i = 0; i < m_tables.size(); i++)
    {
      IRTable table = (IRTable) m_tables.elementAt(i);
      if (table.hasColumn(colName))
        return table;
    }
    return null;
  }

  private Vector m_tables = new Vector();
}
