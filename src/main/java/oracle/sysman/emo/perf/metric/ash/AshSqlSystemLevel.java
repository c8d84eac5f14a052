/*
 * System level of the SQL dimension. It regroups class rows by their id-and-plan key and stores
 * copies rather than the class rows themselves.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSqlSystemLevel extends AshSystemLevel
{
   public Object getKey(AshData ashData)
   {
      return (((AshSqlClassData) ashData).getKey());
   }

   public AshData createRow(AshData ashData)
   {
      AshSqlClassData cData = (AshSqlClassData) ashData;

      return (new AshSqlClassData(cData));
   }
}
