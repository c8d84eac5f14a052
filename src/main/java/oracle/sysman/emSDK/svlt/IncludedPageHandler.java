package oracle.sysman.emSDK.svlt;

/**
 * Prepares the data of a page region that another page includes; it answers whether the region
 * has its data.
 */
public abstract class IncludedPageHandler
{
  public abstract boolean prepareData(PageInfo pageInfo);
}
