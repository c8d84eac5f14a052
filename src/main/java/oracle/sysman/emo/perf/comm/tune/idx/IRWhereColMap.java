package oracle.sysman.emo.perf.comm.tune.idx;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The WHERE columns of one table along one branch of the WHERE clause (its ORs split it into
 * branches), by name.
 */
public class IRWhereColMap extends HashMap
{
  public IRWhereColMap()
  {
  }

  /** A copy holding copies of the columns. */
  IRWhereColMap(IRWhereColMap other)
  {
    for (Iterator iter = other.values().iterator(); iter.hasNext(); )
    {
      IRWhereCol col = new IRWhereCol((IRWhereCol) iter.next());
      put(col.getName(), col);
    }
  }

  /** The columns tested for equality or joined. */
  public IRWhereColMap getWhereColsEqualAndJoin()
  {
    IRWhereColMap cols = new IRWhereColMap();
    for (Iterator iter = values().iterator(); iter.hasNext(); )
    {
      IRWhereCol col = (IRWhereCol) iter.next();
      if (col.getNumEqual() > 0 || col.getNumJoin() > 0)
        cols.put(col.getName(), col);
    }
    return cols;
  }

  /** The columns tested only for a range. */
  public IRWhereColMap getWhereColsOnlyUnequal()
  {
    IRWhereColMap cols = new IRWhereColMap();
    for (Iterator iter = values().iterator(); iter.hasNext(); )
    {
      IRWhereCol col = (IRWhereCol) iter.next();
      if (col.getNumEqual() == 0 && col.getNumJoin() == 0 && col.getNumUnequal() > 0)
        cols.put(col.getName(), col);
    }
    return cols;
  }
}
