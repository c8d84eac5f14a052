/*
 * Builds the storage-clause text for a schema object from SchemaObjectStorageClauseAttributes.
 * getCreateSQL and getEditSQL take the object's current attributes (and, for edits, its original
 * ones) and delegate to getCreateStorageClause or getEditStorageClause, which append keyword
 * constants in a fixed order and format sizes through sizeClause. The create path writes every set
 * value, while the edit path writes only values that differ from the original. Each keyword
 * constant carries a leading and a trailing space, so the pieces join without extra separators and
 * the result starts with a space.
 */
package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

public class SchemaObjectStorageClauseSQLGenerator extends EMObjectSQLGenerator 
{
    public static final String FREELISTS     = " FREELISTS ";
    public static final String FREELIST_GROUPS = " FREELIST GROUPS ";
    public static final String BUFFER_POOL   = " BUFFER_POOL ";
    public static final String INITIAL       = " INITIAL ";
    public static final String NEXT          = " NEXT ";
    public static final String MINEXTENTS    = " MINEXTENTS ";
    public static final String MAXEXTENTS_UNLIMITED = " MAXEXTENTS UNLIMITED ";
    public static final String MAXEXTENTS    = " MAXEXTENTS ";
    public static final String PCTINCREASE   = " PCTINCREASE ";
    
    public static final String KB = "K";
    public static final String MB = "M";
    
    public void SchemaObjectStorageClauseSQLGenerator()
    {
    }
    
    public String getCreateSQL(BaseAdminObject object)
    {
        SchemaObjectStorageClause sc = (SchemaObjectStorageClause)object;
        SchemaObjectStorageClauseAttributes curr = (SchemaObjectStorageClauseAttributes)sc.getCurrentAttributes();
        return getCreateStorageClause(curr);
    }
    
    /**
     * Passes false for both isCreating and isNew, so an edit through this entry point never writes
     * INITIAL or FREELIST GROUPS, even when they changed.
     */
    public String getEditSQL(BaseAdminObject object)
    {
        SchemaObjectStorageClause sc = (SchemaObjectStorageClause)object;
        SchemaObjectStorageClauseAttributes curr = (SchemaObjectStorageClauseAttributes)sc.getCurrentAttributes();
        SchemaObjectStorageClauseAttributes orig = (SchemaObjectStorageClauseAttributes)sc.getOriginalAttributes();
        return getEditStorageClause(curr, orig, false, false);
    }
    
    /**
     * Writes each set value in the order INITIAL, the extent group, the free list group, then
     * BUFFER_POOL, which is always written. For example, initial 64 in unit 2, unlimited max
     * extents, the other extent values unset, one free list and one group, and pool DEFAULT give
     * INITIAL 64K MAXEXTENTS UNLIMITED FREELISTS 1 FREELIST GROUPS 1 BUFFER_POOL DEFAULT, with
     * runs of spaces between the parts.
     */
    public String getCreateStorageClause(SchemaObjectStorageClauseAttributes curr)
    {
        StringBuffer sql = new StringBuffer();
        if(curr.getInitExtentSize()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED)
        {
            sql = sql.append(INITIAL)
                     .append(sizeClause(curr.getInitExtentSize(), curr.getInitExtentSizeUnit()));
        }
        if(curr.isExtentsAvailable())
        {
            if(curr.getNextExtentSize()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED)
            {
                sql = sql.append(NEXT)
                         .append(sizeClause(curr.getNextExtentSize(), curr.getNextExtentSizeUnit()));
            }
            
            if(curr.getMinExtents()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED)
            {
                sql = sql.append(MINEXTENTS)
                         .append(curr.getMinExtents());
            }
            
            // Unlimited takes precedence: when it is set, the numeric max extents value is
            // ignored.
            if(curr.getUnlimitedMaxExtents())
            {
                sql = sql.append(MAXEXTENTS_UNLIMITED);
            }
            else
            if(curr.getMaxExtents()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED)
            {
                sql = sql.append(MAXEXTENTS)
                         .append(curr.getMaxExtents());
            }
            
            if(curr.getPctIncrease()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED)
            {
                sql = sql.append(PCTINCREASE)
                         .append(curr.getPctIncrease());
            }
        }
        
        if(curr.isFreeListsAvailable())
        {
            if(curr.getFreeLists()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED)
            {    
                sql = sql.append(FREELISTS)
                         .append(curr.getFreeLists());
            }
            if(curr.getFreeListGroups()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED)
            {    
                sql = sql.append(FREELIST_GROUPS)
                         .append(curr.getFreeListGroups());
            }
        }
            
        // A null buffer pool is appended as the text null.
        sql = sql.append(BUFFER_POOL)
                .append(curr.getBufferPool());
        return sql.toString();
    }
    
