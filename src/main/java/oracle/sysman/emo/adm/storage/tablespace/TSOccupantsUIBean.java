package oracle.sysman.emo.adm.storage.tablespace;

/**
 * Holds the table of the tablespace's occupants for the page, which reads it as the property
 * occupantsTable.
 */
public class TSOccupantsUIBean
{
  private TSOccupantsUIDataSource m_table;

  public TSOccupantsUIBean(TSOccupantsUIDataSource table)
  {
    m_table = table;
  }

  public TSOccupantsUIDataSource getOccupantsTable()
  {
    return m_table;
  }
}
