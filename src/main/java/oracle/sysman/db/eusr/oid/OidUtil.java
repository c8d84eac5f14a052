package oracle.sysman.db.eusr.oid;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the directory server pages.
 */
public class OidUtil
{
  /**
   * The parameters that name the directory server target in a page URL, target and type;
   * the map may be added to.
   */
  public static Map getTargetProp(String target, String targetType)
  {
    Map prop = new HashMap();
    prop.put("target", target);
    prop.put("type", targetType);
    return prop;
  }
}
