/*
 * Class level of the SQL dimension. It reuses the event row's own id-and-plan key, so rows for the
 * same statement under different wait events merge into one class row.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSqlClassLevel extends AshClassLevel
{
   public Object getKey(AshData ashData)
   {
      AshSqlEventData eData = (AshSqlEventData) ashData;
      return (eData.getKey());
   }

   public AshData createRow(AshData ashData)
   {
      AshSqlEventData eData = (AshSqlEventData) ashData;

      return (new AshSqlClassData(eData));
   }
}
