/*
 * Holds optional storage settings for a table, index or LOB and renders them as SQL clause
 * fragments or as lines of a setup file. Each value has a companion Set flag. A value setter
 * raises its flag, and clearing a flag resets the value to null, false or UNSET_INT_VALUE. Every
 * renderer checks the flag before emitting a value. mergeFrom fills unset values from another
 * instance. The static get*Clause methods take an instance and return a fragment in which every
 * option starts with a space, so fragments can be joined directly. The instance overloads only
 * delegate with this.
 */
package oracle.sysman.emo.trb.eng;

import java.io.IOException;
import java.io.OutputStreamWriter;

import oracle.sysman.emo.cmu.CMUtilIntKOrMDiffValue;
import oracle.sysman.emo.cmu.CMUtilIntUnlimDiffValue;

/**
 * Container Class for storage parameters for Turbo Reorg Scripts
 * Implementation Notes:
 * Every value is paired with a Set flag, because booleans all default
 * to false and there is no default value for an int,
 * so we need these to tell whether a value was given.
 */

public class TREngStorage
{
  /**
   * TABLESPACE_DEFAULT
   * Useful values for m_extentParametersFrom
   */
  public static final int TABLESPACE_DEFAULT = 1;
  /**
   * CURRENT and SPECIFIED make writeAttributes emit an EXTENT_PARAMETERS_FROM line; the initial
   * TABLESPACE_DEFAULT emits none.
   */
  public static final int CURRENT = 2;
  public static final int SPECIFIED = 3;
  
  /**
   * UNSET_INT_VALUE
   * value for integer fields that have not been set
   */
  
  private static int UNSET_INT_VALUE = -999;
  
  /**
   * Each field below is followed by its Set flag, and every reader tests the flag, not the value,
   * to decide whether the value counts.
   */
  private String m_tablespace = null;
  private boolean m_tablespaceSet = false;
 
  /**
   * Has no Set flag, and neither anySet nor mergeFrom looks at it; only writeAttributes reads it.
   */
  private int m_extentParametersFrom = TABLESPACE_DEFAULT;
  
  /**
   * Object-valued settings are null while unset. A value passed to a setter must be non-null,
   * because the renderers call toString on it once its flag is raised.
   */
  private CMUtilIntKOrMDiffValue m_initialExtent = null;
  private boolean m_initialExtentSet = false;

  private CMUtilIntKOrMDiffValue m_nextExtent = null;
  private boolean m_nextExtentSet = false;

  /**
   * Unset ints hold UNSET_INT_VALUE, but only the flag decides; a caller may set -999 as a real
   * value and it will be rendered.
   */
  private int m_percentIncrease = UNSET_INT_VALUE;
  private boolean m_percentIncreaseSet = false;

  private int m_minExtents = UNSET_INT_VALUE;
  private boolean m_minExtentsSet = false;

  private CMUtilIntUnlimDiffValue m_maxExtents = null;
  private boolean m_maxExtentsSet = false;

  private int m_freelists = UNSET_INT_VALUE;
  private boolean m_freelistsSet = false;

  private int m_freelistGroups = UNSET_INT_VALUE;
  private boolean m_freelistGroupsSet = false;

  private int m_percentFree = UNSET_INT_VALUE;
  private boolean m_percentFreeSet = false;

  private int m_percentUsed = UNSET_INT_VALUE;
  private boolean m_percentUsedSet = false;

  private int m_iniTrans = UNSET_INT_VALUE;
  private boolean m_iniTransSet = false;
  
  private int m_maxTrans = UNSET_INT_VALUE;
  private boolean m_maxTransSet = false;
  
  /**
   * For booleans, false is both the default and a real choice, so only the flag tells an explicit
   * false (rendered as NOCOMPRESS or NO COMPRESSION_ENABLED) from no value.
   */
  private boolean m_compressionEnabled = false;
  private boolean m_compressionEnabledSet = false;

  private int m_compressionPrefixLength = UNSET_INT_VALUE;
  private boolean m_compressionPrefixLengthSet = false;

  private int m_percentThreshold = UNSET_INT_VALUE;
  private boolean m_percentThresholdSet = false;

  private String m_includingColumn = null;
  private boolean m_includingColumnSet = false;

  private int m_chunk = UNSET_INT_VALUE;
  private boolean m_chunkSet = false;

