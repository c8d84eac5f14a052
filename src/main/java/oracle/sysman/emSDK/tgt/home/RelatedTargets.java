package oracle.sysman.emSDK.tgt.home;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The targets related to a home page's target, as maps of "name" and "type".
 */
public class RelatedTargets
{
  private final List targets = new ArrayList();

  public void addRelatedTarget(String name, String type)
  {
    Map target = new HashMap();
    target.put("name", name);
    target.put("type", type);
    targets.add(target);
  }

  public List getRelatedTargets()
  {
    return targets;
  }
}
