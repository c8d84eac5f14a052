/*
 * System-level row for a service, module and action triple; it adds nothing to AshSMAClassData.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMASystemData extends AshSMAClassData
{
  public AshSMASystemData(int count, String service, String module, String action)
  {
    super(count, service, module, action);
  }
}
