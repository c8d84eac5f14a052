/*
 * Models the storage settings of one table or index partition or subpartition. It keeps a working
 * copy and a baseline copy of SchemaObjectSegmentAttributes, plus two flags: locally managed
 * extents and automatic segment space management. Each initialize overload fills the working copy
 * from a different source: a parent Table or Index segment, another PartitionSegment, an IOT
 * overflow segment, a tablespace's defaults, a data-dictionary query for an existing partition, or
 * a caller-supplied ResultSet row. Every overload except the no-argument one ends in commonInit,
 * which switches off attributes the two flags make unavailable and then clones the working copy
 * into the baseline. reset and revertChanges then move values between the two copies.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableAttributes;
import oracle.sysman.emo.adm.schema.table.TableIOT;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Overrides the attribute accessors so they read and write the two attribute fields declared
 * below.
 */
public class PartitionSegment extends SchemaObjectSegment {

    /**
     * Working copy that callers edit. It is null until an initialize overload or
     * setCurrentAttributes assigns it, so reset, resetCreateLike and commonInit need that to
     * happen first.
     */
    private SchemaObjectSegmentAttributes m_currSegmentAttr = null;
    /**
     * Baseline snapshot taken by commonInit or reset. revertChanges copies it back into the
     * working copy and does nothing while it is null.
     */
    private SchemaObjectSegmentAttributes m_origSegmentAttr = null;
    /**
     * Set to true only by commonInit and never cleared, so it reports whether one of the
     * source-specific initialize overloads has completed.
     */
    private boolean                       m_bInitialized    = false;
    /**
     * Defaults to true. The initialize overloads overwrite it from their source, but it keeps the
     * default when a dictionary query returns no row.
     */
    private boolean                       m_bAutoSegmentMgmt = true;
    /**
     * Defaults to false. While false, commonInit leaves extent, pct-used and freelist availability
     * as they came from the source, whatever m_bAutoSegmentMgmt holds.
     */
    private boolean                       m_bLocal          = false;

    public PartitionSegment() {
        super();
    }

    /*
     *  Initialize a partition segment, using the segment data of
     *  the parent table or index.
     */
    public void initialize(SchemaObject parentObj) {
        // The parent is recorded first; the attributes copied below come from that same object's
        // table or index segment.
        setParentAdminObject(parentObj);

        // The parent must be a Table or an Index. For any other type, no attributes or flags are
        // copied and the working copy stays as it was before this call.
        if (parentObj instanceof Table)
        {
            // Takes a clone of the parent segment's current attributes rather than the parent's
            // object itself, and routes it through setCurrentAttributes, which casts it to
            // SchemaObjectSegmentAttributes.
            setCurrentAttributes((ComponentAttributes) (((
                Table)parentObj).getTableSegment().getCurrentAttributes().clone()));

            // Locally managed options.
            m_bLocal = ((Table)parentObj).getTableSegment().
                isLocallyManaged();

            // The two flags live on the parent segment, not in the attributes clone, so they have
            // to be copied separately.
            m_bAutoSegmentMgmt = ((Table)parentObj).getTableSegment().
                isAutoSegmentManagement();
        }
        else if (parentObj instanceof Index)
        {
            // Same steps as the Table branch, with the index segment as the source.
            setCurrentAttributes((ComponentAttributes) (((
               Index)parentObj).getIndexSegment().getCurrentAttributes().clone()));

            // Locally managed options.
            m_bLocal = ((Index)parentObj).getIndexSegment().
                isLocallyManaged();

            m_bAutoSegmentMgmt = ((Index)parentObj).getIndexSegment().
                isAutoSegmentManagement();
        }

        // Compression and logging are cleared to -1, the value the dictionary queries in this
        // class return for a null or unrecognized setting, so the parent's explicit values are not
        // carried into the new partition, which is then flagged new.
        m_currSegmentAttr.setCompress(-1);
        m_currSegmentAttr.setLogging(-1);
        m_currSegmentAttr.setNew(true);
        // commonInit must run after the flags are set, since it reads m_bLocal and
        // m_bAutoSegmentMgmt to switch attributes off, and it snapshots the adjusted copy as the
        // baseline.
        commonInit(parentObj, true);
    }

    /*
     *  Initialize a partition segment, using the segment data from
     *  another partition segment.
     *
     */
    public void initialize(PartitionSegment partSeg) {

        // The new segment shares the sibling's parent and starts from a clone of the sibling's
        // current, possibly edited, attributes rather than its baseline.
        setParentAdminObject(partSeg.getParentAdminObject());
        setCurrentAttributes((ComponentAttributes) (partSeg.getCurrentAttributes().clone()));
        m_bLocal = partSeg.isLocallyManaged();
        m_bAutoSegmentMgmt = partSeg.isAutoSegmentManagement();

        // As with a parent source, compression and logging are not inherited from the sibling, and
        // the copy is flagged new.
        m_currSegmentAttr.setCompress(-1);
        m_currSegmentAttr.setLogging(-1);
        m_currSegmentAttr.setNew(true);
        // The sibling's parent is cast to SchemaObject, so the sibling must have been initialized
        // with a SchemaObject parent.
        commonInit((SchemaObject)partSeg.getParentAdminObject(), true);
    }

