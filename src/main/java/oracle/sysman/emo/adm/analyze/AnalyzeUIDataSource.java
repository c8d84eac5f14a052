package oracle.sysman.emo.adm.analyze;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the objects to analyze (or to include), paged from its first visible row; images
 * come from the AnalyzeDataSource.
 */
public class AnalyzeUIDataSource extends SimpleTableUIDataSource
{
  public AnalyzeUIDataSource(AnalyzeDataSource ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;
  }

  /** The index of the first row shown on the page. */
  public int getFirstVisibleRow()
  {
    return getIndexOfFirstVisibleRow();
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return ((AnalyzeDataSource)getTwoDDataSource()).getImageAt(rowIndex, columnIndex);
  }
}
