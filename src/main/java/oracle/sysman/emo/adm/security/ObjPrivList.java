/*
 * Keeps ObjPriv entries in a SortedList, compares them field by field under a bit mask, and finds
 * entries by the text name that getName builds. createUseName reverses getName so that a text name
 * can become a search key. clone copies each entry into a new ObjPriv.
 */
package oracle.sysman.emo.adm.security;

import oracle.sysman.util.jdk.SortedList;

/**
 * Holds a sorted (by schema, object, then privilege) list of ObjPriv
 * objects. An ObjPriv can be found by its display name, ie:
 * <privilege> ON <schemaname>.<objectname>.
 */
public class ObjPrivList extends SortedList implements Cloneable
{
   /**
    * These are bit flags that can be OR'ed together, e.g. SCHEMANAME_MASK | OBJECTNAME_MASK is 6.
    */
   final public static int PRIVILEGE_MASK     = 0x00000001;
   final public static int SCHEMANAME_MASK    = 0x00000002;
   final public static int OBJECTNAME_MASK    = 0x00000004;
   final public static int GRANTABLE_MASK     = 0x00000008;

   public ObjPrivList()
   {
      super(7);
   }

   /**
    * Fields are compared in a fixed order, schema, object, privilege and then grantable, whatever
    * the bit values. Each step runs only while the result is still 0, so the first difference
    * decides. If either item is not an ObjPriv, the exception is swallowed and whatever result was
    * reached is returned, 0 by default.
    */
   public int compareWithMask(Object item1, Object item2, int mask)
   {
      int retVal = 0;
      try
      {
         ObjPriv obj1 = (ObjPriv) item1;
         ObjPriv obj2 = (ObjPriv) item2;

         if( (retVal == 0) && ((mask & SCHEMANAME_MASK) > 0) )
            retVal = obj1.schemaName.compareTo(obj2.schemaName);

         if( (retVal == 0) && ((mask & OBJECTNAME_MASK) > 0) )
            retVal = obj1.objectName.compareTo(obj2.objectName);

         if( (retVal == 0) && ((mask & PRIVILEGE_MASK) > 0) )
            retVal = obj1.privilege.compareTo(obj2.privilege);

         if( (retVal == 0) && ((mask & GRANTABLE_MASK) > 0) )
            retVal = compareBool(obj1.isGrantable, obj2.isGrantable);
      }
      catch(ClassCastException e)
      {
      }
      return retVal;
   }

   /**
    * The cast is the check itself: anything other than an ObjPriv throws ClassCastException.
    */
   public void checkInstanceOf(Object item) throws ClassCastException
   {
      ObjPriv obj = (ObjPriv) item;
   }

   private static String ON = " ON ";
   /**
     * Converts to a display-able name.
     *
     * @param obj The object priv to use.
     *
     * @return The name.
     */
   public static String getName(ObjPriv obj)
   {
      // For example, privilege SELECT, schema HR and object EMPLOYEES give SELECT ON HR.EMPLOYEES.
      return obj.privilege + ON + obj.schemaName + "." + obj.objectName;
   }

   // Turns a name (as would be returned by getName) into a ObjPriv object,
   // suitable for searching.  Returns null if the name is malformed.
   // isGrantable is set to false.
   static public ObjPriv createUseName(String name)
   {
      // The name is split at the first " ON ". The text before it is the privilege, and the text
      // between it and the first dot is the schema.
      int index1 = name.indexOf(ON);
      if (index1 < 0)
         return null;

      String privilege = name.substring(0, index1);
      // The dot is searched from the start of the whole name, so the privilege must not contain a
      // dot. Everything after that dot, including any further dots, becomes the object name.
      int index2 = name.indexOf(".");
      if (index2 < 0)
         return null;

      String schemaName = name.substring((index1+ON.length()), index2);
      String objectName = name.substring(index2+1);

      ObjPriv item = new ObjPriv(privilege, schemaName, objectName, false);
      return item;
   }

   /**
    * Builds a key with isGrantable set to false and searches the sorted list for it. A negative
    * index from search means the entry is not found.
    */
   public ObjPriv findByName(String name)
   {
      ObjPriv item = createUseName(name);
      if (item == null)
         return null;

      int index = search(item);
      if (index < 0)
         return null;

      return (ObjPriv) elementData[index];
   }
   
   /**
    * A linear scan that compares the privilege and object name without regard to case and ignores
    * the schema. It returns the first match, or null.
    */
   public ObjPriv findByPrivName(String name, String consgrpname)
   {
      for(int i=0; i < size(); i++)
      {
         ObjPriv tmpItem = (ObjPriv) elementAt(i);
         if(tmpItem.privilege.equalsIgnoreCase(name) && tmpItem.objectName.equalsIgnoreCase(consgrpname))            
         return tmpItem;
      }
      return null;   
   }
   
   /**
    * Each entry is copied field by field into a new ObjPriv, so changing the flags on a clone's
    * entries leaves the original entries untouched.
    */
   public Object clone()
   {
      ObjPrivList clone = new ObjPrivList();
      for (int i=0; i<size(); ++i)
      {
         ObjPriv copyToItem = new ObjPriv();
         ObjPriv copyFromItem = (ObjPriv) elementAt(i);

         copyToItem.isOld = copyFromItem.isOld;
         copyToItem.privilege = copyFromItem.privilege;
         copyToItem.schemaName = copyFromItem.schemaName;
         copyToItem.objectName = copyFromItem.objectName;
         copyToItem.isGrantable = copyFromItem.isGrantable;

         clone.addElement(copyToItem);
      }

      return clone;
   }
   
   public void print()
   { 
      for(int i=0; i<elementCount; i++)
      {
         try
         {
            ObjPriv obj = (ObjPriv) elementData[i];
         }
    
         catch(ClassCastException e)
         {
         }
      }
   }
}
