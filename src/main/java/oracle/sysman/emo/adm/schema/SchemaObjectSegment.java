/*
 * Exposes one segment of a parent SchemaObject (tablespace, logging, compression, block settings
 * and storage clause) as string and boolean properties. The class keeps almost no attribute data
 * of its own: the current and original SchemaObjectSegmentAttributes live inside the parent's
 * current and original SchemaAttributes and are reached through getParentAdminObject on every
 * call. initialize runs the segment initializer with the parent's connection to fill the current
 * attributes, clones them into the originals and marks the segment initialized and unmodified. The
 * extent, free-list and buffer-pool properties go to a SchemaObjectStorageClause that is created
 * on first use. A SchemaObject parent must be set before any attribute accessor runs, because each
 * accessor casts the parent to that type.
 */
package oracle.sysman.emo.adm.schema;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class SchemaObjectSegment extends ComponentDBObject {

    /**
     * Defaults to true and is only read and written through its own getter and setter; it does not
     * change the logging value held in the segment attributes.
     */
    protected boolean m_bOverrideDefaultLogging = true;

    /**
     * Created on the first getSQLGenerator call and reused after that, so each segment has one
     * generator.
     */
    protected SchemaObjectSegmentSQLGenerator m_schemaObjectSegmentSQLGenerator = null;

    //Storage Clause
    protected SchemaObjectStorageClause m_storage = null;

    /**
     * setInitializer casts its argument to this type, so passing any other EMObjectInitializer
     * throws ClassCastException there.
     */
    private SchemaObjectSegmentInitializer m_initializer = null;

    public SchemaObjectSegment() {
        super();
    } //*** SchemaObjectSegment()

    /**
     * The parent's current attributes must be a SchemaAttributes, because getCurrSchemaAttrs casts
     * them to that type.
     */
    public SchemaObjectSegment(SchemaObject parentObject) {
        super();
        setParentAdminObject(parentObject);
    } //*** SchemaObjectSegment(SchemaObject parentObject)

    //for implementing abstract methods
    public ComponentAttributes getCurrentAttributes() {
        // The segment attributes are stored inside the parent's current SchemaAttributes. If the
        // parent replaces that object, this method returns the segment attributes of the new one.
        return getCurrSchemaAttrs().getSegmentAttributes();
    } //*** getCurrentAttributes()

    public void setCurrentAttributes(ComponentAttributes segment) {

        getCurrSchemaAttrs().setSegmentAttributes((SchemaObjectSegmentAttributes) segment);
    } //*** setCurrentAttributes(ComponentAttributes segment)

    public ComponentAttributes getOriginalAttributes() {
        // Reads from the parent's original attributes. If the parent has none yet, the chained
        // call throws NullPointerException.
        SchemaObject obj = (SchemaObject) getParentAdminObject();
        return ((SchemaAttributes) obj.getOriginalAttributes()).getSegmentAttributes();
    } //*** getOriginalAttributes()

    public void setOriginalAttributes(ComponentAttributes segment) {
        SchemaObject obj = (SchemaObject) getParentAdminObject();
        ((SchemaAttributes) obj.getOriginalAttributes()).setSegmentAttributes((SchemaObjectSegmentAttributes) segment);
    } //*** setOriginalAttributes(ComponentAttributes segment)

    public SchemaAttributes getCurrSchemaAttrs() {
        return (SchemaAttributes) ((SchemaObject) getParentAdminObject()).getCurrentAttributes();
    } //*** getCurrSchemaAttrs()

    //sets up the current and original storage
    protected void setCurrentAndOriginal() {

        //setup the current
        SchemaObjectSegmentAttributes segment = (SchemaObjectSegmentAttributes) getCurrentAttributes();
        // A new SchemaObjectSegmentAttributes starts with tablespace "<Default>", pctFree 10,
        // pctUsed 40, and logging, compress, initTrans and maxTrans at -1.
        if (segment == null) {
            setCurrentAttributes(new SchemaObjectSegmentAttributes());
        }

        //setup the original
        segment = (SchemaObjectSegmentAttributes) getOriginalAttributes();
        if (segment == null) {
            setOriginalAttributes(new SchemaObjectSegmentAttributes());
        }
    } //*** setCurrentAndOriginal()

    //Need this when new storage clause is selected
    public void storageNeedsInit() {
        // Clearing the flag makes the next initialize call run the initializer again and take a
        // new snapshot of the originals.
        this.setInitialized(false);
    } //*** storageNeedsInit()

    // implementing the abstract methods
    public void initialize() throws AdminObjectException {

        SchemaObjectSegmentAttributes segAttrs;

        segAttrs = (SchemaObjectSegmentAttributes) getCurrentAttributes();
        // When the parent holds no current segment attributes, nothing is loaded and the segment
        // stays uninitialized.
        if (segAttrs != null) {
            initialize(segAttrs.getNew(),
                       segAttrs.isDefaultInitUsed());
        }
    } //*** SchemaObjectSegment.initialize()

    public void initialize(boolean newSegment, boolean useTblspcDefaultInit) throws AdminObjectException {

        SchemaObjectSegmentInitializer init;

        //Note that initialization requires a connection to the database. The connection is obtained
        //from the DBObject at which point we need access to the AdminObject
        if (!isInitialized()) {

            init = (SchemaObjectSegmentInitializer) getInitializer();

            // Without an initializer nothing is loaded. The current values are still copied into
            // the originals and the segment is marked initialized.
            if (init != null) {
                ((SchemaObjectSegmentAttributes) getCurrentAttributes()).setDefaultInitUsed(useTblspcDefaultInit);
                // The third argument is true when the parent is being created or the caller marks
                // the segment as new. For example, editing an existing object with newSegment
                // false passes false.
                init.initialize(getCurrSchemaAttrs(), ((SchemaObject) getParentAdminObject()).getEMConnection(),
                                isCreating() || newSegment);
            } //end if

            // setup the originals
            setOriginalAttributes((ComponentAttributes) getCurrentAttributes().clone());

            // Values that were just loaded count as unmodified until a setter changes them.
            setModified(false);
            setInitialized(true);

        } //end if
    } //*** SchemaObjectSegment.initialize(boolean newSegment, boolean useTblspcDefaultInit)

    public EMObjectInitializer getInitializer() {
        return (EMObjectInitializer) m_initializer;
    } //*** getInitializer()

    public void setInitializer(EMObjectInitializer initializer) {
        m_initializer = (SchemaObjectSegmentInitializer) initializer;
        // Gives the initializer a link back to this segment. A null argument passes the cast and
        // then throws NullPointerException on this call.
        m_initializer.setSegment(this);
    } //*** setInitializer(EMObjectInitializer initializer)

    public EMObjectSQLGenerator getSQLGenerator() {

        // create the one instance of the segment SQL class
        if (m_schemaObjectSegmentSQLGenerator == null) {

            m_schemaObjectSegmentSQLGenerator = new SchemaObjectSegmentSQLGenerator();

        } //end if

        return (EMObjectSQLGenerator) m_schemaObjectSegmentSQLGenerator;

    } //*** getSQLGenerator()

    public SchemaObjectStorageClause getStorageClause() {

        if (m_storage == null) {
            // The clause is bound to the parent DBObject when it is built. Every extent, free-list
            // and buffer-pool accessor below goes through getStorageClause, so the first such call
            // creates the clause.
            m_storage = new SchemaObjectStorageClause(this);
            m_storage.setup((DBObject) getParentAdminObject());
        } //end if
        return m_storage;

    } //*** getStorageClause()

    public void setStorageClause(SchemaObjectStorageClause storage) {

        // Replaces the lazily built clause. Storing null makes the next getStorageClause build and
        // set up a fresh one.
        m_storage = storage;

    } //*** setStorageClause(SchemaObjectStorageClause storage)

    //is non-system ts dictionary managed?
    public boolean isDictionaryManaged() {

        // Dictionary-managed is reported as "extent attributes available" in the storage
        // attributes. isLocallyManaged returns the exact negation of the same flag.
        return ((SchemaObjectSegmentAttributes) getCurrentAttributes()).getStorageAttributes().isExtentsAvailable(); //returns !isLMT
    } //*** isDictionaryManaged()

    //is non-system ts locally managed?
    public boolean isLocallyManaged() {

        return !((SchemaObjectSegmentAttributes) getCurrentAttributes()).getStorageAttributes().isExtentsAvailable(); //returns isLMT
    } //*** isLocallyManaged()

    //returns true if segment management is automatic
    public boolean isAutoSegmentManagement() {
        return ((SchemaObjectSegmentAttributes) getCurrentAttributes()).getStorageAttributes().isAutoSegmentMgmt();
    } //*** isAutoSegmentManagement()

    //returns the extent allocation for non-system ts
    public byte getExtentAllocation() {
        // The byte is returned as stored; a fresh attributes object holds 0.
        return ((SchemaObjectSegmentAttributes) getCurrentAttributes()).getExtentAllocation();
    } //*** getExtentAllocation()

    public String getTablespace() {
        String tablespace;
        SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes) getCurrentAttributes();

        tablespace = current.getTblspcName();
        // The "<Default>" placeholder is returned unchanged, and real names are prepared for
        // display. setTablespace mirrors this by sending real names through prepForSQL.
        if (!"<Default>".equals(tablespace)) {
            tablespace = BeanUtils.prepForDisplay(tablespace);
        } //end if
        return tablespace;

    } //*** getTablespace()

    public void setTablespace(String tablespace) {

        SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes) getCurrentAttributes();

        // After preparation, setTblspcName stores "<Default>" whenever the name is null or blank.
        // So a blank name from the UI ends up as the placeholder.
        if (!"<Default>".equals(tablespace)) {
            tablespace = BeanUtils.prepForSQL(tablespace);
        } //end if
        current.setTblspcName(tablespace);


    } //*** setTablespace(String tablespace)

    /**
     * Returns a list of all the tablespaces available for table creation
     */
    public Vector getTablespaces() {
        return ((SchemaObject) getParentAdminObject()).getTablespaces();

    } //*** getTablespaces()

    public boolean isLogging() {

        // Only LOGGING_YES (1) counts as logging. LOGGING_NO (0) and the unset value -1 both give
        // false.
        if (((SchemaObjectSegmentAttributes) getCurrentAttributes()).getLogging() == SchemaObjectSegmentAttributes.LOGGING_YES) {
            return true;
        } else {
            return false;
        }

    } //*** isLogging()

    /**
     * Sets whether the table is in Logging or Nologging mode
     */
    public void setLogging(boolean bLogging) {

        // The boolean setter can store only 1 or 0. To restore the unset value -1, use
        // setLoggingOpt.
        if (bLogging) {
            ((SchemaObjectSegmentAttributes) getCurrentAttributes()).setLogging(SchemaObjectSegmentAttributes.LOGGING_YES);
        } else {
            ((SchemaObjectSegmentAttributes) getCurrentAttributes()).setLogging(SchemaObjectSegmentAttributes.LOGGING_NO);
        } //end if


    } //*** setLogging(boolean bLogging)

    /**
     * Gets whether the table is in Logging or Nologging mode
     */
    public int getLoggingOpt() {

        // Returns the raw code: 1, 0, or -1 when it has never been set.
        return ((SchemaObjectSegmentAttributes) getCurrentAttributes()).getLogging();

    } //*** getLoggingOpt()

    /**
     * Sets whether the table is in Logging or Nologging mode
     */
    public void setLoggingOpt(int logging) {

        ((SchemaObjectSegmentAttributes) getCurrentAttributes()).setLogging(logging);
    } //*** setLoggingOpt(int logging)

    /**
     * Gets whether the table is in compress or non-compress mode
     */
    public int getCompress() {

        // Returns the raw code, which is -1 until a value is set.
        return ((SchemaObjectSegmentAttributes) getCurrentAttributes()).getCompress();
    } //*** getCompress()

    /**
     * Sets whether the table is in compress or non-compress mode
     */
    public void setCompress(int compress) {

        ((SchemaObjectSegmentAttributes) getCurrentAttributes()).setCompress(compress);
    } //*** setCompress(int compress)

    /**
     * Gets the pctFree value
     */
    public String getPctFree() {

        SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes) getCurrentAttributes();
        // The stored int is turned into text by BeanUtils.suppressValues. The setter uses the same
        // helper in the other direction, so both directions depend on that one conversion.
        return BeanUtils.suppressValues(current.getPctFree());

    } //*** getPctFree()

    /**
     * Sets the pctFree value
     */
    public void setPctFree(String pctFree) throws NumberFormatException {

        SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes) getCurrentAttributes();
        // The text is turned into the int that the attributes store; declared to throw
        // NumberFormatException when that fails.
        current.setPctFree(BeanUtils.suppressValues(pctFree));

    } //*** setPctFree(String pctFree)

    /**
     * Gets the pctUsed value
     */
    public String getPctUsed() {

        SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes) getCurrentAttributes();
        return BeanUtils.suppressValues(current.getPctUsed());

    } //*** getPctUsed()

    /**
     * Sets the pctUsed value
     */
    public void setPctUsed(String pctUsed) throws NumberFormatException {

        SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes) getCurrentAttributes();
        current.setPctUsed(BeanUtils.suppressValues(pctUsed));

    } //*** setPctUsed(String pctUsed)

    /**
     * Gets the initrans value
     */
    public String getIniTrans() {

        SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes) getCurrentAttributes();
        // initTrans is stored as UNINITIALIZED (-1) until the initializer or a setter assigns it.
        return BeanUtils.suppressValues(current.getInitTrans());

    } //*** getIniTrans()

    /**
     * Sets the initrans value
     */
    public void setIniTrans(String iniTrans) throws NumberFormatException {

        SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes) getCurrentAttributes();
        current.setInitTrans(BeanUtils.suppressValues(iniTrans));

    } //*** setIniTrans(String iniTrans)

    /**
     * Gets the maxTrans value
     */
    public String getMaxTrans() {

        SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes) getCurrentAttributes();
        // maxTrans also starts at UNINITIALIZED (-1).
        return BeanUtils.suppressValues(current.getMaxTrans());

    } //*** getMaxTrans()

    /**
     * Sets the maxTrans value
     */
    public void setMaxTrans(String maxTrans) throws NumberFormatException {

        SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes) getCurrentAttributes();
        current.setMaxTrans(BeanUtils.suppressValues(maxTrans));

    } //*** setMaxTrans(String maxTrans)

    //Getter/Setter for Override Default Logging flag
    public boolean isOverrideDefaultLogging() {
        return this.m_bOverrideDefaultLogging;
    } //*** isOverrideDefaultLogging()

    public void setOverrideDefaultLogging(boolean isOverrideDefaultLogging) {
        this.m_bOverrideDefaultLogging = isOverrideDefaultLogging;
    } //*** setOverrideDefaultLogging(boolean isOverrideDefaultLogging)

    public boolean isFreeListAvailable() {
        // Reads the free-list flag from the storage clause attributes nested in the current
        // segment attributes, not from this object's m_storage.
        return ((SchemaObjectSegmentAttributes) getCurrentAttributes()).getStorageAttributes().isFreeListsAvailable();
    } //*** isFreeListAvailable()

    public void setFreeListAvailable(boolean available) {
        ((SchemaObjectSegmentAttributes) getCurrentAttributes()).getStorageAttributes().setFreeListsAvailable(available);
    } //*** setFreeListAvailable(boolean available)

    public boolean isPctUsedAvailable() {
        // Block-setting flags such as this one sit directly on the segment attributes, unlike the
        // free-list and extent flags, which belong to the storage clause attributes.
        return ((SchemaObjectSegmentAttributes) getCurrentAttributes()).isPctUsedAvailable();
    } //*** isPctUsedAvailable()

    public void setPctUsedAvailable(boolean available) {
        ((SchemaObjectSegmentAttributes) getCurrentAttributes()).setPctUsedAvailable(available);
    } //*** setPctUsedAvailable(boolean available)

    public boolean isExtAttrsAvailable() {
        return ((SchemaObjectSegmentAttributes) getCurrentAttributes()).isExtAttrsAvailable();
    } //*** isExtAttrsAvailable()

    public void setExtAttrsAvailable(boolean available) {
        ((SchemaObjectSegmentAttributes) getCurrentAttributes()).setExtAttrsAvailable(available);
    } //*** setExtAttrsAvailable(boolean available)

    public String getRealTablespace() {

        SchemaObjectSegmentAttributes curr = (SchemaObjectSegmentAttributes) getCurrentAttributes();

        return BeanUtils.prepForDisplay(curr.getRealTblspcName());
    } //*** getRealTablespace()

    public boolean isVersionEqualOrHigher81() {
        // Depends on the parent's live connection, so it works only after the parent has one.
        return ((SchemaObject) getParentAdminObject()).getEMConnection().isVersionEqualOrHigher("8.1");
    } //*** isVersionEqualOrHigher81()

    public boolean isDisabled() {

        // Disabled when the disable-all flag is set, or when editing an existing object and this
        // segment is not marked new. For example, editing with getNew() false returns true;
        // otherwise only the disable-all flag decides.
        return this.isAllDisabled() || (this.isEditing() && !((SchemaObjectSegmentAttributes) getCurrentAttributes()).getNew());
    } //*** isDisabled()
    
    public void setPctFreeAvailable(boolean available) {
        ((SchemaObjectSegmentAttributes) getCurrentAttributes()).setPctFreeAvailable(available);
    } //*** setPctFreeAvailable(boolean available)

	public boolean isPctFreeDisabled() {
		SchemaObjectSegmentAttributes currAttr = (SchemaObjectSegmentAttributes) getCurrentAttributes();
		// The pctFree field is disabled when pctFree is unavailable or all fields are disabled.
		// The generic isDisabled editing rule does not apply here.
		return (! currAttr.isPctFreeAvailable() || currAttr.getDisableAll());
	}
	
    public void setCompressAvailable(boolean available) {
        ((SchemaObjectSegmentAttributes) getCurrentAttributes()).setCompressAvailable(available);
    } //*** setCompressAvailable(boolean available)	
	
    public void setCompressDisabled(boolean disable) {
        ((SchemaObjectSegmentAttributes) getCurrentAttributes()).setCompressDisabled(disable);
    } //*** setCompressDisabled(boolean disable)	

	public boolean isCompressDisabled() {
		SchemaObjectSegmentAttributes currAttr = (SchemaObjectSegmentAttributes) getCurrentAttributes();
		// Any of three flags disables compression. isCompressAvailable below reports only the
		// first of them.
		return (! currAttr.isCompressAvailable() || currAttr.isCompressDisabled() || currAttr.getDisableAll());
	}

	public boolean isCompressAvailable() {
		SchemaObjectSegmentAttributes currAttr = (SchemaObjectSegmentAttributes) getCurrentAttributes();
		return (currAttr.isCompressAvailable() );
	}
	
	public void setDisableAll(boolean disableAll) {
		((SchemaObjectSegmentAttributes) getCurrentAttributes()).setDisableAll(disableAll);
	}
	
	public boolean isAllDisabled() {

		// This is the same flag that isDisabled, isPctFreeDisabled and isCompressDisabled combine
		// with their own conditions.
		return (((SchemaObjectSegmentAttributes) getCurrentAttributes()).getDisableAll());
	}

	//Storage Clause
    public String getInitExtentSize() {
        // From here on, each getter and setter goes to the storage clause, which is created on
        // first use. The text form of each value is handled entirely by SchemaObjectStorageClause.
        return getStorageClause().getInitExtentSize();
    } //*** getInitExtentSize()

    public void setInitExtentSize(String initExtentSize)
        throws NumberFormatException {
        getStorageClause().setInitExtentSize(initExtentSize);
    } //*** setInitExtentSize(String initExtentSize)

    public String getNextExtentSize() {
        return getStorageClause().getNextExtentSize();
    } //*** getNextExtentSize()

    public void setNextExtentSize(String nextExtentSize)
        throws NumberFormatException {
        getStorageClause().setNextExtentSize(nextExtentSize);
    } //*** setNextExtentSize(String nextExtentSize)

    public String getPctIncrease() {
        return getStorageClause().getPctIncrease();
    } //*** getPctIncrease()

    public void setPctIncrease(String pctIncrease)
        throws NumberFormatException {
        getStorageClause().setPctIncrease(pctIncrease);
    } //*** setPctIncrease(String pctIncrease)

    public String getMinExtents() {
        return getStorageClause().getMinExtents();
    } //*** getMinExtents()

    public void setMinExtents(String minExtents)
        throws NumberFormatException {
        getStorageClause().setMinExtents(minExtents);
    } //*** setMinExtents(String minExtents)

    public String getMaxExtents() {
        return getStorageClause().getMaxExtents();
    } //*** getMaxExtents()

    public void setMaxExtents(String maxExtents)
        throws NumberFormatException {
        getStorageClause().setMaxExtents(maxExtents);
    } //*** setMaxExtents(String maxExtents)

    public boolean isUnlimitedMaxExtents() {
        // The unlimited flag is passed through separately from the max-extents value.
        return getStorageClause().isUnlimitedMaxExtents();
    } //*** isUnlimitedMaxExtents()

    public void setUnlimitedMaxExtents(boolean isUnlimitedMaxExtents) {
        getStorageClause().setUnlimitedMaxExtents(isUnlimitedMaxExtents);
    } //*** setUnlimitedMaxExtents(boolean isUnlimitedMaxExtents)

    public String getFreeLists() {
        return getStorageClause().getFreeLists();
    } //*** getFreeLists()

    public void setFreeLists(String freeLists)
        throws NumberFormatException {
        getStorageClause().setFreeLists(freeLists);
    } //*** setFreeLists(String freeLists)

    public String getFreeListGroups() {
        return getStorageClause().getFreeListGroups();
    } //*** getFreeListGroups()

    public void setFreeListGroups(String freeListGroups)
        throws NumberFormatException {
        getStorageClause().setFreeListGroups(freeListGroups);
    } //*** setFreeListGroups(String freeListGroups)

    public String getBufferPool() {
        return getStorageClause().getBufferPool();
    } //*** getBufferPool()

    public void setBufferPool(String bufferPool) {
        getStorageClause().setBufferPool(bufferPool);
    } //*** setBufferPool(String bufferPool)

    public String[] getSizeUnitChoices() {
        // The choice lists come straight from the storage clause and fill the unit and buffer-pool
        // selectors.
        return getStorageClause().getSizeUnitChoices();
    } //*** getSizeUnitChoices()

    public String[] getBufferPoolChoices() {
        return getStorageClause().getBufferPoolChoices();
    } //*** getBufferPoolChoices()

    public String getInitExtentSizeUnit() {
        return getStorageClause().getInitExtentSizeUnit();
    } //*** getInitExtentSizeUnit()

    public void setInitExtentSizeUnit(String unitUI) {
        // The unit arrives as UI text and is passed as-is to the storage clause, whereas
        // SchemaObjectSegmentAttributes stores extent units as short codes.
        getStorageClause().setInitExtentSizeUnit(unitUI);
    } //*** setInitExtentSizeUnit(String unitUI)

    public String getNextExtentSizeUnit() {
        return getStorageClause().getNextExtentSizeUnit();
    } //*** getNextExtentSizeUnit()

    public void setNextExtentSizeUnit(String unitUI) {
        getStorageClause().setNextExtentSizeUnit(unitUI);
    } //*** setNextExtentSizeUnit(String unitUI)

} //*** End of Class SchemaObjectSegment
