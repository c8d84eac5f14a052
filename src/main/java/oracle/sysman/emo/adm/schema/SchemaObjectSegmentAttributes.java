package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * Segment-level settings, plus one nested storage-clause attribute object that the storage
 * accessors delegate to.
 */
public class SchemaObjectSegmentAttributes extends ComponentAttributes {

    public static final int UNINITIALIZED = -1;
    public static final String DEFAULT = "<Default>";
    public static final int LOGGING_YES = 1;
    public static final int LOGGING_NO = 0;

    /**
     * Starts as the DEFAULT marker, never null, because the setter also maps null to DEFAULT.
     */
    private String m_tablespace = DEFAULT;
    //the 'real' tablespace name
    private String m_realTblspc = "";

    //extent allocation for non-system tablespaces
    private byte m_extentAlloc = 0;

    /**
     * -1 means unset, neither LOGGING_YES nor LOGGING_NO, so isLogging() reads it as false.
     */
    private int m_logging = -1;

    /**
     * -1 is the unset value, the same as UNINITIALIZED.
     */
    private int m_compress = -1;

    /**
     * Starting values: pctFree 10 and pctUsed 40. initrans and maxtrans start as UNINITIALIZED.
     */
    private int m_pctFree = 10;
    private int m_pctUsed = 40;
    private int m_iniTrans = UNINITIALIZED;
    private int m_maxTrans = UNINITIALIZED;

    //storage subcomponent
    private SchemaObjectStorageClauseAttributes m_storage = null;

    /**
     * Defaults to using the tablespace's init parameters and extent sizes.
     * SchemaObjectSegment.initialize() overwrites this before the initializer runs.
     */
    private boolean m_bDefaultInitUsed = true;

    //tracks if pctUsed is toggled or not
    //Default true
    private boolean m_bPctUsedAvail = true;

	//tracks if pctFree is available
    private boolean m_bPctFreeAvail = true;

    //tracks if user selected the 'Edit' for tblspc in uniform ext mgmt
    private boolean m_bEditTblspcAvail = false;

    //marks a new segment
    private boolean m_bNew = false;

    //disables all fields
    private boolean m_bDisableAll = false;

    private boolean m_bCompressAvail = true;

    //tracks if compress is disabled
    private boolean m_bCompressDisabled = false;

    private boolean m_bExtAttrsAvail = true;

    public SchemaObjectSegmentAttributes() {
        super();
        this.initializeStorageClause();
    } //*** SchemaObjectSegmentAttributes() constr

    /**
     * Called from the constructor. An override runs before the overriding subclass's own field
     * initializers.
     */
    protected void initializeStorageClause() {
        m_storage = new SchemaObjectStorageClauseAttributes();
    }

    public Object clone() {

        SchemaObjectSegmentAttributes obj = null;

        obj = (SchemaObjectSegmentAttributes) super.clone();

        //Clone the storage clause
        obj.m_storage = (SchemaObjectStorageClauseAttributes) m_storage.clone();

        return obj;

    } //*** clone()

    public String getTblspcName() {
        return m_tablespace;
    }

    public void setTblspcName(String name) {
        // Null or blank names become DEFAULT. Other names are stored as given, including
        // surrounding spaces.
        if (name != null && name.trim().length() > 0) {
            m_tablespace = name;
        } else {
            m_tablespace = DEFAULT;
        } //end if
    } //*** setTblspcName(String name)

    public byte getExtentAllocation() {
        return m_extentAlloc;
    }

    public void setExtentAllocation(byte allocation) {
        m_extentAlloc = allocation;
    }

    public int getLogging() {
        return m_logging;
    }

    public void setLogging(int logging) {
        m_logging = logging;
    }

    public int getCompress() {
        return m_compress;
    }

    public void setCompress(int compress) {
        m_compress = compress;
    }

    public int getPctFree() {
        return m_pctFree;
    }

    public void setPctFree(int pctFree) {
        m_pctFree = pctFree;
    }

    public int getPctUsed() {
        return m_pctUsed;
    }

