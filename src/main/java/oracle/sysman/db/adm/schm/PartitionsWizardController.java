package oracle.sysman.db.adm.schm;

import oracle.sysman.db.adm.DBController;

public class PartitionsWizardController extends SubController
{
  PartitionsWizardController(DBController mainController)
  {
    super(mainController);
  }
}
