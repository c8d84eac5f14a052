/*
 * Manages the storage settings of a tablespace as a component of a parent Tablespace object. Its
 * state lives in the parent's current and original TablespaceAttributes through their
 * m_tsStorageAttr field; setCurrentAndOriginal creates those on demand, and the getters and
 * setters read and write only the current copy. Size units are stored as short codes: 2 for
 * kilobytes, 3 for megabytes, and anything else for bytes. These are converted to and from the
 * localized UnitsMsg labels in the parent's locale. The storage clause, extent management, SQL
 * generator, UI helper and the list of extra block sizes are created lazily and then cached. Block
 * sizes are read from the database connection and from v$parameter.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.StorageClauseNLS;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class TSStorage extends ComponentDBObject
{
    /**
     * Created by getStorageClause; the unit-label getters read this field directly, so
     * getStorageClause must have been called before them.
     */
    protected StorageClauseNLS m_storage;
    protected TSExtentMgmt m_extentMgmt;

    /**
     * Last database block size read by getDefaultBlockSize; it stays 0 until a read succeeds.
     */
    private int dbs = 0;
    private TSStorageSQLGenerator m_tsStorageSQLGenerator = null;

    private TSStorageUI m_tsStorageUI = null;
    /**
     * Block sizes from non-zero db_*k_cache_size parameters, cached after the first query even if
     * that query failed or found none.
     */
    private Vector m_additionalBlockSizes = null;


    /**
     * Gets the StorageClause object associated with the tablespace.
     *
     * @return The StorageClause object associated with the tablespace.
     */
    public StorageClauseNLS getStorageClause()
    {
        // Built once, taking its locale from the parent Tablespace and set up against the parent
        // before it is first returned.
        if (m_storage == null)
        {
            m_storage = new TSStorageClause();
            m_storage.setLocale(((Tablespace) getParentAdminObject()).getLocale());
            m_storage.setup((DBObject) getParentAdminObject());
        }
        return m_storage;
    }

    public TSExtentMgmt getExtentMgmt()
    {
        if (m_extentMgmt == null)
        {
            m_extentMgmt = new TSExtentMgmt();
            m_extentMgmt.setup((DBObject) getParentAdminObject());
        }
        return m_extentMgmt;
    }

    public boolean isSysauxTablespace()
    {
        return ((Tablespace) getParentAdminObject()).isSysauxTablespace();
    }

    public boolean getSysauxTablespace()
    {
        return ((Tablespace) getParentAdminObject()).getSysauxTablespace();
    }

    public boolean isSysauxOffline()
    {
        return ((Tablespace) getParentAdminObject()).isSysauxOffline();
    }

    /**
     * Fills the INITIAL_SIZE_WITH_UNITS pattern with the storage clause's initial-extent unit
     * label, for example placing a localized kilobytes label into the pattern's argument slot.
     */
    public String getInitialSizeWithUnitLabel()
    {
        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), ((Tablespace) getParentAdminObject()).getLocale());
        Object[] args = {m_storage.getStorageClauseUI().getInitExtentSizeUnit()};
        MessageFormat fmt = new MessageFormat(rb.getString("INITIAL_SIZE_WITH_UNITS"));
        String msg = fmt.format(args);
        return msg;
    }

    public String getNextSizeWithUnitLabel()
    {
        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), ((Tablespace) getParentAdminObject()).getLocale());
        Object[] args = {m_storage.getStorageClauseUI().getNextExtentSizeUnit()};
        MessageFormat fmt = new MessageFormat(rb.getString("NEXT_SIZE_WITH_UNITS"));
        String msg = fmt.format(args);
        return msg;
    }

    public String getBlockSizeWithUnitLabel()
    {
        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), ((Tablespace) getParentAdminObject()).getLocale());
        Object[] args = {getBlockSizeUnit()};
        MessageFormat fmt = new MessageFormat(rb.getString("BLOCK_SIZE_WITH_UNITS"));
        String msg = fmt.format(args);
        return msg;
    }

    /**
     * Gets block size
     *
     * @return Block size
     */
    public int getBlockSize()
    {
        // A block size still at UNINITIALIZED (-1) falls back to the database default, which
        // getDefaultBlockSize also writes into the attributes.
        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        if (current.m_blockSize == TSStorageAttributes.UNINITIALIZED)
        {
            return getDefaultBlockSize();
        }
        return current.m_blockSize;
    }

    /**
     * Sets block size
     *
     * @param blockSize
     */
    public void setBlockSize(int blockSize)
    {
        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        current.m_blockSize = blockSize;
    }

    /**
     * Gets the default tablespace block size
     *
     * @return Default tablespace block size
     */
    public int getDefaultBlockSize()
    {
        // Queries the connection on every call; if the stored block size is still UNINITIALIZED,
        // it is replaced by the database value. On SQLException the previous value of dbs is
        // returned, which is 0 if no read has ever succeeded.
        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        try
        {
            dbs = ((DBObject) getParentAdminObject()).getEMConnection().getDBBlockSize();
            if (current.m_blockSize == TSStorageAttributes.UNINITIALIZED)
            {
                current.m_blockSize = dbs;
            }
        }
        catch (SQLException e)
        {
        }
        return dbs;
    }

    /**
     * Gets block size unit
     *
     * @return Block size unit
     */
    public String getBlockSizeUnit()
    {

        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        String unitMsgID = "BYTES";

        // Code 2 maps to KBYTES, code 3 to MBYTES, and any other code, including the default 1, to
        // BYTES before localizing.
        switch (current.m_blockSizeUnit)
        {
            case 2:
                unitMsgID = "KBYTES";
                break;

            case 3:
                unitMsgID = "MBYTES";
                break;

            default:
                break;
        }

        ResourceBundle rb = ResourceBundle.getBundle(UnitsMsg.class.getName(), ((Tablespace) getParentAdminObject()).getLocale());
        String unit = rb.getString(unitMsgID);
        return unit;
    }

    /**
     * Sets block size unit
     *
     * @param unit Block size unit
     */
    public void setBlockSizeUnit(String unit)
    {
        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        ResourceBundle rb = ResourceBundle.getBundle(UnitsMsg.class.getName(), ((Tablespace) getParentAdminObject()).getLocale());
        // Matches the argument against the localized labels, so it must be non-null and in the
        // parent's locale; any unrecognized text is stored as bytes (1).
        if (unit.equals(rb.getString("KBYTES")))
        {
            current.m_blockSizeUnit = 2;
        }
        else if (unit.equals(rb.getString("MBYTES")))
        {
            current.m_blockSizeUnit = 3;
        }
        else
        {
            current.m_blockSizeUnit = 1;
        }
    }

    /**
     * Returns minimum extent size
     *
     * @return Minimum extent size
     */
    public String getMinExtentSize()
    {
        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        return BeanUtils.suppressValues(current.m_minExtentSize);
    }

    /**
     * Sets minimum extent size
     *
     * @param size Minimum extent size
     */
    public void setMinExtentSize(String size) throws NumberFormatException
    {
        // A NumberFormatException from the conversion is replaced by one whose message is the
        // localized ERROR_ENTER_VALID_NUMBER text; on that path the stored value is left
        // unchanged.
        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        try
        {
            current.m_minExtentSize = BeanUtils.suppressValues(size);
        }
        catch (NumberFormatException e)
        {
            ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), ((Tablespace) getParentAdminObject()).getLocale());
            String errMsg = rb.getString("ERROR_ENTER_VALID_NUMBER");
            NumberFormatException newE = new NumberFormatException(errMsg);
            throw newE;
        }
    }

    /**
     * Returns minimum extent size unit
     *
     * @return Minimum extent size unit
     */
    public String getMinExtentSizeUnit()
    {

        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        String unitMsgID = "BYTES";

        switch (current.m_minExtentSizeUnit)
        {
            case 2:
                unitMsgID = "KBYTES";
                break;

            case 3:
                unitMsgID = "MBYTES";
                break;

            default:
                break;
        }

        ResourceBundle rb = ResourceBundle.getBundle(UnitsMsg.class.getName(), ((Tablespace) getParentAdminObject()).getLocale());
        String unit = rb.getString(unitMsgID);
        return unit;
    }

    /**
     * Sets minimum extent size unit
     *
     * @param sizeUnit Mimimum list extent size unit
     */
    public void setMinExtentSizeUnit(String sizeUnit)
    {
        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        ResourceBundle rb = ResourceBundle.getBundle(UnitsMsg.class.getName(), ((Tablespace) getParentAdminObject()).getLocale());
        if (sizeUnit.equals(rb.getString("KBYTES")))
        {
            current.m_minExtentSizeUnit = 2;
        }
        else if (sizeUnit.equals(rb.getString("MBYTES")))
        {
            current.m_minExtentSizeUnit = 3;
        }
        else
        {
            current.m_minExtentSizeUnit = 1;
        }
    }


    /**
     * Sets whether to enable Logging mode
     *
     * @param value Logging mode
     */
    public void setLogging(boolean value)
    {
        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        current.m_bLogging = value;
    }

    public boolean isLogging()
    {
        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        return current.m_bLogging;
    }

    /**
     * To indicate when the custom extent size button is checked.
     */
    public void setOverrideDefaultExtent(boolean val)
    {
        // Stored inverted: checking the custom-extent box (true) sets m_bUseDefaults to false, and
        // the getter inverts it back.
        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        current.m_bUseDefaults = !val;
    }

    public boolean getOverrideDefaultExtent()
    {
        TSStorageAttributes current = (TSStorageAttributes) getCurrentAttributes();
        return !current.m_bUseDefaults;
    }

