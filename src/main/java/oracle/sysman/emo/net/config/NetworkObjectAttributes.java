package oracle.sysman.emo.net.config;

import oracle.net.config.Config;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;

/**
 * Attributes of a network object that write themselves into the network configuration.
 */
public abstract class NetworkObjectAttributes extends Attributes
{
  public abstract void save(Config config) throws AdminObjectException;
}
