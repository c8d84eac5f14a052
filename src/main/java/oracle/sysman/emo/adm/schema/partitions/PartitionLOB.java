/*
 * Builds and holds the storage attributes of one partition's LOB segment as a working copy plus an
 * original snapshot. Each filling initialize overload loads the working copy in one of three ways:
 * from tablespace defaults queried in sys.dba_tablespaces, from a clone of another LOB's
 * attributes, or from a result-set row describing an existing partition. Each then calls
 * commonInit, which clones the working copy into the snapshot and sets the initialized flag.
 * revertChanges later restores the working copy from that snapshot. The SQL used for the
 * tablespace lookups changes with the connected database version.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.utilities.LobSegment;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Overrides the attribute accessors so both copies live in this class's own fields, typed as
 * LobSegmentAttributes; passing any other ComponentAttributes subtype to a setter fails with
 * ClassCastException.
 */
public class PartitionLOB extends LobSegment
{
    /**
     * Working copy that callers edit; stays null until an initialize overload or
     * setCurrentAttributes assigns it.
     */
    private LobSegmentAttributes m_currSegmentAttr = null;
    /**
     * Snapshot cloned from the working copy by commonInit; revertChanges copies it back.
     */
    private LobSegmentAttributes m_origSegmentAttr = null;
    /**
     * Set only by commonInit, so it turns true only after an initialize overload that calls
     * commonInit completes.
     */
    private boolean m_bInitialized = false;
    

    /**
    * Constructor
    */
    public PartitionLOB(SchemaObject schemaObject)
    {
        super(schemaObject);
    }

    /**
    * Initializes PartitionLOB for new objects
    *
    * @param conn physical db connection
    * @param lobCol name of the lob column
    * @param tblSpcName name of the tablespace
    */
    public void initialize( EMConnection conn, String lobCol, 
        String tblSpcName, boolean isNew )
                throws AdminObjectException
    {
        // create ComponentAttributes
        m_currSegmentAttr = new LobSegmentAttributes();
        // The column name is set first; initNewLOBSegmentAttributes then adds tablespace and
        // storage values to this same object.
        m_currSegmentAttr.setLobItem(lobCol);
        initNewLOBSegmentAttributes(conn, tblSpcName);
        // Runs last so the original snapshot includes the column name and the queried tablespace
        // defaults.
        commonInit(true, isNew);
    }

    /**
    * Initializes PartitionLOB for a new partition
    *
    * @param partitionLevelAttr parent table's lob-level attributes
    */
    public void initialize( LobSegmentAttributes partitionLevelAttr, 
        boolean isNew )
    {
        // create ComponentAttributes and copy values from table-level lobs
        setCurrentAttributes((LobSegmentAttributes)partitionLevelAttr.clone());
        // The clone carries the source's segment name; clearing it to an empty string keeps that
        // name off the new partition's attributes.
        m_currSegmentAttr.setSegmentName("");
        commonInit(true, isNew);
    }

    /**
    * Initializes PartitionLOB for a new partition from a clone of another
    * PartitionLOB's current attributes. Refer to the overloaded method
    * initialize(LobSegmentAttributes, boolean)
    *
    * @param partitionLevelAttr parent lob whose current attributes are copied
    */
    public void initialize(PartitionLOB partitionLevelAttr, boolean isNew)
    {
        // Same as the LobSegmentAttributes overload, but the source is another PartitionLOB's
        // working copy, cloned rather than shared.
        setCurrentAttributes((LobSegmentAttributes)
            partitionLevelAttr.getCurrentAttributes().clone());
        m_currSegmentAttr.setSegmentName("");
        commonInit(true, isNew);
    }

    /**
     * No-op: leaves both attribute fields and the initialized flag unchanged.
     */
    public void initialize()
    {
    }

