package oracle.sysman.emSDK.tgt.home;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The "General" section of a target's home page: rows of a label, a value and an optional link
 * (the maps "label", "value", "dest").
 */
public class GeneralMetrics
{
  private final List metrics = new ArrayList();

  public GeneralMetrics(PageInfo pageInfo)
  {
  }

  public void addGeneralMetric(String label, String value, String dest)
  {
    Map row = new HashMap();
    row.put("label", label);
    row.put("value", value);
    row.put("dest", dest);
    metrics.add(row);
  }

  public List getGeneralMetrics()
  {
    return metrics;
  }
}
