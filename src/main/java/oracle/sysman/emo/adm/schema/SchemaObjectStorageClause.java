package oracle.sysman.emo.adm.schema;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * Holds no storage values of its own: every accessor reads or writes the storage bean inside the
 * segment's attributes, falling back to the parent object's segment attributes when the segment
 * has none.
 */
public class SchemaObjectStorageClause extends ComponentDBObject
{
  // Local data member for the UI
  private SchemaObjectStorageClauseUI m_scUI = null;
  private SchemaObjectStorageClauseSQLGenerator m_scSQLGenerator = null;
  // Member variables
  private SchemaObjectSegment m_segment = null;


  /**
   * Constructor
   */
  public SchemaObjectStorageClause()
  {
    // Leaves the segment null; the attribute accessors dereference it, so setSegment must be
    // called before any of them.
    super();
  }
  
  
  /**
   * Constructor
   */
  public SchemaObjectStorageClause(SchemaObjectSegment seg)
  {
    // The segment must be non-null; only its attribute beans may be missing.
    m_segment = seg;
  }  


  /**
   * Get the initial extent size
   */
  public String getInitExtentSize() 
  {
    // getCurrentAttributes returns null when no segment attributes exist, and this accessor and
    // the ones below dereference the result, so a segment bean must exist first.
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    return(BeanUtils.suppressValues(curr.getInitExtentSize()));
  }  // getInitExtentSize()


