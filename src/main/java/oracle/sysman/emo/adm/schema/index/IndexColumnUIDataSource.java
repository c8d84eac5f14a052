package oracle.sysman.emo.adm.schema.index;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
**	This is the UI Datasource for the index columns table
**
*/

public class IndexColumnUIDataSource extends SimpleTableUIDataSource
{

  IndexColumnUIDataSource(IndexColumnDataSource columnDataSource)
  {
    super(columnDataSource);
    // The table display starts at the first row.
    indexOfFirstVisibleRow = 0;
  }

  /**
   * Should we show the column at columnIndex. Delegates to the
   * data source.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    // The cast holds because the only constructor takes an IndexColumnDataSource.
    IndexColumnDataSource columns = (IndexColumnDataSource)twoDDataSource;
    return(columns.isColumnHidden(columnIndex));
  }

}
