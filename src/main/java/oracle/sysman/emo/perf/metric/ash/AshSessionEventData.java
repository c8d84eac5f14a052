/*
 * Event-level session row, built from one raw sample. It keeps the session id, serial number, user
 * id and program alongside the event data that the superclass takes from the raw row.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSessionEventData extends AshEventData
{
   protected long m_sessionId;
   protected long m_sessionSerialNumber;
   protected long m_userId;
   protected String m_program;

   public AshSessionEventData(AshRawData rData)
   {
      super(rData);
      m_sessionId = rData.getSessionId();
      m_sessionSerialNumber = rData.getSessionSerialNumber();
      m_userId = rData.getUserId();
      m_program = rData.getProgram();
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
