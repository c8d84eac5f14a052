package oracle.sysman.emo.net.common;

/**
 * The network configuration of one host.
 */
public interface ConfigContext
{
  public Host getHost();
}
