package oracle.sysman.emo.adm.instance.initparam;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class InitParameters extends DBObject
{
  public EMObjectInitializer getInitializer() { return null; }
  public EMObjectSQLGenerator getSQLGenerator() { return null; }
  public void initializeAll() {}
}
