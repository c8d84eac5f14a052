package oracle.sysman.emo.net.config;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAdminObject;
import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * A part of a NetworkObject. It is filled from the parent's current attributes and commits
 * together with the parent.
 */
public abstract class ComponentNetworkObject extends ComponentAdminObject
{
  public abstract NetObjectInitializer getInitializer();

  protected abstract void setCurrentAndOriginal();

  /**
   * Does its work once per object: when editing, the parent is initialized first and this
   * object is filled from the parent's current attributes.
   */
  public void initialize() throws AdminObjectException
  {
    if (isEditing() && !isInitialized())
    {
      NetworkObject parent = (NetworkObject)getParentAdminObject();
      parent.initialize();
      getInitializer().initialize(parent.getCurrentAttributes());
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

  protected void initCreating()
  {
  }

  /**
   * Marks changes as applied; a created object becomes an initialized one.
   */
  protected final void pseudoCommit()
  {
    setModified(false);
    if (isCreating())
    {
      setCreating(false);
      setInitialized(true);
    }
  }

  public void setup(NetworkObject parent)
  {
    parent.register(this);
    setParentAdminObject(parent);
    setCurrentAndOriginal();
  }
}
