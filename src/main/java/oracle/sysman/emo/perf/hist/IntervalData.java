package oracle.sysman.emo.perf.hist;

/**
 * Values of one statistic over an interval.
 */
public abstract class IntervalData implements TimestampedData
{
  protected Interval m_interval;

  protected IntervalData(Interval interval)
  {
    m_interval = interval;
  }

  /**
   * The interval that the values were asked for.
   */
  public Interval getInterval()
  {
    return m_interval;
  }

  /**
   * True when no value is held.
   */
  public abstract boolean isEmpty();

  /**
   * The change of the statistic over the interval.
   */
  public abstract double getDiff();

  /**
   * The sum of the changes over the interval.
   */
  public double getSum()
  {
    return getDiff();
  }

  /**
   * The sum of this and the given data, point by point.
   */
  public abstract IntervalData add(IntervalData other);

  /**
   * The values that fall within the given interval.
   */
  public abstract IntervalData subset(Interval interval);

  /**
   * The change over the interval, as text.
   */
  public String toString()
  {
    return String.valueOf(getDiff());
  }
}
