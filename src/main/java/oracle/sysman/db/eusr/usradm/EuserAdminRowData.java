package oracle.sysman.db.eusr.usradm;

/**
 * One row of the enterprise user tables: a name and a DN (or a global role and its database),
 * and whether the page may still edit it (a global role row not yet granted).
 */
public class EuserAdminRowData
{
  private Object[] m_values;
  private boolean m_editable = false;

  public EuserAdminRowData(Object first, Object second)
  {
    m_values = new Object[] { first, second };
  }

  public Object getValue(int col)
  {
    return m_values[col];
  }

  public boolean isEditable() { return m_editable; }
  public void setEditable(boolean editable) { m_editable = editable; }
}
