package oracle.sysman.emo.net.config.srvc;

import oracle.net.common.dataStore.DataStoreException;

import org.apache.log4j.Category;

/**
 * NetServices - Concrete Services implementations for Oracle network objects. 
 *
 *    @see   ServicesUI
 *    @see   Services
 */
public class NetServices extends Services
{
  private static final Category s_log = Category.getInstance("emo.net.config.srvc");
  private NetServicesUI m_netServicesUIDS = null;
  private NetObjectSearch m_netObjectSearch;

  /**
   * Obtains the Populator Object used for searching
   *
   * @return Search Object
   */
  public NetObjectSearch getNetObjectSearch() throws DataStoreException
  {
    // The search object is built once per instance from the inherited data store and locale. Later
    // calls reuse it even if those fields change.
    if (m_netObjectSearch == null)
    {
      m_netObjectSearch = NetObjectSearch.getNetObjectSearch(m_dataStore, m_locale);
    }

    return m_netObjectSearch;
  }

  /**
   * Returns the appropriate TwoDDataSource which can be used for wiring in a table.
   *
   * @return Concrete implementation of ServicesUI as TwoDDataSource (NetServicesUI)
   */
  public ServicesUI getServicesUI()
  {
    // One UI data source per instance is built on first use and shared, so every caller sees the
    // same table state.
    if (m_netServicesUIDS == null)
    {
      m_netServicesUIDS = new NetServicesUI(this);
    }

    return m_netServicesUIDS;
  }
}
