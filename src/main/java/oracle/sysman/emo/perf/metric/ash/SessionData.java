/*
 * Session dimension data. An event row is kept only when it belongs to one of the top session
 * class rows.
 */
package oracle.sysman.emo.perf.metric.ash;

public class SessionData extends DimensionData
{

   SessionData(int hierarchyCount)
   {
      super(hierarchyCount);
   }

   /**
    * Match requires equal session id, serial number, user id and program; the wait event is not
    * compared.
    */
   protected boolean isMatching(AshData classItem, AshData eventItem)
   {
      AshSessionClassData c = (AshSessionClassData) classItem;
      AshSessionEventData e = (AshSessionEventData) eventItem;

      return (c.getSessionId() == e.getSessionId() &&
              c.getSessionSerialNumber() == e.getSessionSerialNumber() &&
                 c.getUserId() == e.getUserId() &&
                    c.getProgram().equals(e.getProgram()));
   }
}
