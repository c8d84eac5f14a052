/*
 * SQL dimension with one hierarchy of three levels: event, class and system. getData copies the
 * working memory of all three levels into a new SqlData for hierarchy 0.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshSqlDimension extends AshDimension
{
   AshSqlEventLevel m_sqlEventLevel = new AshSqlEventLevel();
   AshSqlClassLevel m_sqlClassLevel = new AshSqlClassLevel();
   AshSqlSystemLevel m_sqlSystemLevel = new AshSqlSystemLevel();

   public AshSqlDimension()
   {
      // Event, class and system levels are added in that order, which sets the order of the
      // levels.
      ArrayList hierarchy = new ArrayList(2);
      hierarchy.add(m_sqlEventLevel);
      hierarchy.add(m_sqlClassLevel);
      hierarchy.add(m_sqlSystemLevel);

      m_hierarchies = new ArrayList(1);
      m_hierarchies.add(hierarchy);
   }

   /**
    * Always fills hierarchy 0 of a one-hierarchy SqlData.
    */
   public Object getData(int hierarchy)
   {
      SqlData sqlData = new SqlData(1);

      sqlData.setDataForHierarchy(0,
                                   m_sqlEventLevel.getWorkingMemory(),
                                   m_sqlClassLevel.getWorkingMemory(),
                                   m_sqlSystemLevel.getWorkingMemory());

      return (sqlData);
   }

}
