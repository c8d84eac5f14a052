package oracle.sysman.emSDK.admObj;

/**
 * An object that the console administers: it is created, or loaded by name and edited, then
 * committed. It keeps the values it was loaded with (original) apart from the edited ones
 * (current).
 */
public abstract class BaseAdminObject
{
  private static final int CREATE_MODE = 0;
  private static final int EDIT_MODE = 1;

  private int m_mode = EDIT_MODE;
  private boolean m_initialized = false;
  private boolean m_modified = false;
  private String m_name = null;
  private AdminObjectContext m_context = null;
  private AdminObject m_parent = null;
  private BaseAttributes m_current = null;
  private BaseAttributes m_original = null;

  public int getMode()
  {
    return m_mode;
  }

  public void setMode(int mode)
  {
    m_mode = mode;
  }

  public boolean isCreating()
  {
    return m_mode == CREATE_MODE;
  }

  public void setCreating(boolean creating)
  {
    m_mode = creating ? CREATE_MODE : EDIT_MODE;
  }

  public boolean isEditing()
  {
    return m_mode == EDIT_MODE;
  }

  public boolean isInitialized()
  {
    return m_initialized;
  }

  public void setInitialized(boolean initialized)
  {
    m_initialized = initialized;
  }

  public boolean isModified()
  {
    return m_modified;
  }

  public void setModified(boolean modified)
  {
    m_modified = modified;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public AdminObjectContext getContext()
  {
    return m_context;
  }

  public void setContext(AdminObjectContext context)
  {
    m_context = context;
  }

  public AdminObject getParentAdminObject()
  {
    return m_parent;
  }

  public void setParentAdminObject(AdminObject parent)
  {
    m_parent = parent;
  }

  public BaseAttributes getCurrentBaseAttributes()
  {
    return m_current;
  }

  public void setCurrentBaseAttributes(BaseAttributes attrs)
  {
    m_current = attrs;
  }

  public BaseAttributes getOriginalBaseAttributes()
  {
    return m_original;
  }

  public void setOriginalBaseAttributes(BaseAttributes attrs)
  {
    m_original = attrs;
  }

  /**
   * Called once the current values are loaded: they become the original ones.
   */
  public void initialize() throws AdminObjectException
  {
    BaseAttributes current = getCurrentBaseAttributes();
    if (current != null)
      setOriginalBaseAttributes((BaseAttributes)current.clone());
    setModified(false);
    setInitialized(true);
  }

  public void reinitialize() throws AdminObjectException
  {
    setInitialized(false);
    initialize();
  }

  /**
   * Prepares a new object from copyObj: the new one starts with copies of its values.
   */
  protected void initializeCreating(BaseAdminObject copyObj)
  {
    BaseAttributes current = copyObj.getCurrentBaseAttributes();
    if (current != null)
    {
      setCurrentBaseAttributes((BaseAttributes)current.clone());
      setOriginalBaseAttributes((BaseAttributes)current.clone());
    }
    setCreating(true);
    setInitialized(true);
  }

  /**
   * Called once the changes are saved: the current values become the original ones, and a
   * created object is from then on edited.
   */
  public void commit() throws AdminObjectException
  {
    BaseAttributes current = getCurrentBaseAttributes();
    if (current != null)
      setOriginalBaseAttributes((BaseAttributes)current.clone());
    setModified(false);
    setCreating(false);
  }

  /**
   * Drops the edits: the current values go back to the original ones.
   */
  public void revert()
  {
    BaseAttributes original = getOriginalBaseAttributes();
    if (original != null)
      setCurrentBaseAttributes((BaseAttributes)original.clone());
    setModified(false);
  }
}
