/*
 * Reuses the table partition pages for an index: partitions come from the main controller's index
 * bean, the page and operation paths are the index ones, and the data source is chosen by
 * isParentEditing and the partitioned object's type.
 */
package oracle.sysman.db.adm.schm;

import java.util.Locale;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.partitions.DataLHPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataLLPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsAttributes;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsDataSource;

/**
 * The partition pages of an index. An index being created takes local partitions from its
 * table (hash or range-list); an existing one shows its own, like a table's.
 */
public class IndexPartitionsController extends DataPartitionsController
{
  /**
   * These paths replace the table's through getPageName and getPMOPPage, so the inherited onEvent
   * sends index events to index pages.
   */
  private static final String PAGE = "/database/schema/partitions/indexPartitions";
  private static final String PMOP_PAGE = "/database/schema/partitions/indexPMOP";

  IndexPartitionsController(DBController mainController)
  {
    super(mainController);
  }

  public String getPageName()
  {
    return PAGE;
  }

  protected String getPMOPPage()
  {
    return PMOP_PAGE;
  }

  protected DataPartitions getDataPartitions(PageInfo pageInfo)
  {
    return ((IndexController) getMainController()).getIndexBean(pageInfo).getDataPartitions();
  }

  protected DataPartitionsDataSource createDataSource(DataPartitions partitions, String path, Locale locale)
  {
    // Otherwise the inherited choice by the partitions' own type is skipped: hash gets
    // DataLHPartitionsDataSource and every other type DataLLPartitionsDataSource.
    if (partitions.isParentEditing())
      return super.createDataSource(partitions, path, locale);
    int tableType = ((DataPartitionsAttributes) partitions.getCurrentAttributes()).getObjectPartitionType();
    if (tableType == DataPartitionsAttributes.HASH)
      return new DataLHPartitionsDataSource(partitions, path, locale);
    return new DataLLPartitionsDataSource(partitions, path, locale);
  }

  public void initIndexPartSPartitionBean(PageInfo pageInfo)
  {
    initDataPartSPartitionBean(pageInfo);
  }

  /**
   * The indexed table changed: its partitions no longer apply.
   */
  public void resetPartitions(PageInfo pageInfo)
  {
    // The partitions are emptied before resetBean drops both cached data sources, so
    // getDataPartitionsBean next builds a fresh one from the empty list.
    getDataPartitions(pageInfo).removeAllPartitions();
    resetBean(pageInfo);
  }

  public String getHelpTopic(PageInfo pageInfo)
  {
    return "oemdba_consens_index_partitions_page";
  }
}
