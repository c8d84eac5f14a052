package oracle.sysman.db.adm.schm;

import oracle.sysman.db.adm.DBController;

public class IndexPartitionsController extends SubController
{
  IndexPartitionsController(DBController mainController)
  {
    super(mainController);
  }
}
