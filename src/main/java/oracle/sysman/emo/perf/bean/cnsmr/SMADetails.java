/*
 * Holds the service, module and action that identify one consumer for ConsumerDetails, and builds
 * a display header, the type tag "SMA" and a lookup key from them.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.MessageFormat;

public class SMADetails extends ConsumerDetails
{
  protected String m_service;
  protected String m_module;
  protected String m_action;

  public void setService(String name)
  {
    m_service = name;
  }

  public String getService()
  {
    return m_service;
  }

  public void setModule(String name)
  {
    m_module = name;
  }

  public String getModule()
  {
    return m_module;
  }

  public void setAction(String name)
  {
    m_action = name;
  }

  public String getAction()
  {
    return m_action;
  }


  public String getHeader()
  {
    String action = m_action;

    // A blank or whitespace-only action is shown with the UNNAMED text instead.
    if (action.trim().equals("")) {
      action =  getBundle().getString("UNNAMED");
    }
    String[] args = new String[1];
    args[0] = action;
    return MessageFormat.format(getBundle().getString("SMA_DETAILS"), args);
  }


  protected String getType()
  {
    return "SMA";
  }

  protected String getKey()
  {
    // Joins the three names with backspace characters. For example, S, M and X give "S\bM\bX".
    return new StringBuffer().append(m_service).append("\b").
                   append(m_module).append("\b").append(m_action).toString();
  }


}
