package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Page object for the I/O view of the whole ASM instance: every disk group with its disks. It
 * shows its tree like DiskGroupHealth, and OsmHealthInitializer fills it. It also keeps the page's
 * refresh choice.
 */
public class OsmHealth extends DiskGroupHealth {

  private String m_refreshChoice = null;

  /**
   * Loads the disk I/O data of all disk groups
   * @param conn database connection
   * @throws java.sql.SQLException exception
   */
  public void init(EMConnection conn) throws SQLException {
    OsmHealthInitializer.initialize(this, conn);
  }

  public String getRefreshChoice() { return m_refreshChoice; }
  public void setRefreshChoice(String refreshChoice) { m_refreshChoice = refreshChoice; }
}
