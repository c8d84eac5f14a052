package oracle.sysman.db.adm.schm;

import oracle.sysman.db.adm.DBController;

public class DataPartitionsController extends SubController
{
  DataPartitionsController(DBController mainController)
  {
    super(mainController);
  }
}
