/*
 * Turns the shared top-lock bean toward the RAC_LOCK metric with an instance-name column.
 */
package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.perf.bean.lock.TopLock;

public class RacTopLock extends TopLock 
{
  
  protected String getMetricName(int type)
  {
    String metricName = "RAC_LOCK";
    return metricName;
  }

  protected boolean showInstName() 
  {
    return true;
  }

  public boolean getIs10iOrHigher()
  {
    return false;
  }

  protected String getCancelURL()
  {
    // Cancel returns to the blocking-locks view of the RAC lock page for the current target.
    return (new StringBuffer().append( getContextPath() ).append( "/console/rac/racLock?event=doLoad" ).append( "&viewBy=blockingLocks&target=" ).append( getTargetName() ).append( "&type=" ).append( getTargetType() )).toString();
  }
  
}
