/*
 * Represents the table segment of a materialized view. It owns no attribute storage of its own:
 * every getter and setter goes through the parent MView to the m_tableSegmentAttr field of its
 * current or original MViewAttributes. So the segment must be attached to an MView parent before
 * any of these calls, or the casts fail.
 */
package oracle.sysman.emo.adm.schema.mview;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

public class MViewTableSegment extends SchemaObjectSegment
{
    public void initialize() throws AdminObjectException
    {
           super.initialize() ;
    }

    public EMObjectInitializer getInitializer()
    {
        MView mview = (MView) getParentAdminObject();
        int iniType = mview.getInitializationType();

        // A database initializer is created lazily, only when the parent's initialization type is
        // 0 and none is set yet. For any other type the method returns whatever the base class
        // holds, which may be null.
        if (iniType == 0 && super.getInitializer() == null)
        {
            setInitializer(new DBMViewTableSegmentInitializer());
        }

        return super.getInitializer();
    }

    public ComponentAttributes getCurrentAttributes()
    {
        MViewAttributes current =
            (MViewAttributes) ((MView) getParentAdminObject()).getCurrentAttributes();
        return current.m_tableSegmentAttr;
    }


    /**
     * segAttrs must be a SchemaObjectSegmentAttributes, or the cast throws ClassCastException. The
     * value is written into the parent's shared current attributes, so the parent sees the change
     * at once.
     */
    public void setCurrentAttributes(ComponentAttributes segAttrs)
    {
        MViewAttributes current =
            (MViewAttributes) ((MView) getParentAdminObject()).getCurrentAttributes();
        current.m_tableSegmentAttr = (SchemaObjectSegmentAttributes)(segAttrs);
    }

    public ComponentAttributes getOriginalAttributes()
    {
        MViewAttributes original =
            (MViewAttributes) ((MView) getParentAdminObject()).getOriginalAttributes();
        return original.m_tableSegmentAttr;
    }


    /**
     * Replaces the baseline copy held by the parent. Keep it apart from the current copy so edits
     * can still be compared against the original.
     */
    public void setOriginalAttributes(ComponentAttributes segAttrs)
    {
        MViewAttributes original =
            (MViewAttributes) ((MView) getParentAdminObject()).getOriginalAttributes();
        original.m_tableSegmentAttr = (SchemaObjectSegmentAttributes)(segAttrs);
    }
}
