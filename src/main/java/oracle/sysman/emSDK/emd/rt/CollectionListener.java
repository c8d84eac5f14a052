package oracle.sysman.emSDK.emd.rt;

import java.util.EventListener;

/**
 * Is told when a collector thread starts collecting.
 */
public interface CollectionListener extends EventListener
{
  public void startCollecting(CollectionEvent e);
}
