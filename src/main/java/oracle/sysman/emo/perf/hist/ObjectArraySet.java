package oracle.sysman.emo.perf.hist;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * ObjectArray set class implements a Set containing only Object[] elements.  However the behavior of a set as contains, add and remove methods is based on unique *elements* not unique *instances*.  For example, if an ObjectArraySet instance is treated as a set of key elements, and two arrays [ i1 ] and [ i1 ] are both added to the set, there will actually be only one element in the set since duplicates by definition are thrown away.  Order of arrays or elements is <b>not</b> maintained.  The ObjectArraySet behaves like a Set of keys where key equality is defined as attribute equality rather than instance equality.  The intent is to provide a *Set-like* interface to the ObjectArrayMap class.  The interface behaves similarly but is not identical; the static ObjectArraySet methods equivalent() and contrast() can be used with the ObjectArrayMap class.
 *
 * @see ObjectArrayMap
 */
public class ObjectArraySet extends HashSet
{
  /**
   * Return true if the value is not already in the set.
   * @param o Set elements are expected to be Object[]
   */
  public boolean add(Object o)
   {
    // Checks by equivalence first so an element-equal array is never stored twice. Returns true
    // only when an element was added.
    boolean present = contains(o);
    if (!present)
     super.add(o);
    return (!present);
  }
  
  /**
   * Return true if an attribute (i.e., element) equivalent array is included in the set.
   * @param o expected to be an Object[]
   * @see #equivalent(Object[],Object[])
   */
  public boolean contains(Object o)
   {
    boolean contains = false;
    // A non-array argument throws ClassCastException.
    Object[] oa1 = (Object[])o;
    // Equivalent arrays always have equal sums, so comparing hashes first is a cheap filter before
    // the element-wise check.
    int hoa1 = hash(oa1);
    Iterator oaIter = super.iterator();
    while (oaIter.hasNext() && !(contains))
     {
      Object[] oa2 = (Object[])oaIter.next();
      contains = ((hoa1 == hash(oa2)) && (equivalent(oa1, oa2)));
    }
    return contains;
  }
  
  /**
   * Remove an attribute (i.e., element) equivalent set element from the set.
   * @see #equivalent(Object[],Object[])
   */
  public boolean remove(Object o)
   {
    boolean removed = false;
    Object[] oa = (Object[])o;
    Object oTarget = null;
    Iterator oaIter = super.iterator();
    while (oaIter.hasNext())
     {
      Object[] oaTarget = (Object[])oaIter.next();
      // Finds the stored instance equivalent to the argument and removes that instance, because
      // super.remove matches arrays only by identity.
      if (equivalent(oa, oaTarget))
       {
        oTarget = oaTarget;
        break;
      }
    }
    if (oTarget != null)
     removed = super.remove(oTarget);
    return removed;
  }

  public boolean retainAll(Collection c)
   { throw new UnsupportedOperationException(); }

  /**
   * The same reference or both null gives true, and exactly one null gives false. Otherwise the
   * lengths must match and each pair be equal, with null matching only null; e.g. ["a", null] is
   * equivalent to ["a", null].
   */
  public static boolean equivalent(Object[] o1, Object[] o2)
   {
    boolean equivalent = (o1 == o2);
    if (!(equivalent))
     {
      if ( (o1 != null) && (o2 != null) )
       {
        if (o1.length == o2.length)
         {
          equivalent = true;
          for (int oI=0; (oI < o1.length) && (equivalent); oI++)
           {
            equivalent =
             (o1[oI] == null)
             ? (o2[oI] == null)
             : o1[oI].equals(o2[oI]);
          }
        }
      }
    }
    return equivalent;
  }

  /**
   * Compares element by element up to the shorter length. If the common prefix is equal, the
   * shorter array sorts first, e.g. ["a"] against ["a","b"] gives -1. If either array is null, the
   * result is 0.
   */
  public static int contrast(Object[] o1, Object[] o2)
   {
    int contrast = 0;
    if ( (o1 != null) && (o2 != null) )
     {
      int _COMMON = Math.min(o1.length, o2.length);
      for (int itemI=0; (itemI < _COMMON) && (contrast == 0); itemI++)
       {
        Object obj1 = o1[itemI], obj2 = o2[itemI];
        // Fall back to string comparison when either element is not Comparable
        if (!( (obj1 instanceof Comparable) && (obj2 instanceof Comparable) ))
         {
          // For a pair where either element is not Comparable, both are compared as strings, with
          // null read as "".
          obj1 = ( (obj1 == null) ? "" : obj1.toString() );
          obj2 = ( (obj2 == null) ? "" : obj2.toString() );
        }
        // Comparable elements of unrelated types can throw ClassCastException here.
        contrast = ((Comparable)obj1).compareTo(obj2);
      }
      if (contrast == 0)
       contrast = o1.length - o2.length;
    }
    return contrast;
  }

  /**
   * Create a hashCode value based on array attributes.
   * <b>Note that this hashCode implementation can result in poor hashes within the Set for relatively small, dense integer arrays</b>.
   */
  public int hash(Object[] key)
   {
    // The sum is kept in a long so adding element hashes cannot overflow int. It ignores order, so
    // [a,b] and [b,a] hash alike, and null elements add 0.
    long sum = 0;
    if (key != null)
     {
      final int _LEN = key.length;
      for (int keyI=0; keyI < _LEN; keyI++)
       if (key[keyI] != null)
        sum += key[keyI].hashCode();
    }
    // The remainder's magnitude stays below the prime, so the cast to int is exact, though a
    // negative sum gives a negative result.
    return (int)(sum % _PRIME_LESS_THAN_MAXINT);
  }

  private static final int _PRIME_LESS_THAN_MAXINT = 2147483629;
}