    /*
     *  Initialize partition segment for new tables/indexes from the
     *  defaults of an existing tablespace.
     */
    public void initialize(SchemaObject parentObj, String tablespace)
                        throws AdminObjectException {
        setParentAdminObject(parentObj);
        // A fresh attributes object replaces any earlier one. The tablespace query below fills it,
        // and its other settings keep the values the constructor gives them.
        m_currSegmentAttr = new SchemaObjectSegmentAttributes();
        // A query failure surfaces as AdminObjectException, and commonInit is then never reached,
        // so no baseline is taken.
        initPartitionSegmentAttributes(parentObj.getEMConnection(), // Get connection object
                                       tablespace
        );

        // Neither the new flag nor the default-init flag is touched here, so both keep the values
        // of the freshly constructed attributes object.
        commonInit(parentObj, true);
    }

    /*
     *  Initialize partition segment for existing tables/indexes.
     */
    public void initialize(SchemaObject parentObj,
                           OneDataPartitionAttributes partAttr,
                           boolean isPartition) throws AdminObjectException {
        setParentAdminObject(parentObj);
        m_currSegmentAttr = new SchemaObjectSegmentAttributes();
        // The partition is looked up by its real name; isPartition selects between the partition
        // and subpartition dictionary views.
        initPartitionSegmentAttributes(parentObj,
                                       partAttr.getRealPartitionName(), isPartition);
        // The values now describe an existing partition, so the default-init and new flags are
        // cleared before commonInit takes the baseline.
        m_currSegmentAttr.setDefaultInitUsed(false);
        m_currSegmentAttr.setNew(false);
        commonInit(parentObj, true);
    }

    /*
     *  Initialize partition segment for existing tables/indexes using resultset.
     */
    public void initialize(SchemaObject parentObj,
            ResultSet rset, boolean isOverflow) throws AdminObjectException {
        setParentAdminObject(parentObj);
        m_currSegmentAttr = new SchemaObjectSegmentAttributes();        
        // isOverflow selects between two different column layouts of the same row. The caller must
        // already have positioned rset on the row, since neither helper calls next().
        if(isOverflow) {
            initOverflowSegment(parentObj,rset);
        } else {
            initSegment(parentObj, rset);
        }
        m_currSegmentAttr.setDefaultInitUsed(false);
        m_currSegmentAttr.setNew(false);
        commonInit(parentObj, true);
    }
    
    /**
     * Reads the partition column layout: 3 tablespace, 4 logging, 5 to 9 extent settings, 10 to 12
     * pct free and transaction counts, 13 to 15 freelists and buffer pool, 16 and 17 the two
     * flags, 18 pct used, 19 compression. Columns 1 and 2 are not read.
     */
    private void initSegment(SchemaObject parentObj, ResultSet rset)
            throws AdminObjectException {
        try {
            m_currSegmentAttr.getStorageAttributes().setInitExtentSize(
                    rset.getInt(5));
            m_currSegmentAttr.getStorageAttributes().setNextExtentSize(
                    rset.getInt(6));
            m_currSegmentAttr.getStorageAttributes().setMinExtents(
                    rset.getInt(8));
            m_currSegmentAttr.getStorageAttributes().setMaxExtents(
                    rset.getInt(9));
            m_currSegmentAttr.getStorageAttributes().setPctIncrease(
                    rset.getInt(7));
            // The same name is stored as both the tablespace name and the real tablespace name.
            String ts = rset.getString(3);
            m_currSegmentAttr.setTblspcName(ts);
            m_currSegmentAttr.setRealTblspcName(ts);
            m_currSegmentAttr.setPctFree(rset.getInt(10));
            m_currSegmentAttr.setInitTrans(rset.getInt(11));
            m_currSegmentAttr.setMaxTrans(rset.getInt(12));
            m_currSegmentAttr.getStorageAttributes().setFreeLists(
                    rset.getInt(13));
            m_currSegmentAttr.getStorageAttributes().setFreeListGroups(
                    rset.getInt(14));
            m_currSegmentAttr.getStorageAttributes().setBufferPool(
                    rset.getString(15));
            m_currSegmentAttr.setPctUsed(rset.getInt(18));
            m_currSegmentAttr.setLogging(rset.getInt(4));
            m_currSegmentAttr.setCompress(rset.getInt(19));
            // JDBC getBoolean maps a numeric 0 to false and 1 to true, so a row that carries 1 or
            // 0 in these columns sets the flags directly.
            m_bLocal = rset.getBoolean(16);
            m_bAutoSegmentMgmt = rset.getBoolean(17);
        } catch (SQLException e) {
            // A failing column read aborts the row, but attributes set before the failing column
            // stay in the working copy. The exception also skips the caller's commonInit.
            throw new AdminObjectException(
                    "Failed to initialize partition segment: " + e.getMessage());
        }
    }

