package oracle.sysman.emo.rac.perform.metric.rt;

/**
 * Lists the client identifiers of a cluster database whose statistics are aggregated.
 */
public class RacStatAggrEnabledClient extends RacStatAggrEnabledSM
{
  protected String getAggregationType()
  {
    return "CLIENT_ID";
  }

  protected String[] getColumns()
  {
    return new String[] { "client" };
  }
}
