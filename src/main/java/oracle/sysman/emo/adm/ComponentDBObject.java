/*
 * Base class for admin objects that belong to a parent DBObject and are initialized through it.
 * SQL text comes from getSQLGenerator, which this class makes throw, so a subclass that uses the
 * SQL methods must override it. When editing, initialize first initializes the parent. It then
 * fills the attributes from the parent's current attributes over the parent's connection and keeps
 * a clone as the original baseline. When creating, it runs the initCreating hook instead. setup
 * links the component to its parent before the subclass sets its current and original attributes,
 * and URL lookups are forwarded to the parent.
 */
package oracle.sysman.emo.adm;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAdminObject;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class ComponentDBObject extends ComponentAdminObject implements Validation
{
    public abstract ComponentAttributes getCurrentAttributes();
    public abstract ComponentAttributes getOriginalAttributes();
    public abstract void setCurrentAttributes(ComponentAttributes attr);
    public abstract void setOriginalAttributes(ComponentAttributes attr);
  
    public EMObjectSQLGenerator getSQLGenerator()
    {
	// Every SQL method in this class goes through here, so it fails unless a subclass overrides
	// it.
	throw(new RuntimeException("Should not call getSQLGenerator in ComponentDBObject."));
    }

    public    String getCreateSQL()
    {
	return getSQLGenerator().getCreateSQL(this);
    }
  
    public    Vector getCreateSQLs()
    {
	return getSQLGenerator().getCreateSQLs(this);
    }
  
    public    String getEditSQL()
    {
	return getSQLGenerator().getEditSQL(this);
    }
  
    public    Vector getEditSQLs()
    {
	return getSQLGenerator().getEditSQLs(this);
    }

    public void initialize() throws AdminObjectException
    {
	// The isInitialized check makes repeated calls do nothing once either branch has run.
	if(isEditing() && !isInitialized())
	{
	    DBObject parent = (DBObject)getParentAdminObject();
	    EMConnection conn = parent.getEMConnection();

	    // The parent must be initialized before its current attributes are read as this
	    // component's input.
	    parent.initialize();
	    getInitializer().initialize(parent.getCurrentAttributes(), conn);
	    // The original attributes are taken only after loading, so the baseline matches the
	    // database and modified can be cleared.
	    setOriginalAttributes((ComponentAttributes)getCurrentAttributes().clone());
	    setModified(false);
	    setInitialized(true);
	}
	else if (isCreating() && !isInitialized())
	{
	    initCreating();
	    setInitialized(true);
	}
    }

    public abstract EMObjectInitializer getInitializer();

    protected void initCreating()
    {
    }

  
    /**
     * Records a successful save without running SQL: it clears modified and turns a created object
     * into an initialized, existing one.
     */
    protected final void pseudoCommit()
    {
	setModified(false);
	if(isCreating()) {
	    setCreating(false);
	    setInitialized(true);
	}
    }
  
    public void setup(DBObject parent)
    {
	// Registers with the parent and sets the parent before setCurrentAndOriginal runs, so
	// subclasses can use the parent there.
	parent.register(this);
	setParentAdminObject(parent);
	setCurrentAndOriginal();
    }

    public final void revert()
    {
    }
  
    protected abstract void setCurrentAndOriginal();

    public void validate(Hashtable errors)
    {
    }
  
    public String getDefaultControllerURL()
    {
	DBObject parent = (DBObject)getParentAdminObject();
	return parent.getDefaultControllerURL();
    }

    public String resolveURLPrefix(String url)
    {
	DBObject parent = (DBObject)getParentAdminObject();
	return parent.resolveURLPrefix(url);
    }
}
