/*
 * Holds one class-level session row, built from a session event row. It copies the session id,
 * serial number, user id and program, so every event row of one session can fold into this single
 * row.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSessionClassData extends AshData
{
   protected long m_sessionId;
   protected long m_sessionSerialNumber;
   protected long m_userId;
   protected String m_program;

   /**
    * The event row must already carry its session fields; the superclass constructor receives it
    * first.
    */
   public AshSessionClassData(AshSessionEventData eData)
   {
      super(eData);
      m_sessionId = eData.getSessionId();
      m_sessionSerialNumber = eData.getSessionSerialNumber();
      m_userId = eData.getUserId();
      m_program = eData.getProgram();
   }

   public long getSessionId()
   {
      return m_sessionId;
   }

   public long getSessionSerialNumber()
   {
      return m_sessionSerialNumber;
   }
   public long getUserId()
   {
      return m_userId;
   }
   public String getProgram()
   {
      return m_program;
   }
}