    /**
     * Reads the overflow layout listed below into the working copy and the two flags. It differs
     * from initSegment only in column positions and in having no compression column.
     */
    private void initOverflowSegment(SchemaObject parentObj, ResultSet rset)
            throws AdminObjectException {
        // 1 Tablespace Name
        // 2 Initial Extent 
        // 3 Next Extent
        // 4 Pct Increase
        // 5 Minextents
        // 6 Maxextents
        // 7 Pct Free
        // 8 Ini Trans
        // 9 Max Trans
        // 10 Freelists
        // 11 Freelist Groups
        // 12 Buffer Pool
        // 13 Logging
        // 14 Extent Management
        // 15 Segment Space Management
        // 16 Pct Used
        try {
            m_currSegmentAttr.getStorageAttributes().setInitExtentSize(
                    rset.getInt(2));
            m_currSegmentAttr.getStorageAttributes().setNextExtentSize(
                    rset.getInt(3));
            m_currSegmentAttr.getStorageAttributes().setMinExtents(
                    rset.getInt(5));
            m_currSegmentAttr.getStorageAttributes().setMaxExtents(
                    rset.getInt(6));
            m_currSegmentAttr.getStorageAttributes().setPctIncrease(
                    rset.getInt(4));
            String ts = rset.getString(1);
            m_currSegmentAttr.setTblspcName(ts);
            m_currSegmentAttr.setRealTblspcName(ts);
            m_currSegmentAttr.setPctFree(rset.getInt(7));
            m_currSegmentAttr.setInitTrans(rset.getInt(8));
            m_currSegmentAttr.setMaxTrans(rset.getInt(9));
            m_currSegmentAttr.getStorageAttributes().setFreeLists(
                    rset.getInt(10));
            m_currSegmentAttr.getStorageAttributes().setFreeListGroups(
                    rset.getInt(11));
            m_currSegmentAttr.getStorageAttributes().setBufferPool(
                    rset.getString(12));
            m_currSegmentAttr.setPctUsed(rset.getInt(16));
            m_currSegmentAttr.setLogging(rset.getInt(13));
            // The overflow layout carries no compression column, so -1 is stored directly.
            m_currSegmentAttr.setCompress(-1);
            m_bLocal = rset.getBoolean(14);
            m_bAutoSegmentMgmt = rset.getBoolean(15);
        } catch (SQLException e) {
            throw new AdminObjectException(
                    "Failed to initialize overflow segment: " + e.getMessage());
        }
    }

