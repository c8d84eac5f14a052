package oracle.sysman.emo.adm;

import oracle.sysman.emo.perf.hist.Interval;

/**
 * A bean that shows a master interval and, within it, a detail interval.
 */
public interface MasterDetail
{
  public Interval getMasterInterval();

  public void setMasterInterval(Interval masterInterval);

  public Interval getDetailInterval();

  public void setDetailInterval(Interval detailInterval);
}
