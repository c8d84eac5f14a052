package oracle.sysman.emo.adm.security;

import oracle.sysman.util.jdk.SortedList;

/**
* 
*  Container to hold all System Privileges Assigned to User / Role
*/

public class SysPrivList extends SortedList implements Cloneable
{
  /** Privilege Name */
  final public static int NAME_MASK = 0x01;

  /**
   * Denotes whether this privilege has been granted with
   * the ADMIN option. This is similar to the WITH GRANT option.
   */
  final public static int ADMIN_MASK = 0x02;

  public SysPrivList ()
  {
    // NAME_MASK is the mask this list hands to its base class, so only the name bit is set and the
    // admin flag takes no part when compareWithMask runs with it.
    super (NAME_MASK);
  }
  //end of SysPrivList ()

  /** Override this method to provide your specific compare method. */
  public int compareWithMask (Object item1, Object item2, int mask)
  {
    int retVal = 0;
    try
    {
      SysPriv obj1 = (SysPriv) item1;
      SysPriv obj2 = (SysPriv) item2;

      // Null items compare as equal (0), and a non-SysPriv item makes the cast above throw, which
      // the catch below also turns into 0.
      if (item1 == null || item2 == null)
      {
         //if either of the sysprivs null return retVal
         return retVal;
      }  
     

      // Name decides first, and the admin flag only breaks ties when both bits are set, as with a
      // mask of 0x03.
      if (retVal == 0 && (mask & NAME_MASK) > 0)
      {
        // If either name is null the names count as equal, and the comparison falls through to the
        // admin check.
        if (obj1.name != null && obj2.name != null)
        {
          retVal = obj1.name.compareTo (obj2.name);
        }
      }
      if (retVal == 0 && (mask & ADMIN_MASK) > 0)
      {
        retVal = compareBool (obj1.isAdmin, obj2.isAdmin);
      }
    }
    catch (java.lang.ClassCastException e)
    {
    }
    return retVal;
  }
  //end of compareWithMask (Object item1, Object item2, int mask)

  /** Override this to check that the incoming object is of the expected
      object type. */
  public void checkInstanceOf (Object item) throws java.lang.ClassCastException
  {
    SysPriv obj = (SysPriv) item;
  }
  //end of checkInstanceOf(Object item)

  public SysPriv findByName (String name)
  {
    SysPriv item = new SysPriv ();
    item.name = name;

    //Check to see if there is an object with the same name.
    for (int i = 0; i < size (); i++)
    {
      SysPriv tmpItem = (SysPriv) elementAt (i);

      // Matching ignores case, and the first match in list order is returned. A null argument
      // never matches, so the result is null.
      if (tmpItem.name.equalsIgnoreCase (item.name))
      {
        return tmpItem;
      }
    }

    return null;
  }


  /**
   * Creates a deep clone of this object
   *
   * @return Object
   */
  public Object clone ()
  {
    // Each entry is copied field by field (isOld, isSelected, name, isAdmin), so changing a flag
    // on a cloned entry leaves this list's entries alone.
    SysPrivList clone = new SysPrivList ();

    for (int i = 0; i < size (); i ++)
    {
      SysPriv copyToItem = new SysPriv ();
      SysPriv copyFromItem = (SysPriv) elementAt (i);
      copyToItem.isOld = copyFromItem.isOld;
      copyToItem.isSelected = copyFromItem.isSelected;
      copyToItem.name = copyFromItem.name;
      copyToItem.isAdmin = copyFromItem.isAdmin;
      clone.addElement (copyToItem);
    }

    // END LOOP
    return clone;
  }
  //end of clone()


  public void print ()
  {
    for (int i = 0; i < elementCount; i++)
    {
      try
      {
        SysPriv obj = (SysPriv) elementData[i];
      }
      catch (ClassCastException e)
      {
      }
    }
  }
}
