/*
 * Represents a materialized view's index segment that keeps no storage of its own: current and
 * original attributes are read from and written to m_indexSegmentAttr of the parent MView's
 * matching MViewAttributes. The parent must therefore hold MViewAttributes before any accessor is
 * called. The tablespace property edits the current set and flags storage for re-initialisation
 * when the name changes.
 */
package oracle.sysman.emo.adm.schema.mview;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

public class MViewIndexSegment extends SchemaObjectSegment
{
  /**
    * @return EMObjectInitializer
    */
   public EMObjectInitializer getInitializer()
   {
       MView mview = (MView)getParentAdminObject();
       int iniType = mview.getInitializationType();
       // initialization type 0: use the database index segment initializer
       if(iniType == 0)
       {
           setInitializer(DBMViewIndexSegmentInitializer.getInstance());
       }
       // For any other type, the initializer already set is returned unchanged.
       return super.getInitializer();
   }

  /**
   * Returns current attributes of this object
   */
  public ComponentAttributes getCurrentAttributes()
  {
    // Reads through the parent on each call, so a replacement of the parent's attribute object is
    // seen at once.
    MViewAttributes current = (MViewAttributes)((MView)getParentAdminObject()).getCurrentAttributes();
    return current.m_indexSegmentAttr;
  }

  /**
   * Sets current attributes of this object
   */
  public void setCurrentAttributes(ComponentAttributes segAttrs)
  {
    MViewAttributes current = (MViewAttributes)((MView)getParentAdminObject()).getCurrentAttributes();
    current.m_indexSegmentAttr = (SchemaObjectSegmentAttributes)segAttrs;
  }

  /**
   * Returns original attributes of this object
   */
  public ComponentAttributes getOriginalAttributes()
  {
    MViewAttributes original = (MViewAttributes)((MView)getParentAdminObject()).getOriginalAttributes();
    return original.m_indexSegmentAttr;
  }

  /**
   * Sets original attributes of this object
   */
  public void setOriginalAttributes(ComponentAttributes segAttrs)
  {
    MViewAttributes original = (MViewAttributes)((MView)getParentAdminObject()).getOriginalAttributes();
    original.m_indexSegmentAttr = (SchemaObjectSegmentAttributes)segAttrs;
  }

  // begin bean property

  public String getTablespace()
  {
    SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes)getCurrentAttributes();
    return current.getTblspcName();
  }

  public void setTablespace(String tablespace)
  {
    SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes)getCurrentAttributes();
    // The <Default> marker is stored as given; any other name passes through BeanUtils.prepForSQL
    // first, so the comparison below uses the prepared form.
    if(!"<Default>".equals(tablespace))
        tablespace = BeanUtils.prepForSQL(tablespace);
    // The names are compared before storing, since afterwards they would always match. For
    // example, current USERS and new <Default> differ, so storageNeedsInit runs and then <Default>
    // is stored.
    if(!getTablespace().equals(tablespace))
        storageNeedsInit();
    current.setTblspcName(tablespace);
  }

}