  private int m_percentVersion = UNSET_INT_VALUE;
  private boolean m_percentVersionSet = false;

  /**
   * An explicit false here renders as DISABLE STORAGE IN ROW in SQL and NO STORE_IN_ROW in the
   * setup file.
   */
  private boolean m_storeInRow = false;
  private boolean m_storeInRowSet = false;

  /**
   * Read only by getSizeClause and writeAttributes; getAllStorageSQL does not include it.
   */
  private CMUtilIntKOrMDiffValue m_size = null;
  private boolean m_sizeSet = false;

  /**
   * anySet
   * @return whether any value is set
   */
  boolean anySet()
  {
    // ORs every Set flag, so a single given value makes this true. m_extentParametersFrom has no
    // flag and plays no part here.
    boolean b = m_tablespaceSet ||
      m_initialExtentSet ||
      m_nextExtentSet ||
      m_percentIncreaseSet ||
      m_minExtentsSet ||
      m_maxExtentsSet ||
      m_freelistsSet ||
      m_freelistGroupsSet ||
      m_percentFreeSet ||
      m_percentUsedSet ||
      m_iniTransSet ||
      m_maxTransSet ||
      m_compressionEnabledSet ||
      m_compressionPrefixLengthSet ||
      m_percentThresholdSet ||
      m_includingColumnSet ||
      m_chunkSet ||
      m_percentVersionSet ||
      m_storeInRowSet ||
      m_sizeSet;

    return b;
  }
  
  /**
   * getTablespace; setTablespace; getTablespaceSet; setTablespaceSet
   */
  public String getTablespace() { return m_tablespace; }  
  public void setTablespace(String tablespace)
  {
    // Raising the flag first is harmless because passing true never clears the value. The value is
    // then stored. Every value setter below follows this same pattern.
    setTablespaceSet(true);
    m_tablespace = tablespace;
  }
  public boolean getTablespaceSet() { return m_tablespaceSet; }  
  public void setTablespaceSet(boolean s) 
  { 
    // Clearing the flag also discards the value. A later setTablespaceSet(true) on its own marks
    // null as given instead of restoring the old name.
    if (!s)
    {
      m_tablespace = null;
    }
    m_tablespaceSet = s; 
  }
 
  /**
   * getInitialExtent; setInitialExtent; getInitialExtentSet; setInitialExtentSet
   */
  public CMUtilIntKOrMDiffValue getInitialExtent() { return m_initialExtent; }  
  public void setInitialExtent(CMUtilIntKOrMDiffValue scaledInt)
  {
    setInitialExtentSet(true);
    m_initialExtent = scaledInt;
  }
  public boolean getInitialExtentSet() { return m_initialExtentSet; }  
  public void setInitialExtentSet(boolean s) 
  { 
    if (!s)
    {
      // Resetting to null keeps the unset state consistent with the field's initial value.
      m_initialExtent = null;
    }
    m_initialExtentSet = s; 
  }
  
 /**
  * getNextExtent; setNextExtent; getNextExtentSet; setNextExtentSet
  */  
  public CMUtilIntKOrMDiffValue getNextExtent() { return m_nextExtent; }  
  public void setNextExtent(CMUtilIntKOrMDiffValue scaledInt)
  {
    setNextExtentSet(true);
    m_nextExtent = scaledInt;
  }
  public boolean getNextExtentSet() { return m_nextExtentSet; }  
  public void setNextExtentSet(boolean s) 
  { 
    if (!s)
    {
      m_nextExtent = null;
    }
    m_nextExtentSet = s; 
  }

 /**
  * getPercentIncrease; setPercentIncrease; getPercentIncreaseSet; setPercentIncreaseSet
  */  
  public int getPercentIncrease() { return m_percentIncrease; }  
  public void setPercentIncrease(int i)
  {
    setPercentIncreaseSet(true);
    m_percentIncrease = i;
  }
  public boolean getPercentIncreaseSet() { return m_percentIncreaseSet; }  
  public void setPercentIncreaseSet(boolean s) 
  { 
    if (!s)
    {
      // Ints return to the sentinel when cleared, so getPercentIncrease gives -999 whenever the
      // flag is false.
      m_percentIncrease = UNSET_INT_VALUE;
    }
    m_percentIncreaseSet = s; 
  }

