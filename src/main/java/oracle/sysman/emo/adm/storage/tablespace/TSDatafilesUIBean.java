package oracle.sysman.emo.adm.storage.tablespace;

/**
 * Holds the table of the tablespace's data files for the page, which reads it as the property
 * datafilesTable.
 */
public class TSDatafilesUIBean
{
  private TSDatafilesUIDataSource m_table;

  public TSDatafilesUIBean(TSDatafilesUIDataSource table)
  {
    m_table = table;
  }

  public TSDatafilesUIDataSource getDatafilesTable()
  {
    return m_table;
  }
}
