package oracle.sysman.emSDK.admObj;

/**
 * Makes administered objects by class name: a new one to create, a new one like another, or one
 * that exists, by name.
 */
public class AdminObjectFactory
{
  private static AdminObject newObject(String className, AdminObjectContext context)
    throws AdminObjectException
  {
    try
    {
      AdminObject obj = (AdminObject)Class.forName(className).newInstance();
      obj.setContext(context);
      return obj;
    }
    catch (Exception e)
    {
      throw new AdminObjectException("Cannot make " + className + ": " + e);
    }
  }

  public static AdminObject getObjectForCreate(String className)
    throws AdminObjectException
  {
    return getObjectForCreate(className, new AdminObjectContext());
  }

  public static AdminObject getObjectForCreate(String className, AdminObjectContext context)
    throws AdminObjectException
  {
    AdminObject obj = newObject(className, context);
    obj.setCreating(true);
    return obj;
  }

  public static AdminObject getObjectForCreateLike(String className, AdminObjectContext context,
                                                       BaseAdminObject copyObj)
    throws AdminObjectException
  {
    AdminObject obj = newObject(className, context);
    obj.initializeCreating(copyObj);
    return obj;
  }

  /**
   * The object named name; it is loaded now when initialize is true, else by the caller.
   */
  public static AdminObject getExistingObject(String className, String name,
                                                  AdminObjectContext context, boolean initialize)
    throws AdminObjectException
  {
    AdminObject obj = newObject(className, context);
    obj.setName(name);
    obj.setCreating(false);
    if (initialize)
      obj.initialize();
    return obj;
  }
}
