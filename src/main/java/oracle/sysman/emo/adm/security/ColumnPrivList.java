/*
 * Keeps column-level privilege grants in a SortedList and converts each grant to and from a
 * display name of the form PRIVILEGE (COLUMN) ON SCHEMA.OBJECT. compareWithMask orders entries by
 * whichever fields the mask bits select. getName and createUseName are the two directions of the
 * name format. findByName parses a name into a probe item and looks it up with search. clone
 * builds a new list of new ColumnPriv items carrying the same five field values.
 */
package oracle.sysman.emo.adm.security;

import oracle.sysman.util.jdk.SortedList;

public class ColumnPrivList extends SortedList implements Cloneable {
    /**
     * Bit flags combined with | to pick the fields compareWithMask uses, e.g. PRIVILEGE_MASK |
     * COLUMNNAME_MASK is 9.
     */
    public final static int PRIVILEGE_MASK  = 1<<0;
    public final static int SCHEMANAME_MASK = 1<<1;
    public final static int OBJECTNAME_MASK = 1<<2;
    public final static int COLUMNNAME_MASK = 1<<3;
    public final static int GRANTABLE_MASK  = 1<<4;

    public ColumnPrivList() {
        super(15);
    }

    /**
     * Fields are compared in a fixed order: privilege, schema, object, column, then grantable. The
     * first non-zero result wins, so the mask chooses which fields count but never their priority.
     * If either item is not a ColumnPriv, the cast failure is caught and 0 is returned.
     */
    public int compareWithMask(Object item1, Object item2, int mask) {
        int retVal = 0;
        try {
            ColumnPriv obj1 = (ColumnPriv) item1;
            ColumnPriv obj2 = (ColumnPriv) item2;

            // compare privilege
            if ( retVal == 0 && (mask & PRIVILEGE_MASK) > 0) {
                retVal = obj1.privilege.compareTo(obj2.privilege);
            }

            // compare schemaName
            if ( retVal == 0 && (mask & SCHEMANAME_MASK) > 0) {
                retVal = obj1.schemaName.compareTo(obj2.schemaName);
            }

            // compare objectName
            if ( retVal == 0 && (mask & OBJECTNAME_MASK) > 0) {
                retVal = obj1.objectName.compareTo(obj2.objectName);
            }

            // compare column name
            if ( retVal == 0 && (mask & COLUMNNAME_MASK) > 0) {
                retVal = obj1.columnName.compareTo(obj2.columnName);
            }

            // compare isGrantable
            if ( retVal == 0 && (mask & GRANTABLE_MASK) > 0) {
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
        ColumnPriv obj = (ColumnPriv)item;
    }


    /**
     * Shared by getName and createUseName, so the built and parsed formats stay in step; the
     * spaces are part of each separator.
     */
    private static String LEFTBRACKET = " (";
    private static String RIGHTBRACKET_ON = ") ON ";

    public static String getName(ColumnPriv obj) {
        return new StringBuffer()
                    .append(obj.privilege)
                    .append(LEFTBRACKET)
                    .append(obj.columnName)
                    .append(RIGHTBRACKET_ON)
                    .append(obj.schemaName)
                    .append(".")
                    .append(obj.objectName)
                    .toString();
    }

    /**
     * Parses names built by getName: "SELECT (SAL) ON HR.EMP" gives privilege SELECT, column SAL,
     * schema HR and object EMP. isGrantable is not in the name and is always set false. Returns
     * null if a separator is missing or out of order, including when the first dot comes before ")
     * ON ".
     */
    public static ColumnPriv createUseName(String name) {
        int index0 = name.indexOf(LEFTBRACKET);
        if (index0 < 0) return null;

        String privilege = name.substring(0,index0);

        int index1 = name.indexOf(RIGHTBRACKET_ON);
        if (index1 < index0) return null;

        String columnName = name.substring(index0+LEFTBRACKET.length(),index1);

        int index2 = name.indexOf(".");
        if (index2 < index1) return null;

        String schemaName = name.substring(index1+RIGHTBRACKET_ON.length(),index2);

        String objectName = name.substring(index2+1);

        ColumnPriv item = new ColumnPriv(privilege, schemaName, objectName, columnName, false);

        return item;
    }     

    /**
     * Returns null both for a name createUseName cannot parse and for one that search does not
     * find.
     */
    public ColumnPriv findByName(String name) {
        ColumnPriv item = createUseName(name);
        if (item == null) return null;

        int index = search(item);
        if (index < 0) return null;

        return (ColumnPriv)elementData[index];
    }

    public Object clone() {
        ColumnPrivList clone = new ColumnPrivList();
        ColumnPriv copyToItem;
        ColumnPriv copyFromItem;

        for (int i = 0; i < size(); i++) {
            copyToItem = new ColumnPriv();
            copyFromItem = (ColumnPriv)elementAt(i);

            copyToItem.privilege = copyFromItem.privilege;
            copyToItem.schemaName = copyFromItem.schemaName;
            copyToItem.objectName = copyFromItem.objectName;
            copyToItem.columnName = copyFromItem.columnName;
            copyToItem.isGrantable = copyFromItem.isGrantable;

            clone.addElement(copyToItem);
        }
        return clone;
    }

    public void print() {
        for (int i = 0; i < elementCount; i++) {
            try {
                ColumnPriv obj = (ColumnPriv)elementData[i];
            }
            catch(ClassCastException cne) {
                // do nothing
            }
        }
    }



}