 /**
  * getMinExtents; setMinExtents; getMinExtentsSet; setMinExtentsSet
  */  
  public int getMinExtents() { return m_minExtents; }  
  public void setMinExtents(int i)
  {
    setMinExtentsSet(true);
    m_minExtents = i;
  }
  public boolean getMinExtentsSet() { return m_minExtentsSet; }  
  public void setMinExtentsSet(boolean s) 
  { 
    if (!s)
    {
      m_minExtents = UNSET_INT_VALUE;
    }
    m_minExtentsSet = s; 
  }

 /**
  * getMaxExtents; setMaxExtents; getMaxExtentsSet; setMaxExtentsSet
  */  
  public CMUtilIntUnlimDiffValue getMaxExtents() { return m_maxExtents; }  
  public void setMaxExtents(CMUtilIntUnlimDiffValue iu)
  {
    setMaxExtentsSet(true);
    m_maxExtents = iu;
  }
  public boolean getMaxExtentsSet() { return m_maxExtentsSet; }  
  public void setMaxExtentsSet(boolean s) 
  { 
    if (!s)
    {
      // A cleared maximum goes back to null, like the other object-valued settings.
      m_maxExtents = null;
    }
    m_maxExtentsSet = s; 
  }

 /**
  * getFreelists; setFreelists; getFreelistsSet; setFreelistsSet
  */  
  public int getFreelists() { return m_freelists; }  
  public void setFreelists(int i)
  {
    setFreelistsSet(true);
    m_freelists = i;
  }
  public boolean getFreelistsSet() { return m_freelistsSet; }  
  public void setFreelistsSet(boolean s) 
  { 
    if (!s)
    {
      // Same reset rule as the other int settings; callers should check getFreelistsSet before
      // trusting the returned number.
      m_freelists = UNSET_INT_VALUE;
    }
    m_freelistsSet = s; 
  }

/**
 * getFreelistGroups; setFreelistGroups; getFreelistGroupsSet; setFreelistGroupsSet
 */  
  public int getFreelistGroups() { return m_freelistGroups; }  
  public void setFreelistGroups(int i)
  {
    setFreelistGroupsSet(true);
    m_freelistGroups = i;
  }
  public boolean getFreelistGroupsSet() { return m_freelistGroupsSet; }  
  public void setFreelistGroupsSet(boolean s) 
  { 
    if (!s)
    {
      m_freelistGroups = UNSET_INT_VALUE;
    }
    m_freelistGroupsSet = s; 
  }

  /**
   * getPercentFree; setPercentFree; getPercentFreeSet; setPercentFreeSet
   */  
  public int getPercentFree() { return m_percentFree; }  
  public void setPercentFree(int i)
  {
    setPercentFreeSet(true);
    m_percentFree = i;
  }
  public boolean getPercentFreeSet() { return m_percentFreeSet; }  
  public void setPercentFreeSet(boolean s) 
  { 
    if (!s)
    {
      m_percentFree = UNSET_INT_VALUE;
    }
    m_percentFreeSet = s; 
  }
  
  /**
   * getPercentUsed; setPercentUsed; getPercentUsedSet; setPercentUsedSet
   */  
  public int getPercentUsed() { return m_percentUsed; }  
  public void setPercentUsed(int i)
  {
    setPercentUsedSet(true);
    m_percentUsed = i;
  }
  public boolean getPercentUsedSet() { return m_percentUsedSet; }  
  public void setPercentUsedSet(boolean s) 
  { 
    if (!s)
    {
      m_percentUsed = UNSET_INT_VALUE;
    }
    m_percentUsedSet = s; 
  }

 /**
  * getIniTrans; setIniTrans; getIniTransSet; setIniTransSet
  */  
  public int getIniTrans() { return m_iniTrans; }  
  public void setIniTrans(int i)
  {
    setIniTransSet(true);
    m_iniTrans = i;
  }
  public boolean getIniTransSet() { return m_iniTransSet; }  
  public void setIniTransSet(boolean s) 
  { 
    if (!s)
    {
      m_iniTrans = UNSET_INT_VALUE;
    }
    m_iniTransSet = s; 
  }
 
