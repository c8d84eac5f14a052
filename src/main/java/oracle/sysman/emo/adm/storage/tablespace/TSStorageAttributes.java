/*
 * Holds the storage settings of one tablespace as public fields, with -1 (UNINITIALIZED) marking
 * block and minimum-extent sizes that have not been set. The unit fields use codes 1 for bytes, 2
 * for kilobytes and 3 for megabytes.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.StorageClauseAttributesNLS;

public class TSStorageAttributes extends ComponentAttributes
{
    public boolean m_bUseDefaults = true;

    public int m_blockSize = UNINITIALIZED;
    public short m_blockSizeUnit = 1;

    public int m_minExtentSize = UNINITIALIZED;
    public short m_minExtentSizeUnit = 2;

    public boolean m_bLogging = true;
    public boolean m_bRecoverable;

    public TSExtentMgmtAttributes m_extentMgmtAttr = null;
    public StorageClauseAttributesNLS m_storageClauseAttr = null;

    public static final int UNINITIALIZED = -1;

    /**
     * m_storageClauseAttr is replaced by its own clone, so the copy can be edited independently;
     * m_extentMgmtAttr is left as super.clone set it.
     */
    public Object clone()
    {
        TSStorageAttributes obj = null;
        obj = (TSStorageAttributes) super.clone();
        if (m_storageClauseAttr != null)
        {
            obj.m_storageClauseAttr = (StorageClauseAttributesNLS) m_storageClauseAttr.clone();
        }
        return obj;
    }

}
