/*
 * Supplies the host-specific parts of the inherited composition table: member links go to the
 * console host overview page, and the member type is "host".
 */
package oracle.sysman.emo.rac.cluster;

import java.util.ArrayList;

import oracle.sysman.emo.rac.RacCompDataSource;

public class RacClusterCompDataSource extends RacCompDataSource
{
  public RacClusterCompDataSource(ArrayList objs)
  {
    super(objs);
  }
  
  /**
   * For target node1 and context /em this yields
   * /em/console/monitoring/hostOverview$target=node1$type=host; the targettype argument is not
   * used.
   */
  protected String getDestUrl(String targetname, String targettype)
  {
    String url = new StringBuffer().append(getContextPath()).append("/console/").append("monitoring/" + "hostOverview").append("$target=").append(targetname).append("$type=host").toString();
    return url;
  }

  protected String getCompType() {
      return "host";
  }

}
