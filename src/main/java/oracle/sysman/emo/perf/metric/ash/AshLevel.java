package oracle.sysman.emo.perf.metric.ash;

/**
 * One level of an active session history hierarchy (event, class, system, ...). Rows are
 * aggregated into the level's working memory under the key the level gives them; the output of a
 * level is the input of the next one.
 */
public abstract class AshLevel
{
  protected abstract void beginProcessing();

  protected abstract Object[] processData(Object[] ashData);

  /**
   * Rows removed (ashData[0]) and rows added (ashData[1]); by default only the first entry is
   * processed, and the result is wrapped as [1][].
   */
  protected Object[][] processData(Object[][] ashData)
  {
    Object[][] res = new Object[1][];
    res[0] = processData(ashData[0]);
    return res;
  }

  protected abstract Object[] finishProcessing(Object[] ashData);

  public abstract WorkingMemory getWorkingMemory();

  /**
   * The key that rows aggregated into one entry share.
   */
  public abstract Object getKey(AshData ashData);

  /**
   * A new entry of this level for the row.
   */
  public abstract AshData createRow(AshData ashData);

  /**
   * Adds the row into the entry.
   */
  void incr(AshData ashData, AshData rawData)
  {
    ashData.incr(rawData);
  }

  /**
   * Takes the row out of the entry.
   */
  void decr(AshData ashData, AshData rawData)
  {
    ashData.decr(rawData);
  }

  /**
   * Whether the row counts at this level; all rows do unless the level says otherwise.
   */
  protected boolean needAggregated(AshRawData rawData)
  {
    return true;
  }
}
