/*
 * System-level row for one service, with the same fields as AshServiceClassData.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshServiceSystemData extends AshServiceClassData
{
  public AshServiceSystemData(int count, String service)
  {
    super(count, service);
  }

}
