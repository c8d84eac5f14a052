/*
 * Session dimension with a single hierarchy of two levels: event rows, then session class rows.
 * getData copies both levels' working memory into a new SessionData. The system level is passed as
 * null, so no system-level data is kept.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshSessionDimension extends AshDimension
{
   AshSessionEventLevel m_sessionEventLevel = new AshSessionEventLevel();
   AshSessionClassLevel m_sessionClassLevel = new AshSessionClassLevel();

   public AshSessionDimension()
   {
      // The order in the list sets the level order: event first, then class.
      ArrayList hierarchy = new ArrayList(2);
      hierarchy.add(m_sessionEventLevel);
      hierarchy.add(m_sessionClassLevel);

      m_hierarchies = new ArrayList(1);
      m_hierarchies.add(hierarchy);
   }

   /**
    * Whatever the argument, the result holds one hierarchy, filled at index 0.
    */
   public Object getData(int hierarchy)
   {
      SessionData sessData = new SessionData(1);

      sessData.setDataForHierarchy(0,
                                   m_sessionEventLevel.getWorkingMemory(),
                                   m_sessionClassLevel.getWorkingMemory(),
                                   null);

      return (sessData);
   }
}
