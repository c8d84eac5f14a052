/*
 * Class level of the session dimension. Session event rows are grouped by session identity alone,
 * leaving out the wait event, so each session becomes one class-level row.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSessionClassLevel extends AshClassLevel
{

   public Object getKey(AshData ashData)
   {
      AshSessionEventData eData = (AshSessionEventData) ashData;

      // The key is session id, serial number, user id and program joined with dots, for example
      // 12.345.7.sqlplus. Event rows that differ only in wait event get equal keys and merge. A
      // null program appears as the text null.
      return new StringBuffer().append(String.valueOf(eData.getSessionId()))
                               .append(".")
                               .append(String.valueOf(eData.getSessionSerialNumber()))
                               .append(".")
                               .append(String.valueOf(eData.getUserId()))
                               .append(".")
                               .append(eData.getProgram())
                               .toString();
   }

   /**
    * Builds the class row for a key seen for the first time, copying the session fields from the
    * event row.
    */
   public AshData createRow(AshData ashData)
   {
      AshSessionEventData eData = (AshSessionEventData) ashData;

      return (new AshSessionClassData(eData));
   }

}
