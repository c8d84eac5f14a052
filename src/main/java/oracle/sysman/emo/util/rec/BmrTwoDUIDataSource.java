package oracle.sysman.emo.util.rec;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the block media recovery candidates of the BmrDataSource.
 */
public class BmrTwoDUIDataSource extends SimpleTableUIDataSource
{
  public BmrTwoDUIDataSource(BmrDataSource ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;
  }
}
