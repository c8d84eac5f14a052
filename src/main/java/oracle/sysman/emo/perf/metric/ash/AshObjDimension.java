package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshObjDimension extends AshDimension
{
  AshObjEventLevel m_objEventLevel = new AshObjEventLevel();
  AshObjClassLevel m_objClassLevel = new AshObjClassLevel();

  public AshObjDimension()
  {
    ArrayList hierarchy = new ArrayList(2);
    hierarchy.add(m_objEventLevel);
    hierarchy.add(m_objClassLevel);
    //only one hierarchy for objects
    m_hierarchies = new ArrayList(1);
    m_hierarchies.add(hierarchy);
  }

  // the hierarchy argument is ignored; data is always built for hierarchy 0
  public Object getData(int hierarchy)
  {
    // One hierarchy: event and class memory fill the first two slots, and the third is null since
    // objects have no system level.
    ObjData objData = new ObjData(1);
    objData.setDataForHierarchy(0, m_objEventLevel.getWorkingMemory(),
                                m_objClassLevel.getWorkingMemory(), null);
    return objData;
  }


}
