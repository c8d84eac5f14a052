/*
 * Fills the "selectDestTable" destination-host table from StandbyTargetInfo entries. The
 * superclass constructor runs first with the same bean, file name and errors; rows are appended to
 * m_rows only for that file name. Entries are filtered by the bean's search text, missing version
 * and OS values get fixed fallbacks, and the row for the primary host and home is moved to the
 * front.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.util.dbclone.DBCloneBean;
import oracle.sysman.db.util.dbclone.DBCloneDataSource;

public class DGCloneDataSource extends DBCloneDataSource
{
  /**
   * These column indexes select values into each row; the row length comes from getColumnCount, so
   * any column past index 4 stays null.
   */
  public static final int DEST_HOST_NAME_COLUMN = 0;
  public static final int DEST_HOME_COLUMN = 1;
  public static final int DEST_HOME_VERSION_COLUMN = 2;
  public static final int DEST_OS_TYPE_COLUMN = 3;
  public static final int DEST_OS_VERSION_COLUMN = 4;

  public DGCloneDataSource(DBCloneBean bean, String xmlFile, Hashtable errors,
      StandbyTargetInfo[] dbinfo, String prmyhost, String prmyhome)
      throws SQLException
  {
    super(bean, xmlFile, errors);
    String searchServer = bean.getSearchName();
    if (xmlFile.equals("selectDestTable"))
    {
      // Every entry is dereferenced, so dbinfo and its hostName and oHome fields must be non-null.
      for (int i = 0; i < dbinfo.length; i++)
      {
        // A null or empty search keeps every entry. Otherwise the lowercased host name must
        // contain the lowercased search text.
        if ((searchServer == null
            || searchServer.length() == 0
            || (dbinfo[i].hostName.toLowerCase().indexOf(searchServer.toLowerCase()) != -1)))
        {
          String[] allData = new String[this.getColumnCount()];
          for (int j = 0; j < getColumnCount(); j++)
          {
            if (j == DEST_HOST_NAME_COLUMN)
            {
              allData[j] = dbinfo[i].hostName;
            }
            else if (j == DEST_HOME_COLUMN)
            {
              allData[j] = dbinfo[i].oHome;
            }
            else if (j == DEST_HOME_VERSION_COLUMN)
            {
              if (dbinfo[i].Version != null && !(dbinfo[i].Version.equals("")))
              {
                allData[j] = dbinfo[i].Version;
              }
              // default when unknown
              else
              {
                allData[j] = "10.1.0.0.0";
              }
            }
            else
            {
              if (j == DEST_OS_TYPE_COLUMN)
              {
                if (dbinfo[i].OS != null && !(dbinfo[i].OS.equals("")))
                {
                  allData[j] = dbinfo[i].OS;
                }
                // default when unknown
                else
                {
                  allData[j] = "SunOS";
                }
              }
              else if (j == DEST_OS_VERSION_COLUMN)
              {
                // The OS version column gets the same fixed value for every entry, whatever the
                // entry holds.
                allData[j] = "5.8";
              }
            }
          }
          // Always show prmyhost and prmyhome first otherwise, show in orig
          // order
          if (dbinfo[i].hostName.equalsIgnoreCase(prmyhost)
              && dbinfo[i].oHome.equalsIgnoreCase(prmyhome))
          {
            m_rows.add(0, allData);
          }
          else
          {
            m_rows.add(allData);
          }
        }
      }
    }
  }
}
