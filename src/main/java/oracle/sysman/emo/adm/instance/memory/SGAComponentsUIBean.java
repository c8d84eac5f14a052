package oracle.sysman.emo.adm.instance.memory;

/**
 * Holds the table of the SGA components for the memory pages, which read it as the property
 * sgaComponentsTable.
 */
public class SGAComponentsUIBean
{
  private SGAComponentsUIDataSource m_table;

  public SGAComponentsUIBean(SGAComponentsUIDataSource table)
  {
    m_table = table;
  }

  public SGAComponentsUIDataSource getSgaComponentsTable()
  {
    return m_table;
  }
}
