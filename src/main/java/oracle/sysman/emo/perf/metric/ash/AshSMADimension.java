/*
 * Builds three aggregation hierarchies over service data: service with module and action, service
 * with module, and service alone. Each hierarchy holds an event, a class and a system level, in
 * that order. The order in which the hierarchies are added gives them indexes 0, 1 and 2. getData
 * packs the working memory of all nine levels into one SMAData under those same indexes.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshSMADimension extends AshDimension
{

  /**
   * These three are created by field initialisers, which run before the constructor body, so they
   * already exist when the SMA hierarchy is assembled.
   */
  AshSMAEventLevel m_SMAEventLevel = new AshSMAEventLevel();
  AshSMAClassLevel m_SMAClassLevel = new AshSMAClassLevel();
  AshSMASystemLevel m_SMASystemLevel = new AshSMASystemLevel();

  AshSMEventLevel m_SMEventLevel;
  AshSMClassLevel m_SMClassLevel;
  AshSMSystemLevel m_SMSystemLevel;

  AshServiceEventLevel m_serviceEventLevel;
  AshServiceClassLevel m_serviceClassLevel;
  AshServiceSystemLevel m_serviceSystemLevel;

  public AshSMADimension()
  {
    //SMA hierarchy
    ArrayList SMAHierarchy = new ArrayList(3);
    SMAHierarchy.add(m_SMAEventLevel);
    SMAHierarchy.add(m_SMAClassLevel);
    SMAHierarchy.add(m_SMASystemLevel);

    //Service and Module hierarchy
    m_SMEventLevel= new AshSMEventLevel();
    m_SMClassLevel= new AshSMClassLevel();
    m_SMSystemLevel= new AshSMSystemLevel();

    ArrayList SMHierarchy = new ArrayList(3);
    SMHierarchy.add(m_SMEventLevel);
    SMHierarchy.add(m_SMClassLevel);
    SMHierarchy.add(m_SMSystemLevel);

    // Service hierarchy
    m_serviceEventLevel= new AshServiceEventLevel();
    m_serviceClassLevel= new AshServiceClassLevel();
    m_serviceSystemLevel= new AshServiceSystemLevel();

    ArrayList serviceHierarchy = new ArrayList(3);
    serviceHierarchy.add(m_serviceEventLevel);
    serviceHierarchy.add(m_serviceClassLevel);
    serviceHierarchy.add(m_serviceSystemLevel);

    m_hierarchies = new ArrayList(2);
    m_hierarchies.add(SMAHierarchy);
    m_hierarchies.add(SMHierarchy);
    m_hierarchies.add(serviceHierarchy);
  }


  public Object getData()
  {
    // Sized for three hierarchies. The first argument of each setDataForHierarchy call must follow
    // the order in which the hierarchies were added to m_hierarchies.
    SMAData smaData = new SMAData(3);
    smaData.setDataForHierarchy(0, m_SMAEventLevel.getWorkingMemory(),
                                m_SMAClassLevel.getWorkingMemory(),
                                m_SMASystemLevel.getWorkingMemory());
    smaData.setDataForHierarchy(1, m_SMEventLevel.getWorkingMemory(),
                                m_SMClassLevel.getWorkingMemory(),
                                m_SMSystemLevel.getWorkingMemory());
    smaData.setDataForHierarchy(2, m_serviceEventLevel.getWorkingMemory(),
                                m_serviceClassLevel.getWorkingMemory(),
                                m_serviceSystemLevel.getWorkingMemory());

    return smaData;
  }


  public Object getData(int hierarchy)
  {
    // The hierarchy argument is ignored, so callers always get all three hierarchies.
    return getData();
  }


}