  /**
   * getMaxTrans; setMaxTrans; getMaxTransSet; setMaxTransSet
   */  
   public int getMaxTrans() { return m_maxTrans; }  
   public void setMaxTrans(int i)
   {
     setMaxTransSet(true);
     m_maxTrans = i;
   }
   public boolean getMaxTransSet() { return m_maxTransSet; }  
   public void setMaxTransSet(boolean s) 
   { 
     if (!s)
     {
       m_maxTrans = UNSET_INT_VALUE;
     }
     m_maxTransSet = s; 
   }
  
  /**
   * getCompressionEnabled; setCompressionEnabled; getCompressionEnabledSet; setCompressionEnabledSet
   */  
   public boolean getCompressionEnabled() { return m_compressionEnabled; }  
   public void setCompressionEnabled(boolean b)
   {
     setCompressionEnabledSet(true);
     m_compressionEnabled = b;
   }
   public boolean getCompressionEnabledSet() { return m_compressionEnabledSet; }  
   public void setCompressionEnabledSet(boolean s) 
   { 
    if (!s)
    {
      // A cleared boolean returns to false, which is indistinguishable from an explicit false
      // without the flag.
      m_compressionEnabled = false;
    }
   m_compressionEnabledSet = s; 
   }

  /**
   * getCompressionPrefixLength; setCompressionPrefixLength; getCompressionPrefixLengthSet; setCompressionPrefixLengthSet
   */  
   public int getCompressionPrefixLength() { return m_compressionPrefixLength; }  
   public void setCompressionPrefixLength(int i)
   {
     setCompressionPrefixLengthSet(true);
     m_compressionPrefixLength = i;
   }
   public boolean getCompressionPrefixLengthSet() { return m_compressionPrefixLengthSet; }  
   public void setCompressionPrefixLengthSet(boolean s) 
   { 
     if (!s)
     {
       m_compressionPrefixLength = UNSET_INT_VALUE;
     }
     m_compressionPrefixLengthSet = s; 
   }

  /**
   * getPercentThreshold; setPercentThreshold; getPercentThresholdSet; setPercentThresholdSet
   */  
   public int getPercentThreshold() { return m_percentThreshold; }  
   public void setPercentThreshold(int i)
   {
     setPercentThresholdSet(true);
     m_percentThreshold = i;
   }
   public boolean getPercentThresholdSet() { return m_percentThresholdSet; }  
   public void setPercentThresholdSet(boolean s) 
   { 
     if (!s)
     {
       m_percentThreshold = UNSET_INT_VALUE;
     }
     m_percentThresholdSet = s; 
   }

  /**
   * getIncludingColumn; setIncludingColumn; getIncludingColumnSet; setIncludingColumnSet
   */  
   public String getIncludingColumn() { return m_includingColumn; }  
   public void setIncludingColumn(String col)
   {
     setIncludingColumnSet(true);
     m_includingColumn = col;
   }
   public boolean getIncludingColumnSet() { return m_includingColumnSet; }  
   public void setIncludingColumnSet(boolean s) 
   { 
     if (!s)
     {
       // The column name is dropped along with the flag, so writeAttributes and the IOT clause
       // both skip it afterwards.
       m_includingColumn = null;
     }
     m_includingColumnSet = s; 
   }

  /**
   * getChunk; setChunk; getChunkSet; setChunkSet
   */  
   public int getChunk() { return m_chunk; }  
   public void setChunk(int i)
   {
     setChunkSet(true);
     m_chunk = i;
   }
   public boolean getChunkSet() { return m_chunkSet; }  
   public void setChunkSet(boolean s) 
   { 
     if (!s)
     {
       m_chunk = UNSET_INT_VALUE;
     }
     m_chunkSet = s; 
   }

  /**
   * getPercentVersion; setPercentVersion; getPercentVersionSet; setPercentVersionSet
   */  
   public int getPercentVersion() { return m_percentVersion; }  
   public void setPercentVersion(int pv)
   {
     setPercentVersionSet(true);
     m_percentVersion = pv;
   }
   public boolean getPercentVersionSet() { return m_percentVersionSet; }  
   public void setPercentVersionSet(boolean s) 
   { 
     if (!s)
     {
       m_percentVersion = UNSET_INT_VALUE;
     }
     m_percentVersionSet = s; 
   }

