package oracle.sysman.emo.adm.schema.index;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClause;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseAttributes;

//---------------------------------------------------------------------
//   NAME
//     IndexStorageClause.java
//
//   DESCRIPTION
//     Subclass of StorageClause, to override the behavior
//---------------------------------------------------------------------

public class IndexStorageClause extends SchemaObjectStorageClause
{
    /**
     * Left empty: current and original storage attributes are read from the parent index's
     * IndexAttributes, not held here.
     */
    protected void setCurrentAndOriginal()
    {
    }

    /**
      * Gets the Attributes object
      * @return the current Attributes object
      */
    public ComponentAttributes getCurrentAttributes()
    {
        Index index = (Index) getParentAdminObject();
        return ((IndexAttributes) index.getCurrentAttributes()).getSegmentAttributes().getStorageAttributes();
    }

    /**
      * Gets the original Attributes object
      * @return the Original Attributes object
      */
    public ComponentAttributes getOriginalAttributes()
    {
        Index index = (Index) getParentAdminObject();
        return ((IndexAttributes) index.getOriginalAttributes()).getSegmentAttributes().getStorageAttributes();
    }

    /**
      * Set the current Attributes - storage clause attributes
      */
    public void setCurrentAttributes(ComponentAttributes obj)
    {
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getCurrentAttributes()).getSegmentAttributes().setStorageAttributes((SchemaObjectStorageClauseAttributes) obj);
    }

    /**
      * Set the original Attributes - storage clause attributes
      */
    public void setOriginalAttributes(ComponentAttributes obj)
    {
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getOriginalAttributes()).getSegmentAttributes().setStorageAttributes((SchemaObjectStorageClauseAttributes) obj);
    }

    /**
      * Initializes the parent index when editing and keeps a copy of the
      * current storage attributes as the original ones
      */
    public void initialize() throws AdminObjectException
    {
        // Runs once, only while editing. The parent index loads first; the loaded storage
        // attributes are then cloned as the original, so later comparisons see only user changes.
        if (isEditing() && !isInitialized())
        {
            ((DBObject) getParentAdminObject()).initialize();
            setOriginalAttributes((ComponentAttributes)getCurrentAttributes().clone());
            setModified(false);
            setInitialized(true);
        } 
    }

    /**
     * No initializer of its own; loading goes through the parent index in initialize().
     */
    public EMObjectInitializer getInitializer()
    {
        return null;
    }
}
