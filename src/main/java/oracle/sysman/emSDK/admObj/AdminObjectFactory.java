package oracle.sysman.emSDK.admObj;

/**
 * Makes administered objects by class name: a new one to create, a new one like another, or one
 * that exists, by name.
 */
public class AdminObjectFactory
{
  private static BaseAdminObject newObject(String className, AdminObjectContext context)
    throws AdminObjectException
  {
    try
    {
      BaseAdminObject obj = (BaseAdminObject)Class.forName(className).newInstance();
      obj.setContext(context);
      return obj;
    }
    catch (Exception e)
    {
      throw new AdminObjectException("Cannot make " + className + ": " + e);
    }
  }

  public static BaseAdminObject getObjectForCreate(String className)
    throws AdminObjectException
  {
    return getObjectForCreate(className, new AdminObjectContext());
  }

  public static BaseAdminObject getObjectForCreate(String className, AdminObjectContext context)
    throws AdminObjectException
  {
    BaseAdminObject obj = newObject(className, context);
    obj.setCreating(true);
    return obj;
  }

  public static BaseAdminObject getObjectForCreateLike(String className, AdminObjectContext context,
                                                       BaseAdminObject copyObj)
    throws AdminObjectException
  {
    BaseAdminObject obj = newObject(className, context);
    obj.initializeCreating(copyObj);
    return obj;
  }

  /**
   * The object named name; it is loaded now when initialize is true, else by the caller.
   */
  public static BaseAdminObject getExistingObject(String className, String name,
                                                  AdminObjectContext context, boolean initialize)
    throws AdminObjectException
  {
    BaseAdminObject obj = newObject(className, context);
    obj.setName(name);
    obj.setCreating(false);
    if (initialize)
      obj.initialize();
    return obj;
  }
}