  /**
   * getStoreInRow; setStoreInRow; getStoreInRowSet; setStoreInRowSet
   */  
   public boolean getStoreInRow() { return m_storeInRow; }  
   public void setStoreInRow(boolean b)
   {
     setStoreInRowSet(true);
     m_storeInRow = b;
   }
   public boolean getStoreInRowSet() { return m_storeInRowSet; }  
   public void setStoreInRowSet(boolean s) 
   { 
     if (!s)
     {
       m_storeInRow = false;
     }
     m_storeInRowSet = s; 
   }


  /**
   * getSize; setSize; getSizeSet; setSizeSet
   */  
  public CMUtilIntKOrMDiffValue getSize() { return m_size; }  
  public void setSize(CMUtilIntKOrMDiffValue scaledInt)
  {
    setSizeSet(true);
    m_size = scaledInt;
  }
  public boolean getSizeSet() { return m_sizeSet; }  
  public void setSizeSet(boolean s) 
  { 
    if (!s)
    {
      m_size = null;
    }
    m_sizeSet = s; 
  }


  /** mergeFrom - Merge this and other, using the priority of this over other
   * when both are set
  */
  public void mergeFrom(TREngStorage other)
  {
    // Values on this take priority: a value is copied only when this lacks it and other has it.
    // Example: this has PCTFREE 10; other has PCTFREE 20 and INITRANS 4. Afterwards this has
    // PCTFREE 10 and INITRANS 4. other must be non-null and is only read. Copied object values end
    // up referenced by both instances. Going through the setters raises this instance's flags.
    if (!this.getTablespaceSet() && other.getTablespaceSet())
      this.setTablespace(other.getTablespace());
    // no extentParametersFrom
    if (!this.getInitialExtentSet() && other.getInitialExtentSet())
      this.setInitialExtent(other.getInitialExtent());
    if (!this.getNextExtentSet() && other.getNextExtentSet())
      this.setNextExtent(other.getNextExtent());
    if (!this.getPercentIncreaseSet() && other.getPercentIncreaseSet())
      this.setPercentIncrease(other.getPercentIncrease());
    if (!this.getMinExtentsSet() && other.getMinExtentsSet())
      this.setMinExtents(other.getMinExtents());
    if (!this.getMaxExtentsSet() && other.getMaxExtentsSet())
      this.setMaxExtents(other.getMaxExtents());
    if (!this.getFreelistsSet() && other.getFreelistsSet())
      this.setFreelists(other.getFreelists());
    if (!this.getFreelistGroupsSet() && other.getFreelistGroupsSet())
      this.setFreelistGroups(other.getFreelistGroups());
    if (!this.getPercentFreeSet() && other.getPercentFreeSet())
      this.setPercentFree(other.getPercentFree());
    if (!this.getPercentUsedSet() && other.getPercentUsedSet())
      this.setPercentUsed(other.getPercentUsed());
    if (!this.getCompressionEnabledSet() && other.getCompressionEnabledSet())
      this.setCompressionEnabled(other.getCompressionEnabled());
    if (!this.getCompressionPrefixLengthSet() && other.getCompressionPrefixLengthSet())
      this.setCompressionPrefixLength(other.getCompressionPrefixLength());
    if (!this.getPercentThresholdSet() && other.getPercentThresholdSet())
      this.setPercentThreshold(other.getPercentThreshold());
    if (!this.getIncludingColumnSet() && other.getIncludingColumnSet())
      this.setIncludingColumn(other.getIncludingColumn());
    if (!this.getChunkSet() && other.getChunkSet())
      this.setChunk(other.getChunk());
    if (!this.getPercentVersionSet() && other.getPercentVersionSet())
      this.setPercentVersion(other.getPercentVersion());
    if (!this.getStoreInRowSet() && other.getStoreInRowSet())
      this.setStoreInRow(other.getStoreInRow());
    if (!this.getSizeSet() && other.getSizeSet())
      this.setSize(other.getSize());
    // Each field is handled independently, so the order of these checks does not change the
    // result.
    if (!this.getIniTransSet() && other.getIniTransSet())
      this.setIniTrans(other.getIniTrans());
    if (!this.getMaxTransSet() && other.getMaxTransSet())
      this.setMaxTrans(other.getMaxTrans());
  }    
  
    /**
     * Get an SQL fragment for a full rendering of all storage fields:
     * the physical attributes clause, the index organized table clause and
     * the LOB specific parameters. If no field is set, the fragment is empty.
     */
    String getAllStorageSQL()
       { return getAllStorageSQL( this ); }

