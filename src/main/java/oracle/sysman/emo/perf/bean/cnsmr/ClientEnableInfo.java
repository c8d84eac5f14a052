/*
 * Holds the client identifier, which ConsumerActionHandler passes as the only key of its CLIENT_ID
 * trace and statistics calls, along with the inherited options.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * Statistics and trace settings of a client identifier.
 */
public class ClientEnableInfo extends ConsumerEnableInfo
{
  private String m_client;

  public ClientEnableInfo(String client, String aggrEnabled, String SQLTraceEnabled,
                          String waits, String binds)
  {
    // The instance name is always null, because the client trace block takes no instance argument.
    super(aggrEnabled, SQLTraceEnabled, waits, binds, null);
    m_client = client;
  }

  public String getClient() { return m_client; }

  public void setClient(String client) { m_client = client; }
}
