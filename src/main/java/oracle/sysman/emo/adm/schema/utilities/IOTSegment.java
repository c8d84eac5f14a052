/*
 * Presents the overflow part of an index-organized table as a segment. It keeps no attributes of
 * its own: each attribute getter and setter reads or writes the overflow attributes inside the
 * parent IOT's current or original IOTAttributes. The parent must be set, by the constructor or
 * setParentIOT, before any attribute call.
 */
package oracle.sysman.emo.adm.schema.utilities;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

public class IOTSegment extends SchemaObjectSegment
{
  private IOT m_parentIOT = null;

  public IOTSegment(SchemaObject schemaObject, IOT parentIOT)
  {
    setParentAdminObject(schemaObject);
    m_parentIOT = parentIOT;
  }

  public ComponentAttributes getCurrentAttributes()
  {
    return((IOTAttributes) m_parentIOT.getCurrentAttributes()).getOverflowAttrs();
  }

  public void setCurrentAttributes(ComponentAttributes segAttrs)
  {
    ((IOTAttributes) m_parentIOT.getCurrentAttributes()).setOverflowAttrs((SchemaObjectSegmentAttributes) segAttrs);
  }

  public ComponentAttributes getOriginalAttributes()
  {
    return((IOTAttributes) m_parentIOT.getOriginalAttributes()).getOverflowAttrs();
  }

  public void setOriginalAttributes(ComponentAttributes segAttrs)
  {
    ((IOTAttributes) m_parentIOT.getOriginalAttributes()).setOverflowAttrs((SchemaObjectSegmentAttributes) segAttrs);
  }

  public IOT getParentIOT()
  {
    return m_parentIOT;
  }

  public void setParentIOT(IOT parentIOT)
  {
    m_parentIOT = parentIOT;
  }

  public void setTablespace(String tablespace)
  {
    // storageNeedsInit runs only on a real change, so setting the same tablespace again makes no
    // call at all.
    if (!getTablespace().equals(tablespace))
    {
      storageNeedsInit();
      super.setTablespace(tablespace);
    }
  }
}
