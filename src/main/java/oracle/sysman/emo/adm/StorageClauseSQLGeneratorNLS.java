/*
 * Builds the storage-parameter text of a SQL statement (INITIAL, NEXT, MINEXTENTS, MAXEXTENTS,
 * PCTINCREASE) from a storage clause object's attributes. getCreateSQL passes the current
 * attributes to getCreateStorageClause, which writes every parameter that is set. getEditSQL
 * passes current and original attributes to getEditStorageClause, which writes only the parameters
 * that changed. Both use sizeClause to turn a size and unit code into text such as "64K".
 */
package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.admObj.BaseAdminObject;

/**
 * StorageClauseSQLGeneratorNLS is the class handling the SQL for the
 * object StorageClause
 *
 */
public class StorageClauseSQLGeneratorNLS extends EMObjectSQLGenerator
{
    private static StorageClauseSQLGeneratorNLS s_instance;

    static
    {
        s_instance = null;
    }

    public StorageClauseSQLGeneratorNLS()
    {
    }

    /**
     * Creates the shared instance on the first call and returns that same one afterwards; the
     * public constructor can still make separate instances.
     */
    public static StorageClauseSQLGeneratorNLS getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new StorageClauseSQLGeneratorNLS();
        }
        return s_instance;
    }
    
    public String getCreateSQL(BaseAdminObject object)
    {
        // Any argument that is not a StorageClauseNLS throws ClassCastException here, and the same
        // holds in getEditSQL.
        StorageClauseNLS storageClause = (StorageClauseNLS)object;
        StorageClauseAttributesNLS current = (StorageClauseAttributesNLS)storageClause.getCurrentAttributes();
        return getCreateStorageClause(current);
    }

    public String getEditSQL(BaseAdminObject object)
    {
        StorageClauseNLS tsStorage = (StorageClauseNLS) object;
        StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) tsStorage.getCurrentAttributes();
        StorageClauseAttributesNLS original = (StorageClauseAttributesNLS) tsStorage.getOriginalAttributes();
        return getEditStorageClause(current, original);
    }
    /**
     * Get the SQL to create all of the storage parameters.
     *
     * @param    current a  StorageClauseAttributesNLS
     * @return   a String
     */
    protected String getCreateStorageClause(StorageClauseAttributesNLS current)
    {
        String clause = "";
        // A value of -1 marks a parameter as unset and leaves it out. Each part starts with a
        // space, so nothing set gives "" and initial 64 with unit 2 plus next 1 with unit 3 gives
        // " INITIAL 64K NEXT 1M".
        if (current.m_initExtentSize != -1)
        {
            clause += " INITIAL " + sizeClause(current.m_initExtentSize, current.m_initExtentSizeUnit) ;
        }
        if (current.m_nextExtentSize != -1)
        {
            clause += " NEXT " + sizeClause(current.m_nextExtentSize, current.m_nextExtentSizeUnit);
        }
        if (current.m_minExtents != -1)
        {
            clause += " MINEXTENTS " + current.m_minExtents;
        }
        // The unlimited flag wins over any numeric m_maxExtents.
        if (current.m_bUnlimitedMaxExtents)
        {
            clause += " MAXEXTENTS UNLIMITED";
        }
        else if (current.m_maxExtents != -1)
        {
            clause += " MAXEXTENTS " + current.m_maxExtents;
        }
        if (current.m_pctIncrease != -1)
        {
            clause += " PCTINCREASE " + current.m_pctIncrease ;
        }
        return clause;

    }
    /**
     * Get the SQL to ALTER all of the modified storage parameters.
     *
     * @param    current a StorageClauseAttributesNLS
     * @param    original a StorageClauseAttributesNLS
     * @return   a String
     */
    protected String getEditStorageClause(StorageClauseAttributesNLS current, StorageClauseAttributesNLS original)
    {
        String clause = "";
        // A change to the unit alone is enough to trigger this, but only a positive size is
        // written, so here 0 is dropped where the create path would write it.
        if ((current.m_initExtentSize != original.m_initExtentSize) || (current.m_initExtentSizeUnit != original.m_initExtentSizeUnit))
        {
          if (current.m_initExtentSize > 0)
            clause += " INITIAL " + sizeClause(current.m_initExtentSize, current.m_initExtentSizeUnit);
        }
        if ((current.m_nextExtentSize != original.m_nextExtentSize) || (current.m_nextExtentSizeUnit != original.m_nextExtentSizeUnit))
        {
          if (current.m_nextExtentSize > 0)
            clause += " NEXT " + sizeClause(current.m_nextExtentSize, current.m_nextExtentSizeUnit);
        }
        if (current.m_minExtents != original.m_minExtents)
        {
          if (current.m_minExtents != -1)
            clause += " MINEXTENTS " + current.m_minExtents;
        }
        // UNLIMITED is written only when the flag turns on. Otherwise a changed numeric value is
        // written unless it is -1.
        if (current.m_bUnlimitedMaxExtents && !original.m_bUnlimitedMaxExtents)
        {
            clause += " MAXEXTENTS UNLIMITED";
        }
        else if (current.m_maxExtents  != original.m_maxExtents)
        {
          if (current.m_maxExtents != -1)
            clause += " MAXEXTENTS " + current.m_maxExtents ;
        }
        if (current.m_pctIncrease != original.m_pctIncrease)
        {
          if (current.m_pctIncrease != -1)
            clause += " PCTINCREASE " + current.m_pctIncrease;
        }
        // Returns "" when no parameter differs from the original.
        return clause;
    }

    /**
     * return the size followed by its unit suffix
     */
    public static String sizeClause(int size, short sizeUnit)
    {
        String clause = "" + size ;
        // Unit codes other than 2 to 5 add no suffix: sizeClause(512, 1) gives "512" and
        // sizeClause(10, 3) gives "10M".
        switch(sizeUnit)
        {
            case 2: // kilobytes
                clause += "K";
                break;
            case 3: // megabytes
                clause += "M";
                break;
            case 4: // gigabytes
                clause += "G";
                break;
            case 5: // terabytes
                clause += "T";
                break;
        }
        return clause;

    }
}
