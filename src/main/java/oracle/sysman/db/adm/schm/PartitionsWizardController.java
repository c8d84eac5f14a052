package oracle.sysman.db.adm.schm;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The partition pages of a table being created: the partitions the table will be made with,
 * which need no operations.
 */
public class PartitionsWizardController extends DataPartitionsController
{
  PartitionsWizardController(DBController mainController)
  {
    super(mainController);
  }

  /**
   * The main partition page of the new table.
   */
  public void showMainPageSetup(PageInfo pageInfo)
  {
    setRequestAttributes(pageInfo);
  }

  public String getPageHeader(PageInfo pageInfo)
  {
    return null;
  }
}
