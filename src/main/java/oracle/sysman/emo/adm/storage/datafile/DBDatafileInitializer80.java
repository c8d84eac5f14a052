/*
 * Variant initializer whose temp check always reports a regular datafile, so initialize always
 * runs the datafile query; it keeps its own lazily created instance.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;

public class DBDatafileInitializer80 extends DBDatafileInitializer
{
  private static DBDatafileInitializer80 s_instance = null;

  public static DBDatafileInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DBDatafileInitializer80();
    }

    return s_instance;
  }

  protected void checkForTempFiles(DatafileAttributes current, EMConnection conn) throws SQLException
  {
    current.m_bTemp = false;
  }
}