    public void setPctUsed(int pctUsed) {
        m_pctUsed = pctUsed;
    }

    public int getInitTrans() {
        return m_iniTrans;
    }

    public void setInitTrans(int iniTrans) {
        m_iniTrans = iniTrans;
    }

    public int getMaxTrans() {
        return m_maxTrans;
    }

    public void setMaxTrans(int maxTrans) {
        m_maxTrans = maxTrans;
    }

    public SchemaObjectStorageClauseAttributes getStorageAttributes() {
        return m_storage;
    }

    public void setStorageAttributes(SchemaObjectStorageClauseAttributes storage) {
        m_storage = storage;
    }

    //indicates whether the init param and extent sizes of the tblspc are used
    public boolean isDefaultInitUsed() {
        return m_bDefaultInitUsed;
    }

    public void setDefaultInitUsed(boolean defaultUsed) {
        m_bDefaultInitUsed = defaultUsed;
    }

    //indicates whether pctUsed is available
    public boolean isPctUsedAvailable() {
        return m_bPctUsedAvail;
    } //*** isPctUsedAvailable()

    public void setPctUsedAvailable(boolean available) {
        m_bPctUsedAvail = available;
    } //*** setPctUsedAvailable(boolean available)

    public boolean isPctFreeAvailable() {
        return m_bPctFreeAvail;
    } //*** isPctFreeAvailable()

    public void setPctFreeAvailable(boolean available) {
        m_bPctFreeAvail = available;
    } //*** setPctFreeAvailable(boolean available)

    //indicates whether tblspc can be edited in uniform ext mgmt
    public boolean isEditTblspcAvailable() {
        return m_bEditTblspcAvail;
    } //*** isEditTblspcAvailable()

    public void setEditTblspcAvailable(boolean available) {
        m_bEditTblspcAvail = available;
    } //*** setEditTblspcAvailable(boolean available)

    //indicates whether all fields are disabled
    public boolean getDisableAll() {
        return m_bDisableAll;
    } //*** getDisableAll()

    public void setDisableAll(boolean disableAll) {
        m_bDisableAll = disableAll;
    } //*** setDisableAll(boolean disableAll)

    public boolean isCompressAvailable() {
        return m_bCompressAvail;
    } //*** isCompressAvailable()

    public void setCompressAvailable(boolean available) {
        m_bCompressAvail = available;
    } //*** setCompressAvailable(boolean available)

    public boolean isCompressDisabled() {
        return m_bCompressDisabled;
    } //*** isCompressDisabled()

    public void setCompressDisabled(boolean disable) {
        m_bCompressDisabled = disable;
    } //*** setCompressDisabled(boolean disable)
    
    public boolean isExtAttrsAvailable() {
        return m_bExtAttrsAvail;
    } //*** isExtAttrsAvailable()

    public void setExtAttrsAvailable(boolean available) {
        m_bExtAttrsAvail = available;
    } //*** setExtAttrsAvailable(boolean available)

    public String getRealTblspcName() {
        return m_realTblspc;
    }

    public void setRealTblspcName(String name) {
        // Unlike the tablespace name, a blank real name becomes an empty string, not DEFAULT.
        if (name != null && name.trim().length() > 0) {
            m_realTblspc = name;
        } else {
            m_realTblspc = "";
        } //end if
    } //*** setRealTblspcName(String name)

    //Getter for the NEW flag
    public boolean getNew() {
        return m_bNew;
    } //*** getNew()


    //Setter for the NEW flag
    public void setNew(boolean value) {
        m_bNew = value;
    } //*** setNew(boolean value)

    //Properties based on the storage clause

    //Getter/Setter for Storage Property initial extent size
    public int getInitExtentSize() {
        // Storage delegates require m_storage to be non-null. setStorageAttributes(null) makes
        // them and clone() fail.
        return m_storage.getInitExtentSize();
    } //*** getInitExtentSize()

    public void setInitExtentSize(int value) {
        m_storage.setInitExtentSize(value);
    } //*** setInitExtentSize(int value)

