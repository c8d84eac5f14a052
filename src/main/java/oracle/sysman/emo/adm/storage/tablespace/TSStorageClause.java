/*
 * Exposes the storage clause attributes that live inside the parent tablespace's current and
 * original attribute sets as this component's own attributes, so every get and set goes straight
 * through to the parent instead of to separate fields. setCurrentAndOriginal fills in empty
 * storage clause attribute objects in both sets when they are missing. initialize, when editing
 * and not yet done, first initializes the parent and then clones current into original, so later
 * edits can be compared against that snapshot.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.StorageClauseAttributesNLS;
import oracle.sysman.emo.adm.StorageClauseNLS;

public class TSStorageClause extends StorageClauseNLS
{
	//---------------------------------------------------------------
	protected void setCurrentAndOriginal() 
	{
		// The parent must be a Tablespace; any other parent fails this cast with a
		// ClassCastException.
		Tablespace tablespace = (Tablespace)getParentAdminObject();
		
		TablespaceAttributes curTablespaceAttr = ((TablespaceAttributes)tablespace.getCurrentAttributes());
		// Both sets are filled in separately, so after this call neither getter below returns null
		// unless a setter later stores null.
		if (curTablespaceAttr.m_tsStorageAttr.m_storageClauseAttr == null)
			curTablespaceAttr.m_tsStorageAttr.m_storageClauseAttr = new StorageClauseAttributesNLS();
			
		TablespaceAttributes oriTablespaceAttr = ((TablespaceAttributes)tablespace.getOriginalAttributes());
		if (oriTablespaceAttr.m_tsStorageAttr.m_storageClauseAttr == null)
		oriTablespaceAttr.m_tsStorageAttr.m_storageClauseAttr = new StorageClauseAttributesNLS();
	}
	
	//---------------------------------------------------------------
	public ComponentAttributes getCurrentAttributes()
	{
		Tablespace tablespace = (Tablespace)getParentAdminObject();
		// Returns the parent's live object, not a copy, so changes made through it alter the
		// tablespace's current attributes directly.
		return (((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsStorageAttr.m_storageClauseAttr);
	}
	
	//---------------------------------------------------------------
	public ComponentAttributes getOriginalAttributes()
	{
		Tablespace tablespace = (Tablespace)getParentAdminObject();
		return ((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsStorageAttr.m_storageClauseAttr;
	}

	//---------------------------------------------------------------
	public void setCurrentAttributes(ComponentAttributes obj) 
	{
		// The argument must be a StorageClauseAttributesNLS or the cast in the next line throws;
		// it replaces the reference held by the parent.
		Tablespace tablespace = (Tablespace)getParentAdminObject();
		((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsStorageAttr.m_storageClauseAttr = (StorageClauseAttributesNLS)obj;
	}

	//---------------------------------------------------------------
	public void setOriginalAttributes(ComponentAttributes obj) 
	{
		Tablespace tablespace = (Tablespace)getParentAdminObject();
		((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsStorageAttr.m_storageClauseAttr = (StorageClauseAttributesNLS)obj;
	}

	//---------------------------------------------------------------
	public void initialize() throws AdminObjectException
	{
		// The guard runs the setup once per editing session: a second call, or any call while not
		// editing, does nothing.
		if (isEditing() && !isInitialized()) 
		{  
		      // The parent tablespace has to be initialized first.
		 	((DBObject)this.getParentAdminObject()).initialize();
		 	
		    // Clone DB object attributes.
		    setOriginalAttributes((ComponentAttributes)getCurrentAttributes().clone());
		
		    // The modified flag is cleared after the clone because current and original are equal
		    // at that point.
		    setModified(false);
		    setInitialized(true);
		}
	}

	//---------------------------------------------------------------
	public EMObjectInitializer getInitializer()
	{
		return null;
	}
}
