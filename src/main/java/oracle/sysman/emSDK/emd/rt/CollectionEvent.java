package oracle.sysman.emSDK.emd.rt;

import java.util.EventObject;

/**
 * Tells the listeners of a collector thread that it starts collecting.
 */
public class CollectionEvent extends EventObject
{
  public CollectionEvent(MetricCollectorThread source)
  {
    super(source);
  }
}