    static String getAllStorageSQL(TREngStorage storage)
    {
      // Joins physical attributes, IOT options and LOB options in that order. Each part is empty
      // when its values are unset, so an untouched instance yields an empty string. storage must
      // be non-null, because the IOT and LOB methods use it without a check. Tablespace and size
      // are not part of this fragment.
      StringBuffer asSql = new StringBuffer(500);
      asSql.append(getPhysicalAttributesClause(storage));
      asSql.append(getIndexOrganizedTableClause(storage));
      asSql.append(getLOBSpecificParametersClause(storage));
      return asSql.toString();
    }
    
    /**
     * Get an SQL fragment for the options of the physical attributes clause,
     * including the storage clause. Empty if storage is null or nothing is set.
     */
    String getPhysicalAttributesClause()
       { return getPhysicalAttributesClause( this ); }

    static String getPhysicalAttributesClause(TREngStorage storage)
    {
      StringBuffer pac = new StringBuffer(500);
      if (storage != null)
      {
        // Block parameters come before the storage clause. Example: with only PCTFREE 10 and
        // INITRANS 2 set, the result is " PCTFREE 10 INITRANS 2".
        if (storage.getPercentFreeSet())
        {
          pac.append(" PCTFREE ").append(storage.getPercentFree());
        }
        if (storage.getPercentUsedSet())
        {
          pac.append(" PCTUSED ").append(storage.getPercentUsed());
        }
        if (storage.getIniTransSet())
        {
          pac.append(" INITRANS ").append(storage.getIniTrans());
        }
        if (storage.getMaxTransSet())
        {
          pac.append(" MAXTRANS ").append(storage.getMaxTrans());
        }
        // Adds " STORAGE (...)" or nothing, depending on whether any extent or freelist value is
        // set.
        pac.append(getStorageClause(storage));
      }
      return pac.toString();
    }

    /**
     * Get an SQL fragment for a rendering of all storage clause fields.
     * The options are enclosed in " STORAGE (" and ")". If no option is set,
     * the result is empty and the entire storage clause
     * disappears from the create table statement.
     */
    String getStorageClause()
       { return getStorageClause( this ); }

    static String getStorageClause(TREngStorage storage)
    {
      StringBuffer fullsc = new StringBuffer(200);
      if (storage != null)
      {
        // Options are collected in a separate buffer so the STORAGE wrapper can be left out
        // entirely when none are set.
        StringBuffer sc = new StringBuffer(200);
        if (storage.getInitialExtentSet())
        {
          sc.append(" INITIAL ").append(storage.getInitialExtent().toString());
        }
        if (storage.getNextExtentSet())
        {
          sc.append(" NEXT ").append(storage.getNextExtent().toString());
        }
        // MINEXTENTS is a plain int, while MAXEXTENTS comes from its value object's toString,
        // after the flag check.
        if (storage.getMinExtentsSet())
          sc.append(" MINEXTENTS ").append(storage.getMinExtents());
        if (storage.getMaxExtentsSet())
          sc.append(" MAXEXTENTS ").append(storage.getMaxExtents().toString());
        if (storage.getPercentIncreaseSet())
        {
          sc.append(" PCTINCREASE ").append(storage.getPercentIncrease());
        }
        if (storage.getFreelistsSet())
        {
          sc.append(" FREELISTS ").append(storage.getFreelists());
        }
        if (storage.getFreelistGroupsSet())
        {
          sc.append(" FREELIST GROUPS ").append(storage.getFreelistGroups());
        }
        // Example: with only MINEXTENTS 1 and PCTINCREASE 0 set, sc is " MINEXTENTS 1 PCTINCREASE
        // 0". The result is " STORAGE ( MINEXTENTS 1 PCTINCREASE 0)", with the space after the
        // parenthesis coming from the option itself.
        if (sc.length() != 0)
        {
          fullsc.append(" STORAGE (").append(sc.toString()).append(")");
        }
      }
      return fullsc.toString();
    }

    /**
     * Get an SQL fragment for a full rendering of all storage fields
     * specific to index organized tables.
     */
    String getIndexOrganizedTableClause()
       { return getIndexOrganizedTableClause( this ); }

