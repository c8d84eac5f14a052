package oracle.sysman.db.adm.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

/**
 * Holds on the detail page of the tablespace space metric (problemTbsp) when a tablespace is
 * named (keyValue), so that the page can link to editing that tablespace.
 */
public class TablespaceMetricCondition extends MetricCondition
{
  public TablespaceMetricCondition()
  {
    super("problemTbsp");
  }

  public boolean isSatisified(ServletContext context, ServletRequest request, String action, Map attrs)
  {
    return super.isSatisified(context, request, action, attrs) && attrs.get("keyValue") != null;
  }
}
