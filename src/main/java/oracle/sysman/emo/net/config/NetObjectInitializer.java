package oracle.sysman.emo.net.config;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;

/**
 * Fills the attributes of a network object from the network configuration.
 */
public interface NetObjectInitializer
{
  public void initialize(Attributes attribute) throws AdminObjectException;
}
