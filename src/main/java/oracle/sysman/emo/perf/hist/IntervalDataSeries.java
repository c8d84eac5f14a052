package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * The cumulative values of one statistic at a series of times (snapshots) within an interval.
 * A discontinuity marks a time at which the counters started again from zero (an instance
 * restart): the change across it is the value after it, not the difference.
 */
public class IntervalDataSeries extends IntervalData
{
  private Timestamp[] m_times;
  private double[] m_values;
  private List m_discontinuities = new ArrayList();

  public IntervalDataSeries()
  {
    this(null);
  }

  public IntervalDataSeries(Interval interval)
  {
    this(interval, new Timestamp[0], new double[0]);
  }

  public IntervalDataSeries(Interval interval, Timestamp[] times, double[] values)
  {
    super(interval);
    if (times.length != values.length)
      throw new IllegalArgumentException("times and values differ in length");
    m_times = times;
    m_values = values;
  }

  public Timestamp[] getTimestamps()
  {
    return m_times;
  }

  public double[] getValues()
  {
    return m_values;
  }

  public boolean isEmpty()
  {
    return m_times.length == 0;
  }

  /**
   * The times of the first and last value, or null when empty.
   */
  public Interval getSpan()
  {
    return isEmpty() ? null : new Interval(m_times[0], m_times[m_times.length - 1]);
  }

  /**
   * Marks the counters as started again at the given time.
   */
  public void addDiscontinuity(Timestamp time)
  {
    if (!m_discontinuities.contains(time))
      m_discontinuities.add(time);
  }

  public void copyDiscontinuitiesInto(IntervalDataSeries other)
  {
    for (int i = 0; i < m_discontinuities.size(); i++)
      other.addDiscontinuity((Timestamp)m_discontinuities.get(i));
  }

  /**
   * The change from value i-1 to value i; across a discontinuity it is value i.
   */
  private double delta(int i)
  {
    return m_discontinuities.contains(m_times[i]) ? m_values[i] : m_values[i] - m_values[i - 1];
  }

  public double getDiff()
  {
    double diff = 0;
    for (int i = 1; i < m_values.length; i++)
      diff += delta(i);
    return diff;
  }

  /**
   * The change per second over the whole span.
   */
  public double getRate()
  {
    Interval span = getSpan();
    return span == null ? Double.NaN
        : getDiff() / ((span.getEndTime().getTime() - span.getStartTime().getTime()) / 1000.0);
  }

  /**
   * The change over the whole span per change of the given series (for example per transaction).
   */
  public double getRate(IntervalDataSeries per)
  {
    return getDiff() / per.getDiff();
  }

  /**
   * The change per second between each two neighbouring values.
   */
  public double[] getRates()
  {
    double[] rates = new double[Math.max(0, m_values.length - 1)];
    for (int i = 1; i < m_values.length; i++)
      rates[i - 1] = delta(i) / ((m_times[i].getTime() - m_times[i - 1].getTime()) / 1000.0);
    return rates;
  }

  /**
   * The change between each two neighbouring values per change of the given series (for example
   * per transaction). A division by zero gives NaN or infinity.
   */
  public double[] getRates(IntervalDataSeries per)
  {
    _checkSameTimes(this, per);
    double[] rates = new double[Math.max(0, m_values.length - 1)];
    for (int i = 1; i < m_values.length; i++)
      rates[i - 1] = delta(i) / per.delta(i);
    return rates;
  }

  public IntervalData add(IntervalData other)
  {
    return addValues(this, (IntervalDataSeries)other);
  }

  public IntervalData subset(Interval interval)
  {
    List times = new ArrayList();
    List values = new ArrayList();
    for (int i = 0; i < m_times.length; i++)
    {
      if (interval.includes(m_times[i]))
      {
        times.add(m_times[i]);
        values.add(new Double(m_values[i]));
      }
    }
    double[] v = new double[values.size()];
    for (int i = 0; i < v.length; i++)
      v[i] = ((Double)values.get(i)).doubleValue();
    IntervalDataSeries sub = new IntervalDataSeries(interval,
        (Timestamp[])times.toArray(new Timestamp[times.size()]), v);
    copyDiscontinuitiesInto(sub);
    return sub;
  }

  private static void _checkSameTimes(IntervalDataSeries a, IntervalDataSeries b)
  {
    if (a.m_times.length != b.m_times.length)
      throw new IllegalArgumentException("series have different times");
    for (int i = 0; i < a.m_times.length; i++)
      if (!a.m_times[i].equals(b.m_times[i]))
        throw new IllegalArgumentException("series have different times");
  }

  private static IntervalDataSeries _combine(IntervalDataSeries a, IntervalDataSeries b, int op, double whenZero)
  {
    _checkSameTimes(a, b);
    double[] v = new double[a.m_values.length];
    for (int i = 0; i < v.length; i++)
    {
      if (op == 0)
        v[i] = a.m_values[i] + b.m_values[i];
      else if (op == 1)
        v[i] = a.m_values[i] - b.m_values[i];
      else
        v[i] = b.m_values[i] == 0 ? whenZero : a.m_values[i] / b.m_values[i];
    }
    IntervalDataSeries result = new IntervalDataSeries(a.getInterval(), a.m_times, v);
    a.copyDiscontinuitiesInto(result);
    b.copyDiscontinuitiesInto(result);
    return result;
  }

  /**
   * a + b, value by value; both series must have the same times.
   */
  public static IntervalDataSeries addValues(IntervalDataSeries a, IntervalDataSeries b)
  {
    return _combine(a, b, 0, 0);
  }

  /**
   * a - b, value by value; both series must have the same times.
   */
  public static IntervalDataSeries substractValues(IntervalDataSeries a, IntervalDataSeries b)
  {
    return _combine(a, b, 1, 0);
  }

  /**
   * a / b, value by value; where b is zero the value is whenZero.
   */
  public static IntervalDataSeries divideValues(IntervalDataSeries a, IntervalDataSeries b, double whenZero)
  {
    return _combine(a, b, 2, whenZero);
  }

  /**
   * Each value divided by the divisor.
   */
  public static IntervalDataSeries divideValues(IntervalDataSeries a, double divisor)
  {
    double[] v = new double[a.m_values.length];
    for (int i = 0; i < v.length; i++)
      v[i] = a.m_values[i] / divisor;
    IntervalDataSeries result = new IntervalDataSeries(a.getInterval(), a.m_times, v);
    a.copyDiscontinuitiesInto(result);
    return result;
  }

  /**
   * A copy holding its own arrays and discontinuities.
   */
  public Object clone()
  {
    IntervalDataSeries copy = new IntervalDataSeries(m_interval, m_times.clone(), m_values.clone());
    copyDiscontinuitiesInto(copy);
    return copy;
  }
}