    static String getIndexOrganizedTableClause(TREngStorage storage)
    {
      StringBuffer iotc = new StringBuffer(200);
      // storage is dereferenced directly here, so unlike getPhysicalAttributesClause a null
      // argument is not accepted.
      if (storage.getPercentThresholdSet())
        iotc.append(" PCTTHRESHOLD ").append(storage.getPercentThreshold());
      // The compress option sits between PCTTHRESHOLD and INCLUDING in the fragment.
      iotc.append(getCompressClause(storage));
      if (storage.getIncludingColumnSet())
        iotc.append(" INCLUDING ").append(TREngTurboReorg.quotate(storage.getIncludingColumn())); 
      return iotc.toString();
    }

  /**
   * Get the compress clause: NOCOMPRESS when compression is explicitly
   * disabled and no prefix length is set, otherwise COMPRESS with the
   * optional prefix length. Empty if neither value is set.
   */
    String getCompressClause()
       { return getCompressClause( this ); }

    static String getCompressClause(TREngStorage storage)
  {
      StringBuffer cc = new StringBuffer(50);
      // A set prefix length forces the COMPRESS branch even when compression was explicitly
      // disabled.
      boolean hasCPL = storage.getCompressionPrefixLengthSet();
      if (storage.getCompressionEnabledSet() || hasCPL)
      {
        // NOCOMPRESS appears only for an explicit false with no prefix length. Examples:
        // enabled=false with prefix 2 gives " COMPRESS 2"; enabled unset with prefix 3 gives "
        // COMPRESS 3"; enabled=true alone gives " COMPRESS"; nothing set gives "".
        if (!storage.getCompressionEnabled() && !hasCPL)
          cc.append(" NOCOMPRESS");
        else
        {
          cc.append(" COMPRESS");
          if (hasCPL)
            cc.append(" ").append(storage.getCompressionPrefixLength());
        }
      }
      return cc.toString();
  }

    /**
     * Clauses specific to lobs
     */
    String getLOBSpecificParametersClause()
      { return getLOBSpecificParametersClause( this ); }
  
    static String getLOBSpecificParametersClause(TREngStorage storage)
    { 
      StringBuffer lc = new StringBuffer(100);
      // Example: storeInRow=true, CHUNK 8 and PCTVERSION 10 set gives " ENABLE STORAGE IN ROW
      // CHUNK 8 PCTVERSION 10". An explicit false gives " DISABLE STORAGE IN ROW".
      if (storage.getStoreInRowSet())
      {
        lc.append( storage.getStoreInRow() ? " ENABLE " : " DISABLE " );
        lc.append("STORAGE IN ROW");
      }
      if (storage.getChunkSet())
        lc.append(" CHUNK ").append(storage.getChunk());
      // Uses string concatenation rather than a second append, which yields the same text.
      if (storage.getPercentVersionSet())
        lc.append(" PCTVERSION " + storage.getPercentVersion());
      return lc.toString();
    }
    

  /**
   * clause specific to lobs in dbms_redefinition parameter file
   */
    String getSizeClause()
       { return getSizeClause( this ); }

    static String getSizeClause(TREngStorage storage)
  {
      StringBuffer sc = new StringBuffer(100);
    // The size text comes from the value object's toString; the result is empty when no size is
    // set.
    if (storage.getSizeSet())
        sc.append(" SIZE ").append(storage.getSize().toString());
      return sc.toString();
  }

