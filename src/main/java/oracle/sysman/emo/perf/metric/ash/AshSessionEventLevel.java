/*
 * Event level of the session dimension. Raw samples are grouped by wait event together with
 * session identity, and each new group becomes an AshSessionEventData row.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSessionEventLevel extends AshEventLevel
{

   public Object getKey(AshData ashData)
   {
      AshRawData rData = (AshRawData) ashData;

      // The key is wait event, session id, serial number, user id and program joined with dots,
      // for example 5.12.345.7.sqlplus. The same session waiting on two events therefore yields
      // two rows.
      return new StringBuffer().append(rData.getWaitEvent())
                               .append(".")
                               .append(rData.getSessionId())
                               .append(".")
                               .append(rData.getSessionSerialNumber())
                               .append(".")
                               .append(rData.getUserId())
                               .append(".")
                               .append(rData.getProgram())
                               .toString();
   }

   public AshData createRow(AshData ashData)
   {
      AshRawData rData = (AshRawData) ashData;
      return (new AshSessionEventData(rData));
   }
}
