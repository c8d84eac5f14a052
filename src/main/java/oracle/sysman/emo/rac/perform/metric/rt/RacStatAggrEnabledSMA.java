package oracle.sysman.emo.rac.perform.metric.rt;

/**
 * Lists the service, module and action triples of a cluster database whose statistics are
 * aggregated.
 */
public class RacStatAggrEnabledSMA extends RacStatAggrEnabledSM
{
  protected String getAggregationType()
  {
    return "SERVICE_MODULE_ACTION";
  }

  protected String[] getColumns()
  {
    return new String[] { "serv", "mod", "act" };
  }
}
