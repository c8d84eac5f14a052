package oracle.sysman.db.eusr.dir;

/**
 * Orders the entries of a SearchResult when it is sorted.
 */
public interface SearchResultComparitor
{
  /** True when obj1 sorts before obj2. */
  public boolean isLessThan(Object obj1, Object obj2);
}
