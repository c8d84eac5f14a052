/*
 * Storage clause for a materialized view log that holds no attribute copies of its own. Every get
 * and set of current or original attributes goes through the parent MViewLog's attributes and
 * their segment attributes to the storage attributes. When editing, initialize loads the parent
 * once and keeps the current storage attributes as the original baseline.
 */
package oracle.sysman.emo.adm.schema.mvlog;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClause;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseAttributes;

/**
 * The storage clause class for the storage clause in materialized view log.Please see {@link oracle.sysman.emo.adm.schema.SchemaObjectStorageClause}
 * for more information.
 */
public class MViewLogStorageClause
        extends SchemaObjectStorageClause
{

    public MViewLogStorageClause()
    {
        super();
    }

    /*
     *override this method to not set current and original.
     */
    protected void setCurrentAndOriginal()
    {

    }


    /**
     * Reads through to the parent on each call, so it reflects whatever storage attributes the
     * parent's current attributes hold at that moment.
     */
    public ComponentAttributes getCurrentAttributes()
    {
        MViewLog mvLog = (MViewLog) getParentAdminObject();
        return ( (MViewLogAttributes) mvLog.getCurrentAttributes()).getSegmentAttributes().getStorageAttributes();
    }

    public ComponentAttributes getOriginalAttributes()
    {
        MViewLog mvLog = (MViewLog) getParentAdminObject();
        return ( (MViewLogAttributes) mvLog.getOriginalAttributes()).getSegmentAttributes().getStorageAttributes();
    }

    public void setCurrentAttributes(ComponentAttributes obj)
    {
        MViewLog mvLog = (MViewLog) getParentAdminObject();
        ( (MViewLogAttributes) mvLog.getCurrentAttributes()).getSegmentAttributes().setStorageAttributes( (SchemaObjectStorageClauseAttributes) obj);
    }

    public void setOriginalAttributes(ComponentAttributes obj)
    {
        MViewLog mvLog = (MViewLog) getParentAdminObject();
        ( (MViewLogAttributes) mvLog.getOriginalAttributes()).getSegmentAttributes().setStorageAttributes( (SchemaObjectStorageClauseAttributes) obj);
    }

    /**
     * @throws oracle.sysman.emSDK.admObj.AdminObjectException
     */
    public void initialize() throws AdminObjectException
    {
        // only initialize storage segment object once
        if (isEditing() && !isInitialized())
        {
            ( (DBObject) getParentAdminObject()).initialize();
            // The parent's initialize runs first so the current storage attributes are loaded. A
            // clone of them then becomes the original, the baseline for later change detection.
            setOriginalAttributes( (ComponentAttributes) getCurrentAttributes().clone());
            setModified(false);
            // Marking initialized, together with the isEditing check, keeps this block from
            // running again on later calls.
            setInitialized(true);
        }
    }

    public EMObjectInitializer getInitializer()
    {
        // No initializer is supplied here; loading goes through the parent object's initialize
        // instead.
        return null;
    }
}
