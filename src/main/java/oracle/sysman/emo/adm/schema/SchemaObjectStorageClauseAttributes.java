/*
 * Holds the storage settings of one schema object: initial and next extent sizes with their units,
 * extent counts, growth percentage, free lists, free list groups and buffer pool. Numeric extent
 * settings start at UNINITIALIZED (-1), meaning not set, and the SQL generator in this package
 * leaves any such setting out of the clause it builds. The generator compares a current and an
 * original instance field by field, so edits produce text only for values that differ. The two
 * availability flags decide whether the extent group and the free list group are written at all.
 */
package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * Storage clause attributes.
 */
public class SchemaObjectStorageClauseAttributes extends ComponentAttributes
{
    /**
     * Each of these five sizes or counts stays UNINITIALIZED until set; its setter maps any
     * negative input to -1 and keeps zero and positive values as given, so setInitExtentSize(-20)
     * stores -1 and setInitExtentSize(0) stores 0.
     */
    private int     m_initExtentSize   = -1;
    private int     m_nextExtentSize   = -1;
    private int     m_pctIncrease      = -1;
    private int     m_minExtents       = -1;
    private int     m_maxExtents       = -1;
    private boolean m_bUnlimitedMaxExtents = false;
    // size unit 2 is kilobytes
    private short       m_initExtentSizeUnit     = 2;
    private short       m_nextExtentSizeUnit     = 2;
    private String      m_bufferPool     = DEFAULT_POOL;
    /**
     * Free list values default to 1, and their setters ignore zero or negative input and keep the
     * previous value, so setFreeLists(0) after setFreeLists(4) leaves 4.
     */
    private int         m_freeLists      = 1;
    private int         m_freeListGroups = 1;
    /**
     * When false, the generator skips NEXT, MINEXTENTS, MAXEXTENTS and PCTINCREASE; INITIAL is
     * written either way.
     */
    private boolean     m_bExtentsAvail  = true;
    private boolean     m_bAutoSegMgmt   = false;
    /**
     * When false, the generator writes neither FREELISTS nor FREELIST GROUPS.
     */
    private boolean     m_bFreeListsAvail = true;

    public static final String DEFAULT_POOL = "DEFAULT";
    public static final int UNINITIALIZED = -1;


    public int getInitExtentSize()
    {
        return m_initExtentSize;
    }

    public void setInitExtentSize(int value)
    {
        if(value<0)
            m_initExtentSize = UNINITIALIZED;
        else
            m_initExtentSize = value;
    }

    public int getNextExtentSize()
    {
        return m_nextExtentSize;
    }

    public void setNextExtentSize(int value)
    {
        if(value<0)
            m_nextExtentSize = UNINITIALIZED;
        else
            m_nextExtentSize = value;
    }

    public int getPctIncrease()
    {
        return m_pctIncrease;
    }

    public void setPctIncrease(int value)
    {
        if(value<0)
            m_pctIncrease = UNINITIALIZED;
        else
            m_pctIncrease = value;
    }

    public int getMinExtents()
    {
        return m_minExtents;
    }

    public void setMinExtents(int value)
    {
        if(value<0)
            m_minExtents = UNINITIALIZED;
        else
            m_minExtents = value;
    }

    public int getMaxExtents()
    {
        return m_maxExtents;
    }

    public void setMaxExtents(int value)
    {
        if(value<0)
            m_maxExtents = UNINITIALIZED;
        else
            m_maxExtents = value;
    }

    public boolean getUnlimitedMaxExtents()
    {
        return m_bUnlimitedMaxExtents;
    }

    public void setUnlimitedMaxExtents(boolean value)
    {
        m_bUnlimitedMaxExtents = value;
    }

    public short getInitExtentSizeUnit()
    {
        return m_initExtentSizeUnit;
    }

    /**
     * No range check is made: a unit other than 2 or 3 is stored and later yields a size with no
     * suffix.
     */
    public void setInitExtentSizeUnit(short value)
    {

        m_initExtentSizeUnit = value;
    }

    public short getNextExtentSizeUnit()
    {
        return m_nextExtentSizeUnit;
    }

    public void setNextExtentSizeUnit(short value)
    {

        m_nextExtentSizeUnit = value;
    }

    public String getBufferPool()
    {
        return m_bufferPool;
    }

    public void setBufferPool(String bufferPool)
    {
        this.m_bufferPool=bufferPool;
    }

    public int getFreeLists()
    {
        return m_freeLists;
    }

    public void setFreeLists(int freeLists)
    {
        if(freeLists>0)
            this.m_freeLists=freeLists;
    }

    public int getFreeListGroups()
    {
        return m_freeListGroups;
    }

    public void setFreeListGroups(int freeListGroups)
    {
        if(freeListGroups>0)
            this.m_freeListGroups=freeListGroups;
    }

    public boolean isExtentsAvailable()
    {
        return m_bExtentsAvail;
    }

    public void setExtentsAvailable(boolean available)
    {
        m_bExtentsAvail = available;
    }

    public boolean isAutoSegmentMgmt()
    {
        return m_bAutoSegMgmt;
    }

    public void setAutoSegmentMgmt(boolean autoSegMgmt)
    {
        m_bAutoSegMgmt = autoSegMgmt;
    }

    public boolean isFreeListsAvailable()
    {
        return m_bFreeListsAvail;
    }

    public void setFreeListsAvailable(boolean available)
    {
        m_bFreeListsAvail = available;
    }
}
