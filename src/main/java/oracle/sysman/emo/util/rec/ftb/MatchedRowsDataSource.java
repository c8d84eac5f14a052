package oracle.sysman.emo.util.rec.ftb;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table of the rows of the evaluated table that match the flashback query: the row id, then the
 * evaluated columns. Until populate() runs it has no rows.
 */
public class MatchedRowsDataSource extends AbstractTwoDDataSource
{
  private FlashbackObject m_object = null;
  private String[] m_columnNames = new String[0];
  private ArrayList m_data = new ArrayList();
  private SimpleTableUIDataSource m_uiDataSource = null;

  public MatchedRowsDataSource(FlashbackObject object)
  {
    m_object = object;
  }

  public void populate() throws InternalErrorException, InvalidTableNameException, SQLException
  {
    Vector columns = m_object.getEvaluateColumns();
    ArrayList data = m_object.getMatchedRowsData();
    int count = (columns == null) ? 0 : columns.size();
    m_columnNames = new String[count + 1];
    m_columnNames[0] = "ROWID";
    for (int i = 0; i < count; i++)
      m_columnNames[i + 1] = ((TabColumn)columns.get(i)).columnName;
    m_data = (data == null) ? new ArrayList() : data;
  }

  public SimpleTableUIDataSource getMatchedRowsUIDataSource()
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

  /**
   * The row chosen on the page ("source:selected", counted from the first visible row) becomes
   * the bean's selected row id.
   */
  public void setSelectedIndex(HttpServletRequest request, String source)
  {
    String index = request.getParameter(source + ":selected");
    if (index != null)
      m_object.setSelectedRowID((String)getDataAt(Integer.parseInt(index)
        + getMatchedRowsUIDataSource().getIndexOfFirstVisibleRow(), 0));
  }
}
