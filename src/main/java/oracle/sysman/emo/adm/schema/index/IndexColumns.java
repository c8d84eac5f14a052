/*
 * Keeps an index's column list in the parent Index's attribute objects rather than in fields of
 * its own: every accessor casts the parent admin object to Index and reads or writes the
 * m_indColAttr slot of its current or original IndexAttributes. setCurrentAndOriginal fills empty
 * slots with new IndexColumnsAttributes, and the list accessors dereference the current slot
 * directly, so they need that slot to be filled first.
 */
package oracle.sysman.emo.adm.schema.index;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;

/**
 * an index component class that keeps information about editable index columns
 */
public class IndexColumns extends ComponentDBObject
{

  protected void setCurrentAndOriginal()
  {
    Index index = (Index)getParentAdminObject();
    IndexAttributes curIndAttr = (IndexAttributes) index.getCurrentAttributes();
    // A slot is filled only when it is null, so attributes already loaded are kept.
    if (curIndAttr.m_indColAttr == null)
      curIndAttr.m_indColAttr = new IndexColumnsAttributes();
    IndexAttributes oriIndAttr = (IndexAttributes) index.getOriginalAttributes();
    if (oriIndAttr.m_indColAttr == null)
      oriIndAttr.m_indColAttr = new IndexColumnsAttributes();
  }

  public ComponentAttributes getCurrentAttributes()
  {
    Index index = (Index)getParentAdminObject();
    return(((IndexAttributes) index.getCurrentAttributes()).m_indColAttr);
  }

  public ComponentAttributes getOriginalAttributes()
  {
    Index index = (Index)getParentAdminObject();
    return(((IndexAttributes) index.getOriginalAttributes()).m_indColAttr);
  }

  public void setCurrentAttributes(ComponentAttributes obj)
  {
    Index index = (Index)getParentAdminObject();
    ((IndexAttributes) index.getCurrentAttributes()).m_indColAttr = (IndexColumnsAttributes) obj;
  }

  public void setOriginalAttributes(ComponentAttributes obj)
  {
    Index index = (Index)getParentAdminObject();
    ((IndexAttributes) index.getOriginalAttributes()).m_indColAttr = (IndexColumnsAttributes) obj;
  }

  /**
  **	Return the number of table columns
  */
  public int getNumberColumns()
  {
    return(getColumnList().size());
  }

  public Vector getColumnList()
  {
    IndexColumnsAttributes current = (IndexColumnsAttributes)getCurrentAttributes();
    return(current.m_columnList);
  }

  public OneIndexColumnAttributes getColumnAt(int index)
  {
    IndexColumnsAttributes current = (IndexColumnsAttributes)getCurrentAttributes();
    // Past the end this returns null instead of throwing; for example, index 3 on a three-element
    // list gives null, while a negative index still makes elementAt throw.
    if (index >= current.m_columnList.size())
     return(null);
    return((OneIndexColumnAttributes)(current.m_columnList.elementAt(index)));
  }

  public void removeAllColumns()
  {
    IndexColumnsAttributes current = (IndexColumnsAttributes)getCurrentAttributes();
    current.m_columnList.removeAllElements();
  }

  public EMObjectInitializer getInitializer()
  {
    Index index = (Index)getParentAdminObject();
    int iniType = index.getInitializationType();
    // Only initialization type 0 gets the shared DBIndexColumnsInitializer; any other type gets
    // null.
    if (iniType == 0)
      return(DBIndexColumnsInitializer.getInstance());
    else
      return(null);
  }


}
