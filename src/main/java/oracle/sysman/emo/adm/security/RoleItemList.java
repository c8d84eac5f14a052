/*
 * Keeps RoleItem entries in a SortedList and supplies the comparison it uses: compareWithMask
 * compares by name, then admin flag, then default flag, each step running only if its bit is in
 * the mask and the earlier steps tied. findByName looks an entry up with a probe that holds only a
 * name, and clone copies every item's fields into new RoleItem objects.
 */
package oracle.sysman.emo.adm.security;

import oracle.sysman.util.jdk.SortedList;

public class RoleItemList extends SortedList implements Cloneable
{
    /**
     * Bit flags that callers OR into a mask; for example NAME_MASK | ADMIN_MASK = 3 compares names
     * first, and admin flags only when the names are equal.
     */
    public static final int NAME_MASK     = 1;
    public static final int ADMIN_MASK    = 2;
    public static final int DEFAULT_MASK  = 4;

    public RoleItemList()
    {
        super(NAME_MASK);
    }

    /**
     * If either argument is not a RoleItem, the cast throws, the exception is caught and 0 is
     * returned, so the pair counts as equal.
     */
    public int compareWithMask(Object item1, Object item2, int mask)
    {
        int retVal   = 0;

        try {
            RoleItem  obj1 = (RoleItem)item1;
            RoleItem  obj2 = (RoleItem)item2;

            if (retVal == 0 && (mask & NAME_MASK) > 0)
                retVal   = obj1.name.compareTo(obj2.name);
            if (retVal == 0 && (mask & ADMIN_MASK) > 0)
                retVal   = compareBool(obj1.isAdmin, obj2.isAdmin);
            if (retVal == 0 && (mask & DEFAULT_MASK) > 0)
                retVal   = compareBool(obj1.isDefault, obj2.isDefault);
        }
        catch (ClassCastException e) {}
        return retVal;
    }

    /**
     * Throws ClassCastException for any item that is not a RoleItem; the result of the cast is
     * discarded.
     */
    public void checkInstanceOf(Object item) throws ClassCastException
    {
        RoleItem  obj = (RoleItem)item;
    }
    
    public RoleItem findByName( String  name ) 
    {
        // The probe carries only the name; a negative index from search means no match, and a hit
        // returns the stored element, not the probe.
        RoleItem item = new RoleItem();
        item.name = name;
        int index = search(item);   
        if ( index < 0 ) 
            return null;
        else
            return (RoleItem)elementData[index];
    }
    
    //Do not want a deep clone here but just a not-so deep one 
    //which ignores the contained vector.
    public Object clone()
    {
        // Each field goes onto a fresh RoleItem, so flag changes made through the clone leave the
        // source items alone; the name strings are shared.
        RoleItemList clone = new RoleItemList();
        for( int i = 0; i < size(); i++ )
        {
            RoleItem copyToItem = new RoleItem();
            RoleItem copyFromItem = (RoleItem)elementAt(i);
            copyToItem.isOld = copyFromItem.isOld;
            copyToItem.isSelected = copyFromItem.isSelected;
            copyToItem.name = copyFromItem.name;
            copyToItem.isDefault = copyFromItem.isDefault;
            copyToItem.isAdmin = copyFromItem.isAdmin;
            copyToItem.tobeDeleted = copyFromItem.tobeDeleted;
            copyToItem.newone = copyFromItem.newone;
            clone.addElement(copyToItem);
        }
        return clone;
    }


    public void print()
    {
        for (int i = 0; i < elementCount; i++) {
            try {
                RoleItem  obj = (RoleItem)elementData[i];
            }
            catch(ClassCastException e) {}
        }
    }

}