  /**
   * Set the initial extent size
   * @param initExtentSize - String value for the initial extent size
   */
  public void setInitExtentSize(String initExtentSize) throws NumberFormatException
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    curr.setInitExtentSize(BeanUtils.suppressValues(initExtentSize));
  }  // setInitExtentSize()

  /**
   * Get the next extent size
   */
  public String getNextExtentSize() 
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    return(BeanUtils.suppressValues(curr.getNextExtentSize()));
  }  // getNextExtentSize()


  /**
   * Set the next extent size
   * @param nextExtentSize - String value for the next extent size
   */
  public void setNextExtentSize(String nextExtentSize) throws NumberFormatException
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    curr.setNextExtentSize(BeanUtils.suppressValues(nextExtentSize));
  }  // setNextExtentSize()


  /**
   * Get the percent increase size
   */
  public String getPctIncrease() 
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    return(BeanUtils.suppressValues(curr.getPctIncrease()));
  }  // getPctIncrease()


  /**
   * Set the percent increase size
   * @param pctIncrease - String value for the percent increase size
   */
  public void setPctIncrease(String pctIncrease) throws NumberFormatException
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    curr.setPctIncrease(BeanUtils.suppressValues(pctIncrease));
  }  // setPctIncrease()


  /**
   * Get the minimum number of extents
   */
  public String getMinExtents() 
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    return(BeanUtils.suppressValues(curr.getMinExtents()));
  }  // getMinExtents()


  /**
   * Set the minimum number of extents
   * @param minExtents - String minimum number of extents
   */
  public void setMinExtents(String minExtents) throws NumberFormatException
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    curr.setMinExtents(BeanUtils.suppressValues(minExtents));
  }  // setMinExtents()


  /**
   * Get the maximum number of extents
   */
  public String getMaxExtents() 
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    return(BeanUtils.suppressValues(curr.getMaxExtents()));
  }  // getMaxExtents()


  /**
   * Set the maximum number of extents
   * @param maxExtents - String maximum number of extents
   */
  public void setMaxExtents(String maxExtents) throws NumberFormatException
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    curr.setMaxExtents(BeanUtils.suppressValues(maxExtents));
  }  // setMaxExtents()  


  /**
   * Returns true if the maximum extents should be unlimited, returns false otherwise.
   * @return boolean
   */
  public boolean isUnlimitedMaxExtents()
  {
    SchemaObjectStorageClauseAttributes current = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    return(current.getUnlimitedMaxExtents());
  }  


  /**
   * Sets the unlimited maxextents flag to be true or false
   * @param isUnlimitedMaxExtents boolean
   */
  public void setUnlimitedMaxExtents(boolean isUnlimitedMaxExtents)
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    curr.setUnlimitedMaxExtents(isUnlimitedMaxExtents);
  }


  /**
   * Get the freelists
   */
  public String getFreeLists()
  {
    // Grab the free lists from the local storage clause attributes.
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();

    return(BeanUtils.suppressValues(curr.getFreeLists()));
  }   // End getFreeLists()


  /**
   * Sets the free lists in the local segment and storage clause attributes
   */
  public void setFreeLists(String freeLists) throws NumberFormatException
  {
    // Set the free list in the local storage clause attributes.
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();

    curr.setFreeLists(BeanUtils.suppressValues(freeLists));
  }  // End setFreeLists()


  /**
   * Get the freelist groups
   */
  public String getFreeListGroups()
  {
    // Grab the free list groups from the local storage clause attributes.    
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();

    return(BeanUtils.suppressValues(curr.getFreeListGroups()));
  }  // End getFreeListsGroups()


  /**
   * Sets the free list groups in the local segment and storage clause attributes
   */
  public void setFreeListGroups(String freeListGroups) throws NumberFormatException
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    // Set the free list groups in the local storage clause attributes.  
    curr.setFreeListGroups(BeanUtils.suppressValues(freeListGroups));
  }  // End setFreeListGroups()


  /**
   * Get the buffer pool
   */
  public String getBufferPool() 
  {
    SchemaObjectStorageClauseAttributes current = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    return(current.getBufferPool());
  }  // getBufferPool()


  /**
   * Set the buffer pool
   * @param bufferPool - String value for the buffer pool selected
   */
  public void setBufferPool(String bufferPool)
  {
    SchemaObjectStorageClauseAttributes current = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    current.setBufferPool(bufferPool);
  }  // setBufferPool()


  /**
   * Get the size unit choices
   */
  public String[] getSizeUnitChoices() 
  {
    SchemaObject obj = (SchemaObject)getParentAdminObject();
    // Listed in the order of the numeric IDs used by getUnitID: BYTES 1, KBYTES 2, MBYTES 3.
    String[] units = {obj.getDBObjectMsgBundle().getString("BYTES"),
                      obj.getDBObjectMsgBundle().getString("KBYTES"), 
                      obj.getDBObjectMsgBundle().getString("MBYTES")};
    return(units);
  }  // getSizeUnitChoices()


  /**
   * Get the buffer pool choices
   */
  public String[] getBufferPoolChoices() 
  {
    // These are literal keywords, not bundle strings; "DEFAULT" is the value the segment
    // initializer writes for new objects.
    String[] choices = {"DEFAULT", "KEEP", "RECYCLE"};
    return(choices);
  }  // getBufferPoolChoices()


  /**
   * Get the initial extent size unit
   */
  public String getInitExtentSizeUnit() 
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();
    return(getUnitUI(curr.getInitExtentSizeUnit()));
  }  // getInitExtentSizeUnit()


  /**
   * Set the initial extent size unit
   * @param unitUI - String value for the initial extent size unit
   */
  public void setInitExtentSizeUnit(String unitUI)
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();     
    curr.setInitExtentSizeUnit(getUnitID(unitUI));
  }  // setInitExtentSizeUnit()


  /**
   * Get the next extent size unit
   */
  public String getNextExtentSizeUnit() 
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();     
    return(getUnitUI(curr.getNextExtentSizeUnit()));
  }  // getNextExtentSizeUnit()


  /**
   * Set the next extent size unit
   * @param unitUI - String value for the next extent size unit
   */
  public void setNextExtentSizeUnit(String unitUI)
  {
    SchemaObjectStorageClauseAttributes curr = 
      (SchemaObjectStorageClauseAttributes)getCurrentAttributes();             
    curr.setNextExtentSizeUnit(getUnitID(unitUI));
  }  // setNextExtentSizeUnit()


  /**
   * Returns the storage clause SQL generator
   * @return EMObjectSQLGenerator
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    String dbVersion = null;   

    // Create the storage clause SQL generator on first use.
    if (m_scSQLGenerator == null)
    {
      // Created on first use and reused, so every caller of this component shares one generator.
      m_scSQLGenerator = new SchemaObjectStorageClauseSQLGenerator();   
    }
    return(m_scSQLGenerator);  
  }  // End getSQLGenerator()
  
  
  /**
   * Returns the storage clause UI component
   * @return SchemaObjectStorageClauseUI
   */
  public SchemaObjectStorageClauseUI getStorageClauseUI()
  {
    if (m_scUI == null)
    {
      // Built on first request and reused for the life of this component.
      m_scUI = new SchemaObjectStorageClauseUI(this);
    }
    return(m_scUI);
    
  }  // End getStorageClauseUI()


  /**
   * Get the UI unit for BYTES, KBYTES, or MBYTES
   * @param unitID short - Unit in the numeric ID representation.
   */    
  public String getUnitUI(short unitID)
  {   
	SchemaObject obj = (SchemaObject)getParentAdminObject();
	// Kilobytes is the fallback for every ID other than 1 and 3, including 2 and an unset 0.
	String uiUnit = obj.getDBObjectMsgBundle().getString("KBYTES");
             

    if (unitID == 1)
    {   
 	uiUnit = obj.getDBObjectMsgBundle().getString("BYTES");
    }
    else if (unitID == 3)
    {
	uiUnit = obj.getDBObjectMsgBundle().getString("MBYTES"); 
    }
    return(uiUnit);
  }  // getUnitUI()


  /**
   * Convert the BYTES, KBYTES, or MBYTES unit to an integer representation.
   * @param unitUI String - Unit String representation.
   */    
  public short getUnitID(String unitUI)
  {
    SchemaObject obj = (SchemaObject)getParentAdminObject();
    // A null or unrecognized label maps to 2, the kilobyte ID; labels are matched against the
    // localized bundle text, so text from another bundle also falls to 2.
    short unitID = 2;
    if (unitUI != null)
    {
      if (unitUI.equals(obj.getDBObjectMsgBundle().getString("BYTES")))
      {
        unitID = 1;
      }
      else if (unitUI.equals(obj.getDBObjectMsgBundle().getString("MBYTES")))
      {
        unitID = 3;
      }
    }
    return(unitID);
  }  // End getUnitID()


  /**
   * Not used here, but is used to set the original attributes parameter if the original
   * has not already been set.
   */
  protected void setCurrentAndOriginal()
  {
    // Not used, but included for compliance.
  }  // setCurrentAndOriginal()


  /**
   * Returns the segment variable for this instance of the component.
   */
  public SchemaObjectSegment getSegment(){return m_segment;}


  /**
   * Sets the segment variable for this instance of the component.
   */
  public void setSegment(SchemaObjectSegment seg){m_segment = seg;}


  /**
   * Returns the current storage clause attributes of the segment.
   * @return oracle.sysman.emSDK.admObj.ComponentAttributes
   */
  public ComponentAttributes getCurrentAttributes()
  {
    ComponentAttributes storage = null;
    SchemaObject obj = (SchemaObject)getParentAdminObject();

    // Find the segment local to storage clause component.
    SchemaObjectSegmentAttributes segment = 
      (SchemaObjectSegmentAttributes)m_segment.getCurrentAttributes();

    // If the segment is null, then grab the segment from the parent.
    if (segment == null)
    {
      // The fallback casts the parent to SchemaObject and its current attributes to
      // SchemaAttributes; if the parent also has no segment attributes, null is returned.
      segment = ((SchemaAttributes)obj.getCurrentAttributes()).getSegmentAttributes();
    }

    // If the segment is not null, then grab the storage clause.
    if (segment != null)
    {
      storage = segment.getStorageAttributes();
    }

    // Return the storage clause ref which can be null.    
    return(storage);
  }  // getCurrentAttributes()

  
   /**
    * Returns the original storage clause attributes of the segment.
    * @return oracle.sysman.emSDK.admObj.ComponentAttributes
    */
  public ComponentAttributes getOriginalAttributes()
  {
    ComponentAttributes storage = null;

    // Find the segment local to storage clause component.
    SchemaObjectSegmentAttributes segment = 
      (SchemaObjectSegmentAttributes)m_segment.getOriginalAttributes();

    // If the segment is null, then grab the segment from the parent.
    SchemaObject obj = (SchemaObject)getParentAdminObject();
    if (segment == null)
    {
      // Same fallback as for current attributes, using the parent's original attributes instead.
      segment = ((SchemaAttributes)obj.getOriginalAttributes()).getSegmentAttributes();
    }

    // If the segment is not null, then grab the storage clause.
    if (segment != null)
    {
      storage = segment.getStorageAttributes();
    }

    // Return the storage clause ref which can be null.    
    return(storage);
  }  // getOriginalAttributes()


  /**
   * Sets the current storage clause for the segment class.
   * @param storage ComponentAttributes
   */
  public void setCurrentAttributes(ComponentAttributes storage)
  {
    // Find the segment local to storage clause component.
    SchemaObject obj = (SchemaObject)getParentAdminObject();     
    SchemaObjectSegmentAttributes segment = 
      (SchemaObjectSegmentAttributes)m_segment.getCurrentAttributes();

    // If the segment is null, then grab the segment attributes from the parent.
    if (segment == null)
    {
      segment = ((SchemaAttributes)obj.getCurrentAttributes()).getSegmentAttributes();
    }

    // If the segment is not null, then set the storage clause.
    if (segment != null)
    {
      // The storage bean is written into whichever segment bean was found; if neither exists, the
      // value is dropped without error.
      segment.setStorageAttributes((SchemaObjectStorageClauseAttributes)storage);
    }
  }  // setCurrentAttributes()

  
  /**
   * Sets the original storage clause attributes for the segment class.
   * @param storage ComponentAttributes
   */
  public void setOriginalAttributes(ComponentAttributes storage)
  {
    // Find the segment local to storage clause component.
    SchemaObject obj = (SchemaObject)getParentAdminObject();

    SchemaObjectSegmentAttributes segment = 
      (SchemaObjectSegmentAttributes)m_segment.getOriginalAttributes();

    // If the segment is null, then grab the segment attributes from the parent.
    if (segment == null)
    {
      segment = ((SchemaAttributes)obj.getOriginalAttributes()).getSegmentAttributes();
    }

    // If the segment is not null, then set the storage clause.
    if (segment != null)
    {
      // Original storage goes into the original segment bean, never the current one, so later
      // comparisons see the two apart.
      segment.setStorageAttributes((SchemaObjectStorageClauseAttributes)storage);
    }
  }  // setOriginalAttributes()


  /**
   * @return oracle.sysman.emo.adm.EMObjectInitializer
   */
  public EMObjectInitializer getInitializer()
  {
    // No initializer is used for the storage clause.
    return(null);
  }
}  // SchemaObjectStorageClause.java
