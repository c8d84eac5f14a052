package oracle.sysman.db.adm.intg;

/**
 * Holds on the detail page of the invalid objects metric, so that the page can link to the
 * invalid objects policy violations.
 */
public class InvalidObjsMetricCondition extends MetricCondition
{
  public InvalidObjsMetricCondition()
  {
    super("Invalid_Objects");
  }
}