    /*
     *  Initialize a partition segment.
     */
    public void initialize(SchemaObject parentObj, ResultSet rset)
                        throws AdminObjectException {
        // Reads the same layout as initSegment, columns 3 to 19, with columns 1 and 2 unused. The
        // caller must already have moved rset to the row.
        setParentAdminObject(parentObj);

        m_currSegmentAttr = new SchemaObjectSegmentAttributes();
        try
        {
            m_currSegmentAttr.getStorageAttributes().setInitExtentSize(rset.getInt(5));
            m_currSegmentAttr.getStorageAttributes().setNextExtentSize(rset.getInt(6));
            m_currSegmentAttr.getStorageAttributes().setMinExtents(rset.getInt(8));
            m_currSegmentAttr.getStorageAttributes().setMaxExtents(rset.getInt(9));
            m_currSegmentAttr.getStorageAttributes().setPctIncrease(rset.getInt(7));
            String ts = rset.getString(3);
            m_currSegmentAttr.setTblspcName(ts);
            m_currSegmentAttr.setRealTblspcName(ts);
            m_currSegmentAttr.setPctFree(rset.getInt(10));
            m_currSegmentAttr.setInitTrans(rset.getInt(11));
            m_currSegmentAttr.setMaxTrans(rset.getInt(12));
            m_currSegmentAttr.getStorageAttributes().setFreeLists(rset.getInt(13));
            m_currSegmentAttr.getStorageAttributes().setFreeListGroups(rset.getInt(14));
            m_currSegmentAttr.getStorageAttributes().setBufferPool(rset.getString(15));
            m_currSegmentAttr.setPctUsed(rset.getInt(18));
            m_currSegmentAttr.setLogging(rset.getInt(4));
            m_currSegmentAttr.setCompress(rset.getInt(19));
            m_bLocal = rset.getBoolean(16);
            m_bAutoSegmentMgmt = rset.getBoolean(17);
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed to initialize partition segment: " +
                                           e.getMessage());
        }
        // The values are marked as describing an existing partition before commonInit snapshots
        // them.
        m_currSegmentAttr.setDefaultInitUsed(false);
        m_currSegmentAttr.setNew(false);
        commonInit(parentObj, true);
    }
    /*  Initialize a partition segment, using the data from an IOT object.
        The overflow segment (not the table segment) defines the default
        attributes for the partition segment.
     */
    public void initialize(Table tableObj, TableIOT iotObj) {
        // The table, not the IOT object, becomes the parent.
        setParentAdminObject(tableObj);
        setCurrentAttributes((ComponentAttributes) (iotObj.getOverflowSegment().
                                                    getCurrentAttributes().clone()));
        // The flags also come from the overflow segment, so commonInit disables attributes
        // according to the overflow segment's settings.
        m_bLocal = iotObj.getOverflowSegment().isLocallyManaged();
        m_bAutoSegmentMgmt = iotObj.getOverflowSegment().
            isAutoSegmentManagement();

        m_currSegmentAttr.setCompress(-1);
        m_currSegmentAttr.setLogging(-1);
        m_currSegmentAttr.setNew(true);
        commonInit(tableObj, true);
    }

    // Sets a queried or default value for the locallyManaged property
    public void setLocallyManaged(boolean local) {
        // Changing the flag after initialization does not re-run commonInit, so attribute
        // availability stays as it was set during initialization.
        m_bLocal = local;
    }

    public boolean isLocallyManaged() {
        return m_bLocal;
    }

    /**
     * Like setLocallyManaged, this does not update the availability flags already set on the
     * attributes.
     */
    public void setAutoSegmentManagement(boolean auto) {
        m_bAutoSegmentMgmt = auto;
    }

    public boolean isAutoSegmentManagement() {
        return m_bAutoSegmentMgmt;
    }

    /**
     *  Access/mutator methods
     */
    public ComponentAttributes getCurrentAttributes() {
        // Returns the working object itself, not a copy, so caller edits go straight into it.
        return (m_currSegmentAttr);
    }

    public ComponentAttributes getOriginalAttributes() {
        // Returns the baseline object itself, so editing it changes what revertChanges restores.
        return (m_origSegmentAttr);
    }

    public void setCurrentAttributes(ComponentAttributes segment) {
        // The cast throws ClassCastException for any ComponentAttributes that is not a
        // SchemaObjectSegmentAttributes. A null argument is accepted and clears the working copy.
        m_currSegmentAttr = (SchemaObjectSegmentAttributes) (segment);
    }

    public void setOriginalAttributes(ComponentAttributes segment) {
        // Uses the same cast rule as setCurrentAttributes; a null argument makes revertChanges a
        // no-op.
        m_origSegmentAttr = (SchemaObjectSegmentAttributes) (segment);
    }

    public void reset() {
        // Makes the current values the new baseline by cloning them, so a later revertChanges
        // returns to this point. It requires a working copy to exist.
        setOriginalAttributes((ComponentAttributes) getCurrentAttributes().
                              clone());
    }

    public void resetCreateLike() {
        // Only the new flag changes; every other value, and the baseline, stay as they are.
        m_currSegmentAttr.setNew(true);
    }

    /**
     *  This method does nothing for partition segments since the current
     *  and original settings for storage have already been initialized in initialize.
     *  Overridden from the SchemaObjectSegment.
     */
    protected void setCurrentAndOriginal() {
    }

    /**
     * Partition segments report no tablespaces; returns an empty vector.
     */
    public Vector getTablespaces() {
        return new Vector();
    }

    /**
     *  Standard framework initializer. Does nothing for partition segments.
     */
    public void initialize() {
    }

    /**
     * True once an initialize overload has reached commonInit. The no-argument initialize and
     * setCurrentAttributes alone leave it false.
     */
    public boolean isPSInitialized() {
        return (m_bInitialized);
    }

    /**
     *  Completes the initialization of the partition segment object, for any objects
     *  initialized using a segment object from a parent object.
     */
    private void commonInit(SchemaObject parentObj,
                            boolean clone) {
        // Default locally managed storage settings.
        if (m_bLocal)
        {
            // If locally managed, extents are unavailable
            m_currSegmentAttr.getStorageAttributes().setExtentsAvailable(
                false);

            // Pct used and freelists are switched off only when both flags are true. For example,
            // local true and auto false turns off extents only, while auto true with local false
            // changes nothing.
            if (m_bAutoSegmentMgmt)
            {
                // if autoSegmentManagement, pct used and freelists
                // not available
                m_currSegmentAttr.setPctUsedAvailable(false);
                m_currSegmentAttr.getStorageAttributes()
                    .setFreeListsAvailable(
                        false);
            }
        }

        // parentObj is not used here. Every call in this class passes true for clone, so the
        // baseline is refreshed from the adjusted working copy each time.
        if (clone)
        {
            // The snapshot is taken after the availability flags are switched off, so
            // revertChanges restores those adjusted flags too.
            setOriginalAttributes((ComponentAttributes) (m_currSegmentAttr.
                clone()));
        }
        m_bInitialized = true;
    }

    /**
     *  Change the settings of the current storage attribute object to be the
     *  same as the ones in the original storage attribute object.
     *  This method resets all attributes which could be attached to the object.
     */
    void revertChanges() {
        // Restores a clone rather than the baseline object, so later edits to the working copy
        // leave the baseline intact and the revert can be repeated.
        if (m_origSegmentAttr != null)
            setCurrentAttributes((ComponentAttributes) m_origSegmentAttr.
                                 clone());
    }

    /**
     *  Do the actual work of initializing the storage settings for the partition segment.
     */
    private void initPartitionSegmentAttributes(EMConnection conn,
                                                String tablespace) throws
        AdminObjectException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        // The tablespace name is stored before the query, so it is kept even when no row matches
        // or the query fails.
        m_currSegmentAttr.setTblspcName(tablespace);
        m_currSegmentAttr.setRealTblspcName(tablespace);

        try
        {
            // A missing connection becomes a SQLException so it reaches the same catch. Because
            // this SQLException has no message, the resulting AdminObjectException message ends in
            // null.
            if (conn == null)
                throw new SQLException();

            // The query text depends on the database version, but every variant returns the same
            // nine columns in the same order, so the reads below do not change by version.
            stmt = conn.prepareStatement(getInitNewPartitionStorageSql(conn));

            stmt.setString(1, tablespace);

            rset = stmt.executeQuery();

            // Only the first row is read. With no row, the storage values and both flags keep
            // their prior values and no error is raised.
            if (rset.next())
            {
                // Get storage attributes.
                m_currSegmentAttr.getStorageAttributes().setInitExtentSize(rset.getInt(1)); // INITIAL_EXTENT
                m_currSegmentAttr.getStorageAttributes().setNextExtentSize(rset.getInt(2)); // NEXT_EXTENT
                m_currSegmentAttr.getStorageAttributes().setMinExtents(rset.getInt(3)); // MIN_EXTENTS
                m_currSegmentAttr.getStorageAttributes().setMaxExtents(rset.getInt(4)); // MAX_EXTENTS
                m_currSegmentAttr.getStorageAttributes().setPctIncrease(rset.getInt(5)); // PCT_INCREASE
                m_currSegmentAttr.setLogging(rset.getInt(6)); // LOGGING
                // Column 9 is 1 for ENABLED, 0 for DISABLED and -1 otherwise; queries for versions
                // before 10.0 return -1 here.
                m_currSegmentAttr.setCompress(rset.getInt(9)); // DEF_TAB_COMPRESSION
                // Column 7 is 1 only for LOCAL extent management. Column 8 is 1 only for AUTO
                // segment space management and is always 0 before version 9.0.
                m_bLocal = rset.getBoolean(7); // LOCALLY_MANAGED
                m_bAutoSegmentMgmt = rset.getBoolean(8); // AUTO_SEGMENT_MGMT
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed to initialize partition segment: " +
                                           e.getMessage());
        }
        finally
        {
            // Runs on success and on failure, handing the statement and result set, either of
            // which may still be null, to JDBCUtil.close.
            JDBCUtil.close(stmt, rset);
        }
    }

    /**
     *  Do the actual work of initializing the storage settings for
     *  an existing partition segment.
     */
    private void initPartitionSegmentAttributes(SchemaObject parentObj,
                                                String partName,
                                                boolean isPartition) throws
        AdminObjectException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        EMConnection conn = parentObj.getEMConnection();

        try
        {
            if (conn == null)
                throw new SQLException();

            // The statement is chosen by parent type, IOT status, partition versus subpartition,
            // and version. Each variant takes owner, object name and partition name as parameters
            // 1 to 3 and returns seventeen columns in the order read below.
            stmt = conn.prepareStatement(getInitPartitionStorageSql(conn,
                parentObj, isPartition));

            // Owner of the table or index
            stmt.setString(1, parentObj.getSchemaName());

            if (parentObj instanceof Table)
            {
                // For an IOT, the primary key name is bound as the object name, matching the IOT
                // partition query, which reads index partitions by index_name.
                if (((Table)parentObj).isIOT())
                {
                    stmt.setString(2,
                                   ((TableAttributes)(((Table)parentObj).getCurrentAttributes())).getPrimaryKeyName());
                }
                else
                {
                    stmt.setString(2, parentObj.getName());
                }
            }
            else
            {
                // its an index
                stmt.setString(2, parentObj.getName());
            }

            stmt.setString(3, partName);

            rset = stmt.executeQuery();

            // Only the first matching row is used. When none matches, every value, including the
            // tablespace name, keeps the default of the freshly created attributes object.
            if (rset.next())
            {
                // Set tablespace.
                String ts = rset.getString(1);
                m_currSegmentAttr.setTblspcName(ts);
                m_currSegmentAttr.setRealTblspcName(ts);

                // Get storage attributes.

                m_currSegmentAttr.getStorageAttributes().setInitExtentSize(rset.getInt(2)); // INITIAL_EXTENT
                m_currSegmentAttr.getStorageAttributes().setNextExtentSize(rset.getInt(3)); // NEXT_EXTENT
                m_currSegmentAttr.getStorageAttributes().setPctIncrease(rset.getInt(4)); // PCT_INCREASE
                m_currSegmentAttr.getStorageAttributes().setMinExtents(rset.getInt(5)); // MIN_EXTENTS
                m_currSegmentAttr.getStorageAttributes().setMaxExtents(rset.getInt(6)); // MAX_EXTENTS
                m_currSegmentAttr.setPctFree(rset.getInt(7)); // PCT_FREE
                m_currSegmentAttr.setInitTrans(rset.getInt(8)); // INI_TRANS
                m_currSegmentAttr.setMaxTrans(rset.getInt(9)); // MAX_TRANS
                m_currSegmentAttr.getStorageAttributes().setFreeLists(rset.getInt(10)); // FREELISTS
                m_currSegmentAttr.getStorageAttributes().setFreeListGroups(rset.getInt(11)); // FREELIST_GROUPS
                m_currSegmentAttr.getStorageAttributes().setBufferPool(rset.getString(12)); // BUFFER_POOL
                m_currSegmentAttr.setLogging(rset.getInt(13)); // LOGGING
                // Column 14 comes from the joined tablespace row, so it reflects the partition's
                // tablespace rather than the partition itself.
                m_bLocal = rset.getBoolean(14); // LOCALLY_MANAGED
                m_bAutoSegmentMgmt = rset.getBoolean(15); // AUTO_SEGMENT_MGMT
                // The index and IOT query variants return -1 in this column.
                m_currSegmentAttr.setPctUsed(rset.getInt(16)); // PCT_USED
                // Column 17 is read for every table. For an index it is read only for partitions,
                // so an index subpartition keeps the fresh object's compression value; its query
                // returns -1 there in any case.
                if (parentObj instanceof Table)
                {
                    m_currSegmentAttr.setCompress(rset.getInt(17)); // TABLE_COMPRESSION
                }
                else if (isPartition)
                {
                    // For an index, compression is read for partitions only.
                    m_currSegmentAttr.setCompress(rset.getInt(17)); // INDEX_COMPRESSION
                }
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed to initialize partition segment: " +
                                           e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, rset);
        }
    }

    private String getInitNewPartitionStorageSql(EMConnection conn) {
        // Versions are checked from newest to oldest: a 10.x connection takes the first branch and
        // a 9.2 connection the second.
        if (conn.isVersionEqualOrHigher("10.0"))
        {
            // NVL(x, -1024) / 1024 scales sizes by 1024 and maps null to -1. For example, an
            // initial_extent of 65536 yields 64, and a null yields -1024 / 1024 = -1.
            return "SELECT (NVL(initial_extent, -1024) / 1024),"
                   + " (NVL(next_extent, -1024) / 1024),"
                   + " NVL(min_extents, -1), NVL(max_extents, -1),"
                   + " NVL(pct_increase, -1),"
                   + " DECODE(logging, 'LOGGING', 1, 0),"
                   + " DECODE(extent_management, 'LOCAL', 1, 0),"
                   + " DECODE(segment_space_management, 'AUTO', 1, 0),"
                   + " DECODE(def_tab_compression, 'ENABLED', 1, "
                   + "'DISABLED', 0, -1)"
                   + " FROM sys.dba_tablespaces"
                   + " WHERE tablespace_name = ?";
        }
        else if (conn.isVersionEqualOrHigher("9.0"))
        {
            // Identical to the 10.0 query except that the compression column is the literal -1.
            return "SELECT (NVL(initial_extent, -1024) / 1024),"
                   + " (NVL(next_extent, -1024) / 1024),"
                   + " NVL(min_extents, -1), NVL(max_extents, -1),"
                   + " NVL(pct_increase, -1),"
                   + " DECODE(logging, 'LOGGING', 1, 0),"
                   + " DECODE(extent_management, 'LOCAL', 1, 0),"
                   + " DECODE(segment_space_management, 'AUTO', 1, 0),"
                   + " -1"
                   + " FROM sys.dba_tablespaces"
                   + " WHERE tablespace_name = ?";
        }
        else
        {
            // Before 9.0, the segment-space column is the literal 0 and compression is -1, so such
            // connections never report automatic segment management.
            return "SELECT (NVL(initial_extent, -1024) / 1024),"
                   + " (NVL(next_extent, -1024) / 1024),"
                   + " NVL(min_extents, -1), NVL(max_extents, -1),"
                   + " NVL(pct_increase, -1),"
                   + " DECODE(logging, 'LOGGING', 1, 0),"
                   + " DECODE(extent_management, 'LOCAL', 1, 0), 0, -1"
                   + " FROM sys.dba_tablespaces"
                   + " WHERE tablespace_name = ?";
        }
    }

    private String getInitPartitionStorageSql(EMConnection conn,
                                              SchemaObject parentObj,
                                              boolean bIsPartition) {
        // Every variant joins one partition view with sys.dba_tablespaces on tablespace_name, so a
        // partition row whose tablespace has no match returns nothing. Any parent that is not a
        // Table takes the index branch.
        if (parentObj instanceof Table)
        {
            boolean bIsIOT = ((Table)parentObj).isIOT();

            if (bIsPartition)
            {
                if (!bIsIOT)
                {
                    // Only 9.2 and later read the partition's compression column; connections at
                    // 9.0 but below 9.2 get -1 there.
                    if (conn.isVersionEqualOrHigher("9.2"))
                    {
                        // Logging decodes YES to 1, NO to 0 and anything else to -1. The size
                        // columns follow the same -1024 / 1024 pattern as the tablespace query.
                        return "SELECT p.tablespace_name,"
                               + " (NVL(p.initial_extent, -1024) / 1024),"
                               + " (NVL(p.next_extent, -1024) / 1024),"
                               + " NVL(p.pct_increase, -1),"
                               + " NVL(p.min_extent, -1), NVL(p.max_extent, -1),"
                               + " p.pct_free, p.ini_trans, p.max_trans,"
                               + " NVL(p.freelists, -1), NVL(p.freelist_groups, -1),"
                               + " p.buffer_pool,"
                               + " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"
                               + " DECODE(t.extent_management, 'LOCAL', 1, 0),"
                               + " DECODE(t.segment_space_management, 'AUTO', 1, 0),"
                               + " p.pct_used,"
                               + " DECODE(p.compression, 'ENABLED', 1, "
                               + "'DISABLED', 0, -1)"
                               + " FROM sys.dba_tab_partitions p,"
                               + " sys.dba_tablespaces t"
                               + " WHERE p.table_owner = ? AND"
                               + " p.table_name = ? AND p.partition_name = ? AND"
                               + " p.tablespace_name = t.tablespace_name";
                    }
                    else if (conn.isVersionEqualOrHigher("9.0"))
                    {
                        return "SELECT p.tablespace_name,"
                               + " (NVL(p.initial_extent, -1024) / 1024),"
                               + " (NVL(p.next_extent, -1024) / 1024),"
                               + " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1), p.pct_free,"
                               + " p.ini_trans, p.max_trans, NVL(p.freelists, -1), NVL(p.freelist_groups, -1),"
                               + " p.buffer_pool,"
                               + " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"
                               + " DECODE(t.extent_management, 'LOCAL', 1, 0),"
                               + " DECODE(t.segment_space_management, 'AUTO', 1, 0),"
                               + " p.pct_used, -1"
                               + " FROM sys.dba_tab_partitions p,"
                               + " sys.dba_tablespaces t WHERE p.table_owner = ? AND"
                               + " p.table_name = ? AND p.partition_name = ? AND"
                               + " p.tablespace_name = t.tablespace_name";
                    }
                    else
                    {
                        // In this pre-9.0 variant, segment space management is the literal 0 and
                        // compression is -1.
                        return "SELECT p.tablespace_name,"
                               + " (NVL(p.initial_extent, -1024) / 1024),"
                               + " (NVL(p.next_extent, -1024) / 1024),"
                               + " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1), p.pct_free,"
                               + " p.ini_trans, p.max_trans, NVL(p.freelists, -1), NVL(p.freelist_groups, -1),"
                               + " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"
                               + " DECODE(t.extent_management, 'LOCAL', 1, 0), 0,"
                               + " p.pct_used, -1"
                               + " FROM sys.dba_tab_partitions p, sys.dba_tablespaces t"
                               + " WHERE p.table_owner = ? AND"
                               + " p.table_name = ? AND p.partition_name = ? AND"
                               + " p.tablespace_name = t.tablespace_name";
                    }
                }
                else
                {
                    // IOT partitions are read from sys.dba_ind_partitions, so pct used is the
                    // literal -1 and compression comes from the index partition row.
                    if (conn.isVersionEqualOrHigher("9.0"))
                    {
                        return "SELECT p.tablespace_name,"
                               + " (NVL(p.initial_extent, -1024) / 1024),"
                               + " (NVL(p.next_extent, -1024) / 1024),"
                               + " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1), p.pct_free,"
                               + " p.ini_trans, p.max_trans, NVL(p.freelists, -1), NVL(p.freelist_groups, -1),"
                               + " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"
                               + " DECODE(t.extent_management, 'LOCAL', 1, 0),"
                               + " DECODE(t.segment_space_management, 'AUTO', 1, 0),"
                               + " -1,"
                               + " DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"
                               + " FROM sys.dba_ind_partitions p,"
                               + " sys.dba_tablespaces t WHERE p.index_owner = ? AND"
                               + " p.index_name = ? AND p.partition_name = ? AND"
                               + " p.tablespace_name = t.tablespace_name";
                    }
                    else
                    {
                        return "SELECT p.tablespace_name,"
                               + " (NVL(p.initial_extent, -1024) / 1024),"
                               + " (NVL(p.next_extent, -1024) / 1024),"
                               + " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1), p.pct_free,"
                               + " p.ini_trans, p.max_trans, NVL(p.freelists, -1), NVL(p.freelist_groups, -1),"
                               + " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"
                               + " DECODE(t.extent_management, 'LOCAL', 1, 0), 0, -1,"
                               + " DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"
                               + " FROM sys.dba_ind_partitions p,"
                               + " sys.dba_tablespaces t WHERE p.index_owner = ? AND"
                               + " p.index_name = ? AND p.partition_name = ? AND"
                               + " p.tablespace_name = t.tablespace_name";
                    }
                }
            }
            else
            {
                // Sub-partition.
                if (conn.isVersionEqualOrHigher("9.0"))
                {
                    // Subpartition rows come from sys.dba_tab_subpartitions, matched on
                    // subpartition_name. Both table-subpartition variants return -1 for
                    // compression.
                    return "SELECT p.tablespace_name,"
                           + " (NVL(p.initial_extent, -1024) / 1024),"
                           + " (NVL(p.next_extent, -1024) / 1024),"
                           + " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1), p.pct_free,"
                           + " p.ini_trans, p.max_trans, NVL(p.freelists, -1), NVL(p.freelist_groups, -1),"
                           + " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"
                           + " DECODE(t.extent_management, 'LOCAL', 1, 0),"
                           + " DECODE(t.segment_space_management, 'AUTO', 1, 0), p.pct_used, -1"
                           + " FROM sys.dba_tab_subpartitions p,"
                           + " sys.dba_tablespaces t WHERE p.table_owner = ? AND"
                           + " p.table_name = ? AND p.subpartition_name = ? AND"
                           + " p.tablespace_name = t.tablespace_name";
                }
                else
                {
                    // In this pre-9.0 variant, the literal 0 replaces the segment-space column.
                    return "SELECT p.tablespace_name,"
                           + " (NVL(p.initial_extent, -1024) / 1024),"
                           + " (NVL(p.next_extent, -1024) / 1024),"
                           + " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1), p.pct_free,"
                           + " p.ini_trans, p.max_trans, NVL(p.freelists, -1), NVL(p.freelist_groups, -1),"
                           + " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"
                           + " DECODE(t.extent_management, 'LOCAL', 1, 0), 0, p.pct_used, -1"
                           + " FROM sys.dba_tab_subpartitions p,"
                           + " sys.dba_tablespaces t WHERE p.table_owner = ? AND"
                           + " p.table_name = ? AND p.subpartition_name = ? AND"
                           + " p.tablespace_name = t.tablespace_name";
                }
            }
        }
        else
        {
            // Index segment
            if (bIsPartition)
            {
                // For index partitions, -1 fills the pct used position in both version variants,
                // while compression is decoded from the partition row.
                if (conn.isVersionEqualOrHigher("9.0"))
                {
                    return "SELECT p.tablespace_name,"
                           + " (NVL(p.initial_extent, -1024) / 1024),"
                           + " (NVL(p.next_extent, -1024) / 1024),"
                           + " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1), p.pct_free,"
                           + " p.ini_trans, p.max_trans, NVL(p.freelists, -1), NVL(p.freelist_groups, -1),"
                           + " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"
                           + " DECODE(t.extent_management, 'LOCAL', 1, 0),"
                           + " DECODE(t.segment_space_management, 'AUTO', 1, 0), -1,"
                           + " DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"
                           + " FROM sys.dba_ind_partitions p,"
                           + " sys.dba_tablespaces t WHERE p.index_owner = ? AND"
                           + " p.index_name = ? AND p.partition_name = ? AND"
                           + " p.tablespace_name = t.tablespace_name";
                }
                else
                {
                    // In this pre-9.0 variant, the literal 0 replaces the segment-space column;
                    // the other columns match the 9.0 query.
                    return "SELECT p.tablespace_name,"
                           + " (NVL(p.initial_extent, -1024) / 1024),"
                           + " (NVL(p.next_extent, -1024) / 1024),"
                           + " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1), p.pct_free,"
                           + " p.ini_trans, p.max_trans, NVL(p.freelists, -1), NVL(p.freelist_groups, -1),"
                           + " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"
                           + " DECODE(t.extent_management, 'LOCAL', 1, 0), 0, -1,"
                           + " DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"
                           + " FROM sys.dba_ind_partitions p,"
                           + " sys.dba_tablespaces t WHERE p.index_owner = ? AND"
                           + " p.index_name = ? AND p.partition_name = ? AND"
                           + " p.tablespace_name = t.tablespace_name";
                }
            }
            else
            {
                // Sub-partition.
                if (conn.isVersionEqualOrHigher("9.0"))
                {
                    // Index subpartitions return -1 for both pct used and compression, and
                    // initPartitionSegmentAttributes does not read compression for them.
                    return "SELECT p.tablespace_name,"
                           + " (NVL(p.initial_extent, -1024) / 1024),"
                           + " (NVL(p.next_extent, -1024) / 1024),"
                           + " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1), p.pct_free,"
                           + " p.ini_trans, p.max_trans, NVL(p.freelists, -1), NVL(p.freelist_groups, -1),"
                           + " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"
                           + " DECODE(t.extent_management, 'LOCAL', 1, 0),"
                           + " DECODE(t.segment_space_management, 'AUTO', 1, 0), -1, -1"
                           + " FROM sys.dba_ind_subpartitions p, sys.dba_tablespaces t"
                           + " WHERE p.index_owner = ? AND"
                           + " p.index_name = ? AND p.subpartition_name = ? AND"
                           + " p.tablespace_name = t.tablespace_name";
                }
                else
                {
                    // In this pre-9.0 variant, the literal 0 replaces the segment-space column,
                    // followed by the same two -1 values.
                    return "SELECT p.tablespace_name,"
                           + " (NVL(p.initial_extent, -1024) / 1024),"
                           + " (NVL(p.next_extent, -1024) / 1024),"
                           + " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1), p.pct_free,"
                           + " p.ini_trans, p.max_trans, NVL(p.freelists, -1), NVL(p.freelist_groups, -1),"
                           + " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"
                           + " DECODE(t.extent_management, 'LOCAL', 1, 0), 0, -1, -1"
                           + " FROM sys.dba_ind_subpartitions p,"
                           + " sys.dba_tablespaces t WHERE p.index_owner = ? AND"
                           + " p.index_name = ? AND p.subpartition_name = ? AND"
                           + " p.tablespace_name = t.tablespace_name";
                }
            }
        }
    }
}
