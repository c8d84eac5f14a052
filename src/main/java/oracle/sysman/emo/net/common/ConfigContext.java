package oracle.sysman.emo.net.common;

import oracle.net.config.Config;

/**
 * The network configuration of one host.
 */
public interface ConfigContext
{
  public Host getHost();

  public String getOracleHome();

  public Config getConfig();
}
