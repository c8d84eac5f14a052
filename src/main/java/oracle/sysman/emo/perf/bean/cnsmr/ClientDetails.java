/*
 * Detail view for one client: the header shows the client name, or the localized UNNAMED text when
 * the name is blank, and the client name together with CLIENT_TYPE selects the statistics source.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.MessageFormat;

public class ClientDetails extends ConsumerDetails
{
  protected String m_client;

  public void setClient(String client)
  {
    m_client = client;
  }

  public String getClient()
  {
    return m_client;
  }

  public String getHeader()
  {
    String client = m_client;
    if (client.trim().equals(""))
      client = getBundle().getString("UNNAMED");
    String[] args = new String[1];
    args[0] = client;
    return MessageFormat.format(getBundle().getString("CLIENT_DETAILS"), args);
  }

  protected String getType()
  {
    return CLIENT_TYPE;
  }

  protected String getKey()
  {
    return m_client;
  }
}
