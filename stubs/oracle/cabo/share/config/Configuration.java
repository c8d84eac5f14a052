/*
 * Stand-in for the UI framework's configuration (the maker's library, not fetched): named settings of
 * the UI, read from the servlet's init parameters.
 */
package oracle.cabo.share.config;

import javax.servlet.ServletConfig;

public class Configuration
{
  private ServletConfig m_config;

  public Configuration(ServletConfig config)
  {
    m_config = config;
  }

  public Object getProperty(String name)
  {
    return (m_config == null) ? null : m_config.getInitParameter(name);
  }
}