    /**
    * Initializes from an existing partition stored in Oracle
    *
    * @param conn physical db connection
    * @param rset result set from a SQL containing info about a partition
    *        it must contain all columns read in the method below
    */
    public void initialize(EMConnection conn, ResultSet rset, boolean isNew)
                        throws AdminObjectException
    {
        // The result set must already be positioned on a row; only columns 1–6, 10–13 and 18–23
        // are read.
        m_currSegmentAttr = new LobSegmentAttributes();
        try {
            // lob tablespace
            String tblspcName = rset.getString(1); 
            // A null or empty tablespace skips both the name and the extra tablespace lookup, so
            // extent management, auto segment management and compression keep whatever values a
            // new LobSegmentAttributes starts with.
            if (tblspcName != null && tblspcName.length() > 0) {
                m_currSegmentAttr.setTblspcName(tblspcName);
                m_currSegmentAttr.setRealTblspcName(tblspcName);
                initLOBSegmentAttributes(conn, tblspcName);
            }

            // storage attributes
            // initial extent size
            m_currSegmentAttr.getStorageAttributes().setInitExtentSize(
                rset.getInt(2));

            // next extent size
            m_currSegmentAttr.getStorageAttributes().setNextExtentSize(
                rset.getInt(3));

            // percent increase
            m_currSegmentAttr.getStorageAttributes().setPctIncrease(
                rset.getInt(4));

            // min extents
            m_currSegmentAttr.getStorageAttributes().setMinExtents(
                rset.getInt(5));

            // max extents
            m_currSegmentAttr.getStorageAttributes().setMaxExtents(
                rset.getInt(6));

            // freelists
            m_currSegmentAttr.getStorageAttributes().setFreeLists(
                rset.getInt(10));

            // freelist groups
            m_currSegmentAttr.getStorageAttributes().setFreeListGroups(
                rset.getInt(11));

            // buffer pool
            m_currSegmentAttr.getStorageAttributes().setBufferPool(
                rset.getString(12));
            // end storage attributes

            // logging
            m_currSegmentAttr.setLogging(rset.getInt(13));

            // lob item
            m_currSegmentAttr.setLobItem(rset.getString(18));

            // segment name
            m_currSegmentAttr.setSegmentName(rset.getString(19));

            // chunk size
            m_currSegmentAttr.setChunk(rset.getInt(20));

            // percent version
            m_currSegmentAttr.setPctVersion(rset.getInt(21));

            // cache status
            m_currSegmentAttr.setCache(rset.getByte(22));

            // storage in row
            m_currSegmentAttr.setStorageInRow(rset.getBoolean(23));
            
            // Marks the attributes as describing an existing segment, unlike the new-segment
            // overloads.
            m_currSegmentAttr.setNew(false);
        }
        catch (SQLException sqlex) {
            // Only the SQLException message is carried over; the cause is not chained.
            throw new AdminObjectException("Failed to initialize partition LOB: " +
                sqlex.getMessage());
        }

        // Placed after the try so it runs only when every column read succeeded.
        m_currSegmentAttr.setDefaultInitUsed(false);
        commonInit(true, isNew);
    }

    /**
     * Unlike the column-name overload, this one creates no attributes; it overwrites the
     * tablespace and storage values on the existing working copy, which must therefore already be
     * non-null.
     */
    public void initialize(EMConnection conn, String tblspcName, boolean isNew)
                throws AdminObjectException
    {
        initNewLOBSegmentAttributes(conn, tblspcName);
        commonInit(true, isNew);
    }
    
    /**
     * Reads only tablespace-level flags for an existing segment; extent sizes come from the
     * partition row instead.
     */
    private void initLOBSegmentAttributes(EMConnection conn, String tblspcName)
                throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet rset = null;