    //Getter/Setter for Storage Property next extent size
    public int getNextExtentSize() {
        return m_storage.getNextExtentSize();
    } //*** getNextExtentSize()

    public void setNextExtentSize(int value) {
        m_storage.setNextExtentSize(value);
    } //*** setNextExtentSize(int value)

    //Getter/Setter for Storage Property Pct Increase
    public int getPctIncrease() {
        return m_storage.getPctIncrease();
    } //*** getPctIncrease()

    public void setPctIncrease(int value) {
        m_storage.setPctIncrease(value);
    } //*** setPctIncrease(int value)

    //Getter/Setter for Storage Property Min Extents
    public int getMinExtents() {
        return m_storage.getMinExtents();
    } //*** getMinExtents()

    public void setMinExtents(int value) {
        m_storage.setMinExtents(value);
    } //*** setMinExtents(int value)

    //Getter/Setter for Storage Property Max Extents
    public int getMaxExtents() {
        return m_storage.getMaxExtents();
    } //*** getMaxExtents()

    public void setMaxExtents(int value) {
        m_storage.setMaxExtents(value);
    } //*** setMaxExtents(int value)

    //Getter/Setter for Storage Property Unlimited Max Extents
    public boolean getUnlimitedMaxExtents() {
        return m_storage.getUnlimitedMaxExtents();
    } //*** getUnlimitedMaxExtents()

    public void setUnlimitedMaxExtents(boolean value) {
        m_storage.setUnlimitedMaxExtents(value);
    } //*** setUnlimitedMaxExtents(boolean value)

    //Getter/Setter for Storage Property Initial Extent Size Unit
    public short getInitExtentSizeUnit() {
        return m_storage.getInitExtentSizeUnit();
    } //*** getInitExtentSizeUnit()

    public void setInitExtentSizeUnit(short value) {
        m_storage.setInitExtentSizeUnit(value);
    } //*** setInitExtentSizeUnit(short value)

    //Getter/Setter for Storage Property Next Extent Size Unit
    public short getNextExtentSizeUnit() {
        return m_storage.getNextExtentSizeUnit();
    } //*** getNextExtentSizeUnit()

    public void setNextExtentSizeUnit(short value) {
        m_storage.setNextExtentSizeUnit(value);
    } //*** setNextExtentSizeUnit(short value)

    //Getter/Setter for Storage Property Buffer Pool
    public String getBufferPool() {
        return m_storage.getBufferPool();
    } //*** getBufferPool()

    public void setBufferPool(String bufferPool) {
        m_storage.setBufferPool(bufferPool);
    } //*** setBufferPool(String bufferPool)

    //Getter/Setter for Storage Property Free Lists
    public int getFreeLists() {
        return m_storage.getFreeLists();
    } //*** getFreeLists()

    public void setFreeLists(int freeLists) {
        m_storage.setFreeLists(freeLists);
    } //*** setFreeLists(int freeLists)

    //Getter/Setter for Storage Property Free List Groups
    public int getFreeListGroups() {
        return m_storage.getFreeListGroups();
    } //*** getFreeListGroups()

    public void setFreeListGroups(int freeListGroups) {
        m_storage.setFreeListGroups(freeListGroups);
    } //*** setFreeListGroups(int freeListGroups)

    //Getter/Setter for enabling Free Lists field
    public boolean isFreeListsAvailable() {
        return m_storage.isFreeListsAvailable();
    }

    public void setFreeListsAvailable(boolean available) {
        m_storage.setFreeListsAvailable(available);
    }

    //Getter/Setter for enabling Extent attributes

    public boolean isExtentsAvailable() {
        // Inverse of locally managed: SchemaObjectSegment.isDictionaryManaged() returns this flag
        // and isLocallyManaged() returns its negation.
        return m_storage.isExtentsAvailable();
    }

    public void setExtentsAvailable(boolean available) {
        m_storage.setExtentsAvailable(available);
    }
} //*** Class SchemaObjectSegmentAttributes
