package oracle.sysman.emo.adm.schema.utilities;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

/**
 * This is the abstract class for the index-organized table properties
 * of a schema object.
 *
 */
public abstract class IOT extends ComponentDBObject
{
  private IOTSQLGenerator      m_iotSQLGenerator       = null;

  // the segment of the overflow part
  private IOTSegment		   m_overflowSegment       = null;

  public IOT(SchemaObject schemaObject)
  {
  	setParentAdminObject(schemaObject);
  }
  
  /**
   * This method initializes the overflow segment and snapshots
   * the current attributes as the original ones.
   */
  public void initialize() throws AdminObjectException
  {
  	// Runs at most once per object. When creating with non-default overflow attributes, those
  	// attributes are flagged as new, so getNewOverflow reports them as not yet existing.
  	if(! isInitialized() && isCreating() && ! getOverflowAttrs().isDefaultInitUsed())
  	{
		getOverflowSegment().setInitializer(getInitializer());
  		getOverflowSegment().initialize();
  		getOverflowAttrs().setNew(true);
  		// The snapshot is taken after the overflow segment is initialized, so the original
  		// attributes include its initial state. clone() deep-copies the overflow attributes, which
  		// keeps later edits out of the original.
  		setOriginalAttributes((ComponentAttributes) getCurrentAttributes().clone());
  		setInitialized(true);
  	}
  	else if(! isInitialized())
  	{
  		getOverflowSegment().setInitializer(getInitializer());
  		getOverflowSegment().initialize();
  		setOriginalAttributes((ComponentAttributes) getCurrentAttributes().clone());
  		setInitialized(true);
  	}
  }


  /**
   * Guarantees that both attribute sets exist, so the casts in the getters below never see null.
   * An attribute set that is already present is kept.
   */
  protected void setCurrentAndOriginal()
  {
  	  IOTAttributes segment = (IOTAttributes) getCurrentAttributes();
	  if (segment == null)
			setCurrentAttributes( new IOTAttributes() );
	  segment =(IOTAttributes) getOriginalAttributes();
	  if (segment == null)
			setOriginalAttributes( new IOTAttributes() );

  }

  /**
   * This method returns the SQL generator to be used for creating
   * the schemal SQLs.
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
      if(this.m_iotSQLGenerator == null)
      {
        // Shared single instance, created on first use.
        m_iotSQLGenerator = IOTSQLGenerator.getInstance();
      }

      return m_iotSQLGenerator;
  }

  /**
   * Get the bean that represents the overflow segment.
   */
  public IOTSegment getOverflowSegment()
  {
  	if(m_overflowSegment == null)
  	{
  		// Created once. It shares the overflow attributes object held by the current attributes at
  		// that moment, so edits made through the segment land in IOTAttributes.
  		m_overflowSegment = new IOTSegment((SchemaObject) getParentAdminObject(), this);
		m_overflowSegment.setCurrentAttributes(getOverflowAttrs());
  	}
  	return m_overflowSegment;
  }

  /**
   * Set the overflow segment.
   */
  public void setOverflowSegment(IOTSegment seg)
  {
  	m_overflowSegment = seg;
  }

  /**
   * Returns whether the overflow segment is disabled.
   */
  public boolean isOverflowDisabled()
  {
  	return getOverflowSegment().isDisabled();
  }

  /**
   * Returns whether the overflow tablespace or the overflow options are disabled.
   */
  public boolean isOverflowTablespaceDisabled()
  {
  	return isOverflowDisabled() || isOverflowOptionsDisabled();
  }

  /**
   * Returns whether the overflow options are disabled.
   */
  public boolean isOverflowOptionsDisabled()
  {
		// Overflow options are enabled only while overflow is switched on.
		return ! isOverflow();
  }

  public String getPctThreshold()
  {
		return BeanUtils.suppressValues(((IOTAttributes) getCurrentAttributes()).getPctThreshold());
  }

  public void setPctThreshold(String pctThreshold)
  {
	((IOTAttributes) getCurrentAttributes()).setPctThreshold( BeanUtils.suppressValues(pctThreshold));
  }

  public boolean isCompress()
  {
	return ((IOTAttributes) getCurrentAttributes()).isCompress();
  }

  public String getIOTCompress()
  {
        // 0 is shown as the localized "none" text when there is a parent. Any other value,
        // including -1 for disabled, is shown as its number.
        int sComp = ((IOTAttributes) getCurrentAttributes()).getCompress();
	    String compress = (Integer.valueOf(sComp)).toString();
        SchemaObject schemaObj = (SchemaObject)getParentAdminObject();
        if(schemaObj != null && sComp == 0)
        {
          compress = schemaObj.getSchemaObjectMsgBundle().getString("DEFAULT_NONE");
        }
	    return compress;
  }

