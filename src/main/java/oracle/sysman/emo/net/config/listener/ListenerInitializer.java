package oracle.sysman.emo.net.config.listener;

import oracle.sysman.emo.net.config.NetObjectInitializer;

/**
 * Fills the attributes of a listener from the listener configuration.
 */
public interface ListenerInitializer extends NetObjectInitializer
{
}
