package oracle.sysman.emo.net.common;

/**
 * Makes the configuration context of a host.
 */
public class ContextFactory
{
  public static WebConfigContext getWebConfigContext(Host host)
  {
    return new BaseWebConfigContext(host);
  }
}