  public void setIOTCompress(String compress)
  {
        int iotCompress = 0;
	    try
	    {
		    // Null input also throws NumberFormatException here, so it too becomes 0.
		    iotCompress = Integer.parseInt(compress);
	    }
	    catch(NumberFormatException x)
	    {
		    // keep 0 for non-numeric input
	    }
		((IOTAttributes) getCurrentAttributes()).setCompress(iotCompress);
  }

  /**
   * Called from the UI to get the available options.
   */
  public String[] getCompressOptions()
  {

     // Slot 0 is the localized "none" entry, and slots 1..n are the prefix lengths. Example: 3
     // gives {none, "1", "2", "3"}. A negative count gives a single slot. Slot 0 stays null when
     // there is no parent.
     int numValues = getNumberOfCompressValues();
     String[] options = null;
     if(numValues < 0) 
        options = new String[1];
     else
        options = new String[numValues + 1];

     SchemaObject schemaObj = (SchemaObject)getParentAdminObject();
     if(schemaObj != null)
     {
        options[0] = schemaObj.getSchemaObjectMsgBundle().getString("DEFAULT_NONE");
     }


     for(int i = 1; i <= numValues; i++)
     {
        options[i] = (Integer.valueOf(i)).toString();
    }

    return options;

  }

  public int getNumberOfCompressValues()
  {
    // Returns 0 here, which yields only the "none" option.
    return 0;
  }

  public boolean getNoPrimaryKey()
  {
     // A primary key is treated as absent unless the parent object is being edited.
     boolean noPK = true;
     if(this.getParentAdminObject().isEditing())
     {
      noPK = false;
     }
     return noPK;
  }

  public void setOverflow(boolean isOverflow)
  {
  	// The request is ignored while the overflow segment is disabled.
  	if(! isOverflowDisabled())
		((IOTAttributes) getCurrentAttributes()).setOverflow(isOverflow);
  }

  /**
   * Returns whether we should use an overflow segment.
   */
  public boolean isOverflow()
  {
  	return ((IOTAttributes) getCurrentAttributes()).getOverflow();
  }

  public Vector getIncludingColumns()
  {
  	Vector columns = new Vector();
	columns.add(((IOTAttributes) getCurrentAttributes()).getIncludingCol());
  	return columns;
  }

  public String getIncludingCol()
  {
  	return ((IOTAttributes) getCurrentAttributes()).getIncludingCol();
  }

  public void setIncludingCol(String includingCol)
  {
  	((IOTAttributes) getCurrentAttributes()).setIncludingCol(includingCol);
  }

  /**
   * Returns the attributes of the overflow segment
   */
  public SchemaObjectSegmentAttributes getOverflowAttrs()
  {
  	return ((IOTAttributes) getCurrentAttributes()).getOverflowAttrs();
  }

  /**
   * Sets the attributes of the overflow segment.
   */
  public void setOverflowSegmentAttr(SchemaObjectSegmentAttributes attrs)
  {
	((IOTAttributes) getCurrentAttributes()).setOverflowAttrs(attrs);
  }

  /**
   * Returns the tablespace of the Index Organized Table's Overflow Segment.
   */
  public String getOverflowTablespace()
  {
  	return getOverflowSegment().getTablespace();
  }

  /**
   * Sets the tablespace of the overflow segment.
   */
  public void setOverflowTablespace(String overflowTablespace)
  {
  	getOverflowSegment().setTablespace(overflowTablespace);
  }

  public boolean getUseMappingTable()
  {
  	// Mapping value 1 means MAPPING TABLE, 2 means NOMAPPING, and 0 means unspecified, as used by
  	// the SQL generator.
  	return getMapping() == 1;
  }

  public byte getMapping()
  {
  	return ((IOTAttributes) getCurrentAttributes()).getMapping();
  }

  public void setMapping(byte value)
  {
  	((IOTAttributes) getCurrentAttributes()).setMapping(value);
  }

  public boolean getMappingDisabled()
  {
  	return m_bMappingDisabled;
  }

  public void setMappingDisabled(boolean disabled)
  {
  	m_bMappingDisabled = disabled;
  }

  public boolean isVersionEqualOrHigher90()
  {
		boolean valid = true;
		// Without a parent the version check defaults to true.
		SchemaObject schemaObj = (SchemaObject)getParentAdminObject();
		if(schemaObj != null)
		{
  			valid = schemaObj.getEMConnection().isVersionEqualOrHigher("9.0");
		}

		return valid;
  }

  private boolean                     m_bMappingDisabled              = false;
}