        try {
            // A null connection is raised as a SQLException so it takes the same catch path and
            // surfaces as AdminObjectException.
            if (conn == null) {
                throw new SQLException();
            }
            String sql = getInitLOBStorageSql(conn);    
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, tblspcName);
            rset = stmt.executeQuery();
            // If no tablespace matches, the attributes are left as they were and no error is
            // raised.
            if (rset.next()) {
                // extent management
                m_currSegmentAttr.getStorageAttributes().setExtentsAvailable(
                    !rset.getBoolean(1));

                // automatic segment space management
                m_currSegmentAttr.getStorageAttributes().setAutoSegmentMgmt(
                    rset.getBoolean(2));

                // compression - applies only to oracle 10g
                m_currSegmentAttr.setCompress(rset.getInt(3));
            }
        }
        catch (SQLException sqlex) {
            throw new AdminObjectException("Failed to initialize additional LOB"
                        + " segment attributes: " + sqlex.getMessage());
        }
        finally {
            // Closes the statement and result set whether the query succeeded or threw.
            JDBCUtil.close(stmt, rset);
        }

    }
    /**
     * Fills a new segment from the tablespace's defaults; the names are set before the try so they
     * remain even if the query fails.
     */
    private void initNewLOBSegmentAttributes(EMConnection conn, 
        String tblspcName) throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet rset = null;

        m_currSegmentAttr.setTblspcName(tblspcName);
        m_currSegmentAttr.setRealTblspcName(tblspcName);

        try {
            if (conn == null) {
                throw new SQLException();
            }

            String sql = getInitNewLOBStorageSql(conn); 
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, tblspcName);
            rset = stmt.executeQuery();
            if (rset.next()) {
                // Sizes arrive in kilobytes because the query divides bytes by 1024, e.g. 65536
                // bytes becomes 64; a null size becomes -1024/1024 = -1.
                m_currSegmentAttr.getStorageAttributes().setInitExtentSize(
                    rset.getInt(1));

                m_currSegmentAttr.getStorageAttributes().setNextExtentSize(
                    rset.getInt(2));

                m_currSegmentAttr.getStorageAttributes().setMinExtents(
                    rset.getInt(3));

                m_currSegmentAttr.getStorageAttributes().setMaxExtents(
                    rset.getInt(4));

                m_currSegmentAttr.getStorageAttributes().setPctIncrease(
                    rset.getInt(5));

                // 1 when the tablespace logging value is LOGGING, otherwise 0.
                m_currSegmentAttr.setLogging(rset.getInt(6));

                m_currSegmentAttr.getStorageAttributes().setExtentsAvailable(
                    !rset.getBoolean(7));

                m_currSegmentAttr.getStorageAttributes().setAutoSegmentMgmt(
                    rset.getBoolean(8));

                // freelists and freelist groups
                m_currSegmentAttr.getStorageAttributes().setFreeLists(1);
                // Freelists, freelist groups and the buffer pool are fixed values here, not taken
                // from the tablespace.
                m_currSegmentAttr.getStorageAttributes().setFreeListGroups(1);

                // default buffer pool
                m_currSegmentAttr.getStorageAttributes().setBufferPool("DEFAULT");
            }
        }
        catch (SQLException sqlex) {
            throw new AdminObjectException("Failed to initialize new partition LOB"
                    + " segment: " + sqlex.getMessage());
        }
        finally {
            JDBCUtil.close(stmt, rset);
        }
    }

    /**
     * Every call shown passes bSetDefaults as true. The flags are set before the clone so the
     * original snapshot carries them too.
     */
    private void commonInit(boolean bSetDefaults, boolean isNew)
    {
        if(!isNew){
            // Existing or reused segments have use-all-create-attr turned off; new ones keep the
            // default.
            m_currSegmentAttr.setUseAllCreateAttr(false);
        }
        m_currSegmentAttr.setExtAttrsAvailable(false);
        if (bSetDefaults) {
            setOriginalAttributes((ComponentAttributes)
                    m_currSegmentAttr.clone());
        }

        m_bInitialized = true;
    }

    /**
     * Does nothing before initialization because the snapshot is still null. It restores a clone,
     * so the snapshot survives for later reverts.
     */
    void revertChanges()
    {
        // revert to original values
        if (m_origSegmentAttr != null) {
            setCurrentAttributes(
                (ComponentAttributes)m_origSegmentAttr.clone());
        }
    }

    public ComponentAttributes getCurrentAttributes()
    {
        return m_currSegmentAttr;
    }
    
    public ComponentAttributes getOriginalAttributes()
    {
        return m_origSegmentAttr;
    }

    /**
     * Stores the caller's object itself, with no copy, as the working attributes.
     */
    public void setCurrentAttributes(ComponentAttributes segment)
    {
        m_currSegmentAttr = (LobSegmentAttributes)segment;
    }

    public void setOriginalAttributes(ComponentAttributes segment)
    {
        m_origSegmentAttr = (LobSegmentAttributes)segment;
    }

    /**
     * Empty override; the attributes are set up only through the initialize overloads.
     */
    protected void setCurrentAndOriginal()
    {
    }

    /**
    * returns whether the Partition LOB is initialized or not
    */
    public boolean isPLInitialized()
    {
        return m_bInitialized;
    }
    /**
    * Produces a query for the tablespace attributes of an existing LOB segment
    */
    private String getInitLOBStorageSql(EMConnection conn)
    {
        // Checks the highest version first. 10.0+ reads compression; 9.x substitutes -1 for it;
        // older versions also substitute 0 for segment space management. The column order stays
        // the same so initLOBSegmentAttributes reads the same positions.
        if (conn.isVersionEqualOrHigher("10.0"))
        {
            return "SELECT DECODE(extent_management, 'LOCAL', 1, 0), "
                + "DECODE(segment_space_management, 'AUTO', 1, 0), "
                + "DECODE(def_tab_compression, 'ENABLED', 1, 'DISABLED', 0, -1) "
                + "FROM sys.dba_tablespaces WHERE tablespace_name = ?";
        }
        else if (conn.isVersionEqualOrHigher("9.0"))
        {
            return "SELECT DECODE(extent_management, 'LOCAL', 1, 0), "
                + "DECODE(segment_space_management, 'AUTO', 1, 0), "
                + "-1 "
                + "FROM sys.dba_tablespaces WHERE tablespace_name = ?";
        }
        else
        {
            return "SELECT DECODE(extent_management, 'LOCAL', 1, 0), "
                + "0, "
                + "-1 "
                + "FROM sys.dba_tablespaces WHERE tablespace_name = ?";
        }
    }

    /**
     * Produces a generic query to initialize a new lob
     */
    private String getInitNewLOBStorageSql(EMConnection conn)
    {
        // Same version scheme as getInitLOBStorageSql, with nine columns whose order must match
        // the reads in initNewLOBSegmentAttributes.
        if (conn.isVersionEqualOrHigher("10.0"))
        {
            // NVL with -1024 before dividing by 1024 turns a missing size into the same -1 marker
            // the other NVL columns use.
            return "SELECT (NVL(initial_extent, -1024) / 1024), "
                + "(NVL(next_extent, -1024) / 1024), "
                + "NVL(min_extents, -1), "
                + "NVL(max_extents, -1), "
                + "NVL(pct_increase, -1), "
                + "DECODE(logging, 'LOGGING', 1, 0), "
                + "DECODE(extent_management, 'LOCAL', 1, 0), "
                + "DECODE(segment_space_management, 'AUTO', 1, 0), "
                + "DECODE(def_tab_compression, 'ENABLED', 1, 'DISABLED', 0, -1) "
                + "FROM sys.dba_tablespaces WHERE tablespace_name = ?";
        }
        else if (conn.isVersionEqualOrHigher("9.0"))
        {
            return "SELECT (NVL(initial_extent, -1024) / 1024), "
                + "(NVL(next_extent, -1024) / 1024), "
                + "NVL(min_extents, -1), "
                + "NVL(max_extents, -1), "
                + "NVL(pct_increase, -1), "
                + "DECODE(logging, 'LOGGING', 1, 0), "
                + "DECODE(extent_management, 'LOCAL', 1, 0), "
                + "DECODE(segment_space_management, 'AUTO', 1, 0), "
                + "-1 "
                + "FROM sys.dba_tablespaces WHERE tablespace_name = ?";
        }
        else
        {
            return "SELECT (NVL(initial_extent, -1024) / 1024), "
                + "(NVL(next_extent, -1024) / 1024), "
                + "NVL(min_extents, -1), "
                + "NVL(max_extents, -1), "
                + "NVL(pct_increase, -1), "
                + "DECODE(logging, 'LOGGING', 1, 0), "
                + "DECODE(extent_management, 'LOCAL', 1, 0), "
                + "0, "
                + "-1 "
                + "FROM sys.dba_tablespaces WHERE tablespace_name = ?";
        }
    }
}
