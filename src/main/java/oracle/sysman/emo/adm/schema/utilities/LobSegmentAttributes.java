/*
 * Holds the LOB storage settings of one segment on top of the inherited segment attributes. For
 * chunk and PCTVERSION the default of -1 means unset, and the SQL generator then leaves that
 * keyword out.
 */
package oracle.sysman.emo.adm.schema.utilities;

import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

public class LobSegmentAttributes extends SchemaObjectSegmentAttributes
{
  private String m_lobItem         = "";                 // <default>
  private String m_segmentName     = "";                 // <default>
  private boolean m_bInRow         = true;               // <default>
  /**
   * The generator maps 1, 2 and 3 to CACHE, NOCACHE and CACHE READS; any other value writes no
   * cache clause.
   */
  private byte m_cache             = 2;                  // <default>
  private int m_chunk              = -1;                 // <default>
  /**
   * The generator adds K after the chunk size for 2 and M for 3; any other value leaves the number
   * bare.
   */
  private short m_chunkUnit        = 1;                  // <default>
  private int m_pctVersion         = -1;                 // <default>
  private boolean m_bUseAsDefault  = true;               // <default>
  /**
   * When false, the generator writes no CHUNK or DISABLE STORAGE IN ROW, and the LOB storage SQL
   * is empty for both create and edit.
   */
  private boolean m_bUseAllCreateAttr = true;            // used to suppress create attributes
  private boolean m_bIncludeSegmentName = true;          // used to supress the segment name. 

  // lobItem accessor methods
  public String getLobItem()
  {
    return m_lobItem;
  }

  public void setLobItem(String value)
  {
    // Null, empty and all-blank values are stored as an empty string, so the getter never returns
    // null; other values are kept untrimmed.
    if (value == null || value.trim().length() == 0)
    {
      value = "";
    }
    m_lobItem = value;
  }

  // segmentname accessor methods
  public String getSegmentName()
  {
    return m_segmentName;
  }  

  public void setSegmentName(String value)
  {
    // An empty name makes LobSegment show the system-assigned label and makes the generator omit
    // the name after STORE AS.
    if (value == null || value.trim().length() == 0)
    {
      value = "";    
    }
    m_segmentName = value;
  }  

  // InRow accessor methods
  public boolean getStorageInRow()
  {
    return m_bInRow;
  }

  public void setStorageInRow(boolean value)
  {
    m_bInRow = value;  }

  // cache accessor methods
  public byte getCache()
  {
    return m_cache;
  }

  public void setCache(byte value)
  {
      m_cache = value;
  }  

  // chunk accessor methods
  public int getChunk()
  {
    return m_chunk;  
  }

  public void setChunk(int value)
  {
    m_chunk = value;  }

  // chunkUnit accessor methods
  public short getChunkUnit()
  {
    return m_chunkUnit;
  }

  public void setChunkUnit(short value)
  {
    m_chunkUnit = value;  }

  // pctVersion accessor methods
  public int getPctVersion()
  {
    return m_pctVersion;
  }

  public void setPctVersion(int value)
  {
    m_pctVersion = value;  
  }

  // useAsDefault accessor methods
  public boolean getUseAsDefault()
  {
    return m_bUseAsDefault;
  }

  public void setUseAsDefault(boolean value)
  {
    m_bUseAsDefault = value;  
  }

  // useAllCreateAttr accessor methods
  public boolean getUseAllCreateAttr()
  {
    return m_bUseAllCreateAttr;
  }

  public void setUseAllCreateAttr(boolean value)
  {
    m_bUseAllCreateAttr = value;  
  }

  // Include segment name accessor methods.
  public boolean getIncludeSegmentName()
  {
    return m_bIncludeSegmentName;
  }

  public void setIncludeSegmentName(boolean value)
  {
    m_bIncludeSegmentName = value;
  }
}
