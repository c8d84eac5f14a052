/*
 * Event-level SQL row: a wait event and count from the superclass, plus SQL id, plan hash and
 * opcode. It is filled either from explicit values or from one raw sample. getKey gives the
 * id-and-plan key that the class level groups on.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSqlEventData extends AshEventData
{
   protected String m_sqlId;
   protected long m_sqlPlanHash;
   protected int m_sqlOpcode;

   /**
    * Builds a row from explicit values instead of a raw sample; count and wait event go to the
    * superclass.
    */
   public AshSqlEventData(int count, int waitEvent, String sqlId, long sqlPlanHash, int sqlOpcode)
   {
      super(count, waitEvent);
      m_sqlId = sqlId;
      m_sqlPlanHash = sqlPlanHash;
      m_sqlOpcode = sqlOpcode;
   }

   public AshSqlEventData(AshRawData rData)
   {
      super(rData);
      m_sqlId = rData.getSqlId();
      m_sqlPlanHash = rData.getSqlPlanHash();
      m_sqlOpcode = rData.getSqlOpcode();
   }

   public String getSqlId()
   {
      return (m_sqlId);
   }

   public long getSqlPlanHash()
   {
      return (m_sqlPlanHash);
   }

   public int getSqlOpcode()
   {
      return (m_sqlOpcode);
   }

   /**
    * The key is SQL id and plan hash joined with a dot, for example abc.123. The wait event is
    * left out, so rows differing only by event share the key.
    */
   public Object getKey()
   {
      return (new StringBuffer().append(getSqlId())
                                .append(".")
                                .append(getSqlPlanHash())
                                .toString());
   }

}
