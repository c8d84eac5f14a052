package oracle.sysman.emo.perf.comm.tune.idx;

import java.util.List;

/**
 * This class keeps metadata description of a recommended index.
 *
 */
public class RecomIndex
{
  /**
   * Stays null until setName is called. Until then, getName derives the name from the table and
   * sequence number.
   */
  String m_name;
  IRTable m_table;
  int m_seqNum;
  long m_tempSpace;
  IRCol[] m_cols;

  RecomIndex (IRTable table)
  {
    m_table = table;
    m_name = null;
  }


  /**
   * Gets the name of this recommended index
   * @return a string of the name of this recommended index.
   */
  public String getName()
  {
    // Example: schema "APP", table "ORDERS", seqNum 3 gives "APP.ORDERS_IDX_$3". An unset seqNum
    // gives suffix $0.
    if (m_name != null)
      return m_name;
    else
      return m_table.getSchema()+"."+
             m_table.getName()+
             "_IDX_$"+m_seqNum;
  }

  /**
   * Gets the SQL to create this index
   * @return the SQL statement with which this index can be created in the database.
   */
  public String getCreateSql(boolean virtual)
  {
    // The NOSEGMENT form is what costForIndex creates and drops while costing. The plain form is
    // explained for temp space and logged for the user.
    if (virtual)
    {
      return "CREATE INDEX "+
             getName()+
             " ON "+
             m_table.getSchema()+"."+m_table.getName()+
             " ( "+
             getColString()+
             " ) NOSEGMENT";
    }
    else
    {
      return "CREATE INDEX "+
             getName()+
             " ON "+
             m_table.getSchema()+"."+m_table.getName()+
             " ( "+
             getColString()+
             " )";
    }
  }

  /**
   * Gets the SQL to drop this index
   * @return the SQL statement with which this index can be dropped in the database.
   */
  public String getDropSql()
  {
    return "DROP INDEX "+getName();
  }


  public long getTempSpace()
  {
    return m_tempSpace;
  }


  ///////////////////////////////////////////////////////////////////
  // protected methods
  protected void setName (String name)
  {
    m_name = name;
  }

  protected void setSeqNum(int seqNum)
  {
    m_seqNum = seqNum;
  }

  protected void setTempSpace(long tempSpace)
  {
    m_tempSpace = tempSpace;
  }

  protected IRCol[] getCols()
  {
    return m_cols;
  }

  protected void setCols(IRCol[] cols)
  {
    m_cols = cols;
  }

  protected void setCols(List aList)
  {
    // Every element must be an IRCol, otherwise a ClassCastException is thrown. The list is copied
    // into a new array.
    int size = aList.size();
    m_cols = new IRCol[size];
    for (int i=0; i<size; i++)
    {
      m_cols[i] = (IRCol)aList.get(i);
    }
  }

  private String getColString()
  {
    StringBuffer colString = new StringBuffer();
    // m_cols must hold at least one column, otherwise the deleteCharAt below throws. Removing the
    // comma leaves a trailing space: A and B give "A, B ".
    int colCount = m_cols.length;

    for(int i=0; i<colCount; i++)
      colString.append(m_cols[i].getName()+", ");

    // remove the trailing comma
    colString.deleteCharAt(colString.length() - 2);
    return colString.toString();
  }


  /**
   * Compares two recommended indexes
   * @return true if both indexes have equal columns in the same positions
   */
  public boolean equals(RecomIndex rIndex)
  {
    // Compares columns position by position only; the table and the name take no part. This
    // overloads rather than overrides Object.equals, so HashSet membership still uses object
    // identity.
    IRCol[] otherCols = rIndex.getCols();

    if (otherCols.length != m_cols.length)
      return false;

    for (int i=0; i<m_cols.length; i++)
      if (!otherCols[i].equals(m_cols[i]))
        return false;

    return true;
  }

  protected IRTable getTable()
  {
    return m_table;
  }

  /**
   * For debugging purpose
   * @return index name and columns
   */
  public String toString()
  {
    return getName() + "(" + getColString() + ")";
  }

}
