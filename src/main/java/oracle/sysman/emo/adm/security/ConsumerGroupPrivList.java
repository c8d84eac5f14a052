/*
 * Holds consumer group privilege entries in a SortedList, compared by group name and then by the
 * grantable flag. Lookups by name and by the initial-group flag are linear scans over the stored
 * elements. clone copies each entry's five fields into new items.
 */
package oracle.sysman.emo.adm.security;

import oracle.sysman.util.jdk.SortedList;

public class ConsumerGroupPrivList extends SortedList implements Cloneable {
    public final static int NAME_MASK  = 1<<0;
    public final static int GRANT_MASK  = 1<<1;
    public final static int INITIAL_MASK  = 1<<2;

    public ConsumerGroupPrivList() {
        super(1);
    }

    /**
     * Group name is compared case-sensitively first; the grantable flag decides only on a tie. A
     * non-ConsumerGroupPriv argument makes the cast fail, which is caught and yields 0.
     */
    public int compareWithMask(Object item1, Object item2, int mask) {
        int retVal = 0;
        try {
            ConsumerGroupPriv obj1 = (ConsumerGroupPriv) item1;
            ConsumerGroupPriv obj2 = (ConsumerGroupPriv) item2;

            // compare group name
            if ( retVal == 0 && (mask & NAME_MASK) > 0) {
                retVal = obj1.groupName.compareTo(obj2.groupName);
            }

           // compare isGrantable
            if ( retVal == 0 && (mask & GRANT_MASK) > 0) {
                retVal = compareBool(obj1.isGrantable, obj2.isGrantable);
            }
        }
        catch (ClassCastException cne) {
            // do nothing
        }
        return retVal;
    }

    public void checkInstanceOf(Object item)
    throws ClassCastException {
        ConsumerGroupPriv obj = (ConsumerGroupPriv)item;
    }


    /**
     * Unlike compareWithMask, this match ignores case, and the first matching element is returned;
     * a null name matches nothing because equalsIgnoreCase(null) is false.
     */
    public ConsumerGroupPriv findByName(String name) {
        ConsumerGroupPriv item = new ConsumerGroupPriv();
        item.groupName = name;

        for (int i = 0; i < size(); i++)
        {
          ConsumerGroupPriv tmpItem = (ConsumerGroupPriv)elementAt(i);
          if (tmpItem.groupName.equalsIgnoreCase(item.groupName))
            return tmpItem;
        }

        return null;
    }

    /**
     * Returns the first element flagged as the initial group, or null when none is.
     */
    public ConsumerGroupPriv findInitialConsumerGroup()
    {
      ConsumerGroupPriv temp;
      int count = size();

      for ( int i = 0; i < count; i++)
      {
        temp = (ConsumerGroupPriv)elementAt(i);
        if (temp.isInitialGroup)
          return temp;
      }

      return null;
    }

    /**
     * Each copy is a new ConsumerGroupPriv, so setting fields on the copies does not alter the
     * entries in this list.
     */
    public Object clone() {
        ConsumerGroupPrivList clone = new ConsumerGroupPrivList();
        ConsumerGroupPriv copyToItem;
        ConsumerGroupPriv copyFromItem;

        for (int i = 0; i < size(); i++) {
            copyToItem = new ConsumerGroupPriv();
            copyFromItem = (ConsumerGroupPriv)elementAt(i);
            copyToItem.isOld = copyFromItem.isOld;
            copyToItem.isSelected = copyFromItem.isSelected;
            copyToItem.groupName = copyFromItem.groupName;
            copyToItem.isGrantable = copyFromItem.isGrantable;
            copyToItem.isInitialGroup = copyFromItem.isInitialGroup;
            clone.addElement(copyToItem);
        }
        return clone;
    }

    public void print() {
        for (int i = 0; i < elementCount; i++) {
            try {
                ConsumerGroupPriv obj = (ConsumerGroupPriv)elementData[i];
            }
            catch(ClassCastException cne) {
                // do nothing
            }
        }
    }

}
