package oracle.sysman.emo.perf.hist;

/**
 * A test on the circumstances of a call, such as the criteria of a query.
 */
public interface Condition
{
  public boolean holds(Object circumstances);
}
