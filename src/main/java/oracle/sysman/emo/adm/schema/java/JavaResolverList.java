/*
 * Keeps an ordered list of JavaResolver entries, each a match name and a schema, in the Vector it
 * extends. It has helpers to find, add, edit, reorder, copy and compare entries. Position in the
 * list is the resolver order. Each entry also carries an ordinal, and resolverOrdinal is a
 * separate counter that parsing and clone set.
 */
package oracle.sysman.emo.adm.schema.java;

import java.util.Vector;

public class JavaResolverList extends Vector implements Cloneable {
    public short resolverOrdinal = 0;

    public static JavaResolver createAResolver(short ordinal) {
        JavaResolver newResolver = new JavaResolver();

        newResolver.ordinal = ordinal;
        newResolver.matchname = new String();
        newResolver.schemaname = new String();

        return (newResolver);
    }

    /**
     * Clears the isNew mark on every entry; equals compares that mark, so after this call the list
     * compares unequal to a clone taken earlier if any entry was new.
     */
    public void onApply() {
        for (int i = 0; i < size(); i++) {
            JavaResolver resolver = (JavaResolver) elementAt(i);

            if (resolver.isNew) {
                resolver.isNew = false;
            }
        }
    }

    public void addResolver(JavaResolver resolver) {
        addElement(resolver);
    }

    /**
     * Unlike createAResolver, these overloads set no ordinal, so the entry keeps whatever default
     * JavaResolver gives.
     */
    public void addResolver(String name) {
        JavaResolver resolver;
        resolver = new JavaResolver();
        resolver.matchname = name;
        resolver.schemaname = new String();
        addElement(resolver);
    }

    public void addResolver(String name, String schema) {
        JavaResolver resolver;
        resolver = new JavaResolver();
        resolver.matchname = name;
        resolver.schemaname = schema;
        addElement(resolver);
    }

    public void removeResolver(short index) {
        removeElementAt(index);
    }

    /**
     * Returns null for an index at or past the end; a negative index still reaches elementAt and
     * throws.
     */
    public JavaResolver resolverAtIndex(int index) {
        if (index < size()) {
            return ((JavaResolver) elementAt(index));
        }
        return (null);
    }

    public JavaResolver resolverWithOrdinal(int ordinal) {
        for (int i = 0; i < size(); i++) {
            JavaResolver resolver = (JavaResolver) elementAt(i);

            if (resolver.ordinal == ordinal) {
                return (resolver);
            }
        }
        return (null);
    }

    public JavaResolver resolverWithName(String name) {
        for (short i = 0; i < size(); i++) {
            JavaResolver resolver = (JavaResolver) elementAt(i);

            if (resolver.matchname.equals(name)) {
                return (resolver);
            }
        }
        return (null);
    }

    /**
     * Returns the position of the first entry whose match name equals name, or -1 when none does.
     */
    public short findResolverIndex(String name) {
        short index = (short) (-1);

        for (short i = 0; i < size(); i++) {
            if (this.resolverAtIndex(i).matchname.equals(name)) {
                index = i;
                break;
            }
        }
        return (index);
    }

    public void insertResolverAt(JavaResolver resolver, int index) {
        insertElementAt(resolver, index);
    }

    public void setResolverAt(JavaResolver resolver, int index) {
        setElementAt(resolver, index);
    }

    public void setResolverSchema(short index, String schema) {
        ((JavaResolver) elementAt(index)).schemaname = schema;
    }

    public void setResolverName(short index, String name) {
        ((JavaResolver) elementAt(index)).matchname = name;
    }

    public void removeAllResolvers() {
        removeAllElements();
    }

    /**
     * Swaps the entry with the one above it: for A, B, C, moving index 2 gives A, C, B, and index
     * 0 is left unchanged.
     */
    public void moveResolverUp(short index) {
        JavaResolver resolver = resolverAtIndex((int) index);

        if (index == 0) {
            return;
        }

        setResolverAt(resolverAtIndex(index - 1), (int) index);
        setResolverAt(resolver, index - 1);
    }

    /**
     * Mirror of moveResolverUp; the last index is left in place.
     */
    public void moveResolverDown(short index) {
        JavaResolver resolver = resolverAtIndex((int) index);

        if (index == size() - 1) {
            return;
        }

        setResolverAt(resolverAtIndex(index + 1), (int) index);
        setResolverAt(resolver, index + 1);
    }

    /**
     * Copies each entry into a new JavaResolver that shares the name strings. Ordinals are
     * renumbered 1, 2 and so on by position, so a list parsed with ordinals 0 and 1 clones to 1
     * and 2.
     */
    public Object clone() {
        JavaResolver newResolver;
        JavaResolverList clone = new JavaResolverList();

        clone.resolverOrdinal = this.resolverOrdinal;
        for (int i = 0; i < this.size(); i++) {
            newResolver = new JavaResolver();
            JavaResolver oldResolver = this.resolverAtIndex(i);

            newResolver.ordinal = (short) (i + 1);
            newResolver.matchname = oldResolver.matchname;
            newResolver.schemaname = oldResolver.schemaname;
            newResolver.isNew = oldResolver.isNew;
            clone.addResolver(newResolver);
        }
        return (clone);
    }

    /**
     * Overloads equals(Object) rather than overriding it, so it is chosen only when the argument's
     * static type is JavaResolverList. Entries are compared by position on name, schema and isNew,
     * ignoring ordinal.
     */
    public boolean equals(JavaResolverList that) {
        int this_size = this.size();
        int that_size = that.size();

        if (this_size != that_size) {
            return (false);
        }

        for (int i = 0; i < this_size; i++) {
            JavaResolver thisRes = this.resolverAtIndex(i);
            JavaResolver thatRes = that.resolverAtIndex(i);

            if ((!thisRes.matchname.equals(thatRes.matchname)) || (!thisRes.schemaname.equals(thatRes.schemaname)) || (thisRes.isNew != thatRes.isNew)) {
                return (false);
            }
        }

        return (true);
    }

    public void dump() {
    }
}
