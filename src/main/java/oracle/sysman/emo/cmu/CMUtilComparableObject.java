package oracle.sysman.emo.cmu;

/**
 * A key that orders itself against other keys of the same kind; used by CMUtilBtree.
 */
public abstract class CMUtilComparableObject implements Comparable
{
  /**
   * Negative, zero or positive as this key is before, equal to or after the other.
   */
  public abstract int compareTo(CMUtilComparableObject other);

  public int compareTo(Object other)
  {
    return compareTo((CMUtilComparableObject)other);
  }
}
