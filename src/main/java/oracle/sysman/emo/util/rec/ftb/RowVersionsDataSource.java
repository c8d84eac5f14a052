/*
 * Holds the row versions of a flashback object as a table and turns a row picked on the web page
 * into that row's SCN and transaction ID. populate copies the column names and rows from the
 * FlashbackObject. Until it runs, the counts are zero and getDataAt returns null. setSelectedIndex
 * reads "<source>:selected" request parameters and shifts the page-relative index by the first
 * visible row of the lazily created UI data source. It then pushes the SCN and transaction ID of
 * that absolute row to the FlashbackObject, so populate must run before a selection is processed.
 */
package oracle.sysman.emo.util.rec.ftb;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class RowVersionsDataSource extends AbstractTwoDDataSource
{
  /**
   * Supplies the rows in populate and receives the chosen SCN and transaction ID in
   * setSelectedIndex.
   */
  private FlashbackObject m_object = null;
  private String[] m_columnNames = null;
  private String[][] m_data = null;
  private RowVersionsUIDataSource m_uiDataSource = null;
  /**
   * Index within the current page as posted by the browser, not the absolute row index.
   */
  private int m_selectedIndex = 0;
  /**
   * Positions within each row returned by getRowVersionsData; the selection helpers and
   * RowVersionsUIDataSource read the SCN and transaction ID at these positions.
   */
  protected static final int FLASHBACK_SCN_COL_IDX = 0;
  protected static final int FLASHBACK_TIMESTAMP_COL_IDX = 1;
  
  protected static final int TXN_ID_COL_IDX = 2;
  protected static final int OPERATION_COL_IDX = 3; 
  
  

  public RowVersionsDataSource(FlashbackObject object) {
    m_object = object;

  }




  public int getColumnType(int columnIndex)
  {
    // the transaction id column is rendered as a link
    if(columnIndex == TXN_ID_COL_IDX)
    {
      return 100;
    }
    else
    {
      return 0;
    }
  }



  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    // Zero until populate has supplied the column names.
    return (m_columnNames == null) ? 0 : m_columnNames.length;
  }

  public int getRowCount()
  {
    return (m_data == null) ? 0 : m_data.length;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // There is no bounds check, so the indexes must lie within the populated rows.
    return (m_data == null) ? null : m_data[rowIndex][columnIndex];
  }

  /**
   * Created once and reused, so its first-visible-row paging state carries across requests;
   * setSelectedIndex depends on that offset.
   */
  public RowVersionsUIDataSource getRowVersionsUIDataSource()
  {
    if (m_uiDataSource == null)
    {
      m_uiDataSource = new RowVersionsUIDataSource(this);
    }

    return m_uiDataSource;
  }


  /**
   * The two fetches are separate, so if the data fetch throws, the new column names stay paired
   * with the earlier rows.
   */
  public void populate() throws InternalErrorException,
                           InvalidTableNameException, SQLException
  {
    m_columnNames = m_object.getRowVersionsColumnNames();
    m_data = m_object.getRowVersionsData();
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;

  }
  /**
   * Each matching "<source>:selected" parameter overwrites the previous one, so only the last one
   * enumerated decides the selection.
   */
  public void setSelectedIndex(HttpServletRequest request, String source)
  {

    final String SELECTED="selected";
    String lengthParam = request.getParameter(source + ":length");

    int length = 0;

    if (lengthParam != null)
    {
      length = Integer.parseInt(lengthParam);
    }

    // process selected rows

    Enumeration parameterNames = request.getParameterNames();

    while (parameterNames.hasMoreElements())
    {
      String name = (String)parameterNames.nextElement();
      // Parameter names are split on colons; the first token must equal source and the second must
      // be "selected".
      StringTokenizer tokenizer = new StringTokenizer(name, ":");

      if (source.equals(tokenizer.nextToken()))
      {
        if (SELECTED.equals(tokenizer.nextToken()))
        {
          // found selected row
         String index = request.getParameter(name);
         int idx= Integer.parseInt(index);
         m_selectedIndex=idx;
         // Example: selected=3 on a page whose first visible row is 10 gives absolute row 13,
         // while m_selectedIndex keeps 3.
         idx=m_selectedIndex+getRowVersionsUIDataSource().getIndexOfFirstVisibleRow();
         // The SCN and the transaction ID are both taken from the same absolute row, so the
         // FlashbackObject gets a matching pair.
         m_object.setFlashbackSCN(_getSelectedFlashbackSCN(idx));
         m_object.setSelectedTxnID(_getSelectedTxnID(idx));
        }
      }
    }
  }

/**
 * Reads m_data directly, so it needs populate to have run and idx to be within range.
 */
private String _getSelectedFlashbackSCN(int idx)
{

    return m_data[idx][FLASHBACK_SCN_COL_IDX];

  }  private String _getSelectedTxnID(int idx)
{

    return m_data[idx][TXN_ID_COL_IDX];

  }


}
