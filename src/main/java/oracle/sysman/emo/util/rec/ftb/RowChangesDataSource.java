package oracle.sysman.emo.util.rec.ftb;

import java.util.ArrayList;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table of the changes that flashing back the analyzed table makes: for each changed row, its
 * values after and before the flashback. Until populate() runs it has no rows.
 */
public class RowChangesDataSource extends AbstractTwoDDataSource
{
  private FlashbackObject m_object = null;
  private String[] m_columnNames = new String[0];
  private ArrayList m_data = new ArrayList();
  private SimpleTableUIDataSource m_uiDataSource = null;

  public RowChangesDataSource(FlashbackObject object)
  {
    m_object = object;
  }

  /** The object's row changes hold the column names first, then the rows. */
  public void populate() throws InternalErrorException, InvalidTableNameException
  {
    ArrayList changes = m_object.getRowChanges();
    m_columnNames = (String[])changes.remove(0);
    m_data = changes;
  }

  public SimpleTableUIDataSource getRowChangesUIDataSource()
  {
    if (m_uiDataSource == null)
      m_uiDataSource = new SimpleTableUIDataSource(this);
    return m_uiDataSource;
  }

  public String[] getColumnNames() { return m_columnNames; }
  public int getColumnCount() { return m_columnNames.length; }
  public int getRowCount() { return m_data.size(); }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[])m_data.get(rowIndex))[columnIndex];
  }
}
