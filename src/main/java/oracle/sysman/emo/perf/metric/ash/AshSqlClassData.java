/*
 * Class-level SQL row, keyed by SQL id and plan hash; the opcode is carried along. It is built
 * from an event row at the class level, or copied from another class row at the system level.
 * isMatching ties event rows to a class row when event data is pruned.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSqlClassData extends AshData
{
   protected String m_sqlId;
   protected long   m_sqlPlanHash;
   protected int    m_sqlOpcode;

   public AshSqlClassData(AshSqlEventData eData)
   {
      super(eData);
      m_sqlId       = eData.getSqlId();
      m_sqlPlanHash = eData.getSqlPlanHash();
      m_sqlOpcode   = eData.getSqlOpcode();
   }

   /**
    * Copy constructor, used by the system level so that its rows are new objects rather than the
    * class-level ones.
    */
   public AshSqlClassData(AshSqlClassData cData)
   {
      super(cData);
      m_sqlId       = cData.getSqlId();
      m_sqlPlanHash = cData.getSqlPlanHash();
      m_sqlOpcode   = cData.getSqlOpcode();
   }

   public String getSqlId()
   {
      return m_sqlId;
   }

   public long getSqlPlanHash()
   {
      return m_sqlPlanHash;
   }

   public int getSqlOpcode()
   {
      return m_sqlOpcode;
   }

   /**
    * Matches when the plan hashes are equal and the SQL ids are equal. Two null ids count as
    * equal, but a null id never matches a non-null one. For example, id null with hash 9 matches
    * another null id with hash 9.
    */
   boolean isMatching(AshSqlEventData eData)
   {
      if (m_sqlId == null || eData.getSqlId() == null)
      {
         if (m_sqlId == null && eData.getSqlId() == null)
         {
            return (m_sqlPlanHash == eData.getSqlPlanHash());
         }

         return (false);
      }

      return ((m_sqlPlanHash == eData.getSqlPlanHash()) &&
              (m_sqlId.equals(eData.getSqlId())));
   }

   /**
    * Same format as the event row key, for example abc.123; a null id gives null.123.
    */
   public Object getKey()
   {
      return (new StringBuffer().append(getSqlId())
                                .append(".")
                                .append(getSqlPlanHash())
                                .toString());
   }
}