  /**
   * Write lines for turboReorg setup file
   */
  void writeAttributes(OutputStreamWriter osWriter, int indentLevel) 
    throws IOException
  {
    
    // Writes one line per given value through TREngTurboReorg.writeLine at indentLevel, in a fixed
    // order. An IOException from the writer propagates, leaving any earlier lines already written.
    if (m_tablespaceSet)
    {
      TREngTurboReorg.writeLine(osWriter,
                "TABLESPACE " + TREngTurboReorg.quotate(m_tablespace),
                indentLevel);
    }
    // Nothing is written for TABLESPACE_DEFAULT; the two known alternatives write their own
    // keyword.
    if (m_extentParametersFrom != TABLESPACE_DEFAULT)
    {
      if (m_extentParametersFrom == CURRENT)
      {
        TREngTurboReorg.writeLine(osWriter,
                  "EXTENT_PARAMETERS_FROM CURRENT",
                  indentLevel);
      }
      else if (m_extentParametersFrom == SPECIFIED)
      {
        TREngTurboReorg.writeLine(osWriter,
                  "EXTENT_PARAMETERS_FROM SPECIFIED",
                  indentLevel);
      }
      else
      {
        // Any other value writes a marker line instead of throwing, so the file is still produced.
        TREngTurboReorg.writeLine(osWriter,
                  "EXTENT_PARAMETERS_FROM ** UNKNOWN VALUE ** ",
                  indentLevel);
      }
    }
    
    if (m_initialExtentSet)
    {
      // The setup-file keywords differ from the SQL ones: INIEXTENT and NEXTEXTENT here versus
      // INITIAL and NEXT in getStorageClause.
      TREngTurboReorg.writeLine(osWriter, "INIEXTENT " + m_initialExtent.toString(), indentLevel);
    }
    
    if (m_nextExtentSet)
    {
      TREngTurboReorg.writeLine(osWriter, "NEXTEXTENT " + m_nextExtent.toString(), indentLevel);
    }
    
    if (m_percentIncreaseSet)
    {
      TREngTurboReorg.writeLine(osWriter, "PCTINCREASE " + m_percentIncrease, indentLevel);
    }
    
    if (m_minExtentsSet)
    {
      TREngTurboReorg.writeLine(osWriter, "MINEXTENTS " + m_minExtents, indentLevel);
    }
    if (m_maxExtentsSet)
      TREngTurboReorg.writeLine(osWriter, "MAXEXTENTS " + m_maxExtents.toString(), indentLevel);
    
    if (m_freelistsSet)
    {
      TREngTurboReorg.writeLine(osWriter, "FREELISTS " + m_freelists, indentLevel);
    }
    
    if (m_freelistGroupsSet)
    {
      // Uses an underscore, unlike the two-word FREELIST GROUPS in the SQL fragment.
      TREngTurboReorg.writeLine(osWriter, "FREELIST_GROUPS " + m_freelistGroups, indentLevel);
    }
    
    if (m_percentFreeSet)
    {
      TREngTurboReorg.writeLine(osWriter, "PCTFREE " + m_percentFree, indentLevel);
    }
    
    if (m_percentUsedSet)
    {
      TREngTurboReorg.writeLine(osWriter, "PCTUSED " + m_percentUsed, indentLevel);
    }
    
    if (m_iniTransSet)
    {
      TREngTurboReorg.writeLine(osWriter, "INITRANS " + m_iniTrans, indentLevel);
    }
    
    if (m_maxTransSet)
    {
      TREngTurboReorg.writeLine(osWriter, "MAXTRANS " + m_maxTrans, indentLevel);
    }
    
    if (m_compressionEnabledSet)
    {
      // Example: an explicit false writes "NO COMPRESSION_ENABLED"; true writes
      // "COMPRESSION_ENABLED".
      TREngTurboReorg.writeLine(osWriter,
                ((m_compressionEnabled) ? "" : "NO " ) + "COMPRESSION_ENABLED",
                indentLevel);
    }
    
    if (m_compressionPrefixLengthSet)
    {
      TREngTurboReorg.writeLine(osWriter, "COMPRESSION_PREFIX_LENGTH " + m_compressionPrefixLength, indentLevel);
    }
    
    if (m_percentThresholdSet)
    {
      TREngTurboReorg.writeLine(osWriter, "PCTTHRESHOLD " + m_percentThreshold, indentLevel);
    }
    
    if (m_includingColumnSet)
    { 
      TREngTurboReorg.writeLine(osWriter, "INCLUDING_COLUMN " + TREngTurboReorg.quotate(m_includingColumn), indentLevel);
    }
    
    if (m_chunkSet)
      TREngTurboReorg.writeLine(osWriter, "CHUNK " + m_chunk, indentLevel);
    
    if (m_percentVersionSet)
      TREngTurboReorg.writeLine(osWriter, "PCTVERSION " + m_percentVersion, indentLevel);
    
    if (m_storeInRowSet)
      TREngTurboReorg.writeLine(osWriter, ((m_storeInRow) ? "" : "NO " ) + "STORE_IN_ROW", indentLevel);
    
    if (m_sizeSet)
      TREngTurboReorg.writeLine(osWriter, "SIZE " + m_size, indentLevel);
  }
              
  }
