/*
 * Stand-in for the application server's base of custom user managers (the sign-in service the
 * console's UserManager plugs into), which is not rebuilt: it keeps the manager's settings.
 */
package oracle.sysman.db.eusr.umgr;

import java.util.Properties;

public class SimpleUserManager
{
  protected Properties m_initParms = new Properties();

  public void init(Properties initParms) throws InstantiationException
  {
    if (initParms != null)
      m_initParms = initParms;
  }
}
