package oracle.sysman.emo.adm.schema.mvlog;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClause;

/**
 * The segment class for the Materialized View Log. The initialization of the objects is here
 */
public class MViewLogSegment
        extends SchemaObjectSegment
{

    /**
     * Created on the first request and bound to the owning log, so later calls return the same
     * instance.
     */
    public SchemaObjectStorageClause getStorageClause()
    {
        if (m_storage == null)
        {
            m_storage = new MViewLogStorageClause();
            m_storage.setup((DBObject) getParentAdminObject());
        }
        return m_storage;
    }

    /**
     * Initializes the segment data. Uses the object initializer based on the initialization type
     *
     * @throws oracle.sysman.emSDK.admObj.AdminObjectException
     */
    public void initialize() throws AdminObjectException
    {
        if (!isInitialized())
        {
            super.initialize();
        }
    }

    /**
     * The DB initializer is installed only for initialization type 0, but that same initializer is
     * returned for every type. Tablespace editing is always turned off for a log segment.
     */
    public EMObjectInitializer getInitializer()
    {
        MViewLog mvLog = (MViewLog) getParentAdminObject();
        int iniType = mvLog.getInitializationType();
        if (iniType == 0)
        {
            setInitializer(DBMViewLogSegmentInitializer.getInstance());
        }
        ( (SchemaObjectSegmentAttributes) getCurrentAttributes()).setEditTblspcAvailable(false);
        return DBMViewLogSegmentInitializer.getInstance();
    }
}
