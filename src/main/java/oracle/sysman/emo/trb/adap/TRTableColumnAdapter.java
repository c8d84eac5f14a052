/*
 * Wraps one table column's attributes and exposes its name and whether its datatype is one of the
 * LOB types checked below.
 */
package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.schema.table.OneTableColumnAttributes;

public class TRTableColumnAdapter
{
  private OneTableColumnAttributes m_tabCol = null;
  
  public TRTableColumnAdapter(OneTableColumnAttributes col)
  {
    m_tabCol = col;
  }

  public String getName()
  {
    return m_tabCol.getColumnName();
  }

  /**
   * Exact, case-sensitive match against CLOB, NCLOB and BLOB; a null datatype counts as not LOB.
   */
  public boolean isLOBType()
  {
    boolean isLOB = false;
    String datatype = m_tabCol.getDatatype();
    if (datatype != null)
    {
      if (datatype.equals("CLOB") || datatype.equals("NCLOB") || datatype.equals("BLOB"))
      {
        isLOB = true;
      }
    }
    return isLOB;
  }
}
