package oracle.sysman.emo.util.rec;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the backups or image copies of the RmanDataSource, with its links.
 */
public class RmanTwoDUIDataSource extends SimpleTableUIDataSource
{
  public RmanTwoDUIDataSource(RmanDataSource ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return ((RmanDataSource)getTwoDDataSource()).getUrlAt(rowIndex, columnIndex);
  }
}
