/*
 * Event level of the SQL dimension. Raw samples are grouped by wait event, SQL id and plan hash,
 * and samples without a real SQL id are left out.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSqlEventLevel extends AshEventLevel
{

   public Object getKey(AshData ashData)
   {
      AshRawData rData = (AshRawData) ashData;

      // For example, event 5, id abc and hash 123 give 5.abc.123.
      return new StringBuffer().append(rData.getWaitEvent())
                               .append(".")
                               .append(rData.getSqlId())
                               .append(".")
                               .append(rData.getSqlPlanHash())
                               .toString();
   }

   public AshData createRow(AshData ashData)
   {
      AshRawData rData = (AshRawData) ashData;
      return (new AshSqlEventData(rData));
   }

   /**
    * Returns false for a null SQL id or an id of "0" or "00", and true otherwise.
    */
   protected boolean needAggregated(AshRawData rawData)
   {
      return (((rawData.getSqlId() == null) ||
               (rawData.getSqlId().equals("00")) ||
               (rawData.getSqlId().equals("0"))) ? false : true);
   }

}
