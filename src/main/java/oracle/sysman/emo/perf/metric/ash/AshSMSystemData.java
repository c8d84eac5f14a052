/*
 * System-level row for a service and module pair, with the same fields as AshSMClassData.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMSystemData extends AshSMClassData
{
  public AshSMSystemData(int count, String service, String module)
  {
    super(count, service, module);
  }
}