    /**
     * Compares each current value with the original and writes only changed, set values, in the
     * same order as the create clause. INITIAL and FREELIST GROUPS are written only when
     * isCreating or isNew is true. For example, with extents available, an original next of 64 in
     * unit 2 and a current next of 1 in unit 3 give ' NEXT 1M', and equal attributes give an empty
     * string.
     */
    public String getEditStorageClause(  SchemaObjectStorageClauseAttributes curr
                                        ,SchemaObjectStorageClauseAttributes orig, boolean isCreating, boolean isNew)
    {
        StringBuffer sql = new StringBuffer();
        
        // A size counts as changed if either the number or the unit differs, so 1024 in unit 2
        // changed to 1024 in unit 3 is written as INITIAL 1024M.
        if((isCreating || isNew) && curr.getInitExtentSize()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED && 
                (curr.getInitExtentSize()!=orig.getInitExtentSize() || curr.getInitExtentSizeUnit()!=orig.getInitExtentSizeUnit()))
        {
            sql = sql.append(INITIAL)
                     .append(sizeClause(curr.getInitExtentSize(), curr.getInitExtentSizeUnit()));
        }
        
        if(curr.isExtentsAvailable())
        {
            if(curr.getNextExtentSize()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED && 
                    (curr.getNextExtentSize()!=orig.getNextExtentSize() || curr.getNextExtentSizeUnit()!=orig.getNextExtentSizeUnit()))
            {
                sql = sql.append(NEXT)
                         .append(sizeClause(curr.getNextExtentSize(), curr.getNextExtentSizeUnit()));
            }
            
            if(curr.getMinExtents()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED && 
                    curr.getMinExtents()!=orig.getMinExtents())
            {
                sql = sql.append(MINEXTENTS)
                         .append(curr.getMinExtents());
            }
            
            // UNLIMITED is emitted only when it is newly turned on. Otherwise, when UNLIMITED is
            // not selected, a changed numeric limit is emitted.
            if(curr.getUnlimitedMaxExtents() && !orig.getUnlimitedMaxExtents())
            {
                sql = sql.append(MAXEXTENTS_UNLIMITED);
            }
            else
            if(!curr.getUnlimitedMaxExtents() && 
                    curr.getMaxExtents()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED && 
                    curr.getMaxExtents()!=orig.getMaxExtents())
            {
                sql = sql.append(MAXEXTENTS)
                         .append(curr.getMaxExtents());
            }
            
            if(curr.getPctIncrease()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED && 
                    curr.getPctIncrease()!=orig.getPctIncrease())
            {
                sql = sql.append(PCTINCREASE)
                    .append(curr.getPctIncrease());
            }
        }
        
        if(curr.isFreeListsAvailable())
        {
            // FREELISTS is written on any change; unlike FREELIST GROUPS, it does not need
            // isCreating or isNew.
            if(curr.getFreeLists()!=orig.getFreeLists() && 
                    curr.getFreeLists()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED)
            {
                sql = sql.append(FREELISTS)
                    .append(curr.getFreeLists());
            }
            if((isCreating || isNew) && curr.getFreeListGroups()!=orig.getFreeListGroups() && 
                    curr.getFreeListGroups()!=SchemaObjectStorageClauseAttributes.UNINITIALIZED )
            {
                sql = sql.append(FREELIST_GROUPS)
                    .append(curr.getFreeListGroups());
            }
        }
        
        // The current pool is dereferenced here, so a null current buffer pool throws
        // NullPointerException; a null original pool simply compares unequal.
        if(!curr.getBufferPool().equals(orig.getBufferPool()))
        {
            sql = sql.append(BUFFER_POOL)
                    .append(curr.getBufferPool());
        }
        
        return sql.toString();
    }
    
    /**
     * Returns the size followed by K for unit 2 or M for unit 3; any other unit yields the bare
     * number, so sizeClause(10, (short)1) is '10'. The result has no surrounding spaces, and the
     * spaces in the keyword constants separate it from its neighbours.
     */
    public static String sizeClause(int size, short sizeUnit)
    {
        StringBuffer sql = new StringBuffer();
        sql = sql.append(size);
        // size unit 2 is kilobytes, 3 is megabytes
        if(sizeUnit == 2)
            sql = sql.append(KB);
        else
        if(sizeUnit == 3)
            sql = sql.append(MB);
        return sql.toString();
    }
}