/**
 * Returns the EMObjectSQLGenerator for this tablespace storage.  Overrides base class method
 *
 * @return SQL Generator for tablespace storage
 */
    public EMObjectSQLGenerator getSQLGenerator()
    {
        // Obtained once from TSStorageSQLGenerator.getInstance and reused for later calls.
        if (m_tsStorageSQLGenerator == null)
        {
            m_tsStorageSQLGenerator = TSStorageSQLGenerator.getInstance();
        }
        return m_tsStorageSQLGenerator;
    }


    /**
     * Ensures both the current and the original parent attributes have a storage attributes
     * object; every getter and setter here dereferences the current one, so it must exist before
     * they are used.
     */
    protected void setCurrentAndOriginal()
    {
        Tablespace tablespace = (Tablespace) getParentAdminObject();
        TablespaceAttributes curTablespaceAttr = (TablespaceAttributes) tablespace.getCurrentAttributes();
        if (curTablespaceAttr.m_tsStorageAttr == null)
        {
            curTablespaceAttr.m_tsStorageAttr = new TSStorageAttributes();
        }

        TablespaceAttributes oriTablespaceAttr = (TablespaceAttributes) tablespace.getOriginalAttributes();
        if (oriTablespaceAttr.m_tsStorageAttr == null)
        {
            oriTablespaceAttr.m_tsStorageAttr = new TSStorageAttributes();
        }
    }

    /**
     * Returns the parent's field directly, which is null until setCurrentAndOriginal or
     * setCurrentAttributes has filled it.
     */
    public ComponentAttributes getCurrentAttributes()
    {
        Tablespace tablespace = (Tablespace) getParentAdminObject();

        return ((TablespaceAttributes) tablespace.getCurrentAttributes()).m_tsStorageAttr;
    }

    public ComponentAttributes getOriginalAttributes()
    {
        Tablespace tablespace = (Tablespace) getParentAdminObject();

        return ((TablespaceAttributes) tablespace.getOriginalAttributes()).m_tsStorageAttr;
    }

    public void setCurrentAttributes(ComponentAttributes obj)
    {
        Tablespace tablespace = (Tablespace) getParentAdminObject();
        ((TablespaceAttributes) tablespace.getCurrentAttributes()).m_tsStorageAttr = (TSStorageAttributes) obj;
    }

    public void setOriginalAttributes(ComponentAttributes obj)
    {
        Tablespace tablespace = (Tablespace) getParentAdminObject();
        ((TablespaceAttributes) tablespace.getOriginalAttributes()).m_tsStorageAttr = (TSStorageAttributes) obj;
    }

    /**
     * Runs only once, in edit mode: the parent is initialized first, then original is set to a
     * clone of current so the two are separate objects and setter edits touch only current.
     * Finally the object is marked unmodified and initialized.
     */
    public void initialize() throws AdminObjectException
    {
        // Check if the Object is in initialized state or not
        if (!isEditing() || isInitialized())
        {
            return;
        }

        // ASSERT: The object is in EDIT mode and it has not been initialized.
        ((DBObject) getParentAdminObject()).initialize();

        // Clone the current attributes and set it to original attributes
        setOriginalAttributes((ComponentAttributes) getCurrentAttributes().clone());

        // Set the change flag to be false since we are treating
        // them as we are initializing
        setModified(false);

        // Set the state to be initialized true
        setInitialized(true);
    }

    /**
     * The vector is assigned before the query runs, so a failed or empty query is still cached and
     * never retried.
     */
    protected Vector getAdditionalBlockSizes()
    {
        // Use cached vector if it exists
        if (m_additionalBlockSizes != null)
        {
            return m_additionalBlockSizes;
        }
        else
        {
            // Add caches sizes from v$parameter
            m_additionalBlockSizes = new Vector();
            PreparedStatement stmt = null;
            ResultSet result = null;

            try
            {

                EMConnection conn = ((DBObject) getParentAdminObject()).getEMConnection();
                stmt = conn.prepareStatement("SELECT name, value FROM v$parameter WHERE name LIKE 'db_%k_cache_size'");
                result = stmt.executeQuery();

                while (result.next())
                {
                    String name = result.getString(1);
                    String cacheSize = result.getString(2);

                    // Parameters whose value is "0" are skipped. A non-zero value adds the block
                    // size named in the parameter, so db_16k_cache_size set to a non-zero size
                    // adds 16384; names not listed below are ignored.
                    if (!cacheSize.trim().equals("0"))
                    {
                        if (name.equalsIgnoreCase("db_2k_cache_size"))
                        {
                            m_additionalBlockSizes.addElement(new Integer(2048));
                        }
                        else if (name.equalsIgnoreCase("db_4k_cache_size"))
                        {
                            m_additionalBlockSizes.addElement(new Integer(4096));
                        }
                        else if (name.equalsIgnoreCase("db_8k_cache_size"))
                        {
                            m_additionalBlockSizes.addElement(new Integer(8192));
                        }
                        else if (name.equalsIgnoreCase("db_16k_cache_size"))
                        {
                            m_additionalBlockSizes.addElement(new Integer(16384));
                        }
                        else if (name.equalsIgnoreCase("db_32k_cache_size"))
                        {
                            m_additionalBlockSizes.addElement(new Integer(32768));
                        }
                    }
                }

            }
            catch (SQLException e)
            {
            }
            finally
            {
                // Closes the statement and result set on both the success and exception paths.
                JDBCUtil.close(stmt, result);
            }
            return m_additionalBlockSizes;
        }
    }


    /**
     * When no extra block sizes exist, this also fixes the current block size to the database
     * default before returning false.
     */
    public boolean isAdditionalBlockSizes()
    {
        Vector additionalBlockSizes = getAdditionalBlockSizes();
        if (additionalBlockSizes == null || additionalBlockSizes.size() == 0)
        {
            setBlockSize(getDefaultBlockSize());
            return false;
        }
        return true;
    }

    public Vector getBlockSizeChoices()
    {
        // Works on a clone so the cached vector stays unchanged. The default is inserted at index
        // 0 as a String while the other entries are Integers; for example, a default of 8192 with
        // db_16k_cache_size set gives "8192" followed by 16384.
        Vector additionalBlockSizes = (Vector) getAdditionalBlockSizes().clone();
        //insert the default block size at the top of the vector
        additionalBlockSizes.add(0, Integer.toString(getDefaultBlockSize()));
        return additionalBlockSizes;
    }

    public EMObjectInitializer getInitializer()
    {
        return null;
    }


    /**
     * Created once, bound to this storage object, and reused afterwards.
     */
    public TSStorageUI getTSStorageUI()
    {
        if (m_tsStorageUI == null)
            m_tsStorageUI = new TSStorageUI(this);

        return m_tsStorageUI;
    }

}
